/*
 * Holds the views of the preferences terms layout: a close button and a WebView showing the terms.
 * inflate places the layout's views directly inside the given parent and then binds that parent,
 * so the parent is the binding's root. bind looks up the button and then the WebView, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class ZellePreferencesTermsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RippleButton closeTermsButton;

  @NonNull
  public final WebView termsWebView;

  public ZellePreferencesTermsBinding(@NonNull View rootView,
      @NonNull RippleButton closeTermsButton, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.closeTermsButton = closeTermsButton;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZellePreferencesTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it; the null check fails early with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the parent, not a new root, is
    // what gets bound.
    inflater.inflate(R.layout.zelle_preferences_terms, parent);
    return bind(parent);
  }

  @NonNull
  public static ZellePreferencesTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the WebView; if it is missing, the message names
      // zelle_preferences_close_terms and the WebView is never searched for.
      id = R.id.zelle_preferences_close_terms;
      RippleButton closeTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTermsButton == null) {
        break missingId;
      }

      id = R.id.zelle_terms_web_view;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the parent passed to inflate is returned by getRoot.
      return new ZellePreferencesTermsBinding(rootView, closeTermsButton, termsWebView);
    }
    // id still holds whichever lookup failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
