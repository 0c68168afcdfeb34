/*
 * Converts one activity's payment events into ZellePaymentEvent models, one output per input in
 * the same order, with the parent activity's memo copied onto each event.
 */
package SelvoFen.zelle17;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZellePaymentEventOuter;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nZelleActivityRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleActivityRepositoryImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/activity/repository/ZelleActivityRepositoryImplKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,148:1\n1855#2,2:149\n*S KotlinDebug\n*F\n+ 1 ZelleActivityRepositoryImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/activity/repository/ZelleActivityRepositoryImplKt\n*L\n126#1:149,2\n*E\n"})
public final class ZellePaymentEventMapperKt {
    // Throws on a null list, and an empty list gives an empty result. The memo argument, which
    // toActivityList takes from the parent activity, is set on every event built here.
    @NotNull
    public static final List<ZellePaymentEvent> buildPaymentEvents(@NotNull List<ZellePaymentEventOuter> list, @Nullable String str) {
        Intrinsics.checkNotNullParameter(list, "paymentEvents");
        ArrayList arrayList = new ArrayList();
        for (ZellePaymentEventOuter zellePaymentEventOuter : list) {
            // Direction is not read from the response; every event gets "Unknown".
            ZellePaymentEvent.Builder builder = ZellePaymentEvent.builder().payToPaymentProfileId(zellePaymentEventOuter.getProfileIdentifier()).id(zellePaymentEventOuter.getPaymentIdentifier()).amount(zellePaymentEventOuter.getAmount()).direction("Unknown").eventStatus(zellePaymentEventOuter.getEventStatus()).eventType(zellePaymentEventOuter.getEventType()).role(zellePaymentEventOuter.getRole());
            OffsetDateTime offsetDateTime = zellePaymentEventOuter.getInitiationDate();
            // A missing initiation date is replaced by the current time at mapping. Such events
            // therefore look new, and two mappings of the same data can give different dates.
            if (offsetDateTime == null) {
                offsetDateTime = OffsetDateTime.now();
            }
            // No per-event memo is read; only the memo passed in is used. The four business flags
            // are copied as returned.
            ZellePaymentEvent build = builder.date(offsetDateTime).otherPersonName(zellePaymentEventOuter.getOtherPersonName()).memo(str).token(zellePaymentEventOuter.getToken()).isSenderBusiness(zellePaymentEventOuter.getSenderBusiness()).isRecipientBusiness(zellePaymentEventOuter.getRecipientBusiness()).isRequestorBusiness(zellePaymentEventOuter.getRequestorBusiness()).isResponderBusiness(zellePaymentEventOuter.getResponderBusiness()).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            arrayList.add(build);
        }
        return arrayList;
    }
}
