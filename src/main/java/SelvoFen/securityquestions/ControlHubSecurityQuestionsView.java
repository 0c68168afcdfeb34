/*
 * Builds a screen of three security question cards, a criteria panel and a submit button, and
 * serves as the view side of a presenter contract. The constructor inflates the binding, fills the
 * criteria panel, creates the cards and wires the submit button. Each card is registered with this
 * view as its listener and joins one accordion group. Cards call back into updateSubmitState and
 * organizeAccordion as they change. On submit, every card is validated and the answers are
 * collected. A password step-up dialog then passes them, with the password, to the presenter, and
 * the non-cancelable result dialogs either sign out or go to the default destination.
 */
package SelvoFen.securityquestions;

import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.binding3.SecurityQuestionBinding;
import SelvoFen.biometric.SecurityQuestionsFragment;
import kotlin.collections.CollectionsKt;
import SelvoFen.customtabs.PhoneUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmOverloads;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.contracts.SecurityAnswerContract.SecurityAnswerPresenter;
import SelvoFen.contracts.SecurityAnswerContract.SecurityAnswerView;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.CriteriaFactory;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SelectedSecurityQuestionGroup;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdatedSecurityAnswer;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;
import com.sytarix.mbl.framework.ux.components.PasswordStepUpDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Control hub view for security questions UI
 */
@SourceDebugExtension({"SMAP\nControlHubSecurityQuestionsView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ControlHubSecurityQuestionsView.kt\ncom/pnc/mbl/functionality/ux/ftu/view/ControlHubSecurityQuestionsView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,282:1\n1855#2,2:283\n1864#2,3:285\n1747#2,3:288\n1726#2,3:291\n1789#2,3:294\n1549#2:297\n1620#2,3:298\n*S KotlinDebug\n*F\n+ 1 ControlHubSecurityQuestionsView.kt\ncom/pnc/mbl/functionality/ux/ftu/view/ControlHubSecurityQuestionsView\n*L\n122#1:283,2\n186#1:285,3\n265#1:288,3\n273#1:291,3\n135#1:294,3\n148#1:297\n148#1:298,3\n*E\n"})
public final class ControlHubSecurityQuestionsView extends LinearLayout implements SecurityAnswerView, SecurityQuestionListener {

    // The three cards in display order; index 0 to 2 matches the order of groups in
    // setSelectedQuestions and of answers sent on submit.
    public final ArrayList<SecurityQuestionCardView> questionViews;

    // Groups the cards' accordion views so organizeAccordion can collapse them all at once;
    // assigned in setupQuestionViews.
    public AccordionGroup accordionOrganizer;

    public final SecurityQuestionBinding binding;

    // Null until the first valid submit; kept so onPasswordConfirmed can dismiss the dialog the
    // user answered.
    public PasswordStepUpDialog passwordStepUpDialog;

    // Replaced each time createLoadingDialog runs, so hideLoadingDialog dismisses only the most
    // recently built one.
    public GenericDialog loadingDialog;
    // Set only through setPresenter, and must be set before a password is confirmed because
    // onPasswordConfirmed calls it directly.
    public SecurityAnswerPresenter presenter;
    /**
     * Constructor for code usage
     * @param context required for view creation.
     */
    @JvmOverloads public ControlHubSecurityQuestionsView(@NonNull @org.jetbrains.annotations.NotNull Context context) {
        // Mask 2 marks the attribute set as defaulted, so the four-argument constructor passes
        // null for it.
        this(context, null, 2, null);
    }

    @JvmOverloads
    public ControlHubSecurityQuestionsView(@NonNull @org.jetbrains.annotations.NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated first because every setup call below reads views from the binding.
        binding = SecurityQuestionBinding.inflateAttached(LayoutInflater.from(context), this, true);
        // Created before setupQuestionViews, which appends the three cards to it.
        questionViews = new ArrayList<>();
        setupCriteriaView();
        setupQuestionViews();
        setupSubmitButton();
        // Marks the header as an accessibility heading for screen readers.
        ViewCompat.setAccessibilityHeading(binding.headerText, true);
    }

    public ControlHubSecurityQuestionsView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // (mask & 2) != 0 means the caller left the attribute set at its default: mask 2 gives
        // null, and mask 0 passes attributeSet through.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    private final void createLoadingDialog() {
        GenericDialog.Builder builder = getBaseGenericDialogBuilder();
        builder.asProgress();
        GenericDialog buildAsGenericDialog = builder.build();
        loadingDialog = buildAsGenericDialog;
    }

    // Shared base for every dialog in this view, so each one is a modal that ignores back presses
    // and outside touches.
    private final GenericDialog.Builder getBaseGenericDialogBuilder() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());

        // Ensure modal cannot be cancelled or dismissed by user input.
        builder.setCancelable(false);
        return builder.setCanceledOnTouchOutside(false);
    }

    @Override
    public String getString(int stringId, Object... formatArgs) {
        return ViewHelper.getString(this, stringId, formatArgs);
    }

    /** An error given as a string resource, in the same error dialog as showErrorMessage. */
    @Override
    public void showError(int stringId) {
        showErrorMessage(getContext().getString(stringId));
    }

    /** Each question card's error is cleared. */
    @Override
    public void onQuestionsLoaded() {
        for (SecurityQuestionCardView questionView : questionViews) {
            questionView.clearError();
        }
    }

    public final void setupCriteriaView() {
        CriteriaAccordionView criteriaView = binding.criteriaView;
        criteriaView.setCriteriaData(CriteriaFactory.createSecurityAnswerCriteria(criteriaView.getContext(), true));
        // Hides the user id part of the criteria panel, leaving only the answer criteria visible.
        criteriaView.getUserIdView().setVisibility(View.GONE);
        criteriaView.setCriteriaMode(1, false);
    }

    /** Whether every question card is complete (a question chosen and answered). */
    public boolean areAllQuestionsValid() {
        // Stops at the first incomplete card; an empty list would give true, though the
        // constructor always adds three cards.
        for (SecurityQuestionCardView questionView : questionViews) {
            if (!questionView.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when at least one question validates.
     */
    @Override
    public boolean hasEnteredAnswer() {
        // Stops at the first card whose validate returns true, so later cards are not validated.
        for (SecurityQuestionCardView questionView : questionViews) {
            if (questionView.validate()) {
                return true;
            }
        }
        return false;
    }

    public final void setupQuestionViews() {
        // Appended to each of the three answer hints below.
        String asteriskText = getContext().getString(R.string.asterisk);

        Context context1 = getContext();
        SecurityQuestionCardView questionView1 = new SecurityQuestionCardView(context1);
        String title1 = questionView1.getContext().getString(R.string.security_question_one_label);
        questionView1.setSecurityQuestionSelectorTitle(title1);
        questionView1.setSecurityAnswerFieldHint(questionView1.getContext().getString(R.string.security_question_one_answer_hint) + asteriskText);
        // Cards are added to the container and to questionViews in the same order, so a card's
        // list index matches its on-screen position.
        binding.answerContainer.addView(questionView1);
        questionViews.add(questionView1);

        Context context2 = getContext();
        SecurityQuestionCardView questionView2 = new SecurityQuestionCardView(context2);
        String title2 = questionView2.getContext().getString(R.string.security_question_two_label);
        questionView2.setSecurityQuestionSelectorTitle(title2);
        questionView2.setSecurityAnswerFieldHint(questionView2.getContext().getString(R.string.security_question_two_answer_hint) + asteriskText);
        binding.answerContainer.addView(questionView2);
        questionViews.add(questionView2);

        Context context3 = getContext();
        SecurityQuestionCardView questionView3 = new SecurityQuestionCardView(context3);
        String title3 = questionView3.getContext().getString(R.string.security_question_three_label);
        questionView3.setSecurityQuestionSelectorTitle(title3);
        questionView3.setSecurityAnswerFieldHint(questionView3.getContext().getString(R.string.security_question_three_answer_hint) + asteriskText);
        binding.answerContainer.addView(questionView3);
        questionViews.add(questionView3);

        AccordionGroup accordionOrganizer = new AccordionGroup();
        AccordionGroup accordionGroup = accordionOrganizer;
        // Accordion views are registered in card order, so collapseAll in organizeAccordion
        // reaches all three.
        accordionGroup.setItems(
            questionView1.getSecQuestionAccordionView(), questionView2.getSecQuestionAccordionView(), questionView3.getSecQuestionAccordionView()
        );
        this.accordionOrganizer = accordionOrganizer;

        // The loop body is empty: the update clause sets this view as each card's listener, so the
        // cards can call updateSubmitState and organizeAccordion.
        for (Iterator<SecurityQuestionCardView> iterator = questionViews.iterator(); iterator.hasNext(); iterator.next().setCallbackListener(this)) {
        }

        // Built last so that loadingDialog is non-null once construction finishes, which
        // hideLoadingDialog relies on.
        createLoadingDialog();
    }

    @Override
    public void showSignOutMessage(@org.jetbrains.annotations.NotNull String message) {
            // Build modal for messaging.
            GenericDialog.Builder builder = getBaseGenericDialogBuilder();
            builder.setMessage(message);
            builder.setButtonMode(1);
            // The single OK button signs the user out.
            builder.setPositiveButton(
                com.qualevik.fidosdklib.R.string.ok, dialog -> onMessageOkClicked(this, dialog));
            builder.build();
    }

    public static final void onMessageOkClicked(ControlHubSecurityQuestionsView questionsView, GenericDialog dialog) {
        // The dialog argument is not used; only the view's context is needed for the sign-out.
        SessionManager.signOut(questionsView.getContext(), false);
    }

    @Override
    public void showErrorMessage(@org.jetbrains.annotations.NotNull String message) {
            // Build modal for error state messaging.
            GenericDialog.Builder builder = getBaseGenericDialogBuilder();
            // The title is always the general error resource; only the message varies.
            builder.setTitleRes(R.string.general_error);
            builder.setTitleLayoutType(1);
            builder.setMessage(message); // Show error message.

            // OK leaves this screen the same way a successful update does.
            builder.setPositiveButton(
                com.qualevik.fidosdklib.R.string.ok, dialog -> onErrorOkClicked(dialog));
            builder.setButtonMode(1);
            builder.build();
    }

    public static final void onErrorOkClicked(GenericDialog dialog) {
        // Entries for SecurityQuestionsFragment are cleared before navigating, so the default
        // destination starts without them.
        NavigationEngine.getInstance().clearEntryOfClass(SecurityQuestionsFragment.class);
        NavigationEngine.newAction().defaultDestination().start();
    }

    @Override
    public void onSecurityAnswersUpdated() {
        // Build modal for successful answer update.
            GenericDialog.Builder builder = getBaseGenericDialogBuilder();
            // A fixed success message, with one OK button that leaves the screen.
            builder.setMessageRes(R.string.security_answer_updated);

            builder.setPositiveButton(
                com.qualevik.fidosdklib.R.string.ok, dialog -> onAnswerUpdatedOkClicked(dialog));
            builder.setButtonMode(1);

            builder.build();
    }

    public static final void onAnswerUpdatedOkClicked(GenericDialog dialog) {
        NavigationEngine.getInstance().clearEntryOfClass(SecurityQuestionsFragment.class);
        NavigationEngine.newAction().defaultDestination().start();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    public final void setupSubmitButton() {
        RippleButton submitButton = binding.submitButton;
        // The lambda captures this view and the button so the static handler receives both.
        submitButton.setOnClickListener(view -> onSubmitClicked(this, submitButton, view));
    }

    public static final void onSubmitClicked(ControlHubSecurityQuestionsView questionsView, RippleButton submitButton, View view) {
        // Show or clear each question's error; submit only when every question is valid.
        ArrayList<SecurityQuestionCardView> questionViews = questionsView.questionViews;
        // Seeded from the first card; first throws on an empty list, but the list always holds the
        // three cards added at construction.
        boolean allValid = ((SecurityQuestionCardView) CollectionsKt.first(questionViews)).isValid();
        // The loop does not stop at the first invalid card, so every card shows or clears its own
        // error; for example, cards that are valid, invalid and valid show an error only on the
        // second, and allValid ends false.
        for (SecurityQuestionCardView questionView : questionViews) {
            if (!questionView.isValid()) {
                questionView.showError();
            } else {
                questionView.clearError();
            }
            allValid = allValid && questionView.isValid();
        }

        if (allValid) {
            // The keyboard is hidden before the password dialog appears.
            PhoneUtils.hideKeyboardForView(submitButton.getContext(), submitButton);
            // collectionSizeOrDefault returns the size of a collection, so the list is presized to
            // 3; the 10 applies only to non-collection iterables.
            List<UpdatedSecurityAnswer> questionAnswerList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questionsView.questionViews, 10));
            for (SecurityQuestionCardView questionView : questionsView.questionViews) {
                // One answer per card in card order, pairing the selected question id with its
                // answer text.
                questionAnswerList.add(UpdatedSecurityAnswer.create(questionView.getSelectedItemQuestionId(), questionView.getSelectedItemAnswer()));
            }
            // The lambda captures the answer list built now, so edits made after this point are
            // not sent.
            PasswordStepUpDialog dialog = new PasswordStepUpDialog(submitButton.getContext(), password -> onPasswordConfirmed(questionsView, questionAnswerList, password));
            dialog.show();
            // Stored so that onPasswordConfirmed can dismiss this dialog.
            questionsView.passwordStepUpDialog = dialog;
        }
    }

    public static final void onPasswordConfirmed(ControlHubSecurityQuestionsView questionsView, List<UpdatedSecurityAnswer> questionAnswerList, String password) {
        // The step-up dialog is dismissed first, then a fresh loading dialog replaces the field,
        // and only then are the answers submitted.
        questionsView.passwordStepUpDialog.dismiss();
        questionsView.createLoadingDialog();
        questionsView.presenter.submitAnswers(questionAnswerList, password);
    }

    @Override
    public void updateSubmitState() {
        RippleButton submitButton = binding.submitButton;
        // Same test as areAllQuestionsValid, but it feeds the button state: two complete cards and
        // one incomplete card disable submit.
        boolean allComplete = true;
        for (SecurityQuestionCardView questionView : questionViews) {
            if (!questionView.isComplete()) {
                allComplete = false;
                break;
            }
        }

        submitButton.setEnabled(allComplete);
    }

    @Override
    public void organizeAccordion() {
        accordionOrganizer.collapseAll();
    }

    @Override
    public void clearAnswerErrors() {
        hideLoading();
        // Submit is re-enabled after loading is hidden, so the user can try again.
        binding.submitButton.setEnabled(true);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses whichever dialog loadingDialog refers to now, which is the latest one built.
        loadingDialog.dismiss();
    }

    @Override
    public void setSelectedQuestions(@org.jetbrains.annotations.NotNull List<SelectedSecurityQuestionGroup> selectedSecurityQuestionGroup) {
        // Mismatched counts are ignored silently; for example, two groups for three cards leave
        // every card unchanged and skip the toolbar refresh.
        if (questionViews.size() != selectedSecurityQuestionGroup.size()) {
            return;
        }
        int index = 0;
        for (SelectedSecurityQuestionGroup group : selectedSecurityQuestionGroup) {
            // Group i goes to card i, following the order in which the cards were added.
            SecurityQuestionCardView questionView = questionViews.get(index);
            List questions = group.securityQuestionList();
            if (questions == null) {
                // A null question list becomes an empty list so the card always receives a
                // non-null list.
                questions = CollectionsKt.emptyList();
            }
            String selectedQuestion = group.selectedQuestion();
            if (selectedQuestion == null) {
                // A null selection becomes an empty string to meet setQuestions' non-null
                // contract.
                selectedQuestion = "";
            }
            questionView.setQuestions(questions, selectedQuestion);
            index++;
        }
        // The toolbar is refreshed only after all cards are updated, and only when the counts
        // matched.
        NavigationEngine.getInstance().getActivity().getToolbar().refresh();
    }

    @Override
    public void setPresenter(@NonNull @org.jetbrains.annotations.NotNull SecurityAnswerPresenter presenter) {
        this.presenter = presenter;
    }
}
