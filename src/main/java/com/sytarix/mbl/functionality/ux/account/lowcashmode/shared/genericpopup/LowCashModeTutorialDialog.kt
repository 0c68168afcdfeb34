/*
 * Shows a themed, centered dialog over an optional anchor view that closes itself when a local
 * force-logout broadcast arrives. A presenter is attached through setPresenter, and the presenter
 * is notified right away. The logout receiver is registered in onStart and removed in onStop.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup

import SelvoFen.dialog2.StyledDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import SelvoFen.tutorial3.LowCashTutorialContract
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.View
import com.sytarix.ecommerce.mobile.R

class LowCashModeTutorialDialog(context: Context, val anchorView: View?) : StyledDialog(
    context,
    R.style.LCM_Tutorial_Theme_Dialog,
    anchorView,
    Gravity.CENTER,
    android.R.style.Animation_Dialog,
    false,
    false
) {
    // Closes the dialog when a force logout is broadcast
    var dismissReceiver: BroadcastReceiver? =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The qualified this is needed because a plain this inside the anonymous receiver
                // refers to the BroadcastReceiver, not the dialog.
                this@LowCashModeTutorialDialog.dismiss()
            }
        }

    /**
     * Only setPresenter assigns this, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LowCashTutorialContract.Presenter

    fun setPresenter(presenter: LowCashTutorialContract.Presenter) {
        this.presenter = presenter
        // onDialogShown runs when the presenter is assigned, not from onStart, so it fires
        // whenever setPresenter is called, whether or not the dialog is visible yet.
        this.presenter.onDialogShown(this)
    }

    override fun onStart() {
        super.onStart()

        // Registered here and removed in onStop, so the receiver listens only between start and
        // stop.
        dismissReceiver?.let {
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(it, IntentFilter("com.app.force.logout"))
        }
    }

    override fun onStop() {
        super.onStop()
        dismissReceiver?.let {
            // This uses the same LocalBroadcastManager instance and receiver as onStart, so each
            // start's registration is matched by one removal.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
        }
    }
}
