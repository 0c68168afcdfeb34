package SelvoFen.acls4;

import SelvoFen.viewhelpers.LoadableView;

public interface AddExternalAccountContract {
    /**
     * Confirmation view that receives its Presenter through setPresenter.
     */
    interface View2 extends LoadableView<Presenter> {
    }
    /**
     * Confirms the newly added account.
     */
    interface Presenter {

        void confirm();
    }

}
