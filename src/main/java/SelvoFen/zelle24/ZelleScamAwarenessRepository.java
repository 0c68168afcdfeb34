/*
 * Loads scam-awareness video content from AEM. loadScamAwarenessVideo builds an AemUrlProvider
 * from the injected call data and the app's locale display name, then fetches it through
 * AemService. It maps the response's fragment elements to a ZelleScamAwarenessVideoDataModel via
 * convertElements and toDataModel. The data field is separate state that only setData fills, and
 * loading never stores its result there.
 */
package SelvoFen.zelle24;

import SelvoFen.AemContent.AemResponseUiModel;
import SelvoFen.AemContent.AemUrlProvider;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData;
import SelvoFen.ZelleScamAwareness2.ZelleScamAwarenessService;
import SelvoFen.aem.AemService;
import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.ElementTypeData;
import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.Elements;
import com.sytarix.mbl.android.module.zelle.aem.model.ZelleScamAwarenessVideoDataModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * This is the class that fetches API response from AEM end point and map to corresponding data model
 */
public final class ZelleScamAwarenessRepository implements ZelleScamAwarenessService {
    @Nonnull
    public final AemService pncAemService;

    /**
     * Supplies the tile title, action label and content description used to build the AEM request.
     */
    @Nonnull
    public final ZelleScamAwarenessAemCallData zelleScamAwarenessAemCallData;

    /**
     * Unset until setData is called, and read through getData.
     */
    public ZelleScamAwarenessVideoDataModel data;

    public ZelleScamAwarenessRepository(
            @Nonnull AemService pncAemService,
            @Nonnull ZelleScamAwarenessAemCallData zelleScamAwarenessAemCallData
    ) {

        this.pncAemService = pncAemService;
        this.zelleScamAwarenessAemCallData = zelleScamAwarenessAemCallData;
    }

    @Override
    @Nonnull
    public Single<ZelleScamAwarenessVideoDataModel> loadScamAwarenessVideo() {

        // Nothing runs until the Single is subscribed. subscribeOn(io) then moves the fetch, and
        // the mapping that follows it, off the subscribing thread.
        return pncAemService.fetch(new AemUrlProvider(
                zelleScamAwarenessAemCallData.getTileTitle(),
                zelleScamAwarenessAemCallData.getActionLabel(),
                LocaleUtils.getAppISOCodeDisplayName(),
                zelleScamAwarenessAemCallData.getContentDescription()
        )).map(new Function<AemResponseUiModel, ZelleScamAwarenessVideoDataModel>() {
            @Nonnull
            @Override
            public ZelleScamAwarenessVideoDataModel apply(@Nonnull AemResponseUiModel it) {

                // Only the fragment model's elements are used from each response, and the rest of
                // the response is dropped.
                return convertElements(ZelleScamAwarenessRepository.this,
                        it.getFragmentModel().getElements());

            }
        }).subscribeOn(Schedulers.io());

    }

    @Nonnull
    public final ZelleScamAwarenessVideoDataModel getData() {

        // When data is null, Intrinsics throws UninitializedPropertyAccessException naming "data",
        // so the return null is never reached. Callers must call setData first.
        final ZelleScamAwarenessVideoDataModel zelleScamAwarenessVideoDataModel = data;
        if (zelleScamAwarenessVideoDataModel != null) {
            return zelleScamAwarenessVideoDataModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            return null;
        }
    }

    public final void setData(@Nonnull ZelleScamAwarenessVideoDataModel zelleScamAwarenessVideoDataModel) {

        data = zelleScamAwarenessVideoDataModel;
    }

    /**
     * Static bridge called by the map function in loadScamAwarenessVideo. It only forwards the
     * elements to the given repository's toDataModel.
     */
    public static final ZelleScamAwarenessVideoDataModel convertElements(
            ZelleScamAwarenessRepository zelleScamAwarenessRepository,
            Elements elements
    ) {

        return zelleScamAwarenessRepository.toDataModel(elements);
    }

    /**
     * Copies each element's value into the model and replaces a null value with the empty string.
     * The caption and captionEs values pass through unchanged and may be null. Only audioAsset,
     * tileTitleEs and videoTitleEs are null-checked as elements, so any other missing element
     * throws NullPointerException. The last constructor argument is the fixed string "0".
     */
    public final ZelleScamAwarenessVideoDataModel toDataModel(Elements elements) {

        String valueString = "";
        return new ZelleScamAwarenessVideoDataModel(elements.getServerUrl().getValue() != null
                ? elements.getServerUrl().getValue()
                : valueString,
                elements.getContentUrl().getValue() != null
                        ? elements.getContentUrl().getValue()
                        : valueString,
                elements.getConfig().getValue() != null
                        ? elements.getConfig().getValue()
                        : valueString,
                elements.getPosterImage().getValue() != null
                        ? elements.getPosterImage().getValue()
                        : valueString,
                elements.getVideoServerUrl().getValue() != null
                        ? elements.getVideoServerUrl().getValue()
                        : valueString,
                elements.getAsset().getValue() != null
                        ? elements.getAsset().getValue()
                        : valueString,
                elements.getAudioAsset() != null
                        ? elements.getAudioAsset().getValue() != null
                                ? elements.getAudioAsset().getValue()
                                : valueString
                        : valueString,
                elements.getCaption().getValue(), elements.getCaptionEs().getValue(),
                elements.getTileTitle().getValue() != null
                        ? elements.getTileTitle().getValue()
                        : valueString,
                elements.getTileTitleEs() != null
                        ? elements.getTileTitleEs().getValue() != null
                                ? elements.getTileTitleEs().getValue()
                                : valueString
                        : valueString,
                elements.getVideoTitle().getValue() != null
                        ? elements.getVideoTitle().getValue()
                        : valueString,
                elements.getVideoTitleEs() != null
                        ? elements.getVideoTitleEs().getValue() != null
                                ? elements.getVideoTitleEs().getValue()
                                : valueString
                        : valueString,
                "0");
    }
}
