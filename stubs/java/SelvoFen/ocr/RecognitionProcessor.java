// Stand-in for the text-recognition SDK's on-device recognition engine (its model can't be had): it
// finds no text in any frame.
package SelvoFen.ocr;

import java.util.Collections;

import SelvoFen.TextRecognition.RecognizedText;
import SelvoFen.TextRecognition.TextRecognizerOptions;
import SelvoFen.concurrent.Component2;
import SelvoFen.vision.FrameInput;

public class RecognitionProcessor {
    public final Component2 component;
    public final TextRecognizerOptions options;

    public RecognitionProcessor(Component2 component, TextRecognizerOptions options) {
        this.component = component;
        this.options = options;
    }

    public RecognizedText recognize(FrameInput input) {
        return new RecognizedText("", Collections.<RecognizedText.Block>emptyList());
    }
}
