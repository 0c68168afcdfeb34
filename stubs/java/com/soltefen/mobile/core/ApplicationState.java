package com.soltefen.mobile.core;

/** Stand-in for the session-recording SDK's state of the recorded app: whether its recording runs. */
public class ApplicationState {

    private volatile boolean recording;

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }
}
