package SelvoFen.ocr;

/**
 * Object for holding model runner.
 */
public final class ProcessorHolder {
    /**
     * Final, so the processor cannot be replaced after construction.
     */
    public final RecognitionProcessor processor;

    public ProcessorHolder(RecognitionProcessor processor) {
        this.processor = processor;
    }
}
