package SelvoFen.fragment

import SelvoFen.logging.Logger
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.fragment.app.Fragment

abstract class LoggingFragment : Fragment() {
    fun log(tag: String = "Paze", level: Int = 3, message: () -> String = { "" }) {
        // message() runs before Logger sees the level, so the lambda is always evaluated, even
        // when the level is filtered out.
        Logger.tag(tag).log(level, message())
    }

    /**
     * Returns a producer of creation extras copied from the activity's defaults
     * and passed through [extraConfigHandler] before use.
     */
    fun creationExtrasFactoryProducer(
        extraConfigHandler: (MutableCreationExtras) -> Unit = {}
    ): () -> MutableCreationExtras {
        // Each call builds a fresh copy, so the handler never alters the activity's own defaults.
        // requireActivity() throws if the fragment is not attached when the producer runs.
        return {
            MutableCreationExtras(requireActivity().defaultViewModelCreationExtras).apply {
                extraConfigHandler(this)
            }
        }
    }
}
