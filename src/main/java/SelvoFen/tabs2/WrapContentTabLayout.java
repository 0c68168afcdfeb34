/*
 * Lets TabLayout measure as usual, then replaces its height with the measured height of its first
 * child when that child is a ViewGroup, keeping the measured width.
 */
package SelvoFen.tabs2;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout whose measured height follows the height of its first child.
 */
public final class WrapContentTabLayout extends TabLayout {
    public WrapContentTabLayout(@Nonnull Context context, @Nonnull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View viewGroupChild = this.getChildAt(0);
        // With no children, or a first child that is not a ViewGroup, the measurement from super
        // stands unchanged.
        ViewGroup viewGroup = viewGroupChild instanceof ViewGroup ? (ViewGroup) viewGroupChild : null;
        if (viewGroup != null) {
            // The child was measured during super.onMeasure, so its height is current here.
            int heightMeasure = viewGroup.getMeasuredHeight();
            this.setMeasuredDimension(this.getMeasuredWidth(), heightMeasure);
        }
    }
}
