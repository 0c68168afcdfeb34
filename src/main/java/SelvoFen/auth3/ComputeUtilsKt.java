/*
 * Lazy fallbacks: orCompute calls the block only when the value is null, and both computeIf
 * methods call it only when the flag is false, returning null otherwise.
 */
package SelvoFen.auth3;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComputeUtilsKt {
  public static final <T> T orCompute(@Nullable T v, @NotNull Function0<? extends T> block) {
    return (T)((v != null) ? v : block.invoke());
  }

  @Nullable
  public static final <T> T computeIfFalse(@NotNull Function0<? extends T> block, boolean b) {
    return !b ? block.invoke() : null;
  }

  @Nullable
  public static final <T> T computeIfNotTrue(boolean b, @NotNull Function0<? extends T> block) {
    return !b ? block.invoke() : null;
  }
}
