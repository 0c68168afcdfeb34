/*
 * Declares profile synchronisation operations: loading customer info with separate success and
 * error consumers, reporting each call's outcome as a ProfileCallType-to-Boolean map that
 * ProfileCallType's checkers can judge, refreshing, updating config and resetting.
 */
package SelvoFen.auth6;

import androidx.annotation.NonNull;
import retrofit2.Response;

import java.util.Map;
import java.util.function.Consumer;

public interface ProfileSync {

    void loadCustomerInfo(
            Consumer<Response<Void>> onSuccess,
            @NonNull Consumer<Throwable> onError
    );

    void checkCallResults(
            @NonNull Consumer<Map<ProfileCallType, Boolean>> callback
    );

    void refresh();

    void updateConfig(
            String configKey,
            String configValue
    );

    void executeWithCallbacks(
            @NonNull Runnable onProgress,
            Runnable onComplete
    );

    void reset();
}
