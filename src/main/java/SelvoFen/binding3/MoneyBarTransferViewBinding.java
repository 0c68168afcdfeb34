/*
 * Wraps an expandable transfer panel layout with three holder sections (submit, review and an
 * animation area) plus their buttons and form containers. bind resolves thirteen children under an
 * ExpandableLinearLayout root, one of which is an included layout. That child is wrapped in its
 * own nested binding instead of being stored as a plain view. The two inflate methods create the
 * layout and end in bind. A missing child stops bind at the first gap in lookup order and raises a
 * NullPointerException naming that id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// View binding for layout vw_money_bar_transfer_view_layout
public final class MoneyBarTransferViewBinding implements ViewBinding {
  @NonNull
  public final ExpandableLinearLayout root;

  @NonNull
  public final RippleButton cancelBtn;

  @NonNull
  public final RippleButton reviewBtn;

  @NonNull
  public final RippleButton reviewCancelBtn;

  @NonNull
  public final AppCompatTextView reviewTransferHeader;

  @NonNull
  public final LinearLayout submitTransferButtonLayout;

  @NonNull
  public final LinearLayout submitTransferFormView;

  @NonNull
  public final LinearLayout submitTransferHolder;

  @NonNull
  public final LinearLayout transferAnimationHolder;

  /**
   * Unlike the other fields, this holds a nested binding for the included animation layout. Its
   * views are reached through that object, not through this class.
   */
  @NonNull
  public final TransferAnimationViewBinding transferAnimationViewHolder;

  @NonNull
  public final RippleButton transferBtn;

  @NonNull
  public final LinearLayout transferReviewButtonLayout;

  @NonNull
  public final LinearLayout transferReviewFormView;

  @NonNull
  public final LinearLayout transferReviewHolder;

  /**
   * The fourteen parameters follow the same order as the lookups in bind. Many share the
   * LinearLayout or RippleButton type, so swapping two arguments still compiles but leaves fields
   * pointing at the wrong views.
   */
  public MoneyBarTransferViewBinding(@NonNull ExpandableLinearLayout root,
      @NonNull RippleButton cancelBtn, @NonNull RippleButton reviewBtn,
      @NonNull RippleButton reviewCancelBtn, @NonNull AppCompatTextView reviewTransferHeader,
      @NonNull LinearLayout submitTransferButtonLayout, @NonNull LinearLayout submitTransferFormView,
      @NonNull LinearLayout submitTransferHolder, @NonNull LinearLayout transferAnimationHolder,
      @NonNull TransferAnimationViewBinding transferAnimationViewHolder,
      @NonNull RippleButton transferBtn, @NonNull LinearLayout transferReviewButtonLayout,
      @NonNull LinearLayout transferReviewFormView, @NonNull LinearLayout transferReviewHolder) {
    this.root = root;
    this.cancelBtn = cancelBtn;
    this.reviewBtn = reviewBtn;
    this.reviewCancelBtn = reviewCancelBtn;
    this.reviewTransferHeader = reviewTransferHeader;
    this.submitTransferButtonLayout = submitTransferButtonLayout;
    this.submitTransferFormView = submitTransferFormView;
    this.submitTransferHolder = submitTransferHolder;
    this.transferAnimationHolder = transferAnimationHolder;
    this.transferAnimationViewHolder = transferAnimationViewHolder;
    this.transferBtn = transferBtn;
    this.transferReviewButtonLayout = transferReviewButtonLayout;
    this.transferReviewFormView = transferReviewFormView;
    this.transferReviewHolder = transferReviewHolder;
  }

  @Override
  @NonNull
  public ExpandableLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoneyBarTransferViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first null, so a layout missing several views only reports the earliest
    // one in this sequence. For example, with cancel_btn and transfer_btn both absent, only
    // cancel_btn appears in the message.
    missingId: {
      id = R.id.cancel_btn;
      RippleButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.review_btn;
      RippleButton reviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtn == null) {
        break missingId;
      }

      id = R.id.review_cancel_btn;
      RippleButton reviewCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewCancelBtn == null) {
        break missingId;
      }

      id = R.id.review_transfer_header;
      AppCompatTextView reviewTransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewTransferHeader == null) {
        break missingId;
      }

      id = R.id.submit_transfer_button_layout;
      LinearLayout submitTransferButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitTransferButtonLayout == null) {
        break missingId;
      }

      id = R.id.submit_transfer_form_view;
      LinearLayout submitTransferFormView = ViewBindings.findChildViewById(rootView, id);
      if (submitTransferFormView == null) {
        break missingId;
      }

      id = R.id.submit_transfer_holder;
      LinearLayout submitTransferHolder = ViewBindings.findChildViewById(rootView, id);
      if (submitTransferHolder == null) {
        break missingId;
      }

      id = R.id.transfer_animation_holder;
      LinearLayout transferAnimationHolder = ViewBindings.findChildViewById(rootView, id);
      if (transferAnimationHolder == null) {
        break missingId;
      }

      id = R.id.transfer_animation_view_holder;
      // The included layout is fetched as a plain View because it is not stored directly. The next
      // line wraps it in the nested binding, and any checks made there belong to that class.
      View transferAnimationViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (transferAnimationViewHolder == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws happens even if later views
      // such as transfer_btn are also missing.
      TransferAnimationViewBinding binding_transferAnimationViewHolder = TransferAnimationViewBinding.bind(transferAnimationViewHolder);

      id = R.id.transfer_btn;
      RippleButton transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      id = R.id.transfer_review_button_layout;
      LinearLayout transferReviewButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferReviewButtonLayout == null) {
        break missingId;
      }

      id = R.id.transfer_review_form_view;
      LinearLayout transferReviewFormView = ViewBindings.findChildViewById(rootView, id);
      if (transferReviewFormView == null) {
        break missingId;
      }

      id = R.id.transfer_review_holder;
      LinearLayout transferReviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (transferReviewHolder == null) {
        break missingId;
      }

      // The root is cast to ExpandableLinearLayout, so the view passed to bind must be that type.
      return new MoneyBarTransferViewBinding((ExpandableLinearLayout) rootView, cancelBtn, reviewBtn,
          reviewCancelBtn, reviewTransferHeader, submitTransferButtonLayout, submitTransferFormView,
          submitTransferHolder, transferAnimationHolder, binding_transferAnimationViewHolder,
          transferBtn, transferReviewButtonLayout, transferReviewFormView, transferReviewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MoneyBarTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBarTransferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching happens through addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vw_money_bar_transfer_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
