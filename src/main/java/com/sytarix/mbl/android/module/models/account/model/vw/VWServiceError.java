/*
 * Holds one service error: a code, a message and optional detail entries. Helpers search the
 * details' internal error text and fetch a detail by position, returning false or null instead of
 * throwing when details are missing.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class VWServiceError extends VWDto {

    public VWServiceError(@Nullable String code, @Nullable String message, @Nullable List<VWServiceErrorDetail> details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Nullable
    public final String code;

    @Nullable
    public final String message;

    @Nullable
    public final List<VWServiceErrorDetail> details;

    /**
     * An inner, non-static class, so each detail must be created through an enclosing
     * VWServiceError instance.
     */
    public class VWServiceErrorDetail {

        public VWServiceErrorDetail(@Nullable String internalError, @Nullable String locator) {
            this.internalError = internalError;
            this.locator = locator;
        }

        @Nullable
        public final String internalError;

        @Nullable
        public final String locator;

    }

    /**
     * Case-sensitive substring match. A null list or a null internalError is skipped, and an empty
     * list gives false.
     */
    public boolean containsErrorText(@NonNull String textToSearchFor) {
        if (details != null) {
            for (VWServiceErrorDetail detail : details) {
                if (detail.internalError != null && detail.internalError.contains(textToSearchFor)) {
                    return true;
                }
            }
        }
        return false;
    }

    public VWServiceErrorDetail getFirstServiceErrorDetail() {
        return getServiceErrorDetailAt(0);
    }
    /**
     * Index 2 on a two-entry list returns null. A negative index passes the size check and reaches
     * List.get, which throws IndexOutOfBoundsException.
     */
    public VWServiceErrorDetail getServiceErrorDetailAt(int index) {
        if (details != null && details.size() > index) {
            return details.get(index);
        }
        return null;
    }
}
