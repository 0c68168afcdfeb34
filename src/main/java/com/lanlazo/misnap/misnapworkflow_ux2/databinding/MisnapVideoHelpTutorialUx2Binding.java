/*
 * Gives typed access to a help tutorial screen with a RelativeLayout root, one continue button and
 * one tutorial image. Either inflate overload builds the layout and calls bind. bind requires both
 * child IDs to be present and returns a binding whose final fields hold those views.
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

public final class MisnapVideoHelpTutorialUx2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button misnapVideoHelpContinueBtnUx2;

  @NonNull
  public final ImageView misnapVideoHelpTutorialImageUx2;

  @NonNull
  public static MisnapVideoHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapVideoHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.misnap_video_help_tutorial_ux2, parent, false);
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

  private MisnapVideoHelpTutorialUx2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button misnapVideoHelpContinueBtnUx2,
      @NonNull ImageView misnapVideoHelpTutorialImageUx2) {
    this.rootView = rootView;
    this.misnapVideoHelpContinueBtnUx2 = misnapVideoHelpContinueBtnUx2;
    this.misnapVideoHelpTutorialImageUx2 = misnapVideoHelpTutorialImageUx2;
  }

  @NonNull
  public static MisnapVideoHelpTutorialUx2Binding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.misnap_video_help_continue_btn_ux2;
      // findChildViewById returns null for a missing ID, while a view of the wrong type throws
      // ClassCastException at this cast instead.
      Button misnapVideoHelpContinueBtnUx2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpContinueBtnUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_video_help_tutorial_image_ux2;
      ImageView misnapVideoHelpTutorialImageUx2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpTutorialImageUx2 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type.
      return new MisnapVideoHelpTutorialUx2Binding((RelativeLayout) rootView,
          misnapVideoHelpContinueBtnUx2, misnapVideoHelpTutorialImageUx2);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
