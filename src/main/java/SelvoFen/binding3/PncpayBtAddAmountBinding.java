/*
 * Binds the add-amount view for a balance transfer, whose root is a GlobalPage, exposing twelve
 * required fields besides the root, one of them a nested binding for the included card info block.
 * bind checks IDs in a fixed order, from the button bar down to the amount label. The card info
 * view goes to BalanceTransferCardInfoBinding.bind as soon as it is found, so that binding's own
 * checks run before the later IDs here are looked up. A missing ID ends in a NullPointerException
 * naming it. inflate and inflateWithParent inflate the layout resource and then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayValueEntryView;

public final class PncpayBtAddAmountBinding implements ViewBinding {

  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final RelativeLayout amountCaptureLayout;

  @NonNull
  public final LinearLayout balanceContainerRelativeLayout;

  @NonNull
  public final AppCompatTextView balanceExpiresFooter;

  /**
   * This is a nested binding rather than a view; its views are reached through it, and its root is
   * the child found under the card info ID.
   */
  @NonNull
  public final BalanceTransferCardInfoBinding pncpayBalanceTransferCardInfoView;

  @NonNull
  public final PncpayHorizontalButtonBar pncpayBtAddAmtBtnContainer;

  @NonNull
  public final AppCompatTextView pncpayCalculateFeeErrorView;

  @NonNull
  public final AppCompatTextView pncpayTransferCalculateLink;

  @NonNull
  public final RelativeLayout pncpayTransferFeeCalculateTile;

  @NonNull
  public final PncpayValueEntryView pncpayTransferFeeEditText;

  @NonNull
  public final DotLoadingBar pncpayTransferInLineLoader;

  @NonNull
  public final AppCompatTextView dividerText;

  @NonNull
  public final AppCompatTextView transferAmountLabel;

  /**
   * Parameter order differs from the field declaration order: the button bar comes second and the
   * divider text sixth, matching the argument list bind builds. Five AppCompatTextViews share a
   * type, so a swapped argument would compile but bind the wrong view.
   */
  public PncpayBtAddAmountBinding(@NonNull GlobalPage globalPage,
      @NonNull PncpayHorizontalButtonBar pncpayHorizontalButtonBar,
      @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3,
      @NonNull BalanceTransferCardInfoBinding balanceTransferCardInfoBinding,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull RelativeLayout relativeLayout2,
      @NonNull PncpayValueEntryView pncpayValueEntryView,
      @NonNull DotLoadingBar dotLoadingBar,
      @NonNull AppCompatTextView appCompatTextView5) {
    this.rootView = globalPage;
    this.pncpayBtAddAmtBtnContainer = pncpayHorizontalButtonBar;
    this.amountCaptureLayout = relativeLayout;
    this.balanceContainerRelativeLayout = linearLayout;
    this.balanceExpiresFooter = appCompatTextView;
    this.dividerText = appCompatTextView2;
    this.pncpayTransferCalculateLink = appCompatTextView3;
    this.pncpayBalanceTransferCardInfoView = balanceTransferCardInfoBinding;
    this.pncpayCalculateFeeErrorView = appCompatTextView4;
    this.pncpayTransferFeeCalculateTile = relativeLayout2;
    this.pncpayTransferFeeEditText = pncpayValueEntryView;
    this.pncpayTransferInLineLoader = dotLoadingBar;
    this.transferAmountLabel = appCompatTextView5;
  }

  @NonNull
  public static PncpayBtAddAmountBinding bind(@NonNull View view) {
    // Lookups follow the ID order, not the field order; i tracks the current ID for the message at
    // the end.
    int i = R.id.add_amt_btn_container;
    PncpayHorizontalButtonBar pncpayHorizontalButtonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(view, i);
    if (pncpayHorizontalButtonBar != null) {
      i = R.id.amount_capture_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
      if (relativeLayout != null) {
        i = R.id.balance_container_relative_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
          i = R.id.balance_expires_footer;
          AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
          if (appCompatTextView != null) {
            i = R.id.divider_text;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
              i = R.id.pncpay_balance_transfer_calculate_link;
              AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
              if (appCompatTextView3 != null) {
                i = R.id.pncpay_balance_transfer_card_info_view;
                // This is fetched as a plain View because it is not stored directly; only the
                // nested binding built from it is kept.
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                  // Builds the nested binding right away; if a view inside the included block is
                  // missing, this call throws before the fee error view or anything after it is
                  // checked.
                  BalanceTransferCardInfoBinding bind = BalanceTransferCardInfoBinding.bind(findChildViewById);
                  // i moves on only after the nested bind returns, so a failure inside that call
                  // surfaces from there, not from the throw below.
                  i = R.id.pncpay_calculate_fee_error_view;
                  AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                  if (appCompatTextView4 != null) {
                    i = R.id.pncpay_transfer_fee_calculate_tile;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout2 != null) {
                      i = R.id.pncpay_transfer_fee_edit_text;
                      PncpayValueEntryView pncpayValueEntryView = (PncpayValueEntryView) ViewBindings.findChildViewById(view, i);
                      if (pncpayValueEntryView != null) {
                        i = R.id.pncpay_transfer_in_line_loader;
                        DotLoadingBar dotLoadingBar = (DotLoadingBar) ViewBindings.findChildViewById(view, i);
                        if (dotLoadingBar != null) {
                          i = R.id.transfer_amount_label;
                          AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                          if (appCompatTextView5 != null) {
                            // The root is cast to GlobalPage only once every child has been found,
                            // so a missing child is reported before any ClassCastException from a
                            // root of another type.
                            return new PncpayBtAddAmountBinding((GlobalPage) view, pncpayHorizontalButtonBar, relativeLayout, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, bind, appCompatTextView4, relativeLayout2, pncpayValueEntryView, dotLoadingBar, appCompatTextView5);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if only the inline loader is absent, i equals
    // R.id.pncpay_transfer_in_line_loader and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static PncpayBtAddAmountBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static PncpayBtAddAmountBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The view is inflated unattached so bind gets the GlobalPage root; with z true, the viewGroup
    // must be non-null for addView.
    View inflate = layoutInflater.inflate(R.layout.pncpay_bt_add_amount_view, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    // Returned as GlobalPage, narrowing the ViewBinding return type.
    return this.rootView;
  }
}
