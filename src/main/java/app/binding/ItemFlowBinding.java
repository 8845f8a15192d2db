/*
 * Builds a binding for the item_flow layout, whose LinearLayout root holds a TextView. Only
 * inflate is provided: it inflates with no parent, finds the text by ID, and throws a
 * NullPointerException naming that ID when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

public final class ItemFlowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvTitle;

    public ItemFlowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached anywhere, and the XML root's layout
        // attributes are not turned into layout params.
        View rootView = inflater.inflate(R.layout.item_flow, null, false);
        int id;
        id = R.id.tvSearchTerm;
        // The root itself is used for both rootView and llTop, so both fields name the same
        // LinearLayout.
        LinearLayout llTop = (LinearLayout) rootView;
        TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
            return new ItemFlowBinding(llTop, llTop, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
