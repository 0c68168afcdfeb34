/*
 * Observer for calls whose ApiResponse has no body; all its behaviour is inherited from
 * LoggingSingleObserver.
 */
package SelvoFen.CardFreeAtm;

import SelvoFen.network.ApiResponse;
import SelvoFen.rxobserver.LoggingSingleObserver;

public final class NoContentSubscriber extends LoggingSingleObserver<ApiResponse<Void>> {
}
