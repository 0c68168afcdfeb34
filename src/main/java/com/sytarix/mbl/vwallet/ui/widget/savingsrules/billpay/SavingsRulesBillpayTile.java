/*
 * Shows a bill-pay savings rule in a bottom sheet with balances and an info line, and lets the
 * user confirm, edit or delete it while a transfer progress panel reports the result. createView
 * inflates and binds the layout, builds the sheet and the circular progress animation, then
 * creates the presenter; bindData passes the account id and triggers a load. The presenter drives
 * the screen through the TileContract.TileView callbacks, while the sheet buttons and the
 * post-transfer confirm button call back into the presenter or run the TileAction stored by
 * launch. createView must run before bindData, launch or any presenter callback, because the
 * presenter and the bound views are only set there.
 */
package com.sytarix.mbl.vwallet.ui.widget.savingsrules.billpay;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.animation.Animatable2;
import com.sytarix.mbl.framework.ux.animation.drawable.CircleProgressDrawable;
import SelvoFen.zelle.recipient.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.tile.BaseTileView;
import com.sytarix.mbl.framework.ux.components.tile.TileComponent.ComponentPageData;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;
import com.sytarix.mbl.vwallet.ui.savingsrules.edit.SavingsRulesEditModelPageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.item.SavingsRuleAdapterItem;
import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder.SRViewHolder;

public class SavingsRulesBillpayTile extends BaseTileView implements TileContract.TileView {

    /**
     * Created only in createView; any method that calls it before then would dereference null.
     */
    private TileContract.TilePresenter presenter;

    /**
     * Shared by the delete confirmation and the transfer error dialog, so it holds whichever was
     * shown last, and onDeleteComplete dismisses that one if it is still open.
     */
    private Dialog2 confirmationDialog;
    @BindView(R.id.transfer_animation_confirmation_btn) RippleButton animationConfirmationBtn;
    @BindView(R.id.transfer_animation_view) ImageView animationView;
    @BindView(R.id.sr_billpay_info_text) TextView infoTextView;
    @BindView(R.id.vw_sr_billpay_balances_spend_balance) TextView spendBalanceTextView;
    @BindView(R.id.vw_sr_billpay_balances_free_balance) TextView freeBalanceTextView;
    @BindView(R.id.vw_sr_billpay_balances_to_account_balance) TextView toAccountBalanceTextView;
    @BindView(R.id.vw_sr_item) View billpaySavingsRuleView;
    @BindView(R.id.vw_horizontal_btn_bar) HorizontalButtonBar horizontalButtonBar;
    @BindView(R.id.vw_sr_billpay_transfer_view) View transferViewHolder;
    @BindView(R.id.transfer_state_header) TextView transferStateTv;
    @BindString(R.string.vw_sr_billpay_info_text) String infoLabel;
    @BindString(R.string.vw_sr_billpay_balances_spend_balance) String spendBalanceLabel;
    @BindString(R.string.vw_sr_billpay_balances_free_balance) String freeBalanceLabel;
    @BindString(R.string.vw_sr_billpay_balances_to_account_balance) String toAccountBalanceLabel;
    @BindString(R.string.vw_mb_in_transfer_header) String transferStateTransferringText;
    @BindString(R.string.vw_mb_transfer_complete_header) String transferStateCompleteText;
    /**
     * Used as both width and height of the circular progress drawable.
     */
    @BindDimen(R.dimen.full_page_loading_icon_size) int iconSizePx;
    @BindColor(R.color.pncBlueBase) int transferAnimationCircleColor;
    @BindString(R.string.vw_reserve) String reserveAccountName;
    @BindString(R.string.vw_growth) String growthAccountName;

    private SRViewHolder viewHolder;
    private BottomSheetDialog bottomSheet;
    private Animatable2 animationDrawable;
    /**
     * Set by launch; runTileAction does nothing while it is still null.
     */
    private SavingsRulesBillpayTile.TileAction tileAction;

    /**
     * Handler for the button that appears once a transfer completes; it closes the sheet first so
     * the follow-up action runs with the sheet gone.
     */
    private void onConfirmationClick(View view) {
        dismissBottomSheet();
        runTileAction();
    }

    private void onPositiveClick(View view) {
        presenter.onConfirm();
    }

    private void deleteSavingsRule(VWSavingsRuleResponse savingsRule) {
        presenter.deleteSavingsRule(savingsRule);
    }

    /**
     * The negative button never reaches the presenter, but it still runs the tile action so the
     * caller continues as if the sheet had finished.
     */
    private void onNegativeClick(View view) {
        bottomSheet.dismiss();
        runTileAction();
    }

    /**
     * The sheet wraps tileView, so the tile's own content is what the sheet displays.
     * Touch-outside cancelling is turned off so only the buttons close it. The progress circle
     * cycles every 500 ms and repeats indefinitely until showTransferComplete ends it.
     */
    private void setupViews() {
        bottomSheet = BottomSheetFactory.create(tileView.getContext(), tileView);
        bottomSheet.setCanceledOnTouchOutside(false);
        horizontalButtonBar.getNegativeButton().setOnClickListener(this::onNegativeClick);
        horizontalButtonBar.getPositiveButton().setOnClickListener(this::onPositiveClick);
        animationDrawable = new CircleProgressDrawable(iconSizePx, iconSizePx);
        animationDrawable.getAnimator().setDuration(500);
        animationDrawable.setColor(transferAnimationCircleColor);
        animationDrawable.getAnimator().setRepeatCount(ObjectAnimator.INFINITE);
        animationView.setImageDrawable(animationDrawable);
        animationConfirmationBtn.setOnClickListener(this::onConfirmationClick);
    }

    /**
     * Passed to the edit page as its listener: when that page calls back, the sheet reopens and
     * the presenter reloads so the edited rule is shown.
     */
    private void startTransfer() {
        showBottomSheet();
        presenter.load();
    }

    @Override
    public void onResume() {
    }

    /**
     * Only SavingsRulesTileData carries an account id; any other page data gets the base binding
     * and no load.
     */
    @Override
    public void bindData(ComponentPageData pageData) {
        super.bindData(pageData);
        if (pageData instanceof SavingsRulesTileData) {
            presenter.setAccountId(((SavingsRulesTileData) pageData).accountId());
            presenter.load();
        }
    }

    /**
     * Only the OK button deletes; Cancel has no action, and with cancelling and outside touches
     * disabled, the dialog closes only through its two buttons.
     */
    @Override
    public void showDeleteConfirmation(final VWSavingsRuleResponse savingsRule) {
        confirmationDialog = new Dialog2.DialogBuilder(hostView.getContext())
                .setTitle(R.string.vw_sr_billpay_delete_confirmation_title)
                .setTitleGravity(1)
                .setMessage(R.string.vw_sr_billpay_delete_confirmation_message)
                .setPositiveButton(R.string.ok, () -> {
                    deleteSavingsRule(savingsRule);
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .show();
    }

    /**
     * The sheet is closed before the full-screen edit page is pushed. Registering startTransfer as
     * the listener brings the sheet back with fresh data when the edit page reports back.
     */
    @Override
    public void openEditSavingsRule(VWCreateSavingsRulesPageData vwCreateSavingsRulesPageData) {
        dismissBottomSheet();
        SavingsRulesEditModelPageController controller
                = ControllerFactory.create(SavingsRulesEditModelPageController.class);
        controller.setPageData(vwCreateSavingsRulesPageData);
        controller.setListener(this::startTransfer);
        Navigator.newRequest().pageData(vwCreateSavingsRulesPageData).push().fullScreen().controller(controller).start();
    }

    @Override
    public void showSavingsRule(SavingsRuleAdapterItem savingsRule) {
        viewHolder.bind(savingsRule);
    }

    /**
     * Resets the sheet to the info state, with the info line visible and the transfer panel
     * hidden, before starting the presenter, so a previous transfer's panel does not carry over.
     */
    public void launch(TileAction tileAction) {
        this.tileAction = tileAction;
        infoTextView.setVisibility(View.VISIBLE);
        transferViewHolder.setVisibility(View.GONE);
        presenter.start();
    }

    /**
     * shouldRetry is not read here; the dialog and sheet are closed first, then handleDeleteResult
     * decides what follows.
     */
    @Override
    public void onDeleteComplete(Boolean shouldRetry) {
        if (confirmationDialog != null && confirmationDialog.isShowing()) {
            confirmationDialog.dismiss();
        }
        dismissBottomSheet();
        presenter.handleDeleteResult();
    }

    @Override
    public void showError(String errorMessage) {
    }

    @Override
    public void showInfo(String toAccountName, String toAccountAmount) {
        // infoLabel is a format template taking the account name first and the amount second.
        infoTextView.setText(String.format(infoLabel, toAccountName, toAccountAmount));
    }

    @Override
    public void onHideRequested() {
        hideTile();
    }

    /**
     * detached comes from BaseTileView; once set, show requests are ignored.
     */
    @Override
    public void onShowRequested() {
        if (!detached) {
            showTile();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public View createView(Context context, ViewGroup tileContainer) {
        View view = LayoutInflater.from(context).inflate(R.layout.vw_sr_billpay_action_sheet, tileContainer, false);
        ButterKnife.bind(this, view);

        setupViews();

        viewHolder = new SRViewHolder(billpaySavingsRuleView);

        // This tile is passed for both of the first two constructor parameters, alongside the
        // transfer interactor and the shared savings-rules repository. The account display names
        // are handed over right after construction.
        presenter = new TilePresenterImpl(
                this,
                this,
                VWNetworkModule.getNetworkModule().getVWTransferInteractor(),
                VWSavingsRulesRepository.getInstance());

        presenter.setReserveAccountName(reserveAccountName);
        presenter.setGrowthAccountName(growthAccountName);

        return view;
    }

    @Override
    public void showSpendBalance(String spendBalance) {
        spendBalanceTextView.setText(String.format(spendBalanceLabel, spendBalance));
    }

    @Override
    public void refresh() {
        presenter.load();
    }

    @Override
    public void showFreeBalance(String freeBalance) {
        freeBalanceTextView.setText(String.format(freeBalanceLabel, freeBalance));
    }

    @Override
    public void showToAccountBalance(String toAccountBalance) {
        // Unlike the other two balances, this value is set as given, without a format template.
        toAccountBalanceTextView.setText(toAccountBalance);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void showBottomSheet() {
        bottomSheet.show();
    }

    /**
     * Reached from the confirm button, the negative button and completeAction.
     */
    @Override
    public void runTileAction() {
        if (tileAction != null) {
            tileAction.excecuteAction();
        }
    }

    @Override
    public void completeAction() {
        dismissBottomSheet();
        SavingsRulesBillpayTile.this.runTileAction();
    }

    /**
     * The null check lets the presenter ask before createView has built the sheet.
     */
    @Override
    public boolean isBottomSheetShowing() {
        return bottomSheet != null && bottomSheet.isShowing();
    }

    @Override
    public void dismissBottomSheet() {
        if (bottomSheet != null) {
            if (bottomSheet.isShowing()) {
                bottomSheet.dismiss();
            }
        }
    }

    /**
     * Swaps the info line for the transfer panel and starts the spinning circle. The confirm
     * button is INVISIBLE rather than GONE, so it keeps its space until it reappears on
     * completion.
     */
    @Override
    public void showTransferInProgress() {
        infoTextView.setVisibility(View.GONE);
        transferViewHolder.setVisibility(View.VISIBLE);
        transferStateTv.setText(transferStateTransferringText.toUpperCase());
        animationConfirmationBtn.setVisibility(View.INVISIBLE);
        animationDrawable.getAnimator().start();
    }

    /**
     * end() moves the animator to its final value and stops the infinite repeat started in
     * showTransferInProgress.
     */
    @Override
    public void showTransferComplete() {
        transferStateTv.setText(transferStateCompleteText.toUpperCase());
        animationConfirmationBtn.setVisibility(View.VISIBLE);
        animationDrawable.getAnimator().end();
    }

    /**
     * Shows an OK-only error dialog, stored in the shared dialog field, then returns the panel to
     * the info state so the user sees the rule again.
     */
    @Override public void showTransferError() {
        confirmationDialog = new Dialog2.DialogBuilder(hostView.getContext())
                .setMessage(R.string.vw_mb_transfer_failure_generic_error)
                .setPositiveButton(R.string.ok, null)
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .show();
        infoTextView.setVisibility(View.VISIBLE);
        transferViewHolder.setVisibility(View.GONE);
    }

    /**
     * Supplied by the caller of launch and run when the sheet finishes through the confirm button,
     * the negative button or completeAction.
     */
    public interface TileAction {
        void excecuteAction();
    }
}
