package com.sytarix.mbl.framework.ux.components;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A ViewPager that dynamically adjusts its height based on a HeightMode.
 */
public class WrapHeightViewPager extends ViewPager {
    /**
     * SOURCE retention: the annotation is dropped at compile time and only checks callers' int
     * constants; at runtime heightMode is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HeightMode {
        /**
         * Set the ViewPager height to the measured height of a child view. The child view should be passed
         * into {@link WrapHeightViewPager#setHeightReferenceView(View)}.
         */
        int VIEW = 0;

        /**
         * Set the ViewPager height to the height of the tallest child.
         */
        int CHILDREN = 1;

        /**
         * Use the height provided in the layout. This is the default {@link ViewPager} behavior.
         */
        int DEFAULT = 2;
    }

    @HeightMode public int heightMode = HeightMode.DEFAULT;
    public View heightReferenceView;

    public WrapHeightViewPager(@Nonnull final Context context) {
        super(context);
    }

    public WrapHeightViewPager(@Nonnull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightMode == HeightMode.DEFAULT) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int height = 0;

            // choose height based on children or view
            if (heightMode == HeightMode.CHILDREN) {
                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    // Children are measured with an UNSPECIFIED height so each reports its natural
                    // height, not one limited by the pager's own height spec.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
            } else if (heightMode == HeightMode.VIEW) {
                // VIEW mode without a reference view measures like DEFAULT.
                if (heightReferenceView == null) {
                    // default to original implementation
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
                // Find the measured height of the heightReferenceView
                heightReferenceView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = heightReferenceView
                        .getMeasuredHeight();
            }

            // EXACTLY forces the pager to the computed height, whatever the parent allowed. With
            // no children in CHILDREN mode, height stays 0 and the pager is zero-height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    height > 0 ? height : 0, MeasureSpec.EXACTLY
            );
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Set the height mode to calculate height based on a child view height.
     */
    public void setHeightReferenceView(final View childView) {
        this.heightReferenceView = childView;
        setHeightSpec(HeightMode.VIEW);
        requestLayout();
    }

    /**
     * Set the height mode.
     */
    public void setHeightSpec(@HeightMode final int heightMode) {
        // Changing the mode alone does not remeasure; call requestLayout() afterwards for it to
        // take effect.
        this.heightMode = heightMode;
    }
}
