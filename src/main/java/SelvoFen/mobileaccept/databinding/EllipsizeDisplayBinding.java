/*
 * Shows a label built from a DisplayableItem in an ellipsizing text view. setViewModel stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots the flags, asks
 * the item for its display name, builds the label from that name and the root's Context, and
 * writes the label to textView.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

public class EllipsizeDisplayBinding extends EllipsizeLabelBinding {

  @androidx.annotation.Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 2 receives the divider, which has an id but no binding expression; index 0 is the root
    // and index 1 is textView.
    sViewsWithIds.put(ResourceIds.id.label_divider, 2);
  }
  // views
  @androidx.annotation.NonNull public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public EllipsizeDisplayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public EllipsizeDisplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (EllipsizeTextView) bindings[1]
        , (View) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views; setRootTag then
    // stores this binding on the root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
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
      // 2 is the full-rebind bit. The mask 3 in executeBindings() covers it together with 0x1.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // The setter is named setViewModel, but it is reached through BR.displayableItem.
    if (BR.displayableItem == variableId) {
      setViewModel((DisplayableItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable DisplayableItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps any bit that is already pending, such as the constructor's full-rebind bit,
      // until the next executeBindings clears them all.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.displayableItem);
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
      dirtyFlags = mDirtyFlags;
      // Flags are copied and reset in one locked step, so a setter call made while this pass runs
      // sets fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    DisplayableItem viewModel = this.viewModel;
    int ViewModelDisplayName = 0;
    String viewModelDisplayLabel = null;

    // Example: after setViewModel alone the flags are 0x1, and 0x1 & 3 is nonzero, so the label is
    // recomputed.
    if ((dirtyFlags & 3L) != 0) {

        if(viewModel != null) {
          // read viewModel.getDisplayName()
          ViewModelDisplayName = viewModel.getDisplayName();
        }


        // With a null viewModel both reads are skipped, the name stays 0 and the label stays null,
        // so textView is given null text.
        if(viewModel != null) {
          // read viewModel.getDisplayLabel(viewModel.getDisplayName())
          viewModelDisplayLabel = viewModel.getDisplayLabel(getRoot().getContext(), ViewModelDisplayName);
        }
    }
    // batch finished
    if ((dirtyFlags & 3L) != 0) {

      TextViewBindingAdapter.setText(this.textView, viewModelDisplayLabel);
    }
  }

}
