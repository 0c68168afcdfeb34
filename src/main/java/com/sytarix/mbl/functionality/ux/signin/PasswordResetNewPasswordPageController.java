/*
 * Runs the new-password step of a password reset, where the user types a new password and its
 * confirmation and the page checks and submits them. Edits in either field go through
 * dataChangedListener, which clears shown errors and enables the submit button only while both
 * fields hold text. Submitting, by the button or the confirmation field's IME done action, goes
 * through submitNewPassword: it checks that the entries match, then checks the criteria of
 * passwordAccordianView, then calls resetPassword2. The request's Disposable is shared state: it
 * blocks a second submit while one is running, and it is disposed when the page disappears.
 * Success pushes PasswordResetSuccessPageController, while cancel, back and close first ask for
 * confirmation.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.animation.Animator;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PasswordResetEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.utils.ErrorDisplayUtils;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import SelvoFen.widgets.CriteriaFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;
import SelvoFen.externaltransfer7.EnrollmentPresenterImpl;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationController;
import com.sytarix.mbl.framework.ux.navigation.NavigationPage;
import com.sytarix.mbl.functionality.data.ServiceError;
import com.sytarix.mbl.functionality.data.requests.PayFlowData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;

/**
 * This page controller contains logic for UI, Validation and logic on reset password
 */
public class PasswordResetNewPasswordPageController extends BaseController
{

    @BindView(R.id.password_reset_confirm_password_view)
    SimpleEntryEditText confirmPasswordView;
    @BindView(R.id.password_reset_new_password_horizontal_button_bar)
    HorizontalButtonBar horizontalButtonBarView;
    @BindString(R.string.password_reset)
    String pageTitle;
    @BindView(R.id.password_reset_new_password_view)
    CriteriaAccordianView passwordAccordianView;

    /**
     * Set in onCreateView. It is returned as both the root and the content view, and it is the
     * anchor passed to ErrorDisplayUtils.
     */
    ViewGroup rootView;
    @BindView(R.id.inline_error)
    InlineErrorView inlineError;
    /**
     * Current reset request. A request counts as running while this is non-null and not yet
     * disposed.
     */
    Disposable disposable;
    /**
     * True from a failed criteria check until the next edit in either field, which restores the
     * normal text color and resets the criteria state.
     */
    private boolean showingCriteriaError;

    /**
     * Passed to CriteriaFactory.create on every onWillAppear, so a value set before the page
     * appears takes effect on that appearance.
     */
    private String criteriaSource;
    
    public void setCriteriaSource(String criteriaSource)
    {
        this.criteriaSource = criteriaSource;
    }
    /**
     * Makes both entries single-line and masked, and caps each at 20 characters with a
     * LengthFilter, so typing or pasting beyond 20 is cut off. Only the new-password field gets
     * the IME NEXT action and the no-suggestions password input type. It reads bound fields, so it
     * must run after ButterKnife.bind.
     */
    private void configureInputs()
    {
        passwordAccordianView.getUserIdView().showKeyboard();
        passwordAccordianView.getUserIdView().setEntryLabelText(getContext().getResources().getString(R.string.new_password_label));
        passwordAccordianView.getUserIdView().getEditText().setHint(getContext().getResources().getString(R.string.enter_text));
        passwordAccordianView.getUserIdView().getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        passwordAccordianView.getUserIdView().getEditText().setLines(1);
        passwordAccordianView.getUserIdView().getEditText().setSingleLine();
        passwordAccordianView.getUserIdView().getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordAccordianView.getUserIdView().getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        passwordAccordianView.getUserIdView().getEditText().setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)});
        confirmPasswordView.getEditText().setLines(1);
        confirmPasswordView.getEditText().setSingleLine();
        confirmPasswordView.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        confirmPasswordView.getEditText().setFilters(new InputFilter.LengthFilter[]{ new InputFilter.LengthFilter(20) });

        passwordAccordianView.setDisplayChildCount(1, false);

        passwordAccordianView.getUserIdView().setDataChangedListener(dataChangedListener);
        confirmPasswordView.setDataChangedListener(dataChangedListener);

        // Tapping the confirmation field highlights it and collapses the criteria accordion, the
        // same as the NEXT action from the new-password field.
        confirmPasswordView.getEditText().setOnClickListener(this::onConfirmClicked);
        // onConfirmEditorAction goes on the new-password field and handles its NEXT action;
        // onNewPasswordEditorAction goes on the confirmation field and handles DONE.
        passwordAccordianView.getUserIdView().getEditText().setOnEditorActionListener(this::onConfirmEditorAction);
        confirmPasswordView.getEditText().setOnEditorActionListener(this::onNewPasswordEditorAction);
    }

    private void onConfirmClicked(View v)
    {
        confirmPasswordView.getSidebar().highlight();
        passwordAccordianView.collapse();
    }

    /**
     * Runs on every change to either entry. It hides a visible inline error, undoes a shown
     * criteria error, and then recomputes whether submit is allowed.
     */
    private SimpleEntryEditText.DataChangedListener dataChangedListener = new SimpleEntryEditText.DataChangedListener()
    {
        @Override
        public void run(Object data)
        {
            if(inlineError.getVisibility() == View.VISIBLE)
            {
                inlineError.hideError();
            }

            if(showingCriteriaError)
            {
                passwordAccordianView.getUserIdView().getEditText().setTextColor(Colors.NORMAL_TEXT);
                showingCriteriaError = false;
                passwordAccordianView.resetCriteriaState();
            }
            // For example, new "abc" with an empty confirmation gives false and disables the
            // button. submitNewPassword relies on this state as its guard.
            horizontalButtonBarView.getPositiveButton().setEnabled(confirmPasswordView.getEditText().getText().length() > 0 && passwordAccordianView.getEnteredText().length() > 0);
        }
    };

    private boolean onNewPasswordEditorAction(TextView v, int actionId, KeyEvent event)
    {
        switch (actionId)
        {
            case EditorInfo.IME_ACTION_DONE:
                submitNewPassword();
                break;

        }
        // Returns false for every action, so the editor still applies its default handling after
        // the submit.
        return false;

    }

    private void onSubmitClicked(View v)
    {
        submitNewPassword();
    }

    private boolean onConfirmEditorAction(TextView v, int actionId, KeyEvent event)
    {
        switch (actionId)
        {
            case EditorInfo.IME_ACTION_NEXT:
                confirmPasswordView.getSidebar().highlight();
                passwordAccordianView.collapse();
                break;
        }

        // Returns false here too, so the editor's default NEXT handling still runs after the
        // accordion collapses.
        return false;

    }

    private void onCancelClicked(View v)
    {
        // Passes true, so confirming the dialog leads to sign-in; back and close pass false and
        // lead to navigateBack.
        showCancelDialog(true);
    }

    private void submitNewPassword()
    {

        // A disabled button means one field is empty, so a DONE action with an empty field does
        // nothing.
        if (!horizontalButtonBarView.getPositiveButton().isEnabled())
        {
            return;
        }

        passwordAccordianView.resetCriteriaState();

        passwordAccordianView.collapse();

        String newPassword = passwordAccordianView.getEnteredText();
        String confirmPassword = confirmPasswordView.getEditText().getText().toString();

        // The match check comes before the keyboard is hidden and before criteria validation. For
        // example, "Pass1234" against "Pass1235" shows only the mismatch error and leaves the
        // keyboard up.
        if (!newPassword.equals(confirmPassword))
        {
            inlineError.showErrorIfHidden(R.string.passwords_mismatch_error);

            return;
        }

        KeyboardUtils.hide(getActivity());

        // On failure the text turns red and the criterion colors update. The accordion reopens
        // through an animator that starts after 200 ms and runs for 200 ms, and focus returns to
        // the new-password entry.
        if(!passwordAccordianView.validate())
        {
            showingCriteriaError = true;

            passwordAccordianView.getUserIdView().getEditText().setTextColor(Colors.ERROR_TEXT);

            passwordAccordianView.updateCriterionColors();

            Animator animator = passwordAccordianView.createToggleAnimator(true);
            animator.setStartDelay(200);
            animator.setDuration(200);
            animator.start();

            passwordAccordianView.getUserIdView().getEditText().requestFocus();

        }else
        {
            showingCriteriaError = false;

            resetPassword2(newPassword);
        }
    }

    /**
     * Hides the loading dots that resetPassword2 started, then pushes the success page with an
     * animated add.
     */
    protected void navigateToSuccess()
    {
        passwordAccordianView.getUserIdView().hideLoading();
        confirmPasswordView.hideLoading();

        NavigationController.getInstance().beginAdd().addToStack(PasswordResetSuccessPageController.class).setAnimated(true).commit();
    }

    protected void navigateBack()
    {
        NavigationController.getInstance().beginReplace().commit();
    }

    private void resetPassword2(String newPassword)
    {
        // A request still running makes a further submit a no-op, so a double tap sends only one
        // request.
        if (disposable != null && !disposable.isDisposed())
        {
            return;
        }

        passwordAccordianView.getUserIdView().showLoadingDots();
        confirmPasswordView.showLoadingDots();

        // Results are observed on the Android main thread because both callbacks touch views and
        // navigate.
        disposable = ServiceLocator.getInstance().api().resetPassword(PayFlowData.create(newPassword)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCompletableObserver()
        {
            @Override
            public void onComplete()
            {
                // dispose() marks the observer disposed, so the guard above lets a later submit
                // through.
                dispose();
                navigateToSuccess();
            }

            @Override
            public void onError(Throwable e)
            {
                dispose();
                passwordAccordianView.getUserIdView().hideLoading();
                confirmPasswordView.hideLoading();

                ErrorLogger.log(e);

                // The mapped error is shown through ErrorDisplayUtils on rootView, and then
                // inline, either by handleResetError or by the fallback below.
                ServiceError serviceError = ErrorMapper.map(getContext(), e);

                ErrorDisplayUtils.showError(serviceError.getMessage(), rootView);

                if(!handleResetError(serviceError))
                {
                    inlineError.showErrorIfHidden(serviceError.getMessage());
                }
            }
        });
    }

    /**
     * Returns true only for the code "mbl.user.0118". For that code it shows the message inline,
     * focuses the new-password entry and clears both fields. Any other code returns false, and the
     * caller then shows the message inline.
     */
    private boolean handleResetError(ServiceError error)
    {
        if (error.getCode().equals("mbl.user.0118"))
        {
            inlineError.showErrorIfHidden(error.getMessage());
            passwordAccordianView.getUserIdView().requestFocus();
            passwordAccordianView.clearEnteredText();
            confirmPasswordView.clearText();
            return true;
        }
        return false;
    }

    private void sendAnalyticsEvent()
    {
        AnalyticsTracker.track(PasswordResetEvents.newPasswordEvent(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        rootView = (ViewGroup) inflater.inflate(R.layout.password_reset_new_password, parent, false);

        // Binding must come first, because configureInputs and the listeners below read the bound
        // fields.
        ButterKnife.bind(this, rootView);

        //Setup the layout, descriptions and actions on componens
        configureInputs();

        horizontalButtonBarView.getNegativeButton().setOnClickListener(this::onCancelClicked);
        horizontalButtonBarView.getPositiveButton().setOnClickListener(this::onSubmitClicked);

        new EnrollmentPresenterImpl().attach(passwordAccordianView.getUserIdView(), confirmPasswordView);
    }

    /**
     * Resets the page on every appearance, including a return from a later page. Both fields are
     * emptied, submit is disabled, errors and highlights are cleared, analytics are sent, and the
     * criteria are rebuilt from criteriaSource.
     */
    @Override
    public void onWillAppear(NavigationPage previousPage, boolean poppingPreviousPage)
    {
        passwordAccordianView.clearEnteredText();
        confirmPasswordView.clearText();

        horizontalButtonBarView.getPositiveButton().setEnabled(false);

        if (inlineError.getVisibility() == View.VISIBLE)
        {
            inlineError.hideError();
        }

        passwordAccordianView.setDisplayChildCount(1, false);

        passwordAccordianView.getUserIdView().getSidebar().clearHighlight();

        confirmPasswordView.getSidebar().clearHighlight();

        sendAnalyticsEvent();

        passwordAccordianView.setCriteriaData(CriteriaFactory.create(getContext(),criteriaSource));
    }

    @Override
    public void onWillDisappear(NavigationController.Transition nextPage)
    {
        // Disposing stops the callbacks from navigating or touching views after the page leaves.
        // The next submit then passes the guard, because the Disposable is disposed.
        if(disposable != null)
        {
            disposable.dispose();
        }
    }

    @Override
    public boolean showsNavigationBar()
    {
        return true;
    }

    @Override
    public int getTitleAppearance()
    {
        return 2;
    }

    @Override
    public int getBackButtonStyle()
    {
        return 2;
    }

    @Override
    public String getTitle()
    {
        return pageTitle;
    }

    @Override
    public boolean onBackPressed()
    {
        // Consumes the back press by returning true, and asks for confirmation before navigateBack
        // runs.
        showCancelDialog(false);

        return true;
    }

    @Override
    public ViewGroup getRootView()
    {
        return rootView;
    }

    @Override
    public ViewGroup getContentView()
    {
        return rootView;
    }

    @Override
    public Runnable getCloseAction()
    {
        // The close action shows the same confirmation as the back press.
        return this::confirmCancel;
    }

    private void confirmCancel()
    {
        showCancelDialog(false);
    }

    private void showCancelDialog(boolean toDashboard)
    {
        Dialog2.DialogButtonListener listener;

        if (toDashboard)
        {
            listener = this::goToSignIn;
        }
        else
        {
            listener = this::navigateBack;
        }

        // The dialog cannot be cancelled or dismissed by touching outside it, so the user has to
        // choose a button. The positive button runs the listener chosen above.
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.destruction_dialog_title)
                .setType(1)
                .setMessage(R.string.destruction_dialog_body)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.destruction_dialog_positive_button, listener)
                .setNegativeButton(R.string.cancel, (Dialog2.ButtonClickListener) null)
                .setLayout(1)
                .show();
    }

    private void goToSignIn()
    {
        // Replaces the current pages, removing PasswordResetPageController and adding
        // SignInPageController.
        NavigationController.getInstance().beginReplace().removeFromStack(PasswordResetPageController.class).addToStack(SignInPageController.class).setAnimated(true).commit();
    }

}
