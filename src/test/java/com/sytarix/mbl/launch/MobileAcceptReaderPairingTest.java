package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import stubs.cardreader.CardReaderDevice;

/**
 * Pairing the card reader from the merchant page's pairing screen: Search for readers asks the
 * system to make the device discoverable, once Bluetooth is turned on at the app's request, the discovery finds the reader stand-in, and the reader
 * tapped is bonded with the device, and the pairing complete screen names it. The pairing screen's one way in is a
 * tile of the payment center's settings, which no page opens (see Mobile Accept in the README), so
 * the test opens the pairing graph in the merchant page that Get started shows.
 */
public class MobileAcceptReaderPairingTest extends ChangedBankTestBase {

    @BeforeClass
    public static void businessCustomer() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS");
    }

    @Test
    public void pairTheReader() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Get started");
        page(((FragmentActivity) top).getSupportFragmentManager()).getNavController().navigate(R.id.mobile_accept_pairing_nav_graph);
        top = StartApp.follow(top);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains(top.getString(R.string.mobile_accept_pairing_no_reader)
                + "  [mobile_accept_pairing_title_text]"));

        // Bluetooth is off: the app asks the system to turn it on (Search stays off till then); the user allows it
        Intent radio = StartApp.outside.stream()
                .filter(intent -> "android.bluetooth.adapter.action.REQUEST_ENABLE".equals(intent.getAction())).findFirst().get();
        BluetoothAdapter.getDefaultAdapter().enable();
        // as on a device, the adapter turned on is connectable
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE);
        Shadows.shadowOf(top).receiveResult(radio, Activity.RESULT_OK, null);
        top = StartApp.follow(top);

        // the system asks the user to make the device discoverable; the user allows it (for 15 s)
        StartApp.outside.clear();
        top = StartApp.act(top, "tap Search for readers");
        Intent discoverable = StartApp.outside.stream()
                .filter(intent -> "android.bluetooth.adapter.action.REQUEST_DISCOVERABLE".equals(intent.getAction())).findFirst().get();
        Shadows.shadowOf(top).receiveResult(discoverable, 15, null);
        top = StartApp.follow(top);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.details_first_row_title) + "  [header]"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(CardReaderDevice.NAME)));

        // the reader tapped is bonded with the device
        top = StartApp.act(top, "tap " + CardReaderDevice.NAME);
        assertTrue(BluetoothAdapter.getDefaultAdapter().getBondedDevices().stream()
                .anyMatch(device -> CardReaderDevice.ADDRESS.equals(device.getAddress())));
        // the pairing complete screen names the reader
        top = StartApp.follow(top);
        String paired = top.getString(R.string.mobile_accept_pairing_complete_reader_name, CardReaderDevice.NAME);
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(paired)));
    }

    /** The merchant page, among the activity's fragments. */
    static MobileAcceptPageFragment page(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof MobileAcceptPageFragment) {
                return (MobileAcceptPageFragment) fragment;
            }
            MobileAcceptPageFragment page = page(fragment.getChildFragmentManager());
            if (page != null) {
                return page;
            }
        }
        return null;
    }
}
