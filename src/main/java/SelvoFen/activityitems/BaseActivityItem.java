package SelvoFen.activityitems;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.calendarlist.ExpandableItem;
import SelvoFen.dayview.activity.DayViewItem;

/**
 * Base of the day view's activity rows. A row that carries its own header styling (a DayViewItem)
 * is shown as an expandable header card (kind 3) whose children are its getItemCount() rows; any
 * other row (text, note, link, alert) is a text row (kind 5). Each row starts collapsed.
 */
public abstract class BaseActivityItem implements ItemType, ExpandableItem {

    public boolean expanded;

    /** The weight of the row among the rows of its day. */
    public abstract int getImportance();

    /** The number of child rows the header opens into. */
    public abstract int getItemCount();

    @Override
    public abstract boolean isExpandable();

    @Override
    public int getKind() {
        return this instanceof DayViewItem ? 3 : 5;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getChildCount() {
        return getItemCount();
    }

    @Override
    public boolean isCollapsible() {
        return isExpandable();
    }
}
