/*
 * Holds typed references to a full-page failure screen: a header text, an image and a button, all
 * under a GlobalPage root. inflate creates the tree from its layout resource and hands it to bind.
 * bind checks the three children in the order header, image, button, and builds the binding only
 * when all three exist. Callers then use getRoot() to place the page and the fields to reach its
 * parts.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PncpayCardDesignServiceFailureScreenBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final TextView pncpayCardDesignFailureHeader;

  @NonNull
  public final ImageView pncpayCardDesignFailureImageview;

  @NonNull
  public final RippleButton pncpayCardDesignOk;

  public PncpayCardDesignServiceFailureScreenBinding(@NonNull GlobalPage rootView,
      @NonNull TextView pncpayCardDesignFailureHeader,
      @NonNull ImageView pncpayCardDesignFailureImageview,
      @NonNull RippleButton pncpayCardDesignOk) {
    this.rootView = rootView;
    this.pncpayCardDesignFailureHeader = pncpayCardDesignFailureHeader;
    this.pncpayCardDesignFailureImageview = pncpayCardDesignFailureImageview;
    this.pncpayCardDesignOk = pncpayCardDesignOk;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static PncpayCardDesignServiceFailureScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The page is built with no parent and is not attached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayCardDesignServiceFailureScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pncpay_card_design_service_failure_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PncpayCardDesignServiceFailureScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters for reporting. If both the header and the button are missing, the
      // header's id is the one named.
      id = R.id.pncpay_card_design_failure_header;
      TextView pncpayCardDesignFailureHeader = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCardDesignFailureHeader == null) {
        break missingId;
      }

      id = R.id.pncpay_card_design_failure_imageview;
      ImageView pncpayCardDesignFailureImageview = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCardDesignFailureImageview == null) {
        break missingId;
      }

      id = R.id.pncpay_card_design_ok;
      RippleButton pncpayCardDesignOk = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCardDesignOk == null) {
        break missingId;
      }

      // The GlobalPage cast runs last, so a wrong root type shows up as ClassCastException only
      // once every child has been found.
      return new PncpayCardDesignServiceFailureScreenBinding((GlobalPage) rootView,
          pncpayCardDesignFailureHeader, pncpayCardDesignFailureImageview, pncpayCardDesignOk);
    }
    // For example, with only pncpay_card_design_ok absent, both earlier lookups succeed, id holds
    // the button's id, and the message names pncpay_card_design_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
