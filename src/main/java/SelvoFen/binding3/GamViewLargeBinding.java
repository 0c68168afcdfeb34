/*
 * Binds a layout whose RelativeLayout root holds a GAM360View and a view with the id height_view.
 * inflate builds it detached, attaches it to the parent only when asked, and hands it to bind.
 * bind fills parentLayout with the root itself, then looks up adView and heightView by id in that
 * order, throwing with the name of the first missing one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.gam.GAM360View;

public final class GamViewLargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final GAM360View adView;

  @NonNull
  public final View heightView;

  public GamViewLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull GAM360View adView,
      @NonNull View heightView) {
    this.root = rootView;
    this.parentLayout = parentLayout;
    this.adView = adView;
    this.heightView = heightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GamViewLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamViewLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gam_view_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamViewLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout raises
      // ClassCastException before any missing-view check.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.adView;
      GAM360View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.height_view;
      // Looked up as a plain View, so any widget with this id satisfies the check.
      View heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      // parentLayout and the root argument are the same view, giving two fields that refer to one
      // layout.
      return new GamViewLargeBinding((RelativeLayout) rootView, parentLayout, adView, heightView);
    }
    // Names adView or height_view, depending on which lookup left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
