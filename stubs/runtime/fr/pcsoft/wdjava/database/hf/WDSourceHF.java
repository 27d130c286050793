// Runtime stand-in: what reads like a data file: a record buffer of items, a current record, found/out flags.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.SourceDonnees;

/**
 * A data file, a query's result or a data source: its items by name (case and accents ignored,
 * names answered in upper case), the current record they hold, and the reads that move it.
 */
public abstract class WDSourceHF extends WDObjet implements SourceDonnees
{
	protected String nom;
	protected final Map<String, WDRubriqueHF> rubriques = new LinkedHashMap<String, WDRubriqueHF>();
	protected boolean trouve;
	protected boolean enDehors = true;

	protected WDSourceHF(String nom)
	{
		this.nom = nom;
	}

	/** Upper case without accents: the form names are compared in. */
	public static String normaliser(String nom)
	{
		return StringUtils.normalize(nom.trim()).toUpperCase(Locale.ROOT);
	}

	protected void definirRubriques(Iterable<ColumnDef> colonnes)
	{
		rubriques.clear();
		for (ColumnDef colonne : colonnes)
		{
			rubriques.put(normaliser(colonne.getNom()), new WDRubriqueHF(this, colonne));
		}
	}

	public String getNomSource()
	{
		return nom;
	}

	public List<WDRubriqueHF> getRubriques()
	{
		return new ArrayList<WDRubriqueHF>(rubriques.values());
	}

	/** The item of that name, or null. */
	public WDRubriqueHF chercherRubrique(String nomRubrique)
	{
		return rubriques.get(normaliser(nomRubrique));
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		WDRubriqueHF rubrique = chercherRubrique(nomRubrique);
		if (rubrique == null)
		{
			throw new WDException("Item " + nomRubrique + " unknown in " + nom + ".");
		}
		return rubrique;
	}

	@Override
	public WDObjet get(String nomRubrique)
	{
		return getRubriqueSansCasseNiAccent(nomRubrique);
	}

	@Override
	public WDObjet getNom()
	{
		return new WDChaineU(nom);
	}

	@Override
	public String getString()
	{
		return nom;
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	public boolean isTrouve()
	{
		return trouve;
	}

	public boolean isEnDehors()
	{
		return enDehors;
	}

	/** hRaz: every item back to its empty value. */
	public void raz()
	{
		for (WDRubriqueHF rubrique : rubriques.values())
		{
			rubrique.razVariable();
		}
	}

	/** Puts a row read (values in item order) into the buffer, or marks the position out. */
	protected void charger(Object[] ligne, int decalage)
	{
		if (ligne == null)
		{
			enDehors = true;
			trouve = false;
			return;
		}
		int i = decalage;
		for (WDRubriqueHF rubrique : rubriques.values())
		{
			rubrique.lire(ligne[i++]);
		}
		enDehors = false;
		trouve = true;
	}

	public abstract void lirePremier(String cle);

	public abstract void lireDernier(String cle);

	public abstract void lireSuivant(String cle);

	public abstract long nbEnr();
}
