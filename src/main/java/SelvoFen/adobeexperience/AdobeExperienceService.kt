package SelvoFen.adobeexperience

import SelvoFen.sM.f
import SelvoFen.sM.y
import com.sytarix.mbl.android.lib.adobeexperience.dto.PncAEMResponseModelDto
import io.reactivex.rxjava3.core.Single

internal interface AdobeExperienceService {
    @f
    fun fetchPage(@y url: String): Single<PncAEMResponseModelDto>
}
