/*
 * An immutable set of CIM offer data: session, location and relationship keys, a throttle value,
 * propositions and locations. Instances come from the builder; create fills it and supplies a
 * throttle default.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CimOffers {
	@Nullable
	public abstract String locationKey();
	@Nullable
	public abstract String relationshipKey();
	@Nullable
	public abstract String sessionId();
	@Nullable
	public abstract String interactionId();
	@Nullable
	public abstract String throttle();
	@Nullable
	public abstract List<CimProposition> listOfMBLPropositions();
	@Nullable
	public abstract List<CimLocation> locations();

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder locationKey(String locationKey);
		public abstract Builder relationshipKey(String relationshipKey);
		public abstract Builder sessionId(String sessionId);
		public abstract Builder interactionId(String interactionId);
		public abstract Builder throttle(String throttle);
		public abstract Builder listOfMBLPropositions(List<CimProposition> listOfMBLPropositions);
		public abstract Builder locations(List<CimLocation> locations);
		public abstract CimOffers build();
	}

	public static TypeAdapter<CimOffers> typeAdapter(Gson gson) {
		return new AutoValue_CimOffers.GsonTypeAdapter(gson);
	}

	public static CimOffers create(String locationKey, String relationshipKey, String sessionId,
								   List<CimProposition> listOfMBLPropositions, List<CimLocation> locations, String throttle) {
		// Only a null throttle is replaced. An empty string is kept as given.
		String cimThrottle = throttle;
		// Default throttle value when none is given
		if (cimThrottle == null) {
			cimThrottle = "n";
		}

		// create never sets interactionId, so instances built this way carry no interaction id
		// from this path.
		return new $AutoValue_CimOffers.Builder()
			.locationKey(locationKey)
			.relationshipKey(relationshipKey)
			.sessionId(sessionId)
			.listOfMBLPropositions(listOfMBLPropositions)
			.locations(locations)
			.throttle(cimThrottle)
			.build();
	}
}
