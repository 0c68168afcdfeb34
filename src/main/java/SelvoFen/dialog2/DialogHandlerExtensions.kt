package SelvoFen.dialog2

import SelvoFen.genericdialog.DialogBuilder.BuilderProvider

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.f

/**
 * These are unchecked casts: a host that does not implement the interface throws
 * ClassCastException at call time.
 */
fun AppCompatActivity.toGenericDialogBuildHandler(): BuilderProvider = this as BuilderProvider

fun f.toGenericDialogBuildHandler(): BuilderProvider =
    requireActivity() as BuilderProvider

fun AppCompatActivity.toLoadingDialogHandler(): DialogListener = this as DialogListener

fun f.toLoadingDialogHandler(): DialogListener = requireActivity() as DialogListener
