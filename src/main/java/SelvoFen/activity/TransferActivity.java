/*
 * Stateless subtype reporting literal kind 13 and activity type 11.
 */
package SelvoFen.activity;

public class TransferActivity extends BaseActivity2 {
    @Override
    public int getKind() {
        return 13;
    }

    @Override
    public int getActivityType() {
        return 11;
    }
}
