package SelvoFen.wire;

import kotlin.Unit;
import SelvoFen.nM.ApiResponse;
import SelvoFen.rxobserver.LoggingSingleObserver;

/**
 * Adds nothing; all handling comes from LoggingSingleObserver for Unit results.
 */
public final class VoidResultObserver extends LoggingSingleObserver<ApiResponse<Unit>> {
}
