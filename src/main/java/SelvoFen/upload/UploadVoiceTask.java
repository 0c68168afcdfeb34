/*
 * Prepares and starts a voice-message upload as soon as it is constructed. The constructor loads
 * the whole file into fileBytes, then initResources builds a thumbnail and MIME type, and
 * startUpload wraps the params in a command and executes it. Subclasses can override startUpload
 * to send a different command, and that override runs from inside this constructor.
 */
package SelvoFen.upload;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.auth3.DeviceUtils;
import SelvoFen.auth3.ImageUtils;
import SelvoFen.command.VideoCommand;
import SelvoFen.errors.ErrorCode;
import SelvoFen.errors.SdkException;
import SelvoFen.logging.LPLog;
import SelvoFen.resources.R;
import SelvoFen.uploads.UploadParams;
import SelvoFen.uploads.UploadTask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UploadVoiceTask extends UploadTask {

    public final static String TAG = "UploadVoiceTask";

    public UploadParams params;
    public String encodedImage;
    public String mimeType;

    public UploadVoiceTask(UploadParams uploadFileParams, Integer threadId) throws SdkException {
        super(threadId);
        if (uploadFileParams == null) {
            throw new SdkException("Params is null");
        }
        params = uploadFileParams;
        File file = new File(params.getFilePath());
        // The buffer is sized from the file length cast to int; a missing file gives length 0, and
        // opening the stream then fails into the catch below.
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
            buf.read(bytes, 0, bytes.length);
            fileBytes = bytes;
        } catch (IOException e) {
            LPLog.INSTANCE.error(TAG, ErrorCode.ERR_000000B2, "UploadVoiceTask: cannot extract file byteArray. Aborting upload file", e);
            // Returning here skips initResources and startUpload, so no command is created and
            // encodedImage and mimeType stay null.
            return;
        }
        // Must run before startUpload, which passes mimeType into the command.
        initResources();
        startUpload(null, uploadFileParams.getFilePath());
    }

    private void initResources() {
        Bitmap icon = BitmapFactory.decodeResource(DeviceUtils.getAppResources(),
        R.drawable.voice_message_thumbnail);
        encodedImage = ImageUtils.encodeBitmap(icon);
        // mimeType comes from the png extension, matching the encoded thumbnail rather than the
        // audio file.
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
    }

    /**
     * Start uploading file
     */
    public void startUpload(String fileUrl, String extension) {
        command = new VideoCommand(SdkManager.getInstance().getDelegate(), params.getBrandId(),
            params.getTargetId(), params.getMessage(), fileUrl, extension, params.getEventId(), params.getDialogId(), mimeType);
        executeCommand();
    }

    @Override
    public UploadParams getUploadParams() {
        return params;
    }

    @Override
    public String getThumbnail() {
        return encodedImage;
    }

    @Override
    public int getUploadId() {
        return params.getUploadId();
    }

    @Override
    public byte[] getFileBytes() {
        return fileBytes;
    }
}
