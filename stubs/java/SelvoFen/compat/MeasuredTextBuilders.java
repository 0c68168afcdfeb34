package SelvoFen.compat;

import android.graphics.text.MeasuredText;

import androidx.annotation.RequiresApi;

/** Stand-in for the session recorder's measured-text helper (not in the first commit): a builder of the given text. */
public final class MeasuredTextBuilders {

    private MeasuredTextBuilders() {
    }

    @RequiresApi(29)
    public static MeasuredText.Builder newBuilder(char[] text) {
        return new MeasuredText.Builder(text);
    }
}
