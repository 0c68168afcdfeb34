/*
 * Base fragment that inflates a data binding supplied by the subclass, attaches it to the view
 * lifecycle, and releases it when the view is destroyed. Subclasses implement inflateBinding and
 * may read binding only between onCreateView and onDestroyView. Each lifecycle override logs its
 * callback name when ModuleConfig.DEBUG_ENABLED is set. Because these overrides are @CallSuper,
 * subclass overrides must call super so the binding is set and cleared.
 */
package SelvoFen.mobileaccept.fragment

import SelvoFen.logging.ModuleConfig

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import timber.log.Timber

internal abstract class BaseDataBindingFragment<VDB : ViewDataBinding> : Fragment() {

	/**
	 * "_binding" - nullable - set in "onCreateView" and cleared in "onDestroyView".
	 */
	private var _binding: VDB? = null

	/**
	 * "binding" - non-null - convenience access, only valid while the view exists.
	 */
	protected val binding get() = _binding!!

	/**
	 * @return the ViewDataBinding specific to the implementation fragment
	 */
	protected abstract fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): VDB

	/**
	 * Function implementation that will inflate our ViewDataBinding as the Derived classes specify.
	 */
	@CallSuper
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val bindingResult = inflateBinding(inflater, container, savedInstanceState)
		// Using the view lifecycle rather than the fragment makes LiveData-bound expressions stop
		// observing once the view is destroyed, even while the fragment itself lives on, for
		// example on the back stack.
		bindingResult.lifecycleOwner = viewLifecycleOwner
		// Stored before returning so binding is already usable in onViewCreated, which runs after
		// onCreateView returns.
		_binding = bindingResult

		if (ModuleConfig.DEBUG_ENABLED) {
			// The tag is always the base class name, so every subclass logs under one tag, while
			// the message carries the concrete class, such as "SomeFragment#onCreateView".
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onCreateView")
		}

		return bindingResult.root
	}

	@CallSuper
	override fun onDestroy() {
		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onDestroy")
		}

		super.onDestroy()
	}

	/**
	 * Releases the "binding" when the fragment's view is destroyed.
	 */
	@CallSuper
	override fun onDestroyView() {
		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onDestroyView")
		}

		// From here until the next onCreateView, reading binding throws NullPointerException
		// because of the !! in its getter.
		_binding = null

		super.onDestroyView()
	}

	@CallSuper
	override fun onDetach() {
		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onDetach")
		}

		super.onDetach()
	}

	@CallSuper
	override fun onPause() {
		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onPause")
		}

		super.onPause()
	}

	@CallSuper
	override fun onResume() {
		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onResume")
		}

		super.onResume()
	}

	@CallSuper
	override fun onStart() {
		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onStart")
		}

		super.onStart()
	}

	@CallSuper
	override fun onStop() {
		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onStop")
		}

		super.onStop()
	}

	@CallSuper
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		if (ModuleConfig.DEBUG_ENABLED) {
			Timber.tag(BaseDataBindingFragment::class.java.simpleName)
				.log(Log.DEBUG, "${this::class.simpleName}#onViewCreated")
		}
	}
}
