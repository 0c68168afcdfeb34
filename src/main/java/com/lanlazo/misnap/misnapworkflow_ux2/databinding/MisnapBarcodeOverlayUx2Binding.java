/*
 * Binds the barcode capture overlay layout, which has a ConstraintLayout root. It holds a flash
 * button, six guidelines, an image overlay, a rectangle view, a tooltip, a logo button, and a
 * viewport border made of a nested ConstraintLayout plus four panel views. Inflation always ends
 * in bind, which looks up all sixteen required children in a fixed order and throws on the first
 * one that is absent, so a binding exists only when the whole layout is present. Every field is
 * final and set once by the private constructor, and getRoot returns the root for callers to add
 * to their view tree.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

public final class MisnapBarcodeOverlayUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final Guideline guidelineInnerBottom;

  @NonNull
  public final Guideline guidelineInnerTop;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineOuterBottom;

  @NonNull
  public final Guideline guidelineOuterTop;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final View misnapBarcodeRectangle;

  @NonNull
  public final TextView misnapBarcodeTooltip;

  @NonNull
  public final ImageButton misnapOverlayMitekLogo;

  /**
   * viewportBorder is itself a ConstraintLayout found as a descendant of the root, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout viewportBorder;

  /**
   * The four panels are held as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View viewportBorderPanelBottom;

  @NonNull
  public final View viewportBorderPanelLeft;

  @NonNull
  public final View viewportBorderPanelRight;

  @NonNull
  public final View viewportBorderPanelTop;

  /**
   * Receives the found views in the same order bind resolves them and only stores them. All
   * lookups and null checks happen in bind.
   */
  private MisnapBarcodeOverlayUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton flashButton, @NonNull Guideline guidelineInnerBottom,
      @NonNull Guideline guidelineInnerTop, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineOuterBottom, @NonNull Guideline guidelineOuterTop,
      @NonNull Guideline guidelineRight, @NonNull ImageView imageOverlay,
      @NonNull View misnapBarcodeRectangle, @NonNull TextView misnapBarcodeTooltip,
      @NonNull ImageButton misnapOverlayMitekLogo, @NonNull ConstraintLayout viewportBorder,
      @NonNull View viewportBorderPanelBottom, @NonNull View viewportBorderPanelLeft,
      @NonNull View viewportBorderPanelRight, @NonNull View viewportBorderPanelTop) {
    this.rootView = rootView;
    this.flashButton = flashButton;
    this.guidelineInnerBottom = guidelineInnerBottom;
    this.guidelineInnerTop = guidelineInnerTop;
    this.guidelineLeft = guidelineLeft;
    this.guidelineOuterBottom = guidelineOuterBottom;
    this.guidelineOuterTop = guidelineOuterTop;
    this.guidelineRight = guidelineRight;
    this.imageOverlay = imageOverlay;
    this.misnapBarcodeRectangle = misnapBarcodeRectangle;
    this.misnapBarcodeTooltip = misnapBarcodeTooltip;
    this.misnapOverlayMitekLogo = misnapOverlayMitekLogo;
    this.viewportBorder = viewportBorder;
    this.viewportBorderPanelBottom = viewportBorderPanelBottom;
    this.viewportBorderPanelLeft = viewportBorderPanelLeft;
    this.viewportBorderPanelRight = viewportBorderPanelRight;
    this.viewportBorderPanelTop = viewportBorderPanelTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the overlay with no parent and leaves it detached for the caller to add.
   */
  @NonNull
  public static MisnapBarcodeOverlayUx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent to get layout parameters but never lets the inflater attach. It
   * then attaches with addView only if asked, and in that case the parent must be non-null.
   */
  @NonNull
  public static MisnapBarcodeOverlayUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.misnap_barcode_overlay_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapBarcodeOverlayUx2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds sixteen lookups that all break to one error path. Since id is
    // overwritten just before each lookup, it always names the view that failed.
    missingId: {
      id = R.id.flashButton;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing. For
      // example, if both guideline_left and viewport_border are absent, only guideline_left is
      // named, because it is checked first.
      id = R.id.guideline_inner_bottom;
      Guideline guidelineInnerBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerBottom == null) {
        break missingId;
      }

      id = R.id.guideline_inner_top;
      Guideline guidelineInnerTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerTop == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_outer_bottom;
      Guideline guidelineOuterBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOuterBottom == null) {
        break missingId;
      }

      id = R.id.guideline_outer_top;
      Guideline guidelineOuterTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOuterTop == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.misnap_barcode_rectangle;
      View misnapBarcodeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (misnapBarcodeRectangle == null) {
        break missingId;
      }

      id = R.id.misnap_barcode_tooltip;
      TextView misnapBarcodeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (misnapBarcodeTooltip == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_mitek_logo;
      ImageButton misnapOverlayMitekLogo = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayMitekLogo == null) {
        break missingId;
      }

      // The lookup helper is generic, so the assignment to ConstraintLayout is where the type is
      // checked. A view of a different class under this id throws ClassCastException here rather
      // than giving a missing-id error.
      id = R.id.viewport_border;
      ConstraintLayout viewportBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorder == null) {
        break missingId;
      }

      id = R.id.viewport_border_panel_bottom;
      View viewportBorderPanelBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelBottom == null) {
        break missingId;
      }

      id = R.id.viewport_border_panel_left;
      View viewportBorderPanelLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelLeft == null) {
        break missingId;
      }

      id = R.id.viewport_border_panel_right;
      View viewportBorderPanelRight = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelRight == null) {
        break missingId;
      }

      id = R.id.viewport_border_panel_top;
      View viewportBorderPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the overlay layout's root is not a
      // ConstraintLayout.
      return new MisnapBarcodeOverlayUx2Binding((ConstraintLayout) rootView, flashButton,
          guidelineInnerBottom, guidelineInnerTop, guidelineLeft, guidelineOuterBottom,
          guidelineOuterTop, guidelineRight, imageOverlay, misnapBarcodeRectangle,
          misnapBarcodeTooltip, misnapOverlayMitekLogo, viewportBorder, viewportBorderPanelBottom,
          viewportBorderPanelLeft, viewportBorderPanelRight, viewportBorderPanelTop);
    }
    // Reached only after a break. getResourceName maps the int id to its package:id/name text, so
    // the message reads "Missing required view with ID: " followed by, for example, a name ending
    // in id/misnap_barcode_tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
