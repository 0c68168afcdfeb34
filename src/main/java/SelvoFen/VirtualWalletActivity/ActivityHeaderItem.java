/*
 * Activity list row for the header, reporting view type 0 and activity type 3.
 */
package SelvoFen.VirtualWalletActivity;

public class ActivityHeaderItem extends ActivityItem {
    @Override
    public int getKind() {
        return ViewTypeConstants.headerViewType;
    }

    @Override
    public int getActivityType() {
        return ActivityTypeConstants.headerType;
    }
}
