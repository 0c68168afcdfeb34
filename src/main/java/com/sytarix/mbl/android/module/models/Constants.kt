/*
 * Holds user-facing error messages for non-success and unauthorized service responses.
 */
package com.sytarix.mbl.android.module.models

object Constants {

    const val SERVICE_NON_SUCCESS_MSG =
        "Unfortunately service has returned a non-200 response, Please contact the system administrator."
    const val SERVICE_NOT_AUTH_MSG =
        "Service not authorized. Please login and try again"
}
