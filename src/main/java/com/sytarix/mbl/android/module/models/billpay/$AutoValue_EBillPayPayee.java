/*
 * Models an e-bill payee as an immutable value with twelve properties: five are required
 * (billerName, amountDue, minAmountDue, status, payeeId) and the rest may be null. Objects come
 * either from the constructor, which throws NullPointerException on a missing required value, or
 * from the nested Builder. The Builder's setters reject null for the same five properties, and its
 * build() reports every unset one at once. toBuilder() copies the current values into a fresh
 * Builder, so a changed copy can be built while this instance stays as it is. equals, hashCode and
 * toString all cover the same twelve fields.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

abstract class $AutoValue_EBillPayPayee extends EBillPayPayee
{
    private final String billId;
    private final String billerName;
    private final String name;
    private final String nickName;
    private final OffsetDateTime dueDate;
    private final String dueDateText;
    private final BigDecimal amountDue;
    private final BigDecimal minAmountDue;
    private final BigDecimal balance;
    private final String status;
    private final String payeeId;
    private final OffsetDateTime paymentDate;

    /**
     * Required arguments are checked in parameter order and nullable ones are stored as given. If
     * billerName is null nothing after it is checked, so only "Null billerName" is reported even
     * when other required values are null too.
     */
    public $AutoValue_EBillPayPayee(@Nullable String billId, String billerName, @Nullable String name, @Nullable String nickName, @Nullable OffsetDateTime dueDate, @Nullable String dueDateText, BigDecimal amountDue, BigDecimal minAmountDue, @Nullable BigDecimal balance, String status, String payeeId, @Nullable OffsetDateTime paymentDate) {
        this.billId = billId;
        if (billerName == null) {
            throw new NullPointerException("Null billerName");
        }
        this.billerName = billerName;
        this.name = name;
        this.nickName = nickName;
        this.dueDate = dueDate;
        this.dueDateText = dueDateText;
        if (amountDue == null) {
            throw new NullPointerException("Null amountDue");
        }
        this.amountDue = amountDue;
        if (minAmountDue == null) {
            throw new NullPointerException("Null minAmountDue");
        }
        this.minAmountDue = minAmountDue;
        this.balance = balance;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (payeeId == null) {
            throw new NullPointerException("Null payeeId");
        }
        this.payeeId = payeeId;
        this.paymentDate = paymentDate;
    }

    @Nullable
    @Override
    public String billId() {
        return billId;
    }

    @Override
    public String billerName() {
        return billerName;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String nickName() {
        return nickName;
    }

    @Nullable
    @Override
    public OffsetDateTime dueDate() {
        return dueDate;
    }

    @Nullable
    @Override
    public String dueDateText() {
        return dueDateText;
    }

    @Override
    public BigDecimal amountDue() {
        return amountDue;
    }

    @Override
    public BigDecimal minAmountDue() {
        return minAmountDue;
    }

    @Nullable
    @Override
    public BigDecimal balance() {
        return balance;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String payeeId() {
        return payeeId;
    }

    @Nullable
    @Override
    public OffsetDateTime paymentDate() {
        return paymentDate;
    }

    @Override
    public String toString() {
        // Prints every field, with nulls as "null", and prints BigDecimal values through their own
        // toString, so an amount of 10.50 shows as 10.50 with its scale.
        return "EBillPayPayee{" + "billId=" + billId + ", " + "billerName=" + billerName + ", " + "name=" + name + ", " + "nickName=" + nickName + ", " + "dueDate=" + dueDate + ", " + "dueDateText=" + dueDateText + ", " + "amountDue=" + amountDue + ", " + "minAmountDue=" + minAmountDue + ", " + "balance=" + balance + ", " + "status=" + status + ", " + "payeeId=" + payeeId + ", " + "paymentDate=" + paymentDate + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EBillPayPayee) {
            EBillPayPayee that = (EBillPayPayee) o;
            // Accepts any EBillPayPayee and compares through its accessors; the seven nullable
            // fields use a null-safe check. BigDecimal.equals also compares scale, so an amountDue
            // of 10.5 and one of 10.50 make two payees unequal.
            return ((this.billId == null) ? (that.billId() == null) : this.billId.equals(that.billId())) && this.billerName.equals(that.billerName()) && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name())) && ((this.nickName == null) ? (that.nickName() == null) : this.nickName.equals(that.nickName())) && ((this.dueDate == null) ? (that.dueDate() == null) : this.dueDate.equals(that.dueDate())) && ((this.dueDateText == null) ? (that.dueDateText() == null) : this.dueDateText.equals(that.dueDateText())) && this.amountDue.equals(that.amountDue()) && this.minAmountDue.equals(that.minAmountDue()) && ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance())) && this.status.equals(that.status()) && this.payeeId.equals(that.payeeId()) && ((this.paymentDate == null) ? (that.paymentDate() == null) : this.paymentDate.equals(that.paymentDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order: multiply by 1000003, then XOR in the field's
        // hash, with nulls as 0 and int overflow wrapping. Reordering the fields changes every
        // hash, but equals stays consistent with it because both use the same fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (billId == null) ? 0 : this.billId.hashCode();
        h$ *= 1000003;
        h$ ^= this.billerName.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (nickName == null) ? 0 : this.nickName.hashCode();
        h$ *= 1000003;
        h$ ^= (dueDate == null) ? 0 : this.dueDate.hashCode();
        h$ *= 1000003;
        h$ ^= (dueDateText == null) ? 0 : this.dueDateText.hashCode();
        h$ *= 1000003;
        h$ ^= this.amountDue.hashCode();
        h$ *= 1000003;
        h$ ^= this.minAmountDue.hashCode();
        h$ *= 1000003;
        h$ ^= (balance == null) ? 0 : this.balance.hashCode();
        h$ *= 1000003;
        h$ ^= this.status.hashCode();
        h$ *= 1000003;
        h$ ^= this.payeeId.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentDate == null) ? 0 : this.paymentDate.hashCode();
        return h$;
    }

    /**
     * Returns a new mutable Builder seeded with this object's values; changes made to the Builder
     * never reach this instance.
     */
    @Override
    public EBillPayPayee.Builder toBuilder() {
        return new $AutoValue_EBillPayPayee.Builder(this);
    }
    /**
     * Mutable collector for the twelve properties. Unlike the outer type, it may hold nulls for
     * required fields until build() checks them. build() can be called more than once, and each
     * call creates a new object from the current values.
     */
    public static class Builder extends EBillPayPayee.Builder {
        private String billId;
        private String billerName;
        private String name;
        private String nickName;
        private OffsetDateTime dueDate;
        private String dueDateText;
        private BigDecimal amountDue;
        private BigDecimal minAmountDue;
        private BigDecimal balance;
        private String status;
        private String payeeId;
        private OffsetDateTime paymentDate;

        /**
         * Starts with every property null, so all five required setters must be called before
         * build() succeeds.
         */
        public Builder() {
        }

        /**
         * Only toBuilder() calls this, passing an instance whose constructor already rejected null
         * required values, so the copy passes build() unchanged.
         */
        private Builder(EBillPayPayee source) {
            this.billId = source.billId();
            this.billerName = source.billerName();
            this.name = source.name();
            this.nickName = source.nickName();
            this.dueDate = source.dueDate();
            this.dueDateText = source.dueDateText();
            this.amountDue = source.amountDue();
            this.minAmountDue = source.minAmountDue();
            this.balance = source.balance();
            this.status = source.status();
            this.payeeId = source.payeeId();
            this.paymentDate = source.paymentDate();
        }

        /**
         * Setters for nullable properties accept null, which clears a value copied in by
         * toBuilder().
         */
        @Override
        public EBillPayPayee.Builder billId(String billId) {
            this.billId = billId;
            return this;
        }

        @Override
        public EBillPayPayee.Builder billerName(String billerName) {
            // Required setters throw at once on null rather than waiting for build(), so the error
            // points at the call that passed the null.
            if (billerName == null) {
                throw new NullPointerException("Null billerName");
            }
            this.billerName = billerName;
            return this;
        }

        @Override
        public EBillPayPayee.Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public EBillPayPayee.Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        @Override
        public EBillPayPayee.Builder dueDate(OffsetDateTime dueDate) {
            this.dueDate = dueDate;
            return this;
        }

        @Override
        public EBillPayPayee.Builder dueDateText(String dueDateText) {
            this.dueDateText = dueDateText;
            return this;
        }

        /**
         * The amount setters accept any non-null BigDecimal, zero or negative included.
         */
        @Override
        public EBillPayPayee.Builder amountDue(BigDecimal amountDue) {
            if (amountDue == null) {
                throw new NullPointerException("Null amountDue");
            }
            this.amountDue = amountDue;
            return this;
        }

        @Override
        public EBillPayPayee.Builder minAmountDue(BigDecimal minAmountDue) {
            if (minAmountDue == null) {
                throw new NullPointerException("Null minAmountDue");
            }
            this.minAmountDue = minAmountDue;
            return this;
        }

        @Override
        public EBillPayPayee.Builder balance(BigDecimal balance) {
            this.balance = balance;
            return this;
        }

        @Override
        public EBillPayPayee.Builder status(String status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public EBillPayPayee.Builder payeeId(String payeeId) {
            if (payeeId == null) {
                throw new NullPointerException("Null payeeId");
            }
            this.payeeId = payeeId;
            return this;
        }

        @Override
        public EBillPayPayee.Builder paymentDate(OffsetDateTime paymentDate) {
            this.paymentDate = paymentDate;
            return this;
        }

        @Override
        public EBillPayPayee build() {
            // Appends the name of each unset required property with a leading space, so with
            // billerName and status unset the message reads "Missing required properties:
            // billerName status".
            String missing = "";
            if (this.billerName == null) {
                missing += " billerName";
            }
            if (this.amountDue == null) {
                missing += " amountDue";
            }
            if (this.minAmountDue == null) {
                missing += " minAmountDue";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (this.payeeId == null) {
                missing += " payeeId";
            }
            // Throwing only after all the checks lists every missing property in one message
            // instead of only the first.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the current values to the AutoValue_EBillPayPayee constructor in the same
            // order as this class's constructor parameters. The builder keeps its state, so
            // calling build() again yields another object from the same values.
            return new AutoValue_EBillPayPayee(this.billId, this.billerName, this.name, this.nickName, this.dueDate, this.dueDateText, this.amountDue, this.minAmountDue, this.balance, this.status, this.payeeId, this.paymentDate);
        }

    }

}
