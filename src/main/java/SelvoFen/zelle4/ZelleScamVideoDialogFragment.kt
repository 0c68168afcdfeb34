package SelvoFen.zelle4

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.zelle.aem.model.ZelleScamAwarenessVideoDataModel

/**
 * The scam-awareness video in a dialog: the AEM asset played from the video server, titled in the
 * user's language. One dialog at a time: showVideo does nothing while one is open, and reset()
 * (the hub calls it when its flow changes) lets the next one show.
 */
class ZelleScamVideoDialogFragment : DialogFragment() {

    private var videoDataModel: ZelleScamAwarenessVideoDataModel? = null

    fun showVideo(fragmentManager: FragmentManager, videoDataModel: ZelleScamAwarenessVideoDataModel) {
        if (isShowing) return
        isShowing = true
        this.videoDataModel = videoDataModel
        show(fragmentManager, TAG)
    }

    fun reset() {
        isShowing = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val model = videoDataModel
        val builder = AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
        // Recreated without its model (e.g. after a configuration change): nothing to play.
        if (model == null) {
            dismissAllowingStateLoss()
            return builder.create()
        }
        val videoView = VideoView(requireContext())
        videoView.setMediaController(MediaController(requireContext()).also { it.setAnchorView(videoView) })
        videoView.setVideoURI(Uri.parse(model.videoServerUrl.trimEnd('/') + "/" + model.asset.trimStart('/')))
        if (model.autoPlay.toBoolean()) {
            videoView.setOnPreparedListener { videoView.start() }
        }
        return builder.setTitle(model.esOrEnVideoTileTitle).setView(videoView).create()
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    companion object {
        const val TAG = "ZelleScamVideoDialogFragment"

        private var isShowing = false
    }
}
