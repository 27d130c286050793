/*
 * Builds a sliding side menu as an internal window holding six stacked buttons. When clicked, each
 * button opens another project window, runs a shared sync routine or ends the program. The
 * framework drives setup in a fixed order: creerChamps constructs the button objects,
 * initialiserObjet configures the panel and then each button and registers it by name, and init
 * finally shows or hides the checkpoint button from a global flag. Navigation targets and session
 * values are read from static state on GWDPAP21, whose ms_Project holds the child windows. A
 * separate checkpoint routine captures a barcode, logs it to a per-day text file and uploads that
 * file over FTP.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Each button is an inner class so that its initialiserObjet can hand GWDFIitwMenu.this to
 * setFenetreInterne as its owning internal window.
 */
public class GWDFIitwMenu
  extends WDFenetreInterne
{
  /**
   * These fields stay null until creerChamps runs; initialiserObjet and init both dereference
   * them, so creerChamps must be called first.
   */
  public GWDbtnBackup mWD_btnBackup;
  public GWDbtnExit mWD_btnExit;
  public GWDbtnInformazioni mWD_btnInformazioni;
  public GWDbtnJeton mWD_btnJeton;
  public GWDbtnPrinterChange mWD_btnPrinterChange;
  public GWDbtnSync mWD_btnSync;
  
  /**
   * Backup entry: opens the recovery window as a child, then re-runs the home window's
   * inizializzaGUI, then hides the sliding panel, in that order on every click.
   */
  class GWDbtnBackup
    extends WDBouton
  {
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      // Every button handler calls the base click handling first, before its own menu action.
      super.clicSurBoutonGauche();
      WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winRecover);
      GWDPAP21.ms_Project.getwinHome().fWD_inizializzaGUI();
      // fenCoulissanteVisible(0, false) hides the sliding window after the action; the
      // Informazioni, Stampante and Sync entries do the same, while Checkpoint and Exit do not.
      WDAPIFenetre.fenCoulissanteVisible(0, false);
    }
    
    public void initialiserObjet()
    {
      // Every button follows the same frame: base setup first, then the property setters, then
      // activerEcoute and terminerInitialisation last.
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
      super.setQuid(3053609581276614082L);
      super.setChecksum("1897492126");
      super.setNom("btnBackup");
      super.setType(4);
      super.setLibelle(WDChaineMultilangue.getString("Button", "  Backup"));
      super.setMenuContextuelSysteme();
      super.setNote(WDChaineMultilangue.getString("", ""));
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Buttons sit in one column at x = 20 and are 60 tall; their y values 13, 76, 139, 202, 264,
      // 328 leave gaps of 2 to 4 between neighbours, e.g. Backup ends at 139 + 60 = 199 and
      // Informazioni starts at 202.
      super.setPositionInitiale(20, 139);
      super.setTailleInitiale(240, 60);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      // Tab numbers and altitudes follow creation order (Stampante 1 up to Checkpoint 6), not
      // screen order: Checkpoint at y = 264 is tabbed after Exit at y = 328.
      super.setNumTab(4);
      super.setLettreAppel('\000');
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\database_recover.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\database_recover.png"), 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleCadreRepos(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreSurvol(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreEnfonce(15, -1, 3355443, 0, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
      // The click listener is switched on here, inside setup, before terminerInitialisation closes
      // the button's initialisation.
      activerEcoute();
      super.terminerInitialisation();
    }
  }
  
  /**
   * Exit entry: ends the whole program through finProgramme, with no confirmation and without
   * hiding the panel first.
   */
  class GWDbtnExit
    extends WDBouton
  {
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIVM.finProgramme();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
      super.setQuid(3053609581276679618L);
      super.setChecksum("1897557662");
      super.setNom("btnExit");
      super.setType(4);
      super.setLibelle(WDChaineMultilangue.getString("Exit", "  Esci"));
      super.setMenuContextuelSysteme();
      super.setNote(WDChaineMultilangue.getString("", ""));
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(20, 328);
      super.setTailleInitiale(240, 60);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setNumTab(5);
      super.setLettreAppel('\000');
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\off.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\off.png"), 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleCadreRepos(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreSurvol(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreEnfonce(15, -1, 3355443, 0, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
  }
  
  /**
   * Information entry: opens the info window from ms_Project as a child, then hides the sliding
   * panel.
   */
  class GWDbtnInformazioni
    extends WDBouton
  {
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winInfo);
      WDAPIFenetre.fenCoulissanteVisible(0, false);
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
      super.setQuid(3053609581276548546L);
      super.setChecksum("1897426590");
      super.setNom("btnInformazioni");
      super.setType(4);
      super.setLibelle(WDChaineMultilangue.getString("Button", "  Informazioni"));
      super.setMenuContextuelSysteme();
      super.setNote(WDChaineMultilangue.getString("", ""));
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
      super.setLettreAppel('\000');
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\info.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\info.png"), 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleCadreRepos(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreSurvol(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreEnfonce(15, -1, 3355443, 0, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
  }
  
  /**
   * Checkpoint entry, guarded by a login check; whether it is shown is decided at runtime in init,
   * not by its setVisibleInitial value.
   */
  class GWDbtnJeton
    extends WDBouton
  {
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // sansEspace trims the global ID, so a value made only of spaces counts as empty. For
      // example, "   " becomes "", and the user gets the message telling them to log in first
      // instead of the checkpoint window.
      if (WDAPIChaine.sansEspace(GWDPAP21.vWD_ggW_VI_ID).opEgal(""))
      {
        WDAPIDialogue.info(new WDChaineA("E' necessario accedere per utilizzare la funzione").getString());
        // Returns before ouvreFille, so winCheckpoint is never opened while the ID is blank.
        return;
      }
      WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winCheckpoint);
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
      super.setQuid(3252464868027342636L);
      super.setChecksum("-598197796");
      super.setNom("btnJeton");
      super.setType(4);
      super.setLibelle(WDChaineMultilangue.getString("Exit", "  Checkpoint"));
      super.setMenuContextuelSysteme();
      super.setNote(WDChaineMultilangue.getString("", ""));
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(20, 264);
      super.setTailleInitiale(240, 60);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setNumTab(6);
      super.setLettreAppel('\000');
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\check.gif?E5", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\check.gif?E5"), 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleCadreRepos(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreSurvol(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreEnfonce(15, -1, 3355443, 0, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
  }
  
  /**
   * Printer entry, first in both the column and the tab order: opens the printer window, then
   * hides the panel.
   */
  class GWDbtnPrinterChange
    extends WDBouton
  {
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ouvreFille(GWDPAP21.ms_Project.mWD_winPrinter);
      WDAPIFenetre.fenCoulissanteVisible(0, false);
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
      super.setQuid(3053609581276417474L);
      super.setChecksum("1897295518");
      super.setNom("btnPrinterChange");
      super.setType(4);
      super.setLibelle(WDChaineMultilangue.getString("Button", "  Stampante"));
      super.setMenuContextuelSysteme();
      super.setNote(WDChaineMultilangue.getString("", ""));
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
      super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\printer.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\printer.png"), 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleCadreRepos(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreSurvol(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreEnfonce(15, -1, 3355443, 0, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
  }
  
  /**
   * Sync entry: delegates to the shared GWDCPsprGlobal.fWD_openSyncWindow instead of opening a
   * window from ms_Project directly, then hides the panel.
   */
  class GWDbtnSync
    extends WDBouton
  {
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDCPsprGlobal.fWD_openSyncWindow();
      WDAPIFenetre.fenCoulissanteVisible(0, false);
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIitwMenu.this.getWDFenetreInterneThis());
      super.setQuid(3053609581276483010L);
      super.setChecksum("1897361054");
      super.setNom("btnSync");
      super.setType(4);
      super.setLibelle(WDChaineMultilangue.getString("Button", "  Sync"));
      super.setMenuContextuelSysteme();
      super.setNote(WDChaineMultilangue.getString("", ""));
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
      super.setAltitude(2);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setNumTab(2);
      super.setLettreAppel('\000');
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(6);
      super.setPresenceLibelle(true);
      super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\globe.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\globe.png"), 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0D, 0));
      super.setStyleCadreRepos(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreSurvol(15, -1, 3355443, 0, 4, 4);
      super.setStyleCadreEnfonce(15, -1, 3355443, 0, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
      super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }
  }
  
  /**
   * The panel itself registers no listeners; only the buttons do, from their own initialiserObjet.
   */
  public void activerEcoute()
  {
  }
  
  /**
   * This only fills the fields; position and tab order come from each button's initialiserObjet,
   * and initialiserObjet registers the buttons in this same order.
   */
  protected void creerChamps()
  {
    mWD_btnPrinterChange = new GWDbtnPrinterChange();
    mWD_btnSync = new GWDbtnSync();
    mWD_btnInformazioni = new GWDbtnInformazioni();
    mWD_btnBackup = new GWDbtnBackup();
    mWD_btnExit = new GWDbtnExit();
    mWD_btnJeton = new GWDbtnJeton();
  }
  
  public void declarerGlobale(WDObjet[] objets)
  {
    super.declarerGlobale(objets);
    if (objets != null) {}
  }
  
  // Scans a barcode, appends it with a timestamp to the daily file and uploads that file by FTP.
  public void fWD_checkpoint()
  {
    // initExecProcLocale and finExecProcLocale bracket the body, and the finally block makes the
    // closing call run even when a framework call throws.
    initExecProcLocale("checkpoint");
    try
    {
      WDObjet unallocated = WDVarNonAllouee.ref;
      WDObjet fileHandle = new WDEntier();
      WDObjet writeResult = new WDEntier();
      WDObjet filePath = new WDChaineA();
      WDObjet logLine = new WDChaineA();
      WDObjet existingText = new WDChaineA();
      WDObjet ftpConnection = new WDEntier();
      // The barcode object is wrapped in a WDInstance and filled from cbCapture; its raw value
      // (PROP_VALEURBRUTE) is what gets checked and logged.
      WDObjet barcode = new WDInstance(new WDCodeBarres());
      barcode.setValeur(WDAPICodeBarres.cbCapture());
      // Reads the first record of the config file before the path is built from global values.
      WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("config"));
      // The path is the work folder with a trailing separator, then the global VI_DE value, a
      // dash, the current date as DD-MM-YYYY and ".txt". For example, folder work and VI_DE AB
      // give work/AB-DD-MM-YYYY.txt, so there is one file per day and per value.
      filePath.setValeur(
        WDAPIChaine.completeRep(GWDPAP21.vWD_ggCartellaLavoro.getString())
        .opPlus(GWDPAP21.vWD_ggW_VI_DE).opPlus("-")
        .opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("DD-MM-YYYY").getString())).opPlus(".txt"));
      // A blank or all-space raw value skips the file write entirely, but the FTP upload below
      // still runs.
      if (WDAPIChaine.sansEspace(barcode.getProp(EWDPropriete.PROP_VALEURBRUTE)).opDiff(""))
      {
        WDAPIDialogue.info(new WDChaineA("barcode Letto").getString());
        // The line is the raw value, the date and the hh:mm time, separated by single spaces, e.g.
        // "X123 DD-MM-YYYY 14:05".
        logLine.setValeur(
          barcode.getProp(EWDPropriete.PROP_VALEURBRUTE).opPlus(" ")
          .opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("DD-MM-YYYY").getString())).opPlus(" ")
          .opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), new WDChaineA("hh:mm").getString())));
        // First scan for this path: open the file and write only the new line. A handle of -1
        // means the open failed, and then nothing is written.
        if (!WDAPIFichier.fFichierExiste(filePath.getString()).getBoolean())
        {
          fileHandle.setValeur(WDAPIFichier.fOuvre(filePath.getString(), 512));
          if (fileHandle.opDiff(-1)) {
            writeResult.setValeur(WDAPIFichier.fEcritLigne(fileHandle.getInt(), logLine.getString()));
          }
          WDAPIFichier.fFerme(fileHandle.getInt());
        }
        else
        {
          // Later scans load the whole existing content first, then reopen the file and write the
          // prior text followed by the new line in a single fEcritLigne call.
          existingText.setValeur(WDAPIFichier.fChargeTexte(filePath.getString()));
          fileHandle.setValeur(WDAPIFichier.fOuvre(filePath.getString(), 3));
          if (fileHandle.opDiff(-1)) {
            writeResult.setValeur(WDAPIFichier.fEcritLigne(fileHandle.getInt(), existingText.opPlus(logLine).getString()));
          }
          WDAPIFichier.fFerme(fileHandle.getInt());
        }
      }
      // Every connection parameter comes from global settings; a result of 0 is treated as no
      // connection, and then nothing is sent.
      ftpConnection.setValeur(
        WDAPIFtp.ftpConnecte(
        GWDPAP21.vWD_ggFtpIndirizzo.getString(), 
        GWDPAP21.vWD_ggFtpUtente.getString(), 
        GWDPAP21.vWD_ggFtpPsw.getString(), 
        GWDPAP21.vWD_ggFtpPorta.getInt(), 
        GWDPAP21.vWD_ggFtpTipoConn.getBoolean(), 
        GWDPAP21.vWD_ggFtpTimeout.getInt()));
      if (ftpConnection.opDiff(0)) {
        // Uploads the day file into the remote folder GETON (completeRep adds the trailing
        // separator), then disconnects, only when a connection was made.
        WDAPIFtp.ftpEnvoie(ftpConnection.getInt(), filePath.getString(), 
          WDAPIChaine.completeRep(new WDChaineA("GETON").getString()).getString());
        WDAPIFtp.ftpDeconnecte(ftpConnection.getInt());
      }
      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  public void init()
  {
    // Runs after initialiserObjet, so mWD_btnJeton already exists. The global flag overrides the
    // visible-true state set during setup, so the checkpoint entry shows only when the flag is
    // true.
    super.init();
    mWD_btnJeton.setVisible(GWDPAP21.vWD_ggGetonTest.getBoolean());
  }
  
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setQuid(3053609581276351938L);
    super.setChecksum("1897242750");
    super.setNom("itwMenu");
    super.setMenuContextuelSysteme();
    super.setNote(WDChaineMultilangue.getString("", ""));
    // This gives a 280 x 533 panel. With 20 + 240 + 20 = 280, the buttons have equal side margins,
    // and the lowest button ends at 328 + 60 = 388, inside the 533 height.
    super.setTailleInitiale(280, 533);
    super.setTailleMin(0, 0);
    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
    super.setCouleurFond(0);
    super.setPresenceLibelle(false);
    // Each child is initialised before ajouter registers it under its own name; the panel's
    // terminerInitialisation runs only after all six are added.
    activerEcoute();
    mWD_btnPrinterChange.initialiserObjet();
    super.ajouter("btnPrinterChange", mWD_btnPrinterChange);
    mWD_btnSync.initialiserObjet();
    super.ajouter("btnSync", mWD_btnSync);
    mWD_btnInformazioni.initialiserObjet();
    super.ajouter("btnInformazioni", mWD_btnInformazioni);
    mWD_btnBackup.initialiserObjet();
    super.ajouter("btnBackup", mWD_btnBackup);
    mWD_btnExit.initialiserObjet();
    super.ajouter("btnExit", mWD_btnExit);
    mWD_btnJeton.initialiserObjet();
    super.ajouter("btnJeton", mWD_btnJeton);
    super.terminerInitialisation();
  }
}
