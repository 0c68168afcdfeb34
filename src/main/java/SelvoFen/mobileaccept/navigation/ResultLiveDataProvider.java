package SelvoFen.mobileaccept.navigation;

import kotlin.jvm.functions.Function0;
import SelvoFen.results.MobileAcceptResult;

import androidx.lifecycle.LiveData;

/**
 * A zero-argument function type; each call supplies the holder for a MobileAcceptResult.
 */
public interface ResultLiveDataProvider extends Function0<LiveData<MobileAcceptResult>> {
}
