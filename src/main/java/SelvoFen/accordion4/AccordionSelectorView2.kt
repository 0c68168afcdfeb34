package SelvoFen.accordion4

import SelvoFen.customtabs2.TypefaceStyle
import SelvoFen.expandable.ExpandableLinearLayout2
import SelvoFen.theme.getThemeBoolean
import SelvoFen.theme.getThemeColorStateList
import SelvoFen.theme.getThemeInt
import SelvoFen.ui.R
import SelvoFen.util.AndroidUtil
import SelvoFen.util.AnimationUtil
import SelvoFen.util.ViewHighlighter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

/**
 * Child 0 is always the selection view, item views follow in list order, and the toggle view, when
 * present, comes last. The index-based add and remove calls below rely on this layout.
 */
class AccordionSelectorView2<M, T : FormItem<M>, S> @JvmOverloads @TargetApi(21) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ExpandableLinearLayout2(context, attrs, defStyleAttr, defStyleRes), Selectable where S : View, S : SelectionView<T> {
    private var previousItem: T? = null
    var selectedItem: T? = null
        set(value) {
            // Kept so updateSelection can deselect or reset the item that was replaced.
            previousItem = field
            field = value
            updateSelection()
        }

    val itemCount: Int get() = selectableItems.size

    var selectableItems: List<T> = emptyList()
    var selectionView: S? = null
        private set
    private var toggleView: TextView? = null
    private var visibleCount = -1

    // visibleCount changes while items are shown or hidden;
    // this holds the count to fall back to
    private var initialVisibleCount: Int

    /**
     * Highlight the selected item while other items are displayed
     * in the drop down; if it's clicked, the drop down should
     * dismiss;
     * in other words, if selection is (re)selected,
     * then no need to close the drop down
     */
    private var highlightNextSelectionInDropdown = true

    var onItemSelected: ((T) -> Unit)? = null

    /**
     * Adding the same listener twice keeps a single entry. Null entries are skipped when
     * notifying.
     */
    private var listeners: MutableSet<AccordionListener?> = HashSet<AccordionListener?>()

    private var activeAnimator: Animator? = null

    private val selectionDecorator = ViewHighlighter(this)
        .disable()

    private var labelTextStyle = TypefaceStyle.NORMAL
    private var valueTextStyle = TypefaceStyle.NORMAL
    private var hintTextStyle: TypefaceStyle? = null

    private var textColor: ColorStateList? = null
    private var labelColor: ColorStateList? = null
    private var hintColor: ColorStateList? = null
    private var backgroundColor: ColorStateList? = null

    private var itemPadding: Int

    private var hintText: String? = null
    private var labelText: String? = null
    private var toggleText: String? = null
    private var hideText: String? = null
    private var defaultBackground: Drawable? = null

    init {
        orientation = LinearLayout.VERTICAL
        textColor = getThemeColorStateList(context, android.R.attr.textColor)
        labelColor = getThemeColorStateList(context, R.attr.selector_label_color)
        labelTextStyle = TypefaceStyle.fromValue(
            getThemeInt(context, R.attr.selector_label_text_style, labelTextStyle.value)
        )
        hintColor = getThemeColorStateList(context, R.attr.selector_hint_color)
        hintTextStyle = TypefaceStyle.fromValue(
            getThemeInt(context, R.attr.selector_hint_text_style, TypefaceStyle.NORMAL.value)
        )
        // The selector-specific theme color takes precedence, with the plain text color as
        // fallback.
        textColor = getThemeColorStateList(context, R.attr.selector_text_color) ?: textColor
        backgroundColor = getThemeColorStateList(context, R.attr.selector_background_color)
        valueTextStyle = TypefaceStyle.fromValue(
            getThemeInt(context, R.attr.selector_text_style, valueTextStyle.value)
        )
        highlightNextSelectionInDropdown = getThemeBoolean(
            context,
            R.attr.selector_highlight_next_selection_in_dropdown,
            true
        )
        itemPadding = getThemeInt(context, R.attr.selector_item_padding, 0)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PNC_UI_AccordionSelectorView)
            hintText = ta.getString(R.styleable.PNC_UI_AccordionSelectorView_ats_hint)
            labelText = ta.getString(R.styleable.PNC_UI_AccordionSelectorView_ats_label_text)
            // When the attribute is absent this yields null, replacing the theme value.
            // bindSelectionView then takes the selection view's color.
            labelColor = ta.getColorStateList(R.styleable.PNC_UI_AccordionSelectorView_ats_label_text_color)
            labelTextStyle = TypefaceStyle.fromValue(
                ta.getInt(R.styleable.PNC_UI_AccordionSelectorView_ats_label_text_style, TypefaceStyle.NORMAL.value)
            )
            hintColor = ta.getColorStateList(R.styleable.PNC_UI_AccordionSelectorView_ats_hint_text_color)
            hintTextStyle = TypefaceStyle.fromValue(
                ta.getInt(R.styleable.PNC_UI_AccordionSelectorView_ats_hint_text_style, TypefaceStyle.NORMAL.value)
            )
            visibleCount = ta.getInteger(R.styleable.PNC_UI_AccordionSelectorView_ats_visible_count, -1)
            toggleText = ta.getString(R.styleable.PNC_UI_AccordionSelectorView_ats_view_more_toggle_text)
            hideText = ta.getString(R.styleable.PNC_UI_AccordionSelectorView_ats_view_fewer_toggle_text)
            // The XML item color overrides the theme color, falling back to it when absent.
            textColor = ta.getColorStateList(R.styleable.PNC_UI_AccordionSelectorView_ats_item_text_color)
                ?: textColor
            backgroundColor = ta.getColorStateList(R.styleable.PNC_UI_AccordionSelectorView_ats_item_background_color)
                ?: backgroundColor
            valueTextStyle = TypefaceStyle.fromValue(
                ta.getInt(R.styleable.PNC_UI_AccordionSelectorView_ats_item_text_style, valueTextStyle.value)
            )
            highlightNextSelectionInDropdown = ta.getBoolean(
                R.styleable.PNC_UI_AccordionSelectorView_ats_highlight_next_selection_in_dropdown,
                true
            )
            itemPadding = ta.getDimensionPixelSize(R.styleable.PNC_UI_AccordionSelectorView_ats_item_padding, 0)
            // The TypedArray must not be read after this.
            ta.recycle()
        }
        defaultBackground = background
        // Stays -1 when no visible count is given in XML. setItems treats that as "show all".
        initialVisibleCount = visibleCount
    }

    private fun createToggleView(context: Context, text: CharSequence?): TextView {
        val toggle = AppCompatTextView(context).apply {
            val padding = AndroidUtil.dpToPx(context, 10f).toInt()
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.END
            setText(text)
            textColor?.let { setTextColor(it) }
            valueTextStyle.setFor(this)
            backgroundColor?.let { setBackgroundColor(it.defaultColor) }
            gravity = Gravity.CENTER
        }
        return toggle
    }

    private fun showToggleView() {
        toggleView?.run {
            this.text = toggleText
            // Skips adding the view when it is already a child, so it never appears twice.
            if (indexOfChild(this) == -1) {
                addView(toggleView)
            }
        } ?: run {
            toggleView = createToggleView(context, toggleText)
            addView(toggleView)
        }
        // The listener is set every time because showAllItems switches it to showFewerItems.
        toggleView!!.setOnClickListener { showAllItems() }
    }

    private fun createAnimator(reverse: Boolean): Animator {
        val direction: Int
        if (reverse) {
            // Listeners are notified before the animator is built or started. -1 expands and 1
            // collapses.
            notifyExpanded()
            direction = -1
        } else {
            notifyCollapsed()
            direction = 1
        }
        val animator = animateToSize(direction)
        return AnimationUtil.playTogetherNonNull(animator)
    }

    /**
     * Bind items to [selectionView]. Must be called after defining [generateDefaultLayoutParams].
     */
    fun initSelectionView(view: S?, items: List<T>) {
        // The view's own layout params are preferred, with the default params as fallback.
        val layoutParams = requireNotNull(view?.layoutParams ?: generateDefaultLayoutParams()) {
            "generateDefaultLayoutParams() cannot return null"
        }

        bindSelectionView(view, layoutParams)
        // Applies the visible count taken from XML, if any.
        setItems(items = items, visibleCount = initialVisibleCount)
    }

    /**
     * Only reflects animators started by clicking the selection view.
     */
    val isAnimating: Boolean
        get() = activeAnimator?.isRunning ?: false

    private fun notifyCollapsed() {
        listeners.forEach { listener: AccordionListener? ->
            listener?.onCollapse()
        }
    }

    private fun notifyExpanded() {
        listeners.forEach { listener: AccordionListener? ->
            listener?.onExpand()
        }
    }

    /**
     * Select an item when item is selected inside the dropdown menu.
     * Defined in [FormItem.createView]
     */
    fun selectItem(selectedItem: T) {
        this.selectedItem = selectedItem
        updateSelection()
        selectionDecorator.show()
        // With no callback this just collapses. Otherwise the callback runs when the collapse
        // animation starts.
        if (onItemSelected == null) {
            createAnimator(reverse = false).start()
        } else {
            animateSelectItem(selectedItem)
        }
    }

    /**
     * Show fewer items (initially [initialVisibleCount])
     * than total items inside the dropdown menu.
     */
    private fun showFewerItems() {
        visibleCount = initialVisibleCount
        //change hideText into toggleText - rollback as defined in xml
        for (index in selectableItems.size downTo visibleCount + 1) {
            removeViewAt(index)
        }
        showToggleView()
        updateSelection()
    }

    /**
     * Show [initialVisibleCount] + 1 items
     * to [selectableItems.size] items inside the the dropdown menu.
     */
    private fun showAllItems() {
        removeView(toggleView)
        // The toggle is removed first so new items append after the visible ones, and the toggle
        // can be re-added at the end.
        for (index in visibleCount until selectableItems.size) {
            addView(createItemView(index))
        }
        visibleCount = selectableItems.size

        if (hideText.isNullOrEmpty()) {
            // if there is no hide option,
            // then toggle functions only as 'more',
            // and is not longer needed
            toggleView = null
        } else {
            //change toggleText into hideText - rollback as defined in xml
            toggleView?.text = hideText
            toggleView?.setOnClickListener { showFewerItems() }
            addView(toggleView)
        }
        updateSelection()
    }

    fun setItems(items: List<T>, visibleCount: Int? = null) {
        checkSelectorView()
        // Keeps child 0 (the selection view) and drops every item view and the toggle. The check
        // above must pass first.
        removeViews(1, childCount - 1)

        // Changing this.visibleCount is okay; these changes are usually transient and undone
        // elsewhere.
        this.visibleCount = visibleCount ?: items.size
        initialVisibleCount = this.visibleCount

        selectableItems = items

        // A count of -1 (unset in XML) or one above the list size shows every item with no toggle.
        // Example: 5 items with a count of 8 gives 5 views. A count of 3 gives 3 views plus a
        // toggle.
        if (this.visibleCount == -1 || items.size < this.visibleCount) {
            // if visibleCount is not defined in XML or in Args
            // or visibleCount > selectableItems.size
            // then show all items, and there is no hide/show option
            this.visibleCount = items.size
            initialVisibleCount = this.visibleCount
        }

        for (index in 0 until this.visibleCount) {
            addView(createItemView(index))
        }

        if (this.visibleCount < items.size) {
            // if there are more items than what is visibleCount
            // then they are hidden by default
            // with a toggleView of text [toggleText]
            showToggleView()
        }
        updateSelection()
        // Rebinding items always ends collapsed.
        startAnimation()
    }

    fun updateSelection() {
        checkSelectorView()
        // The previous item is deselected before the new one is selected. Reselecting the same
        // item deselects it and then selects it again.
        selectedItem?.run {
            previousItem?.deselect()
            selectionView?.setSelection(this)
            this.select(highlightNextSelectionInDropdown)
        } ?: run {
            resetSelectionView(previousItem)
        }
    }

    override fun startAnimation() {
        createAnimator(reverse = false).start()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // A SelectionView other than the current one replaces it. bindSelectionView re-enters this
        // method with index 0, which puts it in the first slot.
        if (child is SelectionView<*> && selectionView != child) {
            // Only one selectionView is allowed.
            // When selectorView is added to the layout (in XML or programmatically)
            // remove that old reference then bind new one
            removeView(selectionView)
            @Suppress("UNCHECKED_CAST")
            bindSelectionView(child as S, params, true)
        } else {
            // Other views
            super.addView(child, index, params)
        }
    }

    override fun addListener(listener: AccordionListener?) {
        listeners.add(listener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        selectionDecorator.draw(canvas)
    }

    /**
     * Bind attributes to [selectionView]
     * - when it's initiated in [initSelectionView],
     * set style from local attributes and theme attributes;
     * - when it's attached to the Layout in [addView],
     * get style from [selectionView] because they are defined in XML
     */
    private fun bindSelectionView(view: S?, params: ViewGroup.LayoutParams, setFromXml: Boolean = false) {
        // This must be assigned before the addView call at the end. The override then sees this
        // child as the current selectionView and passes it to super instead of binding it again in
        // a loop.
        if (selectionView != view) {
            removeView(selectionView)
        }
        selectionView = view
        selectionView?.run {
            // The value from this layout wins. Only when the view comes from XML and this layout
            // has no text is the view's own text kept.
            hintText = if (setFromXml && this@AccordionSelectorView2.hintText.isNullOrEmpty()) {
                // if view is attached to layout from XML
                // and attributes are not bind from initSelectionView
                this.hintText
            } else {
                this@AccordionSelectorView2.hintText
            }
            labelText = if (setFromXml && this@AccordionSelectorView2.labelText.isNullOrEmpty()) {
                // if view is attached to layout from XML
                // and attributes are not bind from initSelectionView
                this.labelText
            } else {
                this@AccordionSelectorView2.labelText
            }
            // Colors and styles sync both ways. A value set here is pushed to the view; otherwise
            // this layout takes the view's value.
            this@AccordionSelectorView2.labelColor?.let {
                this.labelColor = it
            } ?: run {
                this@AccordionSelectorView2.labelColor = this.labelColor
            }
            this@AccordionSelectorView2.labelTextStyle?.let {
                this.labelTextStyle = it
            } ?: run {
                this@AccordionSelectorView2.labelTextStyle = this.labelTextStyle
            }
            this@AccordionSelectorView2.hintColor?.let {
                this.hintColor = it
            } ?: run {
                this@AccordionSelectorView2.hintColor = this.hintColor
            }
            this@AccordionSelectorView2.hintTextStyle?.let {
                this.hintStyle = it
            } ?: run {
                this@AccordionSelectorView2.hintTextStyle = this.hintStyle
            }
            view?.run {
                setOnClickListener {
                    // every time selectionView is clicked, a new animation is created
                    // hide soft keyboard if the view is clicked
                    AndroidUtil.hideKeyboardFromView(this@AccordionSelectorView2.context, selectionView)
                    // If the current no. of child view is 1, we are collapsed
                    // otherwise we are expanded
                    activeAnimator = createAnimator(displayChildCount == 1)
                    activeAnimator?.start()
                    selectionDecorator.show()
                }
                if (parent !== this@AccordionSelectorView2) {
                    addView(this, 0, params)
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        checkSelectorView()
        super.setEnabled(enabled)
        // Any enabled change also collapses the dropdown and notifies listeners of a collapse.
        startAnimation()
        selectionDecorator.setEnabled(enabled)
        selectionView?.isEnabled = enabled
    }

    fun setHighlightNextSelectionInDropdown(highlight: Boolean) {
        highlightNextSelectionInDropdown = highlight
    }

    fun setHintText(text: String) {
        checkSelectorView()
        selectionView?.hintText = text
    }

    fun setLabelText(text: String?) {
        checkSelectorView()
        selectionView?.labelText = text
    }

    fun setSelection(selectedIndex: Int) {
        selectedItem = selectableItems[selectedIndex]
        // An out-of-range index throws here. The callback fires at once, with no collapse
        // animation.
        onItemSelected?.invoke(selectedItem!!)
    }

    private fun checkSelectorView() {
        // Throws IllegalArgumentException when no selection view has been bound yet.
        requireNotNull(selectionView) { "SelectorView is not set." }
    }

    fun clearSelection() {
        checkSelectorView()
        selectedItem = null
    }

    /**
     * Reset [selectionView] and deselect [item], if any.
     */
    private fun resetSelectionView(item: T?) {
        selectionView?.clearSelection()
        item?.deselect()
    }

    private fun animateSelectItem(selectedItem: T) {
        // Collapse collapsible layout when an item is chosen
        val animator = animateToSize(1)
        animator.addListener(object : AnimatorListenerAdapter() {
            // Runs at the start of the collapse, not at its end.
            override fun onAnimationStart(animation: Animator) {
                onItemSelected?.invoke(selectedItem)
                notifyCollapsed()
            }
        })
        animator.start()
    }

    /**
     * called in setItems() / showAllItems()
     * to create the drop down menu of selectable views
     */
    private fun createItemView(itemIndex: Int): View {
        checkSelectorView()
        val item = selectableItems[itemIndex]
            ?: throw RuntimeException(
                "SelectableItem at position $itemIndex is either null or IndexOutOfBounds"
            )
        // Clicking an item view selects it. itemPadding is added on each side, on top of the
        // view's own padding.
        return item.createView(this) { selectItem(item) }.also {
            // For better click event
            it.setPadding(
                it.paddingLeft + itemPadding,
                it.paddingTop + itemPadding,
                it.paddingRight + itemPadding,
                it.paddingBottom + itemPadding
            )
        }
    }
}
