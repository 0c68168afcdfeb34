/*
 * Builds and drives a search form for payment activity: contact first and last name, sent and
 * received switches, a from date and a to date, a minimum and a maximum amount, and a memo. The
 * constructor inflates the layout, binds its views and resources, and then wires each field so
 * that every user edit is forwarded to the presenter, which holds the criteria and decides
 * validation. The presenter calls back through the contract methods to show dates, to show or hide
 * the date and amount errors, and to enable or disable the search button. bindCriteria fills the
 * form from saved criteria and can clear it first.
 */
package com.sytarix.mbl.functionality.ux.zelle.activitysearch.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.Helpers.KeyboardUtils2;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.field.decorator.TextFieldDecorator;
import com.sytarix.mbl.functionality.ux.zelle.activitysearch.ActivitySearchCriteria;
import com.sytarix.mbl.functionality.ux.zelle.activitysearch.contract.ActivitySearchViewContract;
import com.sytarix.mbl.functionality.ux.zelle.activitysearch.contract.ZelleActivitySearchPresenter;

import java.math.BigDecimal;
import java.util.Objects;

import org.e.a.k;

/**
 * The view keeps no criteria of its own: field listeners report to the presenter, and checks such
 * as hasAmountError read the widgets directly.
 */
public class ZelleActivitySearchView implements ActivitySearchViewContract {

    @BindView(R.id.activity_search_criteria_contact_fnm)
    EditText contactFirstNameText;

    @BindView(R.id.activity_search_criteria_contact_fnm_card_view)
    CardView contactFnmCard;

    @BindView(R.id.activity_search_criteria_contact_lnm)
    EditText contactLastNameText;

    @BindView(R.id.activity_search_criteria_contact_lnm_card_view)
    CardView contactLnmCard;

    @BindView(R.id.sent_status_switch)
    Switch activityStatusSent;

    @BindView(R.id.received_status_switch)
    Switch activityStatusReceived;

    @BindView(R.id.activity_search_criteria_from_date_selector)
    TextView fromDateSelector;

    @BindView(R.id.clear_from_date)
    ImageView clearFromDate;

    @BindView(R.id.from_date_error_highlight)
    View fromDateErrorHighlight;

    @BindView(R.id.activity_search_criteria_to_date_selector)
    TextView toDateSelector;

    @BindView(R.id.clear_to_date)
    ImageView clearToDate;

    @BindView(R.id.activity_search_amount_range)
    TooltipTextView amountTooltipTextView;

    @BindView(R.id.activity_search_criteria_min_amount_selector_card_view)
    CardView minAmountCard;

    @BindView(R.id.activity_search_criteria_min_amount)
    AmountEditText minAmount;

    @BindView(R.id.amountError)
    InlineErrorView amountError;

    @BindView(R.id.min_amount_error_highlight)
    View minAmountErrorHighlight;

    @BindView(R.id.activity_search_criteria_max_amount_selector_card_view)
    CardView maxAmountCard;

    @BindView(R.id.activity_search_criteria_max_amount)
    AmountEditText maxAmount;

    @BindView(R.id.max_amount_error_highlight)
    View maxAmountErrorHighlight;

    @BindView(R.id.activity_search_criteria_memo_card_view)
    CardView memoCard;

    @BindView(R.id.activity_search_criteria_memo)
    EditText memoText;

    @BindView(R.id.search_activity_continue)
    RippleButton searchButton;

    @BindColor(R.color.pnc_grey_text)
    int textColor;

    @BindColor(R.color.pnc_red_text)
    int errorTextColor;

    @BindColor(R.color.pnc_red_light)
    int errorBackgroundColor;

    @BindString(R.string.zelle_activity_search_label_date_hint)
    String dateLabelHint;

    @BindString(R.string.search_transaction_required)
    String requiredHintLabel;

    @BindString(R.string.search_transaction_date_picker_title)
    String datePickerTitle;

    @BindString(R.string.search_transaction_date_picker_instruction_to)
    String toDatePickerInstruction;

    @BindString(R.string.search_transaction_date_picker_instruction_from)
    String fromDatePickerInstruction;

    @BindString(R.string.zelle_activity_search_amount_min_greater_than_max_error)
    String minAmountGreaterThanMaxErrorMessage;

    private final ZelleActivitySearchPresenter presenter;

    private final Context context;

    private final ViewGroup rootView;

    /**
     * Read once in initViews, before showAmountError can recolour any card, and used afterwards to
     * restore both amount cards when an error is cleared.
     */
    private int defaultCardColor;

    private Dialog2 errorHelper = null;

    /**
     * One handler is shared by the contact, memo and amount fields, so the keyboard's search key
     * runs the same presenter search as the button.
     */
    private EditorActionHandler editorActionListener;

    public ZelleActivitySearchView(final ZelleActivitySearchPresenter presenter,
                                   final Context context) {
        this.presenter = presenter;
        this.context = context;
        // The layout is inflated against a throwaway LinearLayout with attachToRoot false, so its
        // root layout parameters are resolved without adding it to any parent; callers attach it
        // through getRootView.
        this.rootView = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.zelle_activity_search_layout, new LinearLayout(context), false);
        // This must run before initViews: it fills every @BindView, @BindColor and @BindString
        // field and attaches the @OnClick handlers, and initViews dereferences those fields.
        ButterKnife.bind(this, rootView);
        initViews();
    }

    /**
     * Runs on each data change of the min field; compareTo ignores scale, so a typed 0 and a typed
     * 0.00 both count as zero and are emptied from the field, while BigDecimal.equals would treat
     * them as different.
     */
    private void syncMinAmount() {
        // A zero amount is cleared from the field before being reported
        if (BigDecimal.ZERO.compareTo(this.minAmount.getAmount()) == 0) {
            this.minAmount.clearValue();
            this.minAmount.resetDisplay();
        }
        // The amount is reported in both cases, so the presenter also learns when a zero has just
        // been removed.
        presenter.minAmountChanged(minAmount.getAmount());
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    /**
     * With shouldReset true, resetForm runs first, so a null criteria just leaves an empty form;
     * with false, fields whose criteria value is absent keep what they already show.
     */
    @Override
    public void bindCriteria(final ActivitySearchCriteria criteria, boolean shouldReset) {
        if (shouldReset) {
            resetForm();
        }

        if (criteria != null) {
            // Names and memo are set even when the criteria value is null, because setText(null)
            // shows an empty field.
            contactFirstNameText.setText(criteria.getContactFirstName());
            contactLastNameText.setText(criteria.getContactLastName());

            // Amounts, dates and status are applied only when present, so an absent value never
            // overwrites what the field already shows.
            if (criteria.getMinAmount() != null) {
                minAmount.setValue(criteria.getMinAmount());
            }
            if (criteria.getMaxAmount() != null) {
                maxAmount.setValue(criteria.getMaxAmount());
            }
            if (criteria.getFromDate() != null) {
                setFromDate(Objects.requireNonNull(criteria.getFromDate()));
            }
            if (criteria.getToDate() != null) {
                setToDate(Objects.requireNonNull(criteria.getToDate()));
            }
            if (criteria.getActivityStatus() != null) {
                // setChecked fires the toggle listeners only for a switch whose state actually
                // changes, so the presenter hears about each real change.
                selectActivityStatus(Objects.requireNonNull(criteria.getActivityStatus()));

            }

            memoText.setText(criteria.getMemo());
        }
    }

    /**
     * Runs when the keyboard is hidden for a text field: it drops the activated and pressed states
     * and the focus, so the field stops looking selected.
     */
    private void resetContactField(final EditText tv) {
        KeyboardUtils.hideKeyboard(context, tv);
        tv.setActivated(false);
        tv.setPressed(false);
        tv.clearFocus();
    }

    /**
     * Each switch is reported on its own; turning one on or off does not touch the other.
     */
    private void onSentToggled(final CompoundButton toggle, final boolean isChecked) {
        if (isChecked) {
            presenter.onSentChecked();
        } else {
            presenter.onSentUnchecked();
        }
    }

    private void onReceivedToggled(final CompoundButton toggle, final boolean isChecked) {
        if (isChecked) {
            presenter.onReceivedChecked();
        } else {
            presenter.onReceivedUnchecked();
        }
    }

    private void onFromDateClicked(final View view) {
        presenter.onFromDateClicked();
    }

    private void onToDateClicked(final View view) {
        presenter.onToDateClicked();
    }

    private void onSearchClicked(final View view) {
        presenter.search();
    }

    @Override
    public void setToDate(final k toDate) {
        showDate(toDate, toDateSelector, clearToDate);
    }

    @Override
    public void setFromDate(final k fromDate) {
        showDate(fromDate, fromDateSelector, clearFromDate);
    }

    /**
     * Shared by both date setters: it formats the date with the app's date format and reveals the
     * matching clear icon, which resetFromDate and resetToDate hide again.
     */
    public void showDate(final k date, final TextView dateSelector, final ImageView clearDate) {
        dateSelector.setText(DateFormats.getDateFormat().format(date));
        clearDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetFromDate() {
        // Null text lets the selector's hint show again, and setFromDateError and
        // hideFromDateError switch that hint between the required label and the normal one.
        fromDateSelector.setText(null);
        clearFromDate.setVisibility(View.GONE);
    }

    @Override
    public void resetToDate() {
        toDateSelector.setText(null);
        clearToDate.setVisibility(View.GONE);
    }

    /**
     * Sent and Received each turn on one switch, All turns on both, and any other value, including
     * the null passed by resetForm, turns both off.
     */
    private void selectActivityStatus(final String status) {
        if ("Sent".equals(status)) {
            activityStatusSent.setChecked(true);
            activityStatusReceived.setChecked(false);
        } else if ("Received".equals(status)) {
            activityStatusSent.setChecked(false);
            activityStatusReceived.setChecked(true);
        } else if ("All".equals(status)) {
            activityStatusSent.setChecked(true);
            activityStatusReceived.setChecked(true);
        } else {
            activityStatusSent.setChecked(false);
            activityStatusReceived.setChecked(false);
        }
    }

    /**
     * This hides the field's sidebar, lets a tap anywhere on the card act as a tap on the field,
     * and installs the search key handler, so editorActionListener must already exist.
     */
    private void setupAmountField(final AmountEditText amoutField, final CardView amountCard) {
        amoutField.getSidebar().hide();
        amoutField.setTextColor(textColor);
        amountCard.setOnClickListener(amoutField.getOnClickListener());
        amoutField.setOnEditorActionListener(editorActionListener);
    }

    private void setupContactField(final EditText fieldEditText,
                                   final View cardView,
                                   final TextChangeListener listener) {
        // A click on the card or the field opens the keyboard and moves the cursor to the end of
        // the text.
        final View.OnClickListener listener2 = v -> onContactFieldClicked(fieldEditText, v);
        KeyboardUtils2.setOnKeyboardHiddenListener(fieldEditText, () -> resetContactField(fieldEditText));
        TextFieldDecorator<EditText> fieldDecorator = new TextFieldDecorator<>(cardView, fieldEditText, context);
        // The decorator's watcher passes every text change on, as a String, to the presenter
        // callback given as listener.
        fieldDecorator.setTextColor(textColor).addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                listener.afterTextChanged(s.toString());
            }
        }).setOnClickListener(listener2);
        fieldEditText.setOnEditorActionListener(editorActionListener);
    }

    /**
     * This resets the shared amount error styling on both cards as well as the given field, so
     * clearing either bound removes the error look from both; the inline message itself is hidden
     * only by hideAmountError.
     */
    private void resetAmountField(final AmountEditText amountField) {
        amountTooltipTextView.setDrawableRightVisibility(View.GONE);
        amountTooltipTextView.setTextColor(textColor);
        minAmountCard.setBackgroundColor(defaultCardColor);
        maxAmountCard.setBackgroundColor(defaultCardColor);
        minAmountErrorHighlight.setVisibility(View.GONE);
        maxAmountErrorHighlight.setVisibility(View.GONE);
        amountField.clearValue();
        amountField.resetDisplay();
    }

    private void onContactFieldClicked(final EditText tv, final View view) {
        KeyboardUtils2.showKeyboard(tv, context);
        // A selection at the text length puts the cursor after the last character, so new typing
        // appends.
        tv.setSelection(tv.getText().length());
    }

    /**
     * Order matters: the editor action handler is created before any field setup reads it, and the
     * default card colour is read last, while no error colour has been applied yet.
     */
    private void initViews() {
        this.editorActionListener = new EditorActionHandler();
        bindContactFields();
        bindStatusSwitches();
        bindFromDateSelector();
        bindToDateSelector();
        bindMinAmount();
        bindMaxAmount();
        bindMemo();
        setupSearchButton();

        defaultCardColor = maxAmountCard.getCardBackgroundColor().getDefaultColor();
    }

    private void bindContactFields() {
        // The method references adapt the presenter's name handlers to TextChangeListener.
        setupContactField(contactFirstNameText, contactFnmCard, presenter::onFirstNameChanged);
        setupContactField(contactLastNameText, contactLnmCard, presenter::onLastNameChanged);
    }


    private void bindStatusSwitches() {
        activityStatusSent.setOnCheckedChangeListener(this::onSentToggled);
        activityStatusReceived.setOnCheckedChangeListener(this::onReceivedToggled);
    }

    private void bindFromDateSelector() {
        fromDateSelector.setOnClickListener(this::onFromDateClicked);
    }

    private void bindToDateSelector() {
        toDateSelector.setOnClickListener(this::onToDateClicked);
    }

    /**
     * Data changes go through syncMinAmount, which empties a zero before notifying the presenter.
     */
    private void bindMinAmount() {
        setupAmountField(minAmount, minAmountCard);
        minAmount.setDataChangedListener(ZelleActivitySearchView.this::syncMinAmount);
    }

    private void bindMaxAmount() {
        setupAmountField(maxAmount, maxAmountCard);
        maxAmount.setDataChangedListener(ZelleActivitySearchView.this::syncMaxAmount);
    }

    private void bindMemo() {
        // The memo gets the same keyboard, click and text wiring as the contact fields, reporting
        // to onMemoChanged, plus a 70-character limit set through a second decorator on the same
        // card and field.
        setupContactField(memoText, memoCard, presenter::onMemoChanged);
        final TextFieldDecorator<EditText> fieldDecorator = new TextFieldDecorator<>(memoCard, memoText, context);
        fieldDecorator.setMaxLength(70);
    }

    private void setupSearchButton() {
        // The button keeps its typeface but is forced to the normal, non-bold style.
        searchButton.setTextStyle(Typeface.create(searchButton.getTypeface(), Typeface.NORMAL));
        // It starts disabled, and only enableSearch turns it on.
        searchButton.setEnabled(false);
        searchButton.setOnClickListener(this::onSearchClicked);
    }

    /**
     * Clears every field and error; the null status turns both switches off, which notifies the
     * presenter for each switch that was on.
     */
    private void resetForm() {
        contactFirstNameText.setText(null);
        contactLastNameText.setText(null);
        resetMinAmount();
        resetMaxAmount();
        hideAmountError();
        resetFromDate();
        hideFromDateError();
        resetToDate();
        selectActivityStatus(null);
        memoText.setText(null);
    }

    @Override
    public void focusContactFirstName() {
        contactFirstNameText.requestFocus();
    }

    /**
     * The highlight follows isVisible, while the hint is set to the required label in both cases;
     * hideFromDateError restores the normal date hint.
     */
    @Override
    public void setFromDateError(final boolean isVisible) {
        fromDateErrorHighlight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        fromDateSelector.setHint(requiredHintLabel);
    }

    @Override
    public String getDatePickerTitle() {
        return datePickerTitle;
    }

    @Override
    public String getToDatePickerInstruction() {
        return toDatePickerInstruction;
    }

    @Override
    public String getFromDatePickerInstruction() {
        return fromDatePickerInstruction;
    }

    @Override
    public void hideFromDateError() {
        fromDateErrorHighlight.setVisibility(View.GONE);
        fromDateSelector.setHint(dateLabelHint);
    }

    /**
     * Mirrors syncMinAmount for the upper bound: a zero is emptied, and then the amount is
     * reported.
     */
    private void syncMaxAmount() {
        // A zero amount is cleared from the field before being reported
        if (BigDecimal.ZERO.compareTo(this.maxAmount.getAmount()) == 0) {
            this.maxAmount.clearValue();
            this.maxAmount.resetDisplay();
        }

        presenter.maxAmountChanged(maxAmount.getAmount());
    }

    /**
     * This clears only the max field, but through resetAmountField it also removes the error
     * colouring from both cards.
     */
    public void resetMaxAmount() {
        resetAmountField(maxAmount);
    }

    public void resetMinAmount() {
        resetAmountField(minAmount);
    }

    @Override
    public void disableSearch() {
        searchButton.setEnabled(false);
    }

    @Override
    public void enableSearch() {
        searchButton.setEnabled(true);
    }

    /**
     * Guarded by isErrorShown, so repeated calls while the error is up do nothing.
     */
    @Override
    public void showAmountError() {
        if (!amountError.isErrorShown()) {
            maxAmountCard.setBackgroundColor(errorBackgroundColor);
            minAmountCard.setBackgroundColor(errorBackgroundColor);
            amountTooltipTextView.setDrawableRightVisibility(View.VISIBLE);
            amountTooltipTextView.setTextColor(errorTextColor);

            minAmountErrorHighlight.setVisibility(View.VISIBLE);
            maxAmountErrorHighlight.setVisibility(View.VISIBLE);

            // This is the only amount error message in the view, so every amount error is shown as
            // the minimum being greater than the maximum.
            amountError.showError(minAmountGreaterThanMaxErrorMessage);
        }
    }

    /**
     * This has no guard: it restores the default colours and hides everything showAmountError
     * turned on, whether or not an error is shown.
     */
    @Override
    public void hideAmountError() {
        minAmountCard.setBackgroundColor(defaultCardColor);
        maxAmountCard.setBackgroundColor(defaultCardColor);
        minAmountErrorHighlight.setVisibility(View.GONE);
        maxAmountErrorHighlight.setVisibility(View.GONE);
        amountError.hide();
        amountTooltipTextView.setDrawableRightVisibility(View.GONE);
        amountTooltipTextView.setTextColor(textColor);
    }

    /**
     * The inline error view's own state is the only record kept of an amount error.
     */
    @Override
    public boolean hasAmountError() {
        return amountError.isErrorShown();
    }

    /**
     * Reached through the click listener set on the clear icon; the view does not clear the date
     * here but only tells the presenter.
     */
    @OnClick(R.id.clear_from_date)
    void onClearFromDate() {presenter.onClearFromDate();}

    @OnClick(R.id.clear_to_date)
    void onClearToDate() {presenter.onClearToDate();}

    /**
     * A single-method callback, so presenter method references can receive the field text as a
     * plain String from setupContactField.
     */
    private interface TextChangeListener {
        void afterTextChanged(String text);
    }

    // Starts the search when the keyboard's search action is pressed
    private class EditorActionHandler implements TextView.OnEditorActionListener {
        /**
         * Returning true marks the search action as handled; other actions return false, so the
         * field's default handling still runs.
         */
        @Override
        public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.search();
                return true;
            } else {
                return false;
            }
        }
    }

}
