/*
 * Immutable item holding one int value set at construction. It reports LEVEL_EIGHT and TYPE_SIX.
 */
package SelvoFen.activity2;

public class ValueActivity extends Activity2 {

    public final int value;

    public ValueActivity(int value) {
        this.value = value;
    }

    @Override
    public int getKind() {
        return LevelCodes.LEVEL_EIGHT;
    }

    @Override
    public int getActivityType() {
        return TypeCodes.TYPE_SIX;
    }

    public int getValue() {
        return value;
    }
}
