/*
 * Defines the two halves of the privacy opt-out screen. The View shows the two sharing flags,
 * errors and the submit button state. The Presenter loads, reads, changes and submits those flags,
 * and rewrites the stored customer record they live in.
 */
package SelvoFen.privacyoptout;

import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.customersegment.CustomerSegment;

import com.sytarix.mbl.android.module.personalinfo.model.response.Address;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.personalinfo.model.response.Privacy;

public class PrivacyPreferencesContract {

    public interface View extends LoadableView<Presenter> {
        void showPreferences(Boolean affiliates, Boolean institutions);

        void showError(String message);

        void updateSubmitState();

        void disableSubmit();
    }

    public interface Presenter {
        void loadPreferences();

        Boolean getPreference(String key);

        CustomerInfoResponse getCustomerInfo();

        /**
         * Replaces the whole stored customer record, so callers pass every field and change only
         * the ones they mean to.
         */
        void saveCustomerInfo(String firstName, String lastName, String middleName, String email, String primaryPhone, String secondaryPhone, Address address, Privacy privacy, CustomerSegment customerClassification, String cifPermKey);

        void updatePreference(String key, Boolean value);

        void savePreferences(Boolean affiliates, Boolean institutions);
    }
}
