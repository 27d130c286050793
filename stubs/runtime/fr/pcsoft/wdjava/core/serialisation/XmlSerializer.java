// Runtime stand-in: writes values as indented XML text: the name of the variable being written, a
// line, one level in (indent) and out (unindent), and a named value.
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
	public String getVariableName()
	{
		return nomVariable;
	}

	public void writeLine(String ligne) throws IOException
	{
		for (int i = 0; i < niveau; i++)
		{
			texte.append('\t');
		}
		texte.append(ligne).append('\n');
	}

	public void indent()
	{
		niveau++;
	}

	public void unindent()
	{
		niveau = Math.max(0, niveau - 1);
	}

	/** A value as the element nom: itself when it writes itself, else its text. */
	public void writeValue(String nom, WDObjet valeur) throws IOException
	{
		if (valeur instanceof IXmlSerializable)
		{
			writeLine("<" + nom + ">");
			indent();
			((IXmlSerializable) valeur).serialiser_XML(this);
			unindent();
			writeLine("</" + nom + ">");
		}
		else
		{
			writeLine("<" + nom + ">" + echapper(valeur.getString()) + "</" + nom + ">");
		}
	}

	private static String echapper(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
