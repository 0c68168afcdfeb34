package SelvoFen.mobileaccept

import SelvoFen.Taxes.TaxesDataSource
import SelvoFen.mobileaccept17.CreationExtrasKeys
import SelvoFen.tax.TaxesSubmitter
import SelvoFen.taxes2.TaxCallback
import SelvoFen.taxes4.TaxesModifier
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The tax use cases that CreationExtrasProducerImpl puts under their CreationExtrasKeys. Each
 * getter casts without a type check, as the library use-case getters do.
 */
fun CreationExtras.getLoadTaxesUseCase(): TaxesDataSource =
    this[CreationExtrasKeys.UseCaseKeys.TaxKeys.LoadTaxesKey.INSTANCE] as TaxesDataSource

fun CreationExtras.getCreateTaxUseCase(): TaxesSubmitter =
    this[CreationExtrasKeys.UseCaseKeys.TaxKeys.CreateTaxKey.INSTANCE] as TaxesSubmitter

fun CreationExtras.getModifyTaxUseCase(): TaxesModifier =
    this[CreationExtrasKeys.UseCaseKeys.TaxKeys.ModifyTaxKey.INSTANCE] as TaxesModifier

fun CreationExtras.getDeleteTaxUseCase(): TaxCallback =
    this[CreationExtrasKeys.UseCaseKeys.TaxKeys.DeleteTaxKey.INSTANCE] as TaxCallback
