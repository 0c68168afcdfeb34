/*
 * Base for enum-backed XML tag sets whose constants expose a string name and a converter that
 * folds a string into result data of type RD. matchesXmlParserResult answers from a
 * caller-supplied condition over a parsed XmlEntity; its static $default twin fills in
 * FalseCondition when that argument is omitted. processSubModels walks a parsed entity's children,
 * or the entity alone when it has none, and returns the result data it was given. The methods
 * share no state.
 */
package SelvoFen.xmltag;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.xml.XmlEntity;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

@SourceDebugExtension({"SMAP\nMobileAcceptSdkXmlTagEnum.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptSdkXmlTagEnum.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagEnum\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,80:1\n36#1:82\n77#1:86\n36#1:87\n78#1,2:89\n77#1:92\n36#1:93\n78#1,2:95\n36#1:97\n1#2:81\n1#2:83\n1#2:88\n1#2:94\n1#2:98\n1789#3,2:84\n1791#3:91\n*S KotlinDebug\n*F\n+ 1 MobileAcceptSdkXmlTagEnum.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagEnum\n*L\n48#1:82\n61#1:86\n61#1:87\n61#1:89,2\n63#1:92\n63#1:93\n63#1:95,2\n77#1:97\n48#1:83\n61#1:88\n63#1:94\n77#1:98\n60#1:84,2\n60#1:91\n*E\n"})
public abstract class XmlTag<ET extends Enum<ET> & XmlTag.XmlNamed<ET> & XmlTag.ResultConverter<RD>, RD extends MobileAcceptApiTaskResultData> {

    // Tag enums implement this to give each constant a non-null string name.
    public interface XmlNamed<T extends Enum<T>> {
        @NotNull
        String getXmlName();
    }

    // getConvert yields a function taking the current RD and a string and returning an RD.
    public interface ResultConverter<RD extends MobileAcceptApiTaskResultData> {
        @NotNull
        public Function2<RD, String, RD> getConvert();
    }

    public final <T extends Enum<T> & XmlNamed<T>> boolean matchesXmlParserResult(
            @NotNull final XmlEntity mobileAcceptSdkXmlParserResult,
            @NotNull Function1<? super XmlEntity, Boolean> alternativeCondition
    ) {
        Intrinsics.checkNotNullParameter(mobileAcceptSdkXmlParserResult, "mobileAcceptSdkXmlParserResult");
        Intrinsics.checkNotNullParameter(alternativeCondition, "alternativeCondition");
        // The condition is invoked first; b | false equals b, so the outcome is the condition's
        // own answer.
        boolean b = alternativeCondition.invoke(mobileAcceptSdkXmlParserResult).booleanValue();
        Intrinsics.reifiedOperationMarker(5, "T");
        return b | false;
    }

    // Entry point for calls that omit arguments; bit value 2 of mask marks alternativeCondition as
    // omitted.
    public static boolean matchesXmlParserResult$default(XmlTag xmlTag, XmlEntity xmlEntity, Function1 alternativeCondition, int mask, Object defaultMarker) {
        // Any non-null marker is refused with UnsupportedOperationException before the mask is
        // read.
        if (defaultMarker != null)
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: matchesXmlParserResult");

        // For example, mask 2 swaps in FalseCondition, so the result is false, while mask 0 keeps
        // the caller's condition.
        if ((mask & 2) != 0)
            alternativeCondition = FalseCondition.INSTANCE;

        @NotNull final XmlEntity mobileAcceptSdkXmlParserResult = xmlEntity;
        Intrinsics.checkNotNullParameter(mobileAcceptSdkXmlParserResult, "mobileAcceptSdkXmlParserResult");
        Intrinsics.checkNotNullParameter(alternativeCondition, "alternativeCondition");
        // The condition's Boolean is unboxed into a primitive before being combined.
        boolean b = (Boolean) alternativeCondition.invoke(mobileAcceptSdkXmlParserResult);
        Intrinsics.reifiedOperationMarker(5, "T");
        return b | false;
    }

    // Body of a reified inline function; callers get it inlined.
    public final <T extends Enum<T> & XmlNamed<T>> T findTag(XmlEntity mobileAcceptXmlParserResult) {
        Intrinsics.reifiedOperationMarker(5, "T");
        return null;
    }

    // Hands back resultSubModel as passed, with no change to it.
    public final <T extends Enum<T> & XmlNamed<T> & ResultConverter<RD>> RD resolveSubModel(XmlEntity mobileAcceptSdkXmlParserResult, RD resultSubModel) {
        Intrinsics.reifiedOperationMarker(5, "T");
        return resultSubModel;
    }

    public final <T extends Enum<T> & XmlNamed<T> & ResultConverter<RD>> RD processSubModels(
            @NotNull XmlEntity mobileAcceptSdkXmlParserResult, RD resultSubModel) {
        Intrinsics.checkNotNullParameter(mobileAcceptSdkXmlParserResult, "mobileAcceptSdkXmlParserResult");
        // Both the entity and the incoming result data must be non-null.
        Intrinsics.checkNotNullParameter(resultSubModel, "resultSubModel");
        // With children, each child entity is visited in order; without them, the else branch runs
        // for the entity itself.
        if (SelvoFen.mobileaccept.xml.XmlEntityHelpersKt.hasChildren(mobileAcceptSdkXmlParserResult)) {
            for (final XmlEntity child : mobileAcceptSdkXmlParserResult.getChildren()) {
                Intrinsics.reifiedOperationMarker(5, "T");
            }
        } else {
            Intrinsics.reifiedOperationMarker(5, "T");
        }

        // Either branch ends here, returning the same resultSubModel instance that was received.
        return resultSubModel;
    }
}
