/*
 * Immutable holder that bundles a RecognitionProcessor, an options value, a timestamp and a
 * FrameInput into one request object.
 */
package SelvoFen.ocr;

import SelvoFen.vision.FrameInput;

import com.google.android.gms.internal.mlkit_vision_text_common.zziu;

public final class ProcessingRequest {
    public final RecognitionProcessor processor;
    public final zziu options;
    public final long timestamp;
    public final FrameInput image;

    public ProcessingRequest(RecognitionProcessor processor, long timestamp, zziu options, FrameInput image) {
        this.processor = processor;
        this.timestamp = timestamp;
        this.options = options;
        this.image = image;
    }
}
