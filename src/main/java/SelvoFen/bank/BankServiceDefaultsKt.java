/*
 * Resolves the base path for four InternationalWireService requests, then forwards every argument
 * to the matching service method and returns its Single unchanged. Each helper tests only the mask
 * bit at its basePath position. Bits for the other arguments are ignored, so those values go
 * through exactly as passed. A non-null handler ends the call with an
 * UnsupportedOperationException before the service is reached.
 */
package SelvoFen.bank;

import io.reactivex.rxjava3.core.Single;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountTypes;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WirePaymentMetaData;

import java.util.List;

/**
 * Default-argument helpers for InternationalWireService calls. In each one, bit n of mask being set means the
 * n-th argument after the receiver, counting from zero, was omitted. Only basePath has a default
 * here, taken from InternationalWireService.Companion.getBasePath(). A non-null handler always throws.
 */
public final class BankServiceDefaultsKt {
    static {
        // Loads the service's companion
        InternationalWireService.Companion companion = InternationalWireService.Companion;
    }

    /**
     * bankId sits at position 0, so basePath's bit is 1. For example, mask 2 swaps in the
     * companion's base path, while mask 0 or 1 sends the given basePath, null included, to
     * getBankDetails.
     */
    public static Single<ResponseDto<BeneficiaryAccountTypes>> getBankDetail$default(InternationalWireService bankservice, String bankId, String basePath, int mask, Object handler) {
        String resolvedBasePath;
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBankDetail");
        }
        if ((mask & 2) != 0) {
            resolvedBasePath = InternationalWireService.Companion.getBasePath();
        } else {
            resolvedBasePath = basePath;
        }
        // The service method is named getBankDetails, not getBankDetail, and bankId reaches it
        // exactly as the caller gave it.
        return bankservice.getBankDetails(bankId, resolvedBasePath);
    }

    /**
     * basePath is the eighth argument after the receiver, position 7, hence 0x80 (128). A mask of
     * 0x81 still leaves countryCode as given and replaces only basePath.
     */
    public static Single<ResponseDto<WirePaymentMetaData>> getInternationalPaymentMetadata$default(InternationalWireService bankservice, String countryCode, boolean flag, String currencyCode, String bankCode, String accountType, String paymentType, String payeeType, String basePath, int mask, Object handler) {
        String resolvedBasePath;
        if (handler == null) {
            if ((mask & 0x80) != 0) {
                resolvedBasePath = InternationalWireService.Companion.getBasePath();
            } else {
                resolvedBasePath = basePath;
            }
            return bankservice.getPaymentMetadata(countryCode, flag, currencyCode, bankCode, accountType, paymentType, payeeType, resolvedBasePath);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInternationalPaymentMetadata");
    }

    /**
     * basePath follows countryCode, currencyCode, amount, paymentType and chargeType, putting it
     * at position 5, so bit 0x20 (32) is the one that picks the default.
     */
    public static Single<ResponseDto<OtherFees>> getInternationalWireOtherFees$default(InternationalWireService bankservice, String countryCode, String currencyCode, String amount, String paymentType, String chargeType, String basePath, int mask, Object handler) {
        String resolvedBasePath;
        if (handler == null) {
            if ((mask & 0x20) != 0) {
                resolvedBasePath = InternationalWireService.Companion.getBasePath();
            } else {
                resolvedBasePath = basePath;
            }
            return bankservice.getOtherFees(countryCode, currencyCode, amount, paymentType, chargeType, resolvedBasePath);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInternationalWireOtherFees");
    }

    /**
     * Here basePath comes first, so bit 0 (mask 1) picks the default. The resolved value is also
     * passed first to getGlobalTransferStates, ahead of countryCode.
     */
    public static Single<ResponseDto<List<InternationalWireTransferStateListResponse>>> getStatesBasedOnCountry$default(InternationalWireService bankservice, String basePath, String countryCode, int mask, Object handler) {
        String resolvedBasePath;
        if (handler == null) {
            if ((mask & 1) != 0) {
                resolvedBasePath = InternationalWireService.Companion.getBasePath();
            } else {
                resolvedBasePath = basePath;
            }
            return bankservice.getGlobalTransferStates(resolvedBasePath, countryCode);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStatesBasedOnCountry");
    }
}
