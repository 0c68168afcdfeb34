/*
 * Mutable page data holding a reward points balance, the points required and a reward account id.
 * All three start null and every getter is @Nullable, so the page must cope with any of them being
 * absent.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.Map;

@Keep
public class ZellePointRewardsPageData implements PageData {
	/**
	 * BigDecimal keeps point values exact. Compare values with compareTo, because equals also
	 * checks scale: 100 and 100.00 are not equal.
	 */
	private BigDecimal totalPoints;
	private BigDecimal requiredPoints;
	private String rewardAccountId;

	@Override
	public boolean isPageDataBundle() {
		return PageData.super.isPageDataBundle();
	}

	@Override
	public Map generateGlassboxTrackingMap() {
		return PageData.super.generateGlassboxTrackingMap();
	}

	@Override
	public PageDataBundle asPageDataBundle() {
		return PageData.super.asPageDataBundle();
	}

	@Nullable
	public BigDecimal getRequiredPoints() {
		return requiredPoints;
	}

	@Nullable
	public String getRewardAccountId() {
		return rewardAccountId;
	}

	@Nullable
	public BigDecimal getTotalPoints() {
		return totalPoints;
	}

	public void setRequiredPoints( @Nullable BigDecimal requiredPoints ) {
		this.requiredPoints = requiredPoints;
	}

	public void setRewardAccountId( @Nullable String rewardAccountId ) {
		this.rewardAccountId = rewardAccountId;
	}

	public void setTotalPoints( @Nullable BigDecimal totalPoints ) {
		this.totalPoints = totalPoints;
	}
}
