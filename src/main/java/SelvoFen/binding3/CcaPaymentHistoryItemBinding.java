/*
 * Binds a payment-history row to a PaymentHistoryItemViewData by pushing its values into the row's
 * views. setViewModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings
 * later reads and clears the dirty bits under the object lock, builds display strings and a
 * drawable, and writes them to the views. The constructor takes views from an array mapped by
 * index, clears their tags and calls invalidateAll, so the first binding pass always runs.
 */
package SelvoFen.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.Helpers.DateUtils;

import java.time.OffsetDateTime;

public class CcaPaymentHistoryItemBinding extends CcaPaymentHistoryPaymentListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression; the static block gives
     * cca_payment_history_item slot 6 of the mapped view array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 marks invalidateAll; every read and write shown here
     * happens inside synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cca_payment_history_item, 6);
    }

    public CcaPaymentHistoryItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the length of the mapped view array, whose slots 0 to 6 are read by the
        // three-argument constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than ORing, replacing any pending bits; executeBindings still
            // treats it as dirty because it tests mask 3, which covers both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 62 is the binding id of the viewModel variable
        if (62 != i) {
            // Any other variable ID is ignored and reported as not handled.
            return false;
        }
        // The cast throws ClassCastException if obj is not a PaymentHistoryItemViewData; null
        // passes through and clears the model.
        setViewModel((PaymentHistoryItemViewData) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PaymentHistoryItemViewData paymentHistoryItemViewData) {
        this.mViewModel = paymentHistoryItemViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public CcaPaymentHistoryItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (ConstraintLayout) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5]);
        // All bits are set first, but invalidateAll at the end of the constructor overwrites them
        // to 2, so the pending state after construction is 2.
        this.mDirtyFlags = -1L;
        this.paymentDate.setTag(null);
        this.paymentAmount.setTag(null);
        this.paymentStatus.setTag(null);
        this.payeeName.setTag(null);
        this.paymentReference.setTag(null);
        // Slot 0 of the mapped array is the RelativeLayout root.
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String str = null;
        String str2;
        String str3;
        String str5;
        Drawable drawable;
        int i = 0;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel call after this point sets
            // fresh bits for a later pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        PaymentHistoryItemViewData paymentHistoryItemViewData = this.mViewModel;
        Integer textRes = null;
        if ((j & 3) != 0) {
            OffsetDateTime dateTime;
            String payerAccount;
            kotlin.Pair<Integer, Integer> referenceResources;
            // With a null model every source value stays null, so the texts are set to null and
            // both resource IDs unbox to 0.
            if (paymentHistoryItemViewData != null) {
                dateTime = paymentHistoryItemViewData.getMoneyTransferDateTime();
                payerAccount = paymentHistoryItemViewData.getPayerName();
                str2 = paymentHistoryItemViewData.getPayeeName();
                referenceResources = paymentHistoryItemViewData.getStatusDisplay();
                str = paymentHistoryItemViewData.getFormattedAmount();
            } else {
                dateTime = null;
                payerAccount = null;
                str = null;
                str2 = null;
                referenceResources = null;
            }
            str3 = DateUtils.formatNumericDate(dateTime);
            // The payer name fills a format string resource; the resulting text goes to the
            // payeeName view, while the value from getPayeeName goes to paymentStatus below.
            str5 = this.payeeName.getResources().getString(R.string.cca_payment_history_payment_payer_account_from, payerAccount);
            Integer iconRes;
            // The pair's first element is used as the icon resource and its second as the text
            // resource.
            if (referenceResources != null) {
                textRes = referenceResources.getSecond();
                iconRes = referenceResources.getFirst();
            } else {
                iconRes = null;
            }
            // safeUnbox turns a null Integer into 0.
            i = ViewDataBinding.safeUnbox(textRes);
            int i2 = ViewDataBinding.safeUnbox(iconRes);
            drawable = ContextCompat.getDrawable(getRoot().getContext(), i2);
        } else {
            str3 = null;
            str5 = null;
            drawable = null;
            str2 = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.paymentDate, str3);
            TextViewBindingAdapter.setText(this.paymentAmount, str);
            TextViewBindingAdapter.setText(this.paymentStatus, str2);
            TextViewBindingAdapter.setText(this.payeeName, str5);
            // The int overload treats i as a string resource ID, not as a number to display.
            this.paymentReference.setText(i);
            TextViewBindingAdapter.setDrawableStart(this.paymentReference, drawable);
        }
    }
}
