/*
 * Describes one tutorial page by resource IDs: main icon, title and text, a second icon and text,
 * and which action button it shows. It behaves like a data class, with componentN accessors, copy,
 * a bitmask copy$default, and equals, hashCode and toString over the six constructor values.
 * actionBtnTextResId sits outside that set. It starts at a fixed default string, changes only
 * through its setter, and copy resets it. All fields are public and mutable, so hashCode changes
 * whenever one of the six changes.
 */
package SelvoFen.tutorial2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.ui.R;

public final class TutorialContent {
   @NotNull
   public static final TutorialContent.Companion Companion = new TutorialContent.Companion(null);
   // Values of visibleBtnActionType: which action button of the tutorial is shown.
   public static final int ACTION_BTN_1 = 0;
   public static final int ACTION_BTN_2 = 1;
   /**
    * TutorialView.updateButtons reads these values. 0 shows the first button with its text, 1
    * shows only the second, 2 hides both, and any other value leaves both buttons as they were.
    */
   public static final int ACTION_BTN_NONE = 2;
   public int iconResId;
   public int titleResId;
   public int textResId;
   public int iconRes2Id;
   public int textRes2Id;
   public int visibleBtnActionType;
   /**
    * Text for the first action button. It is not a constructor parameter and is not compared,
    * hashed, copied or printed.
    */
   public int actionBtnTextResId;

   public TutorialContent(int iconResId, int titleResId, int textResId, int iconRes2Id, int textRes2Id, int visibleBtnActionType) {
      this.iconResId = iconResId;
      this.titleResId = titleResId;
      this.textResId = textResId;
      this.iconRes2Id = iconRes2Id;
      this.textRes2Id = textRes2Id;
      this.visibleBtnActionType = visibleBtnActionType;
      this.actionBtnTextResId = R.string.tutorial_action_text;
   }

   /**
    * The component accessors return the six constructor values in constructor order, for
    * destructuring.
    */
   public final int component1() {
      return this.iconResId;
   }

   public final int component2() {
      return this.titleResId;
   }

   public final int component3() {
      return this.textResId;
   }

   public final int component4() {
      return this.iconRes2Id;
   }

   public final int component5() {
      return this.textRes2Id;
   }

   public final int component6() {
      return this.visibleBtnActionType;
   }

   @NotNull
   public final TutorialContent copy(int iconResId, int titleResId, int textResId, int iconRes2Id, int textRes2Id, int visibleBtnActionType) {
      return new TutorialContent(iconResId, titleResId, textResId, iconRes2Id, textRes2Id, visibleBtnActionType);
   }

   /**
    * Each set bit in mask replaces the matching argument with this content's value: 1 for icon, 2
    * for title, 4 for text, 8 for the second icon, 16 for the second text, 32 for button type. For
    * example, mask 5 keeps the icon and text and takes the other four from the arguments. marker
    * is not read.
    */
   public static TutorialContent copy$default(TutorialContent content, int iconResId, int titleResId, int textResId, int iconRes2Id, int textRes2Id, int visibleBtnActionType, int mask, Object marker) {
      if ((mask & 1) != 0) {
         iconResId = content.iconResId;
      }

      if ((mask & 2) != 0) {
         titleResId = content.titleResId;
      }

      if ((mask & 4) != 0) {
         textResId = content.textResId;
      }

      if ((mask & 8) != 0) {
         iconRes2Id = content.iconRes2Id;
      }

      if ((mask & 16) != 0) {
         textRes2Id = content.textRes2Id;
      }

      if ((mask & 32) != 0) {
         visibleBtnActionType = content.visibleBtnActionType;
      }

      return content.copy(iconResId, titleResId, textResId, iconRes2Id, textRes2Id, visibleBtnActionType);
   }

   /**
    * Identity returns true at once, and any non-TutorialContent returns false. Two pages that
    * differ only in actionBtnTextResId compare equal.
    */
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof TutorialContent) {
            TutorialContent content = (TutorialContent)other;
            if (this.iconResId != content.iconResId) {
               return false;
            }

            if (this.titleResId != content.titleResId) {
               return false;
            }

            if (this.textResId != content.textResId) {
               return false;
            }

            if (this.iconRes2Id != content.iconRes2Id) {
               return false;
            }

            if (this.textRes2Id != content.textRes2Id) {
               return false;
            }

            if (this.visibleBtnActionType != content.visibleBtnActionType) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   public final int getActionBtnTextResId() {
      return this.actionBtnTextResId;
   }

   public final int getIconRes2() {
      return this.iconRes2Id;
   }

   public final int getIconResId() {
      return this.iconResId;
   }

   public final int getTextRes2() {
      return this.textRes2Id;
   }

   public final int getTextResId() {
      return this.textResId;
   }

   public final int getTitleResId() {
      return this.titleResId;
   }

   public final int getVisibleBtnActionType() {
      return this.visibleBtnActionType;
   }

   /**
    * Folds the six values with multiplier 31 in constructor order. For the values 1 through 6, the
    * result is 30569571. Large resource IDs wrap around in int arithmetic, which Java allows.
    */
   public int hashCode() {
      return ((((this.iconResId * 31 + this.titleResId) * 31 + this.textResId) * 31 + this.iconRes2Id) * 31 + this.textRes2Id) * 31 + this.visibleBtnActionType;
   }

   public final void setActionBtnTextResId(int actionBtnTextResId) {
      this.actionBtnTextResId = actionBtnTextResId;
   }

   public final void setIconRes2Id(int iconRes2Id) {
      this.iconRes2Id = iconRes2Id;
   }

   public final void setIconResId(int iconResId) {
      this.iconResId = iconResId;
   }

   public final void setTextRes2Id(int textRes2Id) {
      this.textRes2Id = textRes2Id;
   }

   public final void setTextResId(int textResId) {
      this.textResId = textResId;
   }

   public final void setTitleResId(int titleResId) {
      this.titleResId = titleResId;
   }

   /**
    * Both this setter and setVisibleActionType write the same field.
    */
   public final void setVisibleBtnActionType(int visibleBtnActionType) {
      this.visibleBtnActionType = visibleBtnActionType;
   }

   public final void setVisibleActionType(int visibleBtnActionType) {
      this.visibleBtnActionType = visibleBtnActionType;
   }

   @NotNull
   public String toString() {
      // The action button text ID is left out of the printed form.
      return "TutorialContent(iconResId=" + this.iconResId + ", titleResId=" + this.titleResId + ", textResId=" + this.textResId + ", iconRes2Id=" + this.iconRes2Id + ", textRes2Id=" + this.textRes2Id + ", visibleBtnActionType=" + this.visibleBtnActionType + ")";
   }
   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored; only the no-argument constructor runs.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
   }
