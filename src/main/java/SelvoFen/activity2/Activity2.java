/*
 * Abstract base for the activity item classes, with two nested constant sets: LevelCodes (5 to 10)
 * and TypeCodes (3 to 8). Subclasses return these constants from getKind and getActivityType.
 */
package SelvoFen.activity2;

import SelvoFen.ActionItems.ItemType;

public abstract class Activity2 implements ItemType {

    public interface LevelCodes extends Kinds {
        int LEVEL_FIVE = 5;
        int LEVEL_SIX = 6;
        int LEVEL_SEVEN = 7;
        int LEVEL_EIGHT = 8;
        int LEVEL_NINE = 9;
        int LEVEL_TEN = 10;
    }

    public interface TypeCodes extends ShortKinds {
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
        int TYPE_FIVE = 5;
        int TYPE_SIX = 6;
        int TYPE_SEVEN = 7;
        int TYPE_EIGHT = 8;
    }

}
