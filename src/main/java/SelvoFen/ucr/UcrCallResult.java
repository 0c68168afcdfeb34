package SelvoFen.ucr;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Verification.UcrAction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallback;

/**
 * Outcome of a callback call. OnSuccess carries the callback data, and OnFailure carries an
 * optional UcrAction.
 */
public interface UcrCallResult {

    public static final class OnFailure implements UcrCallResult {
        /**
         * May be null, meaning the failure carries no action.
         */
        @Nullable
        public final UcrAction error;

        public OnFailure(@Nullable UcrAction ucrAction) {
            this.error = ucrAction;
        }

        /**
         * If bit 0 of the mask is set, the current error is kept. Otherwise the passed action is
         * used, even when it is null. For example, mask 0 with null gives a failure with no error.
         */
        public static OnFailure copy$default(OnFailure copy, UcrAction ucrAction, int i, Object obj) {
            if ((i & 1) != 0) {
                ucrAction = copy.error;
            }
            return copy.copy(ucrAction);
        }

        @Nullable
        public final UcrAction component1() {
            return this.error;
        }

        @Nullable
        public final UcrAction getError() {
            return this.error;
        }

        @NotNull
        public final OnFailure copy(@Nullable UcrAction ucrAction) {
            return new OnFailure(ucrAction);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof OnFailure)) {
                    return false;
                }
                OnFailure onFailure = (OnFailure) obj;
                // Errors are compared by reference, so two failures match only when they hold the
                // same UcrAction instance or both hold null.
                if (this.error != onFailure.error) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            UcrAction ucrAction = this.error;
            // A null error hashes to 0, so every error-less failure has the same hash.
            if (ucrAction == null) {
                return 0;
            }
            return ucrAction.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnFailure(error=" + this.error + ")";
        }
    }

    public static final class OnSuccess implements UcrCallResult {
        @NotNull
        public final UcrCallback callbackData;

        public OnSuccess(@NotNull UcrCallback callbackData) {
            Intrinsics.checkNotNullParameter(callbackData, "callbackData");
            this.callbackData = callbackData;
        }

        /**
         * If bit 0 of the mask is set, the existing callback data is kept; otherwise the passed
         * data is used. The last parameter is not read.
         */
        public static OnSuccess copy$default(OnSuccess copy, UcrCallback ucrCallback, int i, Object obj) {
            if ((i & 1) != 0) {
                ucrCallback = copy.callbackData;
            }
            return copy.copy(ucrCallback);
        }

        @NotNull
        public final UcrCallback component1() {
            return this.callbackData;
        }

        @NotNull
        public final UcrCallback getCallbackData() {
            return this.callbackData;
        }

        @NotNull
        public final OnSuccess copy(@NotNull UcrCallback callbackData) {
            Intrinsics.checkNotNullParameter(callbackData, "callbackData");
            return new OnSuccess(callbackData);
        }

        /**
         * Equality and hashCode follow callbackData alone.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof OnSuccess)) {
                    return false;
                }
                OnSuccess onSuccess = (OnSuccess) obj;
                if (!Intrinsics.areEqual(this.callbackData, onSuccess.callbackData)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.callbackData.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnSuccess(callbackData=" + this.callbackData + ")";
        }
    }
}
