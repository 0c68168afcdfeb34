/*
 * Abstract plugin base that holds one nullable Android Context, which starts as null and changes
 * only through setContext, which also accepts null.
 */
package SelvoFen.Plugins;

import org.jetbrains.annotations.Nullable;

import android.content.Context;

public abstract class ContextAwarePlugin implements Plugin {
    @Nullable
    private Context context;

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }
}
