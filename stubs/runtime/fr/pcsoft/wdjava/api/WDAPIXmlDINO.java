// Runtime stand-in: the language's XmlDINO functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIXmlDINO
{
	public static WDObjet xmlOuvre(WDObjet p1)
	{
		throw new WDException("WDAPIXmlDINO.xmlOuvre: SKELETON, not written yet");
	}
}
