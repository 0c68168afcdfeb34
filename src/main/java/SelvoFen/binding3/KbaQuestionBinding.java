/*
 * Binds the security question layout, a LinearLayout root holding a question text and an answer
 * container. Inflation always ends in bind, which fetches both children by id in a fixed order.
 * bind either returns a fully populated binding or throws before construction, so every field of a
 * returned binding is non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class KbaQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This holds the same object as root, since bind casts rootView for both arguments.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout securityAnswerLayout;

    @NonNull
    public final TextView securityQuestion;

    public KbaQuestionBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout securityAnswerLayout,
            @NonNull TextView securityQuestion) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.securityAnswerLayout = securityAnswerLayout;
        this.securityQuestion = securityQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static KbaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbaQuestionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with the parent only supplying layout params. A true
        // attachToParent with a null parent would throw when the view is added.
        View root = inflater.inflate(R.layout.xt_kba_question_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbaQuestionBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
            // ClassCastException rather than a missing-id error.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.security_ans_layout;
            LinearLayout securityAnswerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (securityAnswerLayout == null) {
                break missingId;
            }

            // This is reached only when the answer layout was found. If both children are absent,
            // the error names security_ans_layout, the first one checked.
            id = R.id.security_qstn;
            TextView securityQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (securityQuestion == null) {
                break missingId;
            }

            return new KbaQuestionBinding((LinearLayout) rootView, rootLayout, securityAnswerLayout, securityQuestion);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
