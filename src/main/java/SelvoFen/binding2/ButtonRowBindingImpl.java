/*
 * Concrete binding for button_row that has no variables, so a binding pass does nothing beyond
 * clearing its dirty flag. The constructor gets its views from the array that mapBindings builds,
 * and sViewsWithIds gives each id a fixed slot in that array. invalidateAll marks the binding
 * dirty and asks for a rebind, hasPendingBindings reports that flag, and executeBindings resets
 * it.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ButtonRowBindingImpl extends ButtonRowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, 1 to 5. Slot 0 is not in this table and
    // is read as the LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sytarix.mbl.android.module.uicomponents.R.id.button0, 1);
    sViewsWithIds.put(com.sytarix.mbl.android.module.uicomponents.R.id.spikyBottomHorizontalLine, 2);
    sViewsWithIds.put(com.sytarix.mbl.android.module.uicomponents.R.id.verticalLayout0, 3);
    sViewsWithIds.put(com.sytarix.mbl.android.module.uicomponents.R.id.buttonImage, 4);
    sViewsWithIds.put(com.sytarix.mbl.android.module.uicomponents.R.id.buttonLabel, 5);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout linearContainer;
  public ButtonRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull  View root) {
    // 6 is the array size: slot 0 plus the five ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts depend on the slot numbers in sViewsWithIds. If the two disagree, the
    // constructor throws ClassCastException or stores the wrong view.
    super(bindingComponent, root, 0, (ImageButton) bindings[1], (View) bindings[2], (RelativeLayout) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5]);
    this.linearContainer = (LinearLayout) bindings[0];
    this.linearContainer.setTag(null);
    // Records this binding on the root view, so DataBindingUtil can find it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing here binds in parts.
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
      // No expressions to evaluate; clearing the flag makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
