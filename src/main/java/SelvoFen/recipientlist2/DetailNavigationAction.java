/*
 * Opens the recipient details page for a combined detail-and-transfers result, and is the success
 * callback once the detail and both transfer requests have succeeded.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.wire6.RecipientDetailWithTransfers;
import SelvoFen.wire6.WireRecipientDetailsPage;

public final class DetailNavigationAction extends Lambda implements Function1 {
    public static final DetailNavigationAction INSTANCE = new DetailNavigationAction();

    public DetailNavigationAction() {
        super(1);
    }

    public final void openDetail(@NotNull RecipientDetailWithTransfers recipientDetailWithTransfers) {
        Intrinsics.checkNotNullParameter(recipientDetailWithTransfers, "detail");
        // Wraps the detail in a bundle under the key "wire_recipient" and sends a new navigation
        // request to the details page class.
        NavigationEngine.getInstance().newRequest().withData(new PageDataBundle("wire_recipient", recipientDetailWithTransfers)).toPage(WireRecipientDetailsPage.class).navigate();
    }

    @Override
    public Object invoke(Object detail) {
        openDetail((RecipientDetailWithTransfers) detail);
        // Returns the Kotlin Unit so this can stand where a function returning nothing is
        // expected.
        return Unit.INSTANCE;
    }
}
