package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

/**
 * Shows the label of a DisplayableItem in the ellipsizing text view. Dirty bits: 0x1 viewModel,
 * 0x2 full rebind.
 */
public class EllipsizeDisplayBinding extends EllipsizeLabelBinding {

  @androidx.annotation.Nullable public static final SelvoFen.I3.N.i sIncludes = null;
  @androidx.annotation.Nullable public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is cast to the divider in the constructor.
    sViewsWithIds.put(ResourceIds.id.label_divider, 2);
  }
  // views
  @androidx.annotation.NonNull public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public EllipsizeDisplayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 3 slots: the root, the text view and the divider.
    this(bindingComponent, root, SelvoFen.I3.N.e0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public EllipsizeDisplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields, so g0 always returns false.
    super(bindingComponent, root, 0
        , (EllipsizeTextView) bindings[1]
        , (View) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    H0(root);
    // invalidate target to trigger first binding
    b0();
  }

  @Override
  public boolean Z() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void b0() {
    synchronized(this) {
      // 2 is the full-rebind bit. The mask 3 in s() covers it together with 0x1.
      mDirtyFlags = 2;
    }
    v0();
  }

  @Override
  public boolean b1(int variableId, @androidx.annotation.Nullable Object variable) {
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
      mDirtyFlags |= 0x1L;
    }
    h(BR.displayableItem);
    super.v0();
  }

  @Override
  public boolean g0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void s() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DisplayableItem viewModel = this.viewModel;
    int ViewModelDisplayName = 0;
    String viewModelDisplayLabel = null;

    // 3 = 0x2|0x1.
    if ((dirtyFlags & 3L) != 0) {

        if(viewModel != null) {
          // read viewModel.getDisplayName()
          ViewModelDisplayName = viewModel.getDisplayName();
        }


        // The name read above is passed back in with the root's context. With a null viewModel the
        // label stays null and the text is set to null.
        if(viewModel != null) {
          // read viewModel.getDisplayLabel(viewModel.getDisplayName())
          viewModelDisplayLabel = viewModel.getDisplayLabel(getRoot().getContext(), ViewModelDisplayName);
        }
    }
    // batch finished
    if ((dirtyFlags & 3L) != 0) {

      SelvoFen.J3.F.A(this.textView, viewModelDisplayLabel);
    }
  }

}
