package SelvoFen.analytics

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.routes.RouteContract

/** Tracks this page state through the app's analytics. */
fun RouteContract.trackState() = AdobeAnalytics.trackState(this)

/** Tracks this action through the app's analytics. */
fun TrackedAction.track() = AdobeAnalytics.trackAction(this)

/** Tracks the given action through the app's analytics. */
fun trackAction(action: TrackedAction) = AdobeAnalytics.trackAction(action)
