/*
 * Replays numbered image assets from one asset folder as camera preview frames. Each load finds
 * the next "frame_NNN" asset for the base loader. startPreview then loops on the UI handler,
 * passing each frame to the preview callback, drawing it and loading the next, and posts a
 * shutdown event once no frame matches.
 */
package com.lanlazo.misnap.camera;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Canvas;

import com.lanlazo.misnap.events.ShutdownEvent;

import java.io.IOException;

public class SequentialFrameLoader extends FrameLoader {
    protected String mFrameFolder;

    /**
     * Next frame number to look up; it starts at 1 and advances on every lookup, whether or not a
     * frame matched.
     */
    protected int mFrameIndex;
    /**
     * Size of the last folder listing, which counts assets of every extension, not only frames.
     */
    protected int mFrameCount;

    public SequentialFrameLoader(final Context context, final String frameType,
                                 final int previewWidth, final int previewHeight,
                                 final boolean cameraIsOpposingMiSnap, final int cameraOrientation) {
        super(context, frameType, previewWidth, previewHeight, cameraIsOpposingMiSnap, cameraOrientation);

        mFrameFolder = frameType;
        mFrameIndex = 1;
    }

    @Override
    public boolean loadImageAndSetInternalVariables() {
        String extension = "jpg";
        if (mFileType == 101) {
            extension = "yuv";
        }

        mInjectedFileName = findFrameAssetPath(mFrameIndex++, extension);
        if (mInjectedFileName == null) {
            ShutdownEvent shutdownEvent = new ShutdownEvent(5, "RESULT_ERROR_REPLAY_FINISHED");
            EventBus.getDefault().post(shutdownEvent);
        }

        return super.loadImageAndSetInternalVariables();
    }

    private String findFrameAssetPath(int frameNumber, String extension) {
        String framePath = null;

        // Find a properly named asset
        String frameName = String.format("%03d", frameNumber);
        Context context = mActivityContext.get();
        if (context != null) {
            try {
                String[] assets = context.getAssets().list(mFrameFolder);

                mFrameCount = assets.length;
                for (String assetName : assets) {
                    // The number is zero-padded to three digits, so frame 7 matches names starting
                    // with "frame_007"; the first listed match that ends in the extension wins.
                    if (assetName.startsWith("frame_" + frameName) && assetName.endsWith(extension)) {
                        framePath = mFrameFolder + "/" + assetName;
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return framePath;
    }

    @Override
    public void startPreview() {
        if (!mDrawableLoaded || mPreviewCallback == null) {
            return;
        }

        // Start a repeating task to keep reloading & drawing the frames
        final int delayDefault = 500;
        final int totalDuration = 10000;
        // Ten seconds are spread over the listing: 20 entries give 500 ms per frame, 3 give 3333
        // ms by integer division, and a count of 0 falls back to 500 ms.
        final int timeBetweenFrames = mFrameCount > 0 ? (totalDuration / mFrameCount) : delayDefault;
        final int startDelay = timeBetweenFrames;

        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The task reposts itself only inside this block, so a null callback or surface
                // ends the loop.
                if (mPreviewCallback != null && mRenderSurface != null) {
                    mPreviewCallback.onPreviewFrame(mRawNv21);

                    Canvas canvas = mRenderSurface.lockCanvas();
                    // The canvas may be null.
                    if (canvas != null) {
                        canvas.drawBitmap(mBitmap, 0, 0, null);
                    }
                    mRenderSurface.unlockCanvasAndPost(canvas);

                    // Load next frame
                    loadImageAndSetInternalVariables();

                    // Continue loop
                    mUiHandler.postDelayed(this, timeBetweenFrames);
                }
            }
        }, startDelay);
    }
}
