package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Wraps the list of overdraft fee entries in one object.
 */
@d
public abstract class LCMDashboardOverdraftFeeTransactions {

    @Q
    public abstract List<LCMDashboardOverdraftFee> transactionDetails();

    public static LCMDashboardOverdraftFeeTransactions create(@Q List<LCMDashboardOverdraftFee> transactionDetails) {
        return new AutoValue_LCMDashboardOverdraftFeeTransactions(transactionDetails);
    }

    public static TypeAdapter<LCMDashboardOverdraftFeeTransactions> typeAdapter(final Gson gson) {
        return new AutoValue_LCMDashboardOverdraftFeeTransactions.GsonTypeAdapter(gson);
    }
}
