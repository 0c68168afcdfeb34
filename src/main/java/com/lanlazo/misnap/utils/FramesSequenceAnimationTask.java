package com.lanlazo.misnap.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Animation task that loads frames from drawables in a separate thread <br />
 * with a SoftReference to the target ImageView <br />
 * and OnAnimationStoppedListener support
 */
public class FramesSequenceAnimationTask extends AsyncTask {


    /**
     * Index into frameIds of the frame currently shown.
     */
    private int frameIndex;
    private boolean keepAnimating;
    private boolean running;
    private Handler handler;
    private Bitmap currentBitmap;
    private BitmapFactory.Options decodeOptions;
    private OnAnimationStoppedListener animationStoppedListener;
    private SoftReference<ImageView> imageViewRef;
    private int[] frameIds;
    Runnable pendingTask;
    private long startTime;
    private int frameDuration;

    /**
     * Check if animation is running now or not
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * Returns the drawable id of the next frame to be displayed, <br />
     * skipping frames when behind schedule, or -1 if there are no more frames
     */
    private int getNextFrameId() {
        frameIndex++;
        // Past the last frame, the animation ends and -1 is returned.
        if (frameIndex >= frameIds.length) {
            keepAnimating = false;
            return -1;
        }
        final long beginTime = System.currentTimeMillis();
        int ni;
        // Frame i is due at startTime + i * frameDuration; elapsed time goes through integer
        // division, so frameDuration must be positive. With 40 ms, frame 3 waits until 120 ms have
        // elapsed, polling every 20 ms.
        while (frameIndex > (ni = ((int) ((System.currentTimeMillis() - startTime)) / frameDuration))) {
            try {
                Thread.sleep(frameDuration / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                keepAnimating = false;
                return -1;
            }
        }
        // When the task is behind schedule, it jumps to the frame just before the one now due. At
        // 40 ms with 250 ms elapsed, ni is 6, so frameIndex goes from 3 to 5.
        if (frameIndex < frameIds.length - 1 && (ni - 1) > frameIndex)
            frameIndex = ni > frameIds.length ? frameIds.length - 1 : ni - 1;
        return frameIds[frameIndex];
    }

    /**
     * Method to listen animation stop event
     *
     * @param listener Listener called after the animation task finishes
     */
    public void setOnAnimationStoppedListener(OnAnimationStoppedListener listener) {
        this.animationStoppedListener = listener;
    }

    /**
     * Advances current frame to next and returns true if the displayed frame changes, false otherwise
     */
    private boolean advanceFrame() {
        ImageView imageView;
        // Read before getNextFrameId, which changes frameIndex.
        final int currentFrameId = frameIds[frameIndex];
        final int nextFrameId = getNextFrameId();
        if (keepAnimating == false) {
            running = false;
            return false;
        }
        imageView = imageViewRef.get();
        // Once the view has been collected, the animation stops.
        if (imageView == null) {
            running = false;
            return false;
        }
        Resources resources = imageView.getResources();
        // Returns true only when the frame id actually changes.
        if (currentFrameId != nextFrameId) {
            try {
                if (currentBitmap != null) {
                    currentBitmap = BitmapFactory.decodeResource(resources, nextFrameId,
                            decodeOptions);
                }
            } catch (Exception e) {
                // After a decode failure the bitmap is dropped, so onProgressUpdate falls back to
                // setImageResource.
                if (currentBitmap != null) {
                    currentBitmap.recycle();
                    currentBitmap = null;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Object doInBackground(Object[] parameters) {
        keepAnimating = true;
        // A second start while running returns at once.
        if (running) return null;
        running = true;

        // Ends on cancellation, when the frames run out, or when the view is gone.
        while (!isCancelled()) {
            if (!advanceFrame()) break;
            publishProgress(frameIds[frameIndex]);
        }
        return null;
    }

    /**
     * Stops the animation when the task is cancelled
     */
    @Override
    public void onCancelled() {
        super.onCancelled();
        running = false;
        keepAnimating = false;
        // Drops any queued callback so nothing runs after cancellation.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
    }

    @Override
    public void onPostExecute(Object param) {
        super.onPostExecute(param);

        // AsyncTask skips onPostExecute after cancellation, so the listener only hears a natural
        // end.
        if (animationStoppedListener != null) animationStoppedListener.onAnimationStopped();
    }

    @Override
    public void onProgressUpdate(Object[] progress) {
        super.onProgressUpdate(progress);

        ImageView imageView = imageViewRef.get();
        if (imageView == null) return;
        if (this.currentBitmap != null) {
            imageView.setImageBitmap(currentBitmap);
        } else {
            int nextFrame = (Integer) progress[0];
            imageView.setImageResource(nextFrame);
        }
        imageView.postInvalidate();
    }
}
