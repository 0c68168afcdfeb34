/*
 * Contract for an SDK initialisation listener. Besides the SDK callbacks, it adds a log tag and
 * three hooks, for success, a single error and a warning list, which DaonInitialiseListenerKt
 * calls with the SDK's data.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import SelvoFen.auth4.SdkHolder;

import com.qualevik.fido.client.ixuaf.IXUAFInitialiseListener;
import com.qualevik.fido.client.sdk.core.Error;

import java.util.List;

public interface DaonInitialiseListener extends IXUAFInitialiseListener, SdkHolder, DaonListener {

    void completeInitialise();

    @Nonnull
    String getLogTag();

    void handleInitialiseError(@Nonnull Error error);

    void handleInitialiseWarningList(@Nonnull List<? extends Error> list);

    @Override
    void onInitialiseComplete();

    @Override
    void onInitialiseFailed(int i, @Nonnull String str);

    @Override
    void onInitialiseWarnings(@Nonnull List<? extends Error> list);
}
