package SelvoFen.Helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's temporary files (downloaded documents, receipt images) in one folder of the cache, and sharing one of
 * them with another app.
 */
public final class FileUtility {

    public static final String TEMP_FOLDER = "temp_files";

    /** The cache folder of the last context seen, so deleteTempFiles can run without one. */
    @Nullable
    private static File lastTempFolder;

    private FileUtility() {
    }

    @NonNull
    public static File getTempFolder(@NonNull Context context) {
        final File folder = new File(context.getCacheDir(), TEMP_FOLDER);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IllegalStateException("Cannot create " + folder);
        }
        lastTempFolder = folder;
        return folder;
    }

    /** Writes the stream to a new PDF file in the temp folder, named from the prefix. */
    @NonNull
    public static File saveToTempFile(@NonNull InputStream input, @NonNull String prefix, @NonNull Context context)
            throws IOException {
        final File file = File.createTempFile(prefix, ".pdf", getTempFolder(context));
        try (OutputStream output = new FileOutputStream(file)) {
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
        return file;
    }

    /** Writes the bitmap as a PNG file of that name in the temp folder. */
    @NonNull
    public static File saveBitmapAsPng(@NonNull Context context, @NonNull Bitmap bitmap, @NonNull String name)
            throws IOException {
        final File file = new File(getTempFolder(context), name + ".png");
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        return file;
    }

    /** Deletes the files in the temp folder (the last one a context named). */
    public static void deleteTempFiles() {
        final File folder = lastTempFolder;
        final File[] files = folder != null ? folder.listFiles() : null;
        if (files != null) {
            for (File file : files) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    /** Offers the file to the apps that take its type, with read access to its uri. */
    public static void shareFile(@NonNull Context context, @NonNull Uri uri, @Nullable String mimeType) {
        final Intent send = new Intent(Intent.ACTION_SEND)
                .setType(mimeType != null ? mimeType : "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        final Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
