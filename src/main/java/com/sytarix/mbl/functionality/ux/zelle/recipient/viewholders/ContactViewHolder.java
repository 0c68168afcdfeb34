package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.sytarix.mbl.framework.util.ViewUtils;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.functionality.model.zelle.ZelleContact;

public class ContactViewHolder extends BaseViewHolder<ZelleContact> {
   @BindColor
   int selectedColor;
   @BindColor
   int selectedTextColor;
   @BindColor
   int unselectedColor;
   @BindColor
   int unselectedTextColor;
   @BindDimen
   int initialsFontSize;
   @BindDimen
   int initialsImageDiameter;
   @BindView
   ImageView thumbnailView;
   @BindView
   TextView nameView;
   private String contactInitials;

   public ContactViewHolder(View itemView) {
      super(itemView);
   }

   /**
    * Only stores the initials. The thumbnail is drawn by updateThumbnail, so call that after bind,
    * or a reused row keeps the previous contact's circle.
    */
   @Override
   public void bind(ZelleContact contact) {
      nameView.setText(contact.getName());
      contactInitials = contact.getInitials();
   }

   /**
    * Builds a new drawable on every call. The diameter is used for both width and height, so the
    * circle is square-bounded.
    */
   public void updateThumbnail(boolean isSelected) {
      int color, textColor;
      if (isSelected) {
         color = selectedColor;
         textColor = selectedTextColor;
      } else {
         color = unselectedColor;
         textColor = unselectedTextColor;
      }
      thumbnailView.setImageDrawable(ViewUtils.createInitialsDrawable(contactInitials,
            initialsImageDiameter, initialsImageDiameter, initialsFontSize,
            color, textColor));
   }

}
