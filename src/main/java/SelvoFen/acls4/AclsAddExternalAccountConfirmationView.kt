/*
 * Shows the confirmation screen shown after an external account is added: it inflates its layout
 * into itself, starts the success image's animation, wires two buttons and reports a screen view,
 * all during construction. "Make payment" forwards to the presenter, so setPresenter must be
 * called before that button is tapped. "Back to account" pops navigation to the hub page root
 * without using the presenter.
 */
package SelvoFen.acls4

import SelvoFen.routes.AclsPaymentRoute
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.gs.NavigationEngine

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sytarix.mbl.android.module.acls.databinding.AclsAddExternalAccountConfirmationLayoutBinding

class AclsAddExternalAccountConfirmationView(context: Context) : ConstraintLayout(context),
    AddExternalAccountContract.View {

    private lateinit var presenter: AddExternalAccountContract.Presenter

    init {
        val binding = AclsAddExternalAccountConfirmationLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        // The cast throws ClassCastException if the layout's image drawable is not Animatable.
        val animatable = binding.aclsAddExternalAccountConfirmationSuccessImageView.drawable as Animatable
        animatable.start()

        binding.aclsAddExternalAccountConfirmationMakePaymentBtn.setOnClickListener {
            onMakePaymentClick(it)
        }

        binding.aclsAddExternalAccountConfirmationBackToAccountBtn.setOnClickListener {
            onBackToAccountClick(it)
        }

        // Runs inside init, so each constructed view reports the analytics state once.
        trackScreenView()
    }

    private fun onMakePaymentClick(v: View) {
        // A tap before setPresenter throws UninitializedPropertyAccessException from the lateinit
        // field.
        presenter.confirm()
    }

    private fun onBackToAccountClick(v: View) {
        NavigationEngine.getInstance().popToHubPageRoot()
    }

    override fun setPresenter(presenter: AddExternalAccountContract.Presenter) {
        this.presenter = presenter
    }

    fun trackScreenView() {
        AdobeAnalytics.trackState(AclsPaymentRoute.addExternalAccountConfirmed())
    }
}
