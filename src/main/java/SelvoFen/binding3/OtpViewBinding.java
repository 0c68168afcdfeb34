/*
 * View binding that holds typed references to the LinearLayout root of layout xt_otp_view and its
 * five required children. Both inflate overloads end in bind. bind looks up each id in a fixed
 * order and either builds the binding or throws a NullPointerException that names the first id it
 * could not find, so a binding it returns has no null fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;

public final class OtpViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RippleButton continueButton;

  @NonNull
  public final MaskableToggleEditText maskableToggleEditText;

  @NonNull
  public final TextView otpHeaderTextView;

  @NonNull
  public final TextView subtextView;

  @NonNull
  public final TitleCardView titleCardView;

  /**
   * Stores the references as given without checking them; the non-null guarantee comes from bind.
   */
  public OtpViewBinding(@NonNull LinearLayout rootView,
      @NonNull RippleButton continueButton,
      @NonNull MaskableToggleEditText maskableToggleEditText,
      @NonNull TextView otpHeaderTextView, @NonNull TextView subtextView,
      @NonNull TitleCardView titleCardView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.maskableToggleEditText = maskableToggleEditText;
    this.otpHeaderTextView = otpHeaderTextView;
    this.subtextView = subtextView;
    this.titleCardView = titleCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, so
    // whoever adds the view later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent type while the adding is done below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xt_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before it searches, so a break leaves id naming the missing view.
    // Example: if the continue button exists but the maskable edit text does not, the message
    // names maskable_toggle_edit_text and the three later lookups never run.
    missingId: {
      id = R.id.continue_button;
      RippleButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.maskable_toggle_edit_text;
      MaskableToggleEditText maskableToggleEditText = ViewBindings.findChildViewById(rootView, id);
      if (maskableToggleEditText == null) {
        break missingId;
      }

      id = R.id.otp_header_txt_view;
      TextView otpHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpHeaderTextView == null) {
        break missingId;
      }

      id = R.id.subtext_view;
      TextView subtextView = ViewBindings.findChildViewById(rootView, id);
      if (subtextView == null) {
        break missingId;
      }

      id = R.id.title_card_view;
      TitleCardView titleCardView = ViewBindings.findChildViewById(rootView, id);
      if (titleCardView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all five children are found.
      return new OtpViewBinding((LinearLayout) rootView, continueButton, maskableToggleEditText,
          otpHeaderTextView, subtextView, titleCardView);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
