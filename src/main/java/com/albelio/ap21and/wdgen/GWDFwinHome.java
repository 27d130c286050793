/*
 * Runs the home window of an Android app built on the fr.pcsoft.wdjava runtime, where one or two
 * agents log in against the vigili file and then reach the sanction, document and sync functions.
 * Each control is an inner class that sets its own layout and style; creerChamps builds them and
 * initialiserObjet then initializes and registers them with the window. At startup,
 * declarerGlobale either opens a municipality chooser or goes straight to the sync window and
 * fWD_inizializzaGUI. When a child window closes, fermetureFenetreFille finishes that same startup
 * path. The window switches between plane 1 (login form) and plane 2 (action buttons) through
 * fWD_setPlane, which also keeps the top-bar title in step.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

/**
 * Each control is an inner class, so its handlers can reach the window's mWD_ fields and
 * procedures directly. The controls share the app's global variables on GWDPAP21 and the HF data
 * files through WDAPIHF.
 */
public class GWDFwinHome extends WDFenetre
{
	/////////////////////////////////////////////////////////////////////
	// DEBUT DECLARATION DES CHAMPS
	/////////////////////////////////////////////////////////////////////
	class GWDwinHome_LeftSliding extends WDSlidingMenu
	{
		/**
		 * Attaches the left sliding panel to this window and fills it from the internal window
		 * itwMenu. The window later registers this panel at index 0, the same index btnMenu passes
		 * to fenCoulissanteVisible.
		 */
		@Override
		public void initialiserObjet()
		{
		super.initialiserObjet();
		super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
		super.setFenetreInterne("itwMenu");
		super.setParamSlidingMenu(0, false, 0);
		super.terminerInitialisation();
		}

	}

	/**
	 * Top bar holding the menu button and the title label. It is created with
	 * setVisibleInitial(false), so it stays hidden until fWD_inizializzaGUI shows it after
	 * startup.
	 */
	class GWDsupMenu extends WDSuperChamp
	{
		class GWDbtnMenu extends WDBouton
		{
			/**
			 * Hides the soft keyboard first, so it does not sit over the panel. It then opens
			 * sliding window 0, which is the left panel that initialiserObjet of the window
			 * registers with ajouterSlidingMenu(..., 0).
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIDivers.clavierVisible(false);
				WDAPIFenetre.fenCoulissanteVisible(0, true);
			}

			/**
			 * Registers the click listener, so clicSurBoutonGauche above runs on tap. It is called
			 * from initialiserObjet before terminerInitialisation.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
				super.setQuid(3053608704760001222L);
				super.setChecksum("1554207446");
				super.setNom("btnMenu");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Button", "\r\n"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(-1, -1);
				super.setTailleInitiale(58, 58);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0 , 1000 , 1000 , 1000 , 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\menu.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\menu.png") , 0, 2);
				super.setStyleLibelleRepos(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0 ));
				super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0 ));
				super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0 ));
				super.setStyleCadreRepos(1, 0xFFFFFFFF , 0x00484848 , 0 , 4 , 4);
				super.setStyleCadreSurvol(1, 0xFFFFFFFF , 0x00484848 , 0 , 4 , 4);
				super.setStyleCadreEnfonce(1, 0xFFFFFFFF , 0x00484848 , 0 , 4 , 4);
				super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
				super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Sub-controls are built by field initializers when supMenu is constructed. They get their
		 * settings only when initialiserSousObjets runs.
		 */
		public GWDbtnMenu mWD_btnMenu = new GWDbtnMenu();
		/**
		 * Title label of the top bar. fWD_setPlane overwrites its text with the plane name and, if
		 * one is selected, the municipality.
		 */
		class GWDlblTitle extends WDLibelle
		{
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
				super.setQuid(3053608704760066758L);
				super.setChecksum("1554272526");
				super.setNom("lblTitle");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Static", "Title"));
				super.setNote(WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 19);
				super.setTailleInitiale(208, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0 , 1000 , 1000 , 1000 , 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x00FFFFFF, 0xFFFFFFFF, creerPolice("Droid Sans", -9.0, 0 ), 3);
				super.setCadreExterieur(1, 0xFFFFFFFF, 0x00484848, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		public GWDlblTitle mWD_lblTitle = new GWDlblTitle();
		/**
		 * Initializes each child before adding it under its name. The names "btnMenu" and
		 * "lblTitle" are the keys the framework uses to find the children.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_btnMenu.initialiserObjet();
			super.ajouter("btnMenu", mWD_btnMenu);
			mWD_lblTitle.initialiserObjet();
			super.ajouter("lblTitle", mWD_lblTitle);
		}

		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759935686L);
			super.setChecksum("1554158326");
			super.setNom("supMenu");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNumTab(1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 60);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at creation and shown by fWD_inizializzaGUI. On the install path nothing in
			// this class shows it.
			super.setVisibleInitial(false);
			super.setAltitude(13);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 0);
			super.setPersistant(false);
			super.setTailleUtile(318, 58);
			super.setCadreExtrerieur9Images(-209715200, "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4" , new int[] { 1 , 4 , 1 , 4 , 2 , 4 , 1 , 4 , 1 } , new int[] { 4 , 4 , 4 , 4 } , 1 , 1);
			activerEcoute();
			// Children are set up after the container's own properties and before
			// terminerInitialisation closes the container's setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

	}

	/**
	 * Login button on plane 1. It checks one mandatory agent and one optional second agent against
	 * the vigili file and then calls fWD_login or fWD_loginError.
	 */
	class GWDBTN_Entra extends WDBouton
	{
		/**
		 * The flow is: clear all four identity globals, check agent 1 (ID and password), then
		 * check agent 2 only if its ID field has text. The first failed check calls
		 * fWD_loginError. Success calls fWD_login, which reads the globals set here.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The globals are cleared before any lookup, so an earlier session's identity is not
			// carried into this attempt or shown by fWD_login.
			GWDPAP21.vWD_ggW_VI_ID.setValeur("");
			GWDPAP21.vWD_ggW_VI_DE.setValeur("");
			GWDPAP21.vWD_ggW_VI_ID1.setValeur("");
			GWDPAP21.vWD_ggW_VI_DE1.setValeur("");
			// opSup("") is true for any non-empty text, so a blank first ID goes straight to the
			// error branch at the end.
			if (mWD_EDT_VI_ID.opSup(""))
			{
				// Reads the first vigili record whose vi_id equals the typed ID and makes it the
				// current record. The getRubrique calls that follow read their values from that
				// record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), mWD_EDT_VI_ID);
				// The password matches when both sides are equal after sansEspace and majuscule.
				// For example, a stored "abc " and a typed "ABC" both become "ABC" and pass. If no
				// record is found, the password is not checked.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vigili")).getBoolean() && (WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_psw")))).opEgal(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(mWD_EDT_Psw))))
				{
					// Agent 1's ID and description must be copied here, before the second search
					// at 216, because that search replaces the current vigili record.
					GWDPAP21.vWD_ggW_VI_ID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_id"));
					GWDPAP21.vWD_ggW_VI_DE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_de"));
					// Seconda verifica se "EDT_VI_ID1" non è vuoto
					if (mWD_EDT_VI_ID1.opSup(""))
					{
						// Same lookup as for agent 1, with the second ID field. On success it
						// leaves agent 2's record as the current one.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vigili"), WDAPIHF.getRubriqueSansCasseNiAccent("vi_id"), mWD_EDT_VI_ID1);
						// Same matching rule as for agent 1, but it compares against the second
						// password field, EDT_Psw1.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vigili")).getBoolean() && (WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_psw")))).opEgal(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(mWD_EDT_Psw1))))
						{
							GWDPAP21.vWD_ggW_VI_ID1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_id"));
							GWDPAP21.vWD_ggW_VI_DE1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("vigili").getRubriqueSansCasseNiAccent("vi_de"));
							fWD_login();
						}
						else
						{
							fWD_loginError();
						}
					}
					else
					{
						// No second ID was typed, so login continues with agent 1 only. The ID1
						// and DE1 globals stay empty, and fWD_login shows a single line.
						fWD_login();
					}
				}
				else
				{
					fWD_loginError();
				}
			}
			else
			{
				// Reached when the first ID field is empty, even if the other fields have text.
				fWD_loginError();
			}
		}

		/**
		 * Registers the click listener for the login handler above.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759870150L);
			super.setChecksum("1554076374");
			super.setNom("BTN_Entra");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "ENTRA"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 314);
			super.setTailleInitiale(291, 100);
			// Plane 1 puts this button with the four edit fields of the login form.
			// fWD_setPlane(2) leaves that plane after a successful login.
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 0);
			super.setNumTab(6);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleCadreRepos(2, 0x00CECECE , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0 , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE , 0x00191919 , 0 , 4 , 4);
			super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Plane 2 button that prints the end-of-shift report through GWDCPsprPrinter.
	 */
	class GWDbtnFineTurno extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPsprPrinter.fWD_stampaFineTurno();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759411398L);
			super.setChecksum("1553617622");
			super.setNom("btnFineTurno");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("FINE TURNO", "Fine Turno"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Shares the row at y 362 with BTN_InvioSever. The two buttons split the width that
			// the other action buttons take alone.
			super.setPositionInitiale(163, 362);
			super.setTailleInitiale(143, 58);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4 , 1000 , 1000 , 1000 , 1000);
			super.setNumTab(11);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleSurvol(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleEnfonce(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleCadreRepos(2, 0x00CECECE , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0 , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE , 0x00191919 , 0 , 4 , 4);
			super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Plane 2 button that opens winCambioNumerazione as a child window. fWD_inizializzaGUI sets
	 * its visibility from ggFL_ModificaNum and may replace its caption.
	 */
	class GWDBTN_CambioNum extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the window instance held by the project object, GWDPAP21.ms_Project.
			WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winCambioNumerazione);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759280326L);
			super.setChecksum("1553486550");
			super.setNom("BTN_CambioNum");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("CAMBIO BOLLETTARIO", "Cambio Bollettario"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 430);
			super.setTailleInitiale(292, 58);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 0);
			super.setNumTab(12);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleSurvol(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleEnfonce(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleCadreRepos(2, 0x00CECECE , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0 , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE , 0x00191919 , 0 , 4 , 4);
			super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Plane 2 button that opens winAttiAmministrativi. It is visible only when fWD_inizializzaGUI
	 * finds ggFL_AttiAmm true.
	 */
	class GWDBTN_GoAtti extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winAttiAmministrativi);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759345862L);
			super.setChecksum("1553552086");
			super.setNom("BTN_GoAtti");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("ATTI AMMINISTRATIVI", "Nuovo Atto Amministrativo"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 294);
			super.setTailleInitiale(292, 58);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 0);
			super.setNumTab(9);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleSurvol(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleEnfonce(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleCadreRepos(2, 0x00CECECE , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0 , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE , 0x00191919 , 0 , 4 , 4);
			super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Plane 2 button that starts a new sanction, but only when the config file holds a numbering
	 * range.
	 */
	class GWDBTN_GoAvvisi extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Marks that a new record is being made. The flag is set before the range check, so it
			// stays true even when the window does not open.
			GWDPAP21.vWD_ggFlVerbNew.setValeur(true);
			// Makes the first config record current, so the two fields read next come from that
			// record.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			// The range is cf_docfine minus cf_docini. For example, 1000 and 1000 give 0, so the
			// user gets the info message. 1000 and 1049 give 49, so winVerbale opens. fWD_login
			// can reset both fields to 0, which blocks new sanctions until a new range is loaded.
			if (((WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docfine")).opMoins(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini"))).opEgal(0))
				WDAPIDialogue.info(new WDChaineA("Per effettuare una sanzione è necessario acquisire la numerazione").getString());
			else
				WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winVerbale);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759149254L);
			super.setChecksum("1553355478");
			super.setNom("BTN_GoAvvisi");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("AVVISI VERBALI", "Nuova Sanzione"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 158);
			super.setTailleInitiale(292, 58);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleCadreRepos(2, 0x00CECECE , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0 , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE , 0x00191919 , 0 , 4 , 4);
			super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Plane 2 button that opens the list of recorded sanctions, WIN_Vision_VERBALI, as a child
	 * window.
	 */
	class GWDBTN_elencoAvvisi extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_WIN_Vision_VERBALI);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759476934L);
			super.setChecksum("1553683158");
			super.setNom("BTN_elencoAvvisi");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("AVVISI VERBALI", "Elenco Sanzioni"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 226);
			super.setTailleInitiale(292, 58);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 0);
			super.setNumTab(8);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleSurvol(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleEnfonce(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleCadreRepos(2, 0x00CECECE , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0 , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE , 0x00191919 , 0 , 4 , 4);
			super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Plane 2 button that sends data to the server by opening the sync window.
	 */
	class GWDBTN_InvioSever extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Passes two flags (false, true). The startup paths in declarerGlobale and
			// fermetureFenetreFille pass only a single true.
			GWDCPsprGlobal.fWD_openSyncWindow(new WDBooleen(false), new WDBooleen(true));
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759542470L);
			super.setChecksum("1553748694");
			super.setNom("BTN_InvioSever");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", "Invio Sanzioni"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 362);
			super.setTailleInitiale(136, 58);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 1000);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 1);
			super.setStyleLibelleRepos(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleSurvol(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleLibelleEnfonce(0x00000000, creerPolice("Droid Sans", -9.0, 1 ));
			super.setStyleCadreRepos(2, 0x00CECECE , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreSurvol(2, 0x00E8C6B0 , 0x00191919 , 0 , 4 , 4);
			super.setStyleCadreEnfonce(2, 0x0000B7FE , 0x00191919 , 0 , 4 , 4);
			super.setImageFond9Images(new int[] { 1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1 } , 10 , 10 , 6 , 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Password field for agent 1. setMotDePasse(true) masks what is typed. fWD_login and
	 * fWD_loginError both empty it.
	 */
	class GWDEDT_Psw extends WDChampSaisieSimple
	{
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 291, 48);
			super.setQuid(3053608704759608006L);
			super.setChecksum("1553813405");
			super.setNom("EDT_Psw");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Edit control", "Password"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 132);
			super.setTailleInitiale(291, 52);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Inserire la Password", "Inserire la password"));
			// Tab order runs ID 1 (2), password 1 (3), ID 2 (4), password 2 (5), then BTN_Entra
			// (6), so each ID is followed by its own password.
			super.setNumTab(3);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0 ), 3);
			super.setCadreExterieur(1, 0xFFFFFFFF , 0x00191919 , 0 , 4 , 4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3" , new int[] { 1 , 4 , 1 , 4 , 4 , 4 , 1 , 4 , 1 } , new int[] { 3 , 3 , 3 , 3 } , 5 , 5);
			super.setStyleSaisie(0, 0xFFFFFFFF , creerPolice("Droid Sans", -9.0, 1 ));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * ID field for agent 1. BTN_Entra needs it to be non-empty and uses its value as the vi_id key
	 * in vigili.
	 */
	class GWDEDT_VI_ID extends WDChampSaisieSimple
	{
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 291, 48);
			super.setQuid(3053608704759673542L);
			super.setChecksum("1553878854");
			super.setNom("EDT_VI_ID");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Matr.1"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 74);
			super.setTailleInitiale(291, 52);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", "Matricola primo agente"));
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0 ), 3);
			super.setCadreExterieur(1, 0xFFFFFFFF , 0x00191919 , 0 , 4 , 4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3" , new int[] { 1 , 4 , 1 , 4 , 4 , 4 , 1 , 4 , 1 } , new int[] { 3 , 3 , 3 , 3 } , 5 , 5);
			super.setStyleSaisie(0, 0xFFFFFFFF , creerPolice("Droid Sans", -9.0, 1 ));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * ID field for agent 2. It is optional: when empty, BTN_Entra logs in with agent 1 alone and
	 * does not check EDT_Psw1.
	 */
	class GWDEDT_VI_ID1 extends WDChampSaisieSimple
	{
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 291, 48);
			super.setQuid(3053608704759739078L);
			super.setChecksum("1553944390");
			super.setNom("EDT_VI_ID1");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", "Matr.2"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 190);
			super.setTailleInitiale(291, 52);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", "Matricola secondo agente"));
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0 ), 3);
			super.setCadreExterieur(1, 0xFFFFFFFF , 0x00191919 , 0 , 4 , 4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3" , new int[] { 1 , 4 , 1 , 4 , 4 , 4 , 1 , 4 , 1 } , new int[] { 3 , 3 , 3 , 3 } , 5 , 5);
			super.setStyleSaisie(0, 0xFFFFFFFF , creerPolice("Droid Sans", -9.0, 1 ));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Password field for agent 2. It is compared only when EDT_VI_ID1 has text, and it is cleared
	 * together with EDT_Psw.
	 */
	class GWDEDT_Psw1 extends WDChampSaisieSimple
	{
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 291, 48);
			super.setQuid(3053608704759804614L);
			super.setChecksum("1554010013");
			super.setNom("EDT_Psw1");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Edit control", "Password"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 248);
			super.setTailleInitiale(291, 52);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Inserire la Password", "Inserire la password"));
			super.setNumTab(5);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0 ), 3);
			super.setCadreExterieur(1, 0xFFFFFFFF , 0x00191919 , 0 , 4 , 4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3" , new int[] { 1 , 4 , 1 , 4 , 4 , 4 , 1 , 4 , 1 } , new int[] { 3 , 3 , 3 , 3 } , 5 , 5);
			super.setStyleSaisie(0, 0xFFFFFFFF , creerPolice("Droid Sans", -9.0, 1 ));
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Plane 2 label that shows who is logged in. fWD_login writes one line per agent as "ID -
	 * description".
	 */
	class GWDSTC_Vigili extends WDLibelle
	{
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinHome.this.getWDFenetreThis());
			super.setQuid(3053608704759214790L);
			super.setChecksum("1553420558");
			super.setNom("STC_Vigili");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", ""));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(292, 70);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8 , 1000 , 1000 , 1000 , 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x00FFFFFF, 0xFFFFFFFF, creerPolice("Droid Sans Mono", -9.0, 0 ), 4);
			super.setCadreExterieur(2, 0xFFFFFFFF , -209715200 , 0 , 4 , 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * These stay null until creerChamps assigns them. Handlers and procedures reach every control
	 * through these fields.
	 */
	public GWDEDT_Psw mWD_EDT_Psw;
	public GWDEDT_VI_ID mWD_EDT_VI_ID;
	public GWDEDT_Psw1 mWD_EDT_Psw1;
	public GWDEDT_VI_ID1 mWD_EDT_VI_ID1;
	public GWDSTC_Vigili mWD_STC_Vigili;
	public GWDBTN_Entra mWD_BTN_Entra;

	public GWDBTN_GoAvvisi mWD_BTN_GoAvvisi;
	public GWDBTN_CambioNum mWD_BTN_CambioNum;
	public GWDBTN_GoAtti mWD_BTN_GoAtti;
	public GWDbtnFineTurno mWD_btnFineTurno;
	public GWDBTN_elencoAvvisi mWD_BTN_elencoAvvisi;
	public GWDBTN_InvioSever mWD_BTN_InvioSever;
	public GWDsupMenu mWD_supMenu;
	public GWDwinHome_LeftSliding mWD_winHome_LeftSliding;
	/////////////////////////////////////////////////////////////////////
	// FIN DECLARATION DES CHAMPS
	/////////////////////////////////////////////////////////////////////

	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Ties the Android activity to the single winHome instance held by the project object, so
		 * the activity and GWDPAP21.ms_Project.mWD_winHome share one window.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21.ms_Project.mWD_winHome;
		}
	}

	/**
	 * Builds one instance of each control class. initialiserObjet dereferences every one of these
	 * fields, so this must run before it.
	 */
	protected void creerChamps()
	{
		mWD_BTN_GoAvvisi = new GWDBTN_GoAvvisi();
		mWD_STC_Vigili = new GWDSTC_Vigili();
		mWD_BTN_CambioNum = new GWDBTN_CambioNum();
		mWD_BTN_GoAtti = new GWDBTN_GoAtti();
		mWD_btnFineTurno = new GWDbtnFineTurno();
		mWD_BTN_elencoAvvisi = new GWDBTN_elencoAvvisi();
		mWD_BTN_InvioSever = new GWDBTN_InvioSever();
		mWD_EDT_Psw = new GWDEDT_Psw();
		mWD_EDT_VI_ID = new GWDEDT_VI_ID();
		mWD_EDT_VI_ID1 = new GWDEDT_VI_ID1();
		mWD_EDT_Psw1 = new GWDEDT_Psw1();
		mWD_BTN_Entra = new GWDBTN_Entra();
		mWD_supMenu = new GWDsupMenu();
		mWD_winHome_LeftSliding = new GWDwinHome_LeftSliding();
	}

	/**
	 * Sets the window's own properties first. It then initializes each control and registers it
	 * under its name, and adds the sliding panel last. terminerInitialisation must come after all
	 * the children are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3053608704759083702L);
		super.setChecksum("1558688111");
		super.setNom("winHome");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0x00000000);
		super.setCouleurFond(0x00191919);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("WIN_Accesso", "Home"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// setPersistant(true) is for the window. The edit fields set setPersistant(false) for
		// themselves.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();
		mWD_BTN_GoAvvisi.initialiserObjet();
		super.ajouter("BTN_GoAvvisi", mWD_BTN_GoAvvisi);
		mWD_STC_Vigili.initialiserObjet();
		super.ajouter("STC_Vigili", mWD_STC_Vigili);
		mWD_BTN_CambioNum.initialiserObjet();
		super.ajouter("BTN_CambioNum", mWD_BTN_CambioNum);
		mWD_BTN_GoAtti.initialiserObjet();
		super.ajouter("BTN_GoAtti", mWD_BTN_GoAtti);
		mWD_btnFineTurno.initialiserObjet();
		super.ajouter("btnFineTurno", mWD_btnFineTurno);
		mWD_BTN_elencoAvvisi.initialiserObjet();
		super.ajouter("BTN_elencoAvvisi", mWD_BTN_elencoAvvisi);
		mWD_BTN_InvioSever.initialiserObjet();
		super.ajouter("BTN_InvioSever", mWD_BTN_InvioSever);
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
		mWD_supMenu.initialiserObjet();
		super.ajouter("supMenu", mWD_supMenu);
		mWD_winHome_LeftSliding.initialiserObjet();
		// Index 0 here is the value btnMenu passes to fenCoulissanteVisible to open this panel.
		super.ajouterSlidingMenu(mWD_winHome_LeftSliding, 0);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Startup decision. In install mode it does nothing here, and init runs the installer. With
	 * several municipalities it builds the chooser. Otherwise it opens the sync window and
	 * prepares the GUI at once.
	 */
	public void declarerGlobale(WDObjet []arobjparam)
	{
		super.declarerGlobale(arobjparam);
		int taille = 0;
		if (arobjparam != null)
			taille = arobjparam.length;
		// For several municipalities, startup goes on in fermetureFenetreFille once winSelctComune
		// closes. That is where sync and fWD_inizializzaGUI run on this path.
		if(!GWDPAP21.vWD_ggInstall.getBoolean())
			if(GWDPAP21.vWD_ggComuniMultipli.getBoolean())
				fWD_inizializzaComuniMultipli();
			else
			{
				// Opening the sync window and then calling fWD_inizializzaGUI is the same sequence
				// fermetureFenetreFille runs after a child window closes.
				GWDCPsprGlobal.fWD_openSyncWindow(new WDBooleen(true));
				fWD_inizializzaGUI();
			}
	}

	/**
	 * When ggInstall is true, runs the application installer from GWDCPsprSetup. Closing
	 * winInstall is handled in fermetureFenetreFille.
	 */
	public void init()
	{
		super.init();
		if(GWDPAP21.vWD_ggInstall.getBoolean())
			GWDCPsprSetup.fWD_installApplication();
	}

	/**
	 * These fixed answers tell the framework how to frame the window: maximised, no title bar,
	 * system bar shown, no automatic scrollbars and no action bar.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	/**
	 * Name of the style template the window's controls were laid out with.
	 */
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	/////////////////////////////////////////////////////////////////////
	// DEBUT ACCES PROCEDURES LOCALES
	/////////////////////////////////////////////////////////////////////
	// Raccoglie le configurazioni "AP21_..." presenti nella cartella di lavoro e apre la scelta del comune
	public void fWD_inizializzaComuniMultipli()
	{
		// Every local procedure pairs initExecProcLocale with finExecProcLocale in a finally
		// block, so the procedure frame is closed even when the body throws.
		initExecProcLocale("inizializzaComuniMultipli");
		try
		{
		   WDObjet []listaFile = new WDObjet[] {new WDChaineA() };
		   WDObjet fileNome = WDVarNonAllouee.ref;
		   WDObjet []nomfile = new WDObjet[] {new WDChaineA() };
		   // The working folder is "/HIS21/" under the storage card. ggCartellaLavoro is global,
		   // so later code that reads it sees this value.
		   GWDPAP21.vWD_ggCartellaLavoro.setValeur(WDAPISys.sysRepCarteStockage().opPlus("/HIS21/"));
		   // In test mode the folder is taken next to the executable instead, replacing the
		   // storage-card path set just before.
		   if(WDAPIVM.enModeTest().getBoolean())
			   GWDPAP21.vWD_ggCartellaLavoro.setValeur(WDAPIFichier.fRepExe().opPlus("/HIS21/"));
		   // The folder listing comes back as a single string, which the loop below splits line by
		   // line.
		   listaFile[0].setValeur( WDAPIFichier.fListeRepertoire(GWDPAP21.vWD_ggCartellaLavoro.getString()));
		   // Starts empty and grows by one entry for each matching folder entry.
		   WDTableauSimple lstComuni = new WDTableauSimple(1,new int[]{0},0,19);
		   nomfile[0].setValeur("");
		   IWDParcours pc=null;
		   try{
			   // Walks the listing one CRLF-separated piece at a time. Each piece is exposed
			   // through getVariableParcours.
			   pc=WDParcoursSousChaine.pourTout(new WDChaineA(), listaFile[0].getString(), new WDChaineA("\r\n").getString(), 2);
			   while(pc.testParcours())
			   {
				   nomfile[0].setValeur( WDAPIFichier.fExtraitChemin(pc.getVariableParcours().getString(), 4));
				   // Keeps entries whose extracted name starts with "AP21_" and stores the text
				   // from position 6 on. For example, "AP21_ABC" gives "ABC" in lstComuni, while
				   // "DATA_1" is skipped.
				   if(WDAPIChaine.gauche(nomfile[0],5).opEgal("AP21_"))
					   WDAPITableau.tableauAjoute(lstComuni,WDAPIChaine.milieu(nomfile[0],6));
			   }
		   }
		   finally
		   {
			   // Releases the iterator even if the loop throws. pc stays null if pourTout itself
			   // fails.
			   if(pc!=null)
				   pc.finParcours();
		   }
			// With at least one entry, it opens the chooser and passes the list as its parameter.
			// The choice comes back through fermetureFenetreFille.
			if(WDAPITableau.tableauOccurrence(lstComuni).opSup(0))
				WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winSelctComune, new WDObjet[] {lstComuni});
			else
			{
				// With no "AP21_" entries in the folder, the program ends and shows this two-part
				// message.
				WDAPIVM.finProgramme(new WDObjet[] {new WDChaineA("Non è presente alcuna configurazione valida per poter avviare AP21."), new WDChaineA("Contattare l'assistenza.")});
			}
		}
		finally
		{
		 finExecProcLocale();
		}
	}
	
	/**
	 * Runs after BTN_Entra has set the identity globals. It shows the agents, clears the
	 * passwords, may reset the numbering, prints the access slip, opens verbali and switches to
	 * plane 2.
	 */
	public void fWD_login()
	{
		initExecProcLocale("login");
		try
		{
			// Example: ID "A1" and description "NAME1" give "A1 - NAME1". sansEspace on both parts
			// strips stray spaces around the stored values.
			mWD_STC_Vigili.setValeur(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_DE)));
			// Adds a second line only when agent 2's ID, after sansEspace, is not empty. BTN_Entra
			// leaves it empty for a single-agent login.
			if(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID1).opDiff(""))
				mWD_STC_Vigili.setValeur(mWD_STC_Vigili.opPlus(new WDChaineA("\r\n")
						.opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID1)).opPlus(" - ").opPlus(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_DE1))));
			mWD_EDT_Psw.setValeur("");
			mWD_EDT_Psw1.setValeur("");
			// Only for that procedure name and with ggFL_ModificaNum set: it zeroes the document
			// and record ranges in the current config record and writes the record with hModifie.
			// After this, BTN_GoAvvisi sees a range of 0.
			if(GWDPAP21.vWD_ggFL_ModificaNum.getBoolean() && 
					(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggNomeProcedura)).opEgal("AP21AND-TERNI")){
				WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docfine").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbini").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbfine").setValeur(0);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
			}
			// The access slip is printed after the STC_Vigili label is filled and before the data
			// file is opened.
			GWDCPsprPrinter.fWD_stampaAccesso();
			WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("verbali"));
			// Switches to the action buttons and sets the title to "Nuovo".
			fWD_setPlane(new WDEntier(2));
		}
		finally
		{
		 finExecProcLocale();
		}
	}	

	/**
	 * Enters and leaves the procedure frame and does nothing else.
	 */
	public void fWD_xx_start()
	{
			initExecProcLocale("xx_start");
			 finExecProcLocale();
	}

	/**
	 * Each shorter overload fills in the missing arguments with defaults: empty file, empty table
	 * name, ";" as separator and a true header flag.
	 */
	public void fWD_xx_ImportaCsv()
	{
			fWD_xx_ImportaCsv(new WDChaineA(""),new WDChaineA(""),new WDChaineA(";"),new WDBooleen(true));
	}

	public void fWD_xx_ImportaCsv(WDObjet px_starFile)
	{
			fWD_xx_ImportaCsv(px_starFile,new WDChaineA(""),new WDChaineA(";"),new WDBooleen(true));
	}

	public void fWD_xx_ImportaCsv(WDObjet px_starFile, WDObjet px_NomeTabella)
	{
			fWD_xx_ImportaCsv(px_starFile, px_NomeTabella,new WDChaineA(";"),new WDBooleen(true));
	}

	public void fWD_xx_ImportaCsv(WDObjet px_starFile, WDObjet px_NomeTabella, WDObjet px_carSEP)
	{
			fWD_xx_ImportaCsv(px_starFile, px_NomeTabella, px_carSEP,new WDBooleen(true));
	}

	/**
	 * Only runs the four parameters through traiterParametre. The fourth has a different type code
	 * from the three text ones. Nothing else happens in the body.
	 */
	public void fWD_xx_ImportaCsv(WDObjet px_starFile, WDObjet px_NomeTabella, WDObjet px_carSEP, WDObjet px_FlagHeader)
	{
		initExecProcLocale("xx_ImportaCsv");
		try
		{
			   WDParametre.traiterParametre(px_starFile, 1, false, 19);
			   WDParametre.traiterParametre(px_NomeTabella, 2, false, 19);
			   WDParametre.traiterParametre(px_carSEP, 3, false, 19);
			   WDParametre.traiterParametre(px_FlagHeader, 4, false, 1);
		}
		finally
		{
		 finExecProcLocale();
		}
	}

	/**
	 * Like fWD_xx_start, this only opens and closes the procedure frame.
	 */
	public void fWD_xx_Reindex()
	{
			initExecProcLocale("xx_Reindex");
			 finExecProcLocale();
	}

	/**
	 * Called on any failed login check. It keeps the typed IDs and clears both passwords, so only
	 * the passwords need retyping.
	 */
	public void fWD_loginError()
	{
			initExecProcLocale("loginError");
			try
			{
				// titreSuivant sets the title of the next dialog, so it must come before the info
				// call.
				WDAPIFenetre.titreSuivant(new WDChaineA("Accesso").getString());
				WDAPIDialogue.info(new WDChaineA("Credenziali inserite non valide").getString());
				mWD_EDT_Psw.setValeur("");
				mWD_EDT_Psw1.setValeur("");
			}
			finally
			{
			 finExecProcLocale();
			}
	}

	/**
	 * Runs once startup is done, from declarerGlobale or fermetureFenetreFille. It shows the top
	 * bar, switches to the login plane and shows or hides buttons from the global flags.
	 */
	public void fWD_inizializzaGUI()
	{
			initExecProcLocale("inizializzaGUI");
			try
			{
				
				mWD_supMenu.setVisible(true);
				// Plane 1 holds the login fields and BTN_Entra, and the title becomes "Accesso".
				fWD_setPlane(new WDEntier(1));		
				mWD_BTN_CambioNum.setVisible(GWDPAP21.vWD_ggFL_ModificaNum.getBoolean());
				// For the procedure name "AP21AND-TERNI", the numbering button gets a different
				// caption. Its click still opens winCambioNumerazione.
				if(WDAPIChaine.sansEspace(GWDPAP21.vWD_ggNomeProcedura).opEgal("AP21AND-TERNI"))
					mWD_BTN_CambioNum.setValeur("Acquisisci QR code");
				mWD_BTN_GoAtti.setVisible(GWDPAP21.vWD_ggFL_AttiAmm.getBoolean());
			}
			finally
			{
			 finExecProcLocale();
			}
	}

	/**
	 * Switches the window to plane 1 or 2 and sets the top-bar title to match. The menu button is
	 * moved to the same plane, so it stays visible.
	 */
	public void fWD_setPlane(WDObjet px_flgPlane)
	{
			initExecProcLocale("setPlane");
			try
			{
				// The parameter is taken by reference; 0 is its type code.
				px_flgPlane = WDParametre.traiterParametre(px_flgPlane, 1, true , 0);
				if(px_flgPlane.opEgal(1))
				{
					mWD_supMenu.mWD_lblTitle.setValeur("Accesso");
					mWD_supMenu.mWD_btnMenu.setPlan(px_flgPlane);
				}
				else if(px_flgPlane.opEgal(2))
				{
					mWD_supMenu.mWD_lblTitle.setValeur("Nuovo");
					mWD_supMenu.mWD_btnMenu.setPlan(px_flgPlane);
				}
				// Adds the selected municipality in brackets. For example, plane 2 with "ABC"
				// selected gives the title "Nuovo (ABC)". When nothing is selected, the title is
				// left as it is.
				if(GWDPAP21.vWD_ggComuneSelezionato.opDiff(""))
					mWD_supMenu.mWD_lblTitle.setValeur(mWD_supMenu.mWD_lblTitle.opPlus(new WDChaineA(" (").opPlus(GWDPAP21.vWD_ggComuneSelezionato).opPlus(")")));
				// Changes the plane of the window on the current context, the one this procedure
				// runs in.
				WDContexte.getMaFenetre().setPlan(px_flgPlane);
				// The soft keyboard is hidden after the switch, so it does not stay open over
				// controls that are no longer shown.
				WDAPIDivers.clavierVisible(false);
			}
			finally
			{
			 finExecProcLocale();
			}
	}

	/////////////////////////////////////////////////////////////////////
	// FIN ACCES PROCEDURES LOCALES
	/////////////////////////////////////////////////////////////////////

	public void fermetureFenetreFille()
	{
		// Completes the startup paths that wait on a child window; outside test mode it acts only
		// on winSelctComune and winInstall.
		super.fermetureFenetreFille();
		// In test mode nothing after the base call runs here, so neither startup path is completed
		// from this handler.
		if(!WDAPIVM.enModeTest().getBoolean())
		{
			WDObjet nomFenetre=WDContexte.getMaFenetreFille().getNom();
			// The closed child is identified by comparing its name with the project's window
			// instances.
			if(nomFenetre.opEgal(GWDPAP21.ms_Project.mWD_winSelctComune.getNom()))
			{
			   // An empty return value from the chooser means no municipality was chosen, and
			   // finProgramme is called.
			   if(WDContexte.getMaFenetreFille().getValeurRenvoyee().opEgal(""))
				   WDAPIVM.finProgramme();
			   // The chosen municipality starts the configuration for that municipality. Then
			   // comes app initialization, then the same sync and GUI steps that declarerGlobale
			   // runs for a single municipality.
			   GWDCPsprGlobal.fWD_startComuniMultipli(WDContexte.getMaFenetreFille().getValeurRenvoyee());
			   GWDCPsprGlobal.fWD_initapp();
			   GWDCPsprGlobal.fWD_openSyncWindow(new WDBooleen(true));
			   fWD_inizializzaGUI();
			}
			else if(nomFenetre.opEgal(GWDPAP21.ms_Project.mWD_winInstall.getNom()))
			{
				// A return value of false from the install window means the install did not
				// complete, and finProgramme is called.
				if(WDContexte.getMaFenetreFille().getValeurRenvoyee().opEgal(false))
					WDAPIVM.finProgramme();
				// After an install, the app starts and then goes through the same sync-then-GUI
				// sequence as the other startup paths.
				GWDCPsprGlobal.fWD_start();
				GWDCPsprGlobal.fWD_openSyncWindow(new WDBooleen(true));
				fWD_inizializzaGUI();
			}
		}
	}

}
