/*
 * Holds the state of a confirmation screen as an immutable value that is also navigation page
 * data: three string resource ids, hold and risk details, dates, an auth response, user selections
 * and two flags. It can be built through create, which needs every value, or through Builder,
 * whose build() sets any unset flag to false before autoBuild. The PageData methods pass this
 * instance to PageDataUtils or GlassboxTracking, and JSON conversion goes through the adapter from
 * typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.util.Map;

@AutoValue
public abstract class XtConfirmationModel implements PageData {

    /**
     * These are Android string resource ids, not text. They are stored and serialized as plain
     * ints.
     */
    @StringRes
    public abstract int displayText();

    @StringRes
    public abstract int title();

    @StringRes
    public abstract int buttonText();

    @Nullable
    public abstract String holdType();

    @Nullable
    public abstract XTRiskMitigation xtRiskMitigation();

    public abstract boolean isNewTransfer();

    @Nullable
    public abstract OffsetDateTime expectedSendOnDate();

    @Nullable
    public abstract OffsetDateTime expectedDeliveryDate();

    @Nullable
    public abstract XTKBAResponse xtkbaResponse();

    @Nullable
    public abstract String selectedPhoneNumber();

    @Nullable
    public abstract String selectedOption();

    public abstract boolean isComingFromHoldPopup();

    /**
     * This path skips the builder, so both booleans must be given and no default is applied.
     * Arguments are forwarded in constructor order.
     */
    public static XtConfirmationModel create(
            int displayText,
            int title,
            int buttonText,
            String holdType,
            XTRiskMitigation xtRiskMitigation,
            boolean isNewTransfer,
            OffsetDateTime expectedSendOnDate,
            OffsetDateTime expectedDeliveryDate,
            XTKBAResponse xtkbaResponse,
            String selectedPhoneNumber,
            String selectedOption,
            boolean isComingFromHoldPopUp) {
        return new AutoValue_XtConfirmationModel(
                displayText,
                title,
                buttonText,
                holdType,
                xtRiskMitigation,
                isNewTransfer,
                expectedSendOnDate,
                expectedDeliveryDate,
                xtkbaResponse,
                selectedPhoneNumber,
                selectedOption,
                isComingFromHoldPopUp);
    }

    public static TypeAdapter<XtConfirmationModel> typeAdapter(Gson gson) {
        return new AutoValue_XtConfirmationModel.GsonTypeAdapter(gson);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder displayText(int displayText);

        public abstract Builder title(int title);

        public abstract Builder buttonText(int buttonText);

        public abstract Builder holdType(String holdType);

        public abstract Builder xtRiskMitigation(XTRiskMitigation xtRiskMitigation);

        public abstract Builder isNewTransfer(boolean isNewTransfer);

        /**
         * The Optional getter reports whether the flag has been set, which is what lets build()
         * tell unset apart from false.
         */
        public abstract Optional<Boolean> isNewTransfer();

        public abstract Builder expectedSendOnDate(OffsetDateTime expectedSendOnDate);

        public abstract Builder expectedDeliveryDate(OffsetDateTime expectedDeliveryDate);

        public abstract Builder xtkbaResponse(XTKBAResponse xtkbaResponse);

        public abstract Builder selectedPhoneNumber(String selectedPhoneNumber);

        public abstract Builder selectedOption(String selectedOption);

        public abstract Builder isComingFromHoldPopup(boolean isComingFromHoldPopUp);

        public abstract Optional<Boolean> isComingFromHoldPopup();

        /**
         * autoBuild applies no defaults. Callers should use build() so the two flags are filled in
         * first.
         */
        public abstract XtConfirmationModel autoBuild();

        /**
         * For example, builder().displayText(a).title(b).buttonText(c).build() gives false for
         * both flags, while a flag that was set to true stays true.
         */
        public XtConfirmationModel build() {
            // Unset flags default to false.
            if (!isNewTransfer().isPresent()) {
                isNewTransfer(false);
            }
            if (!isComingFromHoldPopup().isPresent()) {
                isComingFromHoldPopup(false);
            }
            return autoBuild();
        }
    }

    /**
     * toBuilder starts from this instance's values, so both flags are already set and build()
     * keeps them.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        // A new builder starts with every property unset. The JSON adapter's read begins from this
        // state.
        return new $AutoValue_XtConfirmationModel.Builder();
    }

}
