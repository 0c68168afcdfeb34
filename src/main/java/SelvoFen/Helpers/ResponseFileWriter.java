/*
 * Contract for saving an OkHttp response body to a file named with a prefix, with a singleton
 * Factory whose create method returns a ByteArrayFileWriter.
 */
package SelvoFen.Helpers;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import java.io.File;

import okhttp3.ResponseBody;

public interface ResponseFileWriter {

    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    @Nullable
    File toFile(@NotNull ResponseBody body, @NotNull String prefix, @NotNull Context context);

    public static final class Factory {
        public static final ResponseFileWriter.Factory INSTANCE = new ResponseFileWriter.Factory();

        @JvmStatic
        @NotNull
        public final ResponseFileWriter create() {
            // Each call builds a new writer, so callers of FileWriters.getFileWriter never share
            // one.
            return new ByteArrayFileWriter();
        }
    }
}
