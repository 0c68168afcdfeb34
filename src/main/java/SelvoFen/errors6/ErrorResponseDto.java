/*
 * Carries a server error response, a status text and an optional list of ErrorDto entries, as an
 * Exception so it can be thrown and recognized later. equals, hashCode and copy cover just those
 * two fields; the Exception's message and stack trace take no part. Error codes are checked either
 * on an instance, scanning every entry, or through COMPANION on any Throwable, looking at the
 * first entry alone.
 */
package SelvoFen.errors6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.network.error.ErrorDto;

import java.util.List;

public final class ErrorResponseDto extends Exception {
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @NotNull
    public final String status;
    @Nullable
    public final List<ErrorDto> errors;

    public ErrorResponseDto(@NotNull String status, @Nullable List<ErrorDto> list) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.errors = list;
    }

    /**
     * Kotlin copy bridge: bit 1 of i keeps the current status and bit 2 keeps the current errors
     * in place of the passed ones. With i = 2, str becomes the new status while the existing list
     * is reused; obj is ignored.
     */
    public static ErrorResponseDto copy$default(ErrorResponseDto errorResponseDto, String str, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            str = errorResponseDto.status;
        }
        if ((i & 2) != 0) {
            list = errorResponseDto.errors;
        }
        return errorResponseDto.copy(str, list);
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final List<ErrorDto> getErrors() {
        return this.errors;
    }

    /**
     * Stops at the first entry whose first component equals errorCode, so duplicates change
     * nothing; a null or empty list returns false.
     */
    public final boolean hasErrorCode(@NotNull String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        List<ErrorDto> list = this.errors;
        if (list != null) {
            for (ErrorDto errorDto : list) {
                if (Intrinsics.areEqual(errorCode, errorDto.component1())) {
                    return true;
                }
            }
        }
        return false;
    }

    @NotNull
    public final ErrorResponseDto copy(@NotNull String status, @Nullable List<ErrorDto> list) {
        Intrinsics.checkNotNullParameter(status, "status");
        return new ErrorResponseDto(status, list);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponseDto)) {
            return false;
        }
        ErrorResponseDto errorResponseDto = (ErrorResponseDto) obj;
        if (!Intrinsics.areEqual(this.status, errorResponseDto.status)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal; otherwise the list's own equals
        // decides, so order and each ErrorDto's equality matter.
        return Intrinsics.areEqual(this.errors, errorResponseDto.errors);
    }

    @Nullable
    public final List<ErrorDto> getErrorList() {
        return this.errors;
    }

    @Nullable
    public final ErrorDto getFirstError() {
        List<ErrorDto> list = this.errors;
        boolean z = false;
        // get(0) runs only when an entry exists; a null or empty list yields null.
        if (list != null && (!list.isEmpty())) {
            z = true;
        }
        if (z) {
            return this.errors.get(0);
        }
        return null;
    }

    @NotNull
    public final String getStatusText() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // 31 times the status hash plus the list hash, with 0 for a null list, so values equal
        // under equals hash alike.
        int hashCode = this.status.hashCode() * 31;
        List<ErrorDto> list = this.errors;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "ErrorResponseDto(status=" + this.status + ", errors=" + this.errors + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Unlike the instance method, only the first entry is checked, through getCode; any other
         * Throwable, or an ErrorResponseDto without entries, gives false.
         */
        public final boolean hasErrorCode(@NotNull Throwable throwable, @NotNull String errorCode) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            if (throwable instanceof ErrorResponseDto) {
                ErrorDto firstError = ((ErrorResponseDto) throwable).getFirstError();
                if (firstError != null) {
                    return Intrinsics.areEqual(errorCode, firstError.getCode());
                }
            }
            return false;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
