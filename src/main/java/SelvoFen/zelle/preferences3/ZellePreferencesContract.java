package SelvoFen.zelle.preferences3;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

/**
 * Contract for the Zelle Preferences confirmation page.
 * This will show the {@link ZellePreferencesContract.View} based on selected settings.
 */
public interface ZellePreferencesContract
{
    /**
     * Implementations keep a title for getTitleText. It reflects whichever show or setContent
     * method ran last.
     */
    public interface View extends LoadableView<Presenter>
    {

        /**
         * Should show the confirmation for the account ID selection
         */
        void showAccountConfirmation();

        /**
         * Returns the title of the container page.
         */
        public String getTitleText();

        /**
         * Should show the confirmation for the currently selected preference type. E.g. selected email.
         *
         * @param resId a String resource ID
         */
        void setContentToEmailConfirmation( @StringRes int resId );

        /**
         * Should show the confirmation for the currently selected preference type. E.g. selected phone.
         *
         * @param resId a String resource ID
         */
        void setContentToPhoneConfirmation( @StringRes int resId );

    }

    /**
     * ZellePreferencesPresenter acts only on "Mobile", "Email" or null in
     * onConfirmationTypeSelected; any other value is ignored.
     */
    public interface Presenter
    {

        /**
         * Shows the confirmation for the selected confirmation type.
         *
         * @param selectedConfirmationType the selected confirmation type or null if none selected
         */
        void onConfirmationTypeSelected( @Nullable String selectedConfirmationType );

        /**
         * Continue to Zelle Preferences from this page.
         */
        void onContinue();
    }
}
