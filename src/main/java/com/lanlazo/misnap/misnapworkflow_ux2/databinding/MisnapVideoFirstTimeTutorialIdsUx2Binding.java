/*
 * Gives typed access to the views of a tutorial screen whose root is a ConstraintLayout, including
 * a nested binding for an included message layout. bind looks up the children by ID in order and
 * stops at the first one that is missing, reporting its resource name. The root itself fills one
 * field, and one child view is passed to MisnapDetailedFailoverReasonUx2Binding.bind so its
 * TextView is reachable as a sub-binding. inflate builds the layout from its resource and then
 * calls bind.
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
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public final class MisnapVideoFirstTimeTutorialIdsUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxDontShowAgain;

  @NonNull
  public final Button ftVideoTutBtn;

  @NonNull
  public final ConstraintLayout misnapLayoutVideoFirstTimeTutorial;

  @NonNull
  public final ImageView misnapTutorialImageUx2;

  /**
   * Sub-binding over the included message view, whose own root is a TextView inside this layout.
   */
  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapVideoFtMessageUx2;

  @NonNull
  public final View misnapVideoHelpButtonsUx2;

  @NonNull
  public static MisnapVideoFirstTimeTutorialIdsUx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapVideoFirstTimeTutorialIdsUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.misnap_video_first_time_tutorial_ids_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MisnapVideoFirstTimeTutorialIdsUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxDontShowAgain, @NonNull Button ftVideoTutBtn,
      @NonNull ConstraintLayout misnapLayoutVideoFirstTimeTutorial,
      @NonNull ImageView misnapTutorialImageUx2,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapVideoFtMessageUx2,
      @NonNull View misnapVideoHelpButtonsUx2) {
    this.rootView = rootView;
    this.checkboxDontShowAgain = checkboxDontShowAgain;
    this.ftVideoTutBtn = ftVideoTutBtn;
    this.misnapLayoutVideoFirstTimeTutorial = misnapLayoutVideoFirstTimeTutorial;
    this.misnapTutorialImageUx2 = misnapTutorialImageUx2;
    this.misnapVideoFtMessageUx2 = misnapVideoFtMessageUx2;
    this.misnapVideoHelpButtonsUx2 = misnapVideoHelpButtonsUx2;
  }

  @NonNull
  public static MisnapVideoFirstTimeTutorialIdsUx2Binding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_dont_show_again;
      CheckBox checkboxDontShowAgain = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxDontShowAgain == null) {
        break missingId;
      }

      id = R.id.ft_video_tut_btn;
      Button ftVideoTutBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ftVideoTutBtn == null) {
        break missingId;
      }

      // The root is also exposed under this field, so it needs no lookup and cannot be missing;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout misnapLayoutVideoFirstTimeTutorial = (ConstraintLayout) rootView;

      id = R.id.misnap_tutorial_image_ux2;
      ImageView misnapTutorialImageUx2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapTutorialImageUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_video_ft_message_ux2;
      // Found as a plain View first so a missing ID takes the same error path as the others before
      // it is handed to the nested bind.
      View misnapVideoFtMessageUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoFtMessageUx2 == null) {
        break missingId;
      }
      // The nested bind casts this view to TextView; a view of another type throws
      // ClassCastException instead of the missing-ID error.
      MisnapDetailedFailoverReasonUx2Binding binding_misnapVideoFtMessageUx2 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapVideoFtMessageUx2);

      id = R.id.misnap_video_help_buttons_ux2;
      // Kept as a plain View with no cast; as the last required lookup, passing it means all five
      // IDs were found.
      View misnapVideoHelpButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapVideoHelpButtonsUx2 == null) {
        break missingId;
      }

      return new MisnapVideoFirstTimeTutorialIdsUx2Binding((ConstraintLayout) rootView,
          checkboxDontShowAgain, ftVideoTutBtn, misnapLayoutVideoFirstTimeTutorial,
          misnapTutorialImageUx2, binding_misnapVideoFtMessageUx2, misnapVideoHelpButtonsUx2);
    }
    // For example, if the checkbox is present but ft_video_tut_btn is missing, id is still
    // R.id.ft_video_tut_btn here and the message names that resource; later IDs are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
