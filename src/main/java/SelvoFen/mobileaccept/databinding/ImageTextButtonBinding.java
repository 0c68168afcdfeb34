package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.I3.N;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Base for the image_text_button layout. The four view fields are final and are set once in the
 * constructor.
 */
public abstract class ImageTextButtonBinding extends N {

  @O
  public final AppCompatImageView image;

  @O
  public final AppCompatTextView titleText;

  @O
  public final AppCompatTextView subtitleText;

  @O
  public final RippleButton actionButton;

  public ImageTextButtonBinding(Object obj, View view, int i, AppCompatImageView image,
      AppCompatTextView titleText, AppCompatTextView subtitleText, RippleButton actionButton) {
    super(obj, view, i);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @O
  public static ImageTextButtonBinding inflate(@O LayoutInflater layoutInflater) {
    // Passes m.i() as the component, so this matches the deprecated overload called with that
    // value.
    return inflate(layoutInflater, m.i());
  }

  @O
  public static ImageTextButtonBinding inflate(@O LayoutInflater layoutInflater,
      @Q ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, m.i());
  }

  @Deprecated
  @O
  public static ImageTextButtonBinding inflate(@O LayoutInflater layoutInflater,
      @Q ViewGroup viewGroup, boolean z, @Q Object obj) {
    // The cast throws ClassCastException if the returned object is not an ImageTextButtonBinding.
    return (ImageTextButtonBinding) N.a0(layoutInflater, R.layout.image_text_button, viewGroup, z,
        obj);
  }

  @Deprecated
  @O
  public static ImageTextButtonBinding inflate(@O LayoutInflater layoutInflater,
      @Q Object obj) {
    // A null parent and false mean the inflated view comes back detached.
    return (ImageTextButtonBinding) N.a0(layoutInflater, R.layout.image_text_button, null, false, obj);
  }

  public static ImageTextButtonBinding bind(@O View view) {
    return bind(view, m.i());
  }

  @Deprecated
  public static ImageTextButtonBinding bind(@O View view, @Q Object obj) {
    return (ImageTextButtonBinding) N.p(obj, view, R.layout.image_text_button);
  }
}
