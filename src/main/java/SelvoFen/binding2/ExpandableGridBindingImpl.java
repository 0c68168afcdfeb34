/*
 * Binds a GridModel to the expandable grid layout: the title text and the grid's column count come
 * from the model. Clicks on the title go to a listener that toggles the expandable container.
 * setViewModel and invalidateAll set different dirty bits and request a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only what the bits call for. The click
 * listener is created once in the constructor and installed only on a full rebind.
 */
package SelvoFen.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.click.IndexedClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.gridlayout.GridModel;
import com.sytarix.mbl.android.module.uicomponents.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public class ExpandableGridBindingImpl extends ExpandableGridBinding implements IndexedClickListener.ItemClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: all three views come from mapBindings without any id lookup.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // Bit 0: viewModel changed; bit 1: everything needs rebinding.
  public long mDirtyFlags = -1L;

  @Nullable
  public final View.OnClickListener mCallback;

  public ExpandableGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull  View root) {
    // 3 is the array size, one slot per view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ExpandableGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 0 is the expandable layout, 1 is the title, 2 is the grid. The casts must follow
    // it.
    super(bindingComponent, root, 0, (ExpandableLinearLayout) bindings[0], (GridLayout) bindings[2], (TextView) bindings[1]);
    this.expandableLayout.setTag(null);
    this.gridLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new IndexedClickListener(this, 1);
    // mCallback is assigned before invalidateAll, so the first pass, with 0x2 set, has a listener
    // to install on the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit that re-installs the click listener, and the 0x3 mask in
      // executeBindings also covers it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((GridModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GridModel ViewModel) {
    // The field is written before the dirty bit, so the pass that the bit triggers reads the new
    // model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the bindable property, then schedules executeBindings to apply the bit
    // set above.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared inside one lock, so a change that arrives during the pass sets
      // them again and causes a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleText = null;
    GridModel viewModel = this.viewModel;
    // Defaults for a null model: the title is set to null and the column count to 0.
    int viewModelColumnCount = 0;

    // Example: a setViewModel call after the first pass leaves dirtyFlags at 0x1, so the title and
    // column count are refreshed but the listener is not reassigned. After invalidateAll the value
    // is 0x2, which passes both masks.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.getTitleText()
          viewModelTitleText = viewModel.getTitleText();
          // read viewModel.getColumnCount()
          viewModelColumnCount = viewModel.getColumnCount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.gridLayout.setColumnCount(viewModelColumnCount);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Needed only on a full rebind, since mCallback never changes after construction.
      this.titleView.setOnClickListener(mCallback);
    }
  }

  // Clicking the title toggles the expandable section.
  @Override
  public final void onItemClick(int _pos, View _view) {
    // The position and view arguments are ignored; every click on the title toggles the container
    // with animate set to true.
    if (this.expandableLayout != null) {
      this.expandableLayout.toggle(true);
    }
  }
}
