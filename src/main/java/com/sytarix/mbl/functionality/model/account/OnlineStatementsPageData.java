/*
 * Navigation page data for a statements screen: five AutoValue properties fixed at creation, plus
 * a separate mutable StatementData slot. create() forwards to the implementation, which rejects
 * null for every property except contractId. The PageData methods delegate to the navigation and
 * tracking helpers.
 */
package com.sytarix.mbl.functionality.model.account;

import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.android.module.models.account.model.StatementData;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class OnlineStatementsPageData implements PageData {

  @NonNull
  public abstract String getType();

  @NonNull
  public abstract String getAccountId();

  @NonNull
  public abstract BigDecimal getAvailableBalance();

  @Nullable
  public abstract String getContractId();

  @NonNull
  public abstract CharSequence getTitle();

  /**
   * A plain mutable field outside the AutoValue properties. It starts null and can change after
   * creation. equals, hashCode and toString ignore it, so two pages with different statement data
   * still compare equal.
   */
  private StatementData statementData;

  /**
   * contractId carries no annotation here and may be null; a null for any of the other four makes
   * the constructor throw NullPointerException.
   */
  public static OnlineStatementsPageData create(@NonNull String type,
                                     @NonNull CharSequence title,
                                     @NonNull BigDecimal availableBalance,
                                     @NonNull String accountId,
                                     String contractId) {
    return new AutoValue_OnlineStatementsPageData(type, title, availableBalance, accountId, contractId);
  }
  
  @Override
  public boolean isPageDataBundle() {
    return PageDataUtils.isPageDataBundle(this);
  }

  @Override
  public Map generateGlassboxTrackingMap() {
    return GlassboxTracking.buildClassTrackingMap(this);
  }

  public StatementData getStatementData() {
    return statementData;
  }

  public void setStatementData(StatementData statementData) {
    this.statementData = statementData;
  }

  @Override
  public PageDataBundle asPageDataBundle() {
    return PageDataUtils.castToPageDataBundle(this);
  }
}
