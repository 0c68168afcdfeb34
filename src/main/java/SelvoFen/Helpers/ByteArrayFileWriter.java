/*
 * Buffers an OkHttp response body fully in memory and then hands it to
 * FileUtilityKt.saveToTempFile as a new byte stream, returning the resulting file. Any exception
 * from reading or saving goes to UndeliverableErrorLogger and becomes a null result, so callers
 * must handle null rather than catch.
 */
package SelvoFen.Helpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class ByteArrayFileWriter implements ResponseFileWriter {

    @NotNull
    public static final String EMPTY = "";
    @NotNull
    public static final ByteArrayFileWriter.Defaults DEFAULTS = new ByteArrayFileWriter.Defaults(null);

    @Override
    @Nullable
    public File toFile(@NotNull ResponseBody body, @NotNull String prefix, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // The whole body is read into memory before any file work starts, so memory use grows
            // with the response size.
            var baos = copyStream(body.byteStream());
            return FileUtilityKt.saveToTempFile(new ByteArrayInputStream(baos.toByteArray()), prefix, context);
        } catch (Exception error) {
            // Errors are logged, not rethrown; returning null is the only failure signal toFile
            // gives its callers.
            UndeliverableErrorLogger.logUndeliverable(error);
            return null;
        }
    }

    public final ByteArrayOutputStream copyStream(InputStream inputStream) throws IOException {
        var baos = new ByteArrayOutputStream();
        // Copies with an 8192-byte buffer until the input stream ends; the input stream is left
        // open here.
        kotlin.io.ByteStreamsKt.copyTo(inputStream, baos, 8192);

        return baos;
    }

    /**
     * Holds no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }
}
