/*
 * Stateless subtype reporting kind KIND_TEN (10) and activity type FLAG_EIGHT (8).
 */
package SelvoFen.activity;

public class RecurringActivity extends BaseActivity2 {
    @Override
    public int getKind() {
        return ActivityKinds.KIND_TEN;
    }

    @Override
    public int getActivityType() {
        return ActivityFlags.FLAG_EIGHT;
    }
}
