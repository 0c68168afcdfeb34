package SelvoFen.digitalmessaging;

import org.jetbrains.annotations.NotNull;
import SelvoFen.iI.U;

import io.reactivex.rxjava3.core.Single;

public interface DigitalMessagingContentSource {

    /**
     * Emits one pair of strings per subscription, or an error.
     */
    @NotNull
    Single<U<String, String>> loadContent();
}
