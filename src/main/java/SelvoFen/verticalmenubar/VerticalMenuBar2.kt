/*
 * Vertical radio menu that inflates one RadioButton per menu item. It colors each button's left
 * compound drawable, text and typeface by checked state, and animates those changes whenever a
 * button's checked state flips. Button colors come from theme attributes, which XML attributes
 * override, with resource colors as the fallback. setOptionList must run before populateButtons,
 * because the item list is set only there. Selecting a button through code raises
 * suppressContextualActionOnClickListeners, so the item's action runs only on a user check.
 */
package SelvoFen.verticalmenubar

import SelvoFen.animation3.InterpolatorWrapper
import SelvoFen.drawables.AnimatedDrawable
import SelvoFen.drawables2.TintedDrawable
import SelvoFen.theme.getThemeColor
import SelvoFen.ui.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

class VerticalMenuBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    /**
     * Until setOptionList assigns this, populateButtons throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var verticalMenuItemList: List<VerticalMenuItem>

    /**
     * Starts at 0 and is assigned in init through setDefaultButtonColor, which refreshes only when
     * the value changes.
     */
    @ColorInt
    private var defaultButtonColor: Int = 0

    @ColorInt
    private var selectedButtonColor: Int = 0

    /**
     * While true, a button being checked still animates, but its item's onClick action is not run;
     * checkButton sets it only around its own setChecked call.
     */
    var suppressContextualActionOnClickListeners = false

    /**
     * This value is read in milliseconds and becomes the duration of every check animation.
     */
    private var animationDuration = context.resources.getInteger(android.R.integer.config_longAnimTime)

    private var selectedTextColor =
        ContextCompat.getColor(
            context,
            R.color.blue_for_links_headers
        )

    private val fallbackSelectedButtonColor =
        ContextCompat.getColor(
            context,
            R.color.blue_for_links_headers
        )

    private val fallbackDefaultButtonColor =
        ContextCompat.getColor(
            context,
            R.color.data_visualization_grey_3
        )

    /**
     * This color and selectedTextColor are both the end points of the text color animation and the
     * fixed colors that refreshButtonColors applies.
     */
    private var defaultTextColor =
        ContextCompat.getColor(
            context,
            R.color.colorOnBackground
        )

    /**
     * The theme colors are read first. When attrs is non-null, each XML color replaces them, and
     * an attribute missing from the XML gives the resource fallback rather than the theme color.
     */
    init {
        @ColorInt var styledDefaultButtonColor = context.getThemeColor(
            R.attr.verticalMenuBarDefaultButtonColor,
            fallbackDefaultButtonColor
        )
        @ColorInt var styledSelectedButtonColor = context.getThemeColor(
            R.attr.verticalMenuBarSelectedButtonColor,
            fallbackSelectedButtonColor
        )
        // If attrs is null, only the styled colors above will be used.
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.VerticalMenuBar)
            styledDefaultButtonColor = typedArray.getColor(
                R.styleable.VerticalMenuBar_defaultButtonColor,
                fallbackDefaultButtonColor
            )
            styledSelectedButtonColor = typedArray.getColor(
                R.styleable.VerticalMenuBar_selectedButtonColor,
                fallbackSelectedButtonColor
            )
            // The TypedArray is recycled only after both colors have been read from it.
            typedArray.recycle()
        }
        setDefaultButtonColor(styledDefaultButtonColor)
        setSelectedButtonColor(styledSelectedButtonColor)
    }

    fun setOptionList(verticalMenuItemList: List<VerticalMenuItem>) {
        this.verticalMenuItemList = verticalMenuItemList
        populateButtons()
        refreshButtonColors()
    }

    fun setDefaultButtonColor(@ColorInt color: Int) {
        if (defaultButtonColor != color) {
            defaultButtonColor = color
            refreshButtonColors()
        }
    }

    fun setSelectedButtonColor(@ColorInt color: Int) {
        if (selectedButtonColor != color) {
            selectedButtonColor = color
            refreshButtonColors()
        }
    }

    /**
     * Each button is inflated unattached and then added with addView. After the loop, the button
     * whose view id equals the first item's id() is checked without running that item's action.
     */
    fun populateButtons() {
        verticalMenuItemList.forEach { item ->
            val radioButton = LayoutInflater.from(context)
                .inflate(R.layout.vertical_menu_bar_item_layout, this, false) as RadioButton
            item.bind(radioButton)
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemCheckedChanged(item, buttonView, isChecked)
            }
            addView(radioButton)
        }
        if (verticalMenuItemList.isNotEmpty()) {
            setVerticalButtonSelected(verticalMenuItemList.first().id())
        }
    }

    private fun onItemCheckedChanged(
        item: VerticalMenuItem,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The animator is built before the action runs. Checking plays it forward, from default to
        // selected colors in bold; unchecking plays it with the wrapped interpolator in normal
        // weight.
        val animator = createCheckAnimator(buttonView, !isChecked)
        if (isChecked && !suppressContextualActionOnClickListeners) {
            // onClick() returns a function, and this second call invokes it.
            item.onClick()()
        }
        animator.start();
    }

    /**
     * For an out-of-range index, getChildAt returns null, so every button is unchecked.
     */
    fun checkButtonAt(index: Int) {
        val child = getChildAt(index)
        if (child is RadioButton) {
            checkButton(child)
        } else {
            uncheckAllButtons()
        }
    }

    /**
     * Setting isChecked fires the change listener synchronously, so onItemCheckedChanged sees the
     * flag as true.
     */
    fun checkButton(button: RadioButton) {
        suppressContextualActionOnClickListeners = true
        button.isChecked = true
        suppressContextualActionOnClickListeners = false
    }

    /**
     * Only buttons that were checked change state, so only those fire their listeners and play the
     * unchecking animation.
     */
    fun uncheckAllButtons() {
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is RadioButton) {
                    child.isChecked = false
                }
            }
        }
    }

    /**
     * Colors are applied at once, with no animation. The drawable is tinted only when it is a
     * TintedDrawable, but the text color and weight are always set.
     */
    fun refreshButtonColors() {
        val childCount = childCount
        if (childCount > 0) {
            for (childIndex in 0 until childCount) {
                val child = getChildAt(childIndex)
                if (child is RadioButton) {
                    val drawable = child.compoundDrawables[0]
                    val color = if (child.isChecked) selectedButtonColor else defaultButtonColor
                    val textColor = if (child.isChecked) selectedTextColor else defaultTextColor
                    val typeface = if (child.isChecked) BOLD else NORMAL
                    (drawable as? TintedDrawable)?.setColor(color)
                    (child as? RadioButton)?.let {
                        it.setTextColor(textColor)
                        it.setTypeface(null, typeface)
                    }
                    child.invalidate()
                }
            }
        }
    }

    fun createCheckAnimator(view: CompoundButton, reverse: Boolean): Animator {
        // The left compound drawable must be an AnimatedDrawable, or this cast throws
        // ClassCastException.
        val drawable = view.compoundDrawables[0] as AnimatedDrawable
        val textColorAnim = ValueAnimator.ofObject(
            ArgbEvaluator(),
            defaultTextColor,
            selectedTextColor
        ).apply {
            addUpdateListener { animation -> updateTextColor(view, animation) }
        }
        val bgColorAnim = ValueAnimator.ofObject(
            ArgbEvaluator(),
            defaultButtonColor,
            selectedButtonColor
        ).apply {
            addUpdateListener { animation -> updateDrawableColor(drawable, animation) }
        }
        val drawableAnim = drawable.animator
        // All three animators play together with one duration and one interpolator. The typeface
        // is switched as the set is built, not over the course of the animation.
        return AnimatorSet().apply {
            duration = animationDuration.toLong()
            playTogether(bgColorAnim, drawableAnim, textColorAnim)
            val interpolator = AccelerateDecelerateInterpolator()
            setInterpolator(
                if (reverse) {
                    view.setTypeface(null, NORMAL)
                    InterpolatorWrapper(interpolator)
                } else {
                    view.setTypeface(null, BOLD)
                    interpolator
                }
            )
        }
    }

    private fun updateTextColor(view: CompoundButton, animation: ValueAnimator) {
        view.setTextColor((animation.animatedValue as Int))
    }

    private fun updateDrawableColor(drawable: AnimatedDrawable, animation: ValueAnimator) {
        drawable.setColor(animation.animatedValue as Int)
    }

    /**
     * The matching button is checked without running its action. Every other button is set to
     * unchecked, and a button that flips off this way still animates. Colors are then applied
     * directly.
     */
    fun setVerticalButtonSelected(menuItemId: Int) {
        val childCount = childCount
        if (childCount > 0) {
            for (childIndex in 0 until childCount) {
                val child = getChildAt(childIndex)
                if (child is RadioButton) {
                    if (child.id == menuItemId) {
                        checkButton(child)
                    } else {
                        child.isChecked = false
                    }
                }
            }
        }
        refreshButtonColors()
    }

    /**
     * When disabled, the child buttons stop being clickable, so a tap on them falls through to the
     * group's listener, which shows the sign-in toast. Enabling the menu removes that listener.
     */
    override fun setEnabled(enabled: Boolean) {
        val childCount: Int = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                getChildAt(index).isEnabled = enabled
                getChildAt(index).isClickable = enabled
            }
        }
        val onClickListener = if (!enabled) {
            OnClickListener { showSignInPrompt(it) }
        } else {
            null
        }
        setOnClickListener(onClickListener)
    }

    private fun showSignInPrompt(v: View) {
        Toast.makeText(context, "Please sign in first.", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Holds the plain class name, "VerticalMenuBar2".
         */
        val TAG: String? = VerticalMenuBar2::class.java.simpleName
    }
}
