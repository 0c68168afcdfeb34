/*
 * Declares the remote operations on groups (list, create, fetch details, update and delete), each
 * returned as an RxJava Single. Create and update share one request type and both yield an HTTP
 * response with no body. Delete yields the raw response body, while the list and detail calls
 * yield parsed response models.
 */
package SelvoFen.zelle.groups;

import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateZelleGroupRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupsResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

public interface ZelleGroupRepository {
    @NotNull
    Single<ZelleGroupsResponse> getGroupList();

    @NotNull
    Single<Response<Void>> createGroup(@NotNull CreateZelleGroupRequest createZelleGroupRequest);

    @NotNull
    Single<Response<ResponseBody>> deleteGroup(long groupId);

    @NotNull
    Single<ZelleGroupDetailResponse> getGroupDetails(long groupId);

    @NotNull
    Single<Response<Void>> updateGroup(long groupId, @NotNull CreateZelleGroupRequest createZelleGroupRequest);
}
