/*
 * Provides a card where the user picks a security question from an accordion and types an answer,
 * and exposes the selection, the answer and the validation results to callers through
 * SecurityQuestionSelector. Construction inflates the binding and then wires the selection
 * listener, the chevron and accessibility state listener, and the masked answer input, so
 * setQuestions and the other setters act on a view that is already wired. Picking an item stores
 * its question. Typing in the answer field and focusing it notify the registered
 * SecurityQuestionListener.
 */
package SelvoFen.securityquestions

import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.binding3.ControlHubSecurityQuestionCardBinding
import SelvoFen.resources4.InputValidator
import SelvoFen.theme2.getColorAttr

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout

class SecurityQuestionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SecurityQuestionSelector {
    private val binding: ControlHubSecurityQuestionCardBinding
    val secQuestionAccordionView: AccordionSelectorView<SecurityQuestion, SelectableAccordionItem<SecurityQuestion>, PncAccordionDefaultSelectionView<SecurityQuestion>>

    /**
     * Written only by the accordion's item-selected listener and null until that listener fires.
     */
    private var selectedQuestion: SecurityQuestion? = null
    private var callbackListener: SecurityQuestionListener? = null

    /**
     * Returns an empty string when no question has been selected.
     */
    override fun getSelectedItemQuestionId(): String = selectedQuestion?.questionId() ?: ""

    /**
     * Null when the input has no text object. Otherwise it reports whether the answer is
     * non-empty, without checking the content rules that isValid applies.
     */
    override fun validate(): Boolean? = binding.securityAnswerInput.text?.isNotEmpty()

    override fun isValid(): Boolean =
        with(binding.securityAnswerInput.text) {
            // Both validators run on the answer text, and both must pass.
            InputValidator.UsernameLength().validate(this) && InputValidator.AlphanumericSpaces().validate(this)
        }

    override fun isComplete(): Boolean {
        return with(binding.securityAnswerInput.text?.isNotEmpty()) {
            // The inner return exits the function. Complete needs a non-empty answer and an
            // accordion selection. The !! throws if the input text is null.
            return this!! && secQuestionAccordionView.selectedItem != null
        }
    }

    /**
     * Falls back to an empty string when the input has no text.
     */
    override fun getSelectedItemAnswer(): String = binding.securityAnswerInput.text ?: ""

    /**
     * The binding and the accordion field must be assigned before the setup calls, because each
     * setup call reads them.
     */
    init {
        binding =
            ControlHubSecurityQuestionCardBinding.inflate(LayoutInflater.from(context), this, true)
        secQuestionAccordionView =
            binding.securityQuestionAccordion as AccordionSelectorView<SecurityQuestion, SelectableAccordionItem<SecurityQuestion>, PncAccordionDefaultSelectionView<SecurityQuestion>>

        setupItemSelectedListener()
        setupStateChangeListener()
        setupInputField()
    }

    private fun setupInputField() {
        val answerInputView = binding.securityAnswerInput

        answerInputView.apply {
            disableTextSelection()
            setSingleLineInput()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                    // The password variation masks the answer, and the no-suggestions flag keeps
                    // the keyboard from offering completions.
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        answerInputView.setTextChangeListener(createTextChangedListener())
        answerInputView.setOnEditorActionListener(createEditorActionListener())
        answerInputView.setFocusChangeListener(createFocusChangeListener())
    }


    private fun createEditorActionListener() = PncTextInputLayout.EditorActionListener { actionId ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            PhoneUtils.hideKeyboardForView(context, this)
        }
    }

    private fun createFocusChangeListener() =
        PncTextInputLayout.FocusChangeListener { _, gainFocus ->
            if (gainFocus) {
                // Only gaining focus asks the listener to organize the accordion. Losing focus
                // does nothing.
                callbackListener?.organizeAccordion()
            }
        }

    private fun createTextChangedListener() =
        PncTextInputLayout.TextChangeListener { callbackListener?.updateSubmitState() }

    private fun setupItemSelectedListener() {
        secQuestionAccordionView.setItemSelectedListener {
            selectedQuestion = it.value
        }
    }

    fun setupStateChangeListener() {
        val chevronSize = resources.getDimensionPixelSize(R.dimen.width_height_18)
        val animationDurationMs = resources.getInteger(R.integer.chevronRotationDuration).toLong()
        val accordionExpandedGraphic = RotatingArcDrawable(
            chevronSize,
            chevronSize
        )
        // Uses the theme's chevron tint attribute, with the base blue color as the fallback.
        accordionExpandedGraphic.color = getColorAttr(
            this.context,
            R.attr.chevronArrowTintColor,
            ContextCompat.getColor(getContext(), R.color.pnc_blue_base)
        )
        // The chevron starts at 180 degrees for the collapsed state. Expanding animates it to 0
        // and collapsing animates it back to 180.
        accordionExpandedGraphic.rotation = 180f
        secQuestionAccordionView.selectionView.setChevronIcon(accordionExpandedGraphic)

        val stateChangeListener: AccordionSelectorView.StateChangeListener =
            object : AccordionSelectorView.StateChangeListener {
                override fun onExpanded() {
                    secQuestionAccordionView.contentDescription =
                        buildAccessibilityText(
                            R.string.accessibility_dropdown_state,
                            R.string.expanded
                        )
                    accordionExpandedGraphic.animateToWithDuration(
                        0f,
                        animationDurationMs
                    )
                }

                override fun onCollapsed() {
                    secQuestionAccordionView.contentDescription =
                        buildAccessibilityText(
                            R.string.accessibility_dropdown_state,
                            R.string.collapsed
                        )
                    accordionExpandedGraphic.animateToWithDuration(
                        180f,
                        animationDurationMs
                    )
                }
            }
        secQuestionAccordionView.stateChangeListener = stateChangeListener
    }

    /**
     * The !! throws if any question has null text. The preselection id is matched
     * case-insensitively: for ids "Q1" and "q2" with selectedQuestionId "Q2", the index is 1. With
     * no match the index is -1, and the accordion keeps no preselection.
     */
    override fun setQuestions(
        questions: MutableList<out SecurityQuestion>,
        selectedQuestionId: String
    ) {
        // List of questions to accordion items
        val securityQuestionItems = questions
            .map { question ->
                SelectableAccordionItem(
                    question.questionText()!!,
                    null,
                    null,
                    question
                )
            } as MutableList<SelectableAccordionItem<SecurityQuestion>>

        // Finds the selected question index
        val selectedSecQuestionIndex: Int = questions.indexOfFirst {
            it.questionId().equals(selectedQuestionId, ignoreCase = true)
        }

        secQuestionAccordionView.setItems(securityQuestionItems)
        if (selectedSecQuestionIndex != -1) {
            secQuestionAccordionView.setSelection(selectedSecQuestionIndex)
        }
        // A new item list resets the spoken state to collapsed, and the divider and answer input
        // become visible only once questions exist.
        secQuestionAccordionView.contentDescription =
            buildAccessibilityText(R.string.accessibility_dropdown_state, R.string.collapsed)
        binding.securityQuestionDivider.visibility = View.VISIBLE
        binding.securityAnswerInput.visibility = View.VISIBLE
    }

    /**
     * The string is built as hint, then ", ", then label, then a trailing space. That combined
     * text and the expanded or collapsed word fill the stringId format. For hint "Question" and
     * label "Pet", the combined part is "Question, Pet ".
     */
    private fun buildAccessibilityText(stringId: Int, selection: Int): String {
        val selectionView = secQuestionAccordionView.selectionView
        var builder = ""
        builder += selectionView.hintText.toString()
        builder += ", " + selectionView.labelText + " "
        builder = context.getString(
            stringId,
            builder,
            context.getString(selection)
        )
        return builder
    }

    override fun showError() {
        val onlyAsteriskChars = context.getString(R.string.asterisk)

        with(binding.securityAnswerInput) {
            setInlineError(
                context.getString(
                    R.string.security_answer_criteria_does_not_meet_error,
                    hint?.removeSuffix(onlyAsteriskChars)
                )
            )
        }
    }

    override fun clearError() {
        binding.securityAnswerInput.clearErrorState()
    }

    override fun setCallbackListener(listener: SecurityQuestionListener?) {
        callbackListener = listener
    }

    override fun setSecurityAnswerFieldHint(hintText: String) {
        with(binding.securityAnswerInput) {
            hint = hintText
            // The clear-text icon's description reuses the same hint, so the two stay in step
            // whenever the hint changes.
            pncTextInputLayoutEndIconContentDescription =
                context.getString(R.string.clear_text, hintText)
        }
    }

    override fun setSecurityQuestionSelectorTitle(tileText: String) {
        binding.securityQuestionDefaultSelection.setLabelText(tileText)
    }
}
