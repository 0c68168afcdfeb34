/*
 * Models the outcome of fetching a wallet claim URI as one of two immutable cases: an error
 * holding a PncError or a success holding a WalletClaimUri. Callers branch with instanceof on the
 * subclass and read the single field through its getter, component1 or the public final field.
 * Each case compares and hashes by its wrapped value alone. copy builds a new instance rather than
 * changing the old one.
 */
package SelvoFen.paze2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.WalletClaimUri;

public abstract class ClaimUriResult {

    public static final class ClaimUriError extends ClaimUriResult {
        @Nonnull
        public final PncError pazeError;

        public ClaimUriError(@Nonnull PncError pncError) {
            // super(null) resolves to the base constructor that takes a DefaultConstructorMarker,
            // which does nothing. The check after it throws if pncError is null, so pazeError is
            // never null.
            super(null);
            Intrinsics.checkNotNullParameter(pncError, "pazeError");
            this.pazeError = pncError;
        }

        /**
         * Bit 0 of mask i chooses the field. When it is set, the existing pazeError replaces the
         * passed value, so copy$default(e, other, 1, null) returns a copy equal to e. With 0 the
         * passed value is used, and obj is ignored.
         */
        public static ClaimUriError copy$default(ClaimUriError claimUriError, PncError pncError, int i, Object obj) {
            if ((i & 1) != 0) {
                pncError = claimUriError.pazeError;
            }
            return claimUriError.copy(pncError);
        }

        @Nonnull
        public final PncError component1() {
            return this.pazeError;
        }

        @Nonnull
        public final ClaimUriError copy(@Nonnull PncError pncError) {
            Intrinsics.checkNotNullParameter(pncError, "pazeError");
            return new ClaimUriError(pncError);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClaimUriError)) {
                return false;
            }
            // Equal only to another ClaimUriError whose pazeError is equal. hashCode below uses
            // the same field, which keeps the two consistent.
            return Intrinsics.areEqual(this.pazeError, ((ClaimUriError) obj).pazeError);
        }

        @Nonnull
        public final PncError getPazeError() {
            return this.pazeError;
        }

        public int hashCode() {
            return this.pazeError.hashCode();
        }

        @Nonnull
        public String toString() {
            // The printed name starts with PazeWallet rather than the class name, which matters
            // when searching logs for it.
            return "PazeWalletClaimUriError(pazeError=" + this.pazeError + ")";
        }
    }

    public static final class ClaimUriSuccess extends ClaimUriResult {
        @Nonnull
        public final WalletClaimUri walletClaimUri;

        public ClaimUriSuccess(@Nonnull WalletClaimUri walletClaimUri) {
            super(null);
            Intrinsics.checkNotNullParameter(walletClaimUri, "walletClaimUri");
            this.walletClaimUri = walletClaimUri;
        }

        public static ClaimUriSuccess copy$default(ClaimUriSuccess claimUriSuccess, WalletClaimUri walletClaimUri, int i, Object obj) {
            // Same mask rule as the error case: with bit 0 set the current walletClaimUri is kept
            // and the argument is ignored.
            if ((i & 1) != 0) {
                walletClaimUri = claimUriSuccess.walletClaimUri;
            }
            return claimUriSuccess.copy(walletClaimUri);
        }

        @Nonnull
        public final WalletClaimUri component1() {
            return this.walletClaimUri;
        }

        @Nonnull
        public final ClaimUriSuccess copy(@Nonnull WalletClaimUri walletClaimUri) {
            Intrinsics.checkNotNullParameter(walletClaimUri, "walletClaimUri");
            return new ClaimUriSuccess(walletClaimUri);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClaimUriSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.walletClaimUri, ((ClaimUriSuccess) obj).walletClaimUri);
        }

        @Nonnull
        public final WalletClaimUri getWalletClaimUri() {
            return this.walletClaimUri;
        }

        public int hashCode() {
            return this.walletClaimUri.hashCode();
        }

        @Nonnull
        public String toString() {
            // The success case also prints a PazeWallet prefix instead of its class name.
            return "PazeWalletClaimUriSuccess(walletClaimUri=" + this.walletClaimUri + ")";
        }
    }

    public ClaimUriResult() {
    }

    public ClaimUriResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
