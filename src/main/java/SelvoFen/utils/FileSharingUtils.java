/*
 * Classifies shared files. A content URI string is mapped to a FileType by asking the content
 * resolver for its MIME type, converting that type to a file extension and looking the extension
 * up. isDocument then checks whether a FileType falls in the document group.
 */
package SelvoFen.utils;

import SelvoFen.files.FileType;
import androidx.annotation.NonNull;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public class FileSharingUtils {

    public static final String TAG = "FileSharingUtils";

    @NonNull
    public static FileType getFileSharingType(String uriString, Context context) {
        // Returns FileType.UNKNOWN when no extension is found, for example when the resolver knows
        // no MIME type, or when any step throws; the exception is logged, not rethrown.
        try {
            // get the URI from String
            Uri uri = Uri.parse(uriString);

            // get MIME type of the file from URI
            String mime = context.getContentResolver().getType(uri);

            // get extension from the MIME type.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);

            if (extension != null) {
                return FileType.getFileTypeFromExtension(extension);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.errorWithException(TAG, ErrorCode.ERR_000000B8, "Failed to get file sharing type.", e);
        }

        return FileType.UNKNOWN;
    }


    public static boolean isDocument(FileType fileType) {
        // A null FileType gives false instead of throwing.
        return (fileType != null) && (fileType.getCommonFileType() == FileType.CommonFileType.DOCUMENT);
    }
}
