/*
 * A Detector that yields RecognizedText from an InputImage or a FrameInput, with each result
 * delivered through a Task. The close method is marked to run on ON_DESTROY when the recognizer
 * observes a Lifecycle.
 */
package SelvoFen.TextRecognition;

import javax.annotation.Nonnull;
import SelvoFen.vision.Detector;
import SelvoFen.image.InputImage;
import SelvoFen.vision.FrameInput;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

/**
 * Recognizes text in images.
 *
 * @see RecognizedText
 */
public interface TextRecognizer extends Detector<RecognizedText> {

    /**
     * The annotation ties close to the destroy event of an observed lifecycle owner.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    /**
     * Processes the given image.
     */
    @Nonnull
    Task<RecognizedText> process(@RecentlyNonNull InputImage image);

    /**
     * Processes the given frame input.
     */
    @Override
    @Nonnull
    Task<RecognizedText> processInput(@RecentlyNonNull FrameInput input);
}
