/*
 * Stateless activity subtype reporting kind KIND_NINE and activity type 7.
 */
package SelvoFen.activity;

public class AlertActivity extends BaseActivity2 {
    @Override
    public int getKind() {
        return ActivityKinds.KIND_NINE;
    }

    @Override
    public int getActivityType() {
        return 7;
    }
}
