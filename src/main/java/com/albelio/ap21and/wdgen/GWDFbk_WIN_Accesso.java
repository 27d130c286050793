/*
 * Builds the access window where one or two agents enter an ID and password, checked against the
 * "vigili" data file, before the window switches from the login plane to a plane of action
 * buttons. creerChamps instantiates the controls, and initialiserObjet then configures each one
 * and registers it by name. init runs the update check and then fWD_inizializzaGUI, which selects
 * plane 1 and focuses the first ID field. BTN_Entra validates the credentials and calls fWD_login
 * or fWD_loginError, and fWD_login fills STC_Vigili, reconnects the printer socket if it exists,
 * opens "verbali" and selects plane 2. State is shared through static fields of GWDPAP21PARK and
 * GWDCPsprPrint, and the other buttons hand off to child windows or to procedures in
 * GWDCPsprGlobal and GWDCPsprPrint.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Window class whose nested control classes reach their owner through GWDFbk_WIN_Accesso.this. The
 * window reports itself as maximised, without a title bar or automatic scrollbars, and with a
 * system bar.
 */
public class GWDFbk_WIN_Accesso extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Activity wrapper that the framework uses to show this window on the device.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		public WDActiviteFenetre()
		{
		}
		
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// Returns the window instance held by the project singleton rather than a new one, so
			// the activity and the rest of the project work on the same controls and state.
			return GWDPAP21PARK.ms_Project.mWD_bk_WIN_Accesso;
		}
	}
	
	/**
	 * Control references stay null until creerChamps runs. Click handlers and the fWD_ procedures
	 * dereference them, so they must not run before creerChamps and initialiserObjet have
	 * completed.
	 */
	public GWDBTN_CambioNum			mWD_BTN_CambioNum;
	public GWDBTN_Entra					mWD_BTN_Entra;
	public GWDBTN_Esce1					mWD_BTN_Esce1;
	public GWDBTN_FineTurno			mWD_BTN_FineTurno;
	public GWDBTN_GoAvvisi			mWD_BTN_GoAvvisi;
	public GWDBTN_GoConsulta		mWD_BTN_GoConsulta;
	public GWDBTN_InvioSever		mWD_BTN_InvioSever;
	public GWDBTN_PreparaAvv		mWD_BTN_PreparaAvv;
	public GWDBTN_Setup					mWD_BTN_Setup;
	public GWDBTN_Test					mWD_BTN_Test;
	public GWDBTN_elencoAvvisi	mWD_BTN_elencoAvvisi;
	public GWDEDT_Psw						mWD_EDT_Psw;
	public GWDEDT_Psw1					mWD_EDT_Psw1;
	public GWDEDT_PswSys				mWD_EDT_PswSys;
	public GWDEDT_VI_ID					mWD_EDT_VI_ID;
	public GWDEDT_VI_ID1				mWD_EDT_VI_ID1;
	public GWDPROGBAR_Reindex		mWD_PROGBAR_Reindex;
	public GWDSTC_AG						mWD_STC_AG;
	public GWDSTC_AG1						mWD_STC_AG1;
	public GWDSTC_Reindex				mWD_STC_Reindex;
	public GWDSTC_Vigili				mWD_STC_Vigili;
	public GWDsupMenu						mWD_supMenu;
	public GWDbk_WIN_Accesso_LeftSliding mWD_bk_WIN_Accesso_LeftSliding;
	
	/**
	 * Login button on plane 1. Its click handler is the only place in this class that validates
	 * credentials and chooses between fWD_login and fWD_loginError.
	 */
	class GWDBTN_Entra extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control binds itself to the enclosing window instance before any other setting,
			// so later setters and listeners act within that window.
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711869397l);
			setChecksum("1117142201");
			setNom("BTN_Entra");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Button", "Entra"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(15, 333);
			setTailleInitiale(291, 100);
			// Plane 1 holds the two ID fields, the two password fields and this button.
			// BTN_InvioSever sits at the same position (15, 333) but on plane 2, so only one of
			// the two shows at a time.
			setPlan(1);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(22);
			setAncrageInitial(8, 1000, 1000, 1000, 0);
			setNumTab(21);
			setLettreAppel(0);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			// Registers the click listener; without it clicSurBoutonGauche would never be called
			// for this button.
			activerEcoute();
			// terminerInitialisation comes last, after every property and the listener have been
			// set.
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		/**
		 * Runs the base click behaviour first, then the credential check. Worked case: ID1 "12"
		 * with password " abc " matches a stored vi_psw of "ABC", because both sides are trimmed
		 * of spaces and upper-cased before comparison.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// All four agent globals are cleared at the start of each attempt, before any lookup.
			GWDPAP21PARK.vWD_ggW_VI_ID.setValeur("");
			GWDPAP21PARK.vWD_ggW_VI_DE.setValeur("");
			GWDPAP21PARK.vWD_ggW_VI_ID1.setValeur("");
			GWDPAP21PARK.vWD_ggW_VI_DE1.setValeur("");
			// opSup("") is true only for a value that sorts after the empty string, so a blank
			// first ID goes straight to fWD_loginError without touching the data file.
			if (mWD_EDT_VI_ID.opSup(""))
			{
				// Reads the first "vigili" record whose vi_id equals the typed ID. hTrouve on the
				// next line reports whether such a record exists, and the current record's fields
				// are read from the file afterwards.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), mWD_EDT_VI_ID);
				// The record must exist and its vi_psw, trimmed and upper-cased, must equal the
				// typed password treated the same way. Letter case and surrounding spaces
				// therefore do not affect the match.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vigili")).getBoolean() && WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_psw"))).opEgal(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(mWD_EDT_Psw))))
				{
					// Copies the ID and the description of the matched record into the first-agent
					// globals, which fWD_login later shows in STC_Vigili.
					GWDPAP21PARK.vWD_ggW_VI_ID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_id"));
					GWDPAP21PARK.vWD_ggW_VI_DE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_de"));
					// The second agent is optional. Only a non-blank second ID triggers a second
					// lookup, which reuses the same file and therefore replaces its current
					// record.
					if (mWD_EDT_VI_ID1.opSup(""))
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), mWD_EDT_VI_ID1);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vigili")).getBoolean() && WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_psw"))).opEgal(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(mWD_EDT_Psw1))))
						{
							GWDPAP21PARK.vWD_ggW_VI_ID1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_id"));
							GWDPAP21PARK.vWD_ggW_VI_DE1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_de"));
							// Both agents have matched, and both pairs of globals are filled
							// before fWD_login reads them.
							fWD_login();
						}
						else
						{
							fWD_loginError();
						}
					}
					else
					{
						// Single-agent login, in which the second-agent globals stay empty as
						// cleared at the start of the handler.
						fWD_login();
					}
				}
				else
				{
					// The first ID is unknown or its password does not match.
					fWD_loginError();
				}
			}
			else
			{
				// The first ID field was blank.
				fWD_loginError();
			}
		}
		
	}
	
	/**
	 * Password field of the second agent on plane 1. setMotDePasse(true) masks the typed
	 * characters, and fWD_login and fWD_loginError empty it.
	 */
	class GWDEDT_Psw1 extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 292, 48);
			setQuid(2868445259711803861l);
			setChecksum("1117075840");
			setNom("EDT_Psw1");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Edit control", "Password"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 255);
			setTailleInitiale(292, 52);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(1);
			setCadrageHorizontal(0);
			// Masks the input. The two ID fields pass false here.
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(21);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("Inserire la Password", "Inserire la Password"));
			setNumTab(20);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3", new int[] {
					1,
					4,
					1,
					4,
					4,
					4,
					1,
					4,
					1
					}, new int[] {
					0x3,
					0x3,
					0x3,
					0x3
					}, 5, 5);
			setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * ID field of the second agent on plane 1. BTN_Entra reads it, and leaving it blank means a
	 * single-agent login.
	 */
	class GWDEDT_VI_ID1 extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 292, 48);
			setQuid(2868445259711738325l);
			setChecksum("1117010217");
			setNom("EDT_VI_ID1");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("", "Matr.2"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 199);
			setTailleInitiale(292, 52);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(20);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			// Hint text shown while the field is empty.
			setIndication(WDChaineMultilangue.getString("", "Matricola ag. 2"));
			setNumTab(19);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3", new int[] {
					1,
					4,
					1,
					4,
					4,
					4,
					1,
					4,
					1
					}, new int[] {
					0x3,
					0x3,
					0x3,
					0x3
					}, 5, 5);
			setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * ID field of the first agent on plane 1. It must be non-blank for a login to proceed, and
	 * fWD_inizializzaGUI gives it the focus.
	 */
	class GWDEDT_VI_ID extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 292, 48);
			setQuid(2868445259711672789l);
			setChecksum("1116944681");
			setNom("EDT_VI_ID");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("", "Matr.1"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 75);
			setTailleInitiale(292, 52);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(19);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", "Matricola ag. 1"));
			setNumTab(18);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3", new int[] {
					1,
					4,
					1,
					4,
					4,
					4,
					1,
					4,
					1
					}, new int[] {
					0x3,
					0x3,
					0x3,
					0x3
					}, 5, 5);
			setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Password field of the first agent, compared against vi_psw of the record found for
	 * EDT_VI_ID.
	 */
	class GWDEDT_Psw extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 292, 48);
			setQuid(2868445259711607253l);
			setChecksum("1116879232");
			setNom("EDT_Psw");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Edit control", "Password"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(14, 131);
			setTailleInitiale(292, 52);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(1);
			setCadrageHorizontal(0);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(18);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("Inserire la Password", "Inserire la Password"));
			setNumTab(17);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3", new int[] {
					1,
					4,
					1,
					4,
					4,
					4,
					1,
					4,
					1
					}, new int[] {
					0x3,
					0x3,
					0x3,
					0x3
					}, 5, 5);
			setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Composite header made of the menu button and the title label. It is on plane 0, unlike every
	 * other window control, starts hidden, and fWD_inizializzaGUI makes it visible.
	 */
	class GWDsupMenu extends fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp
	{
		
		/**
		 * Sub-controls are created when the field is initialised, not in creerChamps, so they
		 * already exist when initialiserSousObjets configures them.
		 */
		public GWDbtnMenu	mWD_btnMenu	= new GWDbtnMenu();
		public GWDlblTitle	mWD_lblTitle	= new GWDlblTitle();
		
		/**
		 * Configures each sub-control, then registers it under the name that the super-control
		 * uses to find it.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_btnMenu.initialiserObjet();
			ajouter("btnMenu", mWD_btnMenu);
			mWD_lblTitle.initialiserObjet();
			ajouter("lblTitle", mWD_lblTitle);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711410645l);
			setChecksum("1116699865");
			setNom("supMenu");
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNumTab(16);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(321, 60);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden, and fWD_inizializzaGUI calls setVisible(true) when the window opens.
			setVisibleInitial(false);
			setAltitude(17);
			setAncrageInitial(8, 1000, 1000, 1000, 0);
			setPersistant(false);
			setTailleUtile(319, 58);
			setCadreExtrerieur9Images(-209715200, "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4", new int[] {
					1,
					4,
					1,
					4,
					2,
					4,
					1,
					4,
					1
					}, new int[] {  4,  4,  4,  4  }, 1, 1);
			activerEcoute();
			// Sub-controls are initialised after the container's own properties and before
			// terminerInitialisation, so they are registered before the container completes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Header title. fWD_setPlane overwrites its text with "Accesso" for plane 1 and "Nuovo"
		 * for plane 2.
		 */
		class GWDlblTitle extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
				setQuid(2868445259711541717l);
				setChecksum("1116814065");
				setNom("lblTitle");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Static", "Title"));
				setNote(WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(64, 19);
				setTailleInitiale(208, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 0x484848, 0, 0x4, 0x4);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
			
		}
		
		/**
		 * Header button that opens the sliding menu. fWD_setPlane moves it to the same plane as
		 * the window.
		 */
		class GWDbtnMenu extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
				setQuid(2868445259711476181l);
				setChecksum("1116748985");
				setNom("btnMenu");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("Button", "\r\n"));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("", ""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(-1, -1);
				setTailleInitiale(58, 58);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\menu.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\menu.png"), 0, 2);
				setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9.0, 0));
				setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9.0, 0));
				setStyleCadreRepos(1, -1, 0x484848, 0, 0x4, 0x4);
				setStyleCadreSurvol(1, -1, 0x484848, 0, 0x4, 0x4);
				setStyleCadreEnfonce(1, -1, 0x484848, 0, 0x4, 0x4);
				setImageFond9Images(new int[] {
						1,
						4,
						1,
						2,
						2,
						2,
						1,
						4,
						1
						}, 10, 10, 6, 9);
				setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
			/**
			 * Hides the on-screen keyboard, then shows sliding window 0. The order means the
			 * keyboard is dismissed before the menu appears.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIDivers.clavierVisible(false);
				WDAPIFenetre.fenCoulissanteVisible(0, true);
			}
			
		}
		
	}
	
	/**
	 * Label kept on plane 3 at x = -780 and created hidden. No code here gives it a value.
	 */
	class GWDSTC_AG1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711345109l);
			setChecksum("1116617457");
			setNom("STC_AG1");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Static", ""));
			setNote(WDChaineMultilangue.getString("", ""));
			setEtatInitial(0);
			// x = -780 lies left of the window, whose width is set to 320 in initialiserObjet.
			// Every plane 3 control uses this x.
			setPositionInitiale(-780, 166);
			setTailleInitiale(253, 79);
			setPlan(3);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(16);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 3 button, created hidden. Its click handler lists the lines of a text file in a
	 * dialog.
	 */
	class GWDBTN_Test extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711279573l);
			setChecksum("1116552377");
			setNom("BTN_Test");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Button", "Button"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-780, -41);
			setTailleInitiale(253, 79);
			setPlan(3);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(15);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(15);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		/**
		 * Reads "soap.txt" from the executable's directory and builds a fixed-width list of
		 * status, start time, end time and field 5 for each line. Any WDException raised by the
		 * reading or parsing ends up in the catch block below.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vtSOAP = new WDChaineU();
			WDObjet riga = new WDChaineU();
			WDObjet vsVettore = new WDChaineU();
			WDObjet vsOraAvv = new WDChaineU();
			WDObjet vsOraScad = new WDChaineU();
			WDObjet vsReg = new WDChaineU();
			WDObjet vtTarg = new WDChaineU();
			WDObjet vsStato = new WDChaineU();
			WDObjet vnPosiz = new WDEntier();
			WDObjet vtList = new WDChaineU();
			WDObjet vdAttuale = new WDDateHeure();
			try
			{
				vtSOAP.setValeur("");
				riga.setValeur("");
				vsVettore.setValeur("");
				vsOraAvv.setValeur("");
				vsOraScad.setValeur("");
				vsReg.setValeur("");
				vtTarg.setValeur("");
				vsStato.setValeur("");
				vnPosiz.setValeur(0);
				vtList.setValeur("");
				vdAttuale.setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
				// The path is the executable directory joined to the file name through the global
				// separator vWD_ggSeparatoreOS, so the same code builds a correct path on each OS.
				vtSOAP.setValeur(WDAPIFichier.fChargeTexte(WDAPIFichier.fRepExe().opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("soap.txt").getString()));
				// Header row and underline. The extra "\r\n" on the next line leaves a blank line
				// before the first data row, since each row also starts with "\r\n".
				vtList.setValeur("ST.   Inizio     Fine        Area \r\n__________________________________");
				vtList.setValeur(vtList.opPlus("\r\n"));
				{
					IWDParcours parcours = null;
					try
					{
						// One line per record; fields are separated by '|', times follow the 'T' of the timestamp
						parcours = WDParcoursSousChaine.pourTout(
								riga, 
								vtSOAP.getString(), WDAPIChaine.asc(new WDEntier(10)).getString(), 2);
						// The loop variable holds one line at a time. Splitting uses character
						// code 10, the line feed, so any "\r" stays at the end of each line.
						while (parcours.testParcours()) {
							// Field 3, counted from 1 with "|" as separator, holds a timestamp.
							// The five characters after the first "T" give HH:MM, so "ABT08:30:00"
							// gives position 3, and milieu(…, 4, 5) returns "08:30".
							vsVettore.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 3, new WDChaineU("|")));
							vnPosiz.setValeur(WDAPIChaine.position(vsVettore, new WDChaineU("T")));
							vsOraAvv.setValeur(WDAPIChaine.milieu(vsVettore, vnPosiz.opPlus(1).getInt(), 5));
							// Field 4 goes through the same T-offset extraction and gives the end
							// time vsOraScad.
							vsVettore.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 4, new WDChaineU("|")));
							vnPosiz.setValeur(WDAPIChaine.position(vsVettore, new WDChaineU("T")));
							vsOraScad.setValeur(WDAPIChaine.milieu(vsVettore, vnPosiz.opPlus(1).getInt(), 5));
							// Field 5 is copied as is into the fourth column.
							vtTarg.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 5, new WDChaineU("|")));
							// This is a plain string comparison, which orders times correctly
							// because both sides are zero-padded "HH:MM" values. For example,
							// "09:15" > "08:40" holds, so vsStato becomes "P".
							if (vsOraScad.opSup(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "HH:MM")))
							{
								vsStato.setValeur("P");
							}
							// Appends one row whose columns are separated by fixed runs of spaces.
							// Columns line up with the header only while the fields keep their
							// expected widths.
							vtList.setValeur(vtList.opPlus("\r\n").opPlus(vsStato).opPlus("     ").opPlus(vsOraAvv).opPlus("      ").opPlus(vsOraScad).opPlus("      ").opPlus(vtTarg).opPlus("      ").opPlus(vsReg));
						}
					}
					finally
					{
						// Ends the substring iteration even when parsing throws, before control
						// reaches the outer catch.
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}
				}
				// Shows the whole list in one information dialog once every line has been
				// appended.
				WDAPIDialogue.info(vtList.getString());
			}
			catch (WDException e)
			{
				// Shows the framework's error information for the caught failure instead of
				// letting the exception propagate.
				WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
			}
		}
		
	}
	
	/**
	 * Plane 2 button that hands off to GWDCPsprGlobal.fWD_openWebWindow with argument 1.
	 */
	class GWDBTN_InvioSever extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711214037l);
			setChecksum("1116486841");
			setNom("BTN_InvioSever");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("", "Invio Dati"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(15, 333);
			setTailleInitiale(292, 58);
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(14);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setNumTab(14);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The argument selects which web window to open. fWD_controllaAggiornamenti passes 3
			// to the same procedure.
			GWDCPsprGlobal.fWD_openWebWindow(new WDEntier(1));
		}
		
	}
	
	/**
	 * Plane 2 button that opens the WIN_Vision_VERBALI window of the project singleton as a child
	 * window.
	 */
	class GWDBTN_elencoAvvisi extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711148501l);
			setChecksum("1116421305");
			setNom("BTN_elencoAvvisi");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("AVVISI VERBALI", "Elenco Sanzioni"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(15, 197);
			setTailleInitiale(292, 58);
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(13);
			setAncrageInitial(8, 1000, 1000, 1000, 0);
			setNumTab(13);
			setLettreAppel(0);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ouvreFille opens the window as a child, without closing this access window.
			WDAPIFenetre.ouvreFille(GWDPAP21PARK.ms_Project.mWD_WIN_Vision_VERBALI);
		}
		
	}
	
	/**
	 * Plane 3 button that is visible but registers no click listener and defines no click handler.
	 */
	class GWDBTN_Esce1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711082965l);
			setChecksum("1116355769");
			setNom("BTN_Esce1");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("ESCE", "ESCE"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-780, 445);
			setTailleInitiale(253, 79);
			setPlan(3);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(10);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Pict_Close_16_5.gif?E5", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Pict_Close_16_5.gif?E5"), 0, 1);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * The listener method is empty, so clicks produce no handler call.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 2 button that delegates entirely to GWDCPsprPrint.fWD_stampaFineTurno.
	 */
	class GWDBTN_FineTurno extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259711017429l);
			setChecksum("1116290233");
			setNom("BTN_FineTurno");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("FINE TURNO", "Fine Turno"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(16, 401);
			setTailleInitiale(291, 58);
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setNumTab(9);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 1));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPsprPrint.fWD_stampaFineTurno();
		}
		
	}
	
	/**
	 * Masked password field on plane 3. Unlike the plane 1 fields, it shows its own label and
	 * passes false to setClavierEnSaisie.
	 */
	class GWDEDT_PswSys extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setRectLibelle(0, 0, 253, 23);
			setRectCompPrincipal(0, 23, 253, 54);
			setQuid(2868445259710951893l);
			setChecksum("1116223872");
			setNom("EDT_PswSys");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("Edit control", "Passw. SYS"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-780, 33);
			setTailleInitiale(253, 79);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(3);
			setCadrageHorizontal(0);
			setMotDePasse(true);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", ""));
			setNumTab(8);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			// The four plane 1 input fields pass true here.
			setClavierEnSaisie(false);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Edt.png?E5_3NP_10_10_10_10", new int[] {
					1,
					4,
					1,
					4,
					2,
					4,
					1,
					4,
					1
					}, new int[] {
					0xa,
					0xa,
					0xa,
					0xa
					}, 5, 5);
			setStyleSaisie(0, -1, creerPolice("Droid Sans", -9.0, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 3 label with an empty initial text. No code here writes to it.
	 */
	class GWDSTC_Reindex extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710886357l);
			setChecksum("1116158705");
			setNom("STC_Reindex");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Static", ""));
			setNote(WDChaineMultilangue.getString("", ""));
			setEtatInitial(0);
			setPositionInitiale(-780, 395);
			setTailleInitiale(253, 79);
			setPlan(3);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Progress bar on plane 3, created hidden and kept out of tab navigation.
	 */
	class GWDPROGBAR_Reindex extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 253, 79);
			setQuid(2868445259710820821l);
			setChecksum("1116096361");
			setNom("PROGBAR_Reindex");
			setType(10);
			setLibelle(WDChaineMultilangue.getString("Progress Bar", ""));
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-780, 548);
			setTailleInitiale(253, 79);
			setPlan(3);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden, and no code here shows it.
			setVisibleInitial(false);
			setAltitude(8);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(-1);
			setParamJauge(0, 100, 0, false, false);
			setPresenceLibelle(false);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9.0, 0), 4);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			setCadreInterne(1, 0x191919, 0x191919, 0, 0x4, 0x4);
			setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_PROGBAR_Activ.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_PROGBAR_Activ.png?_3NP_4_4_4_4"), 3, 0, 1);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_PROGBAR_Bg.png?_3NP_4_4_4_4", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_PROGBAR_Bg.png?_3NP_4_4_4_4"), 3, 0, 1);
			setStyleJauge(0xc000, 0xff, 0xb7fe, 0x191919, true);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 3 button. fWD_inizializzaGUI shows or hides it from GWDPAP21PARK.vWD_ggFL_PreparaAvv,
	 * and it registers no click listener.
	 */
	class GWDBTN_PreparaAvv extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710755269l);
			setChecksum("1116028073");
			setNom("BTN_PreparaAvv");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("PREPARA AVVISI", "Riorganizzazione Archivi\r\n"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-780, 263);
			setTailleInitiale(253, 79);
			setPlan(3);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(0, 1000, 1000, 1000, 0);
			setNumTab(7);
			setLettreAppel(0);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 3 button whose visibility follows GWDPAP21PARK.vWD_ggFL_ModificaNum in
	 * fWD_inizializzaGUI.
	 */
	class GWDBTN_CambioNum extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710689733l);
			setChecksum("1115962537");
			setNom("BTN_CambioNum");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("CAMBIO BOLLETTARIO", "CAMBIO BOLLETTARIO\r\n"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-780, 329);
			setTailleInitiale(253, 79);
			setPlan(3);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(0, 1000, 1000, 1000, 0);
			setNumTab(6);
			setLettreAppel(0);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the WIN_Form_CambioNum window of the project singleton as a child window.
			WDAPIFenetre.ouvreFille(GWDPAP21PARK.ms_Project.mWD_WIN_Form_CambioNum);
		}
		
	}
	
	/**
	 * Plane 3 button with an empty listener method, so clicks produce no handler call.
	 */
	class GWDBTN_GoConsulta extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710624197l);
			setChecksum("1115897001");
			setNom("BTN_GoConsulta");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("CONSULTA C.D.S.", "CONSULTA C.D.S."));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-780, 100);
			setTailleInitiale(253, 79);
			setPlan(3);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 0);
			setNumTab(5);
			setLettreAppel(0);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 2 label that fWD_login fills with one "ID - description" line per agent who logged in.
	 */
	class GWDSTC_Vigili extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710558661l);
			setChecksum("1115831009");
			setNom("STC_Vigili");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Static", ""));
			setNote(WDChaineMultilangue.getString("", ""));
			setEtatInitial(0);
			setPositionInitiale(15, 74);
			setTailleInitiale(292, 100);
			// Plane 2 shows this label together with the four action buttons. It becomes the
			// current plane only after fWD_login.
			setPlan(2);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9.0, 1), 4);
			setCadreExterieur(2, -1, 0xe0e0e0, 0x606060, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 3 label with an empty initial text. No code here writes to it.
	 */
	class GWDSTC_AG extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710493125l);
			setChecksum("1115765473");
			setNom("STC_AG");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Static", ""));
			setNote(WDChaineMultilangue.getString("", ""));
			setEtatInitial(0);
			setPositionInitiale(-780, 211);
			setTailleInitiale(253, 79);
			setPlan(3);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, -1, 0x191919, 0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Plane 2 button that sets a global flag and then opens the winVerbale window.
	 */
	class GWDBTN_GoAvvisi extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710427589l);
			setChecksum("1115700393");
			setNom("BTN_GoAvvisi");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("AVVISI VERBALI", "Nuova Sanzione"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(15, 265);
			setTailleInitiale(292, 58);
			setPlan(2);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9.0, 1));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The flag is set before the child window opens, so the child can read vWD_ggFlVerbNew
			// as true while it initialises.
			GWDPAP21PARK.vWD_ggFlVerbNew.setValeur(true);
			WDAPIFenetre.ouvreFille(GWDPAP21PARK.ms_Project.mWD_winVerbale);
		}
		
	}
	
	/**
	 * Plane 3 button with an empty listener method, so clicks produce no handler call.
	 */
	class GWDBTN_Setup extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			setQuid(2868445259710362053l);
			setChecksum("1115634857");
			setNom("BTN_Setup");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("SETUP", "SETUP"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-780, -144);
			setTailleInitiale(253, 79);
			setPlan(3);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			setStyleLibelleRepos(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0x0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 0x4, 0x4);
			setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 0x4, 0x4);
			setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 0x4, 0x4);
			setImageFond9Images(new int[] {
					1,
					4,
					1,
					2,
					2,
					2,
					1,
					4,
					1
					}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Sliding menu whose content comes from the internal window named "itwLeftMenuLogin". It is
	 * attached with ajouterSlidingMenu rather than ajouter.
	 */
	class GWDbk_WIN_Accesso_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFbk_WIN_Accesso.this.getWDFenetreThis());
			// Names the internal window that supplies the menu's controls.
			setFenetreInterne("itwLeftMenuLogin");
			setParamSlidingMenu(0, false, 0);
			terminerInitialisation();
		}
	}
	
	public GWDFbk_WIN_Accesso()
	{
	}
	
	/**
	 * Asks the framework to display the window maximised.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	/**
	 * Instantiates every control before initialiserObjet configures and registers them. Calling
	 * initialiserObjet first would fail on the null fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Setup = new GWDBTN_Setup();
		mWD_BTN_GoAvvisi = new GWDBTN_GoAvvisi();
		mWD_STC_AG = new GWDSTC_AG();
		mWD_STC_Vigili = new GWDSTC_Vigili();
		mWD_BTN_GoConsulta = new GWDBTN_GoConsulta();
		mWD_BTN_CambioNum = new GWDBTN_CambioNum();
		mWD_BTN_PreparaAvv = new GWDBTN_PreparaAvv();
		mWD_PROGBAR_Reindex = new GWDPROGBAR_Reindex();
		mWD_STC_Reindex = new GWDSTC_Reindex();
		mWD_EDT_PswSys = new GWDEDT_PswSys();
		mWD_BTN_FineTurno = new GWDBTN_FineTurno();
		mWD_BTN_Esce1 = new GWDBTN_Esce1();
		mWD_BTN_elencoAvvisi = new GWDBTN_elencoAvvisi();
		mWD_BTN_InvioSever = new GWDBTN_InvioSever();
		mWD_BTN_Test = new GWDBTN_Test();
		mWD_STC_AG1 = new GWDSTC_AG1();
		mWD_supMenu = new GWDsupMenu();
		mWD_EDT_Psw = new GWDEDT_Psw();
		mWD_EDT_VI_ID = new GWDEDT_VI_ID();
		mWD_EDT_VI_ID1 = new GWDEDT_VI_ID1();
		mWD_EDT_Psw1 = new GWDEDT_Psw1();
		mWD_BTN_Entra = new GWDBTN_Entra();
		mWD_bk_WIN_Accesso_LeftSliding = new GWDbk_WIN_Accesso_LeftSliding();
	}
	
	/**
	 * Sets the window's own properties, then initialises each control and registers it under the
	 * same name given to its setNom. The sliding menu is added last through its own method.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2868445259710296517l);
		super.setChecksum("1120967506");
		super.setNom("bk_WIN_Accesso");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(0x191919);
		super.setPositionInitiale(0, 0);
		// Design size 320 x 508. Plane 3 controls at x = -780 fall outside this area.
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("WIN_Accesso", "Accesso"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// The window's persistence flag is set to true, while each control passes false to
		// setPersistant.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		// The window's listener method is empty, so this call registers nothing. It runs before
		// any child control is initialised.
		activerEcoute();
		mWD_BTN_Setup.initialiserObjet();
		super.ajouter("BTN_Setup", mWD_BTN_Setup);
		mWD_BTN_GoAvvisi.initialiserObjet();
		super.ajouter("BTN_GoAvvisi", mWD_BTN_GoAvvisi);
		mWD_STC_AG.initialiserObjet();
		super.ajouter("STC_AG", mWD_STC_AG);
		mWD_STC_Vigili.initialiserObjet();
		super.ajouter("STC_Vigili", mWD_STC_Vigili);
		mWD_BTN_GoConsulta.initialiserObjet();
		super.ajouter("BTN_GoConsulta", mWD_BTN_GoConsulta);
		mWD_BTN_CambioNum.initialiserObjet();
		super.ajouter("BTN_CambioNum", mWD_BTN_CambioNum);
		mWD_BTN_PreparaAvv.initialiserObjet();
		super.ajouter("BTN_PreparaAvv", mWD_BTN_PreparaAvv);
		mWD_PROGBAR_Reindex.initialiserObjet();
		super.ajouter("PROGBAR_Reindex", mWD_PROGBAR_Reindex);
		mWD_STC_Reindex.initialiserObjet();
		super.ajouter("STC_Reindex", mWD_STC_Reindex);
		mWD_EDT_PswSys.initialiserObjet();
		super.ajouter("EDT_PswSys", mWD_EDT_PswSys);
		mWD_BTN_FineTurno.initialiserObjet();
		super.ajouter("BTN_FineTurno", mWD_BTN_FineTurno);
		mWD_BTN_Esce1.initialiserObjet();
		super.ajouter("BTN_Esce1", mWD_BTN_Esce1);
		mWD_BTN_elencoAvvisi.initialiserObjet();
		super.ajouter("BTN_elencoAvvisi", mWD_BTN_elencoAvvisi);
		mWD_BTN_InvioSever.initialiserObjet();
		super.ajouter("BTN_InvioSever", mWD_BTN_InvioSever);
		mWD_BTN_Test.initialiserObjet();
		super.ajouter("BTN_Test", mWD_BTN_Test);
		mWD_STC_AG1.initialiserObjet();
		super.ajouter("STC_AG1", mWD_STC_AG1);
		mWD_supMenu.initialiserObjet();
		super.ajouter("supMenu", mWD_supMenu);
		mWD_EDT_Psw.initialiserObjet();
		super.ajouter("EDT_Psw", mWD_EDT_Psw);
		mWD_EDT_VI_ID.initialiserObjet();
		super.ajouter("EDT_VI_ID", mWD_EDT_VI_ID);
		mWD_EDT_VI_ID1.initialiserObjet();
		super.ajouter("EDT_VI_ID1", mWD_EDT_VI_ID1);
		mWD_EDT_Psw1.initialiserObjet();
		super.ajouter("EDT_Psw1", mWD_EDT_Psw1);
		mWD_BTN_Entra.initialiserObjet();
		super.ajouter("BTN_Entra", mWD_BTN_Entra);
		// The sliding menu is initialised like the other controls, but attached with
		// ajouterSlidingMenu under index 0.
		mWD_bk_WIN_Accesso_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_bk_WIN_Accesso_LeftSliding,0);
		// Completes window initialisation only after every control and the sliding menu are
		// registered.
		super.terminerInitialisation();
	}
	
	/**
	 * These overrides fix the window chrome: no title bar, a system bar, no automatic scrollbars
	 * and no action bar. The header role is taken by supMenu.
	 */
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
		return false;
	}
	
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	
	/**
	 * Returns the template name the window is built on.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	public void fWD_reindex()
	{
		initExecProcLocale("Reindex");
		finExecProcLocale();
	}
	
	public void fWD_importaCsv(final WDObjet arg1, final WDObjet arg2, final WDObjet arg3, final WDObjet arg4)
	{
		initExecProcLocale("ImportaCsv");
		try
		{
			WDParametre.traiterParametre(arg1, 1, false, 16);
			WDParametre.traiterParametre(arg2, 2, false, 16);
			WDParametre.traiterParametre(arg3, 3, false, 16);
			WDParametre.traiterParametre(arg4, 4, false, 1);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Overloads supply defaults for missing trailing arguments: empty strings for the first two,
	 * ";" for the third and true for the fourth.
	 */
	public void fWD_importaCsv()
	{
		fWD_importaCsv(new WDChaineU(""), new WDChaineU(""), new WDChaineU(";"), new WDBooleen(true));
	}
	public void fWD_importaCsv(final WDObjet arg1)
	{
		fWD_importaCsv(arg1, new WDChaineU(""), new WDChaineU(";"), new WDBooleen(true));
	}
	public void fWD_importaCsv(final WDObjet arg1, final WDObjet arg2)
	{
		fWD_importaCsv(arg1, arg2, new WDChaineU(";"), new WDBooleen(true));
	}
	public void fWD_importaCsv(final WDObjet arg1, final WDObjet arg2, final WDObjet arg3)
	{
		fWD_importaCsv(arg1, arg2, arg3, new WDBooleen(true));
	}

	/**
	 * Prepares the login state when the window opens. It shows the header, selects plane 1,
	 * applies the two feature flags and focuses the first ID field.
	 */
	public void fWD_inizializzaGUI()
	{
		initExecProcLocale("inizializzaGUI");
		try
		{
			// The header starts hidden, and this call makes it visible.
			mWD_supMenu.setVisible(true);
			// Plane 1 is the login plane and also sets the header title to "Accesso".
			fWD_setPlane(new WDEntier(1));
			
			
			// Visibility follows the global flag exactly: true shows the button and any other
			// value hides it. The next block applies the same rule to BTN_CambioNum.
			if (GWDPAP21PARK.vWD_ggFL_PreparaAvv.opEgal(true)) {
				mWD_BTN_PreparaAvv.setVisible(true);
			}
			else {
				mWD_BTN_PreparaAvv.setVisible(false);
			}
			if (GWDPAP21PARK.vWD_ggFL_ModificaNum.opEgal(true)) {
				mWD_BTN_CambioNum.setVisible(true);
			}
			else {
				mWD_BTN_CambioNum.setVisible(false);
			}
			// Focus goes to the first ID field, the one BTN_Entra requires to be non-blank.
			WDAPIDivers.donneFocus(mWD_EDT_VI_ID);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Selects which plane of controls is shown. It is called here with 1 (login) and 2 (after
	 * login).
	 */
	public void fWD_setPlane(final WDObjet arg1)
	{
		initExecProcLocale("setPlane");
		try
		{
			WDObjet vnPlan = WDParametre.traiterParametre(arg1, 1, true, 0);
			// Only 1 and 2 change the title and move the menu button. Any other value skips both
			// but still reaches setPlan below.
			if (vnPlan.opEgal(1))
			{
				mWD_supMenu.mWD_lblTitle.setValeur("Accesso");
				mWD_supMenu.mWD_btnMenu.setPlan(vnPlan);
			}
			else if (vnPlan.opEgal(2))
			{
				mWD_supMenu.mWD_lblTitle.setValeur("Nuovo");
				mWD_supMenu.mWD_btnMenu.setPlan(vnPlan);
			}
			// The plane is applied to the window returned by WDContexte.getMaFenetre(), after the
			// header has been updated.
			WDContexte.getMaFenetre().setPlan(vnPlan);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Reports invalid credentials and empties both password fields, leaving the ID fields as typed
	 * so the user only re-enters passwords.
	 */
	public void fWD_loginError()
	{
		initExecProcLocale("loginError");
		try
		{
			WDAPIDialogue.info("Credenziali inserite non valide");
			// Both password fields are cleared even if only the second agent failed.
			mWD_EDT_Psw.setValeur("");
			mWD_EDT_Psw1.setValeur("");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Completes a login from the agent globals that BTN_Entra filled, then switches the window to
	 * plane 2.
	 */
	public void fWD_login()
	{
		initExecProcLocale("login");
		try
		{
			// Example: ID "12" with description "AB" gives "12 - AB". A second agent "34"/"CD"
			// adds a line, giving "12 - AB\r\n34 - CD".
			mWD_STC_Vigili.setValeur(WDAPIChaine.sansEspace(GWDPAP21PARK.vWD_ggW_VI_ID).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(GWDPAP21PARK.vWD_ggW_VI_DE)));
			// The second line is added only when the trimmed second ID is not empty, which is the
			// single-agent case left by BTN_Entra.
			if (WDAPIChaine.sansEspace(GWDPAP21PARK.vWD_ggW_VI_ID1).opDiff(""))
			{
				mWD_STC_Vigili.setValeur(mWD_STC_Vigili.opPlus(new WDChaineU("\r\n").opPlus(WDAPIChaine.sansEspace(GWDPAP21PARK.vWD_ggW_VI_ID1)).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(GWDPAP21PARK.vWD_ggW_VI_DE1))));
			}
			// Passwords are cleared after the label has been built, so the typed passwords are not
			// left in the fields once the login succeeds.
			mWD_EDT_Psw.setValeur("");
			mWD_EDT_Psw1.setValeur("");
			// The printer socket is reconnected only if a socket named "SocPrn" already exists.
			// Otherwise no connection is attempted here.
			if (WDAPISocket.socketExiste("SocPrn").opEgal(true))
			{
				WDAPISocket.socketFerme("SocPrn");
				// Closes the existing socket, reconnects it over Bluetooth to the address in
				// vWD_ggPrtMcAddress, and stores the result in GWDCPsprPrint.vWD_PR_Connect for
				// the print procedures.
				GWDCPsprPrint.vWD_PR_Connect.setValeur(WDAPISocketBT.socketConnecteBluetooth("SocPrn", "SerialPortServiceClass_UUID", GWDPAP21PARK.vWD_ggPrtMcAddress.getString()));
			}
			// Called whether or not the socket was reconnected.
			GWDCPsprPrint.fWD_stampaTest();
			
			
			
			// Opens the "verbali" data file before plane 2, with its buttons, becomes the current
			// plane.
			WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
			// Plane 2 also sets the header title to "Nuovo".
			fWD_setPlane(new WDEntier(2));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Asks GWDCPsprInstall whether an update exists and, if so, offers to open web window 3 for
	 * it.
	 */
	public void fWD_controllaAggiornamenti()
	{
		initExecProcLocale("controllaAggiornamenti");
		try
		{
			if (GWDCPsprInstall.fWD_checkUpdate().getBoolean())
			{
				// The window title changes only while the question is pending, and it is reset to
				// "Accesso" whether the user answers yes or no.
				WDAPIFenetre.titreEnCours("Aggiornamento Disponibile");
				if (GWDCPsprGlobal.fWD_siNo(new WDChaineU("Sono disponibili aggiornamenti per l'applicativo, si desidera scaricarli?")).getBoolean())
				{
					GWDCPsprGlobal.fWD_openWebWindow(new WDEntier(3));
				}
				WDAPIFenetre.titreEnCours("Accesso");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Runs the base initialisation, then the update check, then the login setup.
	 */
	@Override
	public void init()
	{
		super.init();
		// The update prompt comes before fWD_inizializzaGUI, so the window switches to plane 1 and
		// focuses the first ID field only after the update check has returned.
		fWD_controllaAggiornamenti();
		fWD_inizializzaGUI();
	}
	
}
