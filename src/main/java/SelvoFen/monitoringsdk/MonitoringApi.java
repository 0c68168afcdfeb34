package SelvoFen.monitoringsdk;

import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callback.EngagementCallback;
import SelvoFen.callback.MonitoringCallback;
import SelvoFen.engagement.ConsumerInfo;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.monitoring2.MonitoringParams;

import android.content.Context;

import java.util.List;

/**
 * Entry points of the monitoring module. In the shown implementations, failures reach the caller
 * through the callback and are never thrown.
 */
public interface MonitoringApi {
    boolean logout();

    boolean isInitialized();

    void sendSde(@l final Context context, @m final List<ConsumerInfo> consumerId, @m final MonitoringParams params, @l final MonitoringCallback callback);

    void getEngagement(@l final Context context, @m final List<ConsumerInfo> consumerId, @m final MonitoringParams monitoringParams, @m final AuthenticationParams authParams, @l final EngagementCallback callback);
}
