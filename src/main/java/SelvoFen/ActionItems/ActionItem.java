/*
 * Holds the display data of one list row: texts with their text-appearance style resources, an
 * icon, a highlight flag, a nesting depth, a click listener and a map of EBillPayAction entries.
 * Values are gathered in the nested abstract Builder through chained setters. The constructor
 * copies every builder field through applyBuilder. Builder.build() is abstract, so each subclass
 * decides how the item is made. The row reports kind FOUR and activity type 11 through ItemType.
 */
package SelvoFen.ActionItems;

import SelvoFen.rulesmenu.EBillPayAction;
import javax.annotation.Nonnull;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

import java.util.Map;

public class ActionItem
        implements ItemType {
   public String title;
   public String label;
   public String subtitle;
   public String description;

   public boolean highlighted;

   public int subtitleStyleRes;
   public int descriptionStyleRes;
   public int titleStyleRes;
   public int labelStyleRes;
   public Drawable icon;

   public int depth;

   public View.OnClickListener clickListener;

   public Map<String, EBillPayAction> extras;

   /**
    * The builder is read only here, so later changes to its plain fields do not reach this item.
    * The extras map, icon and listener are shared by reference, not copied.
    */
   public ActionItem(Builder builder) {
      applyBuilder(builder);
   }

   /**
    * Kind FOUR and activity type 11 set this row apart from ListenerRegistry (ONE, 1) and
    * ResourceItem (TWO, 2).
    */
   @Override
   public int getKind() {
      return Kinds.FOUR;
   }

   @Override
   public int getActivityType() {
      return 11;
   }

   public String getTitle() {
      return this.title;
   }

   public int getTitleStyleRes() {
      return this.titleStyleRes;
   }

   public Drawable getIcon() {
      return icon;
   }

   public String getLabel() {
      return this.label;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public int getSubtitleStyleRes() {
      return this.subtitleStyleRes;
   }

   public String getDescription() {
      return this.description;
   }

   public int getDescriptionStyleRes() {
      return this.descriptionStyleRes;
   }

   public int getLabelStyleRes() {
      return this.labelStyleRes;
   }

   public boolean isHighlighted() {
      return this.highlighted;
   }

   public Map<String, EBillPayAction> getExtras() {
      return extras;
   }

   /**
    * A builder that never called setDepth leaves depth at 0, which makes both isMultiLevel and
    * isSingleLevel false. Depth 2 or more counts as multi-level.
    */
   public boolean isMultiLevel() {
      return this.depth > 1;
   }

   public boolean isSingleLevel() {
      return this.depth == 1;
   }

   public View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   /**
    * Being final, subclasses cannot override what the constructor copies. Any builder field left
    * unset arrives as null, false or 0, except the four style fields, which keep the builder's
    * default style.
    */
   public final void applyBuilder(Builder builder) {
      this.title = builder.title;
      this.label = builder.label;
      this.subtitle = builder.subtitle;
      this.description = builder.description;

      this.subtitleStyleRes = builder.subtitleStyleRes;
      this.descriptionStyleRes = builder.descriptionStyleRes;

      this.titleStyleRes = builder.titleStyleRes;
      this.labelStyleRes = builder.labelStyleRes;
      this.icon = builder.icon;
      this.highlighted = builder.highlighted;

      this.depth = builder.depth;

      this.clickListener = builder.clickListener;

      this.extras = builder.extras;
   }

   /**
    * Setters return this so calls can be chained. The WithStyle setters change a style resource
    * together with its text, while the plain setters leave the style as it is.
    */
   public abstract static class Builder {

      public String title;
      public String label;
      public String subtitle;
      public String description;
      public Map<String, EBillPayAction> extras;

      public boolean highlighted;

      /**
       * All four styles start at the same text appearance, so a row built only with the plain
       * setters uses it for every text.
       */
      public int labelStyleRes = R.style.PNC_TextAppearance_DayView;
      public int titleStyleRes = R.style.PNC_TextAppearance_DayView;
      public int descriptionStyleRes = R.style.PNC_TextAppearance_DayView;
      public int subtitleStyleRes = R.style.PNC_TextAppearance_DayView;

      public Drawable icon;

      public int depth;
      public View.OnClickListener clickListener;


      public abstract ActionItem build();

      public Builder setDepth(int depth) {
         this.depth = depth;
         return this;
      }

      public Builder setIcon(Drawable icon) {
         this.icon = icon;
         return this;
      }

      public Builder setSubtitle(String subtitle) {
         this.subtitle = subtitle;
         return this;
      }

      /**
       * When isPending is true and isOnCommercial is false, the subtitle becomes the empty string
       * and the style argument is ignored, so the earlier or default style stays. In every other
       * case both values are stored. Example: ("Due", s, true, false) gives "" with the old style;
       * ("Due", s, true, true) gives "Due" with s.
       */
      public Builder setSubtitleWithStyle(String subtitle, int subtitleStyleRes, boolean isPending, boolean isOnCommercial) {
         if (isPending && !isOnCommercial) {
            this.subtitle = "";
         } else {
            this.subtitle = subtitle;
            this.subtitleStyleRes = subtitleStyleRes;
         }
         return this;
      }

      public Builder setDescription(String description) {
         this.description = description;
         return this;
      }

      public Builder setDescriptionWithStyle(String description, int descriptionStyleRes) {
         this.description = description;
         this.descriptionStyleRes = descriptionStyleRes;
         return this;
      }

      public Builder setExtras(@Nonnull Map<String, EBillPayAction> extras) {
         this.extras = extras;
         return this;
      }

      /**
       * The listener is kept only when isPending is true. With false the field becomes null
       * whatever listener was passed, so the row has no click action.
       */
      public Builder setClickListener(View.OnClickListener clickListener, boolean isPending) {
         this.clickListener = !isPending ? null : clickListener;
         return this;
      }

      /**
       * No setter clears the flag once it is set on this builder.
       */
      public Builder highlight() {
         this.highlighted = true;
         return this;
      }

      public Builder setTitle(String title) {
         this.title = title;
         return this;
      }

      public Builder setTitleWithStyle(String title, int titleStyleRes) {
         this.title = title;
         this.titleStyleRes = titleStyleRes;
         return this;
      }

      public Builder setLabel(String label) {
         this.label = label;
         return this;
      }

      /**
       * The second argument becomes the label's style resource.
       */
      public Builder setLabelWithStyle(String label, int dayOfWeekStyleRes) {
         this.label = label;
         this.labelStyleRes = dayOfWeekStyleRes;
         return this;
      }
   }
}
