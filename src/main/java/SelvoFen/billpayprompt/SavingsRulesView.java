/*
 * Renders the bill-pay savings prompt as a collapsible tile whose content is a bottom sheet
 * offering a transfer of the rule amount. createContent inflates the layout, wires the sheet,
 * buttons and spinner, and creates the presenter with this object as both of its views. It
 * therefore has to run before any call that reaches the presenter or the bound widgets. The
 * presenter pushes text and states back through the contract methods, while the buttons and tile
 * binding call into the presenter. A registered DismissListener is told when the prompt is
 * cancelled, finished, or cannot be shown.
 */
package SelvoFen.billpayprompt;

import SelvoFen.Plugins.PluginRegistry;
import androidx.core.content.ContextCompat;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.BillPayActionSheetBinding;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.holders.RulesViewHolder;
import SelvoFen.lookup.LookupResult;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.scheduledrules.ScheduledRuleItem;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.vwsavingsrules.CreateSavingsRuleFragment;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

public class SavingsRulesView extends CollapsibleTileView implements SavingsRulesContract.SavingsRulesViewContract {

    /**
     * Created in createContent and null before it.
     */
    public SavingsRulesContract.SavingsRulesPresenter presenter;
    public DismissListener dismissListener;
    public RulesViewHolder tileView;
    /**
     * Holds the latest transfer-error or delete-confirmation dialog; setExpanded closes it if it
     * is showing.
     */
    public GenericDialog errorDialog;

    /**
     * The bottom sheet holding the prompt. isDialogShowing and dismissDialog accept it being null
     * before setup, while showBottomSheet and onCancelClicked expect it to be set.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public View rootView;
    public ImageView iconView;
    public TextView infoText;
    public TextView spendBalanceText;
    public TextView freeBalanceText;
    public TextView accountBalanceText;
    public View loadingView;
    public TextView headerText;
    public AnimatedProgressDrawable spinner;
    public RippleButton actionButton;
    public HorizontalButtonBar buttonBar;

    /**
     * Reads rootView and the bound widgets, so createContent calls it only after assigning them;
     * taps outside the sheet do not close it.
     */
    private void setUpViews() {
        dialog = BottomSheetDialogs.createBottomSheet(container.getContext(), container);
        dialog.setCanceledOnTouchOutside(false);

        buttonBar.getNegativeButton().setOnClickListener(this::onCancelClicked);
        buttonBar.getPositiveButton().setOnClickListener(this::onConfirmClicked);

        this.spinner = new DualCircleSpinnerDrawable(
            (int) rootView.getContext().getResources().getDimension(R.dimen.full_page_loading_icon_size),
            (int) rootView.getContext().getResources().getDimension(R.dimen.full_page_loading_icon_size));
        // The spinner loops every 500 ms until showTransferSuccess ends its animator.
        spinner.getAnimator().setDuration(500L);
        spinner.setColor(ContextCompat.getColor(rootView.getContext(), R.color.pnc_blue_base));
        spinner.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        iconView.setImageDrawable(spinner);
        actionButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void showCreateRulesPage(VWCreateSavingsRulesPageData pageData) {
        // The sheet is closed before navigating away, without notifying the dismiss listener;
        // creating a rule on that page triggers a refresh that reloads the rules.
        dismissDialog();
        CreateSavingsRuleFragment fragment = PluginRegistry.getPlugin(CreateSavingsRuleFragment.class);
        fragment.setPageData(pageData);

        fragment.setListener(new SelvoFen.savingsrules2.CreateSavingsRulesFragment.Listener() {
            @Override
            public void onSavingsRuleCreated() {
                refreshSavingsRules();
            }
        });
        NavigationEngine.newAction().withData(pageData).withAnimation().addToBackStack().target(fragment).start();
    }

    @Override
    public void onSetup() {

    }

    @Override
    public void setExpanded(Boolean expanded) {
        // For either value of the flag, any error dialog and the sheet are closed and the rules
        // are loaded again.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        dismissDialog();
        presenter.loadSavingsRules();
    }

    @Override
    public View createContent(Context parent, ViewGroup root) {
        BillPayActionSheetBinding billPayActionSheetBinding = BillPayActionSheetBinding.inflate(LayoutInflater.from(parent));
        this.rootView = billPayActionSheetBinding.getRoot();

        this.infoText = billPayActionSheetBinding.infoText;
        this.spendBalanceText = billPayActionSheetBinding.itemBalances.spendBalance;
        this.freeBalanceText = billPayActionSheetBinding.itemBalances.freeBalance;
        this.accountBalanceText = billPayActionSheetBinding.itemBalances.toAccountBalance;
        CardView dataView = billPayActionSheetBinding.item.getRoot();
        this.buttonBar = billPayActionSheetBinding.buttonBar;
        this.loadingView = billPayActionSheetBinding.transferView.getRoot();
        this.headerText = billPayActionSheetBinding.transferView.transferStateHeader;
        this.actionButton = billPayActionSheetBinding.transferView.transferAnimationConfirmationBtn;
        this.iconView = billPayActionSheetBinding.transferView.transferAnimationView;
        setUpViews();
        this.tileView = new RulesViewHolder(dataView);

        // The same object serves as both the shared data view and the prompt view. The labels come
        // from string resources and are handed to the presenter for the summary and balance texts.
        this.presenter = new SavingsRulesPresenterImpl(this, this,
                VWNetworkModule.getNetworkModule().getVWTransferInteractor()
                , UserSessionProvider.getInstance()
                , new AccountRepositoryProvider(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()));
        String reserveLabel = parent.getString(R.string.vw_reserve);
        presenter.setReserveLabel(reserveLabel);
        String growthLabel = parent.getString(R.string.vw_growth);
        presenter.setGrowthLabel(growthLabel);
        return rootView;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showSpendBalance(String formattedString) {
        String spendBalance = String.format(
            rootView.getContext().getString(R.string.vw_sr_billpay_balances_spend_balance), formattedString);
        this.spendBalanceText.setText(spendBalance);
    }

    /**
     * Closes the sheet without a transfer and tells the listener.
     */
    public final void onCancelClicked(View view) {
        dialog.dismiss();
        notifyDismissed();
    }

    @Override
    public void hideProgress() {

    }

    public final void onConfirmClicked(View view) {
        presenter.submitTransfer();
    }

    /**
     * The action button is made visible by showTransferSuccess; pressing it closes the sheet and
     * tells the listener.
     */
    public final void onRetryClicked(View view) {
        dismissDialog();
        notifyDismissed();
    }

    @Override
    public boolean isDialogShowing() {
        // Null-safe, so the presenter can ask before createContent has built the sheet.
        return dialog != null && dialog.isShowing();
    }

    public final void refreshSavingsRules() {
        // The flag has to be set before refresh so that the next onRulesLoaded closes the sheet
        // and notifies the listener.
        presenter.setRefreshing(true);
        presenter.refresh();
    }

    public final void onDeleteConfirmed(VWSavingsRuleResponse rule, GenericDialog dialog) {
        // Hands the confirmed rule to the presenter's onRuleSaved.
        presenter.onRuleSaved(rule);
    }

    @Override
    public void showTransferError() {
        // Builds the error dialog and puts the info text back in place of the loading panel.
        errorDialog = new GenericDialog.Builder(rootView.getContext()).setMessageRes(R.string.vw_mb_transfer_failure_generic_error).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).build();
        infoText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

    }


    @Override
    public void notifyDismissed() {
        // With no listener registered, the dismissal goes unreported.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    // Also resets the sheet to its initial state and lets the presenter decide whether to prompt.
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        infoText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        presenter.onConfirm();

    }

    @Override
    public void showFreeBalance(String formattedAmount) {
        String freeBalance =
            String.format(rootView.getContext().getString(R.string.vw_sr_billpay_balances_free_balance),
                formattedAmount);
        this.freeBalanceText.setText(freeBalance);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showTransferSuccess() {
        // Stops the spinner and reveals the action button, which closes the prompt.
        headerText.setText(rootView.getContext().getString(R.string.transfer_success_txt));
        actionButton.setVisibility(View.VISIBLE);
        spinner.getAnimator().end();
    }

    @Override
    public void showMessage(String text) {

    }

    @Override
    public void showTransferInProgress() {
        // Swaps the info text for the loading panel. The action button is made INVISIBLE rather
        // than GONE, so it keeps its layout space until the success state reveals it.
        infoText.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        headerText.setText(rootView.getContext().getString(R.string.vw_mb_in_transfer_header).toUpperCase());
        actionButton.setVisibility(View.INVISIBLE);
        spinner.getAnimator().start();
    }

    @Override
    public void showInfo(String accountAmount, String accountName) {
        String info = String.format(rootView.getContext().getString(R.string.vw_sr_billpay_info_text),
            accountAmount, accountName);
        infoText.setText(info);
    }

    @Override
    public void showSaveSuccess() {
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void hideLoading() {
        hideLoader();
    }

    @Override
    public void showLoading() {
        // Skipped while the inherited interceptTouches flag is set.
        if (!interceptTouches) {
            showLoader();
        }
    }

    @Override
    public void dismissDialog3() {
    }

    @Override
    public void showTileData(ScheduledRuleItem tileData) {
        tileView.bind(tileData);
    }

    @Override
    public void showRuleDetails(VWSavingsRuleResponse rule) {
        // Builds a non-cancellable confirmation whose OK button passes the rule to
        // onDeleteConfirmed; it is stored in errorDialog, so setExpanded closes it as well.
        errorDialog = new GenericDialog.Builder(rootView.getContext())
            .setTitleRes(R.string.vw_sr_billpay_delete_confirmation_title)
            .setTitleLayoutType(1)
            .setMessageRes(R.string.vw_sr_billpay_delete_confirmation_message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onDeleteConfirmed(rule, dialog))
            .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setButtonMode(1)
            .build();

    }

    @Override
    public void showBottomSheet() {
        // Requires setUpViews to have created the sheet.
        dialog.show();
    }

    @Override
    public void bind(LookupResult data) {
        super.bind(data);

        // Only savings-rule tile data selects an account and refreshes; any other data is handled
        // by the parent bind alone.
        if (data instanceof SavingsRulesTileData) {
            presenter.selectRule(((SavingsRulesTileData) data).accountId());
            presenter.refresh();
        }

    }

    @Override
    public void onCancelled() {
        // The sheet is already hidden when the listener runs.
        dismissDialog();
        notifyDismissed();
    }

    @Override
    public void hideFreeBalance() {
        // Uses GONE, so the line takes no space; no method in this class makes it visible again.
        this.freeBalanceText.setVisibility(View.GONE);
    }

    @Override
    public void showRulesList() {
        presenter.refresh();
    }

    @Override
    public void showAccountBalance(String formattedBalance) {
        this.accountBalanceText.setText(formattedBalance);
    }

    @Override
    public void onRulesUpdated() {
    }

    /** The rules reload after a delete, and that reload decides whether the prompt still applies. */
    @Override
    public void onRuleDeleted() {
    }

    /** With no rule there is nothing to offer, so the prompt closes and lets the flow go on. */
    @Override
    public void showEmptyState() {
        onCancelled();
    }

    /** Rules that cannot be loaded leave nothing to offer: the prompt closes and lets the flow go on. */
    @Override
    public void showError() {
        onCancelled();
    }

    @Override
    public void showPaydayError() {
        // A payday error closes the prompt the same way as a failed rule load.
        showError();
    }

    @Override
    public void showDeleteConfirmation(VWSavingsRuleResponse rule) {
        showRuleDetails(rule);
    }

    /** The create page edits the rule the edit data describes. */
    @Override
    public void showEditRule(VWCreateSavingsRulesPageData data) {
        showCreateRulesPage(data);
    }

    /**
     * Registered through setDismissListener and called by notifyDismissed.
     */
    public interface DismissListener {
        void onDismissed();
    }

}
