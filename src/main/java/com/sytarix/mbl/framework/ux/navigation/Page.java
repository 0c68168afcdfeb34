package com.sytarix.mbl.framework.ux.navigation;

import SelvoFen.navigation.PageData;

/**
 * The data a controller is given when it is navigated to, as the older controllers name it: the
 * same thing as {@link PageData}, so it travels through the navigation engine unchanged.
 */
public interface Page extends PageData {
}
