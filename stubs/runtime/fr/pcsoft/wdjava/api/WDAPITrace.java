// Runtime stand-in: the language's Trace function: the value's text goes to the trace, the log file
// of the runtime (log/LogFile), which writes it to the Android debug log.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.log.LogFile;

public class WDAPITrace
{
	public static void trace(WDObjet valeur)
	{
		LogFile.log(valeur.getString());
	}
}
