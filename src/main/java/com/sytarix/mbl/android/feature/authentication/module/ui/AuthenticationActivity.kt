/*
 * Shows a screen whose inflated button displays a short "Clicked" toast when tapped.
 */
package com.sytarix.mbl.android.feature.authentication.module.ui

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import SelvoFen.binding.ConstraintButtonBinding

class AuthenticationActivity : AppCompatActivity() {

    companion object {
        /**
         * JvmStatic makes this a real static method, so Java callers need no Companion reference.
         */
        @JvmStatic
        fun showClickedToast(view: View) {
            Toast.makeText(
                /* context = */view.context,
                /* text = */"Clicked",
                /* duration = */Toast.LENGTH_SHORT
            ).show()
        }
    }

    lateinit var binding: ConstraintButtonBinding

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        // The binding must be set before the next line reads binding.button, or lateinit throws.
        binding = ConstraintButtonBinding.inflate(layoutInflater, )
        binding.button.setOnClickListener { showClickedToast(view = it) }


    }
}
