package SelvoFen.transfer.selector;

import SelvoFen.analytics.MoneyBarEvent;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.customtabs.PhoneUtils;
import androidx.annotation.NonNull;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.billpay10.BillPayViewFactory;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.transfers2.WalletRepositoryImpl;
import SelvoFen.binding3.VwMoneyBarTransferLayoutBinding;
import SelvoFen.binding3.MoneyBarTransferViewBinding;
import SelvoFen.binding3.TransferAnimationViewBinding;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.api2.ApiClient;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the transfer layout's views, forwards user actions to InternalTransferPresenter and
 * receives its results through the view contract. It also watches focus and text on the amount
 * field.
 */
public class TransferFormPresenter implements TransferFormContract.TransferFormView, View.OnFocusChangeListener, TextWatcher {

    public final InternalTransferPresenter calculator;
    public final View rootView;
    public final TextView titleView;
    public final RippleButton backButton;
    public final ExpandableLinearLayout expandableSection;
    public final LinearLayout loadingContainer;
    public final RippleButton payButton;
    public final LinearLayout selectorContainer;
    public final LinearLayout selectorLayout;
    public final LinearLayout errorContainer;
    public final LinearLayout reviewLayout;
    public final LinearLayout progressContainer;
    public final RippleButton continueButton;
    public final TextView focusTarget;
    public final ImageView loadingIcon;
    public AnimatedProgressDrawable loadingDrawable;
    public TransferFormListener listener;
    public ItemSelectorAccordionView<AmountItem> amountSelector;
    public AccountSelectorAccordionView sourceSelector;
    public List<AmountItem> amountItems;

    /**
     * The listener is not set here; setListener must run before any action that calls listener, or
     * those calls throw NullPointerException.
     */
    public TransferFormPresenter(View rootView) {
        this.rootView = rootView;
        VwMoneyBarTransferLayoutBinding transferLayoutRoot = VwMoneyBarTransferLayoutBinding.bind(rootView);
        MoneyBarTransferViewBinding transferViewBinding = transferLayoutRoot.transferLayout;
        TransferAnimationViewBinding animationBinding = transferViewBinding.transferAnimationViewHolder;
        this.titleView = animationBinding.transferStateHeader;
        this.backButton = animationBinding.transferAnimationConfirmationBtn;
        this.expandableSection = transferViewBinding.getRoot();
        this.loadingContainer = transferLayoutRoot.makeTransferHolder;
        this.payButton = transferLayoutRoot.makeTransferButton;
        this.selectorContainer = transferViewBinding.transferReviewHolder;
        this.selectorLayout = transferViewBinding.transferReviewFormView;
        this.errorContainer = transferViewBinding.submitTransferHolder;
        this.reviewLayout = transferViewBinding.submitTransferFormView;
        this.progressContainer = transferViewBinding.transferAnimationHolder;
        this.loadingIcon = transferViewBinding.transferAnimationViewHolder.transferAnimationView;
        this.continueButton = transferViewBinding.reviewBtn;
        RippleButton transferButton = transferViewBinding.transferBtn;
        RippleButton cancelButton = transferViewBinding.cancelBtn;
        RippleButton editButton = transferViewBinding.reviewCancelBtn;
        this.focusTarget = transferViewBinding.reviewTransferHeader;

        // Button wiring goes by method, not name: payButton calls calculator.cancel(),
        // transferButton starts the scheduled transfer, and continueButton validates and shows the
        // review.
        backButton.setOnClickListener(this::onBackClick);
        payButton.setOnClickListener(this::onContinueClick);
        transferButton.setOnClickListener(this::onEditClick);
        continueButton.setOnClickListener(this::onReviewClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        editButton.setOnClickListener(this::onReviewCancelClick);

        // Whether the session uses the outer (gateway) APIs is read once, here, and passed to both
        // the repository and the calculator.
        boolean useOuter = SelvoFen.session.SessionStorageKt.getSessionStorage().isModernSession();
        WalletRepositoryImpl initialRepository = new WalletRepositoryImpl(ApiClient.getInstance(), useOuter);
        this.calculator = new InternalTransferPresenter(this, useOuter, initialRepository);
    }

    private void onBackClick(View view) {
        handleBack();
    }

    private void onContinueClick(View view) {
        onContinueAction();
    }

    private void onEditClick(View view) {
        onEditAction();
    }

    private void onCancelClick(View view) {
        onCancelAction();
    }

    private void onReviewClick(View view) {
        onReviewAction();
    }

    private void onReviewCancelClick(View view) {
        onBackAction();
    }

    /**
     * Undoes disablePayButton's enabled state and 0.25 alpha.
     */
    public void C() {
        payButton.setEnabled(true);
        payButton.setAlpha(1.0f);
    }

    public final SidebarLinearLayout createSidebarRow(LayoutInflater inflater, String label, String value) {
        return ViewFactory.createAccountListItemWithAmount(inflater, label, value, null, null, false);
    }

    public final void showCompleteState() {
        // The spinner is stopped and the back button, hidden while loading, is shown again. The
        // header is uppercased with the default locale.
        stopLoading();
        backButton.setVisibility(View.VISIBLE);
        String header = rootView.getContext().getString(R.string.vw_mb_transfer_complete_header);
        titleView.setText(header.toUpperCase());
    }

    /**
     * Only the repeat count is cleared; the animator is not cancelled here. loadingDrawable stays
     * null until startLoadingAnimation has run.
     */
    public final void stopLoading() {
        loadingDrawable.getAnimator().setRepeatCount(0);
    }

    /**
     * Posts the expansion change 100 ms later on the calling thread's Looper, so this must run on
     * a thread that has one. Posts are never cancelled, so the last one posted wins.
     */
    public final void scheduleSectionUpdate(boolean isVisible) {
        new Handler().postDelayed(() -> applyExpansion(isVisible), 100);
    }

    /**
     * Both this and handleCancel show the loading view before notifying the listener, each with a
     * different callback.
     */
    public final void handleBack() {
        showLoadingView();
        listener.onFormReady();
    }

    public final void handleCancel() {
        showLoadingView();
        listener.onFormSubmitted();
    }

    public final void submitTransfer() {
        // Both selectors must have a selected item, and the source item must be a
        // TransferDestination, or the cast fails.
        TransferDestination source = (TransferDestination) sourceSelector.getSelectedItem().getItem();
        BigDecimal amount = amountSelector.getSelectedItem().getAmountValue();
        calculator.validateAmount(source, amount);
    }

    public final void submitScheduledTransfer() {
        TransferDestination source = (TransferDestination) sourceSelector.getSelectedItem().getItem();
        BigDecimal amount = amountSelector.getSelectedItem().getAmountValue();
        // The effective date is the moment of the click, in the system default offset.
        OffsetDateTime effectiveDate = OffsetDateTime.now();
        calculator.scheduleTransfer(source, amount, effectiveDate);
    }

    /**
     * One displayed child shows the section; zero collapses it.
     */
    public final void applyExpansion(boolean isVisible) {
        if (isVisible) {
            expandableSection.setDisplayChildCount(1, true);
        } else {
            expandableSection.setDisplayChildCount(0, true);
        }
    }

    /**
     * Same steps as onCancelAction: notify the listener, then reset to the loading state and
     * collapse after 100 ms.
     */
    public final void onBackAction() {
        listener.onFormSubmitted();
        showFormState();
    }

    public final void onContinueAction() {
        calculator.cancel();
    }

    public final void onReviewAction() {
        // Validation is requested before the review panel is shown; the review rows themselves are
        // built only when showReview is called back.
        submitTransfer();
        showReviewContent();
    }

    public final void onCancelAction() {
        listener.onFormSubmitted();
        showFormState();
    }

    public final void onEditAction() {
        // The transfer request goes out first; the spinner, the in-transfer header and the
        // progress panel follow.
        submitScheduledTransfer();
        startLoadingAnimation();
        titleView.setText(rootView.getContext().getString(R.string.vw_mb_in_transfer_header).toUpperCase());
        showEditContent();
    }

    private void onSourceClick(View view) {
        // Amount focus, cursor and keyboard are dropped before the source accordion animates, so
        // only one selector is active.
        amountSelector.getSidebar().hide();
        amountSelector.getSelectedItem().getAmountEditText().clearFocus();
        amountSelector.getSelectedItem().getAmountEditText().setCursorVisible(false);
        PhoneUtils.hideKeyboardForView(expandableSection.getContext(), amountSelector.getSelectedItem().getAmountEditText());
        sourceSelector.createExpandAnimator(sourceSelector.getDisplayChildCount() == 1).start();
        sourceSelector.getSidebar().show();
    }

    private void onSourceSelected(BaseSelectorItem item) {
        // A new source rebuilds the amount item from that source's balance. The click handler on
        // the source view is attached only after the first selection.
        sourceSelector.setSelectedItem(item);
        refreshSelectors();
        sourceSelector.getItemSelectorView().setOnClickListener(this::onSourceClick);
    }

    private void onAmountClick(View view) {
        amountSelector.getSelectedItem().getAmountEditText().requestFocus();
        PhoneUtils.showKeyboard(amountSelector.getContext(), amountSelector.getSelectedItem().getAmountEditText(), true);
    }

    private void onAmountItemClick(AmountItem item, View view) {
        item.getAmountEditText().requestFocus();
        amountSelector.getSelectedItem().resetEmptyHint();
    }

    private void onAmountItemSelected(AmountItem item) {
        // Focus, key and text listeners are reattached to the new item, and the amount is
        // recalculated against the current balance.
        item.getAmountEditText().setOnFocusChangeListener(this);
        item.bindKeyListener();
        amountSelector.getSelectedItem().setTextWatcher(this);
        recalculateAmount(String.valueOf(amountSelector.getSelectedItem().getAmountValue()));
        item.getAmountEditText().setOnClickListener(view -> onAmountItemClick(item, view));
    }

    /**
     * Shows only the loading container, then collapses the section after 100 ms.
     */
    public void showFormState() {
        showLoadingState();
        scheduleSectionUpdate(false);
    }

    @Override
    public void showLoadingState() {
        loadingContainer.setVisibility(View.VISIBLE);
        AccessibilityUtils.performAccessibilityFocusDelayed(loadingContainer, 500L);
        expandableSection.setVisibility(View.GONE);
        selectorContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Form state: the selector panel is visible, while loading, review and progress are hidden.
     */
    public final void showFormContent() {
        loadingContainer.setVisibility(View.GONE);
        expandableSection.setVisibility(View.VISIBLE);
        selectorContainer.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Touches only these two containers; the others keep whatever visibility they had.
     */
    public final void showLoadingView() {
        loadingContainer.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * errorContainer holds the review form, so this is the review state. Accessibility focus jumps
     * to the review header.
     */
    public final void showReviewContent() {
        loadingContainer.setVisibility(View.GONE);
        expandableSection.setVisibility(View.VISIBLE);
        selectorContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.GONE);
        AccessibilityUtils.performAccessibilityFocus(focusTarget);
    }

    public final void startLoadingAnimation() {
        // A fresh drawable is created on each call, square, using one dimension for both sides.
        loadingDrawable = new DualCircleSpinnerDrawable(
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.full_page_loading_icon_size),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.full_page_loading_icon_size)
        );
        loadingDrawable.getAnimator().setDuration(500L);
        loadingDrawable.setColor(ThemeUtilsKt.getColorAttr(rootView.getContext(), R.attr.activeLoadingDotColor, ThemeColors.defaultLoadingColor));
        loadingIcon.setImageDrawable(loadingDrawable);
        // INVISIBLE keeps the back button's layout space until showCompleteState shows it again.
        backButton.setVisibility(View.INVISIBLE);
        // Repeats until stopLoading sets the count back to 0.
        loadingDrawable.getAnimator().setRepeatCount(-1);
        loadingDrawable.getAnimator().start();
    }

    /**
     * Progress state: only the animation container is visible inside the section.
     */
    public final void showEditContent() {
        loadingContainer.setVisibility(View.GONE);
        expandableSection.setVisibility(View.VISIBLE);
        selectorContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void onErrorDismissed(GenericDialog dialog) {
        handleCancel();
    }

    /**
     * The list is replaced on every call. With no source item, it stays empty and the selector's
     * items are not updated.
     */
    public final void buildAmountItems() {
        amountItems = new ArrayList<>();
        if (sourceSelector.getSelectedItem().getItem() != null) {
            // The source balance is formatted twice: once with the "available" suffix as the
            // label, and once as the value.
            AmountItem amountItem = new AmountItem(
                rootView.getContext().getString(R.string.vw_mb_amount_selector_entry_option_label),
                ModelViewUtil.formatBalance(((TransferDestination) sourceSelector.getSelectedItem().getItem()).balance()) + " " + rootView.getContext().getString(R.string.available),
                0, 0,
                ModelViewUtil.formatBalance(((TransferDestination) sourceSelector.getSelectedItem().getItem()).balance())
            );
            amountItems.add(amountItem);
            amountSelector.setItems(amountItems);
            if (amountItems.isEmpty()) {
                amountSelector.setContentDescriptionForState(AccordionState.NONE);
            }
        }
    }

    /**
     * Needs at least one amount item: get(0) throws IndexOutOfBoundsException when
     * buildAmountItems found no source.
     */
    public final void bindAmountItem() {
        amountSelector.setSelectedContentDescFlag(true);
        amountSelector.setSelectedItem(amountItems.get(0));
        // The watcher is removed before setText(""), so clearing the field does not fire
        // afterTextChanged and a recalculation. It is reattached just after.
        amountSelector.getSelectedItem().setTextWatcher(null);
        if (amountSelector.getSelectedItem().getItemView() != null) {
            amountSelector.getSelectedItem().getItemView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(rootView.getContext(), R.color.pnc_orange_light));
        }
        // Links the selector label to the edit text for accessibility.
        amountSelector.getItemSelectorView().getLabelView().setLabelFor(amountSelector.getSelectedItem().getAmountEditText().getId());
        amountSelector.getSelectedItem().getAmountEditText().setOnFocusChangeListener(this);
        amountSelector.getSelectedItem().getAmountEditText().setHint(rootView.getContext().getString(R.string.vw_amount_empty));
        amountSelector.getSelectedItem().getAmountEditText().setHintTextColor(rootView.getContext().getColor(R.color.pnc_lighter_text));
        amountSelector.getSelectedItem().getAmountEditText().setText("");
        amountSelector.getSelectedItem().setTextWatcher(this);
        amountSelector.setContentDescriptionForState(AccordionState.COLLAPSED);
        amountSelector.getItemSelectorView().setOnClickListener(this::onAmountClick);
        amountSelector.setItemSelectedListener(this::onAmountItemSelected);
    }

    /**
     * The selector itself is not clickable. Its highlight stays off until disableAmountContinue
     * turns it on.
     */
    public final ItemSelectorAccordionView<AmountItem> createAmountSelector() {
        amountSelector = BillPayViewFactory.createSelector(expandableSection.getContext(), null, null, R.string.amount);
        amountSelector.setClickable(false);
        amountSelector.getSidebar().setEnabled(false);
        amountSelector.getItemSelectorView().setPaddingRelative(
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_l),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_l),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs)
        );
        amountSelector.getItemSelectorView().setHintStyle(R.style.VW_TextAppearance_Hint_Selector_Item);
        amountSelector.setHintText(rootView.getContext().getString(R.string.vw_amount_empty));
        amountSelector.setContentDescriptionForState(AccordionState.COLLAPSED);
        return amountSelector;
    }

    /**
     * Selecting an option routes to onSourceSelected, which rebuilds the amount selector.
     */
    public final AccountSelectorAccordionView createSourceSelector(@NonNull List<BaseSelectorItem> options) {
        sourceSelector = BillPayViewFactory.createAccountSelector(
            expandableSection.getContext(),
            options,
            null,
            R.string.vw_mb_balance_account_selector_label
        );
        sourceSelector.getItemSelectorView().setPaddingRelative(
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_m),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_m),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xxs)
        );
        sourceSelector.setHintText(rootView.getContext().getString(R.string.vw_mb_balance_account_selector_default_selection));
        sourceSelector.getItemSelectorView().setHintStyle(R.style.VW_TextAppearance_Hint_Selector_Item);
        sourceSelector.setItemSelectedListener(this::onSourceSelected);
        sourceSelector.setContentDescriptionForState(AccordionState.COLLAPSED);
        return sourceSelector;
    }

    /**
     * Order matters: items must be built and one selected before padding is applied to the
     * selected item.
     */
    public final void refreshSelectors() {
        disableAmountContinue();
        buildAmountItems();
        bindAmountItem();
        applyAmountPadding();
    }

    public final void applyAmountPadding() {
        amountSelector.getSelectedItem().setMessagePadding(
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xl),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xs),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xl),
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xs)
        );
    }

    /**
     * Continue is disabled while the amount selector is enabled and highlighted for new input.
     */
    public final void disableAmountContinue() {
        continueButton.setEnabled(false);
        amountSelector.setEnabled(true);
        amountSelector.getSidebar().setEnabled(true);
    }

    @Override
    public void showSuccess() {
        showCompleteState();
        trackConfirmedStep();
    }

    /**
     * Besides disabling, this dims to 0.25 alpha and sets a white background.
     */
    public void disablePayButton() {
        payButton.setEnabled(false);
        payButton.setAlpha(0.25f);
        payButton.setBackgroundColor(payButton.getContext().getResources().getColor(R.color.pnc_white, null));
    }

    @Override
    public void enableContinue() {
        continueButton.setEnabled(true);
    }

    @Override
    public void disableContinueButton() {
        continueButton.setEnabled(false);
    }

    /**
     * The three tracking calls share tool_name and differ only in tool_step and the event factory
     * used. Each builds a new map.
     */
    public final void trackReviewStep() {
        String step = "vw-money-bar-transfer";
        Map<String, Object> data = new HashMap<>();
        data.put("tool_name", step);
        data.put("tool_step", "review");
        com.sytarix.analytics.AnalyticsTracker.trackAction(MoneyBarEvent.moneyBarTool(data));
    }

    public final void trackConfirmedStep() {
        String step = "vw-money-bar-transfer";
        Map<String, Object> data = new HashMap<>();
        data.put("tool_name", step);
        data.put("tool_step", "confirmed");
        com.sytarix.analytics.AnalyticsTracker.trackAction(MoneyBarEvent.moneyBarToolStep(data));
    }

    public final void trackWorksheetStep() {
        String step = "vw-money-bar-transfer";
        Map<String, Object> data = new HashMap<>();
        data.put("tool_name", step);
        data.put("tool_step", "worksheet");
        com.sytarix.analytics.AnalyticsTracker.trackAction(MoneyBarEvent.moneyBarToolReview(data));
    }

    @Override
    public void showError(String message) {
        // Dismissing only closes the dialog. By contrast, showAmountError's OK also runs
        // handleCancel.
        new GenericDialog.Builder(progressContainer.getContext())
            .setMessage(message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setButtonMode(1)
            .show();
    }

    @Override
    public void clearAmountError() {
        amountSelector.getSelectedItem().setMessage(null);
    }

    /**
     * Sets the visibility of loadingContainer's parent, not the container itself; the parent must
     * be a View for the cast.
     */
    public void setContainerVisibility(int visibility) {
        ((View) loadingContainer.getParent()).setVisibility(visibility);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit recalculates and marks the accordion expanded for accessibility.
        recalculateAmount(s.toString());
        amountSelector.setContentDescriptionForState(AccordionState.EXPANDED);
    }

    /**
     * Needs a selected source whose item is a non-null TransferDestination; its balance is passed
     * with the parsed amount.
     */
    public final void recalculateAmount(String amount) {
        BigDecimal parsed = ModelViewUtil.parseAmount(amount);
        TransferDestination account = (TransferDestination) sourceSelector.getSelectedItem().getItem();
        calculator.updateBalance(parsed, account.balance());
    }

    @Override
    public void showSourceOptions(@NonNull List<BaseSelectorItem> options) {
        // Rebuilds the panel from scratch: divider, source, divider, amount, divider. Both
        // selector fields are set here, and the other methods that use them need this to have run
        // first.
        selectorLayout.removeAllViews();
        selectorLayout.setPaddingRelative(0, 0, 0, 0);
        selectorLayout.addView(ViewFactory.createDivider(selectorLayout.getContext()));
        selectorLayout.addView(createSourceSelector(options));
        selectorLayout.addView(ViewFactory.createDivider(selectorLayout.getContext()));
        selectorLayout.addView(createAmountSelector());
        selectorLayout.addView(ViewFactory.createDivider(selectorLayout.getContext()));
        scheduleSectionUpdate(true);
        showFormContent();
        trackWorksheetStep();
    }

    @Override
    public void showReview(TransferDestination source) {
        // The parameter is shown as the "to" account; the "from" account comes from the source
        // selector.
        TransferDestination fromDest = (TransferDestination) sourceSelector.getSelectedItem().getItem();
        BigDecimal amount = amountSelector.getSelectedItem().getAmountValue();
        // The displayed date is taken when the review is shown, not when the transfer is sent.
        OffsetDateTime now = OffsetDateTime.now();
        LayoutInflater inflater = LayoutInflater.from(expandableSection.getContext());
        SidebarLinearLayout fromRow = createSidebarRow(inflater, rootView.getContext().getString(R.string.from_), fromDest.transfersDisplayName().trim());
        SidebarLinearLayout toRow = createSidebarRow(inflater, rootView.getContext().getString(R.string.mb_transfer_review_to_label), source.transfersDisplayName().trim());
        SidebarLinearLayout amountRow = createSidebarRow(inflater, rootView.getContext().getString(R.string.amount), ModelViewUtil.formatAmount(amount));
        SidebarLinearLayout dateRow = createSidebarRow(inflater, rootView.getContext().getString(R.string.date_), DateUtils2.getLongMonthDayYearFormatter().format(now));
        reviewLayout.removeAllViews();
        reviewLayout.addView(fromRow);
        reviewLayout.addView(ViewFactory.createDivider(expandableSection.getContext()));
        reviewLayout.addView(toRow);
        reviewLayout.addView(ViewFactory.createDivider(expandableSection.getContext()));
        reviewLayout.addView(amountRow);
        reviewLayout.addView(ViewFactory.createDivider(expandableSection.getContext()));
        reviewLayout.addView(dateRow);
        reviewLayout.setPaddingRelative(
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xl),
            0,
            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.mb_form_view_padding_xl),
            0
        );
        trackReviewStep();
    }

    @Override
    public void onAmountChanged(boolean isValid, BigDecimal amount) {
        listener.onAmountUpdated(isValid, amount);
    }

    @Override
    public void showAmountError(String message) {
        new GenericDialog.Builder(expandableSection.getContext())
            .setMessage(message)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onErrorDismissed)
            .setButtonMode(1)
            .show();
    }

    @Override
    public void disableContinue() {
        continueButton.setEnabled(false);
    }

    /**
     * Insufficient-funds and minimum errors show inline on the amount item; clearAmountError
     * removes them.
     */
    @Override
    public void showInsufficientFunds() {
        String errorMessage = rootView.getContext().getString(R.string.vw_mb_amount_entered_for_transfer_greater_than_balance_error);
        amountSelector.getSelectedItem().setMessage(errorMessage);
    }

    @Override
    public void showMinimumError() {
        String errorMessage = rootView.getContext().getString(R.string.vw_mb_amount_entered_for_transfer_less_than_minimum_error);
        amountSelector.getSelectedItem().setMessage(errorMessage);
    }

    @Override
    public void showFailure() {
        // The spinner stops before the dialog opens. Its OK button calls handleCancel, which
        // notifies onFormSubmitted.
        stopLoading();
        String errorMessage = rootView.getContext().getString(R.string.vw_mb_transfer_failure_generic_error);
        showAmountError(errorMessage);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Reacts only to the currently selected amount field, though onAmountItemSelected
        // registers this listener on other items too.
        if (view.getId() == amountSelector.getSelectedItem().getAmountEditText().getId()) {
            if (!hasFocus) {
                PhoneUtils.hideKeyboardForView(expandableSection.getContext(), amountSelector.getSelectedItem().getAmountEditText());
                amountSelector.getSidebar().hide();
                amountSelector.getSidebar().hide();
                amountSelector.animateExpansion(false).start();
                amountSelector.getSelectedItem().getAmountEditText().setCursorVisible(false);
            } else {
                PhoneUtils.showKeyboard(expandableSection.getContext(), amountSelector.getSelectedItem().getAmountEditText(), true);
                amountSelector.getSelectedItem().resetEmptyHint();
                amountSelector.getSidebar().show();
                amountSelector.getSidebar().show();
                amountSelector.animateExpansion(true).start();
                amountSelector.getSelectedItem().getAmountEditText().setCursorVisible(true);
                // Gaining amount focus collapses the source accordion, so only one selector is
                // expanded at a time.
                sourceSelector.createExpandAnimator(false).start();
                sourceSelector.getSidebar().hide();
            }
        }
    }

    /**
     * Only afterTextChanged is used; this and beforeTextChanged do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void setListener(TransferFormListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDone() {
        listener.onFormCleared();
    }

    /**
     * Callbacks to the host. Every method is invoked without a null check, so a listener must be
     * set first.
     */
    public interface TransferFormListener {
        void onFormReady();

        void onFormCleared();

        void onAmountUpdated(boolean isValid, BigDecimal amount);

        void onFormSubmitted();
    }
}
