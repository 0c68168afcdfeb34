package SelvoFen.profile;

import SelvoFen.Conversation.ConsumerProfileDto;
import SelvoFen.HI.L;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.logging.Logger;

/**
 * Immutable value holder. equals and hashCode cover all five fields, and null is a legal value for
 * each.
 */
public final class ConsumerProfile {

    @m
    public final String avatarUrl;
    @m
    public final String firstName;
    @m
    public final String lastName;
    @m
    public final String nickname;
    @m
    public final String phoneNumber;
    public static final String TAG = "ConsumerProfile";
    public static final Companion Companion = new Companion(null);

    public ConsumerProfile(
        @m String str,
        @m String str2,
        @m String str3,
        @m String str4,
        @m String avatarUrl
    ) {
        this.firstName = str;
        this.lastName = str2;
        this.nickname = str3;
        this.phoneNumber = str4;
        this.avatarUrl = avatarUrl;
        Logger logger = Logger.INSTANCE;
        // Every construction logs, including build(), copy() and copy$default, so creating
        // profiles in a loop writes one log line each.
        logger.log(TAG, "Built a " + logger.describe(this));
    }

    public static final class Builder {
        public String firstName;
        public String lastName;
        public String nickname;
        public String phoneNumber;
        public String avatarUrl;

        public Builder() {
        }

        @l
        public final Builder setFirstName(@m String str) {
            this.firstName = str;
            return this;
        }

        @l
        public final Builder setLastName(@m String str) {
            this.lastName = str;
            return this;
        }

        @l
        public final Builder setNickname(@m String str) {
            this.nickname = str;
            return this;
        }

        @l
        public final Builder setPhoneNumber(@m String str) {
            this.phoneNumber = str;
            return this;
        }

        @l
        public final Builder setAvatarUrl(@m String str) {
            this.avatarUrl = str;
            return this;
        }

        @l
        public final Builder withFirstName(@m String str) {
            this.firstName = str;
            return this;
        }

        @l
        public final Builder withLastName(@m String str) {
            this.lastName = str;
            return this;
        }

        @l
        public final Builder withNickname(@m String str) {
            this.nickname = str;
            return this;
        }

        @l
        public final Builder withPhoneNumber(@m String str) {
            this.phoneNumber = str;
            return this;
        }

        @l
        public final Builder withAvatarUrl(@m String str) {
            this.avatarUrl = str;
            return this;
        }

        @l
        public final ConsumerProfile build() {
            // The order must match the constructor: first, last, nickname, phone, avatar.
            return new ConsumerProfile(this.firstName, this.lastName, this.nickname, this.phoneNumber, this.avatarUrl);
        }

    }

    public final @m
    String getFirstName() {
        return this.firstName;
    }

    public final @m
    String getLastName() {
        return this.lastName;
    }

    public final @m
    String getNickname() {
        return this.nickname;
    }

    public final @m
    String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final @m
    String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public boolean equals(@m Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerProfile)) {
            return false;
        }
        ConsumerProfile consumerProfile = (ConsumerProfile) obj;
        // Must compare exactly the fields hashCode folds in, or equal profiles could hash
        // differently.
        return L.g(this.firstName, consumerProfile.firstName) && L.g(this.lastName, consumerProfile.lastName) && L.g(this.nickname, consumerProfile.nickname) && L.g(this.phoneNumber, consumerProfile.phoneNumber) && L.g(this.avatarUrl, consumerProfile.avatarUrl);
    }

    /**
     * Uses only its arguments, never this instance's fields. A new object is built even when
     * nothing changes.
     */
    public final @l ConsumerProfile copy(@m String str, @m String str2, @m String str3, @m String str4, @m String str5) {
        return new ConsumerProfile(str, str2, str3, str4, str5);
    }

    /**
     * getAvatar and the *Value getters return the same fields as the get* accessors above.
     */
    @m
    public final String getAvatar() {
        return this.avatarUrl;
    }

    @m
    public final String getFirstNameValue() {
        return this.firstName;
    }

    @m
    public final String getLastNameValue() {
        return this.lastName;
    }

    @m
    public final String getNicknameValue() {
        return this.nickname;
    }

    @m
    public final String getPhoneNumberValue() {
        return this.phoneNumber;
    }

    @Override
    @l
    public String toString() {
        return "ConsumerProfile(firstName=" + this.firstName + ", lastName=" + this.lastName + ", nickname=" + this.nickname + ", phoneNumber=" + this.phoneNumber + ", avatarUrl=" + this.avatarUrl + ')';
    }

    @Override
    public int hashCode() {
        String str = this.firstName;
        // Fold with multiplier 31, where a null field adds 0. With all five fields null the result
        // is 0.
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
        // Example: mask 5 (bits 1 and 4) keeps firstName and nickname and takes the other three
        // from the arguments.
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
        return consumerProfile.copy(str, str2, str3, str4, str5);
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @l
    public final ConsumerProfileDto toDto() {
        // The DTO gets phoneNumber before nickname, unlike the constructor, which takes nickname
        // before phoneNumber.
        return new ConsumerProfileDto(this.firstName, this.lastName, this.phoneNumber, this.nickname, this.avatarUrl);
    }
}
