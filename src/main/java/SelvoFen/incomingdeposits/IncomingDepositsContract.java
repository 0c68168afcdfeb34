/*
 * Contract for the incoming deposits screen. The presenter supplies per-date list adapters and
 * asks the view to add and expand one list per index, while the view builds adapters when the
 * presenter requests them.
 */
package SelvoFen.incomingdeposits;

import SelvoFen.navigation.PageData;

import android.widget.ExpandableListAdapter;

import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate;

public class IncomingDepositsContract {
    public interface View {
        void setPresenter(Presenter presenter);
        ExpandableListAdapter createDepositsAdapter(LCMIncomingDepositsByTransactionDate depositsByDate);
        public void setAndExpandList(int position);
    }

    public interface Presenter {
        void loadData();
        ExpandableListAdapter createAdapter(int position);
        void expandAll();
        void setPageData(PageData data);
    }
}
