/*
 * Collects static helpers for Android views: measuring a view against its parent's size, saving
 * and restoring child heights around a layout pass, finding hidden or visible siblings and
 * descendants, deciding LinearLayout divider placement, and building oval label drawables and
 * spans. Most methods read or write a view's layout params directly and keep no state of their
 * own. freezeChildHeights and thawChildHeights share state only through the caller's map, so
 * freeze must follow a measure pass and come before thaw. computeTopOffset builds on
 * findLowestChildWithVisibility and hasChildren, shouldDrawDivider on areChildrenBeforeHidden, and
 * buildClickableImageSpan on createCircleLabelDrawable, which uses createOvalDrawable.
 */
package SelvoFen.util

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.Size
import androidx.annotation.Px
import SelvoFen.expandable.ClipBounded
import SelvoFen.drawables2.TextDrawable

import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.material.tabs.TabLayout

object ViewUtil {
    /**
     * Short aliases for the two measure modes that measureMatchParent emits; measureWithModes
     * compares against EXACTLY to choose the parent size.
     */
    const val EXACTLY = MeasureSpec.EXACTLY

    const val UNSPECIFIED = MeasureSpec.UNSPECIFIED

    @JvmField
    val dialog: Dialog? = null

    @JvmStatic
    fun shouldDrawDivider(parent: LinearLayout, dividerFlags: Int, layoutPosition: Int): Boolean {
        val itemCount = parent.childCount
        return if (layoutPosition == itemCount) {
            dividerFlags and LinearLayout.SHOW_DIVIDER_END != 0
        } else if (areChildrenBeforeHidden(parent, layoutPosition)) {
            dividerFlags and LinearLayout.SHOW_DIVIDER_BEGINNING != 0
        } else {
            dividerFlags and LinearLayout.SHOW_DIVIDER_MIDDLE != 0
        }
    }

    @JvmOverloads
    @JvmStatic
    fun marginsToString(layoutParams: ViewGroup.MarginLayoutParams): String {
        return appendMargins(layoutParams)
    }

    @JvmStatic
    fun appendMargins(
        layoutParams: ViewGroup.MarginLayoutParams,
        sb: StringBuilder = StringBuilder(32)
    ): String {
        // The builder is cleared first, so a reused builder loses its earlier text. The format is
        // "[left,top][right,bottom]"; margins 4, 8, 4, 0 give "[4,8][4,0]".
        sb.setLength(0)
        sb.append('[')
        sb.append(layoutParams.leftMargin)
        sb.append(',')
        sb.append(layoutParams.topMargin)
        sb.append(']').append('[')
        sb.append(layoutParams.rightMargin)
        sb.append(',')
        sb.append(layoutParams.bottomMargin)
        sb.append(']')
        return sb.toString()
    }

    @JvmStatic
    fun measureMatchParent(view: View) {
        val layoutParams = view.layoutParams
        var width = layoutParams.width
        var widthMode = EXACTLY
        when (width) {
            LayoutParams.MATCH_PARENT -> {
                if ((view.parent is LinearLayout) && (view.parent as LinearLayout).orientation == LinearLayout.VERTICAL) {
                    val layoutParams1 = view.layoutParams as MarginLayoutParams
                    width =
                        (view.parent as View).measuredWidth - layoutParams1.leftMargin - layoutParams1.rightMargin
                } else {
                    width = (view.parent as View).measuredWidth
                }
            }
            LayoutParams.WRAP_CONTENT -> {
                widthMode = UNSPECIFIED
                width = 0
            }
        }
        val widthSpec = MeasureSpec.makeMeasureSpec(width, widthMode)
        var height = layoutParams.height
        var heightMode = EXACTLY
        when (height) {
            LayoutParams.MATCH_PARENT -> {
                if ((view.parent is LinearLayout)
                    && (view.parent as LinearLayout).orientation == LinearLayout.HORIZONTAL
                ) {
                    val layoutParams2 = view.layoutParams as MarginLayoutParams
                    height =
                        (view.parent as View).measuredHeight - layoutParams2.topMargin - layoutParams2.bottomMargin
                } else {
                    height = (view.parent as View).measuredHeight
                }
            }
            LayoutParams.WRAP_CONTENT -> {
                heightMode = UNSPECIFIED
                height = 0
            }
        }
        val heightSpec = MeasureSpec.makeMeasureSpec(height, heightMode)
        view.measure(widthSpec, heightSpec)
    }

    @JvmStatic
    fun setClipBounds(view: View, rect: Rect?) {
        // Passing null removes any clipping rectangle from the view.
        view.clipBounds = rect
    }

    /**
     * Visits children last to first, going depth-first into nested groups and calling describeView
     * on each; the return value is always null.
     */
    fun logViewTree(parent: ViewGroup): View? {
        var i = parent.childCount - 1
        while (i >= 0) {
            val child = parent.getChildAt(i--)
            describeView(child)
            if (child is ViewGroup) {
                logViewTree(child)
            }
        }
        return null
    }

    fun getTag(): String? {
        return TAG
    }

    @JvmField
    val TAG: String? = ViewUtil::class.java.simpleName

    const val DEBUG = false

    @JvmStatic
    fun thawChildHeights(viewGroup: ViewGroup, childHeights: Map<View, Int?>) {
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            var i = 0
            do {
                val child = viewGroup.getChildAt(i++)
                if (childHeights.containsKey(child)) {
                    val layoutParams = child.layoutParams
                    layoutParams.height = childHeights[child]!!
                }
            } while (i < childCount)
        }
    }

    fun getMeasuredHeightWithInset(view: View): Int {
        // Adds the value returned by AndroidUtil.getStatusBarHeight to the measured height, which
        // is 0 until the view has been measured.
        val inset = AndroidUtil.getStatusBarHeight(view.context)
        return view.measuredHeight + inset
    }

    @JvmStatic
    fun getLocationInAncestor(
        ancestor: ViewGroup,
        descendant: View,
        @Size(2) outPosition: IntArray
    ) {
        val ancestorRect = Rect()
        // The drawing rect is in the descendant's own coordinates, including its scroll; the
        // offset call converts it to the ancestor's coordinates and throws
        // IllegalArgumentException if the view is not in the ancestor's tree.
        descendant.getDrawingRect(ancestorRect)
        ancestor.offsetDescendantRectToMyCoords(descendant, ancestorRect)
        outPosition[0] = ancestorRect.left
        outPosition[1] = ancestorRect.top
    }

    @JvmStatic
    fun describeView(view: View?): String {
        if (view == null) return "null"
        val id: String = if (view.id == View.NO_ID) {
            "<none>"
        } else {
            view.resources.getResourceName(view.id)
        }
        return view.javaClass.simpleName + ", id=" + id
    }

    /**
     * Distance from the top of the view to the bottom of the visible content above it,
     * walking down into the lowest visible descendant of the previous visible sibling.
     */
    @JvmStatic
    fun computeTopOffset(view: View): Int {
        // The cast throws ClassCastException when the parent is not a ViewGroup; the following
        // check then rejects any ViewGroup that is not a LinearLayout.
        val parent = view.parent as ViewGroup
        if (parent !is LinearLayout) {
            throw IllegalArgumentException("View must be a child of a LinearLayout")
        }
        val linearLayout = parent
        val layoutParams = view.layoutParams as MarginLayoutParams
        var offset = layoutParams.topMargin
        var current: View? = null
        var index = linearLayout.indexOfChild(view) - 1
        // Walks earlier siblings nearest first. INVISIBLE ones still take up space, so their
        // height and both margins are added; GONE ones add nothing; the first VISIBLE one adds its
        // bottom margin and ends the walk. Because current is set on every step, it ends as the
        // child at index 0 when no sibling is VISIBLE.
        while (index >= 0) {
            val sibling = linearLayout.getChildAt(index--)
            current = sibling
            if (sibling.visibility == View.INVISIBLE) {
                val marginLayoutParams = sibling.layoutParams as MarginLayoutParams
                offset += marginLayoutParams.topMargin + sibling.measuredHeight + marginLayoutParams.bottomMargin
            } else if (sibling.visibility == View.VISIBLE) {
                offset += (sibling.layoutParams as MarginLayoutParams).bottomMargin
                break
            }
        }
        var lowestChild = current
        // With no earlier sibling, the offset is only the view's own top margin.
        if (lowestChild == null) {
            return offset
        }
        // Descends through the lowest visible child at each level, adding the empty space between
        // the container's measured height and that child's bottom. It stops at a leaf or a
        // CardView. Example: a 200-pixel container whose lowest child ends at 180 adds 20.
        do {
            val oldChild = lowestChild
            if (!hasChildren(oldChild) || oldChild is CardView) break
            lowestChild = findLowestChildWithVisibility(oldChild as ViewGroup, View.VISIBLE)
            lowestChild?.let { offset += oldChild.measuredHeight - it.bottom }
        } while (lowestChild != null)
        // A CardView also contributes the shadow inset that compat padding adds below its content.
        if (lowestChild is CardView) {
            offset += lowestChild.compatPaddingBottom
        }
        return offset
    }

    fun hasChildren(view: View?): Boolean {
        return view is ViewGroup && view.childCount != 0
    }

    @JvmStatic
    fun freezeChildHeights(viewGroup: ViewGroup, childHeights: MutableMap<View, Int>) {
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            var i = 0
            do {
                val child = viewGroup.getChildAt(i++)
                val layoutParams: ViewGroup.LayoutParams = child.layoutParams
                childHeights[child] = layoutParams.height
                layoutParams.height = child.measuredHeight
            } while (i < childCount)
        }
    }

    @Deprecated("use {@link #freezeChildHeights(ViewGroup, Map)}\n      ")
    fun freezeChildHeights(viewGroup: ViewGroup, childHeights: SparseIntArray) {
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            var i = 0
            do {
                val child = viewGroup.getChildAt(i++)
                if (child.id != View.NO_ID) {
                    val layoutParams: ViewGroup.LayoutParams = child.layoutParams
                    childHeights.put(child.id, layoutParams.height)
                    layoutParams.height = child.measuredHeight
                }
            } while (i < childCount)
        }
    }

    @JvmStatic
    fun <T : ViewGroup.LayoutParams> layoutParamsOf(view: View): T {
        return view.layoutParams as T
    }

    @Deprecated("use {@link #thawChildHeights(ViewGroup, Map)}\n      ")
    fun thawChildHeights(viewGroup: ViewGroup, childHeights: SparseIntArray) {
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            var i = 0
            do {
                val child = viewGroup.getChildAt(i++)
                if (child.id != View.NO_ID) {
                    val layoutParams: ViewGroup.LayoutParams = child.layoutParams
                    layoutParams.height = childHeights[child.id, LayoutParams.WRAP_CONTENT]
                }
            } while (i < childCount)
        }
    }

    /**
     * Only the direct parent is checked: if it is a ClipBounded ViewGroup, its visibility is
     * reported in place of the view's.
     */
    fun getEffectiveVisibility(view: View): Int {
        var view = view
        if (view.parent != null && view.parent is ClipBounded
            && view.parent is ViewGroup
        ) {
            view = view.parent as ViewGroup
        }
        return view.visibility
    }

    /**
     * Mirrors getEffectiveVisibility, so setting and reading hit the same view, either the
     * ClipBounded parent or the view itself.
     */
    fun setEffectiveVisibility(view: View, visibility: Int) {
        var view = view
        if (view.parent != null && view.parent is ClipBounded
            && view.parent is ViewGroup
        ) {
            view = view.parent as ViewGroup
        }
        view.visibility = visibility
    }

    /**
     * Returns true when every child before layoutPosition is GONE, and also for position 0; an
     * INVISIBLE child counts as shown. Indexes past the last child return null and are skipped.
     */
    fun areChildrenBeforeHidden(parent: LinearLayout, layoutPosition: Int): Boolean {
        var beforeHidden = true
        var i = layoutPosition - 1
        while (i >= 0) {
            val child = parent.getChildAt(i--)
            val visibility = child?.visibility ?: continue
            if (visibility != View.GONE) {
                beforeHidden = false
                break
            }
        }
        return beforeHidden
    }

    class OneShotLayoutListener(
        private val view: View,
        private val listener: ViewTreeObserver.OnGlobalLayoutListener
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removes itself from the view's current ViewTreeObserver before delegating, so the
         * wrapped listener runs once even if it triggers another layout.
         */
        override fun onGlobalLayout() {
            val vto: ViewTreeObserver = view.viewTreeObserver
            vto.removeOnGlobalLayoutListener(this)
            listener.onGlobalLayout()
        }
    }

    fun addOneShotGlobalLayoutListener(
        view: View,
        listener: ViewTreeObserver.OnGlobalLayoutListener
    ) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            OneShotLayoutListener(
                view,
                listener
            )
        )
    }

    /**
     * EXACTLY uses the parent's laid-out width or height rather than its measured size; any other
     * mode gets size 0. The parent must be a View.
     */
    fun measureWithModes(view: View, widthMode: Int, heightMode: Int) {
        view.measure(
            MeasureSpec.makeMeasureSpec(
                if (widthMode == EXACTLY) (view.parent as View).width else 0,
                widthMode
            ),
            MeasureSpec.makeMeasureSpec(
                if (heightMode == EXACTLY) (view.parent as View).height else 0,
                heightMode
            )
        )
    }

    fun buildClickableImageSpan(
        fullString: String,
        contextualString: String?,
        @Px drawableWidth: Int,
        @Px drawableHeight: Int,
        @Px textSize: Int,
        @ColorInt tint: Int,
        spanClick: ClickableSpan
    ): SpannableString {
        val ss = SpannableString(fullString)
        // Only the first occurrence counts, and the span runs from there to the end of fullString.
        // Example: "Tap 3 more" with "3" covers indexes 4 to 10, so " more" is drawn under the
        // icon too. A null contextualString throws at the assertion.
        val start = fullString.indexOf(contextualString!!)
        if (start != -1) {
            val end = fullString.length
            val icon: Drawable = createCircleLabelDrawable(
                contextualString,
                drawableWidth,
                drawableHeight,
                textSize,
                tint
            )
            // Set the bounds of the drawable
            icon.setBounds(0, 0, drawableWidth, drawableHeight)
            // The click span shares the image span's range, so tapping the icon triggers
            // spanClick; if the text is not found, the string is returned without spans.
            val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BASELINE)
            ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(spanClick, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    fun setTabMargins(tabLayout: TabLayout, leftMargin: Int) {
        // Treats the TabLayout's first child as the strip that holds the tabs. Each tab gets the
        // same value on both sides; tabs without margin params are left alone, and a layout is
        // requested only when the strip is a ViewGroup.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val count = tabStrip.childCount
            var i = 0
            while (i < count) {
                val tab = tabStrip.getChildAt(i++)
                if (tab.layoutParams is MarginLayoutParams) {
                    (tab.layoutParams as MarginLayoutParams).leftMargin = leftMargin
                    (tab.layoutParams as MarginLayoutParams).rightMargin = leftMargin
                }
            }
            tabLayout.requestLayout()
        }
    }

    fun removeFromParent(view: View) {
        // A view with no parent is left as it is.
        if (view.parent != null) {
            val parentViewGroup = view.parent as ViewGroup
            parentViewGroup.removeView(view)
        } else {
            "ViewUtil.removeView view = $view does not have a parent."
        }
    }

    fun setSize(view: View, width: Int, height: Int) {
        // The view must already have layout params, or this throws.
        view.layoutParams.width = width
        view.layoutParams.height = height
        view.requestLayout()
    }

    fun setTextSizeRes(textView: TextView, @DimenRes resId: Int) {
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.resources.getDimension(resId)
        )
    }

    fun setPaddingRes(view: View, @DimenRes resId: Int) {
        // getDimensionPixelSize rounds to whole pixels, while setPaddingDp truncates with toInt.
        setPaddingPx(view, view.context.resources.getDimensionPixelSize(resId))
    }

    fun setPaddingDp(view: View, dp: Float) {
        setPaddingPx(view, AndroidUtil.dpToPx(view.context, dp).toInt())
    }

    fun setPaddingPx(view: View, @Px padding: Int) {
        view.setPadding(padding, padding, padding, padding)
    }

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        var marginLayoutParams: MarginLayoutParams
        // A view without params gets new LinearLayout params of MATCH_PARENT by WRAP_CONTENT.
        // Existing params that are not MarginLayoutParams throw ClassCastException. No layout is
        // requested.
        if (view.layoutParams == null) {
            marginLayoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = marginLayoutParams
        } else {
            marginLayoutParams = view.layoutParams as MarginLayoutParams
        }
        marginLayoutParams.setMargins(left, top, right, bottom)
    }

    fun setBackgroundCompat(view: View, background: Drawable?) {
        view.background = background
    }

    fun removePasteAction(editText: EditText) {
        editText.customSelectionActionModeCallback = StripPasteMenuCallback()
    }

    /** Removes the paste item from the selection menu and keeps every other item. */
    class StripPasteMenuCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // If the menu has no paste item, this is null and no item is removed.
            val pasteItem: MenuItem? = menu.findItem(android.R.id.paste)
            // Matches are collected first and removed afterwards, so removal cannot shift indexes
            // during the scan. Returning true lets the action mode start.
            val menuItemsToRemove: MutableList<MenuItem> = ArrayList()
            var i = 0
            val size = menu.size()
            while (size > 0 && i < size) {
                if (menu.getItem(i) == pasteItem) {
                    menuItemsToRemove.add(menu.getItem(i))
                }
                i++
            }
            if (!menuItemsToRemove.isEmpty()) {
                for (current in menuItemsToRemove) {
                    menu.removeItem(current.itemId)
                }
            }
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false reports that the menu was not changed during prepare.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            // Returning false leaves every click to the default handling.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    /**
     * "Last" means last in child order, not lowest on screen.
     */
    fun findLastChildWithVisibility(parent: ViewGroup, status: Int): View? {
        var index = parent.childCount - 1
        while (index >= 0) {
            val child = parent.getChildAt(index--)
            if (child.visibility == status) {
                return child
            }
        }
        return null
    }

    /**
     * Searches only siblings before the view, nearest first, and returns null when none has the
     * requested visibility.
     */
    fun findSiblingWithVisibility(view: View, visibility: Int): View? {
        val viewGroup = view.parent as ViewGroup
        val index = viewGroup.indexOfChild(view)
        return findPreviousChildWithVisibility(viewGroup, index, visibility)
    }

    fun findPreviousChildWithVisibility(
        parent: ViewGroup,
        index: Int,
        visibility: Int
    ): View? {
        // The search starts just before index, so the child at index itself is never returned.
        var index = index
        index -= 1
        while (index >= 0) {
            val child = parent.getChildAt(index--)
            if (child.visibility == visibility) {
                return child
            }
        }
        return null
    }

    /**
     * Picks the child with the largest bottom. Because the scan runs from the end with a strict
     * comparison, ties go to the later child: bottoms 100, 150, 150 return index 2. It returns
     * null when the group is empty or no child matches.
     */
    fun findLowestChildWithVisibility(parent: ViewGroup, status: Int): View? {
        var lastLowestChild: View? = null
        var lowestBottom = Int.MIN_VALUE
        var index = parent.childCount - 1
        while (index >= 0) {
            val child = parent.getChildAt(index--)
            if (child.visibility == status && child.bottom > lowestBottom) {
                lowestBottom = child.bottom
                lastLowestChild = child
            }
        }
        return lastLowestChild
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> View.findAncestorByClass(parentViewToFind: Class<T>): T {
        var parent: View = this
        while (parent::class.java != parentViewToFind) {
            parent = parent.parent as View
        }
        return parent as T
    }

    /**
     * With compat padding on, CardView's padding is its content padding plus the shadow inset;
     * subtracting the content padding leaves only the inset, and the result is 0 when compat
     * padding is off.
     */
    val CardView.compatPaddingLeft: Int
        get() = if (this.useCompatPadding) paddingLeft - this.contentPaddingLeft else 0;

    val CardView.compatPaddingTop: Int
        get() = if (this.useCompatPadding) paddingTop - this.contentPaddingTop else 0;

    val CardView.compatPaddingRight: Int
        get() = if (this.useCompatPadding) paddingRight - this.contentPaddingRight else 0;

    val CardView.compatPaddingBottom: Int
        get() = if (this.useCompatPadding) paddingBottom - this.contentPaddingBottom else 0;

    fun createCircleSequenceDrawable(
        sequence: CharSequence?,
        @Px width: Int,
        @Px height: Int,
        @Px textSize: Int,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int
    ): Drawable {
        // Both layers get bounds of 0,0 to width,height, so the text sits over the oval; a null
        // sequence throws at the assertion.
        val background: Drawable = createOvalDrawable(width, height, backgroundColor)
        val text: Drawable = TextDrawable(sequence!!, textSize, textColor)
        text.setBounds(0, 0, width, height)
        return LayerDrawable(arrayOf(background, text))
    }

    fun createCircleLabelDrawable(
        string: String?,
        @Px width: Int,
        @Px height: Int,
        @Px textSize: Int,
        @ColorInt backgroundColor: Int
    ): Drawable {
        val background: Drawable = createOvalDrawable(width, height, backgroundColor)
        // The same as createCircleSequenceDrawable, except that the text color comes from
        // TextDrawable's two-argument constructor.
        val text: Drawable = TextDrawable(string!!, textSize)
        text.setBounds(0, 0, width, height)
        return LayerDrawable(arrayOf(background, text))
    }

    fun createOvalDrawable(
        @Px width: Int,
        @Px height: Int,
        @ColorInt backgroundColor: Int
    ): ShapeDrawable {
        val oval = OvalShape()
        val background = ShapeDrawable(oval)
        background.paint.color = backgroundColor
        background.setBounds(0, 0, width, height)
        // Intrinsic size is set so code that asks the drawable for its size gets width and height;
        // a ShapeDrawable otherwise reports -1.
        background.intrinsicWidth = width
        background.intrinsicHeight = height
        return background
    }

    fun dumpViewHierarchy(view: View?): String {
        if (view == null) return "null"
        val chain: MutableList<View> = ArrayList()
        // Collects the view and its ancestors until a parent is not a View, which happens at the
        // root, then reverses the chain so the root comes first.
        var current: View = view
        while (true) {
            chain.add(current)
            val parent: ViewParent? = current.parent
            if (parent !is View) break
            current = parent
        }
        chain.reverse()
        val sb = StringBuilder()
        sb.append('\n')
        var i = 0
        val count = chain.size
        // Indents two spaces per depth after a leading newline: root, child and view print at 0, 2
        // and 4 spaces.
        while (i++ < count) {
            val child = chain[i - 1]
            if (i > 1) {
                for (space in 0 until i - 1) {
                    sb.append(' ')
                    sb.append(' ')
                }
            }
            sb.append(describeView(child))
            sb.append('\n')
        }
        return sb.toString()
    }

    @JvmOverloads
    fun describeLayoutParams(layoutParams: ViewGroup.LayoutParams, output: String = ""): String {
        // The output is prepended as a prefix. Example: width -1 and height 48 give
        // "ViewGroup.LayoutParams={ width=match-parent, height=48 }".
        val width = when (layoutParams.width) {
            LayoutParams.MATCH_PARENT -> {
                "match-parent"
            }
            LayoutParams.WRAP_CONTENT -> {
                "wrap-content"
            }
            else -> {
                layoutParams.width.toString()
            }
        }
        val height = when (layoutParams.height) {
            LayoutParams.MATCH_PARENT -> {
                "match-parent"
            }
            LayoutParams.WRAP_CONTENT -> {
                "wrap-content"
            }
            else -> {
                layoutParams.height.toString()
            }
        }
        return "${output}ViewGroup.LayoutParams={ width=$width, height=$height }"
    }

}
