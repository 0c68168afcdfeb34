package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the views of R.layout.pnc_product_row_item. Fields are set only by the constructor.
 */
public final class PncProductRowItemBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final RelativeLayout rootView;

  @SelvoFen.W.O
  public final AppCompatImageView pncProductImg;

  @SelvoFen.W.O
  public final AppCompatTextView shopHubPncProductSubTitle;

  @SelvoFen.W.O
  public final AppCompatTextView shopHubPncProductTitle;

  @SelvoFen.W.O
  public final AppCompatImageView shopHubProductLinkImg;

  /**
   * The two image views share a type, and so do the two text views. Swapping the sub-title and
   * title, or the two images, still compiles but binds fields to the wrong views. The order
   * follows bind's lookups, with the sub-title before the title.
   */
  public PncProductRowItemBinding(@SelvoFen.W.O RelativeLayout rootView,
      @SelvoFen.W.O AppCompatImageView pncProductImg,
      @SelvoFen.W.O AppCompatTextView shopHubPncProductSubTitle,
      @SelvoFen.W.O AppCompatTextView shopHubPncProductTitle,
      @SelvoFen.W.O AppCompatImageView shopHubProductLinkImg) {
    this.rootView = rootView;
    this.pncProductImg = pncProductImg;
    this.shopHubPncProductSubTitle = shopHubPncProductSubTitle;
    this.shopHubPncProductTitle = shopHubPncProductTitle;
    this.shopHubProductLinkImg = shopHubProductLinkImg;
  }

  @Override
  @SelvoFen.W.O
  public RelativeLayout getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static PncProductRowItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static PncProductRowItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.pnc_product_row_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static PncProductRowItemBinding bind(@SelvoFen.W.O View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pnc_product_img;
      AppCompatImageView pncProductImg = SelvoFen.M5.c.a(rootView, id);
      if (pncProductImg == null) {
        break missingId;
      }

      id = R.id.shop_hub_pnc_product_sub_title;
      AppCompatTextView shopHubPncProductSubTitle = SelvoFen.M5.c.a(rootView, id);
      if (shopHubPncProductSubTitle == null) {
        break missingId;
      }

      id = R.id.shop_hub_pnc_product_title;
      AppCompatTextView shopHubPncProductTitle = SelvoFen.M5.c.a(rootView, id);
      if (shopHubPncProductTitle == null) {
        break missingId;
      }

      id = R.id.shop_hub_product_link_img;
      AppCompatImageView shopHubProductLinkImg = SelvoFen.M5.c.a(rootView, id);
      if (shopHubProductLinkImg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new PncProductRowItemBinding((RelativeLayout) rootView, pncProductImg,
          shopHubPncProductSubTitle, shopHubPncProductTitle, shopHubProductLinkImg);
    }
    // id still holds the failed lookup, so only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
