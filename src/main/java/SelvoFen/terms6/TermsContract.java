/*
 * Presenter and view pair for a terms screen. The presenter loads a TermsView and drives its
 * header, its continue state and the progress and error states the view shows.
 */
package SelvoFen.terms6;

import SelvoFen.viewhelpers.LoadableView;

public interface TermsContract {
    interface TermsPresenter extends LoadableView<TermsView> {
        void updateView();

        void setHeaderText(String header);

        void setContinueEnabled(boolean isReadOnly);
    }

    interface TermsView {
        void setHeaderText(String header);

        void showProgress();

        void hideProgress();

        void showError();
    }
}
