/*
 * A form field view that shows either a label and hint or, once an item is chosen, that item's own
 * display view inside an inner frame. The layout is inflated in the property initializers, the
 * text, color and style properties write straight through to the child text views, and the
 * selection setter and clearSelection switch which children are visible. XML attributes supply the
 * initial texts, styles, colors, background and visibility flags.
 */
package SelvoFen.fields

import SelvoFen.customtabs2.TypefaceStyle
import SelvoFen.selection.FormItem
import SelvoFen.selection.SelectionView
import SelvoFen.ui.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

open class SimpleSelectionView<T : FormItem<*>>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), SelectionView<T> {

    /**
     * Inflating with this view as the root attaches the layout's children here, so the
     * findViewById lookups below resolve against them; these initializers run before init, which
     * relies on the child views existing.
     */
    private val rootView: View = inflate(context, R.layout.item_selector_view, this)
    private val labelHintView: TextView = findViewById<TextView>(R.id.item_selector_view_label_hint)
    private val labelView: TextView = findViewById<TextView>(R.id.item_selector_view_label)
    private val hintView: TextView = findViewById<TextView>(R.id.item_selector_view_hint)
    private val frameLayout = findViewById<FrameLayout>(R.id.item_selector_view_frame)

    /**
     * Both flags are read only when a non-null selection is set, so changing them takes effect at
     * the next selection, not on the one already shown.
     */
    var showLabelHintOnSelection = true
    var showLabelOnSelection = false

    private var _hintText: CharSequence?
        get() = hintView.text
        set(value) {
            hintView.text = value
        }

    /**
     * Writing the label also copies it into labelHintView, the small label shown above a
     * selection, so both carry the same text; the relayout request lets the view resize for the
     * new text.
     */
    private var _labelText: CharSequence?
        get() = labelView.getText()
        set(value) {
            labelView.text = value
            labelHintView.text = value
            invalidate()
            requestLayout()
        }

    override var labelColor: ColorStateList
        get() = labelView.textColors
        set(value: ColorStateList) {
            labelView.setTextColor(value)
        }
    override var labelText: CharSequence?
        get() = _labelText
        set(labelText) {
            _labelText = labelText

        }
    /**
     * Reading derives the style from the label view's current typeface, so it reflects whatever
     * was last applied rather than a stored value.
     */
    override var labelTextStyle: TypefaceStyle
        get() = TypefaceStyle.fromTypeface(labelView.typeface)
        set(value) {
            value.setFor(labelView)
        }
    override var hintColor: ColorStateList
        get() = hintView.textColors
        set(value) {
            hintView.setTextColor(value)
        }
    override var hintStyle: TypefaceStyle
        get() = TypefaceStyle.fromTypeface(hintView.typeface)
        set(value) {
            value.setFor(hintView)
        }
    override var hintText: CharSequence?
        get() = _hintText
        set(hintText) {
            _hintText = hintText
        }

    /**
     * The old display view is removed first. A non-null item builds its own view against the frame
     * as parent, and the two flags decide what is shown: with the defaults, the label hint shows,
     * the label hides, and the hint always hides. Setting null only empties the frame and leaves
     * every visibility as it was, which is why clearSelection restores the empty-state visibility
     * itself.
     */
    override var selection: T? = null
        set(selection) {
            field = selection
            frameLayout.removeAllViews()
            if (selection != null) {
                val displayView: View = selection.getDisplayView(
                    frameLayout
                )
                frameLayout.addView(displayView)
                frameLayout.visibility = VISIBLE
                labelHintView.visibility = if (showLabelHintOnSelection) VISIBLE else GONE
                labelView.visibility = if (showLabelOnSelection) VISIBLE else GONE
                hintView.visibility = GONE
            }
            frameLayout.invalidate()
            frameLayout.requestLayout()
        }

    /**
     * Returns to the empty state with the frame and label hint hidden and the label and hint
     * shown; the setter has already emptied the frame, so the second removeAllViews finds nothing
     * left.
     */
    override fun clearSelection() {
        selection = null
        frameLayout.removeAllViews()
        frameLayout.visibility = GONE
        labelHintView.visibility = GONE
        labelView.visibility = VISIBLE
        hintView.visibility = VISIBLE
        frameLayout.invalidate()
        frameLayout.requestLayout()
    }

    init {
        try {
            setBackgroundResource(R.drawable.item_selector_view_background)
        } catch (e: Exception) {
            // Failure is ignored; the view keeps its current background.
        }
        // Without attributes, as when built in code, the texts and colors keep whatever the
        // inflated layout holds and the flags keep their defaults.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.SimpleSelectionView
            )
            _labelText = attributes.getString(R.styleable.SimpleSelectionView_labelText)
            _hintText = attributes.getString(R.styleable.SimpleSelectionView_hintText)
            // A missing style attribute falls back to TypefaceStyle.NORMAL's value; styles and
            // colors are held in locals so they can still be applied after recycle().
            val labelTextStyle: TypefaceStyle =
                TypefaceStyle.fromValue(attributes.getInt(R.styleable.SimpleSelectionView_labelTextStyle, TypefaceStyle.NORMAL.value))
            val hintTextStyle: TypefaceStyle =
                TypefaceStyle.fromValue(attributes.getInt(R.styleable.SimpleSelectionView_hintTextStyle, TypefaceStyle.NORMAL.value))
            val labelTextColor = attributes.getColorStateList(R.styleable.SimpleSelectionView_labelTextColor)
            val hintTextColor = attributes.getColorStateList(R.styleable.SimpleSelectionView_hintTextColor)
            showLabelOnSelection = attributes.getBoolean(R.styleable.SimpleSelectionView_showLabelOnSelection, showLabelOnSelection)
            showLabelHintOnSelection = attributes.getBoolean(R.styleable.SimpleSelectionView_showLabelHintOnSelection, showLabelHintOnSelection)
            // When the attribute is given, this replaces the default background set above with its drawable.
            attributes.getDrawable(R.styleable.SimpleSelectionView_background)?.let { setBackground(it) }
            attributes.recycle()
            labelTextStyle.setFor(labelView)
            // A missing color attribute yields null, leaving the layout's own text color in place.
            if (labelTextColor != null) labelColor = labelTextColor
            hintTextStyle.setFor(hintView)
            if (hintTextColor != null) hintColor = hintTextColor
        }
    }

    /**
     * Enabling makes the view clickable and disabling makes it unclickable; focusability is turned
     * off in both cases before the base class records the state.
     */
    override fun setEnabled(enabled: Boolean) {
        isClickable = enabled
        isFocusable = false
        super.setEnabled(enabled)
    }
}
