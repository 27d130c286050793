/*
 * Maximized camera window that takes up to four photos, keeps them as images in the window-global
 * photos array and shows them as thumbnails. Gaining focus starts the camera preview and rebuilds
 * the array from the TempPhoto_1..4.jpg files in the folder held by GWDPAP21PARK. Losing focus
 * stops the camera, writes the array back to those files and empties it. The capture button
 * appends a shot scaled to 70%. A thumbnail click records its index in current and opens that
 * photo in the large viewer on plane 2, where the delete button removes the photo at current. The
 * back button and window closing both go through fWD_exit: from plane 2 it returns to plane 1, and
 * on plane 1 it saves the photos and closes the window.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Each control is a non-static inner class, so its initialiserObjet can bind to this window
 * through GWDFbk_1_winPhoto.this. The window builds the controls in creerChamps and initializes
 * them in its own initialiserObjet.
 */
public class GWDFbk_1_winPhoto extends WDFenetre
{  
  /**
   * Live preview surface used by fWD_cameraStart, fWD_cameraStop and the capture in fWD_take; it
   * handles no events, so its activerEcoute is empty.
   */
  class GWDCAM_Snapshot extends WDChampCamera
  {  
    @Override
    public void initialiserObjet()
    {
      // Every control here calls super.initialiserObjet before its setters and
      // terminerInitialisation after them; new setters belong between the two.
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107316401l);
      setChecksum("1788121170");
      setNom("CAM_Snapshot");
      setType(24);
      setLibelle(WDChaineMultilangue.getString("",""));
      setNote(WDChaineMultilangue.getString("",""));
      setCouleurFond(-1);
      setEtatInitial(0);
      setPositionInitiale(0,0);
      // Same 533x320 size as the window, and it sits at 0,0, so the preview covers the whole
      // window.
      setTailleInitiale(533,320);
      setPlan(1);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAncrageInitial(10,1000,1000,1000,1000);
      setPresenceLibelle(false);
      setStyleLibelle(0,creerPolice("MS Shell Dlg",-6.00,0),0);
      setCadreExterieur(1,-1,8421504,0,4,4);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }

   }

  /**
   * Large viewer for a single selected photo; it sits on plane 2, the plane that fWD_show selects,
   * and fWD_show fills it.
   */
  class GWDIMG_FotoScattata extends WDChampImage
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107381937l);
      setChecksum("1788179410");
      setNom("IMG_FotoScattata");
      setType(30001);
      setLibelle(WDChaineMultilangue.getString("",""));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(false);
      setEtatInitial(1);
      setPositionInitiale(0,0);
      setTailleInitiale(533,320);
      setValeurInitiale(WDChaineMultilangue.getString("",""));
      setPlan(2);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(2);
      setAncrageInitial(10,1000,1000,1000,1000);
      setTransparence(1);
      setParamImage(6,2,true,2500);
      setSymetrie(0);
      setZoneClicage(true);
      setPCodeMultitouch(false);
      setChargementEnTacheDeFond(false);
      setOrientationExif(false);
      setPresenceLibelle(false);
      setStyleLibelle(16777215,creerPolice("Droid Sans",-9.00,0),-1);
      setCadreExterieur(1,-1,8421504,0,4,4);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }

  /**
   * First of four 60x60 thumbnails along y=246, 74 pixels apart (x = 14, 88, 162, 236);
   * fWD_showPhotos hides each one whose photo does not exist.
   */
  class GWDimgPhoto1 extends WDChampImage
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107447473l);
      setChecksum("1788244946");
      setNom("imgPhoto1");
      setType(30001);
      setLibelle(WDChaineMultilangue.getString("",""));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(false);
      setEtatInitial(0);
      setPositionInitiale(14,246);
      setTailleInitiale(60,60);
      setValeurInitiale(WDChaineMultilangue.getString("",""));
      setPlan(0);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(3);
      setAncrageInitial(1,1000,0,1000,1000);
      setTransparence(1);
      setParamImage(8,0,true,100);
      setSymetrie(0);
      setZoneClicage(true);
      setPCodeMultitouch(false);
      setChargementEnTacheDeFond(false);
      setOrientationExif(false);
      setPresenceLibelle(false);
      setStyleLibelle(16777215,creerPolice("Droid Sans",-9.00,0),-1);
      setCadreExterieur(1,-1,4737096,0,4,4);
      activerEcoute();
      terminerInitialisation();
    }
    /**
     * The index is fixed for each thumbnail, so thumbnail n always opens element n of photos, the
     * same element fWD_showPhotos put into it.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Demande d'affichage de la rubrique (409)
      fWD_show(new WDEntier(1));
    }
    /**
     * Enables the click listener so clicSurBoutonGauche runs; controls without a click handler
     * leave activerEcoute empty.
     */
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  /**
   * Second thumbnail; a click opens element 2 of photos.
   */
  class GWDimgPhoto2 extends WDChampImage
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107513009l);
      setChecksum("1788310482");
      setNom("imgPhoto2");
      setType(30001);
      setLibelle(WDChaineMultilangue.getString("",""));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(false);
      setEtatInitial(0);
      setPositionInitiale(88,246);
      setTailleInitiale(60,60);
      setValeurInitiale(WDChaineMultilangue.getString("",""));
      setPlan(0);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(4);
      setAncrageInitial(1,1000,0,1000,1000);
      setTransparence(1);
      setParamImage(8,0,true,100);
      setSymetrie(0);
      setZoneClicage(true);
      setPCodeMultitouch(false);
      setChargementEnTacheDeFond(false);
      setOrientationExif(false);
      setPresenceLibelle(false);
      setStyleLibelle(16777215,creerPolice("Droid Sans",-9.00,0),-1);
      setCadreExterieur(1,-1,4737096,0,4,4);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Demande d'affichage de la rubrique (409)
      fWD_show(new WDEntier(2));
    }
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  /**
   * Third thumbnail; a click opens element 3 of photos.
   */
  class GWDimgPhoto3 extends WDChampImage
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107578545l);
      setChecksum("1788376018");
      setNom("imgPhoto3");
      setType(30001);
      setLibelle(WDChaineMultilangue.getString("",""));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(false);
      setEtatInitial(0);
      setPositionInitiale(162,246);
      setTailleInitiale(60,60);
      setValeurInitiale(WDChaineMultilangue.getString("",""));
      setPlan(0);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(5);
      setAncrageInitial(1,1000,0,1000,1000);
      setTransparence(1);
      setParamImage(8,0,true,100);
      setSymetrie(0);
      setZoneClicage(true);
      setPCodeMultitouch(false);
      setChargementEnTacheDeFond(false);
      setOrientationExif(false);
      setPresenceLibelle(false);
      setStyleLibelle(16777215,creerPolice("Droid Sans",-9.00,0),-1);
      setCadreExterieur(1,-1,4737096,0,4,4);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Demande d'affichage de la rubrique (409)
      fWD_show(new WDEntier(3));
    }
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  /**
   * Delete button on plane 2, next to the large viewer; it removes the photo that the last
   * fWD_show opened.
   */
  class GWDbtnButton1 extends WDBouton
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107644081l);
      setChecksum("1788439730");
      setNom("btnButton1");
      setType(4);
      setLibelle(WDChaineMultilangue.getString("Button","Button"));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(439,226);
      setTailleInitiale(80,80);
      setPlan(2);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(6);
      setAncrageInitial(5,1000,1000,1000,1000);
      setNumTab(13);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(false);
      setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\delete.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\delete.png"),0,2);
      setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.00,1));
      setStyleCadreRepos(2,13553358,1644825,0,4,4);
      setStyleCadreSurvol(2,15255216,1644825,0,4,4);
      setStyleCadreEnfonce(2,47102,1644825,0,4,4);
      setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
      setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_red.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_red.png?E5_3NP_9_6_10_10"),4,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // current still holds the index set by the last fWD_show; after removal the later photos
      // move down one index, and fWD_remove redraws the thumbnails to match.
      fWD_remove(vWD_current);
    }
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  /**
   * On/off toggle. fWD_take and the window's init pass its pressed state to
   * GWDCPsprGlobal.fWD_configureVideo, and its icon follows that state.
   */
  class GWDbtnFlash extends WDBouton
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107709617l);
      setChecksum("1788505266");
      setNom("btnFlash");
      setType(4);
      setLibelle(WDChaineMultilangue.getString("On Off","On Off"));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(365,236);
      setTailleInitiale(60,60);
      setPlan(1);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(134217727,134217727);
      setVisibleInitial(true);
      setAltitude(7);
      setAncrageInitial(5,1000,1000,1000,1000);
      setNumTab(14);
      setLettreAppel(65535);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(true);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(false);
      setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\no_flash.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\no_flash.png"),0,2);
      setStyleLibelleRepos(16777215,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleSurvol(16777215,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleEnfonce(16777215,creerPolice("Droid Sans",-9.00,1));
      setStyleCadreRepos(2,13553358,1644825,0,4,4);
      setStyleCadreSurvol(2,15255216,1644825,0,4,4);
      setStyleCadreEnfonce(2,47102,1644825,0,4,4);
      setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
      setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    /**
     * Starts pressed with the flash.png icon, replacing the no_flash.png image set in
     * initialiserObjet, so the first configureVideo call sees a pressed button.
     */
    @Override
    public void init()
    {
      super.init();
      WDContexte.getMoiMeme().setEnfonce(true);
      WDContexte.getMoiMeme().setImage("flash.png");
    }
    @Override
    public void clicSurBoutonGauche()
    {
      // The icon is chosen from getEnfonce, read after the base click handling: flash.png when
      // pressed, no_flash.png otherwise.
      super.clicSurBoutonGauche();
      // Pressed : flash on
      if (WDContexte.getMoiMeme().getEnfonce().getBoolean())
      {
        WDContexte.getMoiMeme().setImage("flash.png");
      } else 
      {
        // Released : flash off
        WDContexte.getMoiMeme().setImage("no_flash.png");
      }
    }
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  /**
   * Back button at the top-left corner; fWD_exit decides whether it leaves plane 2 or closes the
   * window.
   */
  class GWDBTN_Esce extends WDBouton
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107775153l);
      setChecksum("1788570802");
      setNom("BTN_Esce");
      setType(4);
      setLibelle(WDChaineMultilangue.getString("&Button","Esce"));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(14,14);
      setTailleInitiale(60,60);
      setPlan(0);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(8);
      setAncrageInitial(0,1000,0,0,1000);
      setNumTab(12);
      setLettreAppel(0);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(false);
      setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png"),0,2);
      setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.00,1));
      setStyleCadreRepos(2,13553358,1644825,0,4,4);
      setStyleCadreSurvol(2,15255216,1644825,0,4,4);
      setStyleCadreEnfonce(2,47102,1644825,0,4,4);
      setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
      setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // The window's closing handler uses the same routine, so the back button and closing share
      // the save-then-close path.
      fWD_exit();
    }
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  /**
   * Capture button at almost the same place as btnButton1 (436,226 against 439,226, both 80x80)
   * but on plane 1, while the delete button is on plane 2.
   */
  class GWDbtnTake extends WDBouton
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107840689l);
      setChecksum("1788636338");
      setNom("btnTake");
      setType(4);
      setLibelle(WDChaineMultilangue.getString("&Button","Esce"));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(true);
      setEtatInitial(0);
      setPositionInitiale(436,226);
      setTailleInitiale(80,80);
      setPlan(1);
      setImageEtat(1);
      setImageFondEtat(5);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(9);
      setAncrageInitial(5,1000,1000,1000,1000);
      setNumTab(15);
      setLettreAppel(0);
      setTypeBouton(0);
      setTypeActionPredefinie(0);
      setBoutonOnOff(false);
      setLibelleVAlign(1);
      setLibelleHAlign(5);
      setPresenceLibelle(false);
      setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\photo.png","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\photo.png"),0,2);
      setStyleLibelleRepos(0,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleSurvol(0,creerPolice("Droid Sans",-9.00,1));
      setStyleLibelleEnfonce(0,creerPolice("Droid Sans",-9.00,1));
      setStyleCadreRepos(2,13553358,1644825,0,4,4);
      setStyleCadreSurvol(2,15255216,1644825,0,4,4);
      setStyleCadreEnfonce(2,47102,1644825,0,4,4);
      setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
      setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10","C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"),4,0,1,1);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      fWD_take();
    }
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  /**
   * Fourth thumbnail; fWD_showPhotos makes it visible only when photos holds exactly four
   * elements.
   */
  class GWDimgPhoto4 extends WDChampImage
  {  
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFbk_1_winPhoto.this.getWDFenetreThis());
      setQuid(3111058123107906225l);
      setChecksum("1788703698");
      setNom("imgPhoto4");
      setType(30001);
      setLibelle(WDChaineMultilangue.getString("",""));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("",""));
      setNavigable(false);
      setEtatInitial(0);
      setPositionInitiale(236,246);
      setTailleInitiale(60,60);
      setValeurInitiale(WDChaineMultilangue.getString("",""));
      setPlan(0);
      setTailleMin(0,0);
      setTailleMax(2147483647,2147483647);
      setVisibleInitial(true);
      setAltitude(10);
      setAncrageInitial(1,1000,0,1000,1000);
      setTransparence(1);
      setParamImage(8,0,true,100);
      setSymetrie(0);
      setZoneClicage(true);
      setPCodeMultitouch(false);
      setChargementEnTacheDeFond(false);
      setOrientationExif(false);
      setPresenceLibelle(false);
      setStyleLibelle(16777215,creerPolice("Droid Sans",-9.00,0),-1);
      setCadreExterieur(1,-1,4737096,0,4,4);
      activerEcoute();
      terminerInitialisation();
    }
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Demande d'affichage de la rubrique (409)
      fWD_show(new WDEntier(4));
    }
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

   }

  // Variables
  public GWDCAM_Snapshot mWD_CAM_Snapshot;
  public GWDIMG_FotoScattata mWD_IMG_FotoScattata;
  public GWDimgPhoto1 mWD_imgPhoto1;
  public GWDimgPhoto2 mWD_imgPhoto2;
  public GWDimgPhoto3 mWD_imgPhoto3;
  public GWDbtnButton1 mWD_btnButton1;
  public GWDbtnFlash mWD_btnFlash;
  public GWDBTN_Esce mWD_BTN_Esce;
  public GWDbtnTake mWD_btnTake;
  public GWDimgPhoto4 mWD_imgPhoto4;

  // Variables globales
  public WDObjet vWD_current = WDVarNonAllouee.ref;
  /**
   * True only after fWD_cameraStart has shown the preview outside test mode. While it is false,
   * fWD_take refuses to capture and fWD_takeWithApp skips launching the camera app. It stays an
   * unallocated placeholder until declarerGlobale sets it.
   */
  public WDObjet vWD_gbVideoCaptureMode = WDVarNonAllouee.ref;
  /**
   * 1-based array of in-memory images. fWD_loadPhotos rebuilds it, fWD_savePhotos writes it back
   * and fWD_clearPhotos empties it; fWD_take caps it at four elements.
   */
  public WDObjet vWD_photos = WDVarNonAllouee.ref;

  /**
   * Permet de lancer l'affichage du flux vidéo issu de la caméra
   *  A L'OUVERTURE => 
   */
  public void fWD_cameraStart()
  {
    // Every procedure in this window opens with initExecProcLocale and calls finExecProcLocale in
    // finally, so the procedure context is closed even on an early return or an exception.
    initExecProcLocale("cameraStart");
    try
    {
    
      // The camera is only used when enModeTest is false; otherwise the else branch hides the
      // preview and leaves capture mode false.
      if (WDAPIVM.enModeTest().getBoolean()==false)
      {
        // Lancement du controleur vidéo
        if (WDAPICamera.videoAffiche(mWD_CAM_Snapshot).opEgal(false))
        {
          // Si une erreur est survenue, on le précise
          WDAPIDialogue.erreur("Impossibile utilizzare la fotocamera: ",new String[]{WDAPIVM.erreurInfo(1).getString()});
          // With capture mode false, fWD_take shows an error instead of capturing; the flash
          // parameter below is still set.
          vWD_gbVideoCaptureMode.setValeur(false);
          mWD_CAM_Snapshot.setVisible(false);
        } else 
        {
          // En autre cas, n'oublions pas de signaler au programme qu'il a la possibilité d'utiliser le controleur vidéo
          vWD_gbVideoCaptureMode.setValeur(true);
        }
        // Flash en mode automatique
      WDAPICamera.videoParametre("flash-mode",new WDChaineU("auto"));
      } else 
      {
        // Avec le traducteur, le controleur vidéo n'existe pas : on le cache et on signale qu'il ne faut pas l'utiliser
        mWD_CAM_Snapshot.setVisible(false);
        vWD_gbVideoCaptureMode.setValeur(false);
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Arrête l'affichage du flux vidéo issu de la caméra
   *  A LA FERMETURE =>
   */
  public void fWD_cameraStop()
  {
    initExecProcLocale("cameraStop");
    try
    {
    
      // videoArrete only runs when enModeTest is false, matching fWD_cameraStart, which does not
      // start the preview in test mode.
      if (WDAPIVM.enModeTest().getBoolean()==false)
      {
        WDAPICamera.videoArrete(mWD_CAM_Snapshot,3);
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Takes a photo
   */
  public void fWD_take()
  {
    initExecProcLocale("take");
    try
    {
    
      WDObjet vWDPhotoPath = new WDChaineU();
      WDObjet vWDImg = WDVarNonAllouee.ref;
    
      // The cap uses equality. Each capture adds one element and this check refuses the fifth, so
      // the array does not grow past four through this path.
      if (WDAPITableau.tableauOccurrence(vWD_photos).opEgal(4))
      {
        WDAPIFenetre.titreSuivant("Foto");
        WDAPIDialogue.info("Hai già salvato quattro foto, se vuoi continuare a scattare foto elimina una foto");
        return;
      }
      // The wait cursor is turned off again on each way out below: the capture failure, the branch
      // without a video control and the normal end.
      WDAPIFenetre.titreSuivant("Salvataggio...");
      WDAPIDivers.sablier(true);
    
      // Force display of the frame
      mWD_CAM_Snapshot.setVisible(true);
      // Sets the photo path manually
      vWDPhotoPath.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto.jpg"));
      // Deletes the temp photo if it exists yet
      // Surveillance des erreurs fichier
      try
      {
        // Removing the previous TempPhoto.jpg makes dChargeImage read the file written by this
        // capture. A file error only turns off the wait cursor, and WDException.reset in finally
        // marks it handled, so the capture still goes ahead.
        if (WDAPIFichier.fFichierExiste(vWDPhotoPath.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vWDPhotoPath.getString());
        }
                  
      } catch(WDException e) {
        WDAPIDivers.sablier(false);
      } finally {
        // Traitement quel que soit le cas d'erreur
        
        // On indique au programme que l'erreur a été prise en compte
        WDException.reset();
      }
      // Capture through the video control
      if (vWD_gbVideoCaptureMode.getBoolean())
      {
        // Configure the videoCapture characteristics to best match the goal
        new GWDCResolution().setValeur(GWDCPsprGlobal.fWD_configureVideo(mWD_btnFlash.getEnfonce()));
        // Take capture
        if (WDAPICamera.videoCapture(mWD_CAM_Snapshot,vWDPhotoPath.getString(),2).getBoolean()==false)
        {
          // On capture failure fWD_exit is called. On plane 1, where this button sits, that saves
          // the current photos and closes the window.
          WDAPIDivers.sablier(false);
          WDAPIFenetre.titreSuivant("Foto");
          // Error
          WDAPIDialogue.info("Errore fotocamera: ",new String[]{WDAPIVM.erreurInfo(1).getString()});
          // Close the frame
          fWD_exit();
          return;
        }
      } 
      else
      {
        // Without a working preview no photo is taken here, and the array is left unchanged.
        WDAPIDivers.sablier(false);
        WDAPIDialogue.erreur("La foto non \u00e8 stata scattata");
        return;
      }
      // Put the capture on the frame
      vWDImg = new WDInstance(new WDImage());
      // The image is then scaled to 70% of its width and height, for example 1920x1080 becomes
      // 1344x756.
      vWDImg.setValeur(WDAPIDessin.dChargeImage(vWDPhotoPath));
      // Redimensioniamo l'immagine
      WDAPIDessin.dRedimensionne(vWDImg,vWDImg.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.7).getInt(),vWDImg.getProp(EWDPropriete.PROP_HAUTEUR).opMult(0.7).getInt());
      
      // Appended at the end, so the new photo takes the next index and the next free thumbnail.
      // Unlike fWD_takeWithApp, no date stamp is drawn.
      WDAPITableau.tableauAjoute(vWD_photos,vWDImg);
    
      fWD_showPhotos();
      // Image saving done - can now be used
      WDAPIDivers.sablier(false);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Stores the index in current for the delete button and selects plane 2, where the viewer and
   * delete button sit. Only the thumbnails call it, with 1..4, and a thumbnail is visible only
   * when its element exists.
   */
  public void fWD_show(final WDObjet pr_wdParamIndex)
  {
    initExecProcLocale("show");
    try
    {
    
      vWD_current.setValeur(pr_wdParamIndex);
      WDContexte.getMaFenetre().setPlan(2);
      mWD_IMG_FotoScattata.setValeur("");
      mWD_IMG_FotoScattata.setValeur(vWD_photos.get(pr_wdParamIndex));
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Expects the 1-based index of an existing element, normally current. After the deletion the
   * thumbnails are rebuilt and plane 1 is selected again, which leaves the viewer.
   */
  public void fWD_remove(final WDObjet pr_wdParamIndex)
  {
    initExecProcLocale("remove");
    try
    {
    
      WDAPITableau.tableauSupprime(vWD_photos,pr_wdParamIndex);
      fWD_showPhotos();
      WDContexte.getMaFenetre().setPlan(1);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Takes a photo by calling the external camera app
   */
  public WDObjet fWD_takeWithApp()
  {
    initExecProcLocale("takeWithApp");
    try
    {
    
      // Auxiliar var
      WDObjet vWDPhotoPath = new WDChaineU();
      WDObjet vWDImg = WDVarNonAllouee.ref;
    
      // Max 3 images
      if (WDAPITableau.tableauOccurrence(vWD_photos).opEgal(3))
      {
        WDAPIDialogue.info("Hai già salvato tre foto, se vuoi continuare a scattare foto elimina una foto");
        return new WDBooleen(false);
      }
    
      // Display wait cursor
      // Warn the user
      WDAPIFenetre.titreSuivant("Avvio fotocamera...");
      WDAPIDivers.sablier(true);
    
      // Force display of the frame
      mWD_CAM_Snapshot.setVisible(true);
      // Deletes the temp photo if it exists yet
      // Surveillance des erreurs fichier
      try
      {
        if (WDAPIFichier.fFichierExiste(vWDPhotoPath.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vWDPhotoPath.getString());
        }
                  
      } catch(WDException e) {
        WDAPIDivers.sablier(false);
      } finally {
        // Traitement quel que soit le cas d'erreur
        
        // On indique au programme que l'erreur a été prise en compte
        WDException.reset();
      }
    
      // Select between the two capture modes
      if (vWD_gbVideoCaptureMode.getBoolean())
      {
        // Capture with videoLanceAppli
        vWDPhotoPath.setValeur(WDAPICamera.videoLanceAppli(2));
        // An empty result from videoLanceAppli is treated as no photo taken; the array is not
        // touched.
        if (vWDPhotoPath.opEgal(""))
        {
          WDAPIDialogue.erreur("La foto non è stata scattata");
          WDAPIDivers.sablier(false);
          return new WDBooleen(false);
        }
        // A photo has been taken
        WDAPIFenetre.titreSuivant("Salvataggio...");
        WDAPIDivers.sablier(true);
      } 
      // Put the capture on the frame
      vWDImg = new WDInstance(new WDImage());
      vWDImg.setValeur(WDAPIDessin.dChargeImage(vWDPhotoPath));
      // Redimensioniamo l'immagine
      WDAPIDessin.dRedimensionne(vWDImg,vWDImg.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.7).getInt(),vWDImg.getProp(EWDPropriete.PROP_HAUTEUR).opMult(0.7).getInt());
      // add Date
      fWD_addDate(vWDImg);
      // Add to array
      WDAPITableau.tableauAjoute(vWD_photos,vWDImg);
      // Supprimiamo la foto temporanea
      if (WDAPIFichier.fFichierExiste(vWDPhotoPath.getString()).getBoolean())
      {
        // The image already holds the picture in memory, so the file returned by the app is
        // removed.
        WDAPIFichier.fSupprime(vWDPhotoPath.getString());
      }
      // Show Photos
      fWD_showPhotos();
      // Image saving done - can now be used
      WDAPIDivers.sablier(false);
      return new WDVoid("fWD_takeWithApp");
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Rebuilds the thumbnails from scratch: all four are hidden and emptied, then the first count
   * are filled in order. With three photos, thumbnails 1 to 3 show elements 1 to 3 and thumbnail 4
   * stays hidden and empty, so no removed photo stays on screen.
   */
  public void fWD_showPhotos()
  {
    initExecProcLocale("showPhotos");
    try
    {
    
      WDObjet vWDCount = new WDEntier();
    
      mWD_imgPhoto1.setVisible(false);
      mWD_imgPhoto1.setValeur("");
      mWD_imgPhoto2.setVisible(false);
      mWD_imgPhoto2.setValeur("");
      mWD_imgPhoto3.setVisible(false);
      mWD_imgPhoto3.setValeur("");
      mWD_imgPhoto4.setVisible(false);
      mWD_imgPhoto4.setValeur("");
    
      vWDCount.setValeur(WDAPITableau.tableauOccurrence(vWD_photos));
    
      if (vWDCount.opSupEgal(1))
      {
        mWD_imgPhoto1.setVisible(true);
        mWD_imgPhoto1.setValeur(vWD_photos.get(1));
      }
    
      if (vWDCount.opSupEgal(2))
      {
        mWD_imgPhoto2.setVisible(true);
        mWD_imgPhoto2.setValeur(vWD_photos.get(2));
      }
    
      if (vWDCount.opSupEgal(3))
      {
        mWD_imgPhoto3.setVisible(true);
        mWD_imgPhoto3.setValeur(vWD_photos.get(3));
      }
    
      // The fourth slot tests equality with 4, the most that fWD_take allows.
      if (vWDCount.opEgal(4))
      {
        mWD_imgPhoto4.setVisible(true);
        mWD_imgPhoto4.setValeur(vWD_photos.get(4));
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Fills the array from whichever of TempPhoto_1..4.jpg exist, in index order. Missing files are
   * skipped and the array stays packed: if only _1 and _3 exist, the array gets two elements and
   * _3 becomes element 2.
   */
  public void fWD_loadPhotos()
  {
    initExecProcLocale("loadPhotos");
    try
    {
    
      WDObjet vWDPhotoPath = new WDChaineU();
      WDObjet vWDImg = WDVarNonAllouee.ref;
    
      WDAPIFenetre.titreSuivant("Caricamento...");
      WDAPIDivers.sablier(true);
    
      // Emptying first matters because init and every focus gain call this method; without it the
      // same files would be appended again.
      WDAPITableau.tableauSupprimeTout(vWD_photos);
    
      WDObjet vWDi = new WDEntier(1);
      while (vWDi.opInfEgal(4))
      {
        vWDPhotoPath.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_").opPlus(vWDi).opPlus(".jpg"));
        if (WDAPIFichier.fFichierExiste(vWDPhotoPath.getString()).getBoolean())
        {
    
          vWDImg = new WDInstance(new WDImage());
          vWDImg.setValeur(WDAPIDessin.dChargeImage(vWDPhotoPath));
    
          WDAPITableau.tableauAjoute(vWD_photos,vWDImg);
        }
        vWDi.opInc();
      }
    
      WDAPIDivers.sablier(false);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Mirrors fWD_loadPhotos: element n of photos is written to TempPhoto_n.jpg as a JPEG with
   * quality 50.
   */
  public void fWD_savePhotos()
  {
    initExecProcLocale("savePhotos");
    try
    {
    
      WDObjet vWDPhotoPath1 = new WDChaineU();
      WDObjet vWDPhotoPath2 = new WDChaineU();
      WDObjet vWDPhotoPath3 = new WDChaineU();
      WDObjet vWDPhotoPath4 = new WDChaineU();
      WDObjet vWDCount = new WDEntier();
    
      WDAPIFenetre.titreSuivant("Salvataggio...");
      WDAPIDivers.sablier(true);
    
      vWDPhotoPath1.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_1.jpg"));
      vWDPhotoPath2.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_2.jpg"));
      vWDPhotoPath3.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_3.jpg"));
      vWDPhotoPath4.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_4.jpg"));
    
      // Resetta l'immagine
      WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("foto1"));
      WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("foto2"));
      WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("foto3"));
      WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"),WDAPIHF.getRubriqueSansCasseNiAccent("foto4"));
      // Delete the files if exist
      // Surveillance des erreurs fichier
      try
      {
        // All four files are deleted before writing, so no stale file is left for fWD_loadPhotos
        // to bring back. For example, going from three photos to two leaves only _1 and _2 on
        // disk.
        if (WDAPIFichier.fFichierExiste(vWDPhotoPath1.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vWDPhotoPath1.getString());
        }
      
        if (WDAPIFichier.fFichierExiste(vWDPhotoPath2.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vWDPhotoPath2.getString());
        }
      
        if (WDAPIFichier.fFichierExiste(vWDPhotoPath3.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vWDPhotoPath3.getString());
        }
      
        if (WDAPIFichier.fFichierExiste(vWDPhotoPath4.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vWDPhotoPath4.getString());
        }
                                  
      } catch(WDException e) {
        // A delete error only turns off the wait cursor; the exception is reset and the writes
        // below still run.
        WDAPIDivers.sablier(false);
      } finally {
        // Traitement quel que soit le cas d'erreur
        
        // On indique au programme que l'erreur a été prise en compte
        WDException.reset();
      }
    
      vWDCount.setValeur(WDAPITableau.tableauOccurrence(vWD_photos));
    
      if (vWDCount.opSupEgal(1))
      {
        WDAPIDessin.dSauveImageJPEG(vWD_photos.get(1),vWDPhotoPath1.getString(),50);
      }
    
      if (vWDCount.opSupEgal(2))
      {
        WDAPIDessin.dSauveImageJPEG(vWD_photos.get(2),vWDPhotoPath2.getString(),50);
      }
    
      if (vWDCount.opSupEgal(3))
      {
        WDAPIDessin.dSauveImageJPEG(vWD_photos.get(3),vWDPhotoPath3.getString(),50);
      }
    
      // Equality with 4 matches the fourth thumbnail test in fWD_showPhotos.
      if (vWDCount.opEgal(4))
      {
        WDAPIDessin.dSauveImageJPEG(vWD_photos.get(4),vWDPhotoPath4.getString(),50);
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Two-step back action: from any plane other than 1 it only returns to plane 1; on plane 1 it
   * saves the photos and closes the window.
   */
  public void fWD_exit()
  {
    initExecProcLocale("exit");
    try
    {
    
      if (WDContexte.getMaFenetre().getPlan().opEgal(1)==false)
      {
        WDContexte.getMaFenetre().setPlan(1);
      } else 
      {
        // Saving before closing keeps this window's photos on disk for the next fWD_loadPhotos.
        fWD_savePhotos();
        // Close the frame
        WDAPIFenetre.ferme();
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Draws on the given image in place, after fWD_takeWithApp has scaled it, so the coordinates are
   * pixels of the scaled image. It draws a rectangle from (50,50) to (550,150), then at (65,65)
   * the current system date and time as dd/mm/yyyy hh:mm at font size 22. dDebutDessin and
   * dFinDessin must enclose the drawing calls.
   */
  public void fWD_addDate(WDObjet pr_wdParamPhotoOBJ)
  {
    initExecProcLocale("addDate");
    try
    {
    
      WDAPIDessin.dDebutDessin(pr_wdParamPhotoOBJ);
      WDAPIDessin.dRectangle(50,50,550,150,0,0);
      WDAPIDessin.dPolice("",22);
      // Date et heure du jour
      WDAPIDessin.dTexte(65,65,WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"dd/mm/yyyy").opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"hh:mm")).getString(),16777215);
      WDAPIDessin.dFinDessin(pr_wdParamPhotoOBJ);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Empties only the in-memory array; the TempPhoto files stay on disk, which is why perteDeFocus
   * calls fWD_savePhotos first.
   */
  public void fWD_clearPhotos()
  {
    initExecProcLocale("clearPhotos");
    try
    {
      WDAPITableau.tableauSupprimeTout(vWD_photos);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Replaces the three unallocated placeholders with real values and registers each under its
   * WLanguage name: current as integer 0, gbVideoCaptureMode as a boolean, photos as a
   * one-dimensional array that starts empty.
   */
  @Override
  public void declarerGlobale(WDObjet[] toutesLesGlobales)
  {
    super.declarerGlobale(toutesLesGlobales);
    if (toutesLesGlobales!=null)
    {
      int nTailleToutesLesGlobales=toutesLesGlobales.length;
    }
    vWD_current = new WDEntier();
    ((WDEntier)vWD_current).setValeur(0);
    super.ajouterVariableGlobale("current",vWD_current);
    vWD_gbVideoCaptureMode = new WDBooleen();
    super.ajouterVariableGlobale("gbVideoCaptureMode",vWD_gbVideoCaptureMode);
    // The allocator makes the array create WDImage values for its elements.
    vWD_photos = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
          public WDObjet creerInstance()
          {
            return new WDImage();
          }
          public Class getClasseWD()
          {
            return WDImage.class;
          }
          public int getTypeWL()
          {
            return 0x6F;
          }
          public boolean isDynamique()
          {
            return false;
          }
        });
    super.ajouterVariableGlobale("photos",vWD_photos);
  }

  /**
   * Opening starts on plane 1 with all thumbnails hidden. fWD_loadPhotos must come before
   * fWD_showPhotos, because showPhotos reads the array that loadPhotos fills.
   */
  @Override
  public void init()
  {
    super.init();
    WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(false));
    // Passes the flash button's pressed state to GWDCPsprGlobal.fWD_configureVideo, as fWD_take
    // does before each capture.
    new GWDCResolution().setValeur(GWDCPsprGlobal.fWD_configureVideo(mWD_btnFlash.getEnfonce()));
    WDAPIDivers.sablier(false);
    WDAPIDivers.donneFocus(mWD_btnTake);
    mWD_imgPhoto1.setVisible(false);
    mWD_imgPhoto2.setVisible(false);
    mWD_imgPhoto3.setVisible(false);
    mWD_imgPhoto4.setVisible(false);
    WDContexte.getMaFenetre().setPlan(1);
    WDAPIDivers.clavierVisible(false);
    fWD_loadPhotos();
    fWD_showPhotos();
  }

  /**
   * Stops the preview, then runs fWD_exit. On plane 1 that saves the photos and closes; on another
   * plane it only switches back to plane 1.
   */
  @Override
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    //fermeture de la fenêtre
    fWD_cameraStop();
    fWD_exit();
  }

  /**
   * Each focus gain restarts the preview, which sets gbVideoCaptureMode again, and reloads the
   * photos from the TempPhoto files.
   */
  @Override
  public void priseDeFocus()
  {
    super.priseDeFocus();
    //prise du focus sur la fenêtre
    fWD_cameraStart();
    fWD_loadPhotos();
    fWD_showPhotos();
  }

  @Override
  public void perteDeFocus()
  {
    // Reverses priseDeFocus: fWD_cameraStop pairs with its fWD_cameraStart.
    super.perteDeFocus();
    //perte du focus sur la fenêtre
    fWD_cameraStop();
    // Losing focus writes the in-memory photos with savePhotos and then empties the array, and
    // gaining focus rebuilds it from the TempPhoto_1..4 files, so photos survive a focus change.
    fWD_savePhotos();
    fWD_clearPhotos();
  }

  /**
   * Only the focus listener is enabled at window level, which matches the window's priseDeFocus
   * and perteDeFocus overrides.
   */
  @Override
  public void activerEcoute()
  {
    super.activerEcouteurFocus();
  }

  /**
   * Only constructs the control objects. initialiserObjet dereferences every one of these fields,
   * so creerChamps must run first.
   */
  @Override
  protected void creerChamps()
  {
    mWD_CAM_Snapshot = new GWDCAM_Snapshot();
    mWD_IMG_FotoScattata = new GWDIMG_FotoScattata();
    mWD_imgPhoto1 = new GWDimgPhoto1();
    mWD_imgPhoto2 = new GWDimgPhoto2();
    mWD_imgPhoto3 = new GWDimgPhoto3();
    mWD_btnButton1 = new GWDbtnButton1();
    mWD_btnFlash = new GWDbtnFlash();
    mWD_BTN_Esce = new GWDBTN_Esce();
    mWD_btnTake = new GWDbtnTake();
    mWD_imgPhoto4 = new GWDimgPhoto4();
  }

  /**
   * Sets the window's own properties, then initializes each control and registers it with ajouter
   * under the same name it gave itself through setNom. terminerInitialisation comes last, after
   * all ten controls are added.
   */
  @Override
  public void initialiserObjet()
  {
    super.setQuid(3111058123107250865l);
    super.setChecksum("1791777699");
    super.setNom("bk_1_winPhoto");
    super.setType(1);
    setMenuContextuelSysteme();
    super.setNote(WDChaineMultilangue.getString("",""));
    super.setCouleur(0);
    super.setCouleurFond(1644825);
    super.setPositionInitiale(0,0);
    // 533x320 matches the camera preview and the large viewer, which both cover the window.
    super.setTailleInitiale(533,320);
    super.setTitre(WDChaineMultilangue.getString("Photo","Photo"));
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
    activerEcoute();
    mWD_CAM_Snapshot.initialiserObjet();
    super.ajouter("CAM_Snapshot",mWD_CAM_Snapshot);
    mWD_IMG_FotoScattata.initialiserObjet();
    super.ajouter("IMG_FotoScattata",mWD_IMG_FotoScattata);
    mWD_imgPhoto1.initialiserObjet();
    super.ajouter("imgPhoto1",mWD_imgPhoto1);
    mWD_imgPhoto2.initialiserObjet();
    super.ajouter("imgPhoto2",mWD_imgPhoto2);
    mWD_imgPhoto3.initialiserObjet();
    super.ajouter("imgPhoto3",mWD_imgPhoto3);
    mWD_btnButton1.initialiserObjet();
    super.ajouter("btnButton1",mWD_btnButton1);
    mWD_btnFlash.initialiserObjet();
    super.ajouter("btnFlash",mWD_btnFlash);
    mWD_BTN_Esce.initialiserObjet();
    super.ajouter("BTN_Esce",mWD_BTN_Esce);
    mWD_btnTake.initialiserObjet();
    super.ajouter("btnTake",mWD_btnTake);
    mWD_imgPhoto4.initialiserObjet();
    super.ajouter("imgPhoto4",mWD_imgPhoto4);
    terminerInitialisation();
  }

  /**
   * Fixed answers to the framework's layout queries; of these five, only isMaximisee returns true.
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
    return false;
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
  // Activité
  public static class WDActiviteFenetre extends WDActivite
  {
    /**
     * Hands the activity the window instance held on GWDPAP21PARK.ms_Project, so the activity and
     * the code above share one set of controls, globals and photos.
     */
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPAP21PARK.ms_Project.mWD_bk_1_winPhoto;
    }

   }

  @Override
  public String getNomGabarit()
  {
    return "170 ActivAndroid 4-HoloDark";
  }

}
