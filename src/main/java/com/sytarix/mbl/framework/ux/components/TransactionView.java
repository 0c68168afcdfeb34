/*
 * A compound view for one transaction row: amount with an optional minus sign, date, source and
 * destination accounts, and an edit icon. initView inflates the layout into this view and binds
 * its children through ButterKnife. It then reads initial values from XML styled attributes and
 * passes them through the public setters. Those setters can also be called later to update the
 * row.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.accessibility.ThemeColors;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class TransactionView extends RelativeLayout {

    @BindView(R.id.transaction_amount_negative_symbol)
    TextView transactionAmountNegativeSymbol;

    @BindView(R.id.transaction_amount)
    TextView transactionAmount;

    @BindView(R.id.transaction_date)
    TextView transactionDate;

    @BindView(R.id.transaction_from_account)
    TextView transactionFrom;

    @BindView(R.id.transaction_to_account)
    TextView transactionTo;

    @BindView(R.id.edit_icon)
    ImageView editIcon;

    public TransactionView(Context context) {
        super(context);
        initView(context, null);
    }

    public TransactionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public TransactionView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView(context, attributeSet);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TransactionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    @CallSuper
    public void initView(Context context, AttributeSet attributeSet) {
        inflate(context, R.layout.global_transaction_view, this);
        // Must follow inflate, since binding looks up the inflated children by id and fails if any
        // is missing.
        ButterKnife.bind(this);

        if (isInEditMode()) {
            // In the layout editor preview, theme colors are loaded from the context before
            // ThemeColors.colorResourceG2 is read below.
            ThemeColors.loadColors(context);
        }

        TypedArray ta = context.obtainStyledAttributes(attributeSet,
                com.sytarix.mbl.MblResources.Styleables.transactionViewAttrs);

        // The indexes are positions in transactionViewAttrs and must match that array's order: 0
        // amount, 1 date, 2 edit drawable, 3 from, 4 show edit icon, 5 negative, 6 to.
        CharSequence amountString = ta.getText(0);
        boolean isNegativeAmount = ta.getBoolean(5, false);
        CharSequence dateString = ta.getText(1);
        CharSequence fromString = ta.getText(3);
        CharSequence toString = ta.getText(6);
        Drawable editIconDrawable = ta.getDrawable(2);
        boolean showEditIcon = ta.getBoolean(4, false);
        // Recycled once every value is read; the setters below use only the copied values.
        ta.recycle();

        editIcon.setColorFilter(Color.BLACK);

        // Without a drawable in XML, the grey edit icon resource is used.
        if (editIconDrawable == null) {
            editIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_edit_grey_icon);
        }

        setAmount(amountString, isNegativeAmount);
        setDateText(dateString);
        setFromText(fromString);
        setToText(toString);
        setEditIconDrawable(editIconDrawable);
        setShowEditIcon(showEditIcon);

        editIcon.setColorFilter(ThemeColors.colorResourceG2);
    }

    public void setDateText(@Nullable CharSequence text) {
        // Null hides the view with GONE; an empty string leaves it visible with no text.
        transactionDate.setVisibility(text != null ? VISIBLE : GONE);
        transactionDate.setText(text);
    }

    public void setFromText(@Nullable CharSequence text) {
        transactionFrom.setVisibility(text != null ? VISIBLE : GONE);
        transactionFrom.setText(text);
    }

    public void setToText(@Nullable CharSequence text) {
        transactionTo.setVisibility(text != null ? VISIBLE : GONE);
        transactionTo.setText(text);
    }

    public void setEditIconDrawable(@Nullable Drawable drawable) {
        editIcon.setImageDrawable(drawable);
    }

    /**
     * The amount view stays visible whatever the text is; only the minus sign is toggled.
     */
    public void setAmount(@Nullable CharSequence text, boolean isNegativeSymbolVisible) {
        transactionAmountNegativeSymbol.setVisibility(isNegativeSymbolVisible ? VISIBLE : GONE);
        transactionAmount.setText(text);
    }

    public void setShowEditIcon(boolean show) {
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        editIcon.setVisibility(show ? VISIBLE : GONE);
    }

}
