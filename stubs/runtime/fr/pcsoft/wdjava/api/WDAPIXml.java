// Runtime stand-in: the language's XML text function.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDAPIXml
{
	/** The text with the characters XML reserves written as entities. */
	public static WDObjet texteVersXML(WDObjet texte)
	{
		String s = texte.getString();
		StringBuilder xml = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&':
					xml.append("&amp;");
					break;
				case '<':
					xml.append("&lt;");
					break;
				case '>':
					xml.append("&gt;");
					break;
				case '"':
					xml.append("&quot;");
					break;
				case '\'':
					xml.append("&apos;");
					break;
				default:
					xml.append(c);
			}
		}
		return new WDChaine(xml.toString());
	}
}
