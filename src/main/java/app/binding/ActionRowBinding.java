package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a row with two buttons and two text lines. Every field is set once in the
 * constructor and never reassigned, so the references stay fixed for the binding's lifetime.
 */
public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final MaterialButton primaryButton;
  
  @NonNull
  public final MaterialButton secondaryButton;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView subtitleText;
  
  public ActionRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
