/*
 * Builds a printer setup window that shows the saved printer and whether it is connected, scans
 * for Bluetooth devices, saves a chosen device and a model code into the config data file, and
 * sends raw command lines to the printer. The window switches between four plans: plan 1 holds the
 * status fields and main actions, plan 2 the scanned device list, plan 3 the diagnostic commands,
 * and plan 4 the model selector with Salva. The control handlers call the window's fWD_ methods.
 * These methods share the window global selected, the record read from config, and the
 * application-wide printer object in GWDPAP21.vWD_ggDefaultPrinter.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBluetooth;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.nb;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window whose control classes are inner classes, so every handler can call the enclosing window's
 * fWD_ methods and read vWD_selected directly; creerChamps creates the control fields,
 * initialiserObjet configures and registers them, and init then fills them from stored data.
 */
public class GWDFwinPrinter extends WDFenetre {
	///////////////////////////////////////////////////////////////////////////
	// Partie Déclarations
	public GWDlblElenco_dispositivi mWD_lblElenco_dispositivi;
	/**
	 * Each control field is null until creerChamps assigns it; initialiserObjet, init and every
	 * fWD_ method dereference these fields, so creerChamps must have run before any of them or a
	 * NullPointerException follows.
	 */
	public GWDbtnSalva mWD_btnSalva;
	public GWDlblTipologia_di_stampante mWD_lblTipologia_di_stampante;
	public GWDbtnRefresh mWD_btnRefresh;
	public GWDbtnFeed mWD_btnFeed;
	public GWDbtnDisabilita_Spegnimento mWD_btnDisabilita_Spegnimento;
	public GWDbtnStampa_Configurazione mWD_btnStampa_Configurazione;
	public GWDbtnDiagnostica mWD_btnDiagnostica;
	public GWDlooPrinters mWD_looPrinters;
	public GWDbtnStampa_di_prova mWD_btnStampa_di_prova;
	public GWDbtnDisconnetti mWD_btnDisconnetti;
	public GWDbtnRiconnetti mWD_btnRiconnetti;
	public GWDtxtStatus mWD_txtStatus;
	public GWDrbtPrinterType mWD_rbtPrinterType;
	public GWDbtnCambia mWD_btnCambia;
	public GWDsupMenu mWD_supMenu;
	public GWDtxtPrinter mWD_txtPrinter;
	/**
	 * Six groups that creerChamps creates and initialiserObjet registers under their names;
	 * nothing else in this window reads or changes them.
	 */
	public WDGroupe mWD_GR_GP_CONTROL;
	public WDGroupe mWD_GR_GP_BUTTON;
	public WDGroupe mWD_GR_GP_LINK;
	public WDGroupe mWD_GP_BROWSE;
	public WDGroupe mWD_GR_GP_BROWSE;
	public WDGroupe mWD_GR_GP_MODIF;
	/**
	 * Number of the looPrinters row the user last picked. GWDlooPrinters.selectionLigne writes it
	 * and fWD_salva uses it as the row index for attValue. It holds WDVarNonAllouee.ref until
	 * declarerGlobale assigns a WDEntier, so it is only usable after global declaration.
	 */
	public WDObjet vWD_selected=WDVarNonAllouee.ref;
	@Override
	public void declarerGlobale( WDObjet[] objets )
	{
		// The superclass declares its own globals first; only then is this window's own variable
		// added.
		super.declarerGlobale( objets );
		int longueurTableau=0;
		if (objets != null) {
			longueurTableau=objets.length;
		}
		// A new WDEntier is assigned on every call and registered under the name selected, so the
		// same object can be reached by that name as well as through this field.
		vWD_selected= new WDEntier();
		super.ajouterVariableGlobale("selected", vWD_selected);
	}
		/**
		 * Mirrors the shared printer's connected flag in txtStatus. When connected, the text is
		 * Connessa in color 32768 and btnDisconnetti is visible. Otherwise the text is Non
		 * connessa in color 128 and the button is hidden. Callers run it after every connect,
		 * disconnect and test print so the display follows the latest state.
		 */
		public void fWD_setStatus() {
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the local
		// procedure context is closed even if the printer call throws; every fWD_ method in this
		// window uses the same bracket.
		initExecProcLocale("setStatus");
		try {
			// The cast requires the global to hold a GWDCPrinter. Any other value throws
			// ClassCastException before txtStatus or the button is touched.
			if (((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_isConnected().getBoolean()) {
				mWD_txtStatus.setCouleur(32768);
				mWD_txtStatus.setValeur("Connessa");
				mWD_btnDisconnetti.setVisible(true);
			} else {
				mWD_txtStatus.setCouleur(128);
				mWD_txtStatus.setValeur("Non connessa");
				mWD_btnDisconnetti.setVisible(false);
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Rebuilds txtPrinter and the selector from the stored settings: the type code picks a model
	 * label, the selector is set to the code, and the stored device value is appended to the
	 * label.
	 */
	public void fWD_impostaDescrizione() {
		initExecProcLocale("impostaDescrizione");
		try {
			// hLitPremier moves config to its first record; the field reads below, and later the
			// write in fWD_salva, act on whatever record this leaves current.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
			WDObjet vWL_tipo_stampante_salvata = WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint");
			// Eight codes each map to a label: 1, 2, 3, 10, 6, 8, 9 and 11. Any other code matches
			// no branch, so txtPrinter keeps the text it already held before the device value is
			// appended.
			if (vWL_tipo_stampante_salvata.opEgal(1)) {
				mWD_txtPrinter.setValeur("MZ320");
			} else if (vWL_tipo_stampante_salvata.opEgal(2)) {
				mWD_txtPrinter.setValeur("MZ220");
			} else if (vWL_tipo_stampante_salvata.opEgal(3)) {
				mWD_txtPrinter.setValeur("RW220");
			} else if (vWL_tipo_stampante_salvata.opEgal(10)) {
				mWD_txtPrinter.setValeur("RW420");
			} else if (vWL_tipo_stampante_salvata.opEgal(6)) {
				mWD_txtPrinter.setValeur("PD24");
			} else if (vWL_tipo_stampante_salvata.opEgal(8)) {
				mWD_txtPrinter.setValeur("ZQ520");
			} else if (vWL_tipo_stampante_salvata.opEgal(9)) {
				mWD_txtPrinter.setValeur("iMZ320");
			} else if (vWL_tipo_stampante_salvata.opEgal(11)) {
				mWD_txtPrinter.setValeur("DPU-S445");
			}
			// The selector takes the raw stored code, which only selects an option if it equals
			// one option's returned value. For example, code 10 selects the option built with
			// setValeurRenvoyee 10.
			mWD_rbtPrinterType.setValeur(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint"));
			// Concatenates the current label, a space and cf_prtmcadr. For stored code 8 and
			// device value D, the result is the branch-8 label, then a space, then D.
			mWD_txtPrinter.setValeur(mWD_txtPrinter.opPlus(new WDChaineA(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_prtmcadr"))));
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Saves the chosen model code and device, then applies them at once: it reloads settings,
	 * reconfigures the printer, redraws the description and reconnects.
	 */
	public void fWD_salva() {
		initExecProcLocale("salva");
		try {
			// The selector's value is its selected option's returned code (1, 2, 3, 6, 8, 10 or
			// 11), and that code is what cf_tipoprint stores.
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_tipoprint").setValeur(mWD_rbtPrinterType);
			// Reads attValue from the looPrinters row whose number is in vWD_selected. The result
			// therefore depends on selectionLigne having recorded a row from the current scan.
			WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_prtmcadr").setValeur(mWD_looPrinters.get(vWD_selected).get("attValue"));
			// getNouvelEnregistrement tells whether the config buffer is a new record: if so,
			// hAjoute adds it, otherwise hModifie rewrites the current record. This lets the first
			// save and every later save use the same path.
			if (WDAPIHF.getFichierSansCasseNiAccent("config").getNouvelEnregistrement().opEgal(true)) {
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("config"));
			} else {
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
			}
			// The order matters. Saved config is reloaded into global settings, the printer object
			// is set up from those settings, the description is redrawn from config, and only then
			// is a reconnect made to the newly stored device; fWD_riconnetti also refreshes
			// txtStatus.
			GWDCPsprGlobal.fWD_caricaConfigurazione();
			GWDCPsprPrinter.fWD_impostaStampante();
			fWD_impostaDescrizione();
			fWD_riconnetti();
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Rescans Bluetooth devices and rebuilds looPrinters from scratch, one row per entry in the
	 * device list.
	 */
	public void fWD_refresh() {
		initExecProcLocale("refresh");
		try {
			// Receives the whole device list as one string before it is split on line breaks.
			WDObjet vWL_sPeripherique = new WDChaineA();
			// The list is emptied first, so a rescan never keeps rows from an earlier scan and row
			// numbers start over.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_looPrinters);
			WDAPIFenetre.titreSuivant( new WDChaineA("Elenco stampanti...").getString());
			// The busy indicator is on only around the blocking btListePeripherique call and is
			// switched off before the rows are built.
			WDAPIDivers.sablier(true);
			vWL_sPeripherique.setValeur(WDAPIBluetooth.btListePeripherique());
			WDAPIDivers.sablier(false);
			IWDParcours parcours = null;
			try {
				// Splits the list on \r\n, reading each piece as an int through
				// getVariableParcours and passing it to btInfoPeripherique. Info kind 1 fills the
				// first row value and kind 0 fills the second and third. Registered in that order,
				// these are attPrinterName, attPrinterMAC and attValue, so attValue holds the same
				// text that lblMAC shows.
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(),vWL_sPeripherique.getString(),new WDChaineA("\r\n").getString(), 2);
				while(parcours.testParcours()) {
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_looPrinters, 
							new WDObjet[]{
							WDAPIBluetooth.btInfoPeripherique((parcours.getVariableParcours().getInt()),(1)),
							WDAPIBluetooth.btInfoPeripherique((parcours.getVariableParcours().getInt()),(0)),
							WDAPIBluetooth.btInfoPeripherique((parcours.getVariableParcours().getInt()),(0))
							});
				}
			} finally {
				// finParcours runs in finally, so the iteration is closed even when a Bluetooth
				// query throws; the null check covers pourTout failing before any iteration
				// exists.
				if (parcours!=null) {
					parcours.finParcours();
				}
			}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Drops the shared printer's link with fWD_unconnect and then redraws the status, so
	 * btnDisconnetti hides itself once the printer no longer reports a connection.
	 */
	public void fWD_disconnetti() {
		initExecProcLocale("disconnetti");
		try {
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_unconnect();
			fWD_setStatus();
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Asks the shared printer to reconnect, then shows whatever fWD_isConnected reports after the
	 * attempt. Both btnRiconnetti and fWD_salva end up here.
	 */
	public void fWD_riconnetti() {
		initExecProcLocale("riconnetti");
		try {
			((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_reconnect();
			fWD_setStatus();
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Runs after super.init has set up the window. It switches off any busy indicator, fills
	 * txtPrinter and the selector from config, shows the link state, and opens on plan 1.
	 */
	@Override
	public void init() {
		super.init();
		WDAPIDivers.sablier(false);
		fWD_impostaDescrizione();
		// Status is drawn during init, so btnDisconnetti's visibility follows the real connection
		// from the start rather than its initial visible setting.
		fWD_setStatus();
		WDContexte.getMaFenetre().setPlan(1);
	}
	///////////////////////////////////////////////////////////////////////////
	// Partie Interface
	@Override
	protected void creerChamps() {
		mWD_GR_GP_MODIF=new WDGroupe();
		mWD_GR_GP_BROWSE=new WDGroupe();
		mWD_GR_GP_CONTROL=new WDGroupe();
		mWD_GR_GP_LINK=new WDGroupe();
		mWD_GR_GP_BUTTON=new WDGroupe();
		mWD_GP_BROWSE=new WDGroupe();
		mWD_txtPrinter=new GWDtxtPrinter();
		mWD_supMenu=new GWDsupMenu();
		mWD_btnCambia=new GWDbtnCambia();
		mWD_rbtPrinterType=new GWDrbtPrinterType();
		mWD_txtStatus=new GWDtxtStatus();
		mWD_btnRiconnetti=new GWDbtnRiconnetti();
		mWD_btnDisconnetti=new GWDbtnDisconnetti();
		mWD_btnStampa_di_prova=new GWDbtnStampa_di_prova();
		mWD_looPrinters=new GWDlooPrinters();
		mWD_btnDiagnostica=new GWDbtnDiagnostica();
		mWD_btnStampa_Configurazione=new GWDbtnStampa_Configurazione();
		mWD_btnDisabilita_Spegnimento=new GWDbtnDisabilita_Spegnimento();
		mWD_btnFeed=new GWDbtnFeed();
		mWD_btnRefresh=new GWDbtnRefresh();
		mWD_lblTipologia_di_stampante=new GWDlblTipologia_di_stampante();
		mWD_btnSalva=new GWDbtnSalva();
		mWD_lblElenco_dispositivi=new GWDlblElenco_dispositivi();
	}
	/**
	 * The window registers no listeners of its own; each clickable control wires its listener in
	 * its own activerEcoute.
	 */
	@Override
	public void activerEcoute() {
	}
	/**
	 * Window frame flags: maximised, no title bar, system bar kept, no automatic scrollbar and no
	 * action bar; the supMenu strip at the top supplies the heading instead.
	 */
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}
	@Override
	public boolean isAvecBarreSysteme() {
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	@Override
	public boolean isAvecActionBar() {
		return false;
	}
	@Override
	public String getNomGabarit() {
		return "170 ActivAndroid 4-HoloDark";
	}
	/**
	 * Android activity tied to this window. getFenetre returns the window instance held by the
	 * project object instead of building a new one, so the activity and the rest of the project
	 * work on one window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAP21.ms_Project.mWD_winPrinter;
		}
	}
	/**
	 * Sets the window's own properties, then registers groups and controls by name. Each control
	 * is initialised just before ajouter, and terminerInitialisation runs only after every control
	 * is registered.
	 */
	@Override
	public void initialiserObjet() {
		setQuid(3053609104225410590L);
		setChecksum("1593036564");
		setNom("winPrinter");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setCouleur(0x000000);
		setCouleurFond(0x191919);
		setPositionInitiale(0,0);
		// The 320-pixel width matches the widths given to supMenu and looPrinters, and the 506
		// height holds the lowest plan-1 button, placed at 435 with height 53.
		setTailleInitiale(320,506);
		setTitre(WDChaineMultilangue.getString("CONFIGURAZIONE AP21","CONFIGURAZIONE STAMPANTE"));
		setTailleMin(186,123);
		setTailleMax(20000,20061);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		activerEcoute();
		// The groups are registered before any control, under the same names creerChamps gave
		// them.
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
		// Each control is initialised before it is added, so it is already configured when the
		// window registers it under its name.
		mWD_txtPrinter.initialiserObjet();
		super.ajouter("txtPrinter",mWD_txtPrinter);
		mWD_supMenu.initialiserObjet();
		super.ajouter("supMenu",mWD_supMenu);
		mWD_btnCambia.initialiserObjet();
		super.ajouter("btnCambia",mWD_btnCambia);
		mWD_rbtPrinterType.initialiserObjet();
		super.ajouter("rbtPrinterType",mWD_rbtPrinterType);
		mWD_txtStatus.initialiserObjet();
		super.ajouter("txtStatus",mWD_txtStatus);
		mWD_btnRiconnetti.initialiserObjet();
		super.ajouter("btnRiconnetti",mWD_btnRiconnetti);
		mWD_btnDisconnetti.initialiserObjet();
		super.ajouter("btnDisconnetti",mWD_btnDisconnetti);
		mWD_btnStampa_di_prova.initialiserObjet();
		super.ajouter("btnStampa_di_prova",mWD_btnStampa_di_prova);
		mWD_looPrinters.initialiserObjet();
		super.ajouter("looPrinters",mWD_looPrinters);
		mWD_btnDiagnostica.initialiserObjet();
		super.ajouter("btnDiagnostica",mWD_btnDiagnostica);
		mWD_btnStampa_Configurazione.initialiserObjet();
		super.ajouter("btnStampa_Configurazione",mWD_btnStampa_Configurazione);
		mWD_btnDisabilita_Spegnimento.initialiserObjet();
		super.ajouter("btnDisabilita_Spegnimento",mWD_btnDisabilita_Spegnimento);
		mWD_btnFeed.initialiserObjet();
		super.ajouter("btnFeed",mWD_btnFeed);
		mWD_btnRefresh.initialiserObjet();
		super.ajouter("btnRefresh",mWD_btnRefresh);
		mWD_lblTipologia_di_stampante.initialiserObjet();
		super.ajouter("lblTipologia_di_stampante",mWD_lblTipologia_di_stampante);
		mWD_btnSalva.initialiserObjet();
		super.ajouter("btnSalva",mWD_btnSalva);
		mWD_lblElenco_dispositivi.initialiserObjet();
		super.ajouter("lblElenco_dispositivi",mWD_lblElenco_dispositivi);
		super.terminerInitialisation();
	}
/**
 * Plan-1 field that fWD_impostaDescrizione overwrites with the model label and stored device
 * value. Apart from position, tab order, altitude and label texts, its settings match txtStatus.
 */
class GWDtxtPrinter extends WDChampSaisieSimple {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setRectLibelle(0,0,153,18);
		setRectCompPrincipal(0,18,153,38);
		setQuid(3053609104225476141L);
		setChecksum("1587723018");
		setNom("txtPrinter");
		setType(20001);
		setLibelle(WDChaineMultilangue.getString("MAC ADDRESS STAMPANTE","Stampante attuale"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setTaille(0);
		setNavigable(true);
		setEtatInitial(1);
		// Placed at the top left of plan 1, beside btnCambia at the same height.
		setPositionInitiale(14,74);
		setTailleInitiale(153,58);
		setValeurInitiale(WDChaineMultilangue.getString("",""));
		setPlan(1);
		setCadrageHorizontal(0);
		setMotDePasse(false);
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("2","2")));
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(1);
		setAncrageInitial(8,1000,1000,1000,1000);
		setEllipse(0);
		setIndication(WDChaineMultilangue.getString("",""));
		setNumTab(7);
		setModeAscenseur(2,2);
		setEffacementAutomatique(true);
		setFinSaisieAutomatique(false);
		setLettreAppel(65535);
		setSelectionEnAffichage(true);
		setPersistant(false);
		setClavierEnSaisie(true);
		setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
		setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
		setPresenceLibelle(true);
		setStyleLibelle(0x808080,creerPolice("Droid Sans",-7.0,0),0);
		setCadreExterieur(1,-1,0x191919,0,4,4);
		setCadreInterne(1,-1,0xFF0000,0x800000,4,4);
		setStyleSaisie(0x808080,-1,creerPolice("Droid Sans",-7.0,1));
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
}
/**
 * Top strip holding lblStampante and btnBack. Unlike the plan-bound controls, it and both children
 * are set to plan 0. Its children are built through initialiserSousObjets after the strip's own
 * settings.
 */
class GWDsupMenu extends WDSuperChamp {
/**
 * Static heading text inside the top strip; nothing in this window changes its value.
 */
class GWDlblStampante extends WDLibelle {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104225607213L);
		setChecksum("1587854546");
		setNom("lblStampante");
		setType(3);
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
		setLibelle(WDChaineMultilangue.getString("Static","Stampante"));
		setNote(WDChaineMultilangue.getString("",""));
		setEtatInitial(0);
		setPositionInitiale(64,19);
		setTailleInitiale(222,22);
		setPlan(0);
		setCadrageHorizontal(0);
		setCadrageVertical(0);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(1);
		setAncrageInitial(0,1000,1000,1000,1000);
		setEllipse(0);
		setPresenceLibelle(true);
		setStyleLibelle(0xFFFFFF,-1,creerPolice("Droid Sans",-9.0,0),3);
		setCadreExterieur(1,-1,0x484848,0,4,4);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
}
/**
 * Back button in the top strip that shows only an image; its click either returns to the main plan
 * or closes the window.
 */
class GWDbtnBack extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104225672749L);
		setChecksum("1587920538");
		setNom("btnBack");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","\r\n"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(0,0);
		setTailleInitiale(58,58);
		setPlan(0);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(2);
		setAncrageInitial(0,1000,1000,1000,1000);
		setNumTab(1);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(false);
		setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png"),0,2);
		setStyleLibelleRepos(0xFFFFFF,creerPolice("Droid Sans",-9.0,0));
		setStyleLibelleSurvol(0xFFFFFF,creerPolice("Droid Sans",-9.0,0));
		setStyleLibelleEnfonce(0xFFFFFF,creerPolice("Droid Sans",-9.0,0));
		setStyleCadreRepos(1,-1,0x484848,0,4,4);
		setStyleCadreSurvol(1,-1,0x484848,0,4,4);
		setStyleCadreEnfonce(1,-1,0x484848,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		// Back leaves a sub-plan first. From any plan other than 1 (the device list, diagnostics
		// or model selector) it returns to plan 1, and only when plan 1 is already showing does it
		// close the window.
		if(WDContexte.getMaFenetre().getPlan().opDiff(1)) { 
			WDContexte.getMaFenetre().setPlan(1); 
		} 
		else { WDAPIFenetre.ferme(WDContexte.getMaFenetre()); }
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
	/**
	 * Field initialisers create both children when supMenu is constructed; initialiserSousObjets
	 * later configures them and registers them by name.
	 */
	public GWDlblStampante mWD_lblStampante=new GWDlblStampante();
	public GWDbtnBack mWD_btnBack=new GWDbtnBack();
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104225541677L);
		setChecksum("1587805882");
		setNom("supMenu");
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNumTab(16);
		setEtatInitial(0);
		setPositionInitiale(0,0);
		setTailleInitiale(320,60);
		setValeurInitiale("");
		setPlan(0);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(2);
		setAncrageInitial(8,1000,1000,1000,0);
		setPersistant(false);
		setTailleUtile(318,58);
		setCadreExtrerieur9Images(-209715200,"C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4",new int[]{1,4,1,4,2,4,1,4,1},new int[]{4,4,4,4},1,1);
		activerEcoute();
		// Children are set up after the strip's own settings and before terminerInitialisation, so
		// the strip finishes initialising with both children registered.
		initialiserSousObjets();
		super.terminerInitialisation();
	}
	@Override
	public void initialiserSousObjets() {
		super.initialiserSousObjets();
		mWD_lblStampante.initialiserObjet();
		ajouter("lblStampante", mWD_lblStampante);
		mWD_btnBack.initialiserObjet();
		ajouter("btnBack", mWD_btnBack);
	}
	@Override
	public void activerEcoute() {
	}
}
/**
 * Plan-1 button that starts changing the printer: it disconnects, scans, and moves to the device
 * list.
 */
class GWDbtnCambia extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104225738285L);
		setChecksum("1587986074");
		setNom("btnCambia");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Cambia"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(181,74);
		setTailleInitiale(125,53);
		setPlan(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(3);
		setAncrageInitial(4,1000,1000,1000,1000);
		setNumTab(17);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		// The current link is dropped and the status redrawn before the device list is rebuilt, so
		// plan 1 shows Non connessa if the user backs out without saving.
		fWD_disconnetti();
		fWD_refresh();

		// Plan 2 holds looPrinters, btnRefresh and lblElenco_dispositivi, so the fresh scan
		// results are what the user sees next.
		WDContexte.getMaFenetre().setPlan(2);
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Model selector on plan 4 with seven options whose returned codes, in display order, are 1, 3, 6,
 * 2, 8, 10 and 11. Display order and code order differ, so the code, not the option position, is
 * what config stores and what reselects an option.
 */
class GWDrbtPrinterType extends WDSelecteur {
/**
 * Each option sets a label and its returned code; fWD_impostaDescrizione maps the same code back
 * to the matching label text.
 */
class GWDrbtPrinterType_Option_0 extends WDBoutonRadio {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setLibelle(WDChaineMultilangue.getString("","MZ320"));
		setHauteurOption(0);
		setValeurRenvoyee(new WDChaineU("1"));
		setStyleLibelleOption(0xFFFFFF,nb.creerPolice("Droid Sans",-9.0,0));
		super.terminerInitialisation();
	}
}
class GWDrbtPrinterType_Option_1 extends WDBoutonRadio {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setLibelle(WDChaineMultilangue.getString("","RW220"));
		setHauteurOption(0);
		setValeurRenvoyee(new WDChaineU("3"));
		setStyleLibelleOption(0xFFFFFF,nb.creerPolice("Droid Sans",-9.0,0));
		super.terminerInitialisation();
	}
}
class GWDrbtPrinterType_Option_2 extends WDBoutonRadio {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setLibelle(WDChaineMultilangue.getString("Option 3","PD24"));
		setHauteurOption(0);
		setValeurRenvoyee(new WDChaineU("6"));
		setStyleLibelleOption(0xFFFFFF,nb.creerPolice("Droid Sans",-9.0,0));
		super.terminerInitialisation();
	}
}
class GWDrbtPrinterType_Option_3 extends WDBoutonRadio {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setLibelle(WDChaineMultilangue.getString("Option 4","MZ220"));
		setHauteurOption(0);
		setValeurRenvoyee(new WDChaineU("2"));
		setStyleLibelleOption(0xFFFFFF,nb.creerPolice("Droid Sans",-9.0,0));
		super.terminerInitialisation();
	}
}
class GWDrbtPrinterType_Option_4 extends WDBoutonRadio {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setLibelle(WDChaineMultilangue.getString("Option 5","ZQ520"));
		setHauteurOption(0);
		setValeurRenvoyee(new WDChaineU("8"));
		setStyleLibelleOption(0xFFFFFF,nb.creerPolice("Droid Sans",-9.0,0));
		super.terminerInitialisation();
	}
}
class GWDrbtPrinterType_Option_5 extends WDBoutonRadio {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setLibelle(WDChaineMultilangue.getString("Option 6","RW420"));
		setHauteurOption(0);
		setValeurRenvoyee(new WDChaineU("10"));
		setStyleLibelleOption(0xFFFFFF,nb.creerPolice("Droid Sans",-9.0,0));
		super.terminerInitialisation();
	}
}
class GWDrbtPrinterType_Option_6 extends WDBoutonRadio {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setLibelle(WDChaineMultilangue.getString("Option 7","DPU-S445"));
		setHauteurOption(0);
		setValeurRenvoyee(new WDChaineU("11"));
		setStyleLibelleOption(0xFFFFFF,nb.creerPolice("Droid Sans",-9.0,0));
		super.terminerInitialisation();
	}
}
	/**
	 * Field initialisers create the seven options when the selector is built;
	 * initialiserSousObjets adds them in this order.
	 */
	public GWDrbtPrinterType_Option_0 mWD_rbtPrinterType_Option_0=new GWDrbtPrinterType_Option_0();
	public GWDrbtPrinterType_Option_1 mWD_rbtPrinterType_Option_1=new GWDrbtPrinterType_Option_1();
	public GWDrbtPrinterType_Option_2 mWD_rbtPrinterType_Option_2=new GWDrbtPrinterType_Option_2();
	public GWDrbtPrinterType_Option_3 mWD_rbtPrinterType_Option_3=new GWDrbtPrinterType_Option_3();
	public GWDrbtPrinterType_Option_4 mWD_rbtPrinterType_Option_4=new GWDrbtPrinterType_Option_4();
	public GWDrbtPrinterType_Option_5 mWD_rbtPrinterType_Option_5=new GWDrbtPrinterType_Option_5();
	public GWDrbtPrinterType_Option_6 mWD_rbtPrinterType_Option_6=new GWDrbtPrinterType_Option_6();
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setRectCompPrincipal(0,0,292,314);
		setQuid(3053609104225803821L);
		setChecksum("1588052522");
		setNom("rbtPrinterType");
		setType(6);
		setLibelle(WDChaineMultilangue.getString("Radio button",""));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(14,169);
		setTailleInitiale(292,314);
		// The selector starts on the option that returns 1 until fWD_impostaDescrizione overwrites
		// it with the saved code.
		setValeurInitiale("1");
		setPlan(4);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(4);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(18);
		setNombreColonne(1);
		setLettreAppel(65535);
		setColonneProportionnelle(false);
		setPersistant(false);
		setLibelleMultiligne(false);
		setHauteurOptionAuto(true);
		// Set together with each option's setValeurRenvoyee, so fWD_salva and
		// fWD_impostaDescrizione exchange codes such as 10 or 11 with the selector.
		setValeurRenvoyeeParProgrammation(true);
		setPresenceLibelle(false);
		setStyleLibelle(0xFFFFFF,creerPolice("Droid Sans",-9.0,0),2);
		setCadreExterieur(1,-1,0x484848,0,4,4);
		setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Radio.png?E12_A6_Radio","##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Radio.png?E12_A6_Radio"),6);
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}
	@Override
	public void initialiserSousObjets() {
		super.initialiserSousObjets();
		ajouterOption(mWD_rbtPrinterType_Option_0);
		ajouterOption(mWD_rbtPrinterType_Option_1);
		ajouterOption(mWD_rbtPrinterType_Option_2);
		ajouterOption(mWD_rbtPrinterType_Option_3);
		ajouterOption(mWD_rbtPrinterType_Option_4);
		ajouterOption(mWD_rbtPrinterType_Option_5);
		ajouterOption(mWD_rbtPrinterType_Option_6);
		positionnerOptions();
	}
	@Override
	public void activerEcoute() {
	}
}
/**
 * Plan-1 field whose text and color fWD_setStatus rewrites on every status refresh, showing
 * Connessa or Non connessa.
 */
class GWDtxtStatus extends WDChampSaisieSimple {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setRectLibelle(0,0,153,18);
		setRectCompPrincipal(0,18,153,38);
		setQuid(3053609104226328109L);
		setChecksum("1588574986");
		setNom("txtStatus");
		setType(20001);
		setLibelle(WDChaineMultilangue.getString("MAC ADDRESS STAMPANTE","Stato"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setTaille(0);
		setNavigable(true);
		setEtatInitial(1);
		setPositionInitiale(14,137);
		setTailleInitiale(153,58);
		setValeurInitiale(WDChaineMultilangue.getString("",""));
		setPlan(1);
		setCadrageHorizontal(0);
		setMotDePasse(false);
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("2","2")));
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(5);
		setAncrageInitial(8,1000,1000,1000,1000);
		setEllipse(0);
		setIndication(WDChaineMultilangue.getString("",""));
		setNumTab(19);
		setModeAscenseur(2,2);
		setEffacementAutomatique(true);
		setFinSaisieAutomatique(false);
		setLettreAppel(65535);
		setSelectionEnAffichage(true);
		setPersistant(false);
		setClavierEnSaisie(true);
		setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
		setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
		setPresenceLibelle(true);
		setStyleLibelle(0x808080,creerPolice("Droid Sans",-7.0,0),0);
		setCadreExterieur(1,-1,0x191919,0,4,4);
		setCadreInterne(1,-1,0xFF0000,0x800000,4,4);
		setStyleSaisie(0x808080,-1,creerPolice("Droid Sans",-7.0,1));
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
}
/**
 * Plan-1 button that runs fWD_riconnetti, which reconnects the shared printer and redraws the
 * status.
 */
class GWDbtnRiconnetti extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104226393645L);
		setChecksum("1588641434");
		setNom("btnRiconnetti");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Riconnetti"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(181,137);
		setTailleInitiale(125,53);
		setPlan(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(6);
		setAncrageInitial(4,1000,1000,1000,1000);
		setNumTab(20);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		fWD_riconnetti();
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Plan-1 button whose visibility fWD_setStatus controls: it is shown only while the printer
 * reports a connection.
 */
class GWDbtnDisconnetti extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104226459181L);
		setChecksum("1588706970");
		setNom("btnDisconnetti");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Disconnetti"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(181,200);
		setTailleInitiale(125,53);
		setPlan(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(7);
		setAncrageInitial(4,1000,1000,1000,1000);
		setNumTab(21);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(1);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_red.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_red.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		// fWD_disconnetti hides this same button through fWD_setStatus once the link is reported
		// down.
		fWD_disconnetti();
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Device list on plan 2. fWD_refresh fills one row per scanned device with three attribute values,
 * and picking a row records its number and moves to the model selector.
 */
class GWDlooPrinters extends WDZoneRepetee {
	/**
	 * The attribute objects are created by field initialisers before mWD_lblPrinter and mWD_lblMAC
	 * are assigned. This is harmless because setChampAssocie runs only from initialiserSousObjets,
	 * after construction has filled every field.
	 */
	public GWDattPrinterName mWD_attPrinterName=new GWDattPrinterName();
class GWDattPrinterName extends WDAttributZR {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setNom("attPrinterName");
		// Binds this attribute to lblPrinter's value, so each row shows its first stored value in
		// that label.
		setChampAssocie(mWD_lblPrinter);
		setProprieteAssocie(EWDPropriete.PROP_VALEUR);
		// Each attribute calls the list's activerEcoute, which registers the selection listener
		// that triggers selectionLigne.
		GWDlooPrinters.this.activerEcoute();
		super.terminerInitialisation();
	}
}
	public GWDattPrinterMAC mWD_attPrinterMAC=new GWDattPrinterMAC();
class GWDattPrinterMAC extends WDAttributZR {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setNom("attPrinterMAC");
		setChampAssocie(mWD_lblMAC);
		// Binds the second row value to lblMAC, which shows it in smaller grey text below the
		// name.
		setProprieteAssocie(EWDPropriete.PROP_VALEUR);
		GWDlooPrinters.this.activerEcoute();
		super.terminerInitialisation();
	}
}
	public GWDattValue mWD_attValue=new GWDattValue();
class GWDattValue extends WDAttributZR {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setNom("attValue");
		// attValue has no associated control. Its per-row value is not shown through any label
		// here and is read back by name in fWD_salva.
		setProprieteAssocie(EWDPropriete.PROP_VALEUR);
		GWDlooPrinters.this.activerEcoute();
		super.terminerInitialisation();
	}
}
	public GWDlblPrinter mWD_lblPrinter=new GWDlblPrinter();
class GWDlblPrinter extends WDLibelle {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104226852397L);
		setChecksum("1589099730");
		setNom("lblPrinter");
		setType(3);
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
		setLibelle(WDChaineMultilangue.getString("Static","Static"));
		setNote(WDChaineMultilangue.getString("",""));
		setEtatInitial(0);
		setPositionInitiale(14,8);
		setTailleInitiale(228,21);
		setPlan(0);
		setCadrageHorizontal(0);
		setCadrageVertical(0);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(1);
		setAncrageInitial(0,1000,1000,1000,1000);
		setEllipse(0);
		setPresenceLibelle(true);
		setStyleLibelle(0xFFFFFF,-1,creerPolice("Droid Sans",-9.0,0),3);
		setCadreExterieur(1,-1,0x484848,0,4,4);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
}
	public GWDlblMAC mWD_lblMAC=new GWDlblMAC();
class GWDlblMAC extends WDLibelle {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104226917933L);
		setChecksum("1589165266");
		setNom("lblMAC");
		setType(3);
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
		setLibelle(WDChaineMultilangue.getString("Static","Static"));
		setNote(WDChaineMultilangue.getString("",""));
		setEtatInitial(0);
		setPositionInitiale(14,37);
		setTailleInitiale(228,17);
		setPlan(2);
		setCadrageHorizontal(0);
		setCadrageVertical(0);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(2);
		setAncrageInitial(0,1000,1000,1000,1000);
		setEllipse(0);
		setPresenceLibelle(true);
		setStyleLibelle(0x808080,-1,creerPolice("Droid Sans",-7.0,0),3);
		setCadreExterieur(1,-1,0x484848,0,4,4);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
}
	/**
	 * The three attributes are registered before the two labels, and this order is the column
	 * order that fWD_refresh's three-value rows fill.
	 */
	@Override
	public void initialiserSousObjets() {
		super.initialiserSousObjets();
		mWD_attPrinterName.initialiserObjet();
		ajouterAttributZR(mWD_attPrinterName);
		mWD_attPrinterMAC.initialiserObjet();
		ajouterAttributZR(mWD_attPrinterMAC);
		mWD_attValue.initialiserObjet();
		ajouterAttributZR(mWD_attValue);
		mWD_lblPrinter.initialiserObjet();
		ajouterChamp("lblPrinter", mWD_lblPrinter);
		mWD_lblMAC.initialiserObjet();
		ajouterChamp("lblMAC", mWD_lblMAC);
		creerAttributAuto();
	}
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setRectCompPrincipal(0,0,320,60);
		setQuid(3053609104226590253L);
		setChecksum("1588849898");
		setNom("looPrinters");
		setType(30);
		setLibelle(WDChaineMultilangue.getString("",""));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(0,169);
		// The 338 height plus the 169 offset covers the area below the plan-2 header down to the
		// window's 506 height, allowing one pixel over.
		setTailleInitiale(320,338);
		setValeurInitiale("");
		setPlan(2);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(9);
		setAncrageInitial(10,1000,1000,1000,1000);
		setNumTab(23);
		setModeAscenseur(1,1);
		setModeSelection(99);
		setSaisieEnCascade(false);
		setLettreAppel(65535);
		setEnregistrementSortieLigne(true);
		setPersistant(false);
		setParamAffichage(0,1,320,60);
		setBtnEnrouleDeroule(true);
		setScrollRapide(false,null);
		setDeplacementParDnd(0);
		setSwipe(0);
		setPresenceLibelle(false);
		setStyleLibelle(0xFFFFFF,creerPolice("Droid Sans",-9.0,0),0);
		setCadreExterieur(1,-1,0xFF00FF,0x7F007F,4,4);
		setCadreCelluleSelection9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},1,5);
		setStyleSeparateurVerticaux(true,0x484848);
		setStyleSeparateurHorizontaux(0,0xFFFFFF);
		setCouleurCellule(-1,-1,0xFFFFFF,0xCE9E29);
		setDessinerLigneVide(false);
		activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
		// The selection listener is what makes selectionLigne run when a row is picked.
		super.activerEcouteurSelection();
	}
	/**
	 * Stores the list's own value, which fWD_salva uses as a row index, into vWD_selected, then
	 * jumps to plan 4. Picking a device therefore leads straight to the model selector and Salva.
	 */
	@Override
	public void selectionLigne() {
		super.selectionLigne();
		vWD_selected.setValeur(WDContexte.getMoiMeme());
		WDContexte.getMaFenetre().setPlan(4);
	}
}
/**
 * Plan-1 button that only switches to plan 3, where the three diagnostic command buttons sit.
 */
class GWDbtnDiagnostica extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104226983469L);
		setChecksum("1589231258");
		setNom("btnDiagnostica");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Diagnostica"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(14,372);
		setTailleInitiale(292,53);
		setPlan(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(10);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(24);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		WDContexte.getMaFenetre().setPlan(3);
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Plan-3 button that sends one raw command line to the shared printer.
 */
class GWDbtnStampa_Configurazione extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104227049005L);
		setChecksum("1589296794");
		setNom("btnStampa_Configurazione");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Stampa Configurazione"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(14,74);
		setTailleInitiale(292,53);
		setPlan(3);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(11);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(25);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		WDObjet vWL_cmd = WDVarNonAllouee.ref;
		// Wraps a new GWDCDocument in a WDInstance. Lines are then added to the wrapped document,
		// and the wrapper itself is what fWD_print receives.
		vWL_cmd=new WDInstance(new GWDCDocument());
		vWL_cmd.setValeur(new GWDCDocument());
		((GWDCDocument)vWL_cmd.getValeur()).fWD_addLineToPrint(new WDEntier(9),WDAPIChaine.caract(27).opPlus("V"));
		((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWL_cmd);
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Plan-3 button that sends two setvar command lines in one document, each setting a named timeout
 * variable to "0".
 */
class GWDbtnDisabilita_Spegnimento extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104227114541L);
		setChecksum("1589362330");
		setNom("btnDisabilita_Spegnimento");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Disabilita Spegnimento"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(14,137);
		setTailleInitiale(292,53);
		setPlan(3);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(12);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(26);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		WDObjet vWL_cmd = WDVarNonAllouee.ref;
		vWL_cmd=new WDInstance(new GWDCDocument());
		// Each line is built from literal text and character code 34 around the name and the
		// value, giving for example ! U1 setvar "power.inactivity_timeout" "0". Both lines are
		// added before a single fWD_print call sends them together.
		vWL_cmd.setValeur(new GWDCDocument());
		((GWDCDocument)vWL_cmd.getValeur()).fWD_addLineToPrint(new WDEntier(9),new WDChaineA("! U1 setvar ").opPlus(WDAPIChaine.caract(34)).opPlus("power.low_battery_timeout").opPlus(WDAPIChaine.caract(34)).opPlus(" ").opPlus(WDAPIChaine.caract(34)).opPlus("0").opPlus(WDAPIChaine.caract(34)));
		((GWDCDocument)vWL_cmd.getValeur()).fWD_addLineToPrint(new WDEntier(9),new WDChaineA("! U1 setvar ").opPlus(WDAPIChaine.caract(34)).opPlus("power.inactivity_timeout").opPlus(WDAPIChaine.caract(34)).opPlus(" ").opPlus(WDAPIChaine.caract(34)).opPlus("0").opPlus(WDAPIChaine.caract(34)));
		((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWL_cmd);
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Plan-3 button that prints a document holding the single literal line ! U1 FEED 500.
 */
class GWDbtnFeed extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104227180077L);
		setChecksum("1589427866");
		setNom("btnFeed");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Feed"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(14,200);
		setTailleInitiale(292,53);
		setPlan(3);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(13);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(27);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		WDObjet vWL_cmd = WDVarNonAllouee.ref;
		vWL_cmd=new WDInstance(new GWDCDocument());
		vWL_cmd.setValeur(new GWDCDocument());
		((GWDCDocument)vWL_cmd.getValeur()).fWD_addLineToPrint(new WDEntier(9),new WDChaineA("! U1 FEED 500"));
		((GWDCPrinter)GWDPAP21.vWD_ggDefaultPrinter.getValeur()).fWD_print(vWL_cmd);
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Plan-2 button that rescans without disconnecting, unlike btnCambia, which always disconnects
 * before scanning.
 */
class GWDbtnRefresh extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104227245613L);
		setChecksum("1589493402");
		setNom("btnRefresh");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Button"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		// Shares its position with btnStampa_Configurazione and btnSalva; the three sit on plans
		// 2, 3 and 4 respectively.
		setPositionInitiale(14,74);
		setTailleInitiale(292,53);
		setPlan(2);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(14);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(28);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(false);
		setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\refresh.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\refresh.png"),0,2);
		setStyleLibelleRepos(0x0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0x0,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0x0,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		fWD_refresh();
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Heading text above the model selector on plan 4.
 */
class GWDlblTipologia_di_stampante extends WDLibelle {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104227311149L);
		setChecksum("1589558482");
		setNom("lblTipologia_di_stampante");
		setType(3);
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
		setLibelle(WDChaineMultilangue.getString("Static","Tipologia di stampante"));
		setNote(WDChaineMultilangue.getString("",""));
		setEtatInitial(0);
		setPositionInitiale(14,137);
		setTailleInitiale(292,22);
		setPlan(4);
		setCadrageHorizontal(0);
		setCadrageVertical(0);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(15);
		setAncrageInitial(0,1000,1000,1000,1000);
		setEllipse(0);
		setPresenceLibelle(true);
		setStyleLibelle(0xFFFFFF,-1,creerPolice("Droid Sans",-9.0,0),3);
		setCadreExterieur(1,-1,0x484848,0,4,4);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
}
/**
 * Plan-4 button that saves the selected model code and device, then returns to the status view.
 */
class GWDbtnSalva extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104227376685L);
		setChecksum("1589624474");
		setNom("btnSalva");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Salva"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(14,74);
		setTailleInitiale(292,53);
		setPlan(4);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(16);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(29);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		// fWD_salva finishes reconnecting and redrawing before plan 1 is shown, so the status view
		// opens with the new printer's description and link state.
		fWD_salva();
		WDContexte.getMaFenetre().setPlan(1);
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Plan-1 button that runs the shared test print routine in GWDCPsprPrinter.
 */
class GWDbtnStampa_di_prova extends WDBouton {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104226524717L);
		setChecksum("1588772506");
		setNom("btnStampa_di_prova");
		setType(4);
		setLibelle(WDChaineMultilangue.getString("Button","Stampa di prova"));
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setNavigable(true);
		setEtatInitial(0);
		setPositionInitiale(14,435);
		setTailleInitiale(292,53);
		setPlan(1);
		setImageEtat(1);
		setImageFondEtat(5);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(8);
		setAncrageInitial(8,1000,1000,1000,1000);
		setNumTab(22);
		setLettreAppel(65535);
		setTypeBouton(0);
		setTypeActionPredefinie(0);
		setBoutonOnOff(false);
		setLibelleVAlign(1);
		setLibelleHAlign(5);
		setPresenceLibelle(true);
		setImage(WDChaineMultilangue.getString("",""),0,2);
		setStyleLibelleRepos(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleSurvol(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleLibelleEnfonce(0xFFFFFF,creerPolice("Droid Sans",-9.0,1));
		setStyleCadreRepos(2,0xCECECE,0x191919,0,4,4);
		setStyleCadreSurvol(2,0xE8C6B0,0x191919,0,4,4);
		setStyleCadreEnfonce(2,0xB7FE,0x191919,0,4,4);
		setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
		setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void clicSurBoutonGauche() {
		super.clicSurBoutonGauche();
		GWDCPsprPrinter.fWD_stampaTest();
		// The status is redrawn after the test print, so txtStatus and btnDisconnetti show the
		// connection state as it is once the print attempt ends.
		fWD_setStatus();
	}
	@Override
	public void activerEcoute() {
		super.activerEcouteurClic();
	}
}
/**
 * Heading text above the device list on plan 2, at the same position the plan-4 heading uses.
 */
class GWDlblElenco_dispositivi extends WDLibelle {
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setFenetre(GWDFwinPrinter.this.getWDFenetreThis());
		setQuid(3053609104227442221L);
		setChecksum("1589689554");
		setNom("lblElenco_dispositivi");
		setType(3);
		setTypeSaisie(0);
		setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
		setLibelle(WDChaineMultilangue.getString("Static","Elenco dispositivi"));
		setNote(WDChaineMultilangue.getString("",""));
		setEtatInitial(0);
		setPositionInitiale(14,137);
		setTailleInitiale(292,22);
		setPlan(2);
		setCadrageHorizontal(0);
		setCadrageVertical(0);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		setVisibleInitial(true);
		setAltitude(17);
		setAncrageInitial(0,1000,1000,1000,1000);
		setEllipse(0);
		setPresenceLibelle(true);
		setStyleLibelle(0xFFFFFF,-1,creerPolice("Droid Sans",-9.0,0),3);
		setCadreExterieur(1,-1,0x484848,0,4,4);
		activerEcoute();
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
}
}
