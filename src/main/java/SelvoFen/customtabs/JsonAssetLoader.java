package SelvoFen.customtabs;

import SelvoFen.AppComponent.ApplicationAccessor;
import androidx.annotation.NonNull;
import SelvoFen.network6.NetworkComponentHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Class meant as a reusable tool to read an asset file and map its JSON contents to an object.
 *
 * @param <T> Type to map the asset to
 */
public class JsonAssetLoader<T> {

    /**
     * Matched with case, so "a.JSON" is opened as "a.JSON.json".
     */
    public static final String JSON_EXTENSION = ".json";

    /**
     * Loads the asset from a specified sub-directory. The returned object will be of the desired type
     *
     * @param assetSubdirectory sub-directory where the asset lives
     * @param assetFileName     name of the asset that lives in the sub-directory; the .json extension is appended when missing
     * @param desiredType       type the asset contents will be mapped to
     * @return object containing the contents of the asset mapped to the desired type
     * @throws IOException thrown when there is an issue loading the contents of the asset
     */
    @NonNull
    public T loadFromAssets(@NonNull final String assetSubdirectory, @NonNull final String assetFileName,
                            @NonNull final Class<T> desiredType) throws IOException {
        // Asset reading and parsing both run on the calling thread.
        return fromJson2(readAssetText(assetSubdirectory, assetFileName), desiredType);
    }

    /**
     * Maps the JSON string to the desired type.
     *
     * @param json        JSON to map
     * @param desiredType the type to map to
     * @return the mapped object
     */
    @NonNull
    public T fromJson2(@NonNull final String json, @NonNull final Class<T> desiredType) {
        return parseJson(json, desiredType);
    }

    /** Maps the JSON string to the given class, as the error mapping calls it (the result cast by the caller). */
    @NonNull
    public T fromJson(@NonNull final String json, @NonNull final Class<?> desiredType) {
        return parseJson(json, desiredType);
    }

    /**
     * Maps the JSON string to the desired type.
     *
     * @param json        JSON to map
     * @param desiredType the type to map to
     * @return the mapped object
     */
    @NonNull
    public final T parseJson(@NonNull final String json, @NonNull final Type desiredType) {
        // A new Gson is built on every call. Gson returns null for an empty JSON string despite
        // the annotation.
        final GsonBuilder gsonBuilder = createGsonBuilder();
        final Gson gson = gsonBuilder.create();
        return gson.fromJson(json, desiredType);
    }

    /**
     * Creates the Gson builder used to deserialize the JSON.
     *
     * @return Gson builder that will serve to deserialize the JSON
     */
    @NonNull
    public final GsonBuilder createGsonBuilder(){
        // newBuilder copies the shared Gson's settings, so changes to this builder leave the
        // shared instance unchanged.
        return NetworkComponentHolder.getInstance().getGson().newBuilder();
    }

    /**
     * Reads text from a file.
     *
     * @param assetSubdirectory sub-directory where the asset lives
     * @param assetFileName     name of the asset that lives in the sub-directory; the .json extension is appended when missing
     * @return text from a file.
     * @throws IOException thrown when we cannot read from the file
     */
    public final String readAssetText(@NonNull final String assetSubdirectory, @NonNull final String assetFileName) throws IOException {
        String appendedAssetFileName = assetFileName;
        if (!assetFileName.endsWith(JSON_EXTENSION)) {
            appendedAssetFileName += JSON_EXTENSION;
        }
        final StringBuilder returnString = new StringBuilder();
        // The path is joined with "/", for example "config" and "menu" give "config/menu.json".
        // The asset is decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ApplicationAccessor.getApplicationComponent().getApplicationContext().getAssets().open(assetSubdirectory + "/" + appendedAssetFileName),
                StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            while (line != null) {
                // readLine drops line terminators, so the lines are joined with no separator.
                returnString.append(line);
                line = reader.readLine();
            }
        }
        return returnString.toString();
    }

}
