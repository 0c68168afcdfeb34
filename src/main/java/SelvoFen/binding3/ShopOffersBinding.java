package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

/**
 * Holds the views of the shop_pnc_offers layout. containerLayout and rootView refer to the same
 * LinearLayout.
 */
public final class ShopOffersBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final LinearLayout rootView;

  @SelvoFen.W.O
  public final AppCompatTextView errorText;

  @SelvoFen.W.O
  public final TitleCardView offersListContainer;

  @SelvoFen.W.O
  public final TitleCardView productsListContainer;

  @SelvoFen.W.O
  public final TitleCardView productsScheduleAppointmentContainer;

  @SelvoFen.W.O
  public final ProgressBar progressIndicator;

  @SelvoFen.W.O
  public final LinearLayout containerLayout;

  @SelvoFen.W.O
  public final TitleCardView targetedOffersContainer;

  @SelvoFen.W.O
  public final AppCompatTextView moreProductsText;

  public ShopOffersBinding(@SelvoFen.W.O LinearLayout rootView,
      @SelvoFen.W.O AppCompatTextView errorText,
      @SelvoFen.W.O TitleCardView offersListContainer,
      @SelvoFen.W.O TitleCardView productsListContainer,
      @SelvoFen.W.O TitleCardView productsScheduleAppointmentContainer,
      @SelvoFen.W.O ProgressBar progressIndicator,
      @SelvoFen.W.O LinearLayout containerLayout,
      @SelvoFen.W.O TitleCardView targetedOffersContainer,
      @SelvoFen.W.O AppCompatTextView moreProductsText) {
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
  @SelvoFen.W.O
  public LinearLayout getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static ShopOffersBinding bind(@SelvoFen.W.O View rootView) {
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. A layout lacking
      // both error_text and progressIndicator reports error_text.
      id = R.id.error_text;
      AppCompatTextView errorText = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pnc_offers_list_container;
      TitleCardView offersListContainer = (TitleCardView) SelvoFen.M5.c.a(rootView, id);
      if (offersListContainer == null) {
        break missingId;
      }

      id = R.id.pnc_products_list_container;
      TitleCardView productsListContainer =
          (TitleCardView) SelvoFen.M5.c.a(rootView, id);
      if (productsListContainer == null) {
        break missingId;
      }

      id = R.id.pnc_products_schedule_appointment_container;
      TitleCardView productsScheduleAppointmentContainer =
          (TitleCardView) SelvoFen.M5.c.a(rootView, id);
      if (productsScheduleAppointmentContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = (ProgressBar) SelvoFen.M5.c.a(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // containerLayout is the root itself, so no id is looked up for it. A root that is not a
      // LinearLayout throws ClassCastException here, before the last two lookups.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.targeted_offers_container;
      TitleCardView targetedOffersContainer =
          (TitleCardView) SelvoFen.M5.c.a(rootView, id);
      if (targetedOffersContainer == null) {
        break missingId;
      }

      // moreProductsText is bound from tv_more_pnc_products. Renaming either side must keep this
      // pairing.
      id = R.id.tv_more_pnc_products;
      AppCompatTextView moreProductsText =
          (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
      if (moreProductsText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerLayout.
      return new ShopOffersBinding((LinearLayout) rootView, errorText, offersListContainer,
          productsListContainer, productsScheduleAppointmentContainer, progressIndicator,
          containerLayout, targetedOffersContainer, moreProductsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @SelvoFen.W.O
  public static ShopOffersBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static ShopOffersBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below.
    View root = inflater.inflate(R.layout.shop_pnc_offers, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }
}
