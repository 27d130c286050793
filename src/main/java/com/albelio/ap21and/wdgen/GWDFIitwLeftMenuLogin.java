/*
 * An internal window that shows a vertical menu of six buttons. Each button opens a settings or
 * information window, opens a web window, runs a printer test, or ends the program. The framework
 * calls creerChamps first to create the button objects. initialiserObjet then configures the
 * window and, for each button in turn, initialises it and registers it under its name, so it would
 * fail if the fields were still null. Each button's own initialiserObjet sets its layout and style
 * and calls activerEcoute, which makes the framework route clicks to clicSurBoutonGauche. Most
 * click handlers hide sliding window 0 after acting.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Holds one field per button so the inner button classes and the window's initialisation can reach
 * the same instances.
 */
public class GWDFIitwLeftMenuLogin extends WDFenetreInterne
{

	//Déclaration des champs

	public GWDbtnExit mWD_btnExit;

	public GWDbtnImpostazioni mWD_btnImpostazioni;

	public GWDbtnInformazioni mWD_btnInformazioni;

	public GWDbtnPrintTest mWD_btnPrintTest;

	public GWDbtnPrinterChange mWD_btnPrinterChange;

	public GWDbtnWeb mWD_btnWeb;

	public void declarerGlobale(WDObjet[] param)
	{
		// Hands the window's parameters to the base class before this class looks at them.
		super.declarerGlobale(param);
		if (param != null)
		{
			int size = param.length;

		}


	}

	//Activation du gestionnaire d'événement
	public void activerEcoute()
	{


	}


	//Création de la liste des champs
	protected void creerChamps()
	{


		// Only creates the buttons here; their properties and registration wait for
		// initialiserObjet, which relies on every field being set by this point.
		mWD_btnPrinterChange = new GWDbtnPrinterChange();


		mWD_btnWeb = new GWDbtnWeb();


		mWD_btnInformazioni = new GWDbtnInformazioni();


		mWD_btnImpostazioni = new GWDbtnImpostazioni();


		mWD_btnExit = new GWDbtnExit();


		mWD_btnPrintTest = new GWDbtnPrintTest();


	}


	//Initialisations
	public void initialiserObjet()
	{

		// The base class must be initialised before any property setter below is called.
		super.initialiserObjet();

		super.setQuid(2817250933496769374L);
		super.setChecksum("1431275306");

		// This name is the one the window is known by to the framework; the buttons are registered
		// under names matching their own setNom values.
		super.setNom("itwLeftMenuLogin");
		super.setMenuContextuelSysteme();
		super.setNote(
			WDChaineMultilangue.getString("", ""));
		// The 280-pixel width fits the buttons exactly: each is 240 wide at x = 20, so 20 + 240 +
		// 20 = 280. The height of 533 leaves room below the lowest button, which ends at 328 + 60
		// = 388.
		super.setTailleInitiale(280, 533);
		super.setTailleMin(0, 0);
		// Sets no upper size limit on the window.
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

		super.setCouleurFond(0);

		super.setPresenceLibelle(false);

		// The window's own activerEcoute is empty, so no listener is registered for the window
		// itself; only the buttons listen for clicks.
		activerEcoute();

		// Each button is initialised before it is added, so the window receives it fully
		// configured. Registration follows the same order as creation in creerChamps.
		mWD_btnPrinterChange.initialiserObjet();
		super.ajouter("btnPrinterChange", mWD_btnPrinterChange);

		mWD_btnWeb.initialiserObjet();
		super.ajouter("btnWeb", mWD_btnWeb);

		mWD_btnInformazioni.initialiserObjet();
		super.ajouter("btnInformazioni", mWD_btnInformazioni);

		mWD_btnImpostazioni.initialiserObjet();
		super.ajouter("btnImpostazioni", mWD_btnImpostazioni);

		mWD_btnExit.initialiserObjet();
		super.ajouter("btnExit", mWD_btnExit);

		mWD_btnPrintTest.initialiserObjet();
		super.ajouter("btnPrintTest", mWD_btnPrintTest);

		// Called only after all six buttons are added, so initialisation closes with the full list
		// of fields in place.
		super.terminerInitialisation();

	}


	/**
	 * Lowest button in the menu. Clicking it ends the whole program rather than opening another
	 * window.
	 */
	class GWDbtnExit extends WDBouton
	{
		//Initialisations
		public void initialiserObjet()
		{

			super.initialiserObjet();

			// Ties the button to this internal window instance through the outer-class reference,
			// so it belongs to this panel.
			super.setFenetreInterne(GWDFIitwLeftMenuLogin.this.getWDFenetreInterneThis());
			super.setQuid(2838020161295991421L);
			super.setChecksum("47478249");

			super.setNom("btnExit");

			super.setType(4);
			super.setLibelle(
					WDChaineMultilangue.getString("Exit", "  Esci"));
			super.setMenuContextuelSysteme();
			super.setNote(
					WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The buttons are 60 high and spaced 63 apart, leaving a 3-pixel gap. From top to
			// bottom their y positions are 13 (printer), 76 (print test), 139 (web), 202
			// (information), 265 (settings) and 328 (exit).
			super.setPositionInitiale(20, 328);
			super.setTailleInitiale(240, 60);
			super.setPlan(0);

			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);

			// Altitude and tab number match for each button: printer 1, web 2, information 3,
			// settings 4, exit 5, print test 6. Tab order therefore does not follow the vertical
			// order for the print-test button, which sits second from the top but is reached last.
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(0);

			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);

			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\off.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\off.png"), 0, 2);
			// The label is white with the same font in all three label states, so its text does
			// not change on hover or press.
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			// The frame also gets identical arguments in the rest, hover and pressed states. All
			// six buttons share this styling, so a style change must be repeated in each class to
			// keep them alike.
			super.setStyleCadreRepos(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreSurvol(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreEnfonce(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);

			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(
				WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
			// Without this call the click listener is never registered and clicSurBoutonGauche
			// would not run.
			activerEcoute();

			super.terminerInitialisation();

		}

		//Activation du gestionnaire d'événement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			// The base handler runs first; finProgramme then ends the application. The sliding
			// window is not hidden here because the program is closing.
			super.clicSurBoutonGauche();
			WDAPIVM.finProgramme();
		}
	}

	/**
	 * Settings entry, just above the exit button.
	 */
	class GWDbtnImpostazioni extends WDBouton
	{
		//Initialisations
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetreInterne(GWDFIitwLeftMenuLogin.this.getWDFenetreInterneThis());
			super.setQuid(2817267233342575854L);
			super.setChecksum("1876184493");

			super.setNom("btnImpostazioni");

			super.setType(4);
			super.setLibelle(
					WDChaineMultilangue.getString("Exit", "  Impostazioni"));
			super.setMenuContextuelSysteme();
			super.setNote(
					WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 265);
			super.setTailleInitiale(240, 60);
			super.setPlan(0);

			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);

			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(0);

			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);

			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\sett.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\sett.png"), 0, 2);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleCadreRepos(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreSurvol(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreEnfonce(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);

			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(
				WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();

		}

		//Activation du gestionnaire d'événement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the configuration form held by the project's global object as a child window,
			// then hides sliding window 0 so the menu closes over it.
			WDAPIFenetre.ouvreFille(GWDPAP21PARK.ms_Project.mWD_WIN_Form_CONFIG);
			WDAPIFenetre.fenCoulissanteVisible( 0, false);
		}
	}

	/**
	 * Information entry in the middle of the menu.
	 */
	class GWDbtnInformazioni extends WDBouton
	{
		//Initialisations
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetreInterne(GWDFIitwLeftMenuLogin.this.getWDFenetreInterneThis());
			super.setQuid(2817264475849983927L);
			super.setChecksum("1752595956");

			super.setNom("btnInformazioni");

			super.setType(4);
			super.setLibelle(
					WDChaineMultilangue.getString("Button", "  Informazioni"));
			super.setMenuContextuelSysteme();
			super.setNote(
					WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 202);
			super.setTailleInitiale(240, 60);
			super.setPlan(0);

			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);

			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(0);

			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);

			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\info.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\info.png"), 0, 2);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleCadreRepos(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreSurvol(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreEnfonce(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);

			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(
				WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();

		}

		//Activation du gestionnaire d'événement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the info window through the project's global object, then hides the sliding
			// menu in the same way as the settings button.
			WDAPIFenetre.ouvreFille(GWDPAP21PARK.ms_Project.mWD_winInfo);
			WDAPIFenetre.fenCoulissanteVisible( 0, false);

		}
	}

	/**
	 * Web entry, third from the top.
	 */
	class GWDbtnWeb extends WDBouton
	{
		//Initialisations
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetreInterne(GWDFIitwLeftMenuLogin.this.getWDFenetreInterneThis());
			super.setQuid(2817254485673970275L);
			super.setChecksum("1670510474");

			super.setNom("btnWeb");

			super.setType(4);
			super.setLibelle(
					WDChaineMultilangue.getString("Button", "  Web"));
			super.setMenuContextuelSysteme();
			super.setNote(
					WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 139);
			super.setTailleInitiale(240, 60);
			super.setPlan(0);

			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);

			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(0);

			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);

			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\globe.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\globe.png"), 0, 2);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleCadreRepos(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreSurvol(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreEnfonce(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);

			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(
				WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();

		}

		//Activation du gestionnaire d'événement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Delegates opening the web window to the shared global procedure. This button then
			// only has to close the sliding menu.
			GWDCPsprGlobal.fWD_openWebWindow();
			WDAPIFenetre.fenCoulissanteVisible( 0, false);

		}
	}

	/**
	 * Topmost button in the menu.
	 */
	class GWDbtnPrinterChange extends WDBouton
	{
		//Initialisations
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetreInterne(GWDFIitwLeftMenuLogin.this.getWDFenetreInterneThis());
			super.setQuid(2817254485673839187L);
			super.setChecksum("1670379386");

			super.setNom("btnPrinterChange");

			super.setType(4);
			super.setLibelle(
					WDChaineMultilangue.getString("Button", "  Stampante"));
			super.setMenuContextuelSysteme();
			super.setNote(
					WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 13);
			super.setTailleInitiale(240, 60);
			super.setPlan(0);

			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);

			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);

			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);

			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\printer.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\printer.png"), 0, 2);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleCadreRepos(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreSurvol(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreEnfonce(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);

			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(
				WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();

		}

		//Activation du gestionnaire d'événement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the printer configuration form as a child window before hiding the sliding
			// menu.
			WDAPIFenetre.ouvreFille(GWDPAP21PARK.ms_Project.mWD_WIN_Form_CFGPRINT);
			WDAPIFenetre.fenCoulissanteVisible( 0, false);

		}
	}

	/**
	 * Second button from the top. It shares its image with the printer button but runs a test
	 * print instead of opening a form.
	 */
	class GWDbtnPrintTest extends WDBouton
	{
		//Initialisations
		public void initialiserObjet()
		{

			super.initialiserObjet();

			super.setFenetreInterne(GWDFIitwLeftMenuLogin.this.getWDFenetreInterneThis());
			super.setQuid(2866627886843680492L);
			super.setChecksum("710159596");

			super.setNom("btnPrintTest");

			super.setType(4);
			super.setLibelle(
					WDChaineMultilangue.getString("Button", "  Prova Stampa"));
			super.setMenuContextuelSysteme();
			super.setNote(
					WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 76);
			super.setTailleInitiale(240, 60);
			super.setPlan(0);

			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);

			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);

			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);

			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);

			super.setPresenceLibelle(true);

			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\printer.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\printer.png"), 0, 2);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleCadreRepos(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreSurvol(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);
			super.setStyleCadreEnfonce(15, 0xFFFFFFFF, 0x333333, 0, 4, 4);

			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(
				WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();

		}

		//Activation du gestionnaire d'événement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Hides the on-screen keyboard and the sliding menu before any printer work starts, so
			// neither stays on screen during printing.
			WDAPIDivers.clavierVisible(false);
			WDAPIFenetre.fenCoulissanteVisible( 0, false);

			// Reopen the printer socket over Bluetooth before printing
			if(
				WDAPISocket.socketExiste(
					"SocPrn").opEgal(true))
			{ 
				// The old socket is closed first so that a new Bluetooth connection can be opened
				// under the same name.
				WDAPISocket.socketFerme("SocPrn");
				// Connects over Bluetooth to the address held in the global vWD_ggPrtMcAddress.
				// The success flag is stored in vWD_PR_Connect in the print module for other code
				// to read.
				GWDCPsprPrint.vWD_PR_Connect.setValeur(
					WDAPISocketBT.socketConnecteBluetooth("SocPrn", "SerialPortServiceClass_UUID", GWDPAP21PARK.vWD_ggPrtMcAddress.getString()));
				// Sets the transmission mode on the "SocPrn" socket right after the connect call.
				// The flag stored above is not checked first.
				WDAPISocket.socketChangeModeTransmission("SocPrn", 3);
			}

			// Runs in every case, whether or not the socket existed or reconnected, so any
			// handling of a missing connection rests with the print procedure.
			GWDCPsprPrint.fWD_stampaTest();

		}
	}


}
