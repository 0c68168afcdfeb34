package SelvoFen.cardperipheral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import SelvoFen.activation.ActivationContext;
import stubs.cardreader.CardReaderDevice;

/**
 * The Syvivia peripheral (reader type 4, the eDynamo the merchant pages pair) against the reader
 * stand-in: a paired reader connects and its swiped test card reaches the listener as CardData2;
 * when the paired device is not the reader the request names, the SDK's reader event says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardReaderTest {

    private final List<CardData2> reads = new ArrayList<>();
    private final List<ReaderEvent> events = new ArrayList<>();
    private Activity activity;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    private SyviviaCardPeripheral start(String address) throws Exception {
        SyviviaCardPeripheral peripheral = new SyviviaCardPeripheral(activity, new Listener(), null);
        peripheral.initialize(new PeripheralConfig(ActivationContext.getInstance(), 3, 4, address, false));
        shadowOf(Looper.getMainLooper()).idle();
        return peripheral;
    }

    private void pair(String address) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    }

    @Test
    public void pairedReaderGivesTheSwipedCard() throws Exception {
        pair(CardReaderDevice.ADDRESS);
        SyviviaCardPeripheral peripheral = start(CardReaderDevice.ADDRESS);

        assertEquals(1, reads.size());
        CardData2 card = reads.get(0);
        assertEquals(CardData2.EntryMode.SWIPE, card.getEntryMode());
        assertEquals("XXXXXXXXXXXX1111", card.getAccountNumber());
        assertEquals(CardReaderDevice.KSN, card.getEventParams().getMTKSN());
        assertEquals(CardReaderDevice.at(CardReaderDevice.ADDRESS).maskedTrack2(), card.getEventParams().getMTENCRYPTEDTRACK2());
        assertEquals("eDynamo", peripheral.getDeviceInfo().model);
    }

    @Test
    public void otherPairedDeviceIsNotTheReader() throws Exception {
        pair("00:1C:97:13:5A:02");
        start(CardReaderDevice.ADDRESS);

        assertEquals(0, reads.size());
        assertEquals(ReaderMessages.codeDeviceNotFound, events.get(0).code);
    }

    private final class Listener implements CardPeripheralListener {
        @Override
        public void onCardDataRead(CardData2 cardData) {
            reads.add(cardData);
        }

        @Override
        public void onStateChange(SelectionPrompt prompt, SelectionPrompt.SelectionListener listener) {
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
        }

        @Override
        public void onDeviceInfo(ReaderInfo info) {
        }
    }
}
