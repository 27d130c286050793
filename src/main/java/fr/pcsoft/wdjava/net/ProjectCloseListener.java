/*
 * Reacts to project events by resetting BluetoothManager when the project closes, while title
 * changes and low-memory events are ignored. Any exception from the reset is logged under LOG_TAG
 * instead of being propagated.
 */
package fr.pcsoft.wdjava.net;

import fr.pcsoft.wdjava.core.application.ProjectEventListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/*package*/ final class ProjectCloseListener implements ProjectEventListener
{
	private static final String LOG_TAG;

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
					key = 126;
					break;
				case 1:
					key = 71;
					break;
				case 2:
					key = 66;
					break;
				case 3:
					key = 106;
					break;
				default:
					key = 11;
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
			// For a one-char input this XOR combines with decode's index-0 key, so that char ends
			// up XORed with both 0xb and 126.
			cs[0] ^= 0xb;
		}
		return cs;
	}

	@Override
	public void onChangementTitre( String title )
	{
	}

	@Override
	public void onFermetureProjet()
	{
		try
		{
			BluetoothManager.reset();
		}
		catch( Exception e )
		{
			// On trace le problème
			DebugLog.logException(LOG_TAG,e );
		}
	}

	@Override
	public void onLowMemory()
	{
		// rien à faire
	}
	
	static
  {
    LOG_TAG = decode( toChars( "" ) );
  }


}
