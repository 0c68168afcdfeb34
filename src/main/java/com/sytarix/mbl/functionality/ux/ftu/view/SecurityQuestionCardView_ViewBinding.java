/*
 * ButterKnife binding for SecurityQuestionCardView. The constructor finds four child views by id
 * and assigns them to the card's fields, and unbind sets those fields back to null. The card's
 * inflateLayout creates it through ButterKnife.bind(this), which uses the card as both target and
 * source.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.QuestionSelectorAccordionView;

public class SecurityQuestionCardView_ViewBinding implements Unbinder {
    /**
     * Holds the card until unbind; null means the bindings are cleared.
     */
    public SecurityQuestionCardView target;

    @UiThread
    public SecurityQuestionCardView_ViewBinding(SecurityQuestionCardView target) {
        // With a single argument, the card itself is the view searched for the ids.
        this(target, target);
    }

    @UiThread
    public SecurityQuestionCardView_ViewBinding(SecurityQuestionCardView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.qSelectorView = Utils.findRequiredViewAsType(source, R.id.question_selector, "field 'qSelectorView'", QuestionSelectorAccordionView.class);
        target.answerView = Utils.findRequiredViewAsType(source, R.id.answer_view, "field 'answerView'", CriteriaAccordionView.class);
        target.qSelectorContainer = Utils.findRequiredViewAsType(source, R.id.question_selector_container, "field 'qSelectorContainer'", LinearLayout.class);
        target.selectorCardTitle = Utils.findRequiredViewAsType(source, R.id.selector_card_title, "field 'selectorCardTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityQuestionCardView target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        // Drops the card's references to its child views; they are not restored unless a new
        // binding is made.
        target.qSelectorView = null;
        target.answerView = null;
        target.qSelectorContainer = null;
        target.selectorCardTitle = null;
    }
}
