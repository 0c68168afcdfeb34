/*
 * A row that carries only a dimension resource id and reports kind TWO with activity type 2.
 */
package SelvoFen.ActionItems;

import androidx.annotation.DimenRes;

public class ResourceItem
        implements ItemType {
   public int resId;

   public ResourceItem(@DimenRes int resId) {
      this.resId = resId;
   }

   public int getResId() {
      return this.resId;
   }

   @Override
   public int getKind() {
      return ItemType.Kinds.TWO;
   }

   @Override
   public int getActivityType() {
      return 2;
   }
}
