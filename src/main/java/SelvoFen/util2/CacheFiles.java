/*
 * Static helpers for small text files and for single-string SharedPreferences entries. Failures
 * are logged through Logger2 and reported as return values rather than thrown: false from the
 * write and delete methods, an empty string from readTextFile, and a marker suffix or null from
 * readTextLines. readTextLines and readTextFile differ in their results: the first drops line
 * breaks and signals errors in the text, while the second keeps the bytes exactly and returns
 * empty on any error.
 */
package SelvoFen.util2;

import SelvoFen.io.IoUtils;
import SelvoFen.logging.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class CacheFiles {

    /**
     * Returns true at the first path that exists. A null array or a null additionalFile gives
     * false, and an empty additionalFile makes each base path be checked by itself.
     */
    public static boolean anyFileExists(String[] filePaths, String additionalFile) {
        if (filePaths == null || additionalFile == null) {
            return false;
        }

        boolean hasAdditionalFile = !additionalFile.isEmpty();
        for (String basePath : filePaths) {
            File file = hasAdditionalFile ? new File(basePath, additionalFile) : new File(basePath);
            if (file.exists()) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    public static String readTextLines(File f) {

        StringBuilder text = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(f));
            String line;

            // readLine strips line terminators and nothing is put back, so a file holding "a\nb"
            // yields "ab".
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            // error marker appended to whatever was read so far
            text.append(-403);
            Logger2.logException(CacheFiles.class, 3, e);
        } finally {
            IoUtils.closeQuietly(CacheFiles.class, br);
        }

        // Null only when the read succeeded but produced no characters, such as an empty file or
        // one of only line breaks.
        return !text.toString().isEmpty() ? text.toString() : null;
    }

    public static boolean writeTextFile(File f, String text) {
        boolean success = false;

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            // FileOutputStream truncates any existing content. A null text or encoding failure
            // lands in the catch, so the method returns false.
            fos.write(text.getBytes(Constants.CHARSET_UTF8));
            success = true;
        } catch (Exception e) {
            Logger2.logException(CacheFiles.class, 3, e);
        } finally {
            IoUtils.closeQuietly(CacheFiles.class, fos);
        }

        return success;
    }

    public static String readTextFile(File f) {
        String result = Constants.EMPTY;

        RandomAccessFile raf = null;
        try {
            //throw, if file doesn't exist
            raf = new RandomAccessFile(f, "r");
            // The whole file is read into one buffer sized from its length. A missing file or read
            // error leaves result as Constants.EMPTY, indistinguishable from an empty file.
            byte[] buff = new byte[(int) raf.length()];
            raf.readFully(buff);

            result = new String(buff, Constants.CHARSET_UTF8);
        } catch (Exception e) {
            Logger2.logException(CacheFiles.class, 3, e);
        } finally {
            IoUtils.closeQuietly(CacheFiles.class, raf);
        }

        return result;
    }

    public static boolean deleteFileIfExists(File f) {
        try {
            // False when the file is absent, when delete fails, or when an exception is caught.
            if (f.exists()) {
                Logger2.logMessage(CacheFiles.class, 0, "deleting CachedConfigDataFromDisk");
                return f.delete();
            }
        } catch (Exception e) {
            Logger2.logException(CacheFiles.class, 3, e);
        }

        return false;
    }

    public static String readPreference(Context context, String keyString) {
        final String dateString;
        // keyString names both the preference file and the key inside it, so each key gets its own
        // private file. A missing key reads as Constants.EMPTY.
        SharedPreferences prefs = context.getSharedPreferences(keyString, Context.MODE_PRIVATE);
        dateString = prefs.getString(keyString, Constants.EMPTY);
        return dateString;
    }

    public static void writePreference(Context context, String keyString, String value) {
        SharedPreferences prefs = context.getSharedPreferences(keyString, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(keyString, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate readPreference already sees the value.
        editor.apply();
    }
}
