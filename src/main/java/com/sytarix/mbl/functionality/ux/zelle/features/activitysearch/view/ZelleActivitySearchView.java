/*
 * Builds a search-criteria form for an activity list: it inflates the layout, binds its widgets
 * with ButterKnife, forwards user input to an ActivitySearchPresenter and exposes the
 * ActivitySearchPageView methods the presenter calls to change the form. The constructor must
 * inflate, bind and then initialize, since initialize wires listeners onto the bound views and
 * reads the max amount card's color as the default used whenever amount error styling is removed.
 * Text fields report each edit through a text watcher, amount fields through data-changed
 * listeners that turn zero into empty, and the switches, search button, clear icons and keyboard
 * search action each call a presenter method. setPageData restores saved criteria, optionally
 * after clearAllFields resets everything.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activitysearch.view;

import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.KeyboardUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import SelvoFen.activitysearch.ActivitySearchContract;
import SelvoFen.activitysearch.ActivitySearchPageData;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.viewbuilder.EditTextBuilder;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;

public class ZelleActivitySearchView implements ActivitySearchContract.ActivitySearchPageView {
    public final ViewGroup rootView;
    public final Context context;
    /**
     * Shared by every text and amount field, so the keyboard search action on any of them triggers
     * the same presenter call; it is created in initialize before any field is set up.
     */
    public SearchEditorActionListener editorActionListener;
    /**
     * Progress dialog held from showToDatePicker until clearFilters dismisses it and sets this
     * back to null.
     */
    @Nullable
    public GenericDialog datePickerDialog = null;
    /**
     * Captured from the max amount card at the end of initialize and put back on both amount cards
     * whenever error styling is cleared.
     */
    @ColorInt
    public int defaultCardColor;
    @BindView(R.id.search_activity_continue)
    RippleButton searchButton;
    @ColorInt
    @BindColor(R.color.pnc_grey_text)
    int textColor;

    @BindString(R.string.zelle_activity_search_label_date_hint)
    String dateLabelHint;
    @BindString(R.string.search_transaction_date_picker_title)
    String datePickerTitle;
    @BindString(R.string.search_transaction_date_picker_instruction_from)
    String fromDatePickerInstruction;
    @BindString(R.string.search_transaction_date_picker_instruction_to)
    String toDatePickerInstruction;
    @ColorInt
    @BindColor(R.color.pnc_red_text)
    int errorTextColor;
    @ColorInt
    @BindColor(R.color.pnc_red_light)
    int errorBackgroundColor;
    @BindString(R.string.search_transaction_required)
    String requiredHintLabel;
    @BindString(R.string.zelle_activity_search_amount_min_greater_than_max_error)
    String minAmountGreaterThanMaxErrorMessage;
    @BindView(R.id.amountError)
    InlineErrorView amountError;
    @BindView(R.id.activity_search_amount_range)
    TooltipTextView amountTooltipTextView;
    @BindView(R.id.activity_search_criteria_min_amount_selector_card_view)
    CardView minAmountCard;
    @BindView(R.id.activity_search_criteria_max_amount_selector_card_view)
    CardView maxAmountCard;
    @BindView(R.id.activity_search_criteria_max_amount)
    AmountEditText maxAmount;
    @BindView(R.id.activity_search_criteria_min_amount)
    AmountEditText minAmount;
    @BindView(R.id.received_status_switch)
    Switch activityStatusReceived;
    @BindView(R.id.sent_status_switch)
    Switch activityStatusSent;
    @BindView(R.id.clear_from_date)
    ImageView clearFromDate;
    @BindView(R.id.from_date_error_highlight)
    View fromDateErrorHighlight;
    @BindView(R.id.activity_search_criteria_from_date_selector)
    TextView fromDateSelector;
    @BindView(R.id.clear_to_date)
    ImageView clearToDate;
    @BindView(R.id.activity_search_criteria_to_date_selector)
    TextView toDateSelector;
    @BindView(R.id.activity_search_criteria_memo_card_view)
    CardView memoCard;
    @BindView(R.id.activity_search_criteria_memo)
    EditText memoText;
    @BindView(R.id.min_amount_error_highlight)
    View minAmountErrorHighlight;
    @BindView(R.id.max_amount_error_highlight)
    View maxAmountErrorHighlight;
    @BindView(R.id.activity_search_criteria_contact_fnm_card_view)
    CardView contactFnmCard;
    @BindView(R.id.activity_search_criteria_contact_lnm_card_view)
    CardView contactLnmCard;
    @BindView(R.id.activity_search_criteria_contact_fnm)
    EditText contactFirstNameText;
    @BindView(R.id.activity_search_criteria_contact_lnm)
    EditText contactLastNameText;
    /**
     * Receives every user action from this form; the inner editor listener reaches it through
     * getPresenter.
     */
    public final ActivitySearchContract.ActivitySearchPresenter presenter;

    /**
     * Callback for setupTextField that gets the field's full text after each edit; method
     * references to presenter methods supply it.
     */
    public interface TextChangedListener {
        void onTextChanged(String str);
    }

    @Override
    @NonNull
    public ViewGroup getView() {
        return this.rootView;
    }

    /**
     * Resets the shared amount styling and empties only the minimum field, so the maximum keeps
     * its value.
     */
    @Override
    public void hideAmountFields() {
        clearAmountErrors(this.minAmount);
    }

    /**
     * Puts both amount cards, the tooltip and both highlights into the error state and shows the
     * min-greater-than-max message; when the message is already shown the whole block is skipped.
     */
    @Override
    public void hideLoading() {
        if (!this.amountError.isErrorShown()) {
            this.maxAmountCard.setBackgroundColor(this.errorBackgroundColor);
            this.minAmountCard.setBackgroundColor(this.errorBackgroundColor);
            // 0 is View.VISIBLE, so the tooltip's right drawable appears; clearAmountErrors passes
            // 8, View.GONE, to hide it again.
            this.amountTooltipTextView.setDrawableRightVisibility(0);
            this.amountTooltipTextView.setTextColor(this.errorTextColor);
            this.minAmountErrorHighlight.setVisibility(View.VISIBLE);
            this.maxAmountErrorHighlight.setVisibility(View.VISIBLE);
            this.amountError.showErrorMessage(this.minAmountGreaterThanMaxErrorMessage);
        }
    }

    public ZelleActivitySearchView(@NonNull ActivitySearchContract.ActivitySearchPresenter activitySearchPresenter, @NonNull Context context) {
        this.presenter = activitySearchPresenter;
        this.context = context;
        // Inflating against a throwaway LinearLayout with attachToRoot false gives the root
        // LinearLayout layout params without adding it to any parent; callers place getView()
        // themselves.
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.zelle_activity_search_layout, new LinearLayout(context), false);
        // Binding must come before initialize, which uses the bound views.
        ButterKnife.bind(this, this.rootView);
        initialize();
    }

    /**
     * Static accessor that SearchEditorActionListener uses to reach the presenter.
     */
    public static ActivitySearchContract.ActivitySearchPresenter getPresenter(ZelleActivitySearchView zelleActivitySearchView) {
        return zelleActivitySearchView.presenter;
    }

    /**
     * Resets contact names, both amounts and their styling, the from and to dates, the status
     * switches and the memo. hideAmountFields and showDirectionPicker each empty one amount but
     * leave the error message, which showAmountFields then hides. Listeners stay attached, so each
     * cleared text and each switch whose state changes reports to the presenter as a user edit
     * would.
     */
    public final void clearAllFields() {
        this.contactFirstNameText.setText((CharSequence) null);
        this.contactLastNameText.setText((CharSequence) null);
        hideAmountFields();
        showDirectionPicker();
        showAmountFields();
        hideMemo();
        resetDates();
        applyFilters();
        setStatusFilter(null);
        this.memoText.setText((CharSequence) null);
    }

    /**
     * Removes error styling from both cards and the tooltip but leaves amountError's message as it
     * is, then empties only the field passed in.
     */
    public final void clearAmountErrors(AmountEditText amountEditText) {
        this.amountTooltipTextView.setDrawableRightVisibility(8);
        this.amountTooltipTextView.setTextColor(this.textColor);
        this.minAmountCard.setBackgroundColor(this.defaultCardColor);
        this.maxAmountCard.setBackgroundColor(this.defaultCardColor);
        this.minAmountErrorHighlight.setVisibility(View.GONE);
        this.maxAmountErrorHighlight.setVisibility(View.GONE);
        amountEditText.clearAmount();
        amountEditText.clearValue();
    }

    /**
     * Every setup step relies on editorActionListener, so it is created first; defaultCardColor
     * stays 0 until the last line, so nothing that restores card colors should run before it.
     */
    public final void initialize() {
        this.editorActionListener = new SearchEditorActionListener();
        setupContactListeners();
        setupStatusListeners();
        setupFromDateListener();
        setupToDateListener();
        setupMinAmount();
        setupMaxAmount();
        setupMemoListener();
        setupSearchButton();
        // getDefaultColor takes the default-state color from the card's background color state
        // list.
        this.defaultCardColor = this.maxAmountCard.getCardBackgroundColor().getDefaultColor();
    }

    /**
     * Checking the sent switch calls presenter.onStart and unchecking it calls onSearchClicked;
     * the new state reaches the presenter only as the choice of method.
     */
    public final void onSentStatusChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.presenter.onStart();
        } else {
            this.presenter.onSearchClicked();
        }
    }

    /**
     * Checking the received switch calls onResetClicked and unchecking it calls onDateClicked,
     * with the state again carried only by the choice of method.
     */
    public final void onReceivedStatusChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.presenter.onResetClicked();
        } else {
            this.presenter.onDateClicked();
        }
    }

    public final void onFromDateSelectorClicked(View view) {
        this.presenter.onDetach();
    }

    /**
     * Reports the maximum field through onMinAmountChanged after normalizing zero; compareTo
     * ignores scale, so both 0 and 0.00 count as zero, and the presenter then gets whatever
     * getAmount returns for the emptied field.
     */
    public final void handleMaxAmountChanged() {
        // A zero amount is cleared so the field shows empty
        if (BigDecimal.ZERO.compareTo(this.maxAmount.getAmount()) == 0) {
            this.maxAmount.clearAmount();
            this.maxAmount.clearValue();
        }
        this.presenter.onMinAmountChanged(this.maxAmount.getAmount());
    }

    /**
     * Same as handleMaxAmountChanged for the minimum field, reported through onMaxAmountChanged.
     */
    public final void handleMinAmountChanged() {
        if (BigDecimal.ZERO.compareTo(this.minAmount.getAmount()) == 0) {
            this.minAmount.clearAmount();
            this.minAmount.clearValue();
        }
        this.presenter.onMaxAmountChanged(this.minAmount.getAmount());
    }

    public final void onSearchButtonClicked(View view) {
        this.presenter.onDirectionClicked();
    }

    /**
     * Focuses the field, opens the keyboard and puts the cursor after the last character, e.g.
     * position 5 for "Smith".
     */
    public final void onTextFieldClicked(EditText editText, View view) {
        KeyboardUtils.requestFocusAndShowKeyboard(editText, this.context);
        editText.setSelection(editText.getText().length());
    }

    public final void onToDateSelectorClicked(View view) {
        this.presenter.onAttach();
    }

    /**
     * Case-sensitive mapping: "Sent" and "Received" each check one switch, "All" checks both, and
     * null or any other value unchecks both. Each switch whose state changes fires its listener
     * and so a presenter call.
     */
    public final void setStatusFilter(String str) {
        if ("Sent".equals(str)) {
            this.activityStatusSent.setChecked(true);
            this.activityStatusReceived.setChecked(false);
        } else if ("Received".equals(str)) {
            this.activityStatusSent.setChecked(false);
            this.activityStatusReceived.setChecked(true);
        } else if ("All".equals(str)) {
            this.activityStatusSent.setChecked(true);
            this.activityStatusReceived.setChecked(true);
        } else {
            this.activityStatusSent.setChecked(false);
            this.activityStatusReceived.setChecked(false);
        }
    }

    /**
     * A tap anywhere on the card reuses the listener the field returns from getOnClickListener, so
     * it acts like a tap on the field; the shared listener handles the keyboard search action.
     */
    public final void setupAmountField(AmountEditText amountEditText, CardView cardView) {
        amountEditText.getSidebar().hide();
        amountEditText.setTextColor(this.textColor);
        cardView.setOnClickListener(amountEditText.getOnClickListener());
        amountEditText.setOnEditorActionListener(this.editorActionListener);
    }

    public final void setupContactListeners() {
        // First-name edits go to onContactNameChanged and last-name edits to onDirectionSelected,
        // each with the full text after every change.
        setupTextField(this.contactFirstNameText, this.contactFnmCard, this.presenter::onContactNameChanged);
        setupTextField(this.contactLastNameText, this.contactLnmCard, this.presenter::onDirectionSelected);
    }

    public final void setupFromDateListener() {
        this.fromDateSelector.setOnClickListener(view -> onFromDateSelectorClicked(view));
    }

    public final void setupMaxAmount() {
        setupAmountField(this.maxAmount, this.maxAmountCard);
        this.maxAmount.setDataChangedListener(() -> handleMaxAmountChanged());
    }

    public final void setupMemoListener() {
        setupTextField(this.memoText, this.memoCard, this.presenter::setMemo);
        // A second builder on the same card and field limits the memo to 70 characters.
        new EditTextBuilder<>(this.memoCard, this.memoText, this.context).setMaxLength(70);
    }

    public final void setupMinAmount() {
        setupAmountField(this.minAmount, this.minAmountCard);
        this.minAmount.setDataChangedListener(() -> handleMinAmountChanged());
    }

    public final void setupSearchButton() {
        // Style 0 is Typeface.NORMAL, so the button keeps its current typeface but is drawn
        // neither bold nor italic.
        this.searchButton.setTextStyle(Typeface.create(this.searchButton.getTypeface(), 0));
        // The button starts disabled; showLoading enables it and showFromDatePicker disables it
        // again.
        this.searchButton.setEnabled(false);
        this.searchButton.setOnClickListener(view -> onSearchButtonClicked(view));
    }

    public final void setupStatusListeners() {
        this.activityStatusSent.setOnCheckedChangeListener((compoundButton, z) -> onSentStatusChanged(compoundButton, z));
        this.activityStatusReceived.setOnCheckedChangeListener((compoundButton, z) -> onReceivedStatusChanged(compoundButton, z));
    }

    /**
     * Wires one text field: the builder gets a click listener that focuses the field, the done
     * action hides the keyboard and drops focus, every edit passes the whole text to the callback,
     * and the keyboard search action goes to the shared listener.
     */
    public final void setupTextField(EditText editText, View view, final TextChangedListener textChangedListener) {
        View.OnClickListener onClickListener = view2 -> onTextFieldClicked(editText, view2);
        KeyboardUtils.setOnEditorDoneAction(editText, () -> onTextFieldDone(editText));
        new EditTextBuilder<>(view, editText, this.context).setTextColorInt(this.textColor).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                textChangedListener.onTextChanged(editable.toString());
            }
        }).setOnClickListener(onClickListener);
        editText.setOnEditorActionListener(this.editorActionListener);
    }

    public final void setupToDateListener() {
        this.toDateSelector.setOnClickListener(view -> onToDateSelectorClicked(view));
    }

    /**
     * Empties the to-date text and hides its clear icon; setToDate shows both again.
     */
    @Override
    public void applyFilters() {
        this.toDateSelector.setText((CharSequence) null);
        this.clearToDate.setVisibility(View.GONE);
    }

    /**
     * Dismisses and forgets the dialog from showToDatePicker; a call when none is held does
     * nothing.
     */
    @Override
    public void clearFilters() {
        GenericDialog genericDialog = this.datePickerDialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
            this.datePickerDialog = null;
        }
    }

    /**
     * Returns a string bound from resources at bind time, not text typed into the form.
     */
    @Override
    @NonNull
    public String getContactName() {
        return this.toDatePickerInstruction;
    }

    @Override
    @NonNull
    public String getDirectionText() {
        // Returns the bound date-picker title string.
        return this.datePickerTitle;
    }

    @Override
    @NonNull
    public String getMemoText() {
        // Returns the bound from-date instruction string.
        return this.fromDatePickerInstruction;
    }

    /**
     * From-date counterpart of applyFilters: empties the text and hides the clear icon.
     */
    @Override
    public void hideMemo() {
        this.fromDateSelector.setText((CharSequence) null);
        this.clearFromDate.setVisibility(View.GONE);
    }

    @Override
    public boolean isMemoVisible() {
        // True while the amount error message is showing.
        return this.amountError.isErrorShown();
    }

    /**
     * Hides the from-date error highlight and restores the normal date hint, undoing
     * setDirectionVisible's required hint.
     */
    @Override
    public void resetDates() {
        this.fromDateErrorHighlight.setVisibility(View.GONE);
        this.fromDateSelector.setHint(this.dateLabelHint);
    }

    @Override
    public void setDirectionVisible(boolean z) {
        // Shows or hides the highlight per the flag, but sets the required hint even when the flag
        // is false.
        this.fromDateErrorHighlight.setVisibility(z ? View.VISIBLE : View.GONE);
        this.fromDateSelector.setHint(this.requiredHintLabel);
    }

    @Override
    public void setFromDate(@NonNull OffsetDateTime offsetDateTime) {
        showDate(offsetDateTime, this.fromDateSelector, this.clearFromDate);
    }

    @Override
    public void setPageData(@Nullable ActivitySearchPageData activitySearchPageData, boolean z) {
        // With z true the form is cleared first; names and memo are always written, and a null
        // value empties them, while amounts, dates and direction are only written when present, so
        // without the clear they keep their previous contents.
        if (z) {
            clearAllFields();
        }
        if (activitySearchPageData != null) {
            this.contactFirstNameText.setText(activitySearchPageData.getContactFirstName());
            this.contactLastNameText.setText(activitySearchPageData.getContactLastName());
            if (activitySearchPageData.getMinAmount() != null) {
                this.minAmount.setValue(activitySearchPageData.getMinAmount());
            }
            if (activitySearchPageData.getMaxAmount() != null) {
                this.maxAmount.setValue(activitySearchPageData.getMaxAmount());
            }
            if (activitySearchPageData.getFromDate() != null) {
                OffsetDateTime fromDate = activitySearchPageData.getFromDate();
                // The getter is called a second time, so its result is checked again and a null
                // throws NullPointerException.
                Objects.requireNonNull(fromDate);
                setFromDate(fromDate);
            }
            if (activitySearchPageData.getToDate() != null) {
                OffsetDateTime toDate = activitySearchPageData.getToDate();
                Objects.requireNonNull(toDate);
                setToDate(toDate);
            }
            if (activitySearchPageData.getDirection() != null) {
                String direction = activitySearchPageData.getDirection();
                Objects.requireNonNull(direction);
                setStatusFilter(direction);
            }
            this.memoText.setText(activitySearchPageData.getMemo());
        }
    }

    @Override
    public void setToDate(@NonNull OffsetDateTime offsetDateTime) {
        showDate(offsetDateTime, this.toDateSelector, this.clearToDate);
    }

    @Override
    public void showAmountFields() {
        this.minAmountCard.setBackgroundColor(this.defaultCardColor);
        this.maxAmountCard.setBackgroundColor(this.defaultCardColor);
        this.minAmountErrorHighlight.setVisibility(View.GONE);
        this.maxAmountErrorHighlight.setVisibility(View.GONE);
        this.amountError.hideError();
        this.amountTooltipTextView.setDrawableRightVisibility(8);
        this.amountTooltipTextView.setTextColor(this.textColor);
    }

    /**
     * Formats with the shared numeric date formatter and reveals the matching clear icon so the
     * date can be removed.
     */
    public void showDate(@NonNull OffsetDateTime offsetDateTime, TextView textView, ImageView imageView) {
        textView.setText(DateUtils.getNumericDateFormatter().format(offsetDateTime));
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDirectionPicker() {
        // Maximum-field counterpart of hideAmountFields.
        clearAmountErrors(this.maxAmount);
    }

    @Override
    public void showFromDatePicker() {
        this.searchButton.setEnabled(false);
    }

    @Override
    public void showLoading() {
        this.searchButton.setEnabled(true);
    }

    @Override
    public void showMemo() {
        this.contactFirstNameText.requestFocus();
    }

    @Override
    public void showToDatePicker() {
        // Builds a progress dialog that neither back nor an outside touch can cancel and keeps it
        // for clearFilters to dismiss.
        this.datePickerDialog = new GenericDialog.Builder(this.context).asProgress().setCanceledOnTouchOutside(false).setCancelable(false).build();
    }

    /**
     * ButterKnife attaches these click handlers during the bind call in the constructor.
     */
    @OnClick({R.id.clear_from_date})
    public void onClearFromDate() {
        this.presenter.onMemoClicked();
    }

    @OnClick({R.id.clear_to_date})
    public void onClearToDate() {
        this.presenter.onStop();
    }

    /**
     * Hides the keyboard, then clears the activated and pressed states and focus so the field no
     * longer looks selected.
     */
    public final void onTextFieldDone(EditText editText) {
        PhoneUtils.hideKeyboardForView(this.context, editText);
        editText.setActivated(false);
        editText.setPressed(false);
        editText.clearFocus();
    }

    /**
     * One instance, made in initialize, serves all text and amount fields.
     */
    public class SearchEditorActionListener implements TextView.OnEditorActionListener {
        public SearchEditorActionListener() {
        }

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // 3 is the keyboard's search action
            if (i == 3) {
                ZelleActivitySearchView.getPresenter(ZelleActivitySearchView.this).onDirectionClicked();
                return true;
            }
            return false;
        }
    }
}
