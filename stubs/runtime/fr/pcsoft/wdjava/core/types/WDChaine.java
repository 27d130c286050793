// Runtime stand-in: a string value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	protected String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(String valeur)
	{
		this.valeur = valeur != null ? valeur : "";
	}

	/** A binary string: one character per byte. */
	public WDChaine(byte[] octets)
	{
		setValeur(octets);
	}

	public WDChaine(boolean valeur)
	{
		this.valeur = valeur ? "1" : "0";
	}

	/** Type code of the strings the project uses by default (its strings are Unicode). */
	public static int getDefaultStringType()
	{
		return 19;
	}

	/** Size in bytes of the value. */
	public int getSize()
	{
		return getDonneeBinaire().length;
	}

	public void setValeur(byte[] octets)
	{
		valeur = octets != null ? new String(octets, java.nio.charset.StandardCharsets.ISO_8859_1) : "";
	}

	@Override
	public int getTypeVar()
	{
		return 19;
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public boolean isUnicode()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = v.getString();
	}

	@Override
	public void setValeur(String v)
	{
		valeur = v != null ? v : "";
	}

	@Override
	public void razVariable()
	{
		valeur = "";
	}
}
