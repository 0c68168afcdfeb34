package SelvoFen.digitalmessaging;

import SelvoFen.gM.l;

import io.reactivex.rxjava3.core.Single;

public final class DigitalMessagingRepositoryProvider {

    @l
    public static Single fetchSummary(DigitalMessagingSource digitalMessagingSource) {
        // Builds a new repository on every call, so each subscription loads both contents again.
        return new DigitalMessagingContentRepository().loadContent();
    }
}
