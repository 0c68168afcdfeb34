// Stand-in for the vendor messaging SDK's internals: fetches the page of a message's first link on a
// background thread and reads its title, description and image (the page's og: tags, else its
// <title>) into a SourceContent, which the listener gets on the main thread.
package SelvoFen.auth3;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.PatternsCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkPreviewFetcher {

    public static String extractUrl(String text) {
        Matcher matcher = PatternsCompat.WEB_URL.matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group() : null;
    }

    public static String meta(String html, String property) {
        Matcher matcher = Pattern.compile("<meta[^>]+(?:property|name)=\"" + property + "\"[^>]+content=\"([^\"]*)\"",
                Pattern.CASE_INSENSITIVE).matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }

    public void fetch(PreviewListener listener, String text) {
        listener.onPreFetch();
        Handler main = new Handler(Looper.getMainLooper());
        String url = extractUrl(text);
        SourceContent content = new SourceContent();
        content.url = url;
        listener.onFetchStarted();
        new Thread(() -> {
            try {
                String address = url.startsWith("http") ? url : "https://" + url;
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    String html = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                    Matcher title = Pattern.compile("<title>([^<]*)</title>", Pattern.CASE_INSENSITIVE).matcher(html);
                    content.htmlCode = html;
                    content.finalUrl = connection.getURL().toString();
                    content.title = meta(html, "og:title") != null ? meta(html, "og:title") : title.find() ? title.group(1) : null;
                    content.description = meta(html, "og:description");
                    String image = meta(html, "og:image");
                    content.images = image == null ? "" : image;
                    content.success = content.title != null;
                }
            } catch (Exception e) {
                content.success = false;
            }
            main.post(() -> listener.onFetchCompleted(content, false));
        }).start();
    }
}
