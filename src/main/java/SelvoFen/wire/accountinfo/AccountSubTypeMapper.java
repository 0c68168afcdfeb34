/*
 * Converts an AccountSubType into an AccountTypeCode by matching its account-type code id against
 * seven fixed three-letter codes, falling back to a custom type that keeps the unmatched id.
 */
package SelvoFen.wire.accountinfo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt.AccountTypeCode;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.AccountSubType;

/**
 * Simply maps a type of [AccountSubType] to an [AccountTypeCode]
 * <pre>
 *    MPA ->  AccountTypeCode.MobilePhoneType
 *    SAC ->  AccountTypeCode.SavingsType
 *    RCH ->  AccountTypeCode.CheckingType
 *    CBE ->  AccountTypeCode.ClabeType
 *    CDN ->  AccountTypeCode.CardNumberType
 *    ACN ->  AccountTypeCode.AccountNumberType
 *    NOT ->  AccountTypeCode.NotSpecifiedType
 *    else -> AccountTypeCode.CustomAccountType
 * </pre>
 */
public final class AccountSubTypeMapper {
    @NotNull
    public static final AccountTypeCode toAccountInfo(@NotNull AccountSubType $this$toAccountInfo) {
        AccountTypeCode adhocAccountType;
        // Fails fast when the receiver is null, before its id is read.
        Intrinsics.checkNotNullParameter($this$toAccountInfo, "<this>");
        // String switch matching is exact and case-sensitive, so "acn" lands in default; a null id
        // makes the switch itself throw NullPointerException.
        switch ($this$toAccountInfo.getAccountTypeCodeId$app_pncRelease()) {
            case "ACN": {
                // Known codes return shared INSTANCE objects, so nothing is allocated for them.
                adhocAccountType = AccountTypeCode.AccountNumberType.INSTANCE;
                break;
            }
            case "CBE": {
                adhocAccountType = AccountTypeCode.ClabeType.INSTANCE;
                break;
            }
            case "CDN": {
                adhocAccountType = AccountTypeCode.CardNumberType.INSTANCE;
                break;
            }
            case "MPA": {
                adhocAccountType = AccountTypeCode.MobilePhoneType.INSTANCE;
                break;
            }
            case "NOT": {
                adhocAccountType = AccountTypeCode.NotSpecifiedType.INSTANCE;
                break;
            }
            case "RCH": {
                adhocAccountType = AccountTypeCode.CheckingType.INSTANCE;
                break;
            }
            case "SAC": {
                adhocAccountType = AccountTypeCode.SavingsType.INSTANCE;
                break;
            }
            default: {
                // Each unknown id gets a new CustomAccountType carrying the raw string, e.g. "XYZ"
                // becomes CustomAccountType("XYZ").
                adhocAccountType = new AccountTypeCode.CustomAccountType($this$toAccountInfo.getAccountTypeCodeId$app_pncRelease());
            }
        }
        return adhocAccountType;
    }
}
