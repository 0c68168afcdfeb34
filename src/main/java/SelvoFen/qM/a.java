package SelvoFen.qM;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/** retrofit2.converter.gson.GsonConverterFactory as the code names it: f = create(), g = create(gson). */
public final class a {
    private a() {
    }

    public static Converter.Factory f() {
        return GsonConverterFactory.create();
    }

    public static Converter.Factory g(@NonNull Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
