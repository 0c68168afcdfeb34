/*
 * Creates the WireTransferRepositoryImpl behind the repository's lazy stateDelegate, which
 * getStateStore casts to WireTransferApi; each WireRecipientRepositoryImpl gets its own instance,
 * built on first use.
 */
package SelvoFen.wire4;

import SelvoFen.wire.WireTransferRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StateInitializer extends Lambda<WireTransferRepositoryImpl> implements Function0<WireTransferRepositoryImpl> {

    public static final StateInitializer INSTANCE = new StateInitializer();

    public StateInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final WireTransferRepositoryImpl invoke(){ return new WireTransferRepositoryImpl(); }
}
