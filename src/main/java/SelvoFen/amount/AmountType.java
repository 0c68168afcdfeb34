/*
 * Maps each supported amount tag to a function that writes one tag's text into a copy of a
 * MobileAcceptPaymentAmount. Each constant pairs a converter singleton with an XML name built from
 * the constant's own name. The Companion extends XmlTag, typed on this enum and on the amount
 * class.
 */
package SelvoFen.amount;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AmountType implements SelvoFen.xmltag.XmlTag.XmlNamed<AmountType>, SelvoFen.xmltag.XmlTag.ResultConverter<MobileAcceptPaymentAmount> {
   /**
    * Constant order fixes the ordinals and the order of getEntries. The converters' copy masks
    * show that each of the eight constants updates a different field of the amount.
    */
   CC_CUM_CREDIT_ISSUED(SelvoFen.amount.CcCumCreditIssuedConverter.INSTANCE),
   CC_AMT(SelvoFen.amount.CcAmtConverter.INSTANCE),
   CC_REVERSE_AMT(SelvoFen.amount.CcReverseAmtConverter.INSTANCE),
   AUTHORIZED_AMOUNT(SelvoFen.amount.AuthorizedAmountConverter.INSTANCE),
   CC_REVERSE_REQUEST_AMOUNT(SelvoFen.amount.CcReverseRequestAmtConverter.INSTANCE),
   REQUESTED_AMOUNT(SelvoFen.amount.RequestedAmountConverter.INSTANCE),
   TAX_AMOUNT(SelvoFen.amount.TaxAmountConverter.INSTANCE),
   INCLUDED_TIP_AMT(SelvoFen.amount.TipAmountConverter.INSTANCE);

   @NotNull
   private final Function2<MobileAcceptPaymentAmount, String, MobileAcceptPaymentAmount> convert;
   @NotNull
   private final String xmlName;
   private static final EnumEntries<SelvoFen.amount.AmountType> ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final SelvoFen.amount.AmountType.Companion Companion = new SelvoFen.amount.AmountType.Companion((DefaultConstructorMarker)null);

   private AmountType(Function2<? super MobileAcceptPaymentAmount, ? super String, MobileAcceptPaymentAmount> convert) {
      this.convert = (Function2<MobileAcceptPaymentAmount, String, MobileAcceptPaymentAmount>)convert;
      // Underscores are removed but case is kept, so CC_CUM_CREDIT_ISSUED gets the name
      // CCCUMCREDITISSUED and INCLUDED_TIP_AMT gets INCLUDEDTIPAMT.
      this.xmlName = StringsKt.replace(this.name(), "_", "", false);
   }

   // Falls back to the identity converter when no converter is given.
   private AmountType(Function2 convert, int mask, DefaultConstructorMarker marker) {
      // Only the lowest mask bit matters here: mask 1 or 3 ignores convert and takes the fallback,
      // while mask 0 or 2 keeps convert.
      this((mask & 1) != 0 ? SelvoFen.amount.IdentityAmountConverter.INSTANCE : convert);
   }

   @NotNull
   public static EnumEntries<SelvoFen.amount.AmountType> getEntries() {
      return ENTRIES;
   }

   @Override
   @NotNull
   public Function2<MobileAcceptPaymentAmount, String, MobileAcceptPaymentAmount> getConvert() {
      return this.convert;
   }

   @Override
   @NotNull
   public String getXmlName() {
      return this.xmlName;
   }

   public static final class Companion extends SelvoFen.xmltag.XmlTag<SelvoFen.amount.AmountType, MobileAcceptPaymentAmount> {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
