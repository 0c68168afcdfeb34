/*
 * Shows an image-and-text card whose tap asks a view model shared with the hosting activity to
 * show loading.
 */
package SelvoFen.ZelleScamAwareness

import SelvoFen.binding9.CardImageTextBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ZelleScamAwarenessFragment : Fragment() {

    lateinit var binding: CardImageTextBinding
    private lateinit var viewModel: ZelleScamAwarenessViewModel

    override fun onAttach(con: Context) {
        super.onAttach(con)
        // Scoping to requireActivity shares one view model instance with everything else in that
        // activity. Getting it in onAttach means it exists before the click listener can fire.
        viewModel = ViewModelProvider(requireActivity()).get(ZelleScamAwarenessViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself.
        binding = CardImageTextBinding.inflate(inflater, container, false).also { binding ->
            binding.container.setOnClickListener(::onScamTileClicked)
        }
        return binding.root
    }

    private fun onScamTileClicked(view: View) {
        viewModel.showLoading()
    }

    companion object {
        const val TAG = "ZelleScamAwarenessFragment"
    }
}
