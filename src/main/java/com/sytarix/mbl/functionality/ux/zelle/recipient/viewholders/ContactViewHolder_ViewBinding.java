/*
 * Wires ContactViewHolder to its row. It looks up the thumbnail and name views, then reads four
 * colors and two pixel sizes from the row's context into the holder's fields. unbind clears only
 * the two view references, and the color and size ints keep their values.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ContactViewHolder_ViewBinding
    implements Unbinder
{
  private ContactViewHolder target;

  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source)
  {
    this.target = target;

    // Each lookup is required: a missing view, or one of another class, stops binding with an
    // error naming the quoted field.
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_contact_thumbnail,
        "field 'thumbnailView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_contact_name, "field 'nameView'",
        TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    target.selectedTextColor = ContextCompat.getColor(context, R.color.pnc_white);
    target.unselectedTextColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
    target.selectedColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
    target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle);
    // getDimensionPixelSize converts the dimension to whole pixels, matching the int parameters
    // the holder later passes to the initials drawable.
    target.initialsFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_large_size);
    target.initialsImageDiameter = res.getDimensionPixelSize(R.dimen.zelle_activity_received_sent_button_size);
  }

  @Override
  public void unbind()
  {
    ContactViewHolder target = this.target;
    // Because target is cleared just below, a repeated unbind reaches this check and throws.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.thumbnailView = null;
    target.nameView = null;
  }
}
