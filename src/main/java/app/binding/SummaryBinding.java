package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds two LinearLayout rows and count and type labels under a LinearLayout root; every reference
 * is final and set only in the constructor.
 */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnt1;

  @NonNull
  public final LinearLayout lnt2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvForType;

  public SummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnt1,
      @NonNull LinearLayout lnt2, @NonNull TextView tvCount, @NonNull TextView tvForType) {
    this.rootView = rootView;
    this.lnt1 = lnt1;
    this.lnt2 = lnt2;
    this.tvCount = tvCount;
    this.tvForType = tvForType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
