/*
 * Provides static bodies for DialogBuilder defaults. configureAndShow runs the configurator on the
 * builder and returns build(). setShowCustomDisclosure$default fills in an omitted show flag.
 */
package SelvoFen.dialogs;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DialogBuilderDefaults {
  @NotNull
  public static AlertDialogView configureAndShow(DialogBuilder builder, @NotNull kotlin.jvm.functions.Function1 configurator) {
    Intrinsics.checkNotNullParameter(configurator, "configurator");
    configurator.invoke(builder);
    return builder.build();
  }
  
  public static DialogBuilder setShowCustomDisclosure$default(DialogBuilder builder, boolean show, int mask, Object marker) {
    String message = "Super calls with default arguments not supported in this target, function: configureShowCustomDisclosureView";
    if (marker != null)
      throw new UnsupportedOperationException(message);
    // Bit 1 of mask marks show as omitted, so it becomes false. A non-null marker throws before
    // this.
    if ((mask & 0x1) != 0)
      show = false; 
    return builder.setShowCustomDisclosure(show);
  }
}
