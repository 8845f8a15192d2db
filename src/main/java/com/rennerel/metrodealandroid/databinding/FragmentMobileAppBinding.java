/*
 * Holds the views of a layout whose root is a FrameLayout: a button and a text label, passed in
 * already found. getRoot hands back the root for display.
 */
package com.rennerel.metrodealandroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for fragment_mobile_app: the rate-us button and the version label. */
public final class FragmentMobileAppBinding implements ViewBinding {
  /**
   * Private, unlike the two child views, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final TextView tvVersionName;

  public FragmentMobileAppBinding(@NonNull FrameLayout rootView, @NonNull Button btnRateUs,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
