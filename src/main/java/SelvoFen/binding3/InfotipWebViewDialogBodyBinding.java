/*
 * Wraps a dialog body layout made of a RelativeLayout root with one WebView descendant. The
 * inflate methods inflate the layout and pass the root to bind. bind finds the WebView by id and
 * throws a NullPointerException naming it when it is absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

public final class InfotipWebViewDialogBodyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull public final RelativeLayout rootView;

  @androidx.annotation.NonNull public final WebView webViewBody;

  public InfotipWebViewDialogBodyBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull WebView webViewBody) {
    this.rootView = rootView;
    this.webViewBody = webViewBody;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InfotipWebViewDialogBodyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InfotipWebViewDialogBodyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.infotip_web_view_dialog_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static InfotipWebViewDialogBodyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.webview_body;
      // The WebView must sit below the root. A root that is itself the WebView would not satisfy
      // this lookup.
      WebView webViewBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewBody == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the WebView is found. A root of another
      // class throws ClassCastException here.
      return new InfotipWebViewDialogBodyBinding((RelativeLayout) rootView, webViewBody);
    }
    // Only one lookup exists, so whenever this line runs, id is R.id.webview_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
