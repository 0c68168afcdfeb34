/*
 * Defines the two sides of the terms screen. The presenter drives the View to show the terms,
 * dialogs, errors and a loading state. The Presenter receives button actions from the view, and
 * page data and eligibility from the page.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.terms;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;

public interface ZelleTermsContract {

    interface View extends LoadableView<ZelleTermsContract.Presenter> {
        void showMessageDialog(@NotNull String message);

        void showError(@NotNull final PncError error);

        /**
         * terms is the document body and contentType its MIME type; both come from the loaded or
         * cached ZelleTerms.
         */
        void loadTerms(@NotNull final String terms, @NotNull final String contentType);

        void showMessageDialogRes(int messageRes);

        @Override
        void setLoading(boolean isLoading);
    }

    interface Presenter {
        void acceptTerms();

        void cancel();

        void loadTerms();

        void onPageData(@Nullable PageData pageData);

        /**
         * Nullable so that a page with no eligibility can still pass its field through.
         */
        void setEligibility(@Nullable ZelleEligibility eligibility);
    }
}
