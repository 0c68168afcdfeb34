/*
 * Binds the shop offers layout, a LinearLayout root holding an error text, four TitleCardView
 * containers, a progress bar and a text for more products. bind looks up seven children by id in a
 * fixed order and throws a NullPointerException naming the first absent id. containerLayout is not
 * looked up; it is the root itself. The inflate overloads create the layout and run the same bind,
 * so a layout missing any of these ids fails as soon as it is inflated.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class ShopOffersBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView errorText;

  @androidx.annotation.NonNull
  public final TitleCardView offersListContainer;

  @androidx.annotation.NonNull
  public final TitleCardView productsListContainer;

  @androidx.annotation.NonNull
  public final TitleCardView productsScheduleAppointmentContainer;

  @androidx.annotation.NonNull
  public final ProgressBar progressIndicator;

  /**
   * The same object as rootView, set from the root cast rather than from an id lookup.
   */
  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  @androidx.annotation.NonNull
  public final TitleCardView targetedOffersContainer;

  @androidx.annotation.NonNull
  public final AppCompatTextView moreProductsText;

  /**
   * Stores references without checks; bind passes the root twice, as rootView and as
   * containerLayout, so in bound instances both fields refer to one view.
   */
  public ShopOffersBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView errorText,
      @androidx.annotation.NonNull TitleCardView offersListContainer,
      @androidx.annotation.NonNull TitleCardView productsListContainer,
      @androidx.annotation.NonNull TitleCardView productsScheduleAppointmentContainer,
      @androidx.annotation.NonNull ProgressBar progressIndicator,
      @androidx.annotation.NonNull LinearLayout containerLayout,
      @androidx.annotation.NonNull TitleCardView targetedOffersContainer,
      @androidx.annotation.NonNull AppCompatTextView moreProductsText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.offersListContainer = offersListContainer;
    this.productsListContainer = productsListContainer;
    this.productsScheduleAppointmentContainer = productsScheduleAppointmentContainer;
    this.progressIndicator = progressIndicator;
    this.containerLayout = containerLayout;
    this.targetedOffersContainer = targetedOffersContainer;
    this.moreProductsText = moreProductsText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ShopOffersBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      // errorText is checked first, so when it is absent the message names error_text even if
      // later views are missing too; for example, a layout lacking both error_text and
      // progressIndicator reports only error_text.
      id = R.id.error_text;
      AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pnc_offers_list_container;
      TitleCardView offersListContainer = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      if (offersListContainer == null) {
        break missingId;
      }

      id = R.id.pnc_products_list_container;
      TitleCardView productsListContainer =
          (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      if (productsListContainer == null) {
        break missingId;
      }

      id = R.id.pnc_products_schedule_appointment_container;
      TitleCardView productsScheduleAppointmentContainer =
          (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      if (productsScheduleAppointmentContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast runs before targetedOffersContainer is looked up, so a root that is not a
      // LinearLayout throws ClassCastException here even when every child view exists.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.targeted_offers_container;
      TitleCardView targetedOffersContainer =
          (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      if (targetedOffersContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_pnc_products;
      AppCompatTextView moreProductsText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreProductsText == null) {
        break missingId;
      }

      // All seven lookups succeeded; the arguments follow constructor parameter order, with
      // containerLayout between progressIndicator and targetedOffersContainer.
      return new ShopOffersBinding((LinearLayout) rootView, errorText, offersListContainer,
          productsListContainer, productsScheduleAppointmentContainer, progressIndicator,
          containerLayout, targetedOffersContainer, moreProductsText);
    }
    // id still holds the failed lookup, so a failure at the first check gives a message of the
    // form package:id/error_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ShopOffersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ShopOffersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params, and attach false makes inflate return the
    // new root for bind; addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_pnc_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
