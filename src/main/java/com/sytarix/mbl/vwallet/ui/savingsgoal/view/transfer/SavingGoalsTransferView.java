/*
 * Runs one savings-goal tile's transfer flow as a FrameLayout. It works with a
 * SavingsGoalTransferPresenter that bindModel creates: the view calls the presenter, and the
 * presenter calls back through the TransferView methods. A TransferModel keeps the flow's state
 * between calls: the step in its quantity field as one of the TransferState values, plus the
 * chosen amount, the destination, the selected amount option and the saved button captions (note
 * for the positive button, memo for the negative). Steps that change the layout call
 * hideAllSections and then reveal one container, while the progress overlay dims the form during
 * work. Outcomes go out through the model's TransferListener, tagged with the view holder's
 * adapter position. A constructor runs initViews, and bindModel must run before nearly every other
 * method, since they dereference model, presenter or listener.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.api2.ApiClient;
import SelvoFen.billpay10.BillPayViewFactory;
import SelvoFen.binding3.GoalTileTransferBinding;
import SelvoFen.binding3.VwSgTransferLimitInfoDialogBodyBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.dialog.InfotipCard;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.savingsgoal.SavingsGoalListAdapter;
import SelvoFen.savingsgoals.SavingsGoalsRepository;
import SelvoFen.savingsgoal.transfer.SavingsGoalTransferViewHolder;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.SavingsGoals.TransferModel;
import SelvoFen.SavingsGoals.TransferReceipt;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.view.VWAccountSelectorView;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SavingGoalsTransferView extends FrameLayout implements SavingsGoalTransferContract.TransferView {
    public static final int EXPANDED_STATE_OPEN = 2;
    /**
     * Destination account accordion; showItemSelector fills it and routes its selections to
     * onDestinationSelected.
     */
    public AccountSelectorAccordionView accountSelector;
    public LinearLayout addMoneyContainer;
    /**
     * Built by getAmountOptions. The item created with 1 as its first argument sits at index 0,
     * and the one created with 0 sits at index 1. onAmountSelected records index 0 when the chosen
     * item's display mode is 1 and index 1 otherwise, so model.getSelectedCount() can index this
     * list directly.
     */
    public List<SelectableAmountItem> amountOptions;
    public TextView amountErrorTextView;
    /**
     * Created only in createAmountSelector, so it stays null until showGoalSelected has run;
     * several methods guard against that.
     */
    public ItemSelectorAccordionView<SelectableAmountItem> amountSelector;
    public LabelWithTextView amountLabel;
    /**
     * Built in every constructor before initViews and attached only to the free-entry amount item
     * in onAmountSelected, so by the time it fires amountSelector is already set.
     */
    public final TextWatcher amountTextWatcher;
    public TextView balanceTextView;
    public TextView creditCardInfoText1;
    public TextView creditCardInfoText2;
    public LabelWithTextView dateLabel;
    public TextView detailTextView;
    public LinearLayout confirmContainer;
    public LinearLayout infoContainer;
    public ExpandableLinearLayout expandableLayout;
    /**
     * Shared state for the whole flow, replaced on each bindModel; the presenter is built around
     * the same instance.
     */
    public TransferModel model;
    /**
     * Assigned only by showSwitchedAccount. showErrorMessage and showError check it for null, but
     * showGoalAmount and showGoalProgress dismiss it directly, so those two expect
     * showSwitchedAccount to have run first.
     */
    public GenericDialog loadingDialog;
    public TextView goalNameTextView;
    /**
     * Copied from model.getTransferCallback() in bindModel.
     */
    public TransferListener listener;
    public TextView pendingTransferInfoText;
    /**
     * Loading layer that showNetworkError shows and hideProgress hides, each time with a matching
     * alpha change on expandableLayout.
     */
    public View progressOverlay;
    public TextView smartAccessCardInfoText;
    public TextView statusTextView;
    public TextView headerTextView;
    public TextView subHeaderTextView;
    public TooltipTextView transferInfoTooltip;
    public LinearLayout transferInfoContent;
    /**
     * A fresh presenter is built on every bindModel, so state the presenter held for a previous
     * model is not carried over.
     */
    public SavingsGoalTransferContract.TransferPresenter presenter;
    public HorizontalButtonBar buttonBar;
    public VWAccountSelectorView fromAccountSelector;
    public VWAccountSelectorView toAccountSelector;
    public LinearLayout keepGoalContainer;
    public LinearLayout successContainer;
    /**
     * Its adapter position is passed with listener callbacks so the receiver can tell which tile
     * raised them.
     */
    public SavingsGoalTransferViewHolder viewHolder;

    /**
     * Outgoing callbacks from this tile. The int argument, where present, is the adapter position
     * of the bound view holder.
     */
    public interface TransferListener {
        void onCancelled();

        void onConfirmed();

        void onDismissed();

        void onGoalsLoaded(VWSavingsGoalsResponse vWSavingsGoalsResponse);

        void onSavedAmountAdjusted(int i, BigDecimal bigDecimal);

        void onStepChanged(int i);

        void onTransferReset(int i);

        void onTransferSubmitted(int i, VWSavingsGoal vWSavingsGoal, BigDecimal bigDecimal, boolean z);
    }

    /** Steps of the transfer flow. */
    public interface TransferState {
        /**
         * model.getQuantity() holds one of these values. The code in this class compares and
         * stores the bare numbers 100 to 105 rather than these names, so any change here must be
         * matched in those literals.
         */
        int FORM = 100;
        int REVIEW = 101;
        int SUCCESS_WITH_GOAL_OPTIONS = 102;
        int SUCCESS = 103;
        int ERROR = 104;
        int GOAL_KEPT = 105;
    }

    /**
     * Builds the amount accordion from fresh options. If the model already has a selected index
     * (anything but -1), that option is passed as the initial selection; for example, a
     * selectedCount of 1 preselects the full saved amount. The presenter is refreshed before the
     * selector exists and told to hide progress once it is wired.
     */
    public final ItemSelectorAccordionView<SelectableAmountItem> createAmountSelector() {
        List<SelectableAmountItem> amountOptions = getAmountOptions();
        this.amountOptions = amountOptions;
        this.presenter.onRefresh();
        // A selectedCount of -1 means no prior choice, so null is passed as the initial item.
        ItemSelectorAccordionView<SelectableAmountItem> selector = BillPayViewFactory.createTransferSelector(getContext(), this.amountOptions, this.model.getSelectedCount() != -1 ? this.amountOptions.get(this.model.getSelectedCount()) : null, R.string.amount);
        this.amountSelector = selector;
        selector.setEnabled(true);
        this.amountSelector.setClickable(true);
        this.amountSelector.setHintText(getContext().getString(R.string.vw_form_hint_required));
        this.amountSelector.getSidebar().setVisible(true);
        // Start and end use the small form padding, and top and bottom use the extra-extra-small
        // padding.
        this.amountSelector.getItemSelectorView().setPaddingRelative(getContext().getResources().getDimensionPixelSize(R.dimen.form_padding_x_small), getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs), getContext().getResources().getDimensionPixelSize(R.dimen.form_padding_x_small), getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs));
        this.amountSelector.getItemSelectorView().setHintStyle(R.style.VW_TextAppearance_Hint_Selector_Item);
        this.amountSelector.setHintText(getContext().getString(R.string.vw_form_hint_required));
        // Items are set again after construction so the same list instance is the one later calls
        // to setItems and setSelection work against.
        this.amountSelector.setItems(this.amountOptions);
        this.amountSelector.setItemSelectedListener(selectableAmountItem -> this.onAmountSelected(selectableAmountItem));
        this.presenter.hideProgress();
        return this.amountSelector;
    }

    /**
     * Returns two options in a fixed order: free entry first (no amount), then the goal's full
     * saved amount. The order must match the indices onAmountSelected writes into the model.
     */
    private List<SelectableAmountItem> getAmountOptions() {
        List<SelectableAmountItem> arrayList = new ArrayList<>();
        arrayList.add(new SelectableAmountItem(1, null, getContext().getString(R.string.vw_goal_transfer_other_amount), ModelViewUtil.formatBalanceCurrency(null)));
        SelectableAmountItem selectableAmountItem = new SelectableAmountItem(0, ModelViewUtil.formatBalanceCurrency(this.model.getSavingsGoal().getAmountSavedSoFar()), getContext().getString(R.string.vw_goal_transfer_full_saved_amount), ModelViewUtil.formatBalanceCurrency(this.model.getSavingsGoal().getAmountSavedSoFar()));
        // The raw BigDecimal is stored beside the formatted text so onAmountSelected can copy the
        // exact saved amount into the model without parsing text.
        selectableAmountItem.setAmount(this.model.getSavingsGoal().getAmountSavedSoFar());
        arrayList.add(selectableAmountItem);
        return arrayList;
    }

    /**
     * Inflates the tile layout attached to this view and caches its child views in fields.
     */
    public final void initViews() {
        GoalTileTransferBinding d = GoalTileTransferBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.expandableLayout = d.transferFromSavingsGoalContainer;
        this.progressOverlay = d.transferLoading.getRoot();
        // Field names don't follow the binding names. successContainer holds transferForm,
        // keepGoalContainer holds transferReview, confirmContainer holds transferSuccess, and
        // infoContainer holds transferErr. Keep this mapping in mind when reading which step shows
        // which panel.
        this.successContainer = d.transferForm;
        this.keepGoalContainer = d.transferReview;
        this.confirmContainer = d.transferSuccess;
        this.infoContainer = d.transferErr;
        this.headerTextView = d.transferGoalName;
        this.subHeaderTextView = d.transferHeaderTxt;
        this.detailTextView = d.transferDetailsTxt;
        this.balanceTextView = d.transferFullAmountMsg;
        this.statusTextView = d.tvErr;
        this.goalNameTextView = d.tvGoalNameMsg;
        this.amountErrorTextView = d.amountError;
        this.transferInfoTooltip = d.transferInfoText;
        this.pendingTransferInfoText = d.pendingTransferInfoText;
        this.creditCardInfoText1 = d.transferAlertInfoText1;
        this.creditCardInfoText2 = d.transferAlertInfoText2;
        this.smartAccessCardInfoText = d.transferAlertInfoTextSmartAccessCard;
        this.transferInfoContent = d.transferInfoContentView;
        this.accountSelector = d.transferToAccount;
        this.addMoneyContainer = d.amountSelectionView;
        this.fromAccountSelector = d.reviewFromAccount;
        this.toAccountSelector = d.reviewToAccount;
        this.amountLabel = d.reviewAmount;
        this.dateLabel = d.reviewDate;
        this.buttonBar = d.horizontalButtonBar;
        // The tooltip text is announced as a heading and made focusable but not clickable, so only
        // the right-hand icon reacts to taps (see bindButtonListeners).
        ViewCompat.setAccessibilityHeading(this.transferInfoTooltip.getTextView(), true);
        this.transferInfoTooltip.getTextView().setClickable(false);
        this.transferInfoTooltip.getTextView().setFocusable(true);
        // Spoken label for the info icon, made of the remaining-transfers phrase followed by the
        // more-information phrase.
        this.transferInfoTooltip.getRightToolTip().setContentDescription(String.format("%s %s", getContext().getString(R.string.vw_goal_remaining_transfers_accessibility), getContext().getString(R.string.more_information_accessibility)));
    }

    /**
     * Switches the tile to the error panel with the given message. The negative button becomes a
     * lone OK, and tapping it collapses the tile through setEditable(false). The OK caption is
     * also saved as the memo so hideSaveProgress restores it, and the model is marked disabled.
     */
    public final void showErrorMessage(String str) {
        // The add-money progress dialog may still be open if the failure arrives during
        // submission, so it is dismissed first.
        GenericDialog genericDialog = this.loadingDialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
        }
        hideAllSections();
        this.infoContainer.setVisibility(View.VISIBLE);
        this.goalNameTextView.setText(String.format(getContext().getString(R.string.vw_goal_transfer_goal_name_text), this.model.getSavingsGoal().getGoalName()));
        this.statusTextView.setText(str);
        this.statusTextView.setBackgroundColor(ThemeColors.errorBackgroundColor);
        this.statusTextView.setTextColor(ThemeColors.errorTextColor);
        this.buttonBar.getPositiveButton().setVisibility(View.INVISIBLE);
        this.buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_ok_));
        this.buttonBar.getNegativeButton().setOnClickListener(view -> this.onErrorButtonClick(view));
        this.model.setMemo(getContext().getString(R.string.vw_ok_));
        this.model.setEnabled(false);
    }

    /**
     * Enters the amount-entry state. The overlay is shown while the presenter prepares, and the
     * amount accordion is rebuilt from scratch.
     */
    public final void showGoalSelected() {
        this.headerTextView.setText(String.format(getContext().getString(R.string.vw_goal_transfer_goal_name_text), this.model.getSavingsGoal().getGoalName()));
        showNetworkError();
        this.presenter.showProgress();
        this.presenter.onPendingDismissed();
        // Clearing first keeps repeated calls from stacking more than one amount selector in the
        // container.
        this.addMoneyContainer.removeAllViews();
        this.addMoneyContainer.addView(createAmountSelector());
        this.model.setValid(true);
    }

    /**
     * Default negative-button handler set by bindButtonListeners.
     */
    public final void onCancelClick(View view) {
        this.presenter.onResumeSettings();
    }

    /**
     * Default positive-button handler set by bindButtonListeners; it forwards to the presenter's
     * onGoalsLoaded.
     */
    public final void onConfirmClick(View view) {
        this.presenter.onGoalsLoaded();
    }

    /**
     * OK on the error panel collapses the tile and reports onTransferReset.
     */
    public final void onErrorButtonClick(View view) {
        setEditable(false);
    }

    /**
     * Negative-button handler installed by onBackClick; it makes the same presenter call as
     * onCancelClick.
     */
    public final void onReviewCancelClick(View view) {
        this.presenter.onResumeSettings();
    }

    /**
     * Handles a choice in the amount accordion. A display mode of 1 (free entry) focuses the
     * field, opens the keyboard and attaches amountTextWatcher, and the model keeps its amount or
     * starts from zero. Any other mode disables the field and copies the item's fixed amount into
     * the model. Either way the field's current text is sent to the presenter.
     */
    public final void onAmountSelected(SelectableAmountItem selectableAmountItem) {
        this.amountSelector.getItemSelectorView().getLabelView().setLabelFor(selectableAmountItem.getAmountEdit().getId());
        if (selectableAmountItem.getDisplayMode() == 1) {
            this.amountSelector.getSelectedItem().getAmountEdit().requestFocus();
            PhoneUtils.showKeyboard(getContext(), this.amountSelector.getSelectedItem().getAmountEdit(), true);
            selectableAmountItem.setupInputBehavior();
            selectableAmountItem.setExternalWatcher(this.amountTextWatcher);
            TransferModel transferModel = this.model;
            // A null amount becomes BigDecimal.ZERO, so later code that calls doubleValue() or
            // toString() on the model amount doesn't hit null.
            transferModel.setAmount(transferModel.getAmount() == null ? BigDecimal.ZERO : this.model.getAmount());
            // Index 0 in amountOptions is the free-entry item; a count of 1 goes with it.
            this.model.setSelectedCount(0);
            this.model.setCount(1);
            this.presenter.hideKeyboard();
        } else {
            // Fixed amounts are not editable; setSaveEnabled can re-enable this field.
            this.amountSelector.getSelectedItem().getAmountEdit().setEnabled(false);
            this.presenter.setPreviousAmount(selectableAmountItem.getAmount());
            this.model.setAmount(selectableAmountItem.getAmount());
            this.presenter.hideKeyboard();
            // Index 1 is the full-saved-amount item.
            this.model.setSelectedCount(1);
            this.model.setCount(0);
        }
        this.presenter.onNameEntered(selectableAmountItem.getAmountEdit().getText().toString());
    }

    /**
     * Applies typed or restored text as the transfer amount. Null or empty text is ignored, which
     * keeps the model's amount as it was. Otherwise the text is parsed, stored in both the
     * presenter and the model, and written back formatted into the selected item's field when a
     * selection exists.
     */
    public final void applyAmountInput(@Nullable String str) {
        if (!TextUtils.isEmpty(str)) {
            BigDecimal parseCurrencyAmount = ModelViewUtil.parseCurrencyAmount(str);
            this.presenter.setPreviousAmount(parseCurrencyAmount);
            this.model.setAmount(parseCurrencyAmount);
            this.presenter.hideKeyboard();
            ItemSelectorAccordionView<SelectableAmountItem> itemSelectorAccordionView = this.amountSelector;
            // Neither the selector nor a selection may exist yet (for example during refreshState
            // right after bindModel), so reformatting is skipped then while the model still gets
            // the amount.
            if (itemSelectorAccordionView != null && itemSelectorAccordionView.getSelectedItem() != null) {
                this.amountSelector.getSelectedItem().formatAmount(parseCurrencyAmount);
                this.presenter.onNameEntered(this.amountSelector.getSelectedItem().getAmountEdit().getText().toString());
            }
        }
    }

    /**
     * Sets the step to 104, TransferState.ERROR, and marks the model confirmed. It changes no
     * views; callers follow it with showErrorMessage.
     */
    public final void setFailedState() {
        this.model.setConfirmed(true);
        this.model.setQuantity(104);
    }

    /**
     * Reverses showNetworkError by hiding the overlay and restoring full opacity.
     */
    public final void hideProgress() {
        this.progressOverlay.setVisibility(View.GONE);
        this.expandableLayout.setAlpha(1.0f);
    }

    /**
     * Hides all four step panels; every step change calls this before revealing its own panel.
     */
    public final void hideAllSections() {
        this.confirmContainer.setVisibility(View.GONE);
        this.successContainer.setVisibility(View.GONE);
        this.keepGoalContainer.setVisibility(View.GONE);
        this.infoContainer.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the tile from the model after a bind or a back step. The tile is expanded, the
     * current step is replayed through setTitleResource, default button listeners are restored,
     * and the amount error is hidden. A series of presenter hooks then runs in fixed order.
     * Finally the stored amount is reapplied as text: for example 25.50 becomes "25.50" and is
     * parsed back, while a null amount is passed as null and skipped.
     */
    public final void refreshState() {
        setEditable(true);
        setTitleResource(this.model.getQuantity());
        bindButtonListeners();
        this.amountErrorTextView.setVisibility(View.GONE);
        this.presenter.onBackClicked();
        this.presenter.onDoneClicked();
        this.presenter.hideKeyboard();
        this.presenter.onContinueClicked();
        this.presenter.onReviewRequested();
        applyAmountInput(this.model.getAmount() == null ? null : this.model.getAmount().toString());
        this.presenter.showError();
        this.presenter.hideKeyboard();
        this.presenter.onDismissed();
        this.presenter.onSaveClicked();
    }

    /**
     * Shows the transfer-limits info card with two lists (unlimited and limited) taken from string
     * arrays, and records an analytics event when it opens.
     */
    public final void showLimitsDialog() {
        VwSgTransferLimitInfoDialogBodyBinding inflate = VwSgTransferLimitInfoDialogBodyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        ViewCompat.setAccessibilityHeading(inflate.unlimitedTitle, true);
        ViewCompat.setAccessibilityHeading(inflate.limitedTitle, true);
        SavingsGoalListAdapter savingsGoalListAdapter = new SavingsGoalListAdapter(Arrays.asList(getContext().getResources().getStringArray(R.array.vw_goal_transfer_limit_unlimited_list_items)));
        inflate.unlimitedList.setAdapter(savingsGoalListAdapter);
        SavingsGoalListAdapter savingsGoalListAdapter2 = new SavingsGoalListAdapter(Arrays.asList(getContext().getResources().getStringArray(R.array.vw_goal_transfer_limit_limited_list_items)));
        inflate.limitedList.setAdapter(savingsGoalListAdapter2);
        // The card's only button is Close, which dismisses the dialog.
        new InfotipCard.Builder(getContext()).setTitle(getContext().getString(R.string.vw_goal_transfer_dialog_title)).setBodyView(inflate.getRoot()).setLeftButton(R.string.close, Dialog::dismiss).build().populate().show();
        AdobeAnalytics.trackAction(SavingsGoalsEvent.transferLimits());
    }

    /**
     * Restores the default wiring. Negative means cancel, positive means confirm, and the
     * tooltip's right icon opens the limits dialog. Other methods (showErrorMessage, onBackClick,
     * showPaymentOption) later replace the negative button's listener.
     */
    public void bindButtonListeners() {
        this.buttonBar.getNegativeButton().setOnClickListener(view -> this.onCancelClick(view));
        this.buttonBar.getPositiveButton().setOnClickListener(view -> this.onConfirmClick(view));
        this.transferInfoTooltip.setDrawableRightClickListener(() -> this.showLimitsDialog());
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setEditable(boolean z) {
        this.expandableLayout.setDisplayChildCount(z ? 2 : 0, true);
        if (z) {
            return;
        }
        this.listener.onTransferReset(this.viewHolder.getAdapterPosition());
    }

    /**
     * Binds a view holder and model. The context must be an Activity because it is cast for hiding
     * the keyboard. A new presenter is built with a repository from the shared ApiClient and the
     * current session id, and four info strings are passed to it. The header is then marked as an
     * accessibility heading and refreshState renders the model's current step.
     */
    public void bindModel(SavingsGoalTransferViewHolder savingsGoalTransferViewHolder, TransferModel model) {
        PhoneUtils.hideKeyboard((Activity) getContext());
        this.viewHolder = savingsGoalTransferViewHolder;
        this.model = model;
        this.listener = model.getTransferCallback();
        SavingsGoalTransferPresenter savingsGoalTransferPresenter = new SavingsGoalTransferPresenter(this, model, new SavingsGoalsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().getSessionId()));
        this.presenter = savingsGoalTransferPresenter;
        savingsGoalTransferPresenter.showNoteText(getContext().getString(R.string.vw_goal_transfer_info_msg_second));
        this.presenter.showDateText(getContext().getString(R.string.vw_goal_transfer_info_msg_second_plural));
        this.presenter.setTransferInfoText(getContext().getString(R.string.vw_goal_transfer_info_msg_second_alt));
        this.presenter.showMessage(getContext().getString(R.string.vw_goal_transfer_info_msg_second_alt_plural));
        ViewCompat.setAccessibilityHeading(this.headerTextView, true);
        refreshState();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void clearForm() {
        this.listener.onCancelled();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void notifyDismissed() {
        this.listener.onDismissed();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void notifyConfirmed() {
        this.listener.onConfirmed();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void clearAccountSelection() {
        this.accountSelector.setSelectedItem(null);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void disableSaveButton() {
        hideAllSections();
        this.confirmContainer.setVisibility(View.VISIBLE);
        this.model.setQuantity(103);
        this.subHeaderTextView.setText(getContext().getString(R.string.transfer_success_txt));
        this.detailTextView.setText(String.format(getContext().getString(R.string.transfer_details_txt), Double.valueOf(this.model.getAmount().doubleValue()), this.model.getSavingsGoal().getGoalName(), this.model.getTargetDestination().transfersDisplayName()));
        this.balanceTextView.setVisibility(View.GONE);
        this.buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_ok_));
        this.buttonBar.getNegativeButton().setVisibility(View.INVISIBLE);
        this.model.setNote(getContext().getString(R.string.vw_ok_));
        // Marks the model as not visible, the same way showKeepGoalConfirmation does after its
        // OK-only layout.
        this.model.setVisible(false);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showKeepGoalConfirmation() {
        hideAllSections();
        this.confirmContainer.setVisibility(View.VISIBLE);
        this.model.setQuantity(105);
        this.subHeaderTextView.setText(getContext().getString(R.string.vw_keep_goal_confirmation_header_text));
        this.detailTextView.setText(String.format(getContext().getString(R.string.vw_keep_goal_confirmation_text), this.model.getSavingsGoal().getGoalName()));
        this.balanceTextView.setVisibility(View.GONE);
        this.buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_ok_));
        this.buttonBar.getNegativeButton().setVisibility(View.INVISIBLE);
        this.model.setNote(getContext().getString(R.string.vw_ok_));
        this.model.setVisible(false);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void dismissDialog() {
        ItemSelectorAccordionView<SelectableAmountItem> itemSelectorAccordionView = this.amountSelector;
        if (itemSelectorAccordionView != null) {
            itemSelectorAccordionView.setItems(this.amountOptions);
            this.amountSelector.setSelection(this.model.getSelectedCount());
        }
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideAmountError() {
        this.amountErrorTextView.setVisibility(View.GONE);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideContent() {
        hideProgress();
        WalletUtils.showAlertDialog(getContext(), getContext().getString(R.string.vw_generic_service_error_text), true);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideDatePicker() {
        showErrorMessage(getContext().getString(R.string.vw_goal_transfer_goal_update_fail_msg));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideError() {
        this.buttonBar.getPositiveButton().setEnabled(false);
        this.amountErrorTextView.setVisibility(View.VISIBLE);
        this.amountErrorTextView.setText(getContext().getString(R.string.vw_err_amount_min));
        this.amountErrorTextView.performAccessibilityAction(64, null);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showAmountAboveSavedError() {
        this.buttonBar.getPositiveButton().setEnabled(false);
        this.amountErrorTextView.setVisibility(View.VISIBLE);
        this.amountErrorTextView.setText(getContext().getString(R.string.vw_err_amount_more_designated));
        this.amountErrorTextView.performAccessibilityAction(64, null);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideGoalItems() {
        setTransferInfoContentViewVisibility(8);
        hideAllSections();
        this.infoContainer.setVisibility(View.VISIBLE);
        this.statusTextView.setText(getContext().getString(R.string.vw_err_transfer_no_saved_amount));
        this.statusTextView.setBackgroundColor(ThemeColors.noticeBackgroundColor);
        this.statusTextView.setTextColor(-16777216);
        this.goalNameTextView.setText(String.format(getContext().getString(R.string.vw_goal_transfer_goal_name_text), this.model.getSavingsGoal().getGoalName()));
        this.buttonBar.getPositiveButton().setVisibility(View.INVISIBLE);
        this.buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_ok_));
        this.model.setMemo(getContext().getString(R.string.vw_ok_));
        this.model.setEnabled(false);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideLoading() {
        this.presenter.onPeriodSelected(100);
        this.model.setQuantity(100);
        hideAllSections();
        this.successContainer.setVisibility(View.VISIBLE);
        setCheckboxChecked(false);
        showGoalSelected();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideRetryButton() {
        this.amountOptions.get(this.model.getSelectedCount()).setInitialAmount(NumberFormat.getCurrencyInstance(Locale.US).format(this.model.getAmount()));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideSaveProgress() {
        this.buttonBar.getPositiveButton().setText(!TextUtils.isEmpty(this.model.getNote()) ? this.model.getNote() : getContext().getString(R.string.vw_goal_add_money_review));
        this.buttonBar.getNegativeButton().setText(!TextUtils.isEmpty(this.model.getMemo()) ? this.model.getMemo() : getContext().getString(R.string.vw_cancel));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void hideTransferInfo() {
        this.transferInfoTooltip.setDrawableLeft(ContextCompat.getDrawable(getContext(), R.drawable.ic_alert_yellow));
    }

    /**
     * Goes back from review to the form. The step is set to 100 before refreshState so that
     * setTitleResource takes the form branch. The captions and the negative listener are then set
     * after refreshState, overriding the defaults it installed, and live-region settings are
     * swapped relative to showPaymentOption.
     */
    public final void onBackClick(View view) {
        this.presenter.onPeriodSelected(100);
        this.model.setQuantity(100);
        refreshState();
        this.buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_cancel));
        this.model.setMemo(getContext().getString(R.string.vw_cancel));
        this.buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_goal_add_money_review));
        this.model.setNote(getContext().getString(R.string.vw_goal_add_money_review));
        this.buttonBar.getNegativeButton().setOnClickListener(view2 -> this.onReviewCancelClick(view2));
        this.buttonBar.getPositiveButton().setAccessibilityLiveRegion(0);
        this.buttonBar.getNegativeButton().setAccessibilityLiveRegion(1);
    }

    /**
     * Stores the chosen destination when the item wraps a TransferDestination; other item types
     * leave the model unchanged. The presenter is then notified by step: onAccountSelected on the
     * form (100), onTermsAccepted on review (101), nothing on other steps. Finally the selected
     * amount is resent so the presenter can recheck it against the new destination.
     */
    public final void onDestinationSelected(BaseSelectorItem baseSelectorItem) {
        if (baseSelectorItem.getItem() instanceof TransferDestination) {
            this.model.setTargetDestination((TransferDestination) baseSelectorItem.getItem());
            this.presenter.onDestinationSelected(this.model.getTargetDestination());
        }
        this.presenter.hideKeyboard();
        int quantity = this.model.getQuantity();
        if (quantity != 100) {
            if (quantity == 101) {
                this.presenter.onTermsAccepted();
            }
        } else {
            this.presenter.onAccountSelected();
        }
        ItemSelectorAccordionView<SelectableAmountItem> itemSelectorAccordionView = this.amountSelector;
        if (itemSelectorAccordionView != null && itemSelectorAccordionView.getSelectedItem() != null) {
            // This uses the field's parsed amount, not its raw text as onAmountSelected does.
            this.presenter.onNameEntered(this.amountSelector.getSelectedItem().getAmountEdit().getAmount().toString());
        }
    }

    /**
     * OK handler of the delete-failure dialog from showSuccess; it collapses the tile and reports
     * the reset.
     */
    public final void onErrorDialogOk(GenericDialog genericDialog) {
        setEditable(false);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setCancelVisible(boolean z) {
        this.buttonBar.getPositiveButton().setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setCheckboxChecked(boolean z) {
        this.buttonBar.getPositiveButton().setEnabled(z);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setDeleteEnabled(boolean z) {
        setTitleResource(z ? 102 : 103);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setDeleteVisibility(boolean z) {
        this.buttonBar.getNegativeButton().setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTitleResource(int i) {
        switch (i) {
            case 100:
                this.presenter.onDatePickerClicked();
                return;
            case 101:
                this.presenter.onPeriodSelected(101);
                this.model.setQuantity(101);
                hideAllSections();
                this.keepGoalContainer.setVisibility(View.VISIBLE);
                this.presenter.onTermsAccepted();
                setCheckboxChecked(true);
                this.presenter.onRetryClicked();
                return;
            case 102:
                this.model.setQuantity(102);
                this.presenter.onPeriodSelected(102);
                this.presenter.onViewCreated();
                bindButtonListeners();
                return;
            case 103:
                this.model.setQuantity(103);
                this.presenter.onPeriodSelected(103);
                this.presenter.onUnchanged();
                return;
            case 104:
                this.model.setQuantity(104);
                this.presenter.onPeriodSelected(104);
                hideAllSections();
                this.infoContainer.setVisibility(View.VISIBLE);
                this.goalNameTextView.setText(String.format(getContext().getString(R.string.vw_goal_transfer_goal_name_text), this.model.getSavingsGoal().getGoalName()));
                return;
            case 105:
                this.presenter.onPeriodSelected(105);
                this.presenter.onLoadComplete();
                return;
            default:
                return;
        }
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoContentViewVisibility(int i) {
        this.transferInfoContent.setVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoText1ForCreditCardViewVisibility(int i) {
        this.creditCardInfoText1.setVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoText2ForCreditCardViewVisibility(int i) {
        this.creditCardInfoText2.setVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoTextForSmartAccessCardVisibility(int i) {
        this.smartAccessCardInfoText.setVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoTextViewDrawableLeftVisibility(int i) {
        this.transferInfoTooltip.setDrawableLeftVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoTextViewDrawableRightVisibility(int i) {
        this.transferInfoTooltip.setDrawableRightVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoTextViewText(String str) {
        this.transferInfoTooltip.setText(str);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setTransferInfoTextViewVisibility(int i) {
        this.transferInfoTooltip.setVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showDialog() {
        ItemSelectorAccordionView<SelectableAmountItem> itemSelectorAccordionView = this.amountSelector;
        if (itemSelectorAccordionView != null) {
            itemSelectorAccordionView.reset();
        }
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showError() {
        this.model.setConfirmed(true);
        this.model.setQuantity(104);
        GenericDialog genericDialog = this.loadingDialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
        }
        hideAllSections();
        this.infoContainer.setVisibility(View.VISIBLE);
        this.statusTextView.setText(getContext().getString(R.string.vw_err_transfer_fail));
        this.statusTextView.setBackgroundColor(ThemeColors.errorBackgroundColor);
        this.statusTextView.setTextColor(ThemeColors.errorTextColor);
        this.goalNameTextView.setText(String.format(getContext().getString(R.string.vw_goal_transfer_goal_name_text), this.model.getSavingsGoal().getGoalName()));
        this.buttonBar.getPositiveButton().setVisibility(View.INVISIBLE);
        this.buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_ok_));
        this.model.setMemo(getContext().getString(R.string.vw_ok_));
        this.model.setEnabled(false);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showFooter() {
        this.transferInfoTooltip.setDrawableLeft(ContextCompat.getDrawable(getContext(), R.drawable.ic_alert_red));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showGoalAmount(VWSavingsGoal vWSavingsGoal, BigDecimal bigDecimal) {
        this.loadingDialog.dismiss();
        this.model.setConfirmed(false);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showGoalItem(VWSavingsGoal vWSavingsGoal, TransferModel transferModel) {
        hideProgress();
        this.listener.onSavedAmountAdjusted(this.viewHolder.getAdapterPosition(), vWSavingsGoal.getAmountSavedSoFar().negate());
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.vw_detele_goal_confirmation_header_text).setTitleLayoutType(1).setMessage(PNCApplication.getInstance().getString(R.string.vw_delete_goal_confirmation_text, transferModel.getSavingsGoal().getGoalName())).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable2(false).show();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showGoalProgress(VWSavingsGoal vWSavingsGoal, BigDecimal bigDecimal, boolean z) {
        this.loadingDialog.dismiss();
        this.presenter.onAmountEntered(vWSavingsGoal.getAmountSavedSoFar());
        this.listener.onTransferSubmitted(this.viewHolder.getAdapterPosition(), vWSavingsGoal, bigDecimal, z);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showGoalsResponse(VWSavingsGoalsResponse vWSavingsGoalsResponse) {
        this.listener.onGoalsLoaded(vWSavingsGoalsResponse);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showInvalidInput() {
        setFailedState();
        showErrorMessage(getContext().getString(R.string.vw_goal_transfer_transfer_fail_reversal_success_msg));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showItemSelector(List<BaseSelectorItem> list, String str) {
        this.model.setItems(list);
        this.accountSelector.setItems(list);
        this.accountSelector.collapse();
        this.accountSelector.setItemSelectedListener(baseSelectorItem -> this.onDestinationSelected(baseSelectorItem));
        hideProgress();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showLimit() {
        hideProgress();
        showError();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showLoading() {
        setFailedState();
        showErrorMessage(getContext().getString(R.string.vw_goal_transfer_transfer_fail_reversal_fail_msg));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showNetworkError() {
        this.progressOverlay.setVisibility(View.VISIBLE);
        this.expandableLayout.setAlpha(0.3f);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showPaymentOption(TransferReceipt transferReceipt) {
        this.buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_back).toUpperCase());
        this.model.setMemo(getContext().getString(R.string.vw_back).toUpperCase());
        this.buttonBar.getNegativeButton().setOnClickListener(view -> this.onBackClick(view));
        this.buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_goal_transfer));
        this.model.setNote(getContext().getString(R.string.vw_goal_transfer));
        this.listener.onStepChanged(this.viewHolder.getAdapterPosition());
        this.buttonBar.getNegativeButton().setAccessibilityLiveRegion(0);
        this.buttonBar.getPositiveButton().setAccessibilityLiveRegion(1);
        if (transferReceipt != null) {
            this.fromAccountSelector.setLabelAndValue(getContext().getString(R.string.vw_from_), transferReceipt.getFromDestination().transfersDisplayName());
            this.fromAccountSelector.setBackGroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_background));
            this.toAccountSelector.setLabelAndValue(getContext().getString(R.string.to), transferReceipt.getToDestination().transfersDisplayName());
            this.toAccountSelector.setBackGroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_background));
            // A fixed US pattern keeps a period as the decimal mark on any device locale. It has
            // no digit grouping and rounds through a double; for example, 1234.567 shows as
            // "$1234.57".
            this.amountLabel.setLabelAndValue(getContext().getString(R.string.vw_amount), String.format(Locale.US, "$%.2f", Double.valueOf(transferReceipt.getAmount().doubleValue())));
            this.dateLabel.setLabelAndValue(getContext().getString(R.string.vw_date), transferReceipt.getFormattedDate());
        }
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showDestinationBalance(TransferDestination transferDestination, FreeBalanceDropdownRow freeBalanceDropdownRow) {
        freeBalanceDropdownRow.showPlaceholder(TextFormatter.fromHtml(String.format("%s: <b>%s</b>", TransferFormHelper.getBalanceLabel(transferDestination.id()), ModelViewUtil.formatBalanceCurrency(transferDestination.balance()))));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showPendingTransfer() {
        hideAllSections();
        this.confirmContainer.setVisibility(View.VISIBLE);
        this.model.setQuantity(102);
        this.subHeaderTextView.setText(getContext().getString(R.string.transfer_success_txt));
        this.detailTextView.setText(String.format(getContext().getString(R.string.transfer_details_txt), Double.valueOf(this.model.getAmount().doubleValue()), this.model.getSavingsGoal().getGoalName(), this.model.getTargetDestination().transfersDisplayName()));
        this.balanceTextView.setVisibility(View.VISIBLE);
        this.buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_keep));
        this.buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_remove));
        this.model.setNote(getContext().getString(R.string.vw_keep));
        this.model.setMemo(getContext().getString(R.string.vw_remove));
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setPendingTransferInfoTextViewVisibility(int i) {
        this.pendingTransferInfoText.setVisibility(i);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showSaveProgress() {
        showItemSelector(this.model.getItems(), this.model.getTargetDestination().transfersDisplayName());
        this.accountSelector.setSelectedItem(TransferFormHelper.buildDestinationItemWithBalance(this.model.getTargetDestination(), null));
        this.accountSelector.collapse();
        this.presenter.hideKeyboard();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setPendingVisible(boolean z) {
        setCheckboxChecked(z);
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setProgressVisibility(int i) {
        hideProgress();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void setSaveEnabled(boolean z) {
        ItemSelectorAccordionView<SelectableAmountItem> itemSelectorAccordionView = this.amountSelector;
        if (itemSelectorAccordionView != null && itemSelectorAccordionView.getSelectedItem() != null) {
            this.amountSelector.getSelectedItem().getAmountEdit().setEnabled(z);
        }
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showTransferInfo(FreeBalanceDropdownRow freeBalanceDropdownRow, BigDecimal bigDecimal, OffsetDateTime offsetDateTime) {
        freeBalanceDropdownRow.setFreeBalanceText(TextFormatter.fromHtml(getContext().getString(R.string.free_balance_text, DateUtils2.getMonthDayFormatter().format(offsetDateTime), ModelViewUtil.formatBalanceCurrency(bigDecimal))), freeBalanceDropdownRow.getDisplayText().toString());
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showSuccess() {
        hideProgress();
        new GenericDialog.Builder(getContext()).setMessage(getContext().getString(R.string.vw_delete_goal_service_failure_text)).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> this.onErrorDialogOk(genericDialog)).setButtonMode(1).show();
    }

    @Override // com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingsGoalTransferContract.TransferView
    public void showSwitchedAccount() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
        View inflate = View.inflate(getContext(), R.layout.vw_goal_add_money_animation_dialog, null);
        VWSavingsGoalProgressView vWSavingsGoalProgressView = (VWSavingsGoalProgressView) inflate.findViewById(R.id.vw_goal_progress_view);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.add_money_animation_view);
        vWSavingsGoalProgressView.setGoal(this.model.getSavingsGoal());
        this.loadingDialog = new GenericDialog.Builder(getContext()).setCustomView(inflate).setContentMarginStartRes2(R.dimen.padding_margin_0).setContentMarginEndRes2(R.dimen.padding_margin_0).setCancelable2(false).show();
        DualCircleSpinnerDrawable dualCircleSpinnerDrawable = new DualCircleSpinnerDrawable(R.dimen.full_page_loading_icon_size, R.dimen.full_page_loading_icon_size);
        dualCircleSpinnerDrawable.getAnimator().setDuration(500L);
        dualCircleSpinnerDrawable.setColor(ThemeUtilsKt.resolveColorAttr(getContext(), R.attr.activeLoadingDotColor, ThemeColors.loadingDotColor));
        imageView.setImageDrawable(dualCircleSpinnerDrawable);
        dualCircleSpinnerDrawable.getAnimator().setRepeatCount(-1);
        dualCircleSpinnerDrawable.getAnimator().start();
    }

    /**
     * Every constructor creates the amount watcher before initViews. After each edit the watcher
     * applies the text as the amount and refreshes the accordion's spoken state, expanded or
     * collapsed.
     */
    public SavingGoalsTransferView(@NonNull Context context) {
        super(context);
        this.amountTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                SavingGoalsTransferView.this.applyAmountInput(text);
                SavingGoalsTransferView.this.amountSelector.setContentDescriptionForState(SavingGoalsTransferView.this.amountSelector.isExpanded() ? AccordionState.EXPANDED : AccordionState.COLLAPSED);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        initViews();
    }

    /**
     * Two-argument form, used by layout inflation; same setup as the one-argument constructor.
     */
    public SavingGoalsTransferView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.amountTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                SavingGoalsTransferView.this.applyAmountInput(text);
                SavingGoalsTransferView.this.amountSelector.setContentDescriptionForState(SavingGoalsTransferView.this.amountSelector.isExpanded() ? AccordionState.EXPANDED : AccordionState.COLLAPSED);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        initViews();
    }

    /**
     * Form with a default style attribute; same setup as the other constructors.
     */
    public SavingGoalsTransferView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.amountTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                SavingGoalsTransferView.this.applyAmountInput(text);
                SavingGoalsTransferView.this.amountSelector.setContentDescriptionForState(SavingGoalsTransferView.this.amountSelector.isExpanded() ? AccordionState.EXPANDED : AccordionState.COLLAPSED);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }
        };
        initViews();
    }
}
