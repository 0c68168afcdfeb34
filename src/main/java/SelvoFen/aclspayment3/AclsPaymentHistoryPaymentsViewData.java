/*
 * Turns one payment history entry into the view data for a history page, and provides a shared
 * helper that builds it. createViewData wraps an entry and a payee account in
 * PaymentsViewDataImpl, whose constructor calls back into the helper through the static accessors.
 * Those calls resolve a nickname, build the per-type payment items and reduce the items' posting
 * statuses to a single overall status. The status depends on the items, so the items have to be
 * built first. The interface exposes the results as getters, and only the confirmation number and
 * posting status can be set later.
 */
package SelvoFen.aclspayment3;

import SelvoFen.navigation.PageData;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import SelvoFen.aclshistory.PaymentTypeViewData;
import SelvoFen.acls.AclsAccountHelper;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentFrequency;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryEntry;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryPostingStatus;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public interface AclsPaymentHistoryPaymentsViewData extends PageData {

    /**
     * Points at the same object as Companion.instance, so callers that hold only the interface can
     * still reach the helper methods.
     */
    @NotNull
    Companion companion = Companion.instance;

    @SourceDebugExtension( { "SMAP\nACLSPaymentHistoryPaymentsViewData.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSPaymentHistoryPaymentsViewData.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/payments/ACLSPaymentHistoryPaymentsViewData$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,218:1\n1747#2,3:219\n1747#2,3:222\n1747#2,3:225\n1747#2,3:228\n1726#2,3:231\n1#3:234\n*S KotlinDebug\n*F\n+ 1 ACLSPaymentHistoryPaymentsViewData.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/payments/ACLSPaymentHistoryPaymentsViewData$Companion\n*L\n171#1:219,3\n172#1:222,3\n173#1:225,3\n174#1:228,3\n175#1:231,3\n*E\n" } )
    public static final class Companion {
        // The one helper instance that the implementation passes into every static accessor below;
        // the helper keeps no other fields, so every caller shares it.
        public static final Companion instance = new Companion();

        // Static accessors used by the view data implementation.
        public static final ACLSPaymentHistoryPostingStatus computeStatus( final Companion companion, final List list ) {
            // Each of these accessors only forwards to the instance method on the companion it is
            // given; passing a null companion throws NullPointerException.
            return companion.computeStatusFromItems( list );
        }

        public static final String resolveNickName( final Companion companion, final ACLSPaymentHistoryEntry aclsPaymentHistory ) {
            return companion.findNickName( aclsPaymentHistory );
        }

        public static final List buildPaymentItems( final Companion companion, final ACLSPaymentHistoryEntry aclsPaymentHistory ) {
            return companion.buildItems( aclsPaymentHistory );
        }

        // All derivation runs inside the PaymentsViewDataImpl constructor, so a positive amount
        // without a posting status, a missing payment date or an unknown item status throws out of
        // this call.
        @JvmStatic
        @NotNull
        public final AclsPaymentHistoryPaymentsViewData createViewData(
                @NonNull @NotNull final ACLSPaymentHistoryEntry aclsPaymentHistory,
                @NonNull @NotNull final ACLSPayeeAccount aclsPayeeAccount ) {
            return new PaymentsViewDataImpl( aclsPayeeAccount, aclsPaymentHistory );
        }

        // Fills three fixed slots in the order principal, monthly payment due, other, and a slot
        // is filled only when its amount is positive. For example, principal 100, monthly due 0
        // and other null produce a single Principal item.
        public final List< PaymentTypeViewData > buildItems( final ACLSPaymentHistoryEntry aclsPaymentHistory ) {
            final PaymentTypeViewData[] items = new PaymentTypeViewData[ 3 ];
            final BigDecimal principalAmount = aclsPaymentHistory.getPrincipalAmount();
            if ( isPositiveAmount( principalAmount ) ) {
                final String formatted = ModelViewUtil.formatBalanceCurrency( principalAmount );
                final ACLSPaymentHistoryPostingStatus status = aclsPaymentHistory.getPrincipalPostingStatus();
                // A positive amount must come with its own posting status, and checkNotNull throws
                // NullPointerException otherwise; the same rule applies to the other two slots.
                Intrinsics.checkNotNull( status );
                items[ 0 ] = new PaymentTypeViewData( ACLSPaymentType.Principal, formatted, status );
            }
            final BigDecimal monthlyPaymentDue = aclsPaymentHistory.getMonthlyPaymentDue();
            if ( isPositiveAmount( monthlyPaymentDue ) ) {
                final String formatted = ModelViewUtil.formatBalanceCurrency( monthlyPaymentDue );
                final ACLSPaymentHistoryPostingStatus status = aclsPaymentHistory.getMonthlyPaymentDuePostingStatus();
                Intrinsics.checkNotNull( status );
                items[ 1 ] = new PaymentTypeViewData( ACLSPaymentType.MonthlyPaymentDue, formatted, status );
            }
            final BigDecimal otherAmount = aclsPaymentHistory.getOtherAmount();
            if ( isPositiveAmount( otherAmount ) ) {
                final String formatted = ModelViewUtil.formatBalanceCurrency( otherAmount );
                final ACLSPaymentHistoryPostingStatus status = aclsPaymentHistory.getOtherPostingStatus();
                Intrinsics.checkNotNull( status );
                items[ 2 ] = new PaymentTypeViewData( ACLSPaymentType.Other, formatted, status );
            }
            // listOfNotNull drops the unfilled slots and keeps the slot order, so the list holds
            // zero to three items and is empty when no amount is positive.
            return CollectionsKt.listOfNotNull( items );
        }

        // Falls back to the display name of the transfer destination matching the source account.
        public final String findNickName( final ACLSPaymentHistoryEntry aclsPaymentHistory ) {
            final String nickName = aclsPaymentHistory.getNickName();
            if ( nickName == null ) {
                ACLSTransferDestination destination = null;
                // A linear scan in which the first transfer destination whose id equals the
                // entry's from-account wins; areEqual also treats two nulls as equal.
                for ( final Object o : ( Iterable< ? > ) AclsAccountHelper.getTransferDestinations() ) {
                    if ( Intrinsics.areEqual( ( ( ACLSTransferDestination ) o ).getId(), aclsPaymentHistory.getFromAccount() ) ) {
                        destination = ( ACLSTransferDestination ) o;
                        break;
                    }
                }
                final String displayName = destination != null ? destination.getDisplayName() : null;
                // Returns an empty string when nothing matches or the match has no display name,
                // so this method never returns null.
                return displayName != null ? displayName : "";
            }
            return nickName;
        }

        // Overall status by priority: incomplete, failed, canceled, pending; otherwise every item must be completed.
        public final ACLSPaymentHistoryPostingStatus computeStatusFromItems( final List< PaymentTypeViewData > list ) {
            // A List is always a Collection, so each guard in this method is just an emptiness
            // test; an empty list skips every loop and ends at Completed.
            if ( list instanceof Collection && list.isEmpty() ) {
            } else {
                for ( final PaymentTypeViewData paymentTypeViewData : list ) {
                    if ( paymentTypeViewData.getPostingStatus() == ACLSPaymentHistoryPostingStatus.Incomplete ) {
                        return ACLSPaymentHistoryPostingStatus.Incomplete;
                    }
                }
            }
            if ( !( list instanceof Collection ) || !list.isEmpty() ) {
                for ( final PaymentTypeViewData paymentTypeViewData2 : list ) {
                    // Returned and Rejected are both reported as Failed, and this check outranks
                    // Canceled and Pending. For example, [Completed, Rejected, Pending] yields
                    // Failed, because the Pending loop is never reached.
                    if ( paymentTypeViewData2.getPostingStatus() == ACLSPaymentHistoryPostingStatus.Returned || paymentTypeViewData2.getPostingStatus() == ACLSPaymentHistoryPostingStatus.Rejected ) {
                        return ACLSPaymentHistoryPostingStatus.Failed;
                    }
                }
            }
            if ( !( list instanceof Collection ) || !list.isEmpty() ) {
                for ( final PaymentTypeViewData paymentTypeViewData3 : list ) {
                    if ( paymentTypeViewData3.getPostingStatus() == ACLSPaymentHistoryPostingStatus.Canceled ) {
                        return ACLSPaymentHistoryPostingStatus.Canceled;
                    }
                }
            }
            if ( !( list instanceof Collection ) || !list.isEmpty() ) {
                for ( final PaymentTypeViewData paymentTypeViewData4 : list ) {
                    if ( paymentTypeViewData4.getPostingStatus() == ACLSPaymentHistoryPostingStatus.Pending ) {
                        return ACLSPaymentHistoryPostingStatus.Pending;
                    }
                }
            }
            if ( !( list instanceof Collection ) || !list.isEmpty() ) {
                for ( final Object o : list ) {
                    // This loop is reached only when no item was Incomplete, Returned, Rejected,
                    // Canceled or Pending, so any other non-Completed status is treated as an
                    // error.
                    if ( ( ( PaymentTypeViewData ) o ).getPostingStatus() != ACLSPaymentHistoryPostingStatus.Completed ) {
                        final RuntimeException t = new RuntimeException( "Acls payment with no status" );
                        // The exception is logged before it is thrown, so it is recorded even if a
                        // caller catches it; thrown from the constructor, it aborts building the
                        // view data.
                        UndeliverableErrorLogger.logUndeliverable( t );
                        throw t;
                    }
                }
            }
            return ACLSPaymentHistoryPostingStatus.Completed;
        }

        public final boolean isPositiveAmount( final BigDecimal bigDecimal ) {
            // Null, zero and negative amounts are rejected; the comparison runs on the double form
            // of the value.
            return bigDecimal != null && bigDecimal.doubleValue() > 0.0;
        }
    }

    void setConfirmationNumber( @NotNull String confirmationNumber );

    @NonNull
    @NotNull
    String getAccountDisplayName();

    @NonNull
    @NotNull
    String getFormattedAmount();

    /**
     * The status returned here can be replaced through setPostingStatus, so it may no longer match
     * the value derived from the items at construction.
     */
    @Nullable
    @NotNull
    ACLSPaymentHistoryPostingStatus getPostingStatus();

    @NotNull
    List< PaymentTypeViewData > getPaymentItems();

    @NonNull
    @NotNull
    String getConfirmationNumber();

    @Nullable
    String getErrorCode();

    void setPostingStatus( @NotNull ACLSPaymentHistoryPostingStatus postingStatus );

    @Nullable
    @NotNull
    ACLSPaymentHistoryEntry getEntry();

    @NotNull
    Pair< Integer, Integer > getCountRange();

    @NonNull
    @NotNull
    String getNickName();

    @NonNull
    @NotNull
    OffsetDateTime getDateOfPayment();

    @Nullable
    @NotNull
    ACLSPaymentFrequency getPaymentFrequency();
}
