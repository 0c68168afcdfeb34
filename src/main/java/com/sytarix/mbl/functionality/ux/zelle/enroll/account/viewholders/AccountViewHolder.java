/*
 * Row holder that shows an account's display name in its header text; bind casts its argument to
 * Account, so callers must pass an Account.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.account.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.android.module.models.account.model.Account;

public class AccountViewHolder extends BaseViewHolder {

	@BindView(com.sytarix.ecommerce.mobile.R.id.header_text)
	TextView textView;

	public AccountViewHolder(View itemView) {
		super(itemView);
	}

	public void bindAccount(Account item) {
		textView.setText(item.getDisplayName());
	}

	@Override
	public void bind(Object object) {
		bindAccount((Account) object);
	}

}
