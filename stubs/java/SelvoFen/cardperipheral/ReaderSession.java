/*
 * Stand-in for the card-reader SDK's audio-jack reader session (not part of this build): the
 * reader's status as text (readerName, which the peripheral shows) and the fields of the last
 * decoded swipe, taken from the decoder's map (maskedPAN, ksn, encTracks).
 */
package SelvoFen.cardperipheral;

import java.util.HashMap;

public class ReaderSession {

    public String readerName = "";
    public String accountNumber;
    public String pinBlock;
    public String ksn;
    public String encryptedBlock;

    public void showWaitingForDevice() {
        readerName = "Waiting for reader";
    }

    public void showError(int code, String message) {
        readerName = "Reader error: " + message;
    }

    public void showCardDecoded(HashMap<String, String> card) {
        accountNumber = card.get("maskedPAN");
        ksn = card.get("ksn");
        encryptedBlock = card.get("encTracks");
        readerName = "Read Successful";
    }

    public void showDeviceConnected() {
        readerName = "Reader connected";
    }

    public void showDecodeError(String result) {
        readerName = "Decode error: " + result;
    }

    public void showSwipeDetected() {
        readerName = "Processing Swipe...";
    }

    public void showIdle() {
        readerName = "Reader idle";
    }

    public void showTimeout() {
        readerName = "Reader timed out";
    }

    public void showRecordingStarted() {
        readerName = "Waiting for card swipe";
    }

    public void showRecordingStopped() {
        readerName = "Reader stopped";
    }

    public void showInterrupted() {
        readerName = "Reader interrupted";
    }
}
