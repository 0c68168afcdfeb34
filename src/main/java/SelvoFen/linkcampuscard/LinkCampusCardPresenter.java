/*
 * Turns the outer presenter's raw data into what the link confirmation view shows. It filters
 * eligible accounts by the chosen ids, builds the masked card string and records an analytics
 * state for the chosen school. Every result is pushed to the view rather than returned.
 */
package SelvoFen.linkcampuscard;

import SelvoFen.routes.CardsLinkCampusIdRoute;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LinkCampusCardPresenter implements LinkCampusCardContract.Presenter {
    public final LinkCampusCardContract.View view;

    public LinkCampusCardPresenter(LinkCampusCardContract.View view) {
        this.view = view;
    }

    @Override
    public void showMatchingAccounts(List<String> fromAccountIds, List<PncpayCampusCardEligibleAccount> eligibleAccounts) {
        // The outer loop follows the order of fromAccountIds and matching ignores case. So an id
        // that matches two eligible accounts, or appears twice, adds two rows.
        for (String accountId : fromAccountIds) {
            for (PncpayCampusCardEligibleAccount eligibleAccount : eligibleAccounts) {
                if (eligibleAccount.accountId().equalsIgnoreCase(accountId)) {
                    view.addCampusCardView(eligibleAccount);
                }
            }
        }
    }

    @Override
    public void trackCampusSelection(String schoolName) {
        final Map<String, Object> context = new HashMap<>();
        // For the school "North College" this yields "campus=North College||".
        String pageVar12 = String.format(Locale.US, "%s=%s||",
                "campus",
                schoolName);
        context.put("v12", pageVar12);
        SelvoFen.adobeanalytics.AdobeAnalytics.trackState(
                CardsLinkCampusIdRoute.confirmation(context));
    }

    @Override
    public void maskCardNumber(String cardNumber, String mask12, String mask6){
        if(TextUtils.isEmpty(cardNumber)){
            view.setMaskedCampusCardNumber("");
            return;
        }
        int numberDigits = cardNumber.length();
        // Example: "1234567890" (10 digits) has the prefix "123456" and becomes mask6 followed by
        // "7890". A 16-digit number uses mask12. Nine digits or fewer are shown unchanged.
        if(numberDigits >= 10) {
            // Everything but the last four digits is replaced by the mask
            String cardNumberPrefix = cardNumber.substring(0, numberDigits - 4);
            String maskNumber;
            if(numberDigits == 10){
                maskNumber = mask6;
            } else {
                maskNumber = mask12;
            }
            view.setMaskedCampusCardNumber(cardNumber.replace(cardNumberPrefix, maskNumber));
        } else {
            view.setMaskedCampusCardNumber(cardNumber);
        }
    }
}
