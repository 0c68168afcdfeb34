package SelvoFen.billpay9

import SelvoFen.PresenterContracts.Contracts.ViewContract.ViewContractWithPresenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Data Binding base Fragment be extended by Fragments to utilize the viewBinding adapters and platform.
 */
abstract class BaseDataBindingFragment<VDB : ViewDataBinding> : Fragment(),
    ViewContractWithPresenter<VDB> {

    /**
     * The page's binding, built by the subclass (usually lazily from its layout); it is the
     * contract's view model.
     */
    abstract val binding: VDB

    override fun getViewModel(): VDB = binding

    /**
     * Dont override this method.
     *
     * @param inflater            The layout inflater (the view comes from the binding)
     * @param container           The parent view where the inflated view of this fragment will be laid out
     * @param savedInstanceBundle those fragment previous states
     *
     * @return The view object of this fragment.
     */
    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceBundle: Bundle?
    ): View {
        // The root view always comes from the binding supplied through the contract, so the
        // inflater and container are never used.
        val binding = viewModel
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed even while the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
    }

    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }
}
