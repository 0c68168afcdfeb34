/*
 * A LinearLayout that inflates the sign-in layout into itself and moves between two steps,
 * credentials and security question, with animated transitions. currentStepView records the view
 * the next transition starts from; each create*Transition method reads it and replaces it at once,
 * before the animation runs. The page also implements LoginView, forwarding auth results to the
 * presenters given through setListeners and routing FTU errors to pages through NavigationEngine.
 * setListeners and setViewControllerListener must be called before animateToStep or any auth
 * callback, since those fields are used without null checks.
 */
package com.sytarix.mbl.authentication.ux.base;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ViewUtil;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.drawables.ParticleDrawable;
import SelvoFen.ftu.FtuBaseFragment;
import SelvoFen.ftu.FtuEmailEntryFragment;
import SelvoFen.ftu.FtuSecurityQuestionsFragment;
import SelvoFen.navigation3.SubNavItem;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.authentication2.AuthActions;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.biometric4.BiometricAdapterProvider;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.savedUser.UserComponentProvider;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.login.LoginView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsContract;
import com.sytarix.mbl.authentication.ux.credentials.SignInCredentialView;
import com.sytarix.mbl.authentication.ux.securityquestion.SecurityQuestionContract;
import com.sytarix.mbl.authentication.ux.securityquestion.SignInSecurityQuestionView;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.model.ftu.FtuFlowModel;
import com.sytarix.mbl.functionality.ux.settings.LanguagePreferencesPageController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SignInPageView extends LinearLayout implements SignInPageContract, LoginView {

    /**
     * Source-only annotation marking the ints animateToStep accepts; any other value makes it
     * throw.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface SignInStep {
        int STEP_CREDENTIALS = 0;
        int STEP_SECURITY_QUESTION = 1;
    }

    @BindView( R.id.signin_focus_view )
    View focusView;
    @BindView( R.id.signin_persistent_selector )
    ViewGroup persistentSelectorView;
    @BindView( R.id.signin_contextual_actions )
    HorizontalMenuBar contextualActionsView;
    @BindView( R.id.signin_user_id_root )
    SignInCredentialView signInCredentialView;
    @BindView( R.id.signin_security_question_view )
    SignInSecurityQuestionView securityQuestionView;
    @BindView( R.id.signin_app_version_view )
    TextView appVersionView;
    @BindView( R.id.select_language )
    TextView selectLanguageText;

    public ViewControllerListener viewControllerListener;
    /**
     * The view the next step transition animates out of; showSignInStep sets it to the credentials
     * view, and the transitions set it to the security question view or its inner section.
     */
    public View currentStepView;
    /**
     * Kept so removeGlobalLayoutListener can remove the same instance that was added; null when
     * none is registered.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Particle animation created in setupBackground, so it is non-null once the constructor has
     * run.
     */
    public Animator stepAnimator;
    public ViewGroup pageView;
    public CredentialsContract.CredentialsPresenter credentialsListener;
    public SecurityQuestionContract.SecurityQuestionPresenter securityQuestionListener;

    public SignInPageView( Context context ) {
        super( context );
        // Each constructor ends in initViews, so the child views are bound whichever constructor
        // inflation uses.
        initViews();
    }

    public SignInPageView( Context context,
            @Nullable
            AttributeSet attrs ) {
        super( context, attrs );
        initViews();
    }

    public SignInPageView( Context context,
            @Nullable
            AttributeSet attrs,
            int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    public SignInPageView( Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public SignInSecurityQuestionView getSecurityQuestionView() {
        return securityQuestionView;
    }

    @Override
    public SignInCredentialView getSignInCredentialView() {
        return signInCredentialView;
    }

    @Override
    public void setViewControllerListener( @NonNull ViewControllerListener viewControllerListener ) {
        this.viewControllerListener = viewControllerListener;
    }

    /**
     * Sets the listeners for the credentials and security question steps.
     */
    @Override
    public void setListeners( @NonNull CredentialsContract.CredentialsPresenter credentialsListener,
            @NonNull SecurityQuestionContract.SecurityQuestionPresenter securityQuestionListener ) {
        this.credentialsListener = credentialsListener;
        this.securityQuestionListener = securityQuestionListener;
    }

    @Override
    public AnimatorSet getEnterAnimator() {
        // animateToStep starts the animation itself, so asking for the enter animator already
        // plays the move to the credentials step.
        return animateToStep( SignInStep.STEP_CREDENTIALS );
    }

    @Override
    public AnimatorSet getExitAnimator() {
        // Likewise starts the move to the security question step.
        return animateToStep( SignInStep.STEP_SECURITY_QUESTION );
    }

    /**
     * Clears the inputs, calls {@link SignInCredentialView#resetCredentialInputs(boolean)}
     * and {@link SignInSecurityQuestionView#clearAnswers()}
     */
    @Override
    public void resetViews() {
        signInCredentialView.resetCredentialInputs(true);
        securityQuestionView.clearAnswers();
    }

    @Override
    public void showCredentialsStep() {
        // Turns auto sign-in off; the credentials transition turns it back on when its animation
        // ends.
        this.signInCredentialView.setAutoSignIn( false );
        this.securityQuestionView.resetForm();
    }

    /**
     * Animates between STEP_CREDENTIALS and STEP_SECURITY_QUESTION with a transition.
     */
    @Override
    public AnimatorSet animateToStep( @SignInStep int signInStep ) {
        AnimatorSet transition;
        int stepOrdinal;
        switch ( signInStep ) {
            case SignInStep.STEP_CREDENTIALS:
                // Forces the outgoing view to the whole security question view, so the credentials
                // transition always starts from it whatever currentStepView held.
                currentStepView = securityQuestionView;
                transition = createCredentialsTransition();
                // The ordinal goes to ViewControllerListener.createStepAnimator: 3 for credentials
                // here, 2 for the security question step.
                stepOrdinal = 3;
                break;
            case SignInStep.STEP_SECURITY_QUESTION:
                transition = createSecurityQuestionTransition();
                stepOrdinal = 2;
                break;
            default:
                throw new IllegalArgumentException( "Unknown auth step: " + signInStep );
        }

        // A null result means the transition runs alone; otherwise both are wrapped in a new set.
        Animator extra = viewControllerListener.createStepAnimator( stepOrdinal );
        if ( extra != null ) {
            AnimatorSet animator = new AnimatorSet();
            animator.playTogether( extra, transition );
            // AnimatorSet.setDuration applies 180 ms to every child, overriding their own
            // durations.
            animator.setDuration( 180L );
            animator.start();
        } else {
            transition.setDuration( 180L );
            transition.start();
        }
        // The returned set is already started, either directly or as a child of the wrapper, so
        // callers receive a running animation.
        return transition;
    }

    @Override
    public void removeGlobalLayoutListener() {
        persistentSelectorView.clearAnimation();
        focusView.getViewTreeObserver().removeOnGlobalLayoutListener( globalLayoutListener );
        // Runs the layout callbacks of the listeners that remain, after this page's listener has
        // been removed.
        focusView.getViewTreeObserver().dispatchOnGlobalLayout();
        globalLayoutListener = null;
    }

    @Override
    public void setStepAnimationRunning( boolean start ) {
        if ( start ) {
            stepAnimator.start();
        } else {
            stepAnimator.cancel();
        }
    }

    @Override
    public void hideKeyboard() {
        // Moving focus to focusView first takes it off any input field before the keyboard is
        // hidden; the cast requires the page's context to be an Activity.
        focusView.requestFocus();
        PhoneUtils.hideKeyboard( (Activity) getContext() );
    }

    @Override
    public void addGlobalLayoutListener() {
        // this::onGlobalLayout makes a new object on each evaluation, so the instance is stored
        // for removeGlobalLayoutListener.
        globalLayoutListener = this::onGlobalLayout;
        ViewUtil.addOneShotGlobalLayoutListener( focusView, globalLayoutListener );
    }

    @Override
    public void showSignInStep() {
        // Puts the contextual actions back at their untranslated position.
        this.contextualActionsView.setTranslationX( 0 );
        this.currentStepView = this.signInCredentialView;
        this.persistentSelectorView.setVisibility( VISIBLE );
        // Read before the credentials view is shown and passed to the sign-in action.
        boolean shouldRememberUser = UserComponentProvider.getInstance()
                .hasSavedUserId();
        this.signInCredentialView.showCredentials();
        this.securityQuestionView.hideAllSections();
        // The sign-in action is dispatched here only when biometric sign-in is off.
        if ( !BiometricComponentProvider.getComponent()
                .isBiometricSignInEnabled() ) {
            AuthActions.dispatchSignInAction( this.signInCredentialView.getId(), shouldRememberUser, false, false );
        }
    }

    @Override
    public void showSecurityQuestionStep() {
        this.securityQuestionView.resetForm();
    }

    /**
     * @return an animator when showing and hiding contextual actions depending on the animate
     * parameter
     */
    @Override
    @NonNull
    public Animator createContextualActionsAnimator( boolean hideAnimation, boolean languageChanged ) {
        // Hidden at once when the language changed; the listener below makes it visible again when
        // the alpha animation starts.
        if ( languageChanged ) {
            this.contextualActionsView.setVisibility( INVISIBLE );
        }
        ValueAnimator userIdAnimator = AnimationUtil.createSlideAnimator( persistentSelectorView, !languageChanged,
                true );
        int alphaAnimationMode;
        // Mode 3 when both flags match, 1 when they differ; for example hideAnimation true with
        // languageChanged false gives 1.
        if ( ( hideAnimation && languageChanged ) || ( !hideAnimation && !languageChanged ) ) {
            alphaAnimationMode = 3;
        } else {
            alphaAnimationMode = 1;
        }
        Animator animator = AnimationUtil.createAlphaAnimator( contextualActionsView, alphaAnimationMode, languageChanged );

        animator.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart( Animator animation ) {
                contextualActionsView.setVisibility( VISIBLE );
            }
        } );
        AnimatorSet transition = new AnimatorSet();
        transition.playTogether( userIdAnimator, animator );
        // Returned unstarted; the caller decides when to run it.
        return transition;
    }

    @Override
    public void setViewConfigChanges( @NonNull Features configFeatures ) {
        if ( configFeatures.isSpanishPerferenceEnabled() ) {
            this.selectLanguageText.setVisibility( VISIBLE );
        } else {
            this.selectLanguageText.setVisibility( GONE );
        }
    }

    public final AnimatorSet createCredentialsTransition() {
        View signInView = this.signInCredentialView;
        // Hides the current hub page toolbar immediately, before the transition plays.
        NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar()
                .setVisibility( GONE );
        // Animates from whatever currentStepView holds to the credentials view, with transition
        // mode 3.
        AnimatorSet transition = AnimationUtil.createStepTransition( currentStepView, signInView, 3 );
        transition.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart( Animator animation ) {
                PhoneUtils.hideKeyboardForView( getContext(), getRootView() );
            }

            @Override
            public void onAnimationEnd( Animator animation ) {
                // On end, auto sign-in is re-enabled, the security question form is reset and the
                // keyboard is hidden again, and then the sign-in action is dispatched for the
                // credentials view with a freshly read saved-user flag.
                SignInPageView.this.signInCredentialView.setAutoSignIn( true );
                SignInPageView.this.securityQuestionView.resetForm();
                PhoneUtils.hideKeyboardForView( getContext(), getRootView() );
                AuthActions.dispatchSignInAction( signInView.getId(), UserComponentProvider.getInstance()
                        .hasSavedUserId(), false, false );
            }
        } );
        // Updated before the animation runs, so a call made mid-transition already sees the
        // credentials view as current.
        currentStepView = signInView;
        return transition;
    }

    public final AnimatorSet createSecurityQuestionTransition() {
        View securityQuestionRootView;
        // Coming from credentials, the whole security question view slides in; from any other step
        // only its inner section does.
        if ( currentStepView == signInCredentialView ) {
            securityQuestionRootView = securityQuestionView;
        } else {
            securityQuestionRootView = securityQuestionView.getSecurityQuestionView();
        }
        NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar()
                .setVisibility( VISIBLE );
        // Made visible up front, since it may be the target of the transition created next.
        securityQuestionView.getSecurityQuestionView()
                .setVisibility( View.VISIBLE );
        AnimatorSet transition = AnimationUtil.createStepTransition( currentStepView, securityQuestionRootView,
                1 );
        transition.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart( Animator animation ) {
                PhoneUtils.hideKeyboardForView( getContext(), getRootView() );
            }

            @Override
            public void onAnimationEnd( Animator animation ) {

                // Dispatches with the id of whichever view was the target, so it differs between
                // the two cases above.
                AuthActions.dispatchSignInAction( securityQuestionRootView.getId(), UserComponentProvider
                        .getInstance()
                        .hasSavedUserId(), false, false );
                securityQuestionView.focusPreviousAnswer();
            }
        } );
        // Always records the inner section, even when the whole view was the target; the next
        // security question transition therefore animates only the inner section.
        currentStepView = securityQuestionView.getSecurityQuestionView();
        return transition;
    }

    public final void initViews() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // pageView is this page itself.
        pageView = (ViewGroup) LayoutInflater.from( getContext() )
                .inflate( R.layout.signin, this );
        // Binding must follow inflation, since it looks the child ids up in the inflated
        // hierarchy; every call below uses the bound fields.
        ButterKnife.bind( this );
        this.pageView.setOnClickListener( this::onRootClick );
        this.contextualActionsView.populateMenu( SubNavItem.class );
        setupBackground();
        setupLanguageAndVersion();
        this.signInCredentialView.setSignInViewContainerListener( this );
        this.securityQuestionView.setSignInViewContainerListener( this );

    }

    public final void setupBackground() {
        float density = getContext().getResources()
                .getDisplayMetrics().density;
        Drawable backgroundDrawable = ThemeUtilsKt.getDrawableAttr( getContext(), R.attr.signin_background,
                getResources().getDrawable( R.drawable.persistent_selector_background, getContext()
                        .getTheme() ) );
        // 100 particles when the theme attribute is true or absent, 1 when it is false.
        int particleCount = ThemeUtilsKt.getBooleanAttr( getContext(), R.attr.signin_background_animation, true ) ?
                100 : 1;
        ParticleDrawable particleDrawable = new ParticleDrawable( density, particleCount );
        // 128 of 255 gives roughly half opacity over the background.
        particleDrawable.setAlpha( 128 );
        // The particle layer is drawn over the themed background, which falls back to
        // persistent_selector_background.
        LayerDrawable layerDrawable = new LayerDrawable(
                new Drawable[] { backgroundDrawable, particleDrawable } );
        ViewCompat.setBackground( persistentSelectorView, layerDrawable );
        // The animator is kept for setStepAnimationRunning; it is not started here.
        stepAnimator = particleDrawable.createAnimator();
    }

    public final void setupLanguageAndVersion() {
        String appVersion = ApplicationAccessor.getApplicationComponent()
                .getAppInfo()
                .getVersionName();
        appVersionView.setText( getContext().getResources()
                .getString( R.string.app_version, appVersion ) );
        // A static method reference whose View parameter matches View.OnClickListener.
        selectLanguageText.setOnClickListener( SignInPageView::openLanguagePreferences );
    }

    /**
     * Bound to the root in initViews, so a tap on empty page space hides the keyboard.
     */
    public final void onRootClick( View view ) {
        PhoneUtils.hideKeyboard( (Activity) getContext() );
    }

    public final void onGlobalLayout() {
        hideKeyboard();
        // When the biometric adapter requires touch, the credential view navigates back after the
        // keyboard is hidden.
        boolean isTouchRequired = BiometricAdapterProvider.from( getContext() )
                .isTouchRequired();
        if ( isTouchRequired ) {
            signInCredentialView.navigateBack();
        }
    }

    public static void openLanguagePreferences( final View view ) {
        NavigationEngine.newAction()
                .forward()
                .toPage( LanguagePreferencesPageController.class )
                .withEnterAnimationFlag( true )
                .start();
    }

    /**
     * showing an GenericDialog with only one positive OK button
     */
    @Override
    public void showErrorDialog( @NonNull String message ) {
        // The OK button gets no click handler, and both cancelable and outside-touch dismissal are
        // turned off.
        new GenericDialog.Builder( getContext() ).setMessage( message )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .show();
    }

    @Override
    public void onError( @NonNull PncError error ) {
        // With FTU enrollment disabled, every error code gets the same feature-unavailable dialog.
        if ( !AppConfigManager.getInstance()
                .getFeatures()
                .isFTUEnrollmentEnabled() ) {
            showErrorDialog( PNCApplication.getInstance()
                    .getString( R.string.ftu_enrollment_feature_unavailable ) );

        } else {
            // Email entry is the default page, used for 0051 and 0053.
            Class<? extends FtuBaseFragment> fragment = FtuEmailEntryFragment.class;
            switch ( error.getCode() ) {
                case "mbl.authentication.0051":
                    break;
                case "mbl.authentication.0052":
                    fragment = FtuSecurityQuestionsFragment.class;
                    break;
                case "mbl.authentication.0053":
                    // For 0053 a flow model with the exit flag set is stored in NavigationEngine
                    // before navigating to email entry.
                    FtuFlowModel model = new FtuFlowModel();
                    model.setExitFtuFlow( true );
                    NavigationEngine.getInstance()
                            .setFlowModel( model );
                    break;
                default:
                    showErrorDialog( PNCApplication.getInstance()
                            .getString( R.string.service_unavailable ) );
                    // Unrecognised codes return after the dialog, so no navigation happens.
                    return;
            }
            navigateTo( fragment );
        }
    }

    @Override
    public void onAuthResponse( @NonNull AuthResponse response ) {
        // Plain responses and token responses go to the credentials presenter; successes without a
        // token go to the security question presenter.
        credentialsListener.onPostAuth( response );
    }

    @Override
    public void onAuthSuccess( @NonNull AuthResponse response, boolean biometricAppReEnabled ) {
        securityQuestionListener.handleResponse( response, biometricAppReEnabled );
    }

    @Override
    public void onAuthSuccessWithToken( @NonNull AuthResponse response, @NonNull String token, boolean biometricAppReEnabled ) {
        credentialsListener.submitCredentials( response, token, biometricAppReEnabled );
    }

    @Override
    public void onLoginStart() {
        this.signInCredentialView.clearErrors();
    }

    @Override
    public void onLoginEnd() {
        this.hideKeyboard();
    }

    public final void navigateTo( @NonNull Class<? extends FtuBaseFragment> fragment ) {
        NavigationEngine.newAction()
                .forward()
                .withEnterAnimationFlag( true )
                .toPage( fragment )
                .start();
    }

    @Override
    public void onCancel() {
        signInCredentialView.setUserIdState( PncTextInputLayout.ViewState.CheckState.INSTANCE );
    }

    @Override
    public String getUserId() {
        return this.signInCredentialView.getUserId();
    }

    /**
     * Supplies an extra animator that is played together with a step transition
     */
    public interface ViewControllerListener {
        /**
         * May return null, in which case animateToStep plays the step transition on its own; the
         * int is the ordinal 3 or 2 chosen there.
         */
        Animator createStepAnimator( int animateNewStep );
    }
}
