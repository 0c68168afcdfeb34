/*
 * Predicate that accepts a Zelle enrollment when its enrolled token's profile type equals the
 * captured value; tab removal uses it to drop the removed tab's enrollments.
 */
package SelvoFen.zelle.preferences;

import SelvoFen.qrscan.ZelleEnrollment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ProfileTypeFilter extends Lambda<Boolean> implements Function1<ZelleEnrollment, Boolean> {
    public final String $profileType;

    public ProfileTypeFilter(String profileType) {
        super(1);
        this.$profileType = profileType;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ZelleEnrollment enrollment) {
        Intrinsics.checkNotNullParameter(enrollment, "it");
        // Unlike the active-token filter, this comparison is case-sensitive and checks no active
        // flag.
        return Boolean.valueOf(Intrinsics.areEqual(enrollment.getEnrolledToken().profileType(), this.$profileType));
    }
}
