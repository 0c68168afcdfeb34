/*
 * Assigns the seven view fields of a SignInPageView by looking each id up under a source view, and
 * unbind clears them again. The one-argument constructor passes the target as its own source,
 * which works because SignInPageView is a View. ButterKnife's findRequiredView and
 * findRequiredViewAsType throw when an id is missing or the view has another type, and the quoted
 * field names go into that message.
 */
package com.sytarix.mbl.authentication.ux.base;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.authentication.ux.credentials.SignInCredentialView;
import com.sytarix.mbl.authentication.ux.securityquestion.SignInSecurityQuestionView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

public class SignInPageView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks bindings already cleared.
     */
    public SignInPageView target;

    @UiThread
    public SignInPageView_ViewBinding( SignInPageView target ) {
        this( target, target );
    }

    @UiThread
    public SignInPageView_ViewBinding( SignInPageView target, View source ) {
        this.target = target;

        target.focusView = Utils.findRequiredView( source, R.id.signin_focus_view, "field 'focusView'" );
        target.persistentSelectorView = Utils.findRequiredViewAsType( source, R.id.signin_persistent_selector, "field " +
                "'persistentSelectorView'", ViewGroup.class );
        target.contextualActionsView = Utils.findRequiredViewAsType( source, R.id.signin_contextual_actions, "field 'contextualActionsView'",
                HorizontalMenuBar.class );
        target.signInCredentialView = Utils.findRequiredViewAsType( source, R.id.signin_user_id_root, "field 'signInCredentialView'",
                SignInCredentialView.class );
        target.securityQuestionView = Utils.findRequiredViewAsType( source, R.id.signin_security_question_view, "field " +
                        "'securityQuestionView'",
                SignInSecurityQuestionView.class );
        target.appVersionView = Utils.findRequiredViewAsType( source, R.id.signin_app_version_view, "field 'appVersionView'",
                TextView.class );
        target.selectLanguageText = Utils.findRequiredViewAsType( source, R.id.select_language, "field 'selectLanguageText'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInPageView target = this.target;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared before the fields so that a second unbind call fails the check above.
        this.target = null;

        // Nulls the same seven fields the constructor set.
        target.focusView = null;
        target.persistentSelectorView = null;
        target.contextualActionsView = null;
        target.signInCredentialView = null;
        target.securityQuestionView = null;
        target.appVersionView = null;
        target.selectLanguageText = null;
    }
}
