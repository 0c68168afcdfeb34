/*
 * Apps-with-access load states: here only Idle and Loading.
 */
package com.sytarix.mbl.android.module.appswithaccess.model

import androidx.annotation.Keep

@Keep
sealed class AppsWithAccessResult {
  object Idle : AppsWithAccessResult()
  object Loading : AppsWithAccessResult()
}
