package SelvoFen.media;

/**
 * All accepted media operations
 */
public enum ContentType {
    /**
     * Declaration order fixes ordinal(), so reordering these changes any stored ordinal values.
     */
    PHOTO_SHARING,
    DOCUMENT_SHARING,
    VOICE_RECORDING
}
