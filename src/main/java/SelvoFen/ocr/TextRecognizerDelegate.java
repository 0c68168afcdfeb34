package SelvoFen.ocr;

import SelvoFen.TextRecognition.RecognizedText;
import SelvoFen.common.MlKitException;
import SelvoFen.vision.FrameInput;

/**
 * Interface for Computer Vision Processors.
 */
public interface TextRecognizerDelegate {
    /**
     * Loads model and prepare the Text Recognizer to start detecting texts from image
     * input.
     */
    void initialize() throws MlKitException;

    /**
     * Detects texts from image input and returns the result.
     */
    RecognizedText recognize(FrameInput image) throws MlKitException;

    /**
     * Stops the Text Recognizer and un-initializes resources.
     */
    void release();
}
