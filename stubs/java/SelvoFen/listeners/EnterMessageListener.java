// Stand-in for the vendor messaging SDK's internals: the chat's entry field asks its screen for a
// voice recording (the screen starts or stops it, after the microphone permission) and tells it of
// a cancelled one.
package SelvoFen.listeners;

import SelvoFen.Infra.Startable;

public interface EnterMessageListener {
    void onVoiceRecordingRequested(Startable startable);

    void onVoiceRecordingCancelled();
}
