/*
 * A data-binding class for a budgets category row that shows or hides three views according to
 * three boolean variables. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The constructors map the inflated layout into an
 * array of view slots, hand them to the superclass and start with a full rebind.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.CategoryContracts;

public class SpendingBudgetsCategoryBinding extends BudgetsCategoryItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 4 to 13 of the 14-slot array that mapBindings fills. Slots 0 to 3 are
     * not listed here, so those views come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit 0x1 dirty, 0x2 selected, 0x8 editable, 0x10 full rebind.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.horizontal_guideline, 4);
        sViewsWithIds.put(R.id.vw_budgets_category_chart_wrapper, 5);
        sViewsWithIds.put(R.id.vw_budgets_category_chart, 6);
        sViewsWithIds.put(R.id.vw_budgets_category_name_wrapper, 7);
        sViewsWithIds.put(R.id.vw_budgets_category_name, 8);
        sViewsWithIds.put(R.id.vw_budgets_category_amount_wrapper, 9);
        sViewsWithIds.put(R.id.vw_budgets_category_amount1, 10);
        sViewsWithIds.put(R.id.vw_budgets_category_amount2, 11);
        sViewsWithIds.put(R.id.vw_budgets_category_amount3, 12);
        sViewsWithIds.put(R.id.vw_budgets_category_divider, 13);
    }

    public SpendingBudgetsCategoryBinding(@Nullable DataBindingComponent dataBindingComponent,
                                          @NonNull View view) {
        // mapBindings walks the view tree once and returns 14 slots. The three-argument
        // constructor then casts each slot to its expected type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use. Any set bit
        // means an update is still waiting.
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit. Each of executeBindings' masks (17, 18 and 24) includes
            // it, so the next pass updates all three views regardless of which setters ran.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Returns false for an unknown variableId so the caller knows the variable was not handled. A
     * null value for one of the Boolean variables fails on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable ids: 51 dirty, 44 selected, 78 selected category, 49 editable.
        if (51 == variableId) {
            setDirty((Boolean) value);
        } else if (44 == variableId) {
            setSelected((Boolean) value);
        } else if (78 == variableId) {
            setSelectedCategory((CategoryContracts.CategoryClickListener) value);
        } else if (49 != variableId) {
            return false;
        } else {
            setEditable((Boolean) value);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int i2;
        int i3;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets a new bit for the next pass rather than having it cleared unseen.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z = this.dirty;
        boolean z2 = this.selected;
        boolean z3 = this.editable;
        // 17 is the dirty bit plus the full-rebind bit. The same pairing gives 18 for selected and
        // 24 for editable.
        long j2 = j & 17;
        int i4 = 0;
        if (j2 != 0) {
            if (j2 != 0) {
                if (z) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. arrowIcon shows only while dirty is
            // true, and the same rule applies to iconView with selected and statusText with
            // editable.
            i3 = !z ? 8 : 0;
        } else {
            i3 = 0;
        }
        long j3 = j & 18;
        if (j3 != 0) {
            if (j3 != 0) {
                if (z2) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            i2 = !z2 ? 8 : 0;
        } else {
            i2 = 0;
        }
        long j4 = j & 24;
        if (j4 != 0) {
            if (j4 != 0) {
                if (z3) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (!z3) {
                i4 = 8;
            }
        }
        // Worked case: setSelected(false) alone leaves j = 2. Only j & 18 is non-zero, so iconView
        // is set to GONE and arrowIcon and statusText keep their current visibility.
        if ((j & 18) != 0) {
            this.iconView.setVisibility(i2);
        }
        if ((j & 17) != 0) {
            this.arrowIcon.setVisibility(i3);
        }
        if ((j & 24) != 0) {
            this.statusText.setVisibility(i4);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setSelectedCategory(@Nullable CategoryContracts.CategoryClickListener categoryClickListener) {
        this.selectedCategory = categoryClickListener;
    }

    public SpendingBudgetsCategoryBinding(DataBindingComponent dataBindingComponent,
                                          View view,
                                          Object[] objArr) {
        // Slot order matters: 1 and 3 are image views, 2 is a text view, and 4 to 13 follow
        // sViewsWithIds. Slot 0 is the root, handled below.
        super(dataBindingComponent, view, 0, (Guideline) objArr[4], (AppCompatImageView) objArr[1],
                (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[11],
                (AppCompatTextView) objArr[12], (LinearLayout) objArr[9],
                (PieChart) objArr[6], (FrameLayout) objArr[5], (View) objArr[13],
                (AppCompatTextView) objArr[8], (LinearLayout) objArr[7],
                (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[2]);
        // Set to all ones, but invalidateAll at the end of the constructor overwrites it with 16
        // and schedules the first full bind.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the tags of the root and the three views that executeBindings updates, once
        // mapping has used them.
        constraintLayout.setTag(null);
        this.iconView.setTag(null);
        this.arrowIcon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
