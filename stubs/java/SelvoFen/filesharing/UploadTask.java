// Stand-in for the vendor messaging SDK's internals: the upload of one file that the consumer sends in
// the chat, as the SDK's file commands expect it. The command stores the file message (queued, with
// its preview) at once; the messaging service is asked for an upload URL (request.GetUrlForUploadRequest),
// the file's bytes are put there over HTTP (upload2.UploadFileRequest, at the file service whose
// address the bank.api.baseUrl setting gives), and the command then publishes the file message with
// the file's relative path. A refused URL or upload fails the message.
package SelvoFen.filesharing;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.callbacks.GetUrlCallback;
import SelvoFen.command.BaseSendFileCommand;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.logging.Logger2;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.protocol.BaseGenerateUrl;
import SelvoFen.request.GetUrlForUploadRequest;
import SelvoFen.upload2.UploadFileRequest;

import SelvoFen.auth3.MaskedMessage;
import SelvoFen.command.FileCommand;
import SelvoFen.command.SendImageCommand;
import SelvoFen.files.FileType;
import SelvoFen.utils.FileSharingUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class UploadTask {

    public static final String TAG = "UploadTask";
    /** The file service that the upload URLs name (this machine's stand-in under the setting). */
    public static final String FILE_SERVICE = "https://files.messaging.invalid/";

    public final ConversationManager core;
    public final String brandId;
    public final BaseSendFileCommand command;
    public final byte[] bytes;
    public final String fileType;
    public final String preview;

    public UploadTask(ConversationManager core, String brandId, BaseSendFileCommand command, byte[] bytes,
                      String fileType, byte[] previewJpeg) {
        this.core = core;
        this.brandId = brandId;
        this.command = command;
        this.bytes = bytes;
        this.fileType = fileType;
        this.preview = previewJpeg == null ? "" : Base64.encodeToString(previewJpeg, Base64.NO_WRAP);
    }

    /**
     * The consumer's picked file (a picture, or a document), with its caption: its message is stored
     * and its upload starts; a file that can't be read is dropped.
     */
    public static void send(ConversationManager core, Context context, String brandId, String targetId, Uri fileUri, String caption) {
        FileType type = FileSharingUtils.getFileSharingType(fileUri.toString(), context);
        String mimeType = context.getContentResolver().getType(fileUri);
        if (mimeType == null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.name().toLowerCase(Locale.ROOT));
        }
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(fileUri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            Logger2.INSTANCE.warn(TAG, "the picked file can't be read: " + fileUri, e);
            return;
        }
        MaskedMessage text = new MaskedMessage(caption, caption, false, null);
        String name = fileUri.getLastPathSegment();
        byte[] preview = null;
        BaseSendFileCommand command;
        if (FileSharingUtils.isDocument(type)) {
            command = new FileCommand(core, brandId, targetId, mimeType, null, fileUri.toString(), name, text, mimeType);
        } else {
            command = new SendImageCommand(core, brandId, targetId, mimeType, null, fileUri.toString(), name, text);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                Bitmap.createScaledBitmap(bitmap, 100, Math.max(1, 100 * bitmap.getHeight() / bitmap.getWidth()), true)
                        .compress(Bitmap.CompressFormat.JPEG, 80, out);
                preview = out.toByteArray();
            }
        }
        new UploadTask(core, brandId, command, bytes, type.name().toLowerCase(Locale.ROOT), preview).start();
    }

    public void start() {
        command.addMessageToDatabase();
        Dispatcher.getInstance().send(new GetUrlForUploadRequest(core, brandId, bytes.length, fileType, new GetUrlCallback() {
            @Override
            public void onSuccess(BaseGenerateUrl.Body url) {
                upload(url);
            }

            @Override
            public void onError(String message) {
                Logger2.INSTANCE.warn(TAG, "no upload URL: " + message);
                command.failMessage();
            }
        }));
    }

    /** Puts the bytes at the URL's relative path, signed as the service gave it; then the message is sent. */
    public void upload(BaseGenerateUrl.Body url) {
        Uri service = Uri.parse(ApiEnvironment.resolve(FILE_SERVICE));
        new UploadFileRequest("", url.relativePath, builder -> builder.scheme(service.getScheme())
                .encodedAuthority(service.getEncodedAuthority())
                .appendQueryParameter("temp_url_sig", url.tempUrlSig)
                .appendQueryParameter("temp_url_expires", url.tempUrlExpires),
                null, new SelvoFen.Infra.ResultCallback2<Object, Throwable>() {
                    @Override
                    public void onSuccess(Object result) {
                        command.setFileData(url.relativePath, fileType, preview);
                        command.execute();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Logger2.INSTANCE.warn(TAG, "the upload failed", error);
                        command.failMessage();
                    }
                }, bytes, null).execute();
    }
}
