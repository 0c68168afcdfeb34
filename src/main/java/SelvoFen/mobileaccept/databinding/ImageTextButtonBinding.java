/*
 * Declares the data-binding type for the image_text_button layout, exposing its image, title text,
 * subtitle text and RippleButton as fields set by the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.image_text_button, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Results are cast to this abstract type, so a binding of
 * any other type fails with ClassCastException.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTextButtonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RippleButton actionButton;

  /**
   * The first three arguments go straight to ViewDataBinding: the component, the root view and the
   * count of observed local fields.
   */
  public ImageTextButtonBinding(Object obj, View view, int i, AppCompatImageView image,
      AppCompatTextView titleText, AppCompatTextView subtitleText, RippleButton actionButton) {
    super(obj, view, i);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so this matches the deprecated overload called with that
    // value.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // z is passed on as attachToRoot, and like LayoutInflater.inflate it only takes effect when
    // viewGroup is non-null.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (ImageTextButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_text_button, viewGroup, z,
        obj);
  }

  @Deprecated
  @NonNull
  public static ImageTextButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object obj) {
    return (ImageTextButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_text_button, null, false, obj);
  }

  public static ImageTextButtonBinding bind(@NonNull View view) {
    // Meant for a view already inflated from image_text_button; it behaves like the deprecated
    // two-argument bind given the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextButtonBinding bind(@NonNull View view, @Nullable Object obj) {
    return (ImageTextButtonBinding) ViewDataBinding.bind(obj, view, R.layout.image_text_button);
  }
}
