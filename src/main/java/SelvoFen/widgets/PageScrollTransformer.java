/*
 * Shifts each page's content by minus position times view width, divided by scrollDivisor, with
 * integer division; a zero divisor leaves pages untouched. Example: width 1000, position 0.5,
 * divisor 2 gives -250.
 */
package SelvoFen.widgets;

import org.jetbrains.annotations.NotNull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageScrollTransformer implements ViewPager.PageTransformer {
    public final int scrollDivisor;

    public PageScrollTransformer(int scrollDivisor) {
        this.scrollDivisor = scrollDivisor;
    }

    @Override
    public void transformPage(@NotNull View view, float position) {
        int scrollX = (int) ((-position) * ((float) view.getWidth()));
        int divisor = this.scrollDivisor;
        if (divisor != 0) {
            view.setScrollX(scrollX / divisor);
        }
    }
}
