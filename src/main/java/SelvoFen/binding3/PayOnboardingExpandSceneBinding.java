/*
 * Binds the onboarding expand-scene layout, a ConstraintLayout root holding a balloon image, a
 * description, a continue button, a drawer icon and a header. bind looks up those five children by
 * id in order and throws a NullPointerException naming the first absent one. The containerLayout
 * field is not looked up; it is the root view itself cast to ConstraintLayout. The inflate
 * overloads create the layout and then run the same bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PayOnboardingExpandSceneBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView collapseDescription;

  @androidx.annotation.NonNull
  public final RippleButton continueButton;

  @androidx.annotation.NonNull
  public final ImageView drawerIcon;

  @androidx.annotation.NonNull
  public final ConstraintLayout containerLayout;

  @androidx.annotation.NonNull
  public final TextView header;

  @androidx.annotation.NonNull
  public final ImageView onboardingBalloon;

  /**
   * The parameter order differs from the field order, with onboardingBalloon second; callers pass
   * arguments in this parameter order, as bind does.
   */
  public PayOnboardingExpandSceneBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView onboardingBalloon,
      @androidx.annotation.NonNull TextView collapseDescription,
      @androidx.annotation.NonNull RippleButton continueButton,
      @androidx.annotation.NonNull ImageView drawerIcon,
      @androidx.annotation.NonNull ConstraintLayout containerLayout,
      @androidx.annotation.NonNull TextView header) {
    this.rootView = rootView;
    this.collapseDescription = collapseDescription;
    this.continueButton = continueButton;
    this.drawerIcon = drawerIcon;
    this.containerLayout = containerLayout;
    this.header = header;
    this.onboardingBalloon = onboardingBalloon;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PayOnboardingExpandSceneBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      // The balloon image is checked first, under the id onboarding_ballon, so its absence is
      // reported before that of any other view.
      id = R.id.onboarding_ballon;
      ImageView onboardingBalloon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingBalloon == null) {
        break missingId;
      }

      id = R.id.onboarding_collapse_description;
      TextView collapseDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapseDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_continue;
      RippleButton continueButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_drawer_icon;
      ImageView drawerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // containerLayout is the root itself, so it needs no lookup and no null check; the same
      // object ends up in both rootView and containerLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This root cast repeats the one above, so a root that is not a ConstraintLayout has already
      // thrown ClassCastException when containerLayout was set.
      return new PayOnboardingExpandSceneBinding((ConstraintLayout) rootView,
          onboardingBalloon, collapseDescription, continueButton, drawerIcon, containerLayout,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PayOnboardingExpandSceneBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PayOnboardingExpandSceneBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, and attach false makes
    // inflate return the new root for bind; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pncpay_bbva_onboarding_expand_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
