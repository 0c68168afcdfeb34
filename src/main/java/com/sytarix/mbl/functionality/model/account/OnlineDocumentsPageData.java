/*
 * Navigation page data for an account documents screen, declared as an AutoValue type whose six
 * properties are all optional. create() is the factory and passes its arguments, in order, to the
 * implementation's constructor. The three PageData methods delegate to the navigation and tracking
 * utilities, passing this object.
 */
package com.sytarix.mbl.functionality.model.account;

import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.android.module.models.account.model.document.Document;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeSet;

@AutoValue
abstract public class OnlineDocumentsPageData implements PageData {

  @Nullable
  abstract public CharSequence getAccountTitle();

  @Nullable
  abstract public BigDecimal getAvailableBalance();

  @Nullable
  abstract public String getAccountId();

  @Nullable
  abstract public String getContractId();

  @Nullable
  abstract public String getAccountType();

  @Nullable
  abstract public TreeSet<Document> getDocuments();

  /**
   * The parameter names differ from the getters: title becomes getAccountTitle() and balance
   * becomes getAvailableBalance().
   */
  public static OnlineDocumentsPageData create(@Nullable CharSequence title, @Nullable BigDecimal balance, @Nullable String accountId, @Nullable String contractId, @Nullable String accountType, @Nullable TreeSet<Document> documents) {
    return new AutoValue_OnlineDocumentsPageData(title, balance, accountId, contractId, accountType, documents);
  }

  @Override
  public boolean isPageDataBundle() {
    return PageDataUtils.isPageDataBundle(this);
  }

  @Override
  public Map generateGlassboxTrackingMap() {
    return GlassboxTracking.buildClassTrackingMap(this);
  }

  @Override
  public PageDataBundle asPageDataBundle() {
    return PageDataUtils.castToPageDataBundle(this);
  }
}
