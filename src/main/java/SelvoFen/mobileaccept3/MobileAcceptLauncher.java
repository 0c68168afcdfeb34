package SelvoFen.mobileaccept3;

import SelvoFen.W.i;
import SelvoFen.gM.NotNull;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Starts Mobile Accept from an activity. launchIfEnabled in MobileAcceptLauncherKt takes the same
 * four arguments.
 */
public interface MobileAcceptLauncher {

    @i
    void launch(
            @NotNull AppCompatActivity appCompatActivity,
            @NotNull Supplier<Boolean> isBusinessUserSupplier,
            @NotNull Supplier<Map<String, String>> mapSupplier,
            @NotNull Runnable andThen
    );
}
