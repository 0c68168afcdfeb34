package com.pax.smartlanding;

/**
 * Transforms JSON text on its way in or out of processing.
 */
public interface TextConverter {

    /**
     * process text for input or output.
     * @param jsonText the text for process
     * @return the text after processed
     */
    String convert(String jsonText);
}
