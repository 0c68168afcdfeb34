/*
 * A form text field that inflates a Material TextInputLayout and TextInputEditText into a
 * ConstraintLayout and drives its own end icon through the sealed ViewState. init reads the styled
 * XML attributes once and applies them in a fixed order: the initial icon state, then the box and
 * hint, then the edit text (filters, watcher, focus listener, initial text), then the end icon and
 * the optional password toggle. Every text change goes through one TextWatcher. While focused,
 * that watcher updates the icon state; it then checks the text against allowedRegEx and either
 * raises an inline error or forwards the text to the single registered TextChangeListener.
 * Assigning state always re-runs applyState, except once the Material password toggle owns the end
 * icon, after which all state drawing is skipped.
 */
package com.sytarix.mbl.android.module.uicomponents.input

import SelvoFen.accessibility.DrawableUtils
import SelvoFen.accessibility.MaskedEntryWatcher
import SelvoFen.accessibility.ThemeColors
import SelvoFen.filter.BlockAllInputFilter
import SelvoFen.filter.CapitalizeFirstInputFilter
import SelvoFen.filter.LengthLimitFilter
import SelvoFen.resources4.InputValidator
import SelvoFen.text.TextWatcherAdapter
import SelvoFen.theme2.getColorAttr

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible

import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sytarix.mbl.android.module.uicomponents.R
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.BiometricsState
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.CheckState
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.ClearState
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.DefaultState
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.EditState
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.LoadingState
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.ReadOnlyState
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout.ViewState.ToolTipState
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator

class PncTextInputLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    fun interface FocusChangeListener {
        fun onFocusChange(view: View, hasFocus: Boolean)
    }

    fun interface TextChangeListener {
        fun onTextChanged2(editable: Editable?)
    }

    fun interface EditorActionListener {
        fun onActionSelected(actionId: Int)
    }

    /** Told of each change of the text, by a watcher handed to addValidatedTextWatcher. */
    fun interface OnTextChangedListener {
        fun onInputChanged(editable: Editable?)
    }

    /**
     * There is one slot for each listener, so a later setListeners call (or any of its aliases)
     * replaces the earlier listener.
     */
    private var textChangeListener: TextChangeListener? = null
    private var editorActionListener: EditorActionListener? = null
    private var focusChangeListener: FocusChangeListener? = null
    /**
     * Runs after the inline error is raised for text that fails isAllowedInput, and is called on
     * every such change.
     */
    private var defaultErrorCallback: (() -> Unit)? = null
    private var stateViewClickListener: OnClickListener? = null
    /**
     * Called from applyState before the icon is redrawn, with the state being applied. It is not
     * called while the password toggle is active, nor by setIsLoading.
     */
    var onStateChanged: ((ViewState) -> Unit)? = null
        /**
         * The JvmName keeps this setter's JVM signature from clashing with the explicit
         * setOnStateChanged function below.
         */
        @JvmName("assignOnStateChanged") set
    /**
     * Set by setInlineError and not reset by clearErrorState. Once it is set, the text watcher
     * clears errors only when the text becomes empty.
     */
    private var hasInlineError = false
    /**
     * Set when typing starts in a ToolTipState field. On blur it makes onFocusChanged restore
     * ToolTipState instead of DefaultState. Nothing here resets it.
     */
    private var userHasTyped = false
    private var boxBackgroundColor = ThemeColors.colorWhite
    /**
     * Mirrors the enabled flag of the edit text; the enable and disable methods keep the two in
     * step and isEditable reads it.
     */
    private var editable = true
    private var showInlineError = true
    /**
     * Applied to endIconView in setEndIconImageViewProperties, which runs after
     * setTextInputLayoutProperties, so the NO set there for the accessibility delegate takes
     * effect.
     */
    private var endIconImportance = IMPORTANT_FOR_ACCESSIBILITY_YES
    private var inputImportance = IMPORTANT_FOR_ACCESSIBILITY_YES
    /**
     * Every assignment, including one to the current value, re-runs applyState and so notifies
     * onStateChanged again.
     */
    var state: ViewState = DefaultState
        set(value) {
            field = value
            applyState(value)
        }

    var isDefaultValidationEnabled: Boolean = true

    private val editText: TextInputEditText
    private val textInputLayout: TextInputLayout
    private val endIconView: ImageView
    private val inlineErrorView: View
    /**
     * When null, any input is allowed. Otherwise each text change is checked against it through
     * InputValidator.matchesPattern.
     */
    var allowedRegEx: String? = null
        @JvmName("assignAllowedRegEx") set
    private var endIconDescription: String? = null
    private var loadingIndicator: InlineLoadingIndicator

    /**
     * The value numbers are the integers that the endIconType XML attribute holds; init maps them
     * to ViewState objects.
     */
    enum class EndIconType(val value: Int) {
        STANDARD(0),
        CLEAR(1),
        TOOL_TIP(2),
        EDIT(3),
        CHECK(4),
        BIOMETRICS(5)
    }

    /**
     * The order matters. The views must be found before any attribute is applied, and the initial
     * state is drawn before the password toggle is enabled, because once the toggle is on,
     * applyState stops drawing.
     */
    init {
        inflate(context, R.layout.t, this)

        editText = findViewById(R.id.o1)
        textInputLayout = findViewById(R.id.c1)
        endIconView = findViewById(R.id.e1)
        inlineErrorView = findViewById(R.id.d1)

        // Recycled at the end of init, so the helper methods that receive it must not keep it.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PncTextInputLayout)

        boxBackgroundColor = typedArray.getColor(R.styleable.PncTextInputLayout_boxBackgroundColor, ThemeColors.colorWhite)
        editable = typedArray.getBoolean(R.styleable.PncTextInputLayout_editable, true)
        allowedRegEx = typedArray.getString(R.styleable.PncTextInputLayout_allowedRegEx)
        endIconImportance = typedArray.getInt(R.styleable.PncTextInputLayout_endIconImportance, IMPORTANT_FOR_ACCESSIBILITY_YES)
        inputImportance = typedArray.getInt(R.styleable.PncTextInputLayout_android_importantForAccessibility, IMPORTANT_FOR_ACCESSIBILITY_YES)
        showInlineError = typedArray.getBoolean(R.styleable.PncTextInputLayout_showInlineError, true)
        endIconDescription = typedArray.getString(R.styleable.PncTextInputLayout_endIconDescription)
        loadingIndicator = findViewById(R.id.f1)

        // Any integer outside 0 to 5, or a missing attribute, falls back to DefaultState, which
        // hides the end icon.
        val endIconInitialState: ViewState = when (typedArray.getInt(R.styleable.PncTextInputLayout_endIconType, 0)) {
            EndIconType.STANDARD.value -> DefaultState
            EndIconType.CLEAR.value -> ClearState
            EndIconType.TOOL_TIP.value -> ToolTipState
            EndIconType.EDIT.value -> EditState
            EndIconType.CHECK.value -> CheckState
            EndIconType.BIOMETRICS.value -> BiometricsState
            else -> DefaultState
        }
        // Runs before any listener can be registered, so onStateChanged is still null here and
        // misses this first state.
        state = endIconInitialState

        // When editable is false, this call ends in disableInput, which resets state to
        // DefaultState and overrides the initial end icon state.
        setTextInputLayoutProperties(typedArray)
        setTextInputEditTextProperties(typedArray)
        setEndIconImageViewProperties(typedArray)

        typedArray.recycle()
    }

    /**
     * The object states hold no data and are compared by identity (state == ClearState).
     * LoadingState is a class because it carries its loading flag.
     */
    sealed class ViewState {
        object DefaultState : ViewState()

        object ClearState : ViewState() {
            /**
             * Also resets the text color, which undoes the error color that onFocusChanged sets on
             * blur.
             */
            fun applyClearIcon(endIconView: ImageView, editText: TextInputEditText) {
                editText.setTextColor(ThemeColors.primaryTextColor)
                applyIconResource(endIconView, R.drawable.p0)
            }
        }

        object ToolTipState : ViewState() {
            fun applyToolTipIcon(endIconView: ImageView) {
                applyIconResource(endIconView, R.drawable.S)
            }
        }

        object ReadOnlyState : ViewState() {
            /**
             * Blocks focus and the cursor but keeps the view clickable, so taps still reach a
             * click listener. makeReadOnly below turns clicking off as well.
             */
            fun applyReadOnly(editText: TextInputEditText) {
                editText.isFocusable = false
                editText.isCursorVisible = false
                editText.isClickable = true
            }
        }

        object EditState : ViewState() {
            /**
             * Makes the text non-editable in the same way as applyReadOnly; applyState then adds a
             * spoken description for the editing action.
             */
            fun applyEditIcon(endIconView: ImageView, editText: TextInputEditText) {
                editText.isFocusable = false
                editText.isCursorVisible = false
                editText.isClickable = true
                applyIconResource(endIconView, R.drawable.Q)
            }
        }

        /**
         * Used both by applyState and by setIsLoading; the latter makes a fresh instance without
         * assigning state.
         */
        class LoadingState(private val loading: Boolean) : ViewState() {
            fun isLoading(): Boolean = loading
            /**
             * The dot count defaults to the current text length: for text "1234", the indicator
             * shows 4 dots. Ending loading (false) makes both the edit text and the end icon
             * visible again, whatever the current state.
             */
            fun setLoadingState(
                editText: TextInputEditText,
                loadingIndicator: InlineLoadingIndicator,
                drawableEnd: ImageView,
                numberOfDots: Int = editText.length(),
            ): InlineLoadingIndicator {
                loadingIndicator.setNumberOfDots(numberOfDots)
                loadingIndicator.isVisible = loading
                editText.isVisible = !loading
                drawableEnd.isVisible = !loading
                return loadingIndicator
            }
        }

        object CheckState : ViewState() {
            fun applyCheckIcon(endIconView: ImageView) {
                applyIconResource(endIconView, R.drawable.o0)
            }
        }

        object BiometricsState : ViewState() {
            /**
             * FEATURE_FACE exists from API 29 (Q), so the version check comes first and older
             * devices always get the other icon.
             */
            fun hasBiometricFeature(context: Context): Boolean {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
            }

            fun applyBiometricIcon(endIconView: ImageView) {
                val context = endIconView.context

                // One of two drawables is chosen, depending on whether the device reports face
                // hardware.
                val iconResId =
                    if (hasBiometricFeature(context)) R.drawable.L else R.drawable.F

                applyIconResource(endIconView, iconResId)
            }
        }

        /**
         * Shared by every icon state, so each icon gets the same theme-resolved tint before it is
         * set.
         */
        fun applyIconResource(endIconView: ImageView, iconResId: Int) {
            val context = endIconView.context
            val drawable = DrawableUtils.tintResourceDrawable(
                context,
                iconResId,
                getColorAttr(context, R.attr.e3, ThemeColors.iconTintColor),
            )
            endIconView.setImageDrawable(drawable)
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context.
     */
    private fun toColorStateList(color: Int) = ColorStateList.valueOf(ContextCompat.getColor(context, color))

    /**
     * Returning true marks every IME action as handled, so the TextView's own handling of the
     * action is skipped, even when no listener is set.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        editorActionListener?.onActionSelected(actionId)
        return true
    }

    /**
     * Gaining focus re-derives the icon from the current length. Losing focus picks ToolTipState
     * or DefaultState instead.
     */
    private fun onFocusChanged(editText: TextInputEditText, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            updateEndIconForLength(editText.text?.length)
        } else {
            // For example, in a tooltip field the user types "a": the state becomes ClearState and
            // userHasTyped becomes true. On blur, state is not ToolTipState but userHasTyped is
            // true, so ToolTipState comes back.
            state = if (state != ToolTipState && !userHasTyped) {
                DefaultState
            } else {
                ToolTipState
            }
            // This repaints the error color because the ClearState icon, applied while focused,
            // resets the text to the primary color.
            if (isErrorShown()) {
                editText.setTextColor(ThemeColors.errorTextColor)
            }
        }
        focusChangeListener?.onFocusChange(v, hasFocus)
    }

    /**
     * In ClearState a click empties the field first. The external listener is then told of every
     * click, whatever the state.
     */
    private fun onEndIconClicked(v: View) {
        if (state == ClearState) {
            // Clearing the text fires the watcher, which may already switch to DefaultState while
            // focused; the assignment that follows makes sure of it when unfocused.
            resetInput()
            state = DefaultState
        }
        stateViewClickListener?.onClick(v)
    }

    private fun consumeLongClick(v: View) = true

    /**
     * Acts only when the edit text is disabled, so calling it on an enabled field leaves colors
     * and icon untouched.
     */
    fun enableInput() {
        if (!editText.isEnabled) {
            editable = true
            editText.isEnabled = true
            endIconView.visibility = VISIBLE
            editText.setTextColor(ThemeColors.primaryTextColor)
            textInputLayout.setBackgroundColor(boxBackgroundColor)
            textInputLayout.setBoxBackgroundColor(boxBackgroundColor)
        }
    }

    /**
     * This is a no-op while the password toggle is active. A null length counts as non-empty and
     * leads to ClearState.
     */
    fun updateEndIconForLength(length: Int?) {
        if (textInputLayout.endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            return
        }
        when {
            // In a tooltip field an empty text hides the icon but keeps ToolTipState, so it
            // reappears when the field loses focus.
            state == ToolTipState && length == 0 -> endIconView.visibility = GONE
            state == EditState -> {}
            else -> {
                // For example, length 3 in DefaultState gives ClearState, and length 0 in
                // ClearState gives DefaultState again.
                state = when (length) {
                    0 -> DefaultState
                    else -> {
                        // Only a move from ToolTipState to ClearState marks the user as having
                        // typed.
                        if (state == ToolTipState) {
                            userHasTyped = true
                        }
                        ClearState
                    }
                }
            }
        }
    }

    /**
     * Only shows the inline error view and recolors the hint; it does not set an error on
     * textInputLayout, so hasError and isErrorShown are not affected.
     */
    fun showErrorStyle() {
        inlineErrorView.visibility = VISIBLE
        textInputLayout.defaultHintTextColor = toColorStateList(R.color.m4)
    }

    /**
     * Reads the error-enabled flag of the TextInputLayout, while hasError below checks whether
     * error text is set.
     */
    fun isErrorShown() = textInputLayout.isErrorEnabled

    fun setSingleLineInput() {
        editText.setSingleLine()
    }

    /** A one-line credential entry whose hint accessibility reads (the sign-in fields). */
    fun setupInput() {
        setSingleLineInput()
        installAccessibilityDelegate()
    }

    /** Shows the end icon of the current state. */
    fun setupEndIcon() = applyState(state)

    /**
     * Replaces the layout's accessibility delegate and turns off long press on the edit text.
     */
    fun installAccessibilityDelegate() {
        editText.isLongClickable = false
        textInputLayout.setTextInputAccessibilityDelegate(object : TextInputLayout.AccessibilityDelegate(textInputLayout) {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The node is reported as a TextView to accessibility services.
                info.setClassName(TextView::class.qualifiedName)
                // The hint is exposed only while text is present. For empty or null text the hint
                // text is "", so the hint is not read again next to an empty field.
                info.setHintText(
                    when (val textEntry = editText.text) {
                        null -> ""
                        else -> if (textEntry.isNotEmpty()) hint
                        else ""
                    }
                )
            }
        })
    }

    /**
     * Null input passes whatever the pattern is. The text watcher passes editable.toString(),
     * which is never null.
     */
    fun isAllowedInput(inputString: String?) = when {
        allowedRegEx == null -> true
        inputString == null -> true
        else -> InputValidator.matchesPattern(inputString, allowedRegEx!!)
    }

    /**
     * Appends to the existing filters. Repeated calls add duplicate instances; only setMaxLength
     * and clearErrorState remove filters by type.
     */
    fun addInputFilters(vararg filters: InputFilter) {
        editText.filters += filters
    }

    fun addTextWatcher(phoneNumberFormattingWatcher: MaskedEntryWatcher?) {
        editText.addTextChangedListener(phoneNumberFormattingWatcher)
    }

    /**
     * Returns before notifying or drawing once the Material password toggle is the end icon mode,
     * so all states become inert after enablePasswordToggle.
     */
    fun applyState(state: ViewState) {
        if (textInputLayout.endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            return
        }
        // Listeners are told before the icon changes, so a listener that reads view visibility
        // sees the previous icon.
        onStateChanged?.invoke(state)
        // The icon is made visible first so that each branch only needs to set the drawable;
        // DefaultState hides it again.
        endIconView.visibility = VISIBLE
        when (state) {
            is DefaultState -> endIconView.visibility = GONE
            is ClearState -> state.applyClearIcon(endIconView, editText)
            is ToolTipState -> state.applyToolTipIcon(endIconView)
            is ReadOnlyState -> {
            }
            is EditState -> {
                state.applyEditIcon(endIconView, editText)
                // Reads the hint and text at the moment of the state change; later text edits do
                // not refresh this description.
                editText.setContentDescription(
                    "$hint, ${
                        this@PncTextInputLayout.context.getString(R.string.m)
                    }, ${editText.text}",
                )
            }
            is LoadingState -> state.setLoadingState(
                editText = editText,
                loadingIndicator = loadingIndicator,
                drawableEnd = endIconView,
            )
            is CheckState -> {
                state.applyCheckIcon(endIconView)
            }
            is BiometricsState -> {
                state.applyBiometricIcon(endIconView)
            }
        }
    }

    /**
     * Adds another BlockAllInputFilter on each disallowed entry; clearErrorState removes every
     * instance at once.
     */
    fun addTextFilter() {
        addInputFilters(BlockAllInputFilter.INSTANCE)
    }

    fun isEditable() = editable

    /**
     * The description snapshots the current text. The non-editable branch also turns off clicks on
     * both the layout and the edit text, and passing true again does not turn them back on.
     */
    fun setEditableContentDescription(isEditable: Boolean = true) {
        if (isEditable) {
            editText.contentDescription =
                "${editText.text}, ${this@PncTextInputLayout.context.getString(R.string.m)}"
        } else {
            editText.contentDescription = "${editText.text}"
            textInputLayout.isClickable = false
            editText.isClickable = false
        }
    }

    fun clearText() {
        editText.text?.clear()
    }

    /**
     * Undoes both setInlineError and addTextFilter, including removing all BlockAllInputFilter
     * instances, but leaves hasInlineError set.
     */
    fun clearErrorState() {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = null
        editText.setTextColor(ThemeColors.primaryTextColor)
        textInputLayout.defaultHintTextColor = toColorStateList(R.color.k0)
        inlineErrorView.visibility = GONE
        editText.filters = editText.filters.filterNot { it is BlockAllInputFilter }.toTypedArray()
    }

    fun clearTextAndFocus() {
        clearText()
        editText.clearFocus()
    }

    /**
     * ColorStateList takes the first matching state set. A disabled box (negated state_enabled)
     * gets a stroke in the box background color, and an enabled box gets enabledStrokeColor.
     */
    fun setBoxStrokeColors() {
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled),
        )
        val colors = intArrayOf(
            boxBackgroundColor,
            ThemeColors.enabledStrokeColor,
        )
        val boxStrokeColor = ColorStateList(colorStates, colors)
        textInputLayout.setBoxStrokeColorStateList(boxStrokeColor)
    }

    /**
     * The clear runs after clearErrorState, so the watcher sees empty text with no error and
     * passes it on to the TextChangeListener.
     */
    fun resetInput() {
        clearErrorState()
        textInputLayout.isHintEnabled = true
        editText.text?.clear()
        textInputLayout.setHintTextColor(toColorStateList(R.color.k0))
        textInputLayout.setBoxStrokeColor(ThemeColors.enabledStrokeColor)
        // Moves the screen reader's focus to the field, in addition to any input focus.
        editText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    fun focusInput() {
        editText.requestFocus()
        editText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Turning off long press and selection together with the empty action mode callback keeps both
     * the context menu and the selection handles from appearing.
     */
    fun disableTextSelection() {
        editText.isLongClickable = false
        editText.setTextIsSelectable(false)
        // Suppresses the text selection action menu
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
    }

    /**
     * setTextIsSelectable also writes the focusable, clickable and long-clickable flags, so the
     * three assignments after it decide the final focusability, while long press stays off.
     */
    fun enableFocus() {
        editText.apply {
            setTextIsSelectable(true)
            setTextIsSelectable(false)
            isFocusableInTouchMode = true
            isFocusable = true
            isClickable = true
        }
    }

    fun selectAllText() {
        editText.selectAll()
    }

    /**
     * This is the single slot behind every listener alias below. Omitting onDefaultError sets the
     * error callback to null, so for example addAfterTextChangedListener drops an error callback
     * registered earlier.
     */
    fun setListeners(
        textDataChangeListener: TextChangeListener?,
        onDefaultError: (() -> Unit)? = null,
    ) {
        textChangeListener = textDataChangeListener
        defaultErrorCallback = onDefaultError
    }

    /** setListeners under the names its callers use. */
    @JvmOverloads
    fun setTextChangeListener(textDataChangeListener: TextChangeListener?, onDefaultError: (() -> Unit)? = null) =
        setListeners(textDataChangeListener, onDefaultError)

    /**
     * JvmOverloads gives Java callers a one-argument form that clears the error callback.
     */
    @JvmOverloads
    fun addTextChangeListener(textDataChangeListener: TextChangeListener?, onDefaultError: (() -> Unit)? = null) =
        setListeners(textDataChangeListener, onDefaultError)

    /* The forms' other ways of listening to the text; each hands on to setListeners. */
    fun setTextChangeListeners(afterTextChange: (Editable?) -> Unit, onErrorIconClick: () -> Unit) =
        setListeners({ afterTextChange(it) }, onErrorIconClick)

    /**
     * The Editable is turned into a String, so onText gets null only when the watcher receives a
     * null Editable.
     */
    fun setTextChangedListener(onText: (String?) -> Unit, onClear: () -> Unit) =
        setListeners({ onText(it?.toString()) }, onClear)

    fun addAfterTextChangedListener(afterTextChange: (Editable?) -> Unit) = setListeners({ afterTextChange(it) })

    fun setOnTextChanged(afterTextChange: (Editable?) -> Unit) = setListeners({ afterTextChange(it) })

    /**
     * The watcher is told of each change of this field's text; onInvalid runs on a disallowed entry.
     * Its formatting (a MaskedEntryWatcher formats the view it was made for) runs only where it is
     * added as a text watcher (addTextWatcher), not on every field it listens to.
     */
    fun <T> addValidatedTextWatcher(watcher: T, onInvalid: () -> Unit) where T : MaskedEntryWatcher, T : OnTextChangedListener {
        // This registers the watcher only as the text listener, replacing any earlier one; it is
        // not added to the edit text as a TextWatcher.
        setListeners({ watcher.onInputChanged(it) }, onInvalid)
    }

    /**
     * Adds a TextWatcher alongside the internal one rather than replacing it; repeated calls stack
     * watchers.
     */
    fun setEntryWatcher(watcher: MaskedEntryWatcher?) = addTextWatcher(watcher)

    fun resetInputState() = resetInput()

    fun clearInput() = clearText()

    fun requestInputFocus() = focusInput()

    /**
     * Unlike ReadOnlyState, this also makes the edit text unclickable.
     */
    fun makeReadOnly() {
        editText.isFocusable = false
        editText.isCursorVisible = false
        editText.isClickable = false
    }

    /**
     * The listener always reports the long press as consumed, so the default long press behavior
     * does not run.
     */
    fun blockLongClick() {
        editText.setOnLongClickListener { v ->
            consumeLongClick(v)
        }
    }

    fun setInlineError(@StringRes resId: Int) {
        setInlineError(context.getString(resId))
    }

    /**
     * Setting error text makes the Material layout show its error view, which the lookup below
     * depends on. The error icon is removed and the stroke takes the error color.
     */
    fun setInlineError(errorText: CharSequence?) {
        hasInlineError = true
        textInputLayout.setErrorIconDrawable(null)
        textInputLayout.error = errorText

        // Looks up Material's own error text view by its library id to adjust its padding and
        // visibility.
        val errorTextView = findViewById<AppCompatTextView>(MaterialR.id.textinput_error)
        errorTextView.setPadding(0, 0, 0, editText.paddingBottom)
        // With showInlineError false the error text stays hidden, but the error stroke color and
        // error state still apply.
        errorTextView.visibility = if (showInlineError) VISIBLE else GONE
        textInputLayout.setBoxStrokeErrorColor(toColorStateList(R.color.o4))
    }

    /**
     * Idempotent: a second call returns at once, so the content description set here is not
     * overwritten.
     */
    fun enablePasswordToggle() {
        if (textInputLayout.endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            return
        }
        textInputLayout.apply {
            isEndIconVisible = true
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            endIconContentDescription = endIconDescription
        }
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        // The custom end icon is hidden because the Material password toggle now takes that
        // position.
        endIconView.visibility = GONE
    }

    /**
     * DefaultState hides the custom end icon. The disabled background colors are applied last, so
     * they win over the colors set during setup.
     */
    fun disableInput() {
        editable = false
        editText.isEnabled = false
        state = DefaultState
        editText.setTextColor(ThemeColors.primaryTextColor)
        textInputLayout.setBackgroundColor(ThemeColors.disabledBackgroundColor)
        textInputLayout.setBoxBackgroundColor(ThemeColors.disabledBackgroundColor)
    }

    /**
     * Same enabled and state changes as disableInput, but without any color changes.
     */
    fun disableEditing() {
        editable = false
        editText.isEnabled = false
        state = DefaultState
    }

    /**
     * Every click on the custom end icon goes through onEndIconClicked, so the ClearState handling
     * runs before the external click listener.
     */
    private fun setEndIconImageViewProperties(typedArray: TypedArray) {
        endIconView.apply {
            contentDescription = typedArray.getText(R.styleable.PncTextInputLayout_endIconContentDescription)
            importantForAccessibility = endIconImportance
            setOnClickListener { v ->
                onEndIconClicked(v)
            }
        }
        // Enabled only after the initial state has been drawn, so from then on the custom icon
        // stays hidden and applyState returns early.
        if (typedArray.getBoolean(R.styleable.PncTextInputLayout_passwordToggleEnabled, false)) {
            enablePasswordToggle()
        }
    }

    /**
     * A value of 0 from these reads means the attribute is absent, and the matching setting is
     * skipped.
     */
    private fun setTextInputEditTextProperties(typedArray: TypedArray) {
        val allowCursor = typedArray.getBoolean(R.styleable.PncTextInputLayout_android_cursorVisible, true)
        val textSize = typedArray.getDimensionPixelSize(R.styleable.PncTextInputLayout_inputTextSize, 0)
        val maxLength = typedArray.getInt(R.styleable.PncTextInputLayout_android_maxLength, 0)
        val imeOption = typedArray.getInt(R.styleable.PncTextInputLayout_android_imeOptions, 0)
        // When the attribute is absent, the fallback value of 144 is passed to setInputType
        // unchanged.
        val inputType = typedArray.getInt(R.styleable.PncTextInputLayout_android_inputType, 144)
        val capitalizeFirst = typedArray.getBoolean(R.styleable.PncTextInputLayout_capitalizeFirst, true)
        val defaultEditText = typedArray.getString(R.styleable.PncTextInputLayout_android_text)

        editText.apply {
            // When the attribute is absent, capitalizeFirst is true, so by default the first
            // character is capitalized.
            if (capitalizeFirst) {
                addInputFilters(CapitalizeFirstInputFilter.INSTANCE)
            }
            if (textSize != 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            if (imeOption != 0) {
                imeOptions = imeOption
            }
            // Goes through setMaxLength so that only one LengthLimitFilter exists.
            if (maxLength != 0) {
                this@PncTextInputLayout.setMaxLength(maxLength)
            }
            if (inputType != 0) {
                setInputType(inputType)
            }
            importantForAccessibility = inputImportance
            // Routes every IME action to onEditorAction, which always reports it as handled.
            setOnEditorActionListener { v, actionId, event ->
                onEditorAction(v, actionId, event)
            }
            // Installed before the default text is set, so setText at the end of this block
            // already passes through validation.
            addTextChangedListener(
                object : TextWatcherAdapter() {
                    override fun afterTextChanged(editable: Editable?) {
                        super.afterTextChanged(editable)
                        // The icon follows the text only while focused; changes made in code to an
                        // unfocused field leave the icon state alone.
                        if (hasFocus()) {
                            updateEndIconForLength(editable?.length)
                        }
                        when {
                            // On a disallowed entry the text listener is not called. Input is
                            // blocked through the added filter, and the error text and callback
                            // follow.
                            !isAllowedInput(editable.toString()) -> {
                                addTextFilter()
                                setInlineError(this@apply.context.getString(R.string.K))
                                defaultErrorCallback?.invoke()
                            }
                            else -> {
                                // For example, after any setInlineError call, typing "ab" keeps
                                // the error shown, and clearing the field to "" removes it.
                                if (!hasInlineError || editable != null && editable.isEmpty()) {
                                    clearErrorState()
                                }
                                textChangeListener?.onTextChanged2(editable)
                            }
                        }
                    }
                },
            )
            // This replaces any focus listener set on the edit text; external callers register
            // through setFocusChangeListener instead.
            onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(this, v, hasFocus)
            }
            isCursorVisible = allowCursor
            // A null or empty default text is skipped, so the watcher does not fire for it.
            if (!defaultEditText.isNullOrEmpty()) {
                setText(defaultEditText)
            }
        }
    }

    /**
     * The setBackgroundColor and setBoxBackgroundColor calls come before the editable check, so
     * disableInput can replace them with the disabled color.
     */
    private fun setTextInputLayoutProperties(typedArray: TypedArray) {
        textInputLayout.apply {
            contentDescription = typedArray.getText(R.styleable.PncTextInputLayout_android_contentDescription)
            hint = typedArray.getString(R.styleable.PncTextInputLayout_android_hint)
            prefixText = typedArray.getString(R.styleable.PncTextInputLayout_prefixText)
            // Turning the delegate on here also sets endIconImportance to NO, which the later end
            // icon setup applies.
            if (typedArray.getBoolean(R.styleable.PncTextInputLayout_accessibilityDelegateEnabled, false)) {
                installAccessibilityDelegate()
                endIconImportance = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            isEndIconVisible = false
            setBoxBackgroundColor(boxBackgroundColor)
            // Stroke colors are set only when the attribute asks for them; otherwise the Material
            // defaults remain.
            if (typedArray.getBoolean(R.styleable.PncTextInputLayout_boxStrokeEnabled, false)) {
                setBoxStrokeColors()
            }
            setBackgroundColor(boxBackgroundColor)
            // Relies on editable having been read from the attributes before this method runs in
            // init.
            if (!editable) {
                disableInput()
            }
        }
    }

    /**
     * The hint lives only on textInputLayout. This class has no backing field for it.
     */
    var hint: CharSequence?
        get() = textInputLayout.hint
        @JvmName("assignHint") set(value) {
            textInputLayout.hint = value
        }

    /** The same members in the form the Kotlin callers write them (setHint(...), setAllowedRegEx(...), setOnStateChanged { }). */
    fun setHint(value: CharSequence?) {
        hint = value
    }

    fun setAllowedRegEx(regex: String?) {
        allowedRegEx = regex
    }

    fun setOnStateChanged(listener: ((ViewState) -> Unit)?) {
        onStateChanged = listener
    }

    /** Whether the field shows an error now. */
    fun hasError() = textInputLayout.error != null

    /** The input's length limit (0 when none is set), as a property for Kotlin callers. */
    var maxLength: Int
        get() = editText.filters.filterIsInstance<LengthLimitFilter>().lastOrNull()?.max ?: 0
        /**
         * Delegates to setMaxLength, so assigning 0 installs a zero-length filter rather than
         * removing the limit.
         */
        @JvmName("assignMaxLength") set(value) = setMaxLength(value)

    /**
     * These explicit Java-style accessors are why the Kotlin properties below need JvmName, to
     * keep their JVM signatures from clashing.
     */
    fun getSelectionStart() = editText.selectionStart
    fun getText() = editText.text?.toString()

    /** The entered text as Kotlin callers read and write it (getText/setText above for Java). */
    var text: String?
        @JvmName("readText") get() = getText()
        /**
         * Setting null passes null to the edit text, which shows empty text.
         */
        @JvmName("assignText") set(value) = setText(value)

    var inputType: Int
        get() = editText.inputType
        @JvmName("assignInputType") set(value) = setInputType(value)

    var endIconContentDescription: String?
        get() = textInputLayout.endIconContentDescription?.toString()
        @JvmName("assignEndIconContentDescription") set(value) = setEndIconContentDescription(value)

    var pncTextInputLayoutEndIconContentDescription: CharSequence?
        get() = endIconView.contentDescription
        /**
         * Null is stored as "", so reading back gives an empty description rather than null.
         */
        @JvmName("assignPncTextInputLayoutEndIconContentDescription") set(value) =
            setPncTextInputLayoutEndIconContentDescription(value ?: "")
    fun geteditText() = editText
    fun setText(charSequence: CharSequence?) {
        editText.setText(charSequence)
    }

    /**
     * importantForAutofill exists only from API 26, so callers must check the version first.
     */
    @RequiresApi(26)
    fun setAutoFill(impForAutoFill: Boolean) {
        editText.importantForAutofill = when (impForAutoFill) {
            true -> IMPORTANT_FOR_AUTOFILL_YES
            false -> IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    /**
     * Each call installs a new delegate on the end icon, replacing the previous one; the flag is
     * captured at call time.
     */
    fun setEndIconClickable(isAllowClickable: Boolean) {
        ViewCompat.setAccessibilityDelegate(
            endIconView,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (isAllowClickable) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                        info.setRoleDescription(context.getString(R.string.h))
                    } else {
                        // When not clickable, the role description is set to a single space and
                        // the click action is removed, so no click is announced.
                        info.setRoleDescription(" ")
                        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    }
                    info.setClickable(isAllowClickable)
                }
            },
        )
    }

    fun setEndIconContentDescription(contentDescription: String?) {
        textInputLayout.endIconContentDescription = contentDescription
    }

    fun setFocusChangeListener(focusChangeListener: FocusChangeListener?) {
        this.focusChangeListener = focusChangeListener
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setInputType(inputType: Int) {
        editText.setInputType(inputType)
    }

    /**
     * Shows or hides the loading indicator without assigning state, so onStateChanged is not
     * called and the state stays the same.
     */
    fun setIsLoading(enable: Boolean) {
        LoadingState(enable).setLoadingState(
            editText = editText,
            loadingIndicator = loadingIndicator,
            drawableEnd = endIconView,
        )
    }

    /**
     * Removes every LengthLimitFilter and appends one new one, so the maxLength getter always
     * finds at most one.
     */
    fun setMaxLength(maxLength: Int) {
        editText.filters = editText.filters
            .filterNot { it is LengthLimitFilter }
            .toTypedArray()
            .plus(LengthLimitFilter(maxLength))
    }

    fun setMaxLines(maxLine: Int) {
        editText.maxLines = maxLine
    }

    fun setOnEditorActionListener(actionListener: EditorActionListener?) {
        editorActionListener = actionListener
    }

    fun setOnStateViewClickListener(onClickListener: OnClickListener?) {
        stateViewClickListener = onClickListener
    }

    /**
     * The same listener also becomes the end icon's external click listener, replacing any from
     * setOnStateViewClickListener.
     */
    fun setOnTextInputLayoutClickListener(onClickListener: OnClickListener?) {
        textInputLayout.setOnClickListener(onClickListener)
        editText.setOnClickListener(onClickListener)
        stateViewClickListener = onClickListener
    }

    /**
     * Sets the description on both the custom icon and the Material end icon, so it is right
     * whichever of the two is showing.
     */
    fun setPncTextInputLayoutEndIconContentDescription(charSequence: CharSequence) {
        endIconView.contentDescription = charSequence
        textInputLayout.endIconContentDescription = charSequence
    }

    fun setSelectAllOnFocusInputText(selectAllOnFocus: Boolean) {
        editText.setSelectAllOnFocus(selectAllOnFocus)
    }

    /**
     * The index must lie within the current text length, or EditText throws an
     * IndexOutOfBoundsException.
     */
    fun setSelection(index: Int) {
        editText.setSelection(index)
    }
}
