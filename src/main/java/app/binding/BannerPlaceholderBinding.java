/*
 * Holds typed references to a LinearLayout root and its one placeholder child, built by bind from
 * a view that is already inflated. bind casts the root, requires the placeholder to be found below
 * it, and otherwise throws an error naming that child's resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

public final class BannerPlaceholderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final View bannerPlaceholder;

    public BannerPlaceholderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bannerContainer, @NonNull View bannerPlaceholder) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerPlaceholder = bannerPlaceholder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerPlaceholderBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            // The container is the root itself, cast to LinearLayout, so bannerContainer and
            // rootView end up as one object; a root of any other type throws ClassCastException
            // before any child lookup.
            LinearLayout bannerContainer = (LinearLayout) rootView;

            id = R.id.vwBannerPlaceholder;
            View bannerPlaceholder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerPlaceholder == null) {
                break missingId;
            }

            return new BannerPlaceholderBinding((LinearLayout) rootView, bannerContainer,
                    bannerPlaceholder);
        }
        // Reached only through the break; getResourceName turns the numeric id into a readable
        // name for the message, and throws on its own if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
