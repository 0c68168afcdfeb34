/*
 * Row for one transfer, showing amount, date, from and to accounts, a status with icon, a payment
 * type and an edit icon. All of these go through a TransferItemBinding inflated from
 * R.layout.transfer_item. Every constructor funnels into bindAttributes, which reads the styled
 * XML attributes and passes each through the same public setters callers use later, so XML and
 * code fill the row the same way. The date, from and to setters hide their row on null; the amount
 * setter does not.
 */
package SelvoFen.widgets;

import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import SelvoFen.binding3.TransferItemBinding;
import SelvoFen.util4.AccessibilityUtil;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.resources.Styleables;
import com.sytarix.mbl.functionality.model.transfer.TransferStatus;

public class TransferItemView extends RelativeLayout {

    public TransferItemBinding binding;

    public TransferItemView(Context context) {
        super(context);
        bindAttributes(context, null);
    }

    /**
     * Overrides must call this, since it creates binding, which every setter dereferences. The
     * one-argument constructor passes null attrs, so values then come only from the theme or the
     * defaults given here.
     */
    @androidx.annotation.CallSuper
    public void bindAttributes(Context context, AttributeSet attrs) {
        binding = TransferItemBinding.bind(View.inflate(context, R.layout.transfer_item, this));

        // In the layout editor the theme colours are loaded here, since the app's own loading does
        // not run there.
        if (isInEditMode()) {
            ThemeColors.loadColors(context);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.transferItemView);

        // Attributes are read by index into Styleables.transferItemView, so the indices must match
        // that array's order. Every read must come before recycle.
        CharSequence amountString = typedArray.getText(0);
        CharSequence dateString = typedArray.getText(1);
        CharSequence fromString = typedArray.getText(3);
        CharSequence toString = typedArray.getText(6);
        CharSequence transferStatus = typedArray.getText(7);

        Drawable editIconDrawable = typedArray.getDrawable(2);
        boolean showEditIcon = typedArray.getBoolean(4, false);

        typedArray.recycle();

        // When no edit icon is set in XML, the grey edit icon is used, though it is shown only if
        // the show flag, default false, is set.
        if (editIconDrawable == null) {
            editIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_grey_icon);
        }

        setAmountText(amountString);
        setDateText(dateString);
        setFromText(fromString);
        setToText(toString);
        setInternalTransferStatus(transferStatus);
        setEditIconDrawable(editIconDrawable);
        setShowEditIcon(showEditIcon);

    }

    /**
     * Forces the edit icon visible and swaps in the grey edit icon tinted with colorResourceS0,
     * whatever drawable was set before.
     */
    public void resetEditIcon(){
        binding.transactionEditIcon.setVisibility(VISIBLE);
        setEditIconDrawable(DrawableUtils.tintResourceDrawable(getContext(), R.drawable.ic_edit_grey_icon,
                ThemeColors.colorResourceS0));
    }

    public ImageView getEditIcon(){
        return binding.transactionEditIcon;
    }

    public void setAmountText(@Nullable CharSequence amount) {
        binding.transactionAmount.setText(amount);
    }

    /**
     * Null hides the date row, but an empty string keeps it visible with no text.
     */
    public void setDateText(@Nullable CharSequence date) {
        binding.transactionDate.setVisibility(date != null ? VISIBLE : GONE);
        binding.transactionDate.setText(date);
    }

    /**
     * Accessibility text is cleared each time the icon is swapped.
     */
    public void setEditIconDrawable(@Nullable Drawable drawable) {
        binding.transactionEditIcon.setImageDrawable(drawable);
        AccessibilityUtil.clearAccessibilityText(binding.transactionEditIcon);
    }

    public void setFromText(@Nullable CharSequence from) {
        binding.transactionFromAccount.setVisibility(from != null ? VISIBLE : GONE);
        binding.transactionFromAccount.setText(from);
    }

    /**
     * A null status changes nothing: the row keeps its previous visibility, text and icon. A
     * non-null status is upper-cased before the TransferStatus lookup, so "pending" and "PENDING"
     * pick the same icon, while the row shows the text as given.
     */
    public void setInternalTransferStatus(CharSequence status) {
        // shows the status text together with the icon of its transfer status
        if (status != null) {
            binding.transactionStatus.setVisibility(VISIBLE);

            Drawable statusDrawable = ContextCompat.getDrawable(getContext(), TransferStatus.getStatus
                    (status.toString().toUpperCase()).getIcon());
            binding.transactionStatus.setCompoundDrawablesWithIntrinsicBounds(statusDrawable, null, null, null);
            binding.transactionStatus.setText(status);
        }
    }

    /**
     * Always makes the payment-type row visible, even for null or empty text.
     */
    public void setPaymentType(CharSequence statusString) {
        binding.transactionPaymentType.setVisibility(VISIBLE);
        binding.transactionPaymentType.setText(statusString);
    }

    public void setShowEditIcon(boolean visible) {
        binding.transactionEditIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setToText(@Nullable CharSequence to) {
        binding.transactionToAccount.setVisibility(to != null ? VISIBLE : GONE);
        binding.transactionToAccount.setText(to);
    }

    /**
     * Passes the real attrs, so values set in XML reach the setters through bindAttributes.
     */
    public TransferItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindAttributes(context, attrs);
    }

    public TransferItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindAttributes(context, attrs);
    }

    @TargetApi(21)
    public TransferItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bindAttributes(context, attrs);
    }
}
