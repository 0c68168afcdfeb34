/*
 * Gives typed access to the four required children of the ttlibrary_activity_crop_acr layout and
 * its RelativeLayout root. inflate and inflateAndAttach both end in bind. bind searches for each
 * child by id and either constructs the binding or throws, naming the first id it could not find.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class CropAcrBinding implements ViewBinding {
    @Nonnull
    public final RelativeLayout rootView;
    @Nonnull
    public final Button continueButton;
    /**
     * This is filled from the view with id continueButtonToolbar, so the field name and the
     * resource id differ.
     */
    @Nonnull
    public final LinearLayout continueToolbar;
    @Nonnull
    public final ImageView croppedCheck;
    @Nonnull
    public final TextView tvCameraLabel;

    @Nonnull
    public static CropAcrBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static CropAcrBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // When attacher is true, viewGroup must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.ttlibrary_activity_crop_acr, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static CropAcrBinding bind(@Nonnull View rootView) {
        // id tracks the current lookup, so if continueButton is found but croppedCheck is absent,
        // the exception names croppedCheck.
        int id = R.id.continueButton;
        Button continueButton = rootView.findViewById(id);
        if (continueButton != null) {
            id = R.id.continueButtonToolbar;
            LinearLayout continueButtonToolbar = rootView.findViewById(id);
            if (continueButtonToolbar != null) {
                id = R.id.croppedCheck;
                ImageView croppedCheck = rootView.findViewById(id);
                if (croppedCheck != null) {
                    id = R.id.tvCameraLabel;
                    TextView tvCameraLabel = rootView.findViewById(id);
                    if (tvCameraLabel != null) {
                        // The cast requires a RelativeLayout root. The toolbar found under
                        // continueButtonToolbar goes into the continueToolbar slot.
                        return new CropAcrBinding((RelativeLayout) rootView, continueButton, continueButtonToolbar, croppedCheck, tvCameraLabel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public CropAcrBinding(@Nonnull RelativeLayout rootView, @Nonnull Button continueButton, @Nonnull LinearLayout continueToolbar, @Nonnull ImageView croppedCheck, @Nonnull TextView tvCameraLabel) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.continueToolbar = continueToolbar;
        this.croppedCheck = croppedCheck;
        this.tvCameraLabel = tvCameraLabel;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
