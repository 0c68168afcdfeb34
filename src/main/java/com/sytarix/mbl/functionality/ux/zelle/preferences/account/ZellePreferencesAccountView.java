/*
 * Lists the user's accounts, leaving out hidden ones, as a single-choice list, and sends a newly
 * chosen account to the presenter when the user saves. The inner adapter tracks three things: the
 * item that counts as saved (selectedAccount), the item tapped but not yet saved (pendingAccount),
 * and every row holder it has bound, so that a tap can clear all rows before marking one. Save
 * passes the pending account to the presenter. When the presenter calls refreshAccounts, the
 * pending item becomes the selected one, so tapping it again leaves save disabled. setPageData
 * rebuilds the list and hides it when nothing remains.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ActionFactory2;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.spendingbudget2.ListItem;
import com.sytarix.mbl.functionality.common.ServiceError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.zelle.preferences.account.items.PreferencesAccountItem;
import com.sytarix.mbl.functionality.ux.zelle.preferences.account.viewholders.PreferencesAccountViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ZellePreferencesAccountView extends LinearLayout
    implements ZellePreferencesAccountContract.View2
{
    @BindView(R.id.bank_accounts)
    RecyclerView bankAccountsView;

    @BindView(R.id.zelle_preferences_save_new_account_button)
    Button saveNewAccount;
    @BindView(R.id.accounts_hidden_disclaimer)
    AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;

    private ZellePreferencesAccountContract.Presenter presenter;
    private AccountAdapter accountAdapter;
    private Dialog2 progressDialog;

    public ZellePreferencesAccountView(Context context)
    {
        super(context);
        initViews();
    }

    private void initViews()
    {
        LayoutInflater.from(getContext())
            .inflate(R.layout.zelle_preferences_account, this);
        // Vertical orientation stacks the inflated children, since this view is itself the
        // LinearLayout that holds them.
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);

        accountAdapter = new AccountAdapter();
        bankAccountsView.setAdapter(accountAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        bankAccountsView.setLayoutManager(linearLayoutManager);
        // The list's size does not depend on its contents, which lets the RecyclerView skip
        // re-measuring when items change.
        bankAccountsView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(bankAccountsView.getContext(), linearLayoutManager.getOrientation());
        bankAccountsView.addItemDecoration(dividerItemDecoration);

        saveNewAccount.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Needs a pending account: it is null until a row other than the saved one has
                // been tapped, and calling getAccount on null would throw.
                presenter.saveAccount(accountAdapter.getPendingAccount()
                    .getAccount());
                trackSave();
            }
        });

    }

    private void trackSave()
    {
        AnalyticsTracker.track(ActionFactory2.saveAccountAction(null));
    }

    @Override
    public void refreshAccounts()
    {
        // Called once the presenter has saved; the pending item becomes the saved one. Example:
        // with A saved and B tapped and saved, tapping B afterwards disables save.
        accountAdapter.setSelectedAccount(accountAdapter.getPendingAccount());
    }

    @Override
    public void showServiceError(ServiceError error)
    {
        ErrorDialogs.show(getContext(), error, R.string.zelle_preferences_error_title, null);
    }

    @Override
    public void showError(String message)
    {
        new Dialog2.DialogBuilder(getContext())
            .setTitle(R.string.zelle_preferences_error_title)
            .setTitleAlignment(1)
            .setMessage(message)
            .setPositiveButton(R.string.ok, (Dialog2.OnButtonClickListener)null)
            .setButtonOrientation(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show();
    }

    @Override
    public void setProgressVisible(boolean progress)
    {
        if (progress)
        {
            if (progressDialog != null && progressDialog.isShowing())
            {
                return;
            }

            progressDialog = new Dialog2.DialogBuilder(getContext())
                .asProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        }
        else
        {
            if (progressDialog != null)
            {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    public void setDisclaimerVisible(boolean visible)
    {
        accountsHiddenDisclaimerView.setVisibility(visible ? View.VISIBLE
            : View.GONE);
    }

    @Override
    public void setPageData(List<Account> data)
    {
        accountAdapter.clear();
        // Each account is checked against the session's hidden-id set; only visible accounts
        // become list items.
        for (Account account : data)
        {
            // Skip accounts the user has hidden
            if (SessionManager.getInstance()
                .getHiddenAccountIds()
                .contains(account.getId()))
                continue;

            accountAdapter.add((ListItem)new PreferencesAccountItem(account));
        }

        // The list is hidden when there is no data or every account was hidden. The disclaimer's
        // visibility is set separately through setDisclaimerVisible.
        bankAccountsView.setVisibility(accountAdapter.getItemCount() == 0 ? View.GONE
            : View.VISIBLE);
        // The whole list was rebuilt, so a full data-set refresh is used instead of item-level
        // notifications.
        accountAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(ZellePreferencesAccountContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled)
    {
        saveNewAccount.setEnabled(enabled);
    }

    private class AccountAdapter extends BaseRecyclerAdapter
    {
        /**
         * The item treated as already saved; tapping it disables save.
         */
        private PreferencesAccountItem selectedAccount;
        /**
         * The item tapped last that differs from the saved one; save sends it.
         */
        private PreferencesAccountItem pendingAccount;
        /**
         * Every bind appends a holder, so recycled holders can appear more than once; the clearing
         * loop tolerates that.
         */
        private List<PreferencesAccountViewHolder> viewHolders = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // The view type is used directly as the layout resource to inflate for the row.
            return createAccountViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position)
        {
            super.onBindViewHolder(holder, position);
            // accountAdapter is this same adapter instance, so position indexes the items that
            // setPageData added.
            final PreferencesAccountItem item = (PreferencesAccountItem)(accountAdapter.getItems()
                .get(position));
            final PreferencesAccountViewHolder viewHolder = (PreferencesAccountViewHolder)holder;
            viewHolders.add(viewHolder);
            // A row that binds already marked selected records its item as the saved one.
            if (viewHolder.isSelected())
            {
                selectedAccount = item;
            }

            holder.itemView.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A tap on the row that is already selected does nothing.
                    if (!viewHolder.isSelected())
                    {
                        for (PreferencesAccountViewHolder holder : viewHolders)
                        {
                            holder.setSelected(false);
                        }
                        viewHolder.setSelected(true);
                        // Tapping the saved item again disables save and leaves pendingAccount as
                        // it was. Example: with A saved, tapping B enables save with B pending;
                        // tapping A then disables save while B stays pending.
                        if (selectedAccount != null && selectedAccount == item)
                        {
                            setSaveButtonEnabled(false);
                        }
                        else
                        {
                            pendingAccount = item;
                            saveNewAccount.setEnabled(true);
                            setSaveButtonEnabled(true);
                        }
                    }
                }
            });

        }

        public void setSelectedAccount(PreferencesAccountItem preferencesAccountItem)
        {
            selectedAccount = preferencesAccountItem;
        }

        public BaseViewHolder createAccountViewHolder(ViewGroup parent, int viewType)
        {
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
            return new PreferencesAccountViewHolder(itemView);
        }

        public PreferencesAccountItem getPendingAccount()
        {
            return pendingAccount;
        }
    }
}
