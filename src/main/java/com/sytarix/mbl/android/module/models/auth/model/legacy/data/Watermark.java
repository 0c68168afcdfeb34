/*
 * Declares an immutable watermark image made of a base64 string and a media type. Instances are
 * built with non-null checks through create and serialised by the Gson adapter from typeAdapter,
 * which uses image as the JSON key for the base64 string.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import SelvoFen.Helpers.BitmapUtils;
import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Watermark {

    public static Watermark create(@NonNull String base64, @NonNull String mediaType) {
        return new AutoValue_Watermark(base64, mediaType);
    }

    public static TypeAdapter<Watermark> typeAdapter(Gson gson) {
        return new AutoValue_Watermark.GsonTypeAdapter(gson);
    }

    @SerializedName("image")
    public abstract String base64();

    public abstract String mediaType();

    public Bitmap bitmap() {
        return BitmapUtils.toBitmap(base64());
    }

    /**
     * Each call runs bitmap() again, converting the base64 string anew, and wraps the result using
     * the given context's resources.
     */
    public Drawable drawable(@NonNull Context context) {
        return new BitmapDrawable(context.getResources(), bitmap());
    }
}
