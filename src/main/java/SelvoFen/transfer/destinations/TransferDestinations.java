/*
 * Turns account responses into XTTransferDestination items used as transfer targets. PncAccounts
 * and ExternalAccounts entries are each kept only if their status equals "APPROVED", ignoring
 * case. pncToDestination and externalToDestination then map the kept entries and tag each result
 * with an account-type string. PncAccounts results keep their limits and parsed balance, while
 * external ones get zeros. buildDestinations and combineDestinations concatenate the two filtered
 * lists with PncAccounts entries first, and buildDestinationMap gives every source account its own
 * copy of that list. toExternalAccount separately copies an OtherAccount into an ExternalAccounts.
 */
package SelvoFen.transfer.destinations;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.ExternalAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.PncAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class TransferDestinations {

  @NotNull
  public static ExternalAccounts toExternalAccount(@NotNull OtherAccount otherAccount) {
    Intrinsics.checkNotNullParameter(otherAccount, "otherAccount");
    return new ExternalAccounts(
        otherAccount.getCfiId(),
        otherAccount.getDisplayName(),
        otherAccount.getAccountType(),
        otherAccount.getMaskedAccountNumber(),
        otherAccount.getBankName(),
        otherAccount.getNickname(),
        otherAccount.getAccountStatus(),
        Objects.requireNonNull(otherAccount.getRoutingNumber()),
        otherAccount.getRtVerificationStatus(),
        otherAccount.getTrialDepositStatus(),
        String.valueOf(otherAccount.getRtRemainingAttempts())
    );
  }

  /**
   * Maps every from-account to a list of all approved targets from both inputs. buildDestinations
   * runs once per key, so each key gets its own list and changing one key's list leaves the others
   * alone. Keys that are equal by equals and hashCode collapse into one entry, with the later put
   * replacing the earlier. An empty from-account list yields an empty map.
   */
  @NotNull
  public static Map<XTTransferDestination, List<XTTransferDestination>> buildDestinationMap(@NotNull List<? extends XTTransferDestination> outerFromAccounts,
                                                                                      @NotNull List<PncAccounts> outerPncAccounts,
                                                                                      @NotNull List<ExternalAccounts> outerExternalAccounts) {
    Intrinsics.checkNotNullParameter(outerFromAccounts, "outerFromAccounts");
    Intrinsics.checkNotNullParameter(outerPncAccounts, "outerPncAccounts");
    Intrinsics.checkNotNullParameter(outerExternalAccounts, "outerExternalAccounts");
    Map<XTTransferDestination, List<XTTransferDestination>> map = new HashMap<>();
    for (XTTransferDestination destination : outerFromAccounts) {
      map.put(destination, buildDestinations(outerPncAccounts, outerExternalAccounts));
    }

    return map;
  }

  /**
   * Null-tolerant form of buildDestinations: a null input list is treated as empty, so passing two
   * nulls returns an empty list instead of failing a not-null check. Approved PncAccounts entries
   * come first, then approved external ones.
   */
  @NotNull
  public static List<XTTransferDestination> combineDestinations(@Nullable List<PncAccounts> outerPncAccounts,
                                                               @Nullable List<ExternalAccounts> outerExternalAccounts) {

    List<XTTransferDestination> combined = new ArrayList<>();
    combined.addAll(
        TransferDestinations.pncDestinations(
            outerPncAccounts == null ? CollectionsKt.emptyList() : outerPncAccounts));

    combined.addAll(
        TransferDestinations.externalDestinations(
            outerExternalAccounts == null ? CollectionsKt.emptyList()
                : outerExternalAccounts));

    return combined;
  }

  /**
   * Same concatenation as combineDestinations, but both lists must be non-null. For example, two
   * approved and one pending PncAccounts plus one approved external account give three entries:
   * the two approved PncAccounts in input order, then the external one.
   */
  @NotNull
  public static List<XTTransferDestination> buildDestinations(@NotNull List<PncAccounts> outerPncAccounts,
                                                              @NotNull List<ExternalAccounts> outerExternalAccounts) {
    Intrinsics.checkNotNullParameter(outerPncAccounts, "outerPncAccounts");
    Intrinsics.checkNotNullParameter(outerExternalAccounts, "outerExternalAccounts");
    List<XTTransferDestination> list = new ArrayList<>();
    list.addAll(
        pncDestinations(outerPncAccounts));

    list.addAll(
        externalDestinations(outerExternalAccounts));

    return list;
  }

  /**
   * Builds a destination from the external identifier, the masked number lowercased with the
   * device's default locale, and the display name. All five numeric arguments are set to 0.0 and
   * the balance to BigDecimal.ZERO. accountType is the caller's tag, while the account's own type
   * is passed as the last argument.
   */
  @NotNull
  public static XTTransferDestination externalToDestination(@NotNull ExternalAccounts externalAccounts,
                                                            @NotNull String accountType) {
    Intrinsics.checkNotNullParameter(externalAccounts, "externalAccounts");
    Intrinsics.checkNotNullParameter(accountType, "accountType");
    return XTTransferDestination
        .createFromFields(externalAccounts.getAccountExternalIdentifier(),
            externalAccounts.getMaskedAccountNumber().toLowerCase(Locale.getDefault()),
            externalAccounts.getDisplayName(),
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            BigDecimal.ZERO,
            accountType,
            externalAccounts.getAccountType());
  }

  /**
   * Same layout as externalToDestination, but the numeric arguments come from the account's
   * limits: remaining today, then 0.0, then per-transfer, daily and monthly. The balance string is
   * parsed by ModelViewUtil.parseCurrencyAmount. getLimits() is dereferenced four times, so it
   * must not return null.
   */
  @NotNull
  public static XTTransferDestination pncToDestination(@NotNull PncAccounts pncAccount,
                                                       @NotNull String accountType) {
    Intrinsics.checkNotNullParameter(pncAccount, "pncAccount");
    Intrinsics.checkNotNullParameter(accountType, "accountType");
    return XTTransferDestination
        .createFromFields(pncAccount.getAccountExternalIdentifier(),
            pncAccount.getMaskedAccountNumber().toLowerCase(Locale.getDefault()),
            pncAccount.getDisplayName(),
            pncAccount.getLimits().getRemainingToday(),
            0.0,
            pncAccount.getLimits().getPerTransfer(),
            pncAccount.getLimits().getDaily(),
            pncAccount.getLimits().getMonthly(),
            ModelViewUtil.parseCurrencyAmount(pncAccount.getBalance()),
            accountType,
            pncAccount.getAccountType());
  }

  /**
   * Converts each ExternalAccounts model object into an XTTransferDestination if the account is
   * "APPROVED".
   *
   * @param accounts List of ExternalAccounts to convert into XTTransferDestinations
   * @return A list of XTTransferDestinations parsed from Approved External Accounts
   */
  @NotNull
  public static List<XTTransferDestination> externalDestinations(@NotNull List<ExternalAccounts> accounts) {
    Intrinsics.checkNotNullParameter(accounts, "accounts");
    List<XTTransferDestination> externalAccounts = new ArrayList<>();

    for (ExternalAccounts externalAccount : accounts) {
      // The comparison ignores case, so "approved" and "Approved" also pass. Any other status is
      // skipped, and input order is kept.
      if (StringsKt.equals("APPROVED", externalAccount.getAccountStatus(), true)) {
        externalAccounts.add(externalToDestination(externalAccount, "EXTERNAL_ACCOUNT"));
      }
    }
    return externalAccounts;
  }

  /**
   * Converts each internal account model object into an XTTransferDestination if the account is
   * "APPROVED".
   *
   * @param accounts List of internal accounts to convert into XTTransferDestinations
   * @return A list of XTTransferDestinations parsed from Approved internal accounts
   */
  @NotNull
  public static List<XTTransferDestination> pncDestinations(@NotNull List<PncAccounts> accounts) {
    Intrinsics.checkNotNullParameter(accounts, "accounts");
    List<XTTransferDestination> pncAccounts = new ArrayList<>();
    for (PncAccounts pncAccount: accounts) {
      // Same case-insensitive filter as externalDestinations; each match is tagged "PNC_ACCOUNT"
      // and input order is kept.
      if (StringsKt.equals("APPROVED", pncAccount.getAccountStatus(), true)) {
        pncAccounts.add(pncToDestination(pncAccount, "PNC_ACCOUNT"));
      }
    }
    return pncAccounts;
  }
}
