package SelvoFen.zelleterms;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.W.g0;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;

public class ZelleTermsContract
{
    public interface TermsPresenter
    {
        void onContinue();
    }

    public interface TermsView2 extends LoadableView<TermsPresenter>
    {
        void showTerms( @NonNull ZelleTerms termsAndConditions );

        void showError( @NonNull String message );

        void showErrorRes( @StringRes int id, @Nullable Object... args );
    }

}
