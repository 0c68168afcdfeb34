/*
 * Public string constants for the model, labels and manifest file names plus a task name, kept in
 * one place so all users refer to identical values.
 */
package SelvoFen.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/** Model file names and related constants. */
@KeepForSdk
public class ModelFileNames {
    @RecentlyNonNull @KeepForSdk public static final String MODEL_FILE = "model.tflite";
    @RecentlyNonNull @KeepForSdk public static final String LABELS_FILE = "labels.txt";
    @RecentlyNonNull @KeepForSdk public static final String MANIFEST_FILE = "manifest.json";
    @RecentlyNonNull @KeepForSdk public static final String TASK_NAME = "IMAGE_LABELING";
}
