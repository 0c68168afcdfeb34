/*
 * Final activity list row for the footer, with view type 4 and activity type 7.
 */
package SelvoFen.VirtualWalletActivity;

public final class FooterItem extends ActivityItem {
    @Override
    public int getKind() {
        return ViewTypeConstants.footerViewType;
    }

    @Override
    public int getActivityType() {
        return ActivityTypeConstants.footerType;
    }
}
