/*
 * Controls which parts of a spending tile are shown, based on the integer tileIndex. Setting
 * tileIndex through setTileIndex or setVariable marks bit 0 dirty and requests a rebind, and
 * invalidateAll marks a full rebind. executeBindings then snapshots and clears the flags under a
 * lock. When either bit is set, it sets visibility on two FrameLayouts and four text views.
 * tileData is stored, but no binding step reads it.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileContract;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpendingTileViewBinding extends SpendingTileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 7 to 11 of the 12-entry bindings array by view id, and the constructor
        // reads them back; for example, vw_spending_divider lands in bindings[10].
        sViewsWithIds.put(R.id.vw_spending_widget, 7);
        sViewsWithIds.put(R.id.vw_spending_tile, 8);
        sViewsWithIds.put(R.id.vw_touch_interceptor, 9);
        sViewsWithIds.put(R.id.vw_spending_divider, 10);
        sViewsWithIds.put(R.id.vw_spending_see_all, 11);
    }

    // bit 0: tileIndex changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView4;

    // ================== SpendingTileViewBinding() ==================== //
    public SpendingTileViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one. mapBindings walks root and fills the array
        // that the three-argument constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SpendingTileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (RippleButton) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (SpendingTileView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[7]
                , (View) bindings[9]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.amountText.setTag(null);
        this.categoryText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings applies visibilities for whatever
        // tileIndex holds at that time.
        invalidateAll();
    }

    // ================== invalidateAll() ==================== //

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1 (every bit set) with only the
            // full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // ================== hasPendingBindings() ==================== //

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ================== setVariable() ==================== //

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            // Unboxes the Object: a null variable throws NullPointerException, and a non-Integer
            // throws ClassCastException.
            setTileIndex((int) variable);
        } else if (87 == variableId) {
            setTileData((SpendingTileContract.LoaderVisibility) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ================== OnFieldChange() ==================== //

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are tracked, so a field change never calls for a rebind.
                return false;
        }
    }

    // ================== executeBindings() ==================== //

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setTileIndex that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int tileIndex = this.tileIndex;
        boolean isIndexOne = false;
        boolean isIndexTwo = false;
        boolean isIndexThree = false;
        boolean isIndexZero = false;
        int amountVisibility = 0;
        int categoryVisibility = 0;
        int dateNameVisibility = 0;

        // Runs when tileIndex changed or a full rebind was requested. The extra bits ORed into the
        // local dirtyFlags copy below record which branch each test took. Only 0x8 and 0x200 are
        // read again, to decide whether isIndexFour is evaluated.
        if ((dirtyFlags & 0x5L) != 0) {
            isIndexOne = tileIndex == 1;
            isIndexThree = tileIndex == 3;
            isIndexTwo = tileIndex == 2;
            isIndexZero = tileIndex == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexOne ? dirtyFlags | 0x40100L : dirtyFlags | 0x20080L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexThree ? dirtyFlags | 0x4000L : dirtyFlags | 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexTwo ? dirtyFlags | 0x10L : dirtyFlags | 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexZero ? dirtyFlags | 0x10000L : dirtyFlags | 0x8000L;
            }
            // Example: tileIndex 1 shows amountText and hides categoryText, and tileIndex 3 does
            // the reverse.
            amountVisibility = isIndexOne ? View.VISIBLE : View.GONE;
            categoryVisibility = isIndexThree ? View.VISIBLE : View.GONE;
        }
        // flag 0x8 is only set when tileIndex is not 2
        boolean isIndexFour = (dirtyFlags & 0x8L) != 0 && tileIndex == 4;
        boolean isIndexOneOrTwo = false;
        int mboundView4Visibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isIndexZeroOrThree = isIndexZero ? true : isIndexThree;
            isIndexOneOrTwo = isIndexOne ? true : isIndexTwo;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexZeroOrThree ? dirtyFlags | 0x40L : dirtyFlags | 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexOneOrTwo ? dirtyFlags | 0x400L : dirtyFlags | 0x200L;
            }
            // mboundView4 is visible for tileIndex 0 or 3 only; mboundView3 below is visible for 2
            // or 4 only.
            mboundView4Visibility = isIndexZeroOrThree ? View.VISIBLE : View.GONE;
        }
        int mboundView3Visibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isIndexTwoOrFour = isIndexTwo ? true : isIndexFour;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexTwoOrFour ? dirtyFlags | 0x100000L : dirtyFlags | 0x80000L;
            }
            mboundView3Visibility = isIndexTwoOrFour ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // 0x200 is set when tileIndex is neither 1 nor 2, the only case in which isIndexFour
            // decides the next test.
            isIndexFour = tileIndex == 4;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isIndexOneTwoOrFour = isIndexOneOrTwo ? true : isIndexFour;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = isIndexOneTwoOrFour ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
            }
            // dateText and titleText share one visibility and are shown for tileIndex 1, 2 or 4.
            // Trace for tileIndex 4: amountText, categoryText and mboundView4 are hidden, while
            // mboundView3, dateText and titleText are shown.
            dateNameVisibility = isIndexOneTwoOrFour ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are only touched when bit 0 or bit 2 was set. Any tileIndex outside 0 to 4,
            // such as 5, hides all six views.
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.amountText.setVisibility(amountVisibility);
            this.categoryText.setVisibility(categoryVisibility);
            this.dateText.setVisibility(dateNameVisibility);
            this.titleText.setVisibility(dateNameVisibility);
        }
    }

    // ================== setTileData() ==================== //

    @Override
    public void setTileData(@Nullable SpendingTileContract.LoaderVisibility spendingModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so a new tileData
        // on its own changes nothing on screen.
        tileData = spendingModel;
    }

    // ================== setTileIndex() ==================== //

    @Override
    public void setTileIndex(int tileIndex) {
        this.tileIndex = tileIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 103 is the same id that setVariable maps to tileIndex, so listeners on that property are
        // told of the change.
        notifyPropertyChanged(103);
        // Schedules executeBindings to apply the new visibilities instead of running it inline.
        super.requestRebind();
    }

}
