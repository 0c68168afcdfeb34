/*
 * Implements the group repository by sending each operation to one of two API interfaces,
 * ZelleGroupsOuterApi or ZellePncApi, chosen by the useOuterApi flag given at construction. Each
 * public method picks an API class and a small call object, hands both to ApiFactory.executeCall,
 * casts the result to a Single and moves its subscription onto Schedulers.io(). The call objects
 * are Kotlin Function1 lambdas whose invoke runs against the supplied API instance. The outer
 * variants add the PaymentType value and reshape requests, and their list and detail responses
 * arrive wrapped in ResponseDto, which two mapper classes unwrap.
 */
package SelvoFen.zelle.groups;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import SelvoFen.payments2.PaymentType;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateZelleGroupRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupsResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model.CreateZelleGroupOuterRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model.UpdateZelleGroupOuterRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model.ZelleGroupsOuterResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model.ZelleOuterGroup;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.outer.ZelleGroupsOuterApi;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

@SourceDebugExtension("SMAP\nZelleCreateGroupRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleCreateGroupRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/creategroups/ZelleCreateGroupRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,111:1\n1855#2,2:112\n*S KotlinDebug\n*F\n+ 1 ZelleCreateGroupRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/creategroups/ZelleCreateGroupRepositoryImpl\n*L\n106#1:112,2\n*E\n")
public final class ZelleGroupRepositoryImpl implements ZelleGroupRepository {
    /**
     * Provider shared by all operations; each call passes it an API interface class and a
     * Function1 to run against that API.
     */
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Fixed at construction, so one instance sends every operation to the same backend: true
     * selects ZelleGroupsOuterApi and the outer call classes, false selects ZellePncApi and the
     * legacy call classes.
     */
    public final boolean useOuterApi;

    public ZelleGroupRepositoryImpl(@NotNull ApiFactory apiProvider, boolean useOuterApi) {
        // Rejects a null provider at construction rather than failing later on the first request.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useOuterApi = useOuterApi;
    }

    /**
     * Converts outer groups into ZelleGroup values in the same order, one per input entry; an
     * empty list gives an empty list. The group number arrives as text and is parsed with
     * Long.parseLong, so "42" becomes 42L, while a non-numeric or out-of-range value throws
     * NumberFormatException and fails the whole conversion.
     */
    public final List<ZelleGroup> toZelleGroups(List<ZelleOuterGroup> outerGroups) {
        List<ZelleGroup> zelleGroups = new ArrayList<>();
        for (ZelleOuterGroup outerGroup : outerGroups) {
            ZelleGroup zelleGroup = ZelleGroup.create(Long.parseLong(outerGroup.getGroupNumber()), outerGroup.getGroupName(),
                    outerGroup.getIconUrl());
            // Throws if ZelleGroup.create returns null, so the result list never holds null
            // entries.
            Intrinsics.checkNotNullExpressionValue(zelleGroup, "create(...)");
            zelleGroups.add(zelleGroup);
        }
        return zelleGroups;
    }

    /**
     * Builds the app-level response from the outer one, keeping the server's groups count as given
     * rather than recounting the converted list.
     */
    public final ZelleGroupsResponse toGroupsResponse(ZelleGroupsOuterResponse outerResponse) {
        ZelleGroupsResponse groupsResponse = ZelleGroupsResponse.create(outerResponse.getGroupsCount(), toZelleGroups(outerResponse.getGroups()));
        Intrinsics.checkNotNullExpressionValue(groupsResponse, "create(...)");
        return groupsResponse;
    }

    /**
     * Creates a group through whichever API useOuterApi selects; the legacy path sends the request
     * object as is, the outer path rebuilds it into CreateZelleGroupOuterRequest.
     */
    @Override
    @NotNull
    public Single<Response<Void>> createGroup(@NotNull CreateZelleGroupRequest createZelleGroupRequest) {
        Intrinsics.checkNotNullParameter(createZelleGroupRequest, "createZelleGroupRequest");
        ApiFactory apiProvider;
        kotlin.jvm.functions.Function1 call;
        Class apiClass;
        if (useOuterApi) {
            apiProvider = this.apiProvider;
            call = new CreateOuterGroupCall(createZelleGroupRequest);
            apiClass = ZelleGroupsOuterApi.class;
        } else {
            apiProvider = this.apiProvider;
            call = new CreateGroupCall(createZelleGroupRequest);
            apiClass = ZellePncApi.class;
        }
        // executeCall returns an untyped value, cast to Single here; subscribeOn makes work
        // triggered by subscribing run on the io scheduler, leaving the caller to choose where
        // results are observed.
        Single single = ((Single) apiProvider.executeCall(apiClass, call)).subscribeOn(Schedulers.io());
        // Null check on the resulting Single, matching the @NotNull return contract of the
        // interface.
        Intrinsics.checkNotNull(single);
        return single;
    }

    /**
     * Deletes by numeric id; both paths return the raw HTTP response with its body, and only the
     * outer path also sends the PaymentType value.
     */
    @Override
    @NotNull
    public Single<Response<ResponseBody>> deleteGroup(long groupId) {
        ApiFactory apiProvider;
        kotlin.jvm.functions.Function1 call;
        Class apiClass;
        if (useOuterApi) {
            apiProvider = this.apiProvider;
            call = new DeleteOuterGroupCall(groupId);
            apiClass = ZelleGroupsOuterApi.class;
        } else {
            apiProvider = this.apiProvider;
            call = new DeleteGroupCall(groupId);
            apiClass = ZellePncApi.class;
        }
        Single single = ((Single) apiProvider.executeCall(apiClass, call)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(single);
        return single;
    }

    /**
     * Fetches one group's details; the outer path sends the id as text and unwraps a ResponseDto,
     * the legacy path returns the detail response directly.
     */
    @Override
    @NotNull
    public Single<ZelleGroupDetailResponse> getGroupDetails(long groupId) {
        ApiFactory apiProvider;
        kotlin.jvm.functions.Function1 call;
        Class apiClass;
        if (useOuterApi) {
            apiProvider = this.apiProvider;
            call = new GetOuterGroupDetailsCall(groupId);
            apiClass = ZelleGroupsOuterApi.class;
        } else {
            apiProvider = this.apiProvider;
            call = new GetGroupDetailsCall(groupId);
            apiClass = ZellePncApi.class;
        }
        Single single = ((Single) apiProvider.executeCall(apiClass, call)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(single);
        return single;
    }

    /**
     * Lists groups; unlike the other methods, the outer call object is a local class built on each
     * call, because its mapper needs this repository instance to reach toGroupsResponse.
     */
    @Override
    @NotNull
    public Single<ZelleGroupsResponse> getGroupList() {
        // Local class holding an implicit reference to the enclosing repository, which it hands to
        // GroupListMapper as ZelleGroupRepositoryImpl.this.
        final class GetOuterGroupListCall extends Lambda<Single<ZelleGroupsResponse>>
                implements kotlin.jvm.functions.Function1<ZelleGroupsOuterApi, Single<ZelleGroupsResponse>> {
            public GetOuterGroupListCall() {
                super(1);
            }

            @Override
            @NotNull
            public final Single<ZelleGroupsResponse> invoke(@NotNull ZelleGroupsOuterApi api) {
                // The check label is the Kotlin receiver name; it only shapes the exception
                // message if api is null.
                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                // The outer list comes back wrapped in ResponseDto; the map step unwraps it and
                // converts each outer group, so a group numbered "7" becomes a ZelleGroup with id
                // 7.
                return api.getOuterZelleGroupList(PaymentType.Companion.value())
                        .map(new GroupListMapper<>(ZelleGroupRepositoryImpl.this));
            }
        }

        // The legacy branch reuses the shared GetGroupListCall.INSTANCE because that call takes no
        // arguments.
        Single single = ((Single) (useOuterApi ? apiProvider.executeCall(ZelleGroupsOuterApi.class, new GetOuterGroupListCall()) : apiProvider.executeCall(ZellePncApi.class, GetGroupListCall.INSTANCE)))
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(single);
        return single;
    }

    /**
     * Updates a group; the id goes as a separate argument on the legacy path but inside the
     * request body as text on the outer path. The two call constructors take the id and the
     * request in opposite order.
     */
    @Override
    @NotNull
    public Single<Response<Void>> updateGroup(long groupId, @NotNull CreateZelleGroupRequest updateZelleGroupRequest) {
        Intrinsics.checkNotNullParameter(updateZelleGroupRequest, "updateZelleGroupRequest");
        ApiFactory apiProvider;
        kotlin.jvm.functions.Function1 call;
        Class apiClass;
        if (useOuterApi) {
            apiProvider = this.apiProvider;
            call = new UpdateOuterGroupCall(updateZelleGroupRequest, groupId);
            apiClass = ZelleGroupsOuterApi.class;
        } else {
            apiProvider = this.apiProvider;
            call = new UpdateGroupCall(groupId, updateZelleGroupRequest);
            apiClass = ZellePncApi.class;
        }
        Single single = ((Single) apiProvider.executeCall(apiClass, call)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(single);
        return single;
    }

    /**
     * Legacy create: passes the caller's request object unchanged to ZellePncApi.createZelleGroup.
     */
    private static final class CreateGroupCall extends Lambda<Single<Response<Void>>>
            implements kotlin.jvm.functions.Function1<ZellePncApi, Single<Response<Void>>> {
        private final CreateZelleGroupRequest request;

        CreateGroupCall(CreateZelleGroupRequest createZelleGroupRequest) {
            super(1);
            this.request = createZelleGroupRequest;
        }

        @Override
        public final Single<Response<Void>> invoke(@NotNull ZellePncApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            return api.createZelleGroup(request);
        }
    }

    /**
     * Outer create: copies name, icon URL and tokens out of the shared request type into the outer
     * request model, sent together with the PaymentType value.
     */
    private static final class CreateOuterGroupCall extends Lambda<Single<Response<Void>>>
            implements kotlin.jvm.functions.Function1<ZelleGroupsOuterApi, Single<Response<Void>>> {
        private final CreateZelleGroupRequest request;

        CreateOuterGroupCall(CreateZelleGroupRequest createZelleGroupRequest) {
            super(1);
            this.request = createZelleGroupRequest;
        }

        @Override
        @NotNull
        public final Single<Response<Void>> invoke(@NotNull ZelleGroupsOuterApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            String paymentType = PaymentType.Companion.value();
            String groupName = request.groupName();
            // Each field is null-checked before use, so a request lacking a name, icon URL or
            // tokens throws here instead of being sent.
            Intrinsics.checkNotNullExpressionValue(groupName, "groupName(...)");
            String iconUrl = request.iconUrl();
            Intrinsics.checkNotNullExpressionValue(iconUrl, "iconUrl(...)");
            List<String> tokens = request.tokens();
            Intrinsics.checkNotNullExpressionValue(tokens, "tokens(...)");
            return api.createOuterZelleGroup(paymentType, new CreateZelleGroupOuterRequest(groupName, iconUrl, tokens));
        }
    }

    /**
     * Legacy delete: sends the numeric id unchanged.
     */
    private static final class DeleteGroupCall extends Lambda<Single<Response<ResponseBody>>>
            implements kotlin.jvm.functions.Function1<ZellePncApi, Single<Response<ResponseBody>>> {
        private final long groupId;

        DeleteGroupCall(long j) {
            super(1);
            this.groupId = j;
        }

        @Override
        public final Single<Response<ResponseBody>> invoke(@NotNull ZellePncApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            return api.deleteZelleGroup(groupId);
        }
    }

    /**
     * Outer delete: sends the PaymentType value together with the numeric id.
     */
    private static final class DeleteOuterGroupCall extends Lambda<Single<Response<ResponseBody>>>
            implements kotlin.jvm.functions.Function1<ZelleGroupsOuterApi, Single<Response<ResponseBody>>> {
        private final long groupId;

        DeleteOuterGroupCall(long j) {
            super(1);
            this.groupId = j;
        }

        @Override
        @NotNull
        public final Single<Response<ResponseBody>> invoke(@NotNull ZelleGroupsOuterApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            return api.deleteOuterZelleGroup(PaymentType.Companion.value(), groupId);
        }
    }

    /**
     * Legacy details: the API already returns a ZelleGroupDetailResponse, so no mapping step
     * follows.
     */
    private static final class GetGroupDetailsCall extends Lambda<Single<ZelleGroupDetailResponse>>
            implements kotlin.jvm.functions.Function1<ZellePncApi, Single<ZelleGroupDetailResponse>> {
        private final long groupId;

        GetGroupDetailsCall(long j) {
            super(1);
            this.groupId = j;
        }

        @Override
        public final Single<ZelleGroupDetailResponse> invoke(@NotNull ZellePncApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            return api.getZelleGroupDetails(groupId);
        }
    }

    /**
     * The legacy list call captures no state, so one shared INSTANCE serves every request.
     */
    private static final class GetGroupListCall extends Lambda<Single<ZelleGroupsResponse>>
            implements kotlin.jvm.functions.Function1<ZellePncApi, Single<ZelleGroupsResponse>> {

        static final GetGroupListCall INSTANCE = new GetGroupListCall();

        GetGroupListCall() {
            super(1);
        }

        @Override
        public final Single<ZelleGroupsResponse> invoke(@NotNull ZellePncApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            return api.getZelleGroupList();
        }
    }

    /**
     * Outer details: the id is sent as its decimal text, so 1234L becomes "1234", and
     * GroupDetailsMapper strips the ResponseDto envelope.
     */
    private static final class GetOuterGroupDetailsCall extends Lambda<Single<ZelleGroupDetailResponse>>
            implements kotlin.jvm.functions.Function1<ZelleGroupsOuterApi, Single<ZelleGroupDetailResponse>> {

        final long groupId;

        public GetOuterGroupDetailsCall(long j) {
            super(1);
            this.groupId = j;
        }

        @Override
        @NotNull
        public final Single<ZelleGroupDetailResponse> invoke(@NotNull ZelleGroupsOuterApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            return api.getOuterZelleGroupDetails(PaymentType.Companion.value(), String.valueOf(groupId)).map(GroupDetailsMapper.INSTANCE);
        }

        /**
         * Stateless RxJava Function that returns the data inside a ResponseDto. It is declared
         * raw, so apply casts its input unchecked and an input of another type fails with
         * ClassCastException.
         */
        static final class GroupDetailsMapper<T, R> implements Function {

            static final GroupDetailsMapper INSTANCE = new GroupDetailsMapper<>();

            GroupDetailsMapper() {
            }

            public final @NotNull ZelleGroupDetailResponse extractData(@NotNull ResponseDto<ZelleGroupDetailResponse> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (ZelleGroupDetailResponse) it.getData();
            }

            @Override
            public Object apply(Object input) {
                ResponseDto<ZelleGroupDetailResponse> it = (ResponseDto<ZelleGroupDetailResponse>) input;
                return extractData(it);
            }
        }
    }

    /**
     * Legacy update: sends the id and the unchanged request as separate arguments.
     */
    private static final class UpdateGroupCall extends Lambda<Single<Response<Void>>>
            implements kotlin.jvm.functions.Function1<ZellePncApi, Single<Response<Void>>> {
        private final long groupId;
        private final CreateZelleGroupRequest request;

        UpdateGroupCall(long j, CreateZelleGroupRequest createZelleGroupRequest) {
            super(1);
            this.groupId = j;
            this.request = createZelleGroupRequest;
        }

        @Override
        public final Single<Response<Void>> invoke(@NotNull ZellePncApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            return api.updateZelleGroup(groupId, request);
        }
    }

    /**
     * Outer update: rebuilds the request like the outer create, but also places the id, as decimal
     * text, inside UpdateZelleGroupOuterRequest.
     */
    private static final class UpdateOuterGroupCall extends Lambda<Single<Response<Void>>>
            implements kotlin.jvm.functions.Function1<ZelleGroupsOuterApi, Single<Response<Void>>> {
        private final long groupId;
        private final CreateZelleGroupRequest request;

        UpdateOuterGroupCall(CreateZelleGroupRequest createZelleGroupRequest, long j) {
            super(1);
            this.request = createZelleGroupRequest;
            this.groupId = j;
        }

        @Override
        @NotNull
        public final Single<Response<Void>> invoke(@NotNull ZelleGroupsOuterApi api) {
            Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
            String paymentType = PaymentType.Companion.value();
            String groupName = request.groupName();
            Intrinsics.checkNotNullExpressionValue(groupName, "groupName(...)");
            // Converted here because the outer request model carries the id as a String, so 55L
            // becomes "55".
            String groupIdText = String.valueOf(groupId);
            String iconUrl = request.iconUrl();
            Intrinsics.checkNotNullExpressionValue(iconUrl, "iconUrl(...)");
            List<String> tokens = request.tokens();
            Intrinsics.checkNotNullExpressionValue(tokens, "tokens(...)");
            return api.updateOuterZelleGroup(paymentType,
                    new UpdateZelleGroupOuterRequest(groupName, groupIdText, iconUrl, tokens));
        }
    }

    /**
     * RxJava Function for the outer list: unwraps the ResponseDto and hands conversion, through
     * mapGroupsResponse, to the repository it was built with.
     */
    static final class GroupListMapper<T, R> implements Function {
        private final ZelleGroupRepositoryImpl repository;

        GroupListMapper(ZelleGroupRepositoryImpl zelleGroupRepositoryImpl) {
            this.repository = zelleGroupRepositoryImpl;
        }

        public final @NotNull ZelleGroupsResponse extractGroups(@NotNull ResponseDto<ZelleGroupsOuterResponse> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Reaches toGroupsResponse through the static accessor; a parse failure inside
            // toZelleGroups makes the Single emit an error instead of a value.
            return ZelleGroupRepositoryImpl.mapGroupsResponse(repository, it.getData());
        }

        @Override
        public Object apply(Object input) {
            ResponseDto<ZelleGroupsOuterResponse> it = (ResponseDto<ZelleGroupsOuterResponse>) input;
            return extractGroups(it);
        }
    }

    // Accessor used by GroupListMapper to convert the outer API response.
    public static final ZelleGroupsResponse mapGroupsResponse(ZelleGroupRepositoryImpl zelleCreateGroupRepositoryImpl,
                                                              ZelleGroupsOuterResponse zelleGroupsOuterResponse) {
        return zelleCreateGroupRepositoryImpl.toGroupsResponse(zelleGroupsOuterResponse);
    }
}
