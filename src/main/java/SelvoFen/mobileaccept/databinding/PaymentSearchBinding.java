/*
 * Binding for a search field that takes four LiveData values from a PaymentHistorySearchView:
 * label text, query text, hint and search state. Each LiveData has a registration slot from 0 to 3
 * with dirty bits 0x1 to 0x8; bit 0x10 marks a new view model and 0x20 a full rebind.
 * executeBindings reads and re-registers only the LiveData whose bits are set and writes the
 * label, hint, text and inline error. editTextAttrChanged sends typed text back to
 * getSubtitleText, which completes the two-way binding on the edit text.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;

public class PaymentSearchBinding extends AmountInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Writes the edited text back into the view model's search query.
  public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(PaymentSearchBinding.this.editText);
      PaymentHistorySearchView viewModel = PaymentSearchBinding.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> searchQuery = viewModel.getSubtitleText();
        // LiveData.setValue must run on the main thread, which holds for text-change callbacks.
        if (searchQuery != null)
          searchQuery.setValue(text);
      }
    }
  };

  // Bits 0x1-0x8: observed live data, 0x10: view model, 0x20: full rebind.
  public long dirtyFlags;

  @NonNull
  public final ConstraintLayout rootLayout;
  
  public PaymentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  /**
   * As with the other handlers, only BR._all marks a bit; bit 0x8 covers the search state.
   */
  public final boolean onChangeViewModelSearchState(LiveData<SearchEvent2> searchState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeViewModelHint(MutableLiveData<Integer> hint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeViewModelLabel(MutableLiveData<Integer> label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeViewModelSearchQuery(MutableLiveData<String> searchQuery, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    // No included layouts, so this binding's own flags are the only pending work.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns the full-rebind bit 0x20, which every section mask below includes.
      this.dirtyFlags = 32L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((PaymentHistorySearchView)variable);
      return true;
    } 
    return false;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match registrations: 0 label, 1 query, 2 hint, 3 state.
    if (localFieldId == 0)
      return onChangeViewModelLabel((MutableLiveData)object, fieldId); 
    if (localFieldId == 1)
      return onChangeViewModelSearchQuery((MutableLiveData)object, fieldId); 
    if (localFieldId == 2)
      return onChangeViewModelHint((MutableLiveData)object, fieldId); 
    if (localFieldId == 3)
      return onChangeViewModelSearchState((LiveData)object, fieldId); 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Taking and clearing the flags under the lock lets changes made during this pass queue
      // another pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    PaymentHistorySearchView viewModel = this.viewModel;
    int labelText;
    String searchQuery;
    int hintText;
    SearchEvent2 searchState;
    boolean hasError;
    // 0x3F covers all six bits; when none is set, every value falls back to 0 or null.
    if ((flags & 0x3FL) != 0L) {
      // 0x31 is the label bit plus view model and full rebind. Example: a hint-only change (0x4)
      // fails this test, and the label is not written either, because the guard before
      // labelView.setText uses the same mask.
      if ((flags & 0x31L) != 0L) {
        LiveData labelLiveData;
        if (viewModel != null) {
          labelLiveData = viewModel.getTintRes();
        } else {
          labelLiveData = null;
        } 
        updateLiveDataRegistration(0, labelLiveData);
        // safeUnbox gives 0 for a missing LiveData or a null value.
        labelText = ViewDataBinding.safeUnbox((labelLiveData != null) ? (Integer)labelLiveData.getValue() : null);
      } else {
        labelText = 0;
      } 
      if ((flags & 0x32L) != 0L) {
        LiveData queryLiveData;
        if (viewModel != null) {
          queryLiveData = viewModel.getSubtitleText();
        } else {
          queryLiveData = null;
        } 
        updateLiveDataRegistration(1, queryLiveData);
        if (queryLiveData != null) {
          searchQuery = (String)queryLiveData.getValue();
        } else {
          searchQuery = null;
        } 
      } else {
        searchQuery = null;
      } 
      if ((flags & 0x34L) != 0L) {
        LiveData hintLiveData;
        if (viewModel != null) {
          hintLiveData = viewModel.getSubtitleRes();
        } else {
          hintLiveData = null;
        } 
        updateLiveDataRegistration(2, hintLiveData);
        hintText = ViewDataBinding.safeUnbox((hintLiveData != null) ? (Integer)hintLiveData.getValue() : null);
      } else {
        hintText = 0;
      } 
      // 0x38 is the state bit plus view model and full rebind.
      long stateFlags = flags & 0x38L;
      if (stateFlags != 0L) {
        LiveData<SearchEvent2> stateLiveData;
        if (viewModel != null) {
          stateLiveData = viewModel.getSearchStateFlow();
        } else {
          stateLiveData = null;
        } 
        updateLiveDataRegistration(3, stateLiveData);
        if (stateLiveData != null) {
          searchState = stateLiveData.getValue();
        } else {
          searchState = null;
        } 
        if (searchState != null) {
          // True only for a SearchEvent2.Invalid whose isShowInlineError returns true; every other
          // state gives false.
          hasError = searchState instanceof SearchEvent2.Invalid && ((SearchEvent2.Invalid) searchState).isShowInlineError();
        } else {
          hasError = false;
        } 
        if (stateFlags != 0L) {
          // Bit 0x80 is read below to decide whether to fetch the error resource.
          if (hasError) {
            flags |= 0x80L;
          } else {
            flags |= 0x40L;
          } 
        } 
      } else {
        searchState = null;
        hasError = false;
      } 
    } else {
      searchState = null;
      labelText = 0;
      searchQuery = null;
      hintText = 0;
      hasError = false;
    } 
    int errorMessage;
    if ((flags & 0x80L) != 0L) {
      SearchEvent2.Invalid errorState;
      if (searchState != null) {
        // A state that shows an inline error is a SearchEvent2.Invalid.
        errorState = (SearchEvent2.Invalid)searchState;
      } else {
        errorState = null;
      } 
      if (errorState != null) {
        errorMessage = errorState.getErrorRes();
      } else {
        errorMessage = 0;
      } 
    } else {
      errorMessage = 0;
    } 
    long stateDirty = flags & 0x38L;
    // The error view gets 0 whenever the state section was not recomputed or no inline error is to
    // be shown.
    if (stateDirty == 0L || !hasError)
      errorMessage = 0; 
    if ((flags & 0x34L) != 0L)
      this.editText.setHint(hintText); 
    // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so the
    // watcher's write-back does not reset the cursor.
    if ((flags & 0x32L) != 0L)
      TextViewBindingAdapter.setText(this.editText, searchQuery); 
    if ((flags & 0x20L) != 0L)
      TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextAttrChanged); 
    if ((flags & 0x31L) != 0L)
      this.labelView.setText(labelText); 
    if (stateDirty != 0L)
      this.errorView.setErrorResId(errorMessage); 
  }
  
  @Override
  public void setViewModel(@Nullable PaymentHistorySearchView viewModel) {
    // The field is written before the dirty bit, so the pass that follows reads the new view
    // model.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  public PaymentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed slots; the search icon (5) and input layout (4) are found by id, and slots 1
    // to 3 by tag.
    super(bindingComponent, root, 4, (AppCompatImageView)bindings[5], (TextInputEditText)bindings[2], (TextInputLayout)bindings[4], (AppCompatTextView)bindings[1], (InlineErrorView)bindings[3]);
    this.dirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    // Only views found by tag have their tags cleared; the id-mapped views keep theirs.
    this.editText.setTag(null);
    this.labelView.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  static {
    // No included layouts.
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.search_input_layout, 4);
    sViewsWithIds.put(R.id.search_icon, 5);
  }
}
