/*
 * Currency entry field that reformats its own text on every edit. init inflates and binds the
 * layout, reads showZeroAmount from the view's attributes, and wires keyboard, click, focus and
 * text-change handling. AmountTextWatcher then feeds each edit through setValue and runs
 * dataChangedListener. With showZeroAmount the typed digits are read as cents and shown in US
 * currency up to MAX_AMOUNT; otherwise they are passed to FormatUtils.formatCurrencyWhole. Both
 * formatting paths detach the watcher while they write, so their own setText does not start
 * another round.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.edittext.EditTextUtils;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.Helpers.KeyboardUtils;
import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.Dimension;
import androidx.annotation.StringRes;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.pncpay12.FormatUtils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class PncpayAmountEntryView extends RelativeLayout {

    public static final String TAG = AmountEntryView.class.getSimpleName();
    /**
     * Upper bound enforced only in the showZeroAmount branch of setValue(String).
     */
    public static final BigDecimal MAX_AMOUNT = new BigDecimal("9999999999.99");

    @BindView(R.id.label)
    TextView label;

    @BindView(R.id.amount)
    EditText editText;

    @BindView(R.id.last_updated_text)
    TextView lastUpdated;

    @BindView(R.id.income_masked_view)
    TextView incomeMaskedView;

    @BindView(R.id.pncpay_amount_entry_view_loader)
    DotLoadingBar dotLoadingBar;

    @BindDimen(R.dimen.limit_amount_padding_left)
    int paddingLeft;

    @BindDimen(R.dimen.limit_amount_padding_right)
    int paddingRight;

    @BindDimen(R.dimen.no_padding)
    int paddingTop;

    @BindDimen(R.dimen.no_padding)
    int paddingBottom;

    @BindDimen(R.dimen.limits_text_size)
    @Dimension
    int limitsTextSize;

    /**
     * Read from the first AmountEntryViewAttrs attribute in init. It selects the cents-based
     * formatting, the zero hint and what clearValue writes.
     */
    public boolean showZeroAmount;
    /** Whether the amount may stay empty (the second cardholder's income). */
    public boolean optional;

    /**
     * Kept so both setValue overloads can remove and re-add the same watcher around their writes.
     */
    public AmountTextWatcher textWatcher;

    /**
     * Run after each reformatted edit. It may be null, in which case nothing is notified.
     */
    public Runnable dataChangedListener;

    /**
     * Focus highlight that is shown on a field click or when focus is gained, and drawn over the
     * children in dispatchDraw.
     */
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();

    public PncpayAmountEntryView(Context context) {
        super(context);
        init(context, null);
    }

    public PncpayAmountEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PncpayAmountEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public PncpayAmountEntryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public static Runnable dataChangedListenerOf(PncpayAmountEntryView view) {
        return view.getDataChangedListener();
    }

    /**
     * With showZeroAmount, setValue(BigDecimal.ZERO) writes a formatted zero with the watcher
     * detached. The zero-dollar string is then set with the watcher attached, so it is reformatted
     * and the listener runs. Otherwise setValue("") does nothing, since the stripped string is
     * empty, and only the setText("") call clears the field and notifies the listener.
     */
    public void clearValue() {
        if (showZeroAmount) {
            setValue(BigDecimal.ZERO);
            getEditText().setText(editText.getContext().getString(R.string.ammount_zero_dollar));
        } else {
            setValue("");
            getEditText().setText("");
        }
    }

    /**
     * The layout is inflated into this view before binding, and binding must finish before the
     * label, hint, loader and listeners below use the bound fields.
     */
    public final void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.pncpay_amount_entry_view, this);

        butterknife.ButterKnife.bind(this);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.sytarix.mbl.Res.styleable.AmountEntryViewAttrs, 0, 0);
        try {
            showZeroAmount = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }

        setLabel(R.string.amount);

        if (showZeroAmount) {
            editText.setHint(R.string.zero_amount);
        }

        dotLoadingBar.setActiveDotColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pncpay_dot_color)));
        dotLoadingBar.setInActiveDotColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.inactiveLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pnc_blue_light)));
        dotLoadingBar.setDotMargin(25);
        dotLoadingBar.setDotRadius(6);

        EditTextUtils.setNumericRawInput(editText);

        View.OnClickListener fieldClick = v -> {
            onFieldClick(v);
        };

        // The keyboard's Done action hides the keyboard, because showKeyboard calls
        // PhoneUtils.hideKeyboardForView.
        KeyboardUtils.setOnEditorDoneAction(editText, () -> {
            showKeyboard();
        });

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChanged(v, hasFocus);
        });

        // Tapping the field, its label or anywhere on this view all route to onFieldClick.
        editText.setOnClickListener(fieldClick);
        label.setOnClickListener(fieldClick);
        setOnClickListener(fieldClick);

        textWatcher = new AmountTextWatcher(this);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Puts the caret after the last character so new digits are appended to the amount, then shows
     * the highlight.
     */
    public final void onFieldClick(View v) {
        KeyboardUtils.requestFocusAndShowKeyboard(editText, getContext());
        editText.setSelection(editText.getText().length());
        sidebar.show();
    }

    @Nonnull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    public final void showKeyboard() {
        PhoneUtils.hideKeyboardForView(getContext(), editText);
    }

    public final void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            sidebar.show();
        }
    }

    public void setIncomeMaskedVisible(boolean value) {
        if (value) {
            incomeMaskedView.setVisibility(View.VISIBLE);
        } else {
            incomeMaskedView.setVisibility(View.GONE);
        }
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public boolean isOptional() {
        return optional;
    }

    /** clearValue, as the credit-limit form calls it. */
    public void clear() {
        clearValue();
    }

    /** In edit mode the field is typed in, and the masked income is not shown over it. */
    public void setEditMode(boolean editing) {
        setIncomeMaskedVisible(!editing);
    }

    /**
     * While loading, the dot loader replaces both the input and the last-updated text.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            dotLoadingBar.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
            lastUpdated.setVisibility(GONE);
        } else {
            dotLoadingBar.setVisibility(GONE);
            editText.setVisibility(VISIBLE);
            lastUpdated.setVisibility(VISIBLE);
        }
    }

    /**
     * Strips dollar signs, commas and the decimal point, then rebuilds the text. With
     * showZeroAmount the digits are cents, so "$12.345" becomes 12345 and then $123.45. When the
     * result exceeds MAX_AMOUNT, the last digit is dropped until it fits: 1234567890123 gives
     * 12345678901.23, which becomes 1234567890.12. An empty result, such as from a lone "$",
     * leaves the text unchanged.
     */
    public void setValue(String value) {
        value = value.replaceAll("[$,.]", "");
        if (!TextUtils.isEmpty(value)) {
            if (showZeroAmount) {
                // setScale(2) before dividing by 100 keeps two decimals: 1234 becomes 1234.00 and
                // then 12.34.
                final BigDecimal bigDecimal = new BigDecimal(value)
                        .setScale(2, BigDecimal.ROUND_FLOOR)
                        .divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);
                BigDecimal newBigDecimal = bigDecimal;
                // Drop trailing digits until the amount fits within the maximum
                while (MAX_AMOUNT.compareTo(newBigDecimal) < 0) {
                    // Dividing by 10 with floor rounding at scale 2 drops the last cent digit.
                    newBigDecimal = newBigDecimal.divide(new BigDecimal(10), BigDecimal.ROUND_FLOOR)
                            .setScale(2, BigDecimal.ROUND_FLOOR);
                }
                setValue(newBigDecimal);
            } else {
                setCurrencyFormattedValue(value);
            }
        }
    }

    private void setValue(BigDecimal amount) {
        // The watcher is removed while the formatted text is written, because afterTextChanged
        // would otherwise call setValue again on its own output.
        editText.removeTextChangedListener(textWatcher);
        // Locale.US fixes the dollar sign and separators regardless of the device locale, for
        // example 1234.5 gives $1,234.50.
        final String formattedValue = NumberFormat.getCurrencyInstance(Locale.US).format(amount);
        editText.setText(formattedValue);
        editText.setSelection(formattedValue.length());
        editText.addTextChangedListener(textWatcher);
    }

    private void setCurrencyFormattedValue(String amount) {
        editText.removeTextChangedListener(textWatcher);
        final String formattedValue = FormatUtils.formatCurrencyWhole(amount);
        editText.setText(formattedValue);
        editText.setSelection(formattedValue.length());
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Returns the text without dollar signs and commas but with the decimal point, so "$1,234.50"
     * gives "1234.50". Text of one character or less, such as a lone "$", gives an empty string.
     */
    public String getAmount() {
        if (editText.getText() != null && editText.getText().length() > 1) {
            return editText.getText().toString().replaceAll("[$,]", "");
        }
        return "";
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getLabelTextView() {
        return label;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        sidebar.draw(canvas);
    }

    public void setDataChangedListener(Runnable dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public void setLabel(@StringRes int resId) {
        label.setText(resId);
    }

    /**
     * The text size is applied in pixels because limitsTextSize holds a pixel dimension. The label
     * is made visible even when the text is null.
     */
    public void setLastUpdated(@Nullable CharSequence lastUpdated) {
        this.lastUpdated.setText(lastUpdated);
        this.lastUpdated.setTextSize(TypedValue.COMPLEX_UNIT_PX, limitsTextSize);
        this.lastUpdated.setVisibility(VISIBLE);
    }


    private Runnable getDataChangedListener() {
        return dataChangedListener;
    }

    /**
     * Holds the view only weakly, so the listener attached to the child EditText does not by
     * itself keep the view reachable. Once the view has been collected, edits are ignored.
     */
    public static class AmountTextWatcher implements TextWatcher {

        public final WeakReference<PncpayAmountEntryView> view;

        public AmountTextWatcher(PncpayAmountEntryView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            final PncpayAmountEntryView _view = this.view.get();

            if (_view == null) {
                return;
            }
            final String value = s.toString();
            // setValue rewrites the text with this watcher detached, so this callback is not
            // re-entered for its own output. The listener runs after every edit, even one that
            // leaves the text unchanged.
            _view.setValue(value);
            final Runnable runnable = dataChangedListenerOf(_view);
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
