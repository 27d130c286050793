// Runtime stand-in: orders Wi-Fi networks by falling priority.
package fr.pcsoft.wdjava.net;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

class DescendingPriorityComparator implements Comparator<WifiConfiguration>
{
	@Override
	public int compare(WifiConfiguration a, WifiConfiguration b)
	{
		return Integer.compare(b.priority, a.priority);
	}
}
