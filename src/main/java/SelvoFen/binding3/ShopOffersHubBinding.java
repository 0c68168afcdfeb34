/*
 * Ties the offers hub item layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind keeps the root twice, as rootView and as layout, and looks up a title, a subtitle and
 * a link image by id. It builds the holder only when all three are found; otherwise it throws with
 * the name of the missing one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ShopOffersHubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root cast to ConstraintLayout, not a looked-up child, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView shopHubProductSubTitle;

  @NonNull
  public final AppCompatTextView shopHubProductTitle;

  @NonNull
  public final AppCompatImageView shopHubProductLinkImg;

  public ShopOffersHubBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView shopHubProductSubTitle,
      @NonNull AppCompatTextView shopHubProductTitle,
      @NonNull AppCompatImageView shopHubProductLinkImg) {
    this.rootView = rootView;
    this.layout = layout;
    this.shopHubProductSubTitle = shopHubProductSubTitle;
    this.shopHubProductTitle = shopHubProductTitle;
    this.shopHubProductLinkImg = shopHubProductLinkImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOffersHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOffersHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below does it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_offers_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOffersHubBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The root cast is the first step. A root of another type throws ClassCastException before
      // any id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is assigned before each search, so the later break reports the right missing view. No
      // break happens before the first assignment, which keeps id definitely assigned at the
      // throw.
      id = R.id.shop_hub_pnc_product_sub_title;
      AppCompatTextView shopHubProductSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopHubProductSubTitle == null) {
        break missingId;
      }

      id = R.id.shop_hub_pnc_product_title;
      AppCompatTextView shopHubProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopHubProductTitle == null) {
        break missingId;
      }

      id = R.id.shop_hub_product_link_img;
      AppCompatImageView shopHubProductLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (shopHubProductLinkImg == null) {
        break missingId;
      }

      // Reached only when the subtitle, title and link image are all present.
      return new ShopOffersHubBinding((ConstraintLayout) rootView, layout, shopHubProductSubTitle,
          shopHubProductTitle, shopHubProductLinkImg);
    }
    // Turns the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
