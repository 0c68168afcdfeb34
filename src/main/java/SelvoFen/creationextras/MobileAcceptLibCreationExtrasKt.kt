/*
 * Extension getters that read payment, receipt-lookup, reversal and preparation tasks out of
 * CreationExtras under fixed keys and cast them to the expected task type. Each cast to a non-null
 * type throws when its key is absent or holds another type.
 */
@file:JvmName("MobileAcceptLibCreationExtrasKt")

package SelvoFen.creationextras

import SelvoFen.mobileaccept20.MobileAcceptTasks
import androidx.lifecycle.viewmodel.CreationExtras

fun CreationExtras.getPaymentAccept(): MobileAcceptTasks.PaymentTasks.PaymentTask =
    this[ApiCreationExtrasKey.ScopedKey.ScopedDefaultKey.INSTANCE] as MobileAcceptTasks.PaymentTasks.PaymentTask

fun CreationExtras.getReceiptLookup(): MobileAcceptTasks.PaymentTasks.ReceiptLookupTask =
    this[ApiCreationExtrasKey.ScopedKey.ScopedThirdKey.INSTANCE] as MobileAcceptTasks.PaymentTasks.ReceiptLookupTask

/**
 * The reversal task sits under the nested generic second key, not beside the other scoped keys.
 */
fun CreationExtras.getPaymentCancelReverse(): MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask =
    this[ApiCreationExtrasKey.ScopedKey.ScopedGenericKey.ScopedGenericSecondKey.INSTANCE] as MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask

fun CreationExtras.getPrepare(): MobileAcceptTasks.PrepareLibServiceUseCase =
    this[ApiCreationExtrasKey.DefaultKey.INSTANCE] as MobileAcceptTasks.PrepareLibServiceUseCase
