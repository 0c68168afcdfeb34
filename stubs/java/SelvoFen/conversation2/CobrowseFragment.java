// Stand-in for the vendor messaging SDK's internals: the co-browse page of a conversation's dialog
// (the session's URL in a web view); back closes it.
package SelvoFen.conversation2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class CobrowseFragment extends Fragment {

    public static CobrowseFragment newInstance(String url, String dialogId) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("dialogId", dialogId);
        CobrowseFragment fragment = new CobrowseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        String url = requireArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    public boolean onBackPressed() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
        return true;
    }
}
