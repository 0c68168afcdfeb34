package SelvoFen.vision;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * Closeable detector that processes a frame asynchronously.
 *
 * @param <DetectionResultT> The result type returned by the detector.
 */
public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {

    /**
     * Returns a Task that completes with the detector's result for the given frame, which must be
     * non-null.
     */
    @NonNull
    @KeepForSdk
    public Task<DetectionResultT> processInput(@RecentlyNonNull FrameInput frameInput);
}
