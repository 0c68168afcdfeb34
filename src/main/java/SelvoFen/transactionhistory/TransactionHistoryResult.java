package SelvoFen.transactionhistory;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.MobileAcceptPayment.PaymentItems;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;

import java.util.List;

/**
 * Outcome of a history fetch: either Success or Error. Both behave as value types, with component
 * accessors, copy, equals and hashCode over all of their fields.
 */
public sealed interface TransactionHistoryResult permits TransactionHistoryResult.Error, TransactionHistoryResult.Success {

  public static final class Error implements TransactionHistoryResult {

    @NotNull
    public final MobileAcceptErrorCode code;
    @NotNull
    public final Throwable error;

    /**
     * Both fields are required, and a null code or throwable is rejected here.
     */
    public Error(@NotNull MobileAcceptErrorCode code, @NotNull Throwable error) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(error, "error");

      this.code = code;
      this.error = error;
    }

    @NotNull
    public final MobileAcceptErrorCode getCode() {
      return this.code;
    }

    @NotNull
    public final Throwable getError() {
      return this.error;
    }

    @NotNull
    public final MobileAcceptErrorCode component1() {
      return this.code;
    }

    @NotNull
    public final Throwable component2() {
      return this.error;
    }

    @NotNull
    public final Error copy(@NotNull MobileAcceptErrorCode code, @NotNull Throwable error) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(error, "error");
      return new Error(code, error);
    }

    /**
     * Mask bit 1 keeps code from result and bit 2 keeps error. For example, mask 3 returns an
     * equal copy, and mask 2 replaces only code.
     */
    public static Error copy$default(Error result, MobileAcceptErrorCode code, Throwable error, int mask, Object marker) {
      if ((mask & 1) != 0) {
        code = result.code;
      }

      if ((mask & 2) != 0) {
        error = result.error;
      }

      return result.copy(code, error);
    }

    @Override
    @NotNull
    public String toString() {
      return "Error(code=" + this.code + ", error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
      // Example: a code hash of 5 and an error hash of 7 give 5 * 31 + 7 = 162.
      return this.code.hashCode() * 31 + this.error.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Error)) {
         return false;
      } else {
         Error that = (Error)other;
         // Code is compared by reference while error uses areEqual, so both codes must be the same
         // instance to match.
         if (this.code != that.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return true;
         }
      }
    }
  }

  /**
   * A fetched page holds the request that produced it, its models, and the parameters for the
   * following request, which may be null.
   */
  public static final class Success implements TransactionHistoryResult {

    @NotNull
    public final MobileAcceptTransactionHistoryRequestQueryParameters requestQueryParameters;
    @NotNull
    public final List<PaymentItems> models;
    @Nullable
    public final MobileAcceptTransactionHistoryRequestQueryParameters nextRequestQueryParameters;

    public Success(@NotNull MobileAcceptTransactionHistoryRequestQueryParameters requestQueryParameters, @NotNull List<PaymentItems> models, @Nullable MobileAcceptTransactionHistoryRequestQueryParameters nextRequestQueryParameters) {
      Intrinsics.checkNotNullParameter(requestQueryParameters, "requestQueryParameters");
      Intrinsics.checkNotNullParameter(models, "models");

      this.requestQueryParameters = requestQueryParameters;
      this.models = models;
      this.nextRequestQueryParameters = nextRequestQueryParameters;
    }

    @NotNull
    public final MobileAcceptTransactionHistoryRequestQueryParameters getRequestQueryParameters() {
      return this.requestQueryParameters;
    }

    @NotNull
    public final List<PaymentItems> getModels() {
      return this.models;
    }

    @Nullable
    public final MobileAcceptTransactionHistoryRequestQueryParameters getNextRequestQueryParameters() {
      return this.nextRequestQueryParameters;
    }

    @NotNull
    public final MobileAcceptTransactionHistoryRequestQueryParameters component1() {
      return this.requestQueryParameters;
    }

    @NotNull
    public final List<PaymentItems> component2() {
      return this.models;
    }

    @Nullable
    public final MobileAcceptTransactionHistoryRequestQueryParameters component3() {
      return this.nextRequestQueryParameters;
    }

    @NotNull
    public final Success copy(@NotNull MobileAcceptTransactionHistoryRequestQueryParameters requestQueryParameters, @NotNull List<PaymentItems> models, @Nullable MobileAcceptTransactionHistoryRequestQueryParameters nextRequestQueryParameters) {
      Intrinsics.checkNotNullParameter(requestQueryParameters, "requestQueryParameters");
      Intrinsics.checkNotNullParameter(models, "models");
      return new Success(requestQueryParameters, models, nextRequestQueryParameters);
    }

    /**
     * Bits 1, 2 and 4 keep requestQueryParameters, models and nextRequestQueryParameters
     * respectively. For example, mask 5 replaces only models.
     */
    public static Success copy$default(Success result, MobileAcceptTransactionHistoryRequestQueryParameters requestQueryParameters, List models, MobileAcceptTransactionHistoryRequestQueryParameters nextRequestQueryParameters, int mask, Object marker) {
      if ((mask & 1) != 0) {
        requestQueryParameters = result.requestQueryParameters;
      }

      if ((mask & 2) != 0) {
        models = result.models;
      }

      if ((mask & 4) != 0) {
        nextRequestQueryParameters = result.nextRequestQueryParameters;
      }

      return result.copy(requestQueryParameters, models, nextRequestQueryParameters);
    }

    @Override
    @NotNull
    public String toString() {
      return "Success(requestQueryParameters=" + this.requestQueryParameters + ", models=" + this.models + ", nextRequestQueryParameters=" + this.nextRequestQueryParameters + ")";
    }

    @Override
    public int hashCode() {
      // A null next value adds 0. Hashes of 2, 3 and null give (2 * 31 + 3) * 31 + 0 = 2015.
      int result = (this.requestQueryParameters.hashCode() * 31 + this.models.hashCode()) * 31;
      return result + (this.nextRequestQueryParameters == null ? 0 : this.nextRequestQueryParameters.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Success)) {
         return false;
      } else {
         Success that = (Success)other;
         // All three fields take part, so two pages with equal models but different next
         // parameters are not equal.
         if (!Intrinsics.areEqual(this.requestQueryParameters, that.requestQueryParameters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.models, that.models)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextRequestQueryParameters, that.nextRequestQueryParameters)) {
            return false;
         } else {
            return true;
         }
      }
    }
  }
}
