/*
 * Wraps a layout whose only bound view is its RelativeLayout root, which is exposed twice, as root
 * and as tileLayout, both the same object. inflate builds the layout and passes it to bind, which
 * checks for null and casts.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

public final class CssLinkAccountTileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout tileLayout;

  public CssLinkAccountTileBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout tileLayout) {
    this.root = root;
    this.tileLayout = tileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CssLinkAccountTileBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so this check stops it here
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tile is the root itself, so no child can go missing; the only failure left is
    // ClassCastException for a view that is not a RelativeLayout.
    RelativeLayout tileLayout = (RelativeLayout) rootView;
    return new CssLinkAccountTileBinding((RelativeLayout) rootView, tileLayout);
  }

  @NonNull
  public static CssLinkAccountTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CssLinkAccountTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pncpay_css_link_account_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
