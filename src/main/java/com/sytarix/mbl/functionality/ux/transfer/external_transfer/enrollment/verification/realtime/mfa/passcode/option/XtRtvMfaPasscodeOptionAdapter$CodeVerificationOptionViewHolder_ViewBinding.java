/*
 * Binds the passcode option row holder. The constructor finds the row's CheckedTextView by id
 * under the given item view, casts it and stores it in the holder, and unbind clears that field. A
 * second unbind throws, because the stored holder has already been set to null.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class XtRtvMfaPasscodeOptionAdapter$CodeVerificationOptionViewHolder_ViewBinding implements Unbinder {
  public XtRtvMfaPasscodeOptionAdapter.CodeVerificationOptionViewHolder holder;

  @Keep
  public XtRtvMfaPasscodeOptionAdapter$CodeVerificationOptionViewHolder_ViewBinding(
      XtRtvMfaPasscodeOptionAdapter.CodeVerificationOptionViewHolder holder, View source) {
    this.holder = holder;

    // Throws if tvTitle is missing from the row or is not a CheckedTextView.
    holder.checkedTextView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'checkedTextView'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XtRtvMfaPasscodeOptionAdapter.CodeVerificationOptionViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.checkedTextView = null;
  }
}
