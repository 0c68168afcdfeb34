/*
 * Declares one launch entry point that takes an activity, a supplier of the business-user flag, a
 * supplier of a string map and a Runnable to continue with.
 */
package SelvoFen.mobileaccept3;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;
import java.util.function.Supplier;

public interface MobileAcceptLauncher {

    @CallSuper
    void launch(
            @NotNull AppCompatActivity appCompatActivity,
            @NotNull Supplier<Boolean> isBusinessUserSupplier,
            @NotNull Supplier<Map<String, String>> mapSupplier,
            @NotNull Runnable andThen
    );
}
