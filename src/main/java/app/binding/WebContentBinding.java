/*
 * Binds a coordinator-layout screen holding an image, a progress bar and a WebView. inflate
 * creates the tree from R.layout.activity_web_redeem_credits and passes it to bind, which checks
 * the three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.rennerel.metrodealandroid.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView webView;

    public WebContentBinding(@NonNull CoordinatorLayout root,
            @NonNull ImageView image,
            @NonNull ProgressBar progress,
            @NonNull WebView webView) {
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static WebContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the failing id; if image and progress are
    // found but webView is not, id is R.id.webView.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed; the cast requires a CoordinatorLayout root.
      return new WebContentBinding((CoordinatorLayout) rootView, image, progress, webView);
    }
    // The message shows the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the screen gets no container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params; attachToParent true requires a non-null parent, and the add
    // happens before bind checks the children.
    View root = inflater.inflate(R.layout.activity_web_redeem_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
