package com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout;

import androidx.annotation.Nullable;
import SelvoFen.toggle2.FeatureToggle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.mbl.android.module.uicomponents.ComponentCreator;
import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * A LinearLayout which allows for expanding children sub views into the list with animating transitions.
 * <p>
 * Children with visibility GONE are skipped when computing the size of the layout.
 * <p>
 * Setting the displayChildCount attribute determines the number of
 * children which should be traversed when computing the size of the layout.
 */
public class ExpandableLinearLayout extends LinearLayout implements FeatureToggle {
    /**
     * Number of children shown in the collapsed state.
     */
    public static final int COLLAPSED = 1;
    @SuppressWarnings("unused")
    public static final String TAG = ExpandableLinearLayout.class.getSimpleName();
    /**
     * Full size from the last unclamped super.onMeasure. It is the end size when animating to
     * EXPANDED.
     */
    public int expandedWidth;
    public int expandedHeight;
    /**
     * All children shown; also used while an animation runs.
     * Start in the EXPANDED state by default
     */
    public static final int EXPANDED = -1;
    /**
     * EXPANDED unless the displayChildCount attribute sets another count.
     */
    public int displayChildCount = EXPANDED;

    public ExpandableLinearLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Without attrs, displayChildCount keeps its EXPANDED default.
     */
    public void readAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout);
            this.displayChildCount = ta.getInt(R.styleable.ExpandableLinearLayout_displayChildCount, EXPANDED);
            ta.recycle();
        }
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    @Override
    public boolean isActive() {
        // Also true while an animation runs, because onAnimationStart sets the count to EXPANDED.
        return getDisplayChildCount() == EXPANDED;
    }

    /**
     * Add the child view along with the divider which separates the views.
     */
    public void addChildWithDivider(View child) {
        // The divider view is itself a child, so it counts toward displayChildCount unless it is
        // GONE.
        ComponentCreator componentCreator = new ComponentCreator(getContext());

        addView(componentCreator.createAltImageView());
        addView(child);
    }

    /**
     * Create an animation to expand/collapse the number of subviews displayed.
     *
     * @param displayChildCount If -1, then fully expand the view accounting for hidden children. Other positive values are traversed.
     */
    public ValueAnimator createExpandAnimator(int displayChildCount) {
        int startSize;
        int endSize;

        if (getOrientation() == VERTICAL) {
            // The animation starts from the current measured size, which may be a partly animated
            // size.
            startSize = getMeasuredHeight();
        } else {
            startSize = getMeasuredWidth();
        }

        if (displayChildCount == EXPANDED) {
            if (getOrientation() == VERTICAL) {
                endSize = getExpandedHeight();
            } else {
                endSize = getExpandedWidth();
            }
        } else {
            // A count of 0 animates to 0. A count larger than the number of visible children
            // animates to their total size.
            endSize = getSizeOfFirstChildren(displayChildCount);
        }

        int finalStartSize = startSize;

        ValueAnimator animator = ValueAnimator.ofInt(startSize, endSize);

        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // WRAP_CONTENT plus the new count lets onMeasure clamp the size from now on. The
                // layout pass runs after both lines.
                setSize(ViewGroup.LayoutParams.WRAP_CONTENT);
                ExpandableLinearLayout.this.displayChildCount = displayChildCount;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                setSize(finalStartSize);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // While animating, the count is EXPANDED so onMeasure does not clamp the fixed
                // animated size to the first N children.
                cancelled = false;
                ExpandableLinearLayout.this.displayChildCount = EXPANDED;
            }
        });
        // Each frame writes the interpolated pixel size into the layout params and requests
        // layout.
        animator.addUpdateListener(animation -> applyAnimatedSize(animation));

        animator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        return animator;
    }

    /** The animator that shows the given number of children (-1: all), as createExpandAnimator builds it. */
    public ValueAnimator buildDisplayChildCountAnimator(int displayChildCount) {
        return createExpandAnimator(displayChildCount);
    }

    /**
     * Count the visible children.
     *
     * @return number of visible children.
     */
    public int getVisibleChildCount() {
        int count = 0;
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View childView = getChildAt(childIndex);

            if (childView.getVisibility() != View.GONE) {
                count++;
            }
        }
        return count;
    }

    /**
     * Compute the size of the first N visible children, margins included.
     */
    public final int getSizeOfFirstChildren(int maxChildCount) {
        // WRAP_CONTENT lets setSize restore natural sizing for the EXPANDED state.
        if (maxChildCount == EXPANDED) {
            return LayoutParams.WRAP_CONTENT;
        }

        if (maxChildCount == 0) {
            return 0;
        }

        int count = 0;
        int size = 0;
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View childView = getChildAt(childIndex);
            if (childView.getVisibility() != View.GONE) {

                // LinearLayout children's params extend MarginLayoutParams, so this cast holds for
                // children added here.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
                if (getOrientation() == VERTICAL) {
                    // This uses measured sizes, so it is only meaningful after a measure pass.
                    // Padding is not added. For example, two 40px children with 4px top and bottom
                    // margins give 96.
                    size += childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                } else {
                    size += childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                }

                count++;
                if (count >= maxChildCount) {
                    return size;
                }
            }
        }

        // Reached when there are fewer visible children than maxChildCount; all of them are
        // summed.
        return size;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Always measure with UNSPECIFIED for the direction which is subject to growth.
        if (getOrientation() == VERTICAL) {
            // The size is kept but the mode becomes UNSPECIFIED, so children report their full
            // extent for expandedHeight and expandedWidth.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.UNSPECIFIED);
        } else {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.UNSPECIFIED);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are recorded before the clamping below changes the measured size.
        expandedWidth = getMeasuredWidth();
        expandedHeight = getMeasuredHeight();

        if (getOrientation() == VERTICAL) {
            if (displayChildCount != EXPANDED) {
                // When collapsed, the first N children decide the height whatever the parent
                // allows.
                int height = getSizeOfFirstChildren(displayChildCount);

                setMeasuredDimension(getMeasuredWidth(), height);
            } else if (measuredHeightMode == MeasureSpec.EXACTLY
                    || (measuredHeightMode == MeasureSpec.AT_MOST && getMeasuredHeight() > measuredHeight)) {
                // When expanded, an EXACTLY size is honored and an AT_MOST size caps the content.
                // With UNSPECIFIED the full content size stays.
                setMeasuredDimension(getMeasuredWidth(), measuredHeight);
            }
        } else {
            if (displayChildCount != EXPANDED) {
                setMeasuredDimension(getSizeOfFirstChildren(displayChildCount), getMeasuredHeight());
            } else if (measuredWidthMode == MeasureSpec.EXACTLY
                    || (measuredWidthMode == MeasureSpec.AT_MOST && getMeasuredWidth() > measuredWidth)) {
                setMeasuredDimension(measuredWidth, getMeasuredHeight());
            }
        }
    }

    public int getExpandedWidth() {
        return expandedWidth;
    }

    public int getExpandedHeight() {
        return expandedHeight;
    }

    /**
     * Change the size of the layout, optionally with an animation.
     */
    public void setDisplayChildCount(int displayChildCount, boolean animated) {
        if (animated) {
            // With animation, displayChildCount changes only when the animation ends.
            createExpandAnimator(displayChildCount).start();
        } else {
            this.displayChildCount = displayChildCount;
            // For EXPANDED this sets WRAP_CONTENT; otherwise it sets the pixel size of the first N
            // children.
            setSize(getSizeOfFirstChildren(displayChildCount));
        }
    }

    /**
     * Set the height/width property of the layout
     */
    private void setSize(int size) {
        if (getOrientation() == VERTICAL) {
            // Requires layout params, so the view must already have them, for example from being
            // added to a parent.
            getLayoutParams().height = size;
        } else {
            getLayoutParams().width = size;
        }

        requestLayout();
    }

    public final void applyAnimatedSize(ValueAnimator animation) {
        // The value is an Integer because the animator was built with ofInt.
        setSize((Integer) animation.getAnimatedValue());
    }

    public int getDisplayChildCount() {
        return displayChildCount;
    }

    /* The same calls under the names the help center uses: the animator to the first N rows (-1:
     * all), and the row count set directly. */
    public ValueAnimator createCollapseAnimator(int displayChildCount) {
        return createExpandAnimator(displayChildCount);
    }

    public void setCollapsedItemCount(int displayChildCount, boolean animated) {
        setDisplayChildCount(displayChildCount, animated);
    }

    /** The number of children that expanding can show: the visible ones. */
    public int getExpandableChildCount() {
        return getVisibleChildCount();
    }

    public void setCollapsedRowCount(int displayChildCount, boolean animated) {
        setDisplayChildCount(displayChildCount, animated);
    }

    public void toggle(boolean animated) {
        // Any count other than EXPANDED, including 0, toggles to fully expanded. The expanded
        // state always toggles to COLLAPSED, which is 1.
        setDisplayChildCount(getDisplayChildCount() == EXPANDED ? COLLAPSED : EXPANDED, animated);
    }

    public void setAccessibilityTalkbackAnnouncement(String talkback) {
        String announcement;
        // Expanded states append two announcement strings and collapsed states append one, each
        // separated by ", ".
        if (isActive()) {
            announcement = String.format("%s, %s, %s", talkback,
                    getContext().getString(R.string.expanded_announcement_first),
                    getContext().getString(R.string.expanded_announcement_second));
        } else {
            announcement = String.format("%s, %s", talkback, getContext().getString(R.string.collapsed_announcement));
        }

        announceForAccessibility(announcement);
    }
}
