/*
 * Holds typed references to every view of the card design review layout, so callers reach them
 * without repeated id lookups. Either inflate overload turns the layout resource into a view tree
 * and hands it to bind. bind finds each of the twenty-one required children by id, stops at the
 * first one that is absent and throws with that id's resource name, and otherwise passes them all
 * to the constructor. getRoot exposes the top-level page view. An instance keeps no state beyond
 * these final references, which stay tied to the one tree they were built from.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the tree through
 * getRoot.
 */
public final class CardDesignReviewScreenBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind gets it by casting the view it is given, not by an id
   * lookup, so it is the very object the caller passed in.
   */
  @NonNull
  public final GlobalPage root;

  @NonNull
  public final LinearLayout annualFeeContainer;

  @NonNull
  public final AppCompatTextView reviewAddress;

  @NonNull
  public final AppCompatTextView reviewAddressText;

  @NonNull
  public final AppCompatTextView reviewAnnualFee;

  @NonNull
  public final AppCompatTextView reviewAnnualFeeLabel;

  @NonNull
  public final AppCompatTextView reviewAnnualFeeNote;

  @NonNull
  public final AppCompatTextView reviewDeliverToLabel;

  @NonNull
  public final AppCompatTextView reviewEmployeeNote;

  @NonNull
  public final AppCompatTextView reviewHeader;

  @NonNull
  public final AppCompatTextView reviewHeartCardAnnualFee;

  @NonNull
  public final AppCompatTextView reviewMessage1View;

  @NonNull
  public final AppCompatImageView reviewNewCardImage;

  @NonNull
  public final AppCompatTextView reviewNewCardName;

  @NonNull
  public final AppCompatImageView reviewOldCardImage;

  @NonNull
  public final AppCompatTextView reviewOldCardName;

  @NonNull
  public final AppCompatTextView reviewSelectedArt;

  @NonNull
  public final AppCompatTextView reviewSelectedArtLabel;

  /**
   * Typed as a plain View, so its lookup accepts whatever view class the layout declares under
   * this id, and only base View operations are available without a cast.
   */
  @NonNull
  public final View connectorView;

  /**
   * A ConstraintLayout helper; it refers to other views in the layout instead of holding them as
   * children.
   */
  @NonNull
  public final Layer designChangeGroup;

  @NonNull
  public final LinearLayout feeContainer;

  /**
   * A custom button bar class from the UI module; bind's lookup succeeds only when the layout
   * declares this class, or a subclass, for the id.
   */
  @NonNull
  public final PncpayHorizontalButtonBar pncpayCardReplacementContainer;

  /**
   * Stores the references as given, with no null or type checks. The positional order of the
   * twenty-two parameters must match the argument list at the end of bind, and because many share
   * the AppCompatTextView type, a swapped pair would still compile and quietly bind the wrong
   * views.
   */
  public CardDesignReviewScreenBinding(@NonNull GlobalPage root,
      @NonNull LinearLayout annualFeeContainer, @NonNull AppCompatTextView reviewAddress,
      @NonNull AppCompatTextView reviewAddressText, @NonNull AppCompatTextView reviewAnnualFee,
      @NonNull AppCompatTextView reviewAnnualFeeLabel,
      @NonNull AppCompatTextView reviewAnnualFeeNote,
      @NonNull AppCompatTextView reviewDeliverToLabel,
      @NonNull AppCompatTextView reviewEmployeeNote, @NonNull AppCompatTextView reviewHeader,
      @NonNull AppCompatTextView reviewHeartCardAnnualFee,
      @NonNull AppCompatTextView reviewMessage1View,
      @NonNull AppCompatImageView reviewNewCardImage,
      @NonNull AppCompatTextView reviewNewCardName,
      @NonNull AppCompatImageView reviewOldCardImage,
      @NonNull AppCompatTextView reviewOldCardName,
      @NonNull AppCompatTextView reviewSelectedArt,
      @NonNull AppCompatTextView reviewSelectedArtLabel, @NonNull View connectorView,
      @NonNull Layer designChangeGroup, @NonNull LinearLayout feeContainer,
      @NonNull PncpayHorizontalButtonBar pncpayCardReplacementContainer) {
    this.root = root;
    this.annualFeeContainer = annualFeeContainer;
    this.reviewAddress = reviewAddress;
    this.reviewAddressText = reviewAddressText;
    this.reviewAnnualFee = reviewAnnualFee;
    this.reviewAnnualFeeLabel = reviewAnnualFeeLabel;
    this.reviewAnnualFeeNote = reviewAnnualFeeNote;
    this.reviewDeliverToLabel = reviewDeliverToLabel;
    this.reviewEmployeeNote = reviewEmployeeNote;
    this.reviewHeader = reviewHeader;
    this.reviewHeartCardAnnualFee = reviewHeartCardAnnualFee;
    this.reviewMessage1View = reviewMessage1View;
    this.reviewNewCardImage = reviewNewCardImage;
    this.reviewNewCardName = reviewNewCardName;
    this.reviewOldCardImage = reviewOldCardImage;
    this.reviewOldCardName = reviewOldCardName;
    this.reviewSelectedArt = reviewSelectedArt;
    this.reviewSelectedArtLabel = reviewSelectedArtLabel;
    this.connectorView = connectorView;
    this.designChangeGroup = designChangeGroup;
    this.feeContainer = feeContainer;
    this.pncpayCardReplacementContainer = pncpayCardReplacementContainer;
  }

  /**
   * Narrows the interface's View return type to GlobalPage, so callers get the page type without a
   * cast.
   */
  @Override
  @NonNull
  public GlobalPage getRoot() {
    return root;
  }

  /**
   * Looks up each required child in the fixed order below, searching the descendants of rootView.
   * Each lookup's type comes from the local variable it is assigned to. A view declared with a
   * different class under the same id therefore fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public static CardDesignReviewScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out with its id for the error message below.
    missingId: {
      // Each step writes id before its lookup, so a later break leaves id naming the view that was
      // not found. For example, if the first five views are present and the annual fee note is
      // absent, the block exits with id set to card_design_review_annual_fee_note.
      id = R.id.card_design_annual_fee_container;
      LinearLayout annualFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (annualFeeContainer == null) {
        break missingId;
      }

      id = R.id.card_design_review_address;
      AppCompatTextView reviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (reviewAddress == null) {
        break missingId;
      }

      id = R.id.card_design_review_address_text;
      AppCompatTextView reviewAddressText = ViewBindings.findChildViewById(rootView, id);
      if (reviewAddressText == null) {
        break missingId;
      }

      id = R.id.card_design_review_annual_fee;
      AppCompatTextView reviewAnnualFee = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnnualFee == null) {
        break missingId;
      }

      id = R.id.card_design_review_annual_fee_label;
      AppCompatTextView reviewAnnualFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnnualFeeLabel == null) {
        break missingId;
      }

      id = R.id.card_design_review_annual_fee_note;
      AppCompatTextView reviewAnnualFeeNote = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnnualFeeNote == null) {
        break missingId;
      }

      id = R.id.card_design_review_deliver_to_label;
      AppCompatTextView reviewDeliverToLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewDeliverToLabel == null) {
        break missingId;
      }

      id = R.id.card_design_review_employee_note;
      AppCompatTextView reviewEmployeeNote = ViewBindings.findChildViewById(rootView, id);
      if (reviewEmployeeNote == null) {
        break missingId;
      }

      id = R.id.card_design_review_header;
      AppCompatTextView reviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeader == null) {
        break missingId;
      }

      id = R.id.card_design_review_heart_card_annual_fee;
      AppCompatTextView reviewHeartCardAnnualFee = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeartCardAnnualFee == null) {
        break missingId;
      }

      id = R.id.card_design_review_message1_view;
      AppCompatTextView reviewMessage1View = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessage1View == null) {
        break missingId;
      }

      id = R.id.card_design_review_new_card_image;
      AppCompatImageView reviewNewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewNewCardImage == null) {
        break missingId;
      }

      id = R.id.card_design_review_new_card_name;
      AppCompatTextView reviewNewCardName = ViewBindings.findChildViewById(rootView, id);
      if (reviewNewCardName == null) {
        break missingId;
      }

      id = R.id.card_design_review_old_card_image;
      AppCompatImageView reviewOldCardImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewOldCardImage == null) {
        break missingId;
      }

      id = R.id.card_design_review_old_card_name;
      AppCompatTextView reviewOldCardName = ViewBindings.findChildViewById(rootView, id);
      if (reviewOldCardName == null) {
        break missingId;
      }

      id = R.id.card_design_review_selected_art;
      AppCompatTextView reviewSelectedArt = ViewBindings.findChildViewById(rootView, id);
      if (reviewSelectedArt == null) {
        break missingId;
      }

      id = R.id.card_design_review_selected_art_label;
      AppCompatTextView reviewSelectedArtLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewSelectedArtLabel == null) {
        break missingId;
      }

      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.design_change_group;
      Layer designChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (designChangeGroup == null) {
        break missingId;
      }

      id = R.id.fee_container;
      LinearLayout feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.pncpay_card_replacement_container;
      PncpayHorizontalButtonBar pncpayCardReplacementContainer = ViewBindings.findChildViewById(rootView, id);
      if (pncpayCardReplacementContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast of rootView to GlobalPage
      // throws ClassCastException if bind was handed a view of another class.
      return new CardDesignReviewScreenBinding((GlobalPage) rootView, annualFeeContainer,
          reviewAddress, reviewAddressText, reviewAnnualFee, reviewAnnualFeeLabel,
          reviewAnnualFeeNote, reviewDeliverToLabel, reviewEmployeeNote, reviewHeader,
          reviewHeartCardAnnualFee, reviewMessage1View, reviewNewCardImage, reviewNewCardName,
          reviewOldCardImage, reviewOldCardName, reviewSelectedArt, reviewSelectedArtLabel,
          connectorView, designChangeGroup, feeContainer, pncpayCardReplacementContainer);
    }
    // Runs only when a lookup broke out of the block; getResourceName turns the numeric id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, in line with the @NonNull contract of the field that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the layout's root has no parent to resolve its layout_ attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static CardDesignReviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and then adds the root itself; a non-null parent still
   * lets the inflater build matching layout params. When attachToParent is true, parent must be
   * non-null or the addView call throws NullPointerException.
   */
  @NonNull
  public static CardDesignReviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pncpay_card_design_review_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }
}
