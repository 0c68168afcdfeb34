/*
 * Gives typed access to a LinearLayout root containing a CardView, a title TextView, a container
 * LinearLayout, a QuestionSelectorAccordionView and a CriteriaAccordionView. bind looks them up in
 * the order answer view, selector, container, title, card, and stops at the first one missing. The
 * inflate overloads inflate the layout and pass its root to bind. Nothing here connects the
 * selector to the answer view; any link between them is made by the code holding the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.QuestionSelectorAccordionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SecurityQuestionCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up first, so if it is missing the error names answer_view even when other views are
     * also absent.
     */
    @NonNull
    public final CriteriaAccordionView answerView;

    @NonNull
    public final QuestionSelectorAccordionView questionSelector;

    /**
     * Container for the selector, bound separately from it; the layout must provide both ids.
     */
    @NonNull
    public final LinearLayout questionSelectorContainer;

    @NonNull
    public final TextView selectorCardTitle;

    @NonNull
    public final CardView selectorOneCardview;

    public SecurityQuestionCardBinding(@NonNull LinearLayout rootView,
            @NonNull CriteriaAccordionView answerView,
            @NonNull QuestionSelectorAccordionView questionSelector,
            @NonNull LinearLayout questionSelectorContainer,
            @NonNull TextView selectorCardTitle,
            @NonNull CardView selectorOneCardview) {
        this.rootView = rootView;
        this.answerView = answerView;
        this.questionSelector = questionSelector;
        this.questionSelectorContainer = questionSelectorContainer;
        this.selectorCardTitle = selectorCardTitle;
        this.selectorOneCardview = selectorOneCardview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For example, if the layout has answer_view and question_selector but not
     * question_selector_container, the chain stops there. The thrown message names
     * question_selector_container, and the title and card are never looked up.
     */
    @NonNull
    public static SecurityQuestionCardBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.answer_view;
        CriteriaAccordionView answerView = ViewBindings.findChildViewById(rootView, id);
        if (answerView != null) {
            id = R.id.question_selector;
            QuestionSelectorAccordionView questionSelector = ViewBindings.findChildViewById(rootView, id);
            if (questionSelector != null) {
                id = R.id.question_selector_container;
                LinearLayout questionSelectorContainer = ViewBindings.findChildViewById(rootView, id);
                if (questionSelectorContainer != null) {
                    id = R.id.selector_card_title;
                    TextView selectorCardTitle = ViewBindings.findChildViewById(rootView, id);
                    if (selectorCardTitle != null) {
                        id = R.id.selector_one_cardview;
                        CardView selectorOneCardview = ViewBindings.findChildViewById(rootView, id);
                        if (selectorOneCardview != null) {
                            // The root is cast to LinearLayout only after all five children are
                            // found.
                            return new SecurityQuestionCardBinding((LinearLayout) rootView, answerView, questionSelector, questionSelectorContainer, selectorCardTitle, selectorOneCardview);
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, and it is converted to a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SecurityQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root, then adds it to parent
     * only if asked; a null parent then fails at addView.
     */
    @NonNull
    public static SecurityQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.security_question_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
