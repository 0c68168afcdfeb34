/*
 * Shows a tool set view model in one of two included layouts, chosen by how many features the
 * model offers. The root layout holds two child bindings. setViewModel sets bit 1 of mDirtyFlags,
 * and invalidateAll sets bit 2 and also invalidates both children. executeBindings reads two
 * visibility values from the model, applies them to the children's root views, hands the same
 * model to both children and then runs each child's pending bindings in the same pass. Lifecycle
 * owner and pending-state checks are also passed on to both children.
 */
package SelvoFen.binding5;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.toolset.ToolSetData;

public class ToolSetBinding extends ToolSetListItemBinding  {

    /**
     * Filled in by the static block with the two included layouts.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;



    static {
        // Three slots: slot 0 is the root, and it includes vw_tool_set_list_layout in slot 1 and
        // vw_tool_set_tabs_layout in slot 2. The 3 passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"vw_tool_set_list_layout", "vw_tool_set_tabs_layout" },
                new int[]{1, 2},
                new int[]{R.layout.vw_tool_set_list_layout, R.layout.vw_tool_set_tabs_layout});
        // No view is mapped by id alone.
        sViewsWithIds =  null   ;
    }


    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Child binding that mapBindings builds for include slot 1.
     */
    @androidx.annotation.Nullable
    public final ToolSetTabsItemBinding toolSetListBinding;

    /**
     * Child binding for include slot 2.
     */
    @androidx.annotation.Nullable
    public final ButtonGroupBinding toolSetTabsBinding;


    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 2.
     */
    public long mDirtyFlags = -1;

    public ToolSetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                          @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
        );




        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are handled through this binding.
        this.toolSetListBinding = (ToolSetTabsItemBinding) bindings[1];
        setContainedBinding(this.toolSetListBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolSetTabsBinding = (ButtonGroupBinding) bindings[2];
        setContainedBinding(this.toolSetTabsBinding);

        setRootTag(root) ;

        // invalidateAll also calls both child bindings, so they must be assigned before this call.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both children, so they follow the same lifecycle as this
        // binding.
        this.toolSetListBinding.setLifecycleOwner(lifecycleOwner);
        this.toolSetTabsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either child still has work, even when its own flags
        // are 0.
        if (toolSetListBinding.hasPendingBindings()) {
            return true;
        }
        if (toolSetTabsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Both children are reset together with this binding, before requestRebind() runs.
        toolSetListBinding.invalidateAll();
        toolSetTabsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.model is accepted, and its value is cast to ToolSetData; any other id
            // returns false.
            if (com.sytarix.mbl.android.module.accounts.BR.model == variableId) {
                setViewModel((ToolSetData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ToolSetData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 1 in, so a pending bit 2 is kept.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.sytarix.mbl.android.module.accounts.BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ToolSetData ViewModel = mViewModel;
        // Both visibilities default to 0 (View.VISIBLE), so with a null model both children are
        // shown and both receive null.
        int moreThanTwoFeaturesVisibility = 0;
        int upToTwoFeaturesVisibility = 0;

        // Mask 3 means flags 1 from setViewModel or flags 2 from invalidateAll; flags 0 skip
        // straight to the child passes.
        if ((dirtyFlags & 3) != 0) {

                if (ViewModel != null) {

                    moreThanTwoFeaturesVisibility = ViewModel.getMoreThanTwoFeaturesVisibility();
                    upToTwoFeaturesVisibility = ViewModel.getUpToTwoFeaturesVisibility();
                }
        }
        if ((dirtyFlags & 3) != 0) {

                this.toolSetListBinding.getRoot().setVisibility(upToTwoFeaturesVisibility);
                // Handing the model to a child sets that child's own dirty bit, and the calls
                // below apply it in this same pass.
                this.toolSetListBinding.setViewModel(ViewModel);
                this.toolSetTabsBinding.getRoot().setVisibility(moreThanTwoFeaturesVisibility);
                this.toolSetTabsBinding.setViewModel(ViewModel);
        }

        // Runs whatever this binding's own flags are, so the children's pending changes are
        // applied every time this binding executes.
        ViewDataBinding.executeBindingsOn(toolSetListBinding);
        ViewDataBinding.executeBindingsOn(toolSetTabsBinding);
    }
}
