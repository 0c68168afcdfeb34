/*
 * Contract that pairs the all-done confirmation view with its presenter. The presenter takes
 * generic PageData, and the view renders the narrower PncpayCardDesignReviewPageData.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;

public interface CardDesignAllDoneContract {

    interface View2 extends LoadableView<Presenter> {

        void showReviewPageData( @NonNull PncpayCardDesignReviewPageData pageData );
    }

    interface Presenter {

        /**
         * Callers pass whatever page data navigation delivered, and the implementation is
         * responsible for checking its type.
         */
        void loadPageData( @NonNull PageData pageData );
    }
}
