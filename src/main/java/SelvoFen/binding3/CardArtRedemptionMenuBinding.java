package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

/**
 * Binding for card_art_redemption_menu_layout. The root must be a LinearLayout holding both action
 * tiles.
 */
public final class CardArtRedemptionMenuBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O public final LinearLayout rootView;

  @SelvoFen.W.O public final ActionTile cashBackTile;

  @SelvoFen.W.O public final ActionTile travelMerchandiseMoreTile;

  public CardArtRedemptionMenuBinding(@SelvoFen.W.O LinearLayout rootView,
      @SelvoFen.W.O ActionTile cashBackTile, @SelvoFen.W.O ActionTile travelMerchandiseMoreTile) {
    this.rootView = rootView;
    this.cashBackTile = cashBackTile;
    this.travelMerchandiseMoreTile = travelMerchandiseMoreTile;
  }

  @Override
  @SelvoFen.W.O
  public LinearLayout getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static CardArtRedemptionMenuBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static CardArtRedemptionMenuBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_art_redemption_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static CardArtRedemptionMenuBinding bind(@SelvoFen.W.O View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both tiles are missing the message names cash_back_tile.
      id = R.id.cash_back_tile;
      ActionTile cashBackTile = SelvoFen.M5.c.a(rootView, id);
      if (cashBackTile == null) {
        break missingId;
      }

      id = R.id.travel_merchandise_more_tile;
      ActionTile travelMerchandiseMoreTile = SelvoFen.M5.c.a(rootView, id);
      if (travelMerchandiseMoreTile == null) {
        break missingId;
      }

      // The root cast runs only after both tiles are found; a root of another type then throws
      // ClassCastException.
      return new CardArtRedemptionMenuBinding((LinearLayout) rootView, cashBackTile,
          travelMerchandiseMoreTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
