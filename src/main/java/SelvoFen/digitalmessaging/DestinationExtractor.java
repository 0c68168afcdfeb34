/*
 * Parses a JSON string with Gson into a response model and walks its nested items down to the
 * destination value. It returns an empty string when that value is null or when any step of the
 * parse or the walk fails, and it serves as an RxJava mapping function.
 */
package SelvoFen.digitalmessaging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.Gson;
import com.sytarix.mbl.android.lib.adobeexperience.dto.PncAEMResponseModelDto;

import io.reactivex.rxjava3.functions.Function;

public final class DestinationExtractor<T, R> implements Function {

    public static final DestinationExtractor INSTANCE = new DestinationExtractor<>();

    @NotNull
    public final String apply(@Nullable String str) {
        String value;
        try {
            value = new Gson().fromJson(str, PncAEMResponseModelDto.class).getItems().getRoot().getItems().getAemContentFragmentModel().getElements().getDestination().getValue();
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value == null ? "" : value;
    }

    @Override
    public Object apply(Object obj) {
        // This untyped entry point is what RxJava calls. The cast sits outside the try, so an
        // argument that is not a String fails here.
        return apply((String) obj);
    }
}
