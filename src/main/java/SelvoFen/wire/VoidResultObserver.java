package SelvoFen.wire;

import SelvoFen.iI.Unit;
import retrofit2.Response;
import SelvoFen.rxobserver.LoggingSingleObserver;

/**
 * Adds nothing; all handling comes from LoggingSingleObserver for Unit results.
 */
public final class VoidResultObserver extends LoggingSingleObserver<Response<Unit>> {
}
