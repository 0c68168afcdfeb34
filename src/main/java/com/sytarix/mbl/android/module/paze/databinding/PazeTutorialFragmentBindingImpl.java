/*
 * Concrete tutorial fragment binding that keeps the visibility of its five views in step with the
 * view model's wallet state. setViewModel, invalidateAll and changes of the observed LiveData each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * under the lock, reads viewModel.getWalletState() and its current value, and passes that state to
 * the PazeTutorialBindingAdapters setters. The LiveData is registered as local field 0, so its
 * change notices arrive through onFieldChange. Flag bits: 0x1 means the LiveData changed, 0x2 a
 * new view model, 0x4 a full invalidation.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import SelvoFen.paze5.PazeActivationState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pazetutorial.PazeTutorialBindingAdapters;
import SelvoFen.pazetutorial.PazeTutorialViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.mbl.android.module.paze.BR;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public class PazeTutorialFragmentBindingImpl extends PazeTutorialFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is given, so mapBindings fills the six slots without id lookups.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Starts at -1 so that every bit is set until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public PazeTutorialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PazeTutorialFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the single local field, the wallet-state LiveData. The slot order is fixed, for
        // example slot 4 is the skip button and slot 1 the page indicator.
        super(bindingComponent, root, 1,
                (RippleButton) bindings[4],
                (DotLoadingBar) bindings[1],
                (RippleButton) bindings[5],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Each bound view's tag is reset to null once the view is held in a field.
        this.skipButton.setTag(null);
        this.pageIndicator.setTag(null);
        this.nextButton.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings runs even before a view model is set and applies
        // a null state to all five views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any other bits. 0x4 alone is enough because
            // executeBindings tests the whole 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what is registered: local field 0 is only ever registered with
                // viewModel.getWalletState() in executeBindings.
                return onChangeViewModelLiveData((LiveData<PazeActivationState>) variable, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLiveData(LiveData<PazeActivationState> ViewModelLiveData, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false, so no rebind
        // follows from it.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                // 0x1 marks the LiveData value as changed; returning true reports that the binding
                // needs a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is refused by returning false, and the binding is left unchanged.
        if (BR.viewModelId == variableId) {
            setViewModel((PazeTutorialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PazeTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new view model, so the next executeBindings re-reads getWalletState and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the view model changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means that changes arriving during
            // the rest of the method set fresh bits, which lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PazeActivationState viewModelLiveDataPazeActivationState = null;
        LiveData<PazeActivationState> viewModelLiveData = null;
        PazeTutorialViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any of them triggers the read. For example, after
        // setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getWalletState()
                viewModelLiveData = viewModel.getWalletState();
            }
            // Called even when viewModelLiveData is null, which drops the observer of any LiveData
            // previously held in slot 0.
            updateLiveDataRegistration(0, viewModelLiveData);

            // A missing view model or LiveData leaves the state null, and the adapters below then
            // receive null.
            if (viewModelLiveData != null) {
                // read viewModel.getWalletState().f()
                viewModelLiveDataPazeActivationState = viewModelLiveData.getValue();
            }
        }
        // Uses the same mask as above, so the views are updated in every pass that re-read the
        // state.
        if ((dirtyFlags & 0x7L) != 0) {

            // skipButton uses the activate-button rule and pageIndicator the loading-bar rule,
            // while the other three views share setTutorialVisibility.
            PazeTutorialBindingAdapters.setActivateButtonVisibility(this.skipButton, viewModelLiveDataPazeActivationState);
            PazeTutorialBindingAdapters.setTutorialLoadingBarVisibility(this.pageIndicator, viewModelLiveDataPazeActivationState);
            PazeTutorialBindingAdapters.setTutorialVisibility(this.nextButton, viewModelLiveDataPazeActivationState);
            PazeTutorialBindingAdapters.setTutorialVisibility(this.tabLayout, viewModelLiveDataPazeActivationState);
            PazeTutorialBindingAdapters.setTutorialVisibility(this.viewPager, viewModelLiveDataPazeActivationState);
        }
    }
}
