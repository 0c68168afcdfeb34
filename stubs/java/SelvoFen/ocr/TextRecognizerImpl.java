// Stand-in for the text-recognition SDK's recognizer client: runs the engine on the given executor and
// hands the result back as a task.
package SelvoFen.ocr;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.mlkit_vision_text_common.zzln;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import SelvoFen.TextRecognition.RecognizedText;
import SelvoFen.TextRecognition.TextRecognizer;
import SelvoFen.TextRecognition.TextRecognizerOptions;
import SelvoFen.image.InputImage;
import SelvoFen.vision.FrameInput;

public class TextRecognizerImpl implements TextRecognizer {
    private final RecognitionProcessor processor;
    private final Executor executor;
    private final zzln logger;
    private final TextRecognizerOptions options;
    private volatile boolean closed;

    public TextRecognizerImpl(RecognitionProcessor processor, Executor executor, zzln logger,
                              TextRecognizerOptions options) {
        this.processor = processor;
        this.executor = executor;
        this.logger = logger;
        this.options = options;
    }

    @Override
    public Task<RecognizedText> process(InputImage image) {
        return processInput(image);
    }

    @Override
    public Task<RecognizedText> processInput(final FrameInput input) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        return Tasks.call(executor, () -> {
            long start = System.currentTimeMillis();
            RecognizedText text = processor.recognize(input);
            logger.zzd("recognize", System.currentTimeMillis() - start);
            return text;
        });
    }

    @Override
    public void close() {
        closed = true;
    }
}
