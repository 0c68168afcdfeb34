/*
 * Concrete binding for bill_pay_editor. Its first constructor calls mapBindings to fill a
 * 12-element array from the view tree, with slot 0 as the top view and slots 1 to 11 as the ids
 * listed in sViewsWithIds; the second constructor casts those slots into the base fields and
 * starts a rebind. There are no variables or observed fields, so executeBindings only clears
 * mDirtyFlags.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class BillPayEditorBindingImpl extends BillPayEditorBinding {

  /**
   * No included layouts, so mapBindings gets null here.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Maps each view id to its index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_text, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.footer_layout, 3);
    sViewsWithIds.put(R.id.hint_text, 4);
    sViewsWithIds.put(R.id.helper_text, 5);
    sViewsWithIds.put(R.id.accordion, 6);
    sViewsWithIds.put(R.id.input_layout, 7);
    sViewsWithIds.put(R.id.input_field, 8);
    sViewsWithIds.put(R.id.subtitle_text, 9);
    sViewsWithIds.put(R.id.label_text, 10);
    sViewsWithIds.put(R.id.submit_button, 11);
  }

  public long mDirtyFlags = -1;

  public BillPayEditorBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 12 slots: index 0 for the top view plus eleven id entries numbered 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public BillPayEditorBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order follows the base constructor: titleText from slot 2, then slot 9 for the view
    // the base stores as billPayCharLeft, and contentLayout from slot 0.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
        (LinearLayout) bindings[0], (RippleButton) bindings[11], (AppCompatTextView) bindings[4],
        (TextInputLayout) bindings[7], (TextInputEditText) bindings[8], (AppCompatTextView) bindings[1],
        (LinearLayout) bindings[3], (AppCompatTextView) bindings[5], (AccordionSelectorView) bindings[6]
    );
    // contentLayout is the top view, so its tag is cleared before setRootTag stores the binding on
    // it.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value counts as pending, for example the initial -1 or the 1 set by
    // invalidateAll.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
