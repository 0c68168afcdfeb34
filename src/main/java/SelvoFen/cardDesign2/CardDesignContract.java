/*
 * Declares the card design presenter and listener pair: the presenter is loadable with a Listener
 * and shows the review, confirm and empty states, and the listener gets non-null result page data
 * or a cancel.
 */
package SelvoFen.cardDesign2;

import javax.annotation.Nonnull;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;

public interface CardDesignContract {
    interface Presenter extends LoadableView<Listener> {
        void showCardArtReview(PncpayCardDesignReviewPageData pageData);

        void showCardArtConfirm(PncpayCardDesignReviewPageData pageData);

        void showEmptyState();

        void hideEmptyState();
    }

    interface Listener {
        void onResult(@Nonnull PageData pageData);

        void onCancel();

    }
}
