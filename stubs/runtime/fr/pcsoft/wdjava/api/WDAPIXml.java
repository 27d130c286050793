// Runtime stand-in: the language's Xml functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPIXml
{
	public static WDObjet texteVersXML(WDObjet p1)
	{
		throw new WDException("WDAPIXml.texteVersXML: SKELETON, not written yet");
	}
}
