/*
 * Page that inflates the full punch-the-pig layout, stores its root as pageView and binds it, then
 * configures punchThePigView when the page animation is prepared. pageView serves as both the page
 * view and the child container. As a ViewRevealer the page makes binding.container visible.
 * onCreateView must run before showView or onAnimationPrepared, because both use binding.
 */
package SelvoFen.punchthepig2;

import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PunchThePigFullViewBinding;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class PunchThePigFragment extends BasePage implements ViewRevealer {
    public PunchThePigFullViewBinding binding;

    @Override // SelvoFen.punchthepig2.ViewRevealer
    public void showView() {
        this.binding.container.setVisibility(View.VISIBLE);
    }

    @Override // SelvoFen.PageBase.BasePage
    public int getLayoutType() {
        return 2;
    }

    @Override // SelvoFen.PageBase.BasePage
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        if (z) {
            this.binding.punchThePigView.reset();
        }
        this.binding.punchThePigView.refresh();
        this.binding.punchThePigView.setOnEventListener(this);
        this.binding.punchThePigView.start();
        this.binding.punchThePigView.setTileView(false);
    }

    @Override // SelvoFen.PageBase.BasePage
    @NonNull
    public ViewGroup getChildContainer() {
        return this.pageView;
    }

    @Override // SelvoFen.PageBase.BasePage
    public int getToolbarType() {
        return 2;
    }

    @Override // SelvoFen.PageBase.BasePage
    public ViewGroup getPageView() {
        return this.pageView;
    }

    @Override // SelvoFen.PageBase.BasePage
    public String getTitleText() {
        return getContext().getString(R.string.vw_ptp_customize);
    }

    @Override // SelvoFen.PageBase.BasePage
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.vw_punch_the_pig_full_view, viewGroup, false);
        this.pageView = (ViewGroup) inflate;
        this.binding = PunchThePigFullViewBinding.bind(this.pageView);
    }
}
