/*
 * Base fragment for web view screens that inflates the layout id passed to its constructor. Its
 * inner PncWebViewClient sends each navigation to dispatchUrl, which opens tel: links in the phone
 * dialer and mailto: links in an email composer and leaves every other URL to the WebView. The
 * email intent goes through an activity result launcher registered in the constructor, whose
 * callback only logs the result.
 */
package SelvoFen.webview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.PhoneDialer;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseWebViewFragment extends Fragment {
    public final int layoutId;
    @NotNull
    public final String className;
    @NotNull
    public static final Companion COMPANION;
    @NotNull
    public static final String MAILTO_SCHEME = "mailto:";
    @NotNull
    public static final String TEL_SCHEME = "tel:";
    @NotNull
    public static final String PKCS12_TYPE = "PKCS12";
    @NotNull
    public static final String PLATFORM = "Android";
    @NotNull
    public static final String PDF_MIME_TYPE = "application/pdf";
    @NotNull
    public final ActivityResultContract<Intent, ActivityResult> startActivityContract = new ActivityResultContracts.StartActivityForResult();
    @NotNull
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    

    public BaseWebViewFragment(@LayoutRes @NonNull int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
        // Uses the class literal, so className is "BaseWebViewFragment" for every subclass; it
        // serves as the log tag.
        this.className = BaseWebViewFragment.class.getSimpleName();
        // Registration happens in the constructor because an activity result launcher must be
        // registered before the fragment is created.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(startActivityContract, result -> activityResultLauncher_lambda_0(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.activityResultLauncher = registerForActivityResult;
    }


    /**
     * Receives every result of the launched email intent and only logs it at warning level.
     */
    public static final void activityResultLauncher_lambda_0(BaseWebViewFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SelvoFen.zM.b.q(this$0.className).w("We got " + result);
    }

    public final int getLayoutId() {
        return layoutId;
    }

    @SourceDebugExtension("SMAP\nBaseWebViewFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseWebViewFragment.kt\ncom/pnc/mbl/android/module/uicomponents/webview/BaseWebViewFragment$PncWebViewClient\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,66:1\n1#2:67\n*E\n")
    public final class PncWebViewClient extends WebViewClientBase {
        public PncWebViewClient() {
            // requireContext throws if the fragment is not attached, so the client can only be
            // built while it is attached.
            super(BaseWebViewFragment.this.requireContext());
        }

        @Override
        public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            // Returning true from dispatchUrl stops the WebView from loading the URL; false lets
            // it load.
            String urlString = request.getUrl().toString();
            BaseWebViewFragment baseWebViewFragment = BaseWebViewFragment.this;
            Intrinsics.checkNotNull(urlString);
            return baseWebViewFragment.dispatchUrl(urlString);
        }
    }

    public final boolean dispatchUrl(@NonNull String url) {
        boolean z = false;
        // Prefix checks are case-sensitive, so "TEL:" is not matched. Single quotes are removed
        // before dialing, for example "tel:'123'" becomes "tel:123".
        if (StringsKt.startsWith(url, "tel:", false)) {
            PhoneDialer phoneDialer = PhoneDialer.INSTANCE;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            phoneDialer.dial(requireActivity, StringsKt.replace(url, "'", "", false));
        } else if (StringsKt.startsWith(url, "mailto:", false)) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // SENDTO with a bare "mailto:" URI targets email apps only, while the recipient goes
            // in the EMAIL extra.
            intent.setData(Uri.parse("mailto:"));
            // The recipient is the text after "mailto:" up to the first '?', for example
            // "mailto:name?subject=x" gives "name"; the query part is dropped and the subject is
            // set empty.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.removePrefix(url, "mailto:").split("\\?", 2)[0]});
            intent.putExtra("android.intent.extra.SUBJECT", "");
            this.activityResultLauncher.launch(intent);
        } else {
            return z;
        }
        return true;
    }

    static {
        COMPANION = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
