/*
 * Data binding for a category row with a title and a switch, driven by three variables. Each
 * setter stores its value, sets its own dirty bit, reports its property id and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the matching views:
 * bit 0x1 sets the switch visibility, 0x2 the title text and 0x4 the title start margin, while 0x8
 * from invalidateAll forces all three. The constructor maps four views from the root and calls
 * invalidateAll for a first full pass.
 */
package SelvoFen.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;

import SelvoFen.activity.SpendingBudgetActivity;

public class SpendingCategoryBinding extends SelectBudgetCategoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id lookup and placed in slot 3 of the bindings array.
        sViewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.divider, 3);
    }
    // dirty bits: 0x1 setChecked, 0x2 setItem, 0x4 setEnabled, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public SpendingCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four entries, indexed by the slots the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SpendingCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the three views found by tag; setRootTag then records this binding on
        // the root.
        this.root.setTag(null);
        this.title.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in each of the masks 0x9, 0xa and 0xc, so the next pass updates
                // the switch, the text and the margin.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48, 14 and 50 match the ids the setters pass to notifyPropertyChanged. Boolean
        // values are unboxed, so null for id 48 or 50 throws NullPointerException.
        if (48 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            // For id 14 the value must be a SpendingBudgetActivity or null; any other type throws
            // ClassCastException.
            setItem((SpendingBudgetActivity) variable);
        }
        else if (50 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // The value from setChecked is stored in mEnabled, which executeBindings reads as
        // checkedBool to set the switch visibility under bit 0x1.
        this.mEnabled = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SpendingBudgetActivity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        // The value from setEnabled is stored in mChecked, which executeBindings reads as
        // enabledBool to choose the title margin under bit 0x4.
        this.mChecked = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three inputs are read once after the bits are taken, so every branch in this pass
        // works from the same values.
        boolean checkedBool = mEnabled;
        SpendingBudgetActivity itemItem = mItem;
        float tvTitleLayoutMarginStart = 0;
        boolean enabledBool = mChecked;
        java.lang.String vWSpendingAndBudgetsCategoryDisplayName = null;
        int vSwitchVisibility = 0;
        VWSpendingAndBudgetsCategory itemCategory = null;

        // 0x9 is the setChecked bit plus the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {


            if((dirtyFlags & 0x9L) != 0) {
                if(checkedBool) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // False gives GONE rather than INVISIBLE, so the switch takes no space in the
                // layout.
                vSwitchVisibility = checkedBool ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xa is the setItem bit plus the invalidate bit. A null item or a null category leaves
        // the display name null, and the title text is then set to null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (itemItem != null) {
                    // read item.category
                    itemCategory = itemItem.getCategory();
                }


                if (itemCategory != null) {
                    // read item.category.displayName()
                    vWSpendingAndBudgetsCategoryDisplayName = itemCategory.displayName();
                }
        }
        // Example: setEnabled(true) alone leaves dirty at 0x4. Only this branch runs and applies
        // padding_margin_45, because 0x4 shares no bit with 0x9 or 0xa.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(enabledBool) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (enabledBool) {
                    // getDimension returns the dimension in pixels as a float, already scaled for
                    // the display.
                    tvTitleLayoutMarginStart = this.title.getResources().getDimension(com.sytarix.ecommerce.mobile.R.dimen.padding_margin_45);
                } else {
                    tvTitleLayoutMarginStart = this.title.getResources().getDimension(com.sytarix.ecommerce.mobile.R.dimen.padding_margin_15);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The chosen margin is passed together with the title view to J.n.
            SelvoFen.J3.J.n(this.title, tvTitleLayoutMarginStart);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.title, vWSpendingAndBudgetsCategoryDisplayName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The switch is changed last, and only when bit 0x1 or 0x8 was set.
            this.switchView.setVisibility(vSwitchVisibility);
        }
    }
}
