package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Administrative acts about a recorded report. For now it holds the controls the document classes read; its behaviour comes with its own issue.
 */
public class GWDFwinAttiAmministrativi extends WDFenetre
{
	// les sous-objets
	public GWDCOMBO_FermoACondCarr mWD_COMBO_FermoACondCarr; 
	public GWDCOMBO_FermoACondGen mWD_COMBO_FermoACondGen; 
	public GWDCOMBO_FermoACondInterni mWD_COMBO_FermoACondInterni; 
	public GWDCOMBO_FermoACondPneum mWD_COMBO_FermoACondPneum; 
	public GWDCOMBO_FermoAPrescrizioni mWD_COMBO_FermoAPrescrizioni; 
	public GWDCOMBO_FermoAnoAffido mWD_COMBO_FermoAnoAffido; 
	public GWDCOMBO_RITVEIS mWD_COMBO_RITVEIS; 
	public GWDCOMBO_StatoGen mWD_COMBO_StatoGen; 
	public GWDCOMBO_TipoSanzione mWD_COMBO_TipoSanzione; 
	public GWDcboAnalisi mWD_cboAnalisi; 
	public GWDcboFermo mWD_cboFermo; 
	public GWDcboPermessoGuida mWD_cboPermessoGuida; 
	public GWDEDT_AnalisiNote mWD_EDT_AnalisiNote; 
	public GWDEDT_CCOGNOME_AN mWD_EDT_CCOGNOME_AN; 
	public GWDEDT_CCOGNOME_FE mWD_EDT_CCOGNOME_FE; 
	public GWDEDT_CCOGNOME_PG mWD_EDT_CCOGNOME_PG; 
	public GWDEDT_CDATANAS_AN mWD_EDT_CDATANAS_AN; 
	public GWDEDT_CDATANAS_FE mWD_EDT_CDATANAS_FE; 
	public GWDEDT_CDATANAS_PG mWD_EDT_CDATANAS_PG; 
	public GWDEDT_CLOCNASDE_AN mWD_EDT_CLOCNASDE_AN; 
	public GWDEDT_CLOCNASDE_FE mWD_EDT_CLOCNASDE_FE; 
	public GWDEDT_CLOCNASDE_PG mWD_EDT_CLOCNASDE_PG; 
	public GWDEDT_CNOME_AN mWD_EDT_CNOME_AN; 
	public GWDEDT_CNOME_FE mWD_EDT_CNOME_FE; 
	public GWDEDT_CNOME_PG mWD_EDT_CNOME_PG; 
	public GWDEDT_CRESCITDE_AN mWD_EDT_CRESCITDE_AN; 
	public GWDEDT_CRESCITDE_FE mWD_EDT_CRESCITDE_FE; 
	public GWDEDT_CRESCITDE_PG mWD_EDT_CRESCITDE_PG; 
	public GWDEDT_CRESIND_AN mWD_EDT_CRESIND_AN; 
	public GWDEDT_CRESIND_FE mWD_EDT_CRESIND_FE; 
	public GWDEDT_CRESIND_PG mWD_EDT_CRESIND_PG; 
	public GWDEDT_CRESPROV_AN mWD_EDT_CRESPROV_AN; 
	public GWDEDT_CRESPROV_FE mWD_EDT_CRESPROV_FE; 
	public GWDEDT_CRESPROV_PG mWD_EDT_CRESPROV_PG; 
	public GWDEDT_Condizioni mWD_EDT_Condizioni; 
	public GWDEDT_Deposito mWD_EDT_Deposito; 
	public GWDEDT_DepositoCond mWD_EDT_DepositoCond; 
	public GWDEDT_FermoADeposito mWD_EDT_FermoADeposito; 
	public GWDEDT_FermoANote mWD_EDT_FermoANote; 
	public GWDEDT_FermoAUfficioPol mWD_EDT_FermoAUfficioPol; 
	public GWDEDT_Incaricato mWD_EDT_Incaricato; 
	public GWDEDT_PermGDestin mWD_EDT_PermGDestin; 
	public GWDEDT_PermGNote mWD_EDT_PermGNote; 
	public GWDEDT_PermGottopost mWD_EDT_PermGottopost; 
	public GWDEDT_RimDanni mWD_EDT_RimDanni; 
	public GWDEDT_RimRicevuta mWD_EDT_RimRicevuta; 
	public GWDtxtArticolo mWD_txtArticolo; 
	public GWDtxtKilometri mWD_txtKilometri; 

	// declaration des parametres de la fenetre
	@Override
	public void declarerGlobale(WDObjet[] p) 
	{
		super.declarerGlobale(p); 
	}

	// creation du contenu de la fenetre 
	@Override
	protected void creerChamps()
	{
		mWD_COMBO_FermoACondCarr = new GWDCOMBO_FermoACondCarr();
		mWD_COMBO_FermoACondGen = new GWDCOMBO_FermoACondGen();
		mWD_COMBO_FermoACondInterni = new GWDCOMBO_FermoACondInterni();
		mWD_COMBO_FermoACondPneum = new GWDCOMBO_FermoACondPneum();
		mWD_COMBO_FermoAPrescrizioni = new GWDCOMBO_FermoAPrescrizioni();
		mWD_COMBO_FermoAnoAffido = new GWDCOMBO_FermoAnoAffido();
		mWD_COMBO_RITVEIS = new GWDCOMBO_RITVEIS();
		mWD_COMBO_StatoGen = new GWDCOMBO_StatoGen();
		mWD_COMBO_TipoSanzione = new GWDCOMBO_TipoSanzione();
		mWD_cboAnalisi = new GWDcboAnalisi();
		mWD_cboFermo = new GWDcboFermo();
		mWD_cboPermessoGuida = new GWDcboPermessoGuida();
		mWD_EDT_AnalisiNote = new GWDEDT_AnalisiNote();
		mWD_EDT_CCOGNOME_AN = new GWDEDT_CCOGNOME_AN();
		mWD_EDT_CCOGNOME_FE = new GWDEDT_CCOGNOME_FE();
		mWD_EDT_CCOGNOME_PG = new GWDEDT_CCOGNOME_PG();
		mWD_EDT_CDATANAS_AN = new GWDEDT_CDATANAS_AN();
		mWD_EDT_CDATANAS_FE = new GWDEDT_CDATANAS_FE();
		mWD_EDT_CDATANAS_PG = new GWDEDT_CDATANAS_PG();
		mWD_EDT_CLOCNASDE_AN = new GWDEDT_CLOCNASDE_AN();
		mWD_EDT_CLOCNASDE_FE = new GWDEDT_CLOCNASDE_FE();
		mWD_EDT_CLOCNASDE_PG = new GWDEDT_CLOCNASDE_PG();
		mWD_EDT_CNOME_AN = new GWDEDT_CNOME_AN();
		mWD_EDT_CNOME_FE = new GWDEDT_CNOME_FE();
		mWD_EDT_CNOME_PG = new GWDEDT_CNOME_PG();
		mWD_EDT_CRESCITDE_AN = new GWDEDT_CRESCITDE_AN();
		mWD_EDT_CRESCITDE_FE = new GWDEDT_CRESCITDE_FE();
		mWD_EDT_CRESCITDE_PG = new GWDEDT_CRESCITDE_PG();
		mWD_EDT_CRESIND_AN = new GWDEDT_CRESIND_AN();
		mWD_EDT_CRESIND_FE = new GWDEDT_CRESIND_FE();
		mWD_EDT_CRESIND_PG = new GWDEDT_CRESIND_PG();
		mWD_EDT_CRESPROV_AN = new GWDEDT_CRESPROV_AN();
		mWD_EDT_CRESPROV_FE = new GWDEDT_CRESPROV_FE();
		mWD_EDT_CRESPROV_PG = new GWDEDT_CRESPROV_PG();
		mWD_EDT_Condizioni = new GWDEDT_Condizioni();
		mWD_EDT_Deposito = new GWDEDT_Deposito();
		mWD_EDT_DepositoCond = new GWDEDT_DepositoCond();
		mWD_EDT_FermoADeposito = new GWDEDT_FermoADeposito();
		mWD_EDT_FermoANote = new GWDEDT_FermoANote();
		mWD_EDT_FermoAUfficioPol = new GWDEDT_FermoAUfficioPol();
		mWD_EDT_Incaricato = new GWDEDT_Incaricato();
		mWD_EDT_PermGDestin = new GWDEDT_PermGDestin();
		mWD_EDT_PermGNote = new GWDEDT_PermGNote();
		mWD_EDT_PermGottopost = new GWDEDT_PermGottopost();
		mWD_EDT_RimDanni = new GWDEDT_RimDanni();
		mWD_EDT_RimRicevuta = new GWDEDT_RimRicevuta();
		mWD_txtArticolo = new GWDtxtArticolo();
		mWD_txtKilometri = new GWDtxtKilometri();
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
		super.setTailleInitiale(320,508); 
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

		// Fenetre : COMBO_FermoACondCarr
		mWD_COMBO_FermoACondCarr.initialiserObjet();
		this.ajouter("COMBO_FermoACondCarr",mWD_COMBO_FermoACondCarr);
		// Fenetre : COMBO_FermoACondGen
		mWD_COMBO_FermoACondGen.initialiserObjet();
		this.ajouter("COMBO_FermoACondGen",mWD_COMBO_FermoACondGen);
		// Fenetre : COMBO_FermoACondInterni
		mWD_COMBO_FermoACondInterni.initialiserObjet();
		this.ajouter("COMBO_FermoACondInterni",mWD_COMBO_FermoACondInterni);
		// Fenetre : COMBO_FermoACondPneum
		mWD_COMBO_FermoACondPneum.initialiserObjet();
		this.ajouter("COMBO_FermoACondPneum",mWD_COMBO_FermoACondPneum);
		// Fenetre : COMBO_FermoAPrescrizioni
		mWD_COMBO_FermoAPrescrizioni.initialiserObjet();
		this.ajouter("COMBO_FermoAPrescrizioni",mWD_COMBO_FermoAPrescrizioni);
		// Fenetre : COMBO_FermoAnoAffido
		mWD_COMBO_FermoAnoAffido.initialiserObjet();
		this.ajouter("COMBO_FermoAnoAffido",mWD_COMBO_FermoAnoAffido);
		// Fenetre : COMBO_RITVEIS
		mWD_COMBO_RITVEIS.initialiserObjet();
		this.ajouter("COMBO_RITVEIS",mWD_COMBO_RITVEIS);
		// Fenetre : COMBO_StatoGen
		mWD_COMBO_StatoGen.initialiserObjet();
		this.ajouter("COMBO_StatoGen",mWD_COMBO_StatoGen);
		// Fenetre : COMBO_TipoSanzione
		mWD_COMBO_TipoSanzione.initialiserObjet();
		this.ajouter("COMBO_TipoSanzione",mWD_COMBO_TipoSanzione);
		// Fenetre : cboAnalisi
		mWD_cboAnalisi.initialiserObjet();
		this.ajouter("cboAnalisi",mWD_cboAnalisi);
		// Fenetre : cboFermo
		mWD_cboFermo.initialiserObjet();
		this.ajouter("cboFermo",mWD_cboFermo);
		// Fenetre : cboPermessoGuida
		mWD_cboPermessoGuida.initialiserObjet();
		this.ajouter("cboPermessoGuida",mWD_cboPermessoGuida);
		// Fenetre : EDT_AnalisiNote
		mWD_EDT_AnalisiNote.initialiserObjet();
		this.ajouter("EDT_AnalisiNote",mWD_EDT_AnalisiNote);
		// Fenetre : EDT_CCOGNOME_AN
		mWD_EDT_CCOGNOME_AN.initialiserObjet();
		this.ajouter("EDT_CCOGNOME_AN",mWD_EDT_CCOGNOME_AN);
		// Fenetre : EDT_CCOGNOME_FE
		mWD_EDT_CCOGNOME_FE.initialiserObjet();
		this.ajouter("EDT_CCOGNOME_FE",mWD_EDT_CCOGNOME_FE);
		// Fenetre : EDT_CCOGNOME_PG
		mWD_EDT_CCOGNOME_PG.initialiserObjet();
		this.ajouter("EDT_CCOGNOME_PG",mWD_EDT_CCOGNOME_PG);
		// Fenetre : EDT_CDATANAS_AN
		mWD_EDT_CDATANAS_AN.initialiserObjet();
		this.ajouter("EDT_CDATANAS_AN",mWD_EDT_CDATANAS_AN);
		// Fenetre : EDT_CDATANAS_FE
		mWD_EDT_CDATANAS_FE.initialiserObjet();
		this.ajouter("EDT_CDATANAS_FE",mWD_EDT_CDATANAS_FE);
		// Fenetre : EDT_CDATANAS_PG
		mWD_EDT_CDATANAS_PG.initialiserObjet();
		this.ajouter("EDT_CDATANAS_PG",mWD_EDT_CDATANAS_PG);
		// Fenetre : EDT_CLOCNASDE_AN
		mWD_EDT_CLOCNASDE_AN.initialiserObjet();
		this.ajouter("EDT_CLOCNASDE_AN",mWD_EDT_CLOCNASDE_AN);
		// Fenetre : EDT_CLOCNASDE_FE
		mWD_EDT_CLOCNASDE_FE.initialiserObjet();
		this.ajouter("EDT_CLOCNASDE_FE",mWD_EDT_CLOCNASDE_FE);
		// Fenetre : EDT_CLOCNASDE_PG
		mWD_EDT_CLOCNASDE_PG.initialiserObjet();
		this.ajouter("EDT_CLOCNASDE_PG",mWD_EDT_CLOCNASDE_PG);
		// Fenetre : EDT_CNOME_AN
		mWD_EDT_CNOME_AN.initialiserObjet();
		this.ajouter("EDT_CNOME_AN",mWD_EDT_CNOME_AN);
		// Fenetre : EDT_CNOME_FE
		mWD_EDT_CNOME_FE.initialiserObjet();
		this.ajouter("EDT_CNOME_FE",mWD_EDT_CNOME_FE);
		// Fenetre : EDT_CNOME_PG
		mWD_EDT_CNOME_PG.initialiserObjet();
		this.ajouter("EDT_CNOME_PG",mWD_EDT_CNOME_PG);
		// Fenetre : EDT_CRESCITDE_AN
		mWD_EDT_CRESCITDE_AN.initialiserObjet();
		this.ajouter("EDT_CRESCITDE_AN",mWD_EDT_CRESCITDE_AN);
		// Fenetre : EDT_CRESCITDE_FE
		mWD_EDT_CRESCITDE_FE.initialiserObjet();
		this.ajouter("EDT_CRESCITDE_FE",mWD_EDT_CRESCITDE_FE);
		// Fenetre : EDT_CRESCITDE_PG
		mWD_EDT_CRESCITDE_PG.initialiserObjet();
		this.ajouter("EDT_CRESCITDE_PG",mWD_EDT_CRESCITDE_PG);
		// Fenetre : EDT_CRESIND_AN
		mWD_EDT_CRESIND_AN.initialiserObjet();
		this.ajouter("EDT_CRESIND_AN",mWD_EDT_CRESIND_AN);
		// Fenetre : EDT_CRESIND_FE
		mWD_EDT_CRESIND_FE.initialiserObjet();
		this.ajouter("EDT_CRESIND_FE",mWD_EDT_CRESIND_FE);
		// Fenetre : EDT_CRESIND_PG
		mWD_EDT_CRESIND_PG.initialiserObjet();
		this.ajouter("EDT_CRESIND_PG",mWD_EDT_CRESIND_PG);
		// Fenetre : EDT_CRESPROV_AN
		mWD_EDT_CRESPROV_AN.initialiserObjet();
		this.ajouter("EDT_CRESPROV_AN",mWD_EDT_CRESPROV_AN);
		// Fenetre : EDT_CRESPROV_FE
		mWD_EDT_CRESPROV_FE.initialiserObjet();
		this.ajouter("EDT_CRESPROV_FE",mWD_EDT_CRESPROV_FE);
		// Fenetre : EDT_CRESPROV_PG
		mWD_EDT_CRESPROV_PG.initialiserObjet();
		this.ajouter("EDT_CRESPROV_PG",mWD_EDT_CRESPROV_PG);
		// Fenetre : EDT_Condizioni
		mWD_EDT_Condizioni.initialiserObjet();
		this.ajouter("EDT_Condizioni",mWD_EDT_Condizioni);
		// Fenetre : EDT_Deposito
		mWD_EDT_Deposito.initialiserObjet();
		this.ajouter("EDT_Deposito",mWD_EDT_Deposito);
		// Fenetre : EDT_DepositoCond
		mWD_EDT_DepositoCond.initialiserObjet();
		this.ajouter("EDT_DepositoCond",mWD_EDT_DepositoCond);
		// Fenetre : EDT_FermoADeposito
		mWD_EDT_FermoADeposito.initialiserObjet();
		this.ajouter("EDT_FermoADeposito",mWD_EDT_FermoADeposito);
		// Fenetre : EDT_FermoANote
		mWD_EDT_FermoANote.initialiserObjet();
		this.ajouter("EDT_FermoANote",mWD_EDT_FermoANote);
		// Fenetre : EDT_FermoAUfficioPol
		mWD_EDT_FermoAUfficioPol.initialiserObjet();
		this.ajouter("EDT_FermoAUfficioPol",mWD_EDT_FermoAUfficioPol);
		// Fenetre : EDT_Incaricato
		mWD_EDT_Incaricato.initialiserObjet();
		this.ajouter("EDT_Incaricato",mWD_EDT_Incaricato);
		// Fenetre : EDT_PermGDestin
		mWD_EDT_PermGDestin.initialiserObjet();
		this.ajouter("EDT_PermGDestin",mWD_EDT_PermGDestin);
		// Fenetre : EDT_PermGNote
		mWD_EDT_PermGNote.initialiserObjet();
		this.ajouter("EDT_PermGNote",mWD_EDT_PermGNote);
		// Fenetre : EDT_PermGottopost
		mWD_EDT_PermGottopost.initialiserObjet();
		this.ajouter("EDT_PermGottopost",mWD_EDT_PermGottopost);
		// Fenetre : EDT_RimDanni
		mWD_EDT_RimDanni.initialiserObjet();
		this.ajouter("EDT_RimDanni",mWD_EDT_RimDanni);
		// Fenetre : EDT_RimRicevuta
		mWD_EDT_RimRicevuta.initialiserObjet();
		this.ajouter("EDT_RimRicevuta",mWD_EDT_RimRicevuta);
		// Fenetre : txtArticolo
		mWD_txtArticolo.initialiserObjet();
		this.ajouter("txtArticolo",mWD_txtArticolo);
		// Fenetre : txtKilometri
		mWD_txtKilometri.initialiserObjet();
		this.ajouter("txtKilometri",mWD_txtKilometri);
		super.terminerInitialisation();
	}

	// activation des ecouteur d'evenements
	@Override
	public void activerEcoute()
	{
	}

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
	class GWDCOMBO_FermoACondCarr extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_FermoACondCarr"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_FermoACondCarr")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,10); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_FermoACondGen extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_FermoACondGen"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_FermoACondGen")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,50); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_FermoACondInterni extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_FermoACondInterni"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_FermoACondInterni")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,90); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_FermoACondPneum extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_FermoACondPneum"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_FermoACondPneum")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,130); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_FermoAPrescrizioni extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_FermoAPrescrizioni"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_FermoAPrescrizioni")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,170); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_FermoAnoAffido extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_FermoAnoAffido"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_FermoAnoAffido")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,210); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_RITVEIS extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_RITVEIS"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_RITVEIS")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,250); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_StatoGen extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_StatoGen"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_StatoGen")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,290); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDCOMBO_TipoSanzione extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("COMBO_TipoSanzione"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","COMBO_TipoSanzione")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,330); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDcboAnalisi extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("cboAnalisi"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","cboAnalisi")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,370); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDcboFermo extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("cboFermo"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","cboFermo")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,410); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDcboPermessoGuida extends WDCombo
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("cboPermessoGuida"); 
			super.setType(10001);
			super.setLibelle(WDChaineMultilangue.getString("","cboPermessoGuida")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,450); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(WDChaineMultilangue.getString("","")); 
			super.setPlan(0);
			super.setContenuInitial(WDChaineMultilangue.getString("",""));
			super.setTriee(false);
			super.setRetourneValeurProgrammation(false);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_AnalisiNote extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_AnalisiNote"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_AnalisiNote")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,490); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CCOGNOME_AN extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CCOGNOME_AN"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CCOGNOME_AN")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,530); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CCOGNOME_FE extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CCOGNOME_FE"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CCOGNOME_FE")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,570); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CCOGNOME_PG extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CCOGNOME_PG"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CCOGNOME_PG")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,610); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CDATANAS_AN extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CDATANAS_AN"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CDATANAS_AN")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,650); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CDATANAS_FE extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CDATANAS_FE"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CDATANAS_FE")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,690); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CDATANAS_PG extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CDATANAS_PG"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CDATANAS_PG")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,730); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CLOCNASDE_AN extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CLOCNASDE_AN"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CLOCNASDE_AN")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,770); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CLOCNASDE_FE extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CLOCNASDE_FE"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CLOCNASDE_FE")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,810); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CLOCNASDE_PG extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CLOCNASDE_PG"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CLOCNASDE_PG")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,850); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CNOME_AN extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CNOME_AN"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CNOME_AN")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,890); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CNOME_FE extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CNOME_FE"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CNOME_FE")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,930); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CNOME_PG extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CNOME_PG"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CNOME_PG")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,970); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESCITDE_AN extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESCITDE_AN"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESCITDE_AN")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1010); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESCITDE_FE extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESCITDE_FE"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESCITDE_FE")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1050); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(27);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESCITDE_PG extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESCITDE_PG"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESCITDE_PG")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1090); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(28);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESIND_AN extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESIND_AN"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESIND_AN")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1130); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(29);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESIND_FE extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESIND_FE"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESIND_FE")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1170); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(30);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESIND_PG extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESIND_PG"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESIND_PG")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1210); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(31);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESPROV_AN extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESPROV_AN"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESPROV_AN")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1250); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(32);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESPROV_FE extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESPROV_FE"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESPROV_FE")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1290); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(33);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_CRESPROV_PG extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_CRESPROV_PG"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_CRESPROV_PG")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1330); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(34);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_Condizioni extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_Condizioni"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_Condizioni")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1370); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(35);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_Deposito extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_Deposito"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_Deposito")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1410); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(36);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_DepositoCond extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_DepositoCond"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_DepositoCond")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1450); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(37);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_FermoADeposito extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_FermoADeposito"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_FermoADeposito")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1490); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(38);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_FermoANote extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_FermoANote"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_FermoANote")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1530); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(39);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_FermoAUfficioPol extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_FermoAUfficioPol"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_FermoAUfficioPol")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1570); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(40);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_Incaricato extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_Incaricato"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_Incaricato")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1610); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(41);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_PermGDestin extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_PermGDestin"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_PermGDestin")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1650); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(42);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_PermGNote extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_PermGNote"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_PermGNote")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1690); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(43);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_PermGottopost extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_PermGottopost"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_PermGottopost")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1730); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(44);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_RimDanni extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_RimDanni"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_RimDanni")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1770); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(45);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDEDT_RimRicevuta extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("EDT_RimRicevuta"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","EDT_RimRicevuta")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1810); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(46);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDtxtArticolo extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("txtArticolo"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","txtArticolo")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1850); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(47);
			super.setPresenceLibelle(false);

			// association des ecouteurs d'evenements s'il y en a
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	class GWDtxtKilometri extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// initialisations 
			super.setFenetre(GWDFwinAttiAmministrativi.this.getWDFenetreThis()); 
			super.setNom("txtKilometri"); 
			super.setType(2);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("","txtKilometri")); 
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0); 
			super.setPositionInitiale(10,1890); 
			super.setTailleInitiale(300,34); 
			super.setValeurInitiale(""); 
			super.setPlan(0);

			// intialisations des autres informations
			super.setVisibleInitial(true);
			super.setAltitude(48);
			super.setPresenceLibelle(false);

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
