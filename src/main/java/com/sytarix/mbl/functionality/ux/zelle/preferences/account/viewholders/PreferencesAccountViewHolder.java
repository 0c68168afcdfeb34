/*
 * Shows one account row: the account's token id as text and a selection image that is visible when
 * the row is selected and hidden otherwise. bind casts the list item to Account and hands it to
 * bindAccount, which starts the row selected exactly when the account is preferred. The selected
 * field tracks the indicator, so isSelected reports what the row shows.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.account.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.android.module.models.account.model.Account;

public class PreferencesAccountViewHolder extends BaseViewHolder
{
  @BindView(R.id.token_id)
  TextView tokenId;

  @BindView(R.id.token_selected)
  ImageView selectionIndicator;

  private boolean selected;

  public PreferencesAccountViewHolder(final View itemView)
  {
    super(itemView);
  }

  public boolean isSelected()
  {
    return selected;
  }

  public void bindAccount(final Account token)
  {
    selected = token.isPreferred();
    setSelected(selected);
    tokenId.setText(token.getTokenId());
  }

  @Override
  public void bind(final Object item)
  {
    // A list item that is not an Account fails here with a ClassCastException.
    bindAccount((Account) item);
  }

  public void setSelected(final boolean selected)
  {
    this.selected = selected;
    if (this.selected)
    {
      selectionIndicator.setVisibility(View.VISIBLE);
    }
    else
    {
      // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the token text
      // does not shift when the selection changes.
      selectionIndicator.setVisibility(View.INVISIBLE);
    }
  }
}
