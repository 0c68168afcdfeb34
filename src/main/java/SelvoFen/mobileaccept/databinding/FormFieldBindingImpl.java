/*
 * Concrete binding for form_field: it copies a ManualFormRow's key, hint, enabled state and input
 * type into the label and input, colors the root by enabled state, and forwards the input's focus
 * and text events back to the model. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags. executeBindings takes and clears the bits under the lock and refreshes every bound
 * property when either bit is set. Four small listener classes hold the current model and delegate
 * to it. One instance of each is created lazily and reused across binds.
 */
package SelvoFen.mobileaccept.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import SelvoFen.formrow2.ManualFormRow;
import com.sytarix.mbl.android.module.accounts.BR;

public class FormFieldBindingImpl extends FormFieldBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The input layout, error view and icon are found by id into slots 3, 4 and 5; slots 0 to
        // 2 hold the root, label and input, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_field_input_layout, 3);
        sViewsWithIds.put(R.id.form_field_error, 4);
        sViewsWithIds.put(R.id.form_field_icon, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * These four holders are created on the first bind that has a non-null model and are kept
     * afterwards; setModel repoints each one at the new model.
     */
    public FocusListener mViewModelInputFocusChangeAndroidViewViewOnFocusChangeListener;
    public TextChangedListener mViewModelInputTextWatcherJavaLangObjectJavaLangObject;
    public AfterTextListener mViewModelInputTextWatcherAfterTextChangedAndroidTextEditable;
    public BeforeTextListener mViewModelInputTextWatcherBeforeTextChangedJavaLangCharSequenceIntIntInt;
    public long mDirtyFlags = -1L;

    public FormFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FormFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (InlineErrorView) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.input.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row shows its null-model state (disabled colour, no
        // hint or label) until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so a full refresh touches
                // every bound property.
                mDirtyFlags = 0x2L;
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
        // Any id other than viewModel returns false; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ManualFormRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManualFormRow ViewModel) {
        // Only the dirty bit is written under the lock, and the bind reads mViewModel when it
        // runs, so a bind that follows several calls uses only the last model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so changes inside the row do not rebind it;
        // call setViewModel or invalidateAll to refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under one lock, so a setter racing the bind sets a fresh bit and
            // schedules another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKey = null;
        boolean viewModelIsEnabled = false;
        android.view.View.OnFocusChangeListener viewModelInputFocusChangeAndroidViewViewOnFocusChangeListener = null;
        ManualFormRow viewModel = mViewModel;
        java.lang.String viewModelHintText = null;
        int viewModelInputTypeViewModelGetInputType = 0;
        int viewModelMinLengthViewModelMinLength = 0;
        java.lang.String labelContentDescription = null;
        int mboundView0BackgroundColor = 0;
        TextChangedListener viewModelInputTextWatcherJavaLangObjectJavaLangObject = null;
        AfterTextListener viewModelInputTextWatcherAfterTextChangedAndroidTextEditable = null;
        BeforeTextListener viewModelInputTextWatcherBeforeTextChangedJavaLangCharSequenceIntIntInt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: no key or hint, disabled, input
                // type 0 and null listeners, and those nulls are what gets bound below.
                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                    // Reuses the cached FocusListener and creates it only on first use; setModel
                    // returns the holder itself because the model is non-null here.
                    viewModelInputFocusChangeAndroidViewViewOnFocusChangeListener = (((mViewModelInputFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mViewModelInputFocusChangeAndroidViewViewOnFocusChangeListener = new FocusListener()) : mViewModelInputFocusChangeAndroidViewViewOnFocusChangeListener).setModel(viewModel));
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                    viewModelInputTextWatcherJavaLangObjectJavaLangObject = (((mViewModelInputTextWatcherJavaLangObjectJavaLangObject == null) ? (mViewModelInputTextWatcherJavaLangObjectJavaLangObject = new TextChangedListener()) : mViewModelInputTextWatcherJavaLangObjectJavaLangObject).setModel(viewModel));
                    viewModelInputTextWatcherAfterTextChangedAndroidTextEditable = (((mViewModelInputTextWatcherAfterTextChangedAndroidTextEditable == null) ? (mViewModelInputTextWatcherAfterTextChangedAndroidTextEditable = new AfterTextListener()) : mViewModelInputTextWatcherAfterTextChangedAndroidTextEditable).setModel(viewModel));
                    // read viewModel.minLength
                    viewModelMinLengthViewModelMinLength = viewModel.getMinLength();
                    viewModelInputTextWatcherBeforeTextChangedJavaLangCharSequenceIntIntInt = (((mViewModelInputTextWatcherBeforeTextChangedJavaLangCharSequenceIntIntInt == null) ? (mViewModelInputTextWatcherBeforeTextChangedJavaLangCharSequenceIntIntInt = new BeforeTextListener()) : mViewModelInputTextWatcherBeforeTextChangedJavaLangCharSequenceIntIntInt).setModel(viewModel));
                    // read viewModel.inputType
                    viewModelInputTypeViewModelGetInputType = viewModel.getInputType();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // The key is formatted into the form_field_label_description string to give the label
            // its accessibility description.
            labelContentDescription = label.getResources().getString(R.string.form_field_label_description, viewModelKey);
            // background color depends on whether the field is enabled
            mboundView0BackgroundColor = getColorFromResource(mboundView0, ((viewModelIsEnabled) ? (com.sytarix.mbl.android.module.uicomponents.R.color.field_enabled_background) : (com.sytarix.mbl.android.module.uicomponents.R.color.field_disabled_background)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int resolved above is wrapped in a ColorDrawable by Converters before it
            // becomes the root's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.input.setEnabled(viewModelIsEnabled);
            this.input.setHint(viewModelHintText);
            TextViewBindingAdapter.setMaxLength(this.input, viewModelMinLengthViewModelMinLength);
            this.input.setOnFocusChangeListener(viewModelInputFocusChangeAndroidViewViewOnFocusChangeListener);
            // No inverse-binding listener is passed, so typed text reaches the model only through
            // the three callbacks.
            TextViewBindingAdapter.setTextWatcher(this.input, viewModelInputTextWatcherBeforeTextChangedJavaLangCharSequenceIntIntInt, viewModelInputTextWatcherJavaLangObjectJavaLangObject, viewModelInputTextWatcherAfterTextChangedAndroidTextEditable, null);
            // The key doubles as the visible label text.
            TextViewBindingAdapter.setText(this.label, viewModelKey);
            if (getBuildSdkInt() >= 3) {
            this.input.setInputType(viewModelInputTypeViewModelGetInputType);
            }
            if (getBuildSdkInt() >= 4) {
            this.label.setContentDescription(labelContentDescription);
            }
        }
    }

    public static  class FocusListener implements android.view.View.OnFocusChangeListener{

        public ManualFormRow value;
        /**
         * Stores the model and returns null when it is null, so executeBindings never installs a
         * holder that has no model behind it.
         */
        public FocusListener setModel(
            ManualFormRow value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards unchanged; value is non-null whenever this holder is installed, because
            // setModel only returns the holder then.
            this.value.onFocusChange(arg0, arg1);
        }
    }
    /**
     * Forwards onTextChanged to the model, with the same null rule in setModel as FocusListener.
     */
    public static  class TextChangedListener implements TextViewBindingAdapter.OnTextChanged{

        public ManualFormRow value;
        public TextChangedListener setModel(
            ManualFormRow value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Forwards afterTextChanged to the model, with the same null rule in setModel as
     * FocusListener.
     */
    public static  class AfterTextListener implements TextViewBindingAdapter.AfterTextChanged{

        public ManualFormRow value;
        public AfterTextListener setModel(
            ManualFormRow value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
    /**
     * Forwards beforeTextChanged to the model, with the same null rule in setModel as
     * FocusListener.
     */
    public static  class BeforeTextListener implements TextViewBindingAdapter.BeforeTextChanged{

        public ManualFormRow value;
        public BeforeTextListener setModel(
            ManualFormRow value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.beforeTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
