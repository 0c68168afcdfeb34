/*
 * Stores one byte blob in a .dat file inside a fixed subdirectory of the app's internal files
 * directory, and fixes its path once at construction from the given name. writeToFile creates the
 * directory and the file when needed and overwrites any old content, readFileToBytes loads the
 * file into an array sized from its length, and deleteFile removes it. Open, read and write
 * failures are rethrown as FileAccessException with the matching SDKErrorType and a file-access
 * reason code, while failures on close are only logged.
 */
package com.pelvinex.cbp.sdk.facade.util;

import android.content.Context;

import com.pelvinex.cbp.sdk.Logger;
import com.pelvinex.cbp.sdk.facade.error.ReasonCode;
import com.pelvinex.cbp.sdk.facade.error.SDKErrorType;
import com.pelvinex.cbp.sdk.facade.exception.FileAccessException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StoreAndRetrieveKeys {

    private static final String TAG = "StoreAndRetrieveKeys";

    /**
     * This is built as directoryName + fileName + ".dat", so a name "keys" gives
     * <filesDir>/<subdirectory>/keys.dat.
     */
    private String filePath;

    /**
     * The value ends with a slash, so setFilePath can append the file name directly.
     */
    private String directoryName;

    public StoreAndRetrieveKeys(Context context, String fileName) {
        setFilePath(context, fileName);
    }

    public boolean fileExists() {
        File file = new File(filePath);
        File dir = new File(directoryName);

        // Both the directory and the file must exist, so a missing directory gives false even when
        // no file check would succeed.
        return dir.exists() && file.exists();
    }

    public void writeToFile(byte[] dataBytes) {
        FileOutputStream fos = null;
        try {
            File directory = new File(directoryName);
            if (!directory.exists()) {
                // mkdir creates only the last path level, so this relies on the files directory
                // already existing; if it fails, the method throws DIR_CREATE_EXCEPTION.
                if (!directory.mkdir())
                    throw new FileAccessException(SDKErrorType.DIR_CREATE_EXCEPTION, ReasonCode.FILE_ACCESS_EXCEPTION);
            }
            File file = new File(filePath);
            if (!file.exists()) {
                if (!file.createNewFile())
                    throw new FileAccessException(SDKErrorType.FILE_CREATE_EXCEPTION, ReasonCode.FILE_ACCESS_EXCEPTION);
            }
            // FileOutputStream opened without the append flag truncates the file, so the new bytes
            // replace any previous content.
            fos = new FileOutputStream(file);
            fos.write(dataBytes);
        } catch (FileNotFoundException fnfe) {
            throw new FileAccessException(SDKErrorType.FILE_NOT_FOUND_EXCEPTION, ReasonCode.FILE_ACCESS_EXCEPTION, fnfe.getLocalizedMessage());
        } catch (IOException ioe) {
            throw new FileAccessException(SDKErrorType.FILE_IO_EXCEPTION, ReasonCode.FILE_ACCESS_EXCEPTION, ioe.getLocalizedMessage());
        } finally {
            // The stream is closed here even when write throws, and a close failure is only logged
            // so it cannot replace the exception already being thrown.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.logWarning(TAG, e.getLocalizedMessage());
                }
            }
        }
    }

    public byte[] readFileToBytes() {

        File file = new File(filePath);
        // File.length returns 0 for a missing file, and opening it then raises
        // FileNotFoundException, which is rethrown as FILE_NOT_FOUND_EXCEPTION.
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        BufferedInputStream buf = null;
        try {
            //read file into bytes[]
            buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, size);

        } catch (FileNotFoundException fnfe) {
            throw new FileAccessException(SDKErrorType.FILE_NOT_FOUND_EXCEPTION, ReasonCode.FILE_ACCESS_EXCEPTION, fnfe.getLocalizedMessage());
        } catch (IOException ioe) {
            throw new FileAccessException(SDKErrorType.FILE_IO_EXCEPTION, ReasonCode.FILE_ACCESS_EXCEPTION, ioe.getLocalizedMessage());
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException e) {
                    Logger.logWarning(TAG, e.getLocalizedMessage());
                }
            }
        }

        // The array length is the file length measured before the file was opened.
        return bytes;
    }

    private void setFilePath(Context context, String file) {
        String tempPath = context.getFilesDir().getAbsolutePath();
        directoryName = tempPath + "/VisaCBPSDK/";
        filePath = directoryName + file + ".dat";
    }

    public boolean deleteFile() {
        // The flag stays false unless the delete succeeds or there is nothing to delete.
        boolean resetFlag = false;
        try {
            if (fileExists()) {
                File file = new File(filePath);
                if (file.delete()) {
                    resetFlag = true;
                }
            } else {
                // A missing directory or file counts as a successful reset.
                resetFlag = true;
            }
        } catch (Exception e) {
            Logger.logError(TAG, "SDK is unable to delete the file:" + filePath + " ," + e.getLocalizedMessage());
        }
        return resetFlag;
    }

}
