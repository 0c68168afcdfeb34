/*
 * Contract for the spending tabs: View2 receives tab state, Presenter declares nothing.
 */
package SelvoFen.spending3;

import SelvoFen.activity.IndexActivity;

public interface SpendingContract {

    interface View2 {
        void showTabState(IndexActivity tabState);
    }

    interface Presenter {}
}
