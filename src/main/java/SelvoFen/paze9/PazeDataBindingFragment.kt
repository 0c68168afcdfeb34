package SelvoFen.paze9

import androidx.databinding.ViewDataBinding
import androidx.annotation.CallSuper
import SelvoFen.fragment.LoggingFragment
import SelvoFen.logging2.Logger2.Bindable.DataBindable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Base for fragments whose view comes from a DataBindable binding of type VDB; subclasses supply
 * the binding and get lifecycle tracing.
 */
internal abstract class PazeDataBindingFragment<VDB : ViewDataBinding> :
    LoggingFragment(),
    DataBindable<VDB> {

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * This implementation calls [.getBinding] and sets the view lifecycle owner
     * on it. The root view of the binding object is returned.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceBundle If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI.
     */
    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceBundle: Bundle?,
    ): View {
        // The local name hides the binding property, so the property is read once and reused for
        // both calls below.
        val binding: VDB = binding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Called when the fragment's view has been detached.
     */
    @CallSuper
    override fun onDestroyView() {
        // lifecycle tracing is only logged for debug builds
        if ("release".lowercase() == "debug") {
            // simpleName is null for anonymous classes, and toString turns it into the text "null"
            // in both the tag and the message.
            log(this::class.simpleName.toString()) { "${this::class.simpleName}#onDestroyView" }
        }
        super.onDestroyView()
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     */
    @CallSuper
    override fun onStart() {
        // The trace is written before super.onStart, so it comes ahead of anything the base class
        // logs or runs on start.
        if ("release".lowercase() == "debug") {
            log(this::class.simpleName.toString()) { "${this::class.simpleName}#onStart" }
        }
        super.onStart()
    }

    /**
     * Called when the Fragment is no longer started.
     */
    @CallSuper
    override fun onStop() {
        // As in onStart, the trace comes before the base class handles the stop.
        if ("release".lowercase() == "debug") {
            log(this::class.simpleName.toString()) { "${this::class.simpleName}#onStop" }
        }
        super.onStop()
    }

    /**
     * Called immediately after [.onCreateView] has returned, but before
     * any saved state has been restored in to the view.
     *
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the other callbacks, this trace comes after super, once the base class has
        // handled the new view.
        if ("release".lowercase() == "debug") {
            log(this::class.simpleName.toString()) { "${this::class.simpleName}#onViewCreated" }
        }
    }
}
