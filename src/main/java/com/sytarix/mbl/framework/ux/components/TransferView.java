/*
 * Shows one transfer item from the transfer_item layout: amount, date, from and to accounts, a
 * payment type and an edit icon. initView inflates the layout, binds the six fields through
 * TransferView_ViewBinding, reads the TransactionView styled attributes and pushes them through
 * the setters. The date, from and to setters hide their view when given null, so unset attributes
 * leave those views gone.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.accessibility.DrawableUtils;

/**
 * Layout for the Transfer Item component
 */
public class TransferView extends RelativeLayout
{
    //region - constants ---------------------------------------------------------------------------------------------

    static final String TAG = "TransferView";

    //endregion
    //region - init --------------------------------------------------------------------------------------------------

    public TransferView(Context context)
    {
        super(context);

        initView(context, null);
    }

    public TransferView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initView(context, attrs);
    }

    /**
     * Shows the icon and replaces it with the edit circle tinted in the primary color, unlike the
     * default chosen in initView, which is tinted in the secondary color.
     */
    public void showDefaultEditIcon()
    {
        editIcon.setVisibility(View.VISIBLE);
        setEditIconDrawable(DrawableUtils.tinted(getContext(), R.drawable.ic_edit_circle, Colors.primary));
    }

    public void initView(Context context, AttributeSet attrs)
    {
        inflate(context, R.layout.transfer_item, this);
        ButterKnife.bind(this);

        // the layout editor preview needs the colors loaded first
        if (isInEditMode())
        {
            Colors.load(context);
        }

        // attrs is null when this is called from the one-argument constructor; the reads then
        // return their defaults, which are null text, no drawable and false.
        TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.TransactionView);

        CharSequence amountText = arr.getText(0);
        CharSequence dateText = arr.getText(1);
        CharSequence fromText = arr.getText(3);
        CharSequence toText = arr.getText(6);
        // This local Drawable shadows the ImageView field editIcon; the setters below act on the
        // field.
        Drawable editIcon = arr.getDrawable(2);
        boolean showEditIcon = arr.getBoolean(4, false);

        arr.recycle();

        // Without an icon attribute the edit circle is used, tinted with Colors.secondary.
        if (editIcon == null)
        {
            editIcon = DrawableUtils.tinted(context, R.drawable.ic_edit_circle, Colors.secondary);
        }

        setAmountText(amountText);
        setDateText(dateText);
        setFromText(fromText);
        setToText(toText);
        setEditIconDrawable(editIcon);
        // The icon starts hidden unless the attribute is true.
        setShowEditIcon(showEditIcon);
    }

    //endregion
    //region - gets/sets ---------------------------------------------------------------------------------------------

    public void setAmountText(CharSequence amount)
    {
        transactionAmount.setText(amount);
    }

    public void setDateText(CharSequence date)
    {
        // Only null hides the view; an empty string still shows it.
        transactionDate.setVisibility((date != null ? View.VISIBLE : View.GONE));
        transactionDate.setText(date);
    }

    public void setEditIconDrawable(Drawable editIconDrawable)
    {
        editIcon.setImageDrawable(editIconDrawable);
    }

    public void setFromText(CharSequence from)
    {
        transactionFrom.setVisibility((from != null ? View.VISIBLE : View.GONE));
        transactionFrom.setText(from);
    }

    public void setPaymentType(CharSequence pay)
    {
        // The view is always made visible, even for null text; no other method here hides it
        // again.
        paymentType.setVisibility(View.VISIBLE);
        paymentType.setText(pay);
    }

    public void setShowEditIcon(boolean showEditIcon)
    {
        editIcon.setVisibility((showEditIcon ? View.VISIBLE : View.GONE));
    }

    public void setToText(CharSequence to)
    {
        transactionTo.setVisibility((to != null ? View.VISIBLE : View.GONE));
        transactionTo.setText(to);
    }

    //endregion
    //region - binder fields -----------------------------------------------------------------------------------------

    @BindView(R.id.transaction_amount) TextView transactionAmount;
    @BindView(R.id.transaction_date) TextView transactionDate;
    @BindView(R.id.transaction_from_account) TextView transactionFrom;
    @BindView(R.id.transaction_to_account) TextView transactionTo;
    @BindView(R.id.transaction_edit_icon) ImageView editIcon;
    @BindView(R.id.transaction_payment_type) TextView paymentType;

    //endregion
}
