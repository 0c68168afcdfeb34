package SelvoFen.digitalmessaging;

import SelvoFen.gM.l;
import kotlin.Pair;

import io.reactivex.rxjava3.core.Single;

public interface DigitalMessagingContentSource {

    /**
     * Emits one pair of strings per subscription, or an error.
     */
    @l
    Single<Pair<String, String>> loadContent();
}
