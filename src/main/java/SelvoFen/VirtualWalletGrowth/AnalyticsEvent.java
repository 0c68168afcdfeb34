/*
 * Carries an event name and value as an immutable PageData payload. The bundle check, the bundle
 * cast and the tracking map are each handed to a shared helper that receives this instance.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

public class AnalyticsEvent implements PageData {

  /**
   * Both fields are final and set only by the constructor, so an event cannot change after it is
   * passed between pages.
   */
  public final String eventName;
  public final String eventValue;

  public AnalyticsEvent(String eventName, String eventValue) {
    this.eventName = eventName;
    this.eventValue = eventValue;
  }

  public String getEventValue() {
    return eventValue;
  }

  @Override
  public boolean isPageDataBundle() {
    return PageDataUtils.isPageDataBundle(this);
  }

  public String getEventName() {
    return eventName;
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
