/*
 * Gives typed access to a tutorial screen with a RelativeLayout root, one continue button and one
 * tutorial image. inflate builds the layout from its resource and passes the root to bind. bind
 * finds the two children by ID, in that order, before casting the root and calling the private
 * constructor.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public final class MisnapVideoFirstTimeTutorialNonIdUx2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button misnapVideoHelpFtContinueBtnUx2;

  @NonNull
  public final ImageView misnapVideoHelpFtTutorialImageUx2;

  @NonNull
  public static MisnapVideoFirstTimeTutorialNonIdUx2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapVideoFirstTimeTutorialNonIdUx2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root pick up parent's layout params;
    // addView then attaches it only on request, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.misnap_video_first_time_tutorial_non_id_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MisnapVideoFirstTimeTutorialNonIdUx2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button misnapVideoHelpFtContinueBtnUx2,
      @NonNull ImageView misnapVideoHelpFtTutorialImageUx2) {
    this.rootView = rootView;
    this.misnapVideoHelpFtContinueBtnUx2 = misnapVideoHelpFtContinueBtnUx2;
    this.misnapVideoHelpFtTutorialImageUx2 = misnapVideoHelpFtTutorialImageUx2;
  }

  @NonNull
  public static MisnapVideoFirstTimeTutorialNonIdUx2Binding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view; only when both
    // are found does control reach the return.
    missingId: {
      id = R.id.misnap_video_help_ft_continue_btn_ux2;
      Button misnapVideoHelpFtContinueBtnUx2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpFtContinueBtnUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_video_help_ft_tutorial_image_ux2;
      ImageView misnapVideoHelpFtTutorialImageUx2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpFtTutorialImageUx2 == null) {
        break missingId;
      }

      return new MisnapVideoFirstTimeTutorialNonIdUx2Binding((RelativeLayout) rootView,
          misnapVideoHelpFtContinueBtnUx2, misnapVideoHelpFtTutorialImageUx2);
    }
    // If the button is missing, id is R.id.misnap_video_help_ft_continue_btn_ux2 and the image is
    // never searched, so the message names only the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
