/*
 * Holds the text of a day view alert row with fixed importance 5 and activity type 12; it has no
 * child rows and cannot be expanded, since setExpanded does nothing.
 */
package SelvoFen.dayview.activity;

import SelvoFen.activityitems.BaseActivityItem;

public class DayViewAlertItem extends BaseActivityItem {

    public String text;

    @Override
    public int getImportance() {
        return 5;
    }

    @Override
    public int getActivityType() {
        return 12;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {}

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
