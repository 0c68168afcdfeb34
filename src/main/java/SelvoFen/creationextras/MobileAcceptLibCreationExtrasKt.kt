package SelvoFen.creationextras

import SelvoFen.mobileaccept20.MobileAcceptLibServiceUseCase
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Each getter casts without a type check, so a value of another type stored under the key throws
 * ClassCastException.
 */
fun CreationExtras.getPaymentAccept(): MobileAcceptLibServiceUseCase.Payment.Accept =
    this[ApiCreationExtrasKey.ScopedKey.ScopedDefaultKey] as MobileAcceptLibServiceUseCase.Payment.Accept

fun CreationExtras.getReceiptLookup(): MobileAcceptLibServiceUseCase.Payment.ReceiptLookup =
    this[ApiCreationExtrasKey.ScopedKey.ScopedThirdKey] as MobileAcceptLibServiceUseCase.Payment.ReceiptLookup

fun CreationExtras.getPaymentCancelReverse(): MobileAcceptLibServiceUseCase.Payment.Cancel.Reverse =
    this[ApiCreationExtrasKey.ScopedKey.ScopedGenericKey.ScopedGenericSecondKey] as MobileAcceptLibServiceUseCase.Payment.Cancel.Reverse

/**
 * Reads the unscoped default key, unlike the scoped getters above.
 */
fun CreationExtras.getPrepare(): MobileAcceptLibServiceUseCase.Prepare =
    this[ApiCreationExtrasKey.DefaultKey] as MobileAcceptLibServiceUseCase.Prepare
