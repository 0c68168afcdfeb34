package SelvoFen.Conversation;

import org.jetbrains.annotations.Nullable;

/**
 * The consumer's profile as the messaging connection sends it (ConsumerProfile.toDto): name, phone
 * number, nickname and avatar address, each of which may be null.
 */
public final class ConsumerProfileDto {

    @Nullable
    public final String firstName;
    @Nullable
    public final String lastName;
    @Nullable
    public final String phoneNumber;
    @Nullable
    public final String nickname;
    @Nullable
    public final String avatarUrl;

    public ConsumerProfileDto(@Nullable String firstName, @Nullable String lastName,
            @Nullable String phoneNumber, @Nullable String nickname, @Nullable String avatarUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }
}
