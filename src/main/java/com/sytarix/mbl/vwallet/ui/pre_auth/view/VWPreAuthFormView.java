/*
 * Collects a pre-authorized payment's amount, payee, next payment date, a recurring switch and a
 * payment frequency in one compound LinearLayout. initViews inflates the form's binding into this
 * layout and stores each child view in a field, so it must run before any getter or setter touches
 * them. The view registers itself as the single TextWatcher, checked-change and click listener on
 * its children, then forwards each event to whichever outside listener the matching setter stored.
 * Getters read values back from the child views, and getFrequency turns the accordion's header
 * text back into a VWPreAuthFrequency.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth.view;

import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.binding3.PreAuthFormBinding;
import SelvoFen.Helpers.DateUtils;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.VWLabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthFrequency;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public class VWPreAuthFormView extends LinearLayout
        implements TextWatcher, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Child views taken from the inflated binding in initViews; they stay null until it has run.
     */
    public VWAmountEntryView papAmountView;
    public VWSimpleEntryEditText payeeEditTextView;
    public LabelWithTextView nextOnDateView;
    public VWLabeledSwitch recurringSwitch;
    public VWAccordionView frequencyAccordion;

    /**
     * Outside listeners that receive the events this view forwards; while one is null, its events
     * are dropped.
     */
    public TextWatcher textChangeListener;
    public CompoundButton.OnCheckedChangeListener checkChangedListener;
    public OnClickListener nextOnDateClickListener;

    public VWPreAuthFormView(
            final Context context) {
        super(context);
        // Inflating here fills the child fields before any caller can use the form.
        initViews();
    }

    public VWPreAuthFormView(
            final Context context,
            @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VWPreAuthFormView(
            final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VWPreAuthFormView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Edits to any of the three watched fields reach the same outside watcher, which cannot
        // tell from the call which field changed.
        if (textChangeListener != null) {
            textChangeListener.afterTextChanged(editable);
        }
    }

    @Override
    public void beforeTextChanged(
            final CharSequence charSequence,
            final int start,
            final int count,
            final int after) {
        if (textChangeListener != null) {
            textChangeListener.beforeTextChanged(charSequence, start, count, after);
        }
    }

    public BigDecimal getAmount() {
        return papAmountView.getAmount();
    }

    public VWPreAuthFrequency getFrequency() {
        // With the switch off the result is NONE, whatever the header shows. With it on, the
        // header's displayed label is looked up by VWPreAuthFrequency.getFrequency, so the header
        // text must be a string that method accepts, such as one written by setPaymentFrequency.
        return recurringSwitch.isChecked() ?
                VWPreAuthFrequency.getFrequency(frequencyAccordion.getHeaderValueTextView()
                                                                  .getText()
                                                                  .toString()) :
                VWPreAuthFrequency.NONE;
    }

    public String getNextOnDate() {
        return nextOnDateView.getValueView().getText().toString();
    }

    public String getNextOnDateHint() {
        // A hint that was set wins. Otherwise the method formats the current time plus one day
        // with the numeric date formatter and returns it without storing it as the hint.
        return nextOnDateView.getValueView().getHint() != null ?
                nextOnDateView.getValueView().getHint().toString() :
                DateUtils.getNumericDateFormatter().format(OffsetDateTime.now().plusDays(1));
    }

    public VWAmountEntryView getPapAmountView() {
        return papAmountView;
    }

    public VWSimpleEntryEditText getPapPayeeEditTextView() {
        return payeeEditTextView;
    }

    public String getPayee() {
        // Surrounding spaces are removed, so an entry of "  Bob " is returned as "Bob".
        return payeeEditTextView.getEditText().getText().toString().trim();
    }

    public CharSequence getPaymentFrequency() {
        // Returns the raw header text even when the recurring switch is off, unlike getFrequency.
        return frequencyAccordion.getHeaderValueTextView().getText();
    }

    public final void initViews() {
        final PreAuthFormBinding papFormBinding =
                PreAuthFormBinding.inflate(LayoutInflater.from(getContext()), this, true);
        papAmountView = papFormBinding.estimatedAmountEntry;
        payeeEditTextView = papFormBinding.payeeEntry;
        nextOnDateView = papFormBinding.dateEntry;
        recurringSwitch = papFormBinding.recurringSwitch;
        frequencyAccordion = papFormBinding.paymentFrequency;
        // Starting unchecked makes getFrequency return NONE until the user or
        // setRecurringSwitchChecked turns the switch on.
        recurringSwitch.setChecked(false);
        ViewUtil.setTextSizeFromDimen(nextOnDateView.getValueView(), R.dimen.value_text_size);
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean val) {
        if (checkChangedListener != null) {
            checkChangedListener.onCheckedChanged(compoundButton, val);
        }
    }

    @Override
    public void onClick(final View view) {
        // Only a click on the date view opens its sidebar; the outside listener still receives
        // every click this view handles.
        if (nextOnDateView.getId() == view.getId()) {
            nextOnDateView.getSidebar().activate();
        }
        if (nextOnDateClickListener != null) {
            nextOnDateClickListener.onClick(view);
        }
    }

    @Override
    public void onTextChanged(
            final CharSequence charSequence,
            final int start,
            final int before,
            final int count) {
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(charSequence, start, before, count);
        }
    }

    public void setAmount(final BigDecimal amount) {
        papAmountView.setValue(amount);
    }

    public void setAmountError(final String error) {
        papAmountView.setError(error);
    }

    public void setCheckChangedListener(final CompoundButton.OnCheckedChangeListener listener) {
        this.checkChangedListener = listener;
        // This view only becomes the switch's listener here, so toggles made before this call are
        // not forwarded; a later call replaces the stored listener.
        this.recurringSwitch.setOnCheckedChangeListener(this);
    }

    public void setNextOnDate(final String date) {
        nextOnDateView.getValueView().setText(date);
    }

    public void setNextOnDateClickListener(final OnClickListener listener) {
        this.nextOnDateClickListener = listener;
        // This view is registered as the date view's click listener only once this setter runs.
        nextOnDateView.setOnClickListener(this);
    }

    public void setNextOnDateHint(String date) {
        this.nextOnDateView.getValueView().setHint(date);
    }

    public void setOnPaymentFrequencySelectedListener(
            final VWAccordionView.OptionSelectedListener optionSelectedListener) {
        // Sets the accordion's child display before the selection callback is installed.
        frequencyAccordion.setDisplayChildCount(1, false);
        frequencyAccordion.setOptionSelectedListener(
                optionValue -> selectFrequencyOption(optionSelectedListener, optionValue));
    }

    public final void selectFrequencyOption(
            final VWAccordionView.OptionSelectedListener optionSelectedListener,
            String optionValue) {
        frequencyAccordion.getHeaderValueTextView().setText(optionValue);
        // A null listener still updates the header text.
        if (optionSelectedListener != null) {
            optionSelectedListener.onOptionSelected(optionValue);
        }
    }

    public void setPayee(final String payee) {
        payeeEditTextView.getEditText().setText(payee);
    }

    public void setPayeeError(final String error) {
        payeeEditTextView.setError(error);
        // Moves accessibility focus to the error text so a screen reader reads the new error at
        // once.
        payeeEditTextView.getErrorTextView()
                .performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public void setPaymentFrequency(final VWPreAuthFrequency frequency) {
        // Writes the frequency's display string into the header, which getFrequency later maps
        // back to a VWPreAuthFrequency.
        frequencyAccordion.getHeaderValueTextView().setText(frequency.getFrequencyString());
    }

    public void setPaymentFrequencyVisibility(int visibility) {
        if (visibility != VISIBLE) {
            // Collapsing before hiding ensures the accordion is not still expanded when it is
            // shown again.
            frequencyAccordion.collapse();
        }
        frequencyAccordion.setVisibility(visibility);
    }

    public void setFrequencyOptions(@NonNull String[] options, String headerTextViewResId,
            boolean iconViewVisibility, boolean showOptionIcon) {
        frequencyAccordion.setOptionsWithArrow(options, headerTextViewResId, iconViewVisibility,
                showOptionIcon);
    }

    public void setRecurringSwitchChecked(final boolean value) {
        recurringSwitch.setChecked(value);
    }

    public void setTextChangeListener(final TextWatcher listener) {
        this.textChangeListener = listener;
        // addTextChangedListener adds without removing, so every further call registers this form
        // once more on each field, and the outside watcher then receives each event that many
        // times.
        papAmountView.getEditText().addTextChangedListener(this);
        payeeEditTextView.getEditText().addTextChangedListener(this);
        nextOnDateView.getValueView().addTextChangedListener(this);
    }
}
