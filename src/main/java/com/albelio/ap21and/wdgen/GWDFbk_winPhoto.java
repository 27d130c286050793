/*
 * Runs a full-screen Android window that takes up to three photos and keeps them in the
 * window-level array photos. Photos come either from the embedded camera preview (take) or from
 * the device's own camera app (takeWithApp). Each capture loads the image from a file, scales it
 * to 70% of its size, appends it to the array and calls showPhotos, which rebuilds the three
 * thumbnails from the array. Tapping a thumbnail calls show, which stores the index in current and
 * switches to plane 2 for a large view; the delete button there calls remove. loadPhotos fills the
 * array from the foto1 to foto3 memo items of the verbali data file, and savePhotos writes the
 * array back to those items as JPEG files.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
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
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFbk_winPhoto extends WDFenetre
{

	/**
	 * Android activity wrapper for this window, so the activity and the project share one window
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the window instance held in the project object's mWD_bk_winPhoto field rather
		 * than creating a new one.
		 */
		protected WDFenetre getFenetre()
		{
			return GWDPAP21PARK.ms_Project.mWD_bk_winPhoto;
		}

	}

	// Variables de la fenetre
	public WDObjet vWD_current = WDVarNonAllouee.ref;
	/**
	 * Set by cameraStart: true only when the live preview in CAM_Snapshot started; false in test
	 * mode or when the preview failed. When it is false, take skips the camera step and
	 * takeWithApp skips launching the camera app, and both then stop at their file-exists check.
	 */
	public WDObjet vWD_gbVideoCaptureMode = WDVarNonAllouee.ref;
	/**
	 * Array of WDImage photos with indices starting at 1, capped at three by the checks in take
	 * and takeWithApp. Its order decides which thumbnail shows each photo and which foto1..foto3
	 * memo item savePhotos writes it to. It is allocated in declarerGlobale.
	 */
	public WDObjet vWD_photos = WDVarNonAllouee.ref;
	// Champs de la fenetre
	public GWDCAM_Snapshot mWD_CAM_Snapshot;
	/**
	 * Large image on plane 2 that shows the photo picked through show; remove clears it.
	 */
	public GWDIMG_FotoScattata mWD_IMG_FotoScattata;
	/**
	 * The three thumbnails follow the order of the photos array, and each one's click handler
	 * passes its own fixed index to show.
	 */
	public GWDimgPhoto1 mWD_imgPhoto1;
	public GWDimgPhoto2 mWD_imgPhoto2;
	public GWDimgPhoto3 mWD_imgPhoto3;
	/**
	 * Delete button on plane 2; it removes the photo at index current.
	 */
	public GWDbtnButton1 mWD_btnButton1;
	public GWDBTN_TakePhotoWithApp mWD_BTN_TakePhotoWithApp;
	public GWDlblPremere_il_bottone_per mWD_lblPremere_il_bottone_per;
	/**
	 * On/off toggle whose pressed state take reads to choose flash mode auto or off.
	 */
	public GWDbtnFlash mWD_btnFlash;
	public GWDBTN_Esce mWD_BTN_Esce;
	public GWDBTN_TakePhoto mWD_BTN_TakePhoto;

	// Procèdures
	/**
	 * <B>Paramètres :</B>
	 * <UL>
	 * <LI><I>varParametre1 </I>(<I>optionnel</I>) : Numérique - <I>valeur par défaut : </I>1 - 
	 * </UL>
	 * 
	 */
	public void fWD_xx_Photo_Capture(WDObjet varParametre1)
	{
		// Every procedure opens with initExecProcLocale and closes with finExecProcLocale in a
		// finally block, so the runtime's procedure context is closed on every path, including
		// early returns and exceptions.
		initExecProcLocale("xx_Photo_Capture");
		// Turns on automatic handling of non-fatal errors for this call; a WDErreurNonFatale
		// raised while the parameter is processed is caught below and just ends the procedure.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(5, new WDBooleen(false));
		try {
			// Checks and converts the optional numeric parameter, with 1 as its default; the
			// procedure body consists only of this parameter handling.
			WDParametre.traiterParametre(varParametre1, 1, false, 8);
		}catch (WDErreurNonFatale e){
			return;
		} finally {
			finExecProcLocale();
		}
	}
	public void fWD_xx_Photo_Capture()
	{
		// Overload for the omitted optional argument; it passes the default value 1.
		fWD_xx_Photo_Capture(new WDEntier(1));
	}
	/**
	 * Starts the live preview in CAM_Snapshot and records the outcome in gbVideoCaptureMode. In
	 * test mode no camera is used, so it hides the preview and leaves capture mode off. The flash
	 * is set to auto only on the device path.
	 */
	public void fWD_cameraStart()
	{
		initExecProcLocale("cameraStart");
		try {
			if (!WDAPIVM.enModeTest().getBoolean())
				{// Lancement de la capture vidéo
				// videoAffiche returns false when the preview cannot start. In that case the text
				// from erreurInfo is shown, capture mode is turned off and the preview is hidden.
				// Otherwise capture mode is turned on.
				if (WDAPICamera.videoAffiche(this.mWD_CAM_Snapshot).opEgal(false))
					{WDAPIDialogue.erreur("Impossibile utilizzare la fotocamera: ", new String[]{WDAPIVM.erreurInfo(1).getString()});
					vWD_gbVideoCaptureMode.setValeur(false);
					mWD_CAM_Snapshot.setVisible(false);
					}
				else
					{vWD_gbVideoCaptureMode.setValeur(true);
					}
				
				// Lancement du Flash (Automatique)
				WDAPICamera.videoParametre("flash-mode", new WDChaineU("auto"));
				}
			else
				{mWD_CAM_Snapshot.setVisible(false);
				// Test mode ends with the same state as a failed preview: hidden control and
				// capture mode off.
				vWD_gbVideoCaptureMode.setValeur(false);
				}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Stops the CAM_Snapshot preview outside test mode; fermetureFenetre calls it when the window
	 * closes.
	 */
	public void fWD_cameraStop()
	{
		initExecProcLocale("cameraStop");
		try {
			if (!WDAPIVM.enModeTest().getBoolean())
				{WDAPICamera.videoArrete(this.mWD_CAM_Snapshot, 3);
				}
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Captures one photo from the embedded preview into TempPhoto.jpg in the working folder, then
	 * loads it, shrinks it and appends it to photos. It returns a false boolean whenever it stops
	 * early (limit reached, capture error or no file) and a WDVoid result on success.
	 */
	public WDObjet fWD_take()
	{
		initExecProcLocale("take");
		try {
			// Déclarations
			WDObjet szMyPhotoTemp = new WDChaineU();
			WDVarNonAllouee vWD_newEdited = WDVarNonAllouee.ref;
			
			// Verifica se sono già acquisite 3 foto
			if (WDAPITableau.tableauOccurrence(vWD_photos).opEgal(3))
				{WDAPIDialogue.info("Hai gi\u00e0 salvato tre foto, se vuoi continuare a scattare foto elimina una foto.");
				return new WDBooleen(false);
				}
			
			// Sets the title used for the next dialog opened. The hourglass started next is
			// switched off before each return below.
			WDAPIFenetre.titreSuivant("Salvataggio...");
			WDAPIDivers.sablier(true);
			
			// Shows the preview again, since cameraStart hides it when the camera could not start.
			this.mWD_CAM_Snapshot.setVisible(true);
			
			// The temp path is the project-wide working folder, the separator and the file name; a
			// folder /data/work with separator / gives /data/work/TempPhoto.jpg.
			szMyPhotoTemp.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto.jpg"));
			//delete file if exists
			try {
				// Removes any leftover file first, so the existence check after capture only
				// passes for a file written by this capture. File errors are caught and cleared
				// with WDException.reset; the catch turns the hourglass off, but execution still
				// continues.
				if (WDAPIFichier.fFichierExiste(szMyPhotoTemp.getString()).getBoolean())
					{WDAPIFichier.fSupprime(szMyPhotoTemp.getString());
					}
			} catch (WDException e) {
				//..interruzione tecnica con eccezione
				WDAPIDivers.sablier(false);
			} finally {
				WDException.reset();
			}
			
			// The camera step runs only when the preview started; otherwise no new file is written
			// and the method ends at the file check below with the "no photo" message.
			if (vWD_gbVideoCaptureMode.getBoolean())
				{// Lancement du flash
				// Active le flash ou pas ?
				try {
					// The flash button's pressed state picks the mode: pressed gives auto,
					// released gives off. Errors while setting it are cleared, so capture goes
					// ahead with the mode already in effect.
					if (this.mWD_btnFlash.getEnfonce().getBoolean())
						{WDAPICamera.videoParametre("flash-mode", new WDChaineU("auto"));
						}
					else
						{WDAPICamera.videoParametre("flash-mode", new WDChaineU("off"));
						}
				} catch (WDException e) {
				} finally {
					WDException.reset();
				}
				// When capture mode is false, this block is skipped and the image is loaded only
				// if the temp file exists.
				if (!WDAPICamera.videoCapture(this.mWD_CAM_Snapshot, szMyPhotoTemp.getString(), 2).getBoolean())
					{WDAPIDialogue.erreur("Errore fotocamera: ", new String[]{WDAPIVM.erreurInfo(1).getString()});
					
					// Capture failed: the hourglass is switched off before returning false.
					WDAPIDivers.sablier(false);
					return new WDBooleen(false);
					}
				}
			// Final guard for both paths: without a file at the temp path there is nothing to
			// load.
			if (!WDAPIFichier.fFichierExiste(szMyPhotoTemp.getString()).getBoolean())
				{WDAPIDialogue.erreur("La foto non \u00e8 stata scattata");
				
				WDAPIDivers.sablier(false);
				return new WDBooleen(false);
				}
			// A fresh WDImage instance is created for each photo, so array entries do not share
			// one image object.
			WDObjet imgNewPhoto = new WDInstance(new WDImage());
			imgNewPhoto.setValeur(WDAPIDessin.dChargeImage(szMyPhotoTemp));
			// Scales both sides to 70% of the loaded size before storing; a 1600 x 1200 photo
			// becomes 1120 x 840 after getInt. The temp file stays on disk until the next capture
			// deletes it.
			WDAPIDessin.dRedimensionne(imgNewPhoto, imgNewPhoto.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.7).getInt(), imgNewPhoto.getProp(EWDPropriete.PROP_HAUTEUR).opMult(0.7).getInt());
			
			// Appends at the end, so the new photo takes the next index and therefore the next
			// free thumbnail.
			WDAPITableau.tableauAjoute(vWD_photos,imgNewPhoto);
			
			// Redraws the thumbnails so the new photo appears at once.
			fWD_showPhotos();
			
			WDAPIDivers.sablier(false);
			return new WDVoid("fWD_take");
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * <B>Paramètres :</B>
	 * <UL>
	 * <LI><I>Index </I>: Numérique - <I>récepteur</I>
	 * </UL>
	 * 
	 */
	public void fWD_show(WDObjet Index)
	{
		// Stores the index for the delete button and switches the window to plane 2. That plane
		// holds IMG_FotoScattata and the delete button; the preview, flash and capture buttons are
		// on plane 1.
		initExecProcLocale("show");
		try {
			// Index is 1, 2 or 3, coming from the thumbnail handlers; it stays in current until
			// remove resets it to 0.
			vWD_current.setValeur(Index);
			WDContexte.getMaFenetre().setPlan(2);
			
			//Affi photo scattata nel plan2
			this.mWD_IMG_FotoScattata.setValeur("");
			// Reads the array entry at the given index, which starts at 1.
			this.mWD_IMG_FotoScattata.setValeur(vWD_photos.get(Index));
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * <B>Paramètres :</B>
	 * <UL>
	 * <LI><I>Index </I>: Numérique - <I>récepteur</I>
	 * </UL>
	 * 
	 */
	public void fWD_remove(WDObjet Index)
	{
		// Deletes the entry at Index, and later photos move down one place. Removing 1 from three
		// photos leaves the old 2 and 3 at indices 1 and 2, which showPhotos then puts in the
		// first two thumbnails.
		initExecProcLocale("remove");
		try {
			WDAPITableau.tableauSupprime(vWD_photos,Index);
			// Resetting current to 0 makes the delete button do nothing until another thumbnail is
			// chosen, so a second tap cannot remove the photo that has moved into this index.
			vWD_current.setValeur(0);
			// Clears the large view, since the photo it showed is gone.
			this.mWD_IMG_FotoScattata.setValeur("");
			fWD_showPhotos();
			
			fWD_setTakePhoto();
		} finally {
			finExecProcLocale();
		}
	}
	public void fWD_setTakePhoto()
	{
		initExecProcLocale("setTakePhoto");
		finExecProcLocale();
	}
	/**
	 * Captures through the device's camera app. The path returned by the app is loaded, shrunk to
	 * 70% and appended as in take, and then that file is deleted. The three-photo limit, the
	 * hourglass handling and the return values match take.
	 */
	public WDObjet fWD_takeWithApp()
	{
		initExecProcLocale("takeWithApp");
		try {
			// Déclarations
			WDObjet szMyPhotoTemp = new WDChaineU();
			WDVarNonAllouee vWD_newEdited = WDVarNonAllouee.ref;
			
			// Verifica se sono già acquisite 3 foto
			if (WDAPITableau.tableauOccurrence(vWD_photos).opEgal(3))
				{WDAPIDialogue.info("Hai gi\u00e0 salvato tre foto, se vuoi continuare a scattare foto elimina una foto.");
				return new WDBooleen(false);
				}
			
			WDAPIFenetre.titreSuivant("Avvio fotocamera...");
			// The hourglass and title show while the camera app starts. Each early return below
			// switches the hourglass off.
			WDAPIDivers.sablier(true);
			
			this.mWD_CAM_Snapshot.setVisible(true);
			
			//delete file if exists
			try {
				if (WDAPIFichier.fFichierExiste(szMyPhotoTemp.getString()).getBoolean())
					{WDAPIFichier.fSupprime(szMyPhotoTemp.getString());
					}
			} catch (WDException e) {
				WDAPIDivers.sablier(false);
			} finally {
				WDException.reset();
			}
			
			// Lancement de l'appareil photo natif
			if (vWD_gbVideoCaptureMode.getBoolean())
				{// Capture de la photo
				// videoLanceAppli returns the path of the file the app saved; an empty result is
				// reported as no photo taken and ends the method.
				szMyPhotoTemp.setValeur(WDAPICamera.videoLanceAppli(2));
				// Traitement de la photo
				if (szMyPhotoTemp.opEgal(""))
					{WDAPIDialogue.erreur("La foto non \u00e8 stata scattata");
					
					WDAPIDivers.sablier(false);
					return new WDBooleen(false);
					}
				// Once the app returns, the title and hourglass switch to the saving step.
				WDAPIFenetre.titreSuivant("Salvataggio...");
				WDAPIDivers.sablier(true);
				}
			// Guards both paths: the method goes on only if a file exists at szMyPhotoTemp.
			if (!WDAPIFichier.fFichierExiste(szMyPhotoTemp.getString()).getBoolean())
				{WDAPIDialogue.erreur("La foto non \u00e8 stata scattata");
				
				WDAPIDivers.sablier(false);
				return new WDBooleen(false);
				}
			WDObjet imgNewPhoto = new WDInstance(new WDImage());
			imgNewPhoto.setValeur(WDAPIDessin.dChargeImage(szMyPhotoTemp));
			
			// Same 70% scaling as in take, for example 4000 x 3000 to 2800 x 2100.
			WDAPIDessin.dRedimensionne(imgNewPhoto, imgNewPhoto.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.7).getInt(), imgNewPhoto.getProp(EWDPropriete.PROP_HAUTEUR).opMult(0.7).getInt());
			
			WDAPITableau.tableauAjoute(vWD_photos,imgNewPhoto);
			
			// The app's file is removed once its image has been loaded into the array; savePhotos
			// later writes from the in-memory images.
			if (WDAPIFichier.fFichierExiste(szMyPhotoTemp.getString()).getBoolean())
				{WDAPIFichier.fSupprime(szMyPhotoTemp.getString());
				}
			
			fWD_showPhotos();
			
			WDAPIDivers.sablier(false);
			
			return new WDVoid("fWD_takeWithApp");
		} finally {
			finExecProcLocale();
		}
	}
	public void fWD_showPhotos()
	{
		// Rebuilds all three thumbnails from photos. Each one is hidden and cleared, and then the
		// first N are shown and filled, where N is the array count. With two photos, imgPhoto1 and
		// imgPhoto2 show entries 1 and 2, and imgPhoto3 stays hidden.
		initExecProcLocale("showPhotos");
		try {
			WDObjet nNumPhoto = new WDEntier();
			
			// Clearing all three first means a thumbnail left from a removed photo does not stay
			// on screen.
			this.mWD_imgPhoto1.setVisible(false);
			this.mWD_imgPhoto1.setValeur("");
			this.mWD_imgPhoto2.setVisible(false);
			this.mWD_imgPhoto2.setValeur("");
			this.mWD_imgPhoto3.setVisible(false);
			this.mWD_imgPhoto3.setValeur("");
			
			// Reads the count once; the three tests below all use this value.
			nNumPhoto.setValeur(WDAPITableau.tableauOccurrence(vWD_photos));
			
			if (nNumPhoto.opSupEgal(1))
				{this.mWD_imgPhoto1.setVisible(true);
				this.mWD_imgPhoto1.setValeur(vWD_photos.get(1));
				}
			if (nNumPhoto.opSupEgal(2))
				{this.mWD_imgPhoto2.setVisible(true);
				this.mWD_imgPhoto2.setValeur(vWD_photos.get(2));
				}
			// Only a count of exactly 3 shows the third thumbnail; the capture methods stop adding
			// at three.
			if (nNumPhoto.opEgal(3))
				{this.mWD_imgPhoto3.setVisible(true);
				this.mWD_imgPhoto3.setValeur(vWD_photos.get(3));
				}
		} finally {
			finExecProcLocale();
		}
	}
	public void fWD_loadPhotos()
	{
		// Appends each non-empty memo item foto1, foto2 and foto3 of the current verbali record to
		// photos, in that order. A record with only foto1 and foto3 filled gives two entries, the
		// second being foto3. The array is not cleared first, so entries already present stay
		// ahead of the loaded ones.
		initExecProcLocale("loadPhotos");
		try {
			WDAPIFenetre.titreSuivant("Caricamento...");
			WDAPIDivers.sablier(true);
			
			// An empty item is skipped rather than added as a blank entry, which is why later
			// photos move up.
			if (!WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1").opEgal(""))
				{WDAPITableau.tableauAjoute(vWD_photos,WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1"));
				}
			
			if (!WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2").opEgal(""))
				{WDAPITableau.tableauAjoute(vWD_photos,WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2"));
				}
			
			if (!WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3").opEgal(""))
				{WDAPITableau.tableauAjoute(vWD_photos,WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3"));
				}
			// Turns the hourglass off after the three reads; the loaded photos are not shown until
			// showPhotos runs.
			WDAPIDivers.sablier(false);
		} finally {
			finExecProcLocale();
		}
	}
	public void fWD_savePhotos()
	{
		// Writes photos back to the current verbali record. It first detaches all three memo
		// items. Each existing photo is then saved as a quality-50 JPEG to TempPhoto_1,
		// TempPhoto_2 or TempPhoto_3 in the working folder and attached to the matching item. With
		// two photos, foto3 stays empty. The record itself is not written here.
		initExecProcLocale("savePhotos");
		try {
			WDObjet szPhotoPath1 = new WDChaineU();
			WDObjet szPhotoPath2 = new WDChaineU();
			WDObjet szPhotoPath3 = new WDChaineU();
			WDObjet nNumPhoto = new WDEntier();
			
			WDAPIFenetre.titreSuivant("Salvataggio...");
			WDAPIDivers.sablier(true);
			// The three file paths are built like the one in take, one per memo item.
			szPhotoPath1.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_1.jpg"));
			szPhotoPath2.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_2.jpg"));
			szPhotoPath3.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto_3.jpg"));
			
			// Svuota le rubriche memo delle foto
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"));
			// With no file argument, hAttacheMemo detaches the item, so an item whose photo was
			// removed ends up empty.
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto2"));
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto3"));
			
			//Prima elimina eventuali file foto
			try {
				// Old files are deleted before saving so each JPEG is written fresh. Errors are
				// caught and cleared as in take.
				if (WDAPIFichier.fFichierExiste(szPhotoPath1.getString()).getBoolean())
					{WDAPIFichier.fSupprime(szPhotoPath1.getString());
					}
				if (WDAPIFichier.fFichierExiste(szPhotoPath2.getString()).getBoolean())
					{WDAPIFichier.fSupprime(szPhotoPath2.getString());
					}
				if (WDAPIFichier.fFichierExiste(szPhotoPath3.getString()).getBoolean())
					{WDAPIFichier.fSupprime(szPhotoPath3.getString());
					}
			} catch (WDException e) {
				WDAPIDivers.sablier(false);
			} finally {
				WDException.reset();
			}
			
			// Count of photos; only the first N memo items receive a file.
			nNumPhoto.setValeur(WDAPITableau.tableauOccurrence(vWD_photos));
			
			//Foto1
			if (nNumPhoto.opSupEgal(1))
				{//Salva copia compressa EX50 in chiaro
				WDAPIDessin.dSauveImageJPEG(vWD_photos.get(1), szPhotoPath1.getString(), 50);
				
				//salva nella rubrica
				WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"), szPhotoPath1.getString(), 20);
				}
			
			//Foto2
			if (nNumPhoto.opSupEgal(2))
				{//Salva copia compressa EX50 in chiaro
				WDAPIDessin.dSauveImageJPEG(vWD_photos.get(2), szPhotoPath2.getString(), 50);
				
				//salva nella rubrica
				WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto2"), szPhotoPath2.getString(), 20);
				}
			
			//Foto3
			if (nNumPhoto.opEgal(3))
				{//Salva copia compressa EX50 in chiaro
				// The third item is filled only when the count is exactly 3, as in showPhotos.
				WDAPIDessin.dSauveImageJPEG(vWD_photos.get(3), szPhotoPath3.getString(), 50);
				
				//salva nella rubrica
				WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto3"), szPhotoPath3.getString(), 20);
				}
		} finally {
			finExecProcLocale();
		}
	}
	public void fWD_exit()
	{
		initExecProcLocale("exit");
		finExecProcLocale();
	}
	// Autres traitements
	public void declarerGlobale(WDObjet[] p_tabVariables)
	{
		// Allocates the window globals and registers them under their WLanguage names. Until this
		// runs the three fields hold WDVarNonAllouee.ref.
		super.declarerGlobale(p_tabVariables);
		if (p_tabVariables != null) {
			final int cLength = p_tabVariables.length;
			}
		// current starts at 0, meaning no photo is selected, so the delete button does nothing at
		// first.
		vWD_current = new WDEntier();vWD_current.setValeur(0);
		super.ajouterVariableGlobale("current", vWD_current);
		// New boolean; cameraStart later sets it to true or false.
		vWD_gbVideoCaptureMode = new WDBooleen();
		super.ajouterVariableGlobale("gbVideoCaptureMode", vWD_gbVideoCaptureMode);
		// One-dimensional array created with size 0, whose allocator produces WDImage elements; it
		// grows through tableauAjoute and shrinks through tableauSupprime.
		vWD_photos = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
		{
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
		return 111;
		}
		public boolean isDynamique()
		{
		return false;
		}
		});
		// Registered under the name photos, alongside current and gbVideoCaptureMode.
		super.ajouterVariableGlobale("photos", vWD_photos);
	}
	/**
	 * On close, the base handling runs first, then the preview is stopped and exit is called.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		fWD_cameraStop();
		fWD_exit();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Creates the control objects. initialiserObjet calls methods on each of them, so this has to
	 * run before it.
	 */
	protected void creerChamps()
	{
		this.mWD_CAM_Snapshot = new GWDCAM_Snapshot();
		this.mWD_IMG_FotoScattata = new GWDIMG_FotoScattata();
		this.mWD_imgPhoto1 = new GWDimgPhoto1();
		this.mWD_imgPhoto2 = new GWDimgPhoto2();
		this.mWD_imgPhoto3 = new GWDimgPhoto3();
		this.mWD_btnButton1 = new GWDbtnButton1();
		this.mWD_BTN_TakePhotoWithApp = new GWDBTN_TakePhotoWithApp();
		this.mWD_lblPremere_il_bottone_per = new GWDlblPremere_il_bottone_per();
		this.mWD_btnFlash = new GWDbtnFlash();
		this.mWD_BTN_Esce = new GWDBTN_Esce();
		this.mWD_BTN_TakePhoto = new GWDBTN_TakePhoto();
	}
	/**
	 * Sets the window's properties, then initialises each control and adds it under its name.
	 * terminerInitialisation ends the set-up once all controls are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3078840262627084972L);
		super.setChecksum("956428781");
		super.setNom("bk_winPhoto");
		super.setType(1);
	 	super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(1644825);
		super.setPositionInitiale(0, 0);	
		// Design size 530 x 320; the controls below are positioned within this space.
		super.setTailleInitiale(530, 320);
		super.setTitre(WDChaineMultilangue.getString("Photo", "Photo"));
		super.setTailleMin(-1, -1);

		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
	    super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();

		this.mWD_CAM_Snapshot.initialiserObjet();
	    super.ajouter("CAM_Snapshot", this.mWD_CAM_Snapshot);

		this.mWD_IMG_FotoScattata.initialiserObjet();
	    super.ajouter("IMG_FotoScattata", this.mWD_IMG_FotoScattata);

		this.mWD_imgPhoto1.initialiserObjet();
	    super.ajouter("imgPhoto1", this.mWD_imgPhoto1);

		this.mWD_imgPhoto2.initialiserObjet();
	    super.ajouter("imgPhoto2", this.mWD_imgPhoto2);

		this.mWD_imgPhoto3.initialiserObjet();
	    super.ajouter("imgPhoto3", this.mWD_imgPhoto3);

		this.mWD_btnButton1.initialiserObjet();
	    super.ajouter("btnButton1", this.mWD_btnButton1);

		this.mWD_BTN_TakePhotoWithApp.initialiserObjet();
	    super.ajouter("BTN_TakePhotoWithApp", this.mWD_BTN_TakePhotoWithApp);

		this.mWD_lblPremere_il_bottone_per.initialiserObjet();
	    super.ajouter("lblPremere_il_bottone_per", this.mWD_lblPremere_il_bottone_per);

		this.mWD_btnFlash.initialiserObjet();
	    super.ajouter("btnFlash", this.mWD_btnFlash);

		this.mWD_BTN_Esce.initialiserObjet();
	    super.ajouter("BTN_Esce", this.mWD_BTN_Esce);

		this.mWD_BTN_TakePhoto.initialiserObjet();
	    super.ajouter("BTN_TakePhoto", this.mWD_BTN_TakePhoto);
		super.terminerInitialisation();
	}
	/**
	 * The window opens maximised and has no title bar, system bar, automatic scrollbars or action
	 * bar.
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
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	/**
	 * Camera preview filling the 530 x 320 window on plane 1, the capture plane it shares with the
	 * flash and capture buttons.
	 */
	class GWDCAM_Snapshot extends WDChampCamera
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627150508L);
			super.setChecksum("952775252");
			super.setNom("CAM_Snapshot");
			super.setType(24);
		 	super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setCouleurFond(-1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(530, 320);
			super.setPlan(1);
			super.setTailleMin(0, 0);

			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -6.0, 0), 0);
			super.setCadreExterieur(1, -1, 8421504, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Full-window image on plane 2 that starts empty and is filled by show.
	 */
	class GWDIMG_FotoScattata extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627216044L);
			super.setChecksum("952833492");
			super.setNom("IMG_FotoScattata");
			super.setType(30001);
		 	super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(530, 320);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 2, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 8421504, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * First thumbnail (60 x 60 at 14, 88) on plane 0; clicking it opens photo 1 through show.
	 */
	class GWDimgPhoto1 extends WDChampImage
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_show(new WDEntier(1));
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627281580L);
			super.setChecksum("952899028");
			super.setNom("imgPhoto1");
			super.setType(30001);
		 	super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 88);
			super.setTailleInitiale(60, 60);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 0, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(8, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Second thumbnail (60 x 60 at 14, 162) on plane 0; clicking it opens photo 2.
	 */
	class GWDimgPhoto2 extends WDChampImage
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_show(new WDEntier(2));
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627347116L);
			super.setChecksum("952964564");
			super.setNom("imgPhoto2");
			super.setType(30001);
		 	super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 162);
			super.setTailleInitiale(60, 60);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 0, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(8, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Third thumbnail (60 x 60 at 14, 236) on plane 0; clicking it opens photo 3.
	 */
	class GWDimgPhoto3 extends WDChampImage
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_show(new WDEntier(3));
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627412652L);
			super.setChecksum("953030100");
			super.setNom("imgPhoto3");
			super.setType(30001);
		 	super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 236);
			super.setTailleInitiale(60, 60);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 0, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(8, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Delete button on plane 2; it removes the photo on display once one has been selected.
	 */
	class GWDbtnButton1 extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// current is 0 before any selection and right after a removal, so a click at those
			// moments does nothing.
			if (!vWD_current.opEgal(0))
				{fWD_remove(vWD_current);
				}
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627478188L);
			super.setChecksum("953093812");
			super.setNom("btnButton1");
			super.setType(4);
		 	super.setLibelle(WDChaineMultilangue.getString("Button", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(436, 226);
			super.setTailleInitiale(80, 80);
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\delete.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\delete.png"), 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_red.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_red.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Button on plane 3 that captures through the camera app by calling takeWithApp.
	 */
	class GWDBTN_TakePhotoWithApp extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_takeWithApp();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627543724L);
			super.setChecksum("953159348");
			super.setNom("BTN_TakePhotoWithApp");
			super.setType(4);
		 	super.setLibelle(WDChaineMultilangue.getString("Take the photo ", "Scatta"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The delete, app-capture and capture buttons all sit at 436, 226 on planes 2, 3 and
			// 1, so the current plane decides which one is visible.
			super.setPositionInitiale(436, 226);
			super.setTailleInitiale(80, 80);
			super.setPlan(3);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(14);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\plus_new.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\plus_new.png"), 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Prompt label on plane 3 placed beside the app-capture button.
	 */
	class GWDlblPremere_il_bottone_per extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627609260L);
			super.setChecksum("953224428");
			super.setNom("lblPremere_il_bottone_per");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
		 	super.setLibelle(WDChaineMultilangue.getString("Static", "Premere il bottone per scattare una foto..."));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(159, 245);
			super.setTailleInitiale(251, 43);
			super.setPlan(3);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Flash toggle on plane 1, created as an on/off button; take reads its pressed state.
	 */
	class GWDbtnFlash extends WDBouton
	{
		/**
		 * Starts the button pressed and showing flash.png, so take uses the auto flash mode until
		 * the user releases it, even though the design image is no_flash.png.
		 */
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setEnfonce(true);
			WDContexte.getMoiMeme().setImage("flash.png");
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The image follows the pressed state read here: pressed shows flash.png and released
			// shows no_flash.png.
			if (WDContexte.getMoiMeme().getEnfonce().getBoolean())
				{WDContexte.getMoiMeme().setImage("flash.png");
				}
			else
				{WDContexte.getMoiMeme().setImage("no_flash.png");
				}
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627674796L);
			super.setChecksum("953290420");
			super.setNom("btnFlash");
			super.setType(4);
		 	super.setLibelle(WDChaineMultilangue.getString("On Off", "On Off"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(362, 236);
			super.setTailleInitiale(60, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\no_flash.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\no_flash.png"), 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Back button on plane 0 that calls exit.
	 */
	class GWDBTN_Esce extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_exit();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627740332L);
			super.setChecksum("953355956");
			super.setNom("BTN_Esce");
			super.setType(4);
		 	super.setLibelle(WDChaineMultilangue.getString("&Button", "Esce"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 14);
			super.setTailleInitiale(60, 60);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 0, 0, 1000);
			super.setNumTab(12);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png"), 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Main capture button on plane 1, over the live preview, that calls take.
	 */
	class GWDBTN_TakePhoto extends WDBouton
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_take();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_winPhoto.this.getWDFenetreThis());
			super.setQuid(3078840262627805868L);
			super.setChecksum("953421492");
			super.setNom("BTN_TakePhoto");
			super.setType(4);
		 	super.setLibelle(WDChaineMultilangue.getString("Button", "Button"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(436, 226);
			super.setTailleInitiale(80, 80);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(16);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\asdf.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\asdf.png"), 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
