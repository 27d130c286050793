// Runtime stand-in: an optional text ("[ text ]" of the language): a string plus it gets the text
// only when the string does not already end with it (WDObjet.opPlus).
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaine
{
	public WDChaineOptionnelle(String valeur)
	{
		super(valeur);
	}

	/** What this optional text adds after the given text. */
	public String apres(String texte)
	{
		return texte.endsWith(valeur) ? "" : valeur;
	}
}
