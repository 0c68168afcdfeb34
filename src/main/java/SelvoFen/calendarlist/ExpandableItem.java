package SelvoFen.calendarlist;

import SelvoFen.ActionItems.ItemType;

/**
 * A header row of the day view that can show or hide its child rows. The adapter inserts the
 * children right after the header when it expands and removes them when it collapses.
 */
public interface ExpandableItem extends ItemType {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /**
     * The number of child rows shown under the header while it is expanded.
     */
    int getChildCount();

    /**
     * Whether an expanded header may be collapsed again.
     */
    boolean isCollapsible();

    /**
     * Whether a tap on the header toggles its children rather than opening the activity.
     */
    boolean isExpandable();
}
