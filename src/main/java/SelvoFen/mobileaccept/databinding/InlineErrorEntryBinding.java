/*
 * Keeps a memo input field and an inline error view in step with a PaymentMemoView.
 * executeBindings observes two LiveData values from the view model, the UI state and the memo, and
 * registers them as local fields 0 and 1. Their changes come back through onFieldChange, set dirty
 * bits and trigger another pass. In the other direction, textWatcher copies each edit in
 * inputField into the memo LiveData, which in turn marks the memo bit again. Until a view model is
 * set, nothing is observed: the error view gets resource 0 and the field gets null text.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.mobileaccept.payment3.PaymentMemoView;

/**
 * Binds a PaymentMemoView. Its state drives errorView and its memo is synced both ways with
 * inputField. Dirty bits: 0x1 state, 0x2 memo, 0x4 viewModel, 0x8 full rebind. 0x10 and 0x20
 * appear only in the local copy inside executeBindings().
 */
public class InlineErrorEntryBinding extends InlineErrorInputBinding {

  @androidx.annotation.Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.input_card, 3);
    // Indexes 3 and 4 are the card and the label, which have ids but no expressions; index 1 is
    // the input field and index 2 the error view.
    sViewsWithIds.put(ResourceIds.id.input_label, 4);
  }
  // views
  @androidx.annotation.NonNull public final ConstraintLayout rootLayout;

  // Inverse Binding Event Handlers
  public InverseBindingListener textWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Runs on each text change in inputField once executeBindings has attached the watcher.
          String inputTextValue = TextViewBindingAdapter.getTextString(InlineErrorEntryBinding.this.inputField);
  
          PaymentMemoView viewModel = InlineErrorEntryBinding.this.viewModel;
  
          // With no view model or no memo LiveData, the edit is dropped and nothing is posted.
          if (viewModel != null) {
              androidx.lifecycle.MutableLiveData<String> MutableState = viewModel.observeMemo();
              if (MutableState != null) {
                  // postValue delivers the value later on the main thread. The resulting memo
                  // change sets 0x2, and the rebind writes the text back through
                  // TextViewBindingAdapter.setText, which skips text that is unchanged, so the
                  // echo does not fire the watcher again.
                  MutableState.postValue(inputTextValue);
              }
          }
      }
  };

  // dirty flag
  public long mDirtyFlags = -1L;

  public InlineErrorEntryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public InlineErrorEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, matching ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (InlineErrorView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatEditText) bindings[1]
        , (CardView) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorView.setTag(null);
    this.inputField.setTag(null);
    setRootTag(root);
    // invalidate target to trigger first binding
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-rebind bit. executeBindings() also tests it alone to attach textWatcher.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PaymentMemoView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable PaymentMemoView ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is part of both masks 13 and 14, so a new view model causes both the state LiveData
      // and the memo LiveData to be re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStatus((androidx.lifecycle.LiveData<UiState>) object, fieldId);
      case 1 :
        return onChangeInputText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeStatus(androidx.lifecycle.LiveData<UiState> p, int fieldId) {
    // Only a whole-value change of the LiveData counts; any other field id leaves the flags
    // untouched and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeInputText(androidx.lifecycle.MutableLiveData<String> MutableState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentMemoView viewModel = this.viewModel;
    boolean hasError = false;
    androidx.lifecycle.LiveData Instance = null;
    androidx.lifecycle.LiveData InputTextLiveData = null;
    int ViewModelStatusErrorMessageRes = 0;
    UiState.ErrorState Status = null;
    UiState StatusGet = null;
    String InputTextLiveDataGet = null;

    // 13 is 0x1|0x4|0x8, covering the state inputs; 14 is 0x2|0x4|0x8, covering the memo inputs;
    // 15 is all four bits.
    if ((dirtyFlags & 15L) != 0) {

      if ((dirtyFlags & 13L) != 0) {
        if (viewModel != null) {
          // read viewModel.observeState()
          Instance = viewModel.observeState();
        }
        // Registering null drops the observer on the previous view model's LiveData, so a stale
        // state no longer triggers rebinds.
        updateLiveDataRegistration(0, Instance);


        if (Instance != null) {
          // read viewModel.observeState().get()
          StatusGet = (UiState) Instance.getValue();
        }


        if (StatusGet != null) {
          // read viewModel.observeState().get().isError()
          hasError = StatusGet.isError();
        }
      // Example: a state change alone gives flags 0x1, and 0x1 & 13 is nonzero, so the state is
      // read. An error state then adds 0x20 to the local copy, which sends control into the
      // error-message branch below.
      if((dirtyFlags & 13L) != 0) {
        if(hasError) {
                dirtyFlags |= 32L;
        }
        else {
                dirtyFlags |= 16L;
        }
      }
      }
      if ((dirtyFlags & 14L) != 0) {
        if (viewModel != null) {
          // read viewModel.observeMemo()
          InputTextLiveData = viewModel.observeMemo();
        }
        updateLiveDataRegistration(1, InputTextLiveData);


        if (InputTextLiveData != null) {
          // read viewModel.observeMemo().get()
          InputTextLiveDataGet = (String) InputTextLiveData.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 32L) != 0) {

          // This branch is reached only when isError() returned true; the state is then cast to
          // UiState.ErrorState to read its message resource.
          if(StatusGet != null) {
          Status = (UiState.ErrorState) StatusGet;
        }


        if(Status != null) {
          // read the error message resource of the error state
          ViewModelStatusErrorMessageRes = Status.getErrorMessageRes();
        }
    }
    if ((dirtyFlags & 13L) != 0) {

          // When there is no error the resource is set to 0 before the call, so the error view
          // receives 0 whenever the state is not an error.
          if(!hasError) {
        ViewModelStatusErrorMessageRes = 0;
      }


      errorView.setErrorResId(ViewModelStatusErrorMessageRes);
    }
    if ((dirtyFlags & 14L) != 0) {

      // Example: the memo LiveData posts "abc", so onChangeInputText sets 0x2. Since 0x2 & 14 is
      // nonzero but 0x2 & 13 is zero, only this branch runs, writing "abc" into inputField and
      // leaving errorView untouched.
      TextViewBindingAdapter.setText(this.inputField, InputTextLiveDataGet);
    }
    if ((dirtyFlags & 8L) != 0) {

      // This runs only on a full rebind, so the watcher is attached once per invalidateAll() call, not on
      // every pass.
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
    }
  }

}
