/*
 * An activity item holding three independent boolean flags with plain getters and setters. It
 * reports LEVEL_SIX as its kind and TYPE_FOUR as its type.
 */
package SelvoFen.activity2;

public class FlagActivity extends Activity2 {

    /**
     * All three flags start false, because the constructor sets nothing.
     */
    public boolean flagOne;

    public boolean flagTwo;

    public boolean flagThree;

    public FlagActivity() {

    }

    @Override
    public int getKind() {
        return LevelCodes.LEVEL_SIX;
    }

    @Override
    public int getActivityType() {
        return TypeCodes.TYPE_FOUR;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagThree() {
        return flagThree;
    }

    public void setFlagTwo(boolean flagTwo) {
        this.flagTwo = flagTwo;
    }

    public void setFlagOne(boolean flagOne) {
        this.flagOne = flagOne;
    }

    public void setFlagThree(boolean flagThree) {
        this.flagThree = flagThree;
    }
}
