/*
 * Shows a full-screen list of the municipality names passed in as the first window parameter and
 * hands back the one the user confirms. declarerGlobale stores that parameter in vWD_pComuni, and
 * init then adds one looper row per element. The confirm button reads the selected row's attComune
 * value, sets it as the window's return value and closes the window. creerChamps must run before
 * initialiserObjet, because initialiserObjet dereferences the four field objects it creates.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The choice of the municipality to load when the phone holds several AP21_<name> configurations.
 * winHome opens it with the array of the names; the window returns the name confirmed, or an empty
 * string when it is closed without a choice.
 */
public class GWDFwinSelctComune extends WDFenetre
{
	// les sous-objets
	public GWDlblSeleziona mWD_lblSeleziona;
	/**
	 * Filled only by init, and read by the confirm handler for both the selection test and the
	 * chosen value.
	 */
	public GWDlooComuni mWD_looComuni;
	public GWDbtnConferma mWD_btnConferma;
	public GWDbtnChiudi mWD_btnChiudi;

	// variables globales de la fenetre
	public WDObjet vWD_pComuni = WDVarNonAllouee.ref;

	class GWDlblSeleziona extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSelctComune.this.getWDFenetreThis());
			super.setNom("lblSeleziona");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("Static", "Selezionare il comune"));
			super.setPositionInitiale(15, 20);
			super.setTailleInitiale(290, 21);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * One row per municipality; the row the officer taps is the one confirmed.
	 */
	class GWDlooComuni extends WDZoneRepetee
	{
		public GWDattComune mWD_attComune;
		public GWDlblComune mWD_lblComune;

		/**
		 * The row attribute and the row label are built here, before initialisation, so that
		 * GWDattComune.initialiserObjet can bind to an mWD_lblComune that already exists.
		 */
		public GWDlooComuni()
		{
			mWD_attComune = new GWDattComune();
			mWD_lblComune = new GWDlblComune();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The attribute is initialised and registered before the label, but it holds only a
			// reference to the label object, so the label's later initialisation does not break
			// the binding.
			mWD_attComune.initialiserObjet();
			super.ajouterAttributZR(mWD_attComune);
			mWD_lblComune.initialiserObjet();
			super.ajouterChamp("lblComune", mWD_lblComune);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSelctComune.this.getWDFenetreThis());
			// The main row area measures 320x48, matching the 48-pixel row height passed to
			// setParamAffichage.
			super.setRectCompPrincipal(0, 0, 320, 48);
			super.setNom("looComuni");
			super.setType(30);
			super.setPositionInitiale(0, 56);
			// Starting at y 56 with a height of 364, the looper ends at y 420, which leaves a
			// 16-pixel gap above the buttons at y 436.
			super.setTailleInitiale(320, 364);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setNumTab(1);
			super.setModeSelection(1);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 320, 48);
			super.setPresenceLibelle(false);
			super.setCouleurCellule(-1, -1, 16777215, 13540905);
			activerEcoute();
			// Sub-objects are set up after the looper's own settings and before
			// terminerInitialisation, so the row attribute and label exist when initialisation
			// completes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		class GWDattComune extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attComune");
				// Ties each row's attComune value to the value property of lblComune, so the name
				// a row shows is the same value the confirm button later reads.
				super.setChampAssocie(mWD_lblComune);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the looper's activerEcoute, which is empty, so no listener is attached
				// here.
				GWDlooComuni.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDlblComune extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinSelctComune.this.getWDFenetreThis());
				super.setNom("lblComune");
				super.setType(3);
				// Placeholder text only; each row's label takes its value through attComune.
				super.setLibelle(WDChaineMultilangue.getString("Static", "Static"));
				super.setPositionInitiale(15, 12);
				super.setTailleInitiale(290, 24);
				super.setPlan(0);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -10.0, 1), 3);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
	}

	class GWDbtnConferma extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSelctComune.this.getWDFenetreThis());
			super.setNom("btnConferma");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Conferma"));
			// The two buttons share the bottom line: Chiudi spans x 15 to 155 and Conferma spans x
			// 165 to 305, which leaves a 15-pixel margin on each side of the 320-pixel width. Both
			// reach y 492, inside the window height of 508.
			super.setPositionInitiale(165, 436);
			super.setTailleInitiale(140, 56);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			// Tab order runs looper (1), Chiudi (2), Conferma (3).
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Nothing is returned until a row is chosen.
			if (mWD_looComuni.opEgal(0))
			{
				// The window stays open here, so the return value is still the empty string that
				// init set.
				WDAPIDialogue.info(new WDChaineA("Selezionare un comune").getString());
			}
			else
			{
				(WDContexte.getMaFenetre()).setValeurRenvoyee(mWD_looComuni.mWD_attComune.getValeur().getClone());
				// The return value is set before the close call, so the caller receives the chosen
				// name and not the initial empty string.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		}

		@Override
		public void activerEcoute()
		{
			// Only the two buttons register a click listener; the label's and looper's
			// activerEcoute bodies are empty.
			super.activerEcouteurClic();
		}
	}

	class GWDbtnChiudi extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinSelctComune.this.getWDFenetreThis());
			super.setNom("btnChiudi");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Chiudi"));
			super.setPositionInitiale(15, 436);
			super.setTailleInitiale(140, 56);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(2);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Only closes the window and never touches the return value.
			super.clicSurBoutonGauche();
			// Closed without a choice: the window returns the empty string set by init.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// declaration des parametres de la fenetre
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p);
		// A null array counts as zero parameters, so vWD_pComuni keeps WDVarNonAllouee.ref and
		// that value is what traiterParametre receives.
		int nbParametres = (p != null) ? p.length : 0;
		if (nbParametres > 0)
		{
			vWD_pComuni = p[0];
		}
		vWD_pComuni = WDParametre.traiterParametre(vWD_pComuni, 1, false, 0);
		// Exposes the processed parameter under the name pComuni; init iterates this same
		// vWD_pComuni, so declarerGlobale has to run before init.
		super.ajouterVariableGlobale("pComuni", vWD_pComuni);
	}

	@Override
	public void init()
	{
		super.init();
		(WDContexte.getMaFenetre()).setValeurRenvoyee(new WDChaineA(""));
		// One row per name of the array, in its order.
		IWDParcours parcours = null;
		// The finally block ends the iteration even if adding a row throws; the null check covers
		// the case where pourTout itself fails before assigning parcours.
		try
		{
			parcours = WDParcoursFactory.pourTout(vWD_pComuni, WDParcoursFactory.creerVariableParcours(vWD_pComuni), null, null, null, 2);
			while (parcours.testParcours())
			{
				// Each element is passed as a one-value array, which makes one row per element.
				// For example, an array holding two names gives two rows, and selecting the second
				// row makes Conferma return the second name.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looComuni, new WDObjet[] {parcours.getVariableParcours()});
			}
		}
		finally
		{
			if (parcours != null)
			{
				parcours.finParcours();
			}
		}
	}

	// creation du contenu de la fenetre
	@Override
	protected void creerChamps()
	{
		// Only constructs the objects; their properties are set later, in initialiserObjet.
		mWD_lblSeleziona = new GWDlblSeleziona();
		mWD_looComuni = new GWDlooComuni();
		mWD_btnConferma = new GWDbtnConferma();
		mWD_btnChiudi = new GWDbtnChiudi();
	}

	// initialisation des éléments de la fenetre
	@Override
	public void initialiserObjet()
	{
		// initialisations
		super.setNom("winSelctComune");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,508);
		super.setTitre(WDChaineMultilangue.getString("","Selezione Comune"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);

		// intialisations des autres informations
		super.setVisibleInitial(true);
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(0); // aucune animation

		// image de fond
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);

		// association des ecouteurs d'evenements s'il y en a
		activerEcoute();

		// initialisation des champs
		mWD_lblSeleziona.initialiserObjet();
		// Each field is fully initialised before it is added to the window, in the same order as
		// their altitudes 1 to 4.
		super.ajouter("lblSeleziona", mWD_lblSeleziona);
		mWD_looComuni.initialiserObjet();
		super.ajouter("looComuni", mWD_looComuni);
		mWD_btnConferma.initialiserObjet();
		super.ajouter("btnConferma", mWD_btnConferma);
		mWD_btnChiudi.initialiserObjet();
		super.ajouter("btnChiudi", mWD_btnChiudi);

		// Runs after all four fields are added, so it finishes the window with its complete field
		// set.
		super.terminerInitialisation();
	}

	// activation des ecouteur d'evenements
	@Override
	public void activerEcoute()
	{
	}

  /**
   * The activity does not build its own window; it returns the instance stored on the project
   * object, so the activity and the rest of the project share one window.
   */
  public static class WDActiviteFenetre extends WDActivite
	{
	 @Override
	 protected WDFenetre getFenetre()
	 {
	 	return GWDPAP21.ms_Project.mWD_winSelctComune;
	 }
	}

	// Visibles
	@Override
	public boolean isMaximisee()
	{
		 // The window is maximised with no title bar, so the 320x508 layout fills the screen and
		 // the heading comes from lblSeleziona rather than the window title.
		 return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		 return false;
	}
	@Override
	public boolean isAvecBarreSysteme()
	{
		 return true;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		 // Auto scrollbars are off, so the 364-pixel looper is the only scrolling area.
		 return false;
	}

  // Action bar
  @Override
  public boolean isAvecActionBar()
  {
  	return false;
  }

	@Override
	public String getNomGabarit()
	{
		// Names the visual template the runtime applies to this window.
		return "170 ActivAndroid 4-HoloDark";
	}
}
