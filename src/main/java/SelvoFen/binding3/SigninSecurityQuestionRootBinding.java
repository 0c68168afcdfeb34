/*
 * Binds a layout whose content is added directly into a caller-supplied parent, so the parent
 * itself becomes the root. inflateInto inflates into the parent and then calls bind on that
 * parent. bind wraps each of the two question blocks in its own SecurityQuestionBinding2.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public final class SigninSecurityQuestionRootBinding implements androidx.viewbinding.ViewBinding {
    /**
     * A plain View because the root is whatever view was passed to bind; no cast is applied.
     */
    @androidx.annotation.NonNull
    public final View rootView;

    @androidx.annotation.NonNull
    public final SecurityQuestionBinding2 securityQuestionRoot1;

    @androidx.annotation.NonNull
    public final SecurityQuestionBinding2 securityQuestionRoot2;

    public SigninSecurityQuestionRootBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull SecurityQuestionBinding2 securityQuestionRoot1, @androidx.annotation.NonNull SecurityQuestionBinding2 securityQuestionRoot2) {
        this.rootView = rootView;
        this.securityQuestionRoot1 = securityQuestionRoot1;
        this.securityQuestionRoot2 = securityQuestionRoot2;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static SigninSecurityQuestionRootBinding bind(@androidx.annotation.NonNull View view) {
        // i starts at the first id and is replaced by i2 only when the first block is found but
        // the second is not, so the message names whichever block was missing.
        int i = R.id.signin_security_question_root1;
        View firstQuestionView = ViewBindings.findChildViewById(view, R.id.signin_security_question_root1);
        if (firstQuestionView != null) {
            // The first block is bound before the second is looked up, so its binding work happens
            // even when the method then throws for the second.
            SecurityQuestionBinding2 firstQuestion = SecurityQuestionBinding2.bind(firstQuestionView);
            int i2 = R.id.signin_security_question_root2;
            View secondQuestionView = ViewBindings.findChildViewById(view, R.id.signin_security_question_root2);
            if (secondQuestionView != null) {
                return new SigninSecurityQuestionRootBinding(view, firstQuestion, SecurityQuestionBinding2.bind(secondQuestionView));
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static SigninSecurityQuestionRootBinding inflateInto(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to viewGroup, so bind is given viewGroup
        // itself rather than a separate inflated root.
        layoutInflater.inflate(R.layout.signin_security_question_root_view, viewGroup);
        return bind(viewGroup);
    }
}
