/*
 * Gives access to the account summary view alongside a loader for the paired content and
 * destination strings.
 */
package SelvoFen.digitalmessaging;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

import io.reactivex.rxjava3.core.Single;

public interface DigitalMessagingSource {

    @NotNull
    DigitalMessagingAccountSummaryView getAccountSummaryView();

    @NotNull
    Single<Pair<String, String>> loadContent();
}
