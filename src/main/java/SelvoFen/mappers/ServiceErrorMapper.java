package SelvoFen.mappers;

import androidx.annotation.NonNull;

import SelvoFen.errormapping.ErrorMessageMapper;

import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;

import java.util.ArrayList;
import java.util.List;

/** The calendar's mapper: the service errors that carry a code, in their order, for the registry lookup. */
public final class ServiceErrorMapper implements ErrorMessageMapper {

    @NonNull
    @Override
    public List<VWServiceError> map(@NonNull List<VWServiceError> errors) {
        final List<VWServiceError> coded = new ArrayList<>();
        for (VWServiceError error : errors) {
            if (error != null && error.code != null) {
                coded.add(error);
            }
        }
        return coded;
    }
}
