/*
 * Runs the sign-in screen as a set of steps: a user-ID and password step, two security-question
 * panels used in turn, and a separate password step all share one layout. They slide in and out
 * while the toolbar, the drawer lock and the quick-balance pager follow the active step. The
 * password, challenge-answer, password-step and biometric submissions each build a request with
 * device details and send it through the shared API. Each then routes the AuthResponse by status:
 * CHALLENGE leads to a security question or an OTP flow, and AUTHENTICATED leads to a
 * user-ID-change dialog or straight to onSignInSuccess. onSignInSuccess stores the session and
 * loads customer data, and once settings arrive finishSignIn opens a pending deep link or the
 * account screen. The fields securityQuestionIndex, lastSecurityQuestion, awaitingChallenge and
 * currentAuthStepView carry state between the network callbacks and the step animations, and
 * onNavigateTo and onNavigateFrom set up and tear down in pairs.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.ForgotPasswordEvents;
import com.sytarix.analytics.actions.HelpEvents;
import com.sytarix.analytics.actions.SignInActionEvents;
import com.sytarix.analytics.screens.ChangeUserIdEvents;
import com.sytarix.analytics.screens.SignInScreenEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.core.ControllerInfo;
import com.sytarix.mbl.framework.core.ErrorResourceMapper;
import com.sytarix.mbl.framework.data.local.AuthFlags;
import com.sytarix.mbl.framework.data.local.BiometricManager;
import com.sytarix.mbl.framework.data.local.BiometricUtil;
import com.sytarix.mbl.framework.data.local.FeatureFlags;
import com.sytarix.mbl.framework.data.local.LoginState;
import com.sytarix.mbl.framework.data.local.SessionManager;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import SelvoFen.InternationalWireReceiverSelector.ResultObserver;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.PncApi;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.services.cache.ServiceCache;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.CustomerUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.EditTextUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.LanguageUtils;
import com.sytarix.mbl.framework.util.ScreenTracker;
import com.sytarix.mbl.framework.util.SecureStore;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.LabeledSwitch;
import com.sytarix.mbl.framework.ux.components.MaskingEditText;
import com.sytarix.mbl.framework.ux.components.SubmitEditText;
import com.sytarix.mbl.framework.ux.drawable.PersistentSelectorDrawable;
import com.sytarix.mbl.framework.ux.menu.MenuController;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import SelvoFen.deeplink.DeepLink;
import com.sytarix.mbl.functionality.deeplink.DeepLinkActions;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.auth.AuthResponse;
import com.sytarix.mbl.functionality.model.auth.ChallengeRequest;
import com.sytarix.mbl.functionality.model.auth.CredentialsRequest;
import com.sytarix.mbl.functionality.model.auth.EnrollmentRequest;
import com.sytarix.mbl.functionality.model.auth.FingerprintAnswerRequest;
import com.sytarix.mbl.functionality.model.auth.FingerprintRequest;
import com.sytarix.mbl.functionality.model.auth.PasswordRequest;
import com.sytarix.mbl.functionality.model.config.AppSettings;
import com.sytarix.mbl.functionality.model.customer.AccountInfo;
import com.sytarix.mbl.functionality.model.device.DeviceTypeRequest;
import com.sytarix.mbl.functionality.model.device.DeviceTypeResponse;
import com.sytarix.mbl.functionality.model.error.ErrorDialogs;
import com.sytarix.mbl.functionality.model.error.ErrorResource;
import com.sytarix.mbl.functionality.model.foresee.ForeseeInfo;
import com.sytarix.mbl.functionality.model.ftu.FtuPage;
import com.sytarix.mbl.functionality.model.version.VersionCheckResult;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.functionality.ux.changeuserid.ChangeUserIdController;
import com.sytarix.mbl.functionality.ux.ftu.controller.FtuEnrollmentController;
import com.sytarix.mbl.functionality.ux.ftu.controller.FtuSetupController;
import com.sytarix.mbl.functionality.ux.help.evdedex.messaging.EvdeDexMessaging;
import com.sytarix.mbl.functionality.ux.menu.items.AccountsMenuItem;
import com.sytarix.mbl.functionality.ux.otp.enterotp.EnterOtpController;
import com.sytarix.mbl.functionality.ux.otp.flow.EnrollmentFlow;
import com.sytarix.mbl.functionality.ux.otp.flow.EnrollmentPresenter;
import com.sytarix.mbl.functionality.ux.otp.flow.LoadingDialog;
import com.sytarix.mbl.functionality.ux.otp.securityquestion.SecurityQuestionController;
import com.sytarix.mbl.functionality.ux.quickbalance.presenter.QuickBalancePresenter;
import com.sytarix.mbl.functionality.ux.quickbalance.view.QuickBalancePagerView;
import com.sytarix.mbl.functionality.ux.settings.LanguagePreferencesPageController;
import com.sytarix.mbl.functionality.ux.signin.actions.SignInActions;
import com.sytarix.mbl.functionality.ux.tracing.LoginGuard;
import com.sytarix.mbl.pncpay.PncPay;
import com.sytarix.mbl.pncpay.data.AccessCodeStore;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;
import com.sytarix.mbl.ui.MainActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.ResponseBody;

import org.e.a.k;

import retrofit2.Response;

/**
 * The view fields stay null until onCreateView binds them, which is why clearInputFields and
 * onSignInSuccess null-check some of them before use.
 */
public class SignInPageController extends BaseController {

	/**
	 * Also the prefix of every LoginGuard label in this class, for example logTag +
	 * "#doBiometricLogin", so start, run and stop calls refer to the same traces.
	 */
	static final String logTag = "SignInPageController";

	private ViewGroup rootLayout;
	@BindView(R.id.signin_focus_view) View focusView;
	@BindView(R.id.signin_app_version_view) TextView appVersionView;
	@BindView(R.id.signin_persistent_selector) ViewGroup persistentSelectorView;
	@BindView(R.id.signin_user_id_root) ViewGroup userIdRootView;
	@BindView(R.id.signin_user_id_input) SubmitEditText userIdInputView;
	@BindView(R.id.signin_user_id_save) LabeledSwitch userIdSaveView;
	@BindView(R.id.signin_continue) Button continueView;
	@BindView(R.id.locked_out_textView) TextView lockedOutTextView;
	@BindView(R.id.select_language) TextView selectLanguageText;
	@BindColor(R.color.pnc_grey_text) int greyTextColor;
	@BindColor(R.color.submit_edit_text_action_button_color) int userIdActionButtonColor;

	/**
	 * Two included panels that reuse the same child IDs; the five arrays below hold each panel's
	 * children at the same index and are filled by bindSecurityQuestionViews, so their fixed
	 * length of 2 must match this ID list.
	 */
	@BindViews({R.id.signin_security_question_root1, R.id.signin_security_question_root2}) ViewGroup[] securityQuestionRootViews;
	TextView[] securityQuestionTextViews = new TextView[2];
	AppCompatTextView[] securityQuestionLabelViews = new AppCompatTextView[2];
	SubmitEditText[] securityQuestionInputViews = new SubmitEditText[2];
	LabeledSwitch[] securityQuestionRememberSwitches = new LabeledSwitch[2];
	Button[] securityQuestionContinueButtons = new Button[2];

	@BindView(R.id.signin_password_root) ViewGroup passwordStepRootView;
	@BindView(R.id.signin_password_label) TextView passwordStepLabelView;
	@BindView(R.id.signin_password_step_input) SubmitEditText passwordStepInputView;
	@BindView(R.id.signin_password_continue) Button passwordStepContinueView;
	@BindView(R.id.signin_password_input) SubmitEditText passwordInputView;

	@BindView(R.id.signin_security_question_input) SubmitEditText challengeInputView;
	@BindView(R.id.signin_contextual_actions) HorizontalMenuBar contextualActionsView;

	@BindView(R.id.view_page_indicator) PncpayCirclePageIndicator quickBalancePageIndicator;
	@BindView(R.id.quick_balance_view) QuickBalancePagerView quickBalanceView;

	@BindString(R.string.services_unavailable) String serviceUnavailable;

	/**
	 * Created in onCreateView; the keyboard listener, the user-ID listeners and
	 * refreshQuickBalanceState all drive it, and onNavigateFrom stops it.
	 */
	private QuickBalancePresenter quickBalancePresenter;
	/**
	 * Set by showProgressDialog and nulled by dismissProgressDialog, so a second dismiss call does
	 * nothing.
	 */
	private Dialog2 loadingDialog;
	/**
	 * Counts moves to a security-question step since the last resetFormState. animateToAuthStep
	 * adds 1 and shows panel (index - 1) % 2, so the first question uses panel 0, the second panel
	 * 1 and the third panel 0 again.
	 */
	private int securityQuestionIndex;
	/**
	 * Lets the first onNavigateTo skip resetFocus, because onCreateView already queues a focus
	 * reset through onFocusReady once focusView is ready.
	 */
	private boolean firstResume = true;
	/**
	 * Text of the last question shown; handleChallenge compares the next question to it and treats
	 * an identical one as an error on the panel already visible, not as a new step.
	 */
	private String lastSecurityQuestion;
	private BiometricManager biometricManager;
	/**
	 * The step root now on screen; animateToAuthStep slides from it to the target and then
	 * replaces it, and resetAuthViews sets it back to the user-ID root.
	 */
	private View currentAuthStepView;
	/**
	 * Kept in a field so resetAuthViews can detach it while writing the saved user ID into the
	 * field and attach it again afterwards.
	 */
	SimpleTextWatcher userIdTextWatcher;
	/**
	 * Built from the selector overlay in setupPersistentSelector; onNavigateTo and onResume start
	 * it, and onNavigateFrom and onPause cancel it.
	 */
	Animator persistentSelectorAnimator;
	/**
	 * True only after a biometric login answered CHALLENGE. submitSecurityQuestion then answers
	 * through answerFingerprintQuestion instead of validateChallenge2, and a password login sets
	 * it back to false.
	 */
	boolean awaitingChallenge = false;
	/**
	 * Non-null only between onNavigateTo and onNavigateFrom, which adds and removes it on the
	 * content frame's view tree.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

	@Override
	public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// Inflated without attaching to parent; the same root is returned by getContentView and
		// getRootLayout, so the navigator places it itself.
		this.rootLayout = (ViewGroup) inflater.inflate(R.layout.signin, parent, false);
		// Binding must come first: bindSecurityQuestionViews reads securityQuestionRootViews, and
		// every setup call below works on bound views.
		ButterKnife.bind(this, rootLayout);
		bindSecurityQuestionViews();

		rootLayout.setOnClickListener(this::onRootTap);

		// Both helpers are created before the listener setup, because the user-ID listeners call
		// quickBalancePresenter.clear() and the biometric icon path uses biometricManager.
		biometricManager = new BiometricManager(getMainActivity());
		quickBalancePresenter = new QuickBalancePresenter(quickBalanceView, quickBalancePageIndicator);

		// The selector must exist before onNavigateTo, which starts persistentSelectorAnimator
		// without a null check.
		setupPersistentSelector();
		setupUserIdListeners();
		setupSecurityQuestionListeners(0);
		setupSecurityQuestionListeners(1);
		setupPasswordListeners();
		setupPasswordStepListeners();
		setupVersionAndLanguage();

		contextualActionsView.setActions(SignInActions.class);

		// Defers the first focus reset and the biometric icon check until focusView is ready,
		// since requesting focus on an unready view would have no effect.
		ViewUtils.runWhenReady(focusView, this::onFocusReady);
	}

	/**
	 * Stacks the static background and an animated overlay at alpha 0x80 (128 of 255, about half
	 * opacity) in a LayerDrawable, and keeps the overlay's animator for the lifecycle callbacks.
	 */
	private void setupPersistentSelector() {
		float density = getContext().getResources().getDisplayMetrics().density;
		Drawable background = AppCompatResources.getDrawable(getContext(), R.drawable.persistent_selector_background);
		PersistentSelectorDrawable overlay = new PersistentSelectorDrawable(density, 100);
		overlay.setAlpha(0x80);
		LayerDrawable drawable = new LayerDrawable(new Drawable[] { background, overlay });
		ViewCompat.setBackground(persistentSelectorView, drawable);
		persistentSelectorAnimator = overlay.createAnimator();
	}

	/**
	 * The two panels reuse the same child IDs, so each child is looked up inside its own root
	 * instead of through ButterKnife; the arrays are filled at matching indexes.
	 */
	private void bindSecurityQuestionViews() {
		for (int i = 0; i < securityQuestionRootViews.length; i++) {
			ViewGroup root = securityQuestionRootViews[i];
			securityQuestionTextViews[i] = root.findViewById(R.id.signin_security_question_text);
			securityQuestionLabelViews[i] = root.findViewById(R.id.signin_security_question_label);
			securityQuestionInputViews[i] = root.findViewById(R.id.signin_security_question_input);
			securityQuestionInputViews[i].focusEditText();
			securityQuestionRememberSwitches[i] = root.findViewById(R.id.signin_security_question_remember_device);
			securityQuestionContinueButtons[i] = root.findViewById(R.id.signin_security_question_continue);
		}
	}

	/**
	 * The screen starts with no toolbar; createToolbarAnimator shows it again when a question or
	 * password step is entered.
	 */
	@Override
	public void configureToolbar(Toolbar toolbar, Page page) {
		toolbar.setVisibility(View.GONE);
	}

	/**
	 * A toolbar left icon of 2 is the value createToolbarAnimator animates to for the question and
	 * password steps, so back returns to the user-ID step there instead of leaving the screen.
	 */
	@Override
	public boolean onBackPressed() {
		if (Navigator.getInstance().getHost().getToolbar().getLeftIcon() == 2) {
			animateToUserIdStep();
			return true;
		}
		return super.onBackPressed();
	}

	/**
	 * Undoes onNavigateTo: it stops the animations and the pager, unregisters from EventBus and
	 * removes the keyboard listener. Nulling the listener keeps a second call from removing it
	 * twice.
	 */
	@Override
	public void onNavigateFrom(Navigator.NavigationListener listener) {
		persistentSelectorAnimator.cancel();
		quickBalancePresenter.stop();
		EventBus.getDefault().unregister(this);
		if (keyboardLayoutListener != null) {
			getMainActivity().getContentFrame().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
			keyboardLayoutListener = null;
		}
	}

	/**
	 * Runs on each arrival. Leftover OTP and security-question controllers are removed and the
	 * previous session, cache and login flags are cleared before any new login can start. Then the
	 * form is reset to the user-ID step.
	 */
	@Override
	public void onNavigateTo(Page page, boolean b) {
		removeOtpScreens();
		clearSessionState();
		EventBus.getDefault().register(this);
		getMainActivity().getDrawer().closeDrawers();
		getMainActivity().getDrawer().setDrawerLockMode(1);

		// Later visits reset focus and hide the keyboard here; the first visit relies on
		// onFocusReady from onCreateView.
		if (!firstResume) {
			resetFocus();
		}
		firstResume = false;
		// resetAuthViews must run before resetFormState, because it reattaches the user-ID watcher
		// and fills the saved ID, and resetFormState then clears the other inputs.
		resetAuthViews();
		resetFormState();
		persistentSelectorAnimator.start();

		final ViewGroup contentView = getMainActivity().getContentFrame();

		// Treats a large gap between the window root and the content frame as an open soft
		// keyboard.
		keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// For example, a root height of 2000 px and a content height of 1200 px give 800
				// px, which is more than 200 dp on most densities, so the pager collapses to 130
				// dp.
				int keypadHeight = contentView.getRootView().getHeight() - contentView.getHeight();

				if (keypadHeight > KeyboardUtils.dpToPxInt(getMainActivity(), 200.0F)) {
					quickBalancePresenter.collapse();
					resizeQuickBalance(true);
				} else {
					quickBalancePresenter.expand();
					resizeQuickBalance(false);
				}
			}
		};
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

		// Ends any login trace still open from an earlier attempt, so each visit starts with no
		// active guard.
		if (LoginGuard.getInstance().isActive()) {
			LoginGuard.getInstance().stop(SignInPageController.logTag + "#onNavigateTo");
		}
	}

	@Override
	public void onResume() {
		// The null check covers resume before onCreateView has built the selector.
		if (persistentSelectorAnimator != null) {
			persistentSelectorAnimator.start();
		}
	}

	@Override
	public void onPause() {
		if (persistentSelectorAnimator != null) {
			persistentSelectorAnimator.cancel();
		}
		// Clears typed credentials whenever the screen pauses; clearInputFields keeps the user ID
		// only when one is saved.
		clearInputFields();
	}

	/**
	 * Returns an animator for the toolbar's left icon, or null when no animation is needed. Step 3
	 * (used for the user-ID step) hides the toolbar, and a target equal to the current icon
	 * returns null. Any other step shows the toolbar and wires the icon back to the user-ID step.
	 */
	protected Animator createToolbarAnimator(final int toStep) {
		Toolbar toolbar = Navigator.getInstance().getHost().getToolbar();

		if (toStep == 3) {
			toolbar.setVisibility(View.GONE);
			return null;
		} else if (toStep != toolbar.getLeftIcon()) {
			toolbar.setVisibility(View.VISIBLE);
			if (toStep == 0) {
				configureToolbar(toolbar, null);
			} else {
				// On non-zero steps the left icon acts as back, sliding to the user-ID step just
				// as onBackPressed does.
				toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						animateToUserIdStep();
					}
				});
			}
			Animator animator = toolbar.animateLeftIcon(toStep);
			if (animator != null) {
				// The drawer is locked at the start of a move away from step 0 and unlocked only
				// when a move to step 0 ends, so it cannot open mid-animation.
				animator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						if (toStep != 0) {
							getMainActivity().getDrawer().setDrawerLockMode(1);
						}
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (toStep == 0) {
							getMainActivity().getDrawer().setDrawerLockMode(0);
						}
					}
				});
			}
			return animator;
		}
		return null;
	}

	@Override
	public ViewGroup getContentView() {
		return rootLayout;
	}

	@Override
	public ViewGroup getRootLayout() {
		return rootLayout;
	}

	@Override
	public boolean isOverlayEnabled() {
		return false;
	}

	/**
	 * Moving focus to the neutral focusView takes it away from the input fields before the
	 * keyboard is hidden.
	 */
	public void resetFocus() {
		focusView.requestFocus();
		KeyboardUtils.hideKeyboard(getHostActivity());
	}

	@Override
	public String getScreenName() {
		return "";
	}

	@Override
	public int getEnterTransitionType() {
		return 3;
	}

	@Override
	public int getExitTransitionType() {
		return 2;
	}

	@Override
	public Animator createEnterAnimator(Rect previousBounds, boolean forward) {
		// The actions bar is hidden until its slide starts; the listener in createAuthTransition
		// makes it visible again, which avoids a flash in its final spot.
		contextualActionsView.setVisibility(View.INVISIBLE);

		return createAuthTransition(forward, true).setDuration(200);
	}

	@Override
	public Animator createExitAnimator(boolean forward, boolean pushed) {
		return createAuthTransition(pushed, false).setDuration(200);
	}

	/**
	 * Fades the persistent selector out when entering and in when leaving, while the contextual
	 * actions slide in the same set.
	 */
	private Animator createAuthTransition(boolean forward, boolean entering) {
		ValueAnimator fadePersistentSelector = AnimatorUtils.createFade(persistentSelectorView, !entering, true);

		// Direction 3 when entering forward or exiting backward, otherwise 1. For example,
		// createExitAnimator with pushed = true gives forward = true and entering = false, so the
		// direction is 1.
		int direction = forward && entering || !forward && !entering ? 3 : 1;
		final ObjectAnimator slideActions = AnimatorUtils.createSlide(contextualActionsView, direction, entering);
		slideActions.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				contextualActionsView.setVisibility(View.VISIBLE);
			}
		});

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(fadePersistentSelector, slideActions);
		return animatorSet;
	}

	/**
	 * Runs once focusView is ready; it resets focus and shows the biometric icon on the user-ID
	 * field only when the device is eligible.
	 */
	private void onFocusReady() {
		resetFocus();
		if (BiometricUtil.isBiometricAuthEligible(getContext())) {
			setupUserIdIcon();
		}
	}

	/**
	 * The icon click starts prepareBiometricLogin, so biometric login is only reachable through
	 * this icon or the transition-end event.
	 */
	private void setupUserIdIcon() {
		userIdInputView.setState(3);
		userIdInputView.setIconOnClickListener(this::onIconClick);
	}

	/**
	 * Registers the listener before showing the prompt, so the prompt's outcome finds it. A
	 * confirmed prompt calls performBiometricLogin, and an enabled result only changes the user-ID
	 * field state. The context must be a MainActivity for the cast below.
	 */
	@SuppressLint("NewApi")
	private void prepareBiometricLogin() {
		biometricManager.setListener(new BiometricManager.Listener() {
			@Override
			public void onEnabled() {
				userIdInputView.setState(2);
			}

			@Override
			public void onConfirmRequired() {
				biometricManager.requestConfirm(new BiometricManager.ConfirmCallback() {
					@Override
					public void onConfirmed() {
						super.onConfirmed();
						performBiometricLogin();
					}
				});
			}
		});

		((MainActivity) getContext()).showBiometricPrompt();
	}

	/**
	 * Shows a blocking progress dialog, then runs the fingerprint request inside LoginGuard's
	 * "login" task. Every callback path dismisses the dialog first.
	 */
	private void performBiometricLogin() {
		showProgressDialog();

		ObserverCallback<AuthResponse> observerCallback = new ObserverCallback<AuthResponse>() {
			@Override
			public void onSuccess(AuthResponse authResponse) {
				super.onSuccess(authResponse);

				dismissProgressDialog();

				// An error code inside a successful response means re-enrollment is needed, not a
				// transport failure; the dialog handles it and records the trace.
				if (authResponse.getErrorCode() != null) {
					showReenrollDialog(authResponse);
				} else {
					SessionManager.getInstance().setJwtToken(authResponse.getJwtToken());
					LoginState.setLoginInProgress(true);

					// Marks the session as non-password, which the password path sets the other
					// way, and stores the user ID the server returned.
					SessionManager.getInstance().setPasswordLogin(false);

					FeatureFlags.setSavedUserId(authResponse.getUserId());

					// A challenge here sets awaitingChallenge so the answer goes to the
					// fingerprint-question endpoint.
					if ("CHALLENGE".equalsIgnoreCase(authResponse.getStatus())) {
						awaitingChallenge = true;
						handleChallenge(authResponse);
					} else if ("AUTHENTICATED".equalsIgnoreCase(authResponse.getStatus())) {
						final k authTime = authResponse.getAuthTime();
						if (authResponse.isRemindLaterAllowed() &&
								authResponse.isUserIdChangeRequired()) {
							showChangeUserIdDialog(authResponse);
						} else if (authResponse.isUserIdChangeRequired() && !authResponse.isRemindLaterAllowed()) {
							showChangeUserIdPrompt(authResponse);
						} else if (!authResponse.isRemindLaterAllowed() && !authResponse.isUserIdChangeRequired()) {
							onSignInSuccess(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString());
						}
					} else {
						// Any other status is shown as services unavailable on the password field,
						// and the trace is closed.
						userIdInputView.setIsError(true);
						passwordInputView.showError(serviceUnavailable);
						recordTrace("#doBiometricLogin");
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				dismissProgressDialog();
				ErrorLogger.log(e);
				ServiceError error = ErrorMapper.map(getContext(), e);

				// These two codes turn fingerprint login off locally and reset the user-ID icon
				// state, so the icon stops offering it.
				if ("mbl.touchid.0013".equals(error.getCode()) || "mbl.touchid.0014".equals(error.getCode())) {
					FeatureFlags.setFingerprintEnabled(false);
					userIdInputView.setState(0);
				} else if (isCustomerStatusError(error.getCode())) {
					handleAuthenticationError(error);
					return;
				} else {
					passwordInputView.showError(error.getMessage());
				}
				recordTrace("#doBiometricLogin");
			}
		};

		/* Create a reference to the observer call back so we can direct the task
	       result to the right observer. */
		LoginGuard.Task task = () -> submitFingerprintLogin(observerCallback);

		// The guard is started only when not already active, so a retry reuses the running trace;
		// run then executes the task under the "login" key.
		if (!LoginGuard.getInstance().isActive()) {
			LoginGuard.getInstance().start(SignInPageController.logTag + "#doBiometricLogin");
		}
		LoginGuard.getInstance().run("login", SignInPageController.logTag + "#doBiometricLogin", task);
	}

	/**
	 * authenticateFingerprint can throw while encrypting, before any request exists. The catch
	 * dismisses the dialog, shows the mapped message and closes the trace, since the callback will
	 * never run.
	 */
	private void submitFingerprintLogin(ObserverCallback<AuthResponse> callback) {
		try {
			authenticateFingerprint(userIdInputView.getEditText().getUnmaskedText().toString(),
					FeatureFlags.getEncryptedDeviceId())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(callback);
		} catch (Exception e) {
			dismissProgressDialog();
			ServiceError error = ErrorMapper.map(getContext(), e);
			passwordInputView.showError(error.getMessage());
			recordTrace("#doBiometricLogin");
		}
	}

	@SuppressLint("NewApi")
	private void logBiometricState() {
		// Besides logging, this starts the biometric prompt when the device is eligible and no
		// session has logged in during this app instance.
		if (BiometricUtil.isBiometricAuthEligible(getContext()) && !PNCApplication.getInstance().hasAppInstanceSessionLoggedIn) {
			prepareBiometricLogin();
		}
		final String message = String.format("BiometricUtil.isBiometricAuthEligible(getContext()) = %1$s\n" +
						"AppDataHelper.hasSavedUserId() = %2$s\n" +
						"AppDataHelper.isFingerprintEnabled() = %3$s\n" +
						"AppDataHelper.hasDeviceTokenCookie() = %4$s\n" +
						"PNCApplication.getInstance().hasAppInstanceSessionLoggedIn = %5$s",
				BiometricUtil.isBiometricAuthEligible(getContext()), FeatureFlags.hasSavedUserId(),
				FeatureFlags.isFingerprintEnabled(), FeatureFlags.hasDeviceTokenCookie(),
				PNCApplication.getInstance().hasAppInstanceSessionLoggedIn);
		// Writes the eligibility inputs to debug log in one message, in the order of the format
		// placeholders %1$s to %5$s.
		Log.d(logTag, message);
	}

	/**
	 * Clears the session, the service cache and the login state flags, so nothing from a previous
	 * login carries into the next attempt.
	 */
	private void clearSessionState() {
		SessionManager.clearSession();
		ServiceCache.clear();
		LoginState.reset(getMainActivity());
		AuthFlags.setEnrollmentStarted(false);
		LoginState.setLoginInProgress(false);
	}

	/**
	 * Any change to the user-ID field that is not a plain save (typing, the clear action,
	 * unmasking) forgets the saved ID, empties the quick balance and turns fingerprint login off,
	 * so a changed ID never uses the old one's saved state.
	 */
	private void setupUserIdListeners() {
		userIdInputView.focusEditText();
		passwordInputView.focusEditText();

		userIdTextWatcher = new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// The field state depends only on whether any text is present, and the grey colour
				// replaces the highlight used for an autofilled ID.
				userIdInputView.setState(userIdInputView.getEditText().length() > 0 ? 1 : 0);
				userIdInputView.getEditText().setTextColor(greyTextColor);
				userIdSaveView.setChecked(false);
				FeatureFlags.clearSavedUserId();
				quickBalancePresenter.clear();
				FeatureFlags.setFingerprintEnabled(false);
				updateContinueEnabled();
			}

			// Hides a visible password error as soon as the user ID changes, so a stale error does
			// not stay next to new input.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (passwordInputView.getErrorTextView().getVisibility() == View.VISIBLE) {
					passwordInputView.setErrorVisible(false);
				}
			}
		};

		userIdInputView.setListener(new SubmitEditText.ActionListener() {
			@Override
			public void onAction() {
				userIdSaveView.setChecked(false);
				// The clear action disables Continue directly, because the text watcher's
				// recalculation may not run for it.
				continueView.setEnabled(false);
				FeatureFlags.clearSavedUserId();
				quickBalancePresenter.clear();
				FeatureFlags.setFingerprintEnabled(false);
			}
		});

		userIdInputView.getEditText().setOnMaskedChangeListener(new MaskingEditText.OnMaskedChangeListener() {
			@Override
			public void onMaskedChanged(boolean isMasked) {
				if (!isMasked) {
					userIdSaveView.setChecked(false);
					FeatureFlags.clearSavedUserId();
					quickBalancePresenter.clear();
					FeatureFlags.setFingerprintEnabled(false);
				}
			}
		});

		// Focus opens the keyboard, and while the save switch is on the field moves to state 1,
		// leaving the masked-ID state used after autofill.
		userIdInputView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					KeyboardUtils.showKeyboard(getContext(), v, false);
					if (userIdSaveView.isOn()) {
						userIdInputView.setState(1);
					}
				}
			}
		});

		// Turning the switch off forgets the saved ID and the quick balance at once; turning it on
		// changes nothing until a successful sign-in saves the ID in onSignInSuccess.
		userIdSaveView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked) {
					FeatureFlags.clearSavedUserId();
					quickBalancePresenter.clear();
					userIdInputView.setState(1);
				}
			}
		});

		userIdSaveView.setSwitchOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the switch reads off at click time while the field still shows a masked saved
				// ID, the field is emptied so the masked value is not sent as typed text.
				if (!userIdSaveView.isOn() && userIdInputView.getEditText().isMasked()) {
					userIdInputView.getEditText().getText().clear();
					userIdInputView.clearText();
				}
				if (userIdSaveView.isOn()) {
					trackSaveUserIdOn();
				} else {
					trackSaveUserIdOff();
				}
			}
		});

		lockedOutTextView.setOnClickListener(SignInPageController::onForgotPasswordClick);

		continueView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The isEnabled check matters because the password IME action and submit call
				// callOnClick, which runs this listener even when the button is disabled. Setting
				// it unclickable blocks a double submit until an error or resetFormState restores
				// it.
				if (v.isEnabled()) {
					if (passwordInputView.getErrorTextView().getVisibility() == View.VISIBLE) {
						passwordInputView.setErrorVisible(false);
					}
					KeyboardUtils.hideKeyboard(getHostActivity());
					focusView.requestFocus();
					continueView.setClickable(false);
					sendUserIdValidation();
				}
			}
		});
	}

	private void setupPasswordListeners() {

		passwordInputView.getEditText().addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Recomputes the password field state and the Continue button after each edit; the
				// button needs both fields long enough.
				passwordInputView.setState(passwordInputView.getEditText().length() > 0 ? 1 : 0);
				passwordInputView.getEditText().setTextColor(greyTextColor);
				updateContinueEnabled();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (passwordInputView.getErrorTextView().getVisibility() == View.VISIBLE) {
					passwordInputView.setErrorVisible(false);
				}
			}
		});

		// The Done action and EditTextUtils submit both go through continueView.callOnClick, so
		// the same guards and validation apply as for a tap.
		passwordInputView.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					continueView.callOnClick();
					return true;
				}
				return false;
			}
		});

		EditTextUtils.setOnSubmit(passwordInputView.getEditText(), new Runnable() {
			@Override
			public void run() {
				continueView.callOnClick();
			}
		});
	}

	private void setupPasswordStepListeners() {

		passwordStepInputView.focusEditText();

		passwordStepInputView.getEditText().addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				passwordStepInputView.getEditText().setTextColor(greyTextColor);
				// The password step's Continue is enabled only at 6 or more characters; for
				// example "abc12" (5) keeps it disabled.
				passwordStepContinueView.setEnabled(s.length() >= 6);
			}
		});

		passwordStepInputView.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					passwordStepContinueView.callOnClick();
					return true;
				}
				return false;
			}
		});

		EditTextUtils.setOnSubmit(passwordStepInputView.getEditText(), new Runnable() {
			@Override
			public void run() {
				passwordStepContinueView.callOnClick();
			}
		});

		passwordStepContinueView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button is made unclickable during the request; the error callback and
				// resetFormState make it clickable again.
				if (v.isEnabled()) {
					KeyboardUtils.hideKeyboard(getHostActivity());
					passwordStepInputView.setIsError(false);
					passwordStepInputView.setIsLoading(true);
					passwordStepContinueView.setClickable(false);
					validatePasswordStep();
				}
			}
		});
	}

	private void setupVersionAndLanguage() {
		String version = PNCApplication.getInstance().getVersionName();
		appVersionView.setText(getContext().getResources().getString(
				R.string.app_version, version));

		selectLanguageText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Language selection clears the back stack, so the new language screen replaces
				// sign-in.
				Navigator.getMain().newTransaction()
						.to(LanguagePreferencesPageController.class)
						.clearBackStack(true)
						.commit();
			}
		});
	}

	/**
	 * Continue needs at least 6 characters in both fields. The user ID is measured unmasked, so a
	 * masked saved ID counts by its real length. For example, a user ID "abcdef" with password
	 * "12345" leaves the button disabled.
	 */
	private void updateContinueEnabled() {
		boolean userIdValid = userIdInputView.getEditText().getUnmaskedText().length() >= 6;
		boolean passwordValid = passwordInputView.getEditText().length() >= 6;
		boolean valid = userIdValid && passwordValid;

		continueView.setEnabled(valid);
	}

	/**
	 * Drops OTP and security-question controllers and their cached instances, so a later challenge
	 * builds fresh screens; onNavigateTo and onSignInSuccess call it.
	 */
	private void removeOtpScreens() {
		if (Navigator.getInstance().hasController(SecurityQuestionController.class)) {
			Log.e(logTag, "removing securityquestion");
			Navigator.getInstance().removeController(SecurityQuestionController.class);
			Navigator.getInstance().clearCache(Collections.singletonList(SecurityQuestionController.class));
		}

		if (Navigator.getInstance().hasController(EnterOtpController.class)) {
			Log.e(logTag, "removing enterOTP");
			Navigator.getInstance().removeController(EnterOtpController.class);
			Navigator.getInstance().clearCache(Collections.singletonList(EnterOtpController.class));
		}
	}

	/**
	 * Puts every step view back in its starting position with only the user-ID step visible, and
	 * fills the saved user ID if there is one.
	 */
	private void resetAuthViews() {
		contextualActionsView.setTranslationX(0);

		currentAuthStepView = userIdRootView;
		persistentSelectorView.setVisibility(View.VISIBLE);

		userIdRootView.setVisibility(View.VISIBLE);
		userIdRootView.setTranslationX(0);

		for (int i = 0; i < securityQuestionRootViews.length; i++) {
			securityQuestionRootViews[i].setVisibility(View.GONE);
			securityQuestionRootViews[i].setTranslationX(0);
		}

		// The watcher is detached during setText because its afterTextChanged would clear the
		// saved user ID and turn fingerprint login off just as the ID is filled in.
		userIdInputView.getEditText().removeTextChangedListener(userIdTextWatcher);
		final boolean autofill = FeatureFlags.hasSavedUserId();
		userIdInputView.getEditText().setText(FeatureFlags.getSavedUserId());
		userIdInputView.getEditText().setMasked(autofill);
		userIdInputView.getEditText().setTextColor(autofill ? userIdActionButtonColor : greyTextColor);
		userIdInputView.getEditText().addTextChangedListener(userIdTextWatcher);
		userIdInputView.setIsError(false);
		passwordInputView.setIsError(false);
		// A saved ID leaves the field masked, highlighted and in state 2, and the save switch
		// below is turned on to match.
		if (autofill) {
			userIdInputView.setState(2);
		}

		passwordStepRootView.setVisibility(View.GONE);
		passwordStepRootView.setTranslationX(0);

		userIdSaveView.setChecked(autofill);

		// Reports the user-ID screen view, marking whether the ID was autofilled.
		reportViewAnalytics(userIdRootView, autofill);
	}

	/**
	 * Returns all challenge state to the start: the question counter and last question are reset,
	 * the question fields are emptied with their remember switches on, and every continue button
	 * is clickable again.
	 */
	private void resetFormState() {
		securityQuestionIndex = 0;
		lastSecurityQuestion = null;
		continueView.setClickable(true);
		for (int i = 0; i < securityQuestionInputViews.length; i++) {
			securityQuestionInputViews[i].getEditText().getText().clear();
			securityQuestionRememberSwitches[i].setChecked(true);
			securityQuestionContinueButtons[i].setClickable(true);

			if (securityQuestionInputViews[i].getErrorTextView().getVisibility() == View.VISIBLE) {
				securityQuestionInputViews[i].setErrorVisible(false);
			}
		}
		passwordInputView.getEditText().getText().clear();
		passwordStepContinueView.setClickable(true);
	}

	/**
	 * Null checks cover onPause before views are bound. A saved user ID is left in place, while
	 * the password and challenge fields are always cleared.
	 */
	private void clearInputFields() {
		if (userIdInputView != null) {
			/* If a user selects to save their user id, we do not want to
			   clear it. */
			if (!FeatureFlags.hasSavedUserId()) {
				userIdInputView.clearText();
			}
		}
		if (passwordInputView != null) {
			passwordInputView.clearText();
		}
		if (challengeInputView != null) {
			challengeInputView.clearText();
		}
	}

	/**
	 * Clears the back stack so back from the account screen does not return to sign-in.
	 */
	void navigateToAccount() {
		Navigator.getMain().newTransaction()
				.to(AccountController.class)
				.clearBackStack(true)
				.commit();
	}

	/**
	 * Locks the form while the credentials request runs: both fields show loading and Continue is
	 * unclickable. doFinally in submitCredentials stops the loading on either outcome.
	 */
	private void sendUserIdValidation() {
		userIdInputView.setIsError(false);
		passwordInputView.setIsError(false);
		userIdInputView.setIsLoading(true);
		passwordInputView.setIsLoading(true);
		continueView.setClickable(false);

		final ObserverCallback<AuthResponse> observerCallback = new ObserverCallback<AuthResponse>() {
			@Override
			public void onSuccess(final AuthResponse authResponse) {
				// Stores the token and user ID returned with any status, so a following challenge
				// request uses this session.
				SessionManager.getInstance().setJwtToken(authResponse.getJwtToken());
				LoginState.setLoginInProgress(true);

				SessionManager.getInstance().setPasswordLogin(true);
				// A password login always answers later questions through validateChallenge2, so
				// the biometric flag is cleared here.
				awaitingChallenge = false;

				FeatureFlags.setSavedUserId(authResponse.getUserId());

				if ("CHALLENGE".equalsIgnoreCase(authResponse.getStatus())) {
					handleChallenge(authResponse);
				} else if ("AUTHENTICATED".equalsIgnoreCase(authResponse.getStatus())) {
					final k authTime = authResponse.getAuthTime();
					if (authResponse.isRemindLaterAllowed() &&
							authResponse.isUserIdChangeRequired()) {
						showChangeUserIdDialog(authResponse);
					} else if (authResponse.isUserIdChangeRequired() && !authResponse.isRemindLaterAllowed()) {
						showChangeUserIdPrompt(authResponse);
					} else if (!authResponse.isRemindLaterAllowed() && !authResponse.isUserIdChangeRequired()) {
						onSignInSuccess(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString());
					}
				} else {
					userIdInputView.setIsError(true);
					passwordInputView.showError(serviceUnavailable);
					recordTrace("#sendValidUserIdRequest");
				}
			}

			@Override
			public void onError(Throwable e) {
				ErrorLogger.log(e);
				ServiceError serviceError = ErrorMapper.map(getContext(), e);
				userIdInputView.setIsError(true);
				// Continue becomes clickable again on every error, so the user can retry after
				// reading the message.
				continueView.setClickable(true);
				// Customer-status codes hand off to enrollment screens without closing the trace.
				// Code 0002 shows the suspended dialog with OK and call buttons, code 0003 offers
				// a password reset, and any other code shows its message under the password.
				if (isCustomerStatusError(serviceError.getCode())) {
					handleAuthenticationError(serviceError);
				} else {
					if ("mbl.authentication.0002".equalsIgnoreCase(serviceError.getCode())) {
						new Dialog2.Builder(getContext())
								.title(R.string.authentication_error)
								.iconType(1)
								.message(R.string.user_suspended_txt)
								.negativeButton(R.string.ok, (Dialog2.NegativeListener) this::clearPassword)
								.positiveButton(R.string.call_pnc_positive_button, (Dialog2.PositiveListener) this::callPnc)
								.buttonOrientation(1)
								.cancelOnTouchOutside(false)
								.cancelable(false)
								.show();
					} else if ("mbl.authentication.0003".equalsIgnoreCase(serviceError.getCode())) {
						new Dialog2.Builder(getContext())
								.message(R.string.mbl_authentication_0003)
								.negativeButton(R.string.close, (Dialog2.NegativeListener) null)
								.positiveButton(R.string.reset_password, (Dialog2.PositiveListener) this::openPasswordReset)
								.buttonOrientation(1)
								.cancelable(false)
								.cancelOnTouchOutside(false)
								.show();
					} else {
						passwordInputView.showError(serviceError.getMessage());
					}
					recordTrace("#sendValidUserIdRequest");
				}

				// Checked apart from the branches above, so the failed-login event is tracked for
				// code 0000 whichever message was shown.
				if ("mbl.authentication.0000".equalsIgnoreCase(serviceError.getCode())) {
					AnalyticsTracker.track(SignInActionEvents.loginFailed(null));
				}
			}

			// Helpers for the dialog buttons above; the null check covers a dialog answered after
			// the view fields are gone.
			private void clearPassword() {
				if (passwordInputView != null) {
					passwordInputView.clearText();
				}
			}

			private void callPnc() {
				KeyboardUtils.showCallPrompt((Activity) getMainActivity(), (CharSequence) getContext().getString(
						R.string.call_pnc_help_text));
			}

			private void openPasswordReset() {
				Navigator.getMain().newTransaction()
						.to(PasswordResetPageController.class)
						.commit();
			}
		};

		/* Create a reference to the observer call back so we can direct the task
	       result to the right observer. */
		LoginGuard.Task task = () -> submitCredentials(observerCallback);

		// The same guard pattern as the biometric path: start once if inactive, then run the
		// credentials task under the "login" key.
		if (!LoginGuard.getInstance().isActive()) {
			LoginGuard.getInstance().start(SignInPageController.logTag + "#sendValidateUserIdRequest");
		}
		LoginGuard.getInstance().run("login", SignInPageController.logTag + "#sendValidateUserIdRequest", task);
	}

	/**
	 * Sends the unmasked user ID and password together with the save switch state and the
	 * decrypted stored device ID. loadSavedUserId returns null after showing its own error dialog,
	 * and that null is passed on as is.
	 */
	private void submitCredentials(ObserverCallback<AuthResponse> callback) {
		validateUserIdAndPassword2(userIdInputView.getEditText().getUnmaskedText(),
				passwordInputView.getEditText().getUnmaskedText(),
				userIdSaveView.isOn(), loadSavedUserId(getContext()))
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::stopLoading)
				.subscribe(callback);
	}

	/**
	 * Submits the answer on panel index through one of two endpoints chosen by awaitingChallenge,
	 * and both variants route the AuthResponse the same way the other logins do. The panel's
	 * loading state is cleared in doFinally whatever the outcome.
	 */
	void submitSecurityQuestion(final int index) {

		Editable answer = securityQuestionInputViews[index].getEditText().getText();
		boolean remember = securityQuestionRememberSwitches[index].isOn();
		String systemGeneratedDeviceId = loadSavedUserId(getContext());

		Single<AuthResponse> observable;
		final ObserverCallback<AuthResponse> callback;
		Action onDone;

		// After a biometric CHALLENGE the answer goes through answerFingerprintQuestion and the
		// session is marked non-password.
		if (awaitingChallenge) {
			callback = new ObserverCallback<AuthResponse>() {
				@Override
				public void onSuccess(AuthResponse authResponse) {
					SessionManager.getInstance().setJwtToken(authResponse.getJwtToken());
					// The toolbar back icon was disabled when Continue was tapped, and is enabled
					// again once a response arrives.
					Navigator.getInstance().getHost().getToolbar().getLeftIconView().setEnabled(true);

					SessionManager.getInstance().setPasswordLogin(false);

					FeatureFlags.setSavedUserId(authResponse.getUserId());

					if ("CHALLENGE".equalsIgnoreCase(authResponse.getStatus())) {
						handleChallenge(authResponse);
					} else if ("AUTHENTICATED".equalsIgnoreCase(authResponse.getStatus())) {
						final k authTime = authResponse.getAuthTime();
						if (authResponse.isRemindLaterAllowed() &&
								authResponse.isUserIdChangeRequired()) {
							showChangeUserIdDialog(authResponse);
						} else if (authResponse.isUserIdChangeRequired() && !authResponse.isRemindLaterAllowed()) {
							showChangeUserIdPrompt(authResponse);
						} else if (!authResponse.isRemindLaterAllowed() && !authResponse.isUserIdChangeRequired()) {
							onSignInSuccess(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString());
						}
					} else {
						// A status other than CHALLENGE or AUTHENTICATED shows a blocking
						// services-unavailable dialog and marks the user-ID field as in error.
						new Dialog2.Builder(getContext())
								.title(R.string.authentication_error)
								.iconType(1)
								.message(R.string.services_unavailable)
								.positiveButton(R.string.close, (Dialog2.PositiveListener) null)
								.buttonOrientation(1)
								.cancelable(false)
								.cancelOnTouchOutside(false)
								.show();

						userIdInputView.setIsError(true);
					}
				}

				@Override
				public void onError(Throwable e) {
					handleSecurityQuestionError(index, e);
				}
			};
			observable = answerFingerprintQuestion(answer, remember, systemGeneratedDeviceId)
					.observeOn(AndroidSchedulers.mainThread());
			onDone = () -> stopSecurityQuestionLoading(index);
		} else {
			// The password-login variant, answered through validateChallenge2.
			callback = new ObserverCallback<AuthResponse>() {
				@Override
				public void onSuccess(AuthResponse authResponse) {
					SessionManager.getInstance().setJwtToken(authResponse.getJwtToken());
					FeatureFlags.setSavedUserId(authResponse.getUserId());

					if ("CHALLENGE".equalsIgnoreCase(authResponse.getStatus())) {
						// A further challenge clears awaitingChallenge and shows the next question
						// or OTP flow.
						awaitingChallenge = false;
						Navigator.getInstance().getHost().getToolbar().getLeftIconView().setEnabled(true);
						handleChallenge(authResponse);
					} else {
						if ("AUTHENTICATED".equalsIgnoreCase(authResponse.getStatus())) {
							final k authTime = authResponse.getAuthTime();
							if (authResponse.isRemindLaterAllowed() &&
									authResponse.isUserIdChangeRequired()) {
								showChangeUserIdDialog(authResponse);
							} else if (authResponse.isUserIdChangeRequired() && !authResponse.isRemindLaterAllowed()) {
								showChangeUserIdPrompt(authResponse);
							} else if (!authResponse.isRemindLaterAllowed() && !authResponse.isUserIdChangeRequired()) {
								onSignInSuccess(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString());
							}
						} else {
							new Dialog2.Builder(getContext())
									.title(R.string.authentication_error)
									.iconType(1)
									.message(R.string.services_unavailable)
									.positiveButton(R.string.close, (Dialog2.PositiveListener) null)
									.buttonOrientation(1)
									.cancelable(false)
									.cancelOnTouchOutside(false)
									.show();

							userIdInputView.setIsError(true);
						}
						Navigator.getInstance().getHost().getToolbar().getLeftIconView().setEnabled(true);
					}
				}

				@Override
				public void onError(Throwable e) {
					handleSecurityQuestionError(index, e);
				}
			};
			observable = validateChallenge2(answer, remember, systemGeneratedDeviceId)
					.observeOn(AndroidSchedulers.mainThread());
			onDone = () -> resetSecurityQuestionLoading(index);
		}
		// doFinally runs after either callback, so the loading indicator stops on success and on
		// error.
		observable
				.doFinally(onDone)
				.subscribe(callback);
	}

	/**
	 * Marks the panel in error and makes its continue button clickable again. It then picks a
	 * dialog by error code and always enables the toolbar back icon again at the end.
	 */
	private void handleSecurityQuestionError(int index, Throwable e) {
		ErrorLogger.log(e);
		ServiceError error = ErrorMapper.map(getContext(), e);
		securityQuestionInputViews[index].setIsError(true);
		securityQuestionContinueButtons[index].setClickable(true);
		// These three codes are handled as suspension. If fingerprint login was on, it is turned
		// off and the user-ID field moves to state 2 before the suspended dialog is shown.
		boolean suspended = error.getCode().equalsIgnoreCase("mbl.authentication.0002")
				|| error.getCode().equalsIgnoreCase("mbl.touchid.0011")
				|| error.getCode().equalsIgnoreCase("mbl.touchid.0015");
		if (suspended) {
			if (FeatureFlags.isFingerprintEnabled()) {
				FeatureFlags.setFingerprintEnabled(false);
				userIdInputView.setState(2);
			}
			Dialog2.Builder builder = new Dialog2.Builder(getContext())
					.title(R.string.authentication_error)
					.iconType(1)
					.message(R.string.user_suspended_txt);
			// Only code 0002 makes OK slide back to the user-ID step; for the two touchid codes OK
			// gets no listener.
			Dialog2.NegativeListener okListener = "mbl.authentication.0002".equalsIgnoreCase(error.getCode())
					? this::animateToUserIdStep : null;
			builder.negativeButton(R.string.ok, okListener)
					.positiveButton(R.string.call_pnc_positive_button, (Dialog2.PositiveListener) () -> showAuthHelp(error))
					.buttonOrientation(1)
					.cancelOnTouchOutside(false)
					.cancelable(false)
					.show();
		} else if (isCustomerStatusError(error.getCode())) {
			handleAuthenticationError(error);
		} else {
			ErrorDialogs.show(getMainActivity(), error, R.string.authentication_error, null);
		}
		Navigator.getInstance().getHost().getToolbar().getLeftIconView().setEnabled(true);
	}

	/**
	 * Sends the password-step text and, on success, finishes sign-in with the saved user ID if one
	 * exists, otherwise with null.
	 */
	private void validatePasswordStep() {
		final Single<AuthResponse> authResponseObservable = validatePassword2(
				passwordStepInputView.getEditText().getText().toString(), ServiceLocator.getInstance().api());

		final ObserverCallback<AuthResponse> observerCallback = new ObserverCallback<AuthResponse>() {

			@Override
			public void onSuccess(AuthResponse authResponse) {
				passwordStepInputView.setIsLoading(false);
				// A response without a token keeps the existing token instead of overwriting it
				// with null.
				if (authResponse.getJwtToken() != null) {
					SessionManager.getInstance().setJwtToken(authResponse.getJwtToken());
				} else {
					Log.d(logTag, "apply: Auth response responded with a null " +
							"token. Using the old token for now.");
				}

				SessionManager.getInstance().setPasswordLogin(true);

				final k authTime = authResponse.getAuthTime();
				String userId = FeatureFlags.hasSavedUserId() ? FeatureFlags.getSavedUserId() : null;
				onSignInSuccess(authResponse, authTime, userId);
			}

			@Override
			public void onError(Throwable e) {
				ErrorLogger.log(e);
				ServiceError error = ErrorMapper.map(getContext(), e);
				// On failure the field shows an error and Continue becomes clickable again for a
				// retry; doFinally clears the loading state in both cases.
				passwordStepInputView.setIsError(true);
				passwordStepContinueView.setClickable(true);
				ErrorDialogs.show(getMainActivity(), error, R.string.authentication_error, null);
			}
		};

		authResponseObservable
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(this::stopPasswordStepLoading)
				.subscribe(observerCallback);
	}

	/**
	 * A security question takes precedence over OTP options when a response carries both; a
	 * challenge with neither does nothing here.
	 */
	private void handleChallenge(AuthResponse authResponse) {
		FeatureFlags.setSavedUserId(authResponse.getUserId());

		final boolean isSecurityQuestion = authResponse.getSecurityQuestion() != null;
		final boolean isOtpChallenge = authResponse.getOtpOptions() != null
				&& !authResponse.getOtpOptions().isEmpty();

		if (isSecurityQuestion) {
			String challengeText = authResponse.getSecurityQuestion();
			// The same question text again means the answer was not accepted. The panel already on
			// screen, (securityQuestionIndex - 1) % 2, shows the error and its button becomes
			// clickable again, with no animation.
			if (lastSecurityQuestion != null && lastSecurityQuestion.equals(challengeText)) {
				final int index = (securityQuestionIndex - 1) % 2;
				securityQuestionInputViews[index].showError(getContext().getResources().getString(
						R.string.security_question_error));
				securityQuestionContinueButtons[index].setClickable(true);
			} else {
				// The new question is written into panel securityQuestionIndex % 2 before
				// animateToAuthStep increments the counter. For example, counter 1 writes panel 1,
				// and the animation raises it to 2 and shows panel (2 - 1) % 2 = 1.
				securityQuestionLabelViews[securityQuestionIndex % 2].setText(challengeText);
				securityQuestionTextViews[securityQuestionIndex % 2].setText(getContext().getResources().getText(R.string.answer_the_security_question));

				// An odd counter means the new question goes to the second panel, which is shown
				// with the security_question_error message already set.
				if (securityQuestionIndex % 2 == 1) {
					securityQuestionInputViews[securityQuestionIndex % 2].showErrorMessage(getContext().getResources().getString(
							R.string.security_question_error), false);
				}
				animateToAuthStep(1, false);
			}
			// Recorded in both branches, so the next challenge is compared with the question just
			// seen.
			lastSecurityQuestion = challengeText;
		} else if (isOtpChallenge) {
			showOtpChallenge(authResponse);
		}
	}

	/**
	 * Continue path from the required-change prompt: remindLater true, changeNow false.
	 */
	private void continueSignIn(final AuthResponse authResponse, final k authTime) {
		continueSignIn(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString(), true, false);
	}

	/**
	 * Loads customer data and stores the session first, then opens the change-user-ID screen with
	 * a cleared back stack and the two flags set on it.
	 */
	private void continueSignIn(final AuthResponse authResponse,
								final k authTime, String userId,
								final boolean request, final boolean changeNow) {
		loadCustomerInformation(authResponse);
		storeAuthSession(authTime, userId);
		getMainActivity().refreshMenu();
		ChangeUserIdController changeUserIdController =
				ControllerFactory.create(ChangeUserIdController.class);
		changeUserIdController.setRemindLater(request);
		changeUserIdController.setChangeNow(changeNow);
		Navigator.getMain().newTransaction()
				.toController(changeUserIdController)
				.clearBackStack(true)
				.commit();
	}

	/**
	 * Reports remind-later to the server and then finishes sign-in whether the call succeeds or
	 * fails; failure is only logged.
	 */
	private void remindLaterAndContinue(final AuthResponse authResponse, final k authTime) {
		ServiceLocator.getInstance().api().remindLater("application/json")
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ObserverCallback<Response<Void>>() {
					@Override
					public void onSuccess(Response<Void> s) {
						s.code();
						onSignInSuccess(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString());
					}

					@Override
					public void onError(Throwable e) {
						ErrorLogger.log(e);
						onSignInSuccess(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString());
					}
				});
	}

	/**
	 * Change-now path from the optional dialog: remindLater false, changeNow true.
	 */
	private void changeUserIdNow(final AuthResponse authResponse, final k authTime) {
		continueSignIn(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString(), false, true);
	}

	/**
	 * Each customer-status code opens a first-time enrollment screen when the settings enable it.
	 * For a known code with the feature off, the switch breaks to showFtuUnavailable, and any
	 * other code returns without a dialog.
	 */
	private void handleAuthenticationError(ServiceError error) {
		AppSettings settings = AppComponents.getInstance().getSettings();
		String errorCode = error.getCode();
		switch (errorCode) {
			case "mbl.authentication.0051":
				if (settings.isFtuEnrollmentEnabled()) {
					// Every enrollment branch marks enrollment as started before navigating;
					// clearSessionState resets the flag on the next visit.
					AuthFlags.setEnrollmentStarted(true);
					openFtuEnrollment(Navigator.getInstance());
					return;
				}
				break;
			case "mbl.authentication.0052":
				if (settings.isFtuEnrollmentEnabled()) {
					AuthFlags.setEnrollmentStarted(true);
					Navigator.getMain().newTransaction()
							.clearBackStack(true)
							.to(FtuSetupController.class)
							.commit();
					return;
				}
				break;
			case "mbl.authentication.0053":
				if (settings.isFtuEnrollmentEnabled()) {
					AuthFlags.setEnrollmentStarted(true);
					// Code 0053 first pushes an FTU page with its intro turned on, then opens
					// enrollment with a cleared back stack.
					FtuPage ftuPage = new FtuPage();
					ftuPage.setShowIntro(true);

					final Navigator navigator = Navigator.getInstance();
					navigator.push(ftuPage);
					openFtuEnrollment(navigator);
					return;
				}
				break;
			default:
				return;
		}
		showFtuUnavailable();
	}

	private void openFtuEnrollment(Navigator navigator) {
		Navigator.getMain().newTransaction()
				.clearBackStack(true)
				.to(FtuEnrollmentController.class)
				.commit();
	}

	private void showFtuUnavailable() {
		new Dialog2.Builder(getContext())
				.message(R.string.ftu_enrollment_feature_unavailable)
				.positiveButton(R.string.ok, (Dialog2.PositiveListener) null)
				.buttonOrientation(1)
				.cancelable(false)
				.cancelOnTouchOutside(false)
				.show();
	}

	/**
	 * The three codes that handleAuthenticationError treats as enrollment cases, compared without
	 * regard to case.
	 */
	private boolean isCustomerStatusError(String code) {
		return "mbl.authentication.0051".equalsIgnoreCase(code) ||
				"mbl.authentication.0052".equalsIgnoreCase(code) ||
				"mbl.authentication.0053".equalsIgnoreCase(code);
	}

	/**
	 * Records auth time, user ID and login time, then marks the user signed in and ends the
	 * in-progress state that the login callbacks set.
	 */
	private void storeAuthSession(final k authTime, String userId) {
		SessionManager session = SessionManager.getInstance();
		session.setAuthTime(authTime);
		session.setUserId(userId);
		session.setLoginTime(DateFormats.now());

		LoginState.setSignedIn(getContext(), true);

		LoginState.setLoginInProgress(false);
	}

	/**
	 * Cancelling is off both by touch and by back, so only dismissProgressDialog closes it.
	 */
	private void showProgressDialog() {
		loadingDialog = new Dialog2.Builder(getContext())
				.progress()
				.cancelOnTouchOutside(false)
				.cancelable(false)
				.show();
	}

	private void dismissProgressDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * Optional change: remind-later continues sign-in after notifying the server, change-now
	 * continues to the change-user-ID screen, and a dismiss is tracked.
	 */
	private void showChangeUserIdDialog(final AuthResponse authResponse) {
		k authTime = authResponse.getAuthTime();
		new Dialog2.Builder(getContext())
				.title(R.string.change_user_id_dialog_title)
				.iconType(1)
				.message(R.string.change_user_id_dialog_msg_1)
				.positiveButton(R.string.remind_me_later, (Dialog2.PositiveListener) () -> remindLaterAndContinue(authResponse, authTime))
				.negativeButton(R.string.change_now, (Dialog2.NegativeListener) () -> changeUserIdNow(authResponse, authTime))
				.buttonOrientation(1)
				.onDismiss((Dialog2.DismissListener) this::trackDialogDismiss)
				.cancelable(false)
				.cancelOnTouchOutside(false)
				.show();
	}

	/**
	 * Required change: the only button continues to the change-user-ID screen with remindLater
	 * true, and the prompt view is tracked.
	 */
	private void showChangeUserIdPrompt(final AuthResponse authResponse) {
		k authTime = authResponse.getAuthTime();
		new Dialog2.Builder(getContext())
				.title(R.string.change_user_id_dialog_title)
				.iconType(1)
				.message(R.string.change_user_id_dialog_msg)
				.cancelable(false)
				.cancelOnTouchOutside(false)
				.positiveButton(R.string.change_now, (Dialog2.PositiveListener) () ->
						continueSignIn(authResponse, authTime))
				.buttonOrientation(1)
				.show();
		trackChangeUserIdShown();
	}

	/**
	 * Enrolls the device for fingerprint login with the decrypted stored ID. It does nothing when
	 * decryption fails, and only a successful call clears the re-enroll flag and enables
	 * fingerprint login.
	 */
	private void enrollFingerprintDevice() {
		String userId = loadSavedUserId(getContext());

		if (userId == null) {
			return;
		}

		EnrollmentRequest enrollmentRequest = EnrollmentRequest.create(userId, "7");
		ServiceLocator.getInstance().api().enrollFingerprint(enrollmentRequest)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ObserverCallback<Response<ResponseBody>>() {
					@Override
					public void onSuccess(Response<ResponseBody> result) {
						super.onSuccess(result);
						FeatureFlags.setReenrollRequired(false);
						FeatureFlags.setFingerprintEnabled(true);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						ErrorLogger.log(e);
					}
				});
	}

	/**
	 * Fetches customer info after sign-in and stores it in CustomerUtils; failure is only logged
	 * and does not affect sign-in.
	 */
	private void fetchForeseeCustomerInfo() {
		ServiceLocator.getInstance().api().getForeseeCustomerInfo()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ObserverCallback<ForeseeInfo>() {
					@Override
					public void onSuccess(ForeseeInfo foreseeInfo) {
						CustomerUtils.setForeseeInfo(foreseeInfo);
					}

					@Override
					public void onError(Throwable e) {
						ErrorLogger.log(e);
					}
				});
	}

	/**
	 * Slides from the current step to toStep (0 for user ID, 1 for a security question, 2 for the
	 * password step) and sets up focus, keyboard and analytics for the target. The started inner
	 * set is returned, so callers can add an end listener.
	 */
	private AnimatorSet animateToAuthStep(final int toStep, boolean backward) {
		final View toStepView, firstInputField, continueButton;
		final int toToolbarStep;

		switch (toStep) {
		case 0:
			toStepView = userIdRootView;
			firstInputField = userIdInputView;
			continueButton = continueView;

			Navigator.getInstance().getHost().getToolbar().setVisibility(View.GONE);
			toToolbarStep = 3;
			break;
		case 1:
			// Only step 1 moves the counter: forward adds 1 and backward subtracts 1. A move to
			// step 0 leaves it alone, and resetFormState then sets it to 0 when that move ends.
			securityQuestionIndex += backward ? -1 : 1;
			final int index = (securityQuestionIndex - 1) % 2;
			TextView securityQuestionTextView = securityQuestionTextViews[index];
			toStepView = securityQuestionRootViews[index];
			firstInputField = securityQuestionInputViews[index].getEditText();
			continueButton = securityQuestionContinueButtons[index];

			Navigator.getInstance().getHost().getToolbar().setVisibility(View.VISIBLE);
			toToolbarStep = 2;
			break;
		case 2:
			toStepView = passwordStepRootView;
			firstInputField = passwordStepInputView.getEditText();
			continueButton = passwordStepContinueView;

			Navigator.getInstance().getHost().getToolbar().setVisibility(View.VISIBLE);
			toToolbarStep = 2;
			break;
		default:
			// Any step other than 0, 1 or 2 throws before any view changes.
			throw new IllegalArgumentException("Unknown auth step: " + toStep);
		}
		// Forward moves use direction 1 and backward moves 3, matching the direction values
		// createAuthTransition uses.
		int direction = !backward ? 1 : 3;
		AnimatorSet animatorSet = AnimatorUtils.createStepTransition(currentAuthStepView, toStepView, direction);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				if (firstInputField == focusView) {
					KeyboardUtils.hideKeyboard(getHostActivity());
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Returning to user ID resets the form and closes the trace. The cast to
				// SubmitEditText holds only for step 0, where firstInputField is userIdInputView;
				// the other steps store a plain edit text.
				if (toStep == 0) {
					resetFormState();
					recordTrace("#animateToAuthStep");
					((SubmitEditText) firstInputField).getEditText().clearFocus();
					((SubmitEditText) firstInputField).resetState();
					KeyboardUtils.hideKeyboard(getHostActivity());
				} else {
					// Other steps focus their first field and open the keyboard on it, so the user
					// can type the answer at once.
					firstInputField.requestFocus();
					if (firstInputField != focusView) {
						KeyboardUtils.showKeyboard(getContext(), firstInputField, false);
					}
				}
				reportViewAnalytics(toStepView, FeatureFlags.hasSavedUserId());
				// The target step's continue button is clickable again only after the slide ends,
				// so it cannot be tapped mid-animation.
				continueButton.setClickable(true);
			}
		});

		// When the toolbar icon also animates, both run together in an outer set that sets the 180
		// ms duration; otherwise the step set runs alone with the same duration.
		Animator toolbarAnimator = createToolbarAnimator(toToolbarStep);
		if (toolbarAnimator != null) {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(toolbarAnimator, animatorSet);
			set.setDuration(180);
			set.start();
		} else {
			animatorSet.setDuration(180);
			animatorSet.start();
		}

		// Updated right after starting, not at the end, so a second transition started
		// mid-animation slides from the new target.
		currentAuthStepView = toStepView;
		return animatorSet;
	}

	/**
	 * doFinally actions; the throws clause matches the io.reactivex Action signature they are
	 * passed as.
	 */
	private void stopPasswordStepLoading() throws Exception {
		passwordStepInputView.setIsLoading(false);
	}

	private void resetSecurityQuestionLoading(int index) throws Exception {
		securityQuestionInputViews[index].setIsLoading(false);
	}

	private void stopLoading() throws Exception {
		userIdInputView.setIsLoading(false);
		passwordInputView.setIsLoading(false);
	}

	private void stopSecurityQuestionLoading(int index) throws Exception {
		securityQuestionInputViews[index].setIsLoading(false);
	}

	/**
	 * Code 0012 sets re-enrollment as required, turns fingerprint login off and moves the user-ID
	 * field to state 2. Every error code then gets a blocking re-enroll dialog.
	 */
	private void showReenrollDialog(AuthResponse authResponse) {
		if ("mbl.touchid.0012".equals(authResponse.getErrorCode())) {
			FeatureFlags.setReenrollRequired(true);
			FeatureFlags.setFingerprintEnabled(false);
			userIdInputView.setState(2);
		}
		// A mapped resource supplies a local message; when no mapping exists the server's own
		// error message is shown.
		ErrorResource resource = ErrorResourceMapper.map(authResponse.getErrorCode());
		String message = resource == null ? authResponse.getErrorMessage() : getContext().getString(resource.getMessageRes());
		ServiceError error = ServiceError.create(authResponse.getErrorCode(), message);
		new Dialog2.Builder(getContext())
				.title(R.string.reenroll_title)
				.iconType(1)
				.messageText(error.getMessage())
				.positiveButton(R.string.ok, (Dialog2.PositiveListener) null)
				.buttonOrientation(1)
				.cancelable(false)
				.cancelOnTouchOutside(false)
				.show();

		recordTrace("#doBiometricLogin");
	}

	/**
	 * Shrinks the quick-balance pager to 130 dp while the keyboard is open and restores its full
	 * height otherwise. Its layout params must be LinearLayout.LayoutParams, or the cast fails.
	 */
	private void resizeQuickBalance(boolean isKeyboardOpen) {
		int height = (int) (isKeyboardOpen ? KeyboardUtils.dpToPx(getContext(), 130.0F) : quickBalanceView.getActualHeight());
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) quickBalanceView.getLayoutParams();
		params.height = height;
		quickBalanceView.setLayoutParams(params);
	}

	/**
	 * Hands the OTP challenge to EnrollmentFlow; only completion is acted on, and it routes the
	 * result through the same user-ID-change checks as the other logins. Cancel, failure and
	 * dismiss do nothing here.
	 */
	private void showOtpChallenge(final AuthResponse authResponse) {
		EnrollmentFlow authFlow = new EnrollmentFlow(new LoadingDialog(getContext()));
		EnrollmentPresenter observerCallback = new EnrollmentPresenter() {
			@Override
			public void onCancelled() {

			}

			@Override
			public void onCompleted(AuthResponse authResponse) {
				SessionManager.getInstance().setJwtToken(authResponse.getJwtToken());
				FeatureFlags.setSavedUserId(authResponse.getUserId());

				final k authTime = authResponse.getAuthTime();
				if (authResponse.isRemindLaterAllowed() &&
						authResponse.isUserIdChangeRequired()) {
					showChangeUserIdDialog(authResponse);
				} else if (authResponse.isUserIdChangeRequired() && !authResponse.isRemindLaterAllowed()) {
					showChangeUserIdPrompt(authResponse);
				} else if (!authResponse.isRemindLaterAllowed() && !authResponse.isUserIdChangeRequired()) {
					onSignInSuccess(authResponse, authTime, userIdInputView.getEditText().getUnmaskedText().toString());
				}
			}

			@Override
			public void onFailed(String errorMessage) {
			}

			@Override
			public void onDismissed() {

			}
		};

		authFlow.start(observerCallback, authResponse);
	}

	/**
	 * For code 0002 the call prompt opens only after the slide back to the user-ID step ends;
	 * other codes open it at once. The help call is tracked in both cases.
	 */
	private void showAuthHelp(ServiceError serviceError) {
		if ("mbl.authentication.0002".equalsIgnoreCase(serviceError.getCode())) {
			AnimatorSet animatorSet = animateToUserIdStep();
			animatorSet.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					KeyboardUtils.showCallPrompt((Activity) getContext(), (CharSequence) getContext().getString(
							R.string.call_pnc_help_text));
				}
			});
		} else {
			KeyboardUtils.showCallPrompt((Activity) getContext(), (CharSequence) getContext().getString(
					R.string.call_pnc_help_text));
		}
		trackHelpCall();
	}

	public Activity getHostActivity() {
		return getMainActivity();
	}

	/**
	 * When the accounts shortcut is on and the menu has exactly 3 controllers, the accounts item
	 * is inserted at position 2; when the shortcut is off it is appended. The menu is refreshed
	 * either way.
	 */
	private void finishSignIn() {
		if (AppComponents.getInstance().getSettings().isAccountsShortcutEnabled()) {
			List<ControllerInfo> controllers = ControllerFactory.getControllers(MenuController.class);
			if (controllers != null && controllers.size() == 3) {
				ControllerFactory.registerAt(MenuController.class, AccountsMenuItem.class, 2);
			}
		} else {
			ControllerFactory.register(MenuController.class, AccountsMenuItem.class);
		}
		getMainActivity().refreshMenu();
		// Messaging is turned off unless the pending deep link is the messaging action, which
		// keeps it for that link.
		if (getMainActivity().getDeepLink() == null
				|| !DeepLinkActions.ACTION_MESSAGING.equals(getMainActivity().getDeepLink().getAction())) {
			EvdeDexMessaging.setEnabled(getContext(), false);
		}
		handleDeepLink();
	}

	/**
	 * Opens a pending deep link, or goes to the account screen when there is none. The finally
	 * block clears the link even if opening it throws, so it is not opened again on a later
	 * sign-in.
	 */
	private void handleDeepLink() {
		if (getMainActivity().getDeepLink() != null) {
			try {
				getMainActivity().getDeepLink().open(getMainActivity());
			} finally {
				getMainActivity().setDeepLink((DeepLink) null);
			}
		} else {
			navigateToAccount();
		}
	}

	private void trackSaveUserIdOn() {
		AnalyticsTracker.track(SignInActionEvents.saveUserIdOn(null));
	}

	private void trackSaveUserIdOff() {
		AnalyticsTracker.track(SignInActionEvents.saveUserIdOff(null));
	}

	private void trackDialogDismiss() {
		AnalyticsTracker.track(ChangeUserIdEvents.optionalPromptDismissed(null));
	}

	private void trackHelpCall() {
		AnalyticsTracker.track(HelpEvents.callPncClicked(null));
	}

	private void trackChangeUserIdShown() {
		AnalyticsTracker.track(ChangeUserIdEvents.requiredPromptShown(null));
	}

	/**
	 * Makes sure the label starts with "#" before closing the LoginGuard trace. For example,
	 * "doBiometricLogin" becomes "#doBiometricLogin", "#x" is kept, and "a#b" becomes "#a#b"
	 * because it does not start with "#".
	 */
	private void recordTrace(String methodName) {
		String javaPathSeparator = "#";
		if (!methodName.contains(javaPathSeparator) ||
				!javaPathSeparator.equalsIgnoreCase(String.valueOf(methodName.charAt(0)))) {
			methodName = javaPathSeparator + methodName;
		}

		if (LoginGuard.getInstance().isActive()) {
			LoginGuard.getInstance().stop(SignInPageController.logTag + methodName);
		}
	}

	/**
	 * Picks the screen-view event from the step root's ID, so animateToAuthStep and resetAuthViews
	 * can report any step with one call.
	 */
	private void reportViewAnalytics(View view, boolean autoLogin) {
		if (view != null) {
			SignInScreenEvent viewEvent = null;
			switch (view.getId()) {
				case R.id.signin_password_root:
					viewEvent = SignInScreenEvent.passwordScreen(null);
					break;
				case R.id.signin_security_question_root1:
				case R.id.signin_security_question_root2:
					viewEvent = SignInScreenEvent.securityQuestionScreen(null);
					break;
				case R.id.signin_user_id_root:
					Map<String, Object> values = new HashMap<>();
					// The user-ID screen event carries "ids=t" when the user ID was autofilled
					// from a saved one and "ids=f" otherwise.
					values.put("v62", autoLogin ? "ids=t" : "ids=f");
					viewEvent = SignInScreenEvent.userIdScreen(values);
					break;
				default:
					break;
			}
			AnalyticsTracker.track(viewEvent);
		}
	}

	/**
	 * Static because it needs no instance state; it tracks the click and opens password reset
	 * without clearing the back stack, so back returns here.
	 */
	private static void onForgotPasswordClick(View v) {
		AnalyticsTracker.track(ForgotPasswordEvents.forgotPasswordClicked(null));
		Navigator.getMain().newTransaction()
				.to(PasswordResetPageController.class)
				.commit();
	}

	private void onIconClick(View v) {
		prepareBiometricLogin();
	}

	/**
	 * A tap on empty screen space hides the keyboard.
	 */
	private void onRootTap(View v) {
		KeyboardUtils.hideKeyboard(getMainActivity());
	}

	/**
	 * Builds a password-only request with the installation ID, the encrypted device ID, device
	 * make, model and OS release, the app version and the device token cookie.
	 */
	private static Single<AuthResponse> validatePassword2(CharSequence password, PncApi api) {
		PasswordRequest passwordRequest = PasswordRequest.create(password.toString(),
				PNCApplication.getInstance().getInstallationId(),
				FeatureFlags.getEncryptedDeviceId(),
				Build.MANUFACTURER,
				Build.MODEL,
				Build.VERSION.RELEASE,
				PNCApplication.getInstance().getAppVersion(),
				FeatureFlags.getDeviceTokenCookie());

		return ServiceLocator.getInstance().api().validatePassword(passwordRequest);
	}

	/**
	 * Builds the combined credentials request. The switch state goes as a separate API argument,
	 * apart from the request body.
	 */
	public static Single<AuthResponse> validateUserIdAndPassword2(CharSequence userId, CharSequence password,
																  boolean userIdMemorySwitchOn, String systemGeneratedDeviceId) {

		CredentialsRequest credentialsRequest = CredentialsRequest.create(userId.toString(),
				password.toString(),
				systemGeneratedDeviceId,
				PNCApplication.getInstance().getInstallationId(),
				Build.MANUFACTURER,
				Build.MODEL,
				Build.VERSION.RELEASE,
				PNCApplication.getInstance().getAppVersion(),
				FeatureFlags.getDeviceTokenCookie());

		return ServiceLocator.getInstance().api().validateUserIdAndPassword(credentialsRequest, userIdMemorySwitchOn);
	}

	/**
	 * Builds the challenge answer request for the password-login path; remember is passed beside
	 * it to the API.
	 */
	public static Single<AuthResponse> validateChallenge2(CharSequence answer, boolean remember,
														  String systemGeneratedDeviceId) {
		ChallengeRequest challengeRequest = ChallengeRequest.create(answer.toString(), systemGeneratedDeviceId,
				PNCApplication.getInstance().getInstallationId(), Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
				PNCApplication.getInstance().getAppVersion(), FeatureFlags.getDeviceTokenCookie());
		return ServiceLocator.getInstance().api().validateChallenge(challengeRequest, remember);
	}

	/**
	 * Builds the answer request for the biometric path, which sends no installation ID, unlike
	 * validateChallenge2.
	 */
	private static Single<AuthResponse> answerFingerprintQuestion(CharSequence answer, boolean remember,
																  String systemGeneratedDeviceId) {
		FingerprintAnswerRequest answerRequest = FingerprintAnswerRequest.create(answer.toString(),
				systemGeneratedDeviceId, FeatureFlags.getDeviceTokenCookie(), Build.MANUFACTURER, Build.MODEL,
				Build.VERSION.RELEASE, PNCApplication.getInstance().getAppVersion());
		return ServiceLocator.getInstance().api().fingerprintQuestionAnswer(answerRequest, remember);
	}

	/**
	 * Joins the user ID and the second argument as "id;value" and encrypts that with SecureStore;
	 * for example "jdoe" and "X" become the encrypted form of "jdoe;X". Encryption errors
	 * propagate to submitFingerprintLogin.
	 */
	private Single<AuthResponse> authenticateFingerprint(String combinedIds, String encodedFingerprint)
			throws Exception {
		String encodedCombinedIds = SecureStore.encrypt(getContext(), String.format("%s;%s", combinedIds, encodedFingerprint));
		FingerprintRequest fingerprintRequest = FingerprintRequest.create(encodedCombinedIds,
				PNCApplication.getInstance().getInstallationId(), PNCApplication.getInstance().getAppVersion(),
				FeatureFlags.getDeviceTokenCookie(), Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE);

		return ServiceLocator.getInstance().api().fingerprintAuthentication(fingerprintRequest);
	}

	/**
	 * Returns the decrypted stored device value, or null when any listed crypto or IO error
	 * occurs. In that case it logs the error and shows a blocking dialog with the exception
	 * message, so callers must handle null.
	 */
	public static String loadSavedUserId(Context context) {
		try {
			return SecureStore.decrypt(context, FeatureFlags.getEncryptedDeviceId());
		} catch (NoSuchAlgorithmException
				| NoSuchPaddingException
				| InvalidKeyException
				| BadPaddingException
				| IllegalBlockSizeException
				| InvalidKeySpecException
				| IOException
				| NoSuchProviderException exc) {
			ErrorLogger.log(exc);
			new Dialog2.Builder(context)
					.title(R.string.authentication_error)
					.iconType(1)
					.messageText(exc.getMessage())
					.positiveButton(R.string.ok, (Dialog2.PositiveListener) null)
					.buttonOrientation(1)
					.cancelable(false)
					.cancelOnTouchOutside(false)
					.show();
			return null;
		}
	}

	/**
	 * Wires one panel's answer field, submit action, remember switch and continue button;
	 * onCreateView calls it for index 0 and index 1.
	 */
	private void setupSecurityQuestionListeners(final int index) {
		securityQuestionInputViews[index].getEditText().addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				// One character is enough to enable the continue button, unlike the 6-character
				// rule for passwords.
				securityQuestionInputViews[index].setState(securityQuestionInputViews[index].getEditText().length() > 0 ? 4 : 0);
				securityQuestionContinueButtons[index].setEnabled(editable.length() >= 1);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Typing clears a shown error, including the repeated-question error set in
				// handleChallenge.
				if (securityQuestionInputViews[index].getErrorTextView().getVisibility() == View.VISIBLE) {
					securityQuestionInputViews[index].clearError();
				}
			}
		});

		EditTextUtils.setOnSubmit(securityQuestionInputViews[index].getEditText(), new Runnable() {
			@Override
			public void run() {
				securityQuestionContinueButtons[index].callOnClick();
			}
		});

		// Keep both "remember device" switches in sync
		securityQuestionRememberSwitches[index].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The other panel is 1 when index is 0 and 0 otherwise, so the remember choice
				// carries over when the next question goes to the other panel.
				final int otherIndex = (index == 0) ? 1 : 0;
				securityQuestionRememberSwitches[otherIndex].setChecked(isChecked);
			}
		});

		securityQuestionContinueButtons[index].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back icon stays disabled until a response or error handler enables it again,
				// so the user cannot leave the step mid-request.
				if (v.isEnabled()) {
					KeyboardUtils.hideKeyboard(getHostActivity());

					Navigator.getInstance().getHost().getToolbar().getLeftIconView().setEnabled(false);
					securityQuestionInputViews[index].setIsError(false);
					securityQuestionInputViews[index].setIsLoading(true);
					securityQuestionContinueButtons[index].setClickable(false);

					submitSecurityQuestion(index);
				}
			}
		});
	}

	/**
	 * Completes sign-in. It stores the token and session, loads customer data, saves the user ID
	 * when the switch is on and starts pending fingerprint or biometric enrollment. Navigation
	 * waits for the settings fetch, whose success and error callbacks both call finishSignIn, so a
	 * failed fetch still completes sign-in.
	 */
	public void onSignInSuccess(final AuthResponse authResponse,
								final k authTime, String userId) {
		removeOtpScreens();
		SessionManager.getInstance().setJwtToken(authResponse.getJwtToken());

		if (!FeatureFlags.hasLoggedInBefore()) {
			FeatureFlags.setLoggedInBefore(true);
		}
		if (FeatureFlags.isFingerprintEnrollmentPending()) {
			enrollFingerprintDevice();
		}

		ObserverCallback<Response<VersionCheckResult>> updateCheckCallback = new ObserverCallback<Response<VersionCheckResult>>() {
			@Override
			public void onSuccess(Response<VersionCheckResult> versionCheckResult) {
				super.onSuccess(versionCheckResult);

				// A response with no body keeps the current settings; only a present body's config
				// replaces them.
				if (versionCheckResult.body() != null) {
					AppComponents.getInstance().updateSettings(versionCheckResult.body().getConfig());
				}
				finishSignIn();
			}

			@Override
			public void onError(Throwable e) {
				ErrorLogger.log(e);
				finishSignIn();
			}
		};

		AppComponents.getInstance().fetchSettings().subscribe(updateCheckCallback);

		loadCustomerInformation(authResponse);
		storeAuthSession(authTime, userId);

		// The null check covers a call after the views are gone. The user ID is saved only with
		// the switch on, while the access-code store gets it in every case.
		if (userIdSaveView != null) {
			if (userIdSaveView.isOn()) {
				FeatureFlags.setSavedUserId(userId);
			}
			AccessCodeStore.from(getContext()).store(userId);
		}

		// The pending flag is cleared before enroll starts, so a later sign-in does not start
		// enrollment again.
		if (FeatureFlags.isBiometricSetupPending()) {
			FeatureFlags.setBiometricSetupPending(false);
			biometricManager.enroll();
		}
		fetchForeseeCustomerInfo();
		// Unlocks the drawer that onNavigateTo locked for the sign-in screen.
		getMainActivity().getDrawer().setDrawerLockMode(0);
		registerDeviceType();
		PncPay.onSignIn(getContext());
	}

	/**
	 * Reports the device's Bluetooth name from secure settings under the decrypted stored ID. It
	 * runs only when both are non-null, and only a "success" status, compared without case, marks
	 * the device type as updated.
	 */
	private void registerDeviceType() {
		String userId = loadSavedUserId(getContext());
		String deviceName = Settings.Secure.getString(getContext().getContentResolver(),
				"bluetooth_name");
		if (userId != null && deviceName != null) {
			ServiceLocator.getInstance().api().updateDeviceType(userId, DeviceTypeRequest.create("ANDROID", deviceName))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new DisposableSingleObserver<DeviceTypeResponse>() {
						@Override
						public void onSuccess(DeviceTypeResponse response) {
							if (response != null && response.getStatus().equalsIgnoreCase("success")) {
								FeatureFlags.markDeviceTypeUpdated();
							}
						}

						@Override
						public void onError(Throwable e) {
							ErrorLogger.log(e);
						}
					});
		}
	}

	/**
	 * Fetches account info after authentication and stores it in the session, tells the activity
	 * it has loaded and records the customer ID; failure is only logged.
	 */
	private void loadCustomerInformation(AuthResponse authResponse) {
		DisposableSingleObserver<AccountInfo> observer = new DisposableSingleObserver<AccountInfo>() {
			@Override
			public void onSuccess(AccountInfo response) {
				new SignInResult(authResponse, response);
				SessionManager.getInstance().setAccountInfo(response);
				getMainActivity().onCustomerInfoLoaded();
				CustomerUtils.setCustomerId(response.getCustomerId());
			}

			@Override
			public void onError(Throwable e) {
				ErrorLogger.log(e);
			}
		};

		ServiceLocator.getInstance().api().getCustomerInformation()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
	}

	/**
	 * Slides back to the user-ID step and returns the started set, so callers such as showAuthHelp
	 * can act when it ends.
	 */
	public AnimatorSet animateToUserIdStep() {
		return animateToAuthStep(0, true);
	}

	/**
	 * EventBus subscriber for String events while registered between onNavigateTo and
	 * onNavigateFrom. "config_pre_auth" refreshes the language and quick-balance state, and
	 * "transition_end_event" starts the biometric check only when LoginState allows it.
	 */
	public void onEvent(String event){
		if(event.equals("config_pre_auth")){
			refreshQuickBalanceState();
		} else if(event.equalsIgnoreCase("transition_end_event") && LoginState.shouldOfferBiometric()) {
			logBiometricState();
		}
	}

	/**
	 * Applies language rules first, then shows or hides the quick balance according to settings;
	 * the null check covers an event before onCreateView.
	 */
	private void refreshQuickBalanceState() {
		updateLanguageSelection();
		if (quickBalancePresenter != null) {
			if (AppComponents.getInstance().getSettings().isQuickBalanceEnabled()) {
				quickBalancePresenter.show();
			} else {
				quickBalancePresenter.hide();
			}
		}
	}

	/**
	 * Shows the language selector only when settings enable it, and keeps the saved language in
	 * line with that setting.
	 */
	private void updateLanguageSelection() {
		AppSettings settings = AppComponents.getInstance().getSettings();
		if (settings.isLanguageSelectionEnabled()) {
			selectLanguageText.setVisibility(View.VISIBLE);
		} else {
			selectLanguageText.setVisibility(View.GONE);
		}

		String savedLang = FeatureFlags.getLanguage();

		if (settings.isLanguageSelectionEnabled()) {
			// Clears ControllerFactory so controllers created next use the current language.
			ControllerFactory.clear();
			// Switches once to Spanish when the device language is Spanish and English is still
			// saved. The flag blocks repeat switches, and it is cleared when the device is not
			// Spanish, so a later change back to Spanish switches again.
			if (!FeatureFlags.isLanguageAutoSwitched() && LanguageUtils.isDeviceLanguageSpanish() &&
					savedLang.equals(LanguageUtils.languageCode("English"))) {
				FeatureFlags.setLanguage(
						LanguageUtils.languageCode("Espa\u00f1ol"));
				getMainActivity().setLanguage(
						LanguageUtils.languageCode("Espa\u00f1ol"));
				FeatureFlags.setLanguageAutoSwitched(true);
				ScreenTracker.refresh(getContext());
			} else if (!LanguageUtils.isDeviceLanguageSpanish()) {
				FeatureFlags.setLanguageAutoSwitched(false);
			}
		} else {
			// With selection off, a saved Spanish choice is set back to English and the activity
			// returns to its default language.
			if (LanguageUtils.languageCode("Espa\u00f1ol").equalsIgnoreCase(savedLang)) {
				FeatureFlags.setLanguage(
						LanguageUtils.languageCode("English"));
				getMainActivity().applyDefaultLanguage();
			}
		}
	}

	/**
	 * While subscribed to the login display state, ControllerFactory is cleared each time the
	 * observed value is false; errors are only logged.
	 */
	@Override
	public void subscribeToDisplayState() {
		ResultObserver<Boolean> resultObserver = new ResultObserver<Boolean>() {
			@Override
			public void onNext(Boolean enabled) {
				if (!enabled) {
					ControllerFactory.clear();
				}
			}

			@Override
			public void onError(Throwable e) {
				ErrorLogger.log(e);
			}
		};

		AppComponents.getInstance().observeLoginState(getMainActivity()).subscribe(resultObserver);
	}
}
