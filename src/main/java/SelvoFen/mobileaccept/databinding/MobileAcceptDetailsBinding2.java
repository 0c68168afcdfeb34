/*
 * Concrete binding for a details form that embeds two included title-list rows; three Boolean
 * variables decide which parts are visible. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind, while changes reported by the included rows set bits 1 and 2
 * through onFieldChange. executeBindings snapshots and clears the flags, turns the actionVisible,
 * summaryVisible and detailsVisible values into View visibilities, applies them, and then runs the
 * rows' own pending bindings. Lifecycle owner, invalidation and pending checks are forwarded to
 * both rows so they stay in step with this binding.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import com.sytarix.mbl.android.module.accounts.BR;

public class MobileAcceptDetailsBinding2 extends MobileAcceptFormSummaryBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bits 1 and 2 track the included rows, 4, 8 and 16 the action, summary and details
    // visibility, 32 forces a full rebind.
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // Layout slot 1 holds two includes of the same row layout, bound into slots 5 and 6; slot
        // 4 is an include found by id and bound separately in the constructor.
        includedLayouts.setIncludes(1, new String[]{"mobile_accept_pair_reader_title_list_include", "mobile_accept_pair_reader_title_list_include"}, new int[]{5, 6}, new int[]{ResourceIds.layout.mobile_accept_pair_reader_title_list_include, ResourceIds.layout.mobile_accept_pair_reader_title_list_include});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.details_item_include, 4);
        sViewsWithIds.put(ResourceIds.id.details_second_button, 7);
        sViewsWithIds.put(ResourceIds.id.details_first_button, 8);
    }

    public MobileAcceptDetailsBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Both rows receive the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own flags are non-zero or if either included row
        // reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 leaves only the full-rebind bit, which falls inside every mask
            // executeBindings tests (0x2c, 0x30, 32, 48). The rows are invalidated as well so they
            // fully rebind too.
            this.mDirtyFlags = 32L;
        }
        this.firstRow.invalidateAll();
        this.secondRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Values are cast to Boolean. A null passes through to the setter and is later read as
        // false by safeUnbox.
        if (BR.actionVisible == variableId) {
            setActionVisible((Boolean) variable);
        } else if (BR.summaryVisible == variableId) {
            setSummaryVisible((Boolean) variable);
        } else if (BR.detailsVisible == variableId) {
            setDetailsVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to firstRow and field 1 to secondRow; any other id reports no change.
        if (localFieldId == 0) {
            return onChangeFirstRow((MobileAcceptPairReaderTitleListIncludeBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSecondRow((MobileAcceptPairReaderTitleListIncludeBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean actionVisible2 = this.actionVisible;
        Boolean summaryVisible2 = this.summaryVisible;
        Boolean detailsVisible2 = this.detailsVisible;
        // 0x2c is bits 32, 8 and 4, so this block reruns on a full rebind or when action or
        // summary visibility changes.
        long actionDirty = dirtyFlags & 0x2cL;
        int titleVisibility = 0;
        boolean actionNotVisible;
        if (actionDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset actionVisible counts as
            // hidden.
            actionNotVisible = !ViewDataBinding.safeUnbox(actionVisible2);
            if (actionDirty != 0L) {
                if (actionNotVisible) {
                    // Only the hidden-action branch sets 0x2800, which contains the 0x2000 tested
                    // below, so summaryVisible is only read when the action is hidden.
                    dirtyFlags |= 0x2800L;
                } else {
                    dirtyFlags |= 0x1400L;
                }
            }
        } else {
            actionNotVisible = false;
        }
        // 0x30 is bits 32 and 16, so this reruns on a full rebind or a detailsVisible change.
        long detailsDirty = dirtyFlags & 0x30L;
        int footerVisibility;
        int secondRowVisibility;
        if (detailsDirty != 0L) {
            boolean detailsVisiblePrimitive = ViewDataBinding.safeUnbox(detailsVisible2);
            if (detailsDirty != 0L) {
                dirtyFlags |= detailsVisiblePrimitive ? 32896L : 16448L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Details true hides the footer and shows the
            // second row; false or null does the reverse.
            footerVisibility = detailsVisiblePrimitive ? 8 : 0;
            secondRowVisibility = detailsVisiblePrimitive ? 0 : 8;
        } else {
            secondRowVisibility = 0;
            footerVisibility = 0;
        }
        boolean summaryVisiblePrimitive;
        boolean summaryNotVisible;
        if ((0x2800L & dirtyFlags) != 0L) {
            summaryVisiblePrimitive = ViewDataBinding.safeUnbox(summaryVisible2);
            if ((0x2000L & dirtyFlags) != 0L) {
                summaryNotVisible = !summaryVisiblePrimitive;
            } else {
                summaryNotVisible = false;
            }
        } else {
            summaryVisiblePrimitive = false;
            summaryNotVisible = false;
        }
        long rowsDirty = dirtyFlags & 0x2cL;
        int firstRowVisibility;
        if (rowsDirty != 0L) {
            // A visible action forces both summary results to false. For example, action true and
            // summary true gives firstRowVisibility 8 and titleVisibility 8.
            if (!actionNotVisible) {
                summaryVisiblePrimitive = false;
            }
            if (!actionNotVisible) {
                summaryNotVisible = false;
            }
            if (rowsDirty != 0L) {
                dirtyFlags |= summaryVisiblePrimitive ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                dirtyFlags |= summaryNotVisible ? 512L : 256L;
            }
            // With the action hidden, summary true gives a visible first row and a gone title.
            // Summary false or null gives a gone first row and a visible title.
            firstRowVisibility = summaryVisiblePrimitive ? 0 : 8;
            if (!summaryNotVisible) {
                titleVisibility = 8;
            }
        } else {
            firstRowVisibility = 0;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.titleText.setVisibility(titleVisibility);
            this.firstRow.getRoot().setVisibility(firstRowVisibility);
        }
        // Row titles come from string resources and are set only on a full rebind, because no
        // variable changes them.
        if ((dirtyFlags & 32) != 0) {
            this.firstRow.setTitle(getRoot().getResources().getString(ResourceIds.string.details_first_row_title));
            this.secondRow.setTitle(getRoot().getResources().getString(ResourceIds.string.details_second_row_title));
            this.secondRow.setTitle(getRoot().getResources().getString(ResourceIds.string.details_second_row_title));
        }
        // 48 is bits 32 and 16, the same condition under which these two visibilities were
        // computed.
        if ((dirtyFlags & 48) != 0) {
            this.secondRow.getRoot().setVisibility(secondRowVisibility);
            this.footerText.setVisibility(footerVisibility);
        }
        // The included rows run on every pass, after this binding's own views, whether or not bit
        // 1 or 2 was set.
        ViewDataBinding.executeBindingsOn(this.firstRow);
        ViewDataBinding.executeBindingsOn(this.secondRow);
    }

    @Override
    public void setSummaryVisible(@androidx.annotation.Nullable Boolean summaryVisible) {
        this.summaryVisible = summaryVisible;
        synchronized (this) {
            // Bit 8 lies inside mask 0x2c, so only title and first-row visibility are recomputed.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.summaryVisible);
        super.requestRebind();
    }

    @Override
    public void setDetailsVisible(@androidx.annotation.Nullable Boolean detailsVisible2) {
        this.detailsVisible = detailsVisible2;
        synchronized (this) {
            // Bit 16 lies inside masks 0x30 and 48, so only the second row and the footer are
            // recomputed.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.detailsVisible);
        super.requestRebind();
    }

    @Override
    public void setActionVisible(@androidx.annotation.Nullable Boolean actionVisible2) {
        this.actionVisible = actionVisible2;
        synchronized (this) {
            // Bit 4 lies inside mask 0x2c, which recomputes title and first-row visibility.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.actionVisible);
        super.requestRebind();
    }

    public final boolean onChangeFirstRow(MobileAcceptPairReaderTitleListIncludeBinding binding, int fieldId) {
        // Only a whole-row change (BR._all) sets bit 1; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeSecondRow(MobileAcceptPairReaderTitleListIncludeBinding binding, int fieldId) {
        // Same rule as onChangeFirstRow, but for the second row and using bit 2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public MobileAcceptDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two included rows their observer slots. Slot 4 may be
        // absent, and then the item binding passed up is null.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[3],
                bindings[4] != null ? MobileAcceptItemBinding.bind((View) bindings[4]) : null,
                (MobileAcceptPairReaderTitleListIncludeBinding) bindings[5],
                (MobileAcceptPairReaderTitleListIncludeBinding) bindings[6], (RippleButton) bindings[8],
                (RippleButton) bindings[7], (AppCompatTextView) bindings[2]);
        // -1 is replaced by the full-rebind bit 32 when invalidateAll runs at the end, and that
        // call also invalidates both rows.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        // Registering the rows as contained bindings links them to this binding as their parent.
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
