/*
 * Holds one payment event as an immutable set of sixteen values, and provides a mutable builder
 * that collects those values and checks them before creating an instance. The constructor rejects
 * null for id, amount, direction, eventStatus, eventType and date; the other six strings may be
 * null, and the four flags are primitives. equals and hashCode use all sixteen values, with
 * null-aware checks on the optional strings, so they stay consistent with each other. The nested
 * Builder records which of the four flags were explicitly set in a bit mask, and autoBuild creates
 * an AutoValue_ZellePaymentEvent only when every required value is present.
 */
package com.sytarix.mbl.android.module.models.zelle;

import androidx.annotation.Nullable;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;

/**
 * Abstract, so it is never instantiated directly; autoBuild creates instances through the concrete
 * subclass AutoValue_ZellePaymentEvent.
 */
abstract class $AutoValue_ZellePaymentEvent extends ZellePaymentEvent {
    private final String payToPaymentProfileId;
    private final String id;
    /**
     * Compared with BigDecimal.equals, which is scale-sensitive: 10.0 and 10.00 are numerically
     * equal but make two otherwise identical events unequal and usually give different hash codes.
     */
    private final BigDecimal amount;
    private final String direction;
    private final String eventStatus;
    private final String eventType;
    private final String role;
    /**
     * OffsetDateTime.equals compares both the local date-time and the offset, so the same instant
     * recorded at +00:00 and at +02:00 counts as a different value.
     */
    private final OffsetDateTime date;
    private final boolean isSenderBusiness;
    private final boolean isRecipientBusiness;
    private final boolean isRequestorBusiness;
    private final boolean isResponderBusiness;
    private final String otherPersonName;
    private final String memo;
    private final String token;
    private final String scheduledTransactionType;

    /**
     * Parameters follow the property order used by equals, hashCode and toString; autoBuild passes
     * its fields in this same order.
     */
    public $AutoValue_ZellePaymentEvent(@Nullable String payToPaymentProfileId,
                                        String id,
                                        BigDecimal amount,
                                        String direction,
                                        String eventStatus,
                                        String eventType,
                                        @Nullable String role,
                                        OffsetDateTime date,
                                        boolean isSenderBusiness,
                                        boolean isRecipientBusiness,
                                        boolean isRequestorBusiness,
                                        boolean isResponderBusiness,
                                        @Nullable String otherPersonName,
                                        @Nullable String memo,
                                        @Nullable String token,
                                        @Nullable String scheduledTransactionType) {
        // Assigned before any check, because null is an allowed value here.
        this.payToPaymentProfileId = payToPaymentProfileId;
        // Checks run in parameter order, so when several required values are null the
        // NullPointerException names only the first, for example "Null id" when both id and amount
        // are null.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        if (direction == null) {
            throw new NullPointerException("Null direction");
        }
        this.direction = direction;
        if (eventStatus == null) {
            throw new NullPointerException("Null eventStatus");
        }
        this.eventStatus = eventStatus;
        if (eventType == null) {
            throw new NullPointerException("Null eventType");
        }
        this.eventType = eventType;
        this.role = role;
        if (date == null) {
            throw new NullPointerException("Null date");
        }
        this.date = date;
        this.isSenderBusiness = isSenderBusiness;
        this.isRecipientBusiness = isRecipientBusiness;
        this.isRequestorBusiness = isRequestorBusiness;
        this.isResponderBusiness = isResponderBusiness;
        this.otherPersonName = otherPersonName;
        this.memo = memo;
        this.token = token;
        this.scheduledTransactionType = scheduledTransactionType;
    }

    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Override
    public OffsetDateTime date() {
        return date;
    }

    @Override
    public String direction() {
        return direction;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit, which skips the sixteen comparisons when an event is compared
        // with itself.
        if (o == this) {
            return true;
        }
        // Accepts any ZellePaymentEvent and reads the other side through its accessors, so
        // equality depends on values, not on the concrete class; null fails instanceof and falls
        // through to false.
        if (o instanceof ZellePaymentEvent) {
            ZellePaymentEvent that = (ZellePaymentEvent) o;
            // Nullable properties use the pattern "both null, or equals"; required properties call
            // equals directly because the constructor has ruled out null; the flags are compared
            // with ==.
            return (this.payToPaymentProfileId == null ? that.payToPaymentProfileId() == null
                    : this.payToPaymentProfileId.equals(that.payToPaymentProfileId()))
                    && this.id.equals(that.id())
                    && this.amount.equals(that.amount())
                    && this.direction.equals(that.direction())
                    && this.eventStatus.equals(that.eventStatus())
                    && this.eventType.equals(that.eventType())
                    && (this.role == null ? that.role() == null : this.role.equals(that.role()))
                    && this.date.equals(that.date())
                    && this.isSenderBusiness == that.isSenderBusiness()
                    && this.isRecipientBusiness == that.isRecipientBusiness()
                    && this.isRequestorBusiness == that.isRequestorBusiness()
                    && this.isResponderBusiness == that.isResponderBusiness()
                    && (this.otherPersonName == null ? that.otherPersonName() == null
                    : this.otherPersonName.equals(that.otherPersonName()))
                    && (this.memo == null ? that.memo() == null : this.memo.equals(that.memo()))
                    && (this.token == null ? that.token() == null : this.token.equals(that.token()))
                    && (this.scheduledTransactionType == null ? that.scheduledTransactionType() == null
                    : this.scheduledTransactionType.equals(that.scheduledTransactionType()));
        }
        return false;
    }

    @Override
    public String eventStatus() {
        return eventStatus;
    }

    @Override
    public String eventType() {
        return eventType;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs
        // in that property's hash; int overflow simply wraps. For example, when
        // payToPaymentProfileId is null, the first step leaves h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        // A null optional value contributes 0, which matches equals treating two nulls as equal.
        h ^= (payToPaymentProfileId == null) ? 0 : payToPaymentProfileId.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= direction.hashCode();
        h *= 1000003;
        h ^= eventStatus.hashCode();
        h *= 1000003;
        h ^= eventType.hashCode();
        h *= 1000003;
        h ^= (role == null) ? 0 : role.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the same values that Boolean.hashCode returns for true and false.
        h ^= isSenderBusiness ? 1231 : 1237;
        h *= 1000003;
        h ^= isRecipientBusiness ? 1231 : 1237;
        h *= 1000003;
        h ^= isRequestorBusiness ? 1231 : 1237;
        h *= 1000003;
        h ^= isResponderBusiness ? 1231 : 1237;
        h *= 1000003;
        h ^= (otherPersonName == null) ? 0 : otherPersonName.hashCode();
        h *= 1000003;
        h ^= (memo == null) ? 0 : memo.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (scheduledTransactionType == null) ? 0 : scheduledTransactionType.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public boolean isRecipientBusiness() {
        return isRecipientBusiness;
    }

    @Override
    public boolean isRequestorBusiness() {
        return isRequestorBusiness;
    }

    @Override
    public boolean isResponderBusiness() {
        return isResponderBusiness;
    }

    @Override
    public boolean isSenderBusiness() {
        return isSenderBusiness;
    }

    @Override
    @Nullable
    public String memo() {
        return memo;
    }

    @Override
    @Nullable
    public String otherPersonName() {
        return otherPersonName;
    }

    @Override
    @Nullable
    public String payToPaymentProfileId() {
        return payToPaymentProfileId;
    }

    @Override
    @Nullable
    public String role() {
        return role;
    }

    @Override
    @Nullable
    public String scheduledTransactionType() {
        return scheduledTransactionType;
    }

    @Override
    public String toString() {
        // String concatenation prints null optional values as the text "null", so an unset memo
        // appears as memo=null.
        return "ZellePaymentEvent{payToPaymentProfileId=" + payToPaymentProfileId + ", id=" + id + ", amount=" + amount
                + ", direction=" + direction + ", eventStatus=" + eventStatus + ", eventType=" + eventType + ", role="
                + role + ", date=" + date + ", isSenderBusiness=" + isSenderBusiness + ", isRecipientBusiness="
                + isRecipientBusiness + ", isRequestorBusiness=" + isRequestorBusiness + ", isResponderBusiness="
                + isResponderBusiness + ", otherPersonName=" + otherPersonName + ", memo=" + memo + ", token=" + token
                + ", scheduledTransactionType=" + scheduledTransactionType + "}";
    }

    @Override
    @Nullable
    public String token() {
        return token;
    }

    /**
     * Mutable accumulator. Its object fields start null and its flags start false; a false flag
     * cannot be told apart from an unset one, which is why set$0 tracks the flags separately.
     */
    public static class Builder extends ZellePaymentEvent.Builder {
        private String payToPaymentProfileId;
        private String id;
        private BigDecimal amount;
        private String direction;
        private String eventStatus;
        private String eventType;
        private String role;
        private OffsetDateTime date;
        private boolean isSenderBusiness;
        private boolean isRecipientBusiness;
        private boolean isRequestorBusiness;
        private boolean isResponderBusiness;
        private String otherPersonName;
        private String memo;
        private String token;
        private String scheduledTransactionType;

        // bit flags of the boolean properties that have been set
        private byte set$0;

        /**
         * Optional property: null is stored as-is and clears any earlier value.
         */
        @Override
        public ZellePaymentEvent.Builder payToPaymentProfileId(@Nullable String payToPaymentProfileId) {
            this.payToPaymentProfileId = payToPaymentProfileId;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder id(String id) {
            // Required setters reject null immediately, so the failure surfaces at the call site
            // rather than later in autoBuild.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder amount(BigDecimal amount) {
            if (amount == null) {
                throw new NullPointerException("Null amount");
            }
            this.amount = amount;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder direction(String direction) {
            if (direction == null) {
                throw new NullPointerException("Null direction");
            }
            this.direction = direction;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder eventStatus(String eventStatus) {
            if (eventStatus == null) {
                throw new NullPointerException("Null eventStatus");
            }
            this.eventStatus = eventStatus;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder eventType(String eventType) {
            if (eventType == null) {
                throw new NullPointerException("Null eventType");
            }
            this.eventType = eventType;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder role(String role) {
            this.role = role;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder date(OffsetDateTime date) {
            if (date == null) {
                throw new NullPointerException("Null date");
            }
            this.date = date;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder isSenderBusiness(boolean isSenderBusiness) {
            this.isSenderBusiness = isSenderBusiness;
            // Each flag owns one bit: sender 1, recipient 2, requestor 4, responder 8. When all
            // four are set the mask is 15; calling a setter again leaves its bit on.
            set$0 |= (byte) 1;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder isRecipientBusiness(boolean isRecipientBusiness) {
            this.isRecipientBusiness = isRecipientBusiness;
            set$0 |= (byte) 2;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder isRequestorBusiness(boolean isRequestorBusiness) {
            this.isRequestorBusiness = isRequestorBusiness;
            set$0 |= (byte) 4;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder isResponderBusiness(boolean isResponderBusiness) {
            this.isResponderBusiness = isResponderBusiness;
            set$0 |= (byte) 8;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder otherPersonName(String otherPersonName) {
            this.otherPersonName = otherPersonName;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder memo(String memo) {
            this.memo = memo;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder token(String token) {
            this.token = token;
            return this;
        }

        @Override
        public ZellePaymentEvent.Builder scheduledTransactionType(String scheduledTransactionType) {
            this.scheduledTransactionType = scheduledTransactionType;
            return this;
        }

        /**
         * Returns empty until the setter has been called at least once. After
         * isSenderBusiness(false) it returns Optional.of(false), which lets callers tell an
         * explicit false from a missing value.
         */
        @Override
        public Optional<Boolean> isSenderBusiness() {
            if ((set$0 & 1) == 0) {
                return Optional.empty();
            }
            return Optional.of(isSenderBusiness);
        }

        @Override
        public Optional<Boolean> isRecipientBusiness() {
            if ((set$0 & 2) == 0) {
                return Optional.empty();
            }
            return Optional.of(isRecipientBusiness);
        }

        @Override
        public Optional<Boolean> isRequestorBusiness() {
            if ((set$0 & 4) == 0) {
                return Optional.empty();
            }
            return Optional.of(isRequestorBusiness);
        }

        @Override
        public Optional<Boolean> isResponderBusiness() {
            if ((set$0 & 8) == 0) {
                return Optional.empty();
            }
            return Optional.of(isResponderBusiness);
        }

        @Override
        public ZellePaymentEvent autoBuild() {
            // A single combined test for the common case; the detailed per-property checks below
            // run only when something is missing.
            if (set$0 != 15 || id == null || amount == null || direction == null || eventStatus == null || eventType == null || date == null) {
                // Collects every missing property, each with a leading space, so one exception
                // reports them all. For example, with id unset and only bits 1, 2 and 4 set, the
                // message is "Missing required properties: id isResponderBusiness".
                StringBuilder missing = new StringBuilder();
                if (id == null) {
                    missing.append(" id");
                }
                if (amount == null) {
                    missing.append(" amount");
                }
                if (direction == null) {
                    missing.append(" direction");
                }
                if (eventStatus == null) {
                    missing.append(" eventStatus");
                }
                if (eventType == null) {
                    missing.append(" eventType");
                }
                if (date == null) {
                    missing.append(" date");
                }
                // A clear bit means the flag setter was never called, even though the field
                // already holds false.
                if ((set$0 & 1) == 0) {
                    missing.append(" isSenderBusiness");
                }
                if ((set$0 & 2) == 0) {
                    missing.append(" isRecipientBusiness");
                }
                if ((set$0 & 4) == 0) {
                    missing.append(" isRequestorBusiness");
                }
                if ((set$0 & 8) == 0) {
                    missing.append(" isResponderBusiness");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The constructor checks for null again. The builder keeps its state, so a second
            // autoBuild call creates another instance with equal values.
            return new AutoValue_ZellePaymentEvent(
                    this.payToPaymentProfileId,
                    this.id,
                    this.amount,
                    this.direction,
                    this.eventStatus,
                    this.eventType,
                    this.role,
                    this.date,
                    this.isSenderBusiness,
                    this.isRecipientBusiness,
                    this.isRequestorBusiness,
                    this.isResponderBusiness,
                    this.otherPersonName,
                    this.memo,
                    this.token,
                    this.scheduledTransactionType);
        }
    }
}
