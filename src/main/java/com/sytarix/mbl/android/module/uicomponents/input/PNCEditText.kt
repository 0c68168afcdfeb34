/*
 * A composite text field: a layout inflated into this ConstraintLayout holds a MaskingEditText, a
 * trailing state icon, an inline error view with a divider and an inline loading indicator, and
 * most public methods forward straight to the inner input. The State2 hierarchy decides what the
 * trailing icon shows and what a tap on it does. Assigning `state` runs updateStateView to draw
 * the icon, and onStateViewClicked reacts to taps according to the current state. Styled XML
 * attributes are read once during construction, after the child views are looked up, so they can
 * configure those children. Error display and loading sit beside the state: applyErrorState
 * recolours the text and shows or hides the message, while a Loading instance swaps the input for
 * the dots indicator.
 */
package com.sytarix.mbl.android.module.uicomponents.input

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sytarix.mbl.android.module.uicomponents.R
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView
import SelvoFen.Helpers.KeyboardUtils
import SelvoFen.Helpers.KeyboardUtils2
import SelvoFen.accessibility.DrawableUtils
import SelvoFen.accessibility.FocusHighlight
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.ViewUtil
import SelvoFen.theme2.getColorAttr
import SelvoFen.text.TextWatcherAdapter

/**
 * Every constructor ends in initView, so the child views and attributes are in place before any
 * public method can be called.
 */
open class PNCEditText : ConstraintLayout {
    val isEditTextMasked: Boolean
        get() = editText.masked

    /**
     * Each subclass holds the icon and tap behaviour for one mode of the trailing icon. The
     * objects are shared singletons, while PasswordToggle, Biometric and Loading are classes
     * because each instance carries its own data.
     */
    sealed class State2 {
        object None : State2()
        object Clear : State2() {
            fun setClearIcon(imageView: ImageView) {
                this.setIcon(imageView, R.drawable.ic_clear)
            }
        }

        class PasswordToggle : State2() {
            /**
             * Tracks which icon is showing, and with it whether the text is hidden; a fresh
             * instance starts at the visible icon.
             */
            private var iconResId = R.drawable.ic_password_toggle_visible
            /**
             * Each call inverts the current mode. From the visible icon it switches to the hidden
             * icon with PasswordTransformationMethod, otherwise back to the visible icon with
             * HideReturnsTransformationMethod, and this includes the call made when the state is
             * assigned.
             */
            fun togglePasswordVisibility(imageView: ImageView, editText: MaskingEditText) {
                val transformation: TransformationMethod
                if (iconResId == R.drawable.ic_password_toggle_visible) {
                    iconResId = R.drawable.ic_password_toggle_hidden
                    transformation = PasswordTransformationMethod.getInstance()
                } else {
                    iconResId = R.drawable.ic_password_toggle_visible
                    transformation = HideReturnsTransformationMethod.getInstance()
                }
                editText.transformationMethod = transformation
                // The cursor is placed again at the end of the text after the transformation
                // changes; null or empty text gives position 0.
                editText.setSelection(editText.text?.length ?: 0)
                this.setIcon(imageView, iconResId)
            }
        }

        class Biometric(val listener: ActionListener? = null) : State2() {
            fun setBiometricIcon(imageView: ImageView) {
                val context = imageView.context
                this.setIcon(imageView, if (hasFaceId(context)) R.drawable.ic_face_id else R.drawable.ic_fingerprint)
            }

            /**
             * The face feature is checked only on API 29 (Q) and later; older devices, and devices
             * without it, get the fingerprint icon.
             */
            fun hasFaceId(context: Context): Boolean {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
            }
        }

        object Alert : State2() {
            fun setAlertIcon(imageView: ImageView) {
                this.setIcon(imageView, R.drawable.ic_alert)
            }
        }

        /**
         * isLoading picks the branch of updateLoading; showLoading and setIsLoading build a new
         * instance for each call.
         */
        class Loading(val isLoading: Boolean) : State2() {
            fun updateLoading(
                editText: MaskingEditText,
                loadingIndicator: InlineLoadingIndicator,
                drawableEnd: ImageView,
                numberOfDots: Int = editText.length()
            ) {
                if (isLoading) {
                    loadingIndicator.setNumberOfDots(numberOfDots)
                    loadingIndicator.visibility = VISIBLE
                    // INVISIBLE rather than GONE keeps the input's space in the layout while the
                    // indicator is drawn in its place.
                    editText.visibility = INVISIBLE
                    drawableEnd.visibility = GONE
                } else {
                    // This branch leaves drawableEnd hidden; setIsLoading brings the state icon
                    // back afterwards.
                    loadingIndicator.visibility = GONE
                    editText.visibility = VISIBLE
                }
            }

        }

        object ReadOnly : State2() {
            /**
             * Shows the edit icon and disables the input, which stays disabled until a tap on the
             * icon runs enableEditing.
             */
            fun setReadOnlyIcon(imageView: ImageView, editText: MaskingEditText) {
                this.setIcon(imageView, R.drawable.ic_read_only_edit)
                with(editText) {
                    isEnabled = false
                    setSelectAllOnFocus(false)
                }
            }

            /**
             * Reverses setReadOnlyIcon and also makes the input focusable in touch mode, with the
             * cursor after any existing text.
             */
            fun enableEditing(editText: MaskingEditText) {
                with(editText) {
                    isEnabled = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                    setSelection(text?.length ?: 0)
                }
            }
        }

        object Action2 : State2() {
            fun setAction2Icon(imageView: ImageView) {
                this.setIcon(imageView, R.drawable.ic_action)
                // ImageView keeps a single colour filter, so this replaces the one applyAttributes
                // set on the state view and multiplies the icon's pixels by the action tint.
                imageView.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(
                        imageView.context,
                        R.color.pnc_edit_text_action_icon_tint
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }

        /**
         * Loads the icon resource tinted with the common icon colour and puts it on the given
         * view; every subclass draws its icon through here.
         */
        protected fun setIcon(imageView: ImageView, iconResId: Int) {
            val context = imageView.context
            val drawable = DrawableUtils.tintResourceDrawable(
                context,
                iconResId,
                androidx.core.content.ContextCompat.getColor(context, R.color.pnc_edit_text_icon_tint)
            )!!
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * The callback type carried by State2.Biometric.
     */
    interface ActionListener {
        fun onAction()
    }

    /**
     * Setting it only recolours the text, since applyErrorState runs with showErrorText false;
     * showError is the route that also shows the message.
     */
    var isError = false
        set(value) {
            field = value
            applyErrorState(value)
        }
    /**
     * Only initView assigns it, from the inflated layout.
     */
    lateinit var editText: MaskingEditText
        private set
    private lateinit var inlineErrorView: InlineErrorView
    private lateinit var stateView: ImageView
    /**
     * Read from the sidebar attribute; gates sidebar.show on touch and when leaving read-only
     * mode.
     */
    private var sidebarEnabled = false

    private lateinit var errorDivider: ImageView
    private lateinit var inlineLoadingIndicator: InlineLoadingIndicator
    /**
     * The FocusHighlight is built and enabled on first use, whether by drawing, touch or
     * toggleSidebar, rather than during construction.
     */
    private val sidebar by lazy { FocusHighlight(this).enable() }

    /**
     * The initial None is stored without running the setter, so no icon work happens until
     * applyAttributes assigns the XML state.
     */
    var state: State2 = State2.None
        set(value) {
            field = value
            updateStateView(value)
        }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * Order matters: applyAttributes assigns `state`, whose setter uses stateView and editText, so
     * every findViewById lookup must come first.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.pnc_edit_text, this)
        editText =
            view.findViewById<MaskingEditText>(R.id.pnc_edit_text_input)
        inlineErrorView =
            view.findViewById<InlineErrorView>(R.id.pnc_edit_text_error)
        errorDivider =
            view.findViewById<ImageView>(R.id.pnc_edit_text_error_divider)
        stateView =
            view.findViewById<ImageView>(R.id.pnc_edit_text_state_view)
        inlineLoadingIndicator =
            view.findViewById<InlineLoadingIndicator>(R.id.pnc_edit_text_loading_indicator)
        applyAttributes(context, attrs)
    }

    /**
     * Maps the XML state integer: 1 Clear, 2 Alert, 3 ReadOnly, 5 Action2; any other value,
     * including the default 0, gives None. PasswordToggle, Biometric and Loading need an instance,
     * so they can only be set from code.
     */
    fun toState(code: Int): State2 {
        return when (code) {
            1 -> State2.Clear
            2 -> State2.Alert
            3 -> State2.ReadOnly
            5 -> State2.Action2
            else -> State2.None
        }
    }

    private fun updateStateView(state: State2) {
        // Made visible first so each branch only has to draw its icon; None hides it again, and
        // for Loading updateLoading sets it GONE.
        stateView.visibility = VISIBLE
        when (state) {
            is State2.Clear -> {
                state.setClearIcon(stateView)
            }
            is State2.Alert -> state.setAlertIcon(stateView)
            is State2.Action2 -> state.setAction2Icon(stateView)
            is State2.PasswordToggle -> {
                // Assigning a PasswordToggle therefore flips it once on entry, so a new toggle
                // starts with the hidden icon and masked text.
                state.togglePasswordVisibility(stateView, editText)
            }
            is State2.Biometric -> {
                state.setBiometricIcon(stateView)
            }
            is State2.Loading -> state.updateLoading(editText, inlineLoadingIndicator, stateView)
            is State2.ReadOnly -> state.setReadOnlyIcon(stateView, editText)
            is State2.None -> {
                stateView.visibility = GONE
            }
        }
    }


    fun setStateViewOnClickListener(onClickListener: OnClickListener) {
        stateView.setOnClickListener(onClickListener)
    }

    /**
     * Shows or hides the FocusHighlight, creating it on the first call.
     */
    fun toggleSidebar(activate: Boolean) {
        if (activate) sidebar.show() else sidebar.hide()
    }

    val editTextId: Int
        get() = editText.id

    fun addTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    @Suppress("unused")
    fun clearEditText() {
        editText.text?.clear()
        // After emptying the text, accessibility focus is requested on the input, so a screen
        // reader moves to the now empty field.
        editText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /* The same calls under the names the entry fields use. */
    fun clearText() = clearEditText()

    /** The text shows as dots behind the show/hide toggle; the field's text stays what was typed. */
    fun enableMasking() {
        // Assigning the state runs togglePasswordVisibility once, turning the new toggle to its
        // hidden icon and applying PasswordTransformationMethod.
        state = State2.PasswordToggle()
    }

    fun focusAndShowKeyboard() = focusEditText()

    fun setCharacterLimit(maxLength: Int) = setFilters(maxLength)

    fun clearInput() = clearEditText()

    fun setInputText(text: String?) = setText(text)

    fun addEditTextListener(textWatcher: TextWatcher) = addTextWatcher(textWatcher)

    /** Drops the error shown by an earlier validation. */
    fun resetValidation() = clearError()

    /** Back to the field's default look: no error and no state icon. */
    fun applyDefaults() {
        applyErrorState(false)
        // Goes through the state setter, which hides the state icon.
        state = State2.None
    }

    /** A tap on the state icon, as the icon's own click listener handles it. */
    fun handleStateViewClick() = onStateViewClicked()

    /** The e-mail input style: e-mail address keyboard, no auto-capitalisation, correction or suggestions. */
    fun applyEmailStyle() {
        setInputType(
            android.text.InputType.TYPE_CLASS_TEXT or
                android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        // Changing the input type can switch the typeface; the default one is kept.
        setTypeface(Typeface.DEFAULT)
    }

    /** Shows the current state's icon again and redraws the field. */
    fun refresh() {
        // A PasswordToggle is not passed to updateStateView, since that would flip the masking
        // again; its icon is only made visible.
        if (state is State2.PasswordToggle) stateView.visibility = VISIBLE else updateStateView(state)
        invalidate()
    }

    fun clearEditFocus() {
        editText.clearFocus()
    }

    fun resetFocus() = clearEditFocus()

    /** The field ready for new input: its default look, no error and no state icon. */
    fun prepareInput() = applyDefaults()

    fun applyDefaultStyle() = applyDefaults()

    @Suppress("unused")
    fun showError(text: String) {
        // The message is stored first because applyErrorState reads it back from
        // inlineErrorView.text when showErrorText is true.
        inlineErrorView.setText(text)
        applyErrorState(true, true)
    }


    @SuppressLint("InlinedApi")
    fun removePasteMenu() {
        ViewUtil.removePasteMenuItem(editText)
    }

    @Suppress("unused")
    fun clearError() {
        applyErrorState(false)
    }

    @Suppress("unused")
    fun hideLoading() = setIsLoading(false)

    /**
     * The inner input's hint, or null when it has none.
     */
    val hint: CharSequence?
        @Suppress("unused")
        get() = if (editText.hint != null) editText.hint else null

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PNCEditText)
        // -1 marks an absent dimension; setTextSize and the padding check below skip it.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.PNCEditText_textSize, -1)
        val padding = typedArray.getDimensionPixelSize(R.styleable.PNCEditText_padding, -1)
        val hintText = typedArray.getString(R.styleable.PNCEditText_hint)
        val errorText = typedArray.getString(R.styleable.PNCEditText_error)
        // FLAG_ZERO marks an absent integer: a maxLength of 0 adds no filter, an inputType of 0
        // leaves the input type alone, and 0 is passed to setImeOptions as it is.
        val maxLength = typedArray.getInt(R.styleable.PNCEditText_maxLength, FLAG_ZERO)
        val inputType = typedArray.getInt(R.styleable.PNCEditText_inputType, FLAG_ZERO)
        val imeSource = typedArray.getInt(R.styleable.PNCEditText_imeOptions, FLAG_ZERO)
        val gravity = typedArray.getInt(R.styleable.PNCEditText_android_gravity, Gravity.START)
        val hintGravity = typedArray.getInt(R.styleable.PNCEditText_hintGravity, FLAG_ZERO)
        val color = androidx.core.content.ContextCompat.getColor(context, R.color.pnc_edit_text_hint)
        val hintColor = typedArray.getColor(R.styleable.PNCEditText_hintColor, color)
        // Runs the state setter, so the icon for the XML state is drawn here, during construction.
        state = toState(typedArray.getInt(R.styleable.PNCEditText_state, FLAG_ZERO))
        sidebarEnabled = typedArray.getBoolean(R.styleable.PNCEditText_sidebar, false)
        val accessibile = typedArray.getBoolean(R.styleable.PNCEditText_isAccessible, true)

        // With isAccessible false, screen readers skip the state icon.
        if (!accessibile) {
            stateView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // Every attribute has been read above; the TypedArray must not be touched after recycle.
        typedArray.recycle()
        setTextSize(textSize)
        if (padding != -1) {
            editText.setPadding(padding, padding, padding, padding)
            stateView.setPadding(padding, padding, padding, padding)
        }
        editText.hint = hintText
        setHintColor(hintColor)
        setFilters(maxLength)
        setGravity(gravity)
        setLoadingIndicatorGravity(hintGravity)
        if (inputType != FLAG_ZERO) {
            setInputType(inputType)
            // As in applyEmailStyle, the default typeface is restored after a custom input type is
            // applied.
            setTypeface(Typeface.DEFAULT)
        }
        setImeOptions(imeSource)
        inlineErrorView.text = errorText
        stateView.setColorFilter(
            getColorAttr(
                context,
                R.attr.pncEditTextStateIconColor,
                ThemeColors.colorIcon
            )
        )
        // Every icon tap goes through onStateViewClicked, so the reaction follows the state
        // current at tap time; setStateViewOnClickListener replaces this listener.
        stateView.setOnClickListener { onStateViewClicked() }
        // Returning false lets the input still handle the touch for cursor and keyboard. A tap that
        // first focuses the input gets no click from the input itself, so performClick runs only
        // on that tap's release. sidebar.show repeats during a gesture.
        editText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP && !v.isFocused) {
                v.performClick()
            }
            if (editText.isEnabled && sidebarEnabled) {
                sidebar.show()
            }
            false
        }
    }

    /**
     * Clear empties the field, PasswordToggle flips the masking, ReadOnly becomes an editable
     * field and Action2 shows the sidebar; every other state ignores the tap.
     */
    private fun onStateViewClicked() {
        when (state) {
            is State2.Clear -> clearEditText()
            is State2.PasswordToggle -> (state as State2.PasswordToggle).togglePasswordVisibility(
                stateView,
                editText
            )
            is State2.ReadOnly -> {
                (state as State2.ReadOnly).enableEditing(editText)
                if (sidebarEnabled) {
                    sidebar.show()
                }
                setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.pnc_edit_text_editing_background))
                // The state setter swaps the read-only icon for the clear icon, so the next tap
                // clears text instead of entering this branch again.
                state = State2.Clear
                KeyboardUtils2.setKeyboardVisible(context, true)
            }
            is State2.Action2 -> {
                // Unlike the ReadOnly branch and the touch listener, this shows the sidebar
                // whatever sidebarEnabled holds.
                toggleSidebar(true)
            }
            else -> {
            }
        }
    }

    /**
     * Only the value 1 changes anything: it strips the padding from the input and the indicator
     * and re-anchors the indicator by its end to the input's end, dropping its start constraint.
     * Any other value, including the default 0, keeps the layout from XML.
     */
    private fun setLoadingIndicatorGravity(gravity: Int) {
        if (gravity == 1) {
            removePadding()
            val constraintSet = ConstraintSet()
            // clone copies the current constraints of this layout's children, so applying the set
            // changes only the indicator's constraints.
            constraintSet.clone(this)
            constraintSet.clear(R.id.pnc_edit_text_loading_indicator, ConstraintSet.START)
            constraintSet.connect(
                R.id.pnc_edit_text_loading_indicator, ConstraintSet.END,
                R.id.pnc_edit_text_input, ConstraintSet.END
            )
            constraintSet.applyTo(this)
        }
    }

    private fun removePadding() {
        editText.setPadding(0, 0, 0, 0)
        inlineLoadingIndicator.setPadding(0, 0, 0, 0)
    }

    @Suppress("unused")
    fun removeTextWatcher(textWatcherAdapter: TextWatcherAdapter) {
        editText.removeTextChangedListener(textWatcherAdapter)
    }

    fun focusEditText() {
        editText.requestFocus()
        KeyboardUtils2.showKeyboard(context, editText, false)
    }

    /**
     * With errorEnabled true and showErrorText false only the text colour changes, so a message
     * already shown is neither shown again nor hidden. With errorEnabled false the colour, divider
     * and message are all reset together.
     */
    fun applyErrorState(errorEnabled: Boolean, showErrorText: Boolean = false) {
        if (errorEnabled) {
            // Goes through this class's setTextColor, which colours the inner input.
            this.setTextColor(ThemeColors.colorError)
            if (showErrorText) {
                errorDivider.visibility = VISIBLE
                inlineErrorView.showErrorMessage(inlineErrorView.text)
            }
        } else {
            this.setTextColor(ThemeColors.colorText)
            errorDivider.visibility = GONE
            inlineErrorView.hideError()
        }
    }

    @Suppress("unused")
    fun moveCursorToEnd() {
        // Places the cursor after the last character; empty text gives position 0.
        setSelection(editText.length())
    }

    fun setHint(@StringRes hintText: Int) {
        editText.hint = context.getString(hintText)
    }

    fun setHint(hintText: String) {
        editText.hint = hintText
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun setText(stringBuilder: StringBuilder?) {
        editText.setText(stringBuilder)
    }

    fun setSingleLineMode() {
        editText.setSingleLine()
    }

    fun getText(): Editable {
        return editText.text!!
    }

    fun showLoading(numberOfDots: Int) {
        // Uses a transient Loading(true) without assigning `state`, so the state and its tap
        // behaviour stay as they were; setIsLoading(false) undoes it.
        State2.Loading(true).updateLoading(editText, inlineLoadingIndicator, stateView, numberOfDots)
    }

    val selectionStart: Int
        get() = editText.selectionStart

    fun setMasked(mask: Boolean) {
        editText.setMasked(mask)
    }

    val imageStateView: ImageView
        get() = stateView

    val unmaskedText: CharSequence
        get() = editText.unmaskedText

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        sidebar.draw(canvas)
    }

    /**
     * super runs any attached click listener; the click is then reported as handled in every case.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun setContentDescriptionForClearStateView(hintDescription: String) {
        // Joins the resource string and the description with one space: if the resource reads
        // "Erase" and the description is "Email", the result is "Erase Email".
        stateView.contentDescription = String.format(
            "%s %s",
            context.resources.getString(R.string.erase_text),
            hintDescription
        )
    }

    fun setContentDescriptionForEditStateView(hintDescription: String) {
        stateView.contentDescription = String.format(
            "%s %s",
            context.resources.getString(R.string.edit_text),
            hintDescription
        )
    }

    fun setEllipsize(ellipsize: TextUtils.TruncateAt) {
        editText.setEllipsize(ellipsize)
    }

    override fun setEnabled(enabled: Boolean) {
        // Passed on to the inner input so disabling the container also stops typing.
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    fun setFilters(maxLength: Int) {
        // A maxLength of zero or less leaves the existing filters; a positive one replaces the
        // whole filter array with the single length filter.
        if (maxLength > 0) {
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setFocusNextListener(runnable: Runnable) {
        KeyboardUtils.setOnEditorDoneAction(editText, runnable)
    }

    fun setGravity(gravity: Int) {
        editText.setGravity(gravity)
        // The indicator gets the same gravity, keeping the dots aligned the way the text they
        // replace was.
        inlineLoadingIndicator.setGravity(gravity)
    }

    fun setHintColor(color: Int) {
        editText.setHintTextColor(color)
    }

    fun setImeOptions(imeOptions: Int) {
        editText.setImeOptions(imeOptions)
    }

    fun setInputType(inputType: Int) {
        editText.setInputType(inputType)
    }

    fun setIsLoading(loading: Boolean) {
        State2.Loading(loading).updateLoading(editText, inlineLoadingIndicator, stateView)
        // updateLoading(false) does not bring the icon back, so here it returns only when a state
        // other than None is set.
        if (!loading) stateView.visibility = if (state is State2.None) GONE else VISIBLE
    }


    fun setLines(numberOfLines: Int) {
        editText.setLines(numberOfLines)
    }


    fun setMaxLines(maxLines: Int) {
        editText.setMaxLines(maxLines)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // Installed on both views, the same listener fires whether a tap lands on the container or
        // on the input.
        super.setOnClickListener(onClickListener)
        editText.setOnClickListener(onClickListener)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener)
    }

    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        super.setOnFocusChangeListener(onFocusChangeListener)
        // The listener receives whichever view changed focus, the container or the inner input.
        editText.onFocusChangeListener = onFocusChangeListener
    }

    fun setOnMaskedChangeListener(onMaskedChangeListener: MaskingEditText.OnMaskedChangeListener) {
        editText.setOnMaskedChangeListener(onMaskedChangeListener)
    }

    fun setRawInputType(inputType: Int) {
        editText.setRawInputType(inputType)
    }

    fun setSelection(position: Int) {
        editText.setSelection(position)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setTextSize(size: Int) {
        // -1 means not set, as applyAttributes passes for an absent attribute; other sizes are
        // taken as pixels.
        if (size != -1) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }

    fun setTransformationMethod(method: PasswordTransformationMethod) {
        editText.setTransformationMethod(method)
    }

    fun setTypeface(typeface: Typeface) {
        editText.setTypeface(typeface)
    }

    companion object {
        /**
         * The default for integer attributes that are not set in XML.
         */
        const val FLAG_ZERO = 0
        const val FLAG_ONE = 1
    }
}
