package SelvoFen.documents2;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.auth3.DeviceUtils;
import SelvoFen.auth3.DocumentUtils;
import SelvoFen.auth3.ImageUtils;
import SelvoFen.command.FileCommand;
import SelvoFen.command.SendFileCommand;
import SelvoFen.errors.ErrorCode;
import SelvoFen.exceptions.SdkException;
import SelvoFen.filesharing.UploadParams;
import SelvoFen.filesharing.UploadTask;
import SelvoFen.logging.Logger2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implementation of UploadTask for uploading documents.
 */
public class DocumentUploadTask extends UploadTask {

    public static final String TAG = "UploadDocumentTask";

    /**
     * Limit in bytes, checked against the reported size before reading. 5_000_000 is 5 MB in
     * decimal units, below 5 MiB (5,242,880).
     */
    public static final long MAX_FILE_SIZE = 5_000_000;

    public DocumentUploadParams params;

    public String thumbnail;

    public String mimeType;

    public Context context;

    /**
     * Constructor for DocumentUploadTask.
     *
     * @param context   - Application context.
     * @param params    - Properties required by the upload task.
     * @param priority  - Priority of the task.
     * @param isMessage - Selects which upload command is built.
     * @throws SdkException - Exception thrown when params are null or the file is too large.
     */
    public DocumentUploadTask(final Context context, DocumentUploadParams params, Integer priority, boolean isMessage) throws SdkException {
        // Order matters. Bytes are read first so saveDocument can copy them, and the MIME type is
        // set before either builder reads this.mimeType.
        super(priority);

        // Null params are rejected before any field is set.
        if (params == null) {
            throw new SdkException("Params is null");
        } else {
            this.context = context;
            this.params = params;
            // An oversized file throws SdkException out of the constructor. An IOException is only
            // logged and leaves bytes unchanged.
            this.readDocumentBytes(params.getUri());

            String filePath = null;
            try {
                // Any failure while copying is logged, and the path from params is used instead.
                filePath = DocumentUtils.saveDocument(this.params.getUri(), this.context, this.params.getName(), this.bytes);
            } catch (Exception e) {
                Logger2.INSTANCE.error(TAG,
                        ErrorCode.ERR_000000B6, "Failed to copy file into app's local directory.", e);
            }

            if (filePath == null) {
                filePath = params.getFilePath();
            }

            this.prepareThumbnailAndMimeType();
            // isMessage picks SendFileCommand, which also carries the document key and total size.
            // Otherwise FileCommand is used.
            if (isMessage) {
                buildUploadRequest(filePath);
            } else {
                buildUploadRequestFromPath(filePath);
            }
        }
    }

    /**
     * Builds up an upload request command object.
     *
     * @param filePath - Local file path for the document being uploaded.
     */
    public final void buildUploadRequest(String filePath) {
        command = new SendFileCommand(
                SdkManager.getInstance().getDelegate(),
                params.getConversationId(),
                params.getName(),
                params.getOwner(),
                null,
                filePath,
                params.getTag(),
                params.getSource(),
                this.mimeType,
                params.getDocumentKey(),
                params.getTotalSize()
        );

        this.initCommand();
    }

    /**
     * Builds up an upload request command object.
     *
     * @param filePath - Local file path for the document being uploaded.
     */
    public final void buildUploadRequestFromPath(String filePath) {
        command = new FileCommand(
                SdkManager.getInstance().getDelegate(),
                params.getConversationId(),
                params.getName(),
                params.getOwner(),
                null,
                filePath,
                params.getTag(),
                params.getSource(),
                this.mimeType
        );

        this.initCommand();
    }

    /**
     * Reads the document's bytes into the task.
     *
     * @param uri - Uri of the document being uploaded.
     */
    public final void readDocumentBytes(Uri uri) throws SdkException {
        InputStream is = null;
        BufferedInputStream bis;

        try {

            int size = DocumentUtils.getFileSize(uri, this.context);

            // Rejects before allocating, so an oversized file never gets a buffer.
            if (size > MAX_FILE_SIZE) {
                throw new SdkException("Unsupported file size");
            }

            // The buffer length is exactly the reported size.
            byte[] array = new byte[size];

            // content URIs go through the ContentResolver. file URIs are opened by their path. Any
            // other scheme, or none, is opened as a plain file path built from the URI string.
            if ((uri.getScheme() != null) && (uri.getScheme().equals("content"))) {
                is = this.context.getContentResolver().openInputStream(uri);
            } else {
                File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
                is = new FileInputStream(file);
            }

            bis = new BufferedInputStream(is);

            int offset = 0;
            int count;
            while (offset < array.length && (count = bis.read(array, offset, array.length - offset)) != -1) {
                offset += count;
            }
            bis.close();

            // bytes is assigned only after the stream is read and closed without an IOException.
            this.bytes = array;

        } catch (IOException e) {
            Logger2.INSTANCE.error(TAG,
                    ErrorCode.ERR_000000B7, "Failed to generate document's byte array.", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Prepares the thumbnail and the MIME type used by the upload request.
     */
    public final void prepareThumbnailAndMimeType() {
        Bitmap thumbnailBitmap = BitmapFactory.decodeResource(DeviceUtils.getAppResources(), SelvoFen.ui.R.drawable.document_thumbnail);
        this.thumbnail = ImageUtils.encodeBitmap(thumbnailBitmap);
        this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
    }

    @Override
    public byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public int getPriority() {
        return this.params.getPriority();
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public UploadParams getParams() {
        return this.params;
    }

}
