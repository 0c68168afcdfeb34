/*
 * Gives out recognizers through one static call, which fetches the ResultBuilder from the shared
 * Component2 instance and has it build one for the given options.
 */
package SelvoFen.TextRecognition;

import javax.annotation.Nonnull;
import SelvoFen.concurrent.Component2;
import SelvoFen.ocr.ResultBuilder;

import androidx.annotation.RecentlyNonNull;

public class TextRecognizers {
    /**
     * Gets the text recognizer with the given options.
     */
    @Nonnull
    public static TextRecognizer getClient(@RecentlyNonNull TextRecognizerOptions options) {
        return Component2.getInstance()
                         .get(ResultBuilder.class)
                         .createResult(options);

    }
}
