package SelvoFen.ucr;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;

import java.util.List;

public final class CallbackDetailsKt {
    @NotNull
    public static final List<UcrCallRemainderModel> getCallBackDetails(CallRemainderState state) {
        List<UcrCallRemainderModel> callBackDetailList;
        // The assignment runs only after the instanceof check passes, so the cast cannot fail. A
        // Success whose list is null takes the same fallback as a non-Success state.
        if (!(state instanceof CallRemainderState.Success) || (callBackDetailList = ((CallRemainderState.Success) state).getUcrCallListResponse().getCallBackDetailList()) == null) {
            return CollectionsKt.emptyList();
        }
        return callBackDetailList;
    }
}
