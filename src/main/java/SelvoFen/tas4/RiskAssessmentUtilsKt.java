/*
 * Bodies for the RiskAssessments methods, built around a native TAS_OBJECT. fetchTasObject asks
 * the SDK, through RiskAssessments.defaultInstance, to fill a reference, and returns the object
 * only when the status counts as success. The three getRiskAssessment variants build a
 * RiskAssessment from that object and then release it, so building must come before release.
 * getRiskAssessmentJsonString serializes the result with Gson, or returns "{}" when there is none.
 */
package SelvoFen.tas4;

import SelvoFen.tas2.TasSdkServiceKt;

import com.google.gson.GsonBuilder;
import com.sytarix.mbl.android.lib.tas.models.riskassessment.RiskAssessment;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class RiskAssessmentUtilsKt {
    // Reads the shared SDK instance so it is initialized together with this class
    static {
        RiskAssessmentsBase.RiskAssessments.DefaultRiskAssessments defaultInstance = RiskAssessmentsBase.RiskAssessments.defaultInstance;
    }

    @Nullable
    public static RiskAssessment getRiskAssessment(RiskAssessmentsBase.RiskAssessments riskAssessments) {
        // On DefaultDeviceAttributesConfig this resolves to fetchTasObject, which returns null
        // when the SDK call fails.
        final TAS_OBJECT tasObject = riskAssessments.getTasObject();
        if (tasObject != null) {
            final RiskAssessment.Companion companion = RiskAssessment.Companion;
            Intrinsics.checkNotNull(tasObject);
            final RiskAssessment riskAssessment = companion.create(tasObject);
            // Released only after create has read the object; the label becomes part of the SDK
            // log destination.
            riskAssessments.releaseTasObject(tasObject, "getRiskAssessment");
            return riskAssessment;
        }
        // No object means there is nothing to release, and null is returned.
        return null;
    }

    @Nullable
    public static RiskAssessment getRiskAssessmentByNames(RiskAssessmentsBase.RiskAssessments riskAssessments, @NotNull final String... riskAssessmentNames) {
        Intrinsics.checkNotNullParameter(riskAssessmentNames, "riskAssessmentNames");
        final TAS_OBJECT tasObject = riskAssessments.getTasObject();
        if (tasObject != null) {
            final RiskAssessment.Companion companion = RiskAssessment.Companion;
            Intrinsics.checkNotNull(tasObject);
            // Copies the varargs into a fresh array, and Arrays.copyOf copies it again; passing
            // zero names yields an empty array.
            final String[] names = (String[]) ((Collection) kotlin.collections.ArraysKt.toList(riskAssessmentNames)).toArray(new String[0]);
            RiskAssessment riskAssessment = companion.create(tasObject, Arrays.copyOf(names, names.length));
            // Uses the same label as the other variants, giving the destination
            // "releaseTasRiskAssessmentObject|getRiskAssessment".
            riskAssessments.releaseTasObject(tasObject, "getRiskAssessment");
            return riskAssessment;
        }
        return null;
    }

    @Nullable
    public static RiskAssessment getRiskAssessmentByName(RiskAssessmentsBase.RiskAssessments riskAssessments, @NotNull final String riskAssessmentName) {
        Intrinsics.checkNotNullParameter(riskAssessmentName, "riskAssessmentName");
        final TAS_OBJECT tasObject = riskAssessments.getTasObject();
        if (tasObject != null) {
            final RiskAssessment.Companion companion = RiskAssessment.Companion;
            Intrinsics.checkNotNull(tasObject);
            // Builds the model for just the one named assessment.
            final RiskAssessment riskAssessment = companion.create(tasObject, riskAssessmentName);
            riskAssessments.releaseTasObject(tasObject, "getRiskAssessment");
            return riskAssessment;
        }
        return null;
    }

    @NotNull
    public static String getRiskAssessmentJsonString(RiskAssessmentsBase.RiskAssessments riskAssessments, final boolean prettyPrinting) {
        // Goes through the receiver's getRiskAssessment, which fetches and releases its own
        // object.
        final RiskAssessment riskAssessment = riskAssessments.getRiskAssessment();
        String json;
        if (riskAssessment != null) {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            if (prettyPrinting) {
                // Adds line breaks and indentation to the Gson output.
                gsonBuilder.setPrettyPrinting();
            }
            json = gsonBuilder.create().toJson(riskAssessment);
        } else {
            // An empty JSONObject serializes to "{}", so callers always get valid JSON.
            json = new JSONObject().toString();
        }
        Intrinsics.checkNotNull(json);
        return json;
    }

    @Nullable
    public static TAS_OBJECT fetchTasObject(RiskAssessmentsBase.RiskAssessments riskAssessments) {
        // Holder that the native call fills; its value is read only after a successful status.
        final TAS_OBJECT_REF tasObjectRef = new TAS_OBJECT_REF();
        RiskAssessmentsBase.RiskAssessments.DefaultRiskAssessments defaultInstance = RiskAssessmentsBase.RiskAssessments.defaultInstance;
        final class GetRiskAssessmentCall extends Lambda<Integer> implements Function0<Integer> {
            public GetRiskAssessmentCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Integer invoke() {
                // Returns the SDK status code, which invokeSdk logs and passes back.
                return RiskAssessmentsBase.RiskAssessments.defaultInstance.callTasDraGetRiskAssessment(tasObjectRef);
            }
        }
        // The labels "getTasRiskAssessmentObject" and "TasDraGetRiskAssessment" name the call for
        // logging; mask 2 sets bit 1, so the passed false is replaced by the function's own
        // default.
        if (TasSdkServiceKt.isSuccessfulWithDefaults(defaultInstance, defaultInstance.invokeSdk(new GetRiskAssessmentCall(), "getTasRiskAssessmentObject", "TasDraGetRiskAssessment"), false, 2, null)) {
            // On success the filled reference's value is returned; the caller then owns it and
            // must release it.
            return tasObjectRef.get_value();
        }
        return null;
    }

    public static void releaseTasObject(RiskAssessmentsBase.RiskAssessments riskAssessments, @NotNull final TAS_OBJECT tasObject, @NotNull final String callingFunctionName) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(callingFunctionName, "callingFunctionName");
        final class ReleaseRiskAssessmentCall extends Lambda<Integer> implements Function0<Integer> {
            public ReleaseRiskAssessmentCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Integer invoke() {
                // Passes tasObject to the SDK through defaultInstance; the returned status goes
                // back to invokeSdk.
                return RiskAssessmentsBase.RiskAssessments.defaultInstance.callTasDraGetRiskAssessmentStatus(tasObject);
            }
        }
        final StringBuilder sb = new StringBuilder();
        // Forms the destination as "releaseTasRiskAssessmentObject|" plus the caller's label, for
        // example "releaseTasRiskAssessmentObject|getRiskAssessment".
        sb.append("releaseTasRiskAssessmentObject|");
        sb.append(callingFunctionName);
        // The status from invokeSdk is not checked, so a failed release does not reach the caller.
        RiskAssessmentsBase.RiskAssessments.defaultInstance.invokeSdk(new ReleaseRiskAssessmentCall(), sb.toString(), "TasDraReleaseRiskAssessment");
    }

    // Bit 0 of mask set means prettyPrinting defaults to false
    public static String getRiskAssessmentJsonString$default(RiskAssessmentsBase.RiskAssessments riskAssessments, boolean prettyPrinting, int mask, Object marker) {
        // A non-null marker marks a super call with defaults, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRiskAssessmentJsonString");
        }
        // Calls through the interface, so an implementation's own getRiskAssessmentJsonString
        // runs.
        return riskAssessments.getRiskAssessmentJsonString((mask & 1) != 0 ? false : prettyPrinting);
    }
}
