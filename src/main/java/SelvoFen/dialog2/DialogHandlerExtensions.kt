/*
 * Adds extension functions that get a dialog builder provider or a loading dialog listener by
 * casting the host activity. Each cast throws ClassCastException if the activity does not
 * implement that interface.
 */
package SelvoFen.dialog2

import SelvoFen.dialogs.DialogBuilder.BuilderProvider

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.toGenericDialogBuildHandler(): BuilderProvider = this as BuilderProvider

/**
 * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
 */
fun Fragment.toGenericDialogBuildHandler(): BuilderProvider =
    requireActivity() as BuilderProvider

fun AppCompatActivity.toLoadingDialogHandler(): DialogListener = this as DialogListener

fun Fragment.toLoadingDialogHandler(): DialogListener = requireActivity() as DialogListener
