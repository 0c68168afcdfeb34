/*
 * Turns a network-layer PncError into one of nine DepositError subtypes and a RemoteDepositError
 * that carries a user-facing message or dialog. The static from() and Factory.create() check their
 * arguments and then call Factory.createError(), which picks the subtype from the error's code
 * string. Every subtype constructor passes through the base constructor. That constructor runs a
 * second, separate switch on the same code to fill in the code, cause, message and dialog from
 * Android string resources. The two switches do not cover the same codes, so the subtype and the
 * text are decided apart: "mbl.remotedeposit.3014", for example, yields a GenericDepositError that
 * still carries the amount-validation message.
 */
package SelvoFen.RemoteDeposit;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.deposit.RemoteDepositError;

/**
 * Each nested subclass adds only a constructor, so callers tell error kinds apart by runtime type,
 * while the shared fields hold the data.
 */
public abstract class DepositError {

    /**
     * Shared stateless instance used by from(), create() and DepositErrorViewModel; it is built
     * through the marker constructor with a null marker.
     */
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    /**
     * Assigned exactly once, on each exit path of the base constructor; it always holds the
     * PncError's code and cause, plus whatever message or dialog the code mapped to.
     */
    @NotNull
    public final RemoteDepositError remoteDepositError;

    /**
     * Used only to resolve the string resources while the constructor runs, and then kept.
     */
    @NotNull
    public final Context context;

    @NotNull
    public final PncError pncError;

    /**
     * createError picks this only for "mbl.remotedeposit.3018"; the base constructor gives that
     * same code the not-eligible dialog.
     */
    public static final class NotEligibleError extends DepositError {

        public NotEligibleError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Picked for "mbl.remotedeposit.3027" and "mbf.remote-deposit.capture.2005", the same pair
     * that gets the check-not-supported dialog.
     */
    public static final class CheckNotSupportedError extends DepositError {

        public CheckNotSupportedError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Picked for "mbl.remotedeposit.3005" and "mbf.remote-deposit.capture.2002"; these get only a
     * message, with no dialog.
     */
    public static final class DuplicateCheckError extends DepositError {

        public DuplicateCheckError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Picked for "mbl.remotedeposit.3004", "3016" and "mbf.remote-deposit.capture.2001"; these get
     * only the endorsement-missing message.
     */
    public static final class EndorsementMissingError extends DepositError {

        public EndorsementMissingError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Holds no state, so the one FACTORY instance can serve every caller.
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * The marker is ignored; this constructor only delegates to the no-argument one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final DepositError create(@NotNull Context ctx, @NotNull PncError pncError) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(pncError, "pncError");
            return createError(ctx, pncError);
        }

        @JvmStatic
        public final DepositError createError(Context ctx, PncError pncError) {
            String code = pncError.getCode();
            if (code != null) {
                // A String switch matches with equals, so a code must match exactly, including
                // case. Fall-through groups each app-side "mbl.remotedeposit" code with its
                // "mbf.remote-deposit.capture" counterpart, so both map to the same subtype.
                switch (code) {
                    case "mbl.remotedeposit.3003":
                        //no break
                    case "mbf.remote-deposit.capture.2000":
                        return new LimitExceededError(ctx, pncError);
                    case "mbl.remotedeposit.3004":
                        //no break
                    case "mbl.remotedeposit.3016":
                        //no break
                    case "mbf.remote-deposit.capture.2001":
                        return new EndorsementMissingError(ctx, pncError);
                    case "mbl.remotedeposit.3005":
                        //no break
                    case "mbf.remote-deposit.capture.2002":
                        return new DuplicateCheckError(ctx, pncError);
                    case "mbl.remotedeposit.3006":
                        //no break
                    case "mbl.remotedeposit.3007":
                        //no break
                    case "mbl.remotedeposit.3008":
                        //no break
                    case "mbl.remotedeposit.3009":
                        //no break
                    case "mbl.remotedeposit.3010":
                        //no break
                    case "mbl.remotedeposit.3011":
                        //no break
                    case "mbl.remotedeposit.3012":
                        //no break
                    case "mbl.remotedeposit.3013":
                        //no break
                    case "mbl.remotedeposit.3017":
                        //no break
                    case "mbl.remotedeposit.3028":
                        //no break
                    case "mbf.remote-deposit.capture.2004":
                        return new ImagesNotClearError(ctx, pncError);
                    case "mbl.remotedeposit.3015":
                        //no break
                    case "mbf.remote-deposit.capture.2006":
                        return new ForeignCheckError(ctx, pncError);
                    case "mbl.remotedeposit.3027":
                        //no break
                    case "mbf.remote-deposit.capture.2005":
                        return new CheckNotSupportedError(ctx, pncError);
                    case "mbl.remotedeposit.3018":
                        // This code has no capture-family counterpart in this switch.
                        return new NotEligibleError(ctx, pncError);
                    case "mbl.remotedeposit.3022":
                        return new TooManyAttemptsError(ctx, pncError);
                    default:
                        break;
                }
            }
            // Reached when the code is null or no case matched. Codes such as
            // "mbl.remotedeposit.3002" or "3014" land here even though the constructor gives them
            // specific text.
            return new GenericDepositError(ctx, pncError);
        }
    }

    public static final class ForeignCheckError extends DepositError {

        public ForeignCheckError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    public static final class GenericDepositError extends DepositError {

        public GenericDepositError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    public static final class ImagesNotClearError extends DepositError {

        public ImagesNotClearError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    public static final class LimitExceededError extends DepositError {

        public LimitExceededError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    public static final class TooManyAttemptsError extends DepositError {

        public TooManyAttemptsError(@NotNull Context ctx, @NotNull PncError pncError) {
            super(ctx, pncError, (DefaultConstructorMarker) null);
        }
    }

    /**
     * The marker is ignored; every subtype constructor comes through here to the two-argument
     * constructor.
     */
    public DepositError(Context context, PncError pncError, DefaultConstructorMarker marker) {
        this(context, pncError);
    }

    @JvmStatic
    @NotNull
    public static final DepositError from(@NotNull Context context, @NotNull PncError pncError) {
        return FACTORY.create(context, pncError);
    }

    /**
     * The code and cause are copied first so that they are present on every exit. Codes in the
     * dialog groups set both the message and the dialog and return at once. Codes in the
     * message-only groups just choose a string, which is applied after the switch. Any other code
     * leaves the message null and drops to the generic "unavailable" dialog. Because
     * remoteDepositError is final, each early return must assign it before returning.
     */
    public DepositError(Context context, PncError pncError) {
        this.context = context;
        this.pncError = pncError;
        RemoteDepositError remoteDepositError = new RemoteDepositError();
        remoteDepositError.setCode(pncError.getCode());
        remoteDepositError.setCause(pncError.getCause());
        String errCode = this.pncError.getCode();
        if (errCode != null) {
            String message;
            switch (errCode) {
                // Gets only a message; createError does not list this code, so its subtype is
                // GenericDepositError.
                case "mbf.remote-deposit.initiation.2001":
                    message = context.getString(R.string.deposit_error_no_eligible_account);
                    break;
                case "mbl.remotedeposit.3002":
                    // The dialog body reuses the same string as the message; only the title
                    // differs.
                    remoteDepositError.setMessage(context.getString(R.string.deposit_error_not_authorized));
                    remoteDepositError.setDialog(context.getString(R.string.deposits_no_authorized_accounts_title), context.getString(R.string.deposit_error_not_authorized));
                    this.remoteDepositError = remoteDepositError;
                    return;
                // None of these codes appear in createError, so every one of them becomes a
                // GenericDepositError with the unable-to-deposit dialog.
                case "mbf.retrieve-check-image.3000":
                    //no break
                case "mbl.remotedeposit.3019":
                    //no break
                case "mbl.remotedeposit.3020":
                    //no break
                case "mbl.remotedeposit.3021":
                    //no break
                case "mbl.remotedeposit.3024":
                    //no break
                case "mbl.remotedeposit.3025":
                    //no break
                case "mbf.remote-deposit.capture.2003":
                    remoteDepositError.setMessage(context.getString(R.string.deposit_error_unable_to_deposit_now));
                    remoteDepositError.setDialog(context.getString(R.string.deposit_unable_to_deposit_check_title), context.getString(R.string.deposit_error_unable_to_deposit_now));
                    this.remoteDepositError = remoteDepositError;
                    return;
                // All three codes share the not-eligible dialog, but only 3018 becomes a
                // NotEligibleError; 0006 and 3023 become GenericDepositError.
                case "mbl.remotedeposit.0006":
                    //no break
                case "mbl.remotedeposit.3018":
                    //no break
                case "mbl.remotedeposit.3023":
                    remoteDepositError.setMessage(context.getString(R.string.deposit_error_not_eligible));
                    remoteDepositError.setDialog(context.getString(R.string.deposits_inelibible_for_deposits_title), context.getString(R.string.deposit_error_not_eligible));
                    this.remoteDepositError = remoteDepositError;
                    return;
                case "mbl.remotedeposit.3027":
                    //no break
                case "mbf.remote-deposit.capture.2005":
                    remoteDepositError.setMessage(context.getString(R.string.deposit_error_check_not_supported));
                    remoteDepositError.setDialog(context.getString(R.string.deposit_error_check_not_supported_title), context.getString(R.string.deposit_error_check_not_supported));
                    this.remoteDepositError = remoteDepositError;
                    return;
                // From here down to the default, each group only chooses a message string; no
                // dialog is set for these codes.
                case "mbl.remotedeposit.3003":
                    //no break
                case "mbf.remote-deposit.capture.2000":
                    message = context.getString(R.string.deposit_exceeds_mobile_deposit_limit);
                    break;
                case "mbl.remotedeposit.3004":
                    //no break
                case "mbl.remotedeposit.3016":
                    //no break
                case "mbf.remote-deposit.capture.2001":
                    message = context.getString(R.string.deposit_error_endorsement_missing);
                    break;
                case "mbl.remotedeposit.3005":
                    //no break
                case "mbf.remote-deposit.capture.2002":
                    message = context.getString(R.string.deposit_error_duplicate_checks);
                    break;
                case "mbl.remotedeposit.3006":
                    //no break
                case "mbl.remotedeposit.3007":
                    //no break
                case "mbl.remotedeposit.3008":
                    //no break
                case "mbl.remotedeposit.3009":
                    //no break
                case "mbl.remotedeposit.3010":
                    //no break
                case "mbl.remotedeposit.3011":
                    //no break
                case "mbl.remotedeposit.3012":
                    //no break
                case "mbl.remotedeposit.3013":
                    //no break
                case "mbl.remotedeposit.3017":
                    //no break
                case "mbl.remotedeposit.3028":
                    //no break
                case "mbf.remote-deposit.capture.2004":
                    message = context.getString(R.string.deposit_error_images_not_clear);
                    break;
                // Only this switch maps 3014, so the error keeps its amount message but its
                // subtype is GenericDepositError.
                case "mbl.remotedeposit.3014":
                    message = context.getString(R.string.deposit_error_validate_amount);
                    break;
                case "mbl.remotedeposit.3015":
                    //no break
                case "mbf.remote-deposit.capture.2006":
                    message = context.getString(R.string.deposit_error_foreign_check);
                    break;
                case "mbl.remotedeposit.3022":
                    message = context.getString(R.string.deposit_error_too_many_attempts);
                    break;
                default:
                    // A null message marks the code as unmapped, so the check below falls through
                    // to the generic dialog.
                    message = null;
            }
            // Only the message is set on this path; the dialog is left as RemoteDepositError's
            // constructor left it.
            if (message != null) {
                remoteDepositError.setMessage(message);
                this.remoteDepositError = remoteDepositError;
                return;
            }
        }
        // Missing or unmapped code: generic "unavailable" dialog
        String title = context.getString(R.string.deposit_unavailable_title);
        String message = context.getString(R.string.deposit_unavailable_message);
        remoteDepositError.setDialog(title, message);
        this.remoteDepositError = remoteDepositError;
    }

    @NotNull
    public final RemoteDepositError getRemoteDepositError() {
        return this.remoteDepositError;
    }

    @JvmStatic
    public static final DepositError create(Context context, PncError pncError) {
        return FACTORY.createError(context, pncError);
    }
}
