/*
 * Carries no data and reports kind KIND_ZERO with activity type 0.
 */
package SelvoFen.activity;

public class EmptyActivity extends BaseActivity2 {
    @Override
    public int getKind() {
        return ActivityKinds.KIND_ZERO;
    }

    @Override
    public int getActivityType() {
        return 0;
    }
}
