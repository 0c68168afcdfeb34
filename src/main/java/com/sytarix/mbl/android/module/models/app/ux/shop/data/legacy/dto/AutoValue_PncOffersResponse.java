/*
 * Turns an offers response, made of two typed lists, a CimOffers object and a TokenUrls object,
 * into a JSON object and back, creating the concrete value type from parsed members.
 * GsonTypeAdapter delegates each member to an adapter from its Gson instance. Each adapter is
 * fetched on first use and cached in its own volatile field, with parameterized list types, so
 * list elements are parsed as PncProduct and TargetedOffer. write emits the four keys in fixed
 * order. read accepts any order, skips unknown keys and keeps missing or null members as null.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class; all four parameters may be null, and the constructor forwards them to the
 * superclass in order.
 */
final class AutoValue_PncOffersResponse extends $AutoValue_PncOffersResponse {
    public AutoValue_PncOffersResponse(
            @Nullable List<PncProduct> shopPNCOffers,
            @Nullable CimOffers cimOffers,
            @Nullable TokenUrls tokenUrls,
            @Nullable List<TargetedOffer> targetedOffers) {
        super(shopPNCOffers, cimOffers, tokenUrls, targetedOffers);
    }

    /**
     * Gson adapter for PncOffersResponse. Unlike the string-only adapters, it keeps one cached
     * adapter per member type, each filled independently on first use.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<PncOffersResponse> {
        private volatile TypeAdapter<CimOffers> cimOffersAdapter;
        private final Gson gson;
        /**
         * Holds the adapter for List of PncProduct. It is built from a parameterized TypeToken so
         * element type information is not lost to erasure.
         */
        private volatile TypeAdapter<List<PncProduct>> pncProductListAdapter;
        private volatile TypeAdapter<List<TargetedOffer>> targetedOfferListAdapter;
        private volatile TypeAdapter<TokenUrls> tokenUrlsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, PncOffersResponse pncOffersResponse) throws IOException {
            // A null response is written as a JSON null with no object opened.
            if (pncOffersResponse == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written as shopPNCOffers, cimOffers, tokenUrls, targetedOffers, in that
            // order, each before its value.
            jsonWriter.beginObject();
            jsonWriter.name("shopPNCOffers");
            if (pncOffersResponse.shopPNCOffers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PncProduct>> shopPncOffersAdapter = this.pncProductListAdapter;
                if (shopPncOffersAdapter == null) {
                    // getAdapter with a TypeToken built at runtime returns a wildcard-typed
                    // adapter, so the cast, covered by SuppressWarnings, is needed to use it for
                    // List of PncProduct.
                    shopPncOffersAdapter = (TypeAdapter<List<PncProduct>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncProduct.class));
                    this.pncProductListAdapter = shopPncOffersAdapter;
                }
                shopPncOffersAdapter.write(jsonWriter, pncOffersResponse.shopPNCOffers());
            }
            jsonWriter.name("cimOffers");
            if (pncOffersResponse.cimOffers() == null) {
                jsonWriter.nullValue();
            } else {
                // Nested objects are written by whatever adapter Gson supplies for CimOffers, so
                // their JSON shape is defined by that type, not here.
                TypeAdapter<CimOffers> offersAdapter = this.cimOffersAdapter;
                if (offersAdapter == null) {
                    offersAdapter = this.gson.getAdapter(CimOffers.class);
                    this.cimOffersAdapter = offersAdapter;
                }
                offersAdapter.write(jsonWriter, pncOffersResponse.cimOffers());
            }
            jsonWriter.name("tokenUrls");
            if (pncOffersResponse.tokenUrls() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TokenUrls> urlsAdapter = this.tokenUrlsAdapter;
                if (urlsAdapter == null) {
                    urlsAdapter = this.gson.getAdapter(TokenUrls.class);
                    this.tokenUrlsAdapter = urlsAdapter;
                }
                urlsAdapter.write(jsonWriter, pncOffersResponse.tokenUrls());
            }
            jsonWriter.name("targetedOffers");
            if (pncOffersResponse.targetedOffers() == null) {
                jsonWriter.nullValue();
            } else {
                // The list adapter is cached after first use; with the volatile field copied to a
                // local, a concurrent store cannot change it between the check and the write.
                TypeAdapter<List<TargetedOffer>> targetedOffersAdapter = this.targetedOfferListAdapter;
                if (targetedOffersAdapter == null) {
                    targetedOffersAdapter = (TypeAdapter<List<TargetedOffer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TargetedOffer.class));
                    this.targetedOfferListAdapter = targetedOffersAdapter;
                }
                targetedOffersAdapter.write(jsonWriter, pncOffersResponse.targetedOffers());
            }
            jsonWriter.endObject();
        }

        @Override // java.lang.Object
        public java.lang.String toString() {
            return "TypeAdapter(PncOffersResponse)";
        }

        @Override // com.google.gson.TypeAdapter
        @SuppressWarnings("unchecked")
        public PncOffersResponse read(JsonReader jsonReader) throws IOException {
            // A top-level null returns null rather than a response whose members are all null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Raw List locals let the results of the cached generic adapters be assigned directly;
            // the constructor call relies on the unchecked conversion suppressed above.
            List shopPNCOffers = null;
            CimOffers cimOffers = null;
            TokenUrls tokenUrls = null;
            List targetedOffers = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null member is consumed and its local stays null, so null and a missing key
                // are indistinguishable afterwards.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Matching is by name in any order; a repeated key replaces the earlier parsed
                    // value.
                    if ("shopPNCOffers".equals(nextName)) {
                        TypeAdapter<List<PncProduct>> shopPncOffersAdapter = this.pncProductListAdapter;
                        if (shopPncOffersAdapter == null) {
                            shopPncOffersAdapter = (TypeAdapter<List<PncProduct>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PncProduct.class));
                            this.pncProductListAdapter = shopPncOffersAdapter;
                        }
                        // An empty JSON array here yields an empty list, not null, so callers can
                        // tell an empty offer list from an absent one.
                        shopPNCOffers = shopPncOffersAdapter.read(jsonReader);
                    } else if ("cimOffers".equals(nextName)) {
                        TypeAdapter<CimOffers> offersAdapter = this.cimOffersAdapter;
                        if (offersAdapter == null) {
                            offersAdapter = this.gson.getAdapter(CimOffers.class);
                            this.cimOffersAdapter = offersAdapter;
                        }
                        cimOffers = offersAdapter.read(jsonReader);
                    } else if ("tokenUrls".equals(nextName)) {
                        TypeAdapter<TokenUrls> urlsAdapter = this.tokenUrlsAdapter;
                        if (urlsAdapter == null) {
                            urlsAdapter = this.gson.getAdapter(TokenUrls.class);
                            this.tokenUrlsAdapter = urlsAdapter;
                        }
                        tokenUrls = urlsAdapter.read(jsonReader);
                    } else if ("targetedOffers".equals(nextName)) {
                        TypeAdapter<List<TargetedOffer>> targetedOffersAdapter = this.targetedOfferListAdapter;
                        if (targetedOffersAdapter == null) {
                            targetedOffersAdapter = (TypeAdapter<List<TargetedOffer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, TargetedOffer.class));
                            this.targetedOfferListAdapter = targetedOffersAdapter;
                        }
                        targetedOffers = targetedOffersAdapter.read(jsonReader);
                    } else {
                        // Unknown keys are skipped with their whole value, nested objects or
                        // arrays included, keeping the reader positioned for the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"tokenUrls":{},"shopPNCOffers":[]} gives an empty shopPNCOffers list,
            // a TokenUrls from the nested adapter, and null cimOffers and targetedOffers.
            return new AutoValue_PncOffersResponse(shopPNCOffers, cimOffers, tokenUrls, targetedOffers);
        }
    }
}
