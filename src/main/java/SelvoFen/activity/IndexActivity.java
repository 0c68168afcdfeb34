/*
 * Holds one int index fixed at construction and reports the literal kind 5 and activity type 3.
 */
package SelvoFen.activity;

public class IndexActivity extends BaseActivity2 {
    public final int index;

    public IndexActivity(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public int getKind() {
        return 5;
    }

    @Override
    public int getActivityType() {
        return 3;
    }
}
