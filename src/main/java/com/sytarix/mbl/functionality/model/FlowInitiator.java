/*
 * Navigation contract a flow holds, as BaseTransferModel keeps one: page data as a string-keyed
 * map, controller page classes for forward and cancel navigation, and navigateToPage to move on.
 * Each default method is an alias that forwards to one of the abstract methods. An implementation
 * therefore only has to provide the abstract ones, and overriding an alias does not change what
 * the original method does.
 */
package com.sytarix.mbl.functionality.model;

import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;

import java.util.Map;

public interface FlowInitiator {
	/**
	 * Shared key strings; nothing in this interface reads them.
	 */
	String NAVIGATION_PAGE_DATA = "navigation_page_data";
	String BACK_TO_TEXT_KEY     = "back_to_text";
	String UCR_CANCEL_MODAL_TITLE = "ucr_cancel_modal_title";

	@NonNull
	Map<String, Object> getPageData();

	void setNavigationController( Class<? extends BasePage> controller );

	void setCancelController(Class<? extends BasePage> controller);
	void setPageData( Map<String, Object> pageData );

	void navigateToPage( NavigationEngine.NavigationAction navigationAction, boolean shouldClearTransientState, boolean shouldFadeExistingPage );

	FlowInitiators.FlowOrigin getNavigationResult();

	Class<? extends BasePage> getController();

	Class<? extends BasePage> getBackController();

	/** getPageData, as the help-center views call it. */
	@NonNull
	default Map<String, Object> getExtras() {
		return getPageData();
	}

	/**
	 * Another alias that returns getPageData's result directly, without copying the map.
	 */
	@NonNull
	default Map<String, Object> getContentMap() {
		return getPageData();
	}

	/** setNavigationController, as the help-center views call it. */
	default void setController( Class<? extends BasePage> controller ) {
		setNavigationController( controller );
	}

	/**
	 * Like setController, forwards to setNavigationController.
	 */
	default void setTargetController( Class<? extends BasePage> controller ) {
		setNavigationController( controller );
	}

	/** setCancelController, as the help-center views call it. */
	default void setExitController( Class<? extends BasePage> controller ) {
		setCancelController( controller );
	}

	/** The page the flow returns to when it ends (its cancel controller); it must be a page. */
	default void setReturnPageClass( Class<?> page ) {
		// asSubclass throws ClassCastException when page is not a BasePage subclass, so
		// setCancelController is never reached with another class; a null page throws
		// NullPointerException.
		setCancelController( page.asSubclass( BasePage.class ) );
	}

	/** navigateToPage under the names the flows call it by. */
	default void navigate( NavigationEngine.NavigationAction navigationAction, boolean shouldClearTransientState, boolean shouldFadeExistingPage ) {
		navigateToPage( navigationAction, shouldClearTransientState, shouldFadeExistingPage );
	}

	/**
	 * Like navigate and configureNavigation, passes all three arguments unchanged to
	 * navigateToPage.
	 */
	default void startNavigation( NavigationEngine.NavigationAction navigationAction, boolean shouldClearTransientState, boolean shouldFadeExistingPage ) {
		navigateToPage( navigationAction, shouldClearTransientState, shouldFadeExistingPage );
	}

	default void configureNavigation( NavigationEngine.NavigationAction navigationAction, boolean shouldClearTransientState, boolean shouldFadeExistingPage ) {
		navigateToPage( navigationAction, shouldClearTransientState, shouldFadeExistingPage );
	}
}
