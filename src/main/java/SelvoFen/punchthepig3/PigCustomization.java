/*
 * Carries one pig customization between the fragment and the presenter: the chosen pattern, the
 * source and target account, the amount, the sound flag, whether to save, and a status the
 * presenter sets before each render. All fields except status are final. Status starts at 0, which
 * matches PigState.IDLE, until setStatus is called.
 */
package SelvoFen.punchthepig3;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

public class PigCustomization {

    /**
     * Pig state.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PigState {
        /**
         * Status values the presenter stores with setStatus and the fragment's render switches on.
         */
        int IDLE = 0;
        int SAVING = 1;
        int SAVED = 2;
        int SAVE_FAILED = 3;
        int MIN_AMOUNT_ERROR = 4;
        int OVER_BALANCE_ERROR = 5;
        int CLEARED = 6;
    }

    /**
     * Account type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        /**
         * Labels used as keys in the presenter's label-to-identifier map and as the target
         * accordion's values.
         */
        String SPEND = "Spend";
        String GROWTH = "Growth";
        String RESERVE = "Reserve";
    }

    @NonNull
    public final BigDecimal amount;
    @NonNull
    public final String pattern;
    /**
     * As filled by the presenter and the fragment, this holds an account label such as Growth
     * rather than an identifier. The presenter maps it to an identifier before saving.
     */
    @NonNull
    public final String toAccountId;
    @NonNull
    public final String fromAccountId;
    public final boolean playSound;
    public int status;
    public final boolean submit;

    public PigCustomization(@NonNull final String pattern, @NonNull final String fromAccountId, @NonNull final String toAccountId, @NonNull final BigDecimal amount, final boolean playSound, final boolean submit) {
        this.pattern = pattern;
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.amount = amount;
        this.playSound = playSound;
        this.submit = submit;
    }

    @NonNull
    public BigDecimal getAmount() {
        return amount;
    }

    @NonNull
    public String getPattern() {
        return pattern;
    }

    public int getStatus() {
        return status;
    }

    @NonNull
    public String getFromAccountId() {
        return fromAccountId;
    }

    @NonNull
    public String getToAccountId() {
        return toAccountId;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setStatus(final int status) {
        this.status = status;
    }
}
