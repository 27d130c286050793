// Runtime stand-in: orders Wi-Fi networks by rising priority.
package fr.pcsoft.wdjava.net;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

class AscendingPriorityComparator implements Comparator<WifiConfiguration>
{
	@Override
	public int compare(WifiConfiguration a, WifiConfiguration b)
	{
		return Integer.compare(a.priority, b.priority);
	}
}
