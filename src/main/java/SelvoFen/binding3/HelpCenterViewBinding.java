/*
 * Holds typed references to the help center layout's child views, found by id. `inflate` inflates
 * the layout straight into a required parent and binds that parent. `bind` looks up each required
 * child in a fixed order, wraps the two included remainder views in their own
 * `RemainderViewBinding`, and returns the finished binding. If any lookup fails, it throws
 * `NullPointerException` naming the first id that was not found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpCenterViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TitleCardView connectContainer;

  @NonNull
  public final AppBarLayout extendedAppBar;

  @NonNull
  public final TitleCardView generalInfoContainer;

  @NonNull
  public final ExpandableLinearLayout generalInfoRootView;

  @NonNull
  public final NestedScrollView globalScrollView;

  @NonNull
  public final TextView helpSubText;

  /**
   * This field and `remainderView` hold bindings for included layouts, not raw views, so their
   * children are reached through those bindings.
   */
  @NonNull
  public final RemainderViewBinding lpRemainderView;

  /**
   * Filled from the view with id `privacy_help_card_container`, which is passed in as the
   * `privacyHelpCardContainer` parameter.
   */
  @NonNull
  public final CardView privacyPolicyView;

  @NonNull
  public final RemainderViewBinding remainderView;

  @NonNull
  public final AppCompatTextView sendFeedbackView;

  @NonNull
  public final RippleButton viewMoreView;

  public HelpCenterViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull TitleCardView connectContainer,
      @NonNull AppBarLayout extendedAppBar, @NonNull TitleCardView generalInfoContainer,
      @NonNull ExpandableLinearLayout generalInfoRootView, @NonNull NestedScrollView globalScrollView,
      @NonNull TextView helpSubText, @NonNull RemainderViewBinding lpRemainderView,
      @NonNull CardView privacyHelpCardContainer, @NonNull RemainderViewBinding remainderView,
      @NonNull AppCompatTextView sendFeedbackView, @NonNull RippleButton viewMoreView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.connectContainer = connectContainer;
    this.extendedAppBar = extendedAppBar;
    this.generalInfoContainer = generalInfoContainer;
    this.generalInfoRootView = generalInfoRootView;
    this.globalScrollView = globalScrollView;
    this.helpSubText = helpSubText;
    this.lpRemainderView = lpRemainderView;
    this.privacyPolicyView = privacyHelpCardContainer;
    this.remainderView = remainderView;
    this.sendFeedbackView = sendFeedbackView;
    this.viewMoreView = viewMoreView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated directly into it and the parent itself
    // is then bound; there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the new views to the non-null `parent`, so the children
    // are searched for under `parent` itself.
    inflater.inflate(R.layout.help_center_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HelpCenterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with `id` still holding the id that
    // failed, while full success returns from inside the block.
    missingId: {
      id = R.id.arrow_image_view;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.connect_pnc_container;
      TitleCardView connectContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectContainer == null) {
        break missingId;
      }

      id = R.id.extended_app_bar;
      AppBarLayout extendedAppBar = ViewBindings.findChildViewById(rootView, id);
      if (extendedAppBar == null) {
        break missingId;
      }

      id = R.id.general_info_container;
      TitleCardView generalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoContainer == null) {
        break missingId;
      }

      id = R.id.general_info_root_view;
      ExpandableLinearLayout generalInfoRootView = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoRootView == null) {
        break missingId;
      }

      id = R.id.global_scroll_view;
      NestedScrollView globalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (globalScrollView == null) {
        break missingId;
      }

      id = R.id.help_sub_text;
      TextView helpSubText = ViewBindings.findChildViewById(rootView, id);
      if (helpSubText == null) {
        break missingId;
      }

      id = R.id.lp_remainder_view;
      View lpRemainderView = ViewBindings.findChildViewById(rootView, id);
      if (lpRemainderView == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, before the remaining lookups, so a
      // failure inside it comes before any later missing id.
      RemainderViewBinding binding_lpRemainderView = RemainderViewBinding.bind(lpRemainderView);

      id = R.id.privacy_help_card_container;
      CardView privacyHelpCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyHelpCardContainer == null) {
        break missingId;
      }

      id = R.id.remainder_view;
      View remainderView = ViewBindings.findChildViewById(rootView, id);
      if (remainderView == null) {
        break missingId;
      }
      RemainderViewBinding binding_remainderView = RemainderViewBinding.bind(remainderView);

      id = R.id.send_feedback_pnc;
      AppCompatTextView sendFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackView == null) {
        break missingId;
      }

      id = R.id.view_more_view;
      RippleButton viewMoreView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreView == null) {
        break missingId;
      }

      return new HelpCenterViewBinding(rootView, arrowImageView, connectContainer, extendedAppBar,
          generalInfoContainer, generalInfoRootView, globalScrollView, helpSubText,
          binding_lpRemainderView, privacyHelpCardContainer, binding_remainderView, sendFeedbackView,
          viewMoreView);
    }
    // `getResourceName` gives the full package, type and entry name, so the message identifies
    // exactly which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
