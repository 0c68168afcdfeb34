package SelvoFen.CardFreeAtm;

import retrofit2.Response;
import SelvoFen.rxobserver.LoggingSingleObserver;

/**
 * Adds nothing to LoggingSingleObserver. Used where the Void result is not read.
 */
public final class NoContentSubscriber extends LoggingSingleObserver<Response<Void>> {
}
