/*
 * Runs a full-screen window where the user sets a range of document numbers (first and last) and
 * an optional letter, all kept in the first record of the config file. init reads that record into
 * the bound fields and shows the stored first number plus one. BTN_Validate subtracts that one
 * again, checks that the last number is above the first, adds or updates the record, calls
 * GWDCPsprGlobal.fWD_caricaConfigurazione and closes the window returning true. btnCCP fills the
 * same fields from a scanned barcode, deriving the last number from the first number and the count
 * in GWDPAP21.vWD_ggNumeroBollettini. btnBack either moves the window to plane 1 or closes it,
 * leaving the returned value at false.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFwinCambioNumerazione extends WDFenetre
{
/**
 * Activity wrapper through which the runtime reaches this window; getFenetre hands back the
 * instance held in GWDPAP21.ms_Project rather than building a new one.
 */
static public class WDActiviteFenetre extends WDActivite
{

	protected WDFenetre getFenetre()
	{
		return GWDPAP21.ms_Project.mWD_winCambioNumerazione ;
	}
}

	/**
	 * Last document number, bound to config column cf_docfine; filled by typing, by the record
	 * load or by btnCCP, and compared against mWD_EDT_CF_DOCINI when saving.
	 */
	public GWDEDT_CF_DOCFINE mWD_EDT_CF_DOCFINE;
	/**
	 * First document number, bound to cf_docini; while the window is open it shows the stored
	 * value plus one, and only BTN_Validate takes that one off again before writing.
	 */
	public GWDEDT_CF_DOCINI mWD_EDT_CF_DOCINI;
	public GWDBTN_Validate mWD_BTN_Validate;
	public GWDsupMenu mWD_supMenu;
	public GWDbtnCCP mWD_btnCCP;
	/**
	 * Letter prefix, bound to cf_verbalelet; besides typing and the record load, only btnCCP
	 * writes it, and only when the scanned value begins with a character the shared helper
	 * accepts.
	 */
	public GWDEDT_CF_VERBALELET mWD_EDT_CF_VERBALELET;
	/**
	 * Groups start empty; in this window only mWD_GP_MODIF receives a member, the save button.
	 */
	public WDGroupe mWD_GR_GP_MODIF;
	public WDGroupe mWD_GR_GP_BROWSE;
	public WDGroupe mWD_GR_GP_CONTROL;
	public WDGroupe mWD_GR_GP_LINK;
	public WDGroupe mWD_GR_GP_BUTTON;
	public WDGroupe mWD_GP_BROWSE;
	public WDGroupe mWD_GP_MODIF;

	public void declarerGlobale( WDObjet[] p_tabValParNum_ )
	{
		super.declarerGlobale( p_tabValParNum_ );
		if( p_tabValParNum_ != null )
			{
		int i_WD_NumParNum = p_tabValParNum_ . length;
		}
	}
	/**
	 * Runs as the window opens; the record must be read before fichierVersEcran copies the file
	 * buffer into the bound fields, otherwise the fields would show a stale buffer.
	 */
	public void init()
	{
		super.init();
// Turns the busy cursor off before the file read.
WDAPIDivers.sablier(false);
WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
WDAPIFenetre.fichierVersEcran();
/*il campo mostra il valore salvato aumentato di uno*/
mWD_EDT_CF_DOCINI.setValeur(mWD_EDT_CF_DOCINI.opPlus(1));
// Defaults the returned value to false, so any close other than a successful save (for example
// through btnBack) reports false; only BTN_Validate replaces it with true.
WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(false));
	}
	public void activerEcoute()
	{
	}
	/**
	 * Creates every group and field object. mWD_GP_MODIF must exist before
	 * BTN_Validate.initialiserObjet runs, since that method passes it to setGroupe.
	 */
	protected void creerChamps()
	{
		mWD_GR_GP_MODIF	= new WDGroupe();
		mWD_GR_GP_BROWSE	= new WDGroupe();
		mWD_GR_GP_CONTROL	= new WDGroupe();
		mWD_GR_GP_LINK	= new WDGroupe();
		mWD_GR_GP_BUTTON	= new WDGroupe();
		mWD_GP_BROWSE	= new WDGroupe();
		mWD_GP_MODIF	= new WDGroupe();
		mWD_EDT_CF_DOCINI = new GWDEDT_CF_DOCINI();
		mWD_EDT_CF_DOCFINE = new GWDEDT_CF_DOCFINE();
		mWD_BTN_Validate = new GWDBTN_Validate();
		mWD_supMenu = new GWDsupMenu();
		mWD_btnCCP = new GWDbtnCCP();
		mWD_EDT_CF_VERBALELET = new GWDEDT_CF_VERBALELET();
	}

	/**
	 * Sets window properties, then initializes and registers each group and field by name with
	 * ajouter; terminerInitialisation comes last, after every child has been added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3053609069860486893l);
		super.setChecksum("1588121227");
		super.setNom("winCambioNumerazione");
		super.setType(1);
		super.setMenuContextuelSysteme();
					super.setNote(WDChaineMultilangue.getString("","")) ;
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0	,0);
		// Width 320 equals supMenu's width, so the header bar spans the whole window.
		super.setTailleInitiale(320	,533);
		super.setTitre(WDChaineMultilangue.getString("Form Configurazione sistema","Configurazione AP21"));
		super.setTailleMin(180	,83);
		super.setTailleMax(20000	,20021);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		activerEcoute();
		// Groups are initialized and registered before the fields, so the group named by
		// BTN_Validate is already in place when the button joins it.
		mWD_GR_GP_MODIF.init("GR_GP_MODIF" );
		ajouter("GR_GP_MODIF" , mWD_GR_GP_MODIF );
		mWD_GR_GP_BROWSE.init("GR_GP_BROWSE" );
		ajouter("GR_GP_BROWSE" , mWD_GR_GP_BROWSE );
		mWD_GR_GP_CONTROL.init("GR_GP_CONTROL" );
		ajouter("GR_GP_CONTROL" , mWD_GR_GP_CONTROL );
		mWD_GR_GP_LINK.init("GR_GP_LINK" );
		ajouter("GR_GP_LINK" , mWD_GR_GP_LINK );
		mWD_GR_GP_BUTTON.init("GR_GP_BUTTON" );
		ajouter("GR_GP_BUTTON" , mWD_GR_GP_BUTTON );
		mWD_GP_BROWSE.init("GP_BROWSE" );
		ajouter("GP_BROWSE" , mWD_GP_BROWSE );
		mWD_GP_MODIF.init("GP_MODIF" );
		ajouter("GP_MODIF" , mWD_GP_MODIF );
		mWD_EDT_CF_DOCINI.initialiserObjet();
		super.ajouter("EDT_CF_DOCINI",mWD_EDT_CF_DOCINI);
		mWD_EDT_CF_DOCFINE.initialiserObjet();
		super.ajouter("EDT_CF_DOCFINE",mWD_EDT_CF_DOCFINE);
		mWD_BTN_Validate.initialiserObjet();
		super.ajouter("BTN_Validate",mWD_BTN_Validate);
		mWD_supMenu.initialiserObjet();
		super.ajouter("supMenu",mWD_supMenu);
		mWD_btnCCP.initialiserObjet();
		super.ajouter("btnCCP",mWD_btnCCP);
		mWD_EDT_CF_VERBALELET.initialiserObjet();
		super.ajouter("EDT_CF_VERBALELET",mWD_EDT_CF_VERBALELET);
		super.terminerInitialisation();
	}
	/**
	 * Fixed layout flags: maximized, with no title bar, system bar, automatic scrollbar or action
	 * bar; supMenu at the top holds the caption and back button instead.
	 */
	public boolean isMaximisee()
	{
		return true ;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false ;
	}
	public boolean isAvecBarreSysteme()
	{
		return false ;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false ;
	}
	public boolean isAvecActionBar()
	{
		return false ;
	}
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	/**
	 * Composite header at the window's top-left, 320 by 60, holding the caption label and the back
	 * button; both children are created with the header object and set up in
	 * initialiserSousObjets.
	 */
	class GWDsupMenu extends WDSuperChamp
	{
		public GWDlblCambio_Numerazione mWD_lblCambio_Numerazione = new GWDlblCambio_Numerazione();
		public GWDbtnBack mWD_btnBack = new GWDbtnBack();
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets() ;
			mWD_lblCambio_Numerazione.initialiserObjet();
			super.ajouter("lblCambio_Numerazione",mWD_lblCambio_Numerazione);
			mWD_btnBack.initialiserObjet();
			super.ajouter("btnBack",mWD_btnBack);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control links itself to the outer window through getWDFenetreThis right after
			// super.initialiserObjet; every control class in this window follows that order.
			super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
			super.setQuid(3053609069860814573l);
			super.setChecksum("1582817138");
			super.setNom("supMenu");
			super.setMenuContextuelSysteme();
					super.setNote(WDChaineMultilangue.getString("","")) ;
			super.setNumTab(4);
			super.setEtatInitial(0);
			super.setPositionInitiale(0	,0);
			super.setTailleInitiale(320	,60);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0	,0);
			super.setTailleMax(2147483647	,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,0);
			super.setPersistant(false);
			// Usable area 318 by 58, one unit inside the 320 by 60 outer size on each side; the
			// 58-high back button fills it vertically.
			super.setTailleUtile(318	,58);
			super.setCadreExtrerieur9Images(-209715200,"C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4",new int[]{1,4,1,4,2,4,1,4,1},new int[]{4,4,4,4},1,1);
			activerEcoute();
			// Children are initialized only after the header's own position and size are set, and
			// before terminerInitialisation closes the header's setup.
			initialiserSousObjets() ;
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		class GWDlblCambio_Numerazione extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
				super.setQuid(3053609069860880109l);
				super.setChecksum("1582865802");
				super.setNom("lblCambio_Numerazione");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Static","Cambio Numerazione"));
				super.setNote(WDChaineMultilangue.getString("","")) ;
				super.setEtatInitial(0);
				super.setPositionInitiale(64	,19);
				super.setTailleInitiale(222	,22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0	,0);
				super.setTailleMax(2147483647	,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,0),3);
				super.setCadreExterieur(1,-1,4737096,0,4,4);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Image-only back button (its caption is hidden) at the header's left corner.
		 */
		class GWDbtnBack extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
				super.setQuid(3053609069860945645l);
				super.setChecksum("1582931794");
				super.setNom("btnBack");
				super.setType(4);
				super.setLibelle(WDChaineMultilangue.getString("Button","\r\n"));
				super.setMenuContextuelSysteme();
						super.setNote(WDChaineMultilangue.getString("","")) ;
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0	,0);
				super.setTailleInitiale(58	,58);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0	,0);
				super.setTailleMax(2147483647	,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(false);
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png"),0,2);
				super.setStyleLibelleRepos(16777215,creerPolice("Droid Sans",-9.0,0));
				super.setStyleLibelleSurvol(16777215,creerPolice("Droid Sans",-9.0,0));
				super.setStyleLibelleEnfonce(16777215,creerPolice("Droid Sans",-9.0,0));
				super.setStyleCadreRepos(1,-1,4737096,0,4,4);
				super.setStyleCadreSurvol(1,-1,4737096,0,4,4);
				super.setStyleCadreEnfonce(1,-1,4737096,0,4,4);
				super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
				super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1,1);
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Registering the click listener is what routes taps to clicSurBoutonGauche; fields
			 * whose activerEcoute is empty get no such callback.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			/**
			 * A tap from any plane other than 1 switches the window to plane 1; a tap while
			 * already on plane 1 closes the window, which then returns the false set in init.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche() ;
if (WDContexte.getMaFenetre().getPlan().opDiff(1))
{
WDContexte.getMaFenetre().setPlan(1);
} else {
WDAPIFenetre.ferme(WDContexte.getMaFenetre());
}
			}
		}
	}
	/**
	 * Image-only scan button at (248,222), to the right of the first-number field, which ends at x
	 * 235.
	 */
	class GWDbtnCCP extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
			super.setQuid(3097363064818537164l);
			super.setChecksum("770221368");
			super.setNom("btnCCP");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button",""));
			super.setMenuContextuelSysteme();
					super.setNote(WDChaineMultilangue.getString("","")) ;
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(248	,222);
			super.setTailleInitiale(60	,50);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0	,0);
			super.setTailleMax(2147483647	,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\codiceabarre.png?E5","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\codiceabarre.png?E5"),0,2);
			super.setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.0,1));
			super.setStyleCadreRepos(2,13553358,1644825,0,4,4);
			super.setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			super.setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Fills the letter and number fields from one scan; the barcode type chooses between a
		 * fixed-position cut and a letter-aware parse, and both paths derive the last number the
		 * same way.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
// Captures a code with the device scanner into a barcode object; its type and raw value drive
// every branch below.
WDVarNonAllouee ref = WDVarNonAllouee.ref; WDObjet vbarcode = new WDInstance(new WDCodeBarres()); vbarcode.setValeur(WDAPICodeBarres.cbCapture());
/*tipi 21 e 23: la numerazione si trova alla posizione configurata*/
if (vbarcode.getProp(EWDPropriete.PROP_TYPECODEBARRES).opEgal(21) | vbarcode.getProp(EWDPropriete.PROP_TYPECODEBARRES).opEgal(23))
{
// For types 21 and 23 a blank raw value (after removing spaces) leaves all fields as they were,
// and this branch shows no message.
if (WDAPIChaine.sansEspace(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE)).opDiff(""))
{
// The letter test looks at the first character of the space-stripped value; when it passes, the
// first character of the raw value goes into the letter field.
if (GWDCPsprGlobal.fWD_isCarattere(WDAPIChaine.gauche(WDAPIChaine.sansEspace(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE)),1)).getBoolean())
{
mWD_EDT_CF_VERBALELET.setValeur(WDAPIChaine.gauche(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE),1));
}
// Cuts the number from the raw value at the start and length in GWDPAP21.vWD_ggInizioNumerazione
// and vWD_ggLunghezzaNumerazione, then strips spaces. For example, start 5 and length 6 on
// "A0001234567" give "123456". The number is shown as scanned, without the plus one from init, and
// BTN_Validate later stores it minus one.
mWD_EDT_CF_DOCINI.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.milieu(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE),GWDPAP21.vWD_ggInizioNumerazione.getInt(),GWDPAP21.vWD_ggLunghezzaNumerazione.getInt())));
// Last number equals first plus vWD_ggNumeroBollettini minus 1, so the range holds exactly that
// many documents: first 1001 with a count of 50 gives 1050.
mWD_EDT_CF_DOCFINE.setValeur(mWD_EDT_CF_DOCINI.opPlus(GWDPAP21.vWD_ggNumeroBollettini).opMoins(1));
}

} 
else
{
/*altro formato*/
/*se la stringa non è vuota inizio a controllare i valori*/
if (WDAPIChaine.sansEspace(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE)).opDiff(""))
{
/*se il primo carattere è una lettera, il numero parte dal terzo carattere*/
if (GWDCPsprGlobal.fWD_isCarattere(WDAPIChaine.gauche(WDAPIChaine.sansEspace(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE)),1)).getBoolean())
{
// With a letter in front, the letter is the first raw character and the number is everything from
// the third character on, spaces removed; the raw value "A-001200" gives letter "A" and number
// "001200".
mWD_EDT_CF_VERBALELET.setValeur(WDAPIChaine.gauche(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE),1));
mWD_EDT_CF_DOCINI.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.milieu(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE),3) ));
// Same inclusive range rule as the fixed-position branch: first plus count minus one.
mWD_EDT_CF_DOCFINE.setValeur(mWD_EDT_CF_DOCINI.opPlus(GWDPAP21.vWD_ggNumeroBollettini).opMoins(1));
} 
else
{
// Without a leading letter, the whole space-stripped raw value becomes the first number, and the
// letter field keeps whatever it already held.
mWD_EDT_CF_DOCINI.setValeur(WDAPIChaine.sansEspace(vbarcode.getProp(EWDPropriete.PROP_VALEURBRUTE)));
mWD_EDT_CF_DOCFINE.setValeur(mWD_EDT_CF_DOCINI.opPlus(GWDPAP21.vWD_ggNumeroBollettini).opMoins(1));
}
}
else
{
// Blank scan in this branch: the user is told the code was not read correctly, and no field
// changes.
WDAPIDialogue.info(new WDChaineA("Il codice a barre non \u00e8 stato letto correttamente").getString());
}
}
		}
	}
	/**
	 * Letter field placed above the two number fields; its input mask and entry type differ from
	 * the numeric fields.
	 */
	class GWDEDT_CF_VERBALELET extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
			super.setRectLibelle(0	,0	,222	,23);
			super.setRectCompPrincipal(0	,23	,222	,45);
			super.setQuid(3115580319290051181l);
			super.setChecksum("1136136648");
			super.setNom("EDT_CF_VERBALELET");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Primo documento","Lettera"));
			super.setMenuContextuelSysteme();
					super.setNote(WDChaineMultilangue.getString("","")) ;
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(13	,129);
			super.setTailleInitiale(222	,70);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// This binding lets fichierVersEcran fill the field on open and ecranVersFichier copy
			// it back on save.
			super.setLiaisonFichier("config","cf_verbalelet");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0	,0);
			super.setTailleMax(134217727	,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(6);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
			super.setCadreExterieur(1,-1,1644825,0,4,4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3",new int[]{1,4,1,4,4,4,1,4,1},new int[]{3,3,3,3},5,5);
			super.setStyleSaisie(0,-1,creerPolice("Droid Sans",-9.0,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			// Turns on the modification listener so modification() runs on each edit of the
			// letter.
			super.activerEcouteurModification();
		}
		public void modification()
		{
			super.modification() ;
WDAPIChaine.majuscule(this);
		}
	}
	/**
	 * First-number field. Unlike the letter field it registers no listener, so its value changes
	 * only by typing, the record load, the scan button and the plus or minus one in init and
	 * BTN_Validate.
	 */
	class GWDEDT_CF_DOCINI extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
			super.setRectLibelle(0	,0	,222	,23);
			super.setRectCompPrincipal(0	,23	,222	,45);
			super.setQuid(3053609069860617965l);
			super.setChecksum("1582649663");
			super.setNom("EDT_CF_DOCINI");
			super.setType(20004);
			super.setLibelle(WDChaineMultilangue.getString("Primo documento","Primo Avviso"));
			super.setMenuContextuelSysteme();
					super.setNote(WDChaineMultilangue.getString("","")) ;
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13	,201);
			super.setTailleInitiale(222	,70);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			// Bound to cf_docini; the value written back is always the shown value minus one,
			// applied in BTN_Validate just before ecranVersFichier.
			super.setLiaisonFichier("config","cf_docini");
			super.setTypeSaisie(1);
			// Uses the same mask as EDT_CF_DOCFINE, so the first and last numbers accept the same
			// digit layout.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999","999 999 999 999")));
			super.setTailleMin(0	,0);
			super.setTailleMax(134217727	,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(1);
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
			super.setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
			super.setCadreExterieur(1,-1,1644825,0,4,4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3",new int[]{1,4,1,4,4,4,1,4,1},new int[]{3,3,3,3},5,5);
			super.setStyleSaisie(0,-1,creerPolice("Droid Sans",-9.0,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Save button placed under the header at (13,77), nearly the full window width, and registered
	 * in group GP_MODIF.
	 */
	class GWDBTN_Validate extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
			super.setGroupe(GWDFwinCambioNumerazione.this.mWD_GP_MODIF);
			super.setQuid(3053609069860749037l);
			super.setChecksum("1582735186");
			super.setNom("BTN_Validate");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("","SALVA"));
			super.setMenuContextuelSysteme();
					super.setNote(WDChaineMultilangue.getString("","")) ;
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13	,77);
			super.setTailleInitiale(295	,50);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0	,0);
			super.setTailleMax(134217727	,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2);
			super.setStyleLibelleRepos(16777215,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleSurvol(16777215,creerPolice("Droid Sans",-9.0,1));
			super.setStyleLibelleEnfonce(16777215,creerPolice("Droid Sans",-9.0,1));
			super.setStyleCadreRepos(2,13553358,1644825,0,4,4);
			super.setStyleCadreSurvol(2,15255216,1644825,0,4,4);
			super.setStyleCadreEnfonce(2,47102,1644825,0,4,4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Order matters here: decrement, copy the fields into the buffer, validate, then write,
		 * and otherwise restore the display.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche() ;
// Enables the runtime's automatic non-fatal error handling before any file access in this handler.
WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(3, null);
/*si salva il valore mostrato meno uno*/
mWD_EDT_CF_DOCINI.setValeur(mWD_EDT_CF_DOCINI.opMoins(1));
/*Mettre à jour le buffer avec le contenu de la fenêtre*/
WDAPIFenetre.ecranVersFichier();
// The check runs after the decrement. With shown first 101 and last 150 it compares 150 > 100 and
// saves. With last 100 it compares 100 > 100, which is false, so it refuses. A last number equal
// to the shown first number (101) passes.
if (mWD_EDT_CF_DOCFINE.opSup(mWD_EDT_CF_DOCINI))
{
/*Valider les saisies*/
if (WDAPIHF.getFichierSansCasseNiAccent("config").getNouvelEnregistrement().opEgal(true))
{
/*Ajouter l'enregistrement*/
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("config"));
} 
else
{
/*Modifier l'enregistrement*/
WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("config"));
}
// Reached only after the record was added or modified; then the returned value becomes true and
// the window closes, so the caller can tell a save from a back-out.
GWDCPsprGlobal.fWD_caricaConfigurazione();
WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(true));
WDAPIFenetre.ferme(WDContexte.getMaFenetre());
}else{
// On refusal the one taken off above is added back, so the field again shows what the user
// entered. No add or modify ran, although ecranVersFichier had already copied the decremented
// value into the buffer.
mWD_EDT_CF_DOCINI.setValeur(mWD_EDT_CF_DOCINI.opPlus(1));
// The message carries a second text, asking the user to enter the numbers again.
WDAPIDialogue.info(new WDChaineA("Il numero dell'ultimo documento \u00e8 minore del numero del primo documento").getString(), new String[]{new WDChaineA("ripetere l'inserimento").getString()});
}
		}
	}
	/**
	 * Last-number field below the first, bound to cf_docfine. Neither init nor BTN_Validate
	 * adjusts it by one, so it is stored exactly as shown.
	 */
	class GWDEDT_CF_DOCFINE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinCambioNumerazione.this.getWDFenetreThis());
			super.setRectLibelle(0	,0	,222	,23);
			super.setRectCompPrincipal(0	,23	,222	,42);
			super.setQuid(3053609069860683501l);
			super.setChecksum("1582715199");
			super.setNom("EDT_CF_DOCFINE");
			super.setType(20004);
			super.setLibelle(WDChaineMultilangue.getString("Ultimo documento","Ultimo Avviso"));
			super.setMenuContextuelSysteme();
					super.setNote(WDChaineMultilangue.getString("","")) ;
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13	,273);
			super.setTailleInitiale(222	,67);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			// The same screen and file transfers as the other bound fields carry this value;
			// BTN_Validate compares it against the decremented first number.
			super.setLiaisonFichier("config","cf_docfine");
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("999 999 999 999","999 999 999 999")));
			super.setTailleMin(0	,0);
			super.setTailleMax(134217727	,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("",""));
			super.setNumTab(2);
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
			super.setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),0);
			super.setCadreExterieur(1,-1,1644825,0,4,4);
			super.setCadreInterne9Images("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 2_Edt_n.png?E5_3NP_3_3_3_3",new int[]{1,4,1,4,4,4,1,4,1},new int[]{3,3,3,3},5,5);
			super.setStyleSaisie(0,-1,creerPolice("Droid Sans",-9.0,1));
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * No listeners; the value changes only through typing, the record load and btnCCP.
		 */
		public void activerEcoute()
		{
		}
	}
}
