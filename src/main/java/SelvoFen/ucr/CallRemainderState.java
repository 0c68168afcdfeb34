package SelvoFen.ucr;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;

import java.util.List;

/**
 * State of the call-reminder list. Both variants answer getCallRemainders through
 * CallbackDetailsKt.getCallBackDetails, so the fallback rule lives in one place.
 */
public interface CallRemainderState {
    @NotNull
    List<UcrCallRemainderModel> getCallRemainders();

    public static final class Empty implements CallRemainderState {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        @Override
        @NotNull
        public List<UcrCallRemainderModel> getCallRemainders() {
            // Empty is never a Success, so this always takes the fallback branch of
            // getCallBackDetails.
            return CallbackDetailsKt.getCallBackDetails(this);
        }
    }

    public static final class Success implements CallRemainderState {
        @NotNull
        public final UcrCallListResponse ucrCallListResponse;

        public Success(@NotNull UcrCallListResponse ucrCallListResponse) {
            Intrinsics.checkNotNullParameter(ucrCallListResponse, "ucrCallListResponse");
            this.ucrCallListResponse = ucrCallListResponse;
        }

        /**
         * If bit 0 of the mask is set, the current response is kept; otherwise the passed one is
         * used. The trailing Object is never read. For example, mask 1 gives a new Success over
         * the same response.
         */
        public static Success copy$default(Success copy, UcrCallListResponse ucrCallListResponse, int i, Object obj) {
            if ((i & 1) != 0) {
                ucrCallListResponse = copy.ucrCallListResponse;
            }
            return copy.copy(ucrCallListResponse);
        }

        @Override
        @NotNull
        public List<UcrCallRemainderModel> getCallRemainders() {
            return CallbackDetailsKt.getCallBackDetails(this);
        }

        @NotNull
        public final UcrCallListResponse component1() {
            return this.ucrCallListResponse;
        }

        @NotNull
        public final UcrCallListResponse getUcrCallListResponse() {
            return this.ucrCallListResponse;
        }

        @NotNull
        public final Success copy(@NotNull UcrCallListResponse ucrCallListResponse) {
            Intrinsics.checkNotNullParameter(ucrCallListResponse, "ucrCallListResponse");
            return new Success(ucrCallListResponse);
        }

        /**
         * Equality and hashCode depend only on the response. Two Success values over equal
         * responses compare equal and hash alike.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                if (!Intrinsics.areEqual(this.ucrCallListResponse, success.ucrCallListResponse)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.ucrCallListResponse.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnSuccess(ucrCallListResponse=" + this.ucrCallListResponse + ")";
        }
    }
}
