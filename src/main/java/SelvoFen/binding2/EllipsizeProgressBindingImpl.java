/*
 * Concrete binding for a layout that inflates into several top-level views, so the constructors
 * take an array of roots. The first root goes to ViewDataBinding, and all of them are tagged with
 * this binding. There are no variables, so the dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class EllipsizeProgressBindingImpl extends EllipsizeProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: no view is matched by id, so mapBindings fills all four slots without this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public EllipsizeProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull  View[] roots) {
    // 4 is the array size, one slot per public view.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  public EllipsizeProgressBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order: 0 is titleText, 1 is loadingIndicator, 2 is rightImage, 3 is leftImage. Each
    // cast must match that order.
    super(bindingComponent, roots[0], 0, (ImageView) bindings[3], (ImageView) bindings[2], (EllipsizeTextView) bindings[0], (InlineLoadingIndicator) bindings[1]);
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.titleText.setTag(null);
    this.loadingIndicator.setTag(null);
    // Tags every view in roots, not only roots[0], so the binding can be found from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a pass only clears pending state.
      mDirtyFlags = 0;
    }
  }
}
