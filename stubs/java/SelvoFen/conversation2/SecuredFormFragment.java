// Stand-in for the vendor messaging SDK's internals: the secured form an agent sends (its URL, shown
// in a web view under the form's title); back goes back in the form's pages, then closes it.
package SelvoFen.conversation2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class SecuredFormFragment extends Fragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        if (args != null) {
            webView.setContentDescription(args.getString("form_title"));
            String url = args.getString("url");
            if (url != null) {
                webView.loadUrl(url);
            }
        }
        return webView;
    }

    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        close();
        return true;
    }

    public void close() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
