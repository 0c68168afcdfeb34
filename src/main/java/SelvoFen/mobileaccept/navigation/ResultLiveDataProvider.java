package SelvoFen.mobileaccept.navigation;

import kotlin.jvm.functions.Function0;
import SelvoFen.flow.FlowType;

import androidx.lifecycle.LiveData;

/**
 * A zero-argument function type; each call supplies the holder of the mobile-accept flow's
 * result, seeded with the flow's type (FlowDefinition builds it).
 */
public interface ResultLiveDataProvider extends Function0<LiveData<FlowType>> {
}
