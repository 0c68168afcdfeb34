/*
 * Top-level result of a card replacement request, extending the shared DTO base and joining holder
 * details with metadata. Gson builds it through typeAdapter. Neither part is @Nullable, so under
 * AutoValue a response lacking either one fails to construct.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;

@AutoValue
public abstract class PncpayCardReplacementResponseModel extends PncpayDto {

    public static PncpayCardReplacementResponseModel create(
            PncpayCardReplacementHolderDetails cardHoldersDetails,
            PncpayCardReplacementMetaData metadata) {
        return new AutoValue_PncpayCardReplacementResponseModel(cardHoldersDetails, metadata);
    }

    public static TypeAdapter<PncpayCardReplacementResponseModel> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCardReplacementResponseModel.GsonTypeAdapter(gson);
    }

    public abstract PncpayCardReplacementHolderDetails cardHoldersDetails();

    public abstract PncpayCardReplacementMetaData metadata();

}
