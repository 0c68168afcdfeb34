/*
 * Inflates the security question screen layout and binds six required views below a
 * NestedScrollView root: description and header texts, an answer criteria view, an answer
 * container, a required-field message and a submit button. inflate passes through inflateAttached,
 * which inflates without attaching, optionally adds the view to parent, and calls bind. bind looks
 * each child up in a fixed order and builds the binding only when every one is present. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;

public final  class SecurityQuestionBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final CriteriaAccordionView criteriaView;

    /**
     * A LinearLayout found by ID within the scroll view; the binding exposes it but adds nothing
     * to it.
     */
    @NonNull
    public final LinearLayout answerContainer;

    @NonNull
    public final AppCompatTextView requiredFieldMessage;

    @NonNull
    public final RippleButton submitButton;

    public SecurityQuestionBinding(@NonNull NestedScrollView root,
                                    @NonNull AppCompatTextView descriptionText,
                                    @NonNull AppCompatTextView headerText,
                                    @NonNull CriteriaAccordionView criteriaView,
                                    @NonNull LinearLayout answerContainer,
                                    @NonNull AppCompatTextView requiredFieldMessage,
                                    @NonNull RippleButton submitButton) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.criteriaView = criteriaView;
        this.answerContainer = answerContainer;
        this.requiredFieldMessage = requiredFieldMessage;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static SecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static SecurityQuestionBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Because the view is inflated with attachToRoot false and added separately, parent only
        // supplies layout params and may be null when attachToParent is false, but must be
        // non-null when it is true.
        View v = inflater.inflate(R.layout.control_hub_security_question_view, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static SecurityQuestionBinding bind(@NonNull View view) {

        // The description is the first lookup, so a layout missing every child reports
        // answer_security_question_description.
        int id = R.id.answer_security_question_description;
        View viewId = ViewBindings.findChildViewById(view, id);
        AppCompatTextView descriptionText = (AppCompatTextView) viewId;
        if (descriptionText != null) {

            id = R.id.answer_security_question_header;
            viewId = ViewBindings.findChildViewById(view, id);
            AppCompatTextView headerText = (AppCompatTextView) viewId;
            if (headerText != null) {

                id = R.id.security_answer_criteria;
                viewId = ViewBindings.findChildViewById(view, id);
                // Each cast throws ClassCastException if the view with this ID has a different
                // type, rather than reaching the missing-view throw.
                CriteriaAccordionView criteriaView = (CriteriaAccordionView) viewId;
                if (criteriaView != null) {

                    id = R.id.security_question_answer_container;
                    viewId = ViewBindings.findChildViewById(view, id);
                    LinearLayout answerContainer = (LinearLayout) viewId;
                    if (answerContainer != null) {

                        id = R.id.security_questions_requiredField_msg;
                        viewId = ViewBindings.findChildViewById(view, id);
                        AppCompatTextView requiredFieldMessage = (AppCompatTextView) viewId;
                        if (requiredFieldMessage != null) {

                            id = R.id.submit_security_question_button;
                            viewId = ViewBindings.findChildViewById(view, id);
                            RippleButton submitButton = (RippleButton) viewId;
                            if (submitButton != null) {

                                // The root is cast to NestedScrollView only after all six children
                                // are found.
                                return new SecurityQuestionBinding((NestedScrollView)view,
                                        descriptionText, headerText, criteriaView, answerContainer, requiredFieldMessage, submitButton
                                );
                            }
                        }
                    }
                }
            }
        }

        // Because each check nests inside the previous one, id holds the first ID whose lookup
        // returned null; for example, a missing submit button reports
        // submit_security_question_button after five successful lookups.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
