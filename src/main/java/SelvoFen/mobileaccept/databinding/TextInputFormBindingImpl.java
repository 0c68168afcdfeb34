/*
 * Connects tipsInput to the MobileAcceptTipsModifyUI held in viewModel.getTipsDisplay().
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers observation of the display
 * LiveData in slot 1 and of the tip input in slot 0, and sets the field's text. When more than the
 * tip text changed, it also rebuilds the text watchers. The three watcher objects are cached in
 * fields and reused across passes, each re-pointed at the current UI model through withViewModel.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccepttips.TipsViewModel;
import SelvoFen.mobileaccept.tipsmodify.MobileAcceptTipsModifyUI;

/**
 * Binds tipsInput both ways to the tip input inside the view model's UI model. Model text flows in
 * through executeBindings(), and edits flow back through textWatcher.
 */
public class TextInputFormBindingImpl extends TextInputFormBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * The watcher caches stay null until the first pass that has a UI model creates them, and are
     * reused afterwards.
     */
    public AfterTextChangedWatcherImpl afterTextChangedCache;
    public BeforeTextChangedWatcherImpl beforeTextChangedCache;
    // Flag bits: 1 = tip input, 2 = UI model data, 4 = view model, 8 = invalidate all
    public long mDirtyFlags;
    public OnTextChangedWatcherImpl onTextChangedCache;
    /**
     * Created once and passed on every setTextWatcher call, so edits keep flowing back even when
     * the model callbacks are null.
     */
    public InverseBindingListener textWatcher;

    /**
     * Local field 1, called when the observed display LiveData changes, and only for BR._all, the
     * id that LiveData changes arrive with. Bit 2 makes executeBindings read the new UI model,
     * move the tip input registration to it and rebuild the watchers.
     */
    public final boolean onChangeViewModelData(LiveData<MobileAcceptTipsModifyUI> uiModelData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 0, under the same BR._all rule. Bit 1 makes executeBindings() push the new text without
     * rebuilding the watchers.
     */
    public final boolean onChangeViewModelText(MutableLiveData<String> tipInput, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes both the changedFlags test and the (dirtyFlags & 14) test, so the whole
            // pass runs, text and watchers alike.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a TipsViewModel; null passes
            // and clears the model.
            setViewModel((TipsViewModel) variable);
            return true;
        }
        return false;
    }

    static {
        // The numbers are slots in the six-slot array given to mapBindings. tipsInput has no id
        // entry: the constructor takes it from slot 1, and slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.input_layout, 2);
        viewsWithIds.put(R.id.secondary_button, 3);
        viewsWithIds.put(R.id.primary_button, 4);
        viewsWithIds.put(R.id.guideline, 5);
    }

    public TextInputFormBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    public TextInputFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(dataBindingComponent, view, 2, (Guideline) bindings[5], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[2], (RippleButton) bindings[4], (RippleButton) bindings[3], (TextInputEditText) bindings[1]);
        // invalidateAll() below replaces this with 8.
        this.mDirtyFlags = -1L;
        // Writes edits of the input field back into the model's tip input
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> tipInput;
                String text = TextViewBindingAdapter.getTextString(TextInputFormBindingImpl.this.tipsInput);
                TipsViewModel viewModel = TextInputFormBindingImpl.this.mViewModel;
                // Every link from the view model to the tip input can be null, and if any is, the
                // edit is dropped and the model is left unchanged.
                if (viewModel != null) {
                    LiveData<MobileAcceptTipsModifyUI> uiModelData = viewModel.getTipsDisplay();
                    if (uiModelData != null) {
                        MobileAcceptTipsModifyUI uiModel = uiModelData.getValue();
                        if (uiModel != null && (tipInput = uiModel.getTipInput()) != null) {
                            // If slot 0 is observing this LiveData, setValue leads to bit 1 and a
                            // pass that calls setText. setText does not replace text whose content
                            // is unchanged, so the round trip does not loop.
                            tipInput.setValue(text);
                        }
                    }
                }
            }
        };
        // Clears the plain tags of the root and tipsInput, then tags the root with this binding,
        // before invalidateAll schedules the first full pass.
        this.rootLayout.setTag(null);
        this.tipsInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the slots executeBindings() registers with updateLiveDataRegistration: 0 for the tip input and 1 for the
        // UI model data.
        if (localFieldId == 0) {
            return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TipsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-fetch getTipsDisplay() and redo everything that depends
            // on it.
            this.mDirtyFlags |= 4;
        }
        // notifyPropertyChanged reports the viewModel property to observers of this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards beforeTextChanged to the UI model it was last given. executeBindings only registers
     * it after a non-null withViewModel, so the model is set whenever it fires.
     */
    public static class BeforeTextChangedWatcherImpl implements TextViewBindingAdapter.BeforeTextChanged {
        public MobileAcceptTipsModifyUI viewModel;

        /**
         * Returns null for a null model so that executeBindings() passes no watcher. The field still keeps the
         * null.
         */
        public BeforeTextChangedWatcherImpl withViewModel(MobileAcceptTipsModifyUI viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            this.viewModel.beforeTextChanged(s, start, count, after);
        }
    }

    public static class OnTextChangedWatcherImpl implements TextViewBindingAdapter.OnTextChanged {
        public MobileAcceptTipsModifyUI viewModel;

        /**
         * Same contract as BeforeTextChangedWatcherImpl.withViewModel: null in gives null out, and
         * the field keeps what it was given.
         */
        public OnTextChangedWatcherImpl withViewModel(MobileAcceptTipsModifyUI viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.viewModel.onTextChanged(s, start, before, count);
        }
    }

    public static class AfterTextChangedWatcherImpl implements TextViewBindingAdapter.AfterTextChanged {
        public MobileAcceptTipsModifyUI viewModel;

        public AfterTextChangedWatcherImpl withViewModel(MobileAcceptTipsModifyUI viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The Editable itself is handed on, so the UI model sees the field's live buffer.
            this.viewModel.afterTextChanged(s);
        }
    }

    /**
     * Runs the pending work in one pass. Example: if only the tip input changed, dirtyFlags is 1,
     * changedFlags is 1 and (1 & 14) is 0, so the text is re-read and set while setTextWatcher is
     * skipped. After setViewModel, dirtyFlags is 4, both tests pass, and registrations, text and
     * watchers are all redone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        BeforeTextChangedWatcherImpl beforeTextChangedWatcherImpl;
        OnTextChangedWatcherImpl onTextChangedWatcherImpl;
        AfterTextChangedWatcherImpl afterTextChangedWatcherImpl;
        LiveData<MobileAcceptTipsModifyUI> uiModelData;
        MutableLiveData<String> tipInput;
        String text;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TipsViewModel viewModel = this.mViewModel;
        // 15 covers all four bits, so any pending change enters the block.
        long changedFlags = dirtyFlags & 15;
        if (changedFlags != 0) {
            if (viewModel != null) {
                uiModelData = viewModel.getTipsDisplay();
            } else {
                uiModelData = null;
            }
            // Moves the slot 1 observation to the current display LiveData, or drops it when there
            // is none. LiveData is only observed while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(1, uiModelData);
            MobileAcceptTipsModifyUI uiModel = uiModelData != null ? uiModelData.getValue() : null;
            // Watchers are only built when bit 2, 4 or 8 is set and a UI model is present. A lone
            // bit 1 leaves them null, which does no harm because setTextWatcher is then skipped.
            if ((dirtyFlags & 14) == 0 || uiModel == null) {
                afterTextChangedWatcherImpl = null;
                beforeTextChangedWatcherImpl = null;
                onTextChangedWatcherImpl = null;
            } else {
                BeforeTextChangedWatcherImpl beforeTextChangedWatcherImpl2 = this.beforeTextChangedCache;
                if (beforeTextChangedWatcherImpl2 == null) {
                    beforeTextChangedWatcherImpl2 = new BeforeTextChangedWatcherImpl();
                    this.beforeTextChangedCache = beforeTextChangedWatcherImpl2;
                }
                beforeTextChangedWatcherImpl = beforeTextChangedWatcherImpl2.withViewModel(uiModel);
                OnTextChangedWatcherImpl onTextChangedWatcherImpl2 = this.onTextChangedCache;
                if (onTextChangedWatcherImpl2 == null) {
                    onTextChangedWatcherImpl2 = new OnTextChangedWatcherImpl();
                    this.onTextChangedCache = onTextChangedWatcherImpl2;
                }
                onTextChangedWatcherImpl = onTextChangedWatcherImpl2.withViewModel(uiModel);
                AfterTextChangedWatcherImpl afterTextChangedWatcherImpl2 = this.afterTextChangedCache;
                if (afterTextChangedWatcherImpl2 == null) {
                    afterTextChangedWatcherImpl2 = new AfterTextChangedWatcherImpl();
                    this.afterTextChangedCache = afterTextChangedWatcherImpl2;
                }
                afterTextChangedWatcherImpl = afterTextChangedWatcherImpl2.withViewModel(uiModel);
            }
            if (uiModel != null) {
                tipInput = uiModel.getTipInput();
            } else {
                tipInput = null;
            }
            // Slot 0 follows the UI model's current tip input, so replacing the UI model also
            // stops updates from the old tip input.
            updateLiveDataRegistration(0, tipInput);
            if (tipInput != null) {
                text = tipInput.getValue();
            } else {
                text = null;
            }
        } else {
            beforeTextChangedWatcherImpl = null;
            onTextChangedWatcherImpl = null;
            afterTextChangedWatcherImpl = null;
            text = null;
        }
        if (changedFlags != 0) {
            // Runs on any change; null text from a missing model or tip input is passed on as
            // well.
            TextViewBindingAdapter.setText(this.tipsInput, text);
        }
        if ((dirtyFlags & 14) != 0) {
            // With no UI model the three callbacks are null, so only textWatcher stays attached
            // and edits still reach it.
            TextViewBindingAdapter.setTextWatcher(this.tipsInput, beforeTextChangedWatcherImpl, onTextChangedWatcherImpl, afterTextChangedWatcherImpl, this.textWatcher);
        }
    }
}
