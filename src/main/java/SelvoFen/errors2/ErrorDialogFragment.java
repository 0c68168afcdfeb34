/*
 * Error page showing an icon, a message and a title taken from a VWErrorStatus in its flow data,
 * with a single OK button. onCreateView binds iconView and messageView, so it must run before
 * onAnimationPrepared fills them. getTitleText reads the status from flow data again and falls
 * back to APP_FAIL. The OK button either calls okListener or navigates back.
 */
package SelvoFen.errors2;

import SelvoFen.PageBase.BasePage;
import androidx.annotation.Nullable;
import SelvoFen.binding3.ErrorScreenBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.mbl.vwallet.model.VWErrorDetails;
import com.sytarix.mbl.vwallet.model.VWErrorStatus;

public class ErrorDialogFragment extends BasePage {


    /**
     * Set by onAnimationPrepared and getTitleText; when the data is not VWErrorDetails, the value
     * from an earlier call remains.
     */
    public VWErrorStatus errorStatus = null;

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isTransitioning) {
        super.onAnimationPrepared(data, isTransitioning);
        if (data instanceof VWErrorDetails) {
            errorStatus = ((VWErrorDetails) data).getVWErrorStatus();
        }
        if (errorStatus != null) {
            if (errorStatus.getStatus() != null) {
                iconView.setImageResource(errorStatus.getStatus().getIconResId());
                messageView.setText(getContext().getString(errorStatus.getStatus().getMessageResId()));
            }
            // When an exception message is present, it overwrites the status message set just
            // above, while the icon still comes from the status.
            if (errorStatus.getException() != null) {
                messageView.setText(errorStatus.getException().getMessage());
            }
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        errorStatus = VWErrorDetails.getFromFlowData(getFlowData()).getVWErrorStatus();
        // A missing status object and a missing status value both fall back to the APP_FAIL title.
        if (errorStatus == null) {
            errorStatus = new VWErrorStatus();
            errorStatus.setStatus("APP_FAIL");
        }
        if (errorStatus.getStatus() == null) {
            return getContext().getString(new VWErrorStatus("APP_FAIL").getStatus().getTitleResId());
        }
        return getContext().getString(errorStatus.getStatus().getTitleResId());
    }

    @Override
    public int getToolbarType() {
        return 2;
    }


    public ImageView iconView;
    public TextView messageView;
    public OkListener okListener;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    private void handleOkButton() {
        // A set listener replaces the default back navigation, which runs only when no listener is
        // set.
        if (okListener != null) {
            okListener.onOk();
            return;
        }
        NavigationEngine.newAction().back().execute();
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                final Bundle savedInstanceState) {
        ErrorScreenBinding binding = ErrorScreenBinding.inflate(inflater);
        iconView = binding.icon;
        messageView = binding.message;
        binding.button.setOnClickListener(this::onOkClicked);
        // The root view is stored in pageView rather than returned.
        this.pageView = binding.getRoot();
    }

    private void onOkClicked( final View view ) {
        this.handleOkButton();
    }

    /**
     * Can be set at any time before the button is tapped; setting null brings back the default
     * back navigation.
     */
    public void setOkListener(final OkListener okListener) {
        this.okListener = okListener;
    }

    public interface OkListener {
        void onOk();
    }
}
