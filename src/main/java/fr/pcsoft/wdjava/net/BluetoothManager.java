/*
 * Exposes the device's Bluetooth adapter to the 4GL runtime through static calls, with no instance
 * state. The calls turn the adapter on and off, report its state, scan for nearby and bonded
 * devices, make the device discoverable, open RFCOMM client and server sockets, and register named
 * client or server configurations. Scan results are kept in one shared device set: listDevices
 * fills it, and getDeviceInfo later reads it by position. Three broadcast receivers and a callback
 * target are held in static fields; stopDiscovery, stopPairingReceiver and stopStateReceiver
 * release them one by one, and reset releases them all and drops the set. Adapter state codes are
 * converted to the 4GL's codes by toWdState.
 */
package fr.pcsoft.wdjava.net;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.codepage.BackgroundTask;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.socket.BluetoothClient;
import fr.pcsoft.wdjava.socket.BluetoothServer;
import fr.pcsoft.wdjava.socket.ConnectionException;
import fr.pcsoft.wdjava.socket.SocketConfig;
import fr.pcsoft.wdjava.ui.activite.CurrentActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

/**
 * Holds only static members, so all callers share the receivers and the last scan result.
 */
public class BluetoothManager {

	/**
	 * Table of 119 text values filled by the static block; message keys, intent actions, a
	 * reflected method name and UUID alias pairs are all looked up here by index.
	 */
	private static final String[] strings;
	/**
	 * Decoded by its field initializer, which runs before the static block because it comes first
	 * in the class.
	 */
	public static final String defaultText = decodeString(prepareChars(""));

	/**
	 * Set while a discovery scan is registered; stopDiscovery cancels the scan and unregisters it
	 * only when this is non-null.
	 */
	static BroadcastReceiver discoveryReceiver = null;
	/**
	 * Unregistered from the current activity, not through WDAppManager, by stopPairingReceiver.
	 */
	static BroadcastReceiver pairingReceiver = null;
	private static BroadcastReceiver stateReceiver = null;
	/**
	 * Filled by listDevices and indexed by getDeviceInfo; positions are HashSet iteration order,
	 * so an index is only meaningful until the next listDevices call.
	 */
	static Set<BluetoothDevice> discoveredDevices;
	/**
	 * Callback built from the address given to waitForDevice; cleared together with the state
	 * receiver.
	 */
	static Callback target = null;

	/**
	 * Returns the adapter state at call time, converted by toWdState. An empty address cancels the
	 * wait; any other address replaces the callback target. The receiver is registered only on the
	 * first such call, so repeated calls do not stack receivers.
	 */
	public static final int waitForDevice(String deviceAddress) throws ConnectionException {
		int result;
		BluetoothAdapter adapter = getAdapter(false);
		result = adapter.getState();
		// Throws NullPointerException on a null address, since equals is called on it.
		if (deviceAddress.equals("")) {
			stopStateReceiver();
		} else {
			target = Callback.create(deviceAddress, -1);
			if (stateReceiver == null) {
				IntentFilter intent = new IntentFilter();
				intent.addAction(strings[110]);
				stateReceiver = new ConnectionCallbackReceiver();
				WDAppManager.registerReceiver(stateReceiver, intent, false);
			}
		}
		return toWdState(result);
	}

	/**
	 * The adapter's state is read before and after, so for example requesting on while the state
	 * is 12 or 11 (on or turning on) issues nothing.
	 */
	public static final int setBluetoothEnabled(boolean enabled) throws ConnectionException {
		int state;
		BluetoothAdapter adapter = getAdapter(false);
		state = adapter.getState();
		// On Android enable and disable return before the switch completes, so the re-read state
		// is often a transitional one, which maps to 2 or 3.
		if (enabled && (state != 12 && state != 11)) {
			adapter.enable();
		} else if (!enabled && (state != 10 && state != 13)) {
			adapter.disable();
		}
		state = adapter.getState();
		return toWdState(state);
	}

	/**
	 * Requires an enabled adapter. The address is upper-cased before validation because
	 * checkBluetoothAddress accepts only upper-case hex digits, so "aa:bb:cc:dd:ee:ff" passes. The
	 * UUID may be an alias resolved by resolveUuidAlias.
	 */
	public static final BluetoothSocket connectSocket(String code, String uuid) throws ConnectionException, IOException {
		BluetoothAdapter adapter = getAdapter(true);
		if (!BluetoothAdapter.checkBluetoothAddress(code.toUpperCase())) {
			throw new ConnectionException(MessageResources.getMessage(strings[117]));
		}
        BluetoothDevice device = adapter.getRemoteDevice(code.toUpperCase());
        UUID tempParam;
		try {
			tempParam = UUID.fromString(resolveUuidAlias(uuid));
		} catch (IllegalArgumentException e) {
			throw new ConnectionException(MessageResources.formatMessage(strings[115], uuid), e.getMessage());
		}
		// The socket is created unconnected; connect blocks until it succeeds or throws.
		BluetoothSocket socket = device.createRfcommSocketToServiceRecord(tempParam);
		try {
			socket.connect();
		} catch (IOException e) {
			// Retry with a socket obtained through reflection; the first failure is reported if this fails too
			try {
				// The reflected method is called with channel argument 1 on the same device
				// object.
				socket = (BluetoothSocket) device.getClass().getMethod(strings[116], Integer.TYPE).invoke(device, Integer.valueOf(1));
				socket.connect();
			} catch (Exception e2) {
				throw e;
			}
		}
		return socket;
	}

	/**
	 * Walks the whole set and keeps the element whose position equals deviceIndex, so a negative
	 * or too-large index gives an empty result, as does calling before any listDevices. infoType
	 * selects the field: 0 address, 1 name, 6 class text, 64 bond text; any other code yields an
	 * empty string.
	 */
	public static String getDeviceInfo(int deviceIndex, int infoType) {
		int itemCount = 0;
		BluetoothDevice selectedDevice = null;
		if (discoveredDevices == null) {
			return "";
		}
		Iterator<BluetoothDevice> devicesIterator = discoveredDevices.iterator();
		while (devicesIterator.hasNext()) {
			BluetoothDevice detected = devicesIterator.next();
			if (itemCount == deviceIndex) {
				selectedDevice = detected;
			}
			itemCount++;
		}
		if (selectedDevice == null) {
			return "";
		}
		String result;
		switch (infoType) {
			case 0:
				result = selectedDevice.getAddress();
				break;
			case 1:
				result = selectedDevice.getName();
				// getName can return null when the name is not yet known; it is mapped to empty
				// text.
				if (result == null) {
					result = "";
				}
				break;
			case 6:
				result = getDeviceType(selectedDevice);
				break;
			case 64:
				result = selectedDevice.getBondState() == 12 ? "" : "";
				break;
			default:
				result = "";
				break;
		}
		return result;
	}

	/**
	 * A device without class information gives empty text. The cases are grouped by major class,
	 * the value's bits 8 to 12: for example 260 is 256 plus 4, still in the first group, while 516
	 * falls in the 512 group.
	 */
	private static final String getDeviceType(BluetoothDevice device) {
		String result;
		BluetoothClass deviceClass = device.getBluetoothClass();
		if (deviceClass == null){
            return "";
	    }

		switch (deviceClass.getDeviceClass()) {
			case 256:
			case 260:
			case 264:
			case 268:
			case 272:
			case 276:
			case 280:
				result = "";
				break;
			case 512:
			case 516:
			case 520:
			case 524:
			case 528:
			case 532:
				result = "";
				break;
			case 1024:
			case 1028:
			case 1032:
			case 1040:
			case 1044:
			case 1048:
			case 1052:
			case 1056:
			case 1060:
			case 1064:
			case 1068:
			case 1072:
			case 1076:
			case 1080:
			case 1084:
			case 1088:
			case 1096:
				result = "";
				break;
			case 1792:
			case 1796:
			case 1800:
			case 1804:
			case 1808:
			case 1812:
				result = "";
				break;
			case 2048:
			case 2052:
			case 2056:
			case 2060:
			case 2064:
			case 2068:
				result = "";
				break;
			case 2304:
			case 2308:
			case 2312:
			case 2316:
			case 2320:
			case 2324:
			case 2328:
			case 2332:
				result = "";
				break;
			default:
				result = "";
				break;
		}
		return result;
	}

	/**
	 * Synchronized so that two scans never clear and fill the shared set at once. Despite its
	 * name, timeout is a flag word: bit 64 adds the bonded devices, and any value other than
	 * exactly 64 also runs a discovery scan. For example 64 gives bonded only, 65 gives bonded
	 * plus a scan, and 0 gives a scan only. deviceType times 1000, floored at 0, is the task's
	 * duration argument, so 5 becomes 5000.
	 */
	public static final synchronized String listDevices(boolean test, int timeout, int deviceType) throws ConnectionException {
		BluetoothAdapter adapter = getAdapter(true);
		// The set is reused rather than replaced, so indexes from an earlier scan stop being valid
		// here.
		if (discoveredDevices == null) {
			discoveredDevices = new HashSet<>();
		} else {
			discoveredDevices.clear();
		}
		if ((timeout & 64) == 64) {
			Set<BluetoothDevice> devices = adapter.getBondedDevices();
			discoveredDevices.addAll(devices);
		}
		if (timeout != 64) {
			BackgroundTask task = new BluetoothDiscoveryTask(timeout, adapter);
			try {
				task.execute(1, "", Math.max(0, deviceType * 1000));
			} catch (Exception e) {
				throw new ConnectionException(MessageResources.getMessage(strings[114]), e.getMessage());
			} finally {
				// Runs even when the task fails, so the discovery receiver never outlives the
				// scan.
				stopDiscovery();
			}
		}
        int itemNumber;
		StringBuffer output = new StringBuffer();
		Iterator<BluetoothDevice> iterator = discoveredDevices.iterator();
		itemNumber = 0;
        // Builds one record per device, separated by strings[113]. Each record is position,
        // address and name, tab separated; with test set, class, two zero columns, bond text and
        // two empty columns follow. Positions match what getDeviceInfo uses for the same set
        // contents.
        while (true) {
            if (!iterator.hasNext()) {
                return output.toString();
            }
            if (output.length() > 0) {
                output.append(strings[113]);
            }
            BluetoothDevice device = iterator.next();
            output.append(itemNumber);
            output.append("\t").append(device.getAddress());
            String name = device.getName();
            StringBuffer buffer = output.append("\t");
            if (name == null) {
                name = "";
            }
            buffer.append(name);
            if (test) {
                StringBuffer buffer2 = output.append("\t").append(getDeviceType(device));
                buffer2.append("\t").append(0);
                output.append("\t").append(0);
                buffer = output.append("\t");
                name = device.getBondState() == 12 ? "" : "";
                buffer.append(name);
                output.append("\t").append("");
                output.append("\t").append("");
            }
            itemNumber++;
        }
	}

	/**
	 * Also clears target when no receiver was registered, so a later state change finds no
	 * callback.
	 */
	private static final void stopStateReceiver() {
		if (stateReceiver != null) {
			WDAppManager.unregisterReceiver(stateReceiver);
			stateReceiver = null;
		}
		target = null;
	}

	/**
	 * Registers a server configuration under deviceAddress in SocketConfig. An empty name or one
	 * that is already registered raises a 4GL error before construction. Any failure while
	 * building the server becomes a ConnectionException naming the address.
	 */
	public static final synchronized boolean setPin(String deviceAddress, String pin, String uuid) throws ConnectionException {
        if ((deviceAddress == null) || deviceAddress.equals("")) {
            WDErreurManager.raiseError(MessageResources.getMessage(strings[5]));
        }
        if (SocketConfig.exists(deviceAddress)) {
            WDErreurManager.raiseError(MessageResources.formatMessage(strings[3], deviceAddress));
        }
        boolean result = false;
        try {
            BluetoothServer server = new BluetoothServer(pin, uuid);
            if (server != null) {
                SocketConfig.addSocket(deviceAddress, server);
                result = true;
            }
        } catch (Exception e) {
            throw new ConnectionException(MessageResources.formatMessage(strings[118], deviceAddress), e.getMessage());
        }
        return result;
    }

	/**
	 * Client counterpart of setPin, with the same name checks; the client is built from pin,
	 * serviceName and port and stored under deviceAddress.
	 */
	public static boolean addServiceEntry(String deviceAddress, String serviceName, String pin, int port) throws ConnectionException {
        if ((deviceAddress == null) || deviceAddress.equals("")) {
            WDErreurManager.raiseError(MessageResources.getMessage(strings[5]));
        }
        if (SocketConfig.exists(deviceAddress)) {
            WDErreurManager.raiseError(MessageResources.formatMessage(strings[3], deviceAddress));
        }
        boolean result = false;
        try {
            BluetoothClient client = new BluetoothClient(pin, serviceName, port);
            if (client != null) {
                SocketConfig.addSocket(deviceAddress, client);
                result = true;
            }
        } catch (Exception e) {
            throw new ConnectionException(MessageResources.getMessage(strings[4]), e.getMessage());
        }
        return result;
    }

	/**
	 * Returns true at once when the current mode already matches the request. Only turning
	 * discoverability on is supported; turning it off throws. Durations outside 1 to 300 seconds
	 * throw. isDiscoverable requires an enabled adapter, so a disabled one throws before any check
	 * here.
	 */
	public static final boolean setDiscoverable(boolean discoverable, int duration) throws ConnectionException {
		Activity activity;
		if (isDiscoverable() == discoverable) {
			return true;
		}
		if (!discoverable) {
			throw new ConnectionException(MessageResources.getMessage(strings[1]));
		} else if (duration < 1 || duration > 300) {
			throw new ConnectionException(MessageResources.getMessage(strings[0]));
		} else {
			// Cleared before the request so a leftover receiver cannot answer it, and again in
			// finally so none survives it.
			stopPairingReceiver();
			activity = CurrentActivity.getActivity();
			BackgroundTask task = new DiscoverableRequest(duration, activity);
			try {
				task.execute(0, "", 0);
			} catch (Exception e) {
				throw new ConnectionException(MessageResources.getMessage(strings[2]), e.getMessage());
			} finally {
				stopPairingReceiver();
			}
			Integer result = (Integer) task.getResult();
			// A missing result counts as a refusal; any non-zero Integer counts as granted.
			return result != null && result.intValue() != 0;
		}
	}

	/**
	 * Every public call goes through here. A device with no adapter throws in all cases; a
	 * disabled adapter throws only when requireActive is set.
	 */
	private static final BluetoothAdapter getAdapter(boolean requireActive) throws ConnectionException {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			throw new ConnectionException(MessageResources.getMessage(strings[111]));
		} else if (requireActive && !adapter.isEnabled()) {
			throw new ConnectionException(MessageResources.getMessage(strings[112]));
		} else {
			return adapter;
		}
	}

	/**
	 * Opens a listening RFCOMM socket that advertises serviceName under the resolved UUID. Aliases
	 * and bad UUID text are handled as in connectSocket.
	 */
	public static final BluetoothServerSocket createServerSocket(String uuid, String serviceName) throws ConnectionException, IOException {
		BluetoothAdapter adapter;
		adapter = getAdapter(true);
		UUID tempParam;
		try {
			tempParam = UUID.fromString(resolveUuidAlias(uuid));
		} catch (IllegalArgumentException e) {
			throw new ConnectionException(MessageResources.formatMessage(strings[115], uuid), e.getMessage());
		}
		return adapter.listenUsingRfcommWithServiceRecord(serviceName, tempParam);
	}

	/**
	 * Compares the text case-insensitively against the alias entries in a fixed order and returns
	 * the paired UUID text for the first match. Unmatched input is returned unchanged, so a
	 * literal UUID passes straight through to UUID.fromString.
	 */
	private static final String resolveUuidAlias(String uuid) {
		if (uuid.equalsIgnoreCase(strings[83])) {
			return strings[45];
		}
		if (uuid.equalsIgnoreCase(strings[25])) {
			return strings[46];
		}
		if (uuid.equalsIgnoreCase(strings[95])) {
			return strings[66];
		}
		if (uuid.equalsIgnoreCase(strings[30])) {
			return strings[8];
		}
		if (uuid.equalsIgnoreCase(strings[20])) {
			return strings[36];
		}
		if (uuid.equalsIgnoreCase(strings[6])) {
			return strings[72];
		}
		if (uuid.equalsIgnoreCase(strings[50])) {
			return strings[32];
		}
		if (uuid.equalsIgnoreCase(strings[89])) {
			return strings[92];
		}
		if (uuid.equalsIgnoreCase(strings[64])) {
			return strings[34];
		}
		if (uuid.equalsIgnoreCase(strings[38])) {
			return strings[58];
		}
		if (uuid.equalsIgnoreCase(strings[17])) {
			return strings[48];
		}
		if (uuid.equalsIgnoreCase(strings[65])) {
			return strings[53];
		}
		if (uuid.equalsIgnoreCase(strings[14])) {
			return strings[26];
		}
		if (uuid.equalsIgnoreCase(strings[84])) {
			return strings[18];
		}
		if (uuid.equalsIgnoreCase(strings[68])) {
			return strings[109];
		}
		if (uuid.equalsIgnoreCase(strings[29])) {
			return strings[40];
		}
		if (uuid.equalsIgnoreCase(strings[16])) {
			return strings[71];
		}
		if (uuid.equalsIgnoreCase(strings[91])) {
			return strings[87];
		}
		if (uuid.equalsIgnoreCase(strings[73])) {
			return strings[88];
		}
		if (uuid.equalsIgnoreCase(strings[74])) {
			return strings[85];
		}
		if (uuid.equalsIgnoreCase(strings[99])) {
			return strings[56];
		}
		if (uuid.equalsIgnoreCase(strings[15])) {
			return strings[41];
		}
		if (uuid.equalsIgnoreCase(strings[49])) {
			return strings[44];
		}
		if (uuid.equalsIgnoreCase(strings[42])) {
			return strings[96];
		}
		if (uuid.equalsIgnoreCase(strings[90])) {
			return strings[60];
		}
		if (uuid.equalsIgnoreCase(strings[81])) {
			return strings[69];
		}
		if (uuid.equalsIgnoreCase(strings[106])) {
			return strings[7];
		}
		if (uuid.equalsIgnoreCase(strings[52])) {
			return strings[27];
		}
		if (uuid.equalsIgnoreCase(strings[105])) {
			return strings[107];
		}
		if (uuid.equalsIgnoreCase(strings[43])) {
			return strings[63];
		}
		if (uuid.equalsIgnoreCase(strings[28])) {
			return strings[13];
		}
		if (uuid.equalsIgnoreCase(strings[101])) {
			return strings[37];
		}
		if (uuid.equalsIgnoreCase(strings[80])) {
			return strings[79];
		}
		if (uuid.equalsIgnoreCase(strings[77])) {
			return strings[75];
		}
		if (uuid.equalsIgnoreCase(strings[108])) {
			return strings[102];
		}
		if (uuid.equalsIgnoreCase(strings[59])) {
			return strings[24];
		}
		if (uuid.equalsIgnoreCase(strings[11])) {
			return strings[33];
		}
		if (uuid.equalsIgnoreCase(strings[35])) {
			return strings[55];
		}
		if (uuid.equalsIgnoreCase(strings[10])) {
			return strings[78];
		}
		if (uuid.equalsIgnoreCase(strings[62])) {
			return strings[31];
		}
		if (uuid.equalsIgnoreCase(strings[61])) {
			return strings[94];
		}
		if (uuid.equalsIgnoreCase(strings[76])) {
			return strings[54];
		}
		if (uuid.equalsIgnoreCase(strings[47])) {
			return strings[22];
		}
		if (uuid.equalsIgnoreCase(strings[19])) {
			return strings[12];
		}
		if (uuid.equalsIgnoreCase(strings[70])) {
			return strings[97];
		}
		if (uuid.equalsIgnoreCase(strings[104])) {
			return strings[57];
		}
		if (uuid.equalsIgnoreCase(strings[98])) {
			return strings[39];
		}
		if (uuid.equalsIgnoreCase(strings[23])) {
			return strings[51];
		}
		if (uuid.equalsIgnoreCase(strings[86])) {
			return strings[21];
		}
		if (uuid.equalsIgnoreCase(strings[82])) {
			return strings[67];
		}
		if (uuid.equalsIgnoreCase(strings[9])) {
			return strings[103];
		}
		if (uuid.equalsIgnoreCase(strings[93])) {
			return strings[100];
		}
		return uuid;
	}

	/**
	 * Uses the activity current at call time, which must be the one the receiver was registered
	 * on.
	 */
	private static final void stopPairingReceiver() {
		if (pairingReceiver != null) {
			CurrentActivity.getActivity().unregisterReceiver(pairingReceiver);
			pairingReceiver = null;
		}
	}

	/**
	 * A missing adapter is ignored while cancelling, so the receiver is still unregistered and the
	 * field cleared.
	 */
	static final void stopDiscovery() {
		if (discoveryReceiver != null) {
			try {
				getAdapter(false).cancelDiscovery();
			} catch (ConnectionException e) {
			}
			WDAppManager.unregisterReceiver(discoveryReceiver);
			discoveryReceiver = null;
		}
	}

	/**
	 * Stops discovery first, so no scan result arrives after the set is cleared and set to null.
	 */
	static final void reset() {
		stopDiscovery();
		stopPairingReceiver();
		stopStateReceiver();
		if (discoveredDevices != null) {
			discoveredDevices.clear();
			discoveredDevices = null;
		}
	}

	/**
	 * True for scan modes 21 and 23, the connectable and the connectable-and-discoverable modes.
	 */
	public static final boolean isConnectable() throws ConnectionException {
		BluetoothAdapter adapter = getAdapter(true);
		int mode = adapter.getScanMode();
		return mode == 21 || mode == 23;
	}

	public static final boolean isDiscoverable() throws ConnectionException {
		return getAdapter(true).getScanMode() == 23;
	}

	/**
	 * Reads the state without requiring the adapter to be on, so an off adapter gives 4 instead of
	 * an exception.
	 */
	public static final int getState() throws ConnectionException {
		return toWdState(getAdapter(false).getState());
	}

	// The adapter states ConnectionCallbackReceiver receives, in the 4GL's codes
	static final int europTelConnectionState(int state) {
		return toWdState(state);
	}

	/**
	 * Maps 10 to 4, 11 to 2, 12 to 1 and 13 to 3; any other value becomes -1.
	 */
	private static final int toWdState(int state) {
		switch (state) {
		case 10:
			return 4;
		case 11:
			return 2;
		case 12:
			return 1;
		case 13:
			return 3;
		default:
			return -1;
		}
	}

	static {
		// Every entry must be filled before the first public call, since all of them index this
		// array.
		strings = new String[119];
		strings[0] = decodeString(prepareChars(""));
		strings[1] = decodeString(prepareChars(""));
		strings[2] = decodeString(prepareChars(""));
		strings[3] = decodeString(prepareChars(""));
		strings[4] = decodeString(prepareChars(""));
		strings[5] = decodeString(prepareChars(""));
		strings[6] = decodeString(prepareChars(""));
		strings[7] = decodeString(prepareChars(""));
		strings[8] = decodeString(prepareChars(""));
		strings[9] = decodeString(prepareChars(""));
		strings[10] = decodeString(prepareChars(""));
		strings[11] = decodeString(prepareChars(""));
		strings[12] = decodeString(prepareChars(""));
		strings[13] = decodeString(prepareChars(""));
		strings[14] = decodeString(prepareChars(""));
		strings[15] = decodeString(prepareChars(""));
		strings[16] = decodeString(prepareChars(""));
		strings[17] = decodeString(prepareChars(""));
		strings[18] = decodeString(prepareChars(""));
		strings[19] = decodeString(prepareChars(""));
		strings[20] = decodeString(prepareChars(""));
		strings[21] = decodeString(prepareChars(""));
		strings[22] = decodeString(prepareChars(""));
		strings[23] = decodeString(prepareChars(""));
		strings[24] = decodeString(prepareChars(""));
		strings[25] = decodeString(prepareChars(""));
		strings[26] = decodeString(prepareChars(""));
		strings[27] = decodeString(prepareChars(""));
		strings[28] = decodeString(prepareChars(""));
		strings[29] = decodeString(prepareChars(""));
		strings[30] = decodeString(prepareChars(""));
		strings[31] = decodeString(prepareChars(""));
		strings[32] = decodeString(prepareChars(""));
		strings[33] = decodeString(prepareChars(""));
		strings[34] = decodeString(prepareChars(""));
		strings[35] = decodeString(prepareChars(""));
		strings[36] = decodeString(prepareChars(""));
		strings[37] = decodeString(prepareChars(""));
		strings[38] = decodeString(prepareChars(""));
		strings[39] = decodeString(prepareChars(""));
		strings[40] = decodeString(prepareChars(""));
		strings[41] = decodeString(prepareChars(""));
		strings[42] = decodeString(prepareChars(""));
		strings[43] = decodeString(prepareChars(""));
		strings[44] = decodeString(prepareChars(""));
		strings[45] = decodeString(prepareChars(""));
		strings[46] = decodeString(prepareChars(""));
		strings[47] = decodeString(prepareChars(""));
		strings[48] = decodeString(prepareChars(""));
		strings[49] = decodeString(prepareChars(""));
		strings[50] = decodeString(prepareChars(""));
		strings[51] = decodeString(prepareChars(""));
		strings[52] = decodeString(prepareChars(""));
		strings[53] = decodeString(prepareChars(""));
		strings[54] = decodeString(prepareChars(""));
		strings[55] = decodeString(prepareChars(""));
		strings[56] = decodeString(prepareChars(""));
		strings[57] = decodeString(prepareChars(""));
		strings[58] = decodeString(prepareChars(""));
		strings[59] = decodeString(prepareChars(""));
		strings[60] = decodeString(prepareChars(""));
		strings[61] = decodeString(prepareChars(""));
		strings[62] = decodeString(prepareChars(""));
		strings[63] = decodeString(prepareChars(""));
		strings[64] = decodeString(prepareChars(""));
		strings[65] = decodeString(prepareChars(""));
		strings[66] = decodeString(prepareChars(""));
		strings[67] = decodeString(prepareChars(""));
		strings[68] = decodeString(prepareChars(""));
		strings[69] = decodeString(prepareChars(""));
		strings[70] = decodeString(prepareChars(""));
		strings[71] = decodeString(prepareChars(""));
		strings[72] = decodeString(prepareChars(""));
		strings[73] = decodeString(prepareChars(""));
		strings[74] = decodeString(prepareChars(""));
		strings[75] = decodeString(prepareChars(""));
		strings[76] = decodeString(prepareChars(""));
		strings[77] = decodeString(prepareChars(""));
		strings[78] = decodeString(prepareChars(""));
		strings[79] = decodeString(prepareChars(""));
		strings[80] = decodeString(prepareChars(""));
		strings[81] = decodeString(prepareChars(""));
		strings[82] = decodeString(prepareChars(""));
		strings[83] = decodeString(prepareChars(""));
		strings[84] = decodeString(prepareChars(""));
		strings[85] = decodeString(prepareChars(""));
		strings[86] = decodeString(prepareChars(""));
		strings[87] = decodeString(prepareChars(""));
		strings[88] = decodeString(prepareChars(""));
		strings[89] = decodeString(prepareChars(""));
		strings[90] = decodeString(prepareChars(""));
		strings[91] = decodeString(prepareChars(""));
		strings[92] = decodeString(prepareChars(""));
		strings[93] = decodeString(prepareChars(""));
		strings[94] = decodeString(prepareChars(""));
		strings[95] = decodeString(prepareChars(""));
		strings[96] = decodeString(prepareChars(""));
		strings[97] = decodeString(prepareChars(""));
		strings[98] = decodeString(prepareChars(""));
		strings[99] = decodeString(prepareChars(""));
		strings[100] = decodeString(prepareChars(""));
		strings[101] = decodeString(prepareChars(""));
		strings[102] = decodeString(prepareChars(""));
		strings[103] = decodeString(prepareChars(""));
		strings[104] = decodeString(prepareChars(""));
		strings[105] = decodeString(prepareChars(""));
		strings[106] = decodeString(prepareChars(""));
		strings[107] = decodeString(prepareChars(""));
		strings[108] = decodeString(prepareChars(""));
		strings[109] = decodeString(prepareChars(""));
		strings[110] = decodeString(prepareChars(""));
		strings[111] = decodeString(prepareChars(""));
		strings[112] = decodeString(prepareChars(""));
		strings[113] = decodeString(prepareChars(""));
		strings[114] = decodeString(prepareChars(""));
		strings[115] = decodeString(prepareChars(""));
		strings[116] = decodeString(prepareChars(""));
		strings[117] = decodeString(prepareChars(""));
		strings[118] = decodeString(prepareChars(""));
		// Registered after the table is built, so the listener can use the table as soon as it is
		// added to the project.
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener());
	}

	// XOR-decodes an obfuscated string with a 5-character key
	private static String decodeString(char[] temp) {
		// Works in place on the given array. The key value for each position is the position
		// modulo 5: position 7 uses 7 % 5 = 2, so its character is XORed with 100. The result is
		// interned, so equal values share one String instance.
		int iMax = 5;
		int iMin = 0;
		int length = temp.length;
		while (length > iMin) {
			int value;
			char c = temp[iMin];
			switch (iMin % iMax) {
				default:
				case 0:
					value = 105;
					break;
				case 1:
					value = 73;
					break;
				case 2:
					value = 100;
					break;
				case 3:
					value = 9;
					break;
				case 4:
					value = 38;
					break;
			}
			temp[iMin] = (char) (value ^ c);
			iMin++;
		}
		return new String(temp).intern();
	}

	/**
	 * Only a one-character input is changed, by an XOR with 38 before decodeString. Combined with
	 * the key 105 at position 0, that character is XORed with 105 ^ 38 = 79 in all. Longer inputs
	 * pass through unchanged.
	 */
	private static char[] prepareChars(String temp) {
        char[] string = temp.toCharArray();
        if (string.length == 1) {
            string[0] = (char) (string[0] ^ 38);
        }
        return string;
    }
}
