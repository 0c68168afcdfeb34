package SelvoFen.internal;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/** Finds the views of a view binding, as butterknife.internal.Utils does. */
public final class ViewFinder {

    private ViewFinder() {
    }

    @NonNull
    public static View findRequiredView(View source, @IdRes int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
