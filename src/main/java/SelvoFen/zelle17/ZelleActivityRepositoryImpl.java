/*
 * Implements the activity repository on top of an ApiFactory. getActivities and
 * updateNotificationPreferences go to either the zelle16 API or the imported ZelleActivityApi,
 * depending on useNewApi, which is fixed at construction. The newer activity response is sorted
 * newest first and copied field by field into ZelleActivity objects, with payment events built by
 * ZellePaymentEventMapperKt. Both preference paths end in a single
 * ZelleUpdateNotificationPreferencesResponse. Cancel and decline use the imported ZelleActivityApi
 * whatever the flag, and deliver their results on the Android main thread.
 */
package SelvoFen.zelle17;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.zelle.activity.ZelleActivityApi;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.LegacyZelleUpdateNotificationPreferencesRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.LegacyZelleUpdateNotificationPreferencesResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleActivityOuterResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleCancelPendingRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleRequestDeclineRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleUpdateNotificationPreferencesRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleUpdateNotificationPreferencesResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({"SMAP\nZelleActivityRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleActivityRepositoryImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/activity/repository/ZelleActivityRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,148:1\n1054#2:149\n1855#2,2:150\n*S KotlinDebug\n*F\n+ 1 ZelleActivityRepositoryImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/activity/repository/ZelleActivityRepositoryImpl\n*L\n95#1:149\n95#1:150,2\n*E\n"})
public final class ZelleActivityRepositoryImpl implements ZelleActivityRepository {
    // When false, activities and preference updates go to the zelle16 API. When true, they go to
    // the imported ZelleActivityApi.
    public final boolean useNewApi;

    @NotNull
    public final ApiFactory apiProvider;

    public ZelleActivityRepositoryImpl(@NotNull ApiFactory apiFactory, boolean z) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiProvider = apiFactory;
        this.useNewApi = z;
    }

    // Kotlin default-argument constructor. If bit value 2 is set in the mask, the flag counts as
    // omitted and becomes false; for example, mask 2 with z true still gives false.
    public ZelleActivityRepositoryImpl(ApiFactory apiFactory, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(apiFactory, (i & 2) != 0 ? false : z);
    }

    @Override // SelvoFen.zelle17.ZelleActivityRepository
    @NotNull
    public Single<List<ZelleActivity>> getActivities() {
        // The legacy path returns the API's list as it comes, with no sorting or field mapping.
        if (!this.useNewApi) {
            Single<List<ZelleActivity>> paymentList = this.apiProvider.api(SelvoFen.zelle16.ZelleActivityApi.class).getPaymentList();
            return paymentList;
        }
        // The new path unwraps the ResponseDto data and converts it with toActivityList, which
        // also sorts it newest first.
        Single<List<ZelleActivity>> map = this.apiProvider.api(ZelleActivityApi.class).getRealTimePayments().map(new Function<ResponseDto<List<ZelleActivityOuterResponse>>, List<ZelleActivity>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            @NotNull
            public final List<ZelleActivity> apply(@NotNull ResponseDto<List<ZelleActivityOuterResponse>> responseDto) {
                List<ZelleActivity> list;
                Intrinsics.checkNotNullParameter(responseDto, "it");
                list = ZelleActivityRepositoryImpl.this.toActivityList(responseDto.getData());
                return list;
            }
        });
        Intrinsics.checkNotNull(map);
        return map;
    }

    @Override // SelvoFen.zelle17.ZelleActivityRepository
    @NotNull
    public Single<ZelleUpdateNotificationPreferencesResponse> updateNotificationPreferences(@NotNull List<LegacyZelleUpdateNotificationPreferencesRequest> list) {
        Intrinsics.checkNotNullParameter(list, "zelleUpdateNotificationPreferencesRequests");
        // The legacy endpoint answers with a map. Only its values are used, in the map's iteration
        // order.
        if (!this.useNewApi) {
            Single map = this.apiProvider.api(SelvoFen.zelle16.ZelleActivityApi.class).updateNotificationPreferences(list).map(new Function<Map<String, LegacyZelleUpdateNotificationPreferencesResponse>, ZelleUpdateNotificationPreferencesResponse>() {
                @Override // io.reactivex.rxjava3.functions.Function
                public final ZelleUpdateNotificationPreferencesResponse apply(@NotNull Map<String, LegacyZelleUpdateNotificationPreferencesResponse> map2) {
                    ZelleUpdateNotificationPreferencesResponse preferencesResponse;
                    Intrinsics.checkNotNullParameter(map2, "it");
                    // toPreferencesResponse keeps only the first value's status.
                    preferencesResponse = ZelleActivityRepositoryImpl.this.toPreferencesResponse(CollectionsKt.toList(map2.values()));
                    return preferencesResponse;
                }
            });
            Intrinsics.checkNotNull(map);
            return map;
        }
        // The new endpoint receives one request built from the list, and ZelleUpdateResponseMapper
        // turns the DTO status into the response.
        Single map2 = this.apiProvider.api(ZelleActivityApi.class).updateNotificationPreferences(buildNotificationRequest(list)).map(ZelleUpdateResponseMapper.INSTANCE);
        Intrinsics.checkNotNull(map2);
        return map2;
    }

    // Only the first legacy request is sent, and later entries are dropped. An empty list gives a
    // request with an empty id and a false preference instead of throwing.
    public final ZelleUpdateNotificationPreferencesRequest buildNotificationRequest(List<LegacyZelleUpdateNotificationPreferencesRequest> list) {
        if (list.isEmpty()) {
            return new ZelleUpdateNotificationPreferencesRequest("", false);
        }
        return new ZelleUpdateNotificationPreferencesRequest(list.get(0).getCxcPaymentId(), list.get(0).getNotificationPreference());
    }

    @Override // SelvoFen.zelle17.ZelleActivityRepository
    @NotNull
    public Single<ResponseDto<Void>> cancelPendingPayment(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "paymentConfirmationNumber");
        // observeOn makes the result and any error arrive on the Android main thread.
        Single<ResponseDto<Void>> observeOn = this.apiProvider.api(ZelleActivityApi.class).cancelPayment(new ZelleCancelPendingRequest(str)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    @Override // SelvoFen.zelle17.ZelleActivityRepository
    @NotNull
    public Single<ResponseDto<Void>> declineRequest(@NotNull ZelleRequestDeclineRequest zelleRequestDeclineRequest) {
        Intrinsics.checkNotNullParameter(zelleRequestDeclineRequest, "declineZelleRequestPayment");
        // Same main-thread delivery as cancelPendingPayment. The decline request is passed through
        // unchanged.
        Single<ResponseDto<Void>> observeOn = this.apiProvider.api(ZelleActivityApi.class).declinePaymentRequest(zelleRequestDeclineRequest).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    public final List<ZelleActivity> toActivityList(List<? extends ZelleActivityOuterResponse> list) {
        List<ZelleActivity> arrayList = new ArrayList<>();
        // sortedWith returns a new sorted list, so the output is newest first and the input keeps
        // its own order.
        for (ZelleActivityOuterResponse response : (List<ZelleActivityOuterResponse>) CollectionsKt.sortedWith(list, new DescendingDateComparator())) {
            // Null requester and split amounts become BigDecimal.ZERO, and the other fields are
            // copied as given. The activity memo is also passed down to each payment event. A null
            // event list makes buildPaymentEvents throw, which fails the whole mapping.
            ZelleActivity build = ZelleActivity.builder().totalAmount(response.getTotalAmount()).date(response.getInitiationDate()).eventType(response.getEventType()).direction(response.getDirection()).memo(response.getMemo()).count(response.getCount()).requesterAmount(response.getRequesterAmount() == null ? BigDecimal.ZERO : response.getRequesterAmount()).totalSplitAmount(response.getTotalSplitAmount() == null ? BigDecimal.ZERO : response.getTotalSplitAmount()).paymentEvents(ZellePaymentEventMapperKt.buildPaymentEvents(response.getPaymentEvents(), response.getMemo())).expirationDate(response.getExpirationDate()).displayPendingTransactionPopup(response.getDisplayPendingTransactionPopup()).daysRemaining(response.getDaysRemainingToExpire()).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            arrayList.add(build);
        }
        return arrayList;
    }

    public final ZelleUpdateNotificationPreferencesResponse toPreferencesResponse(List<LegacyZelleUpdateNotificationPreferencesResponse> list) {
        String str;
        // An empty legacy response falls back to status "000".
        if (!list.isEmpty()) {
            // Only the first response's status is kept. For example, statuses [A, B] give A.
            str = CollectionsKt.first(list).getStatus();
        } else {
            str = "000";
        }
        return new ZelleUpdateNotificationPreferencesResponse(str);
    }
}
