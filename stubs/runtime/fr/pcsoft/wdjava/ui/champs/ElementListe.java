// Runtime stand-in: one item of a list control: the text it shows, the value it stores and its row.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** Read as a value, an item is the text it shows. */
public class ElementListe extends WDObjet
{
	/** The list the item belongs to. */
	protected final WDCombo liste;
	private String valeurMemorisee;
	private final String libelle;
	/** Its row in the list (0-based), -1 once it is removed. */
	private int indice = -1;

	public ElementListe(WDCombo liste, String valeurMemorisee, String libelle)
	{
		this.liste = liste;
		this.valeurMemorisee = valeurMemorisee != null ? valeurMemorisee : "";
		this.libelle = libelle != null ? libelle : "";
	}

	public void setIndice(int indice)
	{
		this.indice = indice;
	}

	public void setValeurMemorisee(String valeurMemorisee)
	{
		this.valeurMemorisee = valeurMemorisee != null ? valeurMemorisee : "";
	}

	public String getValeurMemorisee()
	{
		return valeurMemorisee;
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return libelle;
	}

	/** What the list's view shows for the item. */
	@Override
	public String toString()
	{
		return libelle;
	}
}
