package SelvoFen.zelle.groups;

import SelvoFen.gM.l;
import SelvoFen.nM.B;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateZelleGroupRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupsResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

/**
 * Zelle group operations as RxJava Singles. Delete yields a ResponseBody payload, while create and
 * update carry Void payloads.
 */
public interface ZelleGroupRepository {
    @l
    Single<ZelleGroupsResponse> getGroupList();

    @l
    Single<B<Void>> createGroup(@l CreateZelleGroupRequest createZelleGroupRequest);

    @l
    Single<B<ResponseBody>> deleteGroup(long groupId);

    @l
    Single<ZelleGroupDetailResponse> getGroupDetails(long groupId);

    @l
    Single<B<Void>> updateGroup(long groupId, @l CreateZelleGroupRequest createZelleGroupRequest);
}
