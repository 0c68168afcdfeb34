/*
 * Binds the deposit confirmation layout, whose root is a CoordinatorLayout, to typed fields. bind
 * resolves ten children by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException carrying that view's resource name; otherwise it builds the binding. The
 * root appears twice, as rootView and rootLayout. The inflate overloads inflate without attaching,
 * add the root to parent on request, and then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

/**
 * Every field is final and set once in the constructor; bind is the path here that checks each
 * view exists before construction.
 */
public final class DepositsConfirmationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RippleButton backToMain;

  @NonNull
  public final TextView checkDisclaimer;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView confirmSuccessAnimationView;

  @NonNull
  public final LinearLayout confirmationDetails;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final AppBarLayout extendedAppBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalMenuBar contextualActions;

  @NonNull
  public final ReverseZOrderLinearLayout pageContentContainer;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  public DepositsConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RippleButton backToMain, @NonNull TextView checkDisclaimer,
      @NonNull ImageView checkImage, @NonNull ImageView confirmSuccessAnimationView,
      @NonNull LinearLayout confirmationDetails, @NonNull TextView confirmationText,
      @NonNull AppBarLayout extendedAppBar, @NonNull NestedScrollView scrollView,
      @NonNull HorizontalMenuBar contextualActions,
      @NonNull ReverseZOrderLinearLayout pageContentContainer,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.checkDisclaimer = checkDisclaimer;
    this.checkImage = checkImage;
    this.confirmSuccessAnimationView = confirmSuccessAnimationView;
    this.confirmationDetails = confirmationDetails;
    this.confirmationText = confirmationText;
    this.extendedAppBar = extendedAppBar;
    this.scrollView = scrollView;
    this.contextualActions = contextualActions;
    this.pageContentContainer = pageContentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the first missing view's id for the
    // error built after the block, and the views after it are not searched.
    missingId: {
      id = R.id.deposit_back_to_main;
      RippleButton backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.deposit_check_disclaimer;
      TextView checkDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkDisclaimer == null) {
        break missingId;
      }

      id = R.id.deposit_check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.deposit_confirm_success_animation_view;
      ImageView confirmSuccessAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSuccessAnimationView == null) {
        break missingId;
      }

      id = R.id.deposit_confirmation_details;
      LinearLayout confirmationDetails = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDetails == null) {
        break missingId;
      }

      id = R.id.deposit_confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.deposit_extended_app_bar;
      AppBarLayout extendedAppBar = ViewBindings.findChildViewById(rootView, id);
      if (extendedAppBar == null) {
        break missingId;
      }

      id = R.id.deposit_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.deposits_contextual_actions;
      HorizontalMenuBar contextualActions = ViewBindings.findChildViewById(rootView, id);
      if (contextualActions == null) {
        break missingId;
      }

      id = R.id.page_content_container;
      ReverseZOrderLinearLayout pageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContentContainer == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new DepositsConfirmationBinding((CoordinatorLayout) rootView, backToMain,
          checkDisclaimer, checkImage, confirmSuccessAnimationView, confirmationDetails,
          confirmationText, extendedAppBar, scrollView, contextualActions, pageContentContainer,
          rootLayout);
    }
    // Reached only through a break; if deposit_check_image were the first view not found, id holds
    // R.id.deposit_check_image and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DepositsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only; addView attaches
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deposits_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
