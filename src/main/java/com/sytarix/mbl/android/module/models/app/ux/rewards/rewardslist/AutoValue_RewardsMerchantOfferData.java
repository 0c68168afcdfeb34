/*
 * Turns a RewardsMerchantOfferData into a JSON object and back through Gson, and builds the
 * concrete value that the factory on RewardsMerchantOfferData returns. The nested adapter writes
 * the nine accessor values under fixed names in a fixed order, and reads them in any order. On
 * first use it fetches Gson's own adapters for Long, String and RewardOfferMerchantLocation and
 * caches them in fields that both directions share. Reading fills local variables and then passes
 * them to this class's constructor, which is the same constructor create uses.
 */
package com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferMerchantLocation;

import java.io.IOException;

/**
 * Concrete final type behind RewardsMerchantOfferData; it adds only a constructor and the adapter,
 * so the accessors it must implement come from its superclass.
 */
final class AutoValue_RewardsMerchantOfferData extends $AutoValue_RewardsMerchantOfferData {

    /**
     * Passes the nine values unchanged to the superclass, in the same order as the accessors; both
     * create and GsonTypeAdapter.read build instances through here.
     */
    public AutoValue_RewardsMerchantOfferData(
            long offerId,
            String imageId,
            String merchantName,
            String expirationDate,
            String offerStatus,
            String offerDescription,
            RewardOfferMerchantLocation merchantLocation,
            @Nullable String preMessageImpression,
            @Nullable String postMessageImpression) {
        super(offerId, imageId, merchantName, expirationDate, offerStatus, offerDescription, merchantLocation, preMessageImpression, postMessageImpression);
    }

    /**
     * Gson adapter returned by RewardsMerchantOfferData.typeAdapter; one instance is bound to one
     * Gson and caches the delegate adapters it gets from that Gson.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RewardsMerchantOfferData> {

        /**
         * Source of the delegate adapters, used only through getAdapter, the first time a write or
         * read needs each type.
         */
        private final Gson gson;
        /**
         * Cached delegates, null until first needed; they are volatile so a value set by one
         * thread is seen by others, and a race between threads at worst repeats the getAdapter
         * lookup. The single String adapter serves all seven String fields.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<RewardOfferMerchantLocation> rewardOfferMerchantLocationAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits one JSON object whose keys always follow the accessor order. A null field goes out
         * through nullValue, which JsonWriter drops together with its name unless the writer is
         * set to serialize nulls. The public Bitmap, Marker and selection fields of the value are
         * never written.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, RewardsMerchantOfferData object) throws IOException {
            // A null value becomes a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("offerId");
            // Copies the volatile field into a local so it is read once; offerId is a primitive
            // long boxed here, so it needs no null branch. Example: offerId 42 writes
            // "offerId":42.
            TypeAdapter<Long> tempAdapter1 = this.longAdapter;
            if (tempAdapter1 == null)
                this.longAdapter = tempAdapter1 = this.gson.getAdapter(Long.class);
            tempAdapter1.write(jsonWriter, object.offerId());
            jsonWriter.name("imageId");
            // Each remaining field follows one pattern: write its name, then either null or the
            // value through the cached adapter, fetching that adapter only when a non-null value
            // needs it.
            if (object.imageId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter2 = this.stringAdapter;
                if (tempAdapter2 == null)
                    this.stringAdapter = tempAdapter2 = this.gson.getAdapter(String.class);
                tempAdapter2.write(jsonWriter, object.imageId());
            }
            jsonWriter.name("merchantName");
            if (object.merchantName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter3 = this.stringAdapter;
                if (tempAdapter3 == null)
                    this.stringAdapter = tempAdapter3 = this.gson.getAdapter(String.class);
                tempAdapter3.write(jsonWriter, object.merchantName());
            }
            jsonWriter.name("expirationDate");
            if (object.expirationDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter4 = this.stringAdapter;
                if (tempAdapter4 == null)
                    this.stringAdapter = tempAdapter4 = this.gson.getAdapter(String.class);
                tempAdapter4.write(jsonWriter, object.expirationDate());
            }
            jsonWriter.name("offerStatus");
            if (object.offerStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter5 = this.stringAdapter;
                if (tempAdapter5 == null)
                    this.stringAdapter = tempAdapter5 = this.gson.getAdapter(String.class);
                tempAdapter5.write(jsonWriter, object.offerStatus());
            }
            jsonWriter.name("offerDescription");
            if (object.offerDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter6 = this.stringAdapter;
                if (tempAdapter6 == null)
                    this.stringAdapter = tempAdapter6 = this.gson.getAdapter(String.class);
                tempAdapter6.write(jsonWriter, object.offerDescription());
            }
            jsonWriter.name("merchantLocation");
            if (object.merchantLocation() == null) {
                jsonWriter.nullValue();
            } else {
                // The nested JSON shape of the location is decided by whatever adapter Gson
                // returns for RewardOfferMerchantLocation.
                TypeAdapter<RewardOfferMerchantLocation> tempAdapter7 = this.rewardOfferMerchantLocationAdapter;
                if (tempAdapter7 == null)
                    this.rewardOfferMerchantLocationAdapter = tempAdapter7 = this.gson.getAdapter(RewardOfferMerchantLocation.class);
                tempAdapter7.write(jsonWriter, object.merchantLocation());
            }
            jsonWriter.name("preMessageImpression");
            if (object.preMessageImpression() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter8 = this.stringAdapter;
                if (tempAdapter8 == null)
                    this.stringAdapter = tempAdapter8 = this.gson.getAdapter(String.class);
                tempAdapter8.write(jsonWriter, object.preMessageImpression());
            }
            jsonWriter.name("postMessageImpression");
            if (object.postMessageImpression() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter9 = this.stringAdapter;
                if (tempAdapter9 == null)
                    this.stringAdapter = tempAdapter9 = this.gson.getAdapter(String.class);
                tempAdapter9.write(jsonWriter, object.postMessageImpression());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object into a new value, with keys in any order. Unknown keys are
         * skipped, a key whose value is JSON null is skipped before the switch, and a missing or
         * skipped key leaves its local at the default below; if a key repeats, the last value
         * wins.
         */
        @Override
        @SuppressWarnings("unchecked")
        public RewardsMerchantOfferData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null rather than an object; this check must come before
            // beginObject, which would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for absent keys are 0 for offerId and null for every reference. Example:
            // {"offerId":7,"imageId":null,"promo":true} gives offerId 7. imageId stays null
            // because its null token is skipped, promo is skipped as unknown, and every other
            // field is null.
            long offerId = 0;
            String imageId = null;
            String merchantName = null;
            String expirationDate = null;
            String offerStatus = null;
            String offerDescription = null;
            RewardOfferMerchantLocation merchantLocation = null;
            String preMessageImpression = null;
            String postMessageImpression = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming null here means the Long read below never meets a null token to unbox
                // into offerId, and an explicit null behaves exactly like a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case reads with the cached delegate and continues the loop; a value only
                // round-trips if its name here matches the one write emits.
                switch (_name) {
                    case "offerId":
                        TypeAdapter<Long> tempAdapter1 = this.longAdapter;
                        if (tempAdapter1 == null)
                            this.longAdapter = tempAdapter1 = this.gson.getAdapter(Long.class);
                        offerId = tempAdapter1.read(jsonReader);
                        continue;
                    case "imageId":
                        TypeAdapter<String> tempAdapter2 = this.stringAdapter;
                        if (tempAdapter2 == null)
                            this.stringAdapter = tempAdapter2 = this.gson.getAdapter(String.class);
                        imageId = tempAdapter2.read(jsonReader);
                        continue;
                    case "merchantName":
                        TypeAdapter<String> tempAdapter3 = this.stringAdapter;
                        if (tempAdapter3 == null)
                            this.stringAdapter = tempAdapter3 = this.gson.getAdapter(String.class);
                        merchantName = tempAdapter3.read(jsonReader);
                        continue;
                    case "expirationDate":
                        TypeAdapter<String> tempAdapter4 = this.stringAdapter;
                        if (tempAdapter4 == null)
                            this.stringAdapter = tempAdapter4 = this.gson.getAdapter(String.class);
                        expirationDate = tempAdapter4.read(jsonReader);
                        continue;
                    case "offerStatus":
                        TypeAdapter<String> tempAdapter5 = this.stringAdapter;
                        if (tempAdapter5 == null)
                            this.stringAdapter = tempAdapter5 = this.gson.getAdapter(String.class);
                        offerStatus = tempAdapter5.read(jsonReader);
                        continue;
                    case "offerDescription":
                        TypeAdapter<String> tempAdapter6 = this.stringAdapter;
                        if (tempAdapter6 == null)
                            this.stringAdapter = tempAdapter6 = this.gson.getAdapter(String.class);
                        offerDescription = tempAdapter6.read(jsonReader);
                        continue;
                    case "merchantLocation":
                        TypeAdapter<RewardOfferMerchantLocation> tempAdapter7 = this.rewardOfferMerchantLocationAdapter;
                        if (tempAdapter7 == null)
                            this.rewardOfferMerchantLocationAdapter = tempAdapter7 = this.gson.getAdapter(RewardOfferMerchantLocation.class);
                        merchantLocation = tempAdapter7.read(jsonReader);
                        continue;
                    case "preMessageImpression":
                        TypeAdapter<String> tempAdapter8 = this.stringAdapter;
                        if (tempAdapter8 == null)
                            this.stringAdapter = tempAdapter8 = this.gson.getAdapter(String.class);
                        preMessageImpression = tempAdapter8.read(jsonReader);
                        continue;
                    case "postMessageImpression":
                        TypeAdapter<String> tempAdapter9 = this.stringAdapter;
                        if (tempAdapter9 == null)
                            this.stringAdapter = tempAdapter9 = this.gson.getAdapter(String.class);
                        postMessageImpression = tempAdapter9.read(jsonReader);
                        continue;
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader stays positioned on the next name.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Builds the value from whatever was collected; this method does not check for keys
            // the object lacked.
            return new AutoValue_RewardsMerchantOfferData(offerId, imageId, merchantName, expirationDate, offerStatus, offerDescription, merchantLocation, preMessageImpression, postMessageImpression);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RewardsMerchantOfferData" + ")";
        }
    }
}
