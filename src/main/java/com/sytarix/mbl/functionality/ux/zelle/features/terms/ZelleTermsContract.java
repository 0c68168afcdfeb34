package com.sytarix.mbl.functionality.ux.zelle.features.terms;

import SelvoFen.annotations.NonNullValue;
import SelvoFen.annotations.NullableValue;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;

/**
 * MVP contract for the Zelle terms screen.
 */
public interface ZelleTermsContract {

    interface View extends LoadableView<ZelleTermsContract.Presenter> {
        void showMessageDialog(@NonNullValue String message);

        void showError(@NonNullValue final PncError error);

        void loadTerms(@NonNullValue final String terms, @NonNullValue final String contentType);

        void showMessageDialogRes(int messageRes);

        /**
         * This is re-declared from LoadableView. Calls with true open a blocking progress state,
         * and calls with false end it.
         */
        @Override
        void setLoading(boolean isLoading);
    }

    interface Presenter {
        void acceptTerms();

        void cancel();

        void loadTerms();

        /**
         * pageData may be null, for example when the page is opened without data.
         */
        void onPageData(@NullableValue PageData pageData);

        void setEligibility(@NullableValue ZelleEligibility eligibility);
    }
}
