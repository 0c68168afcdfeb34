package SelvoFen.fragment

import SelvoFen.flow.FlowType

import androidx.databinding.ViewDataBinding

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase

/**
 * A mobile accept screen of the payment center that names no flow of its own (the settings): the
 * screens' base, in the payment center's flow.
 */
internal abstract class BaseBindingFragment<VDB : ViewDataBinding> : MobileAcceptFragmentBase<VDB>(FlowType.PAYMENT_CENTER)
