/*
 * Lays out a row of tool views as equal-width columns inside a container inflated from a view
 * binding. populate clears the container at once but adds the tools only in a one-shot global
 * layout callback. By then the container's measured width is known and is split evenly across the
 * requested column count.
 */
package SelvoFen.accounttools;

import javax.annotation.Nullable;
import SelvoFen.binding3.ToolsContainerBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class ToolRowLayout extends LinearLayout
{
    public LinearLayout container;

    public ToolRowLayout(Context context) {
        super(context);
        initViews();
    }

    public ToolRowLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * A null or empty list returns without touching the container, so any earlier tools stay.
     * columns must be nonzero, or the width division throws.
     */
    public void populate(final List<ToolView> list, final int columns) {
        if (!CollectionUtils.isEmpty(list)) {
            if (this.container != null) {
                this.container.removeAllViews();
                // Widths depend on the measured row width, so the tools are added after layout
                this.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself, so it runs on the first layout pass only.
                        // The isAlive check avoids calling remove on a dead observer, which throws
                        // IllegalStateException.
                        if (ToolRowLayout.this.container.getViewTreeObserver().isAlive()) {
                            ToolRowLayout.this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        // All tools share one params object: measured width divided by columns,
                        // and WRAP_CONTENT height. For example, 1080 px over 4 columns gives 270
                        // px per tool; integer division drops any remainder.
                        LayoutParams layoutParams = new LayoutParams(ToolRowLayout.this.container.getMeasuredWidth() / columns, -2);
                        ToolRowLayout.this.container.removeAllViews();
                        for (ToolView toolView : list) {
                            toolView.setLayoutParams(layoutParams);
                            toolView.setGravity(Gravity.CENTER_HORIZONTAL);
                            ToolRowLayout.this.container.addView(toolView);
                        }
                        ToolRowLayout.this.container.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                });
            }
        }
    }

    public final void initViews() {
        this.container = ToolsContainerBinding.inflate(LayoutInflater.from(getContext()), this, true).rootLayout;
    }
}
