package com.sytarix.mbl.launch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.HashSet;
import java.util.Set;

import stubs.cardreader.CardReaderDevice;

/**
 * How the host stands in for the device's Bluetooth with the card reader in range: Robolectric's
 * adapter finds no device and bonds with none, while a device finds the reader stand-in
 * (stubs.cardreader.CardReaderDevice) when it discovers, by its name and address, and bonds with it.
 * The start and the tests name these shadows in their @Config.
 */
public final class ReaderBluetooth {

    private ReaderBluetooth() {
    }

    /** Discovery finds the reader, and then ends, as the system's broadcasts tell a device's apps. */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {
        @RealObject
        private BluetoothAdapter adapter;

        @Implementation
        @Override
        protected boolean startDiscovery() {
            if (!super.startDiscovery()) {
                return false;
            }
            BluetoothDevice reader = adapter.getRemoteDevice(CardReaderDevice.ADDRESS);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, reader)
                    .putExtra(BluetoothDevice.EXTRA_NAME, CardReaderDevice.NAME));
            // the reader is all there is in range: the discovery ends, as a device's does after its inquiry
            super.cancelDiscovery();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
            return true;
        }
    }

    /** The reader has its name, and bonding with it succeeds; it is then among the bonded devices. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        @Override
        protected String getName() {
            return CardReaderDevice.ADDRESS.equals(device.getAddress()) ? CardReaderDevice.NAME : super.getName();
        }

        @Implementation
        @Override
        protected boolean createBond() {
            if (!CardReaderDevice.ADDRESS.equals(device.getAddress())) {
                return super.createBond();
            }
            // As a device does: bonding first, then bonded once the bonding broadcast has gone out.
            announceBond(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE);
            new Handler(Looper.getMainLooper()).post(() -> {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
                bonded.add(device);
                ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setBondedDevices(bonded);
                announceBond(BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_BONDING);
            });
            return true;
        }

        private void announceBond(int state, int previous) {
            setBondState(state);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
        }
    }
}
