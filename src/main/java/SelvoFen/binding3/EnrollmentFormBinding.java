/*
 * Binds a form layout through the data binding base class and pushes one string variable, the user
 * id, into two text views. The inflating constructor maps the view tree into a 14-slot array. The
 * array constructor passes most slots to the superclass and keeps the container, the footer and an
 * optional included layout. setVariable and setUserId set dirty bits, requestRebind schedules a
 * pass, and executeBindings copies the user id into the views when either bit is set.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;
import com.qualtrics.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Enrollment Form Binding implementation.
 */
public class EnrollmentFormBinding extends ChangeUserIdDetailBinding {

  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout footerLayout;

  @Nullable
  public final IncludedLayoutBinding includedCheckbox;

  /**
   * Bit 0 (1L) marks a changed user id and bit 1 (2L) marks a full invalidation. The initial -1
   * sets all bits, so the first pass writes the text.
   */
  public long dirtyFlags = -1L;

  static {
    // Slots 6 to 13 are keyed by view id here; slots 0 to 5 are not listed. The array constructor
    // treats slots 5 and 6 as possibly null.
    viewIdToIndex.put(R.id.checkbox, 6);
    viewIdToIndex.put(com.sytarix.ecommerce.mobile.R.id.user_criteria_accordion_view, 7);
    viewIdToIndex.put(com.sytarix.ecommerce.mobile.R.id.banking_criteria_accordion_view, 8);
    viewIdToIndex.put(com.sytarix.ecommerce.mobile.R.id.new_user_id, 9);
    viewIdToIndex.put(com.sytarix.ecommerce.mobile.R.id.current_password, 10);
    viewIdToIndex.put(com.sytarix.ecommerce.mobile.R.id.confirm_new_user_id, 11);
    viewIdToIndex.put(com.sytarix.ecommerce.mobile.R.id.inline_error, 12);
    viewIdToIndex.put(com.sytarix.ecommerce.mobile.R.id.submit_btn, 13);
  }

  public EnrollmentFormBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View rootView) {
    this(
        bindingComponent,
        rootView,
        mapBindings(bindingComponent, rootView, 14, includes, viewIdToIndex)
    );
  }

  public EnrollmentFormBinding(final DataBindingComponent bindingComponent, final View rootView,
      final Object[] objects) {
    // Each cast depends on the slot numbers in viewIdToIndex, so changing an index there means
    // changing the matching cast here.
    super(bindingComponent, rootView, 0,
        (CriteriaAccordionView) objects[8], objects[6] != null ? AccountRowWithCheckboxBinding.bind((View) objects[6]) : null,
        (PncTextInputLayout) objects[11], (PncTextInputLayout) objects[10], (PncTextInputLayout) objects[2],
        (ScrollView) objects[0], (InlineErrorView) objects[12], (PncTextInputLayout) objects[9],
        (RippleButton) objects[13], (CriteriaAccordionView) objects[7],
        (AppCompatTextView) objects[3]);
    confirmUserIdInput.setTag(null);
    scrollView.setTag(null);
    containerLayout = (LinearLayout) objects[1];
    containerLayout.setTag(null);
    includedCheckbox = objects[5] != null ? IncludedLayoutBinding.bind((View) objects[5]) : null;
    footerLayout = (FrameLayout) objects[4];
    footerLayout.setTag(null);
    titleText.setTag(null);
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
    // Only variable id 101 is handled. Its value is cast to String, so a value of another type
    // throws ClassCastException. Other ids return false to report that they are not bound here.
    boolean isUserId = 101 == variableId;
    if (isUserId) {
      setUserId((String) variable);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setUserId(@Nullable String userId) {
    // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
    // reads the new value.
    this.mUserId = userId;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal;
    synchronized (this) {
      // set all bits to zero
      dirtyFlagsLocal = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    final String userIdLocal = this.mUserId;

    // Mask 3L tests both bits. After setUserId the flags are 1, and 1 & 3 = 1; after invalidateAll
    // they are 2, and 2 & 3 = 2. Either case writes the text, and a null user id is passed on as
    // is.
    if ((dirtyFlagsLocal & 3L) != 0L) {
      confirmUserIdInput.setText(userIdLocal);
      TextViewBindingAdapter.setText(titleText, userIdLocal);
    }
  }
}
