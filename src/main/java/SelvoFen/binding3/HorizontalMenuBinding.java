/*
 * Exposes a horizontal menu bar held inside a LinearLayout root. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, and then call bind. bind locates the
 * menu bar by id and throws if it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HorizontalMenuBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HorizontalMenuBar menuBar;

  public HorizontalMenuBinding(@NonNull LinearLayout root, @NonNull HorizontalMenuBar menuBar) {
    this.rootLayout = root;
    this.menuBar = menuBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HorizontalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_activity_horizontal_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalMenuBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup. If the menu bar is not found, id still holds its id and the
    // NullPointerException message carries its resource name.
    missingId: {
      id = R.id.day_view_contextual_options;
      HorizontalMenuBar menuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HorizontalMenuBinding((LinearLayout) rootView, menuBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
