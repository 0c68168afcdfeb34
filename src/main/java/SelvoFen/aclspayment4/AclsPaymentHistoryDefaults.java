/*
 * Fills in default arguments for a payment history request, then forwards it to the API. Each set
 * bit of defaultFlags replaces one argument: 8 sets offset to 0, 16 sets limit to 44, 32 sets the
 * sort value and 64 sets the sort order. A non-null defaultsMask makes the call throw instead.
 */
package SelvoFen.aclspayment4;

import com.sytarix.mbl.android.module.acls.data.api.payment.ACLSPaymentHistoryApi;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistorySortOrder;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistorySortValue;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;

import io.reactivex.rxjava3.core.Single;

public final class AclsPaymentHistoryDefaults {

  public static Single getAclsPaymentHistoryDefaults(ACLSPaymentHistoryApi api, String accountId, String customerId, ACLSPaymentHistoryStatus status, int offset, int limit, ACLSPaymentHistorySortValue sortValue, ACLSPaymentHistorySortOrder sortOrder, int defaultFlags, Object defaultsMask) {
    // The non-null check comes first, so no defaults are applied and the API is never called in
    // that case.
    if (defaultsMask != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAclsPaymentHistory");
    } else {
      // Example: defaultFlags 24 (8 + 16) gives offset 0 and limit 44, while the caller's sort
      // value and order pass through.
      if ((defaultFlags & 8) != 0) {
        offset = 0;
      }

      if ((defaultFlags & 16) != 0) {
        limit = 44;
      }

      if ((defaultFlags & 32) != 0) {
        sortValue = ACLSPaymentHistorySortValue.MONEY_TRANSFER_DATE_TIME;
      }

      if ((defaultFlags & 64) != 0) {
        sortOrder = ACLSPaymentHistorySortOrder.DESC;
      }

      return api.getAclsPaymentHistory(accountId, customerId, status, offset, limit, sortValue, sortOrder);
    }
  }

  static {
    ACLSPaymentHistoryApi.Companion companion = ACLSPaymentHistoryApi.Companion;
  }
}
