// Runtime stand-in: rows held in memory that read like a data file (a query's result, a data source).
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

public class WDResultatHF extends WDSourceHF
{
	private List<Object[]> lignes = new ArrayList<Object[]>();
	private int position = -1;

	public WDResultatHF(String nom)
	{
		super(nom);
	}

	/** The result's columns and rows; the position goes before the first row. */
	public void remplir(List<ColumnDef> colonnes, List<Object[]> nouvellesLignes)
	{
		definirRubriques(colonnes);
		lignes = nouvellesLignes;
		position = -1;
		enDehors = true;
		trouve = false;
	}

	private void aller(int nouvellePosition)
	{
		position = nouvellePosition;
		charger(position >= 0 && position < lignes.size() ? lignes.get(position) : null, 0);
	}

	@Override
	public void lirePremier(String cle)
	{
		aller(0);
	}

	@Override
	public void lireDernier(String cle)
	{
		aller(lignes.size() - 1);
	}

	@Override
	public void lireSuivant(String cle)
	{
		aller(position + 1);
	}

	@Override
	public long nbEnr()
	{
		return lignes.size();
	}
}
