package SelvoFen.auth6;

import SelvoFen.W.O;
import SelvoFen.nM.B;

import java.util.Map;
import java.util.function.Consumer;

public interface ProfileSync {

    void loadCustomerInfo(
            Consumer<B<Void>> onSuccess,
            @O Consumer<Throwable> onError
    );

    /**
     * The map is keyed by ProfileCallType; its static checks read it to decide whether a call
     * succeeded.
     */
    void checkCallResults(
            @O Consumer<Map<ProfileCallType, Boolean>> callback
    );

    void refresh();

    void updateConfig(
            String configKey,
            String configValue
    );

    void executeWithCallbacks(
            @O Runnable onProgress,
            Runnable onComplete
    );

    void reset();
}
