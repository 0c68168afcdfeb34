/*
 * Binds a help tutorial layout with a RelativeLayout root and keeps its continue button and
 * tutorial image as final fields. The no-parent inflate passes null and false to the
 * three-argument form, which inflates the layout and passes the root to bind. bind looks up both
 * children under the root and returns a binding only when both exist.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public final class ManualHelpTutorialUx2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button misnapManualHelpContinueBtnUx2;

  @NonNull
  public final ImageView misnapManualHelpTutorialImageUx2;

  private ManualHelpTutorialUx2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button misnapManualHelpContinueBtnUx2,
      @NonNull ImageView misnapManualHelpTutorialImageUx2) {
    this.rootView = rootView;
    this.misnapManualHelpContinueBtnUx2 = misnapManualHelpContinueBtnUx2;
    this.misnapManualHelpTutorialImageUx2 = misnapManualHelpTutorialImageUx2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout parameters. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.manual_help_tutorial_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualHelpTutorialUx2Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id points at the missing view. For
    // example, if the tutorial image is missing, id equals
    // R.id.misnap_manual_help_tutorial_image_ux2 when the message is built.
    missingId: {
      id = R.id.misnap_manual_help_continue_btn_ux2;
      Button misnapManualHelpContinueBtnUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpContinueBtnUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_manual_help_tutorial_image_ux2;
      ImageView misnapManualHelpTutorialImageUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpTutorialImageUx2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ManualHelpTutorialUx2Binding((RelativeLayout) rootView,
          misnapManualHelpContinueBtnUx2, misnapManualHelpTutorialImageUx2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
