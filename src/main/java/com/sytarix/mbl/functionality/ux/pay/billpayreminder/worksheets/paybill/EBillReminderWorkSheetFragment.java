/*
 * Builds the amount-entry variant of the worksheet by creating an EBillReminderAmountWorkSheetView
 * and a PayBillPresenter wired to that view and this fragment.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class EBillReminderWorkSheetFragment extends PayBillFragment {

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new EBillReminderAmountWorkSheetView(getContext());
        presenter = new PayBillPresenter(getContext(), view, this);
    }
}
