package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

/**
 * Holds the views of R.layout.lcm_account_selection_tile: one low-cash-mode account tile with its
 * title, its description (the alert threshold) and the loader shown while the tile's account loads.
 */
public final class LcmAccountSelectionTileBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView accountDesc;

  @androidx.annotation.NonNull
  public final TextView accountTitle;

  @androidx.annotation.NonNull
  public final InlineLoadingIndicator lcmAccountSelectionTileLoader;

  public LcmAccountSelectionTileBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView accountDesc,
      @androidx.annotation.NonNull TextView accountTitle,
      @androidx.annotation.NonNull InlineLoadingIndicator lcmAccountSelectionTileLoader) {
    this.rootView = rootView;
    this.accountDesc = accountDesc;
    this.accountTitle = accountTitle;
    this.lcmAccountSelectionTileLoader = lcmAccountSelectionTileLoader;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LcmAccountSelectionTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LcmAccountSelectionTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lcm_account_selection_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LcmAccountSelectionTileBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_desc;
      TextView accountDesc = ViewBindings.findChildViewById(rootView, id);
      if (accountDesc == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.lcm_account_selection_tile_loader;
      InlineLoadingIndicator lcmAccountSelectionTileLoader = ViewBindings.findChildViewById(rootView, id);
      if (lcmAccountSelectionTileLoader == null) {
        break missingId;
      }

      return new LcmAccountSelectionTileBinding((LinearLayout) rootView, accountDesc, accountTitle,
          lcmAccountSelectionTileLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
