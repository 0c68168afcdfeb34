package SelvoFen.accounts;

import SelvoFen.accountactivity.DetailRowView;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

/**
 * The accounts of one virtual wallet (spend, reserve, growth, credit), each with its balance; opened
 * with the wallet's VWAccountDetailPageData.
 */
public class AccountsFragment extends BasePage {

    public LinearLayout pageView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_accounts_page_title);
    }

    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean forward) {
        super.onAnimationPrepared(data, forward);
        if (data instanceof VWAccountDetailPageData && pageView != null) {
            showAccounts(((VWAccountDetailPageData) data).account());
        }
    }

    /** One row for each sub-account the wallet has: its name and masked number, and its balance. */
    public void showAccounts(Account wallet) {
        pageView.removeAllViews();
        for (VirtualWalletAccount account : new VirtualWalletAccount[]{wallet.spend(), wallet.reserve(), wallet.growth(), wallet.credit()}) {
            if (account != null) {
                DetailRowView row = new DetailRowView(getContext());
                row.bind(ModelViewUtil.formatAccountName(account.displayName(), account.maskedAccountNumber()),
                        account.balance() != null ? ModelViewUtil.formatBalanceCurrency(account.balance()) : null, true);
                pageView.addView(row);
            }
        }
    }
}
