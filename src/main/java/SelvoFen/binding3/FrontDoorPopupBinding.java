/*
 * Binds a popup layout whose ConstraintLayout root holds dismiss and review RippleButtons and a
 * maybe-later text view. inflate builds the layout from its resource and hands the new root to
 * bind. bind looks up each of the three children and fails with the missing child's resource name
 * if any is absent. The result keeps the root and children in final fields for callers to use.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class FrontDoorPopupBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final RippleButton dismissButton;

  @androidx.annotation.NonNull
  public final AppCompatTextView maybeLaterButton;

  @androidx.annotation.NonNull
  public final RippleButton reviewButton;

  public FrontDoorPopupBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull RippleButton dismissButton, @androidx.annotation.NonNull AppCompatTextView maybeLaterButton,
      @androidx.annotation.NonNull RippleButton reviewButton) {
    this.root = root;
    this.dismissButton = dismissButton;
    this.maybeLaterButton = maybeLaterButton;
    this.reviewButton = reviewButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FrontDoorPopupBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Children are checked in a fixed order, and the first absent one stops the search, so its
      // id is the one the error reports. For example, with dismiss found and maybe-later absent,
      // id holds the maybe-later id.
      id = R.id.front_door_popup_privacy_preferences_button_id_dismiss;
      RippleButton dismissButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.front_door_popup_privacy_preferences_button_id_maybe_later;
      AppCompatTextView maybeLaterButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButton == null) {
        break missingId;
      }

      id = R.id.front_door_popup_privacy_preferences_button_id_review;
      RippleButton reviewButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      // The root is cast here, so binding a view that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FrontDoorPopupBinding((ConstraintLayout) rootView, dismissButton,
          maybeLaterButton, reviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FrontDoorPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FrontDoorPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, but it returns
    // the new root, which bind needs. Attaching is done by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.front_door_popup_privacy_preferences_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
