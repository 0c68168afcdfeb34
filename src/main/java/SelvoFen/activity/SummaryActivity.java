/*
 * Stateless subtype reporting kind KIND_SIXTEEN and activity type FLAG_SIXTEEN, both 16.
 */
package SelvoFen.activity;

public class SummaryActivity extends BaseActivity2 {
    @Override
    public int getKind() {
        return ActivityKinds.KIND_SIXTEEN;
    }

    @Override
    public int getActivityType() {
        return ActivityFlags.FLAG_SIXTEEN;
    }
}
