/*
 * Holds one bill-pay payment as an immutable value of twenty-three fields, plus a mutable builder
 * that assembles such a value. The constructor rejects null for seven required fields (amount,
 * confirmationNumber, payeeName, payeeId, status, transactionId, isAutomaticPayment) and stores
 * the other sixteen as given. equals and hashCode take in every field, so two payments match only
 * when all twenty-three agree. A Builder starts empty or is filled from an existing payment
 * through toBuilder. Its setters are then called in any order, and autoBuild checks the required
 * fields before passing all of them, in declaration order, to the AutoValue_BillPayPayment
 * constructor.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;

/**
 * Abstract base that holds the state and the value semantics for BillPayPayment; autoBuild creates
 * its instances through the AutoValue_BillPayPayment subclass. Every field is final and set once
 * in the constructor, so an instance never changes after it is built.
 */
abstract class $AutoValue_BillPayPayment extends BillPayPayment {

    /**
     * Required, never null after construction. equals compares it with BigDecimal.equals, which
     * counts scale, so 10.5 and 10.50 make two payments unequal.
     */
    private final BigDecimal amount;

    private final String confirmationNumber;

    private final String referenceId;

    /**
     * This and the three other OffsetDateTime fields below are optional and may be null.
     * OffsetDateTime.equals compares both local time and offset, so the same instant written with
     * different offsets does not match.
     */
    private final @Nullable OffsetDateTime date;

    private final @Nullable OffsetDateTime paymentDate;

    private final @Nullable OffsetDateTime paymentDueDate;

    private final @Nullable OffsetDateTime paymentCreatedDate;

    private final @Nullable String memo;

    private final @Nullable String note;

    private final @Nullable String payeeMaskedAccountNumber;

    private final String payeeName;

    private final @Nullable String payeeNickName;

    private final String payeeId;

    private final @Nullable String srcAccountId;

    private final @Nullable String srcAccountNickname;

    private final @Nullable String srcMaskedAccountNumber;

    private final @Status String status;

    private final String transactionId;

    /**
     * Boxed but required, so equals and hashCode can call methods on it without a null guard.
     */
    private final Boolean isAutomaticPayment;

    private final @Nullable String recurringModelId;

    /**
     * Optional boxed flag with three states: true, false, or null when not supplied. A null here
     * only equals another null.
     */
    private final @Nullable Boolean transactionOwner;

    private final @Nullable String scheduledTransactionType;

    private final @Nullable String eventType;

    /**
     * The null checks run in parameter order and stop at the first failure. If both payeeName and
     * status are null, the exception names only payeeName, because that check comes first.
     * Nullable parameters are assigned with no check, so a missing optional value is stored as
     * null.
     */
    public $AutoValue_BillPayPayment(
            BigDecimal amount,
            String confirmationNumber,
            @Nullable String referenceId,
            @Nullable OffsetDateTime date,
            @Nullable OffsetDateTime paymentDate,
            @Nullable OffsetDateTime paymentDueDate,
            @Nullable OffsetDateTime paymentCreatedDate,
            @Nullable String memo,
            @Nullable String note,
            @Nullable String payeeMaskedAccountNumber,
            String payeeName,
            @Nullable String payeeNickName,
            String payeeId,
            @Nullable String srcAccountId,
            @Nullable String srcAccountNickname,
            @Nullable String srcMaskedAccountNumber,
            @Status String status,
            String transactionId,
            Boolean isAutomaticPayment,
            @Nullable String recurringModelId,
            @Nullable Boolean transactionOwner,
            @Nullable String scheduledTransactionType,
            @Nullable String eventType) {
        // If amount is null, construction fails before any field is assigned, so no partly built
        // instance escapes.
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        if (confirmationNumber == null) {
            throw new NullPointerException("Null confirmationNumber");
        }
        this.confirmationNumber = confirmationNumber;
        // From here on, the optional values are copied straight through. The only required checks
        // left are for payeeName, payeeId, status, transactionId and isAutomaticPayment, placed
        // just before each assignment.
        this.referenceId = referenceId;
        this.date = date;
        this.paymentDate = paymentDate;
        this.paymentDueDate = paymentDueDate;
        this.paymentCreatedDate = paymentCreatedDate;
        this.memo = memo;
        this.note = note;
        this.payeeMaskedAccountNumber = payeeMaskedAccountNumber;
        if (payeeName == null) {
            throw new NullPointerException("Null payeeName");
        }
        this.payeeName = payeeName;
        this.payeeNickName = payeeNickName;
        if (payeeId == null) {
            throw new NullPointerException("Null payeeId");
        }
        this.payeeId = payeeId;
        this.srcAccountId = srcAccountId;
        this.srcAccountNickname = srcAccountNickname;
        this.srcMaskedAccountNumber = srcMaskedAccountNumber;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (transactionId == null) {
            throw new NullPointerException("Null transactionId");
        }
        this.transactionId = transactionId;
        if (isAutomaticPayment == null) {
            throw new NullPointerException("Null isAutomaticPayment");
        }
        this.isAutomaticPayment = isAutomaticPayment;
        this.recurringModelId = recurringModelId;
        this.transactionOwner = transactionOwner;
        this.scheduledTransactionType = scheduledTransactionType;
        this.eventType = eventType;
    }

    /**
     * Each accessor returns the stored reference, with no copy and no default value. Nullable
     * accessors hand null back to the caller unchanged.
     */
    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Override
    public String confirmationNumber() {
        return confirmationNumber;
    }

    @Override
    public @Nullable String referenceId() {
        return referenceId;
    }

    @Override
    public @Nullable OffsetDateTime date() {
        return date;
    }

    @Override
    public @Nullable OffsetDateTime paymentDate() {
        return paymentDate;
    }

    @Override
    public @Nullable OffsetDateTime paymentDueDate() {
        return paymentDueDate;
    }

    @Override
    public @Nullable OffsetDateTime paymentCreatedDate() {
        return paymentCreatedDate;
    }

    @Override
    public @Nullable String memo() {
        return memo;
    }

    @Override
    public @Nullable String note() {
        return note;
    }

    @Override
    public @Nullable String payeeMaskedAccountNumber() {
        return payeeMaskedAccountNumber;
    }

    @Override
    public String payeeName() {
        return payeeName;
    }

    @Override
    public @Nullable String payeeNickName() {
        return payeeNickName;
    }

    @Override
    public String payeeId() {
        return payeeId;
    }

    @Override
    public @Nullable String srcAccountId() {
        return srcAccountId;
    }

    @Override
    public @Nullable String srcAccountNickname() {
        return srcAccountNickname;
    }

    @Override
    public @Nullable String srcMaskedAccountNumber() {
        return srcMaskedAccountNumber;
    }

    @Override
    public @Status String status() {
        return status;
    }

    @Override
    public String transactionId() {
        return transactionId;
    }

    /**
     * Returns the boxed Boolean. Code that unboxes it can rely on a non-null value because the
     * constructor rejects null.
     */
    @Override
    public Boolean isAutomaticPayment() {
        return isAutomaticPayment;
    }

    @Override
    public @Nullable String recurringModelId() {
        return recurringModelId;
    }

    @Override
    public @Nullable Boolean transactionOwner() {
        return transactionOwner;
    }

    @Override
    public @Nullable String scheduledTransactionType() {
        return scheduledTransactionType;
    }

    @Override
    public @Nullable String eventType() {
        return eventType;
    }

    /**
     * Builds the text from every field in declaration order, in the form "name=value" separated by
     * ", ". A null field prints as "null". All values are printed as they are, including both
     * masked account numbers.
     */
    @Override
    public String toString() {
        return "BillPayPayment{"
                + "amount=" + amount + ", "
                + "confirmationNumber=" + confirmationNumber + ", "
                + "referenceId=" + referenceId + ", "
                + "date=" + date + ", "
                + "paymentDate=" + paymentDate + ", "
                + "paymentDueDate=" + paymentDueDate + ", "
                + "paymentCreatedDate=" + paymentCreatedDate + ", "
                + "memo=" + memo + ", "
                + "note=" + note + ", "
                + "payeeMaskedAccountNumber=" + payeeMaskedAccountNumber + ", "
                + "payeeName=" + payeeName + ", "
                + "payeeNickName=" + payeeNickName + ", "
                + "payeeId=" + payeeId + ", "
                + "srcAccountId=" + srcAccountId + ", "
                + "srcAccountNickname=" + srcAccountNickname + ", "
                + "srcMaskedAccountNumber=" + srcMaskedAccountNumber + ", "
                + "status=" + status + ", "
                + "transactionId=" + transactionId + ", "
                + "isAutomaticPayment=" + isAutomaticPayment + ", "
                + "recurringModelId=" + recurringModelId + ", "
                + "transactionOwner=" + transactionOwner + ", "
                + "scheduledTransactionType=" + scheduledTransactionType + ", "
                + "eventType=" + eventType
                + "}";
    }

    /**
     * A reference check comes first, so comparing an instance with itself skips all the field
     * comparisons.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BillPayPayment, not only this class, and reads the other side through its
        // accessors. A different BillPayPayment implementation with the same values therefore
        // compares equal.
        if (o instanceof BillPayPayment) {
            BillPayPayment that = (BillPayPayment) o;
            // Required fields are compared with equals directly because they cannot be null here.
            // Each nullable field uses a ternary, so null matches only null, and a non-null value
            // is compared with equals. The && chain stops at the first field that differs.
            return this.amount.equals(that.amount())
                    && this.confirmationNumber.equals(that.confirmationNumber())
                    && (this.referenceId == null ? that.referenceId() == null : this.referenceId.equals(that.referenceId()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.paymentDate == null ? that.paymentDate() == null : this.paymentDate.equals(that.paymentDate()))
                    && (this.paymentDueDate == null ? that.paymentDueDate() == null : this.paymentDueDate.equals(that.paymentDueDate()))
                    && (this.paymentCreatedDate == null ? that.paymentCreatedDate() == null : this.paymentCreatedDate.equals(that.paymentCreatedDate()))
                    && (this.memo == null ? that.memo() == null : this.memo.equals(that.memo()))
                    && (this.note == null ? that.note() == null : this.note.equals(that.note()))
                    && (this.payeeMaskedAccountNumber == null ? that.payeeMaskedAccountNumber() == null : this.payeeMaskedAccountNumber.equals(that.payeeMaskedAccountNumber()))
                    && this.payeeName.equals(that.payeeName())
                    && (this.payeeNickName == null ? that.payeeNickName() == null : this.payeeNickName.equals(that.payeeNickName()))
                    && this.payeeId.equals(that.payeeId())
                    && (this.srcAccountId == null ? that.srcAccountId() == null : this.srcAccountId.equals(that.srcAccountId()))
                    && (this.srcAccountNickname == null ? that.srcAccountNickname() == null : this.srcAccountNickname.equals(that.srcAccountNickname()))
                    && (this.srcMaskedAccountNumber == null ? that.srcMaskedAccountNumber() == null : this.srcMaskedAccountNumber.equals(that.srcMaskedAccountNumber()))
                    && this.status.equals(that.status())
                    && this.transactionId.equals(that.transactionId())
                    && this.isAutomaticPayment.equals(that.isAutomaticPayment())
                    && (this.recurringModelId == null ? that.recurringModelId() == null : this.recurringModelId.equals(that.recurringModelId()))
                    && (this.transactionOwner == null ? that.transactionOwner() == null : this.transactionOwner.equals(that.transactionOwner()))
                    && (this.scheduledTransactionType == null ? that.scheduledTransactionType() == null : this.scheduledTransactionType.equals(that.scheduledTransactionType()))
                    && (this.eventType == null ? that.eventType() == null : this.eventType.equals(that.eventType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes every field in declaration order. Before each field, the running value is
        // multiplied by 1000003; then that field's hash is XOR-ed in. For example, h$ starts at 1,
        // becomes 1000003 after the first multiply, and is then XOR-ed with amount.hashCode(). The
        // int multiplications are allowed to overflow and wrap.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= amount.hashCode();
        h$ *= 1000003;
        h$ ^= confirmationNumber.hashCode();
        h$ *= 1000003;
        // A null optional field adds 0 through the XOR, but the multiply before it still runs.
        // Because of that, which fields are null still shapes the final hash.
        h$ ^= (referenceId == null) ? 0 : referenceId.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentDate == null) ? 0 : paymentDate.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentDueDate == null) ? 0 : paymentDueDate.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentCreatedDate == null) ? 0 : paymentCreatedDate.hashCode();
        h$ *= 1000003;
        h$ ^= (memo == null) ? 0 : memo.hashCode();
        h$ *= 1000003;
        h$ ^= (note == null) ? 0 : note.hashCode();
        h$ *= 1000003;
        h$ ^= (payeeMaskedAccountNumber == null) ? 0 : payeeMaskedAccountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= payeeName.hashCode();
        h$ *= 1000003;
        h$ ^= (payeeNickName == null) ? 0 : payeeNickName.hashCode();
        h$ *= 1000003;
        h$ ^= payeeId.hashCode();
        h$ *= 1000003;
        h$ ^= (srcAccountId == null) ? 0 : srcAccountId.hashCode();
        h$ *= 1000003;
        h$ ^= (srcAccountNickname == null) ? 0 : srcAccountNickname.hashCode();
        h$ *= 1000003;
        h$ ^= (srcMaskedAccountNumber == null) ? 0 : srcMaskedAccountNumber.hashCode();
        h$ *= 1000003;
        // The fields feed in the same order that equals compares them. Adding, removing or
        // reordering a field must touch equals, hashCode, toString and the constructor together,
        // or equal objects may hash differently.
        h$ ^= status.hashCode();
        h$ *= 1000003;
        h$ ^= transactionId.hashCode();
        h$ *= 1000003;
        h$ ^= isAutomaticPayment.hashCode();
        h$ *= 1000003;
        h$ ^= (recurringModelId == null) ? 0 : recurringModelId.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionOwner == null) ? 0 : transactionOwner.hashCode();
        h$ *= 1000003;
        h$ ^= (scheduledTransactionType == null) ? 0 : scheduledTransactionType.hashCode();
        h$ *= 1000003;
        h$ ^= (eventType == null) ? 0 : eventType.hashCode();
        return h$;
    }

    /**
     * Returns a new Builder preloaded with every value of this payment. Changes to that builder
     * never affect this instance; they produce a separate payment through autoBuild.
     */
    @Override
    public BillPayPayment.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable and meant for one thread at a time. Each setter overwrites its field and returns the
     * same builder, so calls can be chained in any order before autoBuild.
     */
    public static class Builder extends BillPayPayment.Builder {
        /**
         * Every builder field starts as null, and null means "not set yet". autoBuild relies on
         * this to find required values that were never supplied.
         */
        private BigDecimal amount;
        private String confirmationNumber;
        private String referenceId;
        private OffsetDateTime date;
        private OffsetDateTime paymentDate;
        private OffsetDateTime paymentDueDate;
        private OffsetDateTime paymentCreatedDate;
        private String memo;
        private String note;
        private String payeeMaskedAccountNumber;
        private String payeeName;
        private String payeeNickName;
        private String payeeId;
        private String srcAccountId;
        private String srcAccountNickname;
        private String srcMaskedAccountNumber;
        private @Status String status;
        private String transactionId;
        private Boolean isAutomaticPayment;
        private String recurringModelId;
        private Boolean transactionOwner;
        private String scheduledTransactionType;
        private String eventType;
        /**
         * An empty builder has all twenty-three fields null. At least the seven required setters
         * must be called before autoBuild succeeds.
         */
        public Builder() {
        }

        /**
         * Copies the values through the source's accessors rather than its fields. That lets it
         * work with any BillPayPayment implementation, and the required values arrive non-null
         * because the source's constructor enforced them.
         */
        private Builder(BillPayPayment source) {
            this.amount = source.amount();
            this.confirmationNumber = source.confirmationNumber();
            this.referenceId = source.referenceId();
            this.date = source.date();
            this.paymentDate = source.paymentDate();
            this.paymentDueDate = source.paymentDueDate();
            this.paymentCreatedDate = source.paymentCreatedDate();
            this.memo = source.memo();
            this.note = source.note();
            this.payeeMaskedAccountNumber = source.payeeMaskedAccountNumber();
            this.payeeName = source.payeeName();
            this.payeeNickName = source.payeeNickName();
            this.payeeId = source.payeeId();
            this.srcAccountId = source.srcAccountId();
            this.srcAccountNickname = source.srcAccountNickname();
            this.srcMaskedAccountNumber = source.srcMaskedAccountNumber();
            this.status = source.status();
            this.transactionId = source.transactionId();
            this.isAutomaticPayment = source.isAutomaticPayment();
            this.recurringModelId = source.recurringModelId();
            this.transactionOwner = source.transactionOwner();
            this.scheduledTransactionType = source.scheduledTransactionType();
            this.eventType = source.eventType();
        }

        /**
         * Required setters such as this one throw NullPointerException at once on null. The
         * builder field keeps its previous value, and a missing value shows up at the call site
         * rather than later in autoBuild.
         */
        @Override
        public BillPayPayment.Builder amount(BigDecimal amount) {
            if (amount == null) {
                throw new NullPointerException("Null amount");
            }
            this.amount = amount;
            return this;
        }

        @Override
        public BillPayPayment.Builder confirmationNumber(String confirmationNumber) {
            if (confirmationNumber == null) {
                throw new NullPointerException("Null confirmationNumber");
            }
            this.confirmationNumber = confirmationNumber;
            return this;
        }

        /**
         * Optional setters accept null and overwrite any earlier value. Passing null clears a
         * value copied in by toBuilder.
         */
        @Override
        public BillPayPayment.Builder referenceId(@Nullable String referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        @Override
        public BillPayPayment.Builder date(@Nullable OffsetDateTime date) {
            this.date = date;
            return this;
        }

        @Override
        public BillPayPayment.Builder paymentDate(@Nullable OffsetDateTime paymentDate) {
            this.paymentDate = paymentDate;
            return this;
        }

        @Override
        public BillPayPayment.Builder paymentDueDate(@Nullable OffsetDateTime paymentDueDate) {
            this.paymentDueDate = paymentDueDate;
            return this;
        }

        @Override
        public BillPayPayment.Builder paymentCreatedDate(@Nullable OffsetDateTime paymentCreatedDate) {
            this.paymentCreatedDate = paymentCreatedDate;
            return this;
        }

        @Override
        public BillPayPayment.Builder memo(@Nullable String memo) {
            this.memo = memo;
            return this;
        }

        @Override
        public BillPayPayment.Builder note(@Nullable String note) {
            this.note = note;
            return this;
        }

        @Override
        public BillPayPayment.Builder payeeMaskedAccountNumber(@Nullable String payeeMaskedAccountNumber) {
            this.payeeMaskedAccountNumber = payeeMaskedAccountNumber;
            return this;
        }

        @Override
        public BillPayPayment.Builder payeeName(String payeeName) {
            if (payeeName == null) {
                throw new NullPointerException("Null payeeName");
            }
            this.payeeName = payeeName;
            return this;
        }

        @Override
        public BillPayPayment.Builder payeeNickName(@Nullable String payeeNickName) {
            this.payeeNickName = payeeNickName;
            return this;
        }

        @Override
        public BillPayPayment.Builder payeeId(String payeeId) {
            if (payeeId == null) {
                throw new NullPointerException("Null payeeId");
            }
            this.payeeId = payeeId;
            return this;
        }

        @Override
        public BillPayPayment.Builder srcAccountId(@Nullable String srcAccountId) {
            this.srcAccountId = srcAccountId;
            return this;
        }

        @Override
        public BillPayPayment.Builder srcAccountNickname(@Nullable String srcAccountNickname) {
            this.srcAccountNickname = srcAccountNickname;
            return this;
        }

        @Override
        public BillPayPayment.Builder srcMaskedAccountNumber(@Nullable String srcMaskedAccountNumber) {
            this.srcMaskedAccountNumber = srcMaskedAccountNumber;
            return this;
        }

        /**
         * Rejects null like the other required setters. It does not check the String's content, so
         * any non-null text is accepted.
         */
        @Override
        public BillPayPayment.Builder status(@Status String status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public BillPayPayment.Builder transactionId(String transactionId) {
            if (transactionId == null) {
                throw new NullPointerException("Null transactionId");
            }
            this.transactionId = transactionId;
            return this;
        }

        @Override
        public BillPayPayment.Builder isAutomaticPayment(Boolean isAutomaticPayment) {
            if (isAutomaticPayment == null) {
                throw new NullPointerException("Null isAutomaticPayment");
            }
            this.isAutomaticPayment = isAutomaticPayment;
            return this;
        }

        @Override
        public BillPayPayment.Builder recurringModelId(@Nullable String recurringModelId) {
            this.recurringModelId = recurringModelId;
            return this;
        }

        @Override
        public BillPayPayment.Builder transactionOwner(@Nullable Boolean transactionOwner) {
            this.transactionOwner = transactionOwner;
            return this;
        }

        @Override
        public BillPayPayment.Builder scheduledTransactionType(@Nullable String scheduledTransactionType) {
            this.scheduledTransactionType = scheduledTransactionType;
            return this;
        }

        @Override
        public BillPayPayment.Builder eventType(@Nullable String eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Checks all seven required fields in one combined test first, so the common success path
         * costs a single condition.
         */
        @Override
        public BillPayPayment autoBuild() {
            if (this.amount == null
                    || this.confirmationNumber == null
                    || this.payeeName == null
                    || this.payeeId == null
                    || this.status == null
                    || this.transactionId == null
                    || this.isAutomaticPayment == null) {
                // Lists every missing name, each with a leading space, in a fixed order. For
                // example, if amount and status were never set, the message is "Missing required
                // properties: amount status".
                StringBuilder missing = new StringBuilder();
                if (this.amount == null) {
                    missing.append(" amount");
                }
                if (this.confirmationNumber == null) {
                    missing.append(" confirmationNumber");
                }
                if (this.payeeName == null) {
                    missing.append(" payeeName");
                }
                if (this.payeeId == null) {
                    missing.append(" payeeId");
                }
                if (this.status == null) {
                    missing.append(" status");
                }
                if (this.transactionId == null) {
                    missing.append(" transactionId");
                }
                if (this.isAutomaticPayment == null) {
                    missing.append(" isAutomaticPayment");
                }
                // Throws IllegalStateException rather than NullPointerException, so a builder that
                // was never fully filled can be told apart from a null passed to a setter.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The arguments must follow the exact order of the constructor's parameters. Since all
            // of them are Strings, Booleans or dates, swapping two of the same type would still
            // compile but put values in the wrong fields.
            return new AutoValue_BillPayPayment(
                    this.amount,
                    this.confirmationNumber,
                    this.referenceId,
                    this.date,
                    this.paymentDate,
                    this.paymentDueDate,
                    this.paymentCreatedDate,
                    this.memo,
                    this.note,
                    this.payeeMaskedAccountNumber,
                    this.payeeName,
                    this.payeeNickName,
                    this.payeeId,
                    this.srcAccountId,
                    this.srcAccountNickname,
                    this.srcMaskedAccountNumber,
                    this.status,
                    this.transactionId,
                    this.isAutomaticPayment,
                    this.recurringModelId,
                    this.transactionOwner,
                    this.scheduledTransactionType,
                    this.eventType);
        }

        /**
         * Lets code inspect a partly filled builder: it yields Optional.empty() until
         * isAutomaticPayment(Boolean) has been called, and after that an Optional holding the
         * stored flag. This is separate from the payment's own isAutomaticPayment(), which returns
         * the plain Boolean.
         */
        @Override
        public Optional<Boolean> isAutomaticPayment() {
            if (isAutomaticPayment == null)
                return Optional.empty();
            return Optional.of(isAutomaticPayment);
        }

        /**
         * Yields Optional.empty() both when the setter was never called and when it was called
         * with null, so those two cases cannot be told apart here. Otherwise it wraps the stored
         * flag.
         */
        @Override
        public @Nullable Optional<Boolean> transactionOwner() {
            if (transactionOwner == null)
                return Optional.empty();
            return Optional.of(transactionOwner);
        }
    }

}
