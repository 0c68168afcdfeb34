/*
 * Tile showing an account's cash in, cash out and net cash flow, with one progress bar per side
 * and a tooltip. It switches between four states (showLoading, updateCashFlow, showMessage and
 * showEmptyState). Each state sets the same eight static views through setUpStaticViews and then
 * handles the message and the loader itself. The caller supplies progress values already computed,
 * and the net amount's color follows whichever progress is larger.
 */
package com.sytarix.mbl.functionality.ux.account;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.CashFlowTileBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountCashFlowResponse;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.CashFlowProgressBar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class CashFlowTileView extends ConstraintLayout {

    public AppCompatTextView cashInText;
    public AppCompatTextView cashOutText;
    public AppCompatTextView netCashFlowText;

    public CashFlowProgressBar cashInProgressBar;
    public CashFlowProgressBar cashOutProgressBar;
    public InlineLoadingIndicator loadingIndicator;
    public TooltipTextView toolTipTextView;
    public AppCompatTextView headerText;
    public AppCompatTextView subtitleText;
    public AppCompatTextView messageText;

    public CashFlowTileBinding binding;

    /**
     * Only the XML constructor is provided; views are inflated and cached in the fields before any
     * other method can run.
     */
    public CashFlowTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews(context);
    }

    private void inflateViews(Context context) {
        // Inflates with this layout as parent, then copies the binding's views into fields;
        // headerText and subtitleText hold the cashIn and cashOut label views.
        binding = CashFlowTileBinding.inflate(LayoutInflater.from(context), this);

        cashInText = binding.cashInAmountValue;
        cashOutText = binding.cashOutAmountValue;
        netCashFlowText = binding.netAmountView;

        cashInProgressBar = binding.cashInProgressBar;
        cashOutProgressBar = binding.cashOutProgressBar;

        loadingIndicator = binding.cfoCashFlowDotLoader;

        toolTipTextView = binding.cfoCashFlowToolTip;

        headerText = binding.cashIn;
        subtitleText = binding.cashOut;
        messageText = binding.cfoCashFlowError;

        //A11Y
        toolTipTextView.getRightToolTip().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Together with the lines around it, hides the tooltip's parts from accessibility so they
        // are not read one by one; setToolTipMessage gives the container a combined content
        // description instead.
        toolTipTextView.getTextView().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        toolTipTextView.getToolTipLayout().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    private Drawable loadDrawable(int id) {
        return getContext().getDrawable(id);
    }

    public void hideLoadingIndicator() {
        loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Shows no title and one OK button, with cancelling and dismissal by an outside touch both
     * turned off.
     */
    public final void showInfoDialog(final String message) {
        new GenericDialog.Builder(getContext()).setTitle(null)
                .setMessage(message)
                .setPositiveButton(R.string.cash_flow_dlg_ok, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonOrientation(1)
                .show();
    }

    /**
     * The loader stays visible until hideLoadingIndicator or showEmptyState hides it;
     * updateCashFlow and showMessage leave it as it is.
     */
    public void showLoading() {
        setUpStaticViews(View.GONE);
        messageText.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Does not touch messageText or loadingIndicator, so after showLoading or showMessage the
     * caller must hide those separately. Only the net amount passes true as the sign flag, and
     * only it gets an accessibility amount description.
     */
    public void updateCashFlow(@NonNull AccountCashFlowResponse cashFlowResponse, @NonNull float cashInProgress, @NonNull float cashOutProgress) {
        setUpStaticViews(View.VISIBLE);

        cashInText.setText(ModelViewUtil.formatCurrencyWithSign(cashFlowResponse.cashIn(), false));
        cashOutText.setText(ModelViewUtil.formatCurrencyWithSign(cashFlowResponse.cashOut(), false));

        netCashFlowText.setText(ModelViewUtil.formatCurrencyWithSign(cashFlowResponse.netCashFlow(), true));
        AccessibilityUtil.setAmountDescription(netCashFlowText, cashFlowResponse.netCashFlow());

        // The color follows the progress values, not the amounts. For example, 0.7 in against 0.3
        // out gives green, 0.3 against 0.7 gives red, and equal values, including both zero, give
        // dark grey. Each color is a theme attribute with a color resource as fallback.
        if (cashInProgress > cashOutProgress) {
            netCashFlowText.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncGreenBaseColor, ContextCompat.getColor(getContext(), R.color.green_base)));
        } else if (cashInProgress < cashOutProgress) {
            netCashFlowText.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncRedMediumTextColor, ContextCompat.getColor(getContext(), R.color.red_medium)));
        } else {
            netCashFlowText.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncDarkerTextViewColor, ContextCompat.getColor(getContext(), R.color.grey_dark)));
        }

        // Each bar gets its own gradient drawable, loaded again on every update.
        cashInProgressBar.setProgressWithBackground(loadDrawable(R.drawable.cfo_cash_in_progress_gradient), cashInProgress);
        cashOutProgressBar.setProgressWithBackground(loadDrawable(R.drawable.cfo_cash_out_progress_gradient), cashOutProgress);
    }

    /** The tile with nothing in it: no amounts, no message and no loader. */
    public void showEmptyState() {
        setUpStaticViews(View.GONE);
        messageText.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Leaves loadingIndicator untouched, so a spinner shown earlier by showLoading stays visible
     * unless hidden separately.
     */
    public void showMessage(@NonNull final String message) {
        setUpStaticViews(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);
    }

    /**
     * These eight views make up the data state; messageText and loadingIndicator are handled by
     * each state method instead.
     */
    private void setUpStaticViews(int visibility) {
        toolTipTextView.setVisibility(visibility);
        headerText.setVisibility(visibility);
        subtitleText.setVisibility(visibility);
        netCashFlowText.setVisibility(visibility);
        cashInText.setVisibility(visibility);
        cashOutText.setVisibility(visibility);
        cashInProgressBar.setVisibility(visibility);
        cashOutProgressBar.setVisibility(visibility);
    }

    /**
     * Picks the current-month or previous-month strings for both the label and the dialog message.
     * The content description is the label, a space, then the more-information string. A tap
     * anywhere on the tooltip opens showInfoDialog with that message.
     */
    public void setToolTipMessage(boolean isCurrentPeriod) {
        final String toolTipMessage = getContext().getString(isCurrentPeriod
                ? R.string.account_details_cash_flow_tool_tip_current_month
                : R.string.account_details_cash_flow_tool_tip_previous_month);
        final String toolTipLabel = getContext()
                .getString(isCurrentPeriod ?
                        R.string.account_details_cash_flow_tile_current_month :
                        R.string.account_details_cash_flow_tile_previous_month);
        toolTipTextView.setText(toolTipLabel);
        toolTipTextView.setContentDescription(String.format("%s %s",toolTipLabel, getContext().getString(R.string.more_information_accessibility)));
        toolTipTextView.setToolTipTextViewFullViewClickListener(() -> showInfoDialog(toolTipMessage));
    }
}
