/*
 * Stateless subtype reporting kind KIND_ELEVEN and activity type FLAG_NINE (9).
 */
package SelvoFen.activity;

public class GoalActivity extends BaseActivity2 {
    @Override
    public int getKind() {
        return ActivityKinds.KIND_ELEVEN;
    }

    @Override
    public int getActivityType() {
        return ActivityFlags.FLAG_NINE;
    }
}
