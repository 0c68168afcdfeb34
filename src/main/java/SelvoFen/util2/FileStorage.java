/*
 * Reads and writes whole files under one directory, which defaults to the external storage root.
 * The readable and writable flags are a snapshot of the storage state taken at construction and by
 * each refreshState call. writeFile and readFile consult only that snapshot, so call refreshState
 * first if the mount may have changed. When storage is unavailable, writes do nothing and reads
 * return null without any error.
 */
package SelvoFen.util2;

import SelvoFen.io.IoUtils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Simple file storage with a configurable directory and simple read / write operations.
 * Streams are always closed after use; writes only happen while external storage is mounted
 * read-write.
 */
public class FileStorage {

    /**
     * Chunk size for the readFile loop only. It does not limit how large a file can be read.
     */
    public static final int BUFFER_SIZE = 1024;

    public boolean readable = false;
    public boolean writable = false;

    public File directory;

    public FileStorage() {
        refreshState();
        directory = Environment.getExternalStorageDirectory();
    }

    /**
     * A mounted state gives both flags, read-only mounting gives only readable, and every other
     * state (removed, unmounted, shared and so on) clears both.
     */
    public final void refreshState() {
        String state = Environment.getExternalStorageState();

        switch (state) {
            case Environment.MEDIA_MOUNTED:
                readable = true;
                writable = true;
                break;
            case Environment.MEDIA_MOUNTED_READ_ONLY:
                readable = true;
                writable = false;
                break;
            default:
                writable = false;
                readable = false;
                break;
        }
    }

    /**
     * The path is used as given and is not created until writeFile runs.
     */
    public void setDirectory(String directory) {
        this.directory = new File(directory);
    }

    public void writeFile(String fileName, byte[] data) throws IOException {
        if (readable && writable) {
            FileOutputStream out = null;
            try {
                // mkdirs returns false for a directory that already exists, so isDirectory covers
                // that case. If both fail, the write is skipped with no exception.
                if (directory.mkdirs() || directory.isDirectory()) {
                    File f = new File(directory, fileName);
                    out = new FileOutputStream(f);
                    out.write(data);
                }
            } finally {
                IoUtils.closeQuietly(getClass(), out);
            }
        }
    }

    /**
     * A missing file throws FileNotFoundException to the caller, because there is only a finally
     * block here.
     */
    public String readFile(String fileName) throws IOException {
        String result = null;

        byte[] data = new byte[BUFFER_SIZE];

        // Returns null without opening the file unless the last refreshState saw readable storage.
        if (readable) {

            FileInputStream in = null;
            try {
                File f = new File(directory, fileName);
                in = new FileInputStream(f);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int count;

                while ((count = in.read(data, 0, BUFFER_SIZE)) != -1) {
                    bos.write(data, 0, count);
                }

                // Decoding waits until all chunks are collected, so a UTF-8 character split across
                // a 1024-byte boundary is not corrupted.
                result = new String(bos.toByteArray(), Constants.CHARSET_UTF8);
            } finally {
                IoUtils.closeQuietly(getClass(), in);
            }
        }

        return result;
    }

    /**
     * Ignores the readable and writable flags. Returns false when the file is missing or cannot be
     * deleted.
     */
    public boolean deleteFile(String fileName) {
        File f = new File(directory, fileName);
        return f.delete();
    }
}
