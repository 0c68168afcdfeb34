/*
 * Keeps the amount, tax and total texts and a divider in step with the LiveData values of one
 * TipState. setAmountModel and invalidateAll set bits in dirtyFlags and request a rebind. Each
 * later LiveData change comes back through onFieldChange to one onChange method, which sets that
 * field's bit. executeBindings then takes and clears the bits under the lock, reads only the
 * LiveData whose masks match, registers them in slots 0 to 3, and writes only the views tied to
 * those bits. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.bindingadapters.MobileAcceptAppCompatTextViewBindingAdapters;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import java.math.BigDecimal;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.mobileaccept.tip.TipController.TipState;
import com.sytarix.mbl.android.module.accounts.BR;

/**
 * Binds TipState to the amount, tax and total texts. Each model field has its own dirty bit, so
 * a single field change rewrites only its own view. The calculator's state hands out the tax
 * percent as getGrandTotal and the tax amount as getTipTotal (MobileAcceptPaymentCalculator).
 */
public class AmountTaxViewBindingImpl extends AppCompatTextViewsBinding {

    /**
     * Null means this layout includes no other bound layouts, so mapBindings finds every view in
     * this one view tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps view ids to slots in the array built by mapBindings, for views that are found by id
     * rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 total, 2 amount, 4 details visible, 8 tax percent, 16 model replaced, 32 full
     * refresh from invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Slot 0 of the mapped array, taken by the array constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The title text is slot 5, matching its cast in the array constructor. It is never
        // written by executeBindings().
        sparseIntArray.put(R.id.title_text, 5);
    }

    public AmountTaxViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills an array of 6 entries, slots 0 to 5, which the
        // array constructor casts to the view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set from another thread are seen
        // here.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone already matches every field mask (49,
            // 50, 52 and 56), so older bits would add nothing.
            this.dirtyFlags = 32L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Case numbers must match the slot ids passed to updateLiveDataRegistration in executeBindings(): 0 total, 1 amount, 2 visible,
        // 3 tax percent.
        switch (i) {
            case 0:
                // i2 is the property id. The onChange methods act only on BR._all, which is the id
                // a LiveData change reports.
                return onChangeTotal((LiveData) obj, i2);
            case 1:
                return onChangeAmount((LiveData) obj, i2);
            case 2:
                return onChangeVisible((LiveData) obj, i2);
            case 3:
                return onChangeTaxPercent((LiveData) obj, i2);
            default:
                // Slots other than 0 to 3 are never registered by this binding, so nothing becomes
                // dirty and no rebind follows.
                return false;
        }
    }

    @Override
    public void setAmountModel(@Nullable TipState model) {
        this.amountModel = model;
        synchronized (this) {
            // Bit 16 is part of every field mask in executeBindings(), so a new model refreshes all four text
            // views.
            this.dirtyFlags |= 16;
        }
        // notifyPropertyChanged tells listeners on the binding itself that amountModel changed;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(BR.amountModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Other variable ids are refused with false, so the caller can tell the variable was not
        // set here.
        if (BR.amountModel != i) {
            return false;
        }
        // The cast throws ClassCastException if obj is not a TipState.
        setAmountModel((TipState) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and zeroing the bits together under the lock means a change that arrives while
        // the views are being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TipState model = this.amountModel;
        BigDecimal total;
        BigDecimal taxPercent;
        BigDecimal amount;
        int visibility;
        // 63 is the union of bits 1 to 32. With none of them set, the locals keep their defaults,
        // and no view is written because every write below checks its own mask.
        if ((j & 63) != 0) {
            // Mask 49 is bits 32, 16 and 1. Example: after only onChangeAmount, j is 2, so j & 49
            // is 0 and total stays null, but totalText is left alone because its write at the end
            // checks the same mask.
            if ((j & 49) != 0) {
                LiveData<BigDecimal> totalData;
                if (model != null) {
                    totalData = model.getTipTotal();
                } else {
                    totalData = null;
                }
                // Registering in slot 0 routes later changes of this LiveData to case 0 of
                // onFieldChange. Passing null when the model is null drops the observer from the
                // previous model.
                updateLiveDataRegistration(0, totalData);
                if (totalData != null) {
                    // getValue is null until the LiveData is first set, and the adapter then
                    // receives that null.
                    total = totalData.getValue();
                } else {
                    total = null;
                }
            } else {
                total = null;
            }
            // Mask 50 is bits 32, 16 and 2, the amount bit.
            if ((j & 50) != 0) {
                LiveData<BigDecimal> amountData;
                if (model != null) {
                    amountData = model.getSubTotal();
                } else {
                    amountData = null;
                }
                // Slot 1 pairs with case 1 of onFieldChange.
                updateLiveDataRegistration(1, amountData);
                if (amountData != null) {
                    amount = amountData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            // Mask 52 is bits 32, 16 and 4, the visibility bit.
            long visibleFlags = j & 52;
            if (visibleFlags != 0) {
                LiveData<Boolean> visibleData;
                if (model != null) {
                    visibleData = model.getTipEnabled();
                } else {
                    visibleData = null;
                }
                // Slot 2 pairs with case 2 of onFieldChange.
                updateLiveDataRegistration(2, visibleData);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the views.
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if (visibleFlags != 0) {
                    if (visible) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if (visible) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the hidden views take no layout
                    // space.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            } else {
                visibility = 0;
            }
            // Mask 56 is bits 32, 16 and 8, the tax percent bit, and its LiveData goes to slot 3.
            if ((j & 56) != 0) {
                LiveData<BigDecimal> taxPercentData;
                if (model != null) {
                    taxPercentData = model.getGrandTotal();
                } else {
                    taxPercentData = null;
                }
                updateLiveDataRegistration(3, taxPercentData);
                if (taxPercentData != null) {
                    taxPercent = taxPercentData.getValue();
                } else {
                    taxPercent = null;
                }
            } else {
                taxPercent = null;
            }
        } else {
            taxPercent = null;
            total = null;
            visibility = 0;
            amount = null;
        }
        // Uses the same mask 52 as the read above, so the default 0 from a skipped read is never
        // written.
        if ((j & 52) != 0) {
            this.divider.setVisibility(visibility);
            this.taxText.setVisibility(visibility);
            this.totalText.setVisibility(visibility);
        }
        if ((j & 50) != 0) {
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewWithBigDecimalAmount(this.amountText, amount);
        }
        if ((j & 56) != 0) {
            // Besides the value, the percent adapter gets the TAX_PERCENT format and a true flag.
            // Their effect is decided inside the adapter.
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewWithBigDecimalPercent(this.taxText, taxPercent, MobileAcceptBigDecimalFormat.TAX_PERCENT, true);
        }
        if ((j & 49) != 0) {
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewWithBigDecimalAmount(this.totalText, total);
        }
    }

    public final boolean onChangeVisible(LiveData<Boolean> visibleData, int i) {
        // Property ids other than BR._all leave the flags untouched and return false, so no rebind
        // is requested.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 matches only mask 52, which rewrites the visibility of the divider, tax and
            // total views.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeAmount(LiveData<BigDecimal> amountData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches only mask 50, so only amountText is rewritten.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTotal(LiveData<BigDecimal> totalData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 matches only mask 49, so only totalText is rewritten.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTaxPercent(LiveData<BigDecimal> taxPercentData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 8 matches only mask 56, so only taxText is rewritten.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public AmountTaxViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots: 0 root, 1 tax, 2 total, 3 divider, 4 amount, 5 title. Changing an index needs
        // matching changes to VIEWS_WITH_IDS and the count passed to mapBindings.
        super(dataBindingComponent, view, 4, (View) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        // invalidateAll below overwrites this -1 with bit 32 alone.
        this.dirtyFlags = -1L;
        // The base class keeps only the child views, so the root from slot 0 is held here.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the binding tags that mapBindings used to find these views. titleText, found by
        // id, is not touched.
        constraintLayout.setTag(null);
        this.divider.setTag(null);
        this.amountText.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(view);
        invalidateAll();
    }
}
