package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;

abstract class $AutoValue_VWZelleNavigationPageData extends VWZelleNavigationPageData {
  private final NavigationListener pageToGoFromLandingPage;

  $AutoValue_VWZelleNavigationPageData(
      NavigationListener pageToGoFromLandingPage) {
    if (pageToGoFromLandingPage == null) {
      throw new NullPointerException("Null pageToGoFromLandingPage");
    }
    this.pageToGoFromLandingPage = pageToGoFromLandingPage;
  }

  @Override
  public NavigationListener pageToGoFromLandingPage() {
    return pageToGoFromLandingPage;
  }

  @Override
  public String toString() {
    return "VWZelleNavigationPageData{"
         + "pageToGoFromLandingPage=" + pageToGoFromLandingPage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWZelleNavigationPageData) {
      VWZelleNavigationPageData that = (VWZelleNavigationPageData) o;
      return this.pageToGoFromLandingPage.equals(that.pageToGoFromLandingPage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pageToGoFromLandingPage.hashCode();
    return h$;
  }
}
