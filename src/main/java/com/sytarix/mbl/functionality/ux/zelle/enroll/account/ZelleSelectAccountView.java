/*
 * Shows a vertical list of accounts the user can pick for enrollment, along with error and loading
 * dialogs. A presenter drives it through the AccountsView methods. showAccounts rebuilds the
 * adapter, leaving out accounts held in the session's hidden list, and setLoading shows or
 * dismisses a single progress dialog. Tapping a row passes that row's account to the presenter,
 * which can then call navigateToConfirmation with the chosen enrollment account.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.functionality.data.ServiceError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.data.zelle.EnrollAccount;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.zelle.enroll.account.model.AccountItem;
import com.sytarix.mbl.functionality.ux.zelle.enroll.account.viewholders.AccountViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.enroll.confirmation.ZelleEnrollConfirmationController;

import java.util.List;

public class ZelleSelectAccountView extends LinearLayout implements ZelleSelectAccountContract.AccountsView {

	/**
	 * Read only when a row is tapped, so setPresenter must run before the first tap, though it may
	 * come after rows are bound.
	 */
	protected ZelleSelectAccountContract.ZelleSelectAccountPresenter presenter;

	@BindView(R.id.eligible_accounts)
	RecyclerView eligibleAccountsView;
	@BindView(R.id.accounts_hidden_disclaimer)
	AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;

	private AccountAdapter adapter;
	private Dialog2 loadingDialog;

	public ZelleSelectAccountView(Context context) {
		super(context);

		setupRecyclerView();
	}

	private void setupRecyclerView() {
		// Inflating with this view as root attaches the layout's children directly to it, so
		// ButterKnife.bind(this) below can find them.
		LayoutInflater.from(getContext()).inflate(R.layout.zelle_enroll_select_account, this);

		setOrientation(LinearLayout.VERTICAL);

		ButterKnife.bind(this);

		adapter = new AccountAdapter();
		eligibleAccountsView.setAdapter(adapter);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		eligibleAccountsView.setLayoutManager(linearLayoutManager);

		eligibleAccountsView.setHasFixedSize(true);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(eligibleAccountsView.getContext(),
				linearLayoutManager.getOrientation());
		eligibleAccountsView.addItemDecoration(dividerItemDecoration);
	}

	@Override
	public void navigateToConfirmation(EnrollAccount enrollAccount) {
		// The enrollment account travels as the request model to the confirmation controller.
		Navigator.getInstance().newRequest().setModel(enrollAccount).setController(ZelleEnrollConfirmationController.class).start();
	}

	@Override
	public void showServiceError(ServiceError error) {
		ErrorDialogs.show(getContext(), error, R.string.zelle_enroll_error_title, null);
	}

	@Override
	public void showErrorMessage(String message) {
		// The dialog cannot be closed by the back key or by tapping outside it.
		new Dialog2.Builder(getContext())
				.setTitle(R.string.zelle_enroll_error_title)
				.setTitleGravity(1)
				.setMessage(message)
				.setPositiveButton(R.string.ok, (Dialog2.ButtonCallback) null)
				.setMessageGravity(1)
				.setCancelable(false).setCanceledOnTouchOutside(false).show();
	}

	@Override
	public void showAccounts(List<Account> accounts) {
		// Clears and refills the list; for example, four accounts with one hidden give three rows,
		// and if every account is hidden the list has no rows and is set to GONE.
		adapter.clearItems();
		for (Account account : accounts) {
			// Accounts the user has hidden are not offered
			if (!SessionManager.getInstance().getHiddenAccounts().contains(account.getId())) {
				adapter.addItem(new AccountItem(account));
			}
		}

		eligibleAccountsView.setVisibility(adapter.getItemCount() == 0 ? GONE : VISIBLE);

		adapter.notifyDataSetChanged();
	}

	@Override
	public void setLoading(boolean loading) {
		// If we want to show it and it's already shown, don't try and make a new one
		if (loading && (loadingDialog == null || !loadingDialog.isShowing())) {
			loadingDialog = new Dialog2.Builder(getContext())
					.setProgress()
					.setCanceledOnTouchOutside(false)
					.setCancelable(false)
					.show();
		}
		// If we want to hide it, and it has been shown, hide it
		else if (!loading && (loadingDialog != null)) {
			// Dropping the reference lets a later setLoading(true) build a new dialog.
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public void setHiddenDisclaimerVisible(boolean visible) {
		accountsHiddenDisclaimerView.setVisibility(visible ? VISIBLE : GONE);
	}

	@Override
	public void setPresenter(ZelleSelectAccountContract.ZelleSelectAccountPresenter presenter) {
		this.presenter = presenter;

	}

	class AccountAdapter extends BaseRecyclerAdapter {

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			return createAccountViewHolder(viewGroup, viewType);
		}

		@Override
		public void onBindViewHolder(BaseViewHolder holder, final int position) {
			super.onBindViewHolder(holder, position);

			holder.itemView.setOnClickListener(null);

			// The item is captured when the row is bound; the cast holds because showAccounts adds
			// only AccountItem entries.
			final AccountItem item = (AccountItem) getItems().get(position);

			holder.itemView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					presenter.onAccountSelected(item.getAccount());
				}
			});
		}

		public BaseViewHolder createAccountViewHolder(ViewGroup parent, int viewType) {
			// The view type is passed to inflate as the row's layout resource.
			View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
			return new AccountViewHolder(view);
		}
	}

}
