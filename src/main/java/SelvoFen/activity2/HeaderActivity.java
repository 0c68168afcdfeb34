/*
 * A field-less header item reporting LEVEL_TEN and TYPE_EIGHT.
 */
package SelvoFen.activity2;

public class HeaderActivity extends Activity2 {
    @Override
    public int getKind() {
        return LevelCodes.LEVEL_TEN;
    }

    @Override
    public int getActivityType() {
        return TypeCodes.TYPE_EIGHT;
    }
}
