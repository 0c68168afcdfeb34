// Stand-in for the vendor messaging SDK's co-browse service (a shared web or video session with the
// agent): no co-browse service exists here; a request is kept (the last brand, URL and action) and
// logged, and no session opens.
package SelvoFen.cobrowse;

import SelvoFen.logging.Logger2;

public final class CobrowseController {
    public static final CobrowseController instance = new CobrowseController();

    public String brandId;
    public String url;
    public String action;

    public void openCobrowse(String brandId, String url, String action) {
        this.brandId = brandId;
        this.url = url;
        this.action = action;
        Logger2.instance.info("CobrowseController", "No co-browse service here: " + action + " not opened");
    }
}
