package SelvoFen.transactions;

import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;
import com.sytarix.mbl.vwallet.ui.accountactivity.VWRecentTransactionsView;

/**
 * The full, scrollable list of a wallet account's recent transactions; opened with the account's
 * VWAccountDetailPageData.
 */
public class TransactionListFragment extends BasePage {

    public LinearLayout pageView;
    public VWRecentTransactionsView transactionsView;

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
        return getContext().getString(R.string.vw_transaction_list_page_title);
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
        transactionsView = new VWRecentTransactionsView(getContext());
        pageView.addView(transactionsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean forward) {
        super.onAnimationPrepared(data, forward);
        if (data instanceof VWAccountDetailPageData && transactionsView != null) {
            transactionsView.bindAccountDetails((VWAccountDetailPageData) data, true);
            transactionsView.setScrollable(true);
        }
    }
}
