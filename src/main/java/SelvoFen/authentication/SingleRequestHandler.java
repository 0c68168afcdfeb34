package SelvoFen.authentication;

import SelvoFen.W.i;
import SelvoFen.gM.l;
import SelvoFen.rxobserver.LoggingSingleObserver;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Shared contract for running a Single with a LoggingSingleObserver, with or without an extra
 * Action, plus a cancel Action.
 */
public interface SingleRequestHandler {
    <T> void subscribe(@l Single<T> single, @l LoggingSingleObserver<T> loggingSingleObserver);

    <T> void subscribeWithAction(@l Single<T> single, @l Action action, @l LoggingSingleObserver<T> loggingSingleObserver);

    @i
    @l
    Action getCancelAction();
}
