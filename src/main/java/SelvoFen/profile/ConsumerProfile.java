/*
 * Immutable value holding a consumer's names, phone number and avatar address. It is built
 * directly, through Builder or by copy, and is turned into a ConsumerProfileDto for transfer.
 * Every instance, each copy included, is logged as it is constructed. equals and hashCode cover
 * all five fields, so two profiles are equal only when every field matches, nulls included.
 */
package SelvoFen.profile;

import SelvoFen.Conversation.ConsumerProfileDto;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.logging.Logger;

public final class ConsumerProfile {

    @Nullable
    public final String avatarUrl;
    @Nullable
    public final String firstName;
    @Nullable
    public final String lastName;
    @Nullable
    public final String nickname;
    @Nullable
    public final String phoneNumber;
    public static final String TAG = "ConsumerProfile";
    public static final Companion Companion = new Companion(null);

    public ConsumerProfile(
        @Nullable String str,
        @Nullable String str2,
        @Nullable String str3,
        @Nullable String str4,
        @Nullable String avatarUrl
    ) {
        this.firstName = str;
        this.lastName = str2;
        this.nickname = str3;
        this.phoneNumber = str4;
        this.avatarUrl = avatarUrl;
        // Runs after all fields are assigned, so describe sees a complete instance.
        Logger logger = Logger.INSTANCE;
        logger.log(TAG, "Built a " + logger.describe(this));
    }

    /**
     * Mutable builder whose fields start null; each set and with method stores one value and
     * returns the same builder for chaining.
     */
    public static final class Builder {
        public String firstName;
        public String lastName;
        public String nickname;
        public String phoneNumber;
        public String avatarUrl;

        public Builder() {
        }

        @NotNull
        public final Builder setFirstName(@Nullable String str) {
            this.firstName = str;
            return this;
        }

        @NotNull
        public final Builder setLastName(@Nullable String str) {
            this.lastName = str;
            return this;
        }

        @NotNull
        public final Builder setNickname(@Nullable String str) {
            this.nickname = str;
            return this;
        }

        @NotNull
        public final Builder setPhoneNumber(@Nullable String str) {
            this.phoneNumber = str;
            return this;
        }

        @NotNull
        public final Builder setAvatarUrl(@Nullable String str) {
            this.avatarUrl = str;
            return this;
        }

        /**
         * Same effect as the matching set method.
         */
        @NotNull
        public final Builder withFirstName(@Nullable String str) {
            this.firstName = str;
            return this;
        }

        @NotNull
        public final Builder withLastName(@Nullable String str) {
            this.lastName = str;
            return this;
        }

        @NotNull
        public final Builder withNickname(@Nullable String str) {
            this.nickname = str;
            return this;
        }

        @NotNull
        public final Builder withPhoneNumber(@Nullable String str) {
            this.phoneNumber = str;
            return this;
        }

        @NotNull
        public final Builder withAvatarUrl(@Nullable String str) {
            this.avatarUrl = str;
            return this;
        }

        @NotNull
        public final ConsumerProfile build() {
            // Each call makes a new profile from the current values, so the builder can be changed
            // and reused.
            return new ConsumerProfile(this.firstName, this.lastName, this.nickname, this.phoneNumber, this.avatarUrl);
        }

    }

    public final @Nullable
    String getFirstName() {
        return this.firstName;
    }

    public final @Nullable
    String getLastName() {
        return this.lastName;
    }

    public final @Nullable
    String getNickname() {
        return this.nickname;
    }

    public final @Nullable
    String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final @Nullable
    String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(obj instanceof ConsumerProfile)) {
            return false;
        }
        ConsumerProfile consumerProfile = (ConsumerProfile) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        return Intrinsics.areEqual(this.firstName, consumerProfile.firstName) && Intrinsics.areEqual(this.lastName, consumerProfile.lastName) && Intrinsics.areEqual(this.nickname, consumerProfile.nickname) && Intrinsics.areEqual(this.phoneNumber, consumerProfile.phoneNumber) && Intrinsics.areEqual(this.avatarUrl, consumerProfile.avatarUrl);
    }

    /**
     * Takes all five values explicitly; copy$default fills in the ones a mask marks from this
     * instance.
     */
    public final @NotNull ConsumerProfile copy(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5) {
        return new ConsumerProfile(str, str2, str3, str4, str5);
    }

    /**
     * This and the getXValue methods below return the same fields as the plain getters.
     */
    @Nullable
    public final String getAvatar() {
        return this.avatarUrl;
    }

    @Nullable
    public final String getFirstNameValue() {
        return this.firstName;
    }

    @Nullable
    public final String getLastNameValue() {
        return this.lastName;
    }

    @Nullable
    public final String getNicknameValue() {
        return this.nickname;
    }

    @Nullable
    public final String getPhoneNumberValue() {
        return this.phoneNumber;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field, with nulls shown as null.
        return "ConsumerProfile(firstName=" + this.firstName + ", lastName=" + this.lastName + ", nickname=" + this.nickname + ", phoneNumber=" + this.phoneNumber + ", avatarUrl=" + this.avatarUrl + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in firstName, lastName, nickname, phoneNumber, avatarUrl order,
        // multiplying by 31 after each and using 0 for null; int arithmetic may wrap. With only
        // firstName "a" (hash 97), the result is 97 times 31 to the fourth, 89581537; with only
        // avatarUrl "a", it is just 97.
        String str = this.firstName;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lastName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nickname;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.phoneNumber;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.avatarUrl;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }


    // Bit i of the mask keeps the current value of the i-th field.
    public static ConsumerProfile copy$default(ConsumerProfile consumerProfile, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
        // Example: mask 22 (2 + 4 + 16) keeps lastName, nickname and avatarUrl from this instance
        // and takes firstName and phoneNumber from the arguments.
        if ((i & 1) != 0) {
            str = consumerProfile.firstName;
        }
        if ((i & 2) != 0) {
            str2 = consumerProfile.lastName;
        }
        if ((i & 4) != 0) {
            str3 = consumerProfile.nickname;
        }
        if ((i & 8) != 0) {
            str4 = consumerProfile.phoneNumber;
        }
        if ((i & 16) != 0) {
            str5 = consumerProfile.avatarUrl;
        }
        // Goes through copy, so the result is a new, logged instance even when every bit is set.
        return consumerProfile.copy(str, str2, str3, str4, str5);
    }


    /**
     * Holds no state; the marker constructor only delegates to the empty one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public final ConsumerProfileDto toDto() {
        // Passes phoneNumber third and nickname fourth, the reverse of this class's constructor
        // order; keep this in step with the ConsumerProfileDto parameters.
        return new ConsumerProfileDto(this.firstName, this.lastName, this.phoneNumber, this.nickname, this.avatarUrl);
    }
}
