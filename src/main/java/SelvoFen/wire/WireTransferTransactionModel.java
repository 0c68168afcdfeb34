/*
 * Holds the display text of one wire transfer and builds it from one of two sources: a submitted
 * transfer's detail response, or the repository model filled in while a transfer is entered. The
 * companion's fromDetail and fromModel read the source once, pass each amount, fee, name and bank
 * value through a small formatter, and hand the results to the mask constructor, which fills the
 * fields they leave out with defaults. Every field is final. The bit-mask copy path gives new
 * instances that differ in one field, for example after a status change. Equality, hashing and
 * toString cover all 22 fields in constructor order.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.LocaleUtils;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.wiretransfer.WireTransferStatus;
import SelvoFen.wiretransfer.WireTransferType;

import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Purpose;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * Formatted display data of a single wire transfer.
 */
public final class WireTransferTransactionModel
{
    /**
     * The one shared companion instance, through which the factories and formatters are reached.
     * It is built with a null marker, and its marker constructor just delegates to the no-argument
     * one.
     */
    @NotNull
    public static final Companion Companion = new Companion( null );
    /**
     * Numeric date text made by formatRequestDate when the model comes from fromDetail. It is null
     * when the model comes from fromModel, whose mask 815107 includes bit 1.
     */
    @Nullable
    public final String dateRequested;
    /**
     * Time text from formatRequestTime, with its AM/PM markers already rewritten. Like the date,
     * it is null for models from fromModel (mask bit 2).
     */
    @Nullable
    public final String timeRequested;
    /**
     * fromDetail copies this from the response. fromModel sets International for every
     * non-domestic transfer, PGT transfers included. The detail formatters in the companion switch
     * on this value to choose USD or local formatting.
     */
    @NotNull
    public final WireTransferType transferType;
    /**
     * fromDetail always passes an empty string here. fromModel uses the selected account's display
     * name, or an empty string when there is none. withFromAccount is the way to replace it on an
     * existing model.
     */
    @NotNull
    public final String fromAccount;
    /**
     * Never null: both factories turn a missing payee or recipient name into an empty string
     * before construction.
     */
    @NotNull
    public final String recipientName;
    /**
     * Bank name and account text joined by ModelViewUtil.formatBankNameWithAccount. Each factory
     * fails with an exception before construction if that call gives null.
     */
    @NotNull
    public final String recipientAccount;
    /**
     * The only amount field that may be null. fromDetail leaves it null for an international
     * transfer whose recipient amount or recipient currency is missing.
     */
    @Nullable
    public final String transferAmount;
    /**
     * Both factories leave this empty for domestic transfers. For international ones it shows the
     * other side of the currency conversion from transferAmount (see formatInputAmount and
     * formatDisplayAmount).
     */
    @NotNull
    public final String sentAmount;
    /**
     * Formatted fee. A domestic fee is passed raw to ModelViewUtil.formatCurrency, while an
     * international fee is formatted in US dollars.
     */
    @NotNull
    public final String transferFee;
    /**
     * Formatted sum of amount and fee. It is recomputed here from the source, never from the
     * formatted strings.
     */
    @NotNull
    public final String totalAmount;
    /**
     * fromDetail copies the response status, fromModel always starts with
     * WireTransferStatus.Canceling, and withStatus swaps it.
     */
    @NotNull
    public final WireTransferStatus status;
    /**
     * Empty string when the detail response has no confirmation number. In fromModel it is the
     * caller-supplied argument.
     */
    @NotNull
    public final String confirmationNumber;
    /**
     * Both factories end with Boolean.TRUE here, because their masks set bit 4096 whatever
     * argument they pass. Only a direct call to the full constructor or to copy can store false or
     * null.
     */
    @Nullable
    public final Boolean showConfirmationNumberToolTip;
    /**
     * Only fromDetail fills this from the response. fromModel's mask sets bit 8192, so it is null
     * there.
     */
    @Nullable
    public final String pncTrackingNumber;
    /**
     * Filled only by fromDetail. fromModel's mask bit 16384 makes it null.
     */
    @Nullable
    public final String btsConfirmationNumber;
    @Nullable
    public final String memo;
    @Nullable
    public final String purpose;
    @Nullable
    public final String otherPurpose;
    /**
     * Filled only by fromDetail. It is null from fromModel through mask bit 262144.
     */
    @Nullable
    public final String requestSource;
    /**
     * Filled only by fromDetail. It is null from fromModel through mask bit 524288.
     */
    @Nullable
    public final String fedWireReferenceNumber;
    /**
     * fromModel reads the flag from the selected account and uses false when no account is
     * selected.
     */
    public final boolean isWealthAccount;
    /**
     * Currency code text: fromDetail uses the response's wire transfer currency, fromModel uses
     * the code of the international info's selected Currency. It is null when either source is
     * missing.
     */
    @Nullable
    public final String selectedCurrency;

    /**
     * The full constructor: it stores every argument as given and runs no formatting. The nine
     * reference parameters marked not-null are checked, while nullable ones and the boolean are
     * stored unchecked.
     */
    public WireTransferTransactionModel( @Nullable final String dateRequested,
                                         @Nullable final String timeRequested,
                                         @NotNull final WireTransferType transferType,
                                         @NotNull final String fromAccount,
                                         @NotNull final String recipientName,
                                         @NotNull final String recipientAccount,
                                         @Nullable final String transferAmount,
                                         @NotNull final String sentAmount,
                                         @NotNull final String transferFee,
                                         @NotNull final String totalAmount,
                                         @NotNull final WireTransferStatus status,
                                         @NotNull final String confirmationNumber,
                                         @Nullable final Boolean showConfirmationNumberToolTip,
                                         @Nullable final String pncTrackingNumber,
                                         @Nullable final String btsConfirmationNumber,
                                         @Nullable final String memo,
                                         @Nullable final String purpose,
                                         @Nullable final String otherPurpose,
                                         @Nullable final String requestSource,
                                         @Nullable final String fedWireReferenceNumber,
                                         final boolean isWealthAccount,
                                         @Nullable final String selectedCurrency )
    {
        // The checks run before any field is assigned, so a null non-null argument throws an
        // exception naming that parameter and no instance is created.
        Intrinsics.checkNotNullParameter( transferType, "transferType" );
        Intrinsics.checkNotNullParameter( fromAccount, "fromAccount" );
        Intrinsics.checkNotNullParameter( recipientName, "recipientName" );
        Intrinsics.checkNotNullParameter( recipientAccount, "recipientAccount" );
        Intrinsics.checkNotNullParameter( sentAmount, "sentAmount" );
        Intrinsics.checkNotNullParameter( transferFee, "transferFee" );
        Intrinsics.checkNotNullParameter( totalAmount, "totalAmount" );
        Intrinsics.checkNotNullParameter( status, "status" );
        Intrinsics.checkNotNullParameter( confirmationNumber, "confirmationNumber" );
        this.dateRequested = ( dateRequested );
        this.timeRequested = ( timeRequested );
        this.transferType = ( transferType );
        this.fromAccount = ( fromAccount );
        this.recipientName = ( recipientName );
        this.recipientAccount = ( recipientAccount );
        this.transferAmount = ( transferAmount );
        this.sentAmount = ( sentAmount );
        this.transferFee = ( transferFee );
        this.totalAmount = ( totalAmount );
        this.status = ( status );
        this.confirmationNumber = ( confirmationNumber );
        this.showConfirmationNumberToolTip = ( showConfirmationNumberToolTip );
        this.pncTrackingNumber = ( pncTrackingNumber );
        this.btsConfirmationNumber = ( btsConfirmationNumber );
        this.memo = ( memo );
        this.purpose = ( purpose );
        this.otherPurpose = ( otherPurpose );
        this.requestSource = ( requestSource );
        this.fedWireReferenceNumber = ( fedWireReferenceNumber );
        this.isWealthAccount = ( isWealthAccount );
        this.selectedCurrency = ( selectedCurrency );
    }

    // Each bit set in mask replaces the matching argument by its default value.
    public WireTransferTransactionModel( String dateRequested, String timeRequested, WireTransferType transferType, String fromAccount, String recipientName, String recipientAccount, String transferAmount, String sentAmount, String transferFee, String totalAmount, WireTransferStatus status, String confirmationNumber, Boolean showConfirmationNumberToolTip, String pncTrackingNumber, String btsConfirmationNumber, String memo, String purpose, String otherPurpose, String requestSource, String fedWireReferenceNumber, boolean isWealthAccount, String selectedCurrency, int mask, DefaultConstructorMarker defaultConstructorMarker )
    {
        // Only ten bits carry defaults: 1, 2, 128, 4096, 8192, 16384, 131072, 262144, 524288 and
        // 2097152. Each gives null except 128, which gives an empty sentAmount, and 4096, which
        // gives a TRUE tooltip flag. Any other bit is ignored and its argument passes through, so
        // the non-null arguments must be real values even when their bit is set. Example:
        // fromDetail's 135168 is 131072 + 4096, which gives otherPurpose null and the tooltip flag
        // TRUE.
        this( ( mask & 1 ) != 0 ? null : dateRequested, ( mask & 2 ) != 0 ? null : timeRequested, transferType, fromAccount, recipientName, recipientAccount, transferAmount, ( mask & 128 ) != 0 ? "" : sentAmount, transferFee, totalAmount, status, confirmationNumber, ( mask & 4096 ) != 0 ? Boolean.TRUE : showConfirmationNumberToolTip, ( mask & 8192 ) != 0 ? null : pncTrackingNumber, ( mask & 16384 ) != 0 ? null : btsConfirmationNumber, memo, purpose, ( mask & 131072 ) != 0 ? null : otherPurpose, ( mask & 262144 ) != 0 ? null : requestSource, ( mask & 524288 ) != 0 ? null : fedWireReferenceNumber, isWealthAccount, ( mask & 2097152 ) != 0 ? null : selectedCurrency );
    }

    // Each bit set in mask keeps the value of the given model instead of the matching argument.
    public static WireTransferTransactionModel copy$default( WireTransferTransactionModel model, String dateRequested, String timeRequested, WireTransferType transferType, String fromAccount, String recipientName, String recipientAccount, String transferAmount, String sentAmount, String transferFee, String totalAmount, WireTransferStatus status, String confirmationNumber, Boolean showConfirmationNumberToolTip, String pncTrackingNumber, String btsConfirmationNumber, String memo, String purpose, String otherPurpose, String requestSource, String fedWireReferenceNumber, boolean isWealthAccount, String selectedCurrency, int mask, Object ignored )
    {
        // Field number i in constructor order, counting from 0, owns bit 1 << i, so the 22 bits
        // run from 1 to 2097152 and 4194303 sets all of them. The chosen values then go through
        // copy, which repeats the not-null checks, so a cleared bit with a null non-null argument
        // throws.
        return model.copy( ( mask & 1 ) != 0 ? model.dateRequested : dateRequested, ( mask & 2 ) != 0 ? model.timeRequested : timeRequested, ( mask & 4 ) != 0 ? model.transferType : transferType, ( mask & 8 ) != 0 ? model.fromAccount : fromAccount, ( mask & 16 ) != 0 ? model.recipientName : recipientName, ( mask & 32 ) != 0 ? model.recipientAccount : recipientAccount, ( mask & 64 ) != 0 ? model.transferAmount : transferAmount, ( mask & 128 ) != 0 ? model.sentAmount : sentAmount, ( mask & 256 ) != 0 ? model.transferFee : transferFee, ( mask & 512 ) != 0 ? model.totalAmount : totalAmount, ( mask & 1024 ) != 0 ? model.status : status, ( mask & 2048 ) != 0 ? model.confirmationNumber : confirmationNumber, ( mask & 4096 ) != 0 ? model.showConfirmationNumberToolTip : showConfirmationNumberToolTip, ( mask & 8192 ) != 0 ? model.pncTrackingNumber : pncTrackingNumber, ( mask & 16384 ) != 0 ? model.btsConfirmationNumber : btsConfirmationNumber, ( mask & 32768 ) != 0 ? model.memo : memo, ( mask & 65536 ) != 0 ? model.purpose : purpose, ( mask & 131072 ) != 0 ? model.otherPurpose : otherPurpose, ( mask & 262144 ) != 0 ? model.requestSource : requestSource, ( mask & 524288 ) != 0 ? model.fedWireReferenceNumber : fedWireReferenceNumber, ( mask & 1048576 ) != 0 ? model.isWealthAccount : isWealthAccount, ( mask & 2097152 ) != 0 ? model.selectedCurrency : selectedCurrency );
    }

    /** This model with another status, every other field kept (the Kotlin pages' copy(status = ...)). */
    public final WireTransferTransactionModel withStatus( WireTransferStatus status )
    {
        // 4194303 - 1024 clears only bit 10, the status position. So status is the one argument
        // taken, and the nulls and false passed for the other positions are replaced by this
        // model's values. A null status would fail in copy's check.
        return copy$default( this, null, null, null, null, null, null, null, null, null, null, status, null, null, null, null, null, null, null, null, null, false, null, 4194303 - 1024, null );
    }

    /** This model with another from-account text, every other field kept (copy(fromAccount = ...)). */
    public final WireTransferTransactionModel withFromAccount( String fromAccount )
    {
        // 4194303 - 8 clears only bit 3, the fromAccount position, so every other field comes from
        // this model. A null argument fails copy's not-null check.
        return copy$default( this, null, null, null, fromAccount, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 4194303 - 8, null );
    }

    /**
     * component1 to component22 return the fields in constructor order, for Kotlin destructuring.
     * They appear here sorted by name as text, so component10 comes before component2.
     */
    @Nullable
    public final String component1()
    {
        return this.dateRequested;
    }

    @NotNull
    public final String component10()
    {
        return this.totalAmount;
    }

    @NotNull
    public final WireTransferStatus component11()
    {
        return this.status;
    }

    @NotNull
    public final String component12()
    {
        return this.confirmationNumber;
    }

    @Nullable
    public final Boolean component13()
    {
        return this.showConfirmationNumberToolTip;
    }

    @Nullable
    public final String component14()
    {
        return this.pncTrackingNumber;
    }

    @Nullable
    public final String component15()
    {
        return this.btsConfirmationNumber;
    }

    @Nullable
    public final String component16()
    {
        return this.memo;
    }

    @Nullable
    public final String component17()
    {
        return this.purpose;
    }

    @Nullable
    public final String component18()
    {
        return this.otherPurpose;
    }

    @Nullable
    public final String component19()
    {
        return this.requestSource;
    }

    @Nullable
    public final String component2()
    {
        return this.timeRequested;
    }

    @Nullable
    public final String component20()
    {
        return this.fedWireReferenceNumber;
    }

    public final boolean component21()
    {
        return this.isWealthAccount;
    }

    @Nullable
    public final String component22()
    {
        return this.selectedCurrency;
    }

    @NotNull
    public final WireTransferType component3()
    {
        return this.transferType;
    }

    @NotNull
    public final String component4()
    {
        return this.fromAccount;
    }

    @NotNull
    public final String component5()
    {
        return this.recipientName;
    }

    @NotNull
    public final String component6()
    {
        return this.recipientAccount;
    }

    @Nullable
    public final String component7()
    {
        return this.transferAmount;
    }

    @NotNull
    public final String component8()
    {
        return this.sentAmount;
    }

    @NotNull
    public final String component9()
    {
        return this.transferFee;
    }

    /**
     * Makes a new instance from exactly the given values and leaves this one unchanged. Callers
     * wanting to change a single field go through copy$default or the with... helpers.
     */
    @NotNull
    public final WireTransferTransactionModel copy( @Nullable final String dateRequested,
                                                    @Nullable final String timeRequested,
                                                    @NotNull final WireTransferType transferType,
                                                    @NotNull final String fromAccount,
                                                    @NotNull final String recipientName,
                                                    @NotNull final String recipientAccount,
                                                    @Nullable final String transferAmount,
                                                    @NotNull final String sentAmount,
                                                    @NotNull final String transferFee,
                                                    @NotNull final String totalAmount,
                                                    @NotNull final WireTransferStatus status,
                                                    @NotNull final String confirmationNumber,
                                                    @Nullable final Boolean showConfirmationNumberToolTip,
                                                    @Nullable final String pncTrackingNumber,
                                                    @Nullable final String btsConfirmationNumber,
                                                    @Nullable final String memo,
                                                    @Nullable final String purpose,
                                                    @Nullable final String otherPurpose,
                                                    @Nullable final String requestSource,
                                                    @Nullable final String fedWireReferenceNumber,
                                                    final boolean isWealthAccount,
                                                    @Nullable final String selectedCurrency )
    {
        // These repeat the constructor's checks, so a null is reported with copy's parameter name
        // before construction starts.
        Intrinsics.checkNotNullParameter( transferType, "transferType" );
        Intrinsics.checkNotNullParameter( fromAccount, "fromAccount" );
        Intrinsics.checkNotNullParameter( recipientName, "recipientName" );
        Intrinsics.checkNotNullParameter( recipientAccount, "recipientAccount" );
        Intrinsics.checkNotNullParameter( sentAmount, "sentAmount" );
        Intrinsics.checkNotNullParameter( transferFee, "transferFee" );
        Intrinsics.checkNotNullParameter( totalAmount, "totalAmount" );
        Intrinsics.checkNotNullParameter( status, "status" );
        Intrinsics.checkNotNullParameter( confirmationNumber, "confirmationNumber" );
        return new WireTransferTransactionModel( dateRequested, timeRequested, transferType, fromAccount, recipientName, recipientAccount, transferAmount, sentAmount, transferFee, totalAmount, status, confirmationNumber, showConfirmationNumberToolTip, pncTrackingNumber, btsConfirmationNumber, memo, purpose, otherPurpose, requestSource, fedWireReferenceNumber, isWealthAccount, selectedCurrency );
    }

    /**
     * Two models are equal only when all 22 fields match. Strings and the Boolean are compared
     * null-safely with Intrinsics.areEqual, enums and the boolean with ==.
     */
    @Override
    public boolean equals( @Nullable final Object other )
    {
        if( this == other )
        {
            return true;
        }
        // Also handles null, since instanceof is false for null, so equals(null) returns false.
        if( !( other instanceof WireTransferTransactionModel ) )
        {
            return false;
        }
        final WireTransferTransactionModel wireTransferTransactionModel = ( WireTransferTransactionModel ) other;

        if( !Intrinsics.areEqual( dateRequested, wireTransferTransactionModel.dateRequested ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( timeRequested, wireTransferTransactionModel.timeRequested ) )
        {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough here and for status.
        if( transferType != wireTransferTransactionModel.transferType )
        {
            return false;
        }
        if( !Intrinsics.areEqual( fromAccount, wireTransferTransactionModel.fromAccount ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( recipientName, wireTransferTransactionModel.recipientName ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( recipientAccount, wireTransferTransactionModel.recipientAccount ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( transferAmount, wireTransferTransactionModel.transferAmount ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( sentAmount, wireTransferTransactionModel.sentAmount ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( transferFee, wireTransferTransactionModel.transferFee ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( totalAmount, wireTransferTransactionModel.totalAmount ) )
        {
            return false;
        }
        if( status != wireTransferTransactionModel.status )
        {
            return false;
        }
        if( !Intrinsics.areEqual( confirmationNumber, wireTransferTransactionModel.confirmationNumber ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( showConfirmationNumberToolTip, wireTransferTransactionModel.showConfirmationNumberToolTip ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( pncTrackingNumber, wireTransferTransactionModel.pncTrackingNumber ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( btsConfirmationNumber, wireTransferTransactionModel.btsConfirmationNumber ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( memo, wireTransferTransactionModel.memo ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( purpose, wireTransferTransactionModel.purpose ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( otherPurpose, wireTransferTransactionModel.otherPurpose ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( requestSource, wireTransferTransactionModel.requestSource ) )
        {
            return false;
        }
        if( !Intrinsics.areEqual( fedWireReferenceNumber, wireTransferTransactionModel.fedWireReferenceNumber ) )
        {
            return false;
        }
        if( isWealthAccount != wireTransferTransactionModel.isWealthAccount )
        {
            return false;
        }
        if( !Intrinsics.areEqual( selectedCurrency, wireTransferTransactionModel.selectedCurrency ) )
        {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getDateRequested()
    {
        return dateRequested;
    }

    @Nullable
    public final String getTimeRequested()
    {
        return timeRequested;
    }

    @NotNull
    public final WireTransferType getTransferType()
    {
        return transferType;
    }

    @NotNull
    public final String getFromAccount()
    {
        return fromAccount;
    }

    @NotNull
    public final String getRecipientName()
    {
        return recipientName;
    }

    @NotNull
    public final String getRecipientAccount()
    {
        return recipientAccount;
    }

    @Nullable
    public final String getTransferAmount()
    {
        return transferAmount;
    }

    @NotNull
    public final String getSentAmount()
    {
        return sentAmount;
    }

    @NotNull
    public final String getTransferFee()
    {
        return transferFee;
    }

    @NotNull
    public final String getTotalAmount()
    {
        return totalAmount;
    }

    @NotNull
    public final WireTransferStatus getStatus()
    {
        return status;
    }

    @NotNull
    public final String getConfirmationNumber()
    {
        return confirmationNumber;
    }

    @Nullable
    public final Boolean getShowConfirmationNumberToolTip()
    {
        return showConfirmationNumberToolTip;
    }

    @Nullable
    public final String getPncTrackingNumber()
    {
        return pncTrackingNumber;
    }

    @Nullable
    public final String getBtsConfirmationNumber()
    {
        return btsConfirmationNumber;
    }

    @Nullable
    public final String getMemo()
    {
        return memo;
    }

    @Nullable
    public final String getPurpose()
    {
        return purpose;
    }

    @Nullable
    public final String getOtherPurpose()
    {
        return otherPurpose;
    }

    @Nullable
    public final String getRequestSource()
    {
        return requestSource;
    }

    @Nullable
    public final String getFedWireReferenceNumber()
    {
        return fedWireReferenceNumber;
    }

    public final boolean isWealthAccount()
    {
        return isWealthAccount;
    }

    @Nullable
    public final String getSelectedCurrency()
    {
        return selectedCurrency;
    }

    /**
     * Folds every field in constructor order into the usual 31-multiplier chain, matching the
     * fields equals compares. Each nullable field is replaced by 0 or an empty string before its
     * hash is taken, so no null is ever dereferenced.
     */
    @Override
    public int hashCode()
    {
        String str = dateRequested;
        int i = 0;
        // dateRequested, timeRequested, the tooltip Boolean and selectedCurrency use 0 when null.
        // Most other nullable strings are hashed as an empty string, as the branches below show.
        int hashCode = ( str == null ? 0 : str.hashCode() ) * 31;
        String str2 = timeRequested;
        // The non-null fields transferType, fromAccount and recipientName are hashed directly; the
        // constructor's checks guarantee they are set.
        int hashCode2 = ( ( ( ( ( ( hashCode + ( str2 == null ? 0 : str2.hashCode() ) ) * 31 ) + transferType.hashCode() ) * 31 ) + fromAccount.hashCode() ) * 31 ) + recipientName.hashCode();
        String str4 = transferAmount;
        int hashCode3 = ( ( ( ( ( ( ( hashCode2 * 31 ) + recipientAccount.hashCode() ) * 31 ) + ( str4 == null ? "" : str4 ).hashCode() ) * 31 ) + sentAmount.hashCode() ) * 31 ) + transferFee.hashCode();
        int hashCode4 = ( ( ( ( ( hashCode3 * 31 ) + totalAmount.hashCode() ) * 31 ) + status.hashCode() ) * 31 ) + confirmationNumber.hashCode();
        Boolean bool = showConfirmationNumberToolTip;
        int hashCode5 = ( ( hashCode4 * 31 ) + ( bool == null ? 0 : bool.hashCode() ) ) * 31;
        String str5 = pncTrackingNumber;
        if( str5 == null )
        {
            str5 = "";
        }
        int hashCode6 = ( hashCode5 + str5.hashCode() ) * 31;
        String str6 = btsConfirmationNumber;
        if( str6 == null )
        {
            str6 = "";
        }
        int hashCode7 = ( hashCode6 + str6.hashCode() ) * 31;
        String str7 = memo;
        if( str7 == null )
        {
            str7 = "";
        }
        int hashCode8 = ( hashCode7 + str7.hashCode() ) * 31;
        String str8 = purpose;
        if( str8 == null )
        {
            str8 = "";
        }
        int hashCode9 = ( hashCode8 + str8.hashCode() ) * 31;
        String str9 = otherPurpose;
        if( str9 == null )
        {
            str9 = "";
        }
        int hashCode10 = ( hashCode9 + str9.hashCode() ) * 31;
        String str10 = requestSource;
        if( str10 == null )
        {
            str10 = "";
        }
        int hashCode11 = ( hashCode10 + str10.hashCode() ) * 31;
        String str11 = fedWireReferenceNumber;
        if( str11 == null )
        {
            str11 = "";
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two models that differ only
        // in isWealthAccount hash differently.
        int hashCode12 = ( ( hashCode11 + str11.hashCode() ) * 31 ) + Boolean.hashCode( isWealthAccount );
        String str12 = selectedCurrency;
        // i stays 0 when selectedCurrency is null. This is the last field in the chain, so it is
        // added without a further multiply.
        if( str12 != null )
        {
            i = str12.hashCode();
        }
        return ( hashCode12 * 31 ) + i;
    }

    @Override
    @NotNull
    public String toString()
    {
        // Lists all 22 fields as name=value in constructor order. Null fields print as the text
        // null, and enums print through their own toString.
        return "WireTransferTransactionModel(dateRequested=" + dateRequested + ", timeRequested=" + timeRequested + ", transferType=" + transferType + ", fromAccount=" + fromAccount + ", recipientName=" + recipientName + ", recipientAccount=" + recipientAccount + ", transferAmount=" + transferAmount + ", sentAmount=" + sentAmount + ", transferFee=" + transferFee + ", totalAmount=" + totalAmount + ", status=" + status + ", confirmationNumber=" + confirmationNumber + ", showConfirmationNumberToolTip=" + showConfirmationNumberToolTip + ", pncTrackingNumber=" + pncTrackingNumber + ", btsConfirmationNumber=" + btsConfirmationNumber + ", memo=" + memo + ", purpose=" + purpose + ", otherPurpose=" + otherPurpose + ", requestSource=" + requestSource + ", fedWireReferenceNumber=" + fedWireReferenceNumber + ", isWealthAccount=" + isWealthAccount + ", selectedCurrency=" + selectedCurrency + ")";
    }

    /** The model of a transfer detail response (the companion's fromDetail), as the Kotlin pages call it. */
    @NotNull
    public static WireTransferTransactionModel fromDetailResponse( @NotNull final WireTransferDetailResponse wireTransferDetailResponse )
    {
        // Static shortcut to Companion.fromDetail, so callers need not go through the Companion
        // field. It fails the same way when the response lacks a submission time.
        return Companion.fromDetail( wireTransferDetailResponse );
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        /**
         * The marker is ignored; this constructor exists only so the static Companion field can be
         * created with a null argument.
         */
        public Companion( DefaultConstructorMarker defaultConstructorMarker )
        {
            this();
        }

        /**
         * Builds a model for a submitted transfer from its detail response. Each display field
         * comes from one formatter below, and the list of values follows the constructor's order
         * exactly. The final constructor call fills otherPurpose and the tooltip flag through its
         * mask.
         */
        @NotNull
        public final WireTransferTransactionModel fromDetail( @NotNull final WireTransferDetailResponse wireTransferDetailResponse )
        {
            Intrinsics.checkNotNullParameter( wireTransferDetailResponse, "detail" );
            String submissionDateTime = wireTransferDetailResponse.getSubmissionDateTime();
            // The submission time must be present: a null one throws here. Because of this,
            // formatRequestDate's current-date fallback for null input is never reached from this
            // method, and formatRequestTime gets the same non-null text.
            Intrinsics.checkNotNull( submissionDateTime );

            final String formatRequestDate = formatRequestDate( submissionDateTime );
            final String formatRequestTime = formatRequestTime( wireTransferDetailResponse.getSubmissionDateTime() );
            final WireTransferType transferType = wireTransferDetailResponse.getTransferType();
            final String payeeName = getPayeeName( wireTransferDetailResponse );
            // getPayeeName can return null for a business payee with no business name, so this
            // maps that case to an empty string.
            final String recipientName = payeeName == null ? "" : payeeName;
            // Uses the response's masked account number, not a full one, next to the payee bank
            // name.
            final String recipientAccount = ModelViewUtil.formatBankNameWithAccount( wireTransferDetailResponse.getPayeeBankName(), wireTransferDetailResponse.getMaskedPayeeAccountNumber() );
            final String formatTransferAmount = formatTransferAmount( wireTransferDetailResponse );
            final String formatDisplayAmount = formatDisplayAmount( wireTransferDetailResponse );
            final String formatFee = formatFee( wireTransferDetailResponse );
            final String formatTotalAmount = formatTotalAmount( wireTransferDetailResponse );
            final WireTransferStatus status = wireTransferDetailResponse.getStatus();
            final String confirmationNumber = wireTransferDetailResponse.getConfirmationNumber();
            // Confirmation number stays non-null: an empty string replaces a missing one.
            final String confirmation = confirmationNumber == null ? "" : confirmationNumber;
            final String btsConfirmationNumber = wireTransferDetailResponse.getBtsConfirmationNumber();
            final String memo = wireTransferDetailResponse.getMemo();
            final String purpose = wireTransferDetailResponse.getPurpose();
            final String requestSource = wireTransferDetailResponse.getRequestSource();
            final String fedWireReferenceNumber = wireTransferDetailResponse.getFedWireReferenceNumber();
            final boolean isWealthAccount = wireTransferDetailResponse.isWealthAccount();
            final String wireTransferCurrency = wireTransferDetailResponse.getWireTransferCurrency();
            final String pncTrackingNumber = wireTransferDetailResponse.getPncTrackingNumber();
            // A null from formatBankNameWithAccount stops construction here with an exception,
            // instead of in the constructor's check.
            Intrinsics.checkNotNull( recipientAccount );
            // fromAccount is always empty for detail models. The null otherPurpose and tooltip
            // arguments are placeholders, because mask 135168 (bits 131072 and 4096) sets them to
            // null and TRUE.
            return new WireTransferTransactionModel( formatRequestDate, formatRequestTime, transferType, "", recipientName, recipientAccount, formatTransferAmount, formatDisplayAmount, formatFee, formatTotalAmount, status, confirmation, null, pncTrackingNumber, btsConfirmationNumber, memo, purpose, null, requestSource, fedWireReferenceNumber, isWealthAccount, wireTransferCurrency, 135168, null );
        }

        /**
         * Builds a confirmation-screen model from the repository model filled in during entry,
         * plus the confirmation number the caller received. It has no submission time, request
         * source or reference numbers; its mask nulls those fields. The status always starts as
         * Canceling.
         */
        @NotNull
        public final WireTransferTransactionModel fromModel( @NotNull final WireTransferRepositoryModel wireTransferRepositoryModel, @NotNull final String confirmationNumber )
        {
            String displayName;
            String memo;
            String purpose;
            Purpose selectedPurpose;
            String otherPurpose;
            Currency selectedCurrency;
            String currencyCode;

            Intrinsics.checkNotNullParameter( wireTransferRepositoryModel, "model" );
            Intrinsics.checkNotNullParameter( confirmationNumber, "confirmationNumber" );

            WireTransferType wireTransferType;
            // There are only two outcomes, so a PGT transfer, which is also not domestic, is
            // recorded as International.
            if( wireTransferRepositoryModel.isDomestic() )
            {
                wireTransferType = WireTransferType.Domestic;
            }
            else
            {
                wireTransferType = WireTransferType.International;
            }

            WireTransferEligibleAccount selectedAccount = wireTransferRepositoryModel.getSelectedAccount();
            // The assignment inside the condition reads the display name only when an account is
            // selected. Either a missing account or a null name ends as an empty string.
            if( selectedAccount == null || ( displayName = selectedAccount.getDisplayName() ) == null )
            {
                displayName = "";
            }

            String recipientName = getRecipientName( wireTransferRepositoryModel );
            String formatRecipientBank = formatRecipientBank( wireTransferRepositoryModel );
            String formatEnteredAmount = formatEnteredAmount( wireTransferRepositoryModel );
            String formatInputAmount = formatInputAmount( wireTransferRepositoryModel );
            // The domestic fee is the selected account's domestic fee amount, read directly and
            // passed to ModelViewUtil.formatCurrency even when null. The international fee goes
            // through calculateFee, which covers the PGT and FX cases and never returns null, and
            // is then formatted in US dollars.
            String fee;
            if( wireTransferRepositoryModel.isDomestic() )
            {
                WireTransferEligibleAccount selectedAccount2 = wireTransferRepositoryModel.getSelectedAccount();
                BigDecimal feeAmount = null;
                if( selectedAccount2 != null )
                {
                    WireTransferEligibleAccount.Info domestic = selectedAccount2.getDomestic();
                    if( domestic != null )
                    {
                        feeAmount = domestic.getFeeAmount();
                    }
                }
                fee = ModelViewUtil.formatCurrency( feeAmount );
            }
            else
            {
                fee = formatCurrency2$default( this, calculateFee( wireTransferRepositoryModel ), null, 2, null );
            }
            // Fails here if the domestic formatter returned null for the fee.
            Intrinsics.checkNotNull( fee );

            String total;
            if( wireTransferRepositoryModel.isDomestic() )
            {
                total = ModelViewUtil.formatCurrency( calculateTotal( wireTransferRepositoryModel ) );
            }
            else
            {
                total = formatCurrency2$default( this, calculateTotal( wireTransferRepositoryModel ), null, 2, null );
            }
            Intrinsics.checkNotNull( total );

            // Every model from this factory starts with this status; callers can replace it with
            // withStatus.
            WireTransferStatus status = WireTransferStatus.Canceling;

            // Memo, purpose and otherPurpose each come from wireDetails for a domestic transfer
            // and from internationalWireInfo otherwise. Each ends null when the matching block is
            // missing.
            if( wireTransferRepositoryModel.isDomestic() )
            {
                WireTransferRepositoryModel.WireDetails wireDetails = wireTransferRepositoryModel.getWireDetails();
                if( wireDetails != null )
                {
                    memo = wireDetails.getMemo();
                }
                else
                {
                    memo = null;
                }
            }
            else
            {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = wireTransferRepositoryModel.getInternationalWireInfo();
                if( internationalWireInfo != null )
                {
                    memo = internationalWireInfo.getMemo();
                }
                else
                {
                    memo = null;
                }
            }

            if( wireTransferRepositoryModel.isDomestic() )
            {
                WireTransferRepositoryModel.WireDetails wireDetails2 = wireTransferRepositoryModel.getWireDetails();
                if( wireDetails2 != null )
                {
                    purpose = wireDetails2.getPurpose();
                }
                else
                {
                    purpose = null;
                }
            }
            else
            {
                // An international purpose is the description of the selected Purpose object, not
                // free text. It is null when no purpose is selected.
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo2 = wireTransferRepositoryModel.getInternationalWireInfo();
                if( internationalWireInfo2 != null )
                {
                    selectedPurpose = internationalWireInfo2.getSelectedPurpose();
                    if( selectedPurpose != null )
                    {
                        purpose = selectedPurpose.getPurposeDescription();
                    }
                    else
                    {
                        purpose = null;
                    }
                }
                else
                {
                    purpose = null;
                }
            }

            if( wireTransferRepositoryModel.isDomestic() )
            {
                WireTransferRepositoryModel.WireDetails wireDetails3 = wireTransferRepositoryModel.getWireDetails();
                if( wireDetails3 != null )
                {
                    otherPurpose = wireDetails3.getOtherPurpose();
                }
                else
                {
                    otherPurpose = null;
                }
            }
            else
            {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo3 = wireTransferRepositoryModel.getInternationalWireInfo();
                if( internationalWireInfo3 != null )
                {
                    otherPurpose = internationalWireInfo3.getOtherPurpose();
                }
                else
                {
                    otherPurpose = null;
                }
            }

            // A missing selected account leaves the flag false.
            WireTransferEligibleAccount selectedAccount3 = wireTransferRepositoryModel.getSelectedAccount();
            boolean isWealthAccount = false;
            if( selectedAccount3 != null )
            {
                isWealthAccount = selectedAccount3.isWealthAccount();
            }

            // The currency is read from internationalWireInfo even for domestic transfers. It is
            // null only when that info, or its selected currency, is absent.
            WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo4 = wireTransferRepositoryModel.getInternationalWireInfo();
            if( internationalWireInfo4 != null )
            {
                selectedCurrency = internationalWireInfo4.getSelectedCurrency();
                if( selectedCurrency != null )
                {
                    currencyCode = selectedCurrency.getCurrencyCode();
                }
                else
                {
                    currencyCode = null;
                }
            }
            else
            {
                currencyCode = null;
            }

            // Mask 815107 is 524288 + 262144 + 16384 + 8192 + 4096 + 2 + 1. It nulls the date,
            // time, tracking, BTS, request source and reference number fields and sets the tooltip
            // flag TRUE. Bit 2097152 is clear, so currencyCode is kept.
            return new WireTransferTransactionModel( null, null, wireTransferType, displayName, recipientName, formatRecipientBank, formatEnteredAmount, formatInputAmount, fee, total, status, confirmationNumber, null, null, null, memo, purpose, otherPurpose, null, null, isWealthAccount, currencyCode, 815107, null );
        }

        /**
         * Picks the fee amount for the transfer kind and returns BigDecimal.ZERO instead of null.
         * Domestic uses the selected account's domestic fee and PGT its pgtInternational fee. Any
         * other international transfer uses the account's FX fee when its currency is not USD and
         * an FX fee exists; otherwise it uses the international fee. Example: with a EUR currency
         * and an FX fee of 45, the result is 45. With USD, or with no FX fee, it is the
         * international fee amount.
         */
        public final BigDecimal calculateFee( WireTransferRepositoryModel wireTransferRepositoryModel )
        {
            WireTransferEligibleAccount.Info domestic;
            WireTransferEligibleAccount.Info international;

            boolean isDomestic = wireTransferRepositoryModel.isDomestic();
            BigDecimal feeAmount = null;
            if( isDomestic )
            {
                WireTransferEligibleAccount selectedAccount = wireTransferRepositoryModel.getSelectedAccount();
                if( selectedAccount != null )
                {
                    domestic = selectedAccount.getDomestic();
                }
                else
                {
                    domestic = null;
                }

                if( domestic != null )
                {
                    feeAmount = domestic.getFeeAmount();
                }
            }
            else if( wireTransferRepositoryModel.isPgtTransfer() )
            {
                WireTransferEligibleAccount selectedAccount2 = wireTransferRepositoryModel.getSelectedAccount();
                if( selectedAccount2 != null )
                {
                    domestic = selectedAccount2.getPgtInternational();
                }
                else
                {
                    domestic = null;
                }

                if( domestic != null )
                {
                    feeAmount = domestic.getFeeAmount();
                }
            }
            else
            {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = wireTransferRepositoryModel.getInternationalWireInfo();

                // String.valueOf turns a Currency into its code, and turns a missing info or
                // missing currency into the text null. So an international transfer with no
                // selected currency counts as non-USD and may take the FX fee.
                boolean areEqual = Intrinsics.areEqual( String.valueOf( internationalWireInfo != null ? internationalWireInfo.getSelectedCurrency() : null ), "USD" );
                BigDecimal fxFeeAmount = null;
                if( !areEqual )
                {
                    WireTransferEligibleAccount selectedAccount3 = wireTransferRepositoryModel.getSelectedAccount();
                    if( selectedAccount3 != null )
                    {
                        international = selectedAccount3.getInternational();
                        if( international != null )
                        {
                            fxFeeAmount = international.getFxFeeAmount();
                        }
                    }
                }

                // a non-USD transfer with an FX fee takes the FX fee, any other the international fee
                if( fxFeeAmount != null )
                {
                    WireTransferEligibleAccount selectedAccount4 = wireTransferRepositoryModel.getSelectedAccount();
                    if( selectedAccount4 != null )
                    {
                        WireTransferEligibleAccount.Info international2 = selectedAccount4.getInternational();
                        if( international2 != null )
                        {
                            feeAmount = international2.getFxFeeAmount();
                        }
                    }
                }
                else
                {
                    WireTransferEligibleAccount selectedAccount5 = wireTransferRepositoryModel.getSelectedAccount();
                    if( selectedAccount5 != null )
                    {
                        domestic = selectedAccount5.getInternational();
                    }
                    else
                    {
                        domestic = null;
                    }

                    if( domestic != null )
                    {
                        feeAmount = domestic.getFeeAmount();
                    }
                }
            }

            // No selected account or no fee block gives zero, so callers can add the result
            // without a null check.
            if( feeAmount == null )
            {
                feeAmount = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue( feeAmount, "ZERO" );
            }
            return feeAmount;
        }

        /**
         * The entered amount plus calculateFee. The amount comes from wireDetails for domestic
         * transfers and from enteredAmountInUsd for international ones. When that amount is
         * missing, the result is zero and the fee is not added. Example: 1000 entered with a fee
         * of 30 gives 1030; no entered amount with a fee of 30 gives 0.
         */
        public final BigDecimal calculateTotal( WireTransferRepositoryModel wireTransferRepositoryModel )
        {
            BigDecimal enteredAmountInUsd;

            boolean domestic = wireTransferRepositoryModel.isDomestic();
            BigDecimal enteredAmountInUsd2 = null;
            if( domestic )
            {
                WireTransferRepositoryModel.WireDetails wireDetails = wireTransferRepositoryModel.getWireDetails();
                if( wireDetails != null )
                {
                    enteredAmountInUsd2 = wireDetails.getAmount();
                }
            }
            else
            {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = wireTransferRepositoryModel.getInternationalWireInfo();
                if( internationalWireInfo != null )
                {
                    enteredAmountInUsd2 = internationalWireInfo.getEnteredAmountInUsd();
                }
            }
            if( enteredAmountInUsd2 != null )
            {
                enteredAmountInUsd = enteredAmountInUsd2.add( calculateFee( wireTransferRepositoryModel ) );
                Intrinsics.checkNotNullExpressionValue( enteredAmountInUsd, "add(...)" );
                if( enteredAmountInUsd != null )
                {
                    return enteredAmountInUsd;
                }
            }
            enteredAmountInUsd = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue( enteredAmountInUsd, "ZERO" );
            return enteredAmountInUsd;
        }

        /**
         * Formats with the currency's code, using the locale from LocaleUtils.getDefaultLocale.
         * Every call in this class that uses the $default variant lands here with US dollars.
         */
        public final String formatCurrency2( BigDecimal bigDecimal, Currency currency )
        {
            String formatted = ModelViewUtil.formatCurrencyWithCurrencyCode( bigDecimal, currency, LocaleUtils.getDefaultLocale() );
            Intrinsics.checkNotNullExpressionValue( formatted, "formatCurrencyWithCurrencyCode(...)" );
            return formatted;
        }

        /**
         * Text for transferAmount. Domestic shows the wireDetails amount, which may be null,
         * through ModelViewUtil.formatCurrency. For international transfers, a USD input shows the
         * converted amount in the output currency; any other input shows the input amount in the
         * input currency. Example: 500 USD converted to 460 EUR shows 460 with EUR. International
         * transfers need internationalWireInfo and the chosen amount and currency, and each
         * missing one throws.
         */
        public final String formatEnteredAmount( WireTransferRepositoryModel wireTransferRepositoryModel )
        {
            String formatted;

            boolean domestic = wireTransferRepositoryModel.isDomestic();
            BigDecimal bigDecimal = null;
            if( domestic )
            {
                WireTransferRepositoryModel.WireDetails wireDetails = wireTransferRepositoryModel.getWireDetails();
                if( wireDetails != null )
                {
                    bigDecimal = wireDetails.getAmount();
                }

                formatted = ModelViewUtil.formatCurrency( bigDecimal );
                Intrinsics.checkNotNull( formatted );
            }
            else
            {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = wireTransferRepositoryModel.getInternationalWireInfo();
                Intrinsics.checkNotNull( internationalWireInfo );
                Currency inputCurrency = internationalWireInfo.getInputCurrency();
                BigDecimal amount;
                Currency currency;

                // A null input currency does not equal USD, so it takes the input-amount branch,
                // where the null currency then fails the check below.
                boolean areEqual = Intrinsics.areEqual( inputCurrency != null ? inputCurrency.getCurrencyCode() : null, "USD" );
                if( areEqual )
                {
                    amount = internationalWireInfo.getConvertedAmount();
                    Intrinsics.checkNotNull( amount );
                    currency = internationalWireInfo.getOutputCurrency();
                }
                else
                {
                    amount = internationalWireInfo.getInputAmount();
                    Intrinsics.checkNotNull( amount );
                    currency = internationalWireInfo.getInputCurrency();
                }
                Intrinsics.checkNotNull( currency );
                formatted = WireTransferTransactionModel.Companion.formatCurrency2( amount, currency );
            }
            return formatted;
        }

        /**
         * Text for sentAmount, the opposite side from formatEnteredAmount. It is empty for
         * domestic transfers. For international ones, a non-USD input shows the converted amount
         * in the output currency, and a USD input shows the input amount in US dollars. Example:
         * 460 EUR entered and converted to 500 in a USD output currency shows the 500.
         * internationalWireInfo and the chosen values must be present, or a check throws.
         */
        public final String formatInputAmount( WireTransferRepositoryModel wireTransferRepositoryModel )
        {
            String formatted;

            if( wireTransferRepositoryModel.isDomestic() )
            {
                formatted = "";
            }
            else
            {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = wireTransferRepositoryModel.getInternationalWireInfo();
                Intrinsics.checkNotNull( internationalWireInfo );
                Currency inputCurrency = internationalWireInfo.getInputCurrency();

                String str = null;
                if( inputCurrency != null )
                {
                    str = inputCurrency.getCurrencyCode();
                }

                boolean areEqual = Intrinsics.areEqual( str, "USD" );
                if( !areEqual )
                {
                    BigDecimal convertedAmount = internationalWireInfo.getConvertedAmount();
                    Intrinsics.checkNotNull( convertedAmount );
                    Currency outputCurrency = internationalWireInfo.getOutputCurrency();
                    Intrinsics.checkNotNull( outputCurrency );
                    formatted = WireTransferTransactionModel.Companion.formatCurrency2( convertedAmount, outputCurrency );
                }
                else
                {
                    BigDecimal inputAmount = internationalWireInfo.getInputAmount();
                    Intrinsics.checkNotNull( inputAmount );
                    formatted = formatCurrency2$default( WireTransferTransactionModel.Companion, inputAmount, null, 2, null );
                }
            }
            return formatted;
        }

        /**
         * sentAmount text for detail models. It is empty for Domestic; for International it is the
         * wire transfer amount in US dollars. A null transferType makes the enum switch throw a
         * NullPointerException, and any other constant reaches the default branch.
         */
        public final String formatDisplayAmount( WireTransferDetailResponse wireTransferDetailResponse )
        {
            String formatted;

            WireTransferType transferType = wireTransferDetailResponse.getTransferType();
            switch( transferType )
            {
                case Domestic:
                    formatted = "";
                    break;
                case International:
                    formatted = formatCurrency2$default( this, wireTransferDetailResponse.getWireTransferAmount(), null, 2, null );
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return formatted;
        }

        /**
         * Domestic passes the raw fee, possibly null, to ModelViewUtil.formatCurrency and fails if
         * that returns null. International treats a missing fee as zero and formats it in US
         * dollars.
         */
        public final String formatFee( WireTransferDetailResponse wireTransferDetailResponse )
        {
            String formatted;

            WireTransferType transferType = wireTransferDetailResponse.getTransferType();
            switch( transferType )
            {
                case Domestic:
                    formatted = ModelViewUtil.formatCurrency( wireTransferDetailResponse.getWireTransferFee() );
                    Intrinsics.checkNotNullExpressionValue( formatted, "formatCurrency(...)" );
                    break;
                case International:
                {
                    BigDecimal wireTransferFee = wireTransferDetailResponse.getWireTransferFee();
                    if( wireTransferFee == null )
                    {
                        wireTransferFee = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNull( wireTransferFee );
                    formatted = formatCurrency2$default( this, wireTransferFee, null, 2, null );
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return formatted;
        }

        /**
         * Builds the recipient bank text from a bank name and an account text chosen by transfer
         * kind. Domestic uses the recipient bank info; PGT uses the payment agent name and the
         * account ID alias; any other international transfer uses the international bank name and
         * account ID. Missing pieces are passed as null to
         * ModelViewUtil.formatBankNameWithAccount, and a null result throws.
         */
        public final String formatRecipientBank( WireTransferRepositoryModel wireTransferRepositoryModel )
        {
            WireRecipientBankInfoResponse wireRecipientBankInfoResponse = null;
            String str = null;

            boolean domestic = wireTransferRepositoryModel.isDomestic();
            String bankInformation = null;
            if( domestic )
            {
                // The domestic text pairs the recipient bank's name with the recipient's account
                // number from the recipient bank info.
                WireTransferRepositoryModel.RecipientBankInfo recipientBankInfo2 = wireTransferRepositoryModel.getRecipientBankInfo();
                if( recipientBankInfo2 != null )
                {
                    wireRecipientBankInfoResponse = recipientBankInfo2.getBankInformation();
                    str = recipientBankInfo2.getAccountNumber();
                }
                if( wireRecipientBankInfoResponse != null )
                {
                    bankInformation = wireRecipientBankInfoResponse.getBankName();
                }
            }

            else if( wireTransferRepositoryModel.isPgtTransfer() )
            {
                WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo = wireTransferRepositoryModel.getPgtRecipientBankInfo();
                InternationalFinancialInstitution internationalFinancialInstitution = null;

                if( pgtRecipientBankInfo != null )
                {
                    internationalFinancialInstitution = pgtRecipientBankInfo.getBankInstitution();
                }
                if( internationalFinancialInstitution != null )
                {
                    bankInformation = internationalFinancialInstitution.getPaymentAgentName();
                }

                // The PGT info is read again here; the account alias stays null if the info or its
                // account block is absent.
                WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo2 = wireTransferRepositoryModel.getPgtRecipientBankInfo();
                WireTransferRepositoryModel.PgtRecipientAccountInfo pgtRecipientAccountInfo;
                if( pgtRecipientBankInfo2 == null )
                {
                    pgtRecipientAccountInfo = null;
                }
                else
                {
                    pgtRecipientAccountInfo = pgtRecipientBankInfo2.getAccountInfo();
                }

                if( pgtRecipientAccountInfo != null )
                {
                    str = pgtRecipientAccountInfo.getAccountIdAlias();
                }
            }
            else
            {
                WireTransferRepositoryModel.InternationalRecipientBankInfo internationalRecipientBankInfo = wireTransferRepositoryModel.getInternationalRecipientBankInfo();
                InternationalWireRecipientBankInfoResponse internationalWireRecipientBankInfoResponse = null;
                if( internationalRecipientBankInfo != null )
                {
                    internationalWireRecipientBankInfoResponse = internationalRecipientBankInfo.getBankInformation();
                }
                if( internationalWireRecipientBankInfoResponse != null )
                {
                    bankInformation = internationalWireRecipientBankInfoResponse.getBankName();
                }

                WireTransferRepositoryModel.InternationalRecipientBankInfo internationalRecipientBankInfo2 = wireTransferRepositoryModel.getInternationalRecipientBankInfo();
                if( internationalRecipientBankInfo2 != null )
                {
                    str = internationalRecipientBankInfo2.getAccountId();
                }
            }

            String bankWithAccount = ModelViewUtil.formatBankNameWithAccount( bankInformation, str );
            Intrinsics.checkNotNull( bankWithAccount );
            return bankWithAccount;
        }

        /**
         * Parses the text as an ISO offset date-time, rewrites it through DateUtils2's ISO local
         * formatter, then turns it into numeric date text. Null input, or a null result from that
         * last step, falls back to the current Eastern date. Text that does not parse throws from
         * OffsetDateTime.parse instead of falling back.
         */
        public final String formatRequestDate( String dateTime )
        {
            String formatted;
            if( dateTime != null )
            {
                formatted = DateUtils2.formatLocalDateTimeNumeric( OffsetDateTime.parse( dateTime ).format( DateUtils2.getIsoLocalDateTimeFormatter() ) );
            }
            else
            {
                formatted = null;
            }
            if( formatted == null )
            {
                formatted = DateUtils2.currentDateEastern();
                Intrinsics.checkNotNullExpressionValue( formatted, "getLocalDateConvertedToE\u2026TimeInNumberedDateUs(...)" );
            }
            return formatted;
        }

        /**
         * Bit 1 of the mask replaces the argument with null, which gives the current Eastern date.
         */
        public static String formatRequestDate$default( final Companion companion, String str, int mask, final Object ignored )
        {
            if( ( mask & 1 ) != 0 )
            {
                str = null;
            }
            return companion.formatRequestDate( str );
        }

        /**
         * A null argument gives the current Eastern time; otherwise the parsed date-time is
         * formatted as Eastern time, and unparseable text throws. Wherever the text from
         * WireTextUtils.formatAmPm(x, false) appears, ignoring case, it is then replaced by the
         * text from formatAmPm(x, true). This is done first for x = true and then for x = false.
         */
        public final String formatRequestTime( String dateTime )
        {
            final String formatTimeEastern;
            if( dateTime == null )
            {
                formatTimeEastern = DateUtils2.currentTimeEastern();
            }
            else
            {
                formatTimeEastern = DateUtils2.formatTimeEastern( OffsetDateTime.parse( dateTime ).format( DateUtils2.getIsoLocalDateTimeFormatter() ) );
            }

            Intrinsics.checkNotNull( formatTimeEastern );
            final String replaced = StringsKt.replace( formatTimeEastern, WireTextUtils.Companion.formatAmPm( true, false ), WireTextUtils.Companion.formatAmPm( true, true ), true );
            return StringsKt.replace( replaced, WireTextUtils.Companion.formatAmPm( false, false ), WireTextUtils.Companion.formatAmPm( false, true ), true );
        }

        /**
         * Bit 1 of the mask replaces the argument with null, which gives the current Eastern time.
         */
        public static String formatRequestTime$default( final Companion companion, String str, int mask, final Object ignored )
        {
            if( ( mask & 1 ) != 0 )
            {
                str = null;
            }
            return companion.formatRequestTime( str );
        }

        /**
         * Adds the fee, or zero when it is missing, to the wire transfer amount, which must be
         * non-null or the add throws. The sum is formatted with ModelViewUtil.formatCurrency for
         * Domestic or in US dollars for International. Example: 2500 plus a 45 fee gives 2545;
         * with no fee it gives 2500.
         */
        public final String formatTotalAmount( WireTransferDetailResponse wireTransferDetailResponse )
        {
            final BigDecimal wireTransferAmount = wireTransferDetailResponse.getWireTransferAmount();
            BigDecimal wireTransferFee = wireTransferDetailResponse.getWireTransferFee();

            if( wireTransferFee == null )
            {
                wireTransferFee = BigDecimal.ZERO;
            }
            Intrinsics.checkNotNull( wireTransferFee );
            final BigDecimal add = wireTransferAmount.add( wireTransferFee );
            Intrinsics.checkNotNullExpressionValue( add, "add(...)" );

            final String formatted;
            WireTransferType transferType = wireTransferDetailResponse.getTransferType();
            switch( transferType )
            {
                case Domestic:
                    formatted = ModelViewUtil.formatCurrency( add );
                    break;
                case International:
                    formatted = formatCurrency2$default( WireTransferTransactionModel.Companion, add, null, 2, null );
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Fails when the domestic formatter returned null; the international path never
            // returns null.
            Intrinsics.checkNotNullExpressionValue( formatted, "let(...)" );
            return formatted;
        }

        /**
         * transferAmount text for detail models. Domestic formats the wire transfer amount.
         * International shows the recipient amount in the recipient's currency, and returns null
         * at once if either is missing, which is how this field ends null. An unknown currency
         * code makes Currency.getInstance throw an IllegalArgumentException.
         */
        public final String formatTransferAmount( WireTransferDetailResponse wireTransferDetailResponse )
        {
            String formatted;

            final WireTransferType transferType = wireTransferDetailResponse.getTransferType();
            switch( transferType )
            {
                case Domestic:
                    formatted = ModelViewUtil.formatCurrency( wireTransferDetailResponse.getWireTransferAmount() );
                    break;
                case International:
                {
                    final BigDecimal wireTransferRecipientAmount = wireTransferDetailResponse.getWireTransferRecipientAmount();
                    if( wireTransferRecipientAmount == null )
                    {
                        return null;
                    }
                    final String wireTransferRecipientCurrency = wireTransferDetailResponse.getWireTransferRecipientCurrency();
                    if( wireTransferRecipientCurrency == null )
                    {
                        return null;
                    }
                    final Currency instance = Currency.getInstance( wireTransferRecipientCurrency );
                    Intrinsics.checkNotNullExpressionValue( instance, "getInstance(...)" );

                    formatted = formatCurrency2( wireTransferRecipientAmount, instance );
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return formatted;
        }

        /**
         * A business payee gives the business name as stored, which may be null. Otherwise the
         * first and last names are joined with a space and trimmed, with missing parts treated as
         * empty. So a first name alone gives just that name, and two missing names give an empty
         * string.
         */
        public final String getPayeeName( WireTransferDetailResponse wireTransferDetailResponse )
        {
            String payeeName;
            if( wireTransferDetailResponse.getBusinessIndicator() )
            {
                payeeName = wireTransferDetailResponse.getPayeeBusinessName();
            }
            else
            {
                String payeeFirstName = wireTransferDetailResponse.getPayeeFirstName();
                if( payeeFirstName == null )
                {
                    payeeFirstName = "";
                }
                String payeeLastName = wireTransferDetailResponse.getPayeeLastName();
                if( payeeLastName == null )
                {
                    payeeLastName = "";
                }
                payeeName = StringsKt.trim( payeeFirstName + " " + payeeLastName ).toString();
            }
            return payeeName;
        }

        /**
         * Only an explicit FALSE from isPerson selects the business name; TRUE or null uses the
         * recipient's full name. A missing recipient info or name gives an empty string, so the
         * result is never null.
         */
        public final String getRecipientName( WireTransferRepositoryModel wireTransferRepositoryModel )
        {
            final Boolean isPerson = wireTransferRepositoryModel.isPerson();
            String str = null;
            if( isPerson != null && !isPerson )
            {
                WireTransferRepositoryModel.RecipientInfo recipientInfo = wireTransferRepositoryModel.getRecipientInfo();
                if( recipientInfo != null )
                {
                    str = recipientInfo.getBusinessName();
                }
            }
            else
            {
                WireTransferRepositoryModel.RecipientInfo recipientInfo2 = wireTransferRepositoryModel.getRecipientInfo();
                if( recipientInfo2 != null )
                {
                    str = recipientInfo2.fullName();
                }
            }

            if( str == null )
            {
                str = "";
            }
            return str;
        }

        /**
         * Bit 2 replaces the currency argument with the US dollar, taken from Locale.US. Every
         * call in this class passes mask 2 and a null currency, so each one formats in US dollars.
         */
        public static String formatCurrency2$default( final Companion companion, BigDecimal bigDecimal, Currency currency, int mask, final Object ignored )
        {
            if( ( mask & 2 ) != 0 )
            {
                final Currency instance = Currency.getInstance( Locale.US );
                Intrinsics.checkNotNullExpressionValue( instance, "getInstance(...)" );
                currency = instance;
            }
            return companion.formatCurrency2( bigDecimal, currency );
        }

    }

}
