/*
 * Pairs a view that accepts a presenter with a presenter exposing confirm.
 */
package SelvoFen.acls4;

public interface AddExternalAccountContract {
    interface View {
        void setPresenter(Presenter presenter);
    }
    interface Presenter {

        void confirm();
    }

}
