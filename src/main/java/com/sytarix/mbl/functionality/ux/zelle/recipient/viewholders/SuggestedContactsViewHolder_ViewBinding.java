/*
 * Fills SuggestedContactsViewHolder from its row. It binds the no-suggestions message, collects
 * six contact slot ViewGroups into one list, and reads four colors and two pixel sizes from the
 * row's resources. The list order fixes the slot indexes used by getContactView: contact1 is index
 * 0 and contact6 is index 5. unbind clears the message and the list and leaves the ints unchanged.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class SuggestedContactsViewHolder_ViewBinding
    implements Unbinder
{
  private SuggestedContactsViewHolder target;

  public SuggestedContactsViewHolder_ViewBinding(SuggestedContactsViewHolder target, View source)
  {
    this.target = target;

    target.noContactsMessage = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_no_suggested,
        "field 'noContactsMessage'", TextView.class);
    // Each slot is a required lookup, so none comes back null and listFilteringNull keeps all six.
    // getContactCount therefore returns 6 for this row.
    target.contactViews = Utils.listFilteringNull(new ViewGroup[]{Utils.findRequiredViewAsType(source, R.id.zelle_suggested_contacts_contact1,
        "field 'contactViews'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.zelle_suggested_contacts_contact2,
        "field 'contactViews'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.zelle_suggested_contacts_contact3,
            "field 'contactViews'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.zelle_suggested_contacts_contact4,
            "field 'contactViews'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.zelle_suggested_contacts_contact5,
            "field 'contactViews'", ViewGroup.class), Utils.findRequiredViewAsType(source, R.id.zelle_suggested_contacts_contact6,
            "field 'contactViews'", ViewGroup.class)});

    Context context = source.getContext();
    Resources res = context.getResources();

    target.selectedTextColor = ContextCompat.getColor(context, R.color.pnc_white);
    target.unselectedTextColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
    target.selectedColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
    target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle);
    // These sizes differ from the single contact row. The font uses the extra huge dimension, and
    // the diameter is taken from a button height resource.
    target.initialsFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
    target.initialsImageDiameter = res.getDimensionPixelSize(R.dimen.rewards_button_height);
  }

  @Override
  public void unbind()
  {
    SuggestedContactsViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields of a holder that has already
    // been released.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.noContactsMessage = null;
    target.contactViews = null;
  }
}
