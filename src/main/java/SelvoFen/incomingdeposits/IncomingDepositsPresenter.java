package SelvoFen.incomingdeposits;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.IncomingDepositsRoute;

import android.widget.ExpandableListAdapter;

import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDeposits;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate;

public class IncomingDepositsPresenter implements IncomingDepositsContract.Presenter {

    public IncomingDepositsContract.View view;

    public LCMIncomingDeposits deposits;

    public IncomingDepositsPresenter(IncomingDepositsContract.View view) {
        this.view = view;
    }

    /**
     * tracks the analytics state of the incoming deposits page
     * **/
    @Override
    public void loadData() {
        // Only tracks the page state. The deposits themselves come from setPageData.
        AdobeAnalytics.trackState(IncomingDepositsRoute.incomingDeposits(null));
    }

    /**
     * <p>
     *     helper method to create the adapter for the deposits group at the
     *     passed in index
     * </p>
     *
     * @param index the position of the deposits group
     */
    @Override
    public ExpandableListAdapter createAdapter(int index) {
        // setPageData must have run first, and index must lie within
        // incomingDepositsByTransactionDate, or the lookup throws.
        return view.createDepositsAdapter(deposits.incomingDepositsByTransactionDate().get(index));
    }

    /***
     *
     * adds and expands one list for every transaction date
     *
     * **/
    @Override
    public void expandAll() {
        // Adds one list per date. An empty list of dates adds nothing.
        for (int i = 0; i < deposits.incomingDepositsByTransactionDate().size(); i++) {
            view.setAndExpandList(i);
        }
    }

    /**
     * stores the page data holding the incoming deposits
     *
     * @param data the page data, expected to be {@link LCMIncomingDeposits}
     */
    @Override
    public void setPageData(PageData data) {
        // Throws ClassCastException if data is some other PageData type. A null argument is stored
        // as null.
        this.deposits = (LCMIncomingDeposits)data;
    }
}
