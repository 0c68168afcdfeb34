/*
 * Contract for a deregistration listener: the SDK's deregistration events plus a log tag and an
 * error hook, which DaonDeregistrationListenerKt.handleDeregistrationFailed calls after logging
 * and reporting.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import SelvoFen.auth4.SdkHolder;

import com.qualevik.fido.client.ixuaf.IXUAFDeregisterEventListener;
import com.qualevik.fido.client.sdk.core.Error;

public interface DaonDeregistrationListener extends IXUAFDeregisterEventListener, DaonListener, SdkHolder {

    @Nonnull
    String getLogTag();

    void handleDeregistrationError(@Nonnull Error error);

    @Override
    void onDeregistrationFailed(int i, @Nonnull String str);
}
