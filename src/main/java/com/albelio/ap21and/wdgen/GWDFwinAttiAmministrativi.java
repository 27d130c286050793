/*
 * Prepares administrative acts for one traffic report. The operator types a report number and
 * fWD_cercaVerbale looks it up in "verbali". It stores the record's ver_id in idVerbale, then
 * fills the summary label, the article and three person blocks from the "verbali_gio" record. The
 * plane 1 buttons switch to planes 2 to 5 through fWD_apriAtto, which refuses while idVerbale is
 * empty, and btnBack either returns to plane 1 or closes the window. Every print goes through
 * fWD_decodifica, which decodes the report again by idVerbale and calls the matching
 * GWDCPsprPrinter procedure only when that decoding returns true. The framework runs
 * declarerGlobale before init; creerChamps must build the controls before initialiserObjet
 * initialises and adds them.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * "Atti Amministrativi": an administrative act about a report recorded on the phone. Plane 1: the
 * report, found by its number and decoded into VERBALI_GIO (its offender fills the persons of the
 * acts), and the acts; plane 2: vehicle stop or seizure (FA, SA); plane 3: removal; plane 4:
 * temporary driving permit; plane 5: request of medical tests. The print documents read these
 * controls and VERBALI_GIO. The window's parameter, when given, is the report's number.
 */
public class GWDFwinAttiAmministrativi extends WDFenetre
{
	// les sous-objets
	public GWDbtnBack mWD_btnBack;
	/**
	 * The control fields are assigned in creerChamps, initialised and added in initialiserObjet,
	 * and then read and written directly by the local procedures. A control added or renamed must
	 * therefore be changed in all three places.
	 */
	public GWDlblTitolo mWD_lblTitolo;
	public GWDEDT_Verbale mWD_EDT_Verbale;
	public GWDbtnCercaVerbale mWD_btnCercaVerbale;
	public GWDlblVerbale mWD_lblVerbale;
	public GWDtxtArticolo mWD_txtArticolo;
	public GWDbtnFermo mWD_btnFermo;
	public GWDbtnRimozione mWD_btnRimozione;
	public GWDbtnPermesso mWD_btnPermesso;
	public GWDbtnEsame mWD_btnEsame;
	public GWDbtnAvvisoMinore mWD_btnAvvisoMinore;
	public GWDCOMBO_RITVEIS mWD_COMBO_RITVEIS;
	public GWDcboFermo mWD_cboFermo;
	public GWDEDT_CCOGNOME_FE mWD_EDT_CCOGNOME_FE;
	public GWDEDT_CNOME_FE mWD_EDT_CNOME_FE;
	public GWDEDT_CLOCNASDE_FE mWD_EDT_CLOCNASDE_FE;
	public GWDEDT_CDATANAS_FE mWD_EDT_CDATANAS_FE;
	public GWDEDT_CRESCITDE_FE mWD_EDT_CRESCITDE_FE;
	public GWDEDT_CRESPROV_FE mWD_EDT_CRESPROV_FE;
	public GWDEDT_CRESIND_FE mWD_EDT_CRESIND_FE;
	public GWDEDT_DepositoCond mWD_EDT_DepositoCond;
	public GWDCOMBO_FermoAnoAffido mWD_COMBO_FermoAnoAffido;
	public GWDEDT_FermoADeposito mWD_EDT_FermoADeposito;
	public GWDCOMBO_FermoAPrescrizioni mWD_COMBO_FermoAPrescrizioni;
	public GWDCOMBO_FermoACondGen mWD_COMBO_FermoACondGen;
	public GWDCOMBO_FermoACondCarr mWD_COMBO_FermoACondCarr;
	public GWDCOMBO_FermoACondInterni mWD_COMBO_FermoACondInterni;
	public GWDCOMBO_FermoACondPneum mWD_COMBO_FermoACondPneum;
	public GWDtxtKilometri mWD_txtKilometri;
	public GWDEDT_FermoANote mWD_EDT_FermoANote;
	public GWDEDT_FermoAUfficioPol mWD_EDT_FermoAUfficioPol;
	public GWDbtnStampaFermo mWD_btnStampaFermo;
	public GWDEDT_Incaricato mWD_EDT_Incaricato;
	public GWDEDT_Deposito mWD_EDT_Deposito;
	public GWDCOMBO_StatoGen mWD_COMBO_StatoGen;
	public GWDEDT_Condizioni mWD_EDT_Condizioni;
	public GWDEDT_RimDanni mWD_EDT_RimDanni;
	public GWDCOMBO_TipoSanzione mWD_COMBO_TipoSanzione;
	public GWDEDT_RimRicevuta mWD_EDT_RimRicevuta;
	public GWDbtnStampaRimozione mWD_btnStampaRimozione;
	public GWDEDT_PermGottopost mWD_EDT_PermGottopost;
	public GWDEDT_CCOGNOME_PG mWD_EDT_CCOGNOME_PG;
	public GWDEDT_CNOME_PG mWD_EDT_CNOME_PG;
	public GWDEDT_CLOCNASDE_PG mWD_EDT_CLOCNASDE_PG;
	public GWDEDT_CDATANAS_PG mWD_EDT_CDATANAS_PG;
	public GWDEDT_CRESCITDE_PG mWD_EDT_CRESCITDE_PG;
	public GWDEDT_CRESPROV_PG mWD_EDT_CRESPROV_PG;
	public GWDEDT_CRESIND_PG mWD_EDT_CRESIND_PG;
	public GWDcboPermessoGuida mWD_cboPermessoGuida;
	public GWDEDT_PermGDestin mWD_EDT_PermGDestin;
	public GWDEDT_PermGNote mWD_EDT_PermGNote;
	public GWDbtnStampaPermesso mWD_btnStampaPermesso;
	public GWDEDT_CCOGNOME_AN mWD_EDT_CCOGNOME_AN;
	public GWDEDT_CNOME_AN mWD_EDT_CNOME_AN;
	public GWDEDT_CLOCNASDE_AN mWD_EDT_CLOCNASDE_AN;
	public GWDEDT_CDATANAS_AN mWD_EDT_CDATANAS_AN;
	public GWDEDT_CRESCITDE_AN mWD_EDT_CRESCITDE_AN;
	public GWDEDT_CRESPROV_AN mWD_EDT_CRESPROV_AN;
	public GWDEDT_CRESIND_AN mWD_EDT_CRESIND_AN;
	public GWDcboAnalisi mWD_cboAnalisi;
	public GWDEDT_AnalisiNote mWD_EDT_AnalisiNote;
	public GWDbtnStampaEsame mWD_btnStampaEsame;

	// the window's variables
	public WDObjet vWD_pNumero = WDVarNonAllouee.ref;
	/**
	 * Holds the ver_id of the report last found, or "" when none is selected. fWD_cercaVerbale
	 * clears it before each search, and fWD_apriAtto and fWD_decodifica stop while it is empty.
	 * Like pNumero, it starts as WDVarNonAllouee.ref and becomes a string only in declarerGlobale,
	 * so declarerGlobale must run before any procedure compares it with "".
	 */
	public WDObjet vWD_idVerbale = WDVarNonAllouee.ref;

	/**
	 * Plane 0 control, so it is not tied to any act plane and stays at hand while the window moves
	 * between planes 1 to 5. The window has no title bar, so this button is the operator's way
	 * out.
	 */
	class GWDbtnBack extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Every control binds itself to this window right after the base initialisation and
			// before any property is set; terminerInitialisation always comes last.
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnBack");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", ""));
			super.setPositionInitiale(0, 0);
			// 58 by 50 in the top-left corner; lblTitolo starts at x 64, leaving a 6-pixel gap
			// after this button's right edge (0 + 58 = 58).
			super.setTailleInitiale(58, 50);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setNumTab(1);
			// The label text is hidden, so the button is drawn only from the image given to
			// setImage just below.
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png"), 0, 2);
			super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4);
			// activerEcoute registers the click listener before the set-up is closed; the
			// overridden activerEcoute below is what makes a tap reach clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * From an act the window goes back to the report; from the report it closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs first, then fWD_indietro chooses between plane 1 and closing,
			// judging by the current plane.
			super.clicSurBoutonGauche();
			fWD_indietro();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Plane 0 heading that stands in for the missing title bar. init sets it to "Atti
	 * Amministrativi", fWD_apriAtto replaces it with the open act's name, and fWD_indietro puts
	 * the first text back.
	 */
	class GWDlblTitolo extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("lblTitolo");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("Static", ""));
			// x 64 places it just right of btnBack; its width of 250 reaches x 314, inside the
			// 320-pixel window width.
			super.setPositionInitiale(64, 14);
			super.setTailleInitiale(250, 24);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11.0, 1), 0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Report number, typed by the operator or copied from the window's parameter by init.
	 * fWD_cercaVerbale trims it to test for emptiness and then converts it with val for the key
	 * search.
	 */
	class GWDEDT_Verbale extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			// The caption takes the top 20 pixels and the input the next 32, which gives the
			// control's height of 52. Every edit and combo below uses the same split.
			super.setRectLibelle(0, 0, 190, 20);
			super.setRectCompPrincipal(0, 20, 190, 32);
			super.setNom("EDT_Verbale");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Numero verbale"));
			super.setPositionInitiale(10, 56);
			super.setTailleInitiale(190, 52);
			super.setValeurInitiale("");
			// Plane 1 holds the search and the act buttons, the view that init and fWD_indietro
			// return to.
			super.setPlan(1);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setNumTab(3);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Runs the search for the number in EDT_Verbale; init reaches the same procedure without a tap
	 * when the window is given a number.
	 */
	class GWDbtnCercaVerbale extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnCercaVerbale");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Cerca"));
			super.setPositionInitiale(210, 68);
			// At y 68 with height 40, its bottom edge (68 + 40 = 108) lines up with the bottom of
			// EDT_Verbale (56 + 52 = 108), so the button sits level with the input rather than its
			// caption.
			super.setTailleInitiale(100, 40);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setNumTab(4);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The search replaces idVerbale, the summary, the article and all three person blocks
			// when it succeeds.
			fWD_cercaVerbale();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Summary of the report found. fWD_cercaVerbale empties it before searching and fills it only
	 * on success, so an empty label on plane 1 means that no report is selected.
	 */
	class GWDlblVerbale extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("lblVerbale");
			super.setType(3);
			super.setLibelle(WDChaineMultilangue.getString("Static", ""));
			super.setPositionInitiale(10, 112);
			// 60 pixels high to hold the two lines of the summary, which fWD_cercaVerbale
			// separates with a line break before the st_de text.
			super.setTailleInitiale(300, 60);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Receives the trimmed in_de of the decoded report. It is an edit field, so the operator can
	 * change it after the search. A failed search leaves its previous text in place because only
	 * idVerbale and lblVerbale are cleared.
	 */
	class GWDtxtArticolo extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("txtArticolo");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Articolo violato"));
			super.setPositionInitiale(10, 176);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setNumTab(6);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * First of four act buttons; each hands fWD_apriAtto the number of its plane, here 2, and that
	 * procedure refuses while no report is selected.
	 */
	class GWDbtnFermo extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnFermo");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Fermo / Sequestro amministrativo"));
			super.setPositionInitiale(10, 236);
			// Act buttons are 44 pixels high and stacked every 48 pixels (236, 284, 332, 380,
			// 428), leaving 4 pixels between them.
			super.setTailleInitiale(300, 44);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setNumTab(7);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The plane goes in as a WDEntier because fWD_apriAtto takes a WDObjet, compares it
			// with opEgal and reads it back with getInt.
			fWD_apriAtto(new WDEntier(2));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Opens plane 3, the removal fields; that plane has no person block, because fWD_cercaVerbale
	 * fills only the FE, PG and AN sets.
	 */
	class GWDbtnRimozione extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnRimozione");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Rimozione del veicolo"));
			super.setPositionInitiale(10, 284);
			super.setTailleInitiale(300, 44);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setNumTab(8);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Passing 3 makes fWD_apriAtto show plane 3 and set the heading to "Rimozione".
			fWD_apriAtto(new WDEntier(3));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Opens plane 4, whose PG person block is already filled by the search when the operator
	 * arrives.
	 */
	class GWDbtnPermesso extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnPermesso");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Permesso provvisorio di guida"));
			super.setPositionInitiale(10, 332);
			super.setTailleInitiale(300, 44);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setNumTab(9);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Passing 4 selects plane 4 and the "Permesso provvisorio" heading in fWD_apriAtto.
			fWD_apriAtto(new WDEntier(4));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Opens plane 5, whose AN person block is also filled by the search.
	 */
	class GWDbtnEsame extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnEsame");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Richiesta esami medici"));
			super.setPositionInitiale(10, 380);
			super.setTailleInitiale(300, 44);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setNumTab(10);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// fWD_apriAtto has no test for 5: it sets the "Richiesta esami" heading through its
			// final else branch.
			fWD_apriAtto(new WDEntier(5));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Unlike the four act buttons, this one opens no plane and prints straight from plane 1; it is
	 * drawn with the same background image as the search and print buttons.
	 */
	class GWDbtnAvvisoMinore extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnAvvisoMinore");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Avviso per il minore"));
			super.setPositionInitiale(10, 428);
			super.setTailleInitiale(300, 44);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setNumTab(11);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// fWD_stampaAvvisoMinore has no plane, so no fWD_apriAtto guard runs. Its only
			// protection against a missing report is the idVerbale check inside fWD_decodifica.
			fWD_stampaAvvisoMinore();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Picks which of the two plane 2 documents fWD_stampaFermo prints, by comparing its value with
	 * "FA" and "SA".
	 */
	class GWDCOMBO_RITVEIS extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_RITVEIS");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Fermo (FA) o sequestro (SA)"));
			super.setPositionInitiale(10, 56);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			// Two lines, FA and SA, separated by CRLF as in every combo list of this window.
			super.setContenuInitial(WDChaineMultilangue.getString("", "FA\r\nSA"));
			// Starts empty, so until a line is picked neither comparison in fWD_stampaFermo
			// matches and it shows only its reminder.
			super.setValeurInitiale("");
			super.setTriee(false);
			// The only combo set to return its programming value; fWD_stampaFermo reads it as the
			// text "FA" or "SA". The other combos have this set to false and start from "1".
			super.setRetourneValeurProgrammation(true);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setNumTab(12);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Custodian type for the stop or seizure act. Like the other plane 2 combos, nothing in this
	 * class reads it back.
	 */
	class GWDcboFermo extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("cboFermo");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Custode"));
			super.setPositionInitiale(10, 112);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			// Four lines; the initial value "1" below is the same starting value given to all
			// combos on planes 2 to 5.
			super.setContenuInitial(WDChaineMultilangue.getString("", "TIPOLOGIA CUSTODE\r\nPROPRIETARIO\r\nCONDUCENTE\r\nOBBLIGATO IN SOLIDO"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setNumTab(13);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * First of the seven FE person fields on plane 2, filled by the first fWD_persona call in
	 * fWD_cercaVerbale. The seven go in caption order: surname, name, birthplace, birth date,
	 * city, province, address.
	 */
	class GWDEDT_CCOGNOME_FE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CCOGNOME_FE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Cognome del custode"));
			// Plane 2 rows start at y 56, under the heading, and step by 56 (52 high plus 4). This
			// third row therefore sits at 56 + 2 × 56 = 168.
			super.setPositionInitiale(10, 168);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setNumTab(14);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Receives the trimmed cnome of the current verbali_gio record, as the second argument of the
	 * first fWD_persona call.
	 */
	class GWDEDT_CNOME_FE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CNOME_FE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Nome"));
			super.setPositionInitiale(10, 224);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setNumTab(15);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Birthplace of the FE person, from the trimmed ccom_nasde field.
	 */
	class GWDEDT_CLOCNASDE_FE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CLOCNASDE_FE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Luogo di nascita"));
			super.setPositionInitiale(10, 280);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setNumTab(16);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Birth date of the FE person. fWD_persona writes the trimmed cdatanas value as it comes, with
	 * no date conversion.
	 */
	class GWDEDT_CDATANAS_FE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CDATANAS_FE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Data di nascita"));
			super.setPositionInitiale(10, 336);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			// The hint shows the expected year, month, day order for typing by hand; nothing in
			// this class checks what is typed.
			super.setIndication(WDChaineMultilangue.getString("", "AAAAMMGG"));
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setNumTab(17);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * City of residence, from the trimmed crescitde field.
	 */
	class GWDEDT_CRESCITDE_FE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESCITDE_FE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Residente a"));
			super.setPositionInitiale(10, 392);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setNumTab(18);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Province of residence, from the trimmed cresprov field.
	 */
	class GWDEDT_CRESPROV_FE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESPROV_FE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Provincia"));
			super.setPositionInitiale(10, 448);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setNumTab(19);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Address, from the trimmed cresind field; it is the last of the seven FE fields and the last
	 * argument of fWD_persona.
	 */
	class GWDEDT_CRESIND_FE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESIND_FE");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Indirizzo"));
			super.setPositionInitiale(10, 504);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setNumTab(20);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Place of custody, typed by hand; unlike the person fields above, fWD_cercaVerbale never
	 * writes it.
	 */
	class GWDEDT_DepositoCond extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_DepositoCond");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Luogo di custodia"));
			super.setPositionInitiale(10, 560);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setNumTab(21);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Reason why there is no custodian, a three-line list; the operator sets it by hand and no
	 * procedure here reads it.
	 */
	class GWDCOMBO_FermoAnoAffido extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_FermoAnoAffido");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Senza custode perche' il conducente"));
			super.setPositionInitiale(10, 616);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			super.setContenuInitial(WDChaineMultilangue.getString("", "NON E' PRESENTE\r\nRIFIUTA LA CUSTODIA\r\nNON PUO' ASSUMERE LA CUSTODIA"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setNumTab(22);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Depository name, typed by hand on plane 2.
	 */
	class GWDEDT_FermoADeposito extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_FermoADeposito");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Depositeria"));
			super.setPositionInitiale(10, 672);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setNumTab(23);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Two lines: prescriptions given to the custodian or none given.
	 */
	class GWDCOMBO_FermoAPrescrizioni extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_FermoAPrescrizioni");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Prescrizioni"));
			super.setPositionInitiale(10, 728);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			super.setContenuInitial(WDChaineMultilangue.getString("", "PRESCRIZIONI IMPARTITE AL CUSTODE\r\nNON SONO STATE IMPARTITE PRESCRIZIONI"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setNumTab(24);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * First of four condition combos (general, bodywork, interior, tyres). All four share the
	 * three-line list BUONE, DISCRETE, CATTIVE and start from "1".
	 */
	class GWDCOMBO_FermoACondGen extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_FermoACondGen");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Condizioni generali"));
			super.setPositionInitiale(10, 784);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			super.setContenuInitial(WDChaineMultilangue.getString("", "BUONE\r\nDISCRETE\r\nCATTIVE"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setNumTab(25);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Bodywork condition, same list and starting value as COMBO_FermoACondGen.
	 */
	class GWDCOMBO_FermoACondCarr extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_FermoACondCarr");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Carrozzeria"));
			super.setPositionInitiale(10, 840);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			super.setContenuInitial(WDChaineMultilangue.getString("", "BUONE\r\nDISCRETE\r\nCATTIVE"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setNumTab(26);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Interior condition, same list and starting value.
	 */
	class GWDCOMBO_FermoACondInterni extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_FermoACondInterni");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Interni"));
			super.setPositionInitiale(10, 896);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			super.setContenuInitial(WDChaineMultilangue.getString("", "BUONE\r\nDISCRETE\r\nCATTIVE"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(27);
			super.setNumTab(27);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Tyre condition, the last of the four condition combos.
	 */
	class GWDCOMBO_FermoACondPneum extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_FermoACondPneum");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Pneumatici"));
			super.setPositionInitiale(10, 952);
			super.setTailleInitiale(300, 52);
			super.setPlan(2);
			super.setContenuInitial(WDChaineMultilangue.getString("", "BUONE\r\nDISCRETE\r\nCATTIVE"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(28);
			super.setNumTab(28);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Mileage as typed. No procedure here converts it or checks that it is a number.
	 */
	class GWDtxtKilometri extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("txtKilometri");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Chilometri"));
			super.setPositionInitiale(10, 1008);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(29);
			super.setNumTab(29);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Free notes on the vehicle's condition.
	 */
	class GWDEDT_FermoANote extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_FermoANote");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Note sulle condizioni"));
			super.setPositionInitiale(10, 1064);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(30);
			super.setNumTab(30);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Police office, typed by hand.
	 */
	class GWDEDT_FermoAUfficioPol extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_FermoAUfficioPol");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Ufficio di Polizia"));
			super.setPositionInitiale(10, 1120);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(31);
			super.setNumTab(31);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Print button for plane 2; the choice between the stop and seizure documents is made inside
	 * fWD_stampaFermo from COMBO_RITVEIS.
	 */
	class GWDbtnStampaFermo extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnStampaFermo");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "STAMPA"));
			// Last control of plane 2, ending at 1180 + 50 = 1230. That is why the window is 1240
			// high and scrolls.
			super.setPositionInitiale(10, 1180);
			super.setTailleInitiale(300, 50);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(32);
			super.setNumTab(32);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Each print button calls one local print procedure, and each of those decodes the
			// report again before printing.
			fWD_stampaFermo();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Plane 3 restarts at y 56 because all act planes share the same area under the heading; only
	 * one plane is shown at a time.
	 */
	class GWDEDT_Incaricato extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_Incaricato");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Incaricato della rimozione"));
			super.setPositionInitiale(10, 56);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(33);
			super.setNumTab(33);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Depot of the removed vehicle, typed by hand.
	 */
	class GWDEDT_Deposito extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_Deposito");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Deposito"));
			super.setPositionInitiale(10, 112);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(34);
			super.setNumTab(34);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * General condition on plane 3, with the same three-line list as the plane 2 condition combos.
	 */
	class GWDCOMBO_StatoGen extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_StatoGen");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Condizioni generali"));
			super.setPositionInitiale(10, 168);
			super.setTailleInitiale(300, 52);
			super.setPlan(3);
			super.setContenuInitial(WDChaineMultilangue.getString("", "BUONE\r\nDISCRETE\r\nCATTIVE"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(35);
			super.setNumTab(35);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Visible damage found before removal, free text.
	 */
	class GWDEDT_Condizioni extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_Condizioni");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Danni visibili preesistenti"));
			super.setPositionInitiale(10, 224);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(36);
			super.setNumTab(36);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Damage caused during removal, free text.
	 */
	class GWDEDT_RimDanni extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_RimDanni");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Danni arrecati durante la rimozione"));
			super.setPositionInitiale(10, 280);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(37);
			super.setNumTab(37);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Three lines: removal, block or none; it starts from "1" like the other non-programming
	 * combos.
	 */
	class GWDCOMBO_TipoSanzione extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("COMBO_TipoSanzione");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "Sanzione accessoria"));
			super.setPositionInitiale(10, 336);
			super.setTailleInitiale(300, 52);
			super.setPlan(3);
			super.setContenuInitial(WDChaineMultilangue.getString("", "RIMOZIONE DEL VEICOLO\r\nBLOCCO DEL VEICOLO\r\nNESSUNA"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(38);
			super.setNumTab(38);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Receipt number, typed by hand.
	 */
	class GWDEDT_RimRicevuta extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_RimRicevuta");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Ricevuta N."));
			super.setPositionInitiale(10, 392);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(39);
			super.setNumTab(39);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Print button for plane 3, which calls fWD_stampaRimozione.
	 */
	class GWDbtnStampaRimozione extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnStampaRimozione");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "STAMPA"));
			// 452 + 50 = 502, so plane 3 ends far above the window's bottom edge.
			super.setPositionInitiale(10, 452);
			super.setTailleInitiale(300, 50);
			super.setPlan(3);
			super.setVisibleInitial(true);
			super.setAltitude(40);
			super.setNumTab(40);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_stampaRimozione();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * First control of plane 4, again at y 56; free text for the measure.
	 */
	class GWDEDT_PermGottopost extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_PermGottopost");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Provvedimento"));
			super.setPositionInitiale(10, 56);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(41);
			super.setNumTab(41);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Second person block, filled by the second fWD_persona call with the same offender data as
	 * the FE and AN blocks; each copy can then be edited for its own act.
	 */
	class GWDEDT_CCOGNOME_PG extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CCOGNOME_PG");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Cognome"));
			super.setPositionInitiale(10, 112);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(42);
			super.setNumTab(42);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CNOME_PG extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CNOME_PG");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Nome"));
			super.setPositionInitiale(10, 168);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(43);
			super.setNumTab(43);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CLOCNASDE_PG extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CLOCNASDE_PG");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Luogo di nascita"));
			super.setPositionInitiale(10, 224);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(44);
			super.setNumTab(44);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Birth date for the permit, written by fWD_persona from cdatanas as text, with the same year,
	 * month, day hint as the FE field.
	 */
	class GWDEDT_CDATANAS_PG extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CDATANAS_PG");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Data di nascita"));
			super.setPositionInitiale(10, 280);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setIndication(WDChaineMultilangue.getString("", "AAAAMMGG"));
			super.setVisibleInitial(true);
			super.setAltitude(45);
			super.setNumTab(45);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESCITDE_PG extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESCITDE_PG");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Residente a"));
			super.setPositionInitiale(10, 336);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(46);
			super.setNumTab(46);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESPROV_PG extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESPROV_PG");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Provincia"));
			super.setPositionInitiale(10, 392);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(47);
			super.setNumTab(47);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESIND_PG extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESIND_PG");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Indirizzo"));
			super.setPositionInitiale(10, 448);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(48);
			super.setNumTab(48);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Role of the PG person, two lines: driver or owner.
	 */
	class GWDcboPermessoGuida extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("cboPermessoGuida");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "In qualita' di"));
			super.setPositionInitiale(10, 504);
			super.setTailleInitiale(300, 52);
			super.setPlan(4);
			super.setContenuInitial(WDChaineMultilangue.getString("", "CONDUCENTE\r\nPROPRIETARIO"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(49);
			super.setNumTab(49);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Destination, typed by hand.
	 */
	class GWDEDT_PermGDestin extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_PermGDestin");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Destinazione"));
			super.setPositionInitiale(10, 560);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(50);
			super.setNumTab(50);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Notes for the permit, typed by hand.
	 */
	class GWDEDT_PermGNote extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_PermGNote");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Note"));
			super.setPositionInitiale(10, 616);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(51);
			super.setNumTab(51);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Print button for plane 4, which calls fWD_stampaPermesso.
	 */
	class GWDbtnStampaPermesso extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnStampaPermesso");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "STAMPA"));
			super.setPositionInitiale(10, 676);
			super.setTailleInitiale(300, 50);
			super.setPlan(4);
			super.setVisibleInitial(true);
			super.setAltitude(52);
			super.setNumTab(52);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_stampaPermesso();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Third person block, on plane 5, filled by the last fWD_persona call in fWD_cercaVerbale.
	 */
	class GWDEDT_CCOGNOME_AN extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CCOGNOME_AN");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Cognome"));
			super.setPositionInitiale(10, 56);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(53);
			super.setNumTab(53);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CNOME_AN extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CNOME_AN");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Nome"));
			super.setPositionInitiale(10, 112);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(54);
			super.setNumTab(54);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CLOCNASDE_AN extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CLOCNASDE_AN");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Luogo di nascita"));
			super.setPositionInitiale(10, 168);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(55);
			super.setNumTab(55);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Birth date of the AN person, filled from cdatanas as text like the other two blocks.
	 */
	class GWDEDT_CDATANAS_AN extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CDATANAS_AN");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Data di nascita"));
			super.setPositionInitiale(10, 224);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setIndication(WDChaineMultilangue.getString("", "AAAAMMGG"));
			super.setVisibleInitial(true);
			super.setAltitude(56);
			super.setNumTab(56);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESCITDE_AN extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESCITDE_AN");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Residente a"));
			super.setPositionInitiale(10, 280);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(57);
			super.setNumTab(57);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESPROV_AN extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESPROV_AN");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Provincia"));
			super.setPositionInitiale(10, 336);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(58);
			super.setNumTab(58);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	class GWDEDT_CRESIND_AN extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_CRESIND_AN");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Indirizzo"));
			super.setPositionInitiale(10, 392);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(59);
			super.setNumTab(59);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Same two-line role list as cboPermessoGuida, kept as a separate control for plane 5.
	 */
	class GWDcboAnalisi extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("cboAnalisi");
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("", "In qualita' di"));
			super.setPositionInitiale(10, 448);
			super.setTailleInitiale(300, 52);
			super.setPlan(5);
			super.setContenuInitial(WDChaineMultilangue.getString("", "CONDUCENTE\r\nPROPRIETARIO"));
			super.setValeurInitiale("1");
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);
			super.setVisibleInitial(true);
			super.setAltitude(60);
			super.setNumTab(60);
			super.setPresenceLibelle(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Reason for the medical visit, typed by hand.
	 */
	class GWDEDT_AnalisiNote extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 300, 20);
			super.setRectCompPrincipal(0, 20, 300, 32);
			super.setNom("EDT_AnalisiNote");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Visitato a seguito di"));
			super.setPositionInitiale(10, 504);
			super.setTailleInitiale(300, 52);
			super.setValeurInitiale("");
			super.setPlan(5);
			super.setTypeSaisie(0);
			super.setVisibleInitial(true);
			super.setAltitude(61);
			super.setNumTab(61);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			super.setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			super.terminerInitialisation();
		}
	}

	/**
	 * Print button for plane 5, which calls fWD_stampaEsame.
	 */
	class GWDbtnStampaEsame extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis());
			super.setNom("btnStampaEsame");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "STAMPA"));
			super.setPositionInitiale(10, 564);
			super.setTailleInitiale(300, 50);
			super.setPlan(5);
			super.setVisibleInitial(true);
			super.setAltitude(62);
			super.setNumTab(62);
			super.setPresenceLibelle(true);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// As on the other planes, the procedure prints only when fWD_decodifica returns true.
			fWD_stampaEsame();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// ---------------------------------------------------------------- local procedures

	/**
	 * From an act back to the report; from the report the window closes.
	 */
	public void fWD_indietro()
	{
		// initExecProcLocale and the finExecProcLocale in finally bracket every local procedure,
		// so the procedure context is closed even when a return or an exception leaves early.
		initExecProcLocale("indietro");
		try
		{
			// Any plane other than 1 counts as an open act. From plane 3, for example, the window
			// goes back to plane 1; on plane 1 itself it closes.
			if (WDContexte.getMaFenetre().getPlan().opDiff(1))
			{
				WDContexte.getMaFenetre().setPlan(1);
				// The heading must be reset here, because fWD_apriAtto replaced it with the act's
				// name.
				mWD_lblTitolo.setValeur("Atti Amministrativi");
			}
			else
			{
				// Closes the window that WDContexte reports as current, which is this one while
				// its own button handler runs.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The report of the number entered: decoded into VERBALI_GIO, summed up, its infraction as the
	 * article and its offender as the person of each act.
	 */
	public void fWD_cercaVerbale()
	{
		initExecProcLocale("cercaVerbale");
		try
		{
			// Handles to the two data files; the verbali_gio handle is read only after the
			// decoding call below has run.
			WDObjet vWD_wVerbali = WDAPIHF.getFichierSansCasseNiAccent("verbali");
			WDObjet vWD_wGio = WDAPIHF.getFichierSansCasseNiAccent("verbali_gio");
			// Both are cleared before any check, so after any early return idVerbale is "" and the
			// act buttons and every print refuse to go on.
			vWD_idVerbale.setValeur("");
			mWD_lblVerbale.setValeur("");
			// sansEspace trims the number, so an entry made only of spaces counts as empty.
			if (WDAPIChaine.sansEspace(mWD_EDT_Verbale).opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Inserire il numero del verbale").getString());
				return;
			}
			// Reads the first record of verbali whose verbale key equals the numeric value of the
			// entry; "0042", for example, is searched as 42. If several records share that number,
			// only the first one is used.
			WDAPIHF.hLitRecherchePremier(vWD_wVerbali, WDAPIHF.getRubriqueSansCasseNiAccent("verbale"), WDAPIChaine.val(mWD_EDT_Verbale));
			// hTrouve reports whether the read above found a record; when it did not, idVerbale
			// stays "" as cleared above.
			if (!WDAPIHF.hTrouve(vWD_wVerbali).getBoolean())
			{
				WDAPIDialogue.info(new WDChaineA("Verbale non trovato").getString());
				return;
			}
			// From here on the report is identified by ver_id, not by the typed number;
			// fWD_decodifica and every print use only this value.
			vWD_idVerbale.setValeur(vWD_wVerbali.getRubriqueSansCasseNiAccent("ver_id"));
			// The returned value is ignored here; the reads below take the current verbali_gio
			// record as it stands after this call.
			GWDCPsprPrinter.fWD_decodificaVerbale(vWD_idVerbale);
			// First line: "N. ", the trimmed verbalelet, a space, verbale, " del ", datainf
			// formatted as DD/MM/YYYY, " - Targa " and the trimmed plate. The trimmed st_de
			// follows after CRLF. For verbalelet "A " and verbale 42, the first line begins "N. A
			// 42 del ".
			mWD_lblVerbale.setValeur(new WDChaineA("N. ").opPlus(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("verbalelet"))).opPlus(" ")
				.opPlus(vWD_wGio.getRubriqueSansCasseNiAccent("verbale")).opPlus(" del ")
				.opPlus(WDAPIDate.dateVersChaine(vWD_wGio.getRubriqueSansCasseNiAccent("datainf"), new WDChaineA("DD/MM/YYYY").getString()))
				.opPlus(" - Targa ").opPlus(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("targa")))
				.opPlus("\r\n").opPlus(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("st_de"))));
			// The article comes from the same decoded record, trimmed.
			mWD_txtArticolo.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("in_de")));
			// The same offender is copied into the three person blocks in the order FE, PG, AN.
			// Each call reads the same verbali_gio record, so all three blocks hold the same
			// values until the operator edits them.
			fWD_persona(mWD_EDT_CCOGNOME_FE, mWD_EDT_CNOME_FE, mWD_EDT_CLOCNASDE_FE, mWD_EDT_CDATANAS_FE, mWD_EDT_CRESCITDE_FE, mWD_EDT_CRESPROV_FE, mWD_EDT_CRESIND_FE);
			fWD_persona(mWD_EDT_CCOGNOME_PG, mWD_EDT_CNOME_PG, mWD_EDT_CLOCNASDE_PG, mWD_EDT_CDATANAS_PG, mWD_EDT_CRESCITDE_PG, mWD_EDT_CRESPROV_PG, mWD_EDT_CRESIND_PG);
			fWD_persona(mWD_EDT_CCOGNOME_AN, mWD_EDT_CNOME_AN, mWD_EDT_CLOCNASDE_AN, mWD_EDT_CDATANAS_AN, mWD_EDT_CRESCITDE_AN, mWD_EDT_CRESPROV_AN, mWD_EDT_CRESIND_AN);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The report's offender in the controls of one act's person.
	 */
	public void fWD_persona(WDObjet vWD_pCognome, WDObjet vWD_pNome, WDObjet vWD_pLuogo, WDObjet vWD_pData, WDObjet vWD_pCitta, WDObjet vWD_pProvincia, WDObjet vWD_pIndirizzo)
	{
		initExecProcLocale("persona");
		try
		{
			// Takes the file by name instead of receiving a record, so it copies whatever record
			// verbali_gio currently holds. In this class it is called only from fWD_cercaVerbale,
			// right after the decoding call.
			WDObjet vWD_wGio = WDAPIHF.getFichierSansCasseNiAccent("verbali_gio");
			// Each field is trimmed before being written; the seven parameters must follow the
			// order surname, name, birthplace, birth date, city, province, address.
			vWD_pCognome.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("ccognome")));
			vWD_pNome.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("cnome")));
			vWD_pLuogo.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("ccom_nasde")));
			vWD_pData.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("cdatanas")));
			vWD_pCitta.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("crescitde")));
			vWD_pProvincia.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("cresprov")));
			vWD_pIndirizzo.setValeur(WDAPIChaine.sansEspace(vWD_wGio.getRubriqueSansCasseNiAccent("cresind")));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The report is decoded again into VERBALI_GIO, which the act's document reads; false (and a
	 * message) when no report was found.
	 */
	public WDObjet fWD_decodifica()
	{
		initExecProcLocale("decodifica");
		try
		{
			// Stops printing with no report: idVerbale is empty before the first successful search
			// and after a failed one.
			if (vWD_idVerbale.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Cercare prima il verbale di riferimento").getString());
				// Returns a WDBooleen, so callers can call getBoolean on either outcome.
				return new WDBooleen(false);
			}
			// Decodes again before every print, so verbali_gio is set to this report at print
			// time; the callers treat whatever comes back as a boolean.
			return GWDCPsprPrinter.fWD_decodificaVerbale(vWD_idVerbale);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The plane of an act, once the report is found.
	 */
	public void fWD_apriAtto(WDObjet vWD_pPiano)
	{
		initExecProcLocale("apriAtto");
		try
		{
			// The same idVerbale guard as in fWD_decodifica, so no act plane opens before a report
			// has been found.
			if (vWD_idVerbale.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Cercare prima il verbale di riferimento").getString());
				return;
			}
			// The plane changes before the heading. The argument is expected to be 2 to 5, as the
			// four act buttons pass.
			WDContexte.getMaFenetre().setPlan(vWD_pPiano.getInt());
			// Any value other than 2, 3 or 4 falls to the last branch, so 5 shows "Richiesta
			// esami".
			if (vWD_pPiano.opEgal(2))
			{
				mWD_lblTitolo.setValeur("Fermo / Sequestro");
			}
			else if (vWD_pPiano.opEgal(3))
			{
				mWD_lblTitolo.setValeur("Rimozione");
			}
			else if (vWD_pPiano.opEgal(4))
			{
				mWD_lblTitolo.setValeur("Permesso provvisorio");
			}
			else
			{
				mWD_lblTitolo.setValeur("Richiesta esami");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * A vehicle stop (FA) or seizure (SA), as COMBO_RITVEIS says.
	 */
	public void fWD_stampaFermo()
	{
		initExecProcLocale("stampaFermo");
		try
		{
			// Compares the value returned by COMBO_RITVEIS. Decoding runs only after a valid
			// choice, so an empty choice gets the reminder below without touching the files.
			if (mWD_COMBO_RITVEIS.opEgal("FA"))
			{
				// On false, fWD_decodifica has already shown its message, so nothing more is shown
				// here.
				if (fWD_decodifica().getBoolean())
				{
					GWDCPsprPrinter.fWD_stampaFermoAmministrativo();
				}
			}
			else if (mWD_COMBO_RITVEIS.opEgal("SA"))
			{
				// Same pattern as FA: decode first, then print the seizure document only on true.
				if (fWD_decodifica().getBoolean())
				{
					GWDCPsprPrinter.fWD_stampaSequestro();
				}
			}
			else
			{
				WDAPIDialogue.info(new WDChaineA("Scegliere fermo (FA) o sequestro (SA)").getString());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Decodes the report again and prints the removal document only when that returns true. The
	 * remaining print procedures follow the same two-step pattern with their own GWDCPsprPrinter
	 * call.
	 */
	public void fWD_stampaRimozione()
	{
		initExecProcLocale("stampaRimozione");
		try
		{
			if (fWD_decodifica().getBoolean())
			{
				GWDCPsprPrinter.fWD_stampaRimozione();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Prints the temporary permit after a successful decoding.
	 */
	public void fWD_stampaPermesso()
	{
		initExecProcLocale("stampaPermesso");
		try
		{
			if (fWD_decodifica().getBoolean())
			{
				GWDCPsprPrinter.fWD_stampaPermessoProvvisorio();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Prints the request for medical tests after a successful decoding.
	 */
	public void fWD_stampaEsame()
	{
		initExecProcLocale("stampaEsame");
		try
		{
			if (fWD_decodifica().getBoolean())
			{
				GWDCPsprPrinter.fWD_stampaEsame();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Called from plane 1 without fWD_apriAtto, so the idVerbale check inside fWD_decodifica is
	 * its only guard.
	 */
	public void fWD_stampaAvvisoMinore()
	{
		initExecProcLocale("stampaAvvisoMinore");
		try
		{
			if (fWD_decodifica().getBoolean())
			{
				GWDCPsprPrinter.fWD_stampaAvvisoMinore();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// declaration des parametres de la fenetre
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		// The base call comes first. Then both window variables are created as strings and
		// registered under the names pNumero and idVerbale.
		super.declarerGlobale(p);
		vWD_pNumero = new WDChaineA();
		// The parameter is optional: with a null or empty array, pNumero stays "" and init skips
		// the automatic search.
		if (p != null && p.length > 0)
		{
			// Only the first parameter is read; any further ones are ignored.
			vWD_pNumero.setValeur(p[0]);
		}
		super.ajouterVariableGlobale("pNumero", vWD_pNumero);
		// idVerbale starts as "", the value every guard tests for.
		vWD_idVerbale = new WDChaineA();
		super.ajouterVariableGlobale("idVerbale", vWD_idVerbale);
	}

	@Override
	public void init()
	{
		// Runs after declarerGlobale, so both window variables already exist when the steps below
		// use them.
		super.init();
		mWD_lblTitolo.setValeur("Atti Amministrativi");
		// Forces plane 1 at opening, so the report search is the first view whatever plane the
		// designer left selected.
		WDContexte.getMaFenetre().setPlan(1);
		// With a number passed in, it is copied into EDT_Verbale and searched at once. A number
		// that is not found gives the same message as a tap on btnCercaVerbale.
		if (vWD_pNumero.opDiff(""))
		{
			mWD_EDT_Verbale.setValeur(vWD_pNumero);
			fWD_cercaVerbale();
		}
	}

	// creation du contenu de la fenetre
	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; each one's properties are applied later by
		// initialiserObjet, which expects every field here to be set.
		mWD_btnBack = new GWDbtnBack();
		mWD_lblTitolo = new GWDlblTitolo();
		mWD_EDT_Verbale = new GWDEDT_Verbale();
		mWD_btnCercaVerbale = new GWDbtnCercaVerbale();
		mWD_lblVerbale = new GWDlblVerbale();
		mWD_txtArticolo = new GWDtxtArticolo();
		mWD_btnFermo = new GWDbtnFermo();
		mWD_btnRimozione = new GWDbtnRimozione();
		mWD_btnPermesso = new GWDbtnPermesso();
		mWD_btnEsame = new GWDbtnEsame();
		mWD_btnAvvisoMinore = new GWDbtnAvvisoMinore();
		mWD_COMBO_RITVEIS = new GWDCOMBO_RITVEIS();
		mWD_cboFermo = new GWDcboFermo();
		mWD_EDT_CCOGNOME_FE = new GWDEDT_CCOGNOME_FE();
		mWD_EDT_CNOME_FE = new GWDEDT_CNOME_FE();
		mWD_EDT_CLOCNASDE_FE = new GWDEDT_CLOCNASDE_FE();
		mWD_EDT_CDATANAS_FE = new GWDEDT_CDATANAS_FE();
		mWD_EDT_CRESCITDE_FE = new GWDEDT_CRESCITDE_FE();
		mWD_EDT_CRESPROV_FE = new GWDEDT_CRESPROV_FE();
		mWD_EDT_CRESIND_FE = new GWDEDT_CRESIND_FE();
		mWD_EDT_DepositoCond = new GWDEDT_DepositoCond();
		mWD_COMBO_FermoAnoAffido = new GWDCOMBO_FermoAnoAffido();
		mWD_EDT_FermoADeposito = new GWDEDT_FermoADeposito();
		mWD_COMBO_FermoAPrescrizioni = new GWDCOMBO_FermoAPrescrizioni();
		mWD_COMBO_FermoACondGen = new GWDCOMBO_FermoACondGen();
		mWD_COMBO_FermoACondCarr = new GWDCOMBO_FermoACondCarr();
		mWD_COMBO_FermoACondInterni = new GWDCOMBO_FermoACondInterni();
		mWD_COMBO_FermoACondPneum = new GWDCOMBO_FermoACondPneum();
		mWD_txtKilometri = new GWDtxtKilometri();
		mWD_EDT_FermoANote = new GWDEDT_FermoANote();
		mWD_EDT_FermoAUfficioPol = new GWDEDT_FermoAUfficioPol();
		mWD_btnStampaFermo = new GWDbtnStampaFermo();
		mWD_EDT_Incaricato = new GWDEDT_Incaricato();
		mWD_EDT_Deposito = new GWDEDT_Deposito();
		mWD_COMBO_StatoGen = new GWDCOMBO_StatoGen();
		mWD_EDT_Condizioni = new GWDEDT_Condizioni();
		mWD_EDT_RimDanni = new GWDEDT_RimDanni();
		mWD_COMBO_TipoSanzione = new GWDCOMBO_TipoSanzione();
		mWD_EDT_RimRicevuta = new GWDEDT_RimRicevuta();
		mWD_btnStampaRimozione = new GWDbtnStampaRimozione();
		mWD_EDT_PermGottopost = new GWDEDT_PermGottopost();
		mWD_EDT_CCOGNOME_PG = new GWDEDT_CCOGNOME_PG();
		mWD_EDT_CNOME_PG = new GWDEDT_CNOME_PG();
		mWD_EDT_CLOCNASDE_PG = new GWDEDT_CLOCNASDE_PG();
		mWD_EDT_CDATANAS_PG = new GWDEDT_CDATANAS_PG();
		mWD_EDT_CRESCITDE_PG = new GWDEDT_CRESCITDE_PG();
		mWD_EDT_CRESPROV_PG = new GWDEDT_CRESPROV_PG();
		mWD_EDT_CRESIND_PG = new GWDEDT_CRESIND_PG();
		mWD_cboPermessoGuida = new GWDcboPermessoGuida();
		mWD_EDT_PermGDestin = new GWDEDT_PermGDestin();
		mWD_EDT_PermGNote = new GWDEDT_PermGNote();
		mWD_btnStampaPermesso = new GWDbtnStampaPermesso();
		mWD_EDT_CCOGNOME_AN = new GWDEDT_CCOGNOME_AN();
		mWD_EDT_CNOME_AN = new GWDEDT_CNOME_AN();
		mWD_EDT_CLOCNASDE_AN = new GWDEDT_CLOCNASDE_AN();
		mWD_EDT_CDATANAS_AN = new GWDEDT_CDATANAS_AN();
		mWD_EDT_CRESCITDE_AN = new GWDEDT_CRESCITDE_AN();
		mWD_EDT_CRESPROV_AN = new GWDEDT_CRESPROV_AN();
		mWD_EDT_CRESIND_AN = new GWDEDT_CRESIND_AN();
		mWD_cboAnalisi = new GWDcboAnalisi();
		mWD_EDT_AnalisiNote = new GWDEDT_AnalisiNote();
		mWD_btnStampaEsame = new GWDbtnStampaEsame();
	}

	// initialisation des éléments de la fenetre
	@Override
	public void initialiserObjet()
	{
		// initialisations
		super.setNom("winAttiAmministrativi");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0,0);
		// 320 by 1240: the height covers plane 2, whose last control ends at 1230.
		super.setTailleInitiale(320,1240);
		super.setTitre(WDChaineMultilangue.getString("","Atti Amministrativi"));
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
		mWD_btnBack.initialiserObjet();
		// Each control is initialised and then added under the same name it gave itself with
		// setNom; the two strings match in every pair below.
		super.ajouter("btnBack", mWD_btnBack);
		mWD_lblTitolo.initialiserObjet();
		super.ajouter("lblTitolo", mWD_lblTitolo);
		mWD_EDT_Verbale.initialiserObjet();
		super.ajouter("EDT_Verbale", mWD_EDT_Verbale);
		mWD_btnCercaVerbale.initialiserObjet();
		super.ajouter("btnCercaVerbale", mWD_btnCercaVerbale);
		mWD_lblVerbale.initialiserObjet();
		super.ajouter("lblVerbale", mWD_lblVerbale);
		mWD_txtArticolo.initialiserObjet();
		super.ajouter("txtArticolo", mWD_txtArticolo);
		mWD_btnFermo.initialiserObjet();
		super.ajouter("btnFermo", mWD_btnFermo);
		mWD_btnRimozione.initialiserObjet();
		super.ajouter("btnRimozione", mWD_btnRimozione);
		mWD_btnPermesso.initialiserObjet();
		super.ajouter("btnPermesso", mWD_btnPermesso);
		mWD_btnEsame.initialiserObjet();
		super.ajouter("btnEsame", mWD_btnEsame);
		mWD_btnAvvisoMinore.initialiserObjet();
		super.ajouter("btnAvvisoMinore", mWD_btnAvvisoMinore);
		mWD_COMBO_RITVEIS.initialiserObjet();
		super.ajouter("COMBO_RITVEIS", mWD_COMBO_RITVEIS);
		mWD_cboFermo.initialiserObjet();
		super.ajouter("cboFermo", mWD_cboFermo);
		mWD_EDT_CCOGNOME_FE.initialiserObjet();
		super.ajouter("EDT_CCOGNOME_FE", mWD_EDT_CCOGNOME_FE);
		mWD_EDT_CNOME_FE.initialiserObjet();
		super.ajouter("EDT_CNOME_FE", mWD_EDT_CNOME_FE);
		mWD_EDT_CLOCNASDE_FE.initialiserObjet();
		super.ajouter("EDT_CLOCNASDE_FE", mWD_EDT_CLOCNASDE_FE);
		mWD_EDT_CDATANAS_FE.initialiserObjet();
		super.ajouter("EDT_CDATANAS_FE", mWD_EDT_CDATANAS_FE);
		mWD_EDT_CRESCITDE_FE.initialiserObjet();
		super.ajouter("EDT_CRESCITDE_FE", mWD_EDT_CRESCITDE_FE);
		mWD_EDT_CRESPROV_FE.initialiserObjet();
		super.ajouter("EDT_CRESPROV_FE", mWD_EDT_CRESPROV_FE);
		mWD_EDT_CRESIND_FE.initialiserObjet();
		super.ajouter("EDT_CRESIND_FE", mWD_EDT_CRESIND_FE);
		mWD_EDT_DepositoCond.initialiserObjet();
		super.ajouter("EDT_DepositoCond", mWD_EDT_DepositoCond);
		mWD_COMBO_FermoAnoAffido.initialiserObjet();
		super.ajouter("COMBO_FermoAnoAffido", mWD_COMBO_FermoAnoAffido);
		mWD_EDT_FermoADeposito.initialiserObjet();
		super.ajouter("EDT_FermoADeposito", mWD_EDT_FermoADeposito);
		mWD_COMBO_FermoAPrescrizioni.initialiserObjet();
		super.ajouter("COMBO_FermoAPrescrizioni", mWD_COMBO_FermoAPrescrizioni);
		mWD_COMBO_FermoACondGen.initialiserObjet();
		super.ajouter("COMBO_FermoACondGen", mWD_COMBO_FermoACondGen);
		mWD_COMBO_FermoACondCarr.initialiserObjet();
		super.ajouter("COMBO_FermoACondCarr", mWD_COMBO_FermoACondCarr);
		mWD_COMBO_FermoACondInterni.initialiserObjet();
		super.ajouter("COMBO_FermoACondInterni", mWD_COMBO_FermoACondInterni);
		mWD_COMBO_FermoACondPneum.initialiserObjet();
		super.ajouter("COMBO_FermoACondPneum", mWD_COMBO_FermoACondPneum);
		mWD_txtKilometri.initialiserObjet();
		super.ajouter("txtKilometri", mWD_txtKilometri);
		mWD_EDT_FermoANote.initialiserObjet();
		super.ajouter("EDT_FermoANote", mWD_EDT_FermoANote);
		mWD_EDT_FermoAUfficioPol.initialiserObjet();
		super.ajouter("EDT_FermoAUfficioPol", mWD_EDT_FermoAUfficioPol);
		mWD_btnStampaFermo.initialiserObjet();
		super.ajouter("btnStampaFermo", mWD_btnStampaFermo);
		mWD_EDT_Incaricato.initialiserObjet();
		super.ajouter("EDT_Incaricato", mWD_EDT_Incaricato);
		mWD_EDT_Deposito.initialiserObjet();
		super.ajouter("EDT_Deposito", mWD_EDT_Deposito);
		mWD_COMBO_StatoGen.initialiserObjet();
		super.ajouter("COMBO_StatoGen", mWD_COMBO_StatoGen);
		mWD_EDT_Condizioni.initialiserObjet();
		super.ajouter("EDT_Condizioni", mWD_EDT_Condizioni);
		mWD_EDT_RimDanni.initialiserObjet();
		super.ajouter("EDT_RimDanni", mWD_EDT_RimDanni);
		mWD_COMBO_TipoSanzione.initialiserObjet();
		super.ajouter("COMBO_TipoSanzione", mWD_COMBO_TipoSanzione);
		mWD_EDT_RimRicevuta.initialiserObjet();
		super.ajouter("EDT_RimRicevuta", mWD_EDT_RimRicevuta);
		mWD_btnStampaRimozione.initialiserObjet();
		super.ajouter("btnStampaRimozione", mWD_btnStampaRimozione);
		mWD_EDT_PermGottopost.initialiserObjet();
		super.ajouter("EDT_PermGottopost", mWD_EDT_PermGottopost);
		mWD_EDT_CCOGNOME_PG.initialiserObjet();
		super.ajouter("EDT_CCOGNOME_PG", mWD_EDT_CCOGNOME_PG);
		mWD_EDT_CNOME_PG.initialiserObjet();
		super.ajouter("EDT_CNOME_PG", mWD_EDT_CNOME_PG);
		mWD_EDT_CLOCNASDE_PG.initialiserObjet();
		super.ajouter("EDT_CLOCNASDE_PG", mWD_EDT_CLOCNASDE_PG);
		mWD_EDT_CDATANAS_PG.initialiserObjet();
		super.ajouter("EDT_CDATANAS_PG", mWD_EDT_CDATANAS_PG);
		mWD_EDT_CRESCITDE_PG.initialiserObjet();
		super.ajouter("EDT_CRESCITDE_PG", mWD_EDT_CRESCITDE_PG);
		mWD_EDT_CRESPROV_PG.initialiserObjet();
		super.ajouter("EDT_CRESPROV_PG", mWD_EDT_CRESPROV_PG);
		mWD_EDT_CRESIND_PG.initialiserObjet();
		super.ajouter("EDT_CRESIND_PG", mWD_EDT_CRESIND_PG);
		mWD_cboPermessoGuida.initialiserObjet();
		super.ajouter("cboPermessoGuida", mWD_cboPermessoGuida);
		mWD_EDT_PermGDestin.initialiserObjet();
		super.ajouter("EDT_PermGDestin", mWD_EDT_PermGDestin);
		mWD_EDT_PermGNote.initialiserObjet();
		super.ajouter("EDT_PermGNote", mWD_EDT_PermGNote);
		mWD_btnStampaPermesso.initialiserObjet();
		super.ajouter("btnStampaPermesso", mWD_btnStampaPermesso);
		mWD_EDT_CCOGNOME_AN.initialiserObjet();
		super.ajouter("EDT_CCOGNOME_AN", mWD_EDT_CCOGNOME_AN);
		mWD_EDT_CNOME_AN.initialiserObjet();
		super.ajouter("EDT_CNOME_AN", mWD_EDT_CNOME_AN);
		mWD_EDT_CLOCNASDE_AN.initialiserObjet();
		super.ajouter("EDT_CLOCNASDE_AN", mWD_EDT_CLOCNASDE_AN);
		mWD_EDT_CDATANAS_AN.initialiserObjet();
		super.ajouter("EDT_CDATANAS_AN", mWD_EDT_CDATANAS_AN);
		mWD_EDT_CRESCITDE_AN.initialiserObjet();
		super.ajouter("EDT_CRESCITDE_AN", mWD_EDT_CRESCITDE_AN);
		mWD_EDT_CRESPROV_AN.initialiserObjet();
		super.ajouter("EDT_CRESPROV_AN", mWD_EDT_CRESPROV_AN);
		mWD_EDT_CRESIND_AN.initialiserObjet();
		super.ajouter("EDT_CRESIND_AN", mWD_EDT_CRESIND_AN);
		mWD_cboAnalisi.initialiserObjet();
		super.ajouter("cboAnalisi", mWD_cboAnalisi);
		mWD_EDT_AnalisiNote.initialiserObjet();
		super.ajouter("EDT_AnalisiNote", mWD_EDT_AnalisiNote);
		mWD_btnStampaEsame.initialiserObjet();
		super.ajouter("btnStampaEsame", mWD_btnStampaEsame);

		// Closes the window's set-up once all 62 controls have been initialised and added.
		super.terminerInitialisation();
	}

	// activation des ecouteur d'evenements
	@Override
	public void activerEcoute()
	{
	}

  /**
   * Activity wrapper: getFenetre hands the platform the window instance held by the project
   * object, rather than building a new one.
   */
  public static class WDActiviteFenetre extends WDActivite
	{
	 @Override
	 protected WDFenetre getFenetre()
	 {
	 	return GWDPAP21.ms_Project.mWD_winAttiAmministrativi;
	 }
	}

	// Visibles
	@Override
	public boolean isMaximisee()
	{
		 // The window always opens maximised.
		 return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		 // No title bar, which is why lblTitolo and btnBack take the top strip on plane 0.
		 return false;
	}
	@Override
	public boolean isAvecBarreSysteme()
	{
		 // The system bar stays shown even without a title bar.
		 return true;
	}
	// the act of a vehicle stop is longer than the screen
	@Override
	public boolean isAvecAscenseurAuto()
	{
		 // The scroll is needed only for plane 2, which reaches 1230; the other planes end well
		 // above that.
		 return true;
	}

  // Action bar
  @Override
  public boolean isAvecActionBar()
  {
  	// No action bar, so navigation rests on btnBack alone.
  	return false;
  }

	@Override
	public String getNomGabarit()
	{
		// Name of the template whose style the window uses; the same name is used by the other
		// window of the project.
		return "170 ActivAndroid 4-HoloDark";
	}
}
