/*
 * Holds the outcome of a mobile-accept instantiation task: an activation flag and a non-null
 * message, with equality defined over both fields. Instances are immutable. The converters in this
 * package produce a new instance for each parsed XML field through copy$default, starting from the
 * no-arg default of false and an empty message. The class also exposes both fields through the
 * Instantiation getters and builds its tracking map through GlassboxTracking.
 */
package SelvoFen.instantiation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.util.Map;

public final class MobileAcceptInstantiationResult implements MobileAcceptApiTaskResultData.Instantiation {
    public final boolean activationResult;
    @NotNull
    public final String activationResultMessage;

    public MobileAcceptInstantiationResult() {
        // Mask 3 sets both low bits, so both defaults apply and the result is (false, "").
        this(false, null, 3, null);
    }

    public MobileAcceptInstantiationResult(boolean activationResult, @NotNull String activationResultMessage) {
        Intrinsics.checkNotNullParameter(activationResultMessage, "activationResultMessage");
        this.activationResult = activationResult;
        this.activationResultMessage = activationResultMessage;
    }

    public MobileAcceptInstantiationResult(boolean activationResult, String activationResultMessage, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the flag with false and bit 2 replaces the message with an empty string.
        // For example, mask 2 with (true, null) yields (true, "").
        this((mask & 1) != 0 ? false : activationResult, (mask & 2) != 0 ? "" : activationResultMessage);
    }

    /**
     * Here a set mask bit means keep that field from the source instance instead of the argument.
     * For example, source (true, "a") with arguments (false, "b") and mask 1 gives (true, "b").
     */
    public static MobileAcceptInstantiationResult copy$default(MobileAcceptInstantiationResult mobileAcceptInstantiationResult, boolean activationResult, String activationResultMessage, int mask, Object marker) {
        if ((mask & 1) != 0) {
            activationResult = mobileAcceptInstantiationResult.activationResult;
        }
        if ((mask & 2) != 0) {
            activationResultMessage = mobileAcceptInstantiationResult.activationResultMessage;
        }
        return mobileAcceptInstantiationResult.copy(activationResult, activationResultMessage);
    }

    public final boolean component1() {
        return this.activationResult;
    }

    @NotNull
    public final String component2() {
        return this.activationResultMessage;
    }

    @NotNull
    public final MobileAcceptInstantiationResult copy(boolean activationResult, @NotNull String activationResultMessage) {
        Intrinsics.checkNotNullParameter(activationResultMessage, "activationResultMessage");
        return new MobileAcceptInstantiationResult(activationResult, activationResultMessage);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAcceptInstantiationResult)) {
            return false;
        }
        MobileAcceptInstantiationResult mobileAcceptInstantiationResult = (MobileAcceptInstantiationResult) obj;
        // equals and hashCode use exactly the same two fields, which keeps them consistent for
        // hashed collections.
        return this.activationResult == mobileAcceptInstantiationResult.activationResult && Intrinsics.areEqual(this.activationResultMessage, mobileAcceptInstantiationResult.activationResultMessage);
    }

    @Override
    public boolean getActivationResult() {
        return this.activationResult;
    }

    @Override
    @NotNull
    public String getActivationResultMessage() {
        return this.activationResultMessage;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(this.activationResult) * 31) + this.activationResultMessage.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The label differs from the class name, so logs show
        // MobileAcceptSdkInstantiationTaskXmlResultData.
        return "MobileAcceptSdkInstantiationTaskXmlResultData(activationResult=" + this.activationResult + ", activationResultMessage=" + this.activationResultMessage + ')';
    }
}
