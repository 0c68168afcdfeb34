/*
 * Shows data from a PaymentHistorySearchView in four text views. The view model exposes five
 * LiveData values, and executeBindings registers each one as a local field: 0 is the description
 * resource, 1 the error text, 2 the date range label, 3 the selected count and 4 the empty-message
 * resource. A change to any of them returns through onFieldChange and sets its own dirty bit, 0x1
 * to 0x10 in that order. Each output view is then written only when a mask containing its bit
 * matches, so a single LiveData change touches only its own views.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.datefilter.DateFilterType;
import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public class MobileAcceptInputBinding extends PaymentSummaryBinding {

  @androidx.annotation.Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.summary_top_icon, 5);
    sViewsWithIds.put(ResourceIds.id.summary_start_icon, 6);
    sViewsWithIds.put(ResourceIds.id.summary_bottom_icon, 7);
    // The four icons have ids but no expressions and take indexes 5 to 8; the root and the four
    // labels take indexes 0 to 4.
    sViewsWithIds.put(ResourceIds.id.summary_end_icon, 8);
  }
  // views
  @androidx.annotation.NonNull public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public MobileAcceptInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Nine slots are mapped: the root, four labels and four icons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public MobileAcceptInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local fields, matching ids 0 to 4 handled in onFieldChange.
    super(bindingComponent, root, 5
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    this.fourthLabel.setTag(null);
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
      // A full rebind sets only 0x80. Every mask tested in executeBindings() includes it, so every view is
      // refreshed.
      mDirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.summaryStyle == variableId) {
      setDateFilterType((DateFilterType) variable);
    }
    else if (BR.summaryData == variableId) {
      setViewModel((PaymentHistorySearchView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable PaymentHistorySearchView SummaryData) {
    this.viewModel = SummaryData;
    synchronized(this) {
      // 0x40 appears in every mask in executeBindings (223, 193, 194, 196, 200 and 208), so a new
      // view model re-registers all five LiveData values and refreshes every label.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.summaryData);
    super.requestRebind();
  }

  @Override
  public void setDateFilterType(@androidx.annotation.Nullable DateFilterType SummaryStyle) {
    this.dateFilterType = SummaryStyle;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHintValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeLabelText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeInputText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeCounter((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeErrorCode((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHintValue(androidx.lifecycle.MutableLiveData<Integer> MutableState, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit. Any other field id returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLabelText(androidx.lifecycle.MutableLiveData<String> MutableState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeErrorCode(androidx.lifecycle.MutableLiveData<Integer> MutableState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeInputText(androidx.lifecycle.MutableLiveData<String> MutableState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCounter(androidx.lifecycle.MutableLiveData<Integer> MutableState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    int MutableStateHintValueGet = 0;
    PaymentHistorySearchView summaryData = this.viewModel;
    androidx.lifecycle.LiveData InputLiveData = null;
    androidx.lifecycle.LiveData LabelLiveData = null;
    androidx.lifecycle.LiveData InputTextLiveData = null;
    String InputTextLiveDataGet = null;
    androidx.lifecycle.LiveData LabelTextLiveData = null;
    String LabelTextLiveDataGet = null;
    androidx.lifecycle.LiveData CounterLiveData = null;
    int CounterLiveDataGet = 0;
    androidx.lifecycle.LiveData ErrorCodeLiveData = null;
    int ErrorCodeLiveDataGet = 0;

    // 223 is 0xDF, which is the five LiveData bits plus 0x40 and 0x80, so any pending change
    // enters this block.
    if ((dirtyFlags & 223L) != 0) {

      // Each inner mask is one LiveData bit plus 0x40|0x80: 193 covers 0x1, 194 covers 0x2, 196
      // covers 0x4, 200 covers 0x8 and 208 covers 0x10.
      if ((dirtyFlags & 193L) != 0) {
        if (summaryData != null) {
          // read summaryData.getDescriptionRes()
          InputLiveData = summaryData.getDescriptionRes();
        }
        // When there is no view model, registering null removes the observer on the old LiveData
        // for slot 0; slots 1 to 4 below work the same way.
        updateLiveDataRegistration(0, InputLiveData);


        // read summaryData.getDescriptionRes().get(), unboxed to 0 when absent
        MutableStateHintValueGet = ViewDataBinding.safeUnbox(InputLiveData != null ? (Integer) InputLiveData.getValue() : null);
      }
      if ((dirtyFlags & 194L) != 0) {
        if (summaryData != null) {
          // read summaryData.getErrorText()
          LabelLiveData = summaryData.getErrorText();
        }
        updateLiveDataRegistration(1, LabelLiveData);


        if (LabelLiveData != null) {
          // read summaryData.getErrorText().get()
          InputTextLiveDataGet = (String) LabelLiveData.getValue();
        }
      }
      if ((dirtyFlags & 196L) != 0) {
        if (summaryData != null) {
          // read summaryData.getDateRangeLabel()
          InputTextLiveData = summaryData.getDateRangeLabel();
        }
        updateLiveDataRegistration(2, InputTextLiveData);


        if (InputTextLiveData != null) {
          // read summaryData.getDateRangeLabel().get()
          LabelTextLiveDataGet = (String) InputTextLiveData.getValue();
        }
      }
      if ((dirtyFlags & 200L) != 0) {
        if (summaryData != null) {
          // read summaryData.getSelectedCount()
          LabelTextLiveData = summaryData.getSelectedCount();
        }
        updateLiveDataRegistration(3, LabelTextLiveData);


        // read summaryData.getSelectedCount().get(), unboxed to 0 when absent
        CounterLiveDataGet = ViewDataBinding.safeUnbox(LabelTextLiveData != null ? (Integer) LabelTextLiveData.getValue() : null);
      }
      if ((dirtyFlags & 208L) != 0) {
        if (summaryData != null) {
          // read summaryData.getEmptyMessageRes()
          CounterLiveData = summaryData.getEmptyMessageRes();
        }
        updateLiveDataRegistration(4, CounterLiveData);


        // read summaryData.getEmptyMessageRes().get(), unboxed to 0 when absent
        ErrorCodeLiveDataGet = ViewDataBinding.safeUnbox(CounterLiveData != null ? (Integer) CounterLiveData.getValue() : null);
      }
    }
    // batch finished
    if ((dirtyFlags & 208L) != 0) {

      // The empty-message value goes to setText(int), which treats its argument as a string
      // resource id.
      this.firstLabel.setText(ErrorCodeLiveDataGet);
    }
    if ((dirtyFlags & 193L) != 0) {

      // The description resource becomes the hint of both secondLabel and fourthLabel, so each
      // label shows it only while its own text is empty.
      this.secondLabel.setHint(MutableStateHintValueGet);
      this.fourthLabel.setHint(MutableStateHintValueGet);
    }
    if ((dirtyFlags & 194L) != 0) {

      // Example: the error text LiveData posts a value, so onChangeLabelText sets 0x2. Of the
      // output masks only 194 matches, so secondLabel's text is the only thing updated in that
      // pass.
      TextViewBindingAdapter.setText(this.secondLabel, InputTextLiveDataGet);
    }
    if ((dirtyFlags & 200L) != 0) {

      this.thirdLabel.setText(CounterLiveDataGet);
    }
    if ((dirtyFlags & 196L) != 0) {

      TextViewBindingAdapter.setText(this.fourthLabel, LabelTextLiveDataGet);
    }
  }

}
