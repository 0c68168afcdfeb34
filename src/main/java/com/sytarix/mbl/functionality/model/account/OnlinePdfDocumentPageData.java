/*
 * Navigation page data pointing at a PDF file on disk and the name to show for it. create()
 * forwards to the AutoValue implementation, whose constructor throws NullPointerException if
 * either argument is null. Bundle checks, casting and tracking maps are delegated to shared
 * utilities, passing this object.
 */
package com.sytarix.mbl.functionality.model.account;

import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import java.io.File;
import java.util.Map;

@AutoValue
public abstract class OnlinePdfDocumentPageData implements PageData {
  @NonNull
  public abstract File getFile();

  @NonNull
  public abstract String getFileName();

  public static OnlinePdfDocumentPageData create(@NonNull File file, @NonNull String fileName) {
    return new AutoValue_OnlinePdfDocumentPageData(file, fileName);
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
