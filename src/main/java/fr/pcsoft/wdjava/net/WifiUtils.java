/*
 * Manages the device's Wi-Fi through the Android WifiManager for the 4GL runtime: reading and
 * switching the radio state, adding, listing, removing and connecting configured networks,
 * scanning, and reporting the current connection. Public entry points get the manager through
 * getWifiManager, and most refuse to run while Wi-Fi is disabled. Connecting works through network
 * priorities: the chosen network is raised above the current highest, with all priorities
 * renumbered when the ceiling would be passed, then enabled while the others are disabled. That
 * sets networkSelected, so handleDisconnection or release enable every network again. Two
 * broadcast receivers live in static fields, and release unregisters both.
 */
package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.ProjectElement;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

import java.util.Collections;
import java.util.List;

/***
 * Permet de gérer l'interface wifi d'un dispositif Android.
 */
public class WifiUtils
{

	/**
	 * Ceiling for network priorities; once the next priority would pass it, renumberPriorities
	 * packs every configured network into 1..n.
	 */
	private static final int MAX_PRIORITY = 99999;
	/**
	 * Message keys and other constants, built once at class load through decryptString and read by
	 * index throughout; index 0 separates fields in the text this class returns.
	 */
	private static final String[] STRINGS = new String[] {
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray("")),
			decryptString(toCharArray(""))	};
	/**
	 * Receiver registered by setProject; null whenever no project is being notified.
	 */
	private static BroadcastReceiver profileReceiver = null;
	/**
	 * Only cleared here, by unregisterScanReceiver, which scan calls after every run whether it
	 * succeeded or failed.
	 */
	static BroadcastReceiver scanReceiver = null;
	/**
	 * True after connectNetwork has enabled one network while disabling the others; release and
	 * handleDisconnection use it to know all networks must be enabled again.
	 */
	private static boolean networkSelected = false;
	/**
	 * Project element found by setProject; reset to null together with the profile receiver.
	 */
	static ProjectElement project = null;

	static
	{
		// Registered once, when the class is loaded, before any other member runs.
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectEventAdapter());
	}

	/**
	 * Returns the 4GL state code from mapWifiState, so -1 for any state it does not list.
	 */
	public static final int getStateCode() throws NetworkException
	{
		return mapWifiState(getWifiManager().getWifiState());
	}

	/**
	 * Returns the id of a configured network matching the name, BSSID and security type, creating
	 * the configuration only when none matches; an existing match is returned untouched, even if
	 * the key differs.
	 */
	public static final int addNetwork(String essid, String bssid, String security, String key, boolean broadcast) throws NetworkException
	{
		WifiManager wifiManager = getWifiManager();
		// An empty BSSID becomes null so findNetwork matches any access point and the new
		// configuration is not tied to one.
		if (bssid.equals("")) bssid = null;
		if (!wifiManager.isWifiEnabled()) throw new NetworkException(MessageResources.getMessage(STRINGS[1]));
		WifiConfiguration wc = findNetwork(wifiManager, essid, bssid, security);
		int networkId;
		if (wc != null)
		{
			networkId = wc.networkId;
		}
		else
		{
			wc = new WifiConfiguration();
			wc.SSID = addQuotes(essid);
			wc.BSSID = bssid;
			// Marked hidden so the network is probed for even when it does not advertise its name.
			wc.hiddenSSID = true;
			configureSecurity(wc, security, key);
			networkId = wifiManager.addNetwork(wc);
			// WifiManager.addNetwork returns a negative id on failure.
			if (networkId < 0)
			{
				throw new NetworkException(MessageResources.getMessage(STRINGS[20]));
			}
			else if (broadcast)
			{
				// With broadcast set the configuration is saved and then looked up again,
				// confirming it persisted; without it nothing is saved here.
				wifiManager.saveConfiguration();
				if (findNetwork(wifiManager, essid, bssid, security) == null)
					throw new NetworkException(MessageResources.getMessage(STRINGS[20]));
			}
		}
		return networkId;
	}

	/**
	 * A change is requested only when the radio is neither in nor heading to the wanted state. The
	 * state is read right after the request, so turning Wi-Fi on usually returns 2 (enabling)
	 * rather than 1.
	 */
	public static final int setEnabled(boolean active) throws NetworkException
	{
		WifiManager wifiManager = getWifiManager();
		int state = wifiManager.getWifiState();
		if (active && state != WifiManager.WIFI_STATE_ENABLED && state != WifiManager.WIFI_STATE_ENABLING)
			wifiManager.setWifiEnabled(true);
		if (!active && state != WifiManager.WIFI_STATE_DISABLED && state != WifiManager.WIFI_STATE_DISABLING)
			wifiManager.setWifiEnabled(false);
		return mapWifiState(wifiManager.getWifiState());
	}

	/**
	 * Strict comparison keeps the first of equal priorities; an empty list gives null.
	 */
	private static final WifiConfiguration getHighestPriorityNetwork(WifiManager wifiManager)
	{
		WifiConfiguration result = null;
		for (WifiConfiguration wc : wifiManager.getConfiguredNetworks())
		{
			result = (result == null || wc.priority > result.priority) ? wc : result;
		}
		return result;
	}

	/**
	 * Returns the first configuration whose id matches, or null, also when the manager returns no
	 * list.
	 */
	private static final WifiConfiguration findNetworkById(WifiManager wifiManager, int id)
	{
		List<WifiConfiguration> configuredNetworks =  wifiManager.getConfiguredNetworks();
		if (configuredNetworks != null)
		{
			for (WifiConfiguration wc : configuredNetworks)
			{
				if (wc.networkId == id)
				{
					return wc;
				}
			}
		}
		return null;
	}

	/**
	 * The name is compared case-insensitively against the stored one with addQuotes applied; a
	 * null BSSID on either side and a null security type each match anything. The first match
	 * wins.
	 */
	static final WifiConfiguration findNetwork(WifiManager wifiManager, String essid, String bssid, String security)
	{
		for (WifiConfiguration wc : wifiManager.getConfiguredNetworks())
		{
			if (wc.SSID != null && wc.SSID.equalsIgnoreCase(addQuotes(essid)) && (wc.BSSID == null || bssid == null ||
					wc.BSSID.equalsIgnoreCase(bssid)) && (security == null || getConfigSecurityType(wc).equalsIgnoreCase(security)))
			{
				return wc;
			}
		}
		return null;
	}

	/**
	 * selection is a bit mask: 0x1 name, 0x2 BSSID, 0x4 IP address, 0x8 MAC, 0x10 link speed, 0x20
	 * configured network id, always output in that order. For example 5 gives the name, the
	 * separator, then the IP. Throws unless connected, connecting or obtaining an address.
	 */
	public static String getConnectionInfo(int selection) throws NetworkException
	{
		WifiManager wifiManager = getWifiManager();
		WifiInfo wi = wifiManager.getConnectionInfo();
		NetworkInfo.DetailedState connectionState = NetworkInfo.DetailedState.DISCONNECTED;
		if (wi != null)
		{
			// Without connection info the state stays DISCONNECTED and the method throws.
			connectionState = WifiInfo.getDetailedStateOf(wi.getSupplicantState());
		}
		if (connectionState == NetworkInfo.DetailedState.CONNECTED ||
				connectionState == NetworkInfo.DetailedState.CONNECTING ||
				connectionState == NetworkInfo.DetailedState.OBTAINING_IPADDR)
		{
			StringBuffer sb = new StringBuffer();
			if ((selection & 0x1) == 1)
				sb.append(stripQuotes(wi.getSSID()));
			if ((selection & 0x2) == 2)
			{
				if (sb.length() > 0) sb.append(STRINGS[0]);
				sb.append(wi.getBSSID());
			}
			if ((selection & 0x4) == 4)
			{
				if (sb.length() > 0) sb.append(STRINGS[0]);
				// Formatter.formatIpAddress turns the packed integer address into dotted text.
				sb.append(Formatter.formatIpAddress(wi.getIpAddress()));
			}
			if ((selection & 0x8) == 8)
			{
				if (sb.length() > 0) sb.append(STRINGS[0]);
				sb.append(wi.getMacAddress());
			}
			if ((selection & 0x10) == 16)
			{
				if (sb.length() > 0) sb.append(STRINGS[0]);
				sb.append(wi.getLinkSpeed());
			}
			if ((selection & 0x20) == 32)
			{
				if (sb.length() > 0) sb.append(STRINGS[0]);
				// Looked up by name and BSSID with any security type; an empty field is written
				// when no configuration matches.
				WifiConfiguration wc = findNetwork(wifiManager, wi.getSSID(), wi.getBSSID(), null);
				sb.append(wc != null ? String.valueOf(wc.networkId) : "");
			}
			return sb.toString();
		}
		else
		{
			throw new NetworkException(MessageResources.getMessage(STRINGS[12]));
		}
	}

	/**
	 * The order of tests decides ties: index 9 wins over everything, index 4 is refined to 5 or
	 * else 8, then 7, and 15 is the fallback. These are the same constants getConfigSecurityType
	 * returns, so scan results and configured networks can be compared.
	 */
	private static final String getScanSecurityType(ScanResult sr)
	{
		String capabilities = sr.capabilities.toUpperCase();
		return capabilities.contains(STRINGS[9]) ? STRINGS[9]
				: capabilities.contains(STRINGS[4]) ? (capabilities.contains(STRINGS[5]) ? STRINGS[5]
						: (capabilities.contains(STRINGS[8]) ? STRINGS[8] : STRINGS[4]))
						: capabilities.contains(STRINGS[7]) ? STRINGS[7] : STRINGS[15];
	}

	/**
	 * Reads the type back from the bitsets configureSecurity sets. KeyMgmt NONE means index 9 when
	 * only WEP group ciphers are set or shared authentication is allowed, else index 15. Otherwise
	 * EAP, 802.1X, RSN and WPA are tested in that order; anything else is logged and treated as
	 * index 15.
	 */
	@SuppressWarnings("deprecation")
	private static final String getConfigSecurityType(WifiConfiguration wc)
	{
		if (wc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE))
		{
			return !wc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP) && !wc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.TKIP)
					&& (wc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40) || wc.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104)) ? STRINGS[9] :
					((wc.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED) ? STRINGS[9] : STRINGS[15]));
		}
		else if (wc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)) return STRINGS[5];
		else if (wc.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) return STRINGS[7];
		else if (wc.allowedProtocols.get(WifiConfiguration.Protocol.RSN)) return STRINGS[8];
		else if (wc.allowedProtocols.get(WifiConfiguration.Protocol.WPA)) return STRINGS[4];
		else
		{
			DebugLog.log(STRINGS[16]);
		}
		return STRINGS[15];
	}

	/**
	 * Null or empty input gives an empty string.
	 */
	private static final String stripQuotes(String str)
	{
		return str != null && !str.equals("") ? (str.startsWith("") && str.endsWith("") ? str
				.substring(1, str.length() - 1) : str) : "";
	}

	/**
	 * With no explicit type, the type is read from the configuration itself. WPA-style types need
	 * a key of 8 to 63 characters or throw. For index 9 a hexadecimal key stays raw only at 10, 26
	 * or 58 characters, e.g. ten hex digits, while twelve are quoted. Other types leave the
	 * configuration unchanged.
	 */
	private static final void setSecurityKey(WifiConfiguration wc, String security, String key) throws NetworkException
	{
		boolean hex;
		String sec = (security != null && !security.equals("")) ? security
				: getConfigSecurityType(wc);
		if (sec.equals(STRINGS[4]) || sec.equals(STRINGS[8]))
		{
			int len = key.length();
			if (len < 8 || len > 63)
				throw new NetworkException(MessageResources.getMessage(STRINGS[6]));
			hex = StringUtils.isHexadecimal(key);
			wc.preSharedKey = (hex && len == 64) ? key : addQuotes(key);
		}
		else if (sec.equals(STRINGS[9]))
		{
			int len = key.length();
			hex = StringUtils.isHexadecimal(key);
			if (hex && len != 10 && len != 26 && len != 58)
				hex = false;
			wc.wepKeys[0] = hex ? key : addQuotes(key);
		}
		else if (sec.equals(STRINGS[5]) || sec.equals(STRINGS[7]))
			wc.preSharedKey = addQuotes(key);
	}

	/**
	 * essid here is a network id as text, like the ids listNetworks returns, not a network name.
	 */
	public static final void connectNetwork(String essid, String key) throws NetworkException
	{
		WifiManager wifiManager = getWifiManager();
		if (!wifiManager.isWifiEnabled())
			throw new NetworkException(MessageResources.getMessage(STRINGS[1]));
		WifiConfiguration wc = findNetworkById(wifiManager, NumericUtils.toInt(essid));
		if (wc == null)
			throw new NetworkException(MessageResources.getMessage(STRINGS[3], essid));
		if (key != null && !key.equals(""))
		{
			// A null type makes setSecurityKey infer the type from the stored configuration.
			setSecurityKey(wc, null, key);
			if (wifiManager.updateNetwork(wc) == -1)
				throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
		}
		// Kept so the in-memory configuration can be restored if enabling or saving fails.
		int origpriority = wc.priority;
		int networkid = wc.networkId;
		WifiConfiguration highest = getHighestPriorityNetwork(wifiManager);
		// Raise the priority unless this network already has the highest non-zero one
		if ((highest != null && highest != wc) || wc.priority == 0)
		{
			// The new priority is one above the current highest: highest 7 gives 8, no networks
			// gives 1. At highest 99999 the value 100000 passes the ceiling, so priorities are
			// renumbered 1..n and this network takes n.
			int priority = highest != null ? highest.priority : 0;
			if (++priority > MAX_PRIORITY)
			{
				priority = renumberPriorities(wifiManager);
				// renumberPriorities updated a freshly fetched list, so this configuration object
				// is stale and is fetched again.
				wc = findNetwork(wifiManager, wc.SSID, wc.BSSID, null);
				if (wc == null)
					throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
			}
			wc.priority = priority;
			// updateNetwork returns the network id, or -1 on failure.
			networkid = wifiManager.updateNetwork(wc);
			if (networkid == -1)
				throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
		}
		// Enabled first without disabling the others, so the raised priority can be saved before
		// the exclusive step.
		if (!wifiManager.enableNetwork(networkid, false))
		{
			// Only the in-memory copy is restored; the manager may keep the updated priority.
			wc.priority = origpriority;
			throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
		}
		if (!wifiManager.saveConfiguration())
		{
			wc.priority = origpriority;
			throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
		}
		// The configuration is looked up again after saving and its id is taken from that lookup.
		wc = findNetwork(wifiManager, wc.SSID, wc.BSSID, null);
		if (wc == null)
			throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
		networkid = wc.networkId;
		// Set before the exclusive enable, so release still enables every network if the following
		// calls fail.
		networkSelected = true;
		// Passing true disables all other configured networks, then reassociate makes the device
		// connect again.
		if (!wifiManager.enableNetwork(networkid, true))
			throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
		if (!wifiManager.reassociate())
			throw new NetworkException(MessageResources.getMessage(STRINGS[2]));
	}

	/**
	 * The duration is multiplied by ten and negative values become 0, e.g. 5 gives 50. Any failure
	 * is wrapped in a NetworkException; the scan receiver is unregistered either way, and a null
	 * task result gives an empty string.
	 */
	public static final String scan(int durationSeconds) throws NetworkException
	{
		WifiManager wifiManager = getWifiManager();
		if (!wifiManager.isWifiEnabled())
			throw new NetworkException(MessageResources.getMessage(STRINGS[1]));
		WifiScanTask task = new WifiScanTask(wifiManager);
		try
		{
			task.execute(3, "", Math.max(0, durationSeconds * 10));
		}
		catch (Exception e)
		{
			throw new NetworkException(MessageResources.getMessage(STRINGS[13]), e.getMessage());
		}
		finally
		{
			unregisterScanReceiver();
		}
		StringBuffer sb = (StringBuffer) task.getResult();
		return sb != null ? sb.toString() : "";
	}

	/**
	 * Null or empty input gives an empty string.
	 */
	private static final String addQuotes(String str)
	{
		return str != null && !str.equals("") ? ((str.startsWith("") && str.endsWith("")) ? str : "" + str + "") : "";
	}

	/**
	 * project is cleared even when no receiver was registered.
	 */
	private static final void unregisterProfileReceiver()
	{
		if (profileReceiver != null)
		{
			WDAppManager.getContext().unregisterReceiver(profileReceiver);
			profileReceiver = null;
		}
		project = null;
	}

	/**
	 * All five bitsets are cleared first so no flags from an earlier type remain. WPA-style types
	 * throw without a key, but only after their flags are set. Unknown types throw with the type
	 * in the message. A given key is passed to setSecurityKey last, with the explicit type.
	 */
	@SuppressWarnings("deprecation")
	private static final void configureSecurity(WifiConfiguration wc, String security, String key) throws NetworkException
	{
		boolean hasKey = key != null && !key.equals("");
		wc.allowedAuthAlgorithms.clear();
		wc.allowedGroupCiphers.clear();
		wc.allowedKeyManagement.clear();
		wc.allowedPairwiseCiphers.clear();
		wc.allowedProtocols.clear();
		if (security.equals(STRINGS[4]) || security.equals(STRINGS[8]))
		{
			wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
			wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
			wc.allowedProtocols.set(security.equals(STRINGS[8]) ? WifiConfiguration.Protocol.RSN
					: WifiConfiguration.Protocol.WPA);
			if (!hasKey)
				throw new NetworkException(MessageResources.getMessage(STRINGS[6]));
		}
		else if (security.equals(STRINGS[9]))
		{
			if (hasKey)
			{
				int len = key.length();
				boolean hex = StringUtils.isHexadecimal(key);
				if (hex && len != 10 && len != 26 && len != 58)
					hex = false;
				wc.wepKeys[0] = hex ? key : addQuotes(key);
			}
			wc.wepTxKeyIndex = 0;
			wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
			wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
			wc.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
		}
		else if (security.equals(STRINGS[5]) || security.equals(STRINGS[7]))
		{
			if (hasKey)
				wc.preSharedKey = addQuotes(key);
			wc.allowedKeyManagement.set(security.equals(STRINGS[5]) ?
					WifiConfiguration.KeyMgmt.WPA_EAP : WifiConfiguration.KeyMgmt.IEEE8021X);
			wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
		}
		else if (security.equals(STRINGS[15]))
		{
			wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		}
		else
			throw new NetworkException(MessageResources.getMessage(STRINGS[17], security));
		if (hasKey)
			setSecurityKey(wc, security, key);
	}

	/**
	 * Enables every configured network without disabling the others; a null manager does nothing.
	 */
	private static final void enableAllNetworks(WifiManager wifiManager)
	{
		if (wifiManager != null)
		{
			for (WifiConfiguration wc : wifiManager.getConfiguredNetworks())
			{
				wifiManager.enableNetwork(wc.networkId, false);
			}
		}
	}

	// The Wi-Fi states WifiCallbackReceiver receives, in the 4GL's codes
	public static final int europTelSupplicantState(int state)
	{
		return mapWifiState(state);
	}

	// The security type of a network WifiScanReceiver found
	static final String getWifiCapacities(ScanResult sr)
	{
		return getScanSecurityType(sr);
	}

	// The watched network was lost: the other networks are enabled again
	static final void handleDisconnection(WifiManager wifiManager)
	{
		enableAllNetworks(wifiManager);
		// Cleared so a later release does not enable the networks a second time.
		networkSelected = false;
	}

	/**
	 * Enabled 1, enabling 2, disabling 3, disabled 4, anything else, such as the unknown state,
	 * -1.
	 */
	private static int mapWifiState(int state)
	{
		switch (state)
		{
			case WifiManager.WIFI_STATE_DISABLING:
				return 3;
			case WifiManager.WIFI_STATE_ENABLING:
				return 2;
			case WifiManager.WIFI_STATE_DISABLED:
				return 4;
			case WifiManager.WIFI_STATE_ENABLED:
				return 1;
			default:
				return -1;
		}
	}

	/**
	 * Sorted with AscendingPriorityComparator, each network then gets the next number from 1, is
	 * updated, and the list is saved once; three networks get 1, 2 and 3, and 3 is returned.
	 */
	private static final int renumberPriorities(WifiManager wifiManager)
	{
		int priority = 0;
		List<WifiConfiguration> networkList = wifiManager.getConfiguredNetworks();
		Collections.sort(networkList, new AscendingPriorityComparator());
		for (WifiConfiguration wc : networkList)
		{
			wc.priority = ++priority;
			wifiManager.updateNetwork(wc);
		}
		wifiManager.saveConfiguration();
		return priority;
	}

	/**
	 * Entries are sorted with DescendingPriorityComparator and separated by index 0; each is id,
	 * tab, name, tab, security type. The ids are what connectNetwork and removeNetwork accept.
	 */
	public static final String listNetworks() throws NetworkException
	{
		WifiManager wifiManager = getWifiManager();
		if (!wifiManager.isWifiEnabled())
			throw new NetworkException(MessageResources.getMessage(STRINGS[1]));
		StringBuffer sb = new StringBuffer();
		List<WifiConfiguration> networkList = wifiManager.getConfiguredNetworks();
		Collections.sort(networkList, new DescendingPriorityComparator());
		for (WifiConfiguration wc : networkList)
		{
			if (sb.length() > 0)
				sb.append(STRINGS[0]);
			sb.append(wc.networkId);
			sb.append("\t").append(stripQuotes(wc.SSID));
			sb.append("\t").append(getConfigSecurityType(wc));
		}
		return sb.toString();
	}

	/**
	 * The existence check gives an unknown id its own message; the save runs only if the removal
	 * succeeded.
	 */
	public static final void removeNetwork(String essid) throws NetworkException
	{
		WifiManager wifiManager = getWifiManager();
		int networkId = NumericUtils.toInt(essid);
		if (findNetworkById(wifiManager, networkId) == null)
		{
			throw new NetworkException(MessageResources.getMessage(STRINGS[3], essid));
		}
		if (!wifiManager.removeNetwork(networkId) || !wifiManager.saveConfiguration())
			throw new NetworkException(MessageResources.getMessage(STRINGS[14]));
	}

	/**
	 * Nulling the field keeps a second call from unregistering the same receiver again.
	 */
	static final void unregisterScanReceiver()
	{
		if (scanReceiver != null)
		{
			WDAppManager.getContext().unregisterReceiver(scanReceiver);
			scanReceiver = null;
		}
	}

	/**
	 * An empty name stops notifications. Otherwise the project element is looked up and the
	 * receiver is registered only once; later calls only replace project.
	 */
	public static final void setProject(String prj) throws NetworkException
	{
		if (prj.equals(""))
			unregisterProfileReceiver();
		else
		{
			project = ProjectElement.find(prj, -1);
			if (project == null)
				WDErreurManager.raiseError(MessageResources.getMessage(STRINGS[19], prj));
			if (profileReceiver == null)
			{
				IntentFilter filter = new IntentFilter();
				filter.addAction(STRINGS[18]);
				profileReceiver = new WifiCallbackReceiver();
				WDAppManager.getContext().registerReceiver(profileReceiver, filter);
			}
		}
	}

	/**
	 * Looked up again on every call; throws when the service is unavailable.
	 */
	static final WifiManager getWifiManager() throws NetworkException
	{
		WifiManager result = (WifiManager) WDAppManager.getContext().getSystemService(STRINGS[11]);
		if (result == null)
			throw new NetworkException(MessageResources.getMessage(STRINGS[10]));
		return result;
	}

	/**
	 * Unregisters both receivers and, after an exclusive connect, enables all networks again,
	 * ignoring any failure.
	 */
	static final void release()
	{
		unregisterProfileReceiver();
		unregisterScanReceiver();
		if (networkSelected)
		{
			try
			{
				enableAllNetworks(getWifiManager());
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Each character is XORed in place with one of five keys chosen by its position modulo 5, and
	 * the result is interned.
	 */
	private static String decryptString(char[] chArray)
	{
		int iSize;
		char cCar;
		int iIncr = 0;
		int iKey = 0;
		for (iSize = chArray.length; iSize > iIncr; iIncr++)
		{
			switch (iIncr % 5)
			{
				case 0:
					iKey = 0x57;
					break;
				case 1:
					iKey = 0x1E;
					break;
				case 2:
					iKey = 0x48;
					break;
				case 3:
					iKey = 0x23;
					break;
				default:
					iKey = 0x24;
					break;
			}
			cCar = chArray[iIncr];
			chArray[iIncr] = ((char) (iKey ^ (int) cCar));
		}
		return new String(chArray).intern();
	}

	/**
	 * A one-character array gets one extra XOR before decryptString; longer arrays are returned
	 * unchanged.
	 */
	private static char[] toCharArray(String string)
	{
		char[] value = string.toCharArray();
		if (value.length == 1)
			value[0] ^= 0x24;
		return value;
	}
}
