/* Stand-in for the card-reader SDK's signature pad callbacks (not part of this build): a stroke ended, or the pad was cleared. */
package SelvoFen.signaturepad;

public interface SignatureListener {
    void onSignatureCaptured();

    void onSignatureCleared();
}
