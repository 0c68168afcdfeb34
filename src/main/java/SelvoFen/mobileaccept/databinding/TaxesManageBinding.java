/*
 * Binds the tax-management form views to a TaxesManageWatcher view model in both directions. Five
 * live values from the view model feed a toggle, two text inputs with error states, and a footer
 * label. Each value is registered under a local field id from 0 to 4, and a change sets the
 * matching bit in dirtyFlags. executeBindings takes and clears those bits under a lock and reruns
 * only the sections whose masks overlap them; a new view model (bit 0x20) or invalidateAll (bit
 * 0x40) reruns every value section. User edits flow back through the three InverseBindingListener
 * fields into the view model's MutableState holders, and the nested watcher classes forward the
 * second input's text events to the view model.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import android.content.res.ColorStateList;
import android.content.res.Resources;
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
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState;
import com.sytarix.mbl.android.module.uicomponents.UiResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.lifecycle.MutableState;
import SelvoFen.mobileaccept.taxes.TaxesManageWatcher;

public class TaxesManageBinding extends AccountFormBinding {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to their slot in the bindings array; slots 0-6 have no entry here and are found
    * through the layout's binding tags instead.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Cached across binding passes, so executeBindings creates at most one instance of each kind
    * and only points it at the current view model.
    */
   public BeforeTextWatcher beforeTextWatcher;
   public AfterTextWatcher afterTextWatcher;
   public OnTextChangedWatcher onTextChangedWatcher;
   /**
    * Writes the toggle's checked state into the view model's getSubmitEnabled(); the change is
    * dropped while no view model or state holder is bound.
    */
   public InverseBindingListener checkedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean realValue = toggle.isChecked();
         TaxesManageWatcher viewModel = TaxesManageBinding.this.mViewModel;
         if (viewModel != null) {
            MutableState<Boolean> tempBoolean = viewModel.getSubmitEnabled();
            if (tempBoolean != null) {
               tempBoolean.setValue(realValue);
            }
         }
      }
   };
   /**
    * Writes the first input's text into getTaxIdError(); the change is dropped while no view
    * model or state holder is bound.
    */
   public InverseBindingListener textListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String str = TextViewBindingAdapter.getTextString(inputEditText);
         TaxesManageWatcher viewModel = TaxesManageBinding.this.mViewModel;
         if (viewModel != null) {
            MutableState<String> tempStr = viewModel.getTaxIdError();
            if (tempStr != null) {
               tempStr.setValue(str);
            }
         }
      }
   };
   /**
    * Same as textListener, but for the second input and getAmountError().
    */
   public InverseBindingListener secondTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String str = TextViewBindingAdapter.getTextString(secondInputEditText);
         TaxesManageWatcher viewModel = TaxesManageBinding.this.mViewModel;
         if (viewModel != null) {
            MutableState<String> tempStr = viewModel.getAmountError();
            if (tempStr != null) {
               tempStr.setValue(str);
            }
         }
      }
   };
   /**
    * Starts with every bit set; the constructor's invalidateAll() replaces it with 64 before any binding pass
    * runs.
    */
   public long dirtyFlags = -1L;

   static {
      // Slots 7-14 sit after the seven tagged views in slots 0-6, giving the 15 entries that
      // mapBindings is asked for.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ResourceIds.id.taxesTitle, 7);
      sViewsWithIds.put(ResourceIds.id.taxesDescription, 8);
      sViewsWithIds.put(ResourceIds.id.taxesToggleContainer, 9);
      sViewsWithIds.put(ResourceIds.id.taxesToggleLabel, 10);
      sViewsWithIds.put(ResourceIds.id.taxesInfoTitle, 11);
      sViewsWithIds.put(ResourceIds.id.taxesInfoText, 12);
      sViewsWithIds.put(ResourceIds.id.taxesSecondaryButton, 13);
      sViewsWithIds.put(ResourceIds.id.taxesGuideline, 14);
   }

   public TaxesManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the inflated tree once and returns 15 views, placed by the slots in
      // sViewsWithIds and by the binding tags.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
   }

   public TaxesManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 5 is the number of observed fields, matching the local field ids 0-4 handled in onFieldChange.
      super(bindingComponent, root, 5, (Guideline) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (RippleButton) bindings[13], (SwitchCompat) bindings[5], (AppCompatTextView) bindings[10], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (RippleButton) bindings[6], (ConstraintLayout) bindings[0]);
      // Views 0-6 were located by their tags, and the tags are cleared now that each view is held
      // in a field.
      this.toggle.setTag(null);
      this.inputEditText.setTag(null);
      this.inputLayout.setTag(null);
      this.secondInputEditText.setTag(null);
      this.secondInputLayout.setTag(null);
      this.footerButton.setTag(null);
      this.rootLayout.setTag(null);
      // The root has to be registered before invalidateAll() asks for the first binding pass.
      setRootTag(root);
      // Sets dirtyFlags to 64 and requests the first pass, which also attaches the listeners and
      // hints.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts as pending, including the setup bit 64 left by invalidateAll.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigning instead of OR-ing drops any other pending bits; 64 is part of every mask the
         // pass tests (97, 98, 100, 104, 112, 96 and 64), so every section reruns anyway.
         this.dirtyFlags = 64L;
      }

      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object object) {
      boolean value = true;
      // Only the viewModel variable is recognised; any other id returns false and leaves the
      // binding unchanged.
      if (BR.viewModel == variableId) {
         this.setViewModel((TaxesManageWatcher) object);
      } else {
         value = false;
      }

      return value;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids match the registrations in executeBindings: 0 amount error text, 1
      // submit-enabled flag, 2 manage state, 3 manage events, and 4 tax id error text. Each
      // handler sets bit 1 << id, from 0x1 up to 0x10.
      switch (localFieldId) {
         case 0:
            return this.onChangeNameLiveData((MutableState<String>) object, fieldId);
         case 1:
            return this.onChangeCheckedLiveData((MutableState<Boolean>) object, fieldId);
         case 2:
            return this.onChangeStatusLiveData((LiveData<TaxManageState>) object, fieldId);
         case 3:
            return this.onChangeTaxesLiveData((LiveData<TaxManageState>) object, fieldId);
         case 4:
            return this.onChangeTextLiveData((MutableState<String>) object, fieldId);
         default:
            // Returning false reports no change, so no rebind is scheduled for an unknown id.
            return false;
      }
   }

   @Override
   public void setViewModel(@Nullable TaxesManageWatcher viewModel) {
      // The field is written before the flag, so the pass that requestRebind starts sees the new
      // view model. Bit 32 reruns every value section but not the one-time setup under bit 64.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      // Reports the viewModel property change to callbacks registered on this binding before the
      // rebind is requested.
      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         // Snapshot and reset happen together under the lock, so a change arriving during the pass
         // sets a fresh bit for the next pass and is not lost.
         this.dirtyFlags = 0L;
      }
      TaxesManageWatcher viewModel = this.mViewModel;
      OnTextChangedWatcher onTextChangedWatcher;
      String secondInputText;
      boolean toggleIsChecked;
      TaxManageState secondInputState;
      boolean secondInputHasError;
      TaxManageState firstInputState;
      ColorStateList firstInputErrorColor;
      String firstInputText;
      ColorStateList secondInputErrorColor;
      boolean firstInputHasError;
      AfterTextWatcher afterTextWatcher;
      BeforeTextWatcher beforeTextWatcher;
      String footerLabel;
      // Bits 0x1-0x10 mark the observed live data, 0x20 the view model and 0x40 the one-time setup.
      if ((dirtyFlags & 127L) != 0L) {
         // Mask 96 covers bits 32 and 64: the watchers and the footer label depend only on the
         // view model itself.
         long viewModelFlags = dirtyFlags & 96L;
         if (viewModelFlags != 0L) {
            boolean isEditing;
            if (viewModel != null) {
               BeforeTextWatcher beforeWatcher = this.beforeTextWatcher;
               if (beforeWatcher == null) {
                  beforeWatcher = new BeforeTextWatcher();
                  this.beforeTextWatcher = beforeWatcher;
               }

               // For a non-null view model setViewModel returns the cached watcher itself, now
               // pointing at this view model.
               beforeTextWatcher = beforeWatcher.setViewModel(viewModel);
               AfterTextWatcher afterWatcher = this.afterTextWatcher;
               if (afterWatcher == null) {
                  afterWatcher = new AfterTextWatcher();
                  this.afterTextWatcher = afterWatcher;
               }

               afterTextWatcher = afterWatcher.setViewModel(viewModel);
               // isValid picks the footer label: true selects footerButtonEditingLabel, while
               // false or a missing view model selects footerButtonDefaultLabel.
               isEditing = viewModel.isValid();
               OnTextChangedWatcher onTextWatcher = this.onTextChangedWatcher;
               if (onTextWatcher == null) {
                  onTextWatcher = new OnTextChangedWatcher();
                  this.onTextChangedWatcher = onTextWatcher;
               }

               onTextChangedWatcher = onTextWatcher.setViewModel(viewModel);
            } else {
               // With no view model all three watchers are null, so the second input later gets
               // only secondTextListener.
               isEditing = false;
               afterTextWatcher = null;
               beforeTextWatcher = null;
               onTextChangedWatcher = null;
            }

            if (viewModelFlags != 0L) {
               if (isEditing) {
                  dirtyFlags |= 1024L;
               } else {
                  dirtyFlags |= 512L;
               }
            }

            footerLabel = this.footerButton.getResources().getString(isEditing
                  ? ResourceIds.string.footerButtonEditingLabel
                  : ResourceIds.string.footerButtonDefaultLabel);
         } else {
            footerLabel = null;
            afterTextWatcher = null;
            beforeTextWatcher = null;
            onTextChangedWatcher = null;
         }

         // Mask 97 = 64 + 32 + 1: this section reruns on setup, on a new view model, or when the
         // live data under local field 0 changes.
         if ((dirtyFlags & 97L) != 0L) {
            LiveData<String> secondTextLiveData;
            if (viewModel != null) {
               secondTextLiveData = viewModel.getAmountError();
            } else {
               secondTextLiveData = null;
            }

            // Registering as local field 0 routes later changes of this live data to onFieldChange case 0,
            // which sets bit 0x1.
            this.updateLiveDataRegistration(0, secondTextLiveData);
            if (secondTextLiveData != null) {
               secondInputText = secondTextLiveData.getValue();
            } else {
               secondInputText = null;
            }
         } else {
            secondInputText = null;
         }

         if ((dirtyFlags & 98L) != 0L) {
            LiveData<Boolean> checkedLiveData;
            if (viewModel != null) {
               checkedLiveData = viewModel.getSubmitEnabled();
            } else {
               checkedLiveData = null;
            }

            // Passing null unregisters whatever was observed under id 1, so a removed view model
            // stops driving the toggle.
            this.updateLiveDataRegistration(1, checkedLiveData);
            // safeUnbox turns a null value or missing live data into false, so the toggle then
            // shows unchecked.
            toggleIsChecked = ViewDataBinding.safeUnbox(checkedLiveData != null ? checkedLiveData.getValue() : null);
         } else {
            toggleIsChecked = false;
         }

         // Mask 100 = 64 + 32 + 4: the state observed under local field 2 controls the second
         // input's error display.
         long secondStateFlags = dirtyFlags & 100L;
         if (secondStateFlags != 0L) {
            LiveData<TaxManageState> secondStateLiveData;
            if (viewModel != null) {
               secondStateLiveData = viewModel.getManageState();
            } else {
               secondStateLiveData = null;
            }

            this.updateLiveDataRegistration(2, secondStateLiveData);
            if (secondStateLiveData != null) {
               secondInputState = secondStateLiveData.getValue();
            } else {
               secondInputState = null;
            }

            if (secondInputState != null) {
               secondInputHasError = secondInputState.isValidationState();
            } else {
               secondInputHasError = false;
            }

            if (secondStateFlags != 0L) {
               if (secondInputHasError) {
                  // When the state is a validation state, 1314816 includes bit 262144 (0x40000),
                  // which later loads the second error message; 657408 leaves that bit clear.
                  dirtyFlags |= 1314816L;
               } else {
                  dirtyFlags |= 657408L;
               }
            }

            if (secondInputHasError) {
               // The stroke colour comes from UiResourceIds.color.inputErrorStroke, resolved
               // against secondInputLayout; without an error the colour stays null.
               secondInputErrorColor = Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.secondInputLayout, UiResourceIds.color.inputErrorStroke));
            } else {
               secondInputErrorColor = null;
            }
         } else {
            secondInputState = null;
            secondInputHasError = false;
            secondInputErrorColor = null;
         }

         // Mask 104 = 64 + 32 + 8: the value from getManageEvents, observed under local field 3,
         // controls the first input's error display.
         long firstStateFlags = dirtyFlags & 104L;
         if (firstStateFlags != 0L) {
            LiveData<TaxManageState> firstStateLiveData;
            if (viewModel != null) {
               firstStateLiveData = viewModel.getManageEvents();
            } else {
               firstStateLiveData = null;
            }

            this.updateLiveDataRegistration(3, firstStateLiveData);
            if (firstStateLiveData != null) {
               firstInputState = firstStateLiveData.getValue();
            } else {
               firstInputState = null;
            }

            if (firstInputState != null) {
               firstInputHasError = firstInputState.isValidationState();
            } else {
               firstInputHasError = false;
            }

            if (firstStateFlags != 0L) {
               if (firstInputHasError) {
                  // 82176 includes bit 16384 (0x4000), which later loads the first error message;
                  // 41088 leaves it clear.
                  dirtyFlags |= 82176L;
               } else {
                  dirtyFlags |= 41088L;
               }
            }

            if (firstInputHasError) {
               firstInputErrorColor = Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(this.inputLayout, UiResourceIds.color.inputErrorStroke));
            } else {
               firstInputErrorColor = null;
            }
         } else {
            firstInputErrorColor = null;
            firstInputState = null;
            firstInputHasError = false;
         }

         // Mask 112 = 64 + 32 + 16, for the tax id text observed under local field 4.
         if ((dirtyFlags & 112L) != 0L) {
            LiveData<String> firstTextLiveData;
            if (viewModel != null) {
               firstTextLiveData = viewModel.getTaxIdError();
            } else {
               firstTextLiveData = null;
            }

            this.updateLiveDataRegistration(4, firstTextLiveData);
            if (firstTextLiveData != null) {
               firstInputText = firstTextLiveData.getValue();
            } else {
               firstInputText = null;
            }
         } else {
            firstInputText = null;
         }
      } else {
         // No bit of 0x7F is set. The higher bits such as 16384 and 262144 are added only inside
         // the branch above, so no view is written in this pass.
         firstInputText = null;
         firstInputErrorColor = null;
         firstInputState = null;
         footerLabel = null;
         toggleIsChecked = false;
         afterTextWatcher = null;
         beforeTextWatcher = null;
         onTextChangedWatcher = null;
         secondInputText = null;
         secondInputState = null;
         secondInputHasError = false;
         firstInputHasError = false;
         secondInputErrorColor = null;
      }

      String secondInputError;
      // Bit 262144 is added only when secondInputHasError is true, so the message is read only
      // from a state whose isValidationState() returned true.
      if ((dirtyFlags & 262144L) != 0L) {
         TaxManageState.ValidationState secondErrorState;
         if (secondInputState != null) {
            secondErrorState = (TaxManageState.ValidationState) secondInputState;
         } else {
            secondErrorState = null;
         }

         int secondMessageRes = secondErrorState != null ? secondErrorState.getErrorMessageRes() : 0;
         secondInputError = this.getRoot().getContext().getString(secondMessageRes);
      } else {
         secondInputError = null;
      }

      String firstInputError;
      if ((dirtyFlags & 16384L) != 0L) {
         TaxManageState.ValidationState firstErrorState;
         if (firstInputState != null) {
            firstErrorState = (TaxManageState.ValidationState) firstInputState;
         } else {
            firstErrorState = null;
         }

         int firstMessageRes = firstErrorState != null ? firstErrorState.getErrorMessageRes() : 0;
         firstInputError = this.getRoot().getContext().getString(firstMessageRes);
      } else {
         firstInputError = null;
      }

      long firstStateDirty = dirtyFlags & 104L;
      // Keeps the message only when the first state section ran in this pass and reported an
      // error; the setError(null) below then clears any earlier message.
      if (firstStateDirty == 0L || !firstInputHasError) {
         firstInputError = null;
      }

      long secondStateDirty = dirtyFlags & 100L;
      // The same rule applies to the second input's message.
      if (secondStateDirty == 0L || !secondInputHasError) {
         secondInputError = null;
      }

      if ((dirtyFlags & 98L) != 0L) {
         // Written on setup, on a new view model, or on a change under field 1 (mask 98). The
         // adapter leaves the toggle alone when it already has that state, so checkedListener does
         // not echo the value back.
         CompoundButtonBindingAdapter.setChecked(this.toggle, toggleIsChecked);
      }

      // Bit 64 is set only by invalidateAll(), so listeners, hints and end-icon descriptions are applied once
      // per invalidateAll() call.
      if ((dirtyFlags & 64L) != 0L) {
         // No plain change listener is passed, so the only callback on the toggle is the inverse
         // listener.
         CompoundButtonBindingAdapter.setListeners(this.toggle, null, this.checkedListener);
         // The first input gets only textListener and none of the view model watchers, unlike the
         // second input.
         TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.textListener);
         Resources inputResources = this.inputLayout.getResources();
         // Each hint is the input's label followed by the shared hint suffix; each end-icon
         // description is the prefix followed by the same label.
         this.inputLayout.setHint(inputResources.getString(ResourceIds.string.firstInputLabel)
               + this.inputLayout.getResources().getString(UiResourceIds.string.hintSuffix));
         this.inputLayout.setEndIconContentDescription(this.inputLayout.getResources().getString(ResourceIds.string.endIconDescriptionPrefix)
               + this.inputLayout.getResources().getString(ResourceIds.string.firstInputLabel));
         Resources secondInputResources = this.secondInputLayout.getResources();
         this.secondInputLayout.setHint(secondInputResources.getString(ResourceIds.string.secondInputLabel)
               + this.secondInputLayout.getResources().getString(UiResourceIds.string.hintSuffix));
         this.secondInputLayout.setEndIconContentDescription(this.secondInputLayout.getResources().getString(ResourceIds.string.endIconDescriptionPrefix)
               + this.secondInputLayout.getResources().getString(ResourceIds.string.secondInputLabel));
      }

      if ((dirtyFlags & 112L) != 0L) {
         // The adapter skips the write when the text is unchanged, which keeps the cursor in place
         // and avoids firing textListener again.
         TextViewBindingAdapter.setText(this.inputEditText, firstInputText);
      }

      if (firstStateDirty != 0L) {
         // Error flag, message and stroke colour are set together, so clearing the error also
         // resets the message and colour to null.
         this.inputLayout.setErrorEnabled(firstInputHasError);
         this.inputLayout.setError(firstInputError);
         this.inputLayout.setBoxStrokeErrorColor(firstInputErrorColor);
      }

      if ((dirtyFlags & 97L) != 0L) {
         TextViewBindingAdapter.setText(this.secondInputEditText, secondInputText);
      }

      if ((dirtyFlags & 96L) != 0L) {
         // Reinstalled on every view model change because the three watchers wrap the current view
         // model; secondTextListener is always included so edits still reach getAmountError().
         TextViewBindingAdapter.setTextWatcher(this.secondInputEditText, beforeTextWatcher, onTextChangedWatcher, afterTextWatcher, this.secondTextListener);
         // The footer label text also becomes the button's content description for accessibility
         // services.
         TextViewBindingAdapter.setText(this.footerButton, footerLabel);
         if (ViewDataBinding.getBuildSdkInt() >= 4) {
            this.footerButton.setContentDescription(footerLabel);
         }
      }

      if (secondStateDirty != 0L) {
         this.secondInputLayout.setErrorEnabled(secondInputHasError);
         // Mirrors the first input, using the second state's error flag, message and colour.
         this.secondInputLayout.setError(secondInputError);
         this.secondInputLayout.setBoxStrokeErrorColor(secondInputErrorColor);
      }

   }

   public final boolean onChangeCheckedLiveData(MutableState<Boolean> liveData, int fieldId) {
      // Only a whole-object change (BR._all) marks bit 0x2 and reports true. Other field
      // ids are ignored. The handlers below follow the same rule for their own bits.
      if (fieldId == BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeTextLiveData(MutableState<String> liveData, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeTaxesLiveData(LiveData<TaxManageState> liveData, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeNameLiveData(MutableState<String> liveData, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeStatusLiveData(LiveData<TaxManageState> liveData, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   public static class BeforeTextWatcher implements TextViewBindingAdapter.BeforeTextChanged {
      /**
       * Set by setViewModel; beforeTextChanged forwards to this field directly, and the watcher is
       * handed out only while the field is non-null.
       */
      public TaxesManageWatcher value;

      public BeforeTextWatcher setViewModel(TaxesManageWatcher varViewModel) {
         this.value = varViewModel;
         // Returning null for a null view model makes executeBindings install no before-change
         // callback.
         return varViewModel == null ? null : this;
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         this.value.beforeTextChanged(charSequence, i, i1, i2);
      }
   }

   /**
    * Same pattern as BeforeTextWatcher, applied to the after-change callback with the edited
    * Editable.
    */
   public static class AfterTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
      public TaxesManageWatcher value;

      public AfterTextWatcher setViewModel(TaxesManageWatcher varViewModel) {
         this.value = varViewModel;
         return varViewModel == null ? null : this;
      }

      @Override
      public void afterTextChanged(Editable editable) {
         this.value.afterTextChanged(editable);
      }
   }

   /**
    * Same pattern for the during-change callback; start, before and count are passed through
    * unchanged.
    */
   public static class OnTextChangedWatcher implements TextViewBindingAdapter.OnTextChanged {
      public TaxesManageWatcher value;

      public OnTextChangedWatcher setViewModel(TaxesManageWatcher varViewModel) {
         this.value = varViewModel;
         return varViewModel == null ? null : this;
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         this.value.onTextChanged(charSequence, i, i1, i2);
      }
   }
}
