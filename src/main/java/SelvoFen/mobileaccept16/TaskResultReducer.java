/*
 * Folds parsed XML entities, one per reduce call, into an immutable task result for two kinds of
 * task: instantiation and payments. Each reducer keeps its latest result in a mutable state field,
 * and its stateProvider reads that field afresh on every invoke, so anyone holding the provider
 * sees whatever the last reduce stored. A reduce call scans fixed tag groups in order, takes the
 * first group with an entry named like the entity's tag, and folds the entity (or each of its
 * children) into that group's slice of the state through the entries' convert functions. It then
 * stores and returns a copy in which only that slice differs, so calls must come in sequence, each
 * building on the previous result.
 */
package SelvoFen.mobileaccept16;

import SelvoFen.instantiation.MobileAcceptInstantiationResult;
import SelvoFen.instantiation.MobileAcceptResultField;
import SelvoFen.amount.AmountType;
import SelvoFen.amount.MobileAcceptPaymentAmount;
import SelvoFen.mobileaccept13.MobileAcceptPaymentCapabilities;
import SelvoFen.mobileaccept13.PaymentCapability;
import SelvoFen.cardresult.CardPaymentResult;
import SelvoFen.cardresult.PaymentCardField;
import SelvoFen.cancelcredit.CancelCreditLookupType;
import SelvoFen.cancelcredit.CancelCreditResultData;
import SelvoFen.cardcvv.CardCvvField;
import SelvoFen.cardcvv.CardCvvResult;
import SelvoFen.mobileaccept.metadata.PaymentMetaData;
import SelvoFen.mobileaccept.metadata.PaymentMetaDataField;
import SelvoFen.mobileaccept19.MobileAcceptTaskStatusXmlResult;
import SelvoFen.mobileaccept19.XmlField;
import SelvoFen.mobileaccept.storeresult.PaymentStoreField;
import SelvoFen.mobileaccept.storeresult.PaymentStoreXmlResult;
import SelvoFen.mobileaccept.xml.XmlEntity;
import SelvoFen.xmltag.XmlTag;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/**
 * Contract for a reducer of one result type TR: reduce folds a single parsed entity into the
 * result and returns the new value, while getStateProvider hands out a no-argument function that
 * yields the current value whenever it is invoked, not only at the moment it was obtained.
 */
public interface TaskResultReducer<TR extends MobileAcceptApiTaskResult> {
    @NotNull
    Function0<TR> getStateProvider();

    /**
     * Called once per parsed entity; the returned value is also what the state provider yields
     * until the next call.
     */
    @NotNull
    TR reduce(@NotNull MobileAcceptApiTaskResult mobileAcceptApiTaskResult, @NotNull XmlEntity xmlEntity);

    /**
     * Reduces entities for an instantiation task into a result with two slices, the activation
     * result and the result status. Status entries are always tried before activation entries, so
     * a tag name that appears in both enums is only ever treated as a status tag and never reaches
     * the activation converters.
     */
    @SourceDebugExtension("SMAP\nMobileAcceptSdkTaskResultXmlReducer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptSdkTaskResultXmlReducer.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/task/result/MobileAcceptSdkTaskResultXmlReducer$Initialization\n+ 2 MobileAcceptSdkXmlTagEnum.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagEnum\n+ 3 MobileAcceptSdkXmlTagEnum.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagEnum$matchesXmlParserResult$1\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,92:1\n44#2,5:93\n36#2:99\n59#2,2:101\n61#2:105\n77#2:106\n36#2:107\n78#2,2:109\n63#2:112\n77#2:113\n36#2:114\n78#2,2:115\n64#2:117\n44#2,5:118\n36#2:124\n59#2,2:126\n61#2:130\n77#2:131\n36#2:132\n78#2,2:134\n63#2:137\n77#2:138\n36#2:139\n78#2,2:140\n64#2:142\n46#3:98\n46#3:123\n1#4:100\n1#4:108\n1#4:125\n1#4:133\n1#4:143\n1789#5,2:103\n1791#5:111\n1789#5,2:128\n1791#5:136\n*S KotlinDebug\n*F\n+ 1 MobileAcceptSdkTaskResultXmlReducer.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/task/result/MobileAcceptSdkTaskResultXmlReducer$Initialization\n*L\n42#1:93,5\n42#1:99\n43#1:101,2\n43#1:105\n43#1:106\n43#1:107\n43#1:109,2\n43#1:112\n43#1:113\n43#1:114\n43#1:115,2\n43#1:117\n45#1:118,5\n45#1:124\n46#1:126,2\n46#1:130\n46#1:131\n46#1:132\n46#1:134,2\n46#1:137\n46#1:138\n46#1:139\n46#1:140,2\n46#1:142\n42#1:98\n45#1:123\n42#1:100\n43#1:108\n45#1:125\n46#1:133\n43#1:103,2\n43#1:111\n46#1:128,2\n46#1:136\n*E\n")
    final class InitializationReducer implements TaskResultReducer<MobileAcceptApiTaskResult.Instantiation> {
        // Initial result built with the default-argument mask 3, which has both of its two low
        // bits set, so both slices take their declared defaults. The field is public and mutable:
        // reduce replaces it after every call and the state provider reads it on every invoke.
        @NotNull
        public MobileAcceptSdkInstantiationResult state = new MobileAcceptSdkInstantiationResult(null, null, 3, null);
        // Assigned once in the constructor; it refers to this reducer rather than to a snapshot of
        // the state, so repeated invokes follow every later update of the state field.
        @NotNull
        public final Function0<MobileAcceptApiTaskResult.Instantiation> stateProvider;

        public InitializationReducer() {
            // A local class instead of a captured value: invoke goes back through the enclosing
            // instance each time, so the provider never returns a stale result after reduce has
            // replaced the field.
            final class StateLambda extends Lambda<MobileAcceptSdkInstantiationResult>
                    implements Function0<MobileAcceptSdkInstantiationResult> {
                public StateLambda() {
                    // Arity 0 given to Lambda matches Function0, whose invoke takes no arguments.
                    super(0);
                }

                @Override
                @NotNull
                public final MobileAcceptSdkInstantiationResult invoke() {
                    // Reads the field at call time through the static accessor, so a reduce that
                    // runs after the provider was handed out is visible to the provider's next
                    // invoke.
                    return InitializationReducer.stateOf(InitializationReducer.this);
                }
            }
            // The double cast through the raw Function0 retypes the lambda to the interface's
            // declared result type; it holds because reduce itself returns this same state type as
            // an Instantiation, which means the state type is a subtype of it.
            stateProvider = (Function0<MobileAcceptApiTaskResult.Instantiation>) (Function0) new StateLambda();
        }

        // Static accessor used by the lambda; it returns the live state object held in the field,
        // so callers get whatever reduce last stored there.
        public static final MobileAcceptSdkInstantiationResult stateOf(InitializationReducer reducer) {
            return reducer.state;
        }

        @Override
        @NotNull
        public Function0<MobileAcceptApiTaskResult.Instantiation> getStateProvider() {
            // Returns the one provider built in the constructor, the same instance on every call.
            return this.stateProvider;
        }

        @Override
        @NotNull
        public MobileAcceptApiTaskResult.Instantiation reduce(@NotNull MobileAcceptApiTaskResult current, @NotNull XmlEntity xmlParserResult) {
            // Both arguments are checked before any state is read; Kotlin's checkNotNullParameter
            // throws on a null argument, naming the parameter in the message, so a null never
            // reaches the tag scans below.
            Intrinsics.checkNotNullParameter(current, "current");
            Intrinsics.checkNotNullParameter(xmlParserResult, "xmlParserResult");
            // Holds the outcome of this call; it stays the very object in this.state until one of
            // the branches below builds a copy with a new slice.
            MobileAcceptSdkInstantiationResult copyDefaults = this.state;
            // Status tags are checked before activation tags; a tag neither knows leaves the state as it is.
            XmlTag.XmlNamed matchingTag = null;
            // Linear scan over every status entry in declaration order, stopping at the first name
            // match. Intrinsics.areEqual tolerates null on either side, so a null tag matches only
            // an entry whose name is also null and never throws here.
            for (XmlField statusTag : XmlField.values()) {
                if (Intrinsics.areEqual(statusTag.getXmlName(), xmlParserResult.getTag())) {
                    matchingTag = statusTag;
                    break;
                }
            }
            // Status branch: only the result status slice of the state is rebuilt, from the
            // entity's value or from its children.
            if (matchingTag != null) {
                XmlField.Companion companion2 = XmlField.Companion;
                // The accumulator is seeded with the stored status, so each converter extends what
                // earlier entities already set instead of starting from an empty status.
                MobileAcceptApiTaskResultData result3 = this.state.getResultStatus();
                // A parent entity is folded child by child; a leaf entity is folded once, using
                // its own tag and value.
                if (xmlParserResult.hasChildren()) {
                    // Children are applied in the order getChildren returns them, each converter
                    // receiving the output of the one before; for children A then B, B's converter
                    // is handed the data that A's converter produced.
                    for (XmlEntity statusEntity : xmlParserResult.getChildren()) {
                        XmlField matchingStatus = null;
                        XmlField[] values3 = XmlField.values();
                        int length3 = values3.length;
                        int i3 = 0;
                        while (true) {
                            // Reaching the end of the entries without a match leaves
                            // matchingStatus null, which makes the code below skip this child.
                            if (i3 >= length3) {
                                break;
                            }
                            XmlField element3 = values3[i3];
                            // Children are matched only against status entries; a child whose tag
                            // belongs to another group, or to none, is ignored and leaves the
                            // accumulator as it was.
                            if (Intrinsics.areEqual(element3.getXmlName(), statusEntity.getTag())) {
                                matchingStatus = element3;
                                break;
                            }
                            i3++;
                        }
                        if (matchingStatus != null) {
                            // convert is invoked through a raw Function2 with the accumulated data
                            // and the child's value, so its type parameters are not checked at
                            // this point; its return value becomes the new accumulator.
                            MobileAcceptApiTaskResultData invoke2 = (MobileAcceptApiTaskResultData) ((Function2) matchingStatus.getConvert()).invoke(result3, statusEntity.getValue());
                            // A null result means the converter produced nothing for this child:
                            // the accumulator keeps its previous value and the loop moves straight
                            // on to the next child.
                            if (invoke2 == null) {
                                continue;
                            }
                            result3 = invoke2;
                        }
                    }
                } else {
                    // Leaf case: the entity's own tag is looked up again in the same enum and
                    // order, so this scan finds the same entry the top scan matched.
                    XmlField status = null;
                    XmlField[] values4 = XmlField.values();
                    int length4 = values4.length;
                    int i4 = 0;
                    while (true) {
                        if (i4 >= length4) {
                            break;
                        }
                        XmlField element4 = values4[i4];
                        if (Intrinsics.areEqual(element4.getXmlName(), xmlParserResult.getTag())) {
                            status = element4;
                            break;
                        }
                        i4++;
                    }
                    if (status != null) {
                        // Applied once with the entity's own value; a null result keeps the status
                        // carried over from earlier entities.
                        MobileAcceptApiTaskResultData target2 = (MobileAcceptApiTaskResultData) ((Function2) status.getConvert()).invoke(result3, xmlParserResult.getValue());
                        if (target2 != null) {
                            result3 = target2;
                        }
                    }
                }
                // Mask 1 marks only the first parameter as defaulted, so the activation result is
                // kept from this.state and only the status slice is replaced. The cast requires
                // the status converters to return a MobileAcceptTaskStatusXmlResult or null, or a
                // ClassCastException is thrown here before the state is written.
                copyDefaults = MobileAcceptSdkInstantiationResult.copy$default(this.state, null, (MobileAcceptTaskStatusXmlResult) result3, 1, null);
            } else {
                // Activation entries are tried only when the status scan found nothing;
                // matchingTag is still null at this point, so this scan decides the branch on its
                // own.
                for (MobileAcceptResultField activationTag : MobileAcceptResultField.values()) {
                    if (Intrinsics.areEqual(activationTag.getXmlName(), xmlParserResult.getTag())) {
                        matchingTag = activationTag;
                        break;
                    }
                }
                if (matchingTag != null) {
                    MobileAcceptResultField.Factory companion = MobileAcceptResultField.Companion;
                    // Seeded with the stored activation result, so fields set by earlier
                    // activation entities survive this call unless a converter overwrites them.
                    MobileAcceptApiTaskResultData result2 = this.state.getActivationResult();
                    if (xmlParserResult.hasChildren()) {
                        // Same child-by-child fold as the status branch, with each child's
                        // converter fed the accumulated activation data.
                        for (XmlEntity entity : xmlParserResult.getChildren()) {
                            MobileAcceptResultField matchingField = null;
                            MobileAcceptResultField[] values = MobileAcceptResultField.values();
                            int length = values.length;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    break;
                                }
                                MobileAcceptResultField element = values[i];
                                // Only activation entries are considered for children; a child
                                // named like a status tag is skipped here even though that tag
                                // would start the status branch at the top level.
                                if (Intrinsics.areEqual(element.getXmlName(), entity.getTag())) {
                                    matchingField = element;
                                    break;
                                }
                                i++;
                            }
                            if (matchingField != null) {
                                // The child's value and the accumulator go to the matched entry's
                                // converter; its result, when not null, replaces the accumulator.
                                MobileAcceptApiTaskResultData invoke = (MobileAcceptApiTaskResultData) ((Function2) matchingField.getConvert()).invoke(result2, entity.getValue());
                                // A null result leaves the accumulated activation data untouched
                                // for this child.
                                if (invoke == null) {
                                    continue;
                                }
                                result2 = invoke;
                            }
                        }
                    } else {
                        // Leaf case for activation: the repeated scan finds the entry already
                        // matched above, since the tag and the enum order are unchanged.
                        MobileAcceptResultField activation = null;
                        MobileAcceptResultField[] values2 = MobileAcceptResultField.values();
                        int length2 = values2.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length2) {
                                break;
                            }
                            MobileAcceptResultField element2 = values2[i2];
                            if (Intrinsics.areEqual(element2.getXmlName(), xmlParserResult.getTag())) {
                                activation = element2;
                                break;
                            }
                            i2++;
                        }
                        if (activation != null) {
                            // One conversion with the entity's own value; a null result keeps the
                            // stored activation data.
                            MobileAcceptApiTaskResultData target = (MobileAcceptApiTaskResultData) ((Function2) activation.getConvert()).invoke(result2, xmlParserResult.getValue());
                            if (target != null) {
                                result2 = target;
                            }
                        }
                    }
                    // Mask 2 defaults only the second parameter, so the stored status is kept and
                    // only the activation slice is replaced; the cast needs the activation
                    // converters to return a MobileAcceptInstantiationResult or null, or a
                    // ClassCastException is thrown before the state is written.
                    copyDefaults = MobileAcceptSdkInstantiationResult.copy$default(this.state, (MobileAcceptInstantiationResult) result2, null, 2, null);
                }
            }
            // Stored before returning so the next reduce and every provider read see this result.
            // Since each call reads the state at its start and writes it at its end, two
            // overlapping calls would both build on the same old state and the later write would
            // drop the other's update.
            this.state = copyDefaults;
            // The returned object is the same instance just stored, not a separate copy.
            return copyDefaults;
        }
    }

    /**
     * Reduces entities for a payments task into a result of eight slices. Groups are tried in this
     * order: status, store, capabilities, card, CVV, amount, metadata, cancel and credit lookup. A
     * tag name present in two groups is handled only by the earlier group, so reordering the
     * branches changes which slice such a tag updates.
     */
    @SourceDebugExtension("SMAP\nMobileAcceptSdkTaskResultXmlReducer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptSdkTaskResultXmlReducer.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/task/result/MobileAcceptSdkTaskResultXmlReducer$Payment\n+ 2 MobileAcceptSdkXmlTagEnum.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagEnum\n+ 3 MobileAcceptSdkXmlTagEnum.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagEnum$matchesXmlParserResult$1\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,92:1\n44#2,5:93\n36#2:99\n59#2,2:101\n61#2:105\n77#2:106\n36#2:107\n78#2,2:109\n63#2:112\n77#2:113\n36#2:114\n78#2,2:115\n64#2:117\n44#2,5:118\n36#2:124\n59#2,2:126\n61#2:130\n77#2:131\n36#2:132\n78#2,2:134\n63#2:137\n77#2:138\n36#2:139\n78#2,2:140\n64#2:142\n44#2,5:143\n36#2:149\n59#2,2:151\n61#2:155\n77#2:156\n36#2:157\n78#2,2:159\n63#2:162\n77#2:163\n36#2:164\n78#2,2:165\n64#2:167\n44#2,5:168\n36#2:174\n59#2,2:176\n61#2:180\n77#2:181\n36#2:182\n78#2,2:184\n63#2:187\n77#2:188\n36#2:189\n78#2,2:190\n64#2:192\n44#2,5:193\n36#2:199\n59#2,2:201\n61#2:205\n77#2:206\n36#2:207\n78#2,2:209\n63#2:212\n77#2:213\n36#2:214\n78#2,2:215\n64#2:217\n44#2,5:218\n36#2:224\n59#2,2:226\n61#2:230\n77#2:231\n36#2:232\n78#2,2:234\n63#2:237\n77#2:238\n36#2:239\n78#2,2:240\n64#2:242\n44#2,5:243\n36#2:249\n59#2,2:251\n61#2:255\n77#2:256\n36#2:257\n78#2,2:259\n63#2:262\n77#2:263\n36#2:264\n78#2,2:265\n64#2:267\n44#2,5:268\n36#2:274\n59#2,2:276\n61#2:280\n77#2:281\n36#2:282\n78#2,2:284\n63#2:287\n77#2:288\n36#2:289\n78#2,2:290\n64#2:292\n46#3:98\n46#3:123\n46#3:148\n46#3:173\n46#3:198\n46#3:223\n46#3:248\n46#3:273\n1#4:100\n1#4:108\n1#4:125\n1#4:133\n1#4:150\n1#4:158\n1#4:175\n1#4:183\n1#4:200\n1#4:208\n1#4:225\n1#4:233\n1#4:250\n1#4:258\n1#4:275\n1#4:283\n1#4:293\n1789#5,2:103\n1791#5:111\n1789#5,2:128\n1791#5:136\n1789#5,2:153\n1791#5:161\n1789#5,2:178\n1791#5:186\n1789#5,2:203\n1791#5:211\n1789#5,2:228\n1791#5:236\n1789#5,2:253\n1791#5:261\n1789#5,2:278\n1791#5:286\n*S KotlinDebug\n*F\n+ 1 MobileAcceptSdkTaskResultXmlReducer.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/task/result/MobileAcceptSdkTaskResultXmlReducer$Payment\n*L\n63#1:93,5\n63#1:99\n64#1:101,2\n64#1:105\n64#1:106\n64#1:107\n64#1:109,2\n64#1:112\n64#1:113\n64#1:114\n64#1:115,2\n64#1:117\n66#1:118,5\n66#1:124\n67#1:126,2\n67#1:130\n67#1:131\n67#1:132\n67#1:134,2\n67#1:137\n67#1:138\n67#1:139\n67#1:140,2\n67#1:142\n69#1:143,5\n69#1:149\n70#1:151,2\n70#1:155\n70#1:156\n70#1:157\n70#1:159,2\n70#1:162\n70#1:163\n70#1:164\n70#1:165,2\n70#1:167\n72#1:168,5\n72#1:174\n73#1:176,2\n73#1:180\n73#1:181\n73#1:182\n73#1:184,2\n73#1:187\n73#1:188\n73#1:189\n73#1:190,2\n73#1:192\n75#1:193,5\n75#1:199\n76#1:201,2\n76#1:205\n76#1:206\n76#1:207\n76#1:209,2\n76#1:212\n76#1:213\n76#1:214\n76#1:215,2\n76#1:217\n78#1:218,5\n78#1:224\n79#1:226,2\n79#1:230\n79#1:231\n79#1:232\n79#1:234,2\n79#1:237\n79#1:238\n79#1:239\n79#1:240,2\n79#1:242\n81#1:243,5\n81#1:249\n82#1:251,2\n82#1:255\n82#1:256\n82#1:257\n82#1:259,2\n82#1:262\n82#1:263\n82#1:264\n82#1:265,2\n82#1:267\n84#1:268,5\n84#1:274\n85#1:276,2\n85#1:280\n85#1:281\n85#1:282\n85#1:284,2\n85#1:287\n85#1:288\n85#1:289\n85#1:290,2\n85#1:292\n63#1:98\n66#1:123\n69#1:148\n72#1:173\n75#1:198\n78#1:223\n81#1:248\n84#1:273\n63#1:100\n64#1:108\n66#1:125\n67#1:133\n69#1:150\n70#1:158\n72#1:175\n73#1:183\n75#1:200\n76#1:208\n78#1:225\n79#1:233\n81#1:250\n82#1:258\n84#1:275\n85#1:283\n64#1:103,2\n64#1:111\n67#1:128,2\n67#1:136\n70#1:153,2\n70#1:161\n73#1:178,2\n73#1:186\n76#1:203,2\n76#1:211\n79#1:228,2\n79#1:236\n82#1:253,2\n82#1:261\n85#1:278,2\n85#1:286\n*E\n")
    final class PaymentReducer implements TaskResultReducer<MobileAcceptApiTaskResult.Payments> {
        // Initial result with default-argument mask 255, all eight bits set, so every one of the
        // eight slices starts at its declared default.
        @NotNull
        public MobileAcceptPaymentsResult state = new MobileAcceptPaymentsResult(null, null, null, null, null, null, null, null, 255, null);
        // Assigned once in the constructor; it reads the state field on every invoke rather than
        // holding a snapshot taken at construction.
        @NotNull
        public final Function0<MobileAcceptApiTaskResult.Payments> stateProvider;

        public PaymentReducer() {
            // Local class so each invoke reaches the current field through the enclosing reducer
            // instead of closing over the initial state object.
            final class StateLambda extends Lambda<MobileAcceptPaymentsResult>
                    implements Function0<MobileAcceptPaymentsResult> {
                public StateLambda() {
                    // Arity 0 for Lambda matches Function0's no-argument invoke.
                    super(0);
                }

                @Override
                @NotNull
                public final MobileAcceptPaymentsResult invoke() {
                    // Resolved at call time, so results stored by later reduce calls are what the
                    // provider yields.
                    return PaymentReducer.stateOf(PaymentReducer.this);
                }
            }
            // The raw Function0 cast retypes the lambda to the declared Payments result; reduce
            // returns this state type as Payments, so the state type is a subtype of it.
            stateProvider = (Function0<MobileAcceptApiTaskResult.Payments>) (Function0) new StateLambda();
        }

        // Static accessor the lambda uses; it returns the live state object, whatever reduce last
        // stored.
        public static final MobileAcceptPaymentsResult stateOf(PaymentReducer reducer) {
            return reducer.state;
        }

        @Override
        @NotNull
        public Function0<MobileAcceptApiTaskResult.Payments> getStateProvider() {
            // Returns the single provider instance built in the constructor.
            return this.stateProvider;
        }

        @Override
        @NotNull
        public MobileAcceptApiTaskResult.Payments reduce(@NotNull MobileAcceptApiTaskResult current, @NotNull XmlEntity xmlParserResult) {
            // One slot shared by every group's inner lookups. Each inner scan sets it back to null
            // on a miss, and each leaf scan clears it before searching, so an entry found for an
            // earlier child can never be applied to a later one.
            XmlTag.ResultConverter resultConverter;
            // Both arguments are null-checked up front; checkNotNullParameter throws before any
            // tag is examined or any state read.
            Intrinsics.checkNotNullParameter(current, "current");
            Intrinsics.checkNotNullParameter(xmlParserResult, "xmlParserResult");
            // Left unassigned here; every branch below assigns it, including the fall-through that
            // keeps the stored state, so the write at the end always has a value.
            MobileAcceptPaymentsResult copyDefaults;
            // The first tag group that knows the tag handles it; a tag no group knows leaves the state as it is.
            XmlTag.XmlNamed matchingTag = null;
            // Status entries are scanned first, comparing names with the null-tolerant
            // Intrinsics.areEqual and stopping at the first match.
            for (XmlField statusTag : XmlField.values()) {
                if (Intrinsics.areEqual(statusTag.getXmlName(), xmlParserResult.getTag())) {
                    matchingTag = statusTag;
                    break;
                }
            }
            if (matchingTag != null) {
                XmlField.Companion companion = XmlField.Companion;
                // Accumulator seeded with the stored status, so converters add to what earlier
                // entities set.
                MobileAcceptApiTaskResultData resultStatus = this.state.getResultStatus();
                // A parent entity is folded child by child in the order getChildren returns them;
                // a leaf is folded once by its own tag and value.
                if (xmlParserResult.hasChildren()) {
                    for (XmlEntity statusEntity : xmlParserResult.getChildren()) {
                        XmlField[] values = XmlField.values();
                        int length = values.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                // Reset on a miss so the cast below yields null and this child is
                                // skipped instead of reusing an entry found for an earlier child.
                                resultConverter = null;
                                break;
                            }
                            XmlField element = values[i];
                            if (Intrinsics.areEqual(element.getXmlName(), statusEntity.getTag())) {
                                resultConverter = element;
                                break;
                            }
                            i++;
                        }
                        // Only XmlField entries reach the shared slot in this scan, so the cast
                        // cannot fail.
                        XmlField matchingStatus = (XmlField) resultConverter;
                        if (matchingStatus != null) {
                            // The matched converter receives the accumulated status and the
                            // child's value; a non-null result becomes the new accumulator for the
                            // next child.
                            MobileAcceptApiTaskResultData invoke = (MobileAcceptApiTaskResultData) ((Function2) matchingStatus.getConvert()).invoke(resultStatus, statusEntity.getValue());
                            // A null result keeps the status accumulated so far and goes on to the
                            // next child.
                            if (invoke == null) {
                                continue;
                            }
                            resultStatus = invoke;
                        }
                    }
                } else {
                    // Leaf case: the slot is cleared, then the entity's own tag is looked up
                    // again; it finds the entry the first scan matched.
                    resultConverter = null;
                    XmlField[] values2 = XmlField.values();
                    int length2 = values2.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            break;
                        }
                        XmlField element2 = values2[i2];
                        if (Intrinsics.areEqual(element2.getXmlName(), xmlParserResult.getTag())) {
                            resultConverter = element2;
                            break;
                        }
                        i2++;
                    }
                    XmlField status = (XmlField) resultConverter;
                    if (status != null) {
                        // One conversion with the entity's own value; a null result keeps the
                        // stored status.
                        MobileAcceptApiTaskResultData target = (MobileAcceptApiTaskResultData) ((Function2) status.getConvert()).invoke(resultStatus, xmlParserResult.getValue());
                        if (target != null) {
                            resultStatus = target;
                        }
                    }
                }
                MobileAcceptApiTaskResultData mobileAcceptApiTaskResultData = resultStatus;
                // Mask 254 has every bit set except bit 0, so only the first argument, the status,
                // replaces its slice and the other seven slices keep their stored values. The cast
                // needs the status converters to return a MobileAcceptTaskStatusXmlResult or null,
                // or it throws before the state is written.
                copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, (MobileAcceptTaskStatusXmlResult) mobileAcceptApiTaskResultData, null, null, null, null, null, null, null, 254, null);
            } else {
                // Store entries are tried only after the status scan found nothing, since
                // matchingTag is still null here.
                for (PaymentStoreField storeTag : PaymentStoreField.values()) {
                    if (Intrinsics.areEqual(storeTag.getXmlName(), xmlParserResult.getTag())) {
                        matchingTag = storeTag;
                        break;
                    }
                }
                if (matchingTag != null) {
                    PaymentStoreField.PaymentStoreFieldCompanion companion7 = PaymentStoreField.Companion;
                    // Seeded with the stored payment store data, so earlier store entities' fields
                    // are carried forward into this fold.
                    MobileAcceptApiTaskResultData paymentStore = this.state.getPaymentStore();
                    if (xmlParserResult.hasChildren()) {
                        // Each child is matched only against store entries; children from other
                        // groups are ignored in this branch.
                        for (XmlEntity entity6 : xmlParserResult.getChildren()) {
                            PaymentStoreField[] values13 = PaymentStoreField.values();
                            int length13 = values13.length;
                            int i13 = 0;
                            while (true) {
                                if (i13 >= length13) {
                                    // Cleared on a miss so an unmatched child leaves the
                                    // accumulator as it is.
                                    resultConverter = null;
                                    break;
                                }
                                PaymentStoreField element13 = values13[i13];
                                if (Intrinsics.areEqual(element13.getXmlName(), entity6.getTag())) {
                                    resultConverter = element13;
                                    break;
                                }
                                i13++;
                            }
                            PaymentStoreField matchingField6 = (PaymentStoreField) resultConverter;
                            if (matchingField6 != null) {
                                // The converter gets the accumulated store data and the child's
                                // value; its non-null result replaces the accumulator.
                                MobileAcceptApiTaskResultData invoke7 = (MobileAcceptApiTaskResultData) ((Function2) matchingField6.getConvert()).invoke(paymentStore, entity6.getValue());
                                if (invoke7 == null) {
                                    continue;
                                }
                                paymentStore = invoke7;
                            }
                        }
                    } else {
                        // Leaf case: cleared before a scan that finds the same store entry matched
                        // above.
                        resultConverter = null;
                        PaymentStoreField[] values14 = PaymentStoreField.values();
                        int length14 = values14.length;
                        int i14 = 0;
                        while (true) {
                            if (i14 >= length14) {
                                break;
                            }
                            PaymentStoreField element14 = values14[i14];
                            if (Intrinsics.areEqual(element14.getXmlName(), xmlParserResult.getTag())) {
                                resultConverter = element14;
                                break;
                            }
                            i14++;
                        }
                        PaymentStoreField store = (PaymentStoreField) resultConverter;
                        if (store != null) {
                            // Applied once with the entity's own value; null keeps the previous
                            // store data.
                            MobileAcceptApiTaskResultData target7 = (MobileAcceptApiTaskResultData) ((Function2) store.getConvert()).invoke(paymentStore, xmlParserResult.getValue());
                            if (target7 != null) {
                                paymentStore = target7;
                            }
                        }
                    }
                    // Mask 191 clears only bit 6, so the seventh argument, the payment store, is
                    // the one slice replaced; for example 191 is 255 minus 64, leaving all other
                    // bits marking kept slices. The store converters must return a
                    // PaymentStoreXmlResult or null.
                    copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, null, null, null, null, null, null, (PaymentStoreXmlResult) paymentStore, null, 191, null);
                } else {
                    // Capability entries come third, reached only when neither status nor store
                    // knew the tag.
                    for (PaymentCapability capabilityTag : PaymentCapability.values()) {
                        if (Intrinsics.areEqual(capabilityTag.getXmlName(), xmlParserResult.getTag())) {
                            matchingTag = capabilityTag;
                            break;
                        }
                    }
                    if (matchingTag != null) {
                        PaymentCapability.EnumCompanion companion6 = PaymentCapability.Companion;
                        // Seeded with the stored capabilities, which each converter builds on in
                        // turn.
                        MobileAcceptApiTaskResultData paymentCapabilities = this.state.getPaymentCapabilities();
                        if (xmlParserResult.hasChildren()) {
                            // Children are folded in order through capability converters only;
                            // others are skipped.
                            for (XmlEntity entity5 : xmlParserResult.getChildren()) {
                                PaymentCapability[] values11 = PaymentCapability.values();
                                int length11 = values11.length;
                                int i11 = 0;
                                while (true) {
                                    if (i11 >= length11) {
                                        // Reset on a miss so the following cast yields null for
                                        // this child.
                                        resultConverter = null;
                                        break;
                                    }
                                    PaymentCapability element11 = values11[i11];
                                    if (Intrinsics.areEqual(element11.getXmlName(), entity5.getTag())) {
                                        resultConverter = element11;
                                        break;
                                    }
                                    i11++;
                                }
                                PaymentCapability matchingField5 = (PaymentCapability) resultConverter;
                                if (matchingField5 != null) {
                                    // Accumulated capabilities and the child's value go to the
                                    // converter; a null result is skipped.
                                    MobileAcceptApiTaskResultData invoke6 = (MobileAcceptApiTaskResultData) ((Function2) matchingField5.getConvert()).invoke(paymentCapabilities, entity5.getValue());
                                    if (invoke6 == null) {
                                        continue;
                                    }
                                    paymentCapabilities = invoke6;
                                }
                            }
                        } else {
                            // Leaf case: the repeated scan finds the capability entry already
                            // matched.
                            resultConverter = null;
                            PaymentCapability[] values12 = PaymentCapability.values();
                            int length12 = values12.length;
                            int i12 = 0;
                            while (true) {
                                if (i12 >= length12) {
                                    break;
                                }
                                PaymentCapability element12 = values12[i12];
                                if (Intrinsics.areEqual(element12.getXmlName(), xmlParserResult.getTag())) {
                                    resultConverter = element12;
                                    break;
                                }
                                i12++;
                            }
                            PaymentCapability capability = (PaymentCapability) resultConverter;
                            if (capability != null) {
                                // One conversion with the entity's value; null keeps the stored
                                // capabilities.
                                MobileAcceptApiTaskResultData target6 = (MobileAcceptApiTaskResultData) ((Function2) capability.getConvert()).invoke(paymentCapabilities, xmlParserResult.getValue());
                                if (target6 != null) {
                                    paymentCapabilities = target6;
                                }
                            }
                        }
                        // Mask 223, that is 255 minus 32, clears only bit 5, so the sixth
                        // argument, the capabilities, replaces its slice; the converters must
                        // yield MobileAcceptPaymentCapabilities or null.
                        copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, null, null, null, null, null, (MobileAcceptPaymentCapabilities) paymentCapabilities, null, null, 223, null);
                    } else {
                        // Card entries are tried fourth, only after the three earlier groups
                        // missed.
                        for (PaymentCardField cardTag : PaymentCardField.values()) {
                            if (Intrinsics.areEqual(cardTag.getXmlName(), xmlParserResult.getTag())) {
                                matchingTag = cardTag;
                                break;
                            }
                        }
                        if (matchingTag != null) {
                            PaymentCardField.PaymentCardFieldCompanion companion4 = PaymentCardField.Companion;
                            // Seeded with the stored card result, so card fields from earlier
                            // entities are kept unless overwritten.
                            MobileAcceptApiTaskResultData paymentCard = this.state.getPaymentCard();
                            if (xmlParserResult.hasChildren()) {
                                // Each child is matched only against card entries and folded in
                                // child order.
                                for (XmlEntity entity3 : xmlParserResult.getChildren()) {
                                    PaymentCardField[] values7 = PaymentCardField.values();
                                    int length7 = values7.length;
                                    int i7 = 0;
                                    while (true) {
                                        if (i7 >= length7) {
                                            // Cleared on a miss so the child is skipped rather
                                            // than given an earlier child's entry.
                                            resultConverter = null;
                                            break;
                                        }
                                        PaymentCardField element7 = values7[i7];
                                        if (Intrinsics.areEqual(element7.getXmlName(), entity3.getTag())) {
                                            resultConverter = element7;
                                            break;
                                        }
                                        i7++;
                                    }
                                    PaymentCardField matchingField3 = (PaymentCardField) resultConverter;
                                    if (matchingField3 != null) {
                                        // The converter receives the accumulated card data and
                                        // this child's value; null leaves the accumulator alone.
                                        MobileAcceptApiTaskResultData invoke4 = (MobileAcceptApiTaskResultData) ((Function2) matchingField3.getConvert()).invoke(paymentCard, entity3.getValue());
                                        if (invoke4 == null) {
                                            continue;
                                        }
                                        paymentCard = invoke4;
                                    }
                                }
                            } else {
                                // Leaf case: the scan repeats the top-level match for the card
                                // group.
                                resultConverter = null;
                                PaymentCardField[] values8 = PaymentCardField.values();
                                int length8 = values8.length;
                                int i8 = 0;
                                while (true) {
                                    if (i8 >= length8) {
                                        break;
                                    }
                                    PaymentCardField element8 = values8[i8];
                                    if (Intrinsics.areEqual(element8.getXmlName(), xmlParserResult.getTag())) {
                                        resultConverter = element8;
                                        break;
                                    }
                                    i8++;
                                }
                                PaymentCardField card = (PaymentCardField) resultConverter;
                                if (card != null) {
                                    // Applied once with the entity's own value; null keeps the
                                    // stored card data.
                                    MobileAcceptApiTaskResultData target4 = (MobileAcceptApiTaskResultData) ((Function2) card.getConvert()).invoke(paymentCard, xmlParserResult.getValue());
                                    if (target4 != null) {
                                        paymentCard = target4;
                                    }
                                }
                            }
                            // Mask 247, 255 minus 8, clears only bit 3, so the fourth argument,
                            // the card result, is the slice replaced; card converters must yield a
                            // CardPaymentResult or null.
                            copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, null, null, null, (CardPaymentResult) paymentCard, null, null, null, null, 247, null);
                        } else {
                            // CVV entries come fifth, reached only when the card group also
                            // missed.
                            for (CardCvvField cvvTag : CardCvvField.values()) {
                                if (Intrinsics.areEqual(cvvTag.getXmlName(), xmlParserResult.getTag())) {
                                    matchingTag = cvvTag;
                                    break;
                                }
                            }
                            if (matchingTag != null) {
                                CardCvvField.Companion companion5 = CardCvvField.Companion;
                                // Seeded with the stored CVV result so earlier CVV entities carry
                                // forward.
                                MobileAcceptApiTaskResultData paymentCardCvv = this.state.getPaymentCardCvv();
                                if (xmlParserResult.hasChildren()) {
                                    // Children are folded in order through CVV converters;
                                    // children of other groups are ignored.
                                    for (XmlEntity entity4 : xmlParserResult.getChildren()) {
                                        CardCvvField[] values9 = CardCvvField.values();
                                        int length9 = values9.length;
                                        int i9 = 0;
                                        while (true) {
                                            if (i9 >= length9) {
                                                // Reset on a miss so the cast below gives null and
                                                // the child is passed over.
                                                resultConverter = null;
                                                break;
                                            }
                                            CardCvvField element9 = values9[i9];
                                            if (Intrinsics.areEqual(element9.getXmlName(), entity4.getTag())) {
                                                resultConverter = element9;
                                                break;
                                            }
                                            i9++;
                                        }
                                        CardCvvField matchingField4 = (CardCvvField) resultConverter;
                                        if (matchingField4 != null) {
                                            // Accumulated CVV data and the child's value go to the
                                            // converter; a null result keeps the accumulator.
                                            MobileAcceptApiTaskResultData invoke5 = (MobileAcceptApiTaskResultData) ((Function2) matchingField4.getConvert()).invoke(paymentCardCvv, entity4.getValue());
                                            if (invoke5 == null) {
                                                continue;
                                            }
                                            paymentCardCvv = invoke5;
                                        }
                                    }
                                } else {
                                    // Leaf case: clears the slot, then finds the same CVV entry
                                    // matched above.
                                    resultConverter = null;
                                    CardCvvField[] values10 = CardCvvField.values();
                                    int length10 = values10.length;
                                    int i10 = 0;
                                    while (true) {
                                        if (i10 >= length10) {
                                            break;
                                        }
                                        CardCvvField element10 = values10[i10];
                                        if (Intrinsics.areEqual(element10.getXmlName(), xmlParserResult.getTag())) {
                                            resultConverter = element10;
                                            break;
                                        }
                                        i10++;
                                    }
                                    CardCvvField cvv = (CardCvvField) resultConverter;
                                    if (cvv != null) {
                                        // One conversion with the entity's own value; null keeps
                                        // the stored CVV data.
                                        MobileAcceptApiTaskResultData target5 = (MobileAcceptApiTaskResultData) ((Function2) cvv.getConvert()).invoke(paymentCardCvv, xmlParserResult.getValue());
                                        if (target5 != null) {
                                            paymentCardCvv = target5;
                                        }
                                    }
                                }
                                // Mask 239, 255 minus 16, clears only bit 4, so the fifth
                                // argument, the CVV result, replaces its slice; the converters
                                // must yield a CardCvvResult or null.
                                copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, null, null, null, null, (CardCvvResult) paymentCardCvv, null, null, null, 239, null);
                            } else {
                                // Amount entries are tried sixth, after the five earlier groups
                                // all missed.
                                for (AmountType amountTag : AmountType.values()) {
                                    if (Intrinsics.areEqual(amountTag.getXmlName(), xmlParserResult.getTag())) {
                                        matchingTag = amountTag;
                                        break;
                                    }
                                }
                                if (matchingTag != null) {
                                    AmountType.Companion companion3 = AmountType.Companion;
                                    // Seeded with the stored payment amount, which converters
                                    // update field by field.
                                    MobileAcceptApiTaskResultData paymentAmount = this.state.getPaymentAmount();
                                    if (xmlParserResult.hasChildren()) {
                                        // Children are folded in order, each matched only against
                                        // amount entries.
                                        for (XmlEntity entity2 : xmlParserResult.getChildren()) {
                                            AmountType[] values5 = AmountType.values();
                                            int length5 = values5.length;
                                            int i5 = 0;
                                            while (true) {
                                                if (i5 >= length5) {
                                                    // Cleared on a miss so an unmatched child has no
                                                    // effect.
                                                    resultConverter = null;
                                                    break;
                                                }
                                                AmountType element5 = values5[i5];
                                                if (Intrinsics.areEqual(element5.getXmlName(), entity2.getTag())) {
                                                    resultConverter = element5;
                                                    break;
                                                }
                                                i5++;
                                            }
                                            AmountType matchingField2 = (AmountType) resultConverter;
                                            if (matchingField2 != null) {
                                                // The converter gets the accumulated amount and the
                                                // child's value; null leaves the amount as
                                                // accumulated.
                                                MobileAcceptApiTaskResultData invoke3 = (MobileAcceptApiTaskResultData) ((Function2) matchingField2.getConvert()).invoke(paymentAmount, entity2.getValue());
                                                if (invoke3 == null) {
                                                    continue;
                                                }
                                                paymentAmount = invoke3;
                                            }
                                        }
                                    } else {
                                        // Leaf case: the scan finds the amount entry that started
                                        // this branch.
                                        resultConverter = null;
                                        AmountType[] values6 = AmountType.values();
                                        int length6 = values6.length;
                                        int i6 = 0;
                                        while (true) {
                                            if (i6 >= length6) {
                                                break;
                                            }
                                            AmountType element6 = values6[i6];
                                            if (Intrinsics.areEqual(element6.getXmlName(), xmlParserResult.getTag())) {
                                                resultConverter = element6;
                                                break;
                                            }
                                            i6++;
                                        }
                                        AmountType amount = (AmountType) resultConverter;
                                        if (amount != null) {
                                            // Applied once with the entity's own value; null keeps
                                            // the stored amount.
                                            MobileAcceptApiTaskResultData target3 = (MobileAcceptApiTaskResultData) ((Function2) amount.getConvert()).invoke(paymentAmount, xmlParserResult.getValue());
                                            if (target3 != null) {
                                                paymentAmount = target3;
                                            }
                                        }
                                    }
                                    // Mask 251, 255 minus 4, clears only bit 2, so the third
                                    // argument, the payment amount, is the slice replaced; amount
                                    // converters must yield a MobileAcceptPaymentAmount or null.
                                    copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, null, null, (MobileAcceptPaymentAmount) paymentAmount, null, null, null, null, null, 251, null);
                                } else {
                                    // Metadata entries come seventh, reached only when every
                                    // earlier group missed.
                                    for (PaymentMetaDataField metaDataTag : PaymentMetaDataField.values()) {
                                        if (Intrinsics.areEqual(metaDataTag.getXmlName(), xmlParserResult.getTag())) {
                                            matchingTag = metaDataTag;
                                            break;
                                        }
                                    }
                                    if (matchingTag != null) {
                                        PaymentMetaDataField.PaymentMetaDataFieldCompanion companion2 = PaymentMetaDataField.Companion;
                                        // Seeded with the stored metadata so earlier metadata
                                        // entities are preserved.
                                        MobileAcceptApiTaskResultData paymentMetaData = this.state.getPaymentMetaData();
                                        if (xmlParserResult.hasChildren()) {
                                            // Each child is matched only against metadata entries
                                            // and folded in child order.
                                            for (XmlEntity entity : xmlParserResult.getChildren()) {
                                                PaymentMetaDataField[] values3 = PaymentMetaDataField.values();
                                                int length3 = values3.length;
                                                int i3 = 0;
                                                while (true) {
                                                    if (i3 >= length3) {
                                                        // Reset on a miss so the child is skipped.
                                                        resultConverter = null;
                                                        break;
                                                    }
                                                    PaymentMetaDataField element3 = values3[i3];
                                                    if (Intrinsics.areEqual(element3.getXmlName(), entity.getTag())) {
                                                        resultConverter = element3;
                                                        break;
                                                    }
                                                    i3++;
                                                }
                                                PaymentMetaDataField matchingField = (PaymentMetaDataField) resultConverter;
                                                if (matchingField != null) {
                                                    // Accumulated metadata and the child's value go to
                                                    // the converter; a null result keeps the
                                                    // accumulator.
                                                    MobileAcceptApiTaskResultData invoke2 = (MobileAcceptApiTaskResultData) ((Function2) matchingField.getConvert()).invoke(paymentMetaData, entity.getValue());
                                                    if (invoke2 == null) {
                                                        continue;
                                                    }
                                                    paymentMetaData = invoke2;
                                                }
                                            }
                                        } else {
                                            // Leaf case: clears the slot and finds the same
                                            // metadata entry again.
                                            resultConverter = null;
                                            PaymentMetaDataField[] values4 = PaymentMetaDataField.values();
                                            int length4 = values4.length;
                                            int i4 = 0;
                                            while (true) {
                                                if (i4 >= length4) {
                                                    break;
                                                }
                                                PaymentMetaDataField element4 = values4[i4];
                                                if (Intrinsics.areEqual(element4.getXmlName(), xmlParserResult.getTag())) {
                                                    resultConverter = element4;
                                                    break;
                                                }
                                                i4++;
                                            }
                                            PaymentMetaDataField metaData = (PaymentMetaDataField) resultConverter;
                                            if (metaData != null) {
                                                // One conversion with the entity's own value; null
                                                // keeps the stored metadata.
                                                MobileAcceptApiTaskResultData target2 = (MobileAcceptApiTaskResultData) ((Function2) metaData.getConvert()).invoke(paymentMetaData, xmlParserResult.getValue());
                                                if (target2 != null) {
                                                    paymentMetaData = target2;
                                                }
                                            }
                                        }
                                        // Mask 253, 255 minus 2, clears only bit 1, so the second
                                        // argument, the metadata, replaces its slice; metadata
                                        // converters must yield PaymentMetaData or null.
                                        copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, null, (PaymentMetaData) paymentMetaData, null, null, null, null, null, null, 253, null);
                                    } else {
                                        // Cancel and credit lookup entries are the last group,
                                        // tried only after all seven others missed.
                                        for (CancelCreditLookupType creditTag : CancelCreditLookupType.values()) {
                                            if (Intrinsics.areEqual(creditTag.getXmlName(), xmlParserResult.getTag())) {
                                                matchingTag = creditTag;
                                                break;
                                            }
                                        }
                                        if (matchingTag != null) {
                                            CancelCreditLookupType.Companion companion8 = CancelCreditLookupType.Companion;
                                            // Seeded with the stored credit result data, which
                                            // converters extend.
                                            MobileAcceptApiTaskResultData creditPaymentResultData = this.state.getCreditPaymentResultData();
                                            if (xmlParserResult.hasChildren()) {
                                                // Children are folded in order through this group's
                                                // converters only.
                                                for (XmlEntity entity7 : xmlParserResult.getChildren()) {
                                                    CancelCreditLookupType[] values15 = CancelCreditLookupType.values();
                                                    int length15 = values15.length;
                                                    int i15 = 0;
                                                    while (true) {
                                                        if (i15 >= length15) {
                                                            // Cleared on a miss so an unmatched child leaves the
                                                            // data unchanged.
                                                            resultConverter = null;
                                                            break;
                                                        }
                                                        CancelCreditLookupType element15 = values15[i15];
                                                        if (Intrinsics.areEqual(element15.getXmlName(), entity7.getTag())) {
                                                            resultConverter = element15;
                                                            break;
                                                        }
                                                        i15++;
                                                    }
                                                    CancelCreditLookupType matchingField7 = (CancelCreditLookupType) resultConverter;
                                                    if (matchingField7 != null) {
                                                        // The converter receives the accumulated credit data
                                                        // and the child's value; null skips the child.
                                                        MobileAcceptApiTaskResultData invoke8 = (MobileAcceptApiTaskResultData) ((Function2) matchingField7.getConvert()).invoke(creditPaymentResultData, entity7.getValue());
                                                        if (invoke8 == null) {
                                                            continue;
                                                        }
                                                        creditPaymentResultData = invoke8;
                                                    }
                                                }
                                            } else {
                                                // Leaf case: the scan finds the lookup entry matched
                                                // above.
                                                resultConverter = null;
                                                CancelCreditLookupType[] values16 = CancelCreditLookupType.values();
                                                int length16 = values16.length;
                                                int i16 = 0;
                                                while (true) {
                                                    if (i16 >= length16) {
                                                        break;
                                                    }
                                                    CancelCreditLookupType element16 = values16[i16];
                                                    if (Intrinsics.areEqual(element16.getXmlName(), xmlParserResult.getTag())) {
                                                        resultConverter = element16;
                                                        break;
                                                    }
                                                    i16++;
                                                }
                                                CancelCreditLookupType credit = (CancelCreditLookupType) resultConverter;
                                                if (credit != null) {
                                                    // Applied once with the entity's own value; null
                                                    // keeps the stored credit data.
                                                    MobileAcceptApiTaskResultData target8 = (MobileAcceptApiTaskResultData) ((Function2) credit.getConvert()).invoke(creditPaymentResultData, xmlParserResult.getValue());
                                                    if (target8 != null) {
                                                        creditPaymentResultData = target8;
                                                    }
                                                }
                                            }
                                            // Mask 127, 255 minus 128, clears only bit 7, so the
                                            // eighth argument, the credit result data, is the
                                            // slice replaced; converters must yield
                                            // CancelCreditResultData or null.
                                            copyDefaults = MobileAcceptPaymentsResult.copy$default(this.state, null, null, null, null, null, null, null, (CancelCreditResultData) creditPaymentResultData, 127, null);
                                        } else {
                                            // Writes back the very instance that was read, not a
                                            // copy, so the provider keeps returning the same
                                            // object.
                                            copyDefaults = this.state;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Stored before returning so the next reduce and every provider read build on this
            // result; overlapping calls would each start from the same old state and one update
            // would be lost.
            this.state = copyDefaults;
            // The returned value is the instance now held in the state field.
            return copyDefaults;
        }
    }
}
