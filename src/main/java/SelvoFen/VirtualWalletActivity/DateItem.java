/*
 * Activity list row holding a date string, with view type 2 and activity type 5; DateViewHolder
 * parses the string with LocalDate.parse.
 */
package SelvoFen.VirtualWalletActivity;

public class DateItem extends ActivityItem {
    public final String date;

    public DateItem(String str) {
        this.date = str;
    }

    public String getDate() {
        return this.date;
    }

    @Override
    public int getKind() {
        return ViewTypeConstants.dateViewType;
    }

    @Override
    public int getActivityType() {
        return ActivityTypeConstants.dateType;
    }
}
