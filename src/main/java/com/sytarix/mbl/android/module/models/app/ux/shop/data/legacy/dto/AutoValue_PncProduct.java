/*
 * Converts PncProduct values to and from JSON objects through Gson. The outer class only passes
 * its twelve values, in order, to its parent's constructor, and the nested adapter does the JSON
 * work. Writing emits every key in a fixed order and writes explicit nulls for absent values.
 * Reading accepts missing, null or unknown keys and builds a new instance from whatever it found.
 * The adapter looks up one delegate adapter per value type from the Gson instance it was given,
 * caches it on first use, and shares it across every field of that type.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only dfpId and offerImage are marked nullable here, but the read path can still pass null for
 * any string when its key is missing from the input.
 */
final class AutoValue_PncProduct extends $AutoValue_PncProduct {
	public AutoValue_PncProduct(
        String offerId,
			String offerHeading,
			String offerDescription,
			String targetUrl,
			String offerGroup,
			String offerProductType,
			String displayOrder,
			String startDate,
			String endDate,
			@Nullable String dfpId,
			boolean isActive,
			@Nullable OfferImage offerImage) {
		super(
				offerId,
				offerHeading,
				offerDescription,
				targetUrl,
				offerGroup,
				offerProductType,
				displayOrder,
				startDate,
				endDate,
				dfpId,
				isActive,
				offerImage);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<PncProduct> {
		private final Gson gson;
		/**
		 * These fields stay null until first needed. If two threads race, getAdapter may run
		 * twice, but each thread works with its own local copy, so nothing ever uses a half-set
		 * field.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<Boolean> booleanAdapter;
		private volatile TypeAdapter<OfferImage> offerImageAdapter;

		public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

		@Override
		public void write(JsonWriter jsonWriter, PncProduct object) throws IOException {
			// A null product becomes a JSON null rather than an empty object, which read turns
			// back into null.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
            jsonWriter.name("offerId");
            // Each reference-typed field writes an explicit null instead of omitting the key, so
            // the output always has all twelve keys.
            if (object.offerId() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local means the lookup and the write use
                // the same adapter, even if another thread sets the field in between.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.offerId());
            }
			jsonWriter.name("offerHeading");
			if (object.offerHeading() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.offerHeading());
			}
			jsonWriter.name("offerDescription");
			if (object.offerDescription() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.offerDescription());
			}
			jsonWriter.name("targetUrl");
			if (object.targetUrl() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.targetUrl());
			}
			jsonWriter.name("offerGroup");
			if (object.offerGroup() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.offerGroup());
			}
			jsonWriter.name("offerProductType");
			if (object.offerProductType() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.offerProductType());
			}
			jsonWriter.name("displayOrder");
			if (object.displayOrder() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.displayOrder());
			}
			jsonWriter.name("startDate");
			if (object.startDate() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.startDate());
			}
			jsonWriter.name("endDate");
			if (object.endDate() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.endDate());
			}
			jsonWriter.name("dfpId");
			if (object.dfpId() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.dfpId());
			}
			jsonWriter.name("isActive");
			// isActive is a primitive, so there is no null branch; the value is boxed for the
			// Boolean delegate.
			TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
			if (booleanAdapter == null) {
				this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
			}
			booleanAdapter.write(jsonWriter, object.isActive());
			// The nested object's shape is whatever Gson's adapter for OfferImage produces.
			jsonWriter.name("offerImage");
			if (object.offerImage() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<OfferImage> offerImageAdapter = this.offerImageAdapter;
				if (offerImageAdapter == null) {
					this.offerImageAdapter = offerImageAdapter = gson.getAdapter(OfferImage.class);
				}
				offerImageAdapter.write(jsonWriter, object.offerImage());
			}
			jsonWriter.endObject();
		}

		@Override
		public String toString() {
      		return "TypeAdapter(" + "PncProduct" + ")";
    	}

		@Override
		public PncProduct read(JsonReader jsonReader) throws IOException {
			// A top-level JSON null is consumed so the reader moves past it, and the result is
			// null rather than an instance.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			// These defaults are what a missing key leaves behind: null for every reference and
			// false for isActive, so {} yields a product with all nulls and inactive.
			String offerId = null;
			String offerHeading = null;
			String offerDescription = null;
			String targetUrl = null;
			String offerGroup = null;
			String offerProductType = null;
			String displayOrder = null;
			String startDate = null;
			String endDate = null;
			String dfpId = null;
			boolean isActive = false;
			OfferImage offerImage = null;
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A null value is consumed and dropped for every key. This check matters for
				// isActive: without it the Boolean delegate would return null and unboxing it
				// would throw a NullPointerException. With it, "isActive": null leaves false.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				// Keys match exactly and are case-sensitive. If a key appears twice, the later
				// value overwrites the earlier one.
				switch (_name) {
                    case "offerId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        offerId = stringAdapter.read(jsonReader);
                        continue;
                    }
					case "offerHeading": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						offerHeading = stringAdapter.read(jsonReader);
						continue;
					}
					case "offerDescription": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						offerDescription = stringAdapter.read(jsonReader);
						continue;
					}
					case "targetUrl": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						targetUrl = stringAdapter.read(jsonReader);
						continue;
					}
					case "offerGroup": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						offerGroup = stringAdapter.read(jsonReader);
						continue;
					}
					case "offerProductType": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						offerProductType = stringAdapter.read(jsonReader);
						continue;
					}
					case "displayOrder": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						displayOrder = stringAdapter.read(jsonReader);
						continue;
					}
					case "startDate": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						startDate = stringAdapter.read(jsonReader);
						continue;
					}
					case "endDate": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						endDate = stringAdapter.read(jsonReader);
						continue;
					}
					case "dfpId": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						dfpId = stringAdapter.read(jsonReader);
						continue;
					}
					case "isActive": {
						TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
						if (booleanAdapter == null) {
							this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
						}
						isActive = booleanAdapter.read(jsonReader);
						continue;
					}
					case "offerImage": {
						TypeAdapter<OfferImage> offerImageAdapter = this.offerImageAdapter;
						if (offerImageAdapter == null) {
							this.offerImageAdapter = offerImageAdapter = gson.getAdapter(OfferImage.class);
						}
						offerImage = offerImageAdapter.read(jsonReader);
						continue;
					}
					// An unknown key's value is skipped whole, including any nested object or
					// array, so extra fields in the input don't break parsing.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// Arguments follow the constructor's parameter order. A swap between two of the String
			// fields would compile but silently mix values.
			return new AutoValue_PncProduct(
					offerId,
					offerHeading,
					offerDescription,
					targetUrl,
					offerGroup,
					offerProductType,
					displayOrder,
					startDate,
					endDate,
					dfpId,
					isActive,
					offerImage);
		}
	}
}
