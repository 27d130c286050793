// Runtime stand-in: the language's Net functions. NetworkMonitor.isNetworkConnected does this work
// with the connectivity service's name, which is hidden text; the stand-in asks the service itself.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINet
{
	/** Whether a network connection is up or coming up. */
	public static WDObjet internetConnecte()
	{
		ConnectivityManager connectivite = (ConnectivityManager) WDAppManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = connectivite != null ? connectivite.getActiveNetworkInfo() : null;
		return new WDBooleen(reseau != null && reseau.isConnectedOrConnecting());
	}
}
