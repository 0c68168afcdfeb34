/*
 * Binds the alert row layout through the data binding base class. The inflating constructor maps
 * the view tree into a six-slot array, and the array constructor passes slots 1 to 5 to the
 * superclass and keeps slot 0 as the root layout. Rebinding is tracked by dirtyFlags:
 * invalidateAll sets it and executeBindings clears it. No variables are bound, so executeBindings
 * only resets the flags.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Alert row binding class.
 */
public class AlertRowBinding extends AlertsRowBinding2 {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    // Maps each child id to its slot in the array that mapBindings fills. These slot numbers must
    // match the indexes the array constructor casts.
    viewIdToIndex.put(R.id.alert_name_text_view, 1);
    viewIdToIndex.put(R.id.alert_status_indicator, 2);
    viewIdToIndex.put(R.id.alert_status_text, 3);
    viewIdToIndex.put(R.id.alert_row_carrot_icon, 4);
    viewIdToIndex.put(R.id.alert_inline_error, 5);
  }

  public AlertRowBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
    this(
        bindingComponent,
        rootView,
        mapBindings(bindingComponent, rootView, 6, includes, viewIdToIndex)
    );
  }

  public AlertRowBinding(final DataBindingComponent bindingComponent, final View rootView,
      final Object[] objects) {
    super(bindingComponent, rootView, 0, (InlineErrorView) objects[5],
        (AppCompatTextView) objects[1], (AppCompatImageView) objects[4],
        (AppCompatImageView) objects[2],
        (AppCompatTextView) objects[3]
    );
    rootLayout = (RelativeLayout) objects[0];
    rootLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
    // Accepts any variable id and stores nothing, since this layout binds no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // set all bits to zero
      this.dirtyFlags = 0L;
    }
  }
}
