/*
 * Static helpers save generated PDFs and PNGs into app storage and then copy them to shared
 * Downloads, print them or share them. downloadFile is the entry point: it checks the
 * write-storage permission, picks a MIME type from the extension, and then takes one of two paths.
 * On Android 10 and up it uses the MediaStore helpers and a replace, keep or stop dialog. On older
 * versions it opens a create-document picker. Both paths end in copyToUri, which shows a success
 * or failure toast. The permission callbacks call downloadFile again once access is granted. The
 * static downloadedFiles list is shared state: saveBitmapAsPng fills it and deleteTempFiles
 * empties it.
 */
package SelvoFen.customtabs;

import SelvoFen.permission2.PermissionStatus;
import SelvoFen.permission3.Permission;
import androidx.core.app.ActivityCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import SelvoFen.gs.NavigationEngine;
import androidx.print.PrintHelper;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.logging.Logger2;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.widget.Toast;

import com.sytarix.ecommerce.mobile.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility holder class for shared image or generic file.
 */
public class FileUtils {

    public static final String TAG = "v";
    public static final String FrontImage = "FrontImage";
    public static final String BackImage = "BackImage";

    public static final String Statement = "Statement";
    public static final String Document = "Document";
    public static final String OnlineDocument = "OnlineDocument";
    public static final String OtherDocument = "OtherDocument";

    public static final String WireAgreement = "WireAgreement";
    /**
     * Fixed key under which downloadFile registers its create-document launcher with the
     * activity's result registry.
     */
    public static final String ACTIVITY_RESULT_LAUNCHER_KEY = "ACTIVITY_RESULT_LAUNCHER_KEY";
    public static final String PDF_MIME_TYPE = "application/pdf";
    public static final String PNG_MIME_TYPE = "image/png";
    public static final String PDF_EXTENSION = ".pdf";
    public static final String PNG_EXTENSION = ".png";
    public static final String QR_PNC = "QR-PNC";
    public static final String RECEIPT_PNC = "RECEIPT-PNC";
    /**
     * Process-wide list of PNGs written by saveBitmapAsPng; it acts as a by-path cache for that
     * method and as the list deleteTempFiles removes.
     */
    public static final List<File> downloadedFiles = new ArrayList<>();

    public static GenericDialog.Builder createStoragePermissionDialog(@NonNull final Context context) {
        final int externalStoragePermissionDialogMessage = R.string.external_storage_permission_dialog_message;
        final String notNowStringResId = context.getString(R.string.external_storage_permission_dialog_not_now_button);
        // Not now shows the download-failed toast and closes the dialog; the settings button
        // closes it and opens this app's system settings page. The dialog cannot be dismissed by
        // back or an outside touch, so the user must pick one of the two.
        return new GenericDialog.Builder(context)
                .setTitleRes(externalStoragePermissionDialogMessage)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.external_storage_permission_dialog_message)
                .setButtonMode(1)
                .setButtonOrientation(0)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(notNowStringResId, dialog -> showDownloadFailed(context, dialog))
                .setPositiveButton(R.string.external_storage_permission_dialog_settings_button, FileUtils::openSettings);
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @NonNull
    public static Uri insertDownloadUri(@NonNull String fileType, @NonNull String documentReferenceNumber, @NonNull final Context context) {
        // Creates an empty Downloads row with the requested name and MIME type; the bytes are
        // written later through copyToUri on the returned URI.
        final ContentValues details = new ContentValues();
        details.put(MediaStore.Downloads.DISPLAY_NAME, documentReferenceNumber);
        details.put(MediaStore.Downloads.MIME_TYPE, fileType);
        details.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        return context.getContentResolver().insert(getDownloadsContentUri(), details);
    }

    public static void deleteTempFiles(){
        try {
            // A file that cannot be deleted now is scheduled for deletion at VM exit instead; the
            // list is cleared only when the loop finishes, and an exception anywhere in it is
            // logged and leaves the list as it was.
            for (int i = 0; i < downloadedFiles.size(); i++) {
                final File file = downloadedFiles.get(i);
                if (file.exists() && !file.delete()) {
                    file.deleteOnExit();
                }
            }
            downloadedFiles.clear();
        }catch(Exception e){
            UndeliverableErrorLogger.logUndeliverable(e);
        }
    }

    public static File saveStreamToFile(Context context, InputStream stream, String filename) {

        byte[] buffer = new byte[4096];
        InputStream in = new BufferedInputStream(stream);
        int len;
        OutputStream outputStream = null;
        // The leading separator still resolves under getFilesDir, because File(parent, child)
        // joins the two parts; for example "a.pdf" becomes filesDir/a.pdf.
        File file = new File(context.getFilesDir(), File.separator + filename);
        // If the file cannot be opened, the copy is skipped and only a log line is written; the
        // File object is still returned, and the input stream is still closed below.
        try {
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Logger2.tag(TAG).log("Error: File not found");
        }
        if (outputStream != null) {
            try {
                while ((len = in.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
            } catch (IOException e) {
                Logger2.tag(TAG).log("Error: IO Exception occurred");
            } finally {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
        return file;
    }

    @Nullable
    @RequiresApi(Build.VERSION_CODES.Q)
    public static Uri findDownloadUri(@NonNull String documentReferenceNumber, @NonNull Context context) {
        Uri downloadUri = null;
        // Looks up Downloads rows by exact display name and builds a content URI from the first
        // match's _ID; returns null when no row or no cursor comes back.
        final Uri collection = getDownloadsContentUri();
        final String[] projection = new String[]{MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME,};
        final String selection = MediaStore.Downloads.DISPLAY_NAME + " = ?";

        final String[] selectionArgs = new String[]{documentReferenceNumber,};
        try (final Cursor cursor = context.getContentResolver().query(collection, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                final long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID));
                downloadUri = ContentUris.withAppendedId(collection, id);
            }
        }
        return downloadUri;
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @NonNull
    public static Uri getDownloadsContentUri() {
        Uri collection;
        collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL);
        return collection;
    }


    @RequiresApi(Build.VERSION_CODES.Q)
    @NonNull
    public static String getDisplayName(@NonNull Uri copiedUri, @NonNull Context context) {
        Uri collection = getDownloadsContentUri();
        final String[] projection = new String[]{MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME,};
        final String selection = MediaStore.Downloads._ID + " = ?";
        // The row ID is taken from the URI's last path segment, so a URI ending in /42 queries _ID
        // = 42 and returns the name the provider stored for that row. If nothing matches, the
        // result is an empty string.
        final String[] selectionArgs = new String[]{copiedUri.getLastPathSegment()};
        String newDisplayName = "";
        try (final Cursor cursor = context.getContentResolver().query(collection, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                newDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME));
            }
        }
        return newDisplayName;
    }
    /**
     * Permission callback used when a rationale was shown. On grant it calls downloadFile again,
     * which now reaches the copy branch; on denial it only shows the failure toast.
     */
    public static void handleWriteResult(Context context, File file, String fileName, String fileType, PermissionStatus grantResult) {
        if (grantResult == PermissionStatus.GRANTED) {
            downloadFile(context, file, fileName, fileType);
        } else {
            Toast.makeText(context, context.getString(R.string.file_download_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Permission callback for the no-rationale request. On grant it retries the download; on
     * denial it offers the dialog that leads to app settings.
     */
    public static void handleWriteDenied(Context context, File file, String fileName, String fileType, PermissionStatus grantResult) {
        if (grantResult == PermissionStatus.GRANTED) {
            downloadFile(context, file, fileName, fileType);
        } else {
            createStoragePermissionDialog(context).show();
        }
    }
    public static void replaceExistingFile(Context context, File file, Uri existingUri, String fileName, String fileType, GenericDialog dialog) {
        // Writes into the row that already had this name, so the toast shows name plus extension
        // rather than a provider-assigned name.
        copyToUri(context, file, existingUri, fileName + fileType);
    }

    public static void keepExistingFile(Context context, File file, Uri newUri, String newDisplayName, GenericDialog dialog) {
        // Writes into the newly inserted row, whose stored name may differ from the requested one,
        // so newDisplayName is used for the toast.
        copyToUri(context, file, newUri, newDisplayName);
    }
    public static void saveViaLauncher(Context context, File file, String fullFileName, Uri uri) {
        copyToUri(context, file, uri, fullFileName);
    }
    public static void showDownloadFailed(Context context, GenericDialog dialog) {
        Toast.makeText(context, context.getString(R.string.file_download_failed), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    public static void openSettings(GenericDialog dialog) {
        dialog.dismiss();
        PhoneUtils.openAppSettings(NavigationEngine.getInstance().getActivity(), 0);
    }


    public static File saveBitmapAsPng(final Context context, final Bitmap newBitmap, final String fileName) throws IOException {
        // The file goes in app-private storage under fileName.png. If the same path, compared
        // without case, is already tracked, that earlier file is returned and the new bitmap is
        // not written.
        File file = new File(context.getFilesDir(), fileName + PNG_EXTENSION);
        for (int i = 0; i < downloadedFiles.size(); i++) {
            if (downloadedFiles.get(i).getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath())) {
                return downloadedFiles.get(i);
            }
        }
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            newBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        // The file is recorded only after a successful write, so a failed compress leaves no entry
        // for deleteTempFiles or for the cache check above.
        downloadedFiles.add(file);
        return file;
    }

    public static void printFile(final Context context, final File pdfFile, final String jobName) {
        final PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        final PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
                // No page count is given, and true marks the layout as changed, so the framework
                // always asks onWrite for the document.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(jobName)
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build(), true);
                }
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal, WriteResultCallback callback) {
                // The whole PDF is copied to the print destination byte for byte, and ALL_PAGES is
                // reported whatever page range was asked for. Any failure is logged and passed
                // back as a write failure.
                try (InputStream input = new FileInputStream(pdfFile); OutputStream output = new FileOutputStream(destination.getFileDescriptor())) {
                    byte[] buf = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (Exception e) {
                    UndeliverableErrorLogger.logUndeliverable(e);
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
        // Without a print service nothing happens and no message is shown.
        if (printManager != null) {
            printManager.print(jobName, printAdapter, null);
        }
    }

    public static void shareBitmap(Context context, Bitmap bitmap, String fileName) {
        // Hands the bitmap to the system print flow through PrintHelper, with fileName as the job
        // name.
        final PrintHelper shareCompat = new PrintHelper(context);
        shareCompat.setScaleMode(1);
        shareCompat.printBitmap(fileName, bitmap);
    }

    public static void downloadFile(final Context context, final File file, final String name, final String extension){
        // A permission request is made when a rationale is due or when access is missing; each
        // request registers a callback that can re-enter this method. Only when access is already
        // granted does the code go on to the copy.
        if (ActivityCompat.shouldShowRequestPermissionRationale(NavigationEngine.getInstance().getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Permission.WRITE_STORAGE.request(NavigationEngine.getInstance().getActivity(), grantResult -> handleWriteResult(context, file, name, extension, grantResult));
        } else if (!Permission.WRITE_STORAGE.isGranted(context)) {
            Permission.WRITE_STORAGE.request(NavigationEngine.getInstance().getActivity(), grantResult -> handleWriteDenied(context, file, name, extension, grantResult));
        } else {
            String mimeType;
            // The String switch matches the exact constants, so ".PDF" or "pdf" falls into the
            // default branch, shows the failure toast and stops.
            switch (extension) {
                case PDF_EXTENSION:
                    mimeType = PDF_MIME_TYPE;
                    break;
                case PNG_EXTENSION:
                    mimeType = PNG_MIME_TYPE;
                    break;
                default:
                    Toast.makeText(context, context.getString(R.string.file_download_failed), Toast.LENGTH_SHORT).show();
                    return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The new row is inserted before the user decides, so newUri exists in every
                // branch. The replace and stop choices must delete it, or an empty entry stays in
                // Downloads.
                Uri existingUri = findDownloadUri(name + extension, context);
                Uri newUri = insertDownloadUri(mimeType, name + extension, context);
                String newDisplayName = getDisplayName(newUri, context);

                if (existingUri == null) {
                    copyToUri(context, file, newUri, newDisplayName);
                } else {
                    new GenericDialog.Builder(context).setTitleRes(R.string.replace_existing_item).setMessage(context.getString(R.string.file_already_exists, name, extension))
                            .setButtonMode(1)
                            .setPositiveButton(R.string.replace_file, dialog -> {
                                // The freshly inserted row is removed first, so only the original
                                // entry remains before its contents are overwritten.
                                context.getContentResolver().delete(newUri, null, null);
                                replaceExistingFile(context, file, existingUri, name, extension, dialog);
                            })
                            .setNegativeButton(R.string.keep_file, dialog -> keepExistingFile(context, file, newUri, newDisplayName, dialog))
                            .setNeutralButton(R.string.stop_downloading_file, dialog -> {
                                context.getContentResolver().delete(newUri, null, null);
                                dialog.dismiss();
                            })
                            .show();
                }
            } else {
                String fullFileName = name + extension;
                // The AtomicReference lets the result callback reach the launcher, which only
                // exists once register returns. The callback unregisters it so the fixed key can
                // be registered again on the next download.
                final AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
                launcher.set(NavigationEngine.getInstance().getActivity().getActivityResultRegistry()
                        .register(ACTIVITY_RESULT_LAUNCHER_KEY, new MimeTypeContract(mimeType), uri -> {
                            launcher.get().unregister();
                            saveViaLauncher(context, file, fullFileName, uri);
                        }));
                // The suggested file name is passed as the picker's initial document title; the
                // picked URI then arrives in the callback above.
                launcher.get().launch(fullFileName);
            }
        }
    }


    /**
     * CreateDocument contract whose intent type is replaced by the given MIME type, so the picker
     * creates a document of that type.
     */
    public static class MimeTypeContract extends ActivityResultContracts.CreateDocument {
        public final String mimeType;
        public  MimeTypeContract(@NonNull String mimeType) {
            this.mimeType = mimeType;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, @NonNull String input) {
            return super.createIntent(context, input).setType(mimeType);
        }
    }

    public static void shareFile(Context context, Uri uri, String fileType) {
        // Grants read access on the URI to the receiver. The chooser opens only if some activity
        // can handle the send; otherwise nothing happens.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType(fileType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            Intent chooserIntent = Intent.createChooser(shareIntent, null);
            context.startActivity(chooserIntent);
        }
    }


    public static void copyToUri(Context context, File file, Uri newUri, @NonNull String newDisplayName) {
        // Opens the target for writing and copies the whole file with one channel transfer.
        // Success toasts the display name followed by the downloaded text; any exception is logged
        // and the failure toast is shown.
        try (final ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(newUri, "w");
             final FileChannel inChannel = new FileInputStream(file).getChannel();
             final FileChannel outChannel = new FileOutputStream(parcelFileDescriptor.getFileDescriptor()).getChannel()) {
            inChannel.transferTo(0, inChannel.size(), outChannel);
            Toast.makeText(context, newDisplayName + context.getString(R.string.file_downloaded), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
            Toast.makeText(context, context.getString(R.string.file_download_failed), Toast.LENGTH_SHORT).show();
        }
    }


    /** Copies the file to the picked document; false when it can't be written. */
    public static boolean copyToUri(Context context, File file, Uri newUri) {
        // Copies in 8 KB chunks until read returns no bytes. Any exception, including one from a
        // null stream returned by the resolver, makes the method return false.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(newUri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Deletes what the folder holds, folders and all; the folder itself stays. */
    public static void clearDirectory(File directory) {
        // listFiles gives null for a missing path, a non-directory or an I/O error, and each of
        // these returns with nothing done.
        File[] children = directory != null ? directory.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A subfolder is emptied first because File.delete cannot remove a directory that
            // still has entries.
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }
}
