/*
 * Concrete binding for bill_pay_detail. The first constructor calls mapBindings, which walks the
 * inflated tree and places each view listed in sViewsWithIds into its slot of a 13-element array,
 * with slot 0 holding the top view; the second constructor casts the slots into the base class
 * fields. No variables or observable fields are read, so the binding cycle only moves mDirtyFlags
 * between set and zero.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;

public class BillPayDetailBindingImpl extends BillPayDetailBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Maps each view id to its index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_group, 1);
    sViewsWithIds.put(R.id.overlay, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.status_text, 4);
    sViewsWithIds.put(R.id.root_layout, 5);
    sViewsWithIds.put(R.id.category_label, 6);
    sViewsWithIds.put(R.id.amount_label, 7);
    sViewsWithIds.put(R.id.payee_label, 8);
    sViewsWithIds.put(R.id.memo_label, 9);
    sViewsWithIds.put(R.id.date_label, 10);
    sViewsWithIds.put(R.id.account_label, 11);
    sViewsWithIds.put(R.id.pay_button, 12);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to a single bit.
   */
  public long mDirtyFlags = -1;

  public BillPayDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 13 slots: the top view at index 0 plus the twelve ids in sViewsWithIds, numbered 1 through
    // 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public BillPayDetailBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order; for example amountLabel
    // comes from slot 7, which sViewsWithIds maps to R.id.amount_label.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (BillPayLabeledTextView) bindings[7],
        (BillPayLabeledTextView) bindings[10], (BillPayLabeledTextView) bindings[8],
        (BillPayLabeledTextView) bindings[9], (BillPayLabeledTextView) bindings[11],
        (BillPayLabeledTextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[3],
        (FrameLayout) bindings[2], (ReverseZOrderLinearLayout) bindings[1],
        (RippleButton) bindings[12], (GlobalPage) bindings[0]);
    this.page.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
