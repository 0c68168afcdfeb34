/*
 * Binds the sign-in screen, a ScrollView root that holds a debug drawer text view, a language
 * selector, an app version label, a horizontal menu bar of contextual actions, a focus view, a
 * persistent selector frame, a security question view, a credential view and an included password
 * section. bind resolves these nine children in a fixed order and stops at the first one missing,
 * throwing with its resource name. The password section is wrapped in its own binding, so the
 * lookups of its inner views happen in that binding's bind, between the focus view and the
 * persistent selector.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.authentication.ux.credentials.SignInCredentialView;
import com.sytarix.mbl.authentication.ux.securityquestion.SignInSecurityQuestionView;
import com.sytarix.mbl.framework.ux.components.DrawerTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final DrawerTextView debugDrawer;

    @NonNull
    public final TextView selectLanguage;

    @NonNull
    public final TextView appVersionView;

    @NonNull
    public final HorizontalMenuBar contextualActions;

    /**
     * Kept as a plain View with no cast, so any widget type declared under this ID is accepted.
     */
    @NonNull
    public final View focusView;

    /**
     * Holds the included password layout as a binding; its root view is reachable through getRoot
     * and its children through its own fields.
     */
    @NonNull
    public final SigninPasswordBinding passwordRoot;

    @NonNull
    public final FrameLayout persistentSelector;

    @NonNull
    public final SignInSecurityQuestionView securityQuestionView;

    @NonNull
    public final SignInCredentialView userIdRoot;

    /**
     * Children arrive in field order, and the two TextView parameters map by position: the first
     * to selectLanguage and the second to appVersionView.
     */
    public SignInBinding(@NonNull ScrollView scrollView, @NonNull DrawerTextView drawerTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull HorizontalMenuBar horizontalMenuBar, @NonNull View view, @NonNull SigninPasswordBinding signinPasswordBinding, @NonNull FrameLayout frameLayout, @NonNull SignInSecurityQuestionView signInSecurityQuestionView, @NonNull SignInCredentialView signInCredentialView) {
        this.root = scrollView;
        this.debugDrawer = drawerTextView;
        this.selectLanguage = textView;
        this.appVersionView = textView2;
        this.contextualActions = horizontalMenuBar;
        this.focusView = view;
        this.passwordRoot = signinPasswordBinding;
        this.persistentSelector = frameLayout;
        this.securityQuestionView = signInSecurityQuestionView;
        this.userIdRoot = signInCredentialView;
    }

    @NonNull
    public static SignInBinding bind(@NonNull View view) {
        // i tracks the ID of the lookup in progress so the exception names the first absent view.
        // For example, if the persistent selector frame is missing, every earlier lookup succeeded
        // and i holds the frame's ID.
        int i = R.id.debug_drawer;
        DrawerTextView drawerTextView = (DrawerTextView) ViewBindings.findChildViewById(view, R.id.debug_drawer);
        if (drawerTextView != null) {
            i = R.id.select_language;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.select_language);
            if (textView != null) {
                i = R.id.signin_app_version_view;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.signin_app_version_view);
                if (textView2 != null) {
                    i = R.id.signin_contextual_actions;
                    HorizontalMenuBar horizontalMenuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(view, R.id.signin_contextual_actions);
                    if (horizontalMenuBar != null) {
                        i = R.id.signin_focus_view;
                        // There is no cast here, so this lookup can only fail by the view being
                        // absent.
                        View focusView = ViewBindings.findChildViewById(view, R.id.signin_focus_view);
                        if (focusView != null) {
                            i = R.id.signin_password_root;
                            View passwordRootView = ViewBindings.findChildViewById(view, R.id.signin_password_root);
                            if (passwordRootView != null) {
                                // The inner bind can throw its own missing-view exception for a
                                // child of the password section. That happens before i moves on,
                                // but the message then comes from the inner binding, not from the
                                // throw below.
                                SigninPasswordBinding bind = SigninPasswordBinding.bind(passwordRootView);
                                i = R.id.signin_persistent_selector;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.signin_persistent_selector);
                                if (frameLayout != null) {
                                    i = R.id.signin_security_question_view;
                                    SignInSecurityQuestionView signInSecurityQuestionView = (SignInSecurityQuestionView) ViewBindings.findChildViewById(view, R.id.signin_security_question_view);
                                    if (signInSecurityQuestionView != null) {
                                        // The credential view is the last lookup, so it is only
                                        // checked once all eight earlier children exist.
                                        i = R.id.signin_user_id_root;
                                        SignInCredentialView signInCredentialView = (SignInCredentialView) ViewBindings.findChildViewById(view, R.id.signin_user_id_root);
                                        if (signInCredentialView != null) {
                                            // The root is cast to ScrollView only after all
                                            // children are found; a different root type fails here
                                            // with ClassCastException.
                                            return new SignInBinding((ScrollView) view, drawerTextView, textView, textView2, horizontalMenuBar, focusView, bind, frameLayout, signInSecurityQuestionView, signInCredentialView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the layout root so bind can find its
        // children. viewGroup, if given, supplies the root's layout params, and z decides whether
        // the root is then added.
        View inflate = layoutInflater.inflate(R.layout.signin, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
