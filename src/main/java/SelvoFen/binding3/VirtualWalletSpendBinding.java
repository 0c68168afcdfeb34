/*
 * Binds a card layout whose CardView root contains twenty-four required descendants: balance
 * texts, loading indicators, labels, rows and columns, dividers, two custom tile views and one
 * nested binding for a checklist view. inflate always delegates to bind. bind finds each
 * descendant by id in a fixed order, stops at the first absent one, and throws a
 * NullPointerException naming it. Only when every lookup succeeds is the root cast to CardView and
 * each result stored in a final field, so a returned binding never holds a null view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayTileView;
import com.sytarix.mbl.vwallet.ui.lowcashmode.LowCashModeTileView;

public final class VirtualWalletSpendBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the view bind received, cast only after every lookup has succeeded. getRoot returns
   * this object, not any of the children.
   */
  @androidx.annotation.NonNull public final CardView rootView;

  @androidx.annotation.NonNull public final DangerDayTileView dangerDayTile;

  @androidx.annotation.NonNull public final LowCashModeTileView lowCashModeTile;

  @androidx.annotation.NonNull public final TextView accountBalance;

  /**
   * accountBalance, accountBalance1 and accountBalance2 are three separate TextViews bound from
   * three distinct ids; none is derived from another.
   */
  @androidx.annotation.NonNull public final TextView accountBalance1;

  @androidx.annotation.NonNull public final InlineLoadingIndicator accountBalance1DotLoading;

  @androidx.annotation.NonNull public final TextView accountBalance2;

  @androidx.annotation.NonNull public final InlineLoadingIndicator accountBalance2DotLoading;

  @androidx.annotation.NonNull public final LinearLayout accountBalanceContainer;

  @androidx.annotation.NonNull public final InlineLoadingIndicator accountBalanceDotLoading;

  @androidx.annotation.NonNull public final TextView accountBalanceLabel;

  @androidx.annotation.NonNull public final TextView accountBalanceLabel1;

  @androidx.annotation.NonNull public final TextView accountBalanceLabel2;

  @androidx.annotation.NonNull public final ProgressBar accountBalanceLoading;

  @androidx.annotation.NonNull public final ImageView dangerDayDivider;

  @androidx.annotation.NonNull public final RelativeLayout firstRow;

  /**
   * Holds a binding object rather than the View found under free_balance_checklist_tile. bind
   * builds it by passing that view to FreeBalanceChecklistBinding.bind.
   */
  @androidx.annotation.NonNull public final FreeBalanceChecklistBinding freeBalanceChecklistTile;

  @androidx.annotation.NonNull public final ImageView freeBalanceChecklistTileDivider;

  @androidx.annotation.NonNull public final TextView freeBalanceUnavailableMessage;

  @androidx.annotation.NonNull public final LinearLayout freeBalanceUnavailableMessageRow;

  @androidx.annotation.NonNull public final ImageView lcmAccountIndicator;

  @androidx.annotation.NonNull public final ImageView lcmDivider;

  @androidx.annotation.NonNull public final LinearLayout secondRow;

  @androidx.annotation.NonNull public final RelativeLayout secondRowLeftCol;

  @androidx.annotation.NonNull public final RelativeLayout secondRowRightCol;

  /**
   * Stores the arguments exactly as given. Only bind checks for absent views, so the non-null
   * guarantee holds for instances that bind creates.
   */
  public VirtualWalletSpendBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull DangerDayTileView dangerDayTile,
      @androidx.annotation.NonNull LowCashModeTileView lowCashModeTile, @androidx.annotation.NonNull TextView accountBalance,
      @androidx.annotation.NonNull TextView accountBalance1, @androidx.annotation.NonNull InlineLoadingIndicator accountBalance1DotLoading,
      @androidx.annotation.NonNull TextView accountBalance2, @androidx.annotation.NonNull InlineLoadingIndicator accountBalance2DotLoading,
      @androidx.annotation.NonNull LinearLayout accountBalanceContainer,
      @androidx.annotation.NonNull InlineLoadingIndicator accountBalanceDotLoading, @androidx.annotation.NonNull TextView accountBalanceLabel,
      @androidx.annotation.NonNull TextView accountBalanceLabel1, @androidx.annotation.NonNull TextView accountBalanceLabel2,
      @androidx.annotation.NonNull ProgressBar accountBalanceLoading, @androidx.annotation.NonNull ImageView dangerDayDivider,
      @androidx.annotation.NonNull RelativeLayout firstRow, @androidx.annotation.NonNull FreeBalanceChecklistBinding freeBalanceChecklistTile,
      @androidx.annotation.NonNull ImageView freeBalanceChecklistTileDivider,
      @androidx.annotation.NonNull TextView freeBalanceUnavailableMessage,
      @androidx.annotation.NonNull LinearLayout freeBalanceUnavailableMessageRow,
      @androidx.annotation.NonNull ImageView lcmAccountIndicator, @androidx.annotation.NonNull ImageView lcmDivider,
      @androidx.annotation.NonNull LinearLayout secondRow, @androidx.annotation.NonNull RelativeLayout secondRowLeftCol,
      @androidx.annotation.NonNull RelativeLayout secondRowRightCol) {
    this.rootView = rootView;
    this.dangerDayTile = dangerDayTile;
    this.lowCashModeTile = lowCashModeTile;
    this.accountBalance = accountBalance;
    this.accountBalance1 = accountBalance1;
    this.accountBalance1DotLoading = accountBalance1DotLoading;
    this.accountBalance2 = accountBalance2;
    this.accountBalance2DotLoading = accountBalance2DotLoading;
    this.accountBalanceContainer = accountBalanceContainer;
    this.accountBalanceDotLoading = accountBalanceDotLoading;
    this.accountBalanceLabel = accountBalanceLabel;
    this.accountBalanceLabel1 = accountBalanceLabel1;
    this.accountBalanceLabel2 = accountBalanceLabel2;
    this.accountBalanceLoading = accountBalanceLoading;
    this.dangerDayDivider = dangerDayDivider;
    this.firstRow = firstRow;
    this.freeBalanceChecklistTile = freeBalanceChecklistTile;
    this.freeBalanceChecklistTileDivider = freeBalanceChecklistTileDivider;
    this.freeBalanceUnavailableMessage = freeBalanceUnavailableMessage;
    this.freeBalanceUnavailableMessageRow = freeBalanceUnavailableMessageRow;
    this.lcmAccountIndicator = lcmAccountIndicator;
    this.lcmDivider = lcmDivider;
    this.secondRow = secondRow;
    this.secondRowLeftCol = secondRowLeftCol;
    this.secondRowRightCol = secondRowRightCol;
  }

  @Override
  @androidx.annotation.NonNull
  public CardView getRoot() {
    // Returns the CardView root. This is the view to add to a hierarchy when inflate was called
    // without attaching.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VirtualWalletSpendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no parent layout params and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VirtualWalletSpendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived from it. With false, the inflater
    // returns the layout's root rather than parent, which is what bind needs. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.accounts_summary_labeled_balance_vw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VirtualWalletSpendBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup. When several views are absent, only the earliest in
      // this sequence is reported, and the danger-day tile comes first.
      id = R.id.account_summary_danger_day_tile;
      // findChildViewById searches below rootView, and because it is generic, the cast to
      // DangerDayTileView happens at this assignment. A view with this id but another class throws
      // ClassCastException here, not the missing-view exception.
      DangerDayTileView dangerDayTile = ViewBindings.findChildViewById(rootView, id);
      if (dangerDayTile == null) {
        break missingId;
      }

      id = R.id.account_summary_low_cash_mode_tile;
      LowCashModeTileView lowCashModeTile = ViewBindings.findChildViewById(rootView, id);
      if (lowCashModeTile == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance1;
      TextView accountBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance1 == null) {
        break missingId;
      }

      // Each of the three InlineLoadingIndicator ids is checked separately. Removing any one from
      // the layout makes bind fail even if the other two remain.
      id = R.id.accounts_summary_account_balance1_dot_loading;
      InlineLoadingIndicator accountBalance1DotLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance1DotLoading == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance2;
      TextView accountBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance2 == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance2_dot_loading;
      InlineLoadingIndicator accountBalance2DotLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance2DotLoading == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance_container;
      LinearLayout accountBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceContainer == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance_dot_loading;
      InlineLoadingIndicator accountBalanceDotLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceDotLoading == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance_label;
      TextView accountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLabel == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance_label1;
      TextView accountBalanceLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLabel1 == null) {
        break missingId;
      }

      id = R.id.accounts_summary_account_balance_label2;
      TextView accountBalanceLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLabel2 == null) {
        break missingId;
      }

      // Unlike the three InlineLoadingIndicator fields, this id must resolve to a ProgressBar or a
      // subclass of it.
      id = R.id.accounts_summary_account_balance_loading;
      ProgressBar accountBalanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLoading == null) {
        break missingId;
      }

      id = R.id.danger_day_divider;
      ImageView dangerDayDivider = ViewBindings.findChildViewById(rootView, id);
      if (dangerDayDivider == null) {
        break missingId;
      }

      // firstRow is a RelativeLayout while secondRow is a LinearLayout. Each field type must match
      // its layout element's class, or the assignment cast fails.
      id = R.id.first_row;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.free_balance_checklist_tile;
      // Kept as a plain View because this id is turned into a nested binding below instead of
      // being stored directly.
      View freeBalanceChecklistTile = ViewBindings.findChildViewById(rootView, id);
      if (freeBalanceChecklistTile == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If it throws, none of the later
      // lookups happen, and the failure comes from that call rather than from this method's
      // message.
      FreeBalanceChecklistBinding binding_freeBalanceChecklistTile = FreeBalanceChecklistBinding.bind(freeBalanceChecklistTile);

      id = R.id.free_balance_checklist_tile_divider;
      ImageView freeBalanceChecklistTileDivider = ViewBindings.findChildViewById(rootView, id);
      if (freeBalanceChecklistTileDivider == null) {
        break missingId;
      }

      id = R.id.free_balance_unavailable_message;
      TextView freeBalanceUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeBalanceUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.free_balance_unavailable_message_row;
      LinearLayout freeBalanceUnavailableMessageRow = ViewBindings.findChildViewById(rootView, id);
      if (freeBalanceUnavailableMessageRow == null) {
        break missingId;
      }

      // Views hidden in the layout still satisfy these checks, because lookup by id does not
      // depend on visibility.
      id = R.id.lcm_account_indicator;
      ImageView lcmAccountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lcmAccountIndicator == null) {
        break missingId;
      }

      id = R.id.lcm_divider;
      ImageView lcmDivider = ViewBindings.findChildViewById(rootView, id);
      if (lcmDivider == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.second_row_left_col;
      RelativeLayout secondRowLeftCol = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLeftCol == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means all twenty-four lookups
      // succeeded.
      id = R.id.second_row_right_col;
      RelativeLayout secondRowRightCol = ViewBindings.findChildViewById(rootView, id);
      if (secondRowRightCol == null) {
        break missingId;
      }

      // Only now is the root cast to CardView, so a root of another class throws
      // ClassCastException even though every child was found. The nested binding, not the raw
      // view, fills the freeBalanceChecklistTile slot.
      return new VirtualWalletSpendBinding((CardView) rootView, dangerDayTile, lowCashModeTile,
          accountBalance, accountBalance1, accountBalance1DotLoading, accountBalance2,
          accountBalance2DotLoading, accountBalanceContainer, accountBalanceDotLoading,
          accountBalanceLabel, accountBalanceLabel1, accountBalanceLabel2, accountBalanceLoading,
          dangerDayDivider, firstRow, binding_freeBalanceChecklistTile,
          freeBalanceChecklistTileDivider, freeBalanceUnavailableMessage,
          freeBalanceUnavailableMessageRow, lcmAccountIndicator, lcmDivider, secondRow,
          secondRowLeftCol, secondRowRightCol);
    }
    // id holds the value set just before the failing lookup. For example, if every view through
    // first_row exists but free_balance_checklist_tile does not, id is
    // R.id.free_balance_checklist_tile, and the message ends with that resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
