/*
 * Inflates a disclosure layout into this LinearLayout and underlines its two text views so they
 * read as links. Tapping the first link builds a new non-cancelable dialog with a title, a message
 * and a close button whose listener dismisses it. Tapping the second opens the privacy policy URL
 * string in a custom browser tab. Both click handlers go through companion functions that take
 * this view as an explicit argument.
 */
package com.sytarix.mbl.functionality.ux.otp.components

import SelvoFen.customtabs.CustomBrowserTabs
import SelvoFen.widgets.GenericDialog
import SelvoFen.widgets.GenericDialog.Builder
import SelvoFen.widgets.GenericDialog.PositiveButtonListener

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.sytarix.ecommerce.mobile.R

class RsaOTPDisclosures @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    lateinit var linkTextView: TextView
    lateinit var privacyPolicyLinkTextView: TextView

    init {
        // Inflating with this as root attaches the layout's views here, so the findViewById calls
        // below must run after it.
        LayoutInflater.from(context).inflate(R.layout.layout_rsa_otp_disclosure_disclaimer, this)
        linkTextView = findViewById(R.id.rsa_otp_disclosure_link_textview)
        privacyPolicyLinkTextView = findViewById(R.id.rsa_otp_disclosure_privacy_policy_link_textview)
        linkTextView.apply {
            // The OR adds the underline flag and keeps any paint flags already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { view -> onDisclosureLinkClick(this@RsaOTPDisclosures, view) }
        }
        privacyPolicyLinkTextView.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { view -> onPrivacyLinkClick(this@RsaOTPDisclosures, view) }
        }
    }

    private val buttonClickListener: PositiveButtonListener
        get() = PositiveButtonListener { dialog -> dismissDialog(dialog) }

    /**
     * This getter runs on every read and returns a new Builder, so each showDisclosureDialog call
     * builds and shows a separate dialog.
     */
    private val disclosureDialogBuilder: Builder
        get() {
            val builder = Builder(context)
            builder.setCancelable(false)
            builder.setEventBusEnabled(true)
            builder.setTitle(R.string.ping_full_disclosure_title)
            builder.setMessage(R.string.ping_full_disclosure_message)
            builder.setPositiveButton(R.string.ping_full_disclosure_popup_close, buttonClickListener)
            return builder
        }

    fun openPrivacyPolicy(v: View) {
        // The clicked view's context opens the tab, but the URL string comes from this view's
        // context.
        CustomBrowserTabs.openUrl(v.context, context.getString(R.string.ping_privacy_policy_url))
    }

    fun showDisclosureDialog() {
        disclosureDialogBuilder.build().show()
    }

    companion object {
        private fun onPrivacyLinkClick(self: RsaOTPDisclosures, v: View) {
            self.openPrivacyPolicy(v)
        }

        private fun onDisclosureLinkClick(self: RsaOTPDisclosures, v: View?) {
            self.showDisclosureDialog()
        }

        private fun dismissDialog(dialog: GenericDialog) {
            dialog.dismiss()
        }
    }
}
