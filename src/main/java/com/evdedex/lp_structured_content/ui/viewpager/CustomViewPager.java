/*
 * Measures a pager whose height follows its content: when the parent gives no exact height, each
 * page is measured at its share of the width, and the pager takes the tallest page's height.
 */
package com.evdedex.lp_structured_content.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int measureSpec = MeasureSpec.getMode(heightMeasureSpec);
        if (measureSpec == MeasureSpec.UNSPECIFIED || measureSpec == MeasureSpec.AT_MOST) {
            // This first pass sets the measured width that the pages are sized from.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Height becomes that of the tallest page
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float aspectRatio = getAdapter().getPageWidth(i);
                // The width is the content width times the adapter's page width for that index:
                // 1000 px with 20 px padding on each side and 0.8 gives 768 px.
                int widthSpec = MeasureSpec.makeMeasureSpec((int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * aspectRatio), MeasureSpec.getMode(widthMeasureSpec));
                int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(widthSpec, heightSpec);

                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }

            // With no children the height is 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
