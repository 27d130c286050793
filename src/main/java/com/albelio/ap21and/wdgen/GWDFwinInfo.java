/*
 * Builds an information screen: a header strip with a title and a back button, a picture, a fixed
 * caption, and a multi-line text label that is filled from the first record of the "config" data
 * file, the running executable's version and the record count of the "verbali" file. creerChamps
 * creates the four top-level controls. initialiserObjet configures the window, then initialises
 * each control and adds it under its name. declarerGlobale dereferences mWD_lblInfo, so it relies
 * on creerChamps having already created that control. The nested activity class hands the Android
 * side the single winInfo instance held on the project object.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

public class GWDFwinInfo extends WDFenetre
{
	// les sous-objets
	public GWDsupMenu mWD_supMenu; 
	public GWDimgImage1 mWD_imgImage1; 
	public GWDlblHIS21_Srl_Via_Gallenga_120_06125 mWD_lblHIS21_Srl_Via_Gallenga_120_06125; 
	public GWDlblInfo mWD_lblInfo; 
	
	// declaration des parametres de la fenetre
	@Override
	public void declarerGlobale(WDObjet[] p) 
	{
		super.declarerGlobale(p); 
		int nNbParams = p != null ? p.length : 0; 
				 
			 // Positions on the first record of "config"; every getRubriqueSansCasseNiAccent call
			 // below reads a field of this current record, so all the values shown come from that
			 // one record.
			 WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));	// lecture du premier enregistrement de config
			 // setValeur replaces the label's whole value, so the text is rebuilt from scratch
			 // each time the window is declared. The client name field is passed through
			 // sansEspace before being appended after "Cliente: ".
			 mWD_lblInfo.setValeur(new WDChaineA("Cliente: ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_clinome"))));	
				 // Each following step appends with opPlus to the label's current value and writes
				 // the result back, so the lines appear in the order the statements run; the
				 // double CRLF leaves an empty line before the version from exeInfo("VERSION").
				 mWD_lblInfo.setValeur(mWD_lblInfo.opPlus(new WDChaineA("\r\n\r\nVersione: ").opPlus(WDAPIExe.exeInfo(new WDChaineA("VERSION").getString()))));
				 mWD_lblInfo.setValeur(mWD_lblInfo.opPlus(new WDChaineA("\r\nPalmare numero: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_npalm")))); 
				 // A cf_verbini of 0 selects a single "Numeratore" range line built from cf_docini
				 // and cf_docfine; for example cf_docini 1 and cf_docfine 500 give "Numeratore: 1
				 // - 500".
				 if (WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbini").opEgal(0))
				 {
				 mWD_lblInfo.setValeur(mWD_lblInfo.opPlus(new WDChaineA("\r\nNumeratore: ")
						 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini"))
			 .opPlus(" - ")
			 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docfine"))));
				 }
				 else
				 {
				 // With a nonzero cf_verbini, two range lines are written instead: one from
				 // cf_docini to cf_docfine, then one from cf_verbini to cf_verbfine. For example
				 // 1/500 and 20/80 give "Numeratore Preavvisi: 1 - 500" followed by "Numeratore
				 // Verbali: 20 - 80".
				 mWD_lblInfo.setValeur(mWD_lblInfo.opPlus(new WDChaineA("\r\nNumeratore Preavvisi: ")
						 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docini"))
			 .opPlus(" - ")
			 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_docfine"))));
				 mWD_lblInfo.setValeur(mWD_lblInfo.opPlus(new WDChaineA("\r\nNumeratore Verbali: ")
						 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbini"))
			 .opPlus(" - ")
			 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("config").getRubriqueSansCasseNiAccent("cf_verbfine"))));
				 
				 }
			 // hNbEnr supplies the number of records in the "verbali" file, appended after an
			 // empty line as the last line of the text.
			 mWD_lblInfo.setValeur(mWD_lblInfo.opPlus(new WDChaineA("\r\n\r\nVerbali da inviare: ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("verbali")))));	
				 
	}

	// creation du contenu de la fenetre 
	@Override
	protected void creerChamps()
	{
		// Only instantiates the controls; their properties are set later in initialiserObjet.
		// GWDsupMenu's constructor also creates its own two child controls here.
		mWD_supMenu = new GWDsupMenu();
		mWD_imgImage1 = new GWDimgImage1();
		mWD_lblHIS21_Srl_Via_Gallenga_120_06125 = new GWDlblHIS21_Srl_Via_Gallenga_120_06125();
		mWD_lblInfo = new GWDlblInfo();
		
	}

	// initialisation des éléments de la fenetre
	@Override
	public void initialiserObjet()
	{
		// initialisations 
		super.setQuid(2819519410953646252L); 
		super.setChecksum("1722370156"); 
		super.setNom("winInfo"); 
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0); 
		super.setCouleurFond(1644825); 
		super.setPositionInitiale(0,0); 
		// Initial size is 320 by 508; the child controls' positions and sizes below are laid out
		// inside this area.
		super.setTailleInitiale(320,508); 
		super.setTitre(WDChaineMultilangue.getString("","winInfo")); 
		super.setTailleMin(-1,-1); 
		super.setTailleMax(20000,20000); 

		// intialisations des autres informations
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0); // aucune animation 

		// image de fond
		super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1); 

		// association des ecouteurs d'evenements s'il y en a
		activerEcoute();

		// Fenetre : supMenu
		mWD_supMenu.initialiserObjet();
		// Each control is fully initialised before being added, and it is added under the same
		// string it passed to setNom.
		this.ajouter("supMenu",mWD_supMenu);
		// Fenetre : imgImage1
		mWD_imgImage1.initialiserObjet();
		this.ajouter("imgImage1",mWD_imgImage1);
		// Fenetre : lblHIS21_Srl_Via_Gallenga_120_06125
		mWD_lblHIS21_Srl_Via_Gallenga_120_06125.initialiserObjet();
		this.ajouter("lblHIS21_Srl_Via_Gallenga_120_06125",mWD_lblHIS21_Srl_Via_Gallenga_120_06125);
		// Fenetre : lblInfo
		mWD_lblInfo.initialiserObjet();
		this.ajouter("lblInfo",mWD_lblInfo);
		// Called only after all four controls have been added, closing the window's own
		// initialisation.
		super.terminerInitialisation();
	}

	// activation des ecouteur d'evenements
	@Override
	public void activerEcoute()
	{
	}

  /**
   * Does not build a window of its own: getFenetre returns the mWD_winInfo field of the project
   * object, so the activity always displays that shared instance.
   */
  public static class WDActiviteFenetre extends WDActivite
	{
	 @Override
	 protected WDFenetre getFenetre()
	 {
	 	return GWDPAP21.ms_Project.mWD_winInfo;
	 }
	}
	
	// Visibles
	@Override
	public boolean isMaximisee() 
	{
		 // Together these overrides make the window maximised, without a title bar or action bar,
		 // with the system bar and automatic scrolling. The 320 by 60 header control at 0,0 fills
		 // the top of the window instead.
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
	
  // Action bar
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
	/**
	 * Super-control grouping the title label and the back button. The constructor creates both
	 * children; initialiserObjet sets the group's own properties, then calls
	 * initialiserSousObjets, so the children are set up after the group and before its
	 * terminerInitialisation.
	 */
	class GWDsupMenu extends WDSuperChamp
	{

		// les sous-objets
		public GWDlblInformazioni mWD_lblInformazioni;
		public GWDbtnBack mWD_btnBack;

		public GWDsupMenu()
		{
			mWD_lblInformazioni = new GWDlblInformazioni();
			mWD_btnBack = new GWDbtnBack();
		}


		@Override
		public void initialiserSousObjets()
		{
			// The base class runs first, then each child is initialised and added under its name.
			super.initialiserSousObjets();
			// Fenetre : lblInformazioni
			mWD_lblInformazioni.initialiserObjet();
			this.ajouter("lblInformazioni",mWD_lblInformazioni);
			// Fenetre : btnBack
			mWD_btnBack.initialiserObjet();
			this.ajouter("btnBack",mWD_btnBack);
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinInfo.this.getWDFenetreThis()); 
			super.setQuid(2819519410953711788L); 
			super.setChecksum("1717053923"); 
			super.setNom("supMenu"); 
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNumTab(1); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(0,0); 
			super.setTailleInitiale(320,60); 
			super.setValeurInitiale(""); 
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 0);

			// cadre exterieur en 9 images
			super.setPersistant(false);
			super.setTailleUtile(318,58); 
			super.setCadreExtrerieur9Images(-209715200, "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\ActivAndroid 4-HoloDark_ActionBar.png?_3NP_4_4_4_4", new int[] {1,4,1,4,2,4,1,4,1}, new int[] {4,4,4,4}, 1, 1); 

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();

			// initialisation des sous-objets
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		// Acces au WDLibelle du supmenu
		class GWDlblInformazioni extends WDLibelle
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// initialisations 
				super.setFenetre(GWDFwinInfo.this.getWDFenetreThis()); 
				super.setQuid(2819519410953777324L); 
				super.setChecksum("1717102587"); 
				super.setNom("lblInformazioni"); 
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Static","Informazioni")); 
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0); 
				super.setPositionInitiale(64,19); 
				super.setTailleInitiale(208,21); 
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

				// intialisations des autres informations
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setEllipse(0);

				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans",-9,0), 3); 

				// style de cadre du champ
				super.setCadreExterieur(1, -1, 4737096, 0, 4, 4); 

				// association des ecouteurs d'evenements s'il y en a
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		// Acces au WDBouton du supmenu
		class GWDbtnBack extends WDBouton
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// initialisations 
				super.setFenetre(GWDFwinInfo.this.getWDFenetreThis()); 
				super.setQuid(2819519410954367148L); 
				super.setChecksum("1717692867"); 
				super.setNom("btnBack"); 
				// The text is only a line break and setPresenceLibelle(false) below hides it, so
				// the image set further down is what the button shows.
				super.setType(4);super.setLibelle(WDChaineMultilangue.getString("Button","\r\n")); 
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(true); 
				super.setEtatInitial(0); 
				super.setPositionInitiale(0,0); 
				super.setTailleInitiale(58,58); 
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

				// intialisations des autres informations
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
				super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\back.png"), 0, 2); 
				super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans",-9,0)); 
				super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans",-9,0)); 
				super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans",-9,0)); 

				// style de cadre du champ
				super.setStyleCadreRepos(1, -1, 4737096, 0, 4, 4); 
				super.setStyleCadreSurvol(1, -1, 4737096, 0, 4, 4); 
				super.setStyleCadreEnfonce(1, -1, 4737096, 0, 4, 4); 
				super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
				super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1, 1); 

				// association des ecouteurs d'evenements s'il y en a
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				// The only control in this window that enables a listener; every other
				// activerEcoute here is empty, so the click handler below is the screen's only
				// behaviour.
				super.activerEcouteurClic();
			}


			@Override
			public void clicSurBoutonGauche()
			{
				// After the base handling, the window returned by WDContexte.getMaFenetre is
				// closed, which ends the screen when the back button is pressed.
				super.clicSurBoutonGauche();
				WDAPIFenetre.ferme(WDContexte.getMaFenetre());
			}



		}
		

	}
	/**
	 * Multi-line label whose caption starts empty; its text comes entirely from declarerGlobale,
	 * not from this initialisation.
	 */
	class GWDlblInfo extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinInfo.this.getWDFenetreThis()); 
			super.setQuid(3053216422489331404L); 
			super.setChecksum("121425996"); 
			super.setNom("lblInfo"); 
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Static","")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			// Placed below the other controls. The image spans y 86 to 283 and the caption 285 to
			// 302, so this label at y 328 with height 120 ends at 448, inside the 508-pixel
			// window.
			super.setPositionInitiale(15,328); 
			super.setTailleInitiale(291,120); 
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);

			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans",-8,0), 3); 

			// style de cadre du champ
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4); 

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * Picture control whose initial value is the image to show. It is not navigable and does not
	 * register a click listener.
	 */
	class GWDimgImage1 extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinInfo.this.getWDFenetreThis()); 
			super.setQuid(3053214433915996262L); 
			super.setChecksum("117950719"); 
			super.setNom("imgImage1"); 
			super.setType(30001);super.setLibelle(WDChaineMultilangue.getString("",""));  
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(false); 
			super.setEtatInitial(0); 
			super.setPositionInitiale(15,86); 
			super.setTailleInitiale(291,197); 
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\his21about.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\his21about.png")); 
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);

			super.setTransparence(1);

			super.setParamImage(10, 0, true, 100); 

			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);

			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans",-9,0), -1); 

			// style de cadre du champ
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4); 

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	/**
	 * Label with a fixed one-line caption. It uses a smaller font size, -7 against -8 and -9 for
	 * the other labels, and sits directly under the picture.
	 */
	class GWDlblHIS21_Srl_Via_Gallenga_120_06125 extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinInfo.this.getWDFenetreThis()); 
			super.setQuid(3053214433916389510L); 
			super.setChecksum("118341687"); 
			super.setNom("lblHIS21_Srl_Via_Gallenga_120_06125"); 
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Static","www.softwarehouse.example")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(15,285); 
			super.setTailleInitiale(291,17); 
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);

			super.setPresenceLibelle(true);
			// The text colour here differs from the one used by the other labels.
			// setCadreExterieur below also uses the same value as the window's background colour.
			super.setStyleLibelle(14737632, -1, creerPolice("Droid Sans",-7,0), 3); 

			// style de cadre du champ
			super.setCadreExterieur(1, -1, 1644825, 0, 4, 4); 

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	
}
