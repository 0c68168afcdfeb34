/*
 * Shows a labelled accordion row with a hint line, two sub-text lines, a divider, a chevron, an
 * inline error and an optional loading indicator, and fills them in as a HintableField for a
 * chosen accordion item. XML attributes set the default label and sub-texts when the view is
 * built. setSelection then moves the default label up into the hint line and shows the item's
 * label and sub-texts, and clearSelection puts the default label back and hides the secondary
 * lines. The defaultLabelText field is shared by setSelection, setErrorText, setLabelText,
 * updateLabel and clearSelection. Error styling is split between applyErrorState, which handles
 * padding, hint colour and the inline message, and setError, which handles text and divider
 * colours.
 */
package com.sytarix.mbl.android.module.uicomponents.accordion

import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.TypefaceStyle
import SelvoFen.accessibility.ViewUtil
import SelvoFen.accordion2.HintableField
import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.theme2.getColorAttr
import com.sytarix.mbl.android.module.uicomponents.R
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class PncAccordionDefaultSelectionView<T> @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), HintableField<SelectableAccordionItem<T>> {

    private lateinit var labelView: EllipsizeTextView
    private lateinit var hintTextView: EllipsizeTextView
    private lateinit var subTextView: EllipsizeTextView
    private lateinit var subTextView2: EllipsizeTextView
    private lateinit var defaultDividerView: View
    private lateinit var chevronIcon: ImageView
    private lateinit var inlineerror: InlineErrorView
    private lateinit var rootView: LinearLayout
    /**
     * Nullable and only reached through safe calls, so the show and hide calls do nothing when the
     * layout has no indicator.
     */
    private var loadingIndicator: InlineLoadingIndicator? = null
    private lateinit var sublayout: View
    /**
     * Holds the last item passed to setSelection; it is null before any selection and after
     * clearSelection.
     */
    private var selection: SelectableAccordionItem<T>? = null
    /**
     * Starts as the XML label attribute, or null if that attribute is absent; it is shown again as
     * the hint once an item is selected, and restored as the label on clear.
     */
    private var defaultLabelText: String? = null

    init {
        // Sets every lateinit view; any member that touches a view before this runs would throw
        // UninitializedPropertyAccessException.
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // inflate attaches the layout to this view, so each lookup below needs its id to exist in
        // that layout.
        inflate(context, R.layout.pnc_accordion_default_selection_view, this)
        labelView = findViewById(R.id.accordion_label)
        hintTextView = findViewById(R.id.accordion_hint)
        subTextView = findViewById(R.id.accordion_sub_text)
        subTextView2 = findViewById(R.id.accordion_sub_text_2)
        inlineerror = findViewById(R.id.accordion_inline_error)
        defaultDividerView = findViewById(R.id.accordion_divider)
        chevronIcon = findViewById(R.id.accordion_chevron)
        rootView = findViewById(R.id.accordion_root)
        loadingIndicator = findViewById(R.id.accordion_loading_indicator)
        sublayout = findViewById(R.id.accordion_sublayout)

        // Get custom attributes
        val typedArray: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PncAccordionDefaultSelectionView
            )
        // getString returns null for an attribute that is not set, which leaves the matching
        // TextView empty.
        defaultLabelText =
            typedArray.getString(R.styleable.PncAccordionDefaultSelectionView_label)
        val subText =
            typedArray.getString(R.styleable.PncAccordionDefaultSelectionView_subText)
        val subText2 =
            typedArray.getString(R.styleable.PncAccordionDefaultSelectionView_subText2)
        // The attributes are read before recycle, because a TypedArray must not be used after it
        // is recycled.
        typedArray.recycle()
        labelView.text = defaultLabelText
        subTextView.text = subText
        subTextView2.text = subText2
        // The description is built once from the initial label, so later label changes do not
        // update it.
        contentDescription = context.getString(
            R.string.accordion_content_description, defaultLabelText, context.getString(
                R.string.accordion_description_suffix
            )
        )
        // The chevron tint comes from a theme attribute, with colorIconDefault as the fallback.
        chevronIcon.setColorFilter(
            getColorAttr(
                this.context,
                R.array.accordion_chevron_color,
                ThemeColors.colorIconDefault
            )
        )
    }

    /**
     * GONE removes the divider from layout, so the row shrinks rather than leaving a gap.
     */
    fun setDividerVisible(showDividerView: Boolean) {
        if (showDividerView) {
            defaultDividerView.visibility = View.VISIBLE
        } else {
            defaultDividerView.visibility = View.GONE
        }
    }

    fun hideLoadingIndicator() {
        loadingIndicator?.visibility = View.GONE
    }

    fun showLoadingIndicator() {
        loadingIndicator?.visibility = View.VISIBLE
    }

    /**
     * The error state sets 4dp vertical padding on the sublayout and 2dp on the divider, and the
     * normal state sets 12dp on both. dpToPx scales by screen density and toInt truncates, so 4dp
     * at density 2.0 gives 8px. Label colour is left to setError.
     */
    fun applyErrorState(isError: Boolean, message: String) {
        if (isError) {
            sublayout.setPadding(
                0,
                ViewUtil.dpToPx(context, 4f).toInt(),
                0,
                ViewUtil.dpToPx(context, 4f).toInt()
            )
            hintTextView.setTextColor(ThemeColors.colorError)
            defaultDividerView.setBackgroundColor(ThemeColors.colorError)
            defaultDividerView.setPadding(
                0,
                ViewUtil.dpToPx(context, 2f).toInt(),
                0,
                ViewUtil.dpToPx(context, 2f).toInt()
            )
            inlineerror.showErrorString(message)
        } else {

            sublayout.setPadding(
                0,
                ViewUtil.dpToPx(context, 12f).toInt(),
                0,
                ViewUtil.dpToPx(context, 12f).toInt()
            )
            defaultDividerView.setBackgroundColor(ThemeColors.colorDivider)
            defaultDividerView.setPadding(
                0,
                ViewUtil.dpToPx(context, 12f).toInt(),
                0,
                ViewUtil.dpToPx(context, 12f).toInt()
            )
            hintTextView.setTextColor(ThemeColors.colorTextDefault)
            inlineerror.hideError()
        }
    }

    /**
     * Unlike setLabelText, this always replaces defaultLabelText, so later selections show the new
     * text as the hint.
     */
    fun updateLabel(text: CharSequence) {
        labelView.text = text
        defaultLabelText = text.toString()
    }

    override fun getSelection(): SelectableAccordionItem<T>? {
        return selection
    }

    /**
     * Resets only text and visibility; colours and any error state stay as they were.
     */
    override fun clearSelection() {
        selection = null
        labelView.text = defaultLabelText
        hintTextView.visibility = View.GONE
        subTextView.visibility = View.GONE
        subTextView2.visibility = View.GONE
    }

    /**
     * Clickability follows enabled, but focusability is always switched off, and a disabled view
     * gets the disabled background.
     */
    override fun setEnabled(enabled: Boolean) {
        isClickable = enabled
        isFocusable = false
        setBackgroundColor(if (!enabled) ThemeColors.colorDisabled else Color.TRANSPARENT)
        super.setEnabled(enabled)
    }

    /**
     * Behaves like setSelection for the label: the default label moves to the hint and the given
     * text takes the label's place, while selection is left unchanged.
     */
    override fun setErrorText(accordionLabelText: CharSequence?) {
        if (!TextUtils.isEmpty(defaultLabelText)) {
            hintTextView.visibility = View.VISIBLE
            hintTextView.text = defaultLabelText
        }
        labelView.text = accordionLabelText
    }

    /**
     * Empty, so hint colour is set only by applyErrorState and setError.
     */
    override fun setHintColor(hintTextColor: ColorStateList) {
    }

    override fun setLabelTextStyle(labelTextStyle: TypefaceStyle) {
        labelView.setTypeface(labelView.getTypeface(), labelTextStyle.typeFaceStyle)
    }

    override fun setHintStyle(labelTextStyle: TypefaceStyle) {
    }

    /**
     * TextUtils.isEmpty treats null and "" the same way, so both hide the hint.
     */
    override fun setHintText(hintText: CharSequence?) {
        if (!TextUtils.isEmpty(hintText)) {
            hintTextView.visibility = View.VISIBLE
            hintTextView.text = hintText
        } else {
            hintTextView.visibility = View.GONE
        }
    }

    override fun setLabelColor(labelTextColor: ColorStateList) {
        labelView.setTextColor(labelTextColor)
    }

    /**
     * Only fills the label when no default exists, so an XML label wins. With label "Account" set
     * in XML, setLabelText("X") leaves "Account".
     */
    override fun setLabelText(text: CharSequence?) {
        if (TextUtils.isEmpty(defaultLabelText)) {
            labelView.text = text
            defaultLabelText = text?.toString()
        }
    }

    /**
     * The sub-text line appears only for a non-empty value, and the second sub-text goes through
     * setSubText2 with the same rule.
     */
    override fun setSelection(item: SelectableAccordionItem<T>) {
        selection = item
        if (!TextUtils.isEmpty(defaultLabelText)) {
            hintTextView.visibility = View.VISIBLE
            hintTextView.text = defaultLabelText
        }
        labelView.text = item.label()
        if (!TextUtils.isEmpty(item.subText())) {
            subTextView.visibility = View.VISIBLE
            subTextView.text = item.subText()
        } else {
            subTextView.visibility = View.GONE
        }
        setSubText2(item.subText2())
    }

    override fun getHintText(): CharSequence? {
        return hintTextView.text
    }

    /**
     * Reads the current text of the inline error view whether it is shown or hidden.
     */
    fun getInLineError(): CharSequence {
        return inlineerror.text
    }

    override fun getLabelText(): CharSequence? {
        return labelView.text
    }

    /**
     * Returns the current text even while the line is hidden.
     */
    val subText: CharSequence
        get() = subTextView.text

    val subText2: CharSequence
        get() = subTextView2.text

    /**
     * Colours the inner root layout, not this view, and resets the divider to colorDivider, which
     * replaces an error colour that setError applied.
     */
    fun setBackgroundColour(enabled: Boolean) {
        rootView.setBackgroundColor(if (enabled) ThemeColors.colorWhite else ThemeColors.colorDisabled)
        defaultDividerView.setBackgroundColor(ThemeColors.colorDivider)
    }

    /**
     * Passes the visibility constant straight through, so INVISIBLE keeps the line's space.
     */
    override fun setSubTextVisibility(visibility: Int) {
        subTextView.visibility = visibility
    }

    fun setChevronIcon(icon: Drawable?) {
        chevronIcon.setImageDrawable(icon)
    }

    /**
     * GONE removes the chevron from layout rather than just hiding it.
     */
    fun setChevronIconEnable(shouldShow: Boolean) {
        if (shouldShow) {
            chevronIcon.visibility = View.VISIBLE
        } else {
            chevronIcon.visibility = View.GONE
        }
    }

    /**
     * Only lines that are visible at call time are recoloured, so a line shown later keeps its
     * earlier colour until setError runs again.
     */
    fun setError(isError: Boolean) {
        if (isError) {
            defaultDividerView.setBackgroundColor(ThemeColors.colorErrorDivider)
            labelView.setTextColor(ThemeColors.colorError)
            // Only recolor the secondary texts that are currently shown
            if (subTextView.visibility == View.VISIBLE) {
                subTextView.setTextColor(ThemeColors.colorError)
            }
            if (hintTextView.visibility == View.VISIBLE) {
                hintTextView.setTextColor(ThemeColors.colorError)
            }
            if (subTextView2.visibility == View.VISIBLE) {
                subTextView2.setTextColor(ThemeColors.colorError)
            }
        } else {
            // The non-error divider uses colorDisabled here, while applyErrorState and
            // setBackgroundColour use colorDivider.
            defaultDividerView.setBackgroundColor(ThemeColors.colorDisabled)
            labelView.setTextColor(ThemeColors.colorTextDefault)
            // Only recolor the secondary texts that are currently shown
            if (subTextView.visibility == View.VISIBLE) {
                subTextView.setTextColor(ThemeColors.colorTextDefault)
            }
            if (hintTextView.visibility == View.VISIBLE) {
                hintTextView.setTextColor(ThemeColors.colorTextDefault)
            }
            if (subTextView2.visibility == View.VISIBLE) {
                subTextView2.setTextColor(ThemeColors.colorTextDefault)
            }
        }
    }

    /**
     * Public, so callers can change the second sub-text without a new selection; a null or empty
     * value hides the line.
     */
    fun setSubText2(subText2: String?) {
        if (!TextUtils.isEmpty(subText2)) {
            subTextView2.visibility = View.VISIBLE
            subTextView2.text = subText2
        } else {
            subTextView2.visibility = View.GONE
        }
    }
}
