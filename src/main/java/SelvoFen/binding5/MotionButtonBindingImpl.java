/*
 * Implements the MotionButtonsBinding data binding. It copies three visibility values from a
 * MenuEntryWrapper view model onto three buttons inside a MotionLayout. Changes are batched
 * through mDirtyFlags: setViewModel or invalidateAll marks bits under the object's lock and calls
 * requestRebind, and executeBindings later takes and clears the flags before pushing values to the
 * views. The constructor maps the layout's views into a six-slot array, clears their binding tags
 * and then invalidates everything, so the first binding pass sets all three visibilities.
 */
package SelvoFen.binding5;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import SelvoFen.navigation2.MenuEntryWrapper;

public class MotionButtonBindingImpl extends MotionButtonsBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. Starting at -1 sets every bit, so the
     * first pass of executeBindings() pushes all views.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are indexes into the bindings array. mapBindings is given 6 so slots 0 to 5 exist for the
        // constructor casts.
        sparseIntArray.put(com.sytarix.mbl.android.component.ui.R.id.primary_button, 4);
        sparseIntArray.put(com.sytarix.mbl.android.component.ui.R.id.button_container, 5);
    }

    public MotionButtonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the root into slot 0, the tagged buttons into slots 1 to 3, and the
        // views listed in sViewsWithIds into slots 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that setViewModel and executeBindings use keeps this check
        // consistent with a concurrent write.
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
            // Assigns rather than ORs, so only the rebind bit remains set before requestRebind runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the view-model variable ID is accepted; any other ID returns false and leaves the
        // binding unchanged, and a variable of the wrong type fails in the cast.
        if (SelvoFen.codes2.Codes.CODE_25 != variableId) {
            return false;
        }
        setViewModel((MenuEntryWrapper) variable);
        return true;
    }

    @Override // SelvoFen.binding5.MotionButtonsBinding
    public void setViewModel(@androidx.annotation.Nullable MenuEntryWrapper viewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that the view-model property changed, and then
        // schedules executeBindings.
        notifyPropertyChanged(SelvoFen.codes2.Codes.CODE_25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields, with a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int viewModelSecondaryVisibility;
        int viewModelTertiaryVisibility;
        int viewModelPrimaryVisibility;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets new bits and causes another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MenuEntryWrapper menuEntryWrapper = this.mViewModel;
        // A null view model or a pass with neither bit set leaves all three values at 0, which is
        // View.VISIBLE, so clearing the model makes all three buttons visible.
        if ((dirtyFlags & 3) == 0 || menuEntryWrapper == null) {
            viewModelPrimaryVisibility = 0;
            viewModelSecondaryVisibility = 0;
            viewModelTertiaryVisibility = 0;
        } else {
            // The local names differ from the getters they hold: secondaryButton takes
            // getSecondaryVisibility, tertiaryButton takes getTertiaryVisibility, and
            // quaternaryButton takes getPrimaryVisibility.
            viewModelPrimaryVisibility = menuEntryWrapper.getSecondaryVisibility();
            viewModelSecondaryVisibility = menuEntryWrapper.getTertiaryVisibility();
            viewModelTertiaryVisibility = menuEntryWrapper.getPrimaryVisibility();
        }
        if ((dirtyFlags & 3) != 0) {
            this.secondaryButton.setVisibility(viewModelPrimaryVisibility);
            this.tertiaryButton.setVisibility(viewModelSecondaryVisibility);
            this.quaternaryButton.setVisibility(viewModelTertiaryVisibility);
        }
    }

    public MotionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (ConstraintLayout) bindings[5], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MotionLayout) bindings[0]);
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.quaternaryButton.setTag(null);
        this.motionLayout.setTag(null);
        // Marks the root so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }
}
