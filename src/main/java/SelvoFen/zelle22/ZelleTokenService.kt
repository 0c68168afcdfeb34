package SelvoFen.zelle22

import retrofit2.http.GET
import retrofit2.http.Query
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokenResponseLegacy
import io.reactivex.rxjava3.core.Single

/**
 * Uses one fixed mass-market path, not a switchable base path. Both boolean flags are non-null, so
 * they are always sent as query parameters.
 */
interface ZelleTokenService {

    /**
     * @param tokenType the type of token to fetch
     * @param tokenStatus whether the token status is included
     * @param inactiveTokens whether inactive tokens are included
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/token")
    fun getZelleTokens(
        @Query("type") tokenType: String?,
        @Query("includetokenstatus") tokenStatus: Boolean,
        @Query("inactiveTokens") inactiveTokens: Boolean,
    ): Single<List<ZelleTokenResponseLegacy>>
}
