/*
 * Sets an ExpandableListView's layout height to the measured height of every group row, the child
 * rows of groups it has seen expand, and the dividers between them. This lets the list sit fully
 * laid out inside another scrolling container, and it forwards nested-scrolling calls to a
 * NestedScrollingChildHelper. setAdapter registers this class's own expand and collapse handlers
 * and a data-set observer. Each expand, collapse or data change updates expandedGroups and calls
 * recalculateHeight, which writes a new height into the layout params, so the view must already
 * have layout params by then. Listeners given through the public setters are only stored, and they
 * are called after the height is recalculated.
 */
package com.sytarix.mbl.android.module.uicomponents.expandable;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChildHelper;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView meant to be nested inside a scrolling container.
 * It sets its own height to the measured size of all groups and expanded children,
 * so the full list is laid out, and it supports nested scrolling.
 */
public class NestedScrollableExpandableListView extends ExpandableListView {
    /**
     * Method references to the final handlers, so setAdapter always registers these same listener
     * objects with the superclass.
     */
    public final OnGroupExpandListener internalExpandListener = this::onGroupExpanded;
    public final OnGroupCollapseListener internalCollapseListener = this::onGroupCollapsed;
    public final NestedScrollingChildHelper nestedScrollHelper;
    /**
     * Group positions in the order they were expanded. They are not shifted when adapter data
     * changes; they are only cleared when the adapter is replaced or becomes empty.
     */
    public List<Integer> expandedGroups = new ArrayList<>();
    public OnGroupExpandListener groupExpandListener;
    public OnGroupCollapseListener groupCollapseListener;
    public Drawable childDivider = null;

    public NestedScrollableExpandableListView(Context context) {
        super(context);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        // The helper must be assigned before this call, because setNestedScrollingEnabled is
        // overridden to delegate to it.
        this.setNestedScrollingEnabled(true);
    }

    public NestedScrollableExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    public NestedScrollableExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    public NestedScrollableExpandableListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Positions remembered from a previous adapter do not apply to the new one.
        expandedGroups.clear();
        // The adapter must be non-null here. After every data change the height is recomputed, and
        // an empty adapter also forgets all expanded positions.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (adapter.isEmpty()) {
                    NestedScrollableExpandableListView.this.expandedGroups.clear();
                }
                NestedScrollableExpandableListView.this.recalculateHeight();
            }
        });
        // super is called directly because this class's overrides only store the caller's
        // listener; the internal handlers must be the ones the list actually fires.
        super.setOnGroupExpandListener(internalExpandListener);
        super.setOnGroupCollapseListener(internalCollapseListener);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Each nested-scrolling method delegates to the helper, which tracks the nested scrolling
        // parent and dispatches scroll and fling events to it.
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(View child) {
        nestedScrollHelper.onStopNestedScroll(child);
    }

    @Override
    public void onDetachedFromWindow() {
        // The helper is told first so it stops any nested scroll in progress before the view
        // detaches.
        nestedScrollHelper.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnGroupExpandListener(OnGroupExpandListener groupExpandListener) {
        // The listener is not given to the superclass; onGroupExpanded calls it after updating
        // expandedGroups and the height.
        this.groupExpandListener = groupExpandListener;
    }

    @Override
    public void setOnGroupCollapseListener(OnGroupCollapseListener groupCollapseListener) {
        this.groupCollapseListener = groupCollapseListener;
    }

    public final void onGroupExpanded(int groupPosition) {
        expandedGroups.add(groupPosition);
        recalculateHeight();
        if (groupExpandListener != null) {
            groupExpandListener.onGroupExpand(groupPosition);
        }
    }

    public final void onGroupCollapsed(int groupPosition) {
        // Integer.valueOf selects List.remove(Object), which removes the position value;
        // remove(int) would remove the element at index groupPosition instead.
        expandedGroups.remove(Integer.valueOf(groupPosition));
        recalculateHeight();
        if (groupCollapseListener != null) {
            groupCollapseListener.onGroupCollapse(groupPosition);
        }
    }

    /**
     * Remembers the child divider so its height is used when recalculating the list height.
     */
    @Override
    public void setChildDivider(Drawable childDivider) {
        // The divider is stored before super is called so recalculateHeight can read its intrinsic
        // height.
        this.childDivider = childDivider;
        super.setChildDivider(childDivider);
    }

    /**
     * Recalculate the height of the ExpandableListView.  Call when the number of children in any
     * group changes, or if the appearance of any child or group changes afterward.
     */
    public final void recalculateHeight() {
        ExpandableListAdapter adapter = this.getExpandableListAdapter();
        // Rows are measured at the current content width so text wraps. getWidth() is 0 before
        // the first layout, so UNSPECIFIED is used then.
        int maxMsrdWidth = this.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The last measured view of the same kind is passed back as convertView so the adapter
        // may reuse it for measuring.
        View groupView = null;
        View childView = null;
        int childICount = 0;
        int totHeight = 0;
        // Example: with group 0 expanded (3 children of 40px) and group 1 collapsed (groups 50px
        // each), totHeight = 50+40*3+50 = 220, childICount = 3, dividers = 3+2-1 = 4; with 2px
        // dividers the height is 228.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            groupView = adapter.getGroupView(i, false, groupView, this);
            groupView.measure(maxMsrdWidth, View.MeasureSpec.UNSPECIFIED);
            totHeight += groupView.getMeasuredHeight();
            // getChildrenCount is still queried for collapsed groups, but only children of
            // expanded groups are measured and counted.
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                if (expandedGroups.contains(i)) {
                    childICount++;
                    // isLastChild is true only for the final child, so the adapter can draw that
                    // row differently while it is measured.
                    childView = adapter.getChildView(i, j, j == adapter.getChildrenCount(i) - 1, childView, this);
                    childView.measure(maxMsrdWidth, View.MeasureSpec.UNSPECIFIED);
                    totHeight += childView.getMeasuredHeight();
                }
            }
        }
        // One divider falls between each pair of adjacent rows; max(0, …) covers an empty adapter,
        // where 0 + 0 - 1 would give -1.
        int totDividers = Math.max(0, childICount + (adapter.getGroupCount()) - 1);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // A drawable with no intrinsic height (for example a ColorDrawable, which reports -1)
        // falls back to the list's divider height.
        int dividerSize = childDivider == null || childDivider.getIntrinsicHeight() < 0 ? this.getDividerHeight() : childDivider.getIntrinsicHeight();
        // The list's own top and bottom padding is not added to this height.
        params.height = totHeight + (dividerSize * totDividers);
        this.setLayoutParams(params);
        this.requestLayout();
    }
}
