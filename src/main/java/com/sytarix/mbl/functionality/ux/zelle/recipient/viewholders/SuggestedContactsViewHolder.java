/*
 * Shows the strip of suggested contact slots, plus a message for when there are none. bind only
 * shows or hides that message based on the list size. The caller fills individual slots with
 * bindContactView, using getContactCount and getContactView to reach each slot's ViewGroup. It
 * calls bindContactView again to redraw a slot when its selection changes.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ViewUtils;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.functionality.model.zelle.ChipModel;

import java.util.List;

public class SuggestedContactsViewHolder extends BaseViewHolder<List<ChipModel>>
{
  @BindViews(R.id.zelle_suggested_contacts_contact1)
  List<ViewGroup> contactViews;
  @BindView(R.id.zelle_select_recipient_no_suggested)
  TextView noContactsMessage;
  @BindDimen(R.dimen.zelle_activity_event_extra_huge_size)
  int initialsFontSize;
  @BindDimen(R.dimen.rewards_button_height)
  int initialsImageDiameter;
  @BindColor(R.color.pnc_blue_base)
  int selectedColor;
  @BindColor(R.color.pnc_white)
  int selectedTextColor;
  @BindColor(R.color.pnc_zelle_recipient_circle)
  int unselectedColor;
  @BindColor(R.color.pnc_grey_base)
  int unselectedTextColor;

  public SuggestedContactsViewHolder(View itemView)
  { super(itemView); }

  public int getContactCount()
  { return contactViews.size(); }

  /**
   * Looks up the circle and name views inside the given slot on each call. It draws initials with
   * the selected or unselected color pair and sets the name as first name, a space, then last
   * name. For example, Ann and Lee give "Ann Lee".
   */
  public void bindContactView(ViewGroup view, ChipModel chipModel, boolean isSelected)
  {
    ImageView thumbnail = view.findViewById(R.id.zelle_suggested_contacts_contact_circle);
    int color, textColor;
    if (isSelected)
    {
      color = selectedColor;
      textColor = selectedTextColor;
    }
    else
    {
      color = unselectedColor;
      textColor = unselectedTextColor;
    }
    thumbnail.setImageDrawable(ViewUtils.createInitialsDrawable(chipModel.getInitials(),
        initialsImageDiameter, initialsImageDiameter, initialsFontSize,
        color, textColor));

    TextView name = view.findViewById(R.id.zelle_suggested_contacts_contact_name);
    name.setText(chipModel.getFirstName() + " " + chipModel.getLastName());
  }

  public void updateNoContactsMessage(List<ChipModel> data)
  { noContactsMessage.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE); }

  @Override
  public void bind(List<ChipModel> data)
  { updateNoContactsMessage(data); }

  /**
   * The index must run from zero to getContactCount() minus one, with slots in the order the
   * binding collected them.
   */
  public View getContactView(int view)
  { return contactViews.get(view); }
}
