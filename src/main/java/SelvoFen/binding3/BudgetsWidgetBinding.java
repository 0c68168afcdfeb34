/*
 * Data binding for a budgets tile whose visible parts depend only on an integer position.
 * setPosition stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock. When bit 0x1 or the invalidate-all bit 0x4 is
 * set, it shows or hides the title, the amount, the pair of balance views and a frame holding the
 * divider. The constructor maps nine views from the root, passes seven to the parent binding and
 * keeps two frames itself, then calls invalidateAll so the first pass sets every visibility.
 */
package SelvoFen.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import SelvoFen.budgets.model.BudgetsModel;

public class BudgetsWidgetBinding extends SelvoFen.binding3.BudgetsTileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Slots 6, 7 and 8 of the bindings array are filled by looking up these three ids under
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.vw_budgets_widget, 6);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.vw_budgets_divider, 7);
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.vw_budgets_see_all, 8);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    // dirty bits: 0x1 position, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public BudgetsWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 entries, indexed by the slot numbers the next
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BudgetsWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 7, 4, 8, 5, 1, 2 and 6 in the parent constructor's order; the 0 is the
        // count of observed local fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The views found by mapBindings get their tags reset to null; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBudgetsCardTitle.setTag(null);
        this.tvBudgetsCardValue.setTag(null);
        this.tvBudgetsCardValueLeft.setTag(null);
        this.tvBudgetsCardValueLeftDesc.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to see bit 0x4, so all five visibilities are applied
        // even if setPosition is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards setPosition and executeBindings, so a bit set while a pass runs is
        // not wiped when the pass clears mDirtyFlags.
        synchronized(this) {
                // Plain assignment replaces the -1 from construction with just the invalidate bit,
                // which every 0x5 mask below includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the id that setPosition reports through notifyPropertyChanged. The Integer is
        // unboxed, so a null value for this id throws NullPointerException and a value of another
        // type throws ClassCastException.
        if (103 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setItem((BudgetsModel) variable);
        }
        else {
            // Returning false tells the caller that this binding does not handle the id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is queued, and the dirty bit is already set
        // when they run.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable BudgetsModel item) {
        // Only stores the item: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads the item.
        this.mItem = item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means any setPosition during the rest of the pass sets
            // fresh bits, and those lead to another pass.
            mDirtyFlags = 0;
        }
        int budgetsDividerVis = 0;
        int titleVis = 0;
        int amountVis = 0;
        int balanceVis = 0;
        boolean dividerShown = false;
        // The position is read once, so all four comparisons see the same value.
        int positionInt = mPosition;

        boolean srtOneViewModePosition = false;
        boolean strTwoViewModePosition = false;
        boolean strThreeViewModePosition = false;
        boolean strFourViewModePosition = false;
        // 0x5 is the position bit 0x1 plus the invalidate bit 0x4. With neither bit set, the
        // locals keep their defaults and the last block skips every setVisibility, so the views
        // stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each flag matches one exact position. A position outside 0 to 3, such as 5 or
                // -1, makes all four false, so every text view and the divider frame end up GONE.
                srtOneViewModePosition = (positionInt) == (1);
                strThreeViewModePosition = (positionInt) == (3);
                strTwoViewModePosition = (positionInt) == (2);
                strFourViewModePosition = (positionInt) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(srtOneViewModePosition) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(strThreeViewModePosition) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(strTwoViewModePosition) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(strFourViewModePosition) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: position 1 gives title VISIBLE and amount and balance GONE, and the
                // divider frame is GONE because 1 is neither 0 nor 3.
                if (srtOneViewModePosition) {
                    titleVis = View.VISIBLE;
                } else {
                    titleVis = View.GONE;
                }
                if (strThreeViewModePosition) {
                    amountVis = View.VISIBLE;
                } else {
                    amountVis = View.GONE;
                }
                // balanceVis drives both the value-left view and its description, so the two
                // always show or hide together, and only at position 2.
                if (strTwoViewModePosition) {
                    balanceVis = View.VISIBLE;
                } else {
                    balanceVis = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // the divider frame shows for positions 0 and 3
                dividerShown = strFourViewModePosition || strThreeViewModePosition;
            if((dirtyFlags & 0x5L) != 0) {
                if(dividerShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Position 3 shows both the amount and the divider frame; position 0 shows only
                // the divider frame, with all text views GONE.
                if (dividerShown) {
                    budgetsDividerVis = View.VISIBLE;
                } else {
                    budgetsDividerVis = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView3 is the frame from slot 3 and carries the divider decision; the divider
            // view in slot 7 goes to the parent and is not changed here.
            this.mboundView3.setVisibility(budgetsDividerVis);
            this.tvBudgetsCardTitle.setVisibility(titleVis);
            this.tvBudgetsCardValue.setVisibility(amountVis);
            this.tvBudgetsCardValueLeft.setVisibility(balanceVis);
            this.tvBudgetsCardValueLeftDesc.setVisibility(balanceVis);
        }
    }
}
