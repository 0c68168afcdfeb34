package SelvoFen.ZelleScamAwareness

import SelvoFen.binding9.CardImageTextBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The scam awareness tile once the video data is loaded: it carries the video's tile title, and
 * tapping it signals loading on the shared view model, which the launcher answers by opening the
 * video dialog.
 */
class ZelleScamAwarenessVideoFragment(private val tileTitle: String = "") : Fragment() {

    lateinit var binding: CardImageTextBinding
    private lateinit var viewModel: ZelleScamAwarenessViewModel

    override fun onAttach(con: Context) {
        super.onAttach(con)
        viewModel = ViewModelProvider(requireActivity()).get(ZelleScamAwarenessViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardImageTextBinding.inflate(inflater, container, false).also { binding ->
            binding.title.text = tileTitle
            binding.container.setOnClickListener { viewModel.showLoading() }
        }
        return binding.root
    }

    companion object {
        const val TAG = "ZelleScamAwarenessVideoFragment"
    }
}
