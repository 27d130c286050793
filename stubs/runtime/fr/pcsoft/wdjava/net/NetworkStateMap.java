// Runtime stand-in: NetworkStateReceiver's cases for the states of a network connection: 1 connected,
// 2 on the way to it, 3 suspended; 0 for the states of a lost connection.
package fr.pcsoft.wdjava.net;

import android.net.NetworkInfo;

final class NetworkStateMap
{
	static final int[] STATE_ORDINALS = new int[NetworkInfo.DetailedState.values().length];

	static
	{
		STATE_ORDINALS[NetworkInfo.DetailedState.CONNECTED.ordinal()] = 1;
		STATE_ORDINALS[NetworkInfo.DetailedState.CONNECTING.ordinal()] = 2;
		STATE_ORDINALS[NetworkInfo.DetailedState.AUTHENTICATING.ordinal()] = 2;
		STATE_ORDINALS[NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal()] = 2;
		STATE_ORDINALS[NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal()] = 2;
		STATE_ORDINALS[NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal()] = 2;
		STATE_ORDINALS[NetworkInfo.DetailedState.SUSPENDED.ordinal()] = 3;
	}

	private NetworkStateMap()
	{
	}
}
