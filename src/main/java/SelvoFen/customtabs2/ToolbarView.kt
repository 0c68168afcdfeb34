/*
 * Builds a RelativeLayout toolbar from the view_toolbar layout with a left icon, a right icon
 * slot, a title and a title logo, each icon driven by integer state constants. A caller asks for a
 * transition through animateTransition, or through animateLeftIcon/animateRightIcon directly. Each
 * of these compares the requested state with the stored one, reconfigures the ImageView and its
 * morph drawable, and returns an unstarted ValueAnimator whose per-frame value becomes the
 * drawable's progress. Colors and drawables are resolved once in init, and the applyColors family
 * later repaints the background, title and icon drawables. The morph drawables are created only
 * outside edit mode, so their uses are guarded against null.
 */
package SelvoFen.customtabs2

import SelvoFen.animation.IconMorphDrawable as LeftIconDrawable
import SelvoFen.animation.CrossMorphDrawable as RightIconDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import SelvoFen.theme.getThemeColor
import SelvoFen.util.AndroidUtil
import SelvoFen.util.AnimationUtil
import SelvoFen.util.Easings
import SelvoFen.ui.R

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.RelativeLayout

import com.sytarix.ui.components.AutoResizeTextView

/**
 * Toolbar with animated left and right icons, a title and a title logo.
 */
class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr, defStyleRes
) {
    /**
     * Last requested left state, an ICON_STATE_* value. It starts at 0 (ICON_STATE_NONE), so a
     * first request for NONE yields no animator.
     */
    @LeftIconState
    private var leftIcon = 0
    /**
     * Morph drawable shown in the left ImageView. Callers outside can read it, but only
     * initLeftIconDrawable replaces it. It stays null in edit mode, hence the null checks before
     * every use.
     */
    var leftIconDrawable: LeftIconDrawable? = null
        private set

    /**
     * Last requested right state, a RIGHT_ICON_* value. Because it starts at RIGHT_ICON_CLOSE,
     * animateRightIcon(RIGHT_ICON_CLOSE) returns null until some other state has been set.
     */
    @RightIconState
    private var rightIcon = RIGHT_ICON_CLOSE

    /**
     * Pixel size read from toolbar_icon_size, used as both width and height of each morph
     * drawable.
     */
    @Dimension
    private val iconSize: Int

    @ColorInt
    private var defaultBackgroundColor: Int = 0

    @ColorInt
    private var defaultForegroundColor: Int = 0

    @ColorInt
    private var alternateBackgroundColor: Int = 0

    /**
     * Pushed to the hosting activity's status bar, and only by applyThemeColors.
     */
    @ColorInt
    private var statusBarColor: Int = 0

    /**
     * Background and foreground pair read only by applyThemeColors, separate from the colors that
     * applyColors receives.
     */
    @ColorInt
    private var customBackgroundColor = 0

    @ColorInt
    private var customForegroundColor = 0
    /**
     * Static drawables shown in the right slot for the states that do not morph; animateRightIcon
     * decides which state shows which.
     */
    private var navigationDrawable: Drawable? = null
    private var closeDrawable: Drawable? = null
    private var helpDrawable: Drawable? = null
    private val navigationIconView: ImageView
    private val titleLogoView: ImageView
    private val titleTextView: AutoResizeTextView
    private val closeIconView: ImageView

    /**
     * Initial color of the left morph drawable; any later applyColors or applyThemeColors call
     * replaces it.
     */
    @ColorInt
    private var leftIconTint = 0

    /**
     * Given to the right morph drawable at creation, and again as a tint whenever animateRightIcon
     * switches the slot back to it.
     */
    @ColorInt
    private var rightIconTint = 0
    /**
     * Public and settable. animateRightIcon and the color methods read this property on each call,
     * so replacing it affects later transitions.
     */
    var rightIconXDrawable: RightIconDrawable? = null
    fun getLeftIconView(): View {
        return navigationIconView
    }

    fun getRightIconView(): View {
        return closeIconView
    }

    /**
     * Per frame, copies the animated float into the left drawable's progress, then invalidates the
     * toolbar so it redraws.
     */
    private fun onLeftIconAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        if (leftIconDrawable != null) {
            leftIconDrawable!!.setProgress(fraction)
        }
        invalidate()
    }

    /**
     * Always targets rightIconXDrawable, even while the right ImageView is showing a static
     * drawable.
     */
    private fun onRightIconAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        if (rightIconXDrawable != null) {
            rightIconXDrawable!!.setProgress(fraction)
        }
        invalidate()
    }

    /**
     * Returns an unstarted animator, or null when the state is unchanged or is HELP; the caller
     * must start it, as animateTransition does. leftIcon is updated at once rather than at
     * animation end, so a second call made mid-animation compares against the new state.
     */
    fun animateLeftIcon(@LeftIconState newState: Int): Animator? {
        if (leftIcon == newState) return null
        // HELP hides the icon without animating. INVISIBLE keeps the icon's layout space, so the
        // title does not shift.
        if (newState == ICON_STATE_HELP) {
            navigationIconView.setVisibility(View.INVISIBLE)
            navigationIconView.setClickable(false)
            navigationIconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
            leftIcon = newState
            return null
        }
        navigationIconView.setVisibility(View.VISIBLE)
        navigationIconView.setClickable(true)
        navigationIconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener { animation -> onLeftIconAnimationUpdate(animation) }
        val finalIconState = leftIconToState(newState)
        if (leftIconDrawable != null) {
            leftIconDrawable!!.setEndState(finalIconState)
        }
        // Once the morph finishes, the drawable is rebased: progress returns to 0 and the reached
        // state becomes the start, so the next morph begins where this one ended. Example for
        // ICON_STATE_CLOSE: the end state becomes 2 and progress runs 0 to 1; at the end, start is
        // 2, end is 1 and progress is 0.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (leftIconDrawable != null) {
                    leftIconDrawable!!.setProgress(0.0f)
                }
                if (leftIconDrawable != null) {
                    leftIconDrawable!!.setStartState(finalIconState)
                }
                if (leftIconDrawable != null) {
                    leftIconDrawable!!.setEndState(1)
                }
            }
        })
        leftIcon = newState
        return animator
    }

    /**
     * Returns an unstarted animator, or null when the state is unchanged. The states fall into
     * three groups, which pick the displayed drawable and the direction of progress.
     */
    fun animateRightIcon(@RightIconState newState: Int): Animator? {
        if (rightIcon == newState) return null
        // The X drawable animates from 1 to 0, every other icon from 0 to 1
        var initialProgress = 1f
        var finalProgress = 0f
        when (newState) {
            // These states share the X morph drawable. It is re-attached and re-tinted because a
            // static state may have replaced it in the ImageView.
            RIGHT_ICON_BACK, RIGHT_ICON_HELP, RIGHT_ICON_MENU -> {
                closeIconView.setImageDrawable(rightIconXDrawable)
                closeIconView.setVisibility(View.VISIBLE)
                closeIconView.setClickable(true)
                if (rightIconXDrawable != null) {
                    rightIconXDrawable!!.setTint(rightIconTint)
                }
                closeIconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
            RIGHT_ICON_NONE, RIGHT_ICON_SEARCH, RIGHT_ICON_SHARE -> {
                // SEARCH shows closeDrawable, SHARE shows helpDrawable and NONE shows
                // navigationDrawable. The 0-to-1 progress still drives the X drawable, which is
                // not displayed in these states.
                val iconDrawable = when (newState) {
                    RIGHT_ICON_SEARCH -> closeDrawable
                    RIGHT_ICON_SHARE -> helpDrawable
                    else -> navigationDrawable
                }
                closeIconView.setImageDrawable(iconDrawable)
                closeIconView.setVisibility(View.VISIBLE)
                closeIconView.setClickable(true)
                closeIconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
                initialProgress = 0f
                finalProgress = 1f
            }
            else -> {
                closeIconView.setVisibility(View.INVISIBLE)
                closeIconView.setClickable(false)
                initialProgress = 0f
                finalProgress = 1f
            }
        }
        // Sets the X drawable's start state for the morphing states, CLOSE included; an unknown
        // value throws inside rightIconToState here. Example: HELP maps to start state 1, and the
        // animator runs from 1 to 0.
        if (newState != RIGHT_ICON_NONE && newState != RIGHT_ICON_SEARCH && newState != RIGHT_ICON_SHARE) {
            val finalIconState = rightIconToState(newState)
            if (rightIconXDrawable != null) {
                rightIconXDrawable!!.setStartState(finalIconState)
            }
        }
        val animator = ValueAnimator.ofFloat(initialProgress, finalProgress)
        animator.addUpdateListener { animation -> onRightIconAnimationUpdate(animation) }
        rightIcon = newState
        return animator
    }

    fun setTitleAutoResize(autoResizeTitle: Boolean) {
        if (titleTextView != null) {
            titleTextView.setEllipsisEnabled(autoResizeTitle)
        }
    }

    /**
     * Maps ICON_STATE_* values to the left drawable's state numbers and throws RuntimeException on
     * anything else. HELP maps to 4, yet animateLeftIcon returns before mapping HELP.
     */
    fun leftIconToState(leftIcon: Int): Int {
        return when (leftIcon) {
            ICON_STATE_NONE -> 0
            ICON_STATE_BACK -> 1
            ICON_STATE_CLOSE -> 2
            ICON_STATE_HELP -> 4
            else -> throw RuntimeException("Unexpected state. leftIcon:$leftIcon")
        }
    }

    /**
     * BACK and MENU share state 0, so switching between them still yields an animator, but with
     * the same start state. NONE, SEARCH and SHARE would throw, which is why animateRightIcon
     * skips this call for them.
     */
    fun rightIconToState(rightIcon: Int): Int {
        return when (rightIcon) {
            RIGHT_ICON_BACK, RIGHT_ICON_MENU -> 0
            RIGHT_ICON_HELP -> 1
            RIGHT_ICON_CLOSE -> 2
            else -> throw RuntimeException("Unexpected state. rightIcon:$rightIcon")
        }
    }

    fun getLeftIcon(): Int {
        return leftIcon
    }

    fun getRightIcon(): Int {
        return rightIcon
    }

    /**
     * Moves screen-reader accessibility focus onto the left icon.
     */
    fun requestNavigationFocus() {
        navigationIconView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Has the same effect as applyDefaultColors.
     */
    fun resetColors() {
        applyColors(defaultBackgroundColor, defaultForegroundColor)
    }

    /**
     * The foreground color reaches the title, both morph drawables, and navigationDrawable through
     * an SRC_ATOP filter that keeps the drawable's alpha shape. closeDrawable and helpDrawable
     * keep their own colors.
     */
    fun applyColors(@ColorInt backgroundColor: Int, @ColorInt foregroundColor: Int) {
        setBackgroundColor(backgroundColor)
        titleTextView.setTextColor(foregroundColor)
        if (leftIconDrawable != null) {
            leftIconDrawable!!.setColor(foregroundColor)
        }
        if (rightIconXDrawable != null) {
            rightIconXDrawable!!.setColor(foregroundColor)
        }
        if (navigationDrawable != null) {
            navigationDrawable!!.colorFilter = PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun applyAlternateColors() {
        applyColors(alternateBackgroundColor, defaultForegroundColor)
    }

    fun applyDefaultColors() {
        applyColors(defaultBackgroundColor, defaultForegroundColor)
    }

    /**
     * Sets the title as plain text, unlike setTitle, which converts HTML to spanned text first.
     */
    fun setTitleAndLogo(title: String?, drawableId: Int) {
        titleTextView.setText(title)
        titleLogoView.setImageResource(drawableId)
    }

    /**
     * Creates a fresh left drawable at end state 1, progress 0 and color leftIconTint. Any earlier
     * drawable is replaced, so its morph state starts over.
     */
    fun initLeftIconDrawable() {
        leftIconDrawable = LeftIconDrawable(iconSize, iconSize)
        leftIconDrawable!!.setEndState(1)
        if (leftIconDrawable != null) {
            leftIconDrawable!!.setProgress(0f)
        }
        if (leftIconDrawable != null) {
            leftIconDrawable!!.setColor(leftIconTint)
        }
        navigationIconView.setImageDrawable(leftIconDrawable)
    }

    /**
     * Creates a fresh right drawable at progress 1, the value the X morph starts from in
     * animateRightIcon.
     */
    fun initRightIconDrawable() {
        rightIconXDrawable = RightIconDrawable(iconSize, iconSize)
        closeIconView.setImageDrawable(rightIconXDrawable)
        if (rightIconXDrawable != null) {
            rightIconXDrawable!!.setProgress(1.0f)
        }
        if (rightIconXDrawable != null) {
            rightIconXDrawable!!.setColor(rightIconTint)
        }
        closeIconView.setImageDrawable(rightIconXDrawable)
    }

    /**
     * Requires the view's context to be an Activity; otherwise the cast below throws
     * ClassCastException. Unlike applyColors, it also sets the status bar color.
     */
    fun applyThemeColors() {
        setBackgroundColor(customBackgroundColor)
        titleTextView.setTextColor(customForegroundColor)
        if (leftIconDrawable != null) {
            leftIconDrawable!!.setColor(customForegroundColor)
        }
        if (rightIconXDrawable != null) {
            rightIconXDrawable!!.setColor(customForegroundColor)
        }
        if (navigationDrawable != null) {
            navigationDrawable!!.colorFilter = PorterDuffColorFilter(customForegroundColor, PorterDuff.Mode.SRC_ATOP)
        }
        val activity: Activity = context as Activity
        AndroidUtil.setStatusBarColor(activity, statusBarColor)
    }

    fun setTitleLogoVisible(visible: Boolean) {
        titleLogoView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setTitle(title: String?) {
        titleTextView.setText(AndroidUtil.htmlToSpanned(title))
    }

    fun setTitleLogo(icon: Bitmap?) {
        titleLogoView.setImageBitmap(icon)
    }

    /**
     * Changes only the background; the foreground stays at the default color.
     */
    fun setToolbarCustomColorScheme(@ColorInt color: Int) {
        applyColors(color, defaultForegroundColor)
    }

    /**
     * Passes both icon animators, either of which may be null, to be played together over 500 ms
     * with ease-in-out quad easing. The set is started here and returned so the caller can listen
     * or cancel. The title changes at once and is not animated.
     */
    fun animateTransition(
        title: String?,
        @LeftIconState leftIconState: Int,
        @RightIconState rightIconState: Int
    ): AnimatorSet {
        val leftIconAnimator = animateLeftIcon(leftIconState)
        val rightIconAnimator = animateRightIcon(rightIconState)
        val set: AnimatorSet = AnimationUtil.playTogetherNonNull(leftIconAnimator, rightIconAnimator)
        set.setDuration(500)
        set.setInterpolator(Easings.easeInOutQuad)
        set.start()
        setTitle(title)
        return set
    }

    /**
     * Left and right constants reuse the numbers 0 to 4, so the two annotations tell the sets
     * apart. The values must match the when branches above.
     */
    companion object {
        const val RIGHT_ICON_NONE = 0
        const val RIGHT_ICON_BACK = 1
        const val RIGHT_ICON_CLOSE = 2
        const val RIGHT_ICON_HELP = 3
        const val RIGHT_ICON_MENU = 4
        const val RIGHT_ICON_SEARCH = 5
        const val RIGHT_ICON_SHARE = 6
        const val ICON_STATE_NONE = 0
        const val ICON_STATE_BACK = 1
        const val ICON_STATE_CLOSE = 2
        const val ICON_STATE_HELP = 3
    }

    /**
     * Order matters: the layout must be inflated before findViewById, and iconSize and the view
     * fields are vals that only get values here.
     */
    init {
        iconSize = resources.getDimensionPixelSize(R.dimen.toolbar_icon_size)
        defaultBackgroundColor = resources.getColor(R.color.toolbar_background, context.theme)
        defaultForegroundColor = resources.getColor(R.color.toolbar_foreground, context.theme)
        alternateBackgroundColor = resources.getColor(R.color.toolbar_alternate_background, context.theme)
        statusBarColor = resources.getColor(R.color.toolbar_status_bar, context.theme)
        customBackgroundColor = resources.getColor(R.color.toolbar_custom_background, context.theme)
        customForegroundColor = resources.getColor(R.color.toolbar_custom_foreground, context.theme)
        navigationDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_navigation, context.theme)
        closeDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, context.theme)
        helpDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_help, context.theme)
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this)
        navigationIconView = findViewById<ImageView>(R.id.image_navigation)
        titleLogoView = findViewById<ImageView>(R.id.toolbar_title_logo)
        titleTextView = findViewById<AutoResizeTextView>(R.id.toolbar_title_text)
        closeIconView = findViewById<ImageView>(R.id.modal_close)
        leftIconTint = getThemeColor(context, R.attr.toolbarLeftIconTint, -1)
        rightIconTint = getThemeColor(context, R.attr.toolbarRightIconTint, -1)
        // Skipped in the layout editor preview, so no morph drawables or default background exist
        // there.
        if (!isInEditMode) {
            setBackgroundColor(defaultBackgroundColor)
            rightIconXDrawable = RightIconDrawable(iconSize, iconSize)
            closeIconView.setImageDrawable(rightIconXDrawable)
            rightIconXDrawable!!.setProgress(1.0f)
            initLeftIconDrawable()
            initRightIconDrawable()
        }
    }

    /**
     * Returns the background's color when it is a plain ColorDrawable, as setBackgroundColor
     * installs. For any other background, or none, it falls back to defaultBackgroundColor.
     */
    val toolbarColor: Int
        get() {
            var defaultColor = defaultBackgroundColor
            val background: Drawable? = getBackground()
            if (background is ColorDrawable) {
                defaultColor = background.color
            }
            return defaultColor
        }

    /**
     * Kept only in source. The annotation marks Int parameters that take left-icon constants and
     * does no check at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LeftIconState

    @Retention(AnnotationRetention.SOURCE)
    annotation class RightIconState
}
