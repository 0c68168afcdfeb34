package SelvoFen.cardperipheral;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingState;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.state.MobileAcceptApiPairingStateService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReaderType;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.payment.MobileAcceptApiPaymentUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.MobileAcceptApiTask;
import io.reactivex.rxjava3.subscribers.TestSubscriber;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.MobileAcceptApiTaskResult;
import SelvoFen.mobileaccept21.PaymentUseCaseImpl;
import SelvoFen.mobileaccept21.ProtocolAdapter;
import java.util.concurrent.TimeUnit;
import SelvoFen.mobileaccept21.PaymentUseCase;
import java.math.BigDecimal;
import java.util.UUID;
import com.sytarix.mbl.launch.ReaderBluetooth;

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

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import SelvoFen.mobileaccept10.MobileAcceptReaderServiceHandler;
import SelvoFen.network6.ApiEnvironment;
import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;
import selvofen.mobileproducts.mobilelibrary.TTLibraryAdapter;
import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;
import stubs.bankserver.BankServer;
import stubs.cardreader.CardReaderDevice;

/**
 * The card-reader SDK against its stand-ins, on the host's Bluetooth with the reader in range
 * (ReaderBluetooth). The merchant pages' reader handler discovers the reader and pairs it; the
 * peripheral manager, started as the card responder starts it, makes the Syvivia peripheral (reader
 * type 4, EDYNAMO), which connects to it, and its swiped test card reaches the listener as CardData2;
 * a paired device that is not the reader the request names gives the SDK's reader event; for the
 * Sunmi terminal, which is absent, the manager reports that it could not connect and the peripheral
 * keeps the card attempts of the config it was given; the PAX terminal waits for the user's pick at
 * each application selection, not only the first.
 * The SDK's request screen: a store activation runs through the gateway up to the licence
 * check-in, which the gateway refuses, and the library then answers payments with that refusal;
 * wrong chain credentials end at the gateway's message; a payment answer that is not well-formed reaches the payment as an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ReaderBluetooth.Adapter.class, ReaderBluetooth.Device.class})
public class CardReaderSdkTest {

    private static BankServer server;
    private final List<CardData2> reads = new ArrayList<>();
    private final List<ReaderEvent> events = new ArrayList<>();
    private final List<String> responses = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final List<SelectionPrompt> prompts = new ArrayList<>();
    private final List<SelectionPrompt.SelectionListener> selections = new ArrayList<>();
    private Activity activity;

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the reader as the card responder does: the peripheral manager, for the type and address a payment names. */
    private CardPeripheralManager startReader(String type, List<String> outcome) {
        CardPeripheralManager manager = new CardPeripheralManager(activity, new Listener());
        manager.start(type, CardReaderDevice.ADDRESS, new CardPeripheralManager.PeripheralCallback() {
            @Override
            public void onSuccess() {
                outcome.add("started");
            }

            @Override
            public void onFailure(String error) {
                outcome.add(error);
            }

            @Override
            public void onPermissionsRequired(String[] permissions) {
                outcome.add("permissions");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    /** Submits a request as the app does and runs the SDK's request screen until it answers. */
    private String submit(String requestXml) throws Exception {
        TTAdapterProtocol protocol = new TTAdapterProtocol() {
            @Override
            public void tempusTransactionResponse(String response) {
                responses.add(response);
            }

            @Override
            public void activationResult(String json) {
            }
        };
        TTLibraryAdapter.getInstance().submitTransaction(activity, requestXml, protocol, log -> { });
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(TTGhostActivity.class, request).setup();
        for (int i = 0; i < 200 && responses.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(1, responses.size());
        return responses.remove(0);
    }

    private static String activation(String chainCert) {
        return "<TRANSACTION><TRANSACTIONTYPE>INTERACTIVEACTIVATE</TRANSACTIONTYPE><RNCHAINCODE>10025</RNCHAINCODE>"
                + "<RNCHAINCERT>" + chainCert + "</RNCHAINCERT><UNITNUMBER>0042</UNITNUMBER></TRANSACTION>";
    }

    @Test
    public void readerPairedThroughTheMerchantHandlerGivesTheSwipedCard() throws Exception {
        List<MobileAcceptApiPairingState> states = new ArrayList<>();
        MobileAcceptApiPairingStateService stateService = new MobileAcceptApiPairingStateService() {
            @Override
            public LiveData<MobileAcceptApiPairingState> getInternalPairingState() {
                return new MutableLiveData<>();
            }

            @Override
            public void updatePairingState(MobileAcceptApiPairingState state) {
                states.add(state);
            }

            @Override
            public boolean getPermissionsAreGranted() {
                return true;
            }
        };
        List<MobileAcceptApiReader> found = new ArrayList<>();
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                found.add(MobileAcceptApiReader.Companion.fromBluetoothDevice(device, false));
            }
        }, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        MobileAcceptReaderServiceHandler handler = new MobileAcceptReaderServiceHandler(stateService, activity);

        handler.startScan();
        shadowOf(Looper.getMainLooper()).idle();
        MobileAcceptApiReader.DiscoveredMobileAcceptApiReader reader = (MobileAcceptApiReader.DiscoveredMobileAcceptApiReader) found.get(0);
        assertEquals(MobileAcceptApiReaderType.E_DYNAMO, reader.getType());
        handler.pairReader(reader);
        assertEquals(MobileAcceptApiPairingState.Pairing.Attempt.INSTANCE, states.get(states.size() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BluetoothAdapter.getDefaultAdapter().getBondedDevices().contains(reader.getDevice()));

        List<String> outcome = new ArrayList<>();
        CardPeripheralManager manager = startReader("EDYNAMO", outcome);
        assertEquals(Collections.singletonList("started"), outcome);
        assertEquals(1, reads.size());
        CardData2 card = reads.get(0);
        assertEquals(CardData2.EntryMode.SWIPE, card.getEntryMode());
        assertEquals("XXXXXXXXXXXX1111", card.getAccountNumber());
        assertEquals(CardReaderDevice.KSN, card.getEventParams().getMTKSN());
        assertEquals(CardReaderDevice.at(CardReaderDevice.ADDRESS).maskedTrack2(), card.getEventParams().getMTENCRYPTEDTRACK2());
        assertEquals("eDynamo", manager.getDeviceInfo().model);
    }

    @Test
    public void otherPairedDeviceIsNotTheReader() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:1C:97:13:5A:02")));
        startReader("EDYNAMO", new ArrayList<>());

        assertEquals(0, reads.size());
        assertEquals(ReaderMessages.codeDeviceNotFound, events.get(events.size() - 1).code);
    }

    @Test
    public void absentSunmiTerminalKeepsTheCardAttemptsItWasGiven() throws Exception {
        CardPeripheralManager manager = startReader("SUNMI", new ArrayList<>());

        assertEquals("We could't connect to Sunmi", errors.get(errors.size() - 1));
        assertTrue(((SelvoFen.sunmiemv.SunmiEmvTransaction) manager.peripheral).hasCardRetries());
    }

    @Test
    public void sunmiCardApplicationWithAOneWordLabelReachesTheSelection() {
        SelvoFen.sunmiemv.SunmiEmvTransaction terminal = new SelvoFen.sunmiemv.SunmiEmvTransaction(activity, new Listener(), null);
        List<SelvoFen.emv5.EmvCandidate> candidates = new ArrayList<>();
        String[][] offered = {{"A0000000031010", "VISA CREDIT"}, {"A0000000041010", "MASTERCARD"}};
        for (String[] application : offered) {
            SelvoFen.emv5.EmvCandidate candidate = new SelvoFen.emv5.EmvCandidate();
            candidate.aid = application[0];
            candidate.appLabel = application[1];
            candidates.add(candidate);
        }

        terminal.showAppSelection(candidates);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, prompts.size());
        assertArrayEquals(new String[]{"VISA", "MASTERCARD"}, prompts.get(0).aidLabels);
        assertArrayEquals(new String[]{"CREDIT", ""}, prompts.get(0).aidValues);
    }

    @Test
    public void paxTerminalWaitsForTheUserAtASecondApplicationSelection() throws Exception {
        SelvoFen.emv3.PaxD135Peripheral terminal = new SelvoFen.emv3.PaxD135Peripheral(activity, new Listener());
        List<String> labels = java.util.Arrays.asList("VISA", "MASTERCARD");
        List<String> aids = java.util.Arrays.asList("A0000000031010", "A0000000041010");
        java.util.concurrent.ExecutorService reader = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            for (int round = 1; round <= 2; round++) {
                java.util.concurrent.Future<String> status =
                        reader.submit(() -> terminal.onSelectApp("", 5, labels, aids).getStatus());
                for (int i = 0; i < 200 && selections.size() < round; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                selections.get(round - 1).onSelected(1);

                assertEquals("SUCCESS", status.get(5, TimeUnit.SECONDS));
            }
        } finally {
            reader.shutdownNow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void activationStopsAtTheRefusedLicenceAndPaymentsAnswerWithIt() throws Exception {
        String activated = submit(activation("4F2A9C71D3E85B60"));
        assertTrue(activated, activated.contains("<RESPTYPE>INTERACTIVEACTIVATERESP</RESPTYPE><TRANSUCCESS>FALSE</TRANSUCCESS>"));
        assertTrue(activated, activated.contains("<TRANRESPMESSAGE>Library not activated. License Status: DISABLED</TRANRESPMESSAGE>"));

        String payment = submit("<TRANSACTION><TRANSACTIONTYPE>CCAUTH</TRANSACTIONTYPE><CCAMT>12.50</CCAMT></TRANSACTION>");
        assertTrue(payment, payment.contains("<TRANRESPMESSAGE>Library not activated. License Status: DISABLED</TRANRESPMESSAGE>"));
    }

    @Test
    public void readerPaymentOfTheMerchantTaskEndsAtTheLicenceRefusal() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(CardReaderDevice.ADDRESS);
        MobileAcceptApiReader.PairedMobileAcceptApiReader reader = new MobileAcceptApiReader.PairedMobileAcceptApiReader(
                CardReaderDevice.NAME, CardReaderDevice.ADDRESS, MobileAcceptApiReaderType.E_DYNAMO, device, "");
        MobileAcceptApiTask.PaymentTask task = MobileAcceptApiTask.Companion.withInput(reader.buildTaskInput(
                () -> "", guid(), amount(new BigDecimal("12.50")), () -> ""));
        TestSubscriber<MobileAcceptApiPaymentUseCaseResult> results = PaymentUseCase.FACTORY.create(activity).execute(task).test();

        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(25);
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        Intent request = started.intent;
        String xml = request.getStringExtra("requestXML");
        assertTrue(xml, xml.contains("<TRANSACTIONTYPE>INTERACTIVECREDITAUTH</TRANSACTIONTYPE>"));
        assertTrue(xml, xml.contains(CardReaderDevice.ADDRESS));
        Robolectric.buildActivity(TTGhostActivity.class, request).setup();
        for (int i = 0; i < 200 && results.values().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        MobileAcceptApiPaymentUseCaseResult.Error.Payment refused = (MobileAcceptApiPaymentUseCaseResult.Error.Payment) results.values().get(0);
        assertEquals("Library not activated. License Status: DISABLED", refused.getResultStatus().getTranRespMessage());
    }

    @Test
    public void paymentAnswerThatIsNotWellFormedEndsThePaymentWithAnError() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(CardReaderDevice.ADDRESS);
        MobileAcceptApiReader.PairedMobileAcceptApiReader reader = new MobileAcceptApiReader.PairedMobileAcceptApiReader(
                CardReaderDevice.NAME, CardReaderDevice.ADDRESS, MobileAcceptApiReaderType.E_DYNAMO, device, "");
        MobileAcceptApiTask.PaymentTask task = MobileAcceptApiTask.Companion.withInput(reader.buildTaskInput(
                () -> "", guid(), amount(new BigDecimal("12.50")), () -> ""));
        BehaviorSubject<MobileAcceptApiTaskResult.Payments> results = BehaviorSubject.create();
        TestObserver<MobileAcceptApiTaskResult.Payments> observed = results.test();

        new ProtocolAdapter(task, (PaymentUseCaseImpl) PaymentUseCase.FACTORY.create(activity), results)
                .tempusTransactionResponse("<TRANRESP><TRANSUCCESS>TRUE</TRANRESP>");

        assertTrue(observed.await(5, TimeUnit.SECONDS));
        observed.assertError(Throwable.class);
    }

    private static MobileAcceptApiTaskInputData.GUID guid() {
        UUID id = UUID.randomUUID();
        return new MobileAcceptApiTaskInputData.GUID() {
            @Override
            public String getPaymentGUID() {
                return id.toString();
            }

            @Override
            public UUID pncTransactionGuid() {
                return id;
            }
        };
    }

    private static MobileAcceptApiTaskInputData.PaymentAmount amount(BigDecimal value) {
        return new MobileAcceptApiTaskInputData.PaymentAmount() {
            @Override
            public BigDecimal getTaxAmount() {
                return BigDecimal.ZERO;
            }

            @Override
            public BigDecimal getPaymentAmount() {
                return value;
            }

            @Override
            public BigDecimal getTipAmount() {
                return BigDecimal.ZERO;
            }
        };
    }

    @Test
    public void wrongChainCredentialsEndAtTheGatewaysMessage() throws Exception {
        String answer = submit(activation("0000000000000000"));

        assertTrue(answer, answer.contains("<TRANSUCCESS>FALSE</TRANSUCCESS>"));
        assertTrue(answer, answer.contains("<TRANRESPMESSAGE>INVALID CHAIN CREDENTIALS</TRANRESPMESSAGE>"));
    }

    private final class Listener implements CardPeripheralListener {
        @Override
        public void onCardDataRead(CardData2 cardData) {
            reads.add(cardData);
        }

        @Override
        public void onStateChange(SelectionPrompt prompt, SelectionPrompt.SelectionListener listener) {
            prompts.add(prompt);
            selections.add(listener);
        }

        @Override
        public void onReaderEvent(ReaderEvent event) {
            events.add(event);
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onErrorMessage(String message) {
            errors.add(message);
        }

        @Override
        public void onDeviceInfo(ReaderInfo info) {
        }
    }
}
