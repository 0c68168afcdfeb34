/*
 * Turns the nested content-fragment response into the four strings that the pre-migration pop-up
 * shows. toUiModel walks items, root, items and the content fragment model down to its elements.
 * It passes title, copy, navigation caption and navigation link, in that order, to
 * PreMigrationUIDataModel. apply casts its argument, so the shared INSTANCE can be passed directly
 * as an RxJava map function.
 */
package SelvoFen.adobeexperience;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.sytarix.mbl.android.lib.adobeexperience.dto.PncAEMResponseModelDto;
import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.Elements;
import com.sytarix.mbl.android.module.premigration.data.dto.PreMigrationUIDataModel;

import io.reactivex.rxjava3.functions.Function;

public final class PreMigrationResponseMapper<T, R> implements Function {

    public static final PreMigrationResponseMapper INSTANCE = new PreMigrationResponseMapper<>();

    @NonNull
    public final PreMigrationUIDataModel toUiModel(@NonNull PncAEMResponseModelDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Elements elements = it.getItems().getRoot().getItems().getAemContentFragmentModel().getElements();
        return new PreMigrationUIDataModel(elements.getTitle().getValue(), elements.getCopy().getValue(), elements.getNavigationCaption().getValue(), elements.getNavigationLink().getValue());
    }

    @Override
    public Object apply(Object obj) {
        return toUiModel((PncAEMResponseModelDto) obj);
    }
}
