// Runtime stand-in: writes values as indented XML text: the name of the variable being written (c),
// a line (b(String)), one level in (b()) and out (a()), and a named value (a(String, WDObjet)).
package fr.pcsoft.wdjava.core.serialisation;

import java.io.IOException;

import fr.pcsoft.wdjava.core.WDObjet;

public class XmlSerializer
{
	private final StringBuilder texte = new StringBuilder();
	private final String nomVariable;
	private int niveau;

	public XmlSerializer(String nomVariable)
	{
		this.nomVariable = nomVariable;
	}

	/** Name of the variable being written. */
	public String c()
	{
		return nomVariable;
	}

	public void b(String ligne) throws IOException
	{
		for (int i = 0; i < niveau; i++)
		{
			texte.append('\t');
		}
		texte.append(ligne).append('\n');
	}

	public void b()
	{
		niveau++;
	}

	public void a()
	{
		niveau = Math.max(0, niveau - 1);
	}

	/** A value as the element nom: itself when it writes itself, else its text. */
	public void a(String nom, WDObjet valeur) throws IOException
	{
		if (valeur instanceof IXmlSerializable)
		{
			b("<" + nom + ">");
			b();
			((IXmlSerializable) valeur).serialiser_XML(this);
			a();
			b("</" + nom + ">");
		}
		else
		{
			b("<" + nom + ">" + echapper(valeur.getString()) + "</" + nom + ">");
		}
	}

	private static String echapper(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
