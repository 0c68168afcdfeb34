/*
 * Builds a compound tooltip view: it inflates a layout holding a ConstraintLayout with a text view
 * between two icons, and exposes setters that forward to those children. Construction reads
 * defaults from theme attributes, overwrites them with any XML attributes on the tag, then pushes
 * the merged values through the same setters a caller would use. Sizes, paddings, colors and
 * visibilities use -1 to mean "not set", so the setter for that value is skipped or ignores it.
 * Clicks on the text or on either icon go to that part's own listener, or to the full-view
 * listener when that part has none.
 */
package SelvoFen.customtabs2

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import SelvoFen.theme.getThemeBoolean
import SelvoFen.theme.getThemeColor
import SelvoFen.theme.getThemeColorStateList
import SelvoFen.theme.getThemeDimension
import SelvoFen.theme.getThemeInt
import SelvoFen.ui.R

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * JvmOverloads generates the Java constructors from XML inflation, but attributeSet has no
 * default, so every constructor needs one. The style arguments go only to the LinearLayout
 * superclass.
 */
class TooltipTextView2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    interface FullViewClickListener {
        fun onClick()
    }
    interface TextViewClickListener {
        fun onClick()
    }
    interface LeftDrawableClickListener {
        fun onClick()
    }
    interface RightDrawableClickListener {
        fun onClick()
    }

    /**
     * These four children are looked up once in init, right after inflation. Their non-null types
     * rely on the inflated layout containing each id.
     */
    val tooltipFullView: ConstraintLayout
    val tooltipTextView: TextView
    val leftToolTipIcon: ImageView
    val rightToolTipIcon: ImageView

    /**
     * Exposed as a plain Java field. The value is in pixels, because setTextSize applies it with
     * COMPLEX_UNIT_PX, and -1f means leave the layout's size.
     */
    @JvmField
    var textSize: Float = 0f
    /**
     * Null here falls back to opaque black when the color is applied at the end of init.
     */
    var toolTipTextColor: ColorStateList? = null
    var textAllCaps = false
    var textStyle: TypefaceStyle = TypefaceStyle.NORMAL
    /**
     * Widths and heights are pixels stored as Float; -1f survives toInt as -1, which the size
     * setters ignore because they require a positive value.
     */
    var leftDrawableWidth = -1f
    var leftDrawableHeight = -1f
    /**
     * Holds an Android View visibility constant after conversion through ViewVisibility, not the
     * attribute's raw value.
     */
    var leftDrawableVisibility = -1
    var rightDrawableWidth = -1f
    var rightDrawableHeight = -1f
    var rightDrawableVisibility = -1
    var drawablePadding = -1
    var textPadding = -1
    /**
     * -1 means no tint; a tint is only applied when the color differs from it and a drawable came
     * from XML.
     */
    var leftDrawableColor = -1
    var rightDrawableColor = -1
    /**
     * Alignment codes are interpreted by applyDrawableAlignment: 0 top, 1 centered, 2 bottom; both
     * default to 1.
     */
    var leftDrawableAlignment = -1
    var rightDrawableAlignment = -1

    /**
     * Only the full-view listener is shared: each part's click handler calls it when that part's
     * own listener is null.
     */
    var toolTipTextViewFullViewClickListener: FullViewClickListener? = null
    var toolTipTextViewClickListener: TextViewClickListener? = null
    var leftDrawableClickListener: LeftDrawableClickListener? = null
    var rightDrawableClickListener: RightDrawableClickListener? = null

    init {
        // Inflation must come before the findViewById calls below, otherwise the lookups find
        // nothing.
        View.inflate(context, R.layout.tooltip_text_view_layout, this)
        tooltipFullView = findViewById(R.id.tooltip_textview_view)
        tooltipTextView =  findViewById(R.id.tooltip_textview)
        leftToolTipIcon = findViewById(R.id.drawable_left)
        rightToolTipIcon = findViewById(R.id.drawable_right)
        // First pass: theme values, each with the same "not set" sentinel the later checks test
        // for.
        textSize = getThemeDimension(context, R.attr.toolTipTextSize, -1f)
        toolTipTextColor = getThemeColorStateList(context, R.attr.toolTipTextColor)
        textAllCaps = getThemeBoolean(context, R.attr.toolTipTextAllCaps, false)
        textStyle = TypefaceStyle.fromValue(getThemeInt(context, R.attr.toolTipTextStyle, TypefaceStyle.NORMAL.value))
        leftDrawableWidth = getThemeDimension(context, R.attr.toolTipLeftDrawableWidth, -1f)
        leftDrawableHeight = getThemeDimension(context, R.attr.toolTipLeftDrawableHeight, -1f)
        // The default GONE keeps an icon hidden unless the theme or XML asks for it.
        leftDrawableVisibility = ViewVisibility.fromValue(getThemeInt(context, R.attr.toolTipLeftDrawableVisibility, ViewVisibility.GONE.value)).androidViewVisibility
        rightDrawableWidth = getThemeDimension(context, R.attr.toolTipRightDrawableWidth, -1f)
        rightDrawableHeight = getThemeDimension(context, R.attr.toolTipRightDrawableHeight, -1f)
        rightDrawableVisibility = ViewVisibility.fromValue(getThemeInt(context, R.attr.toolTipRightDrawableVisibility, ViewVisibility.GONE.value)).androidViewVisibility
        drawablePadding = getThemeInt(context, R.attr.toolTipDrawablePadding, -1)
        textPadding = getThemeInt(context, R.attr.toolTipTextPadding, -1)
        leftDrawableColor = getThemeColor(context, R.attr.toolTipLeftDrawableColor, -1)
        rightDrawableColor = getThemeColor(context, R.attr.toolTipRightDrawableColor, -1)
        leftDrawableAlignment = getThemeInt(context, R.attr.toolTipLeftDrawableAlignment, 1)
        rightDrawableAlignment = getThemeInt(context, R.attr.toolTipRightDrawableAlignment, 1)
        tooltipFullView.setOnClickListener{
            toolTipTextViewFullViewClickListener?.onClick()
        }
        leftToolTipIcon.setOnClickListener {
            // let returns Unit when the listener exists, so the elvis fallback to the full-view
            // listener runs only when the listener is null.
            leftDrawableClickListener?.let {
                leftDrawableClickListener!!.onClick()
            } ?: toolTipTextViewFullViewClickListener?.onClick()
        }
        rightToolTipIcon.setOnClickListener {
            rightDrawableClickListener?.let {
                rightDrawableClickListener!!.onClick()
            } ?: toolTipTextViewFullViewClickListener?.onClick()
        }
        tooltipTextView.setOnClickListener{
            toolTipTextViewClickListener?.let {
                toolTipTextViewClickListener!!.onClick()
            } ?: toolTipTextViewFullViewClickListener?.onClick()
        }


        // With an AttributeSet, each field is overwritten by its XML value when the tag sets one.
        // An attribute left out of the XML keeps the theme value.
        attributeSet?.let {
            // Reads only attributes declared in the TooltipTextView styleable; the array is
            // recycled at the end of this block.
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TooltipTextView)

                // The text is held in a local and applied later, since no field keeps it.
                val text = typedArray.getText(R.styleable.TooltipTextView_toolTipText)

            // Each read passes the theme value as its default, so an attribute missing from the
            // tag leaves the theme value in place.
            textPadding = typedArray.getDimensionPixelSize(R.styleable.TooltipTextView_toolTipTextPadding, textPadding)

            textSize = typedArray.getDimension(R.styleable.TooltipTextView_toolTipTextSize, textSize)

            // getColorStateList returns null when the attribute is absent, and the elvis keeps the
            // theme color in that case.
            toolTipTextColor = typedArray.getColorStateList(R.styleable.TooltipTextView_toolTipTextColor) ?: toolTipTextColor

            textAllCaps = typedArray.getBoolean(R.styleable.TooltipTextView_toolTipTextAllCaps, textAllCaps)

            textStyle = TypefaceStyle.fromValue(typedArray.getInt(R.styleable.TooltipTextView_toolTipTextStyle, textStyle.value))

            leftDrawableWidth = typedArray.getDimension(R.styleable.TooltipTextView_toolTipLeftDrawableWidth, leftDrawableWidth)

            leftDrawableHeight = typedArray.getDimension(R.styleable.TooltipTextView_toolTipLeftDrawableHeight, leftDrawableHeight)

            val leftDrawable: Drawable? = typedArray.getDrawable(R.styleable.TooltipTextView_toolTipLeftDrawable)

            // The field already holds an Android constant while getInt returns the attribute's own
            // value. The two cannot be mixed as a default, so the field is replaced only when the
            // attribute is present.
            leftDrawableVisibility = if (typedArray.hasValue(R.styleable.TooltipTextView_toolTipLeftDrawableVisibility)) ViewVisibility.fromValue(typedArray.getInt(R.styleable.TooltipTextView_toolTipLeftDrawableVisibility, ViewVisibility.GONE.value)).androidViewVisibility else leftDrawableVisibility

            rightDrawableWidth = typedArray.getDimension(R.styleable.TooltipTextView_toolTipRightDrawableWidth, rightDrawableWidth)

            rightDrawableHeight = typedArray.getDimension(R.styleable.TooltipTextView_toolTipRightDrawableHeight, rightDrawableHeight)

            val rightDrawable: Drawable? = typedArray.getDrawable(R.styleable.TooltipTextView_toolTipRightDrawable)

            rightDrawableVisibility = if (typedArray.hasValue(R.styleable.TooltipTextView_toolTipRightDrawableVisibility)) ViewVisibility.fromValue(typedArray.getInt(R.styleable.TooltipTextView_toolTipRightDrawableVisibility, ViewVisibility.GONE.value)).androidViewVisibility else rightDrawableVisibility

            drawablePadding = typedArray.getDimensionPixelSize(R.styleable.TooltipTextView_toolTipDrawablePadding, drawablePadding)

            leftDrawableColor = typedArray.getColor(R.styleable.TooltipTextView_toolTipLeftDrawableColor, leftDrawableColor)

            rightDrawableColor = typedArray.getColor(R.styleable.TooltipTextView_toolTipRightDrawableColor, rightDrawableColor)

            leftDrawableAlignment = typedArray.getInt(R.styleable.TooltipTextView_toolTipLeftDrawableAlignment, leftDrawableAlignment)

            rightDrawableAlignment = typedArray.getInt(R.styleable.TooltipTextView_toolTipRightDrawableAlignment, rightDrawableAlignment)

            // getString gives null for an absent attribute, so the icon's content description is
            // set to null in that case.
            leftToolTipIcon.contentDescription = typedArray.getString(R.styleable.TooltipTextView_leftToolTipDrawableContentDescription)
            rightToolTipIcon.contentDescription = typedArray.getString(R.styleable.TooltipTextView_rightToolTipDrawableContentDescription)

            setText(text)

            setDrawableRight(rightDrawable)

            setDrawableLeft(leftDrawable)

            // SRC_ATOP paints the color over the drawable's existing pixels and keeps its alpha.
            // This runs only on the XML path, so a theme color alone never tints anything.
            if(leftDrawable != null && leftDrawableColor != -1) { leftDrawable.colorFilter = PorterDuffColorFilter(leftDrawableColor, PorterDuff.Mode.SRC_ATOP) }

            if(rightDrawable != null && rightDrawableColor != -1) { rightDrawable.colorFilter = PorterDuffColorFilter(rightDrawableColor, PorterDuff.Mode.SRC_ATOP) }

            typedArray.recycle()
        }
        // Second pass: runs with or without an AttributeSet and applies theme or XML values
        // through one code path.
        if(textSize != -1f) {
            setTextSize(textSize)
        }
        if(textPadding != -1) {
            // Sets all four sides. The drawable padding below then replaces the left and right
            // sides: textPadding 8 with drawablePadding 4 gives left and right 4, top and bottom
            // 8.
            setTextViewPadding(textPadding, textPadding, textPadding, textPadding)
        }
        setTextColor(toolTipTextColor ?: ColorStateList.valueOf(Color.parseColor("#000000")))
        setAllCaps(textAllCaps)
        textStyle.setFor(tooltipTextView)
            // toInt truncates, so 24.6f becomes 24 pixels.
            setDrawableLeftWidth(leftDrawableWidth.toInt())
            setDrawableLeftHeight(leftDrawableHeight.toInt())
            setDrawableLeftVisibility(leftDrawableVisibility)
            setDrawableRightWidth(rightDrawableWidth.toInt())
            setDrawableRightHeight(rightDrawableHeight.toInt())
            setDrawableRightVisibility(rightDrawableVisibility)
        // Drawable padding is applied as the text view's own horizontal padding, which is the gap
        // between the text and the icons.
        if(drawablePadding != -1)
            setDrawableLeftPadding(drawablePadding)
        if(drawablePadding != -1)
            setDrawableRightPadding(drawablePadding)
        // Runs after the visibility and size setters, once per icon, re-constraining it inside the
        // ConstraintLayout.
        applyDrawableAlignment(leftDrawableAlignment, R.id.drawable_left)
        applyDrawableAlignment(rightDrawableAlignment, R.id.drawable_right)

        // Clicks on this outer LinearLayout also reach the full-view listener.
        setOnClickListener{
            toolTipTextViewFullViewClickListener?.onClick()
        }
    }

    // 0 pins the view to the top, 1 centers it vertically, 2 pins it to the bottom; other values leave it unchanged
    fun applyDrawableAlignment(alignment: Int, anchorId: Int) {
        // Stays null only on the else branch, which returns, so the non-null assertion at applyTo
        // is reached only after a branch has assigned it.
        var constraintSet: ConstraintSet? = null
        when (alignment) {
            0 -> {
                constraintSet = ConstraintSet()
                // Cloning copies the current constraints of every child, so applyTo keeps them and
                // changes only what is connected here.
                constraintSet.clone(tooltipFullView)
                // connect sets or replaces only the named side, and the other vertical side keeps
                // whatever the cloned set had.
                constraintSet.connect(anchorId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            }
            1 -> {
                constraintSet = ConstraintSet()
                constraintSet.clone(tooltipFullView)
                constraintSet.connect(anchorId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                // Constraining both top and bottom to the parent with zero margin centers the icon
                // vertically.
                constraintSet.connect(anchorId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            }
            2 -> {
                constraintSet = ConstraintSet()
                constraintSet.clone(tooltipFullView)
                constraintSet.connect(anchorId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            }
            else -> return
        }
        // Writes the whole cloned set back to the ConstraintLayout, which triggers a new layout.
        constraintSet!!.applyTo(tooltipFullView)
    }

    fun makeSingleLine() {
        // Applies only to the text child; combine with setEllipsize to truncate long text.
        tooltipTextView.setSingleLine()
    }

    fun setTextViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        tooltipTextView.setPadding(left, top, right, bottom)
    }

    fun setTextViewTypeface(tf: Typeface?, style: Int) {
        tooltipTextView.setTypeface(tf, style)
    }

    fun setAllCaps(allCaps: Boolean) {
        tooltipTextView.isAllCaps = allCaps
    }

    fun setDrawableLeft(leftDrawable: Drawable?) {
        leftToolTipIcon.setImageDrawable(leftDrawable)
    }

    fun setDrawableLeftContentDescription(description: CharSequence?) {
        leftToolTipIcon.contentDescription = description
    }

    fun setDrawableLeftHeight(height: Int) {
        // Non-positive heights, including the -1 sentinel, are ignored. Setting both minimum and
        // maximum to the same value pins the icon's height.
        if(height > 0) {
            leftToolTipIcon.minimumHeight = height
            leftToolTipIcon.maxHeight = height
            leftToolTipIcon.requestLayout()
        }
    }

    fun setDrawableLeftPadding(pad: Int) {
        // Changes only the left padding, keeping the current top, right and bottom values.
        tooltipTextView.setPadding(pad, tooltipTextView.paddingTop, tooltipTextView.paddingRight, tooltipTextView.paddingBottom)
    }

    fun setDrawableLeftVisibility(visibility: Int) {
        leftToolTipIcon.visibility = visibility
    }

    fun setDrawableLeftWidth(width: Int) {
        // Same rule as the height setter: only positive widths take effect, pinned by equal
        // minimum and maximum.
        if(width > 0) {
            leftToolTipIcon.minimumWidth = width
            leftToolTipIcon.maxWidth = width
            leftToolTipIcon.requestLayout()
        }
    }

    fun setDrawableRight(rightDrawable: Drawable?) {
        rightToolTipIcon.setImageDrawable(rightDrawable)
    }

    fun setDrawableRightContentDescription(description: CharSequence?) {
        rightToolTipIcon.contentDescription = description
    }

    fun setDrawableRightHeight(height: Int) {
        if(height > 0) {
            rightToolTipIcon.minimumHeight = height
            rightToolTipIcon.maxHeight = height
            leftToolTipIcon.requestLayout()
        }
    }

    fun setDrawableRightPadding(pad: Int) {
        // Mirror of the left variant, changing only the right padding of the text view.
        tooltipTextView.setPadding(tooltipTextView.paddingLeft, tooltipTextView.paddingTop, pad, tooltipTextView.paddingBottom)
    }

    fun setDrawableRightVisibility(visibility: Int) {
        rightToolTipIcon.visibility = visibility
    }

    fun setDrawableRightWidth(width: Int) {
        // Follows the same positive-only rule as the left width setter.
        if(width > 0) {
            rightToolTipIcon.minimumWidth = width
            rightToolTipIcon.maxWidth = width
            leftToolTipIcon.requestLayout()
        }
    }

    fun setEllipsize(where: TextUtils.TruncateAt) {
        tooltipTextView.ellipsize = where
    }

    fun setText(@StringRes id: Int) {
        tooltipTextView.setText(id)
    }

    fun setTextColor(@ColorInt color: Int) {
        tooltipTextView.setTextColor(color)
    }

    fun setTextColor(colors: ColorStateList?) {
        tooltipTextView.setTextColor(colors)
    }

    fun setTextGravity(gravity: Int) {
        tooltipTextView.gravity = gravity
    }

    fun setTextSize(size: Float) {
        // The size is treated as raw pixels, so a value in sp must be converted by the caller
        // first.
        tooltipTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTextStyle(style: Int) {
        // Keeps the current typeface family and changes only its style flags.
        setTextViewTypeface(tooltipTextView.typeface, style)
    }

    fun setText(text: CharSequence?) {
        // Also used by init for the XML text, where an absent attribute passes null and clears the
        // text.
        tooltipTextView.text = text
    }
    override fun toString(): String {
        // A null text becomes "null" through String concatenation, giving "null " followed by the
        // default view description.
        return tooltipTextView.text?.toString() + ' ' + super.toString()
    }

}
