/*
 * Shared constants for the reader components: eight reader states numbered 0 to 7, Bluetooth
 * connection codes in the 2000s each paired with a user-facing message, one card error code with
 * the prompt texts shown while waiting for a card, and a catch-all unknown-error code.
 */
package SelvoFen.cardperipheral;

/**
 * This is a list of the constants used by the reader components
 */
public class ReaderMessages {
    /**
     * Card reader states
     */
    public static final int stateIdle = 0;
    /**
     * States run consecutively from 0 to 7, so each state has a distinct int value.
     */
    public static final int stateConnected = 1;
    public static final int stateReady = 2;
    public static final int stateWaitingForCard = 3;
    public static final int stateProcessing = 4;
    public static final int stateCardRead = 5;
    public static final int stateError = 6;
    public static final int stateDone = 7;

    /**
     * Connection reader codes
     */
    public static final int codeConnecting = 2001;
    /**
     * The peripheral uses this as both its stored status and the text shown while a Bluetooth
     * reader connects.
     */
    public static final String msgConnectingToReader = "Connecting to Reader...";

    public static final int codeConnected = 2002;
    public static final String msgBluetoothConnected = "Bluetooth connection successful";

    /**
     * Reported when Bluetooth is on but no bonded device's address equals the configured session
     * id.
     */
    public static final int codeDeviceNotFound = 2003;
    public static final String msgDeviceNotFound = "Device is configured for a bluetooth reader that was not found.";

    /**
     * Reported when the configured session id is empty and the adapter has no bonded devices.
     */
    public static final int codeDeviceNotPaired = 2004;
    public static final String msgDeviceNotPaired = "Device is configured for a bluetooth reader that was not paired.";

    /**
     * Reported when no default Bluetooth adapter is available.
     */
    public static final int codeBluetoothDisabled = 2005;
    public static final String msgBluetoothDisabled = "Bluetooth is currently disabled on this device. Please enable bluetooth and try again";

    public static final int codeConnectionLost = 2006;
    public static final String msgConnectionLost = "Device has lost its bluetooth connection";

    /**
     * Card Read codes
     */

    public static final int codeCardError = 3002;
    public static final String msgCardReadFailed = "Card read failed, try again";
    /**
     * Shown in the waiting dialog when an EMV read restarts after a fallback condition.
     */
    public static final String msgWaitingForCard = "Waiting for card";
    public static final String msgWaitingForSwipe = "Waiting for Swipe";
    public static final String msgWaitingForInsert = "Waiting for Insert";
    public static final String msgWaitingForTap = "Waiting for Tap";
    public static final String msgSwipeOrInsert = "Swipe or Insert card";
    public static final String promptSwipeInsertTap = "Swipe, Insert, or Tap card";

    public static final int codeUnknownError = 9999;
}
