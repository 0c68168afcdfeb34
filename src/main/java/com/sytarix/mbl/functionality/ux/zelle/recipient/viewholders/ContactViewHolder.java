/*
 * Shows one contact as a row with its name and a round initials picture whose colors reflect
 * selection. bind sets the name text and stores the initials. updateThumbnail later draws the
 * picture from those stored initials, so bind must run first for each contact. The color and size
 * fields are filled from resources when the holder is bound to its row.
 */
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
   @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_blue_base)
   int selectedColor;
   @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_white)
   int selectedTextColor;
   @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_zelle_recipient_circle)
   int unselectedColor;
   @BindColor(com.sytarix.ecommerce.mobile.R.color.pnc_grey_base)
   int unselectedTextColor;
   @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_event_extra_large_size)
   int initialsFontSize;
   @BindDimen(com.sytarix.ecommerce.mobile.R.dimen.zelle_activity_received_sent_button_size)
   int initialsImageDiameter;
   @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_select_recipient_contact_thumbnail)
   ImageView thumbnailView;
   @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_select_recipient_contact_name)
   TextView nameView;
   /**
    * Kept between bind and updateThumbnail and replaced on every bind, so a recycled row redraws
    * with the newly bound contact's initials.
    */
   private String contactInitials;

   public ContactViewHolder(View itemView) {
      super(itemView);
   }

   @Override
   public void bind(ZelleContact contact) {
      nameView.setText(contact.getName());
      contactInitials = contact.getInitials();
   }

   /**
    * Chooses the selected or unselected pair of background and text colors. It then builds a
    * square drawable with width and height both set to initialsImageDiameter and the text at
    * initialsFontSize.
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
