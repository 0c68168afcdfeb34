/*
 * Concrete binding for payment_detail that turns three bound variables into view visibility, text
 * and colour. Each setter stores its value, ORs its bit into dirtyFlags under the instance lock
 * and requests a rebind. executeBindings then swaps the flags to zero under the same lock and, for
 * each group whose mask hits that snapshot, recomputes values from the stored fields and writes
 * them to the views. The included errorItem binding is kept in step: the lifecycle owner,
 * invalidation, pending checks and execution are forwarded to it. Its BR._all notifications mark
 * this binding dirty through onFieldChange.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.bindingadapters.MobileAcceptAppCompatTextViewBindingAdapters;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.math.BigDecimal;

import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccept.payment.PaymentState.Result;

/**
 * Dirty bits are 0x1 for errorItem, 0x2 for secondaryVisible, 0x4 for primaryVisible, 0x8 for
 * amount and 0x10 for a full refresh. executeBindings() tests the masks 0x12, 0x14 and 0x18, so 0x10 alone
 * refreshes every group.
 */
public class PaymentDetailBindingImpl extends PaymentDetailBinding2 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sparseIds;

    static {
        // There are 18 slots, matching the count passed to mapBindings and the highest index, 17, in
        // sparseIds.
        includes = new ViewDataBinding.IncludedLayouts(18);
        // The included error layout sits inside the view at index 1, which is secondaryRow. Its
        // binding lands at index 9, which the constructor casts to ImageTextButtonBinding.
        includes.setIncludes(1, new String[]{"mobile_accept_payment_history_list_item_error"}, new int[]{9},
                new int[]{R.layout.mobile_accept_payment_history_list_item_error});

        // Views found by id fill indexes 10 to 17. Indexes 0 to 8 are the views whose tags the
        // constructor clears, and 9 is the include.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.cardContainer, 10);
        sparseIds.put(R.id.iconImage, 11);
        sparseIds.put(R.id.primaryButton, 12);
        sparseIds.put(R.id.retryButton, 13);
        sparseIds.put(R.id.doneButton, 14);
        sparseIds.put(R.id.cancelButton, 15);
        sparseIds.put(R.id.bottomGuideline, 16);
        sparseIds.put(R.id.topGuideline, 17);
    }

    /**
     * This starts with every bit set. The constructor's invalidateAll() call replaces it with 16 before the
     * first executeBindings().
     */
    public long dirtyFlags = -1L;

    public PaymentDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills an 18-slot array from the include table and
        // sparseIds. The constructor below then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, sparseIds));
    }

    public PaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because errorItem is local field 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1,  // number of local field bindings
                (Guideline) bindings[17], (Guideline) bindings[16], (CardView) bindings[10], (ImageTextButtonBinding) bindings[9],
                (Group) bindings[8], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[2], (RippleButton) bindings[12],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (NestedScrollView) bindings[0], (RippleButton) bindings[13],
                (RecyclerView) bindings[5], (Group) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (RippleButton) bindings[15], (RippleButton) bindings[14]);
        // Links the included binding to this one as its container.
        setContainedBinding(errorItem);
        // Clears the binding tags on the mapped views once mapBindings has read them.
        amountGroup.setTag(null);
        primaryRow.setTag(null);
        secondaryRow.setTag(null);
        historyList.setTag(null);
        scrollView.setTag(null);
        detailList.setTag(null);
        detailGroup.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) later returns
        // it.
        setRootTag(root);
        // This call comes last so that every field is assigned before the full-refresh bit 0x10 is
        // set and the first pass is requested.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        errorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if any of its own bits is set. Otherwise the answer comes from
        // errorItem, so a dirty include keeps the whole layout pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return errorItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 16 alone matches every mask in executeBindings and
            // older bits would add nothing.
            dirtyFlags = 16L;
        }
        errorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException from the cast. An unknown id leaves
        // all state untouched and returns false.
        if (BR.secondaryVisible == variableId) {
            setSecondaryVisible((Boolean) value);
        } else if (BR.primaryVisible == variableId) {
            setPrimaryVisible((Boolean) value);
        } else if (BR.amount == variableId) {
            setAmount((Result) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorItem. Any other id is not observed and yields false.
        switch (localFieldId) {
            case 0:
                return onErrorItemChanged((ImageTextButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class the change was taken up, so it requests a rebind.
     */
    public final boolean onErrorItemChanged(ImageTextButtonBinding errorItem, int fieldId) {
        // Only BR._all marks the layout. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags happen together under the lock. A setter that runs during
        // this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read once into locals, so every group in this pass uses the same values.
        Boolean secondaryVisible = this.secondaryVisible;
        Boolean primaryVisible = this.primaryVisible;
        Result amount = this.amount;

        // 0x12 is the secondaryVisible bit 0x2 plus the full-refresh bit 0x10.
        long dirtyFlagsSecondary = dirtyFlags & 0x12L;

        int secondaryVisibilityValue = 0;
        if (dirtyFlagsSecondary != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag ends up hiding its view.
            boolean isSecondaryVisible = ViewDataBinding.safeUnbox(secondaryVisible);
            if ((dirtyFlagsSecondary != 0)) {
                dirtyFlags |= isSecondaryVisible ? 16384L : 8192L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, setSecondaryVisible(false)
            // gives 8, and primaryRow is hidden further down.
            secondaryVisibilityValue = isSecondaryVisible ? 0 : 8;
        }

        // 0x14 is the primaryVisible bit 0x4 plus 0x10; the result later drives detailList.
        long dirtyFlagsPrimary = dirtyFlags & 0x14L;

        int primaryVisibilityValue = 0;
        if (dirtyFlagsPrimary != 0L) {
            boolean isPrimaryVisible = ViewDataBinding.safeUnbox(primaryVisible);
            if (dirtyFlagsPrimary != 0L) {
                dirtyFlags |= isPrimaryVisible ? 256L : 128L;
            }
            primaryVisibilityValue = isPrimaryVisible ? 0 : 8;
        }

        // 0x18 is the amount bit 0x8 plus 0x10. This group feeds amountGroup, historyList,
        // detailGroup, the amount colour and both texts.
        long dirtyFlagsAmount = dirtyFlags & 0x18L;

        // These defaults are never written when the amount group is clean, because the view
        // updates below test the same mask.
        int colorId = 0;
        int dirtyFlagVisibility = 0;
        BigDecimal amountValue = null;
        int amountVisibilityValue = 0;
        int resultMessageId = 0;
        boolean hasResultMessage = false;
        if (dirtyFlagsAmount != 0L) {
            // instanceof is false for null, so a null amount counts as neither an error nor a
            // success.
            boolean isError = amount instanceof Result.Error;
            boolean isSuccess = amount instanceof Result.Success;

            if (dirtyFlagsAmount != 0L) {
                dirtyFlags |= isError ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isSuccess ? 0x1040L : 0x820L;
            }

            // Without a result the message id stays 0 and the amount stays null.
            if (amount != null) {
                resultMessageId = amount.getDescriptionRes();
                amountValue = amount.getAmount();
            }

            // An error shows amountGroup and hides the lists, and a success does the reverse.
            // Example: a Result.Success gives amountGroup 8, historyList and detailGroup 0, and
            // the success colour. A null amount gives 8 to all three and the error colour.
            amountVisibilityValue = isError ? 0 : 8;
            dirtyFlagVisibility = isSuccess ? 0 : 8;

            int amountColorId = isSuccess
                    ? com.sytarix.mbl.android.module.uicomponents.R.color.colorSuccess
                    : com.sytarix.mbl.android.module.uicomponents.R.color.colorError;
            // Resolves the colour resource to an int colour through the text view's context.
            colorId = ViewDataBinding.getColorFromResource(this.amountText, amountColorId);

            // A description id of 0 means there is no message, and that choice sets 0x400 or 0x200
            // below.
            hasResultMessage = (resultMessageId != 0);

            if ((dirtyFlags & 0x18L) != 0L) {
                if (hasResultMessage) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // 0x400 is only set when the result carries a message resource
        String resultMessage = (dirtyFlags & 0x400L) != 0L ? getRoot().getContext().getString(resultMessageId) : null;
        long dirtyFlagsText = dirtyFlags & 0x18L;
        // Null when the amount group is clean. Otherwise it is the resolved message, or an empty
        // string that clears dateText when there is no message.
        String datetimeValue = dirtyFlagsText != 0L ? (hasResultMessage ? resultMessage : "") : null;

        if (dirtyFlagsText != 0L) {
            this.amountGroup.setVisibility(amountVisibilityValue);
            this.historyList.setVisibility(dirtyFlagVisibility);
            this.detailGroup.setVisibility(dirtyFlagVisibility);
            this.amountText.setTextColor(colorId);
            // The amount reaches the project's adapter as a BigDecimal, which is null when no
            // result is bound.
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewWithBigDecimalAmount(this.amountText, amountValue);
            TextViewBindingAdapter.setText(this.dateText, datetimeValue);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            // primaryRow follows secondaryVisible through the 0x12 mask, and detailList below
            // follows primaryVisible through 0x14.
            this.primaryRow.setVisibility(secondaryVisibilityValue);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.detailList.setVisibility(primaryVisibilityValue);
        }
        // Runs the included binding's pending work after this layout's own views are updated.
        ViewDataBinding.executeBindingsOn(errorItem);
    }

    @Override
    public void setPrimaryVisible(@androidx.annotation.Nullable Boolean value) {
        // The value is stored before the bit is set, so the next executeBindings() sees it. Each setter owns one
        // bit: 0x2, 0x4 or 0x8.
        this.primaryVisible = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Observers of the bindable property are notified first. requestRebind then schedules the
        // pass instead of running it here.
        notifyPropertyChanged(BR.primaryVisible);
        super.requestRebind();
    }

    @Override
    public void setSecondaryVisible(@androidx.annotation.Nullable Boolean value) {
        this.secondaryVisible = value;
        synchronized (this) {
            // Bit 0x2 is what the 0x12 mask in executeBindings tests for primaryRow.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.secondaryVisible);
        super.requestRebind();
    }

    @Override
    public void setAmount(@androidx.annotation.Nullable Result value) {
        this.amount = value;
        synchronized (this) {
            // Bit 0x8 reruns the whole amount group, including a fresh string lookup whenever a
            // message id is present.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
}
