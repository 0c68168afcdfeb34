/*
 * Immutable item carrying one label string. It reports LEVEL_SEVEN and TYPE_SEVEN.
 */
package SelvoFen.activity2;

public class LabeledActivity extends Activity2 {

    public final String label;

    public LabeledActivity(String label) {
        this.label = label;
    }

    @Override
    public int getKind() {
        return LevelCodes.LEVEL_SEVEN;
    }

    @Override
    public int getActivityType() {
        // SeparatorActivity returns the same type code.
        return TypeCodes.TYPE_SEVEN;
    }

    public String getLabel() {
        return label;
    }
}
