/*
 * Presents a labeled amount entry row, inflated from amount_entry_row, with a label, an
 * AmountEditText and a "today's limit" text. Every constructor runs init, which finds the three
 * child views, reads the limit text size and sets the default label and accessibility flags. Most
 * public methods pass straight through to the AmountEditText, which holds the amount and its
 * formatting. The view itself adds only the label styling, the limit text and the disabled
 * background.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * The labeled amount entry row
 */
public class AmountEntryView extends RelativeLayout {

    public TextView labelView;
    public AmountEditText amountEditText;
    public TextView todaysLimitTextView;

    /**
     * The size is in pixels, read in init from limits_text_size, and it is applied with
     * COMPLEX_UNIT_PX each time the limit text is set.
     */
    @Dimension
    public int todaysLimitTextSize;

    public AmountEntryView( Context context ) {
        super(context);
        init(context);
    }

    public void clearAmount() {
        getEditText().clearAmount();
    }

    public AmountEntryView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public AmountEntryView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public AmountEntryView( Context context, AttributeSet attrs ) {
        super(context, attrs);
        init(context);
    }

    @NonNull
    public BigDecimal getAmount() {
        return amountEditText.getAmount();
    }

    public Runnable getDataChangedListener() {
        return amountEditText.getDataChangedListener();
    }

    public AmountEditText getEditText() {
        return amountEditText;
    }

    public TextView getTodaysLimitTextView() {
        return todaysLimitTextView;
    }

    public final void init( Context context )
    {
        // With this as the parent, inflate attaches the row's children to this view and returns
        // this view, so the lookups below search this view's own children.
        View root = View.inflate(context, R.layout.amount_entry_row, this);

        labelView = root.findViewById(R.id.label);
        amountEditText = root.findViewById(R.id.amount);
        todaysLimitTextView = root.findViewById(R.id.todays_limit_text);
        todaysLimitTextSize = context.getResources().getDimensionPixelSize(R.dimen.limits_text_size);
        // The label starts as the generic amount string, and callers can replace it through
        // setLabel.
        setLabel(R.string.amount);
        labelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        amountEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The limit text is excluded from accessibility, while the label and the amount field are
        // marked as important.
        todaysLimitTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        labelView.setClickable(false);
        // Both the label and the row are made non-clickable, so taps are not handled at the row
        // level.
        setClickable(false);
    }

    public void resetAmount() {
        amountEditText.clearValue();
    }

    public void setZeroAmount() {
        getEditText().setHintResource(R.string.zero_amount);
    }

    public void setLocalizedZeroAmount(Locale locale) {
        getEditText().setLocalizedHint(R.string.zero_amount, locale);
    }

    public void setFormattedHint(int defStringId, Locale locale) {
         // The hint comes from a localized lookup in the given locale, not from the context's
         // default locale.
         amountEditText.setHint(LocaleUtils.getLocalizedText(locale, defStringId, getContext()));
    }

    public void refreshAmount() {
        amountEditText.resetMaxValue();
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return amountEditText.getSidebar();
    }

    public void setAmountFromStrings( String value, String currencyCode, Locale locale ) {
        amountEditText.setValueWithCurrencyCode(value, currencyCode, locale);
    }

    public void setAmountFromCurrency( String value, Currency currency, Locale locale )
    {
        amountEditText.setFormattedValue(value, currency, locale);
    }

    public void setAmountFromText( String text, Locale locale ) {
        amountEditText.setValueForLocale(text, locale);
    }

    public void setAmountFromDecimal( BigDecimal amount, Locale locale ) {
        amountEditText.displayAmount(amount, locale);
    }

    public void setAmountTextSize( float size ) {
        // The size is read as scaled pixels, so it follows the user's font scale.
        getEditText().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setDataChangedListener( Runnable dataChangedListener ) {
        this.amountEditText.setDataChangedListener(dataChangedListener);
    }

    @Override
    public void setEnabled( boolean enabled ) {
        super.setEnabled(enabled);
        amountEditText.setEnabled(enabled);
        // A disabled row gets the theme's disabled background, and an enabled row gets color 0, a
        // fully transparent background.
        setBackgroundColor(!enabled ? ThemeColors.disabledBackgroundColor : 0);
    }

    public void setHint( String hint ) {
        amountEditText.setHint(hint);
    }

    public void setLabel( @StringRes int stringID ) {
        labelView.setText(stringID);
    }

    public void setLabelHint( @StringRes int stringID ) {
        labelView.setHint(stringID);
    }

    public void setLabelSize( float size ) {
        // The label size is read in scaled pixels, in the same way as setAmountTextSize.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setLabelTextColor( int enabledColorResource ) {
        // The argument is passed to setTextColor(int) without a resource lookup, so callers must
        // pass a resolved color value.
        labelView.setTextColor(enabledColorResource);
    }

    /**
     * Sets and shows today's limit text. Set to an empty string for
     * no message to be displayed.
     */
    public void setTodaysLimitText( @Nullable CharSequence todaysLimitText ) {
        // An empty or null text still leaves the view visible, because visibility is set to
        // VISIBLE on the next lines regardless of the text.
        todaysLimitTextView.setText(todaysLimitText);
        // The size is applied again on every call, which overrides any text size set on the view
        // elsewhere.
        todaysLimitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, todaysLimitTextSize);
        todaysLimitTextView.setVisibility(VISIBLE);
    }

    public void setValue( String valueString ) {
        amountEditText.setValue(valueString);
    }

    public void setValue( BigDecimal amount ) {
        amountEditText.setValue(amount);
    }
}
