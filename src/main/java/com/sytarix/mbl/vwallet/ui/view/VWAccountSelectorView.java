package com.sytarix.mbl.vwallet.ui.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import SelvoFen.binding3.AccountViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * View for the account selector Note that this is not an accordion but an account picker.
 */
public class VWAccountSelectorView extends RelativeLayout {

    public View root;
    public TextView lblView;
    public EllipsizeAccountTextView valueView;

    /**
     * Instantiates a new account selector view.
     *
     * @param context the context
     */
    public VWAccountSelectorView(Context context) {
        super(context);
        initView(null);
    }
    
    /**
     * Instantiates a new account selector view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public VWAccountSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Instantiates a new account selector view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public VWAccountSelectorView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    public VWAccountSelectorView(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Every constructor calls this. The single-argument one passes null attrs, and
     * obtainStyledAttributes then returns the defaults below.
     */
    public final void initView(AttributeSet attrs) {
        AccountViewBinding binding = AccountViewBinding.inflate(LayoutInflater.from(getContext()), this);
        root = binding.getRoot();
        lblView = binding.label;
        valueView = binding.value;
        TypedArray ta =
                getContext().obtainStyledAttributes(attrs, R.styleable.VWAccountSelectorView);
        String value = ta.getString(3);
        String label = ta.getString(2);
        String hint = ta.getString(1);
        boolean enabled = ta.getBoolean(0, true);
        ta.recycle();
        lblView.setText(label);
        valueView.setHint(hint);
        valueView.setText(value);
        // The value stays on one line and is cut with an ellipsis at the end.
        valueView.setSingleLine();
        valueView.setEllipsize(TextUtils.TruncateAt.END);
        setEnabled(enabled);
    }

    /**
     * This only recolours the inflated root, white when enabled and grey otherwise, and does not
     * call the superclass.
     */
    @Override
    public void setEnabled(boolean enabled) {
        int backColor =
                enabled ? R.color.pnc_white : R.color.grey_static;
        root.setBackgroundColor(ContextCompat.getColor(getContext(), backColor));
    }

    /**
     * Gets the label view
     *
     * @return the lbl view
     */
    public TextView getLblView() {
        return lblView;
    }

    public EllipsizeAccountTextView getValueView() {
        return valueView;
    }

    /**
     * set a value (or null for hint)
     *
     * @param value value to show
     */
    public void setValue(String value) {
        valueView.setText(value);
    }

    public void setLabelAndValue(String label, String accountDescription) {
        lblView.setText(label);
        valueView.setText(accountDescription);
    }

    public void setBackGroundColor(@ColorInt int color) {
        setBackgroundColor(color);
    }
}
