/*
 * Handles messages whose data bundle holds a "url" string. Mailto addresses go to an ACTION_SENDTO
 * email intent, and any other URL goes to an ACTION_VIEW intent. The context is held weakly and
 * read again for each message, so a message that arrives after the context is collected is
 * dropped.
 */
package SelvoFen.webview6;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler for email link
 */
public class MailLinkHandler extends Handler {

    /**
     * Weak so a pending handler does not keep the context alive; handleMessage drops the message
     * when get() returns null.
     */
    public WeakReference<Context> contextRef;

    public MailLinkHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public final boolean sendMail(String[] emailAddresses, String body, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, body);
        // The activity is started only when some app resolves the intent; the method returns true
        // either way.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        return true;
    }

    public final boolean openUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can open this URL; nothing to start
        }
        // Returns false whether or not an activity started; a missing handler is swallowed by the
        // catch above.
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        Context context = contextRef.get();
        String url = (String) msg.getData().get("url");
        if (url != null && context != null) {
            if (url.startsWith("mailto:")) {
                // Example: mailto:p,q?subject=Hi loses its prefix, is cut at the first ? to p,q,
                // and splits on commas into two addresses, p and q; the query part is discarded.
                String[] emailAddresses = url.replace("mailto:", "").split("\\?", 2)[0].split(",");
                sendMail(emailAddresses, "", context);
            } else {
                openUrl(url, context);
            }
        }
    }
}
