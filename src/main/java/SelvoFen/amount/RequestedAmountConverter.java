/*
 * Writes a tag's text into the requested-amount field of a copy of the given amount and keeps the
 * other seven fields.
 */
package SelvoFen.amount;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

import java.math.BigDecimal;

public final class RequestedAmountConverter extends Lambda<MobileAcceptPaymentAmount> implements Function2<MobileAcceptPaymentAmount, String, MobileAcceptPaymentAmount> {
   /**
    * Holds no state, so AmountType.REQUESTED_AMOUNT uses this one shared instance.
    */
   public static final SelvoFen.amount.RequestedAmountConverter INSTANCE = new SelvoFen.amount.RequestedAmountConverter();

   public RequestedAmountConverter() {
      super(2);
   }

   @Override
   @NotNull
   public final MobileAcceptPaymentAmount invoke(@NotNull MobileAcceptPaymentAmount amount, @NotNull String it) {
      Intrinsics.checkNotNullParameter(amount, "$this$null");
      Intrinsics.checkNotNullParameter(it, "it");
      // The text is parsed as both a float and a BigDecimal for withValue. Mask 251 is 11111011 in
      // binary: each set bit keeps that field of amount, so only the third argument is applied.
      return MobileAcceptPaymentAmount.copy$default(amount, null, null, amount.getRequestedAmount().withValue(it, ((Number)XmlValueType.FloatParser.INSTANCE.convert(it)).floatValue(), (BigDecimal)XmlValueType.DecimalParser.INSTANCE.convert(it)), null, null, null, null, null, 251, null);
   }
}
