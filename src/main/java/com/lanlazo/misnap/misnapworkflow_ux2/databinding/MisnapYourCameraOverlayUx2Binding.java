/*
 * Connects a camera-overlay layout to typed references for its controls and text views, so callers
 * can use those views without looking each one up by id. Callers get an instance from inflate,
 * which creates the view tree from R.layout.misnap_your_camera_overlay_ux2 and hands it to bind,
 * or from bind alone when the tree already exists. bind finds every listed child beneath the root
 * and throws if any is absent, so a returned instance always has all its view fields set. The
 * fields are final and never reassigned, so they stay tied to the tree they were bound from.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlazo.misnap.misnapworkflow_ux2.R;
import com.lanlazo.misnap.misnapworkflow_ux2.ui.AutoResizeTextView;
import com.lanlazo.misnap.misnapworkflow_ux2.ui.overlay.TranslucentOverlay;

/**
 * Instances come only from bind, because the constructor is private; the inflate methods also go
 * through bind.
 */
public final class MisnapYourCameraOverlayUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Is the same object as rootView, cast to ConstraintLayout in bind, and is not a separate child
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout layoutMisnapYourCameraOverlayUx2;

  @NonNull
  public final TextView misnapBackOfCheckText;

  @NonNull
  public final TextView misnapBalloon;

  @NonNull
  public final LinearLayout misnapBottombar;

  @NonNull
  public final ImageView misnapBug;

  @NonNull
  public final LinearLayout misnapBugBackground;

  @NonNull
  public final TextView misnapBugText;

  @NonNull
  public final LinearLayout misnapCameraControlActions;

  @NonNull
  public final Button misnapCheckAcceptButton;

  @NonNull
  public final TextView misnapCheckText;

  /**
   * Is typed as AutoResizeTextView, so a view with this id that is a plain TextView would fail
   * with a ClassCastException during bind.
   */
  @NonNull
  public final AutoResizeTextView misnapCheckTextUx2;

  @NonNull
  public final ImageView misnapGhostImage;

  @NonNull
  public final AutoResizeTextView misnapGhostText;

  @NonNull
  public final Button misnapOverlayCancelButton;

  @NonNull
  public final ImageButton misnapOverlayCaptureButton;

  @NonNull
  public final ImageView misnapOverlayGauge;

  @NonNull
  public final ImageButton misnapOverlayHelpButton;

  @NonNull
  public final LinearLayout misnapTopbar;

  @NonNull
  public final ImageView misnapVignette;

  /**
   * The misspelt name follows the resource id misnpa_check_retake_button; renaming the field alone
   * would leave it out of step with that id.
   */
  @NonNull
  public final Button misnpaCheckRetakeButton;

  @NonNull
  public final Button overlayFlashToggle;

  /**
   * Is typed only as View, so callers must cast it to use any more specific methods.
   */
  @NonNull
  public final View overlayImage;

  /**
   * Uses the project's TranslucentOverlay type, found under the id viewTranslucent.
   */
  @NonNull
  public final TranslucentOverlay viewTranslucent;

  /**
   * Receives views already checked by bind, so it only stores them and does no checking of its
   * own.
   */
  private MisnapYourCameraOverlayUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMisnapYourCameraOverlayUx2,
      @NonNull TextView misnapBackOfCheckText, @NonNull TextView misnapBalloon,
      @NonNull LinearLayout misnapBottombar, @NonNull ImageView misnapBug,
      @NonNull LinearLayout misnapBugBackground, @NonNull TextView misnapBugText,
      @NonNull LinearLayout misnapCameraControlActions, @NonNull Button misnapCheckAcceptButton,
      @NonNull TextView misnapCheckText, @NonNull AutoResizeTextView misnapCheckTextUx2,
      @NonNull ImageView misnapGhostImage, @NonNull AutoResizeTextView misnapGhostText,
      @NonNull Button misnapOverlayCancelButton, @NonNull ImageButton misnapOverlayCaptureButton,
      @NonNull ImageView misnapOverlayGauge, @NonNull ImageButton misnapOverlayHelpButton,
      @NonNull LinearLayout misnapTopbar, @NonNull ImageView misnapVignette,
      @NonNull Button misnpaCheckRetakeButton, @NonNull Button overlayFlashToggle,
      @NonNull View overlayImage, @NonNull TranslucentOverlay viewTranslucent) {
    this.rootView = rootView;
    this.layoutMisnapYourCameraOverlayUx2 = layoutMisnapYourCameraOverlayUx2;
    this.misnapBackOfCheckText = misnapBackOfCheckText;
    this.misnapBalloon = misnapBalloon;
    this.misnapBottombar = misnapBottombar;
    this.misnapBug = misnapBug;
    this.misnapBugBackground = misnapBugBackground;
    this.misnapBugText = misnapBugText;
    this.misnapCameraControlActions = misnapCameraControlActions;
    this.misnapCheckAcceptButton = misnapCheckAcceptButton;
    this.misnapCheckText = misnapCheckText;
    this.misnapCheckTextUx2 = misnapCheckTextUx2;
    this.misnapGhostImage = misnapGhostImage;
    this.misnapGhostText = misnapGhostText;
    this.misnapOverlayCancelButton = misnapOverlayCancelButton;
    this.misnapOverlayCaptureButton = misnapOverlayCaptureButton;
    this.misnapOverlayGauge = misnapOverlayGauge;
    this.misnapOverlayHelpButton = misnapOverlayHelpButton;
    this.misnapTopbar = misnapTopbar;
    this.misnapVignette = misnapVignette;
    this.misnpaCheckRetakeButton = misnpaCheckRetakeButton;
    this.overlayFlashToggle = overlayFlashToggle;
    this.overlayImage = overlayImage;
    this.viewTranslucent = viewTranslucent;
  }

  /**
   * Returns the root ConstraintLayout, narrowing the return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MisnapYourCameraOverlayUx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static MisnapYourCameraOverlayUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater build layout params from the container
    // without attaching the view; attaching is left to the next step.
    View root = inflater.inflate(R.layout.misnap_your_camera_overlay_ux2, parent, false);
    // Attaching here, after inflation, means bind then always receives the layout's own root and
    // never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookups as a caller binding an existing view, so the missing-view rules are
    // the same on both paths.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast below throws ClassCastException before any
   * child lookup runs.
   */
  @NonNull
  public static MisnapYourCameraOverlayUx2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that was not found.
    missingId: {
      // The root itself is not looked up by id; findChildViewById searches only the root's
      // descendants and does not test the root.
      ConstraintLayout layoutMisnapYourCameraOverlayUx2 = (ConstraintLayout) rootView;

      // Each lookup first stores its id so the error path can report it; the order of these blocks
      // sets which id is named when several views are missing.
      id = R.id.misnap_back_of_check_text;
      TextView misnapBackOfCheckText = ViewBindings.findChildViewById(rootView, id);
      if (misnapBackOfCheckText == null) {
        break missingId;
      }

      id = R.id.misnap_balloon;
      TextView misnapBalloon = ViewBindings.findChildViewById(rootView, id);
      if (misnapBalloon == null) {
        break missingId;
      }

      id = R.id.misnap_bottombar;
      LinearLayout misnapBottombar = ViewBindings.findChildViewById(rootView, id);
      if (misnapBottombar == null) {
        break missingId;
      }

      id = R.id.misnap_bug;
      ImageView misnapBug = ViewBindings.findChildViewById(rootView, id);
      if (misnapBug == null) {
        break missingId;
      }

      id = R.id.misnap_bug_background;
      LinearLayout misnapBugBackground = ViewBindings.findChildViewById(rootView, id);
      if (misnapBugBackground == null) {
        break missingId;
      }

      id = R.id.misnap_bug_text;
      TextView misnapBugText = ViewBindings.findChildViewById(rootView, id);
      if (misnapBugText == null) {
        break missingId;
      }

      id = R.id.misnap_camera_control_actions;
      LinearLayout misnapCameraControlActions = ViewBindings.findChildViewById(rootView, id);
      if (misnapCameraControlActions == null) {
        break missingId;
      }

      id = R.id.misnap_check_accept_button;
      Button misnapCheckAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (misnapCheckAcceptButton == null) {
        break missingId;
      }

      id = R.id.misnap_check_text;
      TextView misnapCheckText = ViewBindings.findChildViewById(rootView, id);
      if (misnapCheckText == null) {
        break missingId;
      }

      // findChildViewById returns the found view cast to the declared type, so a view of the wrong
      // class under this id fails with an exception rather than a null.
      id = R.id.misnap_check_text_ux2;
      AutoResizeTextView misnapCheckTextUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapCheckTextUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_image;
      ImageView misnapGhostImage = ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostImage == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_text;
      AutoResizeTextView misnapGhostText = ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostText == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_cancel_button;
      Button misnapOverlayCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayCancelButton == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_capture_button;
      ImageButton misnapOverlayCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayCaptureButton == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_gauge;
      ImageView misnapOverlayGauge = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayGauge == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_help_button;
      ImageButton misnapOverlayHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayHelpButton == null) {
        break missingId;
      }

      id = R.id.misnap_topbar;
      LinearLayout misnapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (misnapTopbar == null) {
        break missingId;
      }

      id = R.id.misnap_vignette;
      ImageView misnapVignette = ViewBindings.findChildViewById(rootView, id);
      if (misnapVignette == null) {
        break missingId;
      }

      id = R.id.misnpa_check_retake_button;
      Button misnpaCheckRetakeButton = ViewBindings.findChildViewById(rootView, id);
      if (misnpaCheckRetakeButton == null) {
        break missingId;
      }

      id = R.id.overlay_flash_toggle;
      Button overlayFlashToggle = ViewBindings.findChildViewById(rootView, id);
      if (overlayFlashToggle == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      View overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // This is the final lookup, so reaching the return means all twenty-two children were found.
      id = R.id.viewTranslucent;
      TranslucentOverlay viewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslucent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutMisnapYourCameraOverlayUx2,
      // so both fields hold the same object.
      return new MisnapYourCameraOverlayUx2Binding((ConstraintLayout) rootView,
          layoutMisnapYourCameraOverlayUx2, misnapBackOfCheckText, misnapBalloon, misnapBottombar,
          misnapBug, misnapBugBackground, misnapBugText, misnapCameraControlActions,
          misnapCheckAcceptButton, misnapCheckText, misnapCheckTextUx2, misnapGhostImage,
          misnapGhostText, misnapOverlayCancelButton, misnapOverlayCaptureButton, misnapOverlayGauge,
          misnapOverlayHelpButton, misnapTopbar, misnapVignette, misnpaCheckRetakeButton,
          overlayFlashToggle, overlayImage, viewTranslucent);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, which
    // makes the error point to the view in the layout that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here rather than returning null, so callers never get a binding that
    // is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
