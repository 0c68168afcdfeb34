package SelvoFen.p6;

import android.view.View;

import androidx.annotation.IdRes;

import butterknife.internal.Utils;

import java.util.List;

/** butterknife.internal.Utils with the short names the generated *_ViewBinding classes call. */
public final class g {
    private g() {
    }

    public static <T> T c(View view, @IdRes int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View e(View source, @IdRes int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T f(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    @SafeVarargs
    public static <T> List<T> j(T... views) {
        return Utils.listFilteringNull(views);
    }
}
