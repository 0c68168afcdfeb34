/*
 * Marker interface with two branches. Bindable's nested ViewBindable and DataBindable expose a
 * typed getBinding. LogSink accepts a tag, an int level and a message supplier.
 */
package SelvoFen.logging2;

import org.jetbrains.annotations.NotNull;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;

public interface Logger2 {

    public interface Bindable extends Logger2 {

        public interface DataBindable<VDB extends ViewDataBinding> extends ViewBindable<VDB>, Bindable {
         @NotNull
         VDB getBinding();
       }

        public interface ViewBindable<VB extends ViewBinding> extends Bindable {
         @NotNull
         VB getBinding();
       }
    }

    public interface LogSink extends Logger2 {
       void logMessage(@NotNull String str, int i, @NotNull Function0<String> function0);
    }
}
