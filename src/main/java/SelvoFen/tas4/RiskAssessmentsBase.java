/*
 * Interfaces and default singletons for the risk-assessment service.
 * RiskAssessments.defaultInstance is DefaultRiskAssessments, which implements DeviceInfo and
 * forwards every SDK call, status check and log to TasSdkServiceKt or TasDraApiKt with itself as
 * receiver. DeviceAttributesConfig.defaultInstance is DefaultDeviceAttributesConfig, which
 * implements RiskAssessments and forwards to RiskAssessmentUtilsKt. Those utility bodies in turn
 * reach the SDK only through RiskAssessments.defaultInstance, so SDK traffic from either singleton
 * goes through one object. RiskAssessmentsModule gathers typed accessors for the three roles.
 */
package SelvoFen.tas4;

import SelvoFen.tas3.TasApi;
import SelvoFen.tas3.TasDraApiKt;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.tas2.TasComponentProvider;
import SelvoFen.tas2.TasNetworkComponent;
import SelvoFen.tas2.TasNetworkService;
import SelvoFen.tas2.TasSdkService;
import SelvoFen.tas2.TasSdkServiceKt;

import com.sytarix.mbl.android.lib.tas.models.riskassessment.RiskAssessment;
import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_STRING_REF;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no members itself; it scopes the nested interfaces and is extended by
 * RiskAssessmentsModuleFactory.
 */
public abstract class RiskAssessmentsBase {
    @SourceDebugExtension({"SMAP\nRiskAssessmentsBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RiskAssessmentsBase.kt\ncom/pnc/mbl/android/lib/tas/services/riskassessments/RiskAssessmentsBase$RiskAssessmentsAppService\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,148:1\n37#2,2:149\n*S KotlinDebug\n*F\n+ 1 RiskAssessmentsBase.kt\ncom/pnc/mbl/android/lib/tas/services/riskassessments/RiskAssessmentsBase$RiskAssessmentsAppService\n*L\n48#1:149,2\n*E\n"})
    public interface RiskAssessments extends TasNetworkComponent {
        // Interface fields are implicitly static and final; RiskAssessmentUtilsKt routes every
        // native call through this instance.
        @NotNull
        DefaultRiskAssessments defaultInstance = DefaultRiskAssessments.instance;

        // Returns "{}" in the default body when no assessment is available.
        @NotNull
        String getRiskAssessmentJsonString(boolean prettyPrinting);

        // In the default body, returns null when no native object could be fetched.
        @Nullable
        RiskAssessment getRiskAssessmentsByNames(@NotNull String... riskAssessmentNames);

        // The default getRiskAssessment bodies call this after building the model, once for each
        // object fetched.
        void releaseTasObject(@NotNull TAS_OBJECT tasObject, @NotNull String callingFunctionName);

        @Nullable
        RiskAssessment getRiskAssessmentByName(@NotNull String riskAssessmentName);

        // Null on SDK failure; a non-null object must be released by the caller.
        @Nullable
        TAS_OBJECT getTasObject();

        @Nullable
        RiskAssessment getRiskAssessment();

        // Each method passes this to the matching TasSdkServiceKt or TasDraApiKt function, so the
        // shared logic can read the tag and logging flag below.
        final class DefaultRiskAssessments implements DeviceInfo {
            public static final DefaultRiskAssessments instance = new DefaultRiskAssessments();

            @Override
            public void performSdkCall(Function0 sdkCall, TasEventsListener listener, Action action) {
                // Hands the call, listener and completion action to
                // TasSdkServiceKt.runSdkCallOnIoThread.
                TasSdkServiceKt.runSdkCallOnIoThread(this, sdkCall, listener, action);
            }

            @Override
            public String getTag() {
                // Always "RiskAssessmentsBase", through DeviceInfoKt.
                return DeviceInfoKt.getDeviceInfoName(this);
            }

            @Override
            public boolean isLoggingEnabled() {
                // Always false, through DeviceInfoKt.
                return DeviceInfoKt.isDeviceInfoSupported(this);
            }

            @Override
            public int callTasDraGetRiskAssessment(TAS_OBJECT_REF ref) {
                // Fills ref; fetchTasObject reads it only after a successful status.
                return TasDraApiKt.callTasDraGetRiskAssessment(this, ref);
            }

            @Override
            public String getErrorMessage(int result) {
                return TasSdkServiceKt.getErrorMessage(this, result);
            }

            @Override
            public boolean isSuccessful(int result, boolean logError) {
                // logError controls whether a failing status is also logged.
                return TasSdkServiceKt.isSuccessful(this, result, logError);
            }

            @Override
            public int callTasObGetCollectionObjectPropertyItem(TAS_OBJECT assessmentCollection, int index, TAS_OBJECT_REF item) {
                // Reads the item at index from a collection object into item.
                return TasDraApiKt.callTasObGetCollectionObjectPropertyItem(this, assessmentCollection, index, item);
            }

            @Override
            public int callTasObGetScalarStringProperty(TAS_OBJECT tasObject, String propName, TAS_STRING_REF buffer) {
                return TasDraApiKt.callTasObGetScalarStringProperty(this, tasObject, propName, buffer);
            }

            /**
             * Delegates to TasDraApiKt's body of the same name.
             */
            @Override
            public int callTasDraGetRiskAssessmentItemByName(TAS_OBJECT tasObject, String itemName, TAS_DRA_ITEM_INFO assessmentItem) {
                return TasDraApiKt.callTasDraGetRiskAssessmentItemByName(this, tasObject, itemName, assessmentItem);
            }

            @Override
            public int callTasDraGetRiskAssessmentStatus(TAS_OBJECT tasObject) {
                // Called by releaseTasObject's lambda on the object being released.
                return TasDraApiKt.callTasDraGetRiskAssessmentStatus(this, tasObject);
            }

            @Override
            public int callTasObGetCollectionPropertyCount(TAS_OBJECT assessmentCollection, TAS_INT_REF count) {
                return TasDraApiKt.callTasObGetCollectionPropertyCount(this, assessmentCollection, count);
            }

            @Override
            public int handleSdkException(Throwable throwable, String tag, String type) {
                return TasSdkServiceKt.handleSdkException(this, throwable, tag, type);
            }

            @Override
            public int logSdkResult(String destination, String type, int result) {
                return TasSdkServiceKt.logSdkResult(this, destination, type, result);
            }

            @Override
            public int invokeSdk(Function0 sdkCall, String destination, String type) {
                // Used by fetchTasObject and releaseTasObject with their destination and type
                // labels; returns the SDK status code.
                return TasSdkServiceKt.invokeSdk(this, sdkCall, destination, type);
            }
        }
    }

    /**
     * Describes the device-attributes header: its name, a supplier for its value, allowed and
     * blocked API lists, and a filter.
     */
    public interface DeviceAttributesConfig extends TasNetworkService {
        @NotNull
        DefaultDeviceAttributesConfig defaultInstance = DefaultDeviceAttributesConfig.instance;

        /** The attribute filter (DeviceAttributesConfigKt.getAttributeFilter). */
        @Override
        @NotNull
        Function1<String, Boolean> getApiFilter();

        /** The device-attributes JSON source. */
        @Override
        @NotNull
        Function0<String> getHeaderValueSupplier();

        /** The optional attributes. */
        @Override
        @NotNull
        List<String> getAllowedApis();

        /** The device-attributes header key. */
        @Override
        @NotNull
        String getHeaderName();

        /** The required attributes. */
        @Override
        @NotNull
        List<String> getBlockedApis();

        /**
         * Each method passes this to the matching RiskAssessmentUtilsKt function.
         */
        final class DefaultDeviceAttributesConfig implements RiskAssessments {
            public static final DefaultDeviceAttributesConfig instance = new DefaultDeviceAttributesConfig();

            @Override
            public String getRiskAssessmentJsonString(boolean prettyPrinting) {
                return RiskAssessmentUtilsKt.getRiskAssessmentJsonString(this, prettyPrinting);
            }

            @Override
            public RiskAssessment getRiskAssessmentsByNames(String... riskAssessmentNames) {
                return RiskAssessmentUtilsKt.getRiskAssessmentByNames(this, riskAssessmentNames);
            }

            @Override
            public void releaseTasObject(TAS_OBJECT tasObject, String callingFunctionName) {
                RiskAssessmentUtilsKt.releaseTasObject(this, tasObject, callingFunctionName);
            }

            @Override
            public RiskAssessment getRiskAssessmentByName(String riskAssessmentName) {
                return RiskAssessmentUtilsKt.getRiskAssessmentByName(this, riskAssessmentName);
            }

            @Override
            public TAS_OBJECT getTasObject() {
                // fetchTasObject ignores this receiver and uses RiskAssessments.defaultInstance
                // for the native call.
                return RiskAssessmentUtilsKt.fetchTasObject(this);
            }

            @Override
            public RiskAssessment getRiskAssessment() {
                return RiskAssessmentUtilsKt.getRiskAssessment(this);
            }
        }
    }

    /**
     * Re-declares getTag with a non-null result and isLoggingEnabled for the shared SDK helpers.
     */
    public interface DeviceInfo extends TasApi, TasSdkService {
        @Override
        @NotNull
        String getTag();

        @Override
        boolean isLoggingEnabled();
    }

    /**
     * Adds typed accessors beside the TasComponentProvider getters for the same three roles.
     */
    public interface RiskAssessmentsModule extends TasComponentProvider {
        @Override
        TasNetworkService getNetworkService();

        /**
         * Typed counterpart of the network service getter.
         */
        @NotNull
        DeviceAttributesConfig getDeviceAttributesConfig();

        @Override
        TasSdkService getSdkService();

        /**
         * Typed counterpart of the SDK service getter.
         */
        @NotNull
        DeviceInfo getDeviceInfo();

        @Override
        TasNetworkComponent getComponent();

        /**
         * Typed counterpart of the component getter.
         */
        @NotNull
        RiskAssessments getRiskAssessments();
    }
}
