// Stand-in for the vendor messaging SDK's internals: what the connection state machine reports to
// its brand's connection (AmsConnection.createConnectionCallbacks).
package SelvoFen.connection;

import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;

public interface ConnectionCallbacks {

    void onStartConnecting();

    void onConnected();

    void onConnectionFailed(ConnectionStage connectionStage, FailureType failureType, String errorMsg);

    void onFailure(FailureType failureType, String errorMsg);

    void onConnectionClosed();

    void onConnectionStopped();

    void onTokenExpired();

    void onUserExpired();
}
