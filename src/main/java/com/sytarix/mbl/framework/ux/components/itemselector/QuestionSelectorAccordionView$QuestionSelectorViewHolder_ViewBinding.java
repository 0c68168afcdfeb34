/*
 * Connects a QuestionSelectorViewHolder to its row: the constructor finds the container layout and
 * question text view in the row by resource id and stores them on the holder, and unbind clears
 * both again.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class QuestionSelectorAccordionView$QuestionSelectorViewHolder_ViewBinding implements Unbinder {
  public QuestionSelectorAccordionView.QuestionSelectorViewHolder target;

  @UiThread
  public QuestionSelectorAccordionView$QuestionSelectorViewHolder_ViewBinding(QuestionSelectorAccordionView.QuestionSelectorViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: a row layout missing either id, or holding another view type
    // there, makes them throw.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.selector_container_layout, "field 'containerLayout'", LinearLayout.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QuestionSelectorAccordionView.QuestionSelectorViewHolder target = this.target;
    // Only one unbind is allowed per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.questionView = null;
  }
}
