/*
 * Wraps an offer details card layout whose CardView root contains a merchant icon and two text
 * views, and bind requires all three children by ID. The root doubles as the cardView field, so
 * getRoot and cardView return the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class RewardsOfferDetailsPageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView merchantIcon;

  @NonNull
  public final AppCompatTextView offerDescription;

  @NonNull
  public final AppCompatTextView offerExpireDate;

  public RewardsOfferDetailsPageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView merchantIcon, @NonNull AppCompatTextView offerDescription,
      @NonNull AppCompatTextView offerExpireDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.merchantIcon = merchantIcon;
    this.offerDescription = offerDescription;
    this.offerExpireDate = offerExpireDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsOfferDetailsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if children are also missing. The cast on the return line repeats
      // it on the same object.
      CardView cardView = (CardView) rootView;

      // IDs are checked in the order icon, description, expiry date; if several are absent, the
      // exception names the first one in this order.
      id = R.id.merchant_icon;
      AppCompatImageView merchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantIcon == null) {
        break missingId;
      }

      id = R.id.offer_description;
      AppCompatTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offer_expire_date;
      AppCompatTextView offerExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (offerExpireDate == null) {
        break missingId;
      }

      return new RewardsOfferDetailsPageBinding((CardView) rootView, cardView, merchantIcon,
          offerDescription, offerExpireDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RewardsOfferDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsOfferDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_offer_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
