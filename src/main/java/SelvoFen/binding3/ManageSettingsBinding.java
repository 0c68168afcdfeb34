/*
 * Wraps the dashboard manage-settings layout in typed fields for its arrow icon, tile loading
 * indicator, label and title container. inflate creates the layout detached, optionally adds it to
 * parent, and passes its root to bind. bind casts the root and then requires each child id in
 * turn. The root LinearLayout is stored as both rootView and loader. If any child is missing, bind
 * throws a NullPointerException naming that id, and no binding is made.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class ManageSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final ImageView carrot;

  @NonNull
  public final InlineLoadingIndicator loadingIndicator;

  @NonNull
  public final TextView manageSettingsText;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * settingsLayout is stored in loader and carrotIcon in carrot. bind passes the root view for
   * both rootView and settingsLayout.
   */
  public ManageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsLayout, @NonNull ImageView carrotIcon,
      @NonNull InlineLoadingIndicator loadingIndicator, @NonNull TextView manageSettingsText,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.loader = settingsLayout;
    this.carrot = carrotIcon;
    this.loadingIndicator = loadingIndicator;
    this.manageSettingsText = manageSettingsText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the settings view rather than parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lcm_dashboard_manage_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: id is updated before every lookup, so a break carries the id of the first
    // view not found.
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a LinearLayout.
      LinearLayout settingsLayout = (LinearLayout) rootView;

      id = R.id.lcm_dashboard_settings_carrot;
      ImageView carrotIcon = ViewBindings.findChildViewById(rootView, id);
      if (carrotIcon == null) {
        break missingId;
      }

      // The view with id lcm_settings_tile_loader ends up in the loadingIndicator field, not in
      // loader.
      id = R.id.lcm_settings_tile_loader;
      InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.manage_settings_text;
      TextView manageSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (manageSettingsText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ManageSettingsBinding((LinearLayout) rootView, settingsLayout, carrotIcon,
          loadingIndicator, manageSettingsText, titleLayout);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
