/*
 * Gives typed access to the views of a failover screen whose root is a RelativeLayout: three
 * buttons, a text view, a button row and a separator view. The inflate overloads build the layout
 * and pass its root to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all six are found. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of the root it was built from.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public final class MisnapDetailedFailoverUx2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton detailedFailoverCancelBtn;

  @NonNull
  public final AppCompatButton detailedFailoverContinueBtn;

  @NonNull
  public final AppCompatButton detailedFailoverRetryButton;

  @NonNull
  public final TextView misnapAutoCaptureFailText;

  @NonNull
  public final LinearLayout misnapBottomButtons;

  @NonNull
  public final View misnapSeperator;

  @NonNull
  public static MisnapDetailedFailoverUx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapDetailedFailoverUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root parent's layout params; the
    // explicit addView attaches it only on request.
    View root = inflater.inflate(R.layout.misnap_detailed_failover_ux2, parent, false);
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

  private MisnapDetailedFailoverUx2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton detailedFailoverCancelBtn,
      @NonNull AppCompatButton detailedFailoverContinueBtn,
      @NonNull AppCompatButton detailedFailoverRetryButton,
      @NonNull TextView misnapAutoCaptureFailText, @NonNull LinearLayout misnapBottomButtons,
      @NonNull View misnapSeperator) {
    this.rootView = rootView;
    this.detailedFailoverCancelBtn = detailedFailoverCancelBtn;
    this.detailedFailoverContinueBtn = detailedFailoverContinueBtn;
    this.detailedFailoverRetryButton = detailedFailoverRetryButton;
    this.misnapAutoCaptureFailText = misnapAutoCaptureFailText;
    this.misnapBottomButtons = misnapBottomButtons;
    this.misnapSeperator = misnapSeperator;
  }

  @NonNull
  public static MisnapDetailedFailoverUx2Binding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each failed lookup breaks straight to the error path below with id still set to that
    // lookup's ID, and reaching the return means every view was found. For example, if the cancel
    // button is found but the continue button is not, id ends as
    // R.id.detailed_failover_continue_btn and the later IDs are never searched.
    missingId: {
      id = R.id.detailed_failover_cancel_btn;
      AppCompatButton detailedFailoverCancelBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (detailedFailoverCancelBtn == null) {
        break missingId;
      }

      id = R.id.detailed_failover_continue_btn;
      AppCompatButton detailedFailoverContinueBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (detailedFailoverContinueBtn == null) {
        break missingId;
      }

      id = R.id.detailed_failover_retry_button;
      AppCompatButton detailedFailoverRetryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (detailedFailoverRetryButton == null) {
        break missingId;
      }

      id = R.id.misnap_auto_capture_fail_text;
      TextView misnapAutoCaptureFailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (misnapAutoCaptureFailText == null) {
        break missingId;
      }

      id = R.id.misnap_bottom_buttons;
      LinearLayout misnapBottomButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (misnapBottomButtons == null) {
        break missingId;
      }

      id = R.id.misnap_seperator;
      // The separator is kept as a plain View, so any view type with this ID is accepted.
      View misnapSeperator = ViewBindings.findChildViewById(rootView, id);
      if (misnapSeperator == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-ID error.
      return new MisnapDetailedFailoverUx2Binding((RelativeLayout) rootView,
          detailedFailoverCancelBtn, detailedFailoverContinueBtn, detailedFailoverRetryButton,
          misnapAutoCaptureFailText, misnapBottomButtons, misnapSeperator);
    }
    // Turns the numeric ID into its resource name so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
