/*
 * Fills the split-review view from transaction data. On send, it stores the memo and the chosen
 * responders, then moves to the processing page. setTransactionData first empties the request's
 * responder list. It then takes recipients from the split group list when the flow came in for a
 * group split, and otherwise builds a map from token-status bodies. sendSplit writes into the
 * stored transactionData, so setTransactionData must have run first.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.review.split;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.zelle7.ZelleProcessFragment;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZelleSplitReviewPresenter implements SplitReviewContract.SplitReviewPresenter {

    @NonNull
    public final SplitReviewContract.SplitReviewView view;

    /**
     * Eligibility data from the page, possibly null. It is only read back through
     * getTransactionBundle and handed to the processing plugin.
     */
    public ZelleEligibility pageData;

    public ZelleTransactionData transactionData;

    public ZelleSplitReviewPresenter(@NonNull final SplitReviewContract.SplitReviewView view,
                                     @Nullable ZelleEligibility zelleTokenStatusResponse) {
        this.view = view;
        this.pageData = zelleTokenStatusResponse;
    }

    @Override
    public void setTransactionBundle(final ZelleEligibility pageData) {
        this.pageData = pageData;
    }

    @Override
    public void setTransactionData(@NonNull ZelleTransactionData transactionData) {
        this.transactionData = transactionData;
        // Responders from an earlier visit are dropped here; sendSplit later replaces the list
        // with the user's selection.
        transactionData.getZelleRequestPaymentData()
                .getResponderList()
                .clear();

        if (transactionData.isComingHereForZelleGroupSplit()) {
            view.showSplitReview(transactionData.getSplitGroupRecipientList(),
                    AppSessionState.getInstance().getCustomerInfo(),
                    transactionData.getTransferAmount());
        } else {
            // Keyed by token, so when two bodies share a token only the last one's recipient is
            // kept; an empty body list shows an empty map.
            Map<String, ZelleRecipient> zelleRecipients = new HashMap<>();

            for (ZelleTokenStatusResponse.IBody body : transactionData.getGroupRecipientTokenStatusResponseBodies()) {
                // The body's own ready flag is passed back into its conversion.
                ZelleRecipient zelleRecipient = body.toLegacyZelleRecipient(body.isZelleReadyRecipient());
                zelleRecipients.put(body.getToken(), zelleRecipient);
            }
            view.showSplitReview(zelleRecipients,
                    AppSessionState.getInstance().getCustomerInfo(),
                    transactionData.getTransferAmount());
        }

    }

    @Override
    public void onValidationErrorDismissed() {
        // Dismissing a validation error runs a flow action to the landing page instead of
        // returning to the previous page.
        NavigationEngine.newAction()
                .withFlow()
                .to(ZelleLandingFragment.class)
                .navigate();
    }

    @Nullable
    @Override
    public ZelleEligibility getTransactionBundle() {
        return this.pageData;
    }

    @Override
    public void sendSplit(@Nullable final String memo, @NonNull final ArrayList<ZelleResponder> selectedResponders) {
        // The memo is stored as given, null included.
        transactionData.setMemo(memo);
        transactionData.getZelleRequestPaymentData()
                .setResponderList(selectedResponders);

        // The plugin is given this presenter's eligibility data, which may be null, before it
        // becomes the navigation target.
        final ZelleProcessFragment processFragment = PluginRegistry.getPlugin(ZelleProcessFragment.class);
        processFragment.setView(this.pageData);

        // transactionData travels as the action's data, carrying the memo and responders set
        // above.
        NavigationEngine.newAction()
                .withFlow()
                .withData(transactionData)
                .withPage(processFragment)
                .navigate();

    }
}
