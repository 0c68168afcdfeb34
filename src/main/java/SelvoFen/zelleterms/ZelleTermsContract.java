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
        void showTerms( @O ZelleTerms termsAndConditions );

        void showError( @O String message );

        void showErrorRes( @g0 int id, @Q Object... args );
    }

}
