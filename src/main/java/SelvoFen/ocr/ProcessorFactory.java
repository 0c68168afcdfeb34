/*
 * KeyedCache subclass whose create builds a new RecognitionProcessor from a TextRecognizerOptions
 * key and the Component2 given at construction.
 */
package SelvoFen.ocr;

import SelvoFen.TextRecognition.TextRecognizerOptions;
import SelvoFen.concurrent.Component2;
import SelvoFen.concurrent.KeyedCache;

/**
 * Factory for producing instances of {@link RecognitionProcessor}.
 */
public final class ProcessorFactory extends KeyedCache {

    public final Component2 component;

    public ProcessorFactory(Component2 component) {
        this.component = component;
    }

    @Override
    public final Object create(Object key) {
        // Any other key type throws ClassCastException here.
        TextRecognizerOptions options = (TextRecognizerOptions) key;
        return
                new RecognitionProcessor(component, options);
    }
}
