package SelvoFen.Helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** FileUtility's temp file under the name the response writer calls it by. */
public final class FileUtilityKt {

    private FileUtilityKt() {
    }

    @NonNull
    public static File saveToTempFile(@NonNull InputStream input, @NonNull String prefix, @NonNull Context context)
            throws IOException {
        return FileUtility.saveToTempFile(input, prefix, context);
    }
}
