/*
 * Copies a document chosen by URI into app storage under a random name. saveDocument gets the
 * display name from the URI and takes its extension. It then builds a UUID-based file name and
 * passes the bytes to saveToDocuments, which resolves the target file through FileUtils and writes
 * it with writeDocumentToDisk. For content URIs, the name and size lookups query the content
 * resolver; for any other URI they use a File built from the URI path. Lookup and write failures
 * are logged with an error code and reported as null or 0, never thrown.
 */
package SelvoFen.auth3;

import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class DocumentUtils {
    public static final String DOCUMENTS_FOLDER = "documents/";
    public static final String TAG = "DocumentUtils";
    public static final List<String> SUPPORTED_EXTENSIONS = Arrays.asList("pdf", "docx", "pptx", "xlsx");

    /**
     * A supported extension is returned in its original case, so "Report.PDF" gives "PDF". Any
     * other non-empty last part, such as in "photo.jpeg" or a dotless "README", is replaced by the
     * extension MimeTypeMap gives for the resolver's MIME type, and that result may be null. An
     * empty name gives null.
     */
    public static String getExtension(Uri uri, Context context, String fileName) {
        if (fileName == null) {
            return null;
        }
        String[] parts = fileName.split("\\.");
        String lastPart = parts[parts.length - 1];
        if (!TextUtils.isEmpty(lastPart) && SUPPORTED_EXTENSIONS.contains(lastPart.toLowerCase())) {
            return lastPart;
        }
        if (!TextUtils.isEmpty(lastPart)) {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        }
        return null;
    }

    /**
     * Content URIs read the _display_name column of the first row; other schemes use the last
     * segment of the URI path. A null or empty cursor gives null without logging, while an
     * exception is logged under an error code that depends on the scheme.
     */
    public static String getFileName(Uri uri, Context context) {
        ErrorCode errorCode;
        Exception exception;
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equals("content")) {
            try {
                return new File(uri.getPath()).getName();
            } catch (Exception e) {
                errorCode = ErrorCode.ERR_0000001E;
                exception = e;
            }
        } else {
            try {
                Cursor query = context.getContentResolver().query(uri, null, null, null, null, null);
                try {
                    if (query != null) {
                        if (query.moveToFirst()) {
                            String name = query.getString(query.getColumnIndex("_display_name"));
                            Logger2.Logger2.info(TAG, "File Name: " + name);
                            query.close();
                            return name;
                        }
                    }
                    if (query != null) {
                        query.close();
                        return null;
                    }
                    return null;
                } catch (Throwable th) {
                    if (query != null) {
                        try {
                            query.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
            } catch (Exception e) {
                errorCode = ErrorCode.ERR_0000001D;
                exception = e;
            }
        }
        Logger2.Logger2.error(TAG, errorCode, "Failed to retrieve file name", exception);
        return null;
    }

    /**
     * Content URIs parse the _size column as an int and leave 0 when there is no row or the column
     * is null; other URIs use the file length. Errors are logged and also return 0, so a result of
     * 0 cannot tell an empty file from a failure.
     */
    public static int getFileSize(Uri uri, Context context) {
        ErrorCode errorCode;
        String message;
        Exception exception;
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equals("content")) {
            try {
                Cursor query = context.getContentResolver().query(uri, null, null, null, null, null);
                int size = 0;
                try {
                    if (query != null) {
                        if (query.moveToFirst()) {
                            int columnIndex = query.getColumnIndex("_size");
                            if (!query.isNull(columnIndex)) {
                                size = Integer.parseInt(query.getString(columnIndex));
                            }
                        }
                    }
                    if (query != null) {
                        query.close();
                    }
                } catch (Throwable th) {
                    if (query != null) {
                        try {
                            query.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
                return size;
            } catch (Exception e) {
                errorCode = ErrorCode.ERR_0000001B;
                message = "Failed to get document size";
                exception = e;
            }
        } else {
            try {
                // A file that does not exist reports length 0 here rather than throwing.
                int size = (int) new File(uri.getPath()).length();
                Logger2.Logger2.debug(TAG, "File size: " + size);
                return size;
            } catch (Exception e) {
                errorCode = ErrorCode.ERR_0000001C;
                message = "Failed to calculate file size";
                exception = e;
            }
        }
        Logger2.Logger2.error(TAG, errorCode, message, exception);
        return 0;
    }

    /**
     * The original name supplies only the extension, so "report.pdf" is stored as "<uuid>.pdf".
     * When no extension is found, the file name is the bare UUID.
     */
    public static String saveDocument(Uri uri, Context context, String folder, byte[] bytes) {
        String fileName = getFileName(uri, context);
        String uuid = UUID.randomUUID().toString();
        String extension = getExtension(uri, context, fileName);
        if (extension != null) {
            uuid = uuid + "." + extension;
        }
        Logger2.Logger2.debug(TAG, "new file name: " + uuid);
        return saveToDocuments(context, uuid, folder, bytes);
    }

    public static String saveToDocuments(Context context, String fileName, String folder, byte[] bytes) {
        // A null result from FileUtils.getFile means no target could be resolved, and nothing is
        // written.
        File file = FileUtils.getFile(context, "/documents/" + folder, fileName);
        if (file == null) {
            return null;
        }
        return writeDocumentToDisk(bytes, file);
    }

    /**
     * Overwrites any existing file and returns the absolute path only when the open, the write and
     * the close all succeed.
     */
    public static String writeDocumentToDisk(byte[] bytes, File file) {
        Logger2.Logger2.debug(TAG, "saveDocumentToDisk: filePath: " + file.getAbsolutePath());
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
        } catch (FileNotFoundException e) {
            Logger2.Logger2.error(TAG, ErrorCode.ERR_0000001F, "saveDocumentToDisk: File not found", e);
            return null;
        } catch (IOException e) {
            // A failed write is logged and no path is returned.
            Logger2.Logger2.error(TAG, ErrorCode.ERR_00000020, "saveDocumentToDisk: IOException", e);
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Logger2.Logger2.error(TAG, ErrorCode.ERR_00000021, "saveDocumentToDisk: error closing file", e);
                    return null;
                }
            }
        }
        Logger2.Logger2.debug(TAG, "saveDocumentToDisk: file absolute path: " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
