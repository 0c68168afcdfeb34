/*
 * Presenter and view contract for reviewing a split request. The view receives its presenter and
 * shows the split for a recipient map, an amount and an optional requester, then hands the memo
 * and responders back through sendSplit. The view shows a recipient validation failure, and its
 * dismissal is reported back through onValidationErrorDismissed.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.review.split;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public interface SplitReviewContract {

    interface SplitReviewPresenter {
        void setTransactionData(@NonNull ZelleTransactionData transactionData);

        void setTransactionBundle(@Nullable ZelleEligibility transactionBundle);

        @Nullable
        ZelleEligibility getTransactionBundle();

        /**
         * message is null when no memo was entered, which is how ZelleSplitReviewView calls it.
         */
        void sendSplit(@Nullable String message, @NonNull ArrayList<ZelleResponder> responders);

        void onValidationErrorDismissed();
    }

    interface SplitReviewView extends LoadableView<SplitReviewPresenter> {

        void showSplitReview(@NonNull Map<String, ZelleRecipient> recipients, @Nullable CustomerInfoResponse requester, @NonNull BigDecimal amount);


        void showRecipientValidationError();
    }

}
