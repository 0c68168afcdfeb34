/*
 * Contract shared by the row types: each reports a kind constant from Kinds and an activity-type
 * number.
 */
package SelvoFen.ActionItems;

public interface ItemType {
   interface Kinds {
      int ONE = 1;
      int TWO = 2;
      int THREE = 3;
      int FOUR = 4;
   }

   interface ShortKinds {
      int ONE = 1;
      int TWO = 2;
   }

   int getKind();

   int getActivityType();
}
