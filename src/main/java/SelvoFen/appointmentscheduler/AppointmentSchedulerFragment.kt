/*
 * Shows a week of appointment slots, lets the user pick and confirm one, and holds the screen
 * orientation fixed while it is open. onCreateView reads the AppointmentInfo from the arguments
 * and closes at once if there is none. Otherwise it builds the view model through the factory,
 * attaches the list adapter, registers the LiveData observers and then wires the views. onStart
 * saves the activity's requested orientation and locks it, and confirming or closing puts the
 * saved value back. The binding exists only between onCreateView and onDestroyView.
 */
package SelvoFen.appointmentscheduler

import SelvoFen.appointment.AppointmentListAdapter
import SelvoFen.appointment2.WeekViewBinding
import SelvoFen.appointments.AppointmentInfo
import SelvoFen.appointments.AppointmentSchedulerViewModel
import SelvoFen.appointments.AppointmentSchedulerViewModelFactory

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Lets the user pick an appointment slot. The confirmed slot is passed to the operations of the
 * [AppointmentInfo] given in the arguments; closing without booking cancels them.
 */
class AppointmentSchedulerFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws through !! outside that
     * window.
     */
    private var binding: WeekViewBinding? = null
    private val getBinding: WeekViewBinding
        get() = binding!!

    /**
     * Read from the fragment arguments; when it is null, viewModel and appointmentListAdapter are
     * never initialized, so nothing else may touch them.
     */
    private var appointmentInitInfo: AppointmentInfo? = null
    private lateinit var viewModel: AppointmentSchedulerViewModel
    private lateinit var viewModelFactory: AppointmentSchedulerViewModelFactory
    private lateinit var appointmentListAdapter: AppointmentListAdapter
    /**
     * -1 marks that no orientation has been captured yet; holdCurrentOrientation fills it only
     * while it still holds -1.
     */
    private var savedOrientation = -1

    private fun holdCurrentOrientation() {

        val config = resources.configuration

        SelvoFen.logging5.Logger2.instance
            .debug(
                TAG,
                "holdCurrentOrientation: config = " + if (config.orientation == Configuration.ORIENTATION_PORTRAIT) "Configuration.ORIENTATION_PORTRAIT" else "Configuration.ORIENTATION_LANDSCAPE"
            )
        SelvoFen.logging5.Logger2.instance
            .debug(
                TAG,
                "holdCurrentOrientation: old orientation = " + requireActivity().requestedOrientation
            )

        // Without this guard, a second onStart would record the portrait or landscape lock set
        // below as the "original" and restore would never unlock it.
        if (savedOrientation == -1) {
            savedOrientation = requireActivity().requestedOrientation
        }

        SelvoFen.logging5.Logger2.instance
            .debug(TAG, "holdCurrentOrientation: Getting old orientation: $savedOrientation")

        // Lock the orientation for the duration of appointment scheduling
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE){
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun initViews() {
        SelvoFen.logging5.Logger2.instance
            .debug(
                TAG,
                "initViews: Initializing views"
            )
        val binding = getBinding

        if (context != null) {
            val weekView = binding.weekView
            weekView.initialize(requireContext(), viewModel, appointmentInitInfo)

            binding.iconView.setOnClickListener{ closeScheduler() }
            binding.buttonConfirm.setOnClickListener{
                // Reads the LiveData value at click time, so the slot is whatever was last
                // selected in the week view.
                val selectedSlot =  viewModel.selectedSlot.value
                if (selectedSlot != null) {
                    SelvoFen.logging5.Logger2.instance
                        .info(
                            TAG,
                            "Consumer confirmed appointment: $selectedSlot"
                        )
                    appointmentInitInfo?.operations?.onAppointmentListReceived(selectedSlot)
                }
                // Confirm closes the scheduler; after a booking the operations are not cancelled.
                if (selectedSlot != null && appointmentInitInfo?.operations != null) {
                    restoreOriginalOrientation()
                } else {
                    closeScheduler()
                }
            }
        } else {
            SelvoFen.logging5.Logger2.instance
                .error(
                    TAG,
                    "initViews: context is null. Closing Appointment Scheduler"
                )
            closeScheduler()
        }
    }

    private fun restoreOriginalOrientation() {

        SelvoFen.logging5.Logger2.instance
            .debug(
                TAG,
                "restoreOriginalOrientation: oldOrientation = $savedOrientation"
            )
        // If onStart never ran, this writes -1 back as the requested orientation.
        requireActivity().requestedOrientation = savedOrientation
    }

    /**
     * Must run after viewModel and appointmentListAdapter are set; observers bound to
     * viewLifecycleOwner stop before binding is nulled in onDestroyView.
     */
    fun addViewModelObservers() {
        SelvoFen.logging5.Logger2.instance
            .debug(
                TAG,
                "addViewModelObservers: Setting LiveData observers"
            )
        // Add header title observer
        viewModel.title.observe(viewLifecycleOwner) { title ->
            getBinding.headerTitle.text = title
        }

        // Add header observer
        viewModel.headerDate.observe(viewLifecycleOwner) { date ->
            getBinding.headerDate.text = date
        }

        // Add enable book button observer
        viewModel.slotSelected.observe(viewLifecycleOwner
        ) { selected ->
            selected?.let {
                getBinding.buttonConfirm.setEnabled(selected)
            }
        }

        viewModel.weekDate.observe(viewLifecycleOwner) { date ->
            getBinding.weekDateView.text = date
        }

        // Add appointment slots for day observer
        viewModel.slotsForDate.observe(viewLifecycleOwner) { slots ->
            if (slots != null) {
                appointmentListAdapter.submitList(slots)
                // Forces a full redraw after submitList, even for items the adapter's diffing
                // would have skipped.
                appointmentListAdapter.notifyDataSetChanged()
                SelvoFen.logging5.Logger2.instance
                    .debug(
                        TAG,
                        "Loaded ${slots.size} appointment slots into the view"
                    )
            }
        }
    }

    /**
     * With no info or no operations, the fragment removes itself through the activity's fragment
     * manager. Otherwise it only reports onCancel and leaves removal to the operations. The
     * orientation is restored in both branches.
     */
    fun closeScheduler() {
        if (appointmentInitInfo == null || appointmentInitInfo!!.operations == null) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.remove(this)?.commit()
        } else {
            appointmentInitInfo?.operations?.onCancel()
        }
        restoreOriginalOrientation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeekViewBinding.inflate(inflater, container, false)

        appointmentInitInfo =
            arguments?.getParcelable("LPAppointmentInitInfo")

        if (appointmentInitInfo == null) {
            SelvoFen.logging5.Logger2.instance
                .warning(
                    TAG,
                    "LPAppointmentInfo is null. Closing Appointment Scheduler"
                )
            // Runs during onCreateView; the binding is already inflated, so the root below can
            // still be returned.
            closeScheduler()
        } else {
            // Initialize ViewModel class
            viewModelFactory = AppointmentSchedulerViewModelFactory(appointmentInitInfo!!)
            // Scoped to this fragment, so the same view model instance is returned while the
            // fragment lives; the factory hands it the info.
            viewModel = ViewModelProvider(this, viewModelFactory).get(AppointmentSchedulerViewModel::class.java)
            // Initialize recyclerView adapter
            appointmentListAdapter = AppointmentListAdapter(appointmentInitInfo!!)
            getBinding.appointmentList.adapter = appointmentListAdapter
            getBinding.appointmentList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

            // Observers are registered before initViews, so the week view's first updates already
            // reach the header and list.
            addViewModelObservers()
            initViews()
        }

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the -1 guard keeps the first captured orientation.
        holdCurrentOrientation()
    }

    companion object {
        val tag: String
            get() = TAG

        private val TAG = "AppointmentSchedulerFragment"
    }
}
