package SelvoFen.Z4;

import androidx.paging.CombinedLoadStates;

/** androidx.paging's CombinedLoadStates under its shortened name, with the member the app calls. */
public class m extends CombinedLoadStates {

    public m(CombinedLoadStates states) {
        super(states.getRefresh(), states.getAppend());
    }

    /** getRefresh() */
    public final X e() {
        return X.of(getRefresh());
    }
}
