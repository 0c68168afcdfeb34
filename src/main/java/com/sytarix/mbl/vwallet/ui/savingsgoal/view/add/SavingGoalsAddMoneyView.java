/*
 * Drives an expandable tile that adds money to one savings goal in three steps: a form (a source
 * account plus an amount, taken either from an option selector or from a plain amount entry), a
 * review of the transfer summary, and a status step, with separate failure states. The presenter
 * built in initialize calls the view methods here to change steps, show errors and fill lists,
 * while the click handlers and watchers send user input back to it. The shared AddMoneyModel keeps
 * the step, amount, chosen option, account items and button texts, so resetForm2 can rebuild the
 * tile from it. The host learns of collapse, review, success, cancel and errors through the
 * model's SavingGoalsCallback, keyed by the holder's adapter position. bindViews runs in every
 * constructor, but initialize must run before any other method, because presenter and
 * transferModel stay null until then.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.add;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.savingsgoal.SavingsGoalAddMoneyHolder;
import SelvoFen.savingsgoal.SavingsGoalListAdapter;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.view.ViewUtils2;
import androidx.annotation.Nullable;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.billpay10.BillPayViewFactory;
import SelvoFen.dialog.InfotipCard;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.binding3.VwSgTransferLimitInfoDialogBodyBinding;
import SelvoFen.binding3.VwGoalAddMoneyAnimationDialogBinding;
import SelvoFen.binding3.GoalTileAddViewBinding;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.SavingsGoals.AddMoneyModel;
import SelvoFen.SavingsGoals.TransferSummary;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.savingsgoals.SavingsGoalsRepository;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorageKt;
import androidx.core.content.ContextCompat;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SelectableAmountItem;
import com.sytarix.mbl.vwallet.ui.view.VWAccountSelectorView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWGoalAddMoneyToView;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles the layout components of the Add to Savings Goal screen.
 */
public class SavingGoalsAddMoneyView extends FrameLayout implements AddMoneyContract.TransferView {

    public static final int STATE_FORM = 2;
    /**
     * Progress values stored with transferModel.setProgress and matched in setViewState; any other
     * value leaves the sections as they are.
     */
    private static final int CURRENT_STEP_FORM = 11;
    private static final int CURRENT_STEP_REVIEW = 12;
    private static final int CURRENT_STEP_COMPLETE = 14;
    public LinearLayout inputSection;
    public LinearLayout reviewSection;
    public LinearLayout progressSection;
    public LinearLayout errorSection;
    /**
     * Holds the steps; setCheckboxChecked opens or closes it, and showNotice and hideNotice change
     * its alpha.
     */
    public ExpandableLinearLayout expandableLayout; // parent view
    public TextView goalNameTextView;
    public AccountSelectorAccordionView accountSelector;
    public VWAmountEntryView amountEntryView; // amount
    public TextView transferGoalNameView;
    public TextView failureGoalNameView;
    public TextView failureMessageView;
    public VWAccountSelectorView fromAccountView;
    public VWGoalAddMoneyToView addMoneyToView;
    public LabelWithTextView amountLabelView;
    public LabelWithTextView dateLabelView;
    public TextView statusTextView;
    public HorizontalButtonBar buttonBar;
    public TooltipTextView transferInfoTextView;
    public TextView pendingTransferInfoTextView;
    /**
     * Animation dialog built by hideSelector; it is not cancelable, so showGoalAmount, hideRetry
     * and showEmptyState dismiss it when it exists.
     */
    public GenericDialog loadingDialog;
    /**
     * State shared with the presenter and the host; it is assigned in initialize and read by
     * nearly every method, so those methods must not run before it is set.
     */
    public AddMoneyModel transferModel;
    /**
     * Supplies the adapter position passed to every SavingGoalsCallback method that takes one.
     */
    public SavingsGoalAddMoneyHolder viewHolder;
    public View progressOverlay;
    /**
     * Created in initialize with the same model; it receives user input from this view and calls
     * back into it.
     */
    public AddMoneyContract.AddMoneyView presenter;
    public TextView errorTextView;
    /**
     * Recomputed by setViewState from hasAmountNeeded; true means the amount selector and
     * errorTextView are used, false means amountEntryView and its own error line.
     */
    public boolean needsAmount = true;

    public LinearLayout amountSelectorContainer;
    public ItemSelectorAccordionView<SelectableAmountItem> amountSelectorView;
    /**
     * Built by getAmountOptions: index 0 is the typed-amount option and index 1, when present,
     * completes the goal, matching the indexes stored by onAmountOptionSelected.
     */
    public List<SelectableAmountItem> amountOptions;
    /**
     * Last amount typed into the selector's other-amount option, set only by amountWatcher;
     * getPlacedAmount reads it in selector mode.
     */
    public BigDecimal enteredAmount;

    public SavingGoalsAddMoneyView(Context context) {
        super(context);
        // Views are bound here, before initialize, so the view fields are ready even though the
        // presenter and the model are not.
        bindViews();
    }

    public SavingGoalsAddMoneyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public SavingGoalsAddMoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * Initializes the view with its holder, model and starting amount and creates the presenter.
     */
    public void initialize(SavingsGoalAddMoneyHolder holder, AddMoneyModel model, BigDecimal amount) {
        // The context is cast to Activity, so this view must be inflated with an Activity context
        // or the cast throws.
        PhoneUtils.hideKeyboard((Activity) getContext());
        viewHolder = holder;
        transferModel = model;
        // A new presenter and repository are created on each call, using the current session taken
        // from session storage.
        presenter = new SavingsGoalTransferPresenter(this, model, amount,
                new SavingsGoalsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().getSession()));
        // The presenter receives these strings before resetForm2 asks it to lay out the form.
        presenter.setBalanceLabel(getContext().getString(R.string.ready_to_designate));
        presenter.setNote(getContext().getString(R.string.vw_goal_transfer_info_msg_second));
        presenter.showMessage(getContext().getString(R.string.vw_goal_transfer_info_msg_second_plural));
        presenter.setGoalId(getContext().getString(R.string.vw_goal_transfer_info_msg_second_alt));
        presenter.showTitle(getContext().getString(R.string.vw_goal_transfer_info_msg_second_alt_plural));
        ViewUtils2.setAccessibilityHeading(goalNameTextView, true);
        // Runs last because it needs viewHolder, transferModel and presenter, all of which are set
        // above.
        resetForm2();
    }

    /**
     * Hides the progress overlay and shows the generic service error.
     */
    @Override
    public void clearFields() {
        showNotice();
        WalletUtils.showAlertDialog(getContext(), getContext().getString(R.string.vw_generic_service_error_text), true);
    }

    /**
     * Whether the goal has a target amount that is not reached yet.
     *
     * @return Boolean
     */
    public final boolean hasAmountNeeded() {
        // compareTo ignores scale, so 500 and 500.00 match. Example: needed 500 and saved 200 give
        // true; needed 0 gives false; needed 500 and saved 500 give false, which makes
        // setViewState switch to the plain amount entry.
        return transferModel.getSavingsGoal().getTotalAmountNeeded().compareTo(BigDecimal.ZERO) != 0
                && transferModel.getSavingsGoal().getTotalAmountNeeded().compareTo(
                transferModel.getSavingsGoal().getAmountSavedSoFar()) != 0;
    }

    /**
     * Expands or collapses the add money section; collapsing notifies the callback.
     *
     * @param checked whether to expand
     */
    @Override
    public void setCheckboxChecked(boolean checked) {
        // Expanding sets the display child count to 2 and collapsing sets it to 0; only the
        // collapse path notifies the host, passing the holder's adapter position.
        if (checked) {
            expandableLayout.setDisplayChildCount(2, true);
        } else {
            expandableLayout.setDisplayChildCount(0, true);
            transferModel.getViewCallback().onCollapse(viewHolder.getAdapterPosition());
        }
    }

    /**
     * Binding views of SavingGoalAddMoneyView.
     */
    public final void bindViews() {
        // Inflated and attached to this FrameLayout; every view field is taken from the binding
        // here, and nothing else in the class binds them again.
        GoalTileAddViewBinding view = GoalTileAddViewBinding
                .inflate(LayoutInflater.from(getContext()), this, true);
        expandableLayout = view.vwAddMoneyToSavingsGoalContainer;
        progressOverlay = view.addMoneyLoading.getRoot();
        inputSection = view.vwAddMoney;
        reviewSection = view.vwAddMoneyReview;
        progressSection = view.vwAddMoneyStatus;
        errorSection = view.transferErr;
        goalNameTextView = view.vwAddMoneyGoalName;
        accountSelector = view.vwAddMoneyFromAccount;
        amountEntryView = view.vwAddMoneyAmount;
        transferGoalNameView = view.vwReviewGoalName;
        failureGoalNameView = view.tvGoalNameMsg;
        failureMessageView = view.tvErr;
        fromAccountView = view.vwReviewFromAccount;
        addMoneyToView = view.vwReviewToAccount;
        amountLabelView = view.vwReviewAmount;
        dateLabelView = view.vwReviewDate;
        statusTextView = view.vwAddMoneyStatusMessage;
        buttonBar = view.vwHorizontalBtnBar;
        transferInfoTextView = view.vwTransferInfoText;
        pendingTransferInfoTextView = view.vwPendingTransferInfoText;
        errorTextView = view.amountError;
        amountSelectorContainer = view.vwAddMoneyAmountLayout;

        // The tooltip text is marked as a heading and made focusable but not clickable, so screen
        // readers can reach it while taps go to the right-hand icon, which bindListeners wires to
        // showTransferLimitsDialog.
        ViewUtils2.setAccessibilityHeading(transferInfoTextView.getTextView(), true);
        transferInfoTextView.getTextView().setClickable(false);
        transferInfoTextView.getTextView().setFocusable(true);
        // The icon's content description joins two strings with a space through the "%s %s"
        // pattern.
        transferInfoTextView.getRightToolTip().setContentDescription(
                String.format("%s %s", getContext().getString(R.string.vw_goal_remaining_transfers_accessibility),
                        getContext().getString(R.string.more_information_accessibility)));
    }

    /**
     * Refreshing the amount options and restoring the selected one.
     */
    @Override
    public void showDialog() {
        // Does nothing until createAmountSelector has built the selector; the restored index, 0 or
        // 1, comes from onAmountOptionSelected.
        if (amountSelectorView != null) {
            amountSelectorView.setItems(amountOptions);
            amountSelectorView.setSelection(transferModel.getIndex());
        }
    }

    /**
     * Collapses the section when the OK button of the error state is clicked.
     */
    public final void onDismissClick(View view) {
        setCheckboxChecked(false);
    }

    /**
     * Notifying the callback that adding money was cancelled.
     */
    @Override
    public void hideDialog() {
        // Only notifies the host; the tile's own state is left unchanged.
        transferModel.getViewCallback().onCancel();
    }

    /**
     * Onclick listener of Cancel button.
     */
    public final void onCancelClick(View view) {
        setCheckboxChecked(false);
    }

    /**
     * Hiding the progress overlay of the add money view.
     */
    @Override
    public void showNotice() {
        // Paired with hideNotice: the overlay goes away and the form's alpha returns from 0.3 to
        // full.
        progressOverlay.setVisibility(View.GONE);
        expandableLayout.setAlpha(1.0f);
    }

    /**
     * Going back from the review step to the form step.
     */
    public final void onBackClick(View view) {
        // Returns to the form step and rebuilds it with resetForm2, then restores the Cancel and
        // Review texts and the Cancel listener, which showItemAction had replaced with Back and
        // Transfer.
        presenter.showStep(CURRENT_STEP_FORM);
        transferModel.setProgress(CURRENT_STEP_FORM);
        resetForm2();
        buttonBar.getNegativeButton().setText(getContext().getString(R.string.cancel_));
        // The button texts are also stored as the model's title and subtitle, so showFreeToSave
        // and restorePositiveButtonText can put them back later.
        transferModel.setTitle(getContext().getString(R.string.cancel_));
        buttonBar.getPositiveButton()
                .setText(getContext().getString(R.string.vw_goal_add_money_review));
        transferModel.setSubtitle(getContext().getString(R.string.vw_goal_add_money_review));
        buttonBar.getNegativeButton().setOnClickListener(this::onCancelClick);
        // The live regions are the reverse of those set by showItemAction, so changes on the
        // Cancel button are announced in this step.
        buttonBar.getPositiveButton().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_NONE);
        buttonBar.getNegativeButton().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    }

    /**
     * Showing the progress overlay of the add money view.
     */
    @Override
    public void hideNotice() {
        // The overlay blocks the form while the form is dimmed to 0.3 alpha; showSpinner2 calls
        // this while the accounts load.
        progressOverlay.setVisibility(View.VISIBLE);
        expandableLayout.setAlpha(0.3f);
    }

    /**
     * Handling the selection of an amount option.
     */
    public final void onAmountOptionSelected(SelectableAmountItem selectableAmountItem) {
        // Ties the selector label to the chosen option's edit field for accessibility.
        amountSelectorView.getItemSelectorView().getLabelView()
                .setLabelFor(selectableAmountItem.getAmountEdit().getId());
        // 1 is the option where the user types the amount
        if (selectableAmountItem.getDisplayMode() == 1) {
            // Clears any amount error before the new input; the typed value then arrives through
            // amountWatcher.
            showSpinner();
            selectableAmountItem.getAmountEdit().requestFocus();
            selectableAmountItem.setupInputBehavior();
            selectableAmountItem.setExternalWatcher(amountWatcher);
            PhoneUtils.showKeyboard(getContext(), amountSelectorView.getSelectedItem().getAmountEdit(), true);
            // A null amount becomes zero, so the model does not hold null after this option is
            // picked; index 0 and selected count 1 record the typed-amount choice for showDialog.
            transferModel
                    .setAmount(transferModel.getAmount() == null ? BigDecimal.ZERO : transferModel.getAmount());
            transferModel.setIndex(0);
            transferModel.setSelectedCount(1);
            presenter.showKeyboard();
        } else {
            // Complete-goal option: its field is read-only, and the amount is what the goal still
            // needs.
            selectableAmountItem.getAmountEdit().setEnabled(false);
            showSpinner();
            // Example: needed 500 and saved 200 give 300, which is sent to the presenter, stored
            // in the model and written into the field as currency.
            BigDecimal amount = transferModel.getSavingsGoal().getTotalAmountNeeded()
                    .subtract(transferModel.getSavingsGoal().getAmountSavedSoFar());
            presenter.showAmount(amount);
            transferModel.setAmount(amount);
            presenter.onAmountChanged(amount);
            selectableAmountItem.getAmountEdit()
                    .setText(ModelViewUtil.formatBalanceCurrency(amount));
            presenter.showKeyboard();
            // Index 1 matches this option's position in amountOptions; selected count 0 marks that
            // nothing was typed.
            transferModel.setIndex(1);
            transferModel.setSelectedCount(0);
        }
        // The accordion closes after either choice.
        amountSelectorView.setSectionExpanded(amountSelectorView.getItemSelectorView(),
                false);
    }

    /**
     * Setting onclick listener for add money negative button.
     */
    public final void onNegativeClick(View view) {
        setCheckboxChecked(false);
    }

    /**
     * Setting clicking behavior of the add money button.
     */
    public final void onPositiveClick(View view) {
        // The source account is sent only when one was chosen; the amount is sent even if it is
        // null.
        if (transferModel.getSourceDestination() != null) {
            presenter.setSourceAccount(transferModel.getSourceDestination());
        }
        presenter.setAmount(transferModel.getAmount());
    }

    /**
     * Applies the amount typed into the selected amount option.
     */
    public final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Parses the text as currency and keeps it in enteredAmount as well as in the model,
            // because getPlacedAmount reads this field rather than the model in selector mode.
            BigDecimal amount = ModelViewUtil.parseCurrencyAmount(editable.toString());
            enteredAmount = amount;
            presenter.showAmount(amount);
            transferModel.setAmount(amount);
            presenter.showKeyboard();
            presenter.onAmountChanged(amount);
            // Refreshes the accordion's content description for its current expanded or collapsed
            // state after the amount changes.
            amountSelectorView.setContentDescriptionForState(
                    amountSelectorView.isExpanded() ? AccordionState.EXPANDED : AccordionState.COLLAPSED);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Applies the amount from the amount entry view.
     */
    public final void onAmountChanged() {
        // Used when needsAmount is false: reads the amount entry view on each change and passes
        // the amount on the same way amountWatcher does for amounts typed into the selector.
        presenter.showAmount(amountEntryView.getAmount());
        transferModel.setAmount(amountEntryView.getAmount());
        presenter.showKeyboard();
        presenter.onAmountChanged(amountEntryView.getAmount());
    }

    /**
     * Completing the goal with the placed amount when the notice of the amount entry view is clicked.
     */
    public final void onErrorAmountClick(View view) {
        // Acts only when the amount entry's error text is Color.BLACK; the check is on the color,
        // not on which message is shown.
        if (amountEntryView.getErrorTextView().getCurrentTextColor() == Color.BLACK) {
            showSpinner();
            // Sets both needed and saved to the placed amount, so the goal shows as reached; for
            // example, saved 200 plus entered 350 makes both 550.
            BigDecimal goal = getPlacedAmount();
            VWSavingsGoal savingsGoal = transferModel.getSavingsGoal();
            savingsGoal.setTotalAmountNeeded(goal);
            savingsGoal.setAmountSavedSoFar(goal);
            presenter.showGoal(savingsGoal);
            presenter.setAmountAlreadyAdded(true);
            presenter.showKeyboard();
        }
    }

    /**
     * Completing the goal with the placed amount when the notice text is clicked.
     */
    public final void onErrorTextClick(View view) {
        // Acts only while the text is Color.BLACK, which onFinish sets for the more-than-needed
        // notice; the error methods and showSpinner set ThemeColors.colorResourceD3 instead.
        if (errorTextView.getCurrentTextColor() == Color.BLACK) {
            showSpinner();
            // Same update as onErrorAmountClick: the goal object in the model is changed in place
            // and passed to the presenter, followed by setAmountAlreadyAdded(true).
            BigDecimal goal = getPlacedAmount();
            VWSavingsGoal savingsGoal = transferModel.getSavingsGoal();
            savingsGoal.setTotalAmountNeeded(goal);
            savingsGoal.setAmountSavedSoFar(goal);
            presenter.showGoal(savingsGoal);
            presenter.setAmountAlreadyAdded(true);
            presenter.showKeyboard();
        }
    }

    /**
     * Showing or hiding the negative button.
     */
    @Override
    public void setLoading(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space in the bar, so the other button does
        // not move.
        buttonBar.getNegativeButton().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Setting the component when a destination of account selector is selected.
     */
    public final void onDestinationSelected(BaseSelectorItem selectorItem) {
        // Items that do not wrap a TransferDestination are ignored. Otherwise the account goes to
        // the presenter and the model, and onAmountChanged runs again with the current amount so
        // it is judged against the new account.
        if (selectorItem.getItem() instanceof TransferDestination) {
            TransferDestination transferDestination = (TransferDestination) selectorItem.getItem();
            presenter.setSourceAccount(transferDestination);
            transferModel.setSourceDestination(transferDestination);
            presenter.showKeyboard();
            presenter.onAmountChanged(transferModel.getAmount());
            presenter.clearSelection();
        }
    }

    /**
     * Showing or hiding the positive button.
     */
    @Override
    public void setVisible(boolean visible) {
        // As with the negative button, INVISIBLE keeps the layout of the bar stable.
        buttonBar.getPositiveButton().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Applies an unformatted amount to the model and the selected amount option.
     */
    public final void onAmountTextChanged(@Nullable String unformattedAmount) {
        // Null or empty text is skipped, so the model keeps its previous amount; resetForm2 passes
        // null when the model has no amount.
        if (!TextUtils.isEmpty(unformattedAmount)) {
            BigDecimal amount = ModelViewUtil.parseCurrencyAmount(unformattedAmount);
            presenter.showAmount(amount);
            transferModel.setAmount(amount);
            presenter.showKeyboard();

            // The selector may not exist, for example when needsAmount is false, so it is checked
            // before the selected option is updated.
            if ((amountSelectorView != null) && (amountSelectorView.getSelectedItem() != null)) {
                amountSelectorView.getSelectedItem().setAmount(amount);
            }
        }
    }

    /**
     * Setting the red alert icon of the tool tip.
     */
    @Override
    public void refreshView() {
        // Paired with showRetry, which sets the yellow icon in the same place.
        transferInfoTextView
                .setDrawableLeft(ContextCompat.getDrawable(getContext(), R.drawable.ic_alert_red));
    }

    /**
     * Expands the section and restores the form for the current progress.
     */
    public final void resetForm2() {
        // Rebuilds the tile from the model: expands it, hides the selector error, shows the stored
        // step, then rebinds the listeners and sends the stored amount to the presenter again.
        setCheckboxChecked(true);
        errorTextView.setVisibility(GONE);
        // setViewState runs before bindListeners and onAmountTextChanged because it may recreate
        // the amount selector that onAmountTextChanged then updates.
        setViewState(transferModel.getProgress());
        bindListeners();
        presenter.hideTransferInfo();
        presenter.showError();
        // Example: a stored amount of 25.50 is passed as "25.50", parsed back and pushed to the
        // selected option; a null amount skips that step.
        onAmountTextChanged(transferModel.getAmount() == null ? null : transferModel.getAmount().toString());
        presenter.onAmountChanged(transferModel.getAmount());
        presenter.showDoneButton();
        presenter.hideLoading();
        presenter.onSave();
        presenter.onBackPressed();
    }

    /**
     * Update the view's current state based on the progress value.
     */
    @Override
    public void setViewState(int progress) {
        // needsAmount is refreshed on every call, before the branch, so goal edits made by the
        // error-click handlers change which amount input appears the next time.
        needsAmount = hasAmountNeeded();
        switch (progress) {
            case CURRENT_STEP_FORM:
                inputSection.setVisibility(View.VISIBLE);
                transferModel.setProgress(CURRENT_STEP_FORM);
                presenter.showStep(CURRENT_STEP_FORM);
                reviewSection.setVisibility(View.GONE);
                progressSection.setVisibility(View.GONE);
                setSubmitEnabled(false);
                // With no cached account items the presenter's onClose is called; otherwise the
                // cached items are shown again.
                if (transferModel.getItems() == null) {
                    presenter.onClose();
                } else {
                    goalNameTextView
                            .setText(String.format(getContext().getString(R.string.vw_goal_add_money_goal_name_text),
                                    transferModel.getSavingsGoal().getGoalName()));
                    // The account name argument is built from the wallet type and the goal name
                    // held in the model.
                    showSelector(transferModel.getItems(),
                            VirtualWalletAccount.getVirtualWalletAccount(transferModel.getWalletType(),
                                    transferModel.getGoalName()).displayName());
                }
                if (needsAmount) {
                    amountSelectorContainer.setVisibility(VISIBLE);
                    amountEntryView.setVisibility(GONE);
                    // Old selector views are removed first, so each call leaves exactly one
                    // selector, rebuilt with fresh options.
                    amountSelectorContainer.removeAllViews();
                    amountSelectorContainer.addView(createAmountSelector());
                } else {
                    // Plain amount entry, used when the goal has no remaining target; its text
                    // size is set in pixels from the 16 size dimension.
                    amountEntryView.getEditText()
                            .setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                                    .getDimensionPixelSize(R.dimen.text_size_16));
                    amountEntryView.getEditText().setHint(getContext().getString(R.string.vw_form_hint_required));
                    amountSelectorContainer.setVisibility(GONE);
                    amountEntryView.setVisibility(VISIBLE);
                }
                break;
            case CURRENT_STEP_REVIEW:
                // The review step hides the input and the info lines and shows the summary
                // section; the presenter's onContinue follows.
                inputSection.setVisibility(View.GONE);
                amountSelectorContainer.setVisibility(GONE);
                reviewSection.setVisibility(View.VISIBLE);
                progressSection.setVisibility(View.GONE);
                transferModel.setProgress(CURRENT_STEP_REVIEW);
                presenter.showStep(CURRENT_STEP_REVIEW);
                transferInfoTextView.setVisibility(View.GONE);
                pendingTransferInfoTextView.setVisibility(View.GONE);
                presenter.onContinue();
                break;
            case CURRENT_STEP_COMPLETE:
                // The status step shows only the progress section; the presenter's
                // showConfirmation follows.
                transferModel.setProgress(CURRENT_STEP_COMPLETE);
                presenter.showStep(CURRENT_STEP_COMPLETE);
                inputSection.setVisibility(View.GONE);
                amountSelectorContainer.setVisibility(GONE);
                reviewSection.setVisibility(View.GONE);
                progressSection.setVisibility(View.VISIBLE);
                presenter.showConfirmation();
                break;
        }
    }

    /**
     * Creating amount selector widget.
     */
    public final ItemSelectorAccordionView<SelectableAmountItem> createAmountSelector() {
        // Options are rebuilt from the current goal each time, replacing the amountOptions list
        // that showDialog uses.
        amountOptions = getAmountOptions();
        // The null argument and the amount string resource are passed straight to the factory.
        amountSelectorView = BillPayViewFactory.createTransferSelector(getContext(), amountOptions, null, R.string.amount);

        amountSelectorView.setEnabled(true);
        amountSelectorView.setClickable(true);
        amountSelectorView.getSidebar().setHighlighted(true);
        amountSelectorView.getItemSelectorView().setPaddingRelative(
                getContext().getResources().getDimensionPixelSize(R.dimen.form_padding_x_small),
                getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs),
                getContext().getResources().getDimensionPixelSize(R.dimen.form_padding_x_small),
                getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs));
        amountSelectorView.getItemSelectorView().setHintStyle(R.style.VW_TextAppearance_Hint_Selector_Item);
        amountSelectorView.setHintText(getContext().getString(R.string.vw_form_hint_required));
        amountSelectorView.setItems(amountOptions);
        // Selections go to onAmountOptionSelected.
        amountSelectorView.setItemSelectedListener(this::onAmountOptionSelected);
        presenter.dismiss();
        return amountSelectorView;
    }

    /**
     * List of amount options: another amount, and the amount that completes the goal unless it is already reached.
     */
    private List<SelectableAmountItem> getAmountOptions() {
        // The typed-amount option always comes first.
        List<SelectableAmountItem> list = new ArrayList<>();
        list.add(new SelectableAmountItem(1, null,
                getContext().getString(R.string.vw_goal_transfer_other_amount),
                ModelViewUtil.formatBalanceCurrency(null)));
        // The complete-goal option shows the remaining amount, for example needed 500 minus saved
        // 200 as 300, with the saved amount as its last text.
        SelectableAmountItem amountNeedItem = new SelectableAmountItem(0,
                ModelViewUtil.formatBalanceCurrency(transferModel.getSavingsGoal().getTotalAmountNeeded()
                        .subtract(transferModel.getSavingsGoal().getAmountSavedSoFar())),
                getContext().getString(R.string.vw_goal_add_money_complete_goal_text),
                ModelViewUtil.formatBalanceCurrency(transferModel.getSavingsGoal().getAmountSavedSoFar()));
        // Uses BigDecimal.equals, which also compares scale: saved 500 and needed 500 drop the
        // option, while 500.00 and 500 keep it.
        if (!transferModel.getSavingsGoal().getAmountSavedSoFar()
                .equals(transferModel.getSavingsGoal().getTotalAmountNeeded())) {
            list.add(amountNeedItem);
        }
        return list;
    }

    /**
     * binding listeners of the views.
     */
    public final void bindListeners() {
        // Called from resetForm2 on every rebuild; setting a listener replaces the previous one,
        // so Cancel and Review return to onNegativeClick and onPositiveClick.
        buttonBar.getNegativeButton().setOnClickListener(this::onNegativeClick);
        buttonBar.getPositiveButton().setOnClickListener(this::onPositiveClick);
        amountEntryView.setDataChangedListener(this::onAmountChanged);
        amountEntryView.getErrorTextView().setOnClickListener(this::onErrorAmountClick);
        errorTextView.setOnClickListener(this::onErrorTextClick);
        transferInfoTextView.setDrawableRightClickListener(this::showTransferLimitsDialog);
    }

    /**
     * Setting the yellow alert icon of the tool tip.
     */
    @Override
    public void showRetry() {
        transferInfoTextView
                .setDrawableLeft(ContextCompat.getDrawable(getContext(), R.drawable.ic_alert_yellow));
    }

    /**
     * Showing pop up windows for transfer limits.
     */
    public final void showTransferLimitsDialog() {
        // Inflated without attaching, because the body is handed to the InfotipCard.
        VwSgTransferLimitInfoDialogBodyBinding view = VwSgTransferLimitInfoDialogBodyBinding
                .inflate(LayoutInflater.from(getContext()), this, false);
        ViewUtils2.setAccessibilityHeading(view.unlimitedTitle, true);
        ViewUtils2.setAccessibilityHeading(view.limitedTitle, true);

        // Each list is filled from a string array resource.
        SavingsGoalListAdapter unlimitedTransferListAdapter = new SavingsGoalListAdapter(
                Arrays.asList(getContext().getResources().getStringArray(
                        R.array.vw_goal_transfer_limit_unlimited_list_items)));
        view.unlimitedList.setAdapter(unlimitedTransferListAdapter);

        SavingsGoalListAdapter limitedTransferListAdapter = new SavingsGoalListAdapter(
                Arrays.asList(getContext().getResources().getStringArray(
                        R.array.vw_goal_transfer_limit_limited_list_items)));
        view.limitedList.setAdapter(limitedTransferListAdapter);

        new InfotipCard.Builder(getContext())
                .setTitle(getContext().getString(R.string.vw_goal_transfer_dialog_title))
                .setBodyView(view.getRoot())
                .setLeftButton(R.string.close, dialog -> dialog.dismiss())
                .build()
                .populate()
                .show();
        // The analytics action is tracked after the card is shown.
        AdobeAnalytics.trackAction(SavingsGoalsEvent.transferLimits());
    }

    /**
     * Showing the error state when the goal could not be added to.
     */
    @Override
    public void hideRetry() {
        // Hides every step section and shows the error section with the goal name; the negative
        // button becomes OK and keeps its current listener, and the host is told through onError.
        inputSection.setVisibility(View.GONE);
        reviewSection.setVisibility(View.GONE);
        progressSection.setVisibility(View.GONE);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Transfer stays off in the model until hideErrorState turns it back on.
        transferModel.setTransferEnabled(false);
        buttonBar.getPositiveButton().setVisibility(View.INVISIBLE);
        errorSection.setVisibility(View.VISIBLE);
        failureGoalNameView
                .setText(String.format(getContext().getString(R.string.vw_goal_add_money_goal_name_text),
                        transferModel.getSavingsGoal().getGoalName()));
        failureMessageView.setText(getContext().getString(R.string.vw_error_goal_add_fail));
        transferModel.setTitle(getContext().getString(R.string.vw_ok_));
        buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_ok_));
        transferModel.getViewCallback().onError();
    }

    /**
     * Hides the overlay, enables the form and shows the transfer failure state.
     */
    @Override
    public void resetForm() {
        // Unlike showSpinner2, this re-enables the form before showing the transfer-failed state.
        showNotice();
        setEnableAddForm(true);
        showEmptyState();
    }

    /**
     * Showing the error for an amount above the designated balance.
     */
    @Override
    public void setTotal(BigDecimal amount) {
        // The Review button is disabled on both paths; the message goes to errorTextView in
        // selector mode and otherwise to the amount entry's error line, aligned to the start.
        if (needsAmount) {
            buttonBar.getPositiveButton().setEnabled(false);
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setBackgroundColor(ThemeColors.colorResourceB3);
            errorTextView.setTextColor(ThemeColors.colorResourceD3);
            errorTextView.setTypeface(null, Typeface.ITALIC);
            errorTextView.setText(String.format(getContext().getString(R.string.vw_err_amount_more_designated_bal),
                    amount));
            // Announced so screen-reader users hear the error without moving focus.
            errorTextView.announceForAccessibility(errorTextView.getText());
        } else {
            buttonBar.getPositiveButton().setEnabled(false);
            amountEntryView.setHighlightStyle();
            amountEntryView.setErrorWithGravity(String.format(getContext().getString(R.string.vw_err_amount_more_designated_bal),
                    amount), Gravity.START);
        }
    }

    /**
     * Resetting the amount entry input when no amount selector is used.
     */
    @Override
    public void onSubmit() {
        // Only the plain amount entry is reset; in selector mode the chosen option stays as it is.
        if (!needsAmount) {
            amountEntryView.resetAmount();
        }
    }

    /**
     * Setting add money reset text.
     */
    @Override
    public void onReset() {
        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_goal_add_money_review));
    }

    /**
     * Restoring the amount entry value from the model when no amount selector is used.
     */
    @Override
    public void onCancelAction() {
        // Writes the model's amount back into the plain amount entry; selector mode is left
        // unchanged.
        if (!needsAmount) {
            amountEntryView.setValue(transferModel.getAmount());
        }
    }

    /**
     * Setting up the review step of the transfer.
     *
     * @param summary transfer summary
     */
    @Override
    public void showItemAction(TransferSummary summary) {
        // Switches the buttons to Back and Transfer, storing their texts in the model as title and
        // subtitle for later restoring, and points the negative button at onBackClick.
        buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_back).toUpperCase());
        transferModel.setTitle(getContext().getString(R.string.vw_back).toUpperCase());
        buttonBar.getNegativeButton().setOnClickListener(this::onBackClick);
        inputSection.setVisibility(View.GONE);
        transferModel.setTransferSummary(summary);
        // The summary is saved in the model before the presenter gets it, and the host is then
        // told that the review is showing.
        presenter.showSummary(summary);
        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_goal_transfer));
        transferModel.setSubtitle(getContext().getString(R.string.vw_goal_transfer));
        transferModel.getViewCallback().onShowTransfer(viewHolder.getAdapterPosition());
        transferGoalNameView
                .setText(String.format(getContext().getString(R.string.vw_goal_add_money_goal_name_text),
                        transferModel.getSavingsGoal().getGoalName()));
        buttonBar.getNegativeButton().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_NONE);
        buttonBar.getPositiveButton().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        // With a null summary only the buttons and the goal name change; the review rows keep
        // their old values.
        if (summary != null) {
            addMoneyToView.setAccountName(summary.getToDestination().transfersDisplayName());
            addMoneyToView.setGoalName(summary.getDescription());
            // The summary's fee, formatted as currency, goes into the to-account view's balance
            // slot.
            addMoneyToView.setBalance(ModelViewUtil.formatBalanceCurrency(summary.getFee()));

            fromAccountView.setLabelAndValue(getContext().getString(R.string.vw_from_),
                    summary.getFromDestination().transfersDisplayName());
            fromAccountView.setBackGroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_background));
            amountLabelView.setLabelAndValue(getContext().getString(R.string.vw_amount),
                    ModelViewUtil.formatBalanceCurrency(summary.getAmount()));
            dateLabelView.setLabelAndValue(getContext().getString(R.string.vw_date), summary.getFormattedDate());
        }
    }

    /**
     * Showing the notice for an amount above what the goal needs.
     */
    @Override
    public void onFinish() {
        // The notice uses a different style from the errors: cream background and black,
        // non-italic text. The black color is what onErrorTextClick checks before it acts; the
        // Review button's state is not changed here.
        if (needsAmount) {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.vw_cream));
            errorTextView.setTextColor(Color.BLACK);
            errorTextView.setTypeface(null, Typeface.NORMAL);
            errorTextView.setText(String.format(getContext().getString(R.string.vw_err_amount_more_than_needed),
                    getPlacedAmount()));
            errorTextView.announceForAccessibility(errorTextView.getText());
        } else {
            // On the entry path the message is aligned to the end and uses the normal style rather
            // than the highlight style that the errors use.
            amountEntryView.setNormalStyle();
            amountEntryView
                    .setErrorWithGravity(String.format(getContext().getString(R.string.vw_err_amount_more_than_needed),
                            getPlacedAmount()), Gravity.END);
        }
    }

    /**
     * Getting the amount saved so far plus the entered amount.
     */
    private BigDecimal getPlacedAmount() {
        // Saved so far plus the new amount, for example 200 + 350 = 550. In selector mode the
        // added amount is enteredAmount, which only amountWatcher assigns, so picking the
        // complete-goal option does not change it.
        BigDecimal amountSavedSoFar = needsAmount ? enteredAmount : amountEntryView.getAmount();
        return transferModel.getSavingsGoal().getAmountSavedSoFar().add(amountSavedSoFar);
    }

    /**
     * Setting the component enabled of the add money form.
     *
     * @param enabled to enable add money
     */
    private void setEnableAddForm(boolean enabled) {
        // The positive button's clickability is toggled but not its enabled state, which
        // setSubmitEnabled and the error methods control.
        accountSelector.setEnabled(enabled);
        accountSelector.setClickable(enabled);
        buttonBar.getPositiveButton().setClickable(enabled);
        buttonBar.getNegativeButton().setEnabled(enabled);
        buttonBar.getNegativeButton().setClickable(enabled);
        // Only the active amount input is toggled, chosen by needsAmount.
        View v = needsAmount ? amountSelectorContainer : amountEntryView;
        v.setClickable(enabled);
    }

    @Override
    public void setPendingTransferInfoTextViewVisibility(int visibility) {
        pendingTransferInfoTextView.setVisibility(visibility);

    }

    @Override
    public void setTransferInfoTextViewDrawableLeftVisibility(int visibility) {
        transferInfoTextView.setDrawableLeftVisibility(visibility);
    }

    @Override
    public void setTransferInfoTextViewDrawableRightVisibility(int visibility) {
        transferInfoTextView.setDrawableRightVisibility(visibility);
    }

    @Override
    public void setTransferInfoTextViewText(String goalText) {
        transferInfoTextView.setText(goalText);
    }

    @Override
    public void setTransferInfoTextViewVisibility(int visibility) {
        transferInfoTextView.setVisibility(visibility);
    }

    /**
     * Showing the error state when the transfer failed.
     */
    @Override
    public void showEmptyState() {
        // Marks the model as loading, then shows the transfer-failed error; the negative button
        // becomes OK and collapses the tile through onDismissClick. hideErrorState reverses the
        // model flags.
        transferModel.setLoading(true);
        inputSection.setVisibility(View.GONE);
        reviewSection.setVisibility(View.GONE);
        progressSection.setVisibility(View.GONE);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        transferModel.setTransferEnabled(false);
        buttonBar.getPositiveButton().setVisibility(View.INVISIBLE);
        errorSection.setVisibility(View.VISIBLE);
        failureGoalNameView
                .setText(String.format(getContext().getString(R.string.vw_goal_add_money_goal_name_text),
                        transferModel.getSavingsGoal().getGoalName()));
        failureMessageView.setText(getContext().getString(R.string.vw_err_transfer_fail));
        transferModel.setTitle(getContext().getString(R.string.vw_ok_));
        buttonBar.getNegativeButton().setText(getContext().getString(R.string.vw_ok_));
        buttonBar.getNegativeButton().setOnClickListener(this::onDismissClick);
    }

    /**
     * Clearing the amount error.
     */
    @Override
    public void showSpinner() {
        // Selector mode resets errorTextView to the error colors and italic before hiding it, so
        // onErrorTextClick's black check fails until onFinish runs again; entry mode clears the
        // message by passing a null error.
        if (needsAmount) {
            errorTextView.setBackgroundColor(ThemeColors.colorResourceB3);
            errorTextView.setTextColor(ThemeColors.colorResourceD3);
            errorTextView.setTypeface(null, Typeface.ITALIC);
            errorTextView.setVisibility(View.GONE);
        } else {
            amountEntryView.setHighlightStyle();
            amountEntryView.setErrorWithGravity(null, Gravity.START);
        }
        presenter.showKeyboard();
    }

    /**
     * Showing the progress overlay and disabling the form while the accounts load.
     */
    @Override
    public void showSpinner2() {
        // Sets the goal title and the Review text, then dims the form and disables it, including
        // the Review button, until showSelector enables the form again.
        goalNameTextView.setText(String.format(getContext().getString(R.string.vw_goal_add_money_goal_name_text),
                transferModel.getSavingsGoal().getGoalName()));
        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_goal_add_money_review));
        transferModel.setSubtitle(getContext().getString(R.string.vw_goal_add_money_review));
        hideNotice();
        setEnableAddForm(false);
        buttonBar.getPositiveButton().setEnabled(false);
        // The presenter's showTransferInfo is called last, after the form is locked.
        presenter.showTransferInfo();
    }

    /**
     * Filling the account selector and enabling the form.
     */
    @Override
    public void showSelector(List<BaseSelectorItem> items, String accountName) {
        // Items are cached in the model so setViewState and restoreSelectedAccount can show them
        // again without a new load.
        presenter.clearAmount();
        transferModel.setItems(items);
        accountSelector.setItems(items);
        accountSelector.updateSelectedItemView();
        accountSelector.setItemSelectedListener(this::onDestinationSelected);
        // Ends the loading state that showSpinner2 started.
        showNotice();
        setEnableAddForm(true);
    }

    /**
     * Showing the add money animation dialog.
     */
    @Override
    public void hideSelector() {
        // Builds the non-cancelable add-money dialog with the goal's progress view and a spinner;
        // it is stored in loadingDialog and dismissed by showGoalAmount or by the failure states.
        VwGoalAddMoneyAnimationDialogBinding view = VwGoalAddMoneyAnimationDialogBinding
                .inflateAndAttach(LayoutInflater.from(getContext()), this, false);
        VWSavingsGoalProgressView progressView = view.goalProgressView;
        ImageView loadingImage = view.addMoneyAnimationView;
        progressView.setGoal(transferModel.getSavingsGoal());
        loadingDialog = new GenericDialog.Builder(getContext())
                .setCustomView(view.getRoot())
                .setContentMarginStartRes2(R.dimen.padding_margin_0)
                .setContentMarginEndRes2(R.dimen.padding_margin_0)
                .setCancelable2(false)
                .build();

        // The spinner is sized by the full-page loading icon dimension and loops without end in
        // 500 ms cycles.
        DualCircleSpinnerDrawable progressDrawable = new DualCircleSpinnerDrawable(
                R.dimen.full_page_loading_icon_size, R.dimen.full_page_loading_icon_size);
        progressDrawable.getAnimator().setDuration(500L);
        progressDrawable.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor,
                ThemeColors.defaultLoadingDotColor));
        loadingImage.setImageDrawable(progressDrawable);
        progressDrawable.getAnimator().setRepeatCount(ObjectAnimator.INFINITE);
        progressDrawable.getAnimator().start();
        // The animator is cancelled when the image leaves the window, so the endless loop stops
        // with the dialog.
        loadingImage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                progressDrawable.getAnimator().cancel();
            }
        });
    }

    /**
     * Showing the error for an amount above the available balance.
     */
    @Override
    public void showBalance(BigDecimal options) {
        // Same pattern as setTotal with the available-balance message; the selector path also
        // calls presenter.showKeyboard before announcing.
        if (needsAmount) {
            buttonBar.getPositiveButton().setEnabled(false);
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setBackgroundColor(ThemeColors.colorResourceB3);
            errorTextView.setTextColor(ThemeColors.colorResourceD3);
            errorTextView.setTypeface(null, Typeface.ITALIC);
            errorTextView
                    .setText(String.format(getContext().getString(R.string.vw_err_amount_more_avail_bal), options));
            presenter.showKeyboard();
            errorTextView.announceForAccessibility(errorTextView.getText());
        } else {
            amountEntryView.setHighlightStyle();
            amountEntryView.setErrorWithGravity(
                    String.format(getContext().getString(R.string.vw_err_amount_more_avail_bal), options),
                    Gravity.START);
        }
    }

    /**
     * Showing the balance of the destination as the row's placeholder.
     *
     * @param destination The transfer destination.
     * @param balance      The free balance dropdown row.
     */
    @Override
    public void showTransferSelection(TransferDestination destination, FreeBalanceDropdownRow balance) {
        // Builds HTML in the form "label: <b>balance</b>", so the balance is bold; the label comes
        // from TransferFormHelper for the destination id.
        balance.showPlaceholder(TextFormatter.fromHtml(String.format("%s: <b>%s</b>",
                TransferFormHelper.getBalanceLabel(destination.id()),
                ModelViewUtil.formatBalanceCurrency(destination.balance()))));
    }

    /**
     * Showing the free balance and its date in the row.
     */
    @Override
    public void showFreeBalance(FreeBalanceDropdownRow row, BigDecimal balance, OffsetDateTime time) {
        // The free-balance string gets the formatted date and the currency balance; the row's own
        // label is passed along unchanged.
        row.setBalanceText(TextFormatter.fromHtml(getContext()
                        .getString(R.string.free_balance_text, DateUtils2.getDateFormatter().format(time),
                                ModelViewUtil.formatBalanceCurrency(balance))),
                row.getLabel().toString());
    }

    /**
     * Clearing the selected account.
     */
    @Override
    public void hideBalance() {
        // Passing null clears the selection.
        accountSelector.setSelectedItem(null);
    }

    /**
     * Setting the enabled state of the positive button.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        buttonBar.getPositiveButton().setEnabled(enabled);
    }

    /**
     * Restoring the negative button text from the model.
     */
    @Override
    public void showFreeToSave() {
        // Restores the text last stored by onBackClick, showItemAction, hideRetry, showEmptyState
        // or hideErrorState.
        buttonBar.getNegativeButton().setText(transferModel.getTitle());
    }

    /**
     * Restoring the positive button text from the model.
     */
    @Override
    public void restorePositiveButtonText() {
        // Restores the text last stored by onBackClick, showItemAction, showSpinner2 or
        // showSuccess.
        buttonBar.getPositiveButton().setText(transferModel.getSubtitle());
    }

    /**
     * Restoring the account selector with the selected source account.
     */
    @Override
    public void restoreSelectedAccount() {
        // Needs a stored source destination and cached items; it refills the selector, tells the
        // presenter, then selects an item built from the destination with no balance.
        showSelector(transferModel.getItems(), transferModel.getSourceDestination().transfersDisplayName());
        presenter.setSourceAccount(transferModel.getSourceDestination());
        accountSelector.setSelectedItem(TransferFormHelper.buildDestinationItemWithBalance(transferModel.getSourceDestination(), null));
        accountSelector.updateSelectedItemView();
    }

    /**
     * Hiding the error state and restoring the buttons.
     */
    @Override
    public void hideErrorState() {
        // Undoes showEmptyState and hideRetry: loading off, transfer on, the error section hidden,
        // Review visible and the Cancel text back in both the model and the button.
        transferModel.setLoading(false);
        errorSection.setVisibility(View.GONE);
        transferModel.setTransferEnabled(true);
        buttonBar.getPositiveButton().setVisibility(View.VISIBLE);
        transferModel.setTitle(getContext().getString(R.string.cancel_));
        buttonBar.getNegativeButton().setText(getContext().getString(R.string.cancel_));
    }

    @Override
    public void setTransferDestination(TransferDestination destination) {
        // Only stored in the model; no view changes here.
        transferModel.setTargetDestination(destination);
    }

    /**
     * Showing the success message of the transfer.
     */
    @Override
    public void showSuccess(BigDecimal amount) {
        // The status text gets the amount and the goal name; the positive button becomes OK and
        // the negative button is hidden, leaving one action.
        statusTextView.setText(String.format(getContext().getString(R.string.vw_goal_add_money_status_success_msg),
                amount, transferModel.getSavingsGoal().getGoalName()));
        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_ok_));
        transferModel.setSubtitle(getContext().getString(R.string.vw_ok_));
        buttonBar.getNegativeButton().setVisibility(View.INVISIBLE);
    }

    /**
     * Showing the error for an amount below the minimum.
     */
    @Override
    public void hideFreeToSave() {
        // Minimum-amount error: same layout as setTotal, but the message takes no amount.
        if (needsAmount) {
            buttonBar.getPositiveButton().setEnabled(false);
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setBackgroundColor(ThemeColors.colorResourceB3);
            errorTextView.setTextColor(ThemeColors.colorResourceD3);
            errorTextView.setTypeface(null, Typeface.ITALIC);
            errorTextView.setText(getContext().getString(R.string.vw_err_amount_min));
            errorTextView.announceForAccessibility(errorTextView.getText());
        } else {
            amountEntryView.setHighlightStyle();
            amountEntryView.setErrorWithGravity(
                    getContext().getString(R.string.vw_err_amount_min),
                    Gravity.START);
        }
    }

    /**
     * Dismissing the loading dialog, showing the status step and notifying the callback.
     */
    @Override
    public void showGoalAmount(VWSavingsGoal savingsGoal, BigDecimal amount) {
        // The dialog is dismissed before the move to the status step, and the host then gets the
        // position, the goal and the amount.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        setViewState(CURRENT_STEP_COMPLETE);
        transferModel.getViewCallback().onAddMoney(viewHolder.getAdapterPosition(), savingsGoal, amount);
    }

    /**
     * Passing the savings goals response to the callback.
     */
    @Override
    public void showResponse(VWSavingsGoalsResponse savingsGoalsResponse) {
        transferModel.getViewCallback().onResponse(savingsGoalsResponse);
    }

    /**
     * Callbacks from the add money view to its host.
     */
    public interface SavingGoalsCallback {
        /**
         * Host-side hooks; the view reaches them only through transferModel.getViewCallback().
         */
        void onResponse(VWSavingsGoalsResponse response);

        void onCollapse(int position);

        void onAddMoney(int position, VWSavingsGoal savingsGoal, BigDecimal amount);

        void onShowTransfer(int position);

        void onCancel();

        void onError();
    }
}
