/*
 * Pairs the help center presenter with its view, so the presenter can drive loading, phone lists,
 * call options and callback prompts through View2. Two default methods only forward calls:
 * isRequestCallEnabled to isCallPncEnabled2, and setLoading3 to setLoading from LoadableView.
 */
package SelvoFen.helpcenter;

import SelvoFen.customersegment.CustomerSegment;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail;

import io.reactivex.rxjava3.annotations.Nullable;

import java.util.List;

public interface HelpCenterContract {

    interface Presenter {

        void dispose();

        void initialize( String pkgName );

        void onDismiss();

        boolean hasMultiplePhones();

        boolean isCallPncEnabled2();

        /** Whether the customer can ask for a call back (the call-us feature of the app config). */
        default boolean isRequestCallEnabled() {
            // Implementers supply isCallPncEnabled2 only, and this returns the same value unless
            // it is overridden.
            return isCallPncEnabled2();
        }

        boolean isFeatureEnabled();

        void showPhoneDetails( List<UcrPhoneDetail> phoneDetails );

        void onContactClicked();

        /**
         * Request a callback
         */
        void onRequestCallback( @Nullable CustomerSegment customerSegment );

        void evaluateSurvey();
    }

    /**
     * setLoading and the presenter binding come from LoadableView.
     */
    interface View2 extends LoadableView<Presenter> {

        void showContactError();

        void showPhoneError();

        /**
         * The customer segment may be null, and showContactForm takes the same nullable value.
         */
        void showCallbackPrompt( @Nullable CustomerSegment customerSegment );

        /** Loading shows until the phone details arrive. */
        default void setLoading3( boolean isLoading ) {
            // Unless it is overridden, this changes nothing beyond what setLoading does.
            setLoading( isLoading );
        }

        void setHelpSubTextVisible( boolean isVisible );

        void showPhoneList();

        void setPhoneVisible( boolean visible );

        void hideLoader();

        void showLoader();

        void showCallCount( int callCount );

        void showContactForm( @Nullable CustomerSegment customerSegment );

        void showCallOptions();

        void setCallbackVisible( boolean visible );

        void showPhoneDetailList( List<UcrPhoneDetail> phoneDetails );

        void closeView();

        boolean isViewActive();
    }
}
