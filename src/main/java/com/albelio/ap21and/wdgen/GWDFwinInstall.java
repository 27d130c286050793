/*
 * Runs a three-step install window in which plane 1 greets the user, plane 2 collects a license
 * code, and plane 3 shows progress while a background thread runs
 * GWDCPsprSetup.fWD_installApplicationStart. The Installa button moves to plane 2, and the Vai and
 * Retry buttons start the thread, passing the license field and the names of this window's
 * progress and finish procedures. fWD_progress copies each message into the progress label.
 * fWD_finish reads the outcome object and picks which buttons to put on plane 3 and what value the
 * window returns. Controls that share a screen position are shown or hidden only by moving them
 * between planes, and plane 99 is a parking plane the window is never switched to.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The window's only mutable state is its fields, its current plane and its returned value, and the
 * nested control classes and callbacks all work through these.
 */
public class GWDFwinInstall extends WDFenetre
{
	// Déclaration des champs
	public GWDbtnInstalla mWD_btnInstalla;
	/**
	 * Each field stays null until creerChamps runs, and initialiserObjet then configures and
	 * registers it under the same name as in its setNom call.
	 */
	public GWDlblBenvenuto_in_AP21_l_installazione mWD_lblBenvenuto_in_AP21_l_installazione;
	public GWDimgImage1 mWD_imgImage1;
	public GWDtxtLicenza mWD_txtLicenza;
	public GWDbtnLicenza mWD_btnLicenza;
	public GWDlblInserire_il_codice_di mWD_lblInserire_il_codice_di;
	public GWDimgImage2 mWD_imgImage2;
	public GWDimgImage3 mWD_imgImage3;
	public GWDlblProgress mWD_lblProgress;
	/**
	 * Despite its generated name, this field holds the static "Installazione in corso..." label
	 * shown on plane 3 under the progress label.
	 */
	public GWD_2_258 mWD__2_258;
	public GWDbtnDone mWD_btnDone;
	public GWDbtnClose mWD_btnClose;
	public GWDbtnBack mWD_btnBack;
	public GWDbtnRetry mWD_btnRetry;

	public GWDFwinInstall()
	{
		super();
	}

	public void declarerGlobale(WDObjet[] pa_Globale)
	{
		// The base window receives the global array unchanged; this window declares no globals of
		// its own.
		super.declarerGlobale(pa_Globale);
		int nNbProp = (pa_Globale == null)? 0 : pa_Globale.length;
	}

	/**
	 * Local procedure "progress", whose full name "winInstall.progress" is passed to the install
	 * thread as a string. It replaces the progress label's text with the given message, so each
	 * call overwrites the previous message rather than appending to it.
	 */
	public void fWD_progress(WDObjet pa_mWD_progressmessaggio)
	{
		// initExecProcLocale opens the local-procedure context, and the finally block makes the
		// matching finExecProcLocale run even if setValeur throws.
		initExecProcLocale("progress");
		try
		{
			mWD_lblProgress.setValeur(pa_mWD_progressmessaggio);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Local procedure "finish", passed to the install thread as "winInstall.finish". It turns the
	 * outcome into one of three button layouts on plane 3 and sets the window's returned value,
	 * which is true only on success.
	 */
	public void fWD_finish(WDObjet pa_mWD_finishesito)
	{
		initExecProcLocale("finish");
		try
		{
			// mWD_finishesito déclaré comme paramètre (réf implicit)
			WDObjet mWD_finishesito = WDParametre.traiterParametreClasse(pa_mWD_finishesito, 1, false, GWDCEsitoInstallazione.class, 0x24);
			// Success is signalled only by codice equal to 1. In that case Done alone goes to
			// plane 3, the other three buttons are parked on 99, and the window returns true, so
			// closing through Done reports success.
			if ((((GWDCEsitoInstallazione)mWD_finishesito.getValeur()).mWD_codice).opEgal(1))
			{
				mWD_btnDone.setPlan(3);
				mWD_btnClose.setPlan(99);
				mWD_btnBack.setPlan(99);
				mWD_btnRetry.setPlan(99);
				(WDContexte.getMaFenetre()).setValeurRenvoyee(new WDBooleen(true));
			} else
			{
				// Any other codice is a failure, and riprova selects between two layouts. When it
				// is true, only Retry is shown, because Retry starts the same thread again from
				// plane 3.
				if (((GWDCEsitoInstallazione)mWD_finishesito.getValeur()).mWD_riprova .getBoolean())
				{
					// Done, Back and Retry all sit at x 35, y 336, so exactly one of them must be
					// on plane 3 at a time or they would overlap.
					mWD_btnDone.setPlan(99);
					mWD_btnClose.setPlan(99);
					mWD_btnBack.setPlan(99);
					mWD_btnRetry.setPlan(3);
					// The outcome's message text is shown in an information box, and the returned
					// value is then set to false.
					WDAPIDialogue.info(((GWDCEsitoInstallazione)mWD_finishesito.getValeur()).mWD_messaggio.getString());
					(WDContexte.getMaFenetre()).setValeurRenvoyee(new WDBooleen(false));

				} else
				{
					// When a retry is not offered, Close and Back are shown side by side. Back
					// spans x 35 to 115 (80 wide) and Close starts at x 129, so they do not
					// overlap the way Back and Done would.
					mWD_btnDone.setPlan(99);
					mWD_btnClose.setPlan(3);
					mWD_btnBack.setPlan(3);
					mWD_btnRetry.setPlan(99);
					WDAPIDialogue.info(((GWDCEsitoInstallazione)mWD_finishesito.getValeur()).mWD_messaggio.getString());
					(WDContexte.getMaFenetre()).setValeurRenvoyee(new WDBooleen(false));

				}
			}
		}
		finally
		{
			// Releases the local-procedure context on every path, including when the cast or the
			// field reads throw.
			finExecProcLocale();
		}
	}

	/**
	 * Runs when the window opens. It resets the window to plane 1 with a false returned value,
	 * works out the install folder, and jumps to the Retry layout if leftover INI files show that
	 * an earlier run did not finish.
	 */
	public void init()
	{
		super.init();
		// Four local strings hold the install folder, the AP21 folder and the two INI file paths
		// built from the install folder.
		WDObjet mWD_dir_install = new WDChaineA();
		WDObjet mWD_dir_ap21 = new WDChaineA();
		WDObjet mWD_strAP21_ini = new WDChaineA();
		WDObjet mWD_strInstall_ini = new WDChaineA();
		(WDContexte.getMaFenetre()).setPlan(1);
		(WDContexte.getMaFenetre()).setValeurRenvoyee(new WDBooleen(false));
		// Both folders default to paths under the storage card root, written with forward slashes
		// and ending in a separator.
		mWD_dir_install.setValeur(WDAPISys.sysRepCarteStockage().opPlus("/HIS21_INSTALL/"));
		mWD_dir_ap21.setValeur(WDAPISys.sysRepCarteStockage().opPlus("/HIS21/AP21/"));
		// In test mode both folders are replaced by folders under the executable's directory with
		// backslash separators. For example, an executable directory <exe> gives
		// <exe>\HIS21_INSTALL\, so the checks below look next to the executable instead of on the
		// storage card.
		if (WDAPIVM.enModeTest().getBoolean())
		{
			mWD_dir_install.setValeur(WDAPIFichier.fRepExe().opPlus("\\HIS21_INSTALL\\"));
			mWD_dir_ap21.setValeur(WDAPIFichier.fRepExe().opPlus("\\HIS21\\AP21\\"));
		}
		// Because the folder string already ends with a separator, the file name is appended
		// directly. For example, <card>/HIS21_INSTALL/ becomes <card>/HIS21_INSTALL/AP21.INI.
		mWD_strAP21_ini.setValeur(mWD_dir_install.opPlus("AP21.INI"));
		mWD_strInstall_ini.setValeur(mWD_dir_install.opPlus("INSTALL.INI"));
		// Fichiers d'installation présents : proposer de reprendre l'installation
		if (WDAPIFichier.fFichierExiste(mWD_strAP21_ini.getString()).getBoolean() || WDAPIFichier.fFichierExiste(mWD_strInstall_ini.getString()).getBoolean())
		{
			// The resume layout parks Done, Close and Back and puts Retry on plane 3 before the
			// window is switched to plane 3, so the user sees the progress view with only Retry
			// available. If neither file exists, the window stays on plane 1.
			mWD_btnDone.setPlan(99);
			mWD_btnClose.setPlan(99);
			mWD_btnBack.setPlan(99);
			mWD_btnRetry.setPlan(3);
			(WDContexte.getMaFenetre()).setPlan(3);
			// This information box appears only in the resume case, after the plane switch.
			WDAPIDialogue.info(new WDChaineA("L'installazione dell'applicazione non è terminata, è possibile riprendere l'installazione").getString());
		}
	}

	/**
	 * The window itself registers no listeners; clicks are handled by the individual buttons.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the control objects. initialiserObjet configures them afterwards, so it must
	 * run after this method or it will dereference null fields.
	 */
	protected  void creerChamps()
	{
		mWD_btnInstalla = new GWDbtnInstalla();
		mWD_lblBenvenuto_in_AP21_l_installazione = new GWDlblBenvenuto_in_AP21_l_installazione();
		mWD_imgImage1 = new GWDimgImage1();
		mWD_txtLicenza = new GWDtxtLicenza();
		mWD_btnLicenza = new GWDbtnLicenza();
		mWD_lblInserire_il_codice_di = new GWDlblInserire_il_codice_di();
		mWD_imgImage2 = new GWDimgImage2();
		mWD_imgImage3 = new GWDimgImage3();
		mWD_lblProgress = new GWDlblProgress();
		mWD__2_258 = new GWD_2_258();
		mWD_btnDone = new GWDbtnDone();
		mWD_btnClose = new GWDbtnClose();
		mWD_btnBack = new GWDbtnBack();
		mWD_btnRetry = new GWDbtnRetry();
	}

	/**
	 * Sets the window's own properties first, then for each control calls its initialiserObjet
	 * before adding it under its name, and calls terminerInitialisation last, after every control
	 * is registered.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2869141198777311971L);
		super.setChecksum("867370340");
		// The name "winInstall" is what getNom returns when the buttons build the
		// "winInstall.progress" and "winInstall.finish" callback strings, so renaming the window
		// changes those strings too.
		super.setNom("winInstall");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0x0);
		super.setCouleurFond(0xcda426);
		super.setPositionInitiale(0, 0);
		// The window is 320 wide by 508 high. Control rectangles are laid out inside this area;
		// the widest row runs from x 30 to 291 (txtLicenza and btnLicenza).
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("", "Benvenuto"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(0x4e20, 0x4e20);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 0x4, 0x0, 0x1);
		activerEcoute();
		// Each control is configured before it is added, so its window link and properties are
		// already set when the window registers it.
		mWD_btnInstalla.initialiserObjet();
		super.ajouter("btnInstalla", mWD_btnInstalla);
		mWD_lblBenvenuto_in_AP21_l_installazione.initialiserObjet();
		super.ajouter("lblBenvenuto_in_AP21_l_installazione", mWD_lblBenvenuto_in_AP21_l_installazione);
		mWD_imgImage1.initialiserObjet();
		super.ajouter("imgImage1", mWD_imgImage1);
		mWD_txtLicenza.initialiserObjet();
		super.ajouter("txtLicenza", mWD_txtLicenza);
		mWD_btnLicenza.initialiserObjet();
		super.ajouter("btnLicenza", mWD_btnLicenza);
		mWD_lblInserire_il_codice_di.initialiserObjet();
		super.ajouter("lblInserire_il_codice_di", mWD_lblInserire_il_codice_di);
		mWD_imgImage2.initialiserObjet();
		super.ajouter("imgImage2", mWD_imgImage2);
		mWD_imgImage3.initialiserObjet();
		super.ajouter("imgImage3", mWD_imgImage3);
		mWD_lblProgress.initialiserObjet();
		super.ajouter("lblProgress", mWD_lblProgress);
		mWD__2_258.initialiserObjet();
		super.ajouter("_2_258", mWD__2_258);
		mWD_btnDone.initialiserObjet();
		super.ajouter("btnDone", mWD_btnDone);
		mWD_btnClose.initialiserObjet();
		super.ajouter("btnClose", mWD_btnClose);
		mWD_btnBack.initialiserObjet();
		super.ajouter("btnBack", mWD_btnBack);
		mWD_btnRetry.initialiserObjet();
		super.ajouter("btnRetry", mWD_btnRetry);
		super.terminerInitialisation();
	}

	/**
	 * These overrides set fixed window styles: maximised, no title bar, system bar shown,
	 * automatic scrollbars and no action bar.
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
		return true;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	/**
	 * Returns the name of the style template the window is drawn with.
	 */
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	/**
	 * Activity wrapper whose getFenetre hands back the project's single winInstall instance stored
	 * in GWDPAP21.ms_Project, rather than creating a new window.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return (WDFenetre) GWDPAP21.ms_Project.mWD_winInstall;
		}
	}

	/**
	 * Retry button. It starts on plane 6, which the window is never switched to, so it stays
	 * hidden until fWD_finish or init moves it to plane 3.
	 */
	class GWDbtnRetry extends WDBouton
	{
		public GWDbtnRetry()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the control to the enclosing window instance; this is done right after base
			// initialisation and before any other property is set.
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2984984017124266460L);
			super.setChecksum("710272034");
			super.setNom("btnRetry");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Riprova"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(35, 336);
			super.setTailleInitiale(261, 52);
			// The initial plane 6 keeps Retry off every plane the window displays.
			super.setPlan(6);
			super.setImageEtat(0x1);
			super.setImageFondEtat(0x5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setNumTab(7);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 0x2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleCadreRepos(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreSurvol(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreEnfonce(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setImageFond9Images(new int[] { 0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1 }, 0xa, 0xa, 0x6, 0x9);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 0x4, 0x0, 0x1, 0x1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Parks itself on plane 99 first, so it leaves the screen before the new run starts;
		 * fWD_finish later brings back whichever button fits the new outcome. The window is
		 * already on plane 3 here, so the plane is not changed.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			setPlan(99);
			// Uses the same thread name, procedure and arguments as btnLicenza. The array passes
			// the txtLicenza control object itself, followed by the two callback names built from
			// the window name, e.g. "winInstall" + ".progress".
			WDAPIThread.threadExecute(new WDChaineA("scaricamento_tabelle").getString(), 0x0, new WDChaineA("GWDCPsprSetup.fWD_installApplicationStart"), new WDObjet[] { mWD_txtLicenza , (WDContexte.getMaFenetre()).getNom().opPlus(".progress") , (WDContexte.getMaFenetre()).getNom().opPlus(".finish") } );
		}

		/**
		 * Registering the click listener is what makes clicSurBoutonGauche fire. initialiserObjet
		 * calls this just before terminerInitialisation.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Back button. It shows only an image with no label text, is 80 by 60, and starts hidden on
	 * plane 5 at the same position as Done and Retry.
	 */
	class GWDbtnBack extends WDBouton
	{
		public GWDbtnBack()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2870656596227568115L);
			super.setChecksum("706566154");
			super.setNom("btnBack");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(35, 336);
			super.setTailleInitiale(80, 60);
			super.setPlan(5);
			super.setImageEtat(0x1);
			super.setImageFondEtat(0x5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0x1, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setNumTab(6);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			// The label is turned off, so the button shows only its image.
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png"), 0, 0x2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleCadreRepos(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreSurvol(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreEnfonce(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setImageFond9Images(new int[] { 0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1 }, 0xa, 0xa, 0x6, 0x9);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 0x1, 0x0, 0x1, 0x1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Returns the window to the license plane. Done, Close and this button are parked on 99 so
		 * that, when btnLicenza later switches back to plane 3, only the progress labels show
		 * until fWD_finish picks a button again.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			(WDContexte.getMaFenetre()).setPlan(2);
			mWD_btnDone.setPlan(99);
			mWD_btnClose.setPlan(99);
			setPlan(99);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Close button. It starts hidden on plane 5 and is placed to the right of Back, so fWD_finish
	 * can show both at once.
	 */
	class GWDbtnClose extends WDBouton
	{
		public GWDbtnClose()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2870656415837261517L);
			super.setChecksum("704885946");
			super.setNom("btnClose");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Chiudi"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(129, 336);
			super.setTailleInitiale(156, 60);
			super.setPlan(5);
			super.setImageEtat(0x1);
			super.setImageFondEtat(0x5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setNumTab(5);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 0x2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleCadreRepos(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreSurvol(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreEnfonce(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setImageFond9Images(new int[] { 0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1 }, 0xa, 0xa, 0x6, 0x9);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 0x1, 0x0, 0x1, 0x1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Closes the window without changing its returned value, which is false on every path that
		 * can make Close visible.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme((WDContexte.getMaFenetre()));
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Done button. It starts hidden on plane 4, which the window is never switched to, and only
	 * fWD_finish's success branch moves it to plane 3.
	 */
	class GWDbtnDone extends WDBouton
	{
		public GWDbtnDone()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869165152092584659L);
			super.setChecksum("1144640628");
			super.setNom("btnDone");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Fatto"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(35, 336);
			super.setTailleInitiale(250, 60);
			super.setPlan(4);
			super.setImageEtat(0x1);
			super.setImageFondEtat(0x5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setNumTab(4);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 0x2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleCadreRepos(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreSurvol(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreEnfonce(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setImageFond9Images(new int[] { 0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1 }, 0xa, 0xa, 0x6, 0x9);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 0x1, 0x0, 0x1, 0x1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Closes the window; by this point fWD_finish has set the returned value to true.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme((WDContexte.getMaFenetre()));
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Static caption on plane 3. At y 302 it sits below the progress label, which ends at y 288
	 * (271 + 17), and above the button row at y 336.
	 */
	class GWD_2_258 extends WDLibelle
	{
		public GWD_2_258()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869155896243558837L);
			super.setChecksum("950135075");
			super.setNom("_2_258");
			super.setType(3);
			super.setTypeSaisie(0x0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Installazione in corso..."));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 302);
			super.setTailleInitiale(200, 20);
			super.setPlan(3);
			super.setCadrageHorizontal(0x1);
			super.setCadrageVertical(0x1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setEllipse(0x0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -8D, 0x0), 0x3);
			super.setCadreExterieur(0x1, -1, 0x484848, 0x0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * An empty listener hook means this label reacts to no events.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Progress label on plane 3. It starts with "Avvio..." and is overwritten by each fWD_progress
	 * call. It uses the same position as the instruction labels on planes 1 and 2, so only the
	 * current plane's label is visible there.
	 */
	class GWDlblProgress extends WDLibelle
	{
		public GWDlblProgress()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869155724444761399L);
			super.setChecksum("950029437");
			super.setNom("lblProgress");
			super.setType(3);
			super.setTypeSaisie(0x0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Avvio..."));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 271);
			super.setTailleInitiale(200, 17);
			super.setPlan(3);
			super.setCadrageHorizontal(0x1);
			super.setCadrageVertical(0x1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setEllipse(0x0);
			super.setPresenceLibelle(true);
			// A smaller font than the other labels is used here (size -7 against -8).
			super.setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -7D, 0x0), 0x3);
			super.setCadreExterieur(0x1, -1, 0x484848, 0x0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The plane 3 image. Each of the three images uses the same 200 by 175 rectangle at (60, 82),
	 * one per plane, so switching planes swaps the picture.
	 */
	class GWDimgImage3 extends WDChampImage
	{
		public GWDimgImage3()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869155608479962203L);
			super.setChecksum("949349486");
			super.setNom("imgImage3");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 82);
			super.setTailleInitiale(200, 175);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\y.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\y.png"));
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(10, 0x3e8, 0x3e8, 0x1f4, 0x1f4);
			super.setTransparence(0x1);
			super.setParamImage(0x20000a, 0x0, true, 0x64);
			super.setSymetrie(0x0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0x0), -1);
			super.setCadreExterieur(0x1, -1, 0x484848, 0x0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The plane 2 image, at the same rectangle as the images on planes 1 and 3.
	 */
	class GWDimgImage2 extends WDChampImage
	{
		public GWDimgImage2()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869154702240930789L);
			super.setChecksum("948417317");
			super.setNom("imgImage2");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 82);
			super.setTailleInitiale(200, 175);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\l.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\l.png"));
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(10, 0x3e8, 0x3e8, 0x1f4, 0x1f4);
			super.setTransparence(0x1);
			super.setParamImage(0x20000a, 0x0, true, 0x64);
			super.setSymetrie(0x0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0x0), -1);
			super.setCadreExterieur(0x1, -1, 0x484848, 0x0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The plane 2 instruction text, at the same spot as the welcome label on plane 1.
	 */
	class GWDlblInserire_il_codice_di extends WDLibelle
	{
		public GWDlblInserire_il_codice_di()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869153783117780981L);
			super.setChecksum("948266359");
			super.setNom("lblInserire_il_codice_di");
			super.setType(3);
			super.setTypeSaisie(0x0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Inserire il codice di licenza nella casella in basso poi premere il tasto Vai"));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 271);
			super.setTailleInitiale(200, 77);
			super.setPlan(2);
			super.setCadrageHorizontal(0x1);
			super.setCadrageVertical(0x1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setEllipse(0x0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -8D, 0x0), 0x3);
			super.setCadreExterieur(0x1, -1, 0x484848, 0x0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The Vai button on plane 2. It starts the first install run using the code typed into
	 * txtLicenza.
	 */
	class GWDbtnLicenza extends WDBouton
	{
		public GWDbtnLicenza()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869153117394091246L);
			super.setChecksum("944507805");
			super.setNom("btnLicenza");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Vai"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(30, 428);
			super.setTailleInitiale(261, 52);
			super.setPlan(2);
			super.setImageEtat(0x1);
			super.setImageFondEtat(0x5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setNumTab(3);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 0x2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleCadreRepos(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreSurvol(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreEnfonce(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setImageFond9Images(new int[] { 0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1 }, 0xa, 0xa, 0x6, 0x9);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 0x4, 0x0, 0x1, 0x1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			(WDContexte.getMaFenetre()).setPlan(3);
			// Switches the window to plane 3 before launching the thread, so the progress view is
			// already showing when the first progress callback arrives. The thread receives the
			// license control and the "winInstall.progress" and "winInstall.finish" names.
			WDAPIThread.threadExecute(new WDChaineA("scaricamento_tabelle").getString(), 0x0, new WDChaineA("GWDCPsprSetup.fWD_installApplicationStart"), new WDObjet[] { mWD_txtLicenza , (WDContexte.getMaFenetre()).getNom().opPlus(".progress") , (WDContexte.getMaFenetre()).getNom().opPlus(".finish") } );
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * License code entry field on plane 2. It sits at y 362, directly above btnLicenza at y 428.
	 */
	class GWDtxtLicenza extends WDChampSaisieSimple
	{
		public GWDtxtLicenza()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			// Sets the inner editing area to 261 by 48 inside the 261 by 52 control.
			super.setRectCompPrincipal(0, 2, 261, 48);
			super.setQuid(2869153117393960158L);
			super.setChecksum("944375805");
			super.setNom("txtLicenza");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(30, 362);
			super.setTailleInitiale(261, 52);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setCadrageHorizontal(0x1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0x0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("2", "2")));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setEllipse(0x0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(2);
			super.setModeAscenseur(0x2, 0x2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xffff);
			super.setSelectionEnAffichage(true);
			// The field is not persistent, so its content is not restored from an earlier session
			// and starts from the empty initial value.
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0x0), 0x3);
			super.setCadreExterieur(0x1, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setCadreInterne(0x1, -1, 0xdcb745, 0x5c3700, 0x4, 0x4);
			super.setStyleSaisie(0xffffff, 0xdebc55, creerPolice("Droid Sans", -9D, 0x1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The plane 1 image, shown together with the welcome label and the Installa button.
	 */
	class GWDimgImage1 extends WDChampImage
	{
		public GWDimgImage1()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869151399400742643L);
			super.setChecksum("938079026");
			super.setNom("imgImage1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 82);
			super.setTailleInitiale(200, 175);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\c.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\c.png"));
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10, 0x3e8, 0x3e8, 0x1f4, 0x1f4);
			super.setTransparence(0x1);
			super.setParamImage(0x20000a, 0x0, true, 0x64);
			super.setSymetrie(0x0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0x0), -1);
			super.setCadreExterieur(0x1, -1, 0x484848, 0x0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The plane 1 welcome text, which tells the user to press Installa.
	 */
	class GWDlblBenvenuto_in_AP21_l_installazione extends WDLibelle
	{
		public GWDlblBenvenuto_in_AP21_l_installazione()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869150205397590244L);
			super.setChecksum("935832357");
			super.setNom("lblBenvenuto_in_AP21_l_installazione");
			super.setType(3);
			super.setTypeSaisie(0x0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("Static", "Benvenuto in AP21, l'installazione inizierà premendo il tasto Installa..."));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 271);
			super.setTailleInitiale(200, 77);
			super.setPlan(1);
			super.setCadrageHorizontal(0x1);
			super.setCadrageVertical(0x1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setEllipse(0x0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -8D, 0x0), 0x3);
			super.setCadreExterieur(0x1, -1, 0x484848, 0x0, 0x4, 0x4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Installa button on plane 1. It is first in tab order and lowest in altitude, and the other
	 * controls follow in declaration order.
	 */
	class GWDbtnInstalla extends WDBouton
	{
		public GWDbtnInstalla()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinInstall.this.getWDFenetreThis());
			super.setQuid(2869144806572766837L);
			super.setChecksum("884899221");
			super.setNom("btnInstalla");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Installa"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(35, 362);
			super.setTailleInitiale(250, 60);
			super.setPlan(1);
			super.setImageEtat(0x1);
			super.setImageFondEtat(0x5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9, 0x3e8, 0x3e8, 0x1f4, 0x3e8);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 0x2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 0x0));
			super.setStyleCadreRepos(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreSurvol(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setStyleCadreEnfonce(0x2, 0xd9b33e, 0xe1c262, 0x614200, 0x4, 0x4);
			super.setImageFond9Images(new int[] { 0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1 }, 0xa, 0xa, 0x6, 0x9);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 0x1, 0x0, 0x1, 0x1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Only moves to the license plane; nothing is installed until btnLicenza is pressed.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			(WDContexte.getMaFenetre()).setPlan(2);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

}
