// Runtime stand-in: an internal window: controls shown inside a host window (here, in its sliding
// menu), with its own initialisation and local procedures.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDConteneur
{
	/** The window the internal window is shown in. */
	private WDFenetre hote;

	/** Creates the control objects (before initialiserObjet). */
	protected void creerChamps()
	{
	}

	/** The internal window's global declarations. */
	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	public void initExecProcLocale(String nomProcedure)
	{
		WDContexte.empiler(nomProcedure, hote, null);
	}

	public void finExecProcLocale()
	{
		WDContexte.depiler();
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return hote;
	}

	@Override
	public boolean isAffiche()
	{
		return hote != null && hote.isOuverte();
	}

	/**
	 * Builds the internal window's controls for its host and runs its code: the global
	 * declarations, the controls' initialisation and its own.
	 */
	public void charger(WDFenetre fenetreHote)
	{
		hote = fenetreHote;
		champs.clear();
		creerChamps();
		initialiserObjet();
		executer("declarerGlobale", () -> declarerGlobale(null));
		for (WDChamp champ : getTousLesChamps())
		{
			WDContexte.empiler(champ._getNom() + ".init", hote, champ);
			try
			{
				champ.init();
			}
			finally
			{
				WDContexte.depiler();
			}
		}
		executer("init", this::init);
	}

	private void executer(String evenement, Runnable code)
	{
		WDContexte.empiler(nom + "." + evenement, hote, null);
		try
		{
			code.run();
		}
		finally
		{
			WDContexte.depiler();
		}
	}
}
