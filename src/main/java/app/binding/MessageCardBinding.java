/*
 * Wraps a view tree whose root is a CardView, exposing its inner ConstraintLayout and five
 * TextViews. bind is the only factory here: it resolves each child by ID, stops at the first one
 * that is absent and throws with that ID's resource name, and otherwise builds the object. getRoot
 * returns the CardView that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennerel.metrodealandroid.R;

public final class MessageCardBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView greetingText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView receiverNameText;

    @NonNull
    public final TextView senderNameText;

    public MessageCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView greetingText, @NonNull TextView messageText,
            @NonNull TextView priceText, @NonNull TextView receiverNameText,
            @NonNull TextView senderNameText) {
        this.cardView = rootView;
        this.contentLayout = contentLayout;
        this.greetingText = greetingText;
        this.messageText = messageText;
        this.priceText = priceText;
        this.receiverNameText = receiverNameText;
        this.senderNameText = senderNameText;
    }

    @NonNull
    public static MessageCardBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing ID survives the break and can be named
        // below.
        int id;
        missingId: {
            id = R.id.clCard;
            // The field contentLayout comes from R.id.clCard; in this class IDs and field names
            // differ, and the lookup goes by the R.id value, not by the field name.
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // A missing cvDetails view also makes bind throw, so the layout must contain it.
            id = R.id.cvDetails;
            CardView cvDetails = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvDetails == null) {
                break missingId;
            }

            id = R.id.tvGreeting;
            TextView greetingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (greetingText == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView priceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvReceiverName;
            TextView receiverNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (receiverNameText == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            TextView senderNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (senderNameText == null) {
                break missingId;
            }

            // The root itself is cast to CardView and becomes cardView; any other root type throws
            // ClassCastException.
            return new MessageCardBinding((CardView) rootView, contentLayout, greetingText,
                    messageText, priceText, receiverNameText, senderNameText);
        }
        // For example, if tvPrice is not found, id equals R.id.tvPrice here and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }
}
