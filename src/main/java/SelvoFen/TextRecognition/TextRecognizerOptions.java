/*
 * Read-only recognizer settings covering an on/off flag, an int mode, an optional executor, a
 * timeout, a language, and model name and path strings. The ModeType annotation marks ints meant
 * to be one of the five MODE constants, and every getter is kept for SDK use.
 */
package SelvoFen.TextRecognition;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

/**
 * Options for the text recognizer.
 */
public interface TextRecognizerOptions {

    int MODE_1 = 1;

    int MODE_2 = 2;

    int MODE_3 = 3;

    int MODE_4 = 4;

    int MODE_5 = 5;

    /**
     * Marks values from MODE_1 to MODE_5.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface ModeType {
    }

    @KeepForSdk
    boolean isEnabled();

    /**
     * The ModeType mark expects one of MODE_1 to MODE_5, which are 1 to 5.
     */
    @ModeType
    @KeepForSdk
    int getMode();

    /**
     * May return null, unlike the string getters below, which are marked non-null.
     */
    @KeepForSdk
    @RecentlyNullable
    Executor getExecutor();

    @KeepForSdk
    int getTimeout();

    @KeepForSdk
    @RecentlyNonNull
    String getLanguage();

    @KeepForSdk
    @RecentlyNonNull
    String getModelName();

    @KeepForSdk
    @RecentlyNonNull
    String getModelPath();

}
