/*
 * Binds a QuestionSelectorViewHolder's container layout and question text view from its row view,
 * and unbind drops those references so the holder no longer points at the views.
 */
package com.sytarix.mbl.framework.ux.components.ItemSelector;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class QuestionSelectorAccordianView$QuestionSelectorViewHolder_ViewBinding implements Unbinder {
  private QuestionSelectorAccordianView.QuestionSelectorViewHolder target;

  public QuestionSelectorAccordianView$QuestionSelectorViewHolder_ViewBinding(QuestionSelectorAccordianView.QuestionSelectorViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found has another type, so a
    // row layout missing either id fails at construction.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.selector_container_layout, "field 'containerLayout'", LinearLayout.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionView'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionSelectorAccordianView.QuestionSelectorViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.questionView = null;
  }
}
