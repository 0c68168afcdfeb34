/*
 * Provides typed fields for a product row laid out in a RelativeLayout, with two
 * AppCompatImageView and two AppCompatTextView children. The inflate overloads inflate the row
 * layout and hand its root to bind. bind checks the four ids in a fixed order and builds the
 * binding through the constructor, whose parameter order must match the field each argument fills.
 * At the first missing child the lookup stops, and that id's resource name goes into a
 * NullPointerException.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

public final class PncProductRowItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView pncProductImg;

  @androidx.annotation.NonNull
  public final AppCompatTextView shopHubPncProductSubTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView shopHubPncProductTitle;

  @androidx.annotation.NonNull
  public final AppCompatImageView shopHubProductLinkImg;

  /**
   * Arguments are taken as image, subtitle, title, link image, and bind passes them in that same
   * order, so reordering these parameters means updating the call in bind too.
   */
  public PncProductRowItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView pncProductImg,
      @androidx.annotation.NonNull AppCompatTextView shopHubPncProductSubTitle,
      @androidx.annotation.NonNull AppCompatTextView shopHubPncProductTitle,
      @androidx.annotation.NonNull AppCompatImageView shopHubProductLinkImg) {
    this.rootView = rootView;
    this.pncProductImg = pncProductImg;
    this.shopHubPncProductSubTitle = shopHubPncProductSubTitle;
    this.shopHubPncProductTitle = shopHubPncProductTitle;
    this.shopHubProductLinkImg = shopHubProductLinkImg;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PncProductRowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PncProductRowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pnc_product_row_item, parent, false);
    // parent may be null only when attachToParent is false, since attaching calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PncProductRowItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pnc_product_img;
      AppCompatImageView pncProductImg = ViewBindings.findChildViewById(rootView, id);
      if (pncProductImg == null) {
        break missingId;
      }

      // The subtitle is looked up before the title, so a row layout missing both reports the
      // subtitle id.
      id = R.id.shop_hub_pnc_product_sub_title;
      AppCompatTextView shopHubPncProductSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopHubPncProductSubTitle == null) {
        break missingId;
      }

      id = R.id.shop_hub_pnc_product_title;
      AppCompatTextView shopHubPncProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopHubPncProductTitle == null) {
        break missingId;
      }

      id = R.id.shop_hub_product_link_img;
      AppCompatImageView shopHubProductLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (shopHubProductLinkImg == null) {
        break missingId;
      }

      return new PncProductRowItemBinding((RelativeLayout) rootView, pncProductImg,
          shopHubPncProductSubTitle, shopHubPncProductTitle, shopHubProductLinkImg);
    }
    // Reached only by a break, so id holds the id of the lookup that failed; for example, with
    // only shop_hub_product_link_img absent, the three earlier lookups pass and the message names
    // that fourth id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
