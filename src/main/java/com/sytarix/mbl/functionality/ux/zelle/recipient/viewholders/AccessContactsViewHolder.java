/*
 * Holds the list row with the button that opens contact access. The row carries no data, so bind
 * does nothing.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import SelvoFen.adapter.BaseViewHolder;

public class AccessContactsViewHolder extends BaseViewHolder<Void>
{
  @BindView(com.sytarix.ecommerce.mobile.R.id.zelle_select_recipient_access_contacts_button)
  Button accessContactsActionView;

  public AccessContactsViewHolder(View itemView)
  { super(itemView); }

  /**
   * Callers attach the click handler through this getter, since the holder sets none itself.
   */
  public Button getAccessContactsActionView()
  { return accessContactsActionView; }

  @Override
  public void bind(Void data)
  {
    // no implementation required
  }

}
