package com.sytarix.mbl.functionality.ux.ftu.view;

import SelvoFen.accessibility.ThemeColors;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import SelvoFen.securityquestions.SecurityQuestionItem;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.widgets.CriteriaFactory;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.QuestionSelectorAccordionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Card pairing a question selector with its answer field. The answer field stays disabled until a
 * question is picked from the selector.
 */
public class SecurityQuestionCardView extends LinearLayout {

    /**
     * Callback to notify that the text in the answer field has been changed or the selector is tapped
     */
    public interface Callback {
        void onAnswerChanged();

        void onSelectorTapped();
    }

    @BindView(R.id.question_selector)
    QuestionSelectorAccordionView qSelectorView;

    @BindView(R.id.answer_view)
    CriteriaAccordionView answerView;

    @BindView(R.id.question_selector_container)
    LinearLayout qSelectorContainer;

    @BindView(R.id.selector_card_title)
    TextView selectorCardTitle;

    public boolean answerFocused = false;

    public Callback callbackListener;

    /**
     * Answers are capped at 30 characters, and the selector is given 5 as its display child count.
     */
    public final static int maxAnswerLength = 30;
    public final static int displayChildCount = 5;

    public SecurityQuestionCardView(final Context context) {
        super(context);
        inflateLayout();
    }

    /**
     * Inflate layout for this class
     */
    public final void inflateLayout() {
        // Must inflate into this view before ButterKnife.bind, because binding looks up the child
        // views, and setupSelector then uses the bound fields.
        LayoutInflater.from(getContext()).inflate(R.layout.security_question_card, this);
        ButterKnife.bind(this);
        setupSelector();
    }

    /**
     * Setup answer field
     */
    public final void setupAnswerField() {
        // setting answer field should initially be disabled
        // until an item is selected from the selector
        setAnswerFieldEnabled(false);

        answerView.getUserIdView().resetState();
        answerView.getUserIdView().setEntryLabelText(getContext().getString(R.string.ftu_answer));
        answerView.getUserIdView().getEditText().setHint(R.string.required);
        answerView.getUserIdView().getEditText().applyDefaults();
        answerView.getUserIdView().getEditText().setLines(1);
        answerView.getUserIdView().getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Limits the answer to maxAnswerLength (30) characters.
        answerView.getUserIdView().setMaximumCharacterLimit(maxAnswerLength);
        answerView.getUserIdView().getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        answerView.setCriteriaData(CriteriaFactory.createSecurityAnswerCriteria(getContext(), false));
        answerView.setVisibleCount(1, false);

        // Every edit clears the criteria errors and tells the listener the answer changed.
        answerView.getUserIdView().getEditText().addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable editable) {
                super.afterTextChanged(editable);
                answerView.clearErrors();
                notifyAnswerChanged();
            }
        });

        // This listener keeps answerFocused in step with the field, and onSelectorClicked reads
        // that flag.
        answerView.getUserIdView().getEditText().setOnFocusChangeListener(this::onAnswerFocusChanged);
    }

    /**
     * Setup selector for this class
     */
    public final void setupSelector() {
        qSelectorView.setLabelText(getContext().getString(R.string.ftu_select_question));
        qSelectorView.setDisplayChildViewCount(displayChildCount);
        // The answer field is configured here, so it is set up once during inflation.
        setupAnswerField();
        qSelectorView.setOnClickListener(this::onSelectorClicked);
        qSelectorView.setItemSelectedListener(this::onQuestionSelected);
    }

    /**
     * @return true if answer is valid
     */
    public boolean isAnswerValid() {
        return answerView.validateCriteria();
    }

    /**
     * @return true if answer view is focused
     */
    public boolean isAnswerFocused() {
        return answerFocused;
    }

    /**
     * Unlike prepareAnswerField, this shows the answer in red, locks the criteria open and focuses
     * the field. Through the focus listener, that focus sets answerFocused to true.
     */
    public void enableAnswer() {
        setAnswerFieldEnabled(true);
        answerView.getUserIdView().getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_red_text));
        answerView.updateCriteriaColors();
        answerView.expandLocked();
        answerView.getUserIdView().getEditText().requestFocus();
    }

    public void clearAnswerError() {
        answerView.getUserIdView().clearError();
    }

    /**
     * @param v        the answer field
     * @param hasFocus whether the answer field has focus
     */
    public final void onAnswerFocusChanged(final View v, final boolean hasFocus) {
        answerFocused = hasFocus;
    }

    /**
     * @param v the clicked selector
     */
    public final void onSelectorClicked(final View v) {
        // The listener hears about a selector tap only while the answer field is unfocused. The
        // selector toggles either way.
        if (callbackListener != null && !answerFocused) {
            callbackListener.onSelectorTapped();
        }
        qSelectorView.toggleState();
        qSelectorView.toggleAfterDelay();
    }

    /**
     * @param item the selected question
     */
    public final void onQuestionSelected(final SecurityQuestionItem item) {
        // Update question title in selector. The accordion state is not updated on item selection.
        // Move accessibility focus to the selector.
        qSelectorView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        // The question text is used both as the selector label and as the description of the
        // answer's clear button.
        qSelectorView.setLabelText(item.getSecurityQuestion().questionText());

        // enable answer field for input
        // clear existing answer
        setAnswerFieldEnabled(true);
        answerView.getUserIdView().setContentDescriptionForClearButton(item.getSecurityQuestion().questionText());
        // Marks the selected question view as the label for the answer's edit text, for
        // accessibility.
        qSelectorView.getSelectedItem().getQuestionView().setLabelFor(answerView.getUserIdView().getEditText().getEditTextId());
        // Clears any answer typed for the previous question.
        answerView.clearEnteredText();

        prepareAnswerField();
    }

    /**
     * Set state of answer field
     */
    public void prepareAnswerField() {

        // Resets to the default text colour, undoing the red set by enableAnswer.
        answerView.getUserIdView().getEditText().setTextColor(ThemeColors.DEFAULT_TEXT_COLOR);
        answerView.clearErrors();
        answerView.setExpandWithoutCollapse(false);
        answerView.collapse();
    }

    /**
     * Set array of items and convert into SecurityQuestionItem
     *
     * @param items              questions to show in the selector
     * @param selectedQuestionId id of the question to select
     */
    public void setItemsAndSelect(final List<SecurityQuestion> items, final String selectedQuestionId) {
        // -1 means no id matched, and the selector's selection is left as it was.
        int selectedItem = -1;

        final ArrayList<SecurityQuestionItem> newItems = new ArrayList<>();

        // Ids are compared ignoring case. If several match, the last one is selected. A null
        // selectedQuestionId matches nothing.
        for (int i = 0; i < items.size(); i++) {
            //Find item if any that should be selected based on selectedQuestionId
            if (items.get(i).questionId().equalsIgnoreCase(selectedQuestionId))
                selectedItem = i;

            newItems.add(new SecurityQuestionItem(items.get(i)));

        }
        qSelectorView.setItems(newItems);
        if (selectedItem != -1) {
            qSelectorView.setSelection(selectedItem);
        }
    }

    public void clearAnswer() {
        answerView.getUserIdView().clearText();
    }

    public void clearAnswerFocus() {
        answerView.getUserIdView().getEditText().clearFocus();
    }

    /**
     * The listener is stored as a Callback, so FtuSecurityQuestionsView must implement that
     * interface.
     */
    public void setCallbackListener(final FtuSecurityQuestionsView listener) {
        callbackListener = listener;
    }

    /**
     * calling the callbackListener when the answer changes
     */
    public final void notifyAnswerChanged() {
        if (callbackListener != null)
            callbackListener.onAnswerChanged();
    }

    /**
     * @return true if field is complete
     */
    public boolean isFormComplete() {
        // Only checks for a non-empty answer and a selected question. The answer criteria are
        // checked separately by isAnswerValid.
        return answerView.getUserIdView().getEditText().getText().toString().length() > 0 &&
                qSelectorView.getSelectedItem() != null;
    }

    /**
     * @param items questions to show in the selector
     */
    public void setItems(final List<SecurityQuestion> items) {
        qSelectorView.setItems(buildItems(items));
    }

    /**
     * @param questionEnabled whether the answer field accepts input
     */
    private void setAnswerFieldEnabled(final boolean questionEnabled) {
        answerView.getUserIdView().getEditText().setEnabled(questionEnabled);
    }

    /**
     * @return CriteriaAccordionView object
     */
    public CriteriaAccordionView getAnswerView() {
        return answerView;
    }

    /**
     * @return QuestionSelectorAccordionView object
     */
    public QuestionSelectorAccordionView getQSelectorAccordionView() {
        return qSelectorView;
    }

    /**
     * @return answer of current selected item from QuestionSelectorAccordionView object
     */
    public String getSelectedItemAnswer() {
        return answerView.getUserIdView().getEditText().getText().toString();
    }

    /**
     * @return question id of current selected item from QuestionSelectorAccordionView object
     */
    public String getSelectedItemQuestionId() {
        // Requires a selected question. isFormComplete shows that getSelectedItem() can be null.
        return qSelectorView.getSelectedItem().getSecurityQuestion().questionId();
    }

    /**
     * Set title for the selector card
     *
     * @param title card title
     */
    public void setSelectorCardTitle(final String title) {
        selectorCardTitle.setText(title);
        ViewCompat.setAccessibilityHeading(selectorCardTitle, true);
    }

    /**
     * Build items into SecurityQuestionItem
     *
     * @param items questions to convert
     * @return array
     */
    public final ArrayList<SecurityQuestionItem> buildItems(final List<SecurityQuestion> items) {
        final ArrayList<SecurityQuestionItem> newItems = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            newItems.add(new SecurityQuestionItem(items.get(i)));
        }

        return newItems;
    }

}
