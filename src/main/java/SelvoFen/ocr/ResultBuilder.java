/*
 * Builds TextRecognizer instances. It takes a RecognitionProcessor from the ProcessorFactory for
 * the given options and an executor from the ExecutorProvider, then wraps both in
 * TextRecognizerImpl.
 */
package SelvoFen.ocr;

import SelvoFen.TextRecognition.TextRecognizer;
import SelvoFen.TextRecognition.TextRecognizerOptions;
import javax.annotation.Nonnull;
import SelvoFen.concurrent.ExecutorProvider;

import com.google.android.gms.internal.mlkit_vision_text_common.zzln;

/**
 * Factory for producing instances of {@link TextRecognizer}.
 */
public final class ResultBuilder {

    public final ProcessorFactory processorFactory;
    public final ExecutorProvider runtime;

    public ResultBuilder(
            @Nonnull ProcessorFactory processorFactory,
            @Nonnull ExecutorProvider runtime) {
        this.processorFactory = processorFactory;
        this.runtime = runtime;
    }

    /**
     * Creates a {@link TextRecognizer}.
     */
    @Nonnull
    public final TextRecognizer createResult(@Nonnull TextRecognizerOptions options) {
        // The value from processorFactory.get(options) is cast to RecognitionProcessor, and
        // runtime resolves the executor from the options' own executor. The model name passes
        // through zzln.zzb, and the options go along unchanged.
        return new TextRecognizerImpl(
                (RecognitionProcessor) processorFactory.get(options), runtime.getExecutorOrDefault(options.getExecutor()), zzln.zzb(options.getModelName()),
                options
        );
    }
}
