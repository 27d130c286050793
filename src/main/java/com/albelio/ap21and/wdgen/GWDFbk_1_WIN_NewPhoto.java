/*
 * Runs the screen that takes up to three photos and stores them in the memo items foto1, foto2 and
 * foto3 of the "verbali" data file. On opening, init calls fWD_photo_Initialize to set
 * gbVideoCaptureMode from the camera preview, then shows a thumbnail for each memo item that
 * already holds an image. The take buttons call fWD_take (capture from the preview) or
 * fWD_takeWithApp (an external camera app). Each of these scales the picture, saves it as
 * TempPhotoC.jpg in the working folder and attaches it to the first slot whose thumbnail is
 * hidden, so thumbnail visibility records which slots are used. Clicking a thumbnail calls
 * fWD_show, which stores the slot in vWD_current for the delete button; closing the window stops
 * the preview.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFbk_1_WIN_NewPhoto extends WDFenetre
{
  /**
   * Number of the slot last opened by fWD_show, 1 to 3 in practice; the delete button passes it to
   * fWD_remove. It stays an unallocated reference until declarerGlobale replaces it with an
   * integer set to 0.
   */
  public WDObjet vWD_current = WDVarNonAllouee.ref;
  /**
   * Set only by fWD_photo_Initialize: true when the app is not in test mode and the preview could
   * be shown. Both fWD_take and fWD_takeWithApp stop with an error message when it is false.
   */
  public WDObjet vWD_gbVideoCaptureMode = WDVarNonAllouee.ref;
  /**
   * Sets up its local context, then checks its single argument with traiterParametre. Apart from
   * that check it performs no action, and a check failure just returns.
   */
  public void fWD_xx_Photo_Capture(WDObjet captureParam)
  {
    this.initExecProcLocale("xx_Photo_Capture");
    // Turns on automatic handling of non-fatal errors for this procedure, so a bad argument
    // surfaces as the WDErreurNonFatale caught below instead of stopping the app.
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(5, new WDBooleen(false));
    try
    {
      WDParametre.traiterParametre(captureParam, 1, false, 8);
    }
    catch(WDErreurNonFatale e)
    {
      return;
    }
    finally
    {
      // Pairs with initExecProcLocale; being in finally, it also runs on the early return from the
      // catch.
      this.finExecProcLocale();
    }
  }
  public void fWD_xx_Photo_Capture()
  {
    // Overload that supplies the default argument 1.
    this.fWD_xx_Photo_Capture(new WDEntier(1));
  }
  /**
   * Decides the capture mode once, at window start. In test mode the preview is hidden and the
   * mode is false. Otherwise the preview is started: on failure an error with the runtime's error
   * details is shown, the preview control is hidden and the mode is false; on success the mode is
   * true.
   */
  public void fWD_photo_Initialize()
  {
    this.initExecProcLocale("Photo_Initialize");
    try
    {
      if ( ! WDAPIVM.enModeTest().getBoolean())
      {
        if (WDAPICamera.videoAffiche(this.mWD_CAM_Snapshot).opEgal(false))
        {
          WDAPIDialogue.erreur("Impossibile utilizzare la fotocamera: ", new String[]{WDAPIVM.erreurInfo(1).getString()});
          this.vWD_gbVideoCaptureMode.setValeur(false);
          this.mWD_CAM_Snapshot.setVisible(false);
        }
        else
        {
          this.vWD_gbVideoCaptureMode.setValeur(true);
        }
        // Flash is set to automatic whether or not the preview started, but never in test mode.
        WDAPICamera.videoParametre("flash-mode", new WDChaineU("auto"));
      }
      else
      {
        this.mWD_CAM_Snapshot.setVisible(false);
        this.vWD_gbVideoCaptureMode.setValeur(false);
      }
    }
    finally
    {
      this.finExecProcLocale();
    }
  }
  /**
   * Called from fermetureFenetre. The stop is skipped in test mode because fWD_photo_Initialize
   * never starts the preview there.
   */
  public void fWD_photo_StopCapture()
  {
    this.initExecProcLocale("Photo_StopCapture");
    try
    {
      if ( ! WDAPIVM.enModeTest().getBoolean())
      {
        WDAPICamera.videoArrete(this.mWD_CAM_Snapshot, 3);
      }
    }
    finally
    {
      this.finExecProcLocale();
    }
  }
  /**
   * Captures a still from the preview and stores it in the first free slot. Returns a WDBooleen:
   * true only when the image was attached to a memo item; false on capture failure, attach failure
   * or when all three slots are full.
   */
  public WDObjet fWD_take()
  {
    this.initExecProcLocale("take");
    try
    {
      WDObjet vLS_cheminFichierJPEG = new WDChaineU();
      WDObjet vLS_SottoRubrPhotoStr = WDVarNonAllouee.ref;
      WDObjet vLS_cheminFichierJPEGCompresso = new WDChaineU();
      
      // Titles the next message box and turns on the hourglass; each return below turns the
      // hourglass off again before leaving.
      WDAPIFenetre.titreSuivant("Salvataggio...");
      WDAPIDivers.sablier(true);
      
      // The preview is made visible before capturing, since fWD_remove and earlier steps may leave
      // another plane or state shown.
      this.mWD_CAM_Snapshot.setVisible(true);
      
      // Working folder plus OS separator plus a fixed name, so every capture reuses the same
      // temporary file.
      vLS_cheminFichierJPEG.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto.jpg"));
      // cancella file se esiste
      try
      {
        // Deleting a leftover file from an earlier capture means the file loaded below is the one
        // this capture wrote.
        if (WDAPIFichier.fFichierExiste(vLS_cheminFichierJPEG.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vLS_cheminFichierJPEG.getString());
        }
      }
      catch(WDException e)
      {
        // A failed delete only turns off the hourglass; the method goes on and tries the capture
        // anyway.
        WDAPIDivers.sablier(false);
      }
      finally
      {
        // Clears the recorded error whether or not the delete failed, so it is not reported by
        // later calls.
        WDException.reset();
      }
      
      // With gbVideoCaptureMode false (test mode or no camera preview), no capture is attempted
      // and the method stops here, as it does when a capture in preview mode fails.
      if ( ! this.vWD_gbVideoCaptureMode.getBoolean() || ! WDAPICamera.videoCapture(this.mWD_CAM_Snapshot, vLS_cheminFichierJPEG.getString(), 2).getBoolean())
      {
        WDAPIDialogue.erreur("Errore fotocamera: ", new String[]{WDAPIVM.erreurInfo(1).getString()});
        WDAPIDivers.sablier(false);
        return new WDBooleen(false);
      }
      else
      {
        // The JPEG just written is loaded into a new image instance so it can be resized in
        // memory.
        WDObjet vLS_img = new WDInstance(new WDImage());
        vLS_img.setValeur(WDAPIDessin.dChargeImage(vLS_cheminFichierJPEG));
        // Fixed compressed-file name shared with fWD_takeWithApp, so the two methods overwrite the
        // same file.
        vLS_cheminFichierJPEGCompresso.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhotoC.jpg"));
        // cancella file se esiste
        try
        {
          if (WDAPIFichier.fFichierExiste(vLS_cheminFichierJPEGCompresso.getString()).getBoolean())
          {
            WDAPIFichier.fSupprime(vLS_cheminFichierJPEGCompresso.getString());
          }
        }
        catch(WDException e)
        {
          WDAPIDivers.sablier(false);
        }
        finally
        {
          WDException.reset();
        }
        // Both sides are scaled to 70% and truncated by getInt; a 1920×1080 capture becomes
        // 1344×756. The result is then saved as JPEG at quality 40.
        WDAPIDessin.dRedimensionne(vLS_img, vLS_img.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.7).getInt(), vLS_img.getProp(EWDPropriete.PROP_HAUTEUR).opMult(0.7).getInt());
        WDAPIDessin.dSauveImageJPEG(vLS_img, vLS_cheminFichierJPEGCompresso.getString(), 40);
        // Slot choice: the first thumbnail that is hidden, checked in order 1, 2, 3. With slot 1
        // visible and slot 2 hidden the photo goes to foto2 even if slot 3 is also free or used.
        if ( ! this.mWD_imgPhoto1.getVisible().getBoolean())
        {
          
          // Attaches the compressed file to memo item foto1 of the current "verbali" buffer; on
          // success the thumbnail is shown and bound to that item, which marks slot 1 as used.
          if (WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"), vLS_cheminFichierJPEGCompresso.getString(), 20).getBoolean())
          {
            this.mWD_imgPhoto1.setVisible(true);
            this.mWD_imgPhoto1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1"));
            WDAPIDivers.sablier(false);
            return new WDBooleen(true);
          }
          else
          {
            // On attach failure the thumbnail stays hidden, so the slot is still treated as free
            // next time.
            WDAPIDialogue.info("Errore nel salvataggio della foto");
            WDAPIDivers.sablier(false);
            return new WDBooleen(false);
          }
        }
        else
        {
          // Slot 1 is used; same steps for slot 2 with memo item foto2.
          if ( ! this.mWD_imgPhoto2.getVisible().getBoolean())
          {
            
            if (WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto2"), vLS_cheminFichierJPEGCompresso.getString(), 20).getBoolean())
            {
              this.mWD_imgPhoto2.setVisible(true);
              this.mWD_imgPhoto2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2"));
              WDAPIDivers.sablier(false);
              return new WDBooleen(true);
            }
            else
            {
              WDAPIDialogue.info("Errore nel salvataggio della foto");
              WDAPIDivers.sablier(false);
              return new WDBooleen(false);
            }
          }
          else
          {
            // Slots 1 and 2 are used; same steps for slot 3 with memo item foto3.
            if ( ! this.mWD_imgPhoto3.getVisible().getBoolean())
            {
              
              if (WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto3"), vLS_cheminFichierJPEGCompresso.getString(), 20).getBoolean())
              {
                this.mWD_imgPhoto3.setVisible(true);
                this.mWD_imgPhoto3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3"));
                WDAPIDivers.sablier(false);
                return new WDBooleen(true);
              }
              else
              {
                WDAPIDialogue.info("Errore nel salvataggio della foto");
                WDAPIDivers.sablier(false);
                return new WDBooleen(false);
              }
            }
            else
            {
              // All three thumbnails are visible: nothing is attached, and the user is told to
              // delete a photo first. The compressed file stays on disk until the next capture
              // overwrites it.
              WDAPIDialogue.info("Hai già salvato tre foto, se vuoi continuare a scattare foto elimina una foto.");
              WDAPIDivers.sablier(false);
              return new WDBooleen(false);
            }
          }
        }
      }
    }
    finally
    {
      this.finExecProcLocale();
    }
  }
  /**
   * Records the slot number in vWD_current, switches the window to plane 2, where the large viewer
   * and the delete button sit, and loads the slot's memo image into the viewer.
   */
  public void fWD_show(WDObjet photoNumber)
  {
    this.initExecProcLocale("show");
    try
    {
      this.vWD_current.setValeur(photoNumber);
      WDContexte.getMaFenetre().setPlan(2);
      // The viewer is cleared first, so a number other than 1, 2 or 3 leaves it empty while
      // vWD_current still takes that number.
      this.mWD_IMG_FotoScattata.setValeur("");
      if (photoNumber.opEgal(1))
      {
        this.mWD_IMG_FotoScattata.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1"));
      }
      else
      {
        if (photoNumber.opEgal(2))
        {
          this.mWD_IMG_FotoScattata.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2"));
        }
        else
        {
          if (photoNumber.opEgal(3))
          {
            this.mWD_IMG_FotoScattata.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3"));
          }
        }
      }
    }
    finally
    {
      this.finExecProcLocale();
    }
  }
  /**
   * Empties the memo item of the given slot, then hides and clears its thumbnail, which frees the
   * slot for the next capture. It neither changes the plane nor resets vWD_current. A number other
   * than 1 to 3 changes nothing but still reaches fWD_setTakePhoto.
   */
  public void fWD_remove(WDObjet photoNumber)
  {
    this.initExecProcLocale("remove");
    try
    {
      if (photoNumber.opEgal(1))
      {
        WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1").setValeur("");
        this.mWD_imgPhoto1.setVisible(false);
        this.mWD_imgPhoto1.setValeur("");
      }
      else
      {
        if (photoNumber.opEgal(2))
        {
          WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2").setValeur("");
          this.mWD_imgPhoto2.setVisible(false);
          this.mWD_imgPhoto2.setValeur("");
        }
        else
        {
          if (photoNumber.opEgal(3))
          {
            WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3").setValeur("");
            this.mWD_imgPhoto3.setVisible(false);
            this.mWD_imgPhoto3.setValeur("");
          }
        }
      }
      // Runs after every removal, whichever branch was taken.
      this.fWD_setTakePhoto();
    }
    finally
    {
      this.finExecProcLocale();
    }
  }
  /**
   * Only enters and leaves its local procedure context; init and fWD_remove call it after the
   * slots change.
   */
  public void fWD_setTakePhoto()
  {
    this.initExecProcLocale("setTakePhoto");
    this.finExecProcLocale();
  }
  /**
   * Same storage steps as fWD_take, but the picture comes from an external camera app whose
   * returned path replaces the fixed temporary file. Returns a WDBooleen with the same meaning as
   * fWD_take.
   */
  public WDObjet fWD_takeWithApp()
  {
    this.initExecProcLocale("takeWithApp");
    try
    {
      WDObjet vLS_cheminFichierJPEG = new WDChaineU();
      WDObjet vLS_SottoRubrPhotoStr = WDVarNonAllouee.ref;
      WDObjet vLS_cheminFichierJPEGCompresso = new WDChaineU();
      
      WDAPIFenetre.titreSuivant("Avvio fotocamera...");
      WDAPIDivers.sablier(true);
      
      this.mWD_CAM_Snapshot.setVisible(true);
      
      // cancella file se esiste
      try
      {
        if (WDAPIFichier.fFichierExiste(vLS_cheminFichierJPEG.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vLS_cheminFichierJPEG.getString());
        }
      }
      catch(WDException e)
      {
        WDAPIDivers.sablier(false);
      }
      finally
      {
        WDException.reset();
      }
      
      // The app is launched only when gbVideoCaptureMode is true, so when the preview failed at
      // start this button also reports that no photo was taken.
      if (this.vWD_gbVideoCaptureMode.getBoolean())
      {
        // Launches the camera app and stores the path it returns; an empty result is treated as no
        // photo taken.
        vLS_cheminFichierJPEG.setValeur(WDAPICamera.videoLanceAppli(2));
        if (vLS_cheminFichierJPEG.opEgal(""))
        {
          WDAPIDialogue.erreur("La foto non è stata scattata");
          WDAPIDivers.sablier(false);
          return new WDBooleen(false);
        }
        else
        {
          // A photo came back: the next message box is retitled and the hourglass stays on for the
          // saving steps.
          WDAPIFenetre.titreSuivant("Salvataggio...");
          WDAPIDivers.sablier(true);
          
        }
      }
      else
      {
        WDAPIDialogue.erreur("La foto non è stata scattata");
        WDAPIDivers.sablier(false);
        return new WDBooleen(false);
      }
      
      // This point is reached only after the camera app returned a path to the saved image.
      WDObjet vLS_img = new WDInstance(new WDImage());
      vLS_img.setValeur(WDAPIDessin.dChargeImage(vLS_cheminFichierJPEG));
      // Same compressed file name as fWD_take.
      vLS_cheminFichierJPEGCompresso.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhotoC.jpg"));
      // cancella file se esiste
      try
      {
        // Removes a compressed file left by a previous capture from either method before it is
        // written again.
        if (WDAPIFichier.fFichierExiste(vLS_cheminFichierJPEGCompresso.getString()).getBoolean())
        {
          WDAPIFichier.fSupprime(vLS_cheminFichierJPEGCompresso.getString());
        }
      }
      catch(WDException e)
      {
        WDAPIDivers.sablier(false);
      }
      finally
      {
        WDException.reset();
      }
      // Same 70% scaling and quality-40 save as fWD_take.
      WDAPIDessin.dRedimensionne(vLS_img, vLS_img.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.7).getInt(), vLS_img.getProp(EWDPropriete.PROP_HAUTEUR).opMult(0.7).getInt());
      WDAPIDessin.dSauveImageJPEG(vLS_img, vLS_cheminFichierJPEGCompresso.getString(), 40);
      // Same first-hidden-thumbnail slot choice as fWD_take.
      if ( ! this.mWD_imgPhoto1.getVisible().getBoolean())
      {
        
        if (WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"), vLS_cheminFichierJPEGCompresso.getString(), 20).getBoolean())
        {
          this.mWD_imgPhoto1.setVisible(true);
          this.mWD_imgPhoto1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1"));
          WDAPIDivers.sablier(false);
          return new WDBooleen(true);
        }
        else
        {
          WDAPIDialogue.info("Errore nel salvataggio della foto");
          WDAPIDivers.sablier(false);
          return new WDBooleen(false);
        }
      }
      else
      {
        if ( ! this.mWD_imgPhoto2.getVisible().getBoolean())
        {
          
          if (WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto2"), vLS_cheminFichierJPEGCompresso.getString(), 20).getBoolean())
          {
            this.mWD_imgPhoto2.setVisible(true);
            this.mWD_imgPhoto2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2"));
            WDAPIDivers.sablier(false);
            return new WDBooleen(true);
          }
          else
          {
            WDAPIDialogue.info("Errore nel salvataggio della foto");
            WDAPIDivers.sablier(false);
            return new WDBooleen(false);
          }
        }
        else
        {
          if ( ! this.mWD_imgPhoto3.getVisible().getBoolean())
          {
            
            if (WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto3"), vLS_cheminFichierJPEGCompresso.getString(), 20).getBoolean())
            {
              this.mWD_imgPhoto3.setVisible(true);
              this.mWD_imgPhoto3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3"));
              WDAPIDivers.sablier(false);
              return new WDBooleen(true);
            }
            else
            {
              WDAPIDialogue.info("Errore nel salvataggio della foto");
              WDAPIDivers.sablier(false);
              return new WDBooleen(false);
            }
          }
          else
          {
            // All three slots are used: the app's photo is not attached.
            WDAPIDialogue.info("Hai già salvato tre foto, se vuoi continuare a scattare foto elimina una foto.");
            WDAPIDivers.sablier(false);
            return new WDBooleen(false);
          }
        }
      }
    }
    finally
    {
      this.finExecProcLocale();
    }
  }
  /**
   * Registers the window's global variables by name. It replaces the unallocated references in
   * vWD_current and vWD_gbVideoCaptureMode with real values, so it must run before any procedure
   * reads them.
   */
  public void declarerGlobale(WDObjet[] tabI_param)
  {
    super.declarerGlobale(tabI_param);
    if (tabI_param != null)
    {
      int I_param = tabI_param.length ;
    }
    // current starts at 0, which matches no slot until a thumbnail is clicked.
    vWD_current = new WDEntier();
    vWD_current.setValeur(0);
    super.ajouterVariableGlobale("current", vWD_current);
    // Created without an explicit value; fWD_photo_Initialize sets it during init.
    vWD_gbVideoCaptureMode = new WDBooleen();
    super.ajouterVariableGlobale("gbVideoCaptureMode", vWD_gbVideoCaptureMode);
  }
  /**
   * The window returns false unless something sets another value. The camera check runs before the
   * thumbnails are set: a slot whose memo in the bound record already holds a photo shows it, the
   * others start hidden, which means empty.
   */
  public void init()
  {
    // Sets the window's return value to false, runs the camera check, then fills the thumbnails
    // from the current record.
    super.init();
    WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(false));
    this.fWD_photo_Initialize();
    // Turns off the hourglass in case it is still on, then gives focus to the take button.
    WDAPIDivers.sablier(false);
    WDAPIDivers.donneFocus(this.mWD_BTN_TakePhoto);
    // A thumbnail is visible only when its memo item is not empty; this visibility is what
    // fWD_take and fWD_takeWithApp read to find a free slot.
    this.mWD_imgPhoto1.setVisible( ! WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1").opEgal(""));
    this.mWD_imgPhoto1.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1"));
    this.mWD_imgPhoto2.setVisible( ! WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2").opEgal(""));
    this.mWD_imgPhoto2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2"));
    this.mWD_imgPhoto3.setVisible( ! WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3").opEgal(""));
    this.mWD_imgPhoto3.setValeur(WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3"));
    this.fWD_setTakePhoto();
    // Hides the on-screen keyboard once the window is set up.
    WDAPIDivers.clavierVisible(false);
  }
  /**
   * Runs the base closing steps first, then stops the camera preview through
   * fWD_photo_StopCapture.
   */
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    this.fWD_photo_StopCapture();
  }
  public void activerEcoute()
  {
  }
  /**
   * Activity that hosts this window; getFenetre returns the window instance kept in the project
   * object, not a new one.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPAP21PARK.ms_Project.mWD_bk_1_WIN_NewPhoto;
    }
  }
  /**
   * Creates every control object. initialiserObjet below then initializes each one and registers
   * it by name, so this must run first or those fields are still null.
   */
  protected void creerChamps()
  {
    this.mWD_CAM_Snapshot = new GWDCAM_Snapshot();
    this.mWD_BTN_TakePhoto = new GWDBTN_TakePhoto();
    this.mWD_BTN_Esce = new GWDBTN_Esce();
    this.mWD_IMG_FotoScattata = new GWDIMG_FotoScattata();
    this.mWD_imgPhoto1 = new GWDimgPhoto1();
    this.mWD_imgPhoto2 = new GWDimgPhoto2();
    this.mWD_imgPhoto3 = new GWDimgPhoto3();
    this.mWD_btnButton1 = new GWDbtnButton1();
    this.mWD_BTN_TakePhotoWithApp = new GWDBTN_TakePhotoWithApp();
    this.mWD_lblPremere_il_bottone_per = new GWDlblPremere_il_bottone_per();
  }
  public GWDCAM_Snapshot mWD_CAM_Snapshot;
  /**
   * Camera preview control on plane 1. It has the same position and size as IMG_FotoScattata on
   * plane 2, so the viewer takes the preview's place when fWD_show switches planes.
   */
  class GWDCAM_Snapshot
    extends WDChampCamera
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595366253L);
      this.setChecksum("693886037");
      this.setNom("CAM_Snapshot");
      this.setType(24);
      this.setLibelle(WDChaineMultilangue.getString("", ""));
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setCouleurFond(-1);
      this.setEtatInitial(0);
      this.setPositionInitiale(137, 15);
      this.setTailleInitiale(383, 290);
      this.setPlan(1);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAncrageInitial(10, 1000, 1000, 1000, 1000);
      this.setPresenceLibelle(false);
      this.setStyleLibelle(0, super.creerPolice("MS Shell Dlg", -6.0, 0), 0);
      this.setCadreExterieur(2, -1, 8421504, 0, 4, 4);
      // Empty activerEcoute: no event handlers are wired for the preview.
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute()
    {
    }
  }
  
  public GWDBTN_TakePhoto mWD_BTN_TakePhoto;
  /**
   * Take button on plane 1; its click runs fWD_take and ignores the returned success value.
   */
  class GWDBTN_TakePhoto
    extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595431789L);
      this.setChecksum("693942453");
      this.setNom("BTN_TakePhoto");
      this.setType(4);
      this.setLibelle(WDChaineMultilangue.getString("Take the photo ", "Scatta"));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(true);
      this.setEtatInitial(0);
      this.setPositionInitiale(278, 223);
      this.setTailleInitiale(100, 60);
      this.setPlan(1);
      this.setImageEtat(5);
      this.setImageFondEtat(5);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(2);
      this.setAncrageInitial(5, 0, 0, 500, 1000);
      this.setNumTab(12);
      this.setLettreAppel(65535);
      this.setTypeBouton(0);
      this.setTypeActionPredefinie(0);
      this.setBoutonOnOff(false);
      this.setLibelleVAlign(1);
      this.setLibelleHAlign(5);
      this.setPresenceLibelle(false);
      this.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\photo.png?E5", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\photo.png?E5"), 0, 2);
      this.setStyleLibelleRepos(16777215, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleSurvol(16777215, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleEnfonce(16777215, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
      this.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
      this.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
      int[] vInfoImage3Etats = new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1};
      
      this.setImageFond9Images(vInfoImage3Etats, 10, 10, 6, 9);
      this.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDFbk_1_WIN_NewPhoto.this.fWD_take();
    }
    public void activerEcoute()
    {
      // Registers the click listener that leads to clicSurBoutonGauche.
      super.activerEcouteurClic();
    }
  }
  
  public GWDBTN_Esce mWD_BTN_Esce;
  /**
   * Button on plane 0 that defines no click handler in this class.
   */
  class GWDBTN_Esce
    extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595497325L);
      this.setChecksum("694007989");
      this.setNom("BTN_Esce");
      this.setType(4);
      this.setLibelle(WDChaineMultilangue.getString("&Button", "Esce"));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(true);
      this.setEtatInitial(0);
      this.setPositionInitiale(15, 15);
      this.setTailleInitiale(100, 50);
      this.setPlan(0);
      this.setImageEtat(1);
      this.setImageFondEtat(5);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(3);
      this.setAncrageInitial(0, 0, 0, 0, 1000);
      this.setNumTab(13);
      this.setLettreAppel(65535);
      this.setTypeBouton(0);
      this.setTypeActionPredefinie(0);
      this.setBoutonOnOff(false);
      this.setLibelleVAlign(1);
      this.setLibelleHAlign(5);
      this.setPresenceLibelle(false);
      this.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png"), 0, 2);
      this.setStyleLibelleRepos(0, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleSurvol(0, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleEnfonce(0, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
      this.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
      this.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
      int[] vInfoImage3Etats = new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1};
      
      this.setImageFond9Images(vInfoImage3Etats, 10, 10, 6, 9);
      this.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute()
    {
    }
  }
  
  public GWDIMG_FotoScattata mWD_IMG_FotoScattata;
  /**
   * Large viewer on plane 2, filled by fWD_show with the chosen slot's memo image.
   */
  class GWDIMG_FotoScattata
    extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595562861L);
      this.setChecksum("694075349");
      this.setNom("IMG_FotoScattata");
      this.setType(30001);
      this.setLibelle(WDChaineMultilangue.getString("", ""));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(false);
      this.setEtatInitial(1);
      this.setPositionInitiale(137, 15);
      this.setTailleInitiale(383, 290);
      this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      this.setPlan(2);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(4);
      this.setAncrageInitial(10, 1000, 1000, 1000, 1000);
      this.setTransparence(1);
      this.setParamImage(6, 0, true, 2500);
      this.setSymetrie(0);
      this.setZoneClicage(true);
      this.setPCodeMultitouch(false);
      this.setChargementEnTacheDeFond(false);
      this.setOrientationExif(false);
      this.setPresenceLibelle(false);
      this.setStyleLibelle(16777215, super.creerPolice("Droid Sans", -9.0, 0), -1);
      this.setCadreExterieur(2, -1, 8421504, 0, 4, 4);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute()
    {
    }
  }
  
  public GWDimgPhoto1 mWD_imgPhoto1;
  /**
   * Thumbnail for slot 1. The three thumbnails share size and column and are stacked at y = 79,
   * 158 and 237; clicking runs fWD_show with its own slot number.
   */
  class GWDimgPhoto1
    extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595628397L);
      this.setChecksum("694140885");
      this.setNom("imgPhoto1");
      this.setType(30001);
      this.setLibelle(WDChaineMultilangue.getString("", ""));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(false);
      this.setEtatInitial(0);
      this.setPositionInitiale(15, 79);
      this.setTailleInitiale(100, 65);
      this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      this.setPlan(0);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(5);
      this.setAncrageInitial(0, 1000, 333, 1000, 0);
      this.setTransparence(1);
      this.setParamImage(6, 0, true, 100);
      this.setSymetrie(0);
      this.setZoneClicage(true);
      this.setPCodeMultitouch(false);
      this.setChargementEnTacheDeFond(false);
      this.setOrientationExif(false);
      this.setPresenceLibelle(false);
      this.setStyleLibelle(16777215, super.creerPolice("Droid Sans", -9.0, 0), -1);
      this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Passes the fixed slot number 1; the other thumbnails pass 2 and 3.
      GWDFbk_1_WIN_NewPhoto.this.fWD_show(new WDEntier(1));
    }
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  public GWDimgPhoto2 mWD_imgPhoto2;
  /**
   * Thumbnail for slot 2, shown in the viewer through fWD_show(2).
   */
  class GWDimgPhoto2
    extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595693933L);
      this.setChecksum("694206421");
      this.setNom("imgPhoto2");
      this.setType(30001);
      this.setLibelle(WDChaineMultilangue.getString("", ""));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(false);
      this.setEtatInitial(0);
      this.setPositionInitiale(15, 158);
      this.setTailleInitiale(100, 65);
      this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      this.setPlan(0);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(6);
      this.setAncrageInitial(0, 1000, 333, 1000, 333);
      this.setTransparence(1);
      this.setParamImage(6, 0, true, 100);
      this.setSymetrie(0);
      this.setZoneClicage(true);
      this.setPCodeMultitouch(false);
      this.setChargementEnTacheDeFond(false);
      this.setOrientationExif(false);
      this.setPresenceLibelle(false);
      this.setStyleLibelle(16777215, super.creerPolice("Droid Sans", -9.0, 0), -1);
      this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDFbk_1_WIN_NewPhoto.this.fWD_show(new WDEntier(2));
    }
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  public GWDimgPhoto3 mWD_imgPhoto3;
  /**
   * Thumbnail for slot 3, shown in the viewer through fWD_show(3).
   */
  class GWDimgPhoto3
    extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595759469L);
      this.setChecksum("694271957");
      this.setNom("imgPhoto3");
      this.setType(30001);
      this.setLibelle(WDChaineMultilangue.getString("", ""));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(false);
      this.setEtatInitial(0);
      this.setPositionInitiale(15, 237);
      this.setTailleInitiale(100, 65);
      this.setValeurInitiale(WDChaineMultilangue.getString("", ""));
      this.setPlan(0);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(7);
      this.setAncrageInitial(0, 1000, 333, 1000, 666);
      this.setTransparence(1);
      this.setParamImage(6, 0, true, 100);
      this.setSymetrie(0);
      this.setZoneClicage(true);
      this.setPCodeMultitouch(false);
      this.setChargementEnTacheDeFond(false);
      this.setOrientationExif(false);
      this.setPresenceLibelle(false);
      this.setStyleLibelle(16777215, super.creerPolice("Droid Sans", -9.0, 0), -1);
      this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDFbk_1_WIN_NewPhoto.this.fWD_show(new WDEntier(3));
    }
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  public GWDbtnButton1 mWD_btnButton1;
  /**
   * Delete button on plane 2, at the same position and size as the take button on plane 1, so it
   * appears in that place while a photo is open in the viewer.
   */
  class GWDbtnButton1
    extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595825005L);
      this.setChecksum("694335669");
      this.setNom("btnButton1");
      this.setType(4);
      this.setLibelle(WDChaineMultilangue.getString("Button", "Button"));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(true);
      this.setEtatInitial(0);
      this.setPositionInitiale(278, 223);
      this.setTailleInitiale(100, 60);
      this.setPlan(2);
      this.setImageEtat(1);
      this.setImageFondEtat(5);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(8);
      this.setAncrageInitial(5, 1000, 1000, 500, 1000);
      this.setNumTab(14);
      this.setLettreAppel(65535);
      this.setTypeBouton(0);
      this.setTypeActionPredefinie(0);
      this.setBoutonOnOff(false);
      this.setLibelleVAlign(1);
      this.setLibelleHAlign(5);
      this.setPresenceLibelle(false);
      this.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\delete.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\delete.png"), 0, 2);
      this.setStyleLibelleRepos(0, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleSurvol(0, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleEnfonce(0, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
      this.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
      this.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
      int[] vInfoImage3Etats = new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1};
      
      this.setImageFond9Images(vInfoImage3Etats, 10, 10, 6, 9);
      this.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_red.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_red.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Removes the slot last opened by fWD_show, as stored in vWD_current.
      GWDFbk_1_WIN_NewPhoto.this.fWD_remove(GWDFbk_1_WIN_NewPhoto.this.vWD_current);
    }
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  public GWDBTN_TakePhotoWithApp mWD_BTN_TakePhotoWithApp;
  /**
   * Button on plane 3 that runs fWD_takeWithApp when clicked; the label below shares plane 3.
   */
  class GWDBTN_TakePhotoWithApp
    extends WDBouton
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595890541L);
      this.setChecksum("694401205");
      this.setNom("BTN_TakePhotoWithApp");
      this.setType(4);
      this.setLibelle(WDChaineMultilangue.getString("Take the photo ", "Scatta"));
      this.setMenuContextuelSysteme();
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setNavigable(true);
      this.setEtatInitial(0);
      this.setPositionInitiale(238, 129);
      this.setTailleInitiale(180, 100);
      this.setPlan(3);
      this.setImageEtat(5);
      this.setImageFondEtat(5);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(9);
      this.setAncrageInitial(5, 1000, 1000, 500, 500);
      this.setNumTab(15);
      this.setLettreAppel(65535);
      this.setTypeBouton(0);
      this.setTypeActionPredefinie(0);
      this.setBoutonOnOff(false);
      this.setLibelleVAlign(1);
      this.setLibelleHAlign(5);
      this.setPresenceLibelle(false);
      this.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\photo.png?E5", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\photo.png?E5"), 0, 2);
      this.setStyleLibelleRepos(16777215, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleSurvol(16777215, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleLibelleEnfonce(16777215, super.creerPolice("Droid Sans", -9.0, 1));
      this.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
      this.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
      this.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
      int[] vInfoImage3Etats = new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1};
      
      this.setImageFond9Images(vInfoImage3Etats, 10, 10, 6, 9);
      this.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      GWDFbk_1_WIN_NewPhoto.this.fWD_takeWithApp();
    }
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  public GWDlblPremere_il_bottone_per mWD_lblPremere_il_bottone_per;
  /**
   * Label on plane 3 showing the prompt to press the button; it has no event handlers.
   */
  class GWDlblPremere_il_bottone_per
    extends WDLibelle
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      this.setFenetre(GWDFbk_1_WIN_NewPhoto.this.getWDFenetreThis());
      this.setQuid(2879585940595956077L);
      this.setChecksum("694466285");
      this.setNom("lblPremere_il_bottone_per");
      this.setType(3);
      this.setTypeSaisie(0);
      this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
      this.setLibelle(WDChaineMultilangue.getString("Static", "Premere il bottone per scattare una foto..."));
      this.setNote(WDChaineMultilangue.getString("", ""));
      this.setEtatInitial(0);
      this.setPositionInitiale(146, 92);
      this.setTailleInitiale(364, 22);
      this.setPlan(3);
      this.setCadrageHorizontal(1);
      this.setCadrageVertical(1);
      this.setTailleMin(0, 0);
      this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      this.setVisibleInitial(true);
      this.setAltitude(10);
      this.setAncrageInitial(5, 1000, 1000, 500, 500);
      this.setEllipse(0);
      this.setPresenceLibelle(true);
      this.setStyleLibelle(16777215, -1, super.creerPolice("Droid Sans", -9.0, 0), 3);
      this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
      this.activerEcoute();
      super.terminerInitialisation();
    }
    public void activerEcoute()
    {
    }
  }
  
  /**
   * Sets the window's own properties, then initializes each control created by creerChamps and
   * adds it under the same name that control gives itself in setNom.
   */
  public void initialiserObjet()
  {
    super.setQuid(2879585940595300717L);
    super.setChecksum("697542566");
    super.setNom("bk_1_WIN_NewPhoto");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote(WDChaineMultilangue.getString("", ""));
    super.setCouleur(0);
    super.setCouleurFond(1644825);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(533, 320);
    super.setTitre(WDChaineMultilangue.getString("Photo", "Photo"));
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
    this.activerEcoute();
        
    // Each control is initialized before being added, in the same order as in creerChamps.
    this.mWD_CAM_Snapshot.initialiserObjet();
    this.ajouter("CAM_Snapshot", this.mWD_CAM_Snapshot);
    this.mWD_BTN_TakePhoto.initialiserObjet();
    this.ajouter("BTN_TakePhoto", this.mWD_BTN_TakePhoto);
    this.mWD_BTN_Esce.initialiserObjet();
    this.ajouter("BTN_Esce", this.mWD_BTN_Esce);
    this.mWD_IMG_FotoScattata.initialiserObjet();
    this.ajouter("IMG_FotoScattata", this.mWD_IMG_FotoScattata);
    this.mWD_imgPhoto1.initialiserObjet();
    this.ajouter("imgPhoto1", this.mWD_imgPhoto1);
    this.mWD_imgPhoto2.initialiserObjet();
    this.ajouter("imgPhoto2", this.mWD_imgPhoto2);
    this.mWD_imgPhoto3.initialiserObjet();
    this.ajouter("imgPhoto3", this.mWD_imgPhoto3);
    this.mWD_btnButton1.initialiserObjet();
    this.ajouter("btnButton1", this.mWD_btnButton1);
    this.mWD_BTN_TakePhotoWithApp.initialiserObjet();
    this.ajouter("BTN_TakePhotoWithApp", this.mWD_BTN_TakePhotoWithApp);
    this.mWD_lblPremere_il_bottone_per.initialiserObjet();
    this.ajouter("lblPremere_il_bottone_per", this.mWD_lblPremere_il_bottone_per);
    super.terminerInitialisation();
  }
  /**
   * The window opens maximized, with no title bar, system bar, automatic scroll bar or action bar,
   * as returned by the overrides that follow.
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
    return false;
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
   * Name of the visual template the window uses.
   */
  public String getNomGabarit()
  {
    return "170 ActivAndroid 4-HoloDark";
  }
}
