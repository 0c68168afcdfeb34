/*
 * Shows one selectable account row as a checked text view whose check-mark drawable follows its
 * checked state. bind copies an AccountOption's name and selection into the row and installs a
 * click handler. Each tap flips the state, swaps the drawable and reports the new state with the
 * account id to the caller's listener. reset returns the row to unchecked so a reused row starts
 * blank.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.selection.AccountOption;

public class PncpayCampusCardAccountView extends LinearLayout {
	@BindView(R.id.pncpay_campus_card_account_name)
	AppCompatCheckedTextView campusCardAccountNameView;

	public PncpayCampusCardAccountView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		inflate(context, R.layout.pncpay_campus_card_account_view, this);

		ButterKnife.bind(this);
	}

	public void reset() {
		campusCardAccountNameView.setChecked(false);
		campusCardAccountNameView.setCheckMarkDrawable(R.drawable.pncpay_small_checkmark_unchecked);
	}

	/**
	 * The listener is captured by the click lambda, so it must not be null or the first tap throws
	 * a NullPointerException.
	 */
	public void bind(AccountOption item, OnAccountClickListener listener) {
		campusCardAccountNameView.setText(item.getDisplayName());
		if (item.isSelected()) {
			campusCardAccountNameView.setChecked(true);
		} else {
			campusCardAccountNameView.setChecked(false);
		}
		// The check mark is chosen from isChecked here rather than by setChecked, so it has to be
		// reapplied every time the state is set.
		updateCheckMark();

		campusCardAccountNameView.setOnClickListener(v -> onItemClicked(item, listener, v));
	}

	/**
	 * Toggles before notifying so the listener receives the state after the tap; e.g. a row bound
	 * as selected reports false with its id.
	 */
	private void onItemClicked(AccountOption model, OnAccountClickListener listener, View v) {
		((AppCompatCheckedTextView)v).toggle();
		updateCheckMark();
		notifyListener(model.getAccountId(), listener);
	}

	private void notifyListener(String id, OnAccountClickListener listener) {
		listener.onClick(campusCardAccountNameView.isChecked(), id);
	}

	private void updateCheckMark() {
		campusCardAccountNameView.setCheckMarkDrawable(campusCardAccountNameView.isChecked() ? R.drawable.pncpay_small_check_mark_checked
				: R.drawable.pncpay_small_checkmark_unchecked);
	}

	public interface OnAccountClickListener {
		void onClick(boolean isChecked, String id);
	}
}
