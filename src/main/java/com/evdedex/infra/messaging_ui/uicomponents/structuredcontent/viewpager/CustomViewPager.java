/*
 * Lets a ViewPager size its height to its content. When the parent leaves the height open, it
 * measures each child page at that page's share of the width and uses the tallest child as an
 * exact height. When the height is already exact, it measures normally.
 */
package com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager
{

    public CustomViewPager(Context context)
    {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int height) {
        int mode = MeasureSpec.getMode(height);
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {

            // This first pass fixes the pager's own width, which the child widths are derived
            // from.
            super.onMeasure(widthMeasureSpec, height);
            int maxChildHeight = 0;
            for(int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float weight = getAdapter().getPageWidth(i);
                // Child width is the padded content width times the adapter's page width: 1000 px
                // with 20 px padding on each side at 0.8 gives 768 px. Height is unbounded, so
                // each child reports its natural height.
                child.measure(MeasureSpec.makeMeasureSpec((int)((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * weight), MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > maxChildHeight) {
                    maxChildHeight = h;
                }
            }
            height = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
