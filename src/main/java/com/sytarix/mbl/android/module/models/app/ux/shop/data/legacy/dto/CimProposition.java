/*
 * A ranked CIM proposition with offer variables. Beyond its value properties, it keeps a mutable
 * impression count and a blacklist flag. canShow combines the two: a proposition shows only while
 * it is neither capped nor blacklisted. Propositions order by rank.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CimProposition implements Comparable<CimProposition> {
	public static final int INFINITE_CAP = -1;
	private int impressions;
	/**
	 * Once set by blacklist, there is no method that clears it, so canShow stays false for the
	 * life of the object.
	 */
	private boolean blacklisted;

	@Nullable
	public abstract String dynamicKeyValues();
	@Nullable
	public abstract String propositionId();
	@Nullable
	public abstract String propositionName();
	public abstract int impressionsRemaining();
	@NonNull
	public abstract int rank();
	@Nullable
	public abstract List<OfferVariable> listOfOfferVariableData();
	@Nullable
	public abstract String equalHousing();
	@Nullable
	public abstract String optOutInd();

	public static TypeAdapter<CimProposition> typeAdapter(Gson gson) {
		return new AutoValue_CimProposition.GsonTypeAdapter(gson);
	}

	public static CimProposition create(String propositionId,
										String propositionName,
										int impressionsRemaining,
										int rank,
										List<OfferVariable> listOfOfferVariableData,
										String dynamicKeyValues,
										String equalHousing,
										String optOutInd) {
		return new AutoValue_CimProposition(propositionId, propositionName, rank, impressionsRemaining, listOfOfferVariableData, dynamicKeyValues, optOutInd, equalHousing);
	}

	public boolean canShow() {
		return !isCapped() && !isBlacklisted();
	}

	public boolean isCapped() {
		// -1 means no cap. With impressionsRemaining 2, a proposition becomes capped after two
		// registerImpression calls.
		if (impressionsRemaining() == INFINITE_CAP) {
			return false;
		}
		return impressions >= impressionsRemaining();
	}

	public void registerImpression() {
		impressions++;
	}

	public void blacklist() {
		blacklisted = true;
	}

	public boolean isBlacklisted() {
		return blacklisted;
	}

	public int getImpressions() {
		return impressions;
	}

	@Nullable
	public String getUrlLinkFromVariables(String propositionVarKey) {
		List<OfferVariable> offerVariableList = listOfOfferVariableData();
		if (offerVariableList == null) {
			return null;
		}

		for (OfferVariable var : offerVariableList) {
			if (var.key().equalsIgnoreCase(propositionVarKey)) {
				return var.htmlSafeValue();
			}
		}

		return null;
	}

	@Override
	public int compareTo(@NonNull CimProposition compare) {
		// Sorting is ascending, so rank 1 comes before rank 2. Equal ranks compare as 0 and keep
		// no defined relative order.
		return Integer.compare(this.rank(), compare.rank());
	}
}
