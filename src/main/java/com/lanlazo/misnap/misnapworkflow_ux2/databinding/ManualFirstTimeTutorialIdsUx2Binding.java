/*
 * Holds the views of one tutorial screen whose root is a ConstraintLayout: a checkbox, a button,
 * an image, a button container and a nested message binding. Both inflate overloads end in bind.
 * bind looks up each required child by id under the root, then either builds the binding or throws
 * with the first id it could not find. Every field is final and set once by the private
 * constructor.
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
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public final class ManualFirstTimeTutorialIdsUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxDontShowAgain;

  @NonNull
  public final Button ftManualTutBtn;

  /**
   * This is the same object as rootView, because bind takes it from the cast root and not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout misnapLayoutManualFirstTimeTutorial;

  /**
   * The button container is kept as a plain View, so callers must cast it to use any subclass
   * methods.
   */
  @NonNull
  public final View misnapManualFirstTimeButtonsUx2;

  /**
   * A nested binding for an included layout, built by passing the found view to that class's own
   * bind.
   */
  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualFtMessageUx2;

  @NonNull
  public final ImageView misnapTutorialImageUx2;

  private ManualFirstTimeTutorialIdsUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxDontShowAgain, @NonNull Button ftManualTutBtn,
      @NonNull ConstraintLayout misnapLayoutManualFirstTimeTutorial,
      @NonNull View misnapManualFirstTimeButtonsUx2,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualFtMessageUx2,
      @NonNull ImageView misnapTutorialImageUx2) {
    this.rootView = rootView;
    this.checkboxDontShowAgain = checkboxDontShowAgain;
    this.ftManualTutBtn = ftManualTutBtn;
    this.misnapLayoutManualFirstTimeTutorial = misnapLayoutManualFirstTimeTutorial;
    this.misnapManualFirstTimeButtonsUx2 = misnapManualFirstTimeButtonsUx2;
    this.misnapManualFtMessageUx2 = misnapManualFtMessageUx2;
    this.misnapTutorialImageUx2 = misnapTutorialImageUx2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false), so the screen is created with no parent and
   * stays detached.
   */
  @NonNull
  public static ManualFirstTimeTutorialIdsUx2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can compute layout parameters, and attaching
   * is done separately with addView. The parent must be non-null whenever attachToParent is true,
   * or addView fails.
   */
  @NonNull
  public static ManualFirstTimeTutorialIdsUx2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manual_first_time_tutorial_ids_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualFirstTimeTutorialIdsUx2Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path. Because id is assigned before each
    // lookup, it still holds the missing id after a break, and only the first missing id in this
    // order is reported.
    missingId: {
      id = R.id.checkbox_dont_show_again;
      CheckBox checkboxDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDontShowAgain == null) {
        break missingId;
      }

      id = R.id.ft_manual_tut_btn;
      Button ftManualTutBtn = ViewBindings.findChildViewById(rootView, id);
      if (ftManualTutBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout misnapLayoutManualFirstTimeTutorial = (ConstraintLayout) rootView;

      id = R.id.misnap_manual_first_time_buttons_ux2;
      View misnapManualFirstTimeButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualFirstTimeButtonsUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_manual_ft_message_ux2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      MisnapDetailedFailoverReasonUx2Binding misnapManualFtMessageUx2 = MisnapDetailedFailoverReasonUx2Binding.bind(view2);

      id = R.id.misnap_tutorial_image_ux2;
      ImageView misnapTutorialImageUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapTutorialImageUx2 == null) {
        break missingId;
      }

      return new ManualFirstTimeTutorialIdsUx2Binding((ConstraintLayout) rootView,
          checkboxDontShowAgain, ftManualTutBtn, misnapLayoutManualFirstTimeTutorial,
          misnapManualFirstTimeButtonsUx2, misnapManualFtMessageUx2, misnapTutorialImageUx2);
    }
    // getResourceName turns the int id into its package:id/name form. For example, a missing
    // ft_manual_tut_btn gives a message that ends in id/ft_manual_tut_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
