/*
 * Handles confirmation of a newly added external account by finding it among the current transfer
 * destinations and opening the create-payment page with it preselected. confirm compares the last
 * four characters of the stored account number with each destination's masked number and takes the
 * first match. It then passes the full destination list and the matching index in the page bundle.
 * When no destination matches, confirm returns without navigating.
 */
package SelvoFen.acls4;

import SelvoFen.AclsPayment.AclsPaymentDataHolder;
import SelvoFen.acls.AclsAccountHelper;
import SelvoFen.acls.payment.AclsCreatePaymentPage;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nACLSAddExternalAccountConfirmationPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSAddExternalAccountConfirmationPresenter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/add/confirmation/ACLSAddExternalAccountConfirmationPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,44:1\n350#2,7:45\n1#3:52\n*S KotlinDebug\n*F\n+ 1 ACLSAddExternalAccountConfirmationPresenter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/add/confirmation/ACLSAddExternalAccountConfirmationPresenter\n*L\n18#1:45,7\n*E\n"})
public final class AddExternalAccountConfirmationPresenter implements AddExternalAccountContract.Presenter {

    // Full number of the account just added; only its last four characters take part in matching.
    @NotNull
    public final String newlyAddedAccountNumber;

    public AddExternalAccountConfirmationPresenter(@NotNull String newlyAddedExternalAccountNo) {
        Intrinsics.checkNotNullParameter(newlyAddedExternalAccountNo, "newlyAddedExternalAccountNo");
        newlyAddedAccountNumber = newlyAddedExternalAccountNo;
    }

    @Override
    public void confirm() {
        List<ACLSTransferDestination> transferDestinations = AclsAccountHelper.getTransferDestinations();
        Iterator<ACLSTransferDestination> iterator = transferDestinations.iterator();

        // index of the first destination whose masked number ends with the new account's last 4 digits
        int index = 0;
        Integer foundIndex;
        while (true) {
            if (iterator.hasNext()) {
                String maskedAccountNumber = iterator.next().getMaskedAccountNumber();
                // A destination without a masked number never matches. takeLast(4) returns the
                // whole string when it is shorter, so a number of "123" matches any masked number
                // ending in "123". The false argument makes the comparison case-sensitive.
                if (maskedAccountNumber == null || !StringsKt.endsWith(maskedAccountNumber, StringsKt.takeLast(newlyAddedAccountNumber, 4), false)) {
                    index++;
                    continue;
                }

                foundIndex = index;
                break;
            }

            // Reached only when the iterator runs out without any match.
            foundIndex = -1;
            break;
        }

        // Turns the -1 sentinel into null so that navigation is skipped. For example, a match at
        // the third destination yields index 2, and navigation goes ahead.
        foundIndex = foundIndex > -1 ? foundIndex : null;
        if (foundIndex != null) {
            ACLSCreatePaymentPageData paymentPageData = AclsPaymentDataHolder.Companion.createPageData();
            // The index put in the bundle below is a position in this same list.
            paymentPageData.setFromAccounts(transferDestinations);
            NavigationEngine.newAction()
                    .pageRoute()
                    .toPage(AclsCreatePaymentPage.class)
                    .withData(new PageDataBundle().putObject("MakePaymentsData", paymentPageData)
                            .putInt("NEW_PAYER_ACCOUNT_INDEX", foundIndex))
                    .start();
        }
    }
}
