package SelvoFen.binding3;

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

/**
 * Holds the views of xt_realtime_verification_2_and_3_mfa. bind passes this constructor only views
 * it has already found, so none of them is null.
 */
public final class RealtimeVerificationBinding2 implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ConstraintLayout root;

    @SelvoFen.W.O
    public final TextInputEditText answer1;

    @SelvoFen.W.O
    public final TextInputLayout answer1Layout;

    @SelvoFen.W.O
    public final TextInputEditText answer2;

    @SelvoFen.W.O
    public final TextInputLayout answer2Layout;

    @SelvoFen.W.O
    public final RippleButton cancelButton;

    @SelvoFen.W.O
    public final Group contentContainer;

    @SelvoFen.W.O
    public final AnimateProcessViewBinding processingView;

    @SelvoFen.W.O
    public final AppCompatTextView question1;

    @SelvoFen.W.O
    public final AppCompatTextView question2;

    @SelvoFen.W.O
    public final Group question2Container;

    @SelvoFen.W.O
    public final AppCompatTextView realtimeVerificationDescription;

    @SelvoFen.W.O
    public final RippleButton submitButton;

    public RealtimeVerificationBinding2(@SelvoFen.W.O ConstraintLayout root,
            @SelvoFen.W.O TextInputEditText answer1,
            @SelvoFen.W.O TextInputLayout answer1Layout, @SelvoFen.W.O TextInputEditText answer2,
            @SelvoFen.W.O TextInputLayout answer2Layout, @SelvoFen.W.O RippleButton cancelButton,
            @SelvoFen.W.O Group contentContainer,
            @SelvoFen.W.O AnimateProcessViewBinding processingView,
            @SelvoFen.W.O AppCompatTextView question1, @SelvoFen.W.O AppCompatTextView question2,
            @SelvoFen.W.O Group question2Container,
            @SelvoFen.W.O AppCompatTextView realtimeVerificationDescription,
            @SelvoFen.W.O RippleButton submitButton) {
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
    @SelvoFen.W.O
    public ConstraintLayout getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static RealtimeVerificationBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static RealtimeVerificationBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. LayoutInflater still uses a non-null parent to build the
        // root's layout params, and adding the root is left to the step below.
        View root = inflater.inflate(R.layout.xt_realtime_verification_2_and_3_mfa, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static RealtimeVerificationBinding2 bind(@SelvoFen.W.O View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The checks run in this order, so when several views are absent only the first one listed
        // here is reported.
        missingId: {
            id = R.id.answer1;
            TextInputEditText answer1 = SelvoFen.M5.c.a(rootView, id);
            if (answer1 == null) {
                break missingId;
            }

            id = R.id.answer1_layout;
            TextInputLayout answer1Layout = SelvoFen.M5.c.a(rootView, id);
            if (answer1Layout == null) {
                break missingId;
            }

            id = R.id.answer2;
            TextInputEditText answer2 = SelvoFen.M5.c.a(rootView, id);
            if (answer2 == null) {
                break missingId;
            }

            id = R.id.answer2_layout;
            TextInputLayout answer2Layout = SelvoFen.M5.c.a(rootView, id);
            if (answer2Layout == null) {
                break missingId;
            }

            // This id is read from com.qualtrics.R rather than the app's own R class.
            id = com.qualtrics.R.id.cancel_button;
            RippleButton cancelButton = SelvoFen.M5.c.a(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            Group contentContainer = SelvoFen.M5.c.a(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.processing_view;
            View processingView = SelvoFen.M5.c.a(rootView, id);
            if (processingView == null) {
                break missingId;
            }
            // The nested binding is built only after the included view has been found, so it is
            // never handed null.
            AnimateProcessViewBinding binding_processingView = AnimateProcessViewBinding.bind(processingView);

            id = R.id.question1;
            AppCompatTextView question1 = SelvoFen.M5.c.a(rootView, id);
            if (question1 == null) {
                break missingId;
            }

            id = R.id.question2;
            AppCompatTextView question2 = SelvoFen.M5.c.a(rootView, id);
            if (question2 == null) {
                break missingId;
            }

            id = R.id.question2_container;
            Group question2Container = SelvoFen.M5.c.a(rootView, id);
            if (question2Container == null) {
                break missingId;
            }

            id = R.id.realtime_verification_description;
            AppCompatTextView realtimeVerificationDescription = SelvoFen.M5.c.a(rootView, id);
            if (realtimeVerificationDescription == null) {
                break missingId;
            }

            id = R.id.submit_button;
            RippleButton submitButton = SelvoFen.M5.c.a(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The root cast runs only after every child was found. A root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new RealtimeVerificationBinding2((ConstraintLayout) rootView, answer1, answer1Layout,
                    answer2, answer2Layout, cancelButton, contentContainer,
                    binding_processingView, question1, question2, question2Container,
                    realtimeVerificationDescription, submitButton);
        }
        // Reached only through a break, so id holds the lookup that failed. getResourceName throws
        // Resources.NotFoundException if that id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
