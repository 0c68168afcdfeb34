/*
 * Draws a row of dots, one per item in the adapter of an attached ViewPager2, plus a larger active
 * dot that slides between them as pages scroll. setViewPager moves pageChangeListener from the old
 * pager to the new one, and the attach and detach hooks add and remove it with the window
 * lifecycle. The callback writes currentPosition, positionOffset and scrollState, and onDraw reads
 * them to place the active dot. onMeasure sizes the view from activeRadius, padding and the item
 * count unless the parent fixes the size.
 */
package SelvoFen.widgets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmOverloads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sytarix.ecommerce.mobile.R;

/**
 * Shows a series of dots to indicate the number of pages and current page position.
 */
public final class DotsIndicator extends View {

    @NotNull
    public final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @NotNull
    public final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Page the active dot starts from; positionOffset is the fraction of the way toward the next
     * page.
     */
    public int currentPosition;
    /**
     * Last scroll state; onPageSelected moves the dot only while it is SCROLL_STATE_IDLE, leaving
     * mid-scroll updates to onPageScrolled.
     */
    public int scrollState;
    public float positionOffset;
    public float inactiveRadius;
    public float activeRadius;
    @Nullable
    public ViewPager2 viewPager;

    /**
     * Callback for listening to {@link ViewPager2} changes.
     */
    @NotNull
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            DotsIndicator.this.positionOffset = positionOffset;
            currentPosition = position;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                currentPosition = position;
                invalidate();
            }
        }
    };

    /**
     * @throws NullPointerException If context is {@code null}
     */
    @JvmOverloads
    public DotsIndicator(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public DotsIndicator(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public DotsIndicator(
            @NotNull Context context,
            @Nullable AttributeSet attributeSet,
            int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        TypedArray attributes =
                context.obtainStyledAttributes(attributeSet, com.sytarix.mbl.R.styleable.DotsIndicator, defaultStyle, 0);
        // Attributes are read by index in styleable order: 0 inactive color, 1 active color, 2
        // inactive radius, 3 active radius, each falling back to the resource beside it.
        inactivePaint.setColor(attributes.getColor(
                0,
                context.getColor(R.color.grey_light_)));
        activePaint.setColor(attributes.getColor(
                1,
                context.getColor(R.color.orange_medium)));
        inactiveRadius = attributes.getDimension(
                2,
                context.getResources().getDimension(R.dimen.dimen_2));
        activeRadius = attributes.getDimension(
                3,
                context.getResources().getDimension(R.dimen.dimen_4));
        attributes.recycle();
    }

    @Nullable
    public ViewPager2 getViewPager() {
        return this.viewPager;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the callback again on the current pager after a detach removed it.
        if (viewPager != null) {
            // Unregistering first keeps the callback registered at most once when setViewPager
            // already added it before attach.
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            viewPager.registerOnPageChangeCallback(pageChangeListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewPager != null) {
            // After this, pager scrolls no longer update or invalidate this view while it is
            // detached.
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // With no pager, no adapter or zero items, the method returns before drawing any dot.
        int count = viewPager != null
                && viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0;
        if (count == 0) {
            canvas.drawColor(Color.TRANSPARENT);
            return;
        }
        // Each dot slot is three active radii wide. Example: activeRadius 4, three items, width
        // 100, no padding gives dotWidth 12, circleY 4, centerOffset 50, dotsLength 18 and circleX
        // 4 + 50 - 18 = 36, so inactive dots sit at x 36, 48 and 60.
        float dotWidth = activeRadius * 3;
        float circleY = getPaddingTop() + activeRadius;
        // Accounts for padding
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerOffset = contentWidth / 2.0f;
        // Half of the length of the dots combined
        float dotsLength = count * dotWidth / 2.0f;
        // Start circle should be half of its diameter after the paddingLeft
        float circleX = getPaddingLeft() + activeRadius + centerOffset - dotsLength;
        // Draw inactive dots
        for (int index = 0; index < count; index++) {
            canvas.drawCircle(index * dotWidth + circleX, circleY, inactiveRadius, inactivePaint);
        }
        // Draw active dot above all other inactive dots
        float activeDotCx = circleX + (currentPosition * dotWidth + positionOffset * dotWidth);
        canvas.drawCircle(activeDotCx, circleY, activeRadius, activePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    /**
     * EXACTLY returns the given size. Otherwise the height is one active diameter plus vertical
     * padding plus 1, capped by size under AT_MOST; for example, activeRadius 4 with padding 2 top
     * and bottom gives 13.
     */
    public int measureHeight(int measureSpec) {
        int height = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            height = (int) (2 * activeRadius + getPaddingTop() + getPaddingBottom() + 1);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, size);
            }
        } else {
            height = size;
        }
        return height;
    }

    /**
     * If the parent does not fix the width, a missing pager uses the spec size, and a pager
     * without an adapter gives 0. Otherwise three items with activeRadius 4 and no padding give 24
     * + 8 + 1 = 33, capped under AT_MOST.
     */
    public int measureWidth(int measureSpec) {
        int width = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            if (viewPager != null) {
                RecyclerView.Adapter adapter = viewPager != null ? viewPager.getAdapter() : null;
                if (adapter != null) {
                    int count = adapter.getItemCount();
                    // Diameter * number of dots in between = circle's width
                    width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * activeRadius
                            + (count - 1) * activeRadius + 1);
                    // Respect AT_MOST value if this is our dimension policy
                    if (mode == MeasureSpec.AT_MOST) {
                        width = Math.min(width, size);
                    }
                }
            } else {
                width = size;
            }
        } else {
            width = size;
        }
        return width;
    }

    /**
     * Passing null detaches from the current pager without attaching another; invalidate redraws
     * with the new item count.
     */
    public void setViewPager(@Nullable ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        this.viewPager = pager;
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(pageChangeListener);
        }
        invalidate();
    }
}
