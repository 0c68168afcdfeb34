/*
 * Converter that returns the amount untouched and ignores the tag text once both arguments pass
 * their null checks.
 */
package SelvoFen.amount;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IdentityAmountConverter extends Lambda<MobileAcceptPaymentAmount> implements Function2<MobileAcceptPaymentAmount, String, MobileAcceptPaymentAmount> {
   /**
    * AmountType's fallback constructor uses this singleton, so any constant built that way leaves
    * the amount unchanged.
    */
   public static final SelvoFen.amount.IdentityAmountConverter INSTANCE = new SelvoFen.amount.IdentityAmountConverter();

   public IdentityAmountConverter() {
      super(2);
   }

   @Override
   @NotNull
   public final MobileAcceptPaymentAmount invoke(@NotNull MobileAcceptPaymentAmount amount, @NotNull String it) {
      Intrinsics.checkNotNullParameter(amount, "$this$null");
      Intrinsics.checkNotNullParameter(it, "it");
      // Returns the same instance rather than a copy.
      return amount;
   }
}
