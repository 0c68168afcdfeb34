/*
 * Runs a full-screen Camera2 preview from the first camera that is not front-facing and has output
 * sizes. Every 500 ms it looks for a rectangle in the latest preview frame with OpenCV and shows a
 * highlight over it. On the capture button it waits about two seconds, then steps through
 * autofocus lock and auto-exposure precapture before taking a JPEG still. It then finds the
 * rectangle again in the still, straightens and crops it, saves it in app-private storage and
 * opens TTLibraryCropActivityACR with the folder path. The crop activity's OK result is passed
 * back to this activity's caller. The UI thread, the camera HandlerThread and a single-thread
 * scheduler share the session, frame and state fields, so much of the code checks for null before
 * it acts.
 */
package selvofen.mobileproducts.mobilelibrary.ImageProcessing;

import androidx.annotation.NonNull;
import SelvoFen.activation.MessageStyle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.RotatedRect;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.TTLibraryAutoFitTextureView;

/**
 * Work is split over three threads: lifecycle and button handlers on the UI thread, camera,
 * image-reader and capture callbacks on the background HandlerThread, and corner detection for the
 * live preview on the scheduled executor.
 */
public class TTLibraryCameraActivityACR extends Activity {

    // ====================================================
    //Region: Private Class Variables

    private MessageStyle cameraSettings;
    /**
     * Created in every onResume; openCamera, the image readers and the capture calls all deliver
     * their callbacks through backgroundHandler, so the thread must exist before the camera is
     * opened.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * Shared by lockFocus, unlockFocus, runPrecapture and onReady; trigger values set on it stay
     * in every request built from it afterwards, until the builder is replaced by a new preview
     * session.
     */
    private CaptureRequest.Builder previewRequestBuilder;
    /**
     * Set by setUpCameraOutputs to the first camera that passes getOutputSizes, and read by
     * openCamera right after.
     */
    private String cameraId;
    private TTLibraryAutoFitTextureView textureView;
    private CameraDevice cameraDevice;
    /**
     * Assigned only in the session's onReady and cleared by releaseCamera; the detection task and
     * the capture methods test it for null so they do nothing once the camera has been released.
     */
    private CameraCaptureSession captureSession = null;
    private ImageReader jpegImageReader;
    /**
     * Size chosen by setUpCameraOutputs, or null when no size was chosen; configureTransform skips
     * its work when it is null, and detectCheckCorners uses it to pick its filter sizes even for
     * full-size stills.
     */
    private Size previewSize;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, which is the main
     * thread for an Activity, so posts land on the UI thread.
     */
    private final Handler mainHandler = new Handler();
    private TextView cameraLabel;
    private TTLibraryCheckHighlightACR checkHighlight;

    /**
     * Buffer size of the preview texture and of both image readers; set to 1920x1080 when no
     * output size could be chosen.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Extra pixels kept around the detected rectangle: added on each side in cropToBounds, and
     * split in half per side in the final crop of saveCheckImage.
     */
    private int checkImagePadding;

    private ProgressDialog progressDialog;
    /**
     * Written by the countdown thread and read by the runnables it posts to the UI thread, so each
     * post shows whatever value the counter has when it runs.
     */
    private int progress = 0;

    /**
     * YUV reader that receives every preview frame; it holds at most one image, so each image has
     * to be closed before the next one can be acquired.
     */
    private ImageReader imageReader;
    /**
     * Handshake flag: the YUV listener packs a frame only while it is true and clears it at once,
     * and the detection task sets it back after each pass, so at most one frame is converted per
     * pass.
     */
    public boolean frameEnabled;
    private final Object stateLock = new Object();
    /**
     * Most recent NV21 frame; the listener replaces the whole array with a new one for each frame
     * and never writes into an array it has already published.
     */
    private byte[] latestFrame = null;
    private final byte[] emptyBytes = null;
    /**
     * Dimensions of latestFrame, written by the YUV listener without the lock and read by the
     * detection task.
     */
    private int frameHeight = 0;
    private int frameWidth = 0;
    /**
     * Guards latestFrame; both accessors use tryLock, so a busy lock drops the write or makes the
     * read return null instead of blocking.
     */
    private final Lock frameLock = new ReentrantLock();
    /**
     * onResume calls this directly after a successful static OpenCV load; SUCCESS needs nothing
     * more, and any other status goes to the base class handling.
     */
    private final BaseLoaderCallback openCvLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {

                    break;
                }
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
    };

    /**
     * Current step of the capture state machine; lockFocus and runPrecapture change it on the UI
     * or background thread, and captureCallback reads and advances it on every capture result.
     */
    private int captureState = STATE_PREVIEW;

    /**
     * Normal order is PREVIEW, WAITING_LOCK, then either PICTURE_TAKEN directly or
     * WAITING_PRECAPTURE and WAITING_NON_PRECAPTURE first; PICTURE_TAKEN has no case in the
     * callback, so further results are ignored until unlockFocus resets to PREVIEW.
     */
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_WAITING_LOCK = 1;
    private static final int STATE_WAITING_PRECAPTURE = 2;
    private static final int STATE_WAITING_NON_PRECAPTURE = 3;
    private static final int STATE_PICTURE_TAKEN = 4;

    /**
     * Replaced in every onResume, because shutdownNow in onPause leaves the old executor unable to
     * take new tasks.
     */
    private ScheduledExecutorService scheduledExecutor;
    //endregion

    // ====================================================
    //Region: State Callbacks

    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {

        // Runs on backgroundHandler, which openCamera passes to openCamera; the preview session
        // can only be built once the device handle exists.
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreviewSession();
        }

        // Keeps the reference only so closeCamera can close it and clear the field.
        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            closeCamera();
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int i) {
            cameraDevice = camera;
            closeCamera();
        }

        // Camera callbacks run on the background HandlerThread, so myLooper is that thread's
        // looper; quitting it ends the thread once the messages already due have been handled, and
        // the next onResume starts a new one.
        @Override
        public void onClosed(@NonNull CameraDevice camera) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quitSafely();
            }
        }
    };

    // Camera Detection Tools
    public final Runnable detectionTask = new Runnable() {
        // An NV21 frame is a full-height Y plane followed by half-height interleaved VU rows, so
        // the single-channel Mat has height*1.5 rows; the caller passes frameHeight as the first
        // argument. For a 1280x720 frame that gives a 1080x1280 Mat over 1,382,400 bytes,
        // converted to a 720x1280 RGB Mat. Returns null when no frame is stored yet or the lock
        // was busy.
        private Mat yuvToMat(byte[] data, int width, int height) {

            if(width != 0 && height != 0 && data != null) {
                Mat mYuv = new Mat(width + width / 2, height, CvType.CV_8UC1);
                mYuv.put(0, 0, data);
                Mat output = new Mat();
                Imgproc.cvtColor(mYuv, output, Imgproc.COLOR_YUV2RGB_NV21, 3);

                return output;
            }

            return null;

        }

        // Runs on the scheduler thread every 500 ms. captureSession is checked again after the
        // conversion because onPause can clear it in between; exceptions are caught so none can
        // escape, since an exception thrown out of a fixed-rate task would stop all later runs.
        @Override
        public void run() {
            try {
                if(captureSession != null) {
                    byte[] data = getLatestFrame();
                    // rectangle detection
                    Mat frame = yuvToMat(data, frameHeight, frameWidth);

                    if (frame != null) {
                        if (captureSession != null) {
                            Point[] checkCorners = detectCheckPoints(frame);
                            updateHighlight(checkCorners, frame);

                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Reopens the frame handshake even after a failed or skipped pass, so the YUV listener
            // packs the next preview frame.
            setFrameEnabled(true);
        }
    };

    /**
     * Maps display rotation to the degrees sent as JPEG_ORIENTATION; for example the natural
     * orientation, ROTATION_0, is written into the still as 90.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    //endregion


    private static final int SIZE_LARGEST = 0;
    private static final int SIZE_LARGE = 1;
    private static final int SIZE_MEDIUM = 2;
    private static final int SIZE_SMALL = 3;
    /**
     * Buckets a size by pixel count: 1920x1080 (2,073,600) is LARGEST, 1280x960 (1,228,800) is
     * LARGE, 1280x720 (921,600) is MEDIUM and 640x480 (307,200) is SMALL.
     */
    private static int getSizeCategory(Size size) {
        int area = size.getHeight() * size.getWidth();
        if (area >= 2000000) {
            return SIZE_LARGEST;
        }
        if (area >= 1000000) {
            return SIZE_LARGE;
        }
        if (area >= 500000){
            return SIZE_MEDIUM;
        }
        return SIZE_SMALL;
    }



    /**
     * Set when the crop activity returns OK, just before finish(); onRestart clears it.
     */
    public boolean resultOk = false;

    // ====================================================
    //Region: Lifecycle Events

    @Override
    public void onBackPressed() {
        // Do not allow default back pressed when camera is active.
        closeActivity();
    }

    /**
     * Builds the layout and wires the buttons; the camera itself is opened in onResume, not here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the title bar to use the space.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display on while the preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        setContentView(R.layout.ttlibrary_activity_camera_acr);
        textureView = findViewById(R.id.textureView);
        cameraLabel = findViewById(R.id.tvCameraLabel);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen width in pixels, used to make the button toolbar one eighth of it wide.
        int width = metrics.widthPixels;

        checkHighlight = findViewById(R.id.checkHighlight);

        // setTextSize(float) takes sp, so the density factor scales the label once more: 32 on a
        // screen with density 2.
        cameraLabel.setTextSize(16*metrics.density);

        // resize the buttons
        LinearLayout toolbar = findViewById(R.id.capBtnToolbar);
        ViewGroup.LayoutParams toolBarParams = toolbar.getLayoutParams();
        toolBarParams.width = width/8;
        toolbar.setLayoutParams(toolBarParams);

        // The "cameraSettings" extra is needed: onResume reads its color and saveCheckImage its
        // text, and without the extra the field stays null.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("cameraSettings"))
            {
                cameraSettings = (MessageStyle)(extras.getSerializable("cameraSettings"));

                cameraLabel.setText(cameraSettings.text);
                checkHighlight.useStroke = cameraSettings.highlighted;
            }

        }

        Button cancelButton = findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        ImageButton captureButton = findViewById(R.id.captureButton);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons stay disabled from here until a capture path re-enables them, so a
                // second capture or cancel can't start mid-sequence.
                setButtonsEnabled(false);
                progressDialog = new ProgressDialog(v.getContext(), AlertDialog.THEME_HOLO_DARK);

                if (progressDialog.getWindow() != null) {
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                progressDialog.setCancelable(true);
                progressDialog.setMessage("Hold phone steady...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setProgress(0);
                progressDialog.setMax(100);

                // Lets the preview stay undimmed behind the spinner so the user can keep the
                // rectangle framed.
                progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                progressDialog.show();

                progress = 0;

                // Countdown of 100 steps of 20 ms, about two seconds, before focus is locked;
                // cancelling the dialog does not stop this thread, so lockFocus still runs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (progress < 100) {

                            // Update the progress bar after every step
                            progress = progress + 1;
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Update the progress bar
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {

                                    progressDialog.setProgress(progress);
                                }
                            });
                        }

                        // Progress complete, dismiss dialog
                        TTLibraryCameraActivityACR.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progress >= 100) {

                                    // Dismiss the progress bar dialog
                                    progressDialog.dismiss();

                                    // Now lock focus
                                    lockFocus();
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * The order matters: the background thread must exist before openCamera, which hands
     * backgroundHandler to the camera and the image readers.
     */
    @Override
    public void onResume() {
        super.onResume();

        frameEnabled = true;
        // initDebug loads the OpenCV native libraries packaged with the app and returns false if
        // that fails, in which case the loader callback is skipped.
        if (OpenCVLoader.initDebug()) {
            openCvLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
        startBackgroundThread();
        checkHighlight.clearHighlight();
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        checkHighlight.setColor2(cameraSettings.color);
        setButtonsEnabled(true);
        // Padding in pixels, default 20, used by cropToBounds and saveCheckImage.
        checkImagePadding = settings.getInt("CheckImagePadding", 20);
        // If the texture already exists (for example when resuming after a pause) the camera opens
        // now; otherwise surfaceTextureListener opens it when the surface arrives.
        if (textureView.isAvailable()) {
            openCamera(textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }

        // First detection pass after one second, then every 500 ms on a single thread, so passes
        // never overlap.
        scheduledExecutor = Executors.newScheduledThreadPool(1);
        scheduledExecutor.scheduleAtFixedRate(detectionTask, 1000, 500, TimeUnit.MILLISECONDS);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (resultOk) {
            resultOk = false;
        }
    }

    /**
     * Releases the camera and readers first, so a detection pass still running sees a null
     * session; the stop time is saved to the shared preferences in milliseconds.
     */
    @Override
    public void onPause() {

        releaseCamera();
        scheduledExecutor.shutdownNow();
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("StopTime", new GregorianCalendar().getTimeInMillis());

        editor.apply();
        super.onPause();

    }

    /**
     * Request code 0 is the one jpegImageListener uses for the crop activity; only an OK result is
     * passed on, and any other result leaves this activity open on the preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) { //This is the generic one for the crop activity
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                resultOk = true;
                finish();
            }
        }

    }

    // endregion

    // ====================================================
    // Region: Private Class Methods

    private void openCamera(int width, int height) {
        setUpCameraOutputs(width, height);
        configureTransform(width, height);

        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        if (manager != null) {
            try {
                manager.openCamera(cameraId, cameraStateCallback, backgroundHandler);
            } catch (SecurityException e) {
                // Do Nothing
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the session, the device and both readers in that order, nulling each so later null
     * checks skip them; any exception is swallowed so onPause always continues.
     */
    private void releaseCamera() {
        try {
            if(captureSession != null) {
                captureSession.close();
                captureSession = null;
            }

            closeCamera();
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
            if (jpegImageReader != null) {
                jpegImageReader.close();
                jpegImageReader = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Closing the device leads to the onClosed callback, which stops the background looper.
     */
    private void closeCamera() {
        try {
            if(cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Needs the surface texture, cameraDevice and both image readers in place; any failure is
     * printed and leaves the old or no session. It is called from onOpened and again from
     * unlockFocus, each time with a fresh request builder.
     */
    private void createCameraPreviewSession() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();

            // Makes the camera produce buffers at the chosen preview size, independent of the
            // view's own size.
            texture.setDefaultBufferSize(previewWidth, previewHeight);

            final Surface previewSurface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // The repeating preview request feeds both the YUV reader, for corner detection, and
            // the on-screen texture.
            previewRequestBuilder.addTarget(imageReader.getSurface());
            previewRequestBuilder.addTarget(previewSurface);

            // The JPEG reader's surface is part of the session but not of the preview request, so
            // captureStillPicture can target it without reconfiguring the session.
            List<Surface> surfacesList = Arrays.asList(previewSurface, imageReader.getSurface(), jpegImageReader.getSurface());

            // A null handler delivers these callbacks on the calling thread's looper, which is the
            // background thread in both call paths.
            cameraDevice.createCaptureSession(surfacesList, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                }

                @Override
                public void onReady(@NonNull CameraCaptureSession session) {
                    if (cameraDevice == null) {
                        return;
                    }
                    try {
                        captureSession = session;
                        // Full automatic 3A control for the preview request.
                        previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

                        if(captureSession != null) {
                            captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler);
                        }
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only landscape display rotations (90 or 270) get a transform; for 0 and 180 an identity
     * matrix is set. For a 1920x1080 view and preview size, the buffer rectangle 1080x1920 is
     * centred in the view, the scale is max(1920/1920, 1080/1080) = 1, and the rotation is
     * 90*(1-2) = -90 degrees for ROTATION_90 and +90 for ROTATION_270.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        if(null == previewSize || null == textureView) {
            return;
        }

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();

        if(Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max(
                    (float) viewWidth / previewSize.getWidth(),
                    (float) viewHeight / previewSize.getHeight());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        }

        textureView.setTransform(matrix);
    }

    /**
     * Uses the first camera whose getOutputSizes is not null and returns after setting it up, so
     * later cameras are never looked at. It picks a YUV size close to the view, sizes the texture
     * to match, and creates both readers at that size.
     */
    private void setUpCameraOutputs(int width, int height) {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        if(manager == null) {
            return;
        }
        try {
            String[] cameraIdArray = manager.getCameraIdList();
            for(String cameraId : cameraIdArray) {
                Size[] sizes = getOutputSizes(cameraId, manager, ImageFormat.YUV_420_888);
                if (sizes == null) {
                    continue;
                }

                // Target aspect ratio of the view, compared with each size's width divided by its
                // height.
                double ttlRatio = ((double) width / (double) height);
                previewSize = null;

                // Prefer one with similar aspect ratio and height/width
                double ttlDiffHeight = Double.MAX_VALUE;
                double ttlDiffWidth = Double.MAX_VALUE;
                for (Size curSize : sizes) {
                    double ttlPictureRatio = ((double) curSize.getWidth() / (double) curSize.getHeight());

                    // Sizes whose ratio differs by more than 0.10 are skipped: for a 1920x1080
                    // view (1.778), 1280x720 (1.778) stays in and 1440x1080 (1.333) is skipped.
                    if (Math.abs(ttlPictureRatio - ttlRatio) > .10) {
                        continue;
                    }

                    // A candidate replaces the best one only if its height is no further off and
                    // its width strictly closer, so a size that is nearer in one dimension but
                    // further in the other is passed over.
                    if (Math.abs(curSize.getHeight() - height) <= ttlDiffHeight && Math.abs(curSize.getWidth() - width) < ttlDiffWidth) {
                        previewSize = new Size(curSize.getWidth(), curSize.getHeight());
                        ttlDiffHeight = Math.abs(curSize.getHeight() - height);
                        ttlDiffWidth = Math.abs(curSize.getWidth() - width);
                    }
                }

                // None matched, just grab the one closest to the height and width
                if (previewSize == null) {
                    ttlDiffHeight = Double.MAX_VALUE;
                    ttlDiffWidth = Double.MAX_VALUE;
                    for (Size curSize : sizes) {
                        if (Math.abs(curSize.getHeight() - height) <= ttlDiffHeight && Math.abs(curSize.getWidth() - width) < ttlDiffWidth) {
                            previewSize = new Size(curSize.getWidth(), curSize.getHeight());
                            ttlDiffHeight = Math.abs(curSize.getHeight() - height);
                            ttlDiffWidth = Math.abs(curSize.getWidth() - width);
                        }
                    }
                }

                if (previewSize != null) {
                    previewWidth = previewSize.getWidth();
                    previewHeight = previewSize.getHeight();
                } else {
                    previewWidth = 1920;
                    previewHeight = 1080;
                }

                textureView.setAspectRatio(previewWidth, previewHeight);
                // Adding imageReader
                imageReader = ImageReader.newInstance(previewWidth, previewHeight, ImageFormat.YUV_420_888, 1);
                imageReader.setOnImageAvailableListener(yuvImageListener, backgroundHandler);
                // Configure the JPEG Image Reader
                jpegImageReader = ImageReader.newInstance(previewWidth, previewHeight, ImageFormat.JPEG, 1);
                jpegImageReader.setOnImageAvailableListener(jpegImageListener, backgroundHandler);
                // The loop variable shadows the field, so the explicit this is what stores the
                // chosen id.
                this.cameraId = cameraId;
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            previewWidth = 1920;
            previewHeight = 1080;
        }
    }

    /**
     * Returns null for front-facing cameras, for cameras with no stream configuration map, and on
     * any exception, which makes the caller skip that camera.
     */
    private Size[] getOutputSizes(String cameraId, CameraManager manager, int type) {
        try {
            CameraCharacteristics chars
                    = manager.getCameraCharacteristics(cameraId);
            Integer lensFacing = chars.get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                return null;
            }
            StreamConfigurationMap map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                return null;
            }
            return map.getOutputSizes(type);
        } catch(Exception ex) {
            return null;
        }
    }

    /**
     * Finishes without setting a result, so the caller gets the default RESULT_CANCELED.
     */
    private void closeActivity() {
        finish();
    }

    /**
     * Gives the camera its own looper thread, so frame packing and capture callbacks don't block
     * the UI.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("Camera Background");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Touches views, so it must run on the UI thread; callers on the camera thread go through
     * runOnUiThread.
     */
    private void setButtonsEnabled(boolean enabled) {
        ImageButton captureButton = findViewById(R.id.captureButton);
        captureButton.setEnabled(enabled);
        Button cancel = findViewById(R.id.cancelButton);
        cancel.setEnabled(enabled);
    }

    // Listeners, Processors, etc
    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning true tells TextureView it may release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            configureTransform(width, height);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    };

    /**
     * Runs on the background thread for each preview frame. try-with-resources closes every
     * acquired image, including frames skipped while frameEnabled is false, which keeps the
     * one-image reader flowing.
     */
    private final ImageReader.OnImageAvailableListener yuvImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(final ImageReader reader) {
            try (Image image = reader.acquireNextImage()) {

                if(image == null) {
                    return;
                }

                if(frameEnabled) {
                    // Closes the handshake before copying, so later frames are dropped until the
                    // detection task has used this one.
                    setFrameEnabled(false);
                    try {
                        frameWidth = image.getWidth();
                        frameHeight = image.getHeight();

                        // Pack the Y plane followed by interleaved V and U samples (NV21)
                        int ySize = image.getWidth()*image.getHeight();
                        byte[] data = new byte[ySize + ySize/4*2];

                        // Y
                        ByteBuffer yBytes = image.getPlanes()[0].getBuffer();
                        // U (Cb)
                        ByteBuffer uBytes = image.getPlanes()[1].getBuffer();
                        // V (Cr)
                        ByteBuffer vBytes = image.getPlanes()[2].getBuffer();

                        // When rows carry padding the row stride is larger than the width and the
                        // Y plane has to be copied row by row.
                        int rowStride = image.getPlanes()[0].getRowStride();
                        assert(image.getPlanes()[0].getPixelStride() == 1);

                        int pos = 0;

                        if(rowStride == image.getWidth()) { // likely
                            yBytes.get(data, 0, ySize);
                            pos += ySize;
                        } else {
                            // Starts one stride before zero so the first increment points at row
                            // 0; each pass copies one row of width bytes into the packed array.
                            int yBufferPos = -rowStride;
                            for (; pos<ySize; pos+=image.getWidth()) {
                                yBufferPos += rowStride;
                                yBytes.position(yBufferPos);
                                yBytes.get(data, pos, image.getWidth());
                            }
                        }

                        rowStride=image.getPlanes()[2].getRowStride();
                        int pixelStride  = image.getPlanes()[2].getPixelStride();

                        assert(rowStride==image.getPlanes()[1].getRowStride());
                        assert(pixelStride==image.getPlanes()[1].getPixelStride());

                        // With pixel stride 2, row stride equal to the width and matching first
                        // bytes, the V and U buffers may be views of one interleaved VU block.
                        if(pixelStride == 2 && rowStride == image.getWidth() && uBytes.get(0) == vBytes.get(1)) {
                            // maybe V an U planes overlap as per NV21, which means vBytes[1] is alias of uBytes[0]
                            byte savePixel = vBytes.get(1);
                            try {
                                // Writing an inverted byte into V and seeing it in U proves the
                                // two buffers share memory; the original byte is put back before
                                // copying.
                                vBytes.put(1, (byte)~savePixel);
                                if(uBytes.get(0) == (byte)~savePixel){
                                    vBytes.put(1, savePixel);
                                    vBytes.position(0);
                                    uBytes.position(0);
                                    vBytes.get(data, ySize, 1);
                                    // Copies the first V byte, then the whole U view, which
                                    // already alternates U and V, giving the VUVU order after the
                                    // Y plane in one bulk copy.
                                    uBytes.get(data, ySize + 1, uBytes.remaining());

                                    setLatestFrame(data);
                                    return;
                                }
                            } catch (ReadOnlyBufferException ex) {
                            }
                            // Restores the probed byte when the buffers did not alias, or when
                            // writing was refused because the buffer is read-only.
                            vBytes.put(1, savePixel);
                        }

                        // Copy the V and U samples one by one
                        for (int j = 0; j < image.getHeight()/2; j++) {
                            for (int k = 0; k < image.getWidth()/2; k++) {
                                int vuPos = j*rowStride+k*pixelStride;
                                data[pos++] = vBytes.get(vuPos);
                                data[pos++] = uBytes.get(vuPos);
                            }
                        }

                        setLatestFrame(data);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                // Ignore failures acquiring or closing the image
            }
        }
    };

    private final ImageReader.OnImageAvailableListener jpegImageListener = new ImageReader.OnImageAvailableListener() {

        // Decodes the JPEG into a Bitmap, turns it into a four-channel RGBA Mat and runs the same
        // corner detection as the preview on the full still; returns the saved path, or "" on any
        // failure.
        private String decodeCheckImage(byte[] array) {
            try {
                // Convert the image to a matrix.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;

                Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length, options);

                Mat rgbMat = new Mat();
                Utils.bitmapToMat(bitmap, rgbMat);


                Point[] checkCorners = detectCheckPoints(rgbMat);
                String filePath = saveCheckImage(rgbMat, checkCorners);

                return filePath;
            } catch (Exception ex) {
                ex.printStackTrace();

                return "";
            }
        }

        // Runs on the background thread when the still arrives. unlockFocus comes first so the
        // preview resumes while the still is being processed.
        @Override
        public void onImageAvailable(final ImageReader reader) {
            String path = "";
            try (Image image = reader.acquireNextImage()) {

                unlockFocus();

                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                // The JPEG plane is one byte buffer; its capacity is taken as the length of the
                // encoded image.
                byte[] array = new byte[buffer.capacity()];
                buffer.get(array);

                path = decodeCheckImage(array);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The buttons are enabled again whether or not a rectangle was found.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setButtonsEnabled(true);
                }
            });

            // An empty path means nothing was saved; otherwise the crop activity opens with
            // request code 0, which onActivityResult handles.
            if(!"".equals(path)) {
                Intent intent = new Intent(TTLibraryCameraActivityACR.this, TTLibraryCropActivityACR.class);

                intent.putExtra("data", path);
                intent.putExtra("cameraLabel", cameraLabel.getText());
                startActivityForResult(intent, 0);
            }
        }
    };

    /**
     * Returns "" and, if the session is still open, shows an alert on the UI thread when no
     * corners were found. Otherwise it straightens and crops the rectangle, writes it as a JPEG
     * and returns the folder's absolute path, not the file's.
     */
    private String saveCheckImage(Mat rgbMat, Point[] checkPoints) {
        File rotated;
        try {
            if (checkPoints == null) {
                if(captureSession != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            AlertDialog.Builder builder = new AlertDialog.Builder(TTLibraryCameraActivityACR.this);
                            builder.setTitle("Unable to Find Check");
                            builder.setMessage("Please ensure check is highlighted before snapping the picture.\r\nUsing a high contrast background will help.");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    });
                }

                return "";
            }

            // Angle of the edge from corner 3 to corner 0, with y flipped so that a positive angle
            // means corner 0 lies above corner 3 in the image.
            double rotationAngle = Math.toDegrees(Math.atan2(checkPoints[0].y - checkPoints[3].y, checkPoints[3].x - checkPoints[0].x));

            // Corners 0-1 and 0-3 are two adjacent sides of the rectangle, so these are its two
            // side lengths.
            double tlToTr = Math.sqrt(
                (checkPoints[0].y - checkPoints[1].y) *  (checkPoints[0].y - checkPoints[1].y) +
                        (checkPoints[0].x - checkPoints[1].x) *  (checkPoints[0].x - checkPoints[1].x)
            );

            double tlToBl = Math.sqrt(
                (checkPoints[0].y - checkPoints[3].y) *  (checkPoints[0].y - checkPoints[3].y) +
                        (checkPoints[0].x - checkPoints[3].x) *  (checkPoints[0].x - checkPoints[3].x)
            );

            double checkWidth;
            double checkHeight;
            // checkWidth is always the longer side, and the angle is turned so the long side ends
            // up horizontal after the rotation.
            if(tlToTr > tlToBl) {
                checkWidth = tlToTr;
                checkHeight = tlToBl;
                rotationAngle = (90 - rotationAngle);
            } else {
                checkWidth = tlToBl;
                checkHeight = tlToTr;
                rotationAngle = (-1 * rotationAngle);
            }

            // Recrop to rect of points
            Mat cropped = cropToBounds(rgbMat, checkPoints);

            // Turn a portrait crop horizontal
            if(cropped.rows() > cropped.cols()){
                if(rotationAngle > 0){
                    Core.rotate(cropped,cropped, Core.ROTATE_90_COUNTERCLOCKWISE);
                    rotationAngle = (90 - rotationAngle) * -1;
                }else{
                    Core.rotate(cropped,cropped, Core.ROTATE_90_CLOCKWISE);
                    rotationAngle = 90 - (rotationAngle * -1);
                }
            }

            //Rotate to fix angle (if necessary)
            Mat rotated2 = new Mat();
            org.opencv.core.Point src_center = new org.opencv.core.Point(cropped.cols() / 2.0F, cropped.rows() / 2.0F);
            org.opencv.core.Size newSize = new org.opencv.core.Size(cropped.cols(), cropped.rows());
            Mat rotImage = Imgproc.getRotationMatrix2D(src_center, rotationAngle, 1.0);

            Imgproc.warpAffine(cropped, rotated2, rotImage, newSize);
            // Now Crop it

            int startY = (int)((cropped.rows() - checkHeight) / 2) -(checkImagePadding/2);
            int StartX = (int)((cropped.cols() - checkWidth) / 2) - (checkImagePadding/2);
            int endY = cropped.rows() - startY;
            int endX = cropped.cols() - StartX;

            Rect cropRect = new Rect(
                    new Point(StartX, startY),
                    new Point(endX, endY)
            );

            // A submatrix view of rotated2; nothing is copied until it is turned into a Bitmap.
            Mat fullScreenRotated = new Mat(rotated2, cropRect);


            // Written to the app's private "checkDir" folder, named after the settings text or
            // "capture.jpg", so a capture with the same name replaces the earlier file.
            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("checkDir", Context.MODE_PRIVATE);

            rotated = new File(directory, "".equals(cameraSettings.text) ? "capture.jpg" : cameraSettings.text + ".jpg");
            FileOutputStream fileOutputStream = null;
            Bitmap bmp = Bitmap.createBitmap(fullScreenRotated.cols(), fullScreenRotated.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(fullScreenRotated, bmp);

            try {
                fileOutputStream = new FileOutputStream(rotated);
                // Quality 100; a failed compress or write returns "" so no crop activity is
                // started.
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    return "";
                }

            } catch (Exception e) {
                e.printStackTrace();
                return "";
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (Exception e) {
                    // Just to close a stream
                    e.printStackTrace();
                }
            }
            return directory.getAbsolutePath();

        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Scales to the given width and keeps the aspect ratio: 1920x1080 resized to width 640 becomes
     * 640x360.
     */
    private static Mat resizeMat(Mat mat, int newWidth){
        Mat result = new Mat();
        double scaleFactor = ((double)mat.rows()/(double)mat.cols());
        double newHeight = newWidth * scaleFactor;
        Imgproc.resize(mat, result, new org.opencv.core.Size(newWidth, newHeight));
        return result;
    };

    // Crop mat to contain only part given by points (a quad), plus padding
    private Mat cropToBounds(Mat mat, Point[] points){
        double[] boundingBox = {points[0].x, points[0].y, points[0].x, points[0].y};

        for(Point point : points){
            if(point.x < boundingBox[0]){
                boundingBox[0] = point.x;
            }
            if(point.x > boundingBox[2]){
                boundingBox[2] = point.x;
            }
            if(point.y < boundingBox[1]){
                boundingBox[1] = point.y;
            }
            if(point.y > boundingBox[3]){
                boundingBox[3] = point.y;
            }
        }

        double startX = boundingBox[0];
        double startY = boundingBox[1];
        double endX = boundingBox[2];
        double endY = boundingBox[3];

        startX = (startX - checkImagePadding) > 0 ? (startX - checkImagePadding) : 0;
        endX = (endX+checkImagePadding) > mat.cols() ? mat.cols() : (endX+checkImagePadding);
        startY = (startY - checkImagePadding) > 0 ? (startY - checkImagePadding) : 0;
        endY = (endY+checkImagePadding) > mat.rows() ? mat.rows() : (endY+checkImagePadding);

        Rect cropRect = new Rect(
                new Point(startX, startY),
                new Point(endX, endY)
        );

        return new Mat(mat, cropRect);
    }

    /**
     * Sets the state before sending the trigger so the callback, on the background thread, reads
     * the trigger's result as WAITING_LOCK; the repeating preview keeps running beside this single
     * capture.
     */
    private void lockFocus() {
        try {
            // Start the auto-focus trigger
            captureState = STATE_WAITING_LOCK;
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);

            if(captureSession != null) {
                captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
            }
        } catch (CameraAccessException ex) {
            // Do Nothing
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancels the AF trigger and then builds a new preview session, which starts the preview again
     * with a fresh request builder once it is ready.
     */
    private void unlockFocus() {
        try {
            // Reset the auto-focus trigger
            captureState = STATE_PREVIEW;
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);

            // After this, the camera will go back to its normal state of preview.
            if(captureSession != null) {
                captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
                createCameraPreviewSession();
            }
        } catch (CameraAccessException ex) {
            // Do Nothing
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gets results from the repeating preview and from the single trigger captures alike, so the
     * state is checked again on every completed frame until it reaches PICTURE_TAKEN.
     */
    private final CameraCaptureSession.CaptureCallback captureCallback
            = new CameraCaptureSession.CaptureCallback() {

            private void processCaptureResult(CaptureResult result) {
                switch (captureState) {

                    case STATE_PREVIEW: {
                        // We have nothing to do when the camera preview is running normally.
                        break;
                    }
                    // Any AF state other than the locked, passive or inactive ones leaves the
                    // state unchanged, so the next result is checked again.
                    case STATE_WAITING_LOCK: {

                        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                        if (afState == null) {
                            break;
                        }
                        if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                                afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED ||
                                afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED ||
                                afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED) {
                            // CONTROL_AE_STATE can be null on some devices
                            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                            // A converged or unreported exposure goes straight to the still;
                            // otherwise a precapture metering sequence runs first.
                            if (aeState == null ||
                                    aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                                captureState = STATE_PICTURE_TAKEN;
                                captureStillPicture();
                            } else {
                                runPrecapture();

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setButtonsEnabled(true);
                                    }
                                });
                            }
                        } else if(afState == CaptureResult.CONTROL_AF_STATE_INACTIVE) {
                            // If AF is inactive, the AE precapture trigger is sent through runPrecapture
                            // and the state moves to waiting for precapture.
                            runPrecapture();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setButtonsEnabled(true);
                                }
                            });
                        }
                        break;
                    }
                    // Waits for the device to report that precapture has started, or that flash is
                    // needed, before watching for it to end.
                    case STATE_WAITING_PRECAPTURE: {
                        // CONTROL_AE_STATE can be null on some devices
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        if (aeState == null ||
                                aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                                aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                            captureState = STATE_WAITING_NON_PRECAPTURE;
                        }
                        break;
                    }
                    // While exposure is still in precapture the state holds and the buttons are
                    // enabled again on each such result; any other state takes the still.
                    case STATE_WAITING_NON_PRECAPTURE: {
                        // CONTROL_AE_STATE can be null on some devices
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        if (aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setButtonsEnabled(true);
                                }
                            });
                        } else {
                            captureState = STATE_PICTURE_TAKEN;
                            captureStillPicture();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                           @NonNull CaptureRequest request,
                                           @NonNull TotalCaptureResult result) {
                super.onCaptureCompleted(session, request, result);
                processCaptureResult(result);
            }

            @Override
            public void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
                super.onCaptureStarted(session, request, timestamp, frameNumber);
            }

            @Override
            public void onCaptureFailed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureFailure failure) {
                super.onCaptureFailed(session, request, failure);
            }
        };

    /**
     * Moves to WAITING_PRECAPTURE before sending the trigger, so the results that follow are read
     * against the precapture states.
     */
    private void runPrecapture() {
        try {
            // The AE precapture trigger is sent and the state moves on, so the next results are checked
            // against the AE precapture states.
            previewRequestBuilder.set(
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);

            // Tell the capture callback to wait for the precapture sequence.
            captureState = STATE_WAITING_PRECAPTURE;

            if(captureSession != null) {
                captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Frame buffer access
    private void setLatestFrame(byte[] latest) {
        if(frameLock.tryLock()) {
            latestFrame = latest;
            frameLock.unlock();
        }
    }

    /**
     * Returns the shared array without copying, which works because the listener never writes into
     * an array once it has been stored; returns null if the lock is busy.
     */
    private byte[] getLatestFrame() {
        if(frameLock.tryLock()) {
            byte[] tmpFrame = latestFrame;
            frameLock.unlock();

            return tmpFrame;
        }

        return null;
    }

    /**
     * Takes the same lock for every write so the flag changes from the camera and scheduler
     * threads don't interleave.
     */
    private void setFrameEnabled(boolean enabled) {
        synchronized(stateLock) {
            frameEnabled = enabled;
        }
    }

    // Highlight

    // Multiply all points by the multiplyer (for upscaling the points)
    private static void scalePoints(Point[] points, int multiplier){
        for(Point point: points){
            point.x *= multiplier;
            point.y *= multiplier;
        }
    }

    // Show the highlight around the detected corners, or clear it when nothing was found.
    private void updateHighlight(Point[] checkPoints, Mat rgbMat) {
        if (checkPoints == null) {
            checkHighlight.clearHighlight();
            return;
        }
        Point[] scaledPoints = scalePointsToView(checkPoints, rgbMat.cols(), rgbMat.rows(), textureView.getWidth(), textureView.getHeight());
        double rotationAngle = Math.toDegrees(Math.atan2(scaledPoints[0].y - scaledPoints[3].y, scaledPoints[3].x - scaledPoints[0].x));

        int checkWidth;
        int checkHeight;
        Point center = new Point(0, 0);

        center.x = (scaledPoints[0].x + scaledPoints[1].x + scaledPoints[2].x + scaledPoints[3].x)/4f;
        center.y = (scaledPoints[0].y + scaledPoints[1].y + scaledPoints[2].y + scaledPoints[3].y)/4f;

        double tlToTr = Math.sqrt(
                (scaledPoints[0].y - scaledPoints[1].y) *  (scaledPoints[0].y - scaledPoints[1].y) +
                        (scaledPoints[0].x - scaledPoints[1].x) *  (scaledPoints[0].x - scaledPoints[1].x)
        );
        double tlToBl = Math.sqrt(
                (scaledPoints[0].y - scaledPoints[3].y) *  (scaledPoints[0].y - scaledPoints[3].y) +
                        (scaledPoints[0].x - scaledPoints[3].x) *  (scaledPoints[0].x - scaledPoints[3].x)
        );

        if(tlToBl > tlToTr) {
            checkWidth = (int)tlToTr;
            checkHeight = (int)tlToBl;
            rotationAngle = (-1 * rotationAngle);
        } else {
            checkWidth = (int)tlToBl;
            checkHeight = (int)tlToTr;
            rotationAngle = (90 - rotationAngle);
        }

        checkHighlight.setHighlight((Point)center.clone(), checkWidth, checkHeight, rotationAngle);
    }

    // Convert points drawn on scaled mat to points drawn on actual view.
    private Point[] scalePointsToView(Point[] points, int frameWidth, int frameHeight, int viewWidth, int viewHeight){
        // Update frame to appropriately scale the highlight
        Point[] scaledPoints = {new Point(), new Point(), new Point(), new Point()};

        double scaleFactorX = viewWidth / (double)frameWidth;
        double scaleFactorY = viewHeight / (double)frameHeight;

        scaledPoints[0].x = points[0].x*scaleFactorX;
        scaledPoints[1].x = points[1].x*scaleFactorX;
        scaledPoints[2].x = points[2].x*scaleFactorX;
        scaledPoints[3].x = points[3].x*scaleFactorX;
        scaledPoints[0].y = points[0].y*scaleFactorY;
        scaledPoints[1].y = points[1].y*scaleFactorY;
        scaledPoints[2].y = points[2].y*scaleFactorY;
        scaledPoints[3].y = points[3].y*scaleFactorY;

        return scaledPoints;
    }

    /**
     * Stops the repeating preview and drops pending requests so the still is the next request
     * processed; no capture callback is passed, so the image reaches only jpegImageListener. On
     * failure the preview is restored and the buttons are enabled again.
     */
    private void captureStillPicture() {
        try {

            if (cameraDevice == null) {
                return;
            }

            // This is the CaptureRequest.Builder that we use to take a picture.

            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.removeTarget(imageReader.getSurface());
            captureBuilder.addTarget(jpegImageReader.getSurface());

            captureSession.stopRepeating();
            captureSession.abortCaptures();

            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            // Asks for the high-quality processing modes for the still; the preview request does
            // not set them.
            captureBuilder.set(CaptureRequest.SHADING_MODE, CameraCharacteristics.SHADING_MODE_HIGH_QUALITY);
            captureBuilder.set(CaptureRequest.HOT_PIXEL_MODE, CameraCharacteristics.HOT_PIXEL_MODE_HIGH_QUALITY);
            captureBuilder.set(CaptureRequest.EDGE_MODE, CameraCharacteristics.EDGE_MODE_HIGH_QUALITY);
            captureBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE, CameraCharacteristics.NOISE_REDUCTION_MODE_HIGH_QUALITY);

            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            // Writes the orientation for the current display rotation into the JPEG using the
            // ORIENTATIONS table.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(rotation));

            captureSession.capture(captureBuilder.build(), null, backgroundHandler);

        } catch (Exception ex) {
            ex.printStackTrace();
            unlockFocus();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setButtonsEnabled(true);
                }
            });
        }
    }

    /**
     * Wraps detection so any OpenCV exception becomes null, which callers treat as no rectangle
     * found.
     */
    private Point[] detectCheckPoints(Mat mat) {
        Point[] checkPoints = null;

        try {
            checkPoints = detectCheckCorners(mat, previewSize);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return checkPoints;
    }

    /**
     * Finds the rectangle in an RGB or RGBA image by shrinking, blurring, darkening, edge
     * detection and line detection, then fits a minimum-area rectangle to the line endpoints.
     * Returns four corners in full-size coordinates, or null when no lines are found or the fitted
     * shape is not elongated enough.
     */
    private static Point[] detectCheckCorners(Mat grayMat, Size size) {
        Mat originalMatrix = grayMat;

        Point[] result = null;

        //Check size to determine filter size
        org.opencv.core.Size filterSize = new org.opencv.core.Size();

        int blurSize;
        int sizeCategory = getSizeCategory(size);
        int scaleFactor;
        if(sizeCategory == SIZE_LARGEST) {
            filterSize.width = 4;
            filterSize.height = 4;
            blurSize = 7;
            scaleFactor = 3;
        } else if(sizeCategory == SIZE_LARGE) {
            filterSize.width=3;
            filterSize.height=3;
            blurSize = 5;
            scaleFactor = 3;
        } else if(sizeCategory == SIZE_MEDIUM) {
            filterSize.width = 2;
            filterSize.height=2;
            scaleFactor = 2;
            blurSize = 3;
        } else {
            filterSize.width=1;
            filterSize.height=1;
            blurSize = 1;
            scaleFactor = 2;
        }

        // Scale down the matrix to improve the speed of finding the rectangle but still being accurate
        Mat scaledSrcMat = resizeMat(originalMatrix, originalMatrix.cols()/scaleFactor);

        originalMatrix = scaledSrcMat;

        Mat medianBlurredMat = new Mat();
        // Kernel sizes 7, 5, 3 and 1 are odd, as median blur needs; larger images get stronger
        // smoothing.
        Imgproc.medianBlur(originalMatrix, medianBlurredMat, blurSize);

        // Darken the image slightly
        Mat normalizedMat = new Mat();
        // Subtracts 30 from every channel value, saturating at 0, with no change in contrast.
        medianBlurredMat.convertTo(
                normalizedMat,
                -1,
                1,
                -30
        );

        Double minThreshold = 50D;
        Double maxThreshold = 150D;

        // canny to find all rectangle edges
        Mat edgyMat = new Mat();

        // Hysteresis thresholds 50 and 150 with a 3x3 Sobel aperture and the L2 gradient norm.
        Imgproc.Canny(normalizedMat, edgyMat, minThreshold, maxThreshold, 3, true);

        Utils.matToBitmap(edgyMat, Bitmap.createBitmap(edgyMat.cols(), edgyMat.rows(), Bitmap.Config.ARGB_8888));

        // Houghes transform to simplify points
        Mat hierarchyMat = new MatOfPoint();
        double rho = 1;
        double theta = (Math.PI/1080);
        int threshold = 70;
        double minLineSize = 150;
        double lineGap = 50;

        // Probabilistic Hough with 1-pixel and pi/1080-radian steps, 70 votes, segments at least
        // 150 pixels long and gaps up to 50 pixels bridged, all measured on the reduced image.
        Imgproc.HoughLinesP(edgyMat, hierarchyMat, rho, theta, threshold, minLineSize, lineGap);

        // No segments means nothing to fit, so null is returned.
        if(hierarchyMat.total() == 0) {
            return result;
        }

        //Now take those lines and find the rectangle
        //NOTE: Mat indexing is [rows][columns] so [2 by 4 Matrix] has two rows (index 0 and 1) and 4 columns (index 0, 1, 2, 3)
        Mat drawnMat = new Mat(originalMatrix.rows(), originalMatrix.cols(), originalMatrix.type(), new Scalar(0, 0, 0));
        ArrayList<Point> cornerPoints = new ArrayList<>();
        // Each row holds one segment as x1, y1, x2, y2; both endpoints are collected for the shape
        // fit.
        for (int rowIndex = 0; rowIndex < hierarchyMat.rows(); rowIndex++) {
            //Get this point

            Point p = new Point(hierarchyMat.get(rowIndex, 0)[0], hierarchyMat.get(rowIndex, 0)[1]);

            Point p2 = new Point(hierarchyMat.get(rowIndex, 0)[2], hierarchyMat.get(rowIndex, 0)[3]);
            cornerPoints.add(p);
            cornerPoints.add(p2);

            Scalar white = new Scalar(255,255,255);
            Imgproc.line(drawnMat, p, p2, white, 1, 16,0);
        }

        Bitmap bmpTest3 = Bitmap.createBitmap(originalMatrix.cols(), originalMatrix.rows(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(drawnMat, bmpTest3);

        MatOfPoint pointsInShapes = new MatOfPoint();
        pointsInShapes.fromList(cornerPoints);

        MatOfPoint2f curveFit = new MatOfPoint2f();
        MatOfPoint2f approxCurve = new MatOfPoint2f();

        pointsInShapes.convertTo(curveFit, CvType.CV_32F);

        // Simplifies the closed chain of endpoints with a tolerance of 2% of its perimeter before
        // fitting the rectangle.
        double approxDistance = Imgproc.arcLength(curveFit, true) * .02;
        Imgproc.approxPolyDP(curveFit, approxCurve, approxDistance, true);

        result = new Point[4];
        // minAreaRect returns the smallest rotated rectangle around the simplified points, and
        // points() writes its four corners into result.
        RotatedRect rect = Imgproc.minAreaRect(approxCurve);
        rect.points(result);

        double lengthWidthRatio;
        if(rect.size.height > rect.size.width) {
            lengthWidthRatio = rect.size.height/rect.size.width;
        } else {
            lengthWidthRatio = rect.size.width/rect.size.height;
        }

        // Keeps only rectangles whose long side is 1.6 to 2.7 times the short side: 400x200 (ratio
        // 2.0) passes, 300x250 (ratio 1.2) gives null.
        if (lengthWidthRatio >= 1.6 && lengthWidthRatio <= 2.7) {
            //Since we scaled down the matrix size, multiply the points by the factor to get accurate coordinates
            scalePoints(result, scaleFactor);
        }
        else{
            result = null;
        }

        return result;
    }

}
