/*
 * Binds a frame dialog holding a login button, a close image and message and title texts. inflate
 * creates the tree from R.layout.bottom_sheet_login_dialog with no parent and checks it with
 * nested null tests; bind checks a caller-supplied tree with a labelled block. Each throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.rennerel.metrodealandroid.R;

import androidx.viewbinding.ViewBinding;

public final class LoginDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    public LoginDialogBinding(@NonNull FrameLayout root,
            @NonNull MaterialButton loginButton,
            @NonNull ImageView closeIcon,
            @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.root = root;
        this.loginButton = loginButton;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params, and this class has no overload
        // that accepts or attaches to a parent.
        View root = inflater.inflate(R.layout.bottom_sheet_login_dialog, null, false);
        // viewId is set before each lookup; if btnLogin and imgClose are found but tvMessage is
        // not, viewId is R.id.tvMessage and the message names it.
        int viewId = R.id.btnLogin;
        MaterialButton btnLogin = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root,
                R.id.btnLogin);
        if (btnLogin != null) {
            viewId = R.id.imgClose;
            ImageView imgClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                    R.id.imgClose);
            if (imgClose != null) {
                viewId = R.id.tvMessage;
                TextView tvMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        R.id.tvMessage);
                if (tvMessage != null) {
                    viewId = R.id.tvTitle;
                    TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                            R.id.tvTitle);
                    if (tvTitle != null) {
                        // Reached only when all four lookups succeed; the cast requires a
                        // FrameLayout root.
                        return new LoginDialogBinding((FrameLayout) root, btnLogin, imgClose,
                                tvMessage, tvTitle);
                    }
                }
            }
        }
        // Any failed test falls out of the nesting to here with viewId naming the view that was
        // missing.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // bind searches for R.id.loginButton, R.id.closeIcon, R.id.messageText and R.id.titleText,
    // which differ from the ids inflate uses, so the tree passed in must carry these ids to bind.
    missingId: {
      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the caller's tree does not have a FrameLayout root.
      return new LoginDialogBinding((FrameLayout) rootView, loginButton, closeIcon, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
