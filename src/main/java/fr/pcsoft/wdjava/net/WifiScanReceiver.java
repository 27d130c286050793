package fr.pcsoft.wdjava.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

class WifiScanReceiver
		extends BroadcastReceiver
{

	final WifiScanTask	task;
	private static final String SEPARATOR = decode( toChars( "" ) );
	
	/**
	 * Initialise le récepteur de résultats WIFI pour le scan asynchrone en cours
	 * @param task obligatoirement, la tache lié au scan des  réseaux WIfi
	 */
	WifiScanReceiver( WifiScanTask task )
	{
		this.task = task;
	}

	// Décode une chaîne chiffrée
	private static String decode( char[] cs )
	{
		int length = cs.length;
		for( int i = 0; length > i; i++ )
		{
			char c = cs[i];
			int key;
			switch( i % 5 )
			{
				case 0:
					key = 110;
					break;
				case 1:
					key = 24;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 87;
					break;
				default:
					key = 102;
					break;
			}
			cs[i] = (char) (key ^ c);
		}
		return new String( cs ).intern();
	}

	private static char[] toChars( String s )
	{
		char[] cs = s.toCharArray();
		if( cs.length == 1 )
		{
			cs[0] ^= 0x66;
		}
		return cs;
	}

	/**
	 * La méthode qui enregistre le résultat une fois qu'il c'est renseigné asyncrhonement
	 * @param context le contexte d'exécution
	 * @param intent l'intent qui a déclencher l'exécution
	 */
	@Override
	public void onReceive( Context context, Intent intent )
	{
		StringBuffer sb = new StringBuffer();
		try
		{
			// On vient de terminer le scan des réseaux, on récupére la
			// liste des réseaux détectés
			for( ScanResult scan : task.wifiManager.getScanResults() )
			{
				if( sb.length()!=0 )
				{
					// On ajoute le séparateur des résultats précédents 
					sb.append( SEPARATOR );
				}
				
				// Si le réseau est déjà connu sur le téléphone on récupère son identifiant
				WifiConfiguration infos = WifiUtils.findNetwork( task.wifiManager, scan.SSID, scan.BSSID, null );
				
				sb.append( infos != null ? String.valueOf( infos.networkId ) : "" );
				sb.append( "\t" )
				.append( scan.SSID );
				sb.append( "\t" )
				.append( scan.BSSID );
				sb.append( "\t" )
				.append( WifiUtils.getWifiCapacities( scan ) );
				sb.append( "\t" )
				.append( scan.level );
			}
		}
		finally
		{
			// On travail est finit, on délivre le résultat et on libére les ressources utilisé
			// par le récepteur de résultat
			task.finish();
			task.publish(sb);
		}

	}

}
