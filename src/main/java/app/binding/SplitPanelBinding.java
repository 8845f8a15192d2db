package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a label and two spacer views inside a content layout under a linear root.
 */
public final class SplitPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView label;
    @NonNull
    public final View topSpacer;
    @NonNull
    public final View bottomSpacer;

    /**
     * topSpacer and bottomSpacer are both plain Views, so their order is checked only by position.
     */
    public SplitPanelBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout content,
            @NonNull TextView label,
            @NonNull View topSpacer,
            @NonNull View bottomSpacer) {
        this.root = root;
        this.content = content;
        this.label = label;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    /**
     * Returns the outer linear layout, not the content layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
