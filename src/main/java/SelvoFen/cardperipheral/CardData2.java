/*
 * Holds the data read from one card as public fields with matching getters and setters, plus the
 * event params and EMV data a peripheral attaches for the listener. Peripherals fill it and pass
 * it through onCardDataRead. None of its setters validate or derive values.
 */
package SelvoFen.cardperipheral;

import java.util.ArrayList;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParams;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTEmvData;

public class CardData2 {

    /**
     * cardNumber and accountNumber are separate fields; the swipe peripheral sets only
     * accountNumber.
     */
    public String cardNumber;
    public String accountNumber;
    public String pinBlock;
    public String ksn;
    public String sessionKey;
    public String encryptedBlock;
    public String track1;
    public String track2;
    /**
     * trackData is written by both setTrackData and setMaskedTrack2, so the later of the two calls
     * wins; track1 and track2 are kept separately.
     */
    public String trackData;
    public String cardholderName;
    public String serviceCode;
    public String cardSequence;
    public String cardSerial;
    public String expirationDate;
    public String note;
    public String description;
    /**
     * Defaults to MANUAL, so a peripheral that never sets the mode reports manual entry.
     */
    public EntryMode entryMode = EntryMode.MANUAL;
    /**
     * Both primitives default to false; the fallbackSwipe accessors box and unbox the value.
     */
    public boolean fallbackSwipe, manualEntry;
    public ArrayList<String> terminalCapabilities;
    /**
     * Both are plain references set by the peripheral; the swipe peripheral sets only eventParams.
     */
    public TTCardEventParams eventParams;
    public TTEmvData emvData;

    public enum EntryMode {
        MANUAL,
        INSERT,
        SWIPE,
        CONTACTLESS
    }

    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }

    public String getPinBlock() { return pinBlock; }
    public void setPinBlock(String pinBlock) { this.pinBlock = pinBlock; }

    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }

    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }

    public String getServiceCode() { return serviceCode; }
    public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }

    public String getCardSequence() { return cardSequence; }
    public void setCardSequence(String cardSequence) { this.cardSequence = cardSequence; }

    public String getCardSerial() { return cardSerial; }
    public void setCardSerial(String cardSerial) { this.cardSerial = cardSerial; }

    public String getCardholderName() { return cardholderName; }
    public void setCardholderName(String cardholderName) {this.cardholderName = cardholderName;}

    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public EntryMode getEntryMode() { return entryMode; }
    public void setEntryMode(EntryMode entryMode) { this.entryMode = entryMode; }

    public String getKsn() { return ksn; }
    public void setKsn(String ksn) { this.ksn = ksn; }

    public String getSessionKey() { return sessionKey; }
    public void setSessionKey(String sessionKey) { this.sessionKey = sessionKey; }

    public String getEncryptedBlock() { return encryptedBlock; }
    public void setEncryptedBlock(String encryptedBlock) { this.encryptedBlock = encryptedBlock; }

    public String getTrack1() { return track1; }
    public void setTrack1(String track1) { this.track1 = track1; }

    public String getTrack2() { return track2; }
    public void setTrack2(String track2) { this.track2 = track2; }

    public String getTrackData() { return trackData; }
    public void setTrackData(String trackData) { this.trackData = trackData; }
    /** The Sunmi terminal's name for the same track 2 data (tag 57). */
    public void setMaskedTrack2(String trackData) { this.trackData = trackData; }

    /**
     * Returns a boxed copy of the primitive, so it is never null.
     */
    public Boolean isFallbackSwipe() { return fallbackSwipe; }
    /**
     * Passing null throws NullPointerException when the Boolean is unboxed into the primitive
     * field.
     */
    public void setFallbackSwipe(Boolean fallbackSwipe) { this.fallbackSwipe = fallbackSwipe; }


    /**
     * Returns the stored list itself, so changes made by the caller show in this object.
     */
    public ArrayList<String> getTerminalCapabilities() { return terminalCapabilities; }
    public void setTerminalCapabilities(ArrayList<String> terminalCapabilities) { this.terminalCapabilities = terminalCapabilities; }

    public TTCardEventParams getEventParams() { return eventParams; }
    public void setEventParams(TTCardEventParams eventParams) { this.eventParams = eventParams; }

    public TTEmvData getEmvData() { return emvData; }
    public void setEmvData(TTEmvData emvData) { this.emvData = emvData; }

    /**
     * manualEntry is independent of entryMode; setting one does not change the other.
     */
    public void setManualEntry(boolean manualEntry) { this.manualEntry = manualEntry; }
    public boolean isManualEntry() { return manualEntry; }

}
