package SelvoFen.zelle23;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokenStatusRepository;

public final class ZelleTokenStatusLookup {

    @Q
    @m
    public static ZelleTokenStatusResponse.IBody findTokenStatusBody(ZelleTokenStatusRepository repository, @O @l String zelleToken) {
        // A non-null entry of another type throws ClassCastException at this cast. A missing token
        // yields whatever get returns for it.
        return (ZelleTokenStatusResponse.IBody) repository.getTokenStatusResponseBodyRegistry().get(zelleToken);
    }
}
