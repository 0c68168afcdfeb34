/*
 * Drives a multi-step money-bar transfer UI: a start button, a worksheet with an account selector
 * and an amount field, a review summary, and a progress animation with a confirmation button.
 * Button clicks and text or focus events are turned into calls on a TransferPresenter, and the
 * presenter's results come back through the TransferView methods that toggle the four holder views
 * and set errors. The account and amount selectors are built only when showAccountChoices runs,
 * and most handlers read them, so that step must come first. Host-level events such as dismiss,
 * confirm, start and amount changes are forwarded to the TransferCallbacks set through
 * setCallbacks.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.transfer;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents3;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.animation.Animatable2;
import com.sytarix.mbl.framework.ux.animation.drawable.CircleProgressDrawable;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccountItem;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.dialogs.DialogBuilder;
import com.sytarix.mbl.framework.ux.components.DialogButtonListener;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.pay.TransferSelectorFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.e.a.k;

/**
 * Acts as the text watcher and focus listener for the amount input itself, so the same instance is
 * re-attached whenever the amount item is rebuilt.
 */
public class VWMoneyBarTransferComponent implements TextWatcher, View.OnFocusChangeListener, TransferContract.TransferView
{
    /**
     * The fields below are filled by ButterKnife.bind in the constructor from the parent view and
     * its resources; they are null until then.
     */
    @BindView(R.id.makeAnTransferButtonHolder)
    LinearLayout makeATransferButtonHolder;

    @BindView(R.id.makeATransferBtn)
    RippleButton makeATransferButton;

    @BindView(R.id.transferReviewFormView)
    LinearLayout transferReviewFormView;

    @BindView(R.id.submitTransferFormView)
    LinearLayout submitTransferFormView;

    @BindView(R.id.transferStateTv)
    TextView transferStateTv;

    @BindView(R.id.animationView)
    ImageView animationView;

    @BindView(R.id.animationViewHolder)
    LinearLayout animationViewHolder;

    @BindString(R.string.select_an_account)
    String selectAnAccountText;

    @BindString(R.string.available)
    String availableText;

    @BindString(R.string.vwallet_tf_transfer_error)
    String transferErrorMsg;

    @BindString(R.string.amount_greater_then_balance)
    String amountGreaterThanBalanceError;

    @BindString(R.string.amount_blow_min_require)
    String amountLessThanMinimumTransferable;

    @BindString(R.string.total_available_balance)
    String transferTotalAvailableBalanceText;

    @BindView(R.id.containerExpandableView)
    ExpandableLinearLayout container;

    @BindView(R.id.reviewBtn)
    RippleButton reviewButton;

    @BindView(R.id.transferBtn)
    RippleButton transferButton;

    @BindString(R.string.enter_an_amount)
    String enterAnAmountError;

    @BindString(R.string.enter_an_amount_text)
    String enterAnAmountText;

    @BindColor(R.color.pnc_blue)
    int unselectedColor;

    @BindColor(R.color.pnc_black)
    int transferAnimationCircleColor;

    @BindDimen(R.dimen.dimension_icon_size_xl)
    int iconSizePx;

    @BindDimen(R.dimen.form_horizontal_padding_m)
    int form_horizontal_padding_m;

    @BindDimen(R.dimen.form_vertical_padding_xxs)
    int form_vertical_padding_xxs;

    @BindDimen(R.dimen.form_horizontal_padding_l)
    int form_horizontal_padding_l;

    @BindDimen(R.dimen.form_vertical_padding_xs)
    int form_vertical_padding_xs;

    @BindDimen(R.dimen.form_horizontal_padding_xl)
    int form_horizontal_padding_xl;

    @BindDimen(R.dimen.form_vertical_padding_s)
    int form_vertical_padding_s;

    @BindView(R.id.animationConfirmationBtn)
    RippleButton animationConfirmationBtn;

    @BindView(R.id.makeAnTransferCancelBtn)
    RippleButton cancelBtn;

    @BindView(R.id.reviewTransferCancelBtn)
    RippleButton reviewCancelBtn;

    @BindView(R.id.reviewTransferHeader)
    TextView reviewTransferHeader;

    @BindView(R.id.reviewTransferViewHolder)
    LinearLayout reviewTransferViewHolder;

    @BindView(R.id.submitTransferViewHolder)
    LinearLayout submitTransferViewHolder;

    /**
     * Row titles for the submit summary built in showSubmitForm.
     */
    @BindString(R.string.from)
    String FROM;

    @BindString(R.string.to)
    String TO;

    @BindString(R.string.amount)
    String AMOUNT;

    @BindString(R.string.date)
    String DATE;

    @BindString(R.string.vwallet_tf_transfer_complete)
    String transferStateCompleteText;

    @BindString(R.string.transferring)
    String transferStateTransferringText;

    /**
     * Both selectors are created in showAccountChoices and replaced each time it runs; methods
     * that read them assume that has happened.
     */
    private AccountSelectorAccordionView accountSelector;
    private ItemSelectorAccordionView<TransferItem> amountSelector;

    private TransferPresenter presenter;

    /**
     * Holds the single available-balance item that backs the amount selector; rebuilt on every
     * account selection.
     */
    private List<TransferItem> summaryItems;
    /**
     * Created anew for every transfer in startTransferAnimation; stopProgressAnimation and
     * showTransferComplete rely on that having run first.
     */
    private Animatable2 progressDrawable;

    /**
     * Must be set through setCallbacks before cancel, confirm, amount validation or transfer start
     * can run, because those paths call it without a null check.
     */
    private TransferCallbacks callbacks;

    public VWMoneyBarTransferComponent(View parentView)
    {
        // Binding happens before the presenter is created, so the presenter's first calls back
        // into this view see the bound fields.
        ButterKnife.bind(this, parentView);
        presenter = new TransferPresenter(this);
    }

    /**
     * The three tracking methods share the same tool name and differ only in step and event type:
     * worksheet when the form opens, review when the summary is built, confirmed when the transfer
     * completes.
     */
    private void trackWorksheetStep()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("tool_name", "vw-money-bar-transfer");
        params.put("tool_step", "worksheet");
        AnalyticsTracker.track(AnalyticsEvents3.createWorksheetEvent(params));
    }

    private void trackReviewStep()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("tool_name", "vw-money-bar-transfer");
        params.put("tool_step", "review");
        AnalyticsTracker.track(AnalyticsEvents3.createReviewEvent(params));
    }

    private void trackConfirmedStep()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("tool_name", "vw-money-bar-transfer");
        params.put("tool_step", "confirmed");
        AnalyticsTracker.track(AnalyticsEvents3.createConfirmedEvent(params));
    }

    private void showMakeTransferButton()
    {
        makeATransferButtonHolder.setVisibility(View.VISIBLE);
        animationViewHolder.setVisibility(View.GONE);
    }

    /**
     * Setting the repeat count to 0 on the running animator lets it finish its current cycle and
     * stop, instead of cancelling it mid-spin.
     */
    private void stopProgressAnimation()
    {
        progressDrawable.getAnimator().setRepeatCount(0);
    }

    /**
     * Used as the OK action of the transfer error dialog: it returns to the start button and tells
     * the host the transfer was dismissed.
     */
    private void resetForm()
    {
        showMakeTransferButton();
        callbacks.onTransferDismissed();
    }

    private SidebarLinearLayout createSidebarRow(LayoutInflater inflater, String title, String description)
    {
        // Builds a plain title and description row with no extra views and no interaction flag
        // set.
        return ViewFactory.createSidebarLayout(inflater, title, description, null, null, false);
    }

    /**
     * The clicked view is not used; focus and keyboard always go to the amount item's input field.
     */
    private void showAmountKeyboard(View v)
    {
        amountSelector.getSelectedItem().getInputField().requestFocus();
        KeyboardUtils.showKeyboard(amountSelector.getContext(), amountSelector.getSelectedItem().getInputField(), true);
    }

    /**
     * Picking an account rebuilds the amount item for that account, then replaces the account
     * row's click listener so a tap collapses the amount field and toggles the account accordion.
     */
    private void onAccountSelected(AccountItem accountItem)
    {
        accountSelector.setSelectedItem(accountItem);
        setupSelectors();

        accountSelector.getItemSelectorView().setOnClickListener(v -> collapseAmountSelector(v));
    }

    /**
     * Runs when an amount item is selected: it re-attaches this instance as focus listener and
     * text watcher, refreshes the item and revalidates the value it already holds, so the review
     * button state matches that item.
     */
    private void bindSummaryItem(TransferItem transferItem)
    {
        transferItem.getInputField().setOnFocusChangeListener(this);
        transferItem.refresh();
        amountSelector.getSelectedItem().setTextWatcher(this);
        onAmountEntered(String.valueOf(amountSelector.getSelectedItem().getValue()));

        transferItem.inputField.setOnClickListener(v -> focusSummaryItem(transferItem, v));
    }

    /**
     * Focus on the input triggers onFocusChange, which opens the amount accordion; activate marks
     * the item as active.
     */
    private void focusSummaryItem(TransferItem transferItem, View v)
    {
        transferItem.getInputField().requestFocus();
        amountSelector.getSelectedItem().activate();
    }

    // Expands or collapses the container after a short delay so the layout settles first.
    private void scheduleContainerToggle(boolean show)
    {
        new Handler().postDelayed(() -> setContainerExpanded(show), 100);
    }

    /**
     * Assigns the accountSelector field as a side effect and returns it so showAccountChoices can
     * add it to the form.
     */
    private AccountSelectorAccordionView createAccountSelector(List<AccountItem> accountItems)
    {
        accountSelector = TransferSelectorFactory.createAccountSelector(
                container.getContext(),
                accountItems,
                null,
                R.string.vw_mb_balance_account_selector_label);
        accountSelector.getItemSelectorView().setPaddingRelative(
                form_horizontal_padding_m,
                form_vertical_padding_xxs,
                form_horizontal_padding_m,
                form_vertical_padding_xxs);

        accountSelector.setHintText(selectAnAccountText);
        accountSelector.getItemSelectorView().setHintStyle(R.style.VW_TextAppearance_Hint_Selector_Item);

        accountSelector.setItemSelectedListener(selectedAccount -> onAccountSelected(selectedAccount));

        return accountSelector;
    }

    /**
     * Closes the amount side before the account accordion opens: the sidebar is deactivated, focus
     * and cursor are removed and the keyboard is hidden.
     */
    private void collapseAmountSelector(View v)
    {
        amountSelector.getSidebar().deactivate();
        amountSelector.getSelectedItem().getInputField().clearFocus();
        amountSelector.getSelectedItem().getInputField().setCursorVisible(false);
        KeyboardUtils.hideKeyboard(container.getContext(), amountSelector.getSelectedItem().getInputField());
        // The toggle direction depends on whether the account selector currently shows exactly one
        // child, so repeated taps alternate the accordion.
        accountSelector.createToggleAnimation(accountSelector.getDisplayChildCount() == 1).start();
        accountSelector.getSidebar().expand();
    }

    /**
     * Display child count 1 shows the container's content with animation and 0 hides it.
     */
    private void setContainerExpanded(boolean show)
    {
        if(show)
        {
            container.setDisplayChildCount(1, true);
        }
        else
        {
            container.setDisplayChildCount(0, true);
        }
    }

    /**
     * Revalidates on every text change. The available balance is formatted and then parsed again
     * so that it goes through the same parser as the typed amount before the two are compared.
     */
    private void onAmountEntered(String s)
    {
        BigDecimal totalAmount = CurrencyFormatter.parseAmount(s);
        // requireNonNull throws if the selected account item carries no Account, so this must only
        // run after an account has been chosen.
        BigDecimal availableBalance = CurrencyFormatter
                .parseAmount(CurrencyFormatter.formatAmount(Objects.requireNonNull((Account) accountSelector.getSelectedItem().getValue()).getAvailableBalance()));
        // The presenter answers through clearAmountError, showAmountExceedsBalance,
        // showAmountBelowMinimum, the review button methods and notifyAmountChecked.
        presenter.validateAmount(totalAmount, availableBalance);
    }

    /**
     * The three show…State methods each leave exactly one of the review, submit and animation
     * holders visible, hide the start button and keep the container visible.
     */
    private void showReviewState()
    {
        makeATransferButtonHolder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        reviewTransferViewHolder.setVisibility(View.VISIBLE);
        submitTransferViewHolder.setVisibility(View.GONE);
        animationViewHolder.setVisibility(View.GONE);
    }

    private void showSubmitState()
    {
        makeATransferButtonHolder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        reviewTransferViewHolder.setVisibility(View.GONE);
        submitTransferViewHolder.setVisibility(View.VISIBLE);
        animationViewHolder.setVisibility(View.GONE);
    }

    private void showAnimationState()
    {
        makeATransferButtonHolder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        reviewTransferViewHolder.setVisibility(View.GONE);
        submitTransferViewHolder.setVisibility(View.GONE);
        animationViewHolder.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the spinner loop, reveals the confirmation button and switches the status text to the
     * completed message in upper case.
     */
    private void showTransferComplete()
    {
        progressDrawable.getAnimator().setRepeatCount(0);
        animationConfirmationBtn.setVisibility(View.VISIBLE);
        transferStateTv.setText(transferStateCompleteText.toUpperCase());
    }

    /**
     * Assigns the amountSelector field. It starts non-clickable with an inactive sidebar until an
     * account is picked and resetAmountSelector enables it.
     */
    private ItemSelectorAccordionView<TransferItem> createAmountSelector()
    {
        amountSelector = TransferSelectorFactory.createItemSelector(
                container.getContext(),
                null,
                null,
                R.string.amount);
        amountSelector.setClickable(false);
        amountSelector.getSidebar().setInteractive(false);

        amountSelector.getItemSelectorView().setPaddingRelative(
                form_horizontal_padding_l,
                form_vertical_padding_xxs,
                form_horizontal_padding_l,
                form_vertical_padding_xxs);

        amountSelector.getItemSelectorView().setHintStyle(R.style.VW_TextAppearance_Hint_Selector_Item);
        amountSelector.setHintText(enterAnAmountText);

        return amountSelector;
    }

    /**
     * Order matters: the selector is re-enabled, the summary item is built, then selected and
     * configured, and padding is applied to the item just selected.
     */
    private void setupSelectors()
    {
        resetAmountSelector();
        populateSummaryItems();
        configureAmountItem();
        applyAmountPadding();
    }

    private void resetAmountSelector()
    {
        // The review button stays disabled until validation of a new amount enables it.
        reviewButton.setEnabled(false);
        amountSelector.setEnabled(true);
        amountSelector.getSidebar().setInteractive(true);
    }

    /**
     * Builds one item for the chosen account whose label text is the formatted available balance
     * followed by the available text, with the same formatted balance as its last argument.
     */
    private void populateSummaryItems()
    {
        summaryItems = new ArrayList<>();

        // When the selected account item has no value, nothing is added and the amount selector
        // keeps its old items; configureAmountItem then reads index 0 of an empty list, so an
        // account value is a precondition here.
        if(accountSelector.getSelectedItem().getValue() != null)
        {
            TransferItem availableBalanceItem = new TransferItem(
                    transferTotalAvailableBalanceText,
                    CurrencyFormatter.formatAvailableBalance((Account) accountSelector.getSelectedItem().getValue()) + " " + availableText,
                    0,
                    0,
                    CurrencyFormatter.formatAvailableBalance((Account) accountSelector.getSelectedItem().getValue()));

            summaryItems.add(availableBalanceItem);

            amountSelector.setItems(summaryItems);
        }
    }

    private void configureAmountItem()
    {
        // The first and only summary item becomes the amount item.
        amountSelector.setSelectedItem(summaryItems.get(0));
        // The watcher is detached before the text is cleared and attached again afterwards, so
        // clearing the field does not trigger onAmountEntered and a validation pass.
        amountSelector.getSelectedItem().setTextWatcher(null);

        if(amountSelector.getSelectedItem().getBackgroundView() != null)
        {
            amountSelector.getSelectedItem().getBackgroundView().setBackgroundColor(unselectedColor);
        }

        amountSelector.getSelectedItem().getInputField().setOnFocusChangeListener(this);
        amountSelector.getSelectedItem().getInputField().setHint(enterAnAmountText);
        amountSelector.getSelectedItem().getInputField().setText("");
        amountSelector.getSelectedItem().setTextWatcher(this);

        // Tapping the amount row focuses its field and opens the keyboard; selecting an item later
        // goes through bindSummaryItem.
        amountSelector.getItemSelectorView().setOnClickListener(v -> showAmountKeyboard(v));
        amountSelector.setItemSelectedListener(summaryItem -> bindSummaryItem(summaryItem));
    }

    private void applyAmountPadding()
    {
        amountSelector.getSelectedItem().setContentPadding(
                form_horizontal_padding_xl,
                form_vertical_padding_xs,
                form_horizontal_padding_xl,
                form_vertical_padding_xs);
    }

    /**
     * Sends the selected account, the amount item's value and the value from k.a() to the
     * presenter; onTransferButtonClick starts the animation right after this call.
     */
    private void submitTransfer()
    {
        Account fromAccount = (Account) accountSelector.getSelectedItem().getValue();
        BigDecimal transferAmount = amountSelector.getSelectedItem().getValue();

        k transferDate = k.a();
        presenter.submitTransfer(fromAccount, transferAmount, transferDate);
    }

    /**
     * Asks the presenter for the review data; showSubmitForm is the TransferView method that
     * receives the destination account to fill the summary.
     */
    private void requestReviewData()
    {
        Account fromAccount = (Account) accountSelector.getSelectedItem().getValue();
        BigDecimal transferAmount = amountSelector.getSelectedItem().getValue();

        presenter.reviewTransfer(fromAccount, transferAmount);
    }

    /**
     * The drawable is a square of iconSizePx per side, with a 500 ms cycle repeated indefinitely
     * until stopProgressAnimation or showTransferComplete sets the repeat count to 0. The
     * confirmation button is made invisible but keeps its layout space.
     */
    private void startTransferAnimation()
    {
        progressDrawable = new CircleProgressDrawable(iconSizePx, iconSizePx);
        progressDrawable.getAnimator().setDuration(500);
        progressDrawable.setColor(transferAnimationCircleColor);
        animationView.setImageDrawable(progressDrawable);
        animationConfirmationBtn.setVisibility(View.INVISIBLE);
        progressDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        progressDrawable.getAnimator().start();
    }

    /**
     * Initial state: only the start button is visible and the container is gone.
     */
    public void showTransferForm()
    {
        makeATransferButtonHolder.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        reviewTransferViewHolder.setVisibility(View.GONE);
        submitTransferViewHolder.setVisibility(View.GONE);
        animationViewHolder.setVisibility(View.GONE);
    }

    /**
     * Changes the visibility of the start button holder's parent, and so of the whole component
     * section, not just the button.
     */
    public void setHolderVisibility(int visibility)
    {
        ((View) makeATransferButtonHolder.getParent()).setVisibility(visibility);
    }

    @Override
    public void showSubmitForm(Account toAccount)
    {
        Account fromAccount = (Account) accountSelector.getSelectedItem().getValue();
        BigDecimal amount = amountSelector.getSelectedItem().getValue();
        k date = k.a();

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Account names are upper-cased and trimmed; the amount goes through formatAmount and the
        // date through the shared display format.
        SidebarLinearLayout fromSidebar = createSidebarRow(inflater, FROM, CurrencyFormatter.formatAccountName(fromAccount)
                .toUpperCase().trim());
        SidebarLinearLayout toSidebar = createSidebarRow(inflater, TO, CurrencyFormatter.formatAccountName(toAccount)
                .toUpperCase().trim());
        SidebarLinearLayout amountSidebar = createSidebarRow(inflater, AMOUNT, CurrencyFormatter.formatAmount(amount));
        SidebarLinearLayout dateSidebar = createSidebarRow(inflater, DATE, DateFormats.getDisplayFormat().format(date));

        // Clearing first keeps repeated reviews from stacking rows; the result is from, to, amount
        // and date with a divider between each.
        submitTransferFormView.removeAllViews();

        submitTransferFormView.addView(fromSidebar);
        submitTransferFormView.addView(ViewFactory.createDivider(container.getContext()));
        submitTransferFormView.addView(toSidebar);
        submitTransferFormView.addView(ViewFactory.createDivider(container.getContext()));
        submitTransferFormView.addView(amountSidebar);
        submitTransferFormView.addView(ViewFactory.createDivider(container.getContext()));
        submitTransferFormView.addView(dateSidebar);
        submitTransferFormView.setPaddingRelative(form_horizontal_padding_xl, 0, form_horizontal_padding_xl, 0);

        // The review analytics step is recorded when the summary is filled, not when the review
        // button is tapped.
        trackReviewStep();
    }

    public void setCallbacks(TransferCallbacks callbacks)
    {
        this.callbacks = callbacks;
    }

    /**
     * Generic error dialog with a single OK button and no listener, so the form state is left as
     * it is.
     */
    @Override
    public void showError(String errorMessage)
    {
        new DialogBuilder(animationViewHolder.getContext())
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok, (DialogButtonListener) null)
                .setButtonOrientation(1)
                .show();
    }

    @Override
    public void showAccountChoices(List<AccountItem> accountItems)
    {
        transferReviewFormView.removeAllViews();
        transferReviewFormView.setPaddingRelative(0, 0, 0, 0);
        transferReviewFormView.addView(ViewFactory.createDivider(transferReviewFormView.getContext()));
        transferReviewFormView.addView(createAccountSelector(accountItems));
        transferReviewFormView.addView(ViewFactory.createDivider(transferReviewFormView.getContext()));
        transferReviewFormView.addView(createAmountSelector());
        transferReviewFormView.addView(ViewFactory.createDivider(transferReviewFormView.getContext()));

        // The container expand is delayed by 100 ms while the review holder is made visible at
        // once.
        scheduleContainerToggle(true);

        showReviewState();

        trackWorksheetStep();
    }

    @Override
    public void notifyAmountChecked(boolean isValid, BigDecimal amount)
    {
        // Passes the presenter's validation result for the entered amount to the host.
        callbacks.onAmountUpdated(isValid, amount);
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        onAmountEntered(editable.toString());
    }

    @Override
    public void disableReviewButton()
    {
        reviewButton.setEnabled(false);
    }

    /**
     * Unlike showError, tapping OK here runs resetForm, which returns to the start button and
     * notifies the host of a dismissal.
     */
    public void showTransferError(String transferErrorMsg)
    {
        new DialogBuilder(container.getContext())
                .setMessage(transferErrorMsg)
                .setPositiveButton(R.string.ok, (DialogButtonListener) () -> resetForm())
                .setButtonOrientation(1)
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    /**
     * Hides the container right away through showTransferForm, then collapses its display child
     * count 100 ms later.
     */
    public void resetToMakeTransfer()
    {
        showTransferForm();
        scheduleContainerToggle(false);
    }

    @Override
    public void enableReviewButton()
    {
        reviewButton.setEnabled(true);
    }

    @Override
    public void lockReviewButton()
    {
        reviewButton.setEnabled(false);
    }

    /**
     * Errors are set on the current amount item; null removes any shown message.
     */
    @Override
    public void clearAmountError()
    {
        amountSelector.getSelectedItem().setError(null);
    }

    @Override
    public void showAmountExceedsBalance()
    {
        amountSelector.getSelectedItem().setError(amountGreaterThanBalanceError);
    }

    @Override
    public void showAmountBelowMinimum()
    {
        amountSelector.getSelectedItem().setError(amountLessThanMinimumTransferable);
    }

    @Override
    public void onTransferCompleted()
    {
        showTransferComplete();
        trackConfirmedStep();
    }

    @Override
    public void onTransferFailed()
    {
        stopProgressAnimation();
        showTransferError(transferErrorMsg);
    }

    @Override
    public void onTransferStarted()
    {
        callbacks.onTransferStarted();
    }

    /**
     * Restores full opacity; disableMakeTransferButton dims it to 25% and sets a white background.
     */
    public void enableMakeTransferButton()
    {
        makeATransferButton.setEnabled(true);
        makeATransferButton.setAlpha(1);
    }

    public void disableMakeTransferButton()
    {
        makeATransferButton.setEnabled(false);
        makeATransferButton.setAlpha(0.25f);
        makeATransferButton.setBackgroundColor(makeATransferButton.getContext().getResources().getColor(R.color.pnc_white));
    }

    /**
     * Cancel on the worksheet notifies the host first and then returns to the start button state.
     */
    @OnClick(R.id.makeAnTransferCancelBtn)
    public void onCancelButtonClick()
    {
        callbacks.onTransferDismissed();
        resetToMakeTransfer();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Only the current amount input is handled, matched by view id; focus changes on other
        // views are ignored.
        if(v.getId() == amountSelector.getSelectedItem().getInputField().getId())
        {
            // Losing focus hides the keyboard, closes the amount accordion and hides the cursor.
            if(!hasFocus)
            {
                KeyboardUtils.hideKeyboard(container.getContext(), amountSelector.getSelectedItem().getInputField());

                amountSelector.getSidebar().deactivate();
                amountSelector.getSidebar().collapse();

                amountSelector.createAccordionAnimator(false).start();
                amountSelector.getSelectedItem().getInputField().setCursorVisible(false);
            }
            else
            {
                // Gaining focus opens the amount accordion and collapses the account selector, so
                // only one of the two is open at a time.
                KeyboardUtils.showKeyboard(container.getContext(), amountSelector.getSelectedItem().getInputField(), true);

                amountSelector.getSelectedItem().activate();
                amountSelector.getSidebar().activate();
                amountSelector.getSidebar().expand();

                amountSelector.createAccordionAnimator(true).start();
                amountSelector.getSelectedItem().getInputField().setCursorVisible(true);

                accountSelector.createToggleAnimation(false).start();
                accountSelector.getSidebar().collapse();
            }
        }
    }

    @OnClick(R.id.makeATransferBtn)
    public void onMakeAnTransferBtnClick()
    {
        presenter.loadAccounts();
    }

    @OnClick(R.id.reviewBtn)
    public void onReviewButtonClick()
    {
        // The submit holder is shown right after the request, before showSubmitForm fills the
        // summary rows.
        requestReviewData();
        showSubmitState();
    }

    @OnClick(R.id.reviewTransferCancelBtn)
    public void onReviewCancelButtonClick()
    {
        callbacks.onTransferDismissed();
        resetToMakeTransfer();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @OnClick(R.id.transferBtn)
    public void onTransferButtonClick()
    {
        submitTransfer();
        startTransferAnimation();
        transferStateTv.setText(transferStateTransferringText.toUpperCase());
        showAnimationState();
    }

    @OnClick(R.id.animationConfirmationBtn)
    public void onTransferConfirmationButtonClick()
    {
        showMakeTransferButton();
        callbacks.onTransferConfirmed();
    }

    /**
     * Implemented by the host to learn about amount validation and about the transfer being
     * dismissed, started or confirmed.
     */
    public interface TransferCallbacks
    {
        void onAmountUpdated(boolean isUpdate,
                             BigDecimal amount);

        void onTransferDismissed();

        void onTransferConfirmed();

        void onTransferStarted();
    }
}
