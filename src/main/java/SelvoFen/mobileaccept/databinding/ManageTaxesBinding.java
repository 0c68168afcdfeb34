/*
 * Binds a tax form to a TaxesManageWatcher model through a bit set of dirty flags. setModel,
 * invalidateAll and changes in five observed model states set bits, and executeBindings reads and
 * clears them, then pushes the switch state, two text fields, the button text and two error
 * displays into the views. Three inverse listeners carry user edits back into the model's
 * MutableState values, and three small adapter classes forward text-watcher callbacks to the
 * model. Without a model, the values read from it fall back to null or false and the button shows
 * the invalid-state text.
 */
package SelvoFen.mobileaccept.databinding;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.taxes.TaxesManageWatcher;
import SelvoFen.lifecycle.MutableState;

public class ManageTaxesBinding extends MobileAcceptFormBinding {
    /**
     * Slots 7 to 13 of the array filled by mapBindings belong to views found by id; slots 0 to 6
     * hold the bound views whose tags the constructor clears.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and then reused, with only their value pointed at the
     * current model each time.
     */
    public BeforeTextChangedListener beforeTextWatcher;
    public AfterTextChangedListener afterTextWatcher;
    public OnTextChangedListener onTextWatcher;
    // Writes the switch state back into the model.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read when the switch fires, not when the listener was attached, so with
            // a null model or a null state the edit is dropped.
            boolean checked = ManageTaxesBinding.this.submitSwitch.isChecked();
            TaxesManageWatcher watcher = ManageTaxesBinding.this.mModel;
            if(watcher != null) {
                MutableState<Boolean> submitEnabled = watcher.getSubmitEnabled();
                if(submitEnabled != null) {
                    submitEnabled.setValue(checked);
                }
            }
        }
    };
    // Writes the amount field text back into the model.
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed amount goes into the state from getAmountError, which field 0 observes;
            // that write sets bit 1, so the next executeBindings writes the same text back into
            // amountInput.
            String text = TextViewBindingAdapter.getTextString(ManageTaxesBinding.this.amountInput);
            TaxesManageWatcher watcher = ManageTaxesBinding.this.mModel;
            if(watcher != null) {
                MutableState<String> amountError = watcher.getAmountError();
                if(amountError != null) {
                    amountError.setValue(text);
                }
            }
        }
    };
    // Writes the tax id field text back into the model.
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state written here is the one observed as field 4, so the write sets bit 16 and
            // the tax id text is refreshed on the next pass.
            String text = TextViewBindingAdapter.getTextString(ManageTaxesBinding.this.taxIdInput);
            TaxesManageWatcher watcher = ManageTaxesBinding.this.mModel;
            if(watcher != null) {
                MutableState<String> taxIdError = watcher.getTaxIdError();
                if(taxIdError != null) {
                    taxIdError.setValue(text);
                }
            }
        }
    };
    // Bit set of bindings that still have to be executed.
    public long mDirtyFlags = -1L;

    /**
     * setValue returns null for a null watcher, so executeBindings hands setTextWatcher no
     * callback instead of an instance whose value is null; the two classes below follow the same
     * rule.
     */
    public static class AfterTextChangedListener implements TextViewBindingAdapter.AfterTextChanged {
        public TaxesManageWatcher value;

        @Override
        public void afterTextChanged(Editable editable) {
            this.value.afterTextChanged(editable);
        }

        public AfterTextChangedListener setValue(TaxesManageWatcher watcher) {
            this.value = watcher;
            return watcher == null ? null : this;
        }
    }

    public static class BeforeTextChangedListener implements TextViewBindingAdapter.BeforeTextChanged {
        public TaxesManageWatcher value;

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            this.value.beforeTextChanged(text, start, count, after);
        }

        public BeforeTextChangedListener setValue(TaxesManageWatcher watcher) {
            this.value = watcher;
            return watcher == null ? null : this;
        }
    }

    public static class OnTextChangedListener implements TextViewBindingAdapter.OnTextChanged {
        public TaxesManageWatcher value;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.value.onTextChanged(text, start, before, count);
        }

        public OnTextChangedListener setValue(TaxesManageWatcher watcher) {
            this.value = watcher;
            return watcher == null ? null : this;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 7);
        sViewsWithIds.put(R.id.subheader_text, 8);
        sViewsWithIds.put(R.id.switch_label, 9);
        sViewsWithIds.put(R.id.info_text, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
        sViewsWithIds.put(R.id.secondary_button, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }

    public ManageTaxesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indexes 0 to 13, which the next constructor casts to their
        // view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ManageTaxesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5, ((Guideline)bindings[13]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[10]), ((AppCompatTextView)bindings[11]), ((RippleButton)bindings[12]), ((SwitchCompat)bindings[5]), ((AppCompatTextView)bindings[9]), ((TextInputEditText)bindings[4]), ((TextInputEditText)bindings[2]), ((TextInputLayout)bindings[1]), ((TextInputLayout)bindings[3]), ((RippleButton)bindings[6]), ((ConstraintLayout)bindings[0]));
        // mapBindings has already located these views, so their tags are cleared before the first
        // binding.
        this.submitSwitch.setTag(null);
        this.amountInput.setTag(null);
        this.taxIdInput.setTag(null);
        this.taxIdInputLayout.setTag(null);
        this.amountInputLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Queues the first full binding pass, so every view is set before the binding is used.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags happens under this lock, because field changes and
        // setModel can set bits while executeBindings is clearing them.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 instead of OR-ing loses nothing: every mask tested in executeBindings
            // includes 0x40, so a full pass refreshes every view and also attaches the switch and
            // tax id listeners.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    // Maps each observed local field to its dirty flag.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 (amount state) sets bit 1, field 1 (submit state) bit 2, field 2 (manage state)
        // bit 4, field 3 (manage events) bit 8, and field 4 (tax id state) bit 16; a true result
        // tells ViewDataBinding the change was taken.
        switch(localFieldId) {
            case 0: {
                return this.onChangeFirstTextObservable(((MutableState)object), fieldId);
            }
            case 1: {
                return this.onChangeCheckedObservable(((MutableState)object), fieldId);
            }
            case 2: {
                return this.onChangeTaxStatusLiveData(((LiveData)object), fieldId);
            }
            case 3: {
                return this.onChangeStatusLiveData(((LiveData)object), fieldId);
            }
            case 4: {
                return this.onChangeSecondTextObservable(((MutableState)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only a whole-object change (BR._all) marks a bit. Other field ids return false. The
     * four methods below follow the same rule.
     */
    private boolean onChangeCheckedObservable(MutableState<Boolean> submitEnabled, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTextObservable(MutableState<String> amountError, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTextObservable(MutableState<String> taxIdError, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusLiveData(LiveData<TaxManageState> manageEvents, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaxStatusLiveData(LiveData<TaxManageState> manageState, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(BR.model == variableId) {
            // The cast throws ClassCastException if the variable is not a TaxesManageWatcher.
            this.setModel(((TaxesManageWatcher)variable));
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable TaxesManageWatcher model) {
        this.mModel = model;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings except the 0x40 test, so a new model
            // refreshes all values but does not re-attach the switch and tax id listeners.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TaxesManageWatcher watcher = this.mModel;
        BeforeTextChangedListener beforeListener;
        AfterTextChangedListener afterListener;
        OnTextChangedListener onListener;
        String buttonText;
        String amountText;
        boolean submitEnabled;
        TaxManageState manageState;
        boolean amountErrorShown;
        boolean taxIdError;
        TaxManageState manageEvent;
        ColorStateList taxIdErrorColor;
        String taxIdText;
        ColorStateList amountErrorColor;
        boolean taxIdErrorShown;
        boolean amountError;
        // 0x7F covers every bit that setModel, invalidateAll and onFieldChange set; if none is
        // pending, all locals take their defaults and no view section runs.
        if((dirtyFlags & 0x7FL) != 0L) {
            // Listeners and validity are recomputed only for a new model or a full pass; for
            // example, with only bit 2 pending this is zero, buttonText stays null, and the 96
            // section below is skipped, so the old listeners and text remain.
            long modelFlags = dirtyFlags & 0x60L;
            if(modelFlags != 0L) {
                boolean valid;
                if(watcher != null) {
                    BeforeTextChangedListener beforeTextChangedListener = this.beforeTextWatcher;
                    if(beforeTextChangedListener == null) {
                        beforeTextChangedListener = new BeforeTextChangedListener();
                        this.beforeTextWatcher = beforeTextChangedListener;
                    }
                    // Each listener is repointed at the current watcher, and setValue returns the
                    // instance itself because the watcher is non-null here.
                    beforeListener = beforeTextChangedListener.setValue(watcher);
                    AfterTextChangedListener afterTextChangedListener = this.afterTextWatcher;
                    if(afterTextChangedListener == null) {
                        afterTextChangedListener = new AfterTextChangedListener();
                        this.afterTextWatcher = afterTextChangedListener;
                    }
                    afterListener = afterTextChangedListener.setValue(watcher);
                    valid = watcher.isValid();
                    OnTextChangedListener onTextChangedListener = this.onTextWatcher;
                    if(onTextChangedListener == null) {
                        onTextChangedListener = new OnTextChangedListener();
                        this.onTextWatcher = onTextChangedListener;
                    }
                    onListener = onTextChangedListener.setValue(watcher);
                }
                else {
                    valid = false;
                    afterListener = null;
                    beforeListener = null;
                    onListener = null;
                }
                if(modelFlags != 0L) {
                    dirtyFlags |= (valid ? 1024L : 0x200L);
                }
                // With a null model, valid is false, so the button still gets the invalid-state
                // text.
                buttonText = this.submitButton.getResources().getString((valid ? R.string.tax_button_valid : R.string.tax_button_invalid));
            }
            else {
                buttonText = null;
                afterListener = null;
                beforeListener = null;
                onListener = null;
            }
            if((dirtyFlags & 0x61L) != 0L) {
                LiveData amountData = (watcher == null ? null : watcher.getAmountError());
                // Registering under id 0 routes this state's changes to onFieldChange case 0, and
                // a new model's state takes over that id from the old one.
                this.updateLiveDataRegistration(0, amountData);
                amountText = (amountData == null ? null : ((String)amountData.getValue()));
            }
            else {
                amountText = null;
            }
            if((dirtyFlags & 0x62L) != 0L) {
                LiveData submitData = (watcher == null ? null : watcher.getSubmitEnabled());
                this.updateLiveDataRegistration(1, submitData);
                // safeUnbox turns a missing Boolean into false, so a null model or empty state
                // leaves the switch unchecked.
                submitEnabled = ViewDataBinding.safeUnbox((submitData == null ? null : ((Boolean)submitData.getValue())));
            }
            else {
                submitEnabled = false;
            }
            long amountStateFlags = dirtyFlags & 0x64L;
            if(amountStateFlags != 0L) {
                LiveData<TaxManageState> stateData = (watcher == null ? null : watcher.getManageState());
                this.updateLiveDataRegistration(2, stateData);
                manageState = (stateData == null ? null : stateData.getValue());
                // A null state counts as no error, which turns off the error display, its message
                // and its color.
                amountError = (manageState == null ? false : manageState.isError());
                if(amountStateFlags != 0L) {
                    // The error branch adds 0x141000, which includes the 0x40000 bit tested before
                    // the message lookup; 0xA0800 lacks it, so no message is read when there is no
                    // error.
                    dirtyFlags |= (amountError ? 0x141000L : 0xA0800L);
                }
                amountErrorColor = (amountError ? Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.amountInputLayout, com.sytarix.mbl.android.module.uicomponents.R.color.colorStar)) : null);
                amountErrorShown = amountError;
            }
            else {
                manageState = null;
                amountError = false;
                amountErrorShown = false;
                amountErrorColor = null;
            }
            long taxIdStateFlags = dirtyFlags & 0x68L;
            if(taxIdStateFlags != 0L) {
                LiveData<TaxManageState> eventData = (watcher == null ? null : watcher.getManageEvents());
                this.updateLiveDataRegistration(3, eventData);
                manageEvent = (eventData == null ? null : eventData.getValue());
                taxIdError = (manageEvent == null ? false : manageEvent.isError());
                if(taxIdStateFlags != 0L) {
                    // 82176 (0x14100) includes the 0x4000 bit tested before the tax id message
                    // lookup, and 41088 (0xA080) does not, so only an error reads a message.
                    dirtyFlags |= (taxIdError ? 82176L : 41088L);
                }
                taxIdErrorColor = (taxIdError ? Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.taxIdInputLayout, com.sytarix.mbl.android.module.uicomponents.R.color.colorStar)) : null);
                taxIdErrorShown = taxIdError;
            }
            else {
                taxIdErrorColor = null;
                manageEvent = null;
                taxIdError = false;
                taxIdErrorShown = false;
            }
            if((dirtyFlags & 0x70L) != 0L) {
                LiveData taxIdData = (watcher == null ? null : watcher.getTaxIdError());
                this.updateLiveDataRegistration(4, taxIdData);
                taxIdText = (taxIdData == null ? null : ((String)taxIdData.getValue()));
            }
            else {
                taxIdText = null;
            }
        }
        else {
            taxIdText = null;
            taxIdErrorColor = null;
            manageEvent = null;
            buttonText = null;
            submitEnabled = false;
            afterListener = null;
            beforeListener = null;
            onListener = null;
            amountText = null;
            manageState = null;
            amountError = false;
            amountErrorShown = false;
            taxIdErrorShown = false;
            taxIdError = false;
            amountErrorColor = null;
        }
        String amountErrorText;
        if((0x40000L & dirtyFlags) != 0L) {
            // The cast assumes an erroring state is a ValidationState; any other TaxManageState
            // subtype here throws ClassCastException.
            TaxManageState.ValidationState validationState = (manageState == null ? null : ((TaxManageState.ValidationState)manageState));
            amountErrorText = this.getRoot().getContext().getString(validationState == null ? 0 : validationState.getMessageRes());
        }
        else {
            amountErrorText = null;
        }
        String taxIdErrorText;
        if((0x4000L & dirtyFlags) != 0L) {
            TaxManageState.ValidationState validationState = (manageEvent == null ? null : ((TaxManageState.ValidationState)manageEvent));
            taxIdErrorText = this.getRoot().getContext().getString(validationState == null ? 0 : validationState.getMessageRes());
        }
        else {
            taxIdErrorText = null;
        }
        long taxIdFlags = dirtyFlags & 0x68L;
        // Clears the message unless this pass recomputed the tax id state and found an error, so
        // no stale text reaches setError.
        if(taxIdFlags == 0L || !taxIdError) {
            taxIdErrorText = null;
        }
        long amountFlags = dirtyFlags & 0x64L;
        if(amountFlags == 0L || !amountErrorShown) {
            amountErrorText = null;
        }
        // 98 is 0x62: the submit state, a new model or a full pass.
        if((dirtyFlags & 98L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.submitSwitch, submitEnabled);
        }
        // This runs only on a full invalidate. These listeners read this.mModel when they fire, so
        // a model change needs no re-attachment.
        if((dirtyFlags & 0x40L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.submitSwitch, null, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.taxIdInput, null, null, null, this.secondTextListener);
        }
        // 97 is 0x61: the amount state, a new model or a full pass.
        if((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, amountText);
        }
        if((dirtyFlags & 96L) != 0L) {
            // Re-attaches the amount watchers with the listeners computed above; when the model is
            // null all three are null and only firstTextListener stays.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, beforeListener, onListener, afterListener, this.firstTextListener);
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
            // The content description mirrors the button text only when the build SDK is 4 or
            // later.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.submitButton.setContentDescription(buttonText);
            }
        }
        // 0x70 is the tax id state, a new model or a full pass.
        if((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.taxIdInput, taxIdText);
        }
        if(taxIdFlags != 0L) {
            // Runs only when the tax id section ran, so its error state, message and stroke color
            // always change together; without an error the message and color are null.
            this.taxIdInputLayout.setErrorEnabled(taxIdErrorShown);
            this.taxIdInputLayout.setError(taxIdErrorText);
            this.taxIdInputLayout.setErrorContentDescription(taxIdErrorText);
            this.taxIdInputLayout.setBoxStrokeErrorColor(taxIdErrorColor);
        }
        if(amountFlags != 0L) {
            // Same as the tax id layout, driven by the manage state: for example, isError true
            // enables the error, shows the ValidationState message and sets the colorStar stroke.
            this.amountInputLayout.setErrorEnabled(amountError);
            this.amountInputLayout.setError(amountErrorText);
            this.amountInputLayout.setErrorContentDescription(amountErrorText);
            this.amountInputLayout.setBoxStrokeErrorColor(amountErrorColor);
        }
    }
}
