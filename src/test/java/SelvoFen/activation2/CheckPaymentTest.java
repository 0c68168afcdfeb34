package SelvoFen.activation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytarix.mbl.launch.DeviceLocation;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.ActivationState;
import SelvoFen.activation.MessageStyle;
import SelvoFen.crypto2.LibraryStatus;
import SelvoFen.network6.ApiEnvironment;
import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;
import selvofen.mobileproducts.mobilelibrary.TTLibraryAdapter;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;
import selvofen.mobileproducts.mobilelibrary.signature.TTSignatureManager;
import stubs.bankserver.BankServer;

/**
 * A check payment through the card-reader SDK as the app's adapter starts it (INTERACTIVECHECKAUTH
 * to the SDK's request screen, which runs CheckResponder), against the gateway stand-in's payment
 * service. The library is taken as an activated store's (the licence check-in, which always refuses
 * here, lies before it). The camera is a device: its picture of each side comes back in the camera
 * screen's result form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {DeviceLocation.FusedClient.class, DeviceLocation.LocationSettings.class,
        DeviceLocation.Geocoding.class})
public class CheckPaymentTest {

    /** The store's profile: the check form asks for no transaction or customer id. */
    private static final String PROFILE = "<GETEXTENDEDPROFILETRANRESP><TRANRESP><PROFILEDATA><PROFILETEXT><PROFILETEXTVALUE><PROFILE><UI>"
            + "<UIPROFILE SERVICENAME='ANDROID'><SHOWTRANIDENT>FALSE</SHOWTRANIDENT><SHOWCUSTIDENT>FALSE</SHOWCUSTIDENT></UIPROFILE>"
            + "</UI></PROFILE></PROFILETEXTVALUE></PROFILETEXT></PROFILEDATA></TRANRESP></GETEXTENDEDPROFILETRANRESP>";

    private static BankServer server;
    private final List<String> responses = new ArrayList<>();
    private Activity host;
    private TTGhostActivity screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BankServer.start(Paths.get(BankServer.DEFAULT_DATA_FILE), 0);
        System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ApiEnvironment.BASE_URL_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9612);
        here.setLongitude(-82.9988);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        JsonObject store = server.bank().part("card-readers").getAsJsonObject("store");
        ActivationState state = new ActivationState();
        state.status = LibraryStatus.TT_LIBRARY_ACTIVATED;
        state.rnId = store.get("rnId").getAsString();
        state.rnCert = store.get("rnCert").getAsString();
        state.ppsApiUrl = server.baseUrl() + "/card-gateway/ppsapi";
        state.extendedProfileXml = PROFILE;
        ActivationContext.getInstance().state = state;
    }

    @After
    public void tearDown() {
        ActivationContext.getInstance().state = new ActivationState();
    }

    private JsonObject check() {
        return server.bank().part("card-readers").getAsJsonObject("checks").getAsJsonObject("check");
    }

    private JsonArray authorisations() {
        return server.bank().part("card-readers").getAsJsonObject("checks").getAsJsonArray("authorisations");
    }

    private void pay(String serviceName, String amount) {
        pay(serviceName, amount, "");
    }

    /** The app's adapter submits the check payment (with these further fields); the SDK's request screen runs it. */
    private void pay(String serviceName, String amount, String fields) {
        TTAdapterProtocol protocol = new TTAdapterProtocol() {
            @Override
            public void tempusTransactionResponse(String response) {
                responses.add(response);
            }

            @Override
            public void activationResult(String json) {
            }
        };
        TTLibraryAdapter.getInstance().submitTransaction(host, "<TRANSACTION><TRANSACTIONTYPE>INTERACTIVECHECKAUTH</TRANSACTIONTYPE>"
                + "<SERVICENAME>" + serviceName + "</SERVICENAME><CHECKAMT>" + amount + "</CHECKAMT>" + fields + "</TRANSACTION>", protocol, log -> { });
        screen = Robolectric.buildActivity(TTGhostActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
    }

    private void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }

    /** The next screen the request screen opens, once the gateway has answered what it waits on. */
    private ShadowActivity.IntentForResult nextScreen() throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(screen).peekNextStartedActivityForResult() == null && responses.isEmpty(); i++) {
            settle();
        }
        assertTrue(responses.toString(), responses.isEmpty());
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The camera takes its picture of the side its label names and hands it back as its screen does. */
    private String takePicture() throws Exception {
        ShadowActivity.IntentForResult camera = nextScreen();
        String side = ((MessageStyle) camera.intent.getSerializableExtra("cameraSettings")).text;
        File folder = screen.getDir("checkDir", Context.MODE_PRIVATE);
        Bitmap picture = Bitmap.createBitmap(600, 270, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(new File(folder, side + ".jpg"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("ttResponseCode", 3001)
                .putExtra("cameraLabel", side).putExtra("file", folder.getAbsolutePath()));
        return side;
    }

    private String response() throws InterruptedException {
        for (int i = 0; i < 200 && responses.isEmpty(); i++) {
            settle();
        }
        assertEquals(1, responses.size());
        return responses.remove(0);
    }

    /** Taps OK on the MICR repair notice; the edit screen gives back the number as the merchant corrected it. */
    private void repair(String field, String number, String micr) throws Exception {
        for (int i = 0; i < 200 && !isNotice(ShadowAlertDialog.getLatestAlertDialog()); i++) {
            settle();
        }
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult edit = nextScreen();
        assertTrue(edit.intent.getStringExtra("Micr").contains(edit.intent.getStringExtra("ElementToVerify")));
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("ttResponseCode", field.equals("routingNum") ? 3012 : 3010)
                .putExtra("MICR", micr).putExtra(field, number));
    }

    private static boolean isNotice(AlertDialog dialog) {
        return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
    }

    @Test
    public void checkPaymentIsPhotographedSignedAndAuthorised() throws Exception {
        int before = authorisations().size();
        pay("C21LB", "42.50", "<TRANIDENT>INV-1042</TRANIDENT>");

        // The return-check notice for the state the device is in, signed on the SDK's signature screen.
        ShadowActivity.IntentForResult signing = nextScreen();
        TTSignatureManager pad = Robolectric.buildActivity(TTSignatureManager.class, signing.intent).setup().get();
        assertTrue(((TextView) pad.findViewById(R.id.tvLegalText)).getText().toString().startsWith("Return check fee for the state of Ohio is $25.00"));
        ScrollView legalText = pad.findViewById(R.id.ScrollView);
        legalText.scrollTo(0, legalText.getChildAt(0).getHeight());
        ReflectionHelpers.callInstanceMethod(legalText.getViewTreeObserver(), "dispatchOnScrollChanged");
        View sheet = ((ViewGroup) pad.findViewById(R.id.sig)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 40, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200, 90, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 360, 60, 0));
        pad.findViewById(R.id.btnAccept).performClick();
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(pad).getResultCode());
        shadowOf(screen).receiveResult(signing.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());

        assertEquals("Front of check", takePicture());
        assertEquals("Back of check", takePicture());
        String answer = response();

        assertTrue(answer, answer.contains("<TRANSUCCESS>TRUE</TRANSUCCESS>") && answer.contains("<TRANRESPMESSAGE>APPROVED</TRANRESPMESSAGE>"));
        assertEquals(before + 1, authorisations().size());
        JsonObject authorised = authorisations().get(before).getAsJsonObject();
        assertTrue(answer, answer.contains("<TCSYSTEMCODE>" + authorised.get("tcSystemCode").getAsString() + "</TCSYSTEMCODE>"));
        assertEquals("42.50", authorised.get("amount").getAsString());
        assertEquals(check().get("micr").getAsString(), authorised.get("micr").getAsString());
        assertEquals("OH", authorised.get("state").getAsString());
        // the transaction id the app sent with the payment
        assertEquals("INV-1042", authorised.get("tranIdent").getAsString());
        for (int i = 0; i < 200 && !authorised.has("signature"); i++) {
            settle();
        }
        assertFalse(authorised.get("signature").getAsString().isEmpty());
    }

    /** Low read confidences: the account's, then the routing number's digits are corrected before the authorisation. */
    @Test
    public void lowConfidenceDigitsAreRepairedBeforeTheAuthorisation() throws Exception {
        String confidences = check().get("micrPerCharConfidence").getAsString();
        check().addProperty("micrPerCharConfidence", "98|60|98|98|98|98|98|98|98|98|98|98|98|70" + confidences.substring(41));
        try {
            pay("TCSTORE", "18.00");
            takePicture();
            takePicture();
            repair("accountNum", "1234567899", "T043000096T1234567899A1042");
            repair("routingNum", "043000097", "T043000097T1234567899A1042");
            String answer = response();

            assertTrue(answer, answer.contains("<TRANRESPMESSAGE>APPROVED</TRANRESPMESSAGE>"));
            JsonObject authorised = authorisations().get(authorisations().size() - 1).getAsJsonObject();
            assertEquals("T043000097T1234567899A1042", authorised.get("micr").getAsString());
        } finally {
            check().addProperty("micrPerCharConfidence", confidences);
        }
    }

    @Test
    public void unreadableMicrEndsThePaymentWithoutAnAuthorisation() throws Exception {
        int before = authorisations().size();
        check().addProperty("micrConfidence", 60);
        try {
            pay("TCSTORE", "18.00");
            takePicture();
            takePicture();
            String answer = response();

            assertTrue(answer, answer.contains("<TRANSUCCESS>FALSE</TRANSUCCESS>"));
            assertTrue(answer, answer.contains("The quality of the captures images is too low"));
            assertEquals(before, authorisations().size());
        } finally {
            check().addProperty("micrConfidence", 97);
        }
    }

    @Test
    public void gatewayDeclinesACheckOverTheStoresLimit() throws Exception {
        int before = authorisations().size();
        pay("TCSTORE", "2600.00");
        takePicture();
        takePicture();
        String answer = response();

        assertTrue(answer, answer.contains("<TRANSUCCESS>FALSE</TRANSUCCESS>"));
        assertTrue(answer, answer.contains("DECLINED: CHECK AMOUNT OVER LIMIT"));
        assertEquals(before, authorisations().size());
    }
}
