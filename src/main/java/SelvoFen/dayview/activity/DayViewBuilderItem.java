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

    /** The row's amount: the item's label (the factory sets the formatted amount there). */
    public String getAmountText() {
        return getLabel();
    }

    public int getAmountTextStyleRes() {
        return getLabelStyleRes();
    }

    /** A row that acts when tapped shows the action icon. */
    public boolean isActionVisible() {
        return getClickListener() != null;
    }

    /** A row that carries e-bill actions shows the check icon, which lists them. */
    public boolean isCheckVisible() {
        return getExtras() != null && !getExtras().isEmpty();
    }
}
