/*
 * Holds the views of a help tutorial layout that has a RelativeLayout root and two required
 * children, a continue button and a tutorial image. inflate builds the view tree and hands it to
 * bind. bind finds both children by id, then either returns a binding or throws with the name of
 * the missing id.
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

public final class ManualFirstTimeTutorialNonIdUx2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button misnapManualHelpFtContinueBtnUx2;

  @NonNull
  public final ImageView misnapManualHelpFtTutorialImageUx2;

  private ManualFirstTimeTutorialNonIdUx2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button misnapManualHelpFtContinueBtnUx2,
      @NonNull ImageView misnapManualHelpFtTutorialImageUx2) {
    this.rootView = rootView;
    this.misnapManualHelpFtContinueBtnUx2 = misnapManualHelpFtContinueBtnUx2;
    this.misnapManualHelpFtTutorialImageUx2 = misnapManualHelpFtTutorialImageUx2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualFirstTimeTutorialNonIdUx2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach set to false and then added with addView, so the parent still
   * supplies layout parameters while the decision to attach stays here. A null parent with
   * attachToParent set to true fails at addView.
   */
  @NonNull
  public static ManualFirstTimeTutorialNonIdUx2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manual_first_time_tutorial_non_id_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualFirstTimeTutorialNonIdUx2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the shared error path below can name whichever child was not
    // found. The button is checked first, so if both children are missing, only the button's id is
    // reported.
    missingId: {
      id = R.id.misnap_manual_help_ft_continue_btn_ux2;
      Button misnapManualHelpFtContinueBtnUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpFtContinueBtnUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_manual_help_ft_tutorial_image_ux2;
      ImageView misnapManualHelpFtTutorialImageUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpFtTutorialImageUx2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ManualFirstTimeTutorialNonIdUx2Binding((RelativeLayout) rootView,
          misnapManualHelpFtContinueBtnUx2, misnapManualHelpFtTutorialImageUx2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
