/*
 * Holds typed references into a security-question card under a CardView root: an answer input
 * field, an accordion selector, a divider and a default selection view. inflate builds the view
 * tree from the card layout and delegates to bind. bind resolves the four children in a fixed
 * order and stops at the first one it cannot find. The root is stored twice, as root and as
 * container, so callers may use either field for the same CardView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ControlHubSecurityQuestionCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final PncTextInputLayout securityAnswerInput;

    @NonNull
    public final AccordionSelectorView securityQuestionAccordion;

    @NonNull
    public final View securityQuestionDivider;

    @NonNull
    public final PncAccordionDefaultSelectionView securityQuestionDefaultSelection;

    /**
     * Same instance as root; bind passes the one cast root view for both fields.
     */
    @NonNull
    public final CardView container;

    public ControlHubSecurityQuestionCardBinding(@NonNull CardView root,
                                                 @NonNull PncTextInputLayout securityAnswerInput,
                                                 @NonNull AccordionSelectorView securityQuestionAccordion,
                                                 @NonNull View securityQuestionDivider,
                                                 @NonNull PncAccordionDefaultSelectionView securityQuestionDefaultSelection,
                                                 @NonNull CardView container) {
        this.root = root;
        this.securityAnswerInput = securityAnswerInput;
        this.securityQuestionAccordion = securityQuestionAccordion;
        this.securityQuestionDivider = securityQuestionDivider;
        this.securityQuestionDefaultSelection = securityQuestionDefaultSelection;
        this.container = container;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ControlHubSecurityQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlHubSecurityQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is done by addView when
        // requested, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.control_hub_security_question_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlHubSecurityQuestionCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order answer input, accordion, divider, default selection. id
            // always holds the ID of the lookup just attempted, so the exception after the block
            // names the first missing view, and views after it are never searched.
            id = R.id.security_answer_inputField;
            PncTextInputLayout securityAnswerInput = ViewBindings.findChildViewById(rootView, R.id.security_answer_inputField);
            if (securityAnswerInput != null) {
                id = R.id.security_que_accordionView;
                AccordionSelectorView securityQuestionAccordion = ViewBindings.findChildViewById(rootView, R.id.security_que_accordionView);
                if (securityQuestionAccordion != null) {
                    id = R.id.security_que_accordionView_divider;
                    View securityQuestionDivider = ViewBindings.findChildViewById(rootView, R.id.security_que_accordionView_divider);
                    if (securityQuestionDivider != null) {
                        id = R.id.security_que_selection_acDefaultView;
                        PncAccordionDefaultSelectionView securityQuestionDefaultSelection = ViewBindings.findChildViewById(rootView, R.id.security_que_selection_acDefaultView);
                        if (securityQuestionDefaultSelection != null) {
                            // This cast and the one in the constructor call both fail with
                            // ClassCastException when the root is not a CardView.
                            CardView container = (CardView) rootView;

                            return new ControlHubSecurityQuestionCardBinding((CardView) rootView, securityAnswerInput,
                                    securityQuestionAccordion, securityQuestionDivider, securityQuestionDefaultSelection,
                                    container);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the numeric ID into
        // its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
