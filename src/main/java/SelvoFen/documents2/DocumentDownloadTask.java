package SelvoFen.documents2;

import SelvoFen.Infra.InfraController;
import androidx.annotation.Nullable;
import SelvoFen.auth3.Tools;
import SelvoFen.errors.ErrorCode;
import SelvoFen.filesharing.DownloadParams;
import SelvoFen.files.FileType;
import SelvoFen.logging.Logger2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Download task that saves downloaded documents to the app's files directory.
 */

public class DocumentDownloadTask extends com.evdedex.messaging.background.a {

    /**
     * The log tag's word order differs from the class name, so search logs for this string.
     */
    public static final String TAG = "DownloadDocumentTask";

    public FileType fileType;
    public String   subfolder;
    public File     filesDir;

    /**
     * Static and not final, so changing it moves where every later task writes.
     */
    public static String documentsFolder = "documents/";

    /**
     * Constructor for DocumentDownloadTask
     *
     * @param params   - Properties required by the download task.
     * @param fileType - The type of file that is being downloaded.
     */
    public DocumentDownloadTask(final DownloadParams params, FileType fileType) {
        super(params);
        this.fileType = fileType;
        // Resolved once at construction, so InfraController.instance must be set before any task
        // is created.
        filesDir = InfraController.instance.getApplicationContext().getFilesDir();
        this.subfolder = params.getFolderName();
    }

    @Override
    public String s(final byte[] data) {
        return saveByteArrayToDisk(data);
    }

    /**
     * Uses a file type string to construct a file name that ends with the same file type extension as the document.
     *
     * @param fileType - The type of file.
     * @return - A file name that ends with the same file type extension as the downloaded document.
     */
    public final String getFileNameWithExtension(FileType fileType) {
        // Any type other than XLSX, DOCX or PPTX gets a .pdf extension. A null fileType throws
        // NullPointerException from the switch.
        switch (fileType) {
            case XLSX:
                return Tools.createFileName() + ".xlsx";
            case DOCX:
                return Tools.createFileName() + ".docx";
            case PPTX:
                return Tools.createFileName() + ".pptx";
            default:
                return Tools.createFileName() + ".pdf";
        }
    }

    /**
     * Gets the local folder to cache downloaded documents.
     *
     * @return - Path to local /documents folder.
     */
    public final @Nullable
    String getDocumentsFolder() {
        // Example: with subfolder abc the path is filesDir/documents/abc, since File collapses the
        // doubled separator.
        File file = new File(filesDir + "/" + documentsFolder + "/" + subfolder);
        // mkdirs also creates missing parents. Null is returned only when the folder is absent and
        // cannot be created.
        if (!file.exists() && !file.mkdirs()) {
            Logger2.INSTANCE.error(TAG,
                    ErrorCode.ERR_000000B5, "getDocumentsFolder: /documents folder could not be created");
            return null;
        }

        return file.getPath();
    }

    /**
     * Saves a byte array to disk.
     *
     * @param bytes - Array of bytes to save.
     * @return - The file path of the saved byte array.
     */
    public final String saveByteArrayToDisk(byte[] bytes) {
        File file = new File(getDocumentsFolder(), getFileNameWithExtension(fileType));
        Logger2.INSTANCE.debug(TAG, "saveByteArrayToDisk: filePath: " + file.getAbsolutePath());

        // try-with-resources closes the stream even when write throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
        } catch (FileNotFoundException e) {
            // Returns null when the file cannot be opened for writing.
            Logger2.INSTANCE.error(TAG, ErrorCode.ERR_000000B3, "saveByteArrayToDisk: File not found", e);
            return null;
        } catch (IOException e) {
            Logger2.INSTANCE.error(TAG, ErrorCode.ERR_000000B4, "saveByteArrayToDisk: IOException", e);
            return null;
        }

        Logger2.INSTANCE.debug(TAG, "saveByteArrayToDisk: file absolute path: " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
