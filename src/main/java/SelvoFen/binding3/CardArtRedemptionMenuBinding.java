/*
 * Wraps a menu layout whose LinearLayout root holds two ActionTile descendants, exposing them as
 * final fields. Both inflate methods inflate the layout and then hand the root to bind, and bind
 * finds each tile by id. If a tile is absent, bind throws a NullPointerException naming that
 * tile's resource instead of returning a binding with a null field.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

public final class CardArtRedemptionMenuBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull public final LinearLayout rootView;

  @androidx.annotation.NonNull public final ActionTile cashBackTile;

  @androidx.annotation.NonNull public final ActionTile travelMerchandiseMoreTile;

  public CardArtRedemptionMenuBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ActionTile cashBackTile, @androidx.annotation.NonNull ActionTile travelMerchandiseMoreTile) {
    this.rootView = rootView;
    this.cashBackTile = cashBackTile;
    this.travelMerchandiseMoreTile = travelMerchandiseMoreTile;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CardArtRedemptionMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CardArtRedemptionMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root, which bind needs. Attaching is done by hand below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.card_art_redemption_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CardArtRedemptionMenuBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cash_back_tile;
      // Searches the children of rootView and their descendants, not rootView itself, and returns
      // null when no view has this id.
      ActionTile cashBackTile = ViewBindings.findChildViewById(rootView, id);
      if (cashBackTile == null) {
        break missingId;
      }

      id = R.id.travel_merchandise_more_tile;
      ActionTile travelMerchandiseMoreTile = ViewBindings.findChildViewById(rootView, id);
      if (travelMerchandiseMoreTile == null) {
        break missingId;
      }

      return new CardArtRedemptionMenuBinding((LinearLayout) rootView, cashBackTile,
          travelMerchandiseMoreTile);
    }
    // id still holds the value set just before the failed lookup. For example, with only the
    // travel tile absent, the message names travel_merchandise_more_tile in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
