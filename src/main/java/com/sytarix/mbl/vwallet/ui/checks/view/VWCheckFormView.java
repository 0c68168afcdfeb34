/*
 * A compound form that inflates a layout holding recipient, amount and check-number entry fields
 * and exposes their values through getters and setters. initViews runs from every constructor and
 * assigns all three field references, so nothing else here works before it finishes. After
 * setTextChangeListener, the form registers itself as a TextWatcher on each field's edit text and
 * passes every text event on to one external watcher. The error setters show a message on a field
 * and then move focus to it.
 */
package com.sytarix.mbl.vwallet.ui.checks.view;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.binding3.VwCheckFormBinding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

import java.math.BigDecimal;

public class VWCheckFormView extends LinearLayout implements TextWatcher, VWSimpleEntryEditText.StateViewClickListener {

    /**
     * Assigned in initViews from the inflated binding; null until that runs.
     */
    public VWSimpleEntryEditText recipientView;
    public VWAmountEntryView amountView;
    public VWSimpleEntryEditText checkNumberView;

    /**
     * Receives the relayed text events; while null, the three callbacks below do nothing.
     */
    public TextWatcher listener;

    public VWCheckFormView(Context context) {
        super(context);
        initViews();
    }

    public VWCheckFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VWCheckFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = 21)
    public VWCheckFormView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * LinearLayout. Only the recipient and check-number fields get this form as their state-view
     * click listener; the amount field does not.
     */
    public final void initViews() {
        VwCheckFormBinding binding = VwCheckFormBinding.inflateWithParent(LayoutInflater.from(getContext()), this , true);
        amountView = binding.amountEntry;
        recipientView = binding.recipientEntry;
        checkNumberView = binding.checkNumberEntry;

        recipientView.setStateViewClickListener(this);
        checkNumberView.setStateViewClickListener(this);

        checkNumberView.getEditText().setContentDescription(getContext().getString(R.string.vw_check_number_empty));
    }

    public VWAmountEntryView getCywAmountView() {
        return amountView;
    }

    public VWSimpleEntryEditText getCywRecipientEditTextView() {
        return recipientView;
    }

    public VWSimpleEntryEditText getCywCheckNumberEditTextView() {
        return checkNumberView;
    }

    /**
     * The text is trimmed, so " abc " becomes "abc" and whitespace-only input becomes an empty
     * string.
     */
    public String getRecipientName() {
        return recipientView.getEditText().getText().toString().trim();
    }

    public void setRecipientName(String name) {
        recipientView.getEditText().setText(name);
    }

    public BigDecimal getAmount() {
        return amountView.getAmount();
    }

    /**
     * Unlike the recipient name, this value is returned untrimmed.
     */
    public String getCheckNumber() {
        return checkNumberView.getEditText().getText().toString();
    }

    public void setAmount(BigDecimal amount) {
        amountView.setValue(amount);
    }

    /**
     * The same watcher serves all three fields, so the Editable passed on is the text of whichever
     * field changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    /**
     * The error is set before focus is requested, so when several setters run in a row, the field
     * set last ends up with focus.
     */
    public void setRecipientError(String error) {
        recipientView.setError(error);
        recipientView.requestErrorFocus();
    }

    public void setAmountError(String error) {
        amountView.setError(error);
        amountView.focusErrorView();
    }

    public void setCheckNumberError(String number) {
        checkNumberView.setError(number);
        checkNumberView.requestErrorFocus();
    }

    /**
     * The long is written as plain decimal digits; for example, 1042 becomes "1042".
     */
    public void setCheckNumber(long checkNumber) {
        checkNumberView.getEditText().setText(String.valueOf(checkNumber));
    }

    /**
     * Called from a field's state view; moves focus to the clicked view.
     */
    @Override
    public void onClick(View v) {
        v.requestFocus();
    }

    /**
     * Each call adds this form as a watcher again on all three fields, so calling it twice
     * delivers every event twice to the current listener.
     */
    public void setTextChangeListener(TextWatcher listener) {
        this.listener = listener;
        recipientView.getEditText().addTextChangedListener(this);
        amountView.getEditText().addTextChangedListener(this);
        checkNumberView.getEditText().addTextChangedListener(this);
    }
}
