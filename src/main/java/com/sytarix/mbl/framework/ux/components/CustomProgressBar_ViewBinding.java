/*
 * Assigns the two view fields of a CustomProgressBar by looking up cl_root and progressbar in a
 * source view, and nulls them again on unbind; the quoted field names go into the error raised
 * when a view is missing or has another type.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class CustomProgressBar_ViewBinding implements Unbinder {
  public CustomProgressBar target;

  @UiThread
  public CustomProgressBar_ViewBinding(CustomProgressBar target) {
    this(target, target);
  }

  @UiThread
  public CustomProgressBar_ViewBinding(CustomProgressBar target, View source) {
    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'constraintLayout'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomProgressBar target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.progressBar = null;
  }
}
