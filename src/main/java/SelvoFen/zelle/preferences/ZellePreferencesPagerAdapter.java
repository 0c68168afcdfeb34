/*
 * Supplies the pages of a Zelle preferences pager, one page per tab the presenter reports. Each
 * page inflates a tab layout once in onCreateViewHolder. Every bind re-reads state from the single
 * shared presenter for the holder's adapter position. Clicks on tiles and links call presenter
 * methods with that position, enabled flags set colors and visibility, and the presenter's
 * enrollment list either fills or hides an embedded QR code pager. Selecting an enrollment in that
 * pager routes back to the presenter through EnrollmentSelectionCallback.
 */
package SelvoFen.zelle.preferences;

import SelvoFen.features.FeatureFlag;
import SelvoFen.Helpers.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.ZellePreferencesTabBinding;
import javax.annotation.Nonnull;
import SelvoFen.qrscan.ZelleEnrollment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCodeView;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCodeViewPager;

import java.util.List;

public final class ZellePreferencesPagerAdapter extends RecyclerView.Adapter<ZellePreferencesPagerAdapter.ViewHolder> {

    /**
     * Single source of the tab count, per-tab state and click handling for every page.
     */
    @Nonnull
    public final ZellePreferenceContract.Presenter presenter;

    public ZellePreferencesPagerAdapter(@Nonnull ZellePreferenceContract.Presenter presenter) {
        super();
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // Read by RecyclerView whenever it lays out items, so a change in the presenter's tab
        // count shows only once the adapter is notified.
        return presenter.getTabCount();
    }

    @Override
    public void onBindViewHolder(@Nonnull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position argument is unused. bind looks up getAdapterPosition() itself, both at bind
        // time and again inside each click handler.
        holder.bind(presenter);
    }

    @Nonnull
    @Override
    public ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only for its layout parameters.
        ZellePreferencesTabBinding binding = ZellePreferencesTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    /**
     * Holds one page's view binding and caches nothing between binds. bind therefore sets each
     * enabled state and visibility it controls in both branches of every check, which keeps a
     * recycled page from showing another tab's state.
     */
    @SourceDebugExtension({"SMAP\nZellePreferencesPagerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferencesPagerAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferencesPagerAdapter$ViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,90:1\n262#2,2:91\n262#2,2:93\n304#2,2:95\n262#2,2:97\n304#2,2:99\n304#2,2:101\n262#2,2:103\n*S KotlinDebug\n*F\n+ 1 ZellePreferencesPagerAdapter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferencesPagerAdapter$ViewHolder\n*L\n30#1:91,2\n37#1:93,2\n41#1:95,2\n53#1:97,2\n59#1:99,2\n64#1:101,2\n67#1:103,2\n*E\n"})
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Nonnull
        public final ZellePreferencesTabBinding binding;

        public ViewHolder(@Nonnull ZellePreferencesTabBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // These static handlers run at click time, so getAdapterPosition() returns the holder's
        // position at that moment. If the holder is no longer bound it returns
        // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
        public static final void bind$lambda$0(ZellePreferenceContract.Presenter $presenter, ViewHolder this$0) {
            Intrinsics.checkNotNullParameter($presenter, "$presenter");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Phone tile: forwards the position to selectOption.
            $presenter.selectOption(this$0.getAdapterPosition());
        }

        public static final void bind$lambda$1(ZellePreferenceContract.Presenter $presenter, ViewHolder this$0) {
            Intrinsics.checkNotNullParameter($presenter, "$presenter");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Email tile: forwards the position to onTabSelected.
            $presenter.onTabSelected(this$0.getAdapterPosition());
        }

        public static final void bind$lambda$2(ZellePreferenceContract.Presenter $presenter, ViewHolder this$0) {
            Intrinsics.checkNotNullParameter($presenter, "$presenter");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Manage-account tile: forwards the position to onTabClick.
            $presenter.onTabClick(this$0.getAdapterPosition());
        }

        // Learn-more link calls load; the clicked view and the position are ignored.
        public static final void bind$lambda$3(ZellePreferenceContract.Presenter $presenter, View it) {
            Intrinsics.checkNotNullParameter($presenter, "$presenter");
            $presenter.load();
        }

        // Opt-out link selects this position's tab with the flag set to true.
        public static final void bind$lambda$4(ZellePreferenceContract.Presenter $presenter, ViewHolder this$0, View it) {
            Intrinsics.checkNotNullParameter($presenter, "$presenter");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            $presenter.selectTab(this$0.getAdapterPosition(), true);
        }

        // Terms link calls refresh and passes no position.
        public static final void bind$lambda$5(ZellePreferenceContract.Presenter $presenter, View it) {
            Intrinsics.checkNotNullParameter($presenter, "$presenter");
            $presenter.refresh();
        }

        // Rules-and-terms link calls start; the link is visible only when PROMO_OFFER is enabled.
        public static final void bind$lambda$7(ZellePreferenceContract.Presenter $presenter, View it) {
            Intrinsics.checkNotNullParameter($presenter, "$presenter");
            $presenter.start();
        }

        public final void bind(@Nonnull ZellePreferenceContract.Presenter presenter) {
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            ZellePreferencesTabBinding $this$with = this.binding;
            // Listeners are reattached on every bind and each replaces the previous one, so a
            // recycled holder's handlers always capture the current presenter and holder.
            $this$with.managePhoneTile.setTileClickListener(() -> bind$lambda$0(presenter, this));
            $this$with.manageEmailTile.setTileClickListener(() -> bind$lambda$1(presenter, this));
            $this$with.zellePreferencesManageAccountTile.setTileClickListener(() -> bind$lambda$2(presenter, this));
            $this$with.learnMoreText.setOnClickListener(it -> bind$lambda$3(presenter, it));
            $this$with.zellePreferencesOptOut.setOnClickListener(it -> bind$lambda$4(presenter, this, it));
            $this$with.termsText.setOnClickListener(it -> bind$lambda$5(presenter, it));
            View rulesTermsTextView = $this$with.rulesTermsText;
            Intrinsics.checkNotNull(rulesTermsTextView);
            // 0 is View.VISIBLE and 8 is View.GONE, so the rules link shows only if the
            // PROMO_OFFER flag is on at bind time.
            rulesTermsTextView.setVisibility(FeatureFlag.PROMO_OFFER.isEnabled() ? 0 : 8);
            rulesTermsTextView.setOnClickListener(it -> bind$lambda$7(presenter, it));
            // When the position's preference is enabled, the manage-account tile gets a white
            // background and is enabled, and the opt-out link is shown. Otherwise the tile is grey
            // and disabled, and opt-out is gone.
            if (presenter.isPreferenceEnabled(getAdapterPosition())) {
                this.binding.zellePreferencesManageAccountTile.setBackgroundColor(ContextCompat.getColor(this.binding.zellePreferencesManageAccountTile.getContext(), R.color.pnc_white));
                $this$with.zellePreferencesManageAccountTile.setEnabled(true);
                View zellePreferencesOptOut = $this$with.zellePreferencesOptOut;
                Intrinsics.checkNotNullExpressionValue(zellePreferencesOptOut, "zellePreferencesOptOut");
                zellePreferencesOptOut.setVisibility(View.VISIBLE);
            } else {
                this.binding.zellePreferencesManageAccountTile.setBackgroundColor(ContextCompat.getColor(this.binding.zellePreferencesManageAccountTile.getContext(), R.color.pnc_grey_card_background));
                $this$with.zellePreferencesManageAccountTile.setEnabled(false);
                View zellePreferencesOptOut2 = $this$with.zellePreferencesOptOut;
                Intrinsics.checkNotNullExpressionValue(zellePreferencesOptOut2, "zellePreferencesOptOut");
                zellePreferencesOptOut2.setVisibility(View.GONE);
            }
            // This check is independent of the preference check. An enabled tab switches opt-out
            // and learn-more to their business strings and shows learn-more. Otherwise opt-out
            // gets the standard string and learn-more is hidden, with its old text left in place.
            // The opt-out text is set even while that link is gone.
            if (presenter.isTabEnabled(getAdapterPosition())) {
                $this$with.zellePreferencesOptOut.setText(TextFormatter.fromHtml(this.binding.zellePreferencesOptOut.getContext().getString(R.string.zelle_preferences_opt_out_business)));
                $this$with.learnMoreText.setText(TextFormatter.fromHtml(this.binding.zellePreferencesOptOut.getContext().getString(R.string.zelle_preferences_business_learn_more)));
                View zellePreferencesBusinessLearnMore = $this$with.learnMoreText;
                Intrinsics.checkNotNullExpressionValue(zellePreferencesBusinessLearnMore, "zellePreferencesBusinessLearnMore");
                zellePreferencesBusinessLearnMore.setVisibility(View.VISIBLE);
            } else {
                $this$with.zellePreferencesOptOut.setText(TextFormatter.fromHtml(this.binding.zellePreferencesOptOut.getContext().getString(R.string.zelle_preferences_opt_out)));
                View zellePreferencesBusinessLearnMore2 = $this$with.learnMoreText;
                Intrinsics.checkNotNullExpressionValue(zellePreferencesBusinessLearnMore2, "zellePreferencesBusinessLearnMore");
                zellePreferencesBusinessLearnMore2.setVisibility(View.GONE);
            }
            // An empty list hides the QR pager and returns early, leaving whatever data the pager
            // held before.
            List<ZelleEnrollment> preferenceItems = presenter.getPreferenceItems(getAdapterPosition());
            if (preferenceItems.isEmpty()) {
                View zelleQrCodeViewPager = $this$with.qrCodeViewPager;
                Intrinsics.checkNotNullExpressionValue(zelleQrCodeViewPager, "zelleQrCodeViewPager");
                zelleQrCodeViewPager.setVisibility(View.GONE);
                return;
            }
            // The pager is made visible again explicitly because a recycled holder may have hidden
            // it on an earlier empty list.
            ZelleQRCodeViewPager zelleQrCodeViewPager2 = $this$with.qrCodeViewPager;
            Intrinsics.checkNotNull(zelleQrCodeViewPager2);
            zelleQrCodeViewPager2.setVisibility(View.VISIBLE);
            // No enrollment to scroll to: the pager opens on its first page
            zelleQrCodeViewPager2.setAdapterData(preferenceItems, null, new ZelleQRCodeView.QRCodeStyle.SettingsStyle(new EnrollmentSelectionCallback(presenter)));
        }
    }
}
