// Stand-in for the vendor messaging SDK's internals: keeps a view (the feedback page's title) out of
// the keyboard's focus order, or puts it back.
package SelvoFen.accessibility;

import android.view.View;

public final class KeyboardFocusHelper {

    private KeyboardFocusHelper() {
    }

    public static void disableKeyboardFocus(View view, boolean disable) {
        view.setFocusable(!disable);
    }
}
