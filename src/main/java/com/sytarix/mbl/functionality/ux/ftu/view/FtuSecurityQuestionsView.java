/*
 * Shows three security question cards and sends the chosen questions and answers to a presenter
 * through SecurityAnswerContract. The constructor inflates the layout, builds the cards and
 * registers itself as their callback. It then opens a progress dialog, which is dismissed when the
 * presenter calls setSelectedQuestions, onQuestionsLoaded, showError or showErrorMessage. On
 * continue, every card is validated. A new setup then submits the answers directly, while an
 * update first asks for the password in a step-up dialog. The result dialogs either clear the
 * SecurityQuestionsFragment and SignInFragment entries and start the pending navigation action, or
 * sign out. setPresenter must run before the continue button or onQuestionsLoaded is used, because
 * both dereference presenter.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import javax.annotation.Nonnull;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.contracts.SecurityAnswerContract;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.biometric.SecurityQuestionsFragment;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SelectedSecurityQuestionGroup;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdatedSecurityAnswer;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionAnswer;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.framework.ux.components.PasswordStepUpDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes an extra boolean, so the view cannot be built from XML through the
 * standard view constructors; the lint warning is suppressed for that.
 */
@SuppressLint ("ViewConstructor")
public class FtuSecurityQuestionsView extends LinearLayout implements SecurityAnswerContract.SecurityAnswerView, SecurityQuestionCardView.Callback {

    // Null until setPresenter assigns it; onContinue, onPasswordVerified and onQuestionsLoaded all
    // call through it.
    public SecurityAnswerContract.SecurityAnswerPresenter presenter;

    @BindView (R.id.security_question_container)
    LinearLayout sQContainer;

    @BindView (R.id.continue_button)
    RippleButton continueButton;

    @BindView (R.id.sq_nested_scrollview)
    NestedScrollView nestedScrollView;

    // Holds the cards in screen order one, two, three, so index i here matches
    // presenter.getQuestionsForCard(i) and entry i of the list given to setSelectedQuestions.
    public final ArrayList<SecurityQuestionCardView> cards = new ArrayList<>();
    public SecurityQuestionCardView questionOneCard;
    public SecurityQuestionCardView questionTwoCard;
    public SecurityQuestionCardView questionThreeCard;
    // Chooses both the button label and the continue path: true submits the answers straight away,
    // false asks for the password and updates existing answers.
    public boolean isNewSetup;

    // Set only on the update path of onContinue; onPasswordVerified dismisses it, so that method
    // relies on onContinue having run first.
    public PasswordStepUpDialog passwordDialog;

    // Non-null only while the progress dialog from showLoadingDialog is open; hideLoadingDialog
    // sets it back to null, so repeated hides do nothing.
    public GenericDialog loadingDialog;

    public FtuSecurityQuestionsView(Context context, boolean isNewSetup) {
        super(context);
        this.isNewSetup = isNewSetup;
        setUpViews();
    }

    private void setUpViews() {
        // The layout must be inflated before ButterKnife.bind, because binding looks up the bound
        // ids among the inflated children.
        inflate(getContext(), R.layout.ftu_security_question, this);
        ButterKnife.bind(this);
        // When editing existing answers, the button reads "submit" instead of the layout's default
        // text.
        if (!this.isNewSetup) {
            continueButton.setText(R.string.submit);
        }
        questionOneCard = new SecurityQuestionCardView(getContext());
        questionOneCard.setSelectorCardTitle(getContext().getString(R.string.ftu_question_one));
        questionTwoCard = new SecurityQuestionCardView(getContext());
        questionTwoCard.setSelectorCardTitle(getContext().getString(R.string.ftu_question_two));
        questionThreeCard = new SecurityQuestionCardView(getContext());
        questionThreeCard.setSelectorCardTitle(getContext().getString(R.string.ftu_question_three));

        // Cards are added top to bottom in the same order as they are added to cards below.
        sQContainer.addView(questionOneCard);
        sQContainer.addView(questionTwoCard);
        sQContainer.addView(questionThreeCard);

        cards.add(questionOneCard);
        cards.add(questionTwoCard);
        cards.add(questionThreeCard);

        // The three selector views and the three answer views all go into one AccordionGroup; the
        // group itself is not kept in a field.
        new AccordionGroup().setItems(questionOneCard.getQSelectorAccordionView(), questionTwoCard.getQSelectorAccordionView(),
            questionThreeCard.getQSelectorAccordionView(), questionOneCard.getAnswerView(), questionTwoCard.getAnswerView(),
            questionThreeCard.getAnswerView());

        // Routes each card's callback methods, such as onAnswerChanged and onSelectorTapped, to
        // this view.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).setCallbackListener(this);
        }
        // Opened last in construction and kept open until question data or an error arrives from
        // the presenter.
        showLoadingDialog();
    }

    @OnClick (R.id.continue_button)
    public void onContinue() {
        // The loop does not stop at the first bad card, so every invalid card gets enableAnswer;
        // for example, if cards one and three fail, both are enabled, validAnswer ends false and
        // nothing is sent.
        boolean validAnswer = true;
        for (int i = 0; i < cards.size(); i++) {
            // Each card prepares its answer field before being checked, so isAnswerValid sees the
            // prepared state.
            cards.get(i).prepareAnswerField();
            if (!cards.get(i).isAnswerValid()) {
                cards.get(i).enableAnswer();
                validAnswer = false;
            }
        }
        if (validAnswer) {
            PhoneUtils.hideKeyboardForView(getContext(), this);

            if (isNewSetup) {
                // Answers are collected in card order as question id plus answer pairs.
                ArrayList<SecurityQuestionAnswer> securityQuestionAnswers = new ArrayList<>();
                for (int i = 0; i < cards.size(); i++) {
                    securityQuestionAnswers.add(SecurityQuestionAnswer.create(cards.get(i).getSelectedItemQuestionId(),
                        cards.get(i).getSelectedItemAnswer()));
                }
                // The cards are cleared once their answers are taken, as onPasswordVerified does.
                clearCardErrors();
                presenter.submitSecurityAnswers(securityQuestionAnswers);
            } else {
                // The list is built before the password dialog opens and is captured by the
                // lambda, so the answers sent are those present when continue was pressed.
                ArrayList<UpdatedSecurityAnswer> updatedSecurityAnswers = new ArrayList<UpdatedSecurityAnswer>();
                for (int i = 0; i < cards.size(); i++) {
                    updatedSecurityAnswers.add(UpdatedSecurityAnswer.create(cards.get(i).getSelectedItemQuestionId(),
                        cards.get(i).getSelectedItemAnswer()));
                }
                // The dialog hands the entered password to onPasswordVerified together with the
                // captured answers.
                passwordDialog = new PasswordStepUpDialog(getContext(), password -> onPasswordVerified(updatedSecurityAnswers, password));
                passwordDialog.show();
            }
        }
    }

    // Dismisses the password dialog, clears the card answers, then passes both the answers and the
    // password to the presenter.
    public final void onPasswordVerified(final ArrayList<UpdatedSecurityAnswer> models, final String password) {
        passwordDialog.dismiss();
        clearCardErrors();
        presenter.updateSecurityAnswers(models, password);
    }

    @Override
    public void setSelectedQuestions(List<SelectedSecurityQuestionGroup> selectedSecurityQuestionGroup) {
        // The progress dialog is hidden before the size check, so the screen is released even when
        // the data is rejected.
        hideLoadingDialog();
        // A list whose size differs from the number of cards, for example two groups for three
        // cards, leaves every card unchanged.
        if (cards.size() != selectedSecurityQuestionGroup.size()) {
            return;
        }
        for (int i = 0; i < selectedSecurityQuestionGroup.size(); i++) {
            // Each card receives its own question list and the question to preselect from the
            // group at the same index.
            cards.get(i).setItemsAndSelect(selectedSecurityQuestionGroup.get(i).securityQuestionList(),
                selectedSecurityQuestionGroup.get(i).selectedQuestion());
        }
    }

    @Override
    public void onQuestionsLoaded() {
        for (int i = 0; i < cards.size(); i++) {
            // Asks the presenter for the question list of each index 0, 1 and 2 in turn.
            cards.get(i).setItems(presenter.getQuestionsForCard(i));
        }
        hideLoadingDialog();
    }

    @Override
    public void showError(final int stringIdentifier) {
        hideLoadingDialog();
        // The error dialog has cancel and touch-outside disabled, and its OK button runs
        // navigateHome.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.general_error)
                .setTitleLayoutType(1)
                .setMessageRes(stringIdentifier)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, FtuSecurityQuestionsView::navigateHome)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    // Removes the SecurityQuestionsFragment and SignInFragment entries, then starts the pending
    // navigation action; the dialog argument is not used. navigateAfterError and
    // navigateAfterUpdate run the same three steps.
    public static void navigateHome(GenericDialog dialog) {
        NavigationEngine.getInstance().clearEntryOfClass(SecurityQuestionsFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(SignInFragment.class);
        NavigationEngine.newAction().getPendingAction().start();
    }

    @Override
    public void showErrorMessage(final String message) {
        hideLoadingDialog();
        // Same dialog as showError, but with a text message instead of a string resource, and OK
        // runs navigateAfterError.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.general_error)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, FtuSecurityQuestionsView::navigateAfterError)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    private static void navigateAfterError(GenericDialog dialog) {
        NavigationEngine.getInstance().clearEntryOfClass(SecurityQuestionsFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(SignInFragment.class);
        NavigationEngine.newAction().getPendingAction().start();
    }

    @Override
    public void showSignOutMessage(String message) {
        // Does not touch the loading dialog; OK runs closeFlow, which signs the session out.
        new GenericDialog.Builder(getContext()).setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (dialog -> closeFlow(dialog)))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void onSecurityAnswersUpdated() {
        // Success dialog whose OK button runs navigateAfterUpdate.
        new GenericDialog.Builder(getContext()).setMessageRes(R.string.security_answer_updated)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, FtuSecurityQuestionsView::navigateAfterUpdate)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

    }

    public static void navigateAfterUpdate(GenericDialog dialog) {
        NavigationEngine.getInstance().clearEntryOfClass(SecurityQuestionsFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(SignInFragment.class);
        NavigationEngine.newAction().getPendingAction().start();
    }

    @Override
    public boolean hasEnteredAnswer() {
        // True when at least one of the three answer fields holds a character; for example, text
        // only in card two returns true, and three empty fields return false.
        return questionOneCard.getAnswerView().getUserIdView().getEditText().getText().toString().length() > 0
               || questionTwoCard.getAnswerView().getUserIdView().getEditText().getText().toString().length() > 0
               || questionThreeCard.getAnswerView().getUserIdView().getEditText().getText().toString().length() > 0;
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void closeFlow(GenericDialog dialog) {
        // The dialog argument is ignored; SessionManager.signOut is called with false.
        SessionManager.signOut(getContext(), false);
    }

    @Override
    public void setPresenter(@Nonnull SecurityAnswerContract.SecurityAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    private void showLoadingDialog() {
        // Kept in loadingDialog so that hideLoadingDialog can dismiss it later.
        loadingDialog = new GenericDialog.Builder(getContext()).asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    // Despite the name, calls clearAnswer on each card.
    public void clearCardErrors() {
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).clearAnswer();
        }
    }

    @Override
    public void onAnswerChanged() {
        // The button is enabled only when all three cards report a complete form; one incomplete
        // card disables it.
        boolean enableButton = questionOneCard.isFormComplete() && questionTwoCard.isFormComplete() && questionThreeCard.isFormComplete();
        continueButton.setEnabled(enableButton);
    }

    @Override
    public void clearAnswerErrors() {
        // Clears the error on every card and enables the button without checking whether the forms
        // are complete.
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).clearAnswerError();
        }
        continueButton.setEnabled(true);
    }

    @Override
    public void onSelectorTapped() {
        for (int i = 0; i < cards.size(); i++) {
            // Removes focus from any focused answer field when a question selector is tapped.
            if (cards.get(i).isAnswerFocused()) {
                cards.get(i).clearAnswerFocus();
            }
        }
    }

    @Override
    public String getString2(final int stringId, final Object... formatArgs) {
        // String lookup is delegated to ViewHelper with this view as the context source.
        return ViewHelper.getString10(this, stringId, formatArgs);
    }
}
