// Stand-in for the vendor messaging SDK's internals: the link previews fetched in this run, by the
// link's address, so a row that is drawn again needs no second fetch.
package SelvoFen.auth3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LinkPreviewCache {
    public static final LinkPreviewCache instance = new LinkPreviewCache();
    public final Map<String, SourceContent> previews = new ConcurrentHashMap<>();

    public static LinkPreviewCache getInstance() {
        return instance;
    }

    public SourceContent get(String url) {
        return url == null ? null : previews.get(url);
    }

    public void add(SourceContent content) {
        if (content.url != null) {
            previews.put(content.url, content);
        }
    }
}
