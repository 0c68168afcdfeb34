/*
 * Declares the paired presenter and view interfaces for the Zelle terms screen: the presenter
 * exposes one trigger, and the view shows loaded terms or an error message.
 */
package SelvoFen.zelleterms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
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
