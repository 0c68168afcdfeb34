/*
 * Observes a Retrofit response with no body value and adds nothing to the behaviour it inherits.
 */
package SelvoFen.wire;

import kotlin.Unit;
import retrofit2.Response;
import SelvoFen.rxobserver.LoggingSingleObserver;

public final class VoidResultObserver extends LoggingSingleObserver<Response<Unit>> {
}
