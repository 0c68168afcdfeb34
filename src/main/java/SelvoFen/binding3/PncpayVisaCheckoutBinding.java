/*
 * Binds the checkout page, a GlobalPage root holding a LinearLayout for a service error state and
 * a WebView. bind looks up the error layout and then the web view, throwing a NullPointerException
 * that names the first missing ID. It casts the root to GlobalPage only when both are found.
 * inflate and inflateWithParent inflate the layout and delegate to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayVisaCheckoutBinding implements ViewBinding {

  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final LinearLayout serviceErrorLayout;

  @NonNull
  public final WebView webView;

  public PncpayVisaCheckoutBinding(@NonNull GlobalPage globalPage,
      @NonNull LinearLayout linearLayout,
      @NonNull WebView webView) {
    this.rootView = globalPage;
    this.serviceErrorLayout = linearLayout;
    this.webView = webView;
  }

  @NonNull
  public static PncpayVisaCheckoutBinding bind(@NonNull View view) {
    // i keeps the ID being looked up so the final throw reports the right one, for example the web
    // view ID when only the WebView is missing.
    int i = R.id.visa_checkout_service_error_layout;
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if (linearLayout != null) {
      i = R.id.visa_checkout_web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
      if (webView != null) {
        return new PncpayVisaCheckoutBinding((GlobalPage) view, linearLayout, webView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static PncpayVisaCheckoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static PncpayVisaCheckoutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // Unattached inflation keeps the returned view as the GlobalPage root; z true requires a
    // non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.pncpay_visa_checkout, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return this.rootView;
  }
}
