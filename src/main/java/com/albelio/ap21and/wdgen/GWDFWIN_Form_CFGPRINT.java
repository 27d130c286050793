/*
 * Builds a printer setup window that lists Bluetooth devices in a combo, lets the user pick one
 * along with a printer model, and saves both into the config data file. declarerGlobale fills two
 * parallel lists: the combo entries and garrMac. The combo's selection handler then copies the
 * matching garrMac element into the address field. init loads the first config record onto the
 * screen and presets the window's returned value to false. The Validate button writes the screen
 * back to the file, runs the configuration and printer routines, returns true and closes, while
 * the back button closes without saving.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBluetooth;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFWIN_Form_CFGPRINT extends WDFenetre
{
	public GWDBTN_Validate mWD_BTN_Validate;
	/**
	 * Address field: the combo handler writes it, and its file binding loads and saves it through
	 * the config record.
	 */
	public GWDEDT_CF_PRTMCADR mWD_EDT_CF_PRTMCADR;
	public WDGroupe mWD_GP_BROWSE;
	public WDGroupe mWD_GR_GP_BROWSE;
	public WDGroupe mWD_GR_GP_BUTTON;
	public WDGroupe mWD_GR_GP_CONTROL;
	public WDGroupe mWD_GR_GP_LINK;
	public WDGroupe mWD_GR_GP_MODIF;
	public GWDRADIO_Stampanti mWD_RADIO_Stampanti;
	public GWDcboMAC mWD_cboMAC;
	public GWDsupMenu mWD_supMenu;
	/**
	 * Holds, at each position, the value saved for the device at the same position in cboMAC;
	 * replaced by an array in declarerGlobale and read by the combo's selection handler.
	 */
	public WDObjet vWD_garrMac = WDVarNonAllouee.ref;
	/**
	 * Text returned by the Bluetooth device listing, walked one CRLF-separated line at a time
	 * while declarerGlobale builds the lists.
	 */
	public WDObjet vWD_devices = WDVarNonAllouee.ref;
	/**
	 * Android activity for this window: when the framework asks it for its window, it returns the
	 * instance kept on the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21PARK.ms_Project.mWD_WIN_Form_CFGPRINT;
		}
	}
	/**
	 * Runs the window's global declarations; it fills mWD_cboMAC, so the controls built in
	 * creerChamps must already exist when it runs.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_aDecl)
	{
		super.declarerGlobale(p_aDecl);
		if (p_aDecl!=null)
		{
			int nI;
			for (nI=0;nI<p_aDecl.length;nI++)	{}
		}
		// garrMac starts as an empty one-dimension array and grows only through the tableauAjoute
		// calls below.
		vWD_garrMac = new WDTableauSimple(1,new int[]{0},0, 16);
		ajouterVariableGlobale("garrMac",vWD_garrMac);
		WDAPIFenetre.titreSuivant("Elenco stampanti...");
		// The hourglass is shown only while the Bluetooth listing runs and is cleared before the
		// lists are filled.
		WDAPIDivers.sablier(true);
		vWD_devices = new WDChaineU();
		vWD_devices.setValeur(WDAPIBluetooth.btListePeripherique(1<<6));
		ajouterVariableGlobale("devices",vWD_devices);
		WDAPIDivers.sablier(false);
		// The prompt entry and the empty string added next are paired, so the combo and garrMac
		// stay the same length and a position in one matches the same position in the other;
		// picking the prompt therefore writes an empty string into the address field.
		WDAPIListe.listeAjoute(mWD_cboMAC, "Selezionare un dispositivo...");
		WDAPITableau.tableauAjoute(vWD_garrMac,new WDChaineU(""));
		IWDParcours oWDParcours=null;
		try
		{
			// Walks the device text line by line; each line is read as an integer and passed to
			// btInfoPeripherique, whose info 1 and info 0 make up the combo label.
			oWDParcours = WDParcoursSousChaine.pourTout(new WDChaineU(),vWD_devices.getString(),"\r\n",2);
			while (oWDParcours.testParcours())
			{
				// Example: a line reading 5 adds the combo entry info 1 of device 5, a tab, then
				// info 0 of device 5, and the next line appends that same info 0 to garrMac, so
				// the label's second column is the value saved on selection.
				WDAPIListe.listeAjoute(mWD_cboMAC,WDAPIBluetooth.btInfoPeripherique(oWDParcours.getVariableParcours().getInt(),1).opPlus("\t").opPlus(WDAPIBluetooth.btInfoPeripherique(oWDParcours.getVariableParcours().getInt(),0)).getString());
				WDAPITableau.tableauAjoute(vWD_garrMac,WDAPIBluetooth.btInfoPeripherique(oWDParcours.getVariableParcours().getInt(),0));
			}
		}
		finally
		{
			// finParcours releases the walk even when a Bluetooth call throws, which is why it
			// sits in finally.
			if (oWDParcours!=null) oWDParcours.finParcours();
		}
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Only constructs the control objects; their properties, children and registration are set
	 * later in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_GP_MODIF = new WDGroupe();
		mWD_GR_GP_BROWSE = new WDGroupe();
		mWD_GR_GP_CONTROL = new WDGroupe();
		mWD_GR_GP_LINK = new WDGroupe();
		mWD_GR_GP_BUTTON = new WDGroupe();
		mWD_GP_BROWSE = new WDGroupe();
		mWD_BTN_Validate = new GWDBTN_Validate();
		mWD_RADIO_Stampanti = new GWDRADIO_Stampanti();
		mWD_EDT_CF_PRTMCADR = new GWDEDT_CF_PRTMCADR();
		mWD_cboMAC = new GWDcboMAC();
		mWD_supMenu = new GWDsupMenu();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2338847904453371842L);
		super.setChecksum("560189266");
		super.setNom("WIN_Form_CFGPRINT");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("CONFIGURAZIONE AP21","CONFIGURAZIONE STAMPANTE"));
		super.setTailleMin(186, 123);
		super.setTailleMax(20000, 20061);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		// activerEcoute is empty here, so the window itself registers no event listeners.
		activerEcoute();
		// Each group and control is first initialised and then registered with the window under
		// its name, in the same order as in creerChamps.
		mWD_GR_GP_MODIF.init("GR_GP_MODIF");
		ajouter("GR_GP_MODIF",mWD_GR_GP_MODIF);		
		mWD_GR_GP_BROWSE.init("GR_GP_BROWSE");
		ajouter("GR_GP_BROWSE",mWD_GR_GP_BROWSE);		
		mWD_GR_GP_CONTROL.init("GR_GP_CONTROL");
		ajouter("GR_GP_CONTROL",mWD_GR_GP_CONTROL);		
		mWD_GR_GP_LINK.init("GR_GP_LINK");
		ajouter("GR_GP_LINK",mWD_GR_GP_LINK);		
		mWD_GR_GP_BUTTON.init("GR_GP_BUTTON");
		ajouter("GR_GP_BUTTON",mWD_GR_GP_BUTTON);		
		mWD_GP_BROWSE.init("GP_BROWSE");
		ajouter("GP_BROWSE",mWD_GP_BROWSE);		
		mWD_BTN_Validate.initialiserObjet();
		super.ajouter("BTN_Validate",mWD_BTN_Validate);
		mWD_RADIO_Stampanti.initialiserObjet();
		super.ajouter("RADIO_Stampanti",mWD_RADIO_Stampanti);
		mWD_EDT_CF_PRTMCADR.initialiserObjet();
		super.ajouter("EDT_CF_PRTMCADR",mWD_EDT_CF_PRTMCADR);
		mWD_cboMAC.initialiserObjet();
		super.ajouter("cboMAC",mWD_cboMAC);
		mWD_supMenu.initialiserObjet();
		super.ajouter("supMenu",mWD_supMenu);
		// terminerInitialisation comes last, after every group and control has been added.
		super.terminerInitialisation();
	}
	/**
	 * Fixed window options: maximised, with a system bar and automatic scrollbars, but with no
	 * title bar or action bar.
	 */
	@Override
	public boolean isMaximisee()
	{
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
		return true;
	}
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	@Override
	public void init()
	{
		super.init();
		WDAPIDivers.sablier(false);
		// Reads the first config record; fichierVersEcran then copies its fields into the controls
		// bound with setLiaisonFichier, EDT_CF_PRTMCADR and RADIO_Stampanti. The returned value
		// set right after is false, so closing by any path other than Validate reports that
		// nothing was saved.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
		WDAPIFenetre.fichierVersEcran();
		(WDContexte.getMaFenetre()).setValeurRenvoyee(new WDBooleen(false));
	}
	/**
	 * Header bar holding the title label and the back button; its initialiserObjet builds both
	 * children through initialiserSousObjets.
	 */
	class GWDsupMenu	extends WDSuperChamp
	{
		public GWDlblStampante mWD_lblStampante = new GWDlblStampante();
		public GWDbtnBack mWD_btnBack = new GWDbtnBack();
		public GWDsupMenu()
		{
		}
		class GWDlblStampante	extends WDLibelle
		{
			public GWDlblStampante()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Form_CFGPRINT.this.getWDFenetreThis());
				super.setQuid(2867984396922519991L);
				super.setChecksum("1203447724");
				super.setNom("lblStampante");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Static","Stampante"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(64, 19);
				super.setTailleInitiale(222, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDbtnBack	extends WDBouton
		{
			public GWDbtnBack()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_Form_CFGPRINT.this.getWDFenetreThis());
				super.setQuid(2867984396922585527L);
				super.setChecksum("1203513716");
				super.setNom("btnBack");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Button","\r\n"));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(58, 58);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\back.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\back.png"),0,2);
				super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 0));
				super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9, 0));
				super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9, 0));
				super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreSurvol(1, -1, 4737096, 0, 4, 4);
				super.setStyleCadreEnfonce(1, -1, 4737096, 0, 4, 4);
				super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
				super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Closes without writing anything; the window's returned value stays the false set
				// in init.
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}
			@Override
			public void activerEcoute()
			{
				// Click listening is turned on here, matching the clicSurBoutonGauche override
				// above; the label has no such call.
				super.activerEcouteurClic();
			}
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Form_CFGPRINT.this.getWDFenetreThis());
			super.setQuid(2867984396922454455L);
			super.setChecksum("1203399060");
			super.setNom("supMenu");
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNumTab(19);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 60);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setTailleUtile(318, 58);
			super.setCadreExtrerieur9Images(-209715200, "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{4,4,4,4}, 1, 1);
			activerEcoute();
			// Children are initialised after the header's own properties are set and before
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_lblStampante.initialiserObjet();
			super.ajouter("lblStampante",mWD_lblStampante);
			mWD_btnBack.initialiserObjet();
			super.ajouter("btnBack",mWD_btnBack);
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Drop-down of the listed devices; since both lists receive their entries together, position n
	 * here matches element n of garrMac.
	 */
	class GWDcboMAC	extends WDCombo
	{
		public GWDcboMAC()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Form_CFGPRINT.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 292, 23);
			super.setRectCompPrincipal(0, 23, 292, 48);
			super.setNom("cboMAC");
			super.setType(10002);
			super.setLibelle(WDChaineMultilangue.getString("","Elenco Dispositivi"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 189);
			super.setTailleInitiale(292, 73);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(18);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 0);
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\combo.png?E5_3NP_8_8_46_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,46,8,8}, 5, 5);
			super.setStyleElement(0, 16185078, creerPolice("Droid Sans", -9, 0), 48);
			super.setStyleSelection(0, 47102, creerPolice("Droid Sans", -9, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Récupérer l'adresse dell'item sélectionne
			(mWD_EDT_CF_PRTMCADR).setValeur(vWD_garrMac.get(WDContexte.getMoiMeme()));
		}
		@Override
		public void activerEcoute()
		{
			// Selection listening is what makes selectionLigne run when the user picks an entry.
			super.activerEcouteurSelection();
		}
	}
	/**
	 * Save button: writes the screen to the config record, reapplies the configuration and printer
	 * settings, then closes the window returning true.
	 */
	class GWDBTN_Validate	extends WDBouton
	{
		public GWDBTN_Validate()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Form_CFGPRINT.this.getWDFenetreThis());
			super.setQuid(2338847904453568450L);
			super.setChecksum("554987689");
			super.setNom("BTN_Validate");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("SALVA","SALVA"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 126);
			super.setTailleInitiale(292, 53);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,1);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Turns on the framework's automatic handling of non-fatal errors before the file
			// writes.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(3, null);
			// Copies the values of the bound controls, the address field and the printer choice,
			// into the config record buffer.
			WDAPIFenetre.ecranVersFichier();
			// A buffer flagged as a new record is added with hAjoute; otherwise the current record
			// is rewritten with hModifie.
			if ((WDAPIHF.getFichierSansCasseNiAccent("config").getNouvelEnregistrement()).opEgal(true))
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("config"));
			} else
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
			}
			// These routines run only after the record is written, in this order: configuration
			// reload, printer setup, then lPrintFine.
			GWDCPsprGlobal.fWD_caricaConfigurazione();
			GWDCPsprPrint.fWD_impostaStampante();
			GWDCPsprPrint.fWD_lPrintFine();
			(WDContexte.getMaFenetre()).setValeurRenvoyee(new WDBooleen(true));
			// The returned value is set to true just before closing, telling the caller that the
			// settings were saved.
			WDAPIFenetre.ferme(WDContexte.getMaFenetre());
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Address field filled by the combo's selection handler and by fichierVersEcran in init, and
	 * written back by ecranVersFichier in Validate.
	 */
	class GWDEDT_CF_PRTMCADR	extends WDChampSaisieSimple
	{
		public GWDEDT_CF_PRTMCADR()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Form_CFGPRINT.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 292, 23);
			super.setRectCompPrincipal(0, 23, 292, 38);
			super.setQuid(2338847904454289346L);
			super.setChecksum("555707673");
			super.setNom("EDT_CF_PRTMCADR");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("MAC ADDRESS STAMPANTE","Stampante attuale"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setTaille(17);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(14, 268);
			super.setTailleInitiale(292, 63);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// This binding is what makes fichierVersEcran and ecranVersFichier move the field's
			// value to and from cf_prtmcadr of config.
			super.setLiaisonFichier("config", "cf_prtmcadr");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("2","2")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(8);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setPresenceLibelle(true);
			super.setStyleLibelle(12632256, creerPolice("Droid Sans", -9, 0), 0);
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			super.setCadreInterne(1, -1, 1644825, 0, 4, 4);
			super.setStyleSaisie(12632256, -1, creerPolice("Droid Sans", -9, 1));
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Printer model choice: the MZ320 option stores "1" and the RW420 option stores "3", and the
	 * initial value "1" matches the MZ320 option.
	 */
	class GWDRADIO_Stampanti	extends WDSelecteur
	{
		public GWDRADIO_Stampanti_Option_0 mWD_RADIO_Stampanti_Option_0 = new GWDRADIO_Stampanti_Option_0();
		public GWDRADIO_Stampanti_Option_1 mWD_RADIO_Stampanti_Option_1 = new GWDRADIO_Stampanti_Option_1();
		public GWDRADIO_Stampanti()
		{
		}
		class GWDRADIO_Stampanti_Option_0	extends WDBoutonRadio
		{
			public GWDRADIO_Stampanti_Option_0()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("","MZ320"));
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU("1"));
				// Both options share the same label style; only their label and stored value
				// differ.
				super.setStyleLibelleOption(16777215, fr.pcsoft.wdjava.ui.champs.nb.creerPolice("Droid Sans", -9, 0));
				super.terminerInitialisation();
			}
		}
		class GWDRADIO_Stampanti_Option_1	extends WDBoutonRadio
		{
			public GWDRADIO_Stampanti_Option_1()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(WDChaineMultilangue.getString("","RW420"));
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU("3"));
				super.setStyleLibelleOption(16777215, fr.pcsoft.wdjava.ui.champs.nb.creerPolice("Droid Sans", -9, 0));
				super.terminerInitialisation();
			}
		}
		/**
		 * Options are added in display order, then laid out by positionnerOptions across the two
		 * columns set in initialiserObjet.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_RADIO_Stampanti_Option_0);
			super.ajouterOption(mWD_RADIO_Stampanti_Option_1);
			positionnerOptions();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_Form_CFGPRINT.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 213, 42);
			super.setQuid(2338847904454420418L);
			super.setChecksum("555840569");
			super.setNom("RADIO_Stampanti");
			super.setType(6);
			super.setLibelle(WDChaineMultilangue.getString("Radio button",""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 74);
			super.setTailleInitiale(213, 42);
			super.setValeurInitiale("1");
			super.setPlan(0);
			// Binding to cf_tipoprint lets the chosen value be loaded in init and saved by the
			// Validate button.
			super.setLiaisonFichier("config", "cf_tipoprint");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(17);
			super.setNombreColonne(2);
			super.setLettreAppel(65535);
			super.setColonneProportionnelle(true);
			super.setPersistant(true);
			super.setLibelleMultiligne(false);
			super.setHauteurOptionAuto(true);
			super.setValeurRenvoyeeParProgrammation(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), 2);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			super.setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_Radio.png?E12_A6_Radio","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 4-HoloDark_Radio.png?E12_A6_Radio"),6);
			activerEcoute();
			// initialiserSousObjets is called from here so both options exist before
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
}
