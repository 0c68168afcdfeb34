/*
 * Reads the Zelle terms cached in the shared session state and hands them to the view, or shows an
 * error resource when none are cached.
 */
package SelvoFen.zelleterms;

import SelvoFen.preferences4.AppSessionState;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;

public class ZelleTermsPresenter implements ZelleTermsContract.TermsPresenter
{
    public ZelleTermsContract.TermsView2 view;
    public String tag = ZelleTermsPresenter.class.getSimpleName();

    public ZelleTermsPresenter( ZelleTermsContract.TermsView2 view )
    {
        this.view = view;
    }

    @Override
    public void onContinue()
    {
        ZelleTerms terms = AppSessionState.getInstance()
                .getZelleTerms();
        // A null value means the session holds no terms; the error message takes no format
        // arguments.
        if ( terms != null )
        {
            view.showTerms( terms );
        }
        else
        {
            view.showErrorRes( R.string.zelle_preferences_error_terms );
        }
    }
}
