/*
 * Holds the views of a verification screen with two question-and-answer pairs, cancel and submit
 * buttons, a description, two ConstraintLayout groups and an included processing view. inflate
 * always calls bind. bind checks twelve children in a fixed order, wraps the processing view in an
 * AnimateProcessViewBinding, and returns the holder with the root cast to ConstraintLayout. If a
 * child is missing, bind throws a NullPointerException naming the first id it did not find, so the
 * layout must keep all of these views, including those for the second question.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class RealtimeVerificationBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * Holds the text typed for the first answer. The TextInputLayout that wraps it is a separate
     * field, found by its own id.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText answer1;

    @androidx.annotation.NonNull
    public final TextInputLayout answer1Layout;

    @androidx.annotation.NonNull
    public final TextInputEditText answer2;

    @androidx.annotation.NonNull
    public final TextInputLayout answer2Layout;

    @androidx.annotation.NonNull
    public final RippleButton cancelButton;

    /**
     * A Group draws nothing itself. Setting its visibility applies to every view it references, so
     * all of those views are shown or hidden together.
     */
    @androidx.annotation.NonNull
    public final Group contentContainer;

    /**
     * Stored as a nested binding rather than as a View, so callers reach the included layout
     * through AnimateProcessViewBinding.
     */
    @androidx.annotation.NonNull
    public final AnimateProcessViewBinding processingView;

    @androidx.annotation.NonNull
    public final AppCompatTextView question1;

    @androidx.annotation.NonNull
    public final AppCompatTextView question2;

    /**
     * A Group separate from contentContainer, so its visibility can be set on its own.
     */
    @androidx.annotation.NonNull
    public final Group question2Container;

    @androidx.annotation.NonNull
    public final AppCompatTextView realtimeVerificationDescription;

    /**
     * The last of the twelve lookups, so it is only checked once every earlier view has been
     * found.
     */
    @androidx.annotation.NonNull
    public final RippleButton submitButton;

    public RealtimeVerificationBinding2(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TextInputEditText answer1,
            @androidx.annotation.NonNull TextInputLayout answer1Layout, @androidx.annotation.NonNull TextInputEditText answer2,
            @androidx.annotation.NonNull TextInputLayout answer2Layout, @androidx.annotation.NonNull RippleButton cancelButton,
            @androidx.annotation.NonNull Group contentContainer,
            @androidx.annotation.NonNull AnimateProcessViewBinding processingView,
            @androidx.annotation.NonNull AppCompatTextView question1, @androidx.annotation.NonNull AppCompatTextView question2,
            @androidx.annotation.NonNull Group question2Container,
            @androidx.annotation.NonNull AppCompatTextView realtimeVerificationDescription,
            @androidx.annotation.NonNull RippleButton submitButton) {
        this.root = root;
        this.answer1 = answer1;
        this.answer1Layout = answer1Layout;
        this.answer2 = answer2;
        this.answer2Layout = answer2Layout;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.processingView = processingView;
        this.question1 = question1;
        this.question2 = question2;
        this.question2Container = question2Container;
        this.realtimeVerificationDescription = realtimeVerificationDescription;
        this.submitButton = submitButton;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RealtimeVerificationBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the screen with no parent, so it is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RealtimeVerificationBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated ConstraintLayout, because inflate with true
        // would return the parent. Attaching happens by hand below, and it needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.xt_realtime_verification_2_and_3_mfa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RealtimeVerificationBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The lookups run in the order written. If both answer2 and question1 are absent, the
        // search stops at answer2 and the error names answer2, leaving question1 unchecked.
        missingId: {
            id = R.id.answer1;
            TextInputEditText answer1 = ViewBindings.findChildViewById(rootView, id);
            if (answer1 == null) {
                break missingId;
            }

            id = R.id.answer1_layout;
            TextInputLayout answer1Layout = ViewBindings.findChildViewById(rootView, id);
            if (answer1Layout == null) {
                break missingId;
            }

            id = R.id.answer2;
            TextInputEditText answer2 = ViewBindings.findChildViewById(rootView, id);
            if (answer2 == null) {
                break missingId;
            }

            id = R.id.answer2_layout;
            TextInputLayout answer2Layout = ViewBindings.findChildViewById(rootView, id);
            if (answer2Layout == null) {
                break missingId;
            }

            // Unlike every other lookup here, this id is read from another package's R class
            // rather than this module's R. The null check and error path are otherwise the same.
            id = com.qualtrics.R.id.cancel_button;
            RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            Group contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.processing_view;
            // Found as a plain View first, so its null check and error message behave like those
            // of the other lookups before the view is wrapped.
            View processingView = ViewBindings.findChildViewById(rootView, id);
            if (processingView == null) {
                break missingId;
            }
            // Reached only with a non-null view. Any exception thrown by this nested bind
            // propagates straight out of this method, because nothing here catches it.
            AnimateProcessViewBinding binding_processingView = AnimateProcessViewBinding.bind(processingView);

            id = R.id.question1;
            AppCompatTextView question1 = ViewBindings.findChildViewById(rootView, id);
            if (question1 == null) {
                break missingId;
            }

            id = R.id.question2;
            AppCompatTextView question2 = ViewBindings.findChildViewById(rootView, id);
            if (question2 == null) {
                break missingId;
            }

            id = R.id.question2_container;
            Group question2Container = ViewBindings.findChildViewById(rootView, id);
            if (question2Container == null) {
                break missingId;
            }

            id = R.id.realtime_verification_description;
            AppCompatTextView realtimeVerificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (realtimeVerificationDescription == null) {
                break missingId;
            }

            id = R.id.submit_button;
            RippleButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Every lookup succeeded and the nested binding was built. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new RealtimeVerificationBinding2((ConstraintLayout) rootView, answer1, answer1Layout,
                    answer2, answer2Layout, cancelButton, contentContainer,
                    binding_processingView, question1, question2, question2Container,
                    realtimeVerificationDescription, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the id left by the break into its resource name for the NullPointerException
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
