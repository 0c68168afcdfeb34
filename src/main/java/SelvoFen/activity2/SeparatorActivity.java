/*
 * A field-less separator item reporting LEVEL_NINE. It shares TYPE_SEVEN with LabeledActivity.
 */
package SelvoFen.activity2;

public class SeparatorActivity extends Activity2 {
    @Override
    public int getKind() {
        return LevelCodes.LEVEL_NINE;
    }

    @Override
    public int getActivityType() {
        return TypeCodes.TYPE_SEVEN;
    }
}
