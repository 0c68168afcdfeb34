/*
 * Data-binding implementation for one payment-history row that fills five text views from an
 * AclsPaymentHistoryPaymentsViewData. The constructors map the inflated layout into a seven-slot
 * array, hand most views to the superclass, clear their tags and call invalidateAll. setViewModel,
 * or setVariable with id 62, stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads the model and writes amount, date, names and a count text with its
 * start drawable. dirtyFlags, guarded by synchronizing on this, is the state shared by the setters
 * and the binding pass.
 */
package SelvoFen.binding3;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData;
import SelvoFen.Helpers.DateUtils2;

import java.time.OffsetDateTime;

public class PaymentHistoryItemBinding extends AclsPaymentHistoryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray viewIdResMap = new SparseIntArray();
        // Only this view is located by id, into slot 6; mapBindings fills the other six slots from
        // the binding tags in the layout.
        viewsWithIds = viewIdResMap;

        viewIdResMap.put(R.id.acls_payment_history_item, 6);
    }

    // Views
    @NonNull
    public final RelativeLayout rootLayout;
    // Status bit flags
    public long dirtyFlags = -1;

    public PaymentHistoryItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so this bit
            // alone makes it rewrite every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public PaymentHistoryItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);

        // Clears the tags that mapBindings used to place these views. setRootTag then records this
        // binding on the root, and invalidateAll runs last so every field is assigned before a
        // pass can read it.
        firstText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        fifthText.setTag(null);
        secondText.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((AclsPaymentHistoryPaymentsViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AclsPaymentHistoryPaymentsViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new model; with 0x2 from invalidateAll, these are the only bits
            // executeBindings checks.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 62 that setVariable accepts, then schedules the pass
        // that applies the model.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        // Field variables
        AclsPaymentHistoryPaymentsViewData viewModel = this.viewModel;

        // ViewModel variables
        kotlin.Pair<Integer, Integer> countValues = null;
        String accountAmount = null;
        String payeeAccount = null;
        Drawable countImage = null;
        String formattedDate = null;
        OffsetDateTime offsetDateTime = null;
        String formattedAccountDisplayName = null;
        String resolvedString = null;
        Resources resources = null;
        Integer countText = null;
        Integer image = null;
        int intValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value stays null, including countValues, so both ids unboxed
            // below become 0.
            if (viewModel != null) {
                accountAmount = viewModel.getFormattedAmount();
                payeeAccount = viewModel.getNickName();
                resolvedString = viewModel.getAccountDisplayName();
                countValues = viewModel.getCountRange();
                offsetDateTime = viewModel.getDateOfPayment();
            }
            if (countValues != null) {
                // The pair's second element is used as a string resource id for secondText, and
                // its first as a drawable resource id for that view's start icon.
                countText = countValues.getSecond();
                image = countValues.getFirst();
            }

            resources = fifthText.getResources();
            formattedAccountDisplayName = resources.getString(R.string.acls_payment_history_payment_payer_account_from, payeeAccount);
            formattedDate = DateUtils2.formatNumericDate(offsetDateTime);
            intValue = safeUnbox(countText);
            int intValue3 = safeUnbox(image);
            countImage = ContextCompat.getDrawable(getRoot().getContext(), intValue3);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(firstText, accountAmount);
            TextViewBindingAdapter.setText(thirdText, formattedDate);
            TextViewBindingAdapter.setText(fourthText, resolvedString);
            TextViewBindingAdapter.setText(fifthText, formattedAccountDisplayName);
            // setText(int) treats intValue as a string resource id, not as a number to display.
            secondText.setText(intValue);
            TextViewBindingAdapter.setDrawableStart(secondText, countImage);
        }
    }
}
