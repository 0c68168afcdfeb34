// Stand-in for the text-recognition SDK's internal event logger, one per model name: logs each run.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.util.Log;

public final class zzln {
    private final String modelName;

    private zzln(String modelName) {
        this.modelName = modelName;
    }

    public static zzln zzb(String modelName) {
        return new zzln(modelName);
    }

    public void zzd(String event, long millis) {
        Log.d("TextRecognition", modelName + ": " + event + " in " + millis + " ms");
    }
}
