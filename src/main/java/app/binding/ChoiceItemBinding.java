/*
 * Binds a card with a title, a price row and off, previous and current price texts. Two entry
 * points build it: inflate creates the tree from R.layout.item_choice with no parent and checks it
 * with nested null tests, while bind checks a tree the caller supplies, using a labelled block.
 * Both look up the same five ids in the same order and throw NullPointerException naming the first
 * missing one, so either path yields a binding whose fields are all set.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.rennerel.metrodealandroid.R;

import androidx.viewbinding.ViewBinding;

public final class ChoiceItemBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvOff;
    @NonNull
    public final TextView tvPrevPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    public ChoiceItemBinding(@NonNull CardView root,
            @NonNull LinearLayout llPrice,
            @NonNull TextView tvOff,
            @NonNull TextView tvPrevPrice,
            @NonNull TextView tvPrice,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.llPrice = llPrice;
        this.tvOff = tvOff;
        this.tvPrevPrice = tvPrevPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; they are set or
        // assigned when the card is later added somewhere.
        View root = inflater.inflate(R.layout.item_choice, null, false);
        // viewId is updated before each lookup so the code after the nested tests knows which
        // search failed; if llPrice and tvOff are found but tvPrevPrice is not, viewId stays
        // R.id.tvPrevPrice.
        int viewId = R.id.llPrice;
        LinearLayout llPrice = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                R.id.llPrice);
        if (llPrice != null) {
            viewId = R.id.tvOff;
            TextView tvOff = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                    R.id.tvOff);
            if (tvOff != null) {
                viewId = R.id.tvPrevPrice;
                TextView tvPrevPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        R.id.tvPrevPrice);
                if (tvPrevPrice != null) {
                    viewId = R.id.tvPrice;
                    TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                            R.id.tvPrice);
                    if (tvPrice != null) {
                        viewId = R.id.tvTitle;
                        TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                R.id.tvTitle);
                        if (tvTitle != null) {
                            // Reached only when all five lookups succeed; the cast fails if the
                            // layout's top view is not a CardView.
                            return new ChoiceItemBinding((CardView) root, llPrice, tvOff,
                                    tvPrevPrice, tvPrice, tvTitle);
                        }
                    }
                }
            }
        }
        // Leaving any level of the nested tests lands here with viewId still naming the view that
        // was not found.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static ChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Runs the same lookups as inflate, but break replaces nesting: leaving the block early skips
    // the return and reaches the throw with id set.
    missingId: {
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }
      id = R.id.tvPrevPrice;
      TextView tvPrevPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevPrice == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast requires the caller's tree to have a CardView at its root.
      return new ChoiceItemBinding((CardView) rootView, llPrice, tvOff, tvPrevPrice, tvPrice, tvTitle);
    }
    // The resource name gives the message a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
