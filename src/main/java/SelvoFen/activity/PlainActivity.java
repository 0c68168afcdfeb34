/*
 * Stateless subtype whose kind is KIND_ELEVEN plus one (12), with type FLAG_TEN.
 */
package SelvoFen.activity;

public class PlainActivity extends BaseActivity2 {
    @Override
    public int getKind() {
        return ActivityKinds.KIND_ELEVEN + 1;
    }

    @Override
    public int getActivityType() {
        return ActivityFlags.FLAG_TEN;
    }
}
