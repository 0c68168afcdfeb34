/*
 * Expandable card shown inside a horizontal widget bar. Collapsed, it is a fixed-width tile;
 * expanded, it fills the inner width of the enclosing scroll view and hides its siblings. Clicks
 * arrive through onCardClick, onCollapsedClick or onExpandClick, go to onStateChanged and then
 * toggle, which flips expanded and runs either prepareExpand or measureCollapsed. Both paths swap
 * layouts across cancelled pre-draw passes (through PreDrawHeightListener and
 * PreDrawNestedListener on expand) to measure target heights, then animate width and height by
 * writing layout params. A static animating flag, shared by every card, blocks new toggles until
 * the running sequence ends, and scrollParent, found on attach, is used by the expand, scroll and
 * accessibility code.
 */
package SelvoFen.cards;

import androidx.databinding.DataBindingUtil;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.binding3.WidgetCardHolderBinding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.lanlazo.misnap.misnapworkflow_ux2.params.LocaleHelper;
import com.sytarix.ecommerce.mobile.R;

/**
 * A main screen widget. An actionable card that expands and collapses inside the widget bar.
 */
public class CardWidget extends FrameLayout implements CardContract.CardView2 {


    /**
     * Length of the width and height animations in both directions; each direction also runs one
     * SHORT_DURATION_MS phase, so a full expand or collapse takes about 500 ms.
     */
    public static final long EXPAND_DURATION_MS = 350L;
    /**
     * Length of the extra phase: the action-layout slide that comes before a collapse and the
     * header fade that follows an expand.
     */
    public static final long SHORT_DURATION_MS = 150L;
    public static final long FADE_DURATION_MS = 150L;
    /**
     * Delay before moving accessibility focus after an expand; it is longer than the roughly 500
     * ms expand sequence, so focus lands on the final layout.
     */
    public static final long ACCESSIBILITY_DELAY_MS = 800L;

    public WidgetCardHolderBinding binding;

    /**
     * Static, so one flag covers every CardWidget: while any card animates, toggle returns early
     * on all cards. It is set true at each animation start, cleared when the last phase ends, and
     * reset to false by init whenever a card is constructed.
     */
    public static boolean animating;
    /**
     * Supplies the primary and secondary states for clicks and is told when expansion finishes;
     * while it is null, clicks do nothing.
     */
    public CardContract.CardHolderListener cardHolderListener;
    /**
     * Flipped by toggle before the animation begins, so it holds the target state; onScrollTouch
     * reads it to block scrolling while the card is expanded.
     */
    public boolean expanded;

    /**
     * Read from the vertical margin dimension, but subtracted twice from the scroll view's inner
     * width as a horizontal inset for the expanded card.
     */
    public int verticalMargin;
    /**
     * Width of the frame while collapsed and the end value of the collapse width animation; init
     * may replace it with the Spanish-mode dimension.
     */
    public int collapsedWidth;

    /**
     * Looked up again on every attach; it is null when the card is not inside the widget bar
     * scroll view, and in that case the card is set GONE.
     */
    public HorizontalScrollView scrollParent;
    /**
     * When true, clicks on the card frame do not toggle it, and the accessibility click label uses
     * the activate string.
     */
    public boolean lcmTile = false;
    /**
     * Distance the action layout slides up before a collapse; it starts at 0 and is computed once,
     * on the first expand, as the footer height plus the divider's measured height.
     */
    public int cardHeight;

    public CardWidget(@NonNull Context context) {
        super(context);
        init(context);
    }



    public CardWidget(@NonNull Context context,
                      @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardWidget(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static void setAnimating(boolean isAnimating) {
        animating = isAnimating;
    }

    /**
     * Expanded width is the scroll view's measured width minus its horizontal padding and two
     * vertical margins. For example, 1080 wide with 24 padding per side and a margin of 16 gives
     * 1080 - 48 - 32 = 1000. Returns 0 when no scroll parent is set.
     */
    private int getExpandedCardHolderWidth() {
        if (scrollParent != null) {
            return scrollParent.getMeasuredWidth() - scrollParent.getPaddingLeft() - scrollParent.getPaddingRight()
                            - verticalMargin * 2;
        } else
            return 0;
    }

    /**
     * Runs only when the app language is Spanish: it widens the collapsed width, applies it to the
     * content layout and shrinks the subtitle text. It must run after init assigns the default
     * collapsedWidth, since it overwrites that value.
     */
    private void setViewUIForSpanishMode(final Resources res)
    {
        if (LocaleHelper.isCurrentAppLanguageSpanish(getContext()))
        {
            collapsedWidth = (int) res.getDimension(R.dimen.vw_widget_card_width_spanish_mode);
            binding.contentLayout.getLayoutParams().width = collapsedWidth;

            //Set the subtitle font size to 12
            ViewUtil.setTextSizeFromDimen(binding.subtitleText, R.dimen.text_size_12);
        }
    }

    /**
     * Helper method to get the horizontal scroll view parent. Since we want to keep track of scroll position, we need to find the horizontal scroll view parent if it exists. If we find one,
     * be sure to wire up event listeners so that we know when to remove touches from the scroll view.
     *
     * @return the horizontal scroll parent if available, null otherwise
     */
    @Nullable
    private HorizontalScrollView getHorizontalScrollViewParent() {
        ViewParent parent = getParent();
        View parentView;
        // Try to find the widget bar scroll view by walking up the parent chain.
        while (true) {
            // the top view's parent is the window's root, which is no view
            parentView = parent instanceof View ? (View) parent : null;
            if (parentView == null || parentView.getId() == R.id.widget_bar_scroll) {
                // Found it, or reached the top.
                break;
            }
            parent = parentView.getParent();
        }
        HorizontalScrollView scrollParent = null;
        // The loop can stop on a view with the widget bar id that is not a HorizontalScrollView,
        // or at the root; both cases yield null.
        if (parentView instanceof HorizontalScrollView) {
            scrollParent = (HorizontalScrollView) parentView;
        }
        return scrollParent;
    }

    /**
     * Does nothing unless an accessibility service is running. On expand, focus moves to the
     * footer after ACCESSIBILITY_DELAY_MS. On collapse, the scroll view and the card are restored
     * at once, while the collapse animation is still pending.
     */
    private void setWidgetHolderAccessibility(boolean expand)
    {
        if(AccessibilityUtils.isAccessibilityServiceEnabled(getContext()))
        {

            //Explicitly set ACCESSIBILITY FOCUS on view only if accessibility service is running
            // Give some delay(ACCESSIBILITY_DELAY_MS), so that focus gets set after the animation is finished
            if(expand) {
                //State: Widget is expanded
                //Perform accessibility acton after delay: switch focus to footer card
                postDelayed(this::focusAccessibilityNode, ACCESSIBILITY_DELAY_MS);
            }
            else
            {
                //State: Widget is collapsed
                scrollParent.setEnabled(true);
                //Make the card important for accessibility again
                binding.frameContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                //Move the accessibility focus to the card
                binding.frameContainer.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            }
        }
    }



    /**
     * A collapse starts from the expanded layout, so the collapsed height cannot be read directly.
     * This method applies the collapsed layout and reads the frame's measured height on the next
     * pre-draw. It then switches back to the expanded width and, on the pre-draw after that,
     * animates down to the recorded height. Each listener returns false to skip drawing those
     * intermediate frames, and removes itself so it runs only once.
     */
    public final void measureCollapsed() {
        this.setCollapsedLayout();
        binding.frameContainer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override public boolean onPreDraw() {

                        // Measured with the collapsed layout applied above; this is the height the
                        // collapse animates to.
                        final int measuredHeight = CardWidget.this.binding.frameContainer.getMeasuredHeight();

                        // Restoring the expanded layout lets the animation start from the expanded
                        // size instead of jumping straight to collapsed.
                        setExpandedLayout(getExpandedWidth(CardWidget.this));

                        binding.frameContainer.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override public boolean onPreDraw() {
                                        animateCollapse(measuredHeight);
                                        binding.frameContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                                        return false;
                                    }
                                });

                        // Make sure that we unbind this listener after we are done with it.
                        binding.frameContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
    }

    /**
     * Runs two chained phases. First, the action layout slides up by cardHeight over
     * SHORT_DURATION_MS, while the overlay is hidden and the scroll view jumps to the card. Then
     * width and height shrink to collapsedWidth and expandHeight while the content fades in.
     * expandHeight is the end height; measureCollapsed passes the collapsed measured height.
     */
    public final void animateCollapse(final int expandHeight) {

        // Set Animated to true.
        setAnimating(true);

        // Width runs from the frame's current width to collapsedWidth, and onCollapseWidthUpdate
        // writes it into the layout params on each frame.
        final ValueAnimator collapseWidthAnimator = ValueAnimator.ofInt(binding.frameContainer.getWidth(), this.collapsedWidth);
        final ValueAnimator collapseHeightAnimator = android.animation.ValueAnimator.ofInt(binding.frameContainer.getHeight(), expandHeight);
        final ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(binding.contentLayout, View.ALPHA, 0, 1);
        final AnimatorSet collapseAnimSet = new AnimatorSet();
        final AnimatorSet finalPositionSet = new AnimatorSet();
        // Translation runs from the action layout's current y to that value minus cardHeight; for
        // example, y 400 with cardHeight 120 ends at 280. setCollapsedLayout resets the
        // translation to 0 once the collapse ends.
        final ObjectAnimator animateChevronToOriginalPositionAnimation = ObjectAnimator.ofFloat(binding.actionLayout, View.TRANSLATION_Y, binding.actionLayout.getY(), binding.actionLayout.getY() - this.cardHeight);

        collapseWidthAnimator.addUpdateListener(CardWidget.this::onCollapseWidthUpdate);
        collapseHeightAnimator.addUpdateListener(CardWidget.this::onCollapseHeightUpdate);

        collapseAnimSet.playTogether(collapseWidthAnimator, collapseHeightAnimator, fadeInAnimation);
        collapseAnimSet.setDuration(EXPAND_DURATION_MS);
        collapseAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Siblings hidden during expand reappear as soon as the shrink begins, and the
                // content becomes visible again so it can fade in.
                CardWidget.showSiblings(CardWidget.this);
                CardWidget.getBinding(CardWidget.this).contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The final layout uses WRAP_CONTENT height and restores the collapsed click
                // handler; only then is the animating flag cleared.
                CardWidget.setCollapsedLayout(CardWidget.this);
                setAnimating(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // No implementation needed.
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // No implementation needed.
            }
        });

        finalPositionSet.playTogether(animateChevronToOriginalPositionAnimation);
        finalPositionSet.setDuration(SHORT_DURATION_MS);
        finalPositionSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The expanded overlay is hidden before the card starts shrinking.
                binding.overlayFrame.setVisibility(View.INVISIBLE);
                // Jumps, rather than smooth scrolling, to the card's x so the card is in view as
                // it shrinks.
                CardWidget.getScrollView(CardWidget.this).scrollTo((int) getX(), 0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Starting the shrink from onAnimationEnd makes it begin only after the slide has
                // finished.
                collapseAnimSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // No implementation needed.
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // No implementation needed.
            }
        });
        finalPositionSet.start();
    }

    /**
     * Applies the expanded layout at the target width so the next layout pass measures the
     * expanded height. PreDrawHeightListener records that height, returns to the collapsed layout
     * and hands off to PreDrawNestedListener, which calls animateExpand. The width is computed
     * once here and carried through both listeners.
     */
    public final void prepareExpand() {
        final int expandedWidth = this.getExpandedCardHolderWidth();
        this.setExpandedLayout(expandedWidth);
        binding.frameContainer.getViewTreeObserver().addOnPreDrawListener(
                new PreDrawHeightListener(this, expandedWidth));
    }

    /**
     * Grows the width from collapsedWidth to expandedWidth and the height from the current frame
     * height to expandHeight over EXPAND_DURATION_MS, while the collapsed content fades out. The
     * header then fades in over SHORT_DURATION_MS, and animating is cleared only when that fade
     * ends.
     */
    public final void animateExpand(int expandedWidth, int expandHeight) {

        // Set Animated to true.
        setAnimating(true);

        // Starts from collapsedWidth rather than the current width, because the nested pre-draw
        // listener has just restored the collapsed layout.
        final ValueAnimator expandWidthAnimator = ValueAnimator.ofInt(this.collapsedWidth, expandedWidth);
        final ValueAnimator expandHeightAnimator = android.animation.ValueAnimator.ofInt(binding.frameContainer.getHeight(), expandHeight);
        final ObjectAnimator fadeOutContent = ObjectAnimator.ofFloat(binding.contentLayout, View.ALPHA, 1, 0);
        final ObjectAnimator fadeInHeader = ObjectAnimator.ofFloat(binding.headerLayout, View.ALPHA, 0, 1);
        final AnimatorSet set = new AnimatorSet();
        final AnimatorSet fadeInHeaderSet = new AnimatorSet();
        expandWidthAnimator.addUpdateListener(CardWidget.this::onExpandWidthUpdate);
        expandHeightAnimator.addUpdateListener(CardWidget.this::onExpandHeightUpdate);
        set.playTogether(expandWidthAnimator, expandHeightAnimator, fadeOutContent);
        set.setDuration(EXPAND_DURATION_MS);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Clearing the click listener keeps taps during the animation from reaching the
                // frame's handler.
                CardWidget.this.binding.frameContainer.setOnClickListener(null);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The width is recomputed instead of reusing expandedWidth, and the height returns
                // to WRAP_CONTENT rather than staying at the animated value.
                CardWidget.setExpandedLayout(CardWidget.this, CardWidget.getExpandedWidth(CardWidget.this));
                // The scroll is deferred to the next pre-draw so it uses the card's final layout
                // position.
                CardWidget.scrollToCurrentX(CardWidget.this);
                // Siblings become INVISIBLE and keep their space, so the bar's layout does not
                // shift under the expanded card.
                CardWidget.hideSiblings(CardWidget.this);
                if (CardWidget.getCardHolderListener(CardWidget.this) != null) {
                    CardWidget.getCardHolderListener(CardWidget.this).onExpandFinished();

                }
                fadeInHeaderSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // No implementation needed.
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // No implementation needed.
            }
        });

        fadeInHeaderSet.playTogether(fadeInHeader);
        fadeInHeaderSet.setDuration(SHORT_DURATION_MS);
        fadeInHeaderSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // No implementation needed.
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setAnimating(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // No implementation needed.
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // No implementation needed.
            }
        });
        set.start();
    }

    /**
     * Used at the end of a collapse, and briefly during the expand and collapse measuring passes.
     * It swaps the frame's click handler to onCollapsedClick, replacing the onCardClick handler
     * set by init. It also resets the action layout translation left by animateCollapse.
     */
    public final void setCollapsedLayout() {
        binding.frameContainer.getLayoutParams().width = this.collapsedWidth;
        binding.frameContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        binding.frameContainer.requestLayout();
        binding.frameContainer.setOnClickListener(CardWidget.this::onCollapsedClick);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.overlayFrame.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        this.binding.actionLayout.setTranslationY(0);
    }

    /**
     * While this listener is set, the scroll view consumes every touch whenever the card is
     * expanded, so it cannot scroll away from an expanded card.
     */
    public final void setScrollTouchListener() {
        scrollParent.setOnTouchListener(CardWidget.this::onScrollTouch);
    }

    /**
     * Used as the measuring layout before an expand, the starting layout before a collapse
     * animation and the final layout after an expand. It removes the frame's click handler, so
     * tapping the frame of an expanded card does not toggle it.
     */
    public final void setExpandedLayout(int expandedCardHolderWidth) {
        binding.frameContainer.getLayoutParams().width = expandedCardHolderWidth;
        binding.frameContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        binding.frameContainer.requestLayout();
        binding.frameContainer.setOnClickListener(null);
        binding.contentLayout.setVisibility(View.GONE);
        this.binding.overlayFrame.setVisibility(View.VISIBLE);
        this.binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Direct siblings in the parent become INVISIBLE and keep their space. The parent is cast to
     * ViewGroup, and nothing happens when the card has no parent.
     */
    public final void hideSiblings() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling != this) {
                    sibling.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public static void showSiblings(CardWidget widget) {
        widget.showSiblingsVisible();
    }

    /**
     * Inflates the layout attached to this view, reads dimensions and applies Spanish-mode sizing.
     * It then wires up the presenter, the accessibility delegate and the click handlers. After the
     * first collapse, setCollapsedLayout replaces the frame's onCardClick handler with
     * onCollapsedClick.
     */
    public final void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vw_widget_card_holder, this, true);
        Resources res = context.getResources();
        verticalMargin = (int) res.getDimension(R.dimen.cardview_vertical_margin);
        collapsedWidth = (int) res.getDimension(R.dimen.vw_widget_card_width);

        //Card width is changed for Spanish translations.
        setViewUIForSpanishMode(res);

        // Resetting the static flag here clears it for every card, including one that is in the
        // middle of an animation.
        CardWidget.animating = false;
        expanded = false;
        binding.setModel(new CardPresenter(this));
        this.setupAccessibility();


        binding.frameContainer.setOnClickListener(CardWidget.this::onCardClick);
        // The icon toggles through the secondary state and is not affected by the lcmTile check in
        // onCardClick.
        binding.iconImage.setOnClickListener(CardWidget.this::onExpandClick);
    }

    public boolean isLcmTile() {
        return lcmTile;
    }

    /**
     * Static accessors that let the pre-draw listener classes and the animation callbacks reach
     * this widget's fields and methods.
     */
    public static WidgetCardHolderBinding getBinding(CardWidget widget) {
        return widget.binding;
    }

    public static int getCardHeight(CardWidget widget) {
        return widget.cardHeight;
    }

    public static HorizontalScrollView getScrollView(CardWidget widget) {
        return widget.scrollParent;
    }
    public static void setCardHeight(CardWidget widget, int height) {
        widget.cardHeight = height;
    }

    public static void animateCollapseFromHeight(CardWidget widget, int expandHeight) {
        widget.animateCollapse(expandHeight);
    }

    public static void animateExpandFromHeights(CardWidget widget, int expandedWidth, int expandHeight) {
        widget.animateExpand(expandedWidth, expandHeight);
    }

    public static void setCollapsedLayout(CardWidget widget) {
        widget.setCollapsedLayout();
    }

    public static void setExpandedLayout(CardWidget widget, int width) {
        widget.setExpandedLayout(width);
    }

    public static int getExpandedWidth(CardWidget widget) {
        return widget.getExpandedCardHolderWidth();
    }

    public static void hideSiblings(CardWidget widget) {
        widget.hideSiblings();
    }

    public static void scrollToCurrentX(CardWidget widget) {
        widget.scrollToCurrent();
    }

    public static CardContract.CardHolderListener getCardHolderListener(CardWidget widget) {
        return widget.cardHolderListener;
    }

    /**
     * Each frame writes the animated value into the frame's layout params and requests layout, so
     * the card resizes through measurement rather than scaling.
     */
    public final void onCollapseWidthUpdate(ValueAnimator updatedAnimation) {
        this.binding.frameContainer.getLayoutParams().width = (Integer) updatedAnimation.getAnimatedValue();
        this.binding.frameContainer.requestLayout();
    }

    public final void onCollapseHeightUpdate(ValueAnimator updatedAnimation) {
        this.binding.frameContainer.getLayoutParams().height = (Integer) updatedAnimation.getAnimatedValue();
        this.binding.frameContainer.requestLayout();
    }

    public final void onExpandWidthUpdate(ValueAnimator updatedAnimation) {
        this.binding.frameContainer.getLayoutParams().width = (Integer) updatedAnimation.getAnimatedValue();
        this.binding.frameContainer.requestLayout();
        // Follows the card's x on each frame so the growing card stays scrolled into view.
        scrollParent.smoothScrollTo((int) (getX()), 0);
    }

    public final void onExpandHeightUpdate(ValueAnimator updatedAnimation) {
        this.binding.frameContainer.getLayoutParams().height = (Integer) updatedAnimation.getAnimatedValue();
        this.binding.frameContainer.requestLayout();
    }

    /**
     * Installed by setCollapsedLayout; unlike onCardClick, it ignores lcmTile and always passes
     * the primary state.
     */
    public final void onCollapsedClick(View view) {
        // Trigger event fired by primary button.
        if (cardHolderListener != null)
            this.onStateChanged(cardHolderListener.getPrimaryState());
    }

    /**
     * Returning true consumes the touch so the scroll view does not scroll; returning false lets
     * the scroll view handle the event normally.
     */
    public final boolean onScrollTouch(View view, MotionEvent motionEvent) {
        // The scroll view should only accept touch events when we are not expanded.
        return this.expanded;
    }

    /**
     * Installed by setTouchTarget. Down and move stop the scroll view from intercepting, so
     * horizontal drags stay with the touch target, and return false so the target's own handling
     * runs. Up lifts that block and consumes the event. Any other action is consumed without
     * changing the block.
     */
    public final boolean onParentTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                scrollParent.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                scrollParent.requestDisallowInterceptTouchEvent(false);
                return true;
        }

        return true;
    }

    /**
     * When lcmTile is set, the listener's primary state is read but the card is not toggled;
     * otherwise the primary state goes to onStateChanged.
     */
    public final void onCardClick(View view) {
        // Trigger event fired by primary button.
        if (cardHolderListener != null)
        {
            if(isLcmTile()) {
                cardHolderListener.getPrimaryState();
            }
            else {
                this.onStateChanged(cardHolderListener.getPrimaryState());
            }
        }
    }

    public final void onExpandClick(View view) {
        // Trigger event fired by secondary button.
        if (cardHolderListener != null)
            this.onStateChanged(cardHolderListener.getSecondaryState());
    }

    /**
     * Runs ACCESSIBILITY_DELAY_MS after an expand starts, and only when accessibility is on.
     * Disabling the scroll view and hiding the frame from accessibility leaves the footer as the
     * focus target; setWidgetHolderAccessibility reverses both on collapse.
     */
    public final void focusAccessibilityNode() {
        scrollParent.setEnabled(false);

        //Remove the portion behind the expanded widget from accessibility to prevent access
        binding.frameContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        //Shift the focus to first available accessibility card i.e. footer
        binding.footerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.footerLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    /**
     * Scrolls the scroll view to the current X value before the next draw.
     */
    public final void scrollToCurrent() {
        // Returning false cancels that frame's draw, and the listener removes itself so the scroll
        // happens only once.
        scrollParent.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override public boolean onPreDraw() {
                        CardWidget.getScrollView(CardWidget.this).smoothScrollTo((int) (getX()), 0);
                        CardWidget.getScrollView(CardWidget.this).getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
    }

    /**
     * The label is chosen each time node info is built, so a later setLCMTile call changes it
     * without installing the delegate again.
     */
    public void setupAccessibility() {
        // Label the click action as "Activate" for LCM tiles and "Expand" otherwise
        ViewCompat.setAccessibilityDelegate(binding.frameContainer, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                CharSequence actionLabel = getContext().getString(isLcmTile() ? R.string.activate : R.string.expand);
                AccessibilityNodeInfoCompat.AccessibilityActionCompat click = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, actionLabel);
                info.addAction(click);
            }
        });
    }

    /**
     * Helper method to set all the siblings to be visible.
     */
    public final void showSiblingsVisible() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling != this) {
                    sibling.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Any animating card blocks the toggle. The assignment flips expanded and tests its new value:
     * true runs the expand path and false runs the collapse path.
     */
    public final void toggle() {
        // If we are currently animating, return now to prevent overlapping animations.
        if (CardWidget.animating)
            return;

        if (this.expanded = !this.expanded) {
            // Set the scroll touch listener after a short delay.
            postDelayed(this::setScrollTouchListener, 300);
            this.prepareExpand();
            setWidgetHolderAccessibility(true);


        } else {
            this.measureCollapsed();
            setWidgetHolderAccessibility(false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
   public void setTouchTarget(View touchView) {
        // Touches on the given view go to onParentTouch, which keeps the scroll view from taking
        // over drags.
        touchView.setOnTouchListener(CardWidget.this::onParentTouch);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStateChanged(CardState state) {
        // New value is trying to enter an invalid state.
        if (state == null)
            return;

        // Toggle.
        switch (state.getState()) {
            // Both flags simply toggle, so the direction comes from expanded, not from the state
            // passed in; any other value is ignored.
            case CardState.StateFlag.STATE_EXPANDED:
            case CardState.StateFlag.STATE_COLLAPSED:
                toggle();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The card starts as GONE and becomes visible only when the widget bar scroll view is
        // found among its ancestors.
        int visibility = View.GONE;

        if ((scrollParent = getHorizontalScrollViewParent()) != null) {
            // Installed here so scrolling is blocked whenever the card is expanded, without
            // waiting for toggle's delayed install.
            setScrollTouchListener();
            visibility = View.VISIBLE;
        }
        setVisibility(visibility);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCardContentView(View contentView) {
        // Removing the old children first keeps at most one content view in the overlay.
        binding.overlayFrame.removeAllViews();
        binding.overlayFrame.addView(contentView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCardHolderListener(CardContract.CardHolderListener listener) {
        cardHolderListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCardIcon(Drawable icon) {
        // Both icon views receive the same drawable.
        binding.leadingIcon.setImageDrawable(icon);
        binding.trailingIcon.setImageDrawable(icon);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCardTitleText(String title) {
        // Title and subtitle show the same text; Spanish mode changes only the subtitle's size.
        binding.titleText.setText(title);
        binding.subtitleText.setText(title);
    }

    /**
     * Affects later clicks and accessibility labels; it does not rebind the click handlers.
     */
    public void setLCMTile(boolean isLCMTile)
    {
        this.lcmTile = isLCMTile;
    }
}
