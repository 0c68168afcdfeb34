package SelvoFen.wealth;

import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.binding3.FragmentLayoutWealthWebViewBinding;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sytarix.mbl.functionality.ux.webview.wealth.WealthWebViewData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The private-bank content that WealthPageFragment puts into its container: it asks the server for
 * the wealth exchange (the site's address and its two session cookies), sets both cookies for that
 * address and loads the site in the layout's web view.
 */
public final class WealthContentFragment extends Fragment {
    @Nullable
    private FragmentLayoutWealthWebViewBinding binding;
    @Nullable
    private Disposable exchange;

    @SuppressLint("SetJavaScriptEnabled")
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentLayoutWealthWebViewBinding.inflate(inflater, container, false);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links of the site stay in this web view.
        binding.webView.setWebViewClient(new WebViewClient());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        exchange = ApiClient.getInstance().api(MassMarketApi.class).getWealthExchange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSite, UndeliverableErrorLogger::logUndeliverable);
    }

    /** Sets the exchange's PA and PF cookies for its address, then loads the address. */
    public void showSite(@NonNull WealthWebViewData data) {
        if (binding == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(data.getURL(), data.getPA().setCookieString());
        cookieManager.setCookie(data.getURL(), data.getPF().setCookieString());
        cookieManager.flush();
        binding.webView.loadUrl(data.getURL());
    }

    @Override
    public void onDestroyView() {
        if (exchange != null) {
            exchange.dispose();
            exchange = null;
        }
        binding = null;
        super.onDestroyView();
    }
}
