/*
 * Holds the details of a canceled or refunded payment as an immutable value with Kotlin data-class
 * members: component accessors, copy with a bit-mask defaults variant, and field-wise equality and
 * hashing. The Factory builds a model from a credit transaction response by parsing its date.
 * produce turns the model into an ordered list of display rows for a Mobile Accept list screen,
 * adding tax and tip rows only when those amounts are not zero. The net amount row is derived by
 * taking tax and tip away from the total.
 */
package SelvoFen.mobileaccept.cancel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.response.MobileAcceptMerchantInfo;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.response.MobileAcceptTransactionCreditResponseData;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

/**
 * Representation of a canceled payment transaction.
 *
 * @param amount        The amount charged.
 * @param date          The transaction date and time.
 * @param memo          Transaction memo.
 * @param merchantInfo  Merchant information.
 * @param paymentMethod How the payment was made.
 */
public final class PaymentCancelModel implements MobileAcceptListData.Producer
{
   /**
    * Shared instance through which callers reach fromCreditResponse without building their own
    * Factory.
    */
   @NotNull
   public static final Factory factory = new Factory( null );
   @NotNull
   public final BigDecimal amount;
   /**
    * The only nullable field; produce requires it to be set, so a model built with a null date
    * cannot be turned into display rows.
    */
   @Nullable
   public final OffsetDateTime date;
   @NotNull
   public final String memo;
   @NotNull
   public final MobileAcceptMerchantInfo merchantInfo;
   @NotNull
   public final String paymentMethod;
   @NotNull
   public final String referenceNumber;
   @NotNull
   public final String refundStatus;
   /**
    * Part of amount rather than an extra charge, since getNetAmount takes it away from amount.
    */
   @NotNull
   public final BigDecimal taxAmount;
   @NotNull
   public final BigDecimal tipAmount;

   /**
    * A representation of a payment cancelation transaction.
    *
    * @param amount        The total amount of the payment.
    * @param date          The date of the refund.
    * @param memo          The memo details of the payment.
    * @param merchantInfo  The information about the merchant involved in the payment.
    * @param paymentMethod The payment method used.
    * @param refundStatus  The current status from server.
    * @param taxAmount     The returned tax amount.
    * @param tipAmount     the returned tip amount.
    */
   public PaymentCancelModel (
         @NotNull BigDecimal amount,
         @Nullable OffsetDateTime date,
         @NotNull String memo,
         @NotNull MobileAcceptMerchantInfo merchantInfo,
         @NotNull String paymentMethod,
         @NotNull String referenceNumber,
         @NotNull String refundStatus,
         @NotNull BigDecimal taxAmount,
         @NotNull BigDecimal tipAmount )
   {
      // Fields are stored as given, with no copying or checks, so the nullability annotations are
      // the only guard against bad input.
      this.amount = amount;
      this.date = date;
      this.memo = memo;
      this.merchantInfo = merchantInfo;
      this.paymentMethod = paymentMethod;
      this.referenceNumber = referenceNumber;
      this.refundStatus = refundStatus;
      this.taxAmount = taxAmount;
      this.tipAmount = tipAmount;
   }

   public PaymentCancelModel ()
   {
      // Every field gets an empty or zero value, but the date gets OffsetDateTime.MIN instead of
      // null, so produce can still run on a default model.
      this( BigDecimal.ZERO, OffsetDateTime.MIN, "", new MobileAcceptMerchantInfo( "", "", "", "", "",
            ""), "", "", "", BigDecimal.ZERO, BigDecimal.ZERO );
   }

   // Each set bit of the mask replaces the matching argument with its default value.
   public /* synthetic */PaymentCancelModel ( BigDecimal amount, OffsetDateTime date, String memo,
         MobileAcceptMerchantInfo merchantInfo, String paymentMethod, String referenceNumber, String refundStatus,
         BigDecimal taxAmount, BigDecimal tipAmount, int i, DefaultConstructorMarker marker )
   {
      // For example, a mask of 3 sets bits 1 and 2, so amount becomes BigDecimal.ZERO and date
      // becomes OffsetDateTime.MIN while the other seven arguments pass through; the merchant
      // default is built fresh for each call, with six empty strings.
      this( ( i & 1 ) != 0 ? BigDecimal.ZERO : amount,
            ( i & 2 ) != 0 ? OffsetDateTime.MIN : date, ( i & 4 ) != 0 ? "" : memo,
            ( i & 8 ) != 0 ? new MobileAcceptMerchantInfo( "", "", "", "", "", "") : merchantInfo, ( i & 16 ) != 0 ? "" : paymentMethod,
            ( i & 32 ) != 0 ? "" : referenceNumber, ( i & 64 ) != 0 ? "" : refundStatus,
            ( i & 128 ) != 0 ? BigDecimal.ZERO : taxAmount, ( i & 256 ) != 0 ? BigDecimal.ZERO : tipAmount );
   }

   @NotNull
   public final BigDecimal getAmountValue ()
   {
      return this.amount;
   }

   @Nullable
   public final OffsetDateTime getDateValue ()
   {
      return this.date;
   }

   @NotNull
   public final String getMemoValue ()
   {
      return this.memo;
   }

   @NotNull
   public final MobileAcceptMerchantInfo getMerchantInfoValue ()
   {
      return this.merchantInfo;
   }

   @NotNull
   public final String getPaymentMethodValue ()
   {
      return this.paymentMethod;
   }

   @NotNull
   public final String getReferenceNumberValue ()
   {
      return this.referenceNumber;
   }

   @NotNull
   public final String getRefundStatusValue ()
   {
      return this.refundStatus;
   }

   @NotNull
   public final BigDecimal getTaxAmountValue ()
   {
      return this.taxAmount;
   }

   @NotNull
   public final BigDecimal getTipAmountValue ()
   {
      return this.tipAmount;
   }

   /**
    * True for any nonzero tax, negative values included; produce uses this to decide whether to
    * add a tax row.
    */
   public final boolean hasTaxAmount ()
   {
      return MobileAcceptApiKt.isNotZero( this.taxAmount );
   }

   public final boolean hasTipAmount ()
   {
      return MobileAcceptApiKt.isNotZero( this.tipAmount );
   }


   /**
    * Get the net amount of the payment.
    */
   @NotNull
   public final BigDecimal getNetAmount ()
   {
      // For example, an amount of 20.00 with tax 2.00 and tip 3.00 gives 15.00; the BigDecimal
      // scale follows subtraction rules, so 20.0 minus 2.00 gives a result with two decimal
      // places.
      return this.amount.subtract( this.taxAmount ).subtract( this.tipAmount );
   }

   /**
    * The nine componentN accessors follow constructor order, which is what Kotlin destructuring
    * relies on, so reordering constructor parameters changes what each component returns.
    */
   @NotNull
   public final BigDecimal component1 ()
   {
      return this.amount;
   }

   @Nullable
   public final OffsetDateTime component2 ()
   {
      return this.date;
   }

   @NotNull
   public final String component3 ()
   {
      return this.memo;
   }

   @NotNull
   public final MobileAcceptMerchantInfo component4 ()
   {
      return this.merchantInfo;
   }

   @NotNull
   public final String component5 ()
   {
      return this.paymentMethod;
   }

   @NotNull
   public final String component6 ()
   {
      return this.referenceNumber;
   }

   @NotNull
   public final String component7 ()
   {
      return this.refundStatus;
   }

   @NotNull
   public final BigDecimal component8 ()
   {
      return this.taxAmount;
   }

   @NotNull
   public final BigDecimal component9 ()
   {
      return this.tipAmount;
   }

   @NotNull
   public final PaymentCancelModel copy (
         @NotNull BigDecimal amount,
         @Nullable OffsetDateTime date,
         @NotNull String memo,
         @NotNull MobileAcceptMerchantInfo merchantInfo,
         @NotNull String paymentMethod,
         @NotNull String referenceNumber,
         @NotNull String refundStatus,
         @NotNull BigDecimal taxAmount,
         @NotNull BigDecimal tipAmount )
   {
      // Always builds a new instance; the receiver's own fields are not used unless the caller
      // passes them in.
      return new PaymentCancelModel( amount, date, memo, merchantInfo, paymentMethod, referenceNumber, refundStatus,
            taxAmount, tipAmount );
   }

   // Each set bit of the mask keeps the matching value of the given model instead of the argument.
   public static /* synthetic */PaymentCancelModel copy$default (
         PaymentCancelModel model,
         BigDecimal amount,
         OffsetDateTime date,
         String memo,
         MobileAcceptMerchantInfo merchantInfo,
         String paymentMethod,
         String referenceNumber,
         String refundStatus,
         BigDecimal taxAmount,
         BigDecimal tipAmount,
         int i,
         Object obj )
   {
      // For example, a mask of 256 keeps the model's tip amount and takes the eight other values
      // from the arguments, so only bit-cleared fields change.
      return model.copy( ( i & 1 ) != 0 ? model.amount : amount, ( i & 2 ) != 0 ? model.date : date, ( i & 4 ) != 0 ? model.memo : memo, ( i & 8 ) != 0 ? model.merchantInfo : merchantInfo, ( i & 16 ) != 0 ? model.paymentMethod : paymentMethod, ( i & 32 ) != 0 ? model.referenceNumber : referenceNumber, ( i & 64 ) != 0 ? model.refundStatus : refundStatus, ( i & 128 ) != 0 ? model.taxAmount : taxAmount, ( i & 256 ) != 0 ? model.tipAmount : tipAmount );
   }

   @Override
   @NotNull
   public String toString ()
   {
      BigDecimal amount = this.amount;
      OffsetDateTime date = this.date;
      String memo = this.memo;
      MobileAcceptMerchantInfo merchantInfo = this.merchantInfo;
      String paymentMethod = this.paymentMethod;
      String referenceNumber = this.referenceNumber;
      String refundStatus = this.refundStatus;
      BigDecimal taxAmount = this.taxAmount;
      BigDecimal tipAmount = this.tipAmount;
      // Prints all nine fields in constructor order, including the merchant information's own
      // string form.
      return "MobileAcceptPaymentCancelModel(amount=" + amount + ", date=" + date + ", memo=" + memo + ", merchantInfo=" + merchantInfo + ", paymentMethod=" + paymentMethod + ", referenceNumber=" + referenceNumber + ", refundStatus=" + refundStatus + ", taxAmount=" + taxAmount + ", tipAmount=" + tipAmount + ")";
   }

   @Override
   public int hashCode ()
   {
      // Combines the nine field hashes with the usual multiply-by-31 chain in constructor order; a
      // null date adds 0, matching the null-tolerant date check in equals.
      return ( ( ( ( ( ( ( ( this.amount.hashCode() * 31 ) + ( this.date == null ? 0 : this.date.hashCode() ) ) * 31 + this.memo.hashCode() ) * 31 + this.merchantInfo.hashCode() ) * 31 + this.paymentMethod.hashCode() ) * 31 + this.referenceNumber.hashCode() ) * 31 + this.refundStatus.hashCode() ) * 31 + this.taxAmount.hashCode() ) * 31 + this.tipAmount.hashCode();
   }

   @Override
   public boolean equals ( @Nullable Object obj )
   {
      if ( this == obj )
      {
         return true;
      }
      // The class is final, so this test accepts only exact PaymentCancelModel instances and keeps
      // equals symmetric.
      if ( !( obj instanceof PaymentCancelModel ) )
      {
         return false;
      }
      PaymentCancelModel mobileAcceptPaymentCancelModel = (PaymentCancelModel) obj;
      // Intrinsics.areEqual is a null-safe equals; for BigDecimal it compares scale too, so
      // amounts of 1.0 and 1.00 make two models unequal.
      if ( !Intrinsics.areEqual( this.amount, mobileAcceptPaymentCancelModel.amount ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.date, mobileAcceptPaymentCancelModel.date ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.memo, mobileAcceptPaymentCancelModel.memo ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.merchantInfo, mobileAcceptPaymentCancelModel.merchantInfo ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.paymentMethod, mobileAcceptPaymentCancelModel.paymentMethod ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.referenceNumber, mobileAcceptPaymentCancelModel.referenceNumber ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.refundStatus, mobileAcceptPaymentCancelModel.refundStatus ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.taxAmount, mobileAcceptPaymentCancelModel.taxAmount ) )
      {
         return false;
      }
      if ( !Intrinsics.areEqual( this.tipAmount, mobileAcceptPaymentCancelModel.tipAmount ) )
      {
         return false;
      }
      return true;
   }

   @NotNull
   public final String getFormattedAddress ()
   {
      // Joins the merchant parts as address, a space, city, a comma, state, a comma, then zip; for
      // example, parts A, C, S and Z give "A C, S, Z".
      return this.merchantInfo.getAddress() + " " + this.merchantInfo.getCity() + ", " + this.merchantInfo.getState()
            + ", " + this.merchantInfo.getZip();
   }


   @Override
   @NotNull
   public List< MobileAcceptListData > produce ()
   {
      // Rows are gathered in a mutable builder and frozen at the end by build.
      List< MobileAcceptListData > list = CollectionsKt.createListBuilder();
      MobileAcceptListData.Text text = new MobileAcceptListData.Text( this.referenceNumber, ResourceIds.string.A2, false);
      MobileAcceptListData.Resource resource =
            new MobileAcceptListData.Resource( ResourceIds.string.d5, ResourceIds.string.E2 );
      OffsetDateTime offsetDateTime = this.date;
      // Fails at once if the date is null, before any row is created, rather than passing null
      // into the date row.
      Intrinsics.checkNotNull( offsetDateTime );
      MobileAcceptListData.Date date = new MobileAcceptListData.Date( offsetDateTime, MobileAcceptListData.DEFAULT_DATE_FORMAT, ResourceIds.string.C2);
      MobileAcceptListData.Amount amount = new MobileAcceptListData.Amount( this.amount, ResourceIds.string.g2, true, false);
      MobileAcceptListData.Amount amount2 =
            new MobileAcceptListData.Amount( getNetAmount(), ResourceIds.string.w2, true, false);
      // The first five rows come in a fixed order: reference number, a resource-only row, date,
      // total amount and net amount.
      List< MobileAcceptListData > list2 = CollectionsKt.listOf( new MobileAcceptListData[] { text, resource, date, amount, amount2 } );
      list.addAll( list2 );
      // Tax and tip rows are optional, so the list has eight, nine or ten rows; for example, tax 0
      // and tip 3 give nine rows.
      if ( hasTaxAmount() )
      {
         list.add( new MobileAcceptListData.Amount( this.taxAmount, ResourceIds.string.x2, true, false) );

      }
      if ( hasTipAmount() )
      {
         list.add( new MobileAcceptListData.Amount( this.tipAmount, ResourceIds.string.y2, true, false) );
      }


      // Payment method, memo and refund status always come last, after any tax and tip rows.
      MobileAcceptListData.Text text2 = new MobileAcceptListData.Text( this.paymentMethod, ResourceIds.string.B2, false);
      MobileAcceptListData.Text text3 = new MobileAcceptListData.Text( this.memo, ResourceIds.string.z2, false);
      MobileAcceptListData.Text text4 = new MobileAcceptListData.Text( this.refundStatus, ResourceIds.string.D2, false);
      List< MobileAcceptListData.Text > list3 = CollectionsKt.listOf( new MobileAcceptListData.Text[] { text2, text3, text4 } );
      list.addAll( list3 );
      // Returns the built list, which callers should treat as read-only.
      return CollectionsKt.build( list );
   }

   /**
    * A factory providing static convenience functions for [PaymentCancelModel].
    */
   public static final class Factory
   {
      public Factory ()
      {
      }

      /**
       * Get a [PaymentCancelModel] from a refund response. This action converts from the credit transaction response
       * model of [MobileAcceptTransactionCreditResponseData] to the [PaymentCancelModel] here.
       */
      @NotNull
      public final PaymentCancelModel fromCreditResponse (
            @NotNull MobileAcceptTransactionCreditResponseData responseData )
      {
         // The response date is turned into text and parsed as an ISO-8601 date-time with an
         // offset; text the parser cannot read makes this throw a DateTimeParseException instead
         // of returning a model.
         return new PaymentCancelModel( responseData.getAmount(),
               OffsetDateTime.parse( String.valueOf( responseData.getDate() ) ), responseData.getMemo(),
               responseData.getMerchantInfo(), responseData.getPaymentMethod(),
               responseData.getReferenceNumber(), responseData.getRefundStatus(),
               responseData.getTaxAmount(), responseData.getTipAmount() );
      }

      /**
       * Extra constructor taking Kotlin's default-argument marker; it ignores the marker and does
       * the same as the no-argument constructor.
       */
      public Factory ( DefaultConstructorMarker marker )
      {
         this();
      }
   }


}
