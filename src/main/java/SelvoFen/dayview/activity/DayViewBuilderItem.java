package SelvoFen.dayview.activity;

import SelvoFen.ActionItems.ActionItem;

public class DayViewBuilderItem extends ActionItem {
    /**
     * Overrides build so it yields a DayViewBuilderItem instead of the base action item.
     */
    public static class Builder extends ActionItem.Builder {

        @Override
        public DayViewBuilderItem build() {
            return new DayViewBuilderItem(this);
        }

    }

    public DayViewBuilderItem(ActionItem.Builder builder) {
        super(builder);
    }
}
