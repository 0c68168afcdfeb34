/*
 * Binds the location selection tile layout: a LinearLayout root holding a RelativeLayout tile, a
 * separator, a text view and a tick mark image. bind finds the four children by id in a fixed
 * order and throws with the resource name of the first one missing. The inflate overloads build
 * the layout and delegate to bind, adding the root to a parent only when asked. The instance holds
 * nothing but these final references.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

public final class LocationSelectionTileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout tileLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tileText;

  @NonNull
  public final AppCompatImageView tickmark;

  public LocationSelectionTileBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout tileLayout, @NonNull View separator,
      @NonNull AppCompatTextView tileText, @NonNull AppCompatImageView tickmark) {
    this.root = root;
    this.tileLayout = tileLayout;
    this.separator = separator;
    this.tileText = tileText;
    this.tickmark = tickmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationSelectionTileBinding bind(@NonNull View rootView) {
    // The lookups search only below rootView, so the tile must be a descendant of the LinearLayout
    // root. Its id shares its name with the layout resource, but ids and layouts are separate
    // resource types, so the root is not matched.
    int id;
    // Any missing child breaks out with its id for the error message below.
    missingId: {
      id = R.id.pncpay_location_selection_tileview;
      RelativeLayout tileLayout = ViewBindings.findChildViewById(rootView, id);
      if (tileLayout == null) {
        break missingId;
      }

      // The id name is spelled seperator, and the lookup must use it exactly as declared in the
      // layout.
      id = R.id.pncpay_location_selection_tileview_seperator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.pncpay_location_selection_tileview_text;
      AppCompatTextView tileText = ViewBindings.findChildViewById(rootView, id);
      if (tileText == null) {
        break missingId;
      }

      id = R.id.pncpay_location_selection_tileview_tickmark;
      AppCompatImageView tickmark = ViewBindings.findChildViewById(rootView, id);
      if (tickmark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new LocationSelectionTileBinding((LinearLayout) rootView, tileLayout, separator,
          tileText, tickmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LocationSelectionTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the layout's own root. With
    // attachToRoot true, inflate would return the parent instead, and bind would then cast the
    // parent.
    View root = inflater.inflate(R.layout.pncpay_location_selection_tileview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
