/*
 * Binds a widget layout under a RelativeLayout root that holds a grid frame LinearLayout, a
 * divider LinearLayout, a logo image and a GridView. The inflate overloads create the view tree
 * and pass it to bind, which finds the four children in order and stops at the first missing one
 * with a NullPointerException naming its id. The root appears in two fields, root and rootView,
 * which always refer to the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleHubWidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout gridFrameLayout;

  @NonNull
  public final LinearLayout dividerLine;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final GridView gridView;

  /**
   * This is the same object as root; its name matches the bind parameter, which is why bind uses a
   * rootView_ local for the cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ZelleHubWidgetBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout gridFrameLayout, @NonNull LinearLayout dividerLine,
      @NonNull ImageView logoImage, @NonNull GridView gridView,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.gridFrameLayout = gridFrameLayout;
    this.dividerLine = dividerLine;
    this.logoImage = logoImage;
    this.gridView = gridView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZelleHubWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZelleHubWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zelle_hub_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZelleHubWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.grid_frame_layout;
      LinearLayout gridFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridFrameLayout == null) {
        break missingId;
      }

      // The divider id is read as a LinearLayout, so the layout must declare that id on a
      // LinearLayout or a subclass, or the typed assignment fails with a ClassCastException.
      id = R.id.img_divider_line_horizontal;
      LinearLayout dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.zelle_hub_widget_grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // rootView_ and the cast in the constructor call give the same reference; the suffix only
      // avoids a clash with the parameter name.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ZelleHubWidgetBinding((RelativeLayout) rootView, gridFrameLayout, dividerLine,
          logoImage, gridView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
