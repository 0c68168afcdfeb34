/*
 * An activity item holding one mutable int value, plus four STATE_ constants numbered 0 to 3. It
 * reports LEVEL_FIVE and TYPE_THREE.
 */
package SelvoFen.activity2;

public class StatusActivity extends Activity2 {

    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;

    public int value;

    /**
     * The value is stored as given. Neither the constructor nor setValue limits it to the STATE_
     * constants.
     */
    public StatusActivity(int value) {
        this.value = value;
    }

    @Override
    public int getKind() {
        return LevelCodes.LEVEL_FIVE;
    }

    @Override
    public int getActivityType() {
        return TypeCodes.TYPE_THREE;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
