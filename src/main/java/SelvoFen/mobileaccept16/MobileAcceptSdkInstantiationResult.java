/*
 * Immutable result of an SDK instantiation task, pairing the activation result with the task's XML
 * status. The constructor reads the response type once to set two flags, initialize and activate,
 * and getServiceIsReadyForPayments combines the initialize flag with the interface's success
 * check. withValues and copy$default build changed copies; equality and hash use only the two
 * stored results.
 */
package SelvoFen.mobileaccept16;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.instantiation.MobileAcceptInstantiationResult;
import SelvoFen.mobileaccept.xmldsl.MobileAcceptSdkXmlDslName;
import SelvoFen.mobileaccept19.MobileAcceptTaskStatusXmlResult;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;

import java.util.Map;

public final class MobileAcceptSdkInstantiationResult implements MobileAcceptApiTaskResult.Instantiation {
    /**
     * Both stored fields are final, so changing either one means building a new object through
     * withValues.
     */
    @NotNull
    public final MobileAcceptInstantiationResult activationResult;
    /**
     * Both flags are fixed in the constructor from the status's response type and are not compared
     * in equals or hashCode.
     */
    public final boolean isSdkActivation;
    public final boolean isSdkInitialization;
    @NotNull
    public final MobileAcceptTaskStatusXmlResult resultStatus;

    public MobileAcceptSdkInstantiationResult() {
        // Passes mask 3, both bits set, so both fields take their defaults.
        this(null, null, 3, null);
    }

    public MobileAcceptSdkInstantiationResult(MobileAcceptInstantiationResult mobileAcceptInstantiationResult, MobileAcceptTaskStatusXmlResult mobileAcceptTaskStatusXmlResult, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the activation result with a fresh default and bit 2 the status; for mask
        // 2 the given activation result is kept and only the status is new.
        this((i & 1) != 0 ? new MobileAcceptInstantiationResult(false, null, 3, null) : mobileAcceptInstantiationResult, (i & 2) != 0 ? new MobileAcceptTaskStatusXmlResult() : mobileAcceptTaskStatusXmlResult);
    }

    public static MobileAcceptSdkInstantiationResult copy$default(MobileAcceptSdkInstantiationResult mobileAcceptSdkInstantiationResult, MobileAcceptInstantiationResult mobileAcceptInstantiationResult, MobileAcceptTaskStatusXmlResult mobileAcceptTaskStatusXmlResult, int i, Object obj) {
        // A set bit takes that field from the original instead; mask 1 keeps the original
        // activation result and uses the given status.
        if ((i & 1) != 0) {
            mobileAcceptInstantiationResult = mobileAcceptSdkInstantiationResult.activationResult;
        }
        if ((i & 2) != 0) {
            mobileAcceptTaskStatusXmlResult = mobileAcceptSdkInstantiationResult.resultStatus;
        }
        return mobileAcceptSdkInstantiationResult.withValues(mobileAcceptInstantiationResult, mobileAcceptTaskStatusXmlResult);
    }

    @NotNull
    public final MobileAcceptInstantiationResult readActivationResult() {
        // Same value as getActivationResult; both accessors return one field.
        return this.activationResult;
    }

    @NotNull
    public final MobileAcceptTaskStatusXmlResult readResultStatus() {
        return this.resultStatus;
    }

    /**
     * Two results are equal when both stored results are equal by their own equals.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAcceptSdkInstantiationResult)) {
            return false;
        }
        MobileAcceptSdkInstantiationResult mobileAcceptSdkInstantiationResult = (MobileAcceptSdkInstantiationResult) obj;
        if (!Intrinsics.areEqual(this.activationResult, mobileAcceptSdkInstantiationResult.activationResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.resultStatus, mobileAcceptSdkInstantiationResult.resultStatus);
    }

    public int hashCode() {
        // Standard 31-based combination of the two fields, matching what equals compares.
        return (this.activationResult.hashCode() * 31) + this.resultStatus.hashCode();
    }

    @NotNull
    public final MobileAcceptSdkInstantiationResult withValues(@NotNull MobileAcceptInstantiationResult mobileAcceptInstantiationResult, @NotNull MobileAcceptTaskStatusXmlResult mobileAcceptTaskStatusXmlResult) {
        Intrinsics.checkNotNullParameter(mobileAcceptInstantiationResult, "activationResult");
        Intrinsics.checkNotNullParameter(mobileAcceptTaskStatusXmlResult, "resultStatus");
        // Runs the full constructor, so the flags are recomputed from the new status.
        return new MobileAcceptSdkInstantiationResult(mobileAcceptInstantiationResult, mobileAcceptTaskStatusXmlResult);
    }

    public MobileAcceptSdkInstantiationResult(@NotNull MobileAcceptInstantiationResult mobileAcceptInstantiationResult, @NotNull MobileAcceptTaskStatusXmlResult mobileAcceptTaskStatusXmlResult) {
        Intrinsics.checkNotNullParameter(mobileAcceptInstantiationResult, "activationResult");
        Intrinsics.checkNotNullParameter(mobileAcceptTaskStatusXmlResult, "resultStatus");
        // Both fields must be set before the flag lines below, since getResultStatus reads
        // this.resultStatus and would return null earlier.
        this.activationResult = mobileAcceptInstantiationResult;
        this.resultStatus = mobileAcceptTaskStatusXmlResult;
        // A flag is true when the response type starts with the task's XML tag name, so a longer
        // response type beginning with that tag still counts.
        this.isSdkInitialization = getResultStatus().getRespType().startsWith(MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_INITIALIZE.getXmlTagName());
        this.isSdkActivation = getResultStatus().getRespType().startsWith(MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_ACTIVATE.getXmlTagName());
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return MobileAcceptApiTaskResult.Instantiation.super.generateGlassboxTrackingMap();
    }

    @Override
    @NotNull
    public MobileAcceptInstantiationResult getActivationResult() {
        return this.activationResult;
    }

    /**
     * A successful activation response still gives false, because only the initialize flag is
     * checked.
     */
    @Override
    public boolean getServiceIsReadyForPayments() {
        // The service takes payments once the SDK answered the initialize task successfully.
        return this.isSdkInitialization && isSuccess();
    }

    @Override
    @NotNull
    public MobileAcceptTaskStatusXmlResult getResultStatus() {
        return this.resultStatus;
    }

    @Override
    public boolean isCancelled() {
        return MobileAcceptApiTaskResult.Instantiation.super.isCancelled();
    }

    @Override
    public boolean isError() {
        return MobileAcceptApiTaskResult.Instantiation.super.isError();
    }

    @Override
    public boolean isFailure() {
        return MobileAcceptApiTaskResult.Instantiation.super.isFailure();
    }

    @Override
    public boolean isNetworkError() {
        return MobileAcceptApiTaskResult.Instantiation.super.isNetworkError();
    }

    @Override
    public boolean isReadyForInitialization() {
        return MobileAcceptApiTaskResult.Instantiation.super.isReadyForInitialization();
    }

    @Override
    public boolean isSdkActivationResult() {
        return this.isSdkActivation;
    }

    @Override
    public boolean isSdkInitializationResult() {
        return this.isSdkInitialization;
    }

    @Override
    public boolean isSuccess() {
        return MobileAcceptApiTaskResult.Instantiation.super.isSuccess();
    }

    @Override
    @NotNull
    public String toString() {
        MobileAcceptInstantiationResult mobileAcceptInstantiationResult = this.activationResult;
        MobileAcceptTaskStatusXmlResult mobileAcceptTaskStatusXmlResult = this.resultStatus;
        return "MobileAcceptSdkInstantiationTaskXmlResult(activationResult=" + mobileAcceptInstantiationResult + ", resultStatus=" + mobileAcceptTaskStatusXmlResult + ")";
    }
}
