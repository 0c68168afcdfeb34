/*
 * Creates a new DigitalMessagingContentRepository on each call and returns its loadContent Single,
 * which does no work until subscribed.
 */
package SelvoFen.digitalmessaging;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

public final class DigitalMessagingRepositoryProvider {

    @NotNull
    public static Single fetchSummary(DigitalMessagingSource digitalMessagingSource) {
        return new DigitalMessagingContentRepository().loadContent();
    }
}
