/*
 * Callbacks: one shows a video from its data model through a FragmentManager, the other handles
 * closing.
 */
package SelvoFen.zelle4;

import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.module.zelle.aem.model.ZelleScamAwarenessVideoDataModel;

public interface ZelleScamAwarenessListener {
    void showScamAwarenessVideo(@NotNull FragmentManager fragmentManager, @NotNull ZelleScamAwarenessVideoDataModel videoDataModel);

    void onClose();
}
