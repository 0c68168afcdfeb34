/*
 * Stacks an ExpandableLinearLayout above a "see all" RippleButton, both inflated from
 * global_see_all_view_group. addView keeps those two as direct children and forwards every other
 * child, and every remove call, into the list. After each change, the button is shown only when
 * the list has more visible children than its display count, where -1 means no limit. A new
 * display count is applied either at once or through an animator that also animates the button's
 * height when its visibility flips. A divider is drawn at the boundary between the list and the
 * button.
 */
package SelvoFen.views;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import SelvoFen.accessibility.AnimationUtil;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.resources.Styleables;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public class ExpandableSeeAllLayout extends ViewGroup {
    public static final String TAG = "c";
    /**
     * A duration of 0 makes applyChildCount skip animation even when animation is requested.
     */
    public long animationDuration;
    public Drawable dividerDrawable;
    /**
     * The divider drawable's intrinsic height, or 0 when there is none.
     */
    public int dividerHeight;
    public int dividerPadding;
    public ExpandableLinearLayout expandableLinearLayout;
    public RippleButton seeAllButton;

    public ExpandableSeeAllLayout(Context context) {
        super(context);
        init(context, null);
    }

    @NonNull
    public Animator createToggleAnimator(int displayChildCount) {
        Animator visibilityAnimator;
        Animator heightAnimator = this.expandableLinearLayout.createExpandAnimator(displayChildCount);
        // 8 is View.GONE, so an invisible but not gone button still counts as shown.
        boolean seeAllSeen = this.seeAllButton.getVisibility() != 8;
        // Holds whether the button should be shown for the new count, not a child count.
        boolean seeAllVisibleChildCount = isSeeAllRequired(displayChildCount);
        // A button animator is added only when its visibility must flip. It receives whether the
        // button is currently shown.
        if (seeAllSeen != seeAllVisibleChildCount) {
            visibilityAnimator = AnimationUtil.createHeightAnimator(this.seeAllButton, seeAllSeen);
        } else {
            visibilityAnimator = null;
        }
        if (visibilityAnimator != null) {
            // Both animators run together, and the setDuration call below then applies to the
            // set's children too.
            AnimatorSet animator = new AnimatorSet();
            animator.playTogether(heightAnimator, visibilityAnimator);
            heightAnimator = animator;
        }
        heightAnimator.setDuration(this.animationDuration);
        return heightAnimator;
    }

    public void drawDivider(Canvas canvas, int y) {
        // Insets the divider by the side padding plus dividerPadding. With width 400, side padding
        // 16 and dividerPadding 8, it spans x 24 to 376, from y to y plus dividerHeight.
        this.dividerDrawable.setBounds(getPaddingLeft() + this.dividerPadding, y, (getWidth() - getPaddingRight()) - this.dividerPadding, this.dividerHeight + y);
        this.dividerDrawable.draw(canvas);
    }

    @CallSuper
    public void init(Context context, AttributeSet attributeSet) {
        // Inflation adds the layout's children through addView, which captures
        // expandableLinearLayout. This must happen before applyChildCount and setDividerDrawable
        // use it.
        View.inflate(context, R.layout.global_see_all_view_group, this);
        this.seeAllButton = (RippleButton) findViewById(R.id.see_all_view_group_see_all);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.SeeAllViewGroup);
        // Index 2 is the display count and defaults to -1 (no limit). Index 0 is the divider, and
        // index 1 is the duration, which defaults to the platform's short animation time.
        int displayChildCount = obtainStyledAttributes.getInt(2, -1);
        Drawable dividerDrawable = obtainStyledAttributes.getDrawable(0);
        long animationDuration = (long) obtainStyledAttributes.getInt(1, getResources().getInteger(android.R.integer.config_shortAnimTime));
        obtainStyledAttributes.recycle();
        // Runs without animation, and before setAnimationDuration, so the first count never
        // animates.
        applyChildCount(displayChildCount, false);
        setDividerDrawable(dividerDrawable);
        setAnimationDuration(animationDuration);
    }

    public final boolean isSeeAllRequired(int displayChildCount) {
        // With a display count of 3, five visible children need the button and three do not. A
        // count of -1 never needs it.
        return displayChildCount != -1 && this.expandableLinearLayout.getVisibleChildCount() > displayChildCount;
    }

    public final void updateSeeAllVisibility() {
        this.seeAllButton.setVisibility(isSeeAllRequired(this.expandableLinearLayout.getDisplayChildCount()) ? 0 : 8);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // Routes children by id. The layout and button ids stay as direct children, and all others
        // go into the list.
        switch (child.getId()) {
            case R.id.see_all_view_group_linear_layout:
                // Must be the first routed child, because the default branch below writes into
                // this field.
                this.expandableLinearLayout = (ExpandableLinearLayout) child;
                super.addView(child, index, params);
                return;
            case R.id.see_all_view_group_see_all:
                super.addView(child, index, params);
                return;
            default:
                // Any other child goes into the expandable list
                this.expandableLinearLayout.addView(child, index, params);
                // index and params are passed to the list, so index is a position within the list,
                // not within this group.
                updateSeeAllVisibility();
                return;
        }
    }

    public void applyChildCount(int displayChildCount, boolean anim) {
        // The non-animated path sets the count at once and refreshes the button.
        if (!anim || this.animationDuration == 0) {
            this.expandableLinearLayout.setDisplayChildCount(displayChildCount, false);
            updateSeeAllVisibility();
            return;
        }
        // The animated path skips updateSeeAllVisibility; the animator from createToggleAnimator
        // carries any change to the button.
        createToggleAnimator(displayChildCount).start();
    }

    public void bindSeeAllClick() {
        // Tapping sets -1, which lifts the limit and, through isSeeAllRequired, makes the button
        // unnecessary.
        setSeeAllOnClickListener(view -> setDisplayChildCount(-1));
    }

    public ExpandableLinearLayout getExpandableLinearLayout() {
        return this.expandableLinearLayout;
    }

    public RippleButton getSeeAllButton() {
        return this.seeAllButton;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws the divider only when there is a drawable and the button is not gone, at the
        // list's bottom edge.
        if (this.dividerDrawable != null && this.seeAllButton.getVisibility() != 8) {
            drawDivider(canvas, this.expandableLinearLayout.getBottom());
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places visible children top to bottom at x 0, ignoring padding. Gone children take no
        // space.
        int y = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                View view = child;
                view.layout(0, y, child.getMeasuredWidth(), y + child.getMeasuredHeight());
                y += child.getMeasuredHeight();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the widest visible child and the height is the sum of their heights, raised
        // to the minimum sizes. Children of 100 and 48 px give 148.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                width = Math.max(width, child.getMeasuredWidth());
                height += child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(Math.max(width, ViewCompat.getMinimumWidth(this)), Math.max(height, ViewCompat.getMinimumHeight(this)));
    }

    @Override
    public void removeAllViews() {
        // Only the list's children are removed; the list and the button stay.
        this.expandableLinearLayout.removeAllViews();
        updateSeeAllVisibility();
    }

    @Override
    public void removeView(View child) {
        this.expandableLinearLayout.removeView(child);
        updateSeeAllVisibility();
    }

    @Override
    public void removeViewAt(int index) {
        this.expandableLinearLayout.removeViewAt(index);
        updateSeeAllVisibility();
    }

    @Override
    public void removeViews(int start, int count) {
        this.expandableLinearLayout.removeViews(start, count);
        updateSeeAllVisibility();
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setDisplayChildCount(int displayChildCount) {
        applyChildCount(displayChildCount, true);
    }

    public void setDividerDrawable(@Nullable Drawable dividerDrawable) {
        // Setting the same drawable again does nothing, and so skips the relayout.
        if (this.dividerDrawable != dividerDrawable) {
            this.dividerDrawable = dividerDrawable;
            // The list receives the same divider as this group.
            this.expandableLinearLayout.setDividerDrawable(dividerDrawable);
            int dividerHeight = 0;
            if (dividerDrawable != null) {
                dividerHeight = dividerDrawable.getIntrinsicHeight();
            }
            this.dividerHeight = dividerHeight;
            boolean z = false;
            if (dividerDrawable == null) {
                z = true;
            }
            // With no drawable, drawing is skipped, so onDraw is not called. requestLayout picks
            // up the new divider height.
            setWillNotDraw(z);
            requestLayout();
        }
    }

    public void setDividerPadding(int dividerPadding) {
        this.dividerPadding = dividerPadding;
    }

    public void setSeeAllOnClickListener(@Nullable OnClickListener onClickListener) {
        this.seeAllButton.setOnClickListener(onClickListener);
    }

    public ExpandableSeeAllLayout(Context context, int displayChildCount) {
        this(context);
        // After the default setup, the given count overrides the attribute default without
        // animation.
        applyChildCount(displayChildCount, false);
    }

    public ExpandableSeeAllLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public ExpandableSeeAllLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    @TargetApi(21)
    public ExpandableSeeAllLayout(Context context, AttributeSet attributeSet, int defStyle, int heightDp) {
        super(context, attributeSet, defStyle, heightDp);
        init(context, attributeSet);
    }
}
