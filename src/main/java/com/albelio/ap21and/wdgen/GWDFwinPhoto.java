/*
 * Lets the user take up to three camera photos, stamp each with the date and time, view them
 * enlarged and store them in the foto1 to foto3 memo items of the current verbali record. The
 * photos list is the shared state: init fills it through loadPhotos, take appends to it, remove
 * deletes from it, and showPhotos redraws the three thumbnails after each change. Plane 1 shows
 * the camera, plane 2 one enlarged photo, and exit either returns to plane 1 or, from there, saves
 * the list with savePhotos and closes. The preview runs only while the window has focus.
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
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFwinPhoto extends WDFenetre
{
	/**
	 * Android activity bound to this window: getFenetre hands back the winPhoto instance kept on
	 * the project object rather than building a new window.
	 */
	public static class WDActiviteFenetre
	extends
	WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPAP21.ms_Project.mWD_winPhoto;
		}

	}

	 /**
	  * These control fields stay null until creerChamps assigns them; initialiserObjet and every
	  * procedure below dereference them, so creerChamps has to run first.
	  */
	 public GWDCAM_Snapshot mWD_CAM_Snapshot;
	 public GWDIMG_FotoScattata mWD_IMG_FotoScattata;
	 public GWDBTN_TakePhoto mWD_BTN_TakePhoto;
	 public GWDimgPhoto1 mWD_imgPhoto1;
	 public GWDimgPhoto2 mWD_imgPhoto2;
	 public GWDimgPhoto3 mWD_imgPhoto3;
	 public GWDbtnButton1 mWD_btnButton1;
	 public GWDbtnFlash mWD_btnFlash;
	 public GWDBTN_Esce mWD_BTN_Esce;
	/**
	 * 1-based index of the photo shown in the enlarged view; show sets it and the delete button
	 * passes it to remove. It becomes an integer 0 in declarerGlobale.
	 */
	public WDObjet vWD_current = WDVarNonAllouee.ref;
	/**
	 * True only when cameraStart got the preview running outside test mode; take refuses to
	 * capture while it is false.
	 */
	public WDObjet vWD_gbVideoCaptureMode = WDVarNonAllouee.ref;
	/**
	 * Images in display order, indexed from 1; position N maps to thumbnail imgPhotoN and, when
	 * saving, to memo item fotoN. take refuses to add once three are held.
	 */
	public WDObjet vWD_photos = WDVarNonAllouee.ref;
	/**
	 * Starts the camera preview and records the outcome in gbVideoCaptureMode. In test mode the
	 * camera control is hidden and capture is marked unavailable without touching the device. On a
	 * device, a failed videoAffiche shows the text from erreurInfo, clears the flag and hides the
	 * control. Called from init and on every focus gain, pairing with cameraStop on focus loss and
	 * closing.
	 */
	public void fWD_cameraStart()
	{
		initExecProcLocale("cameraStart");
		try
		{
			if (!(WDAPIVM.enModeTest().getBoolean()))
			{
				if (WDAPICamera.videoAffiche(mWD_CAM_Snapshot).opEgal(false))
				{
					WDAPIDialogue.erreur(new WDChaineA("Impossibile utilizzare la fotocamera: ").getString(), new String[] {WDAPIVM.erreurInfo(1).getString()});
					vWD_gbVideoCaptureMode.setValeur(false);
					mWD_CAM_Snapshot.setVisible(false);
				}
				else
					vWD_gbVideoCaptureMode.setValeur(true);
				// Flash and focus are set to automatic after the start attempt whether or not the
				// preview came up; they are skipped only in test mode.
				WDAPICamera.videoParametre(new WDChaineA("flash-mode").getString(), new WDChaineA("auto"));
				WDAPICamera.videoParametre(new WDChaineA("focus-mode").getString(), new WDChaineA("auto"));
				
			}
			else
			{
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
	 * Mirrors cameraStart by doing nothing in test mode, where no preview was started, and
	 * otherwise stops the preview on the camera control.
	 */
	public void fWD_cameraStop()
	{
		initExecProcLocale("cameraStop");
		try
		{
			if (!(WDAPIVM.enModeTest().getBoolean()))
			{
				WDAPICamera.videoArrete(mWD_CAM_Snapshot, 3);
			}
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Handles the take button: while fewer than three photos are held it captures a JPEG to a temp
	 * file in the working folder, loads it, shrinks it to 60 percent, stamps the date, appends it
	 * to photos and refreshes the thumbnails. Every return path turns the hourglass off again.
	 */
	public void fWD_take()
	{
		initExecProcLocale("take");
		try
		{
			WDObjet vLP_strTempFileName = new WDChaineA();
			WDVarNonAllouee vLP_resolution = WDVarNonAllouee.ref;
			WDObjet vLP_iImg = WDVarNonAllouee.ref;
			// With three photos held only a message is shown; with two held, the capture runs and
			// the list grows to three.
			if (WDAPITableau.tableauOccurrence(vWD_photos).opEgal(3))
			{
				WDAPIFenetre.titreSuivant(new WDChaineA("Foto").getString());
				WDAPIDialogue.info(new WDChaineA("Hai già salvato tre foto, se vuoi continuare a scattare foto elimina una foto").getString());
				
			}
			else
			{
				WDAPIFenetre.titreSuivant(new WDChaineA("Salvataggio...").getString());
				WDAPIDivers.sablier(true);
				mWD_CAM_Snapshot.setVisible(true);
				// The same name is used for every capture, so one temp file is reused; any
				// leftover file at that path is removed before videoCapture writes to it.
				vLP_strTempFileName.setValeur(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("TempPhoto.jpg"));
				try
				{
					if (WDAPIFichier.fFichierExiste(vLP_strTempFileName.getString()).getBoolean())
					{
						WDAPIFichier.fSupprime(vLP_strTempFileName.getString());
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
				// The camera is only driven when cameraStart found it usable; without it, or when
				// the capture fails, no photo is added. The flash state
				// comes from whether btnFlash is pressed, and 1600 is passed as the requested
				// size.
				if (vWD_gbVideoCaptureMode.getBoolean())
				{
					new GWDCResolution().setValeur(GWDCPsprGlobal.fWD_configureVideo(mWD_btnFlash.getEnfonce(), new WDEntier(1600)));
					if (!WDAPICamera.videoCapture(mWD_CAM_Snapshot, vLP_strTempFileName.getString(), 2).getBoolean())
					{
						WDAPIDivers.sablier(false);
						WDAPIFenetre.titreSuivant(new WDChaineA("Foto").getString());
						WDAPIDialogue.info(new WDChaineA("Errore fotocamera: ").getString(), new String[] {WDAPIVM.erreurInfo(1).getString()});
						// After a capture error, exit runs; on plane 1 that saves the current list
						// and closes the window.
						fWD_exit();
						return;
					}
				}
				else
				{
					WDAPIDivers.sablier(false);
					WDAPIDialogue.erreur(new WDChaineA("La foto non è stata scattata").getString());
					return;
				}
				vLP_iImg = new WDInstance(new WDImage());
				vLP_iImg.setValeur(WDAPIDessin.dChargeImage(vLP_strTempFileName));
				// Both sides are scaled by 0.6 and converted to integers by getInt: a 1000x750
				// capture becomes 600x450.
				WDAPIDessin.dRedimensionne(vLP_iImg, vLP_iImg.getProp(EWDPropriete.PROP_LARGEUR).opMult(0.6).getInt(), vLP_iImg.getProp(EWDPropriete.PROP_HAUTEUR).opMult(0.6).getInt());
				// The stamp is drawn after resizing, so its box and text keep the same pixel size
				// and position whatever resolution the camera delivered.
				fWD_addDate(vLP_iImg);
				// Appending puts the new photo at index count+1, so after showPhotos it appears in
				// the first thumbnail slot that was empty.
				WDAPITableau.tableauAjoute(vWD_photos, vLP_iImg);
				fWD_showPhotos();
				WDAPIDivers.sablier(false);
			}
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Opens photo vLP_index (1 to 3, as passed by the thumbnail handlers) in the enlarged view:
	 * the index is kept in current for a later delete, the window switches to plane 2 and the
	 * image control is loaded from the list.
	 */
	public void fWD_show(WDObjet vLP_index)
	{
		initExecProcLocale("show");
		try
		{
			vWD_current.setValeur(vLP_index);
			WDContexte.getMaFenetre().setPlan(2);
			mWD_IMG_FotoScattata.setValeur("");
			mWD_IMG_FotoScattata.setValeur(vWD_photos.get(vLP_index));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Deletes the photo at vLP_index; later entries move down one place. With three photos,
	 * removing index 2 makes the former third photo index 2, so showPhotos fills thumbnails 1 and
	 * 2 and hides 3. The window then returns to plane 1.
	 */
	public void fWD_remove(WDObjet vLP_index)
	{
		initExecProcLocale("remove");
		try
		{
			WDAPITableau.tableauSupprime(vWD_photos, vLP_index);
			fWD_showPhotos();
			WDContexte.getMaFenetre().setPlan(1);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Redraws the thumbnails from photos: all three are hidden and emptied first, then slot N is
	 * shown with element N when the list has at least N entries. Without the clearing step, a slot
	 * beyond a shrunken count would keep its old image after a removal. Example: two entries show
	 * imgPhoto1 and imgPhoto2 and leave imgPhoto3 hidden and empty.
	 */
	public void fWD_showPhotos()
	{
		initExecProcLocale("showPhotos");
		try
		{
			WDObjet vLP_rows = new WDEntier();
			mWD_imgPhoto1.setVisible(false);
			mWD_imgPhoto1.setValeur("");
			mWD_imgPhoto2.setVisible(false);
			mWD_imgPhoto2.setValeur("");
			mWD_imgPhoto3.setVisible(false);
			mWD_imgPhoto3.setValeur("");
			vLP_rows.setValeur(WDAPITableau.tableauOccurrence(vWD_photos));
			if (vLP_rows.opSupEgal(1))
			{
				mWD_imgPhoto1.setVisible(true);
				mWD_imgPhoto1.setValeur(vWD_photos.get(1));
			}
			if (vLP_rows.opSupEgal(2))
			{
				mWD_imgPhoto2.setVisible(true);
				mWD_imgPhoto2.setValeur(vWD_photos.get(2));
			}
			if (vLP_rows.opEgal(3))
			{
				mWD_imgPhoto3.setVisible(true);
				mWD_imgPhoto3.setValeur(vWD_photos.get(3));
			}
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Appends the non-empty memo items foto1, foto2 and foto3 of the current verbali record to
	 * photos, in that order. Empty items are skipped, so gaps close up: with only foto2 and foto3
	 * filled they become photos 1 and 2, and a later savePhotos writes them back into foto1 and
	 * foto2. It appends without clearing the list; init calls it once.
	 */
	public void fWD_loadPhotos()
	{
		initExecProcLocale("loadPhotos");
		try
		{
			WDAPIFenetre.titreSuivant(new WDChaineA("Caricamento...").getString());
			WDAPIDivers.sablier(true);
			if (!WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1").opEgal(""))
			{
				WDAPITableau.tableauAjoute(vWD_photos, WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1"));
				
			}
			
			if (!WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2").opEgal(""))
			{
				WDAPITableau.tableauAjoute(vWD_photos, WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2"));
				
			}
			
			if (!WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3").opEgal(""))
			{
				WDAPITableau.tableauAjoute(vWD_photos, WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3"));
				
			}
			
			WDAPIDivers.sablier(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Writes the list back into the verbali memo items: all three items are first detached, then
	 * each photo present is saved as a JPEG at quality 40 to its own temp file and attached to the
	 * matching fotoN item. Because every item is cleared first, an item with no photo ends up
	 * empty: with two photos, foto1 and foto2 are attached and foto3 stays cleared.
	 */
	public void fWD_savePhotos()
	{
		initExecProcLocale("savePhotos");
		try
		{
			WDObjet vLP_strTempFileName1 = new WDChaineA();
			WDObjet vLP_strTempFileName2 = new WDChaineA();
			WDObjet vLP_strTempFileName3 = new WDChaineA();
			WDObjet vLP_rows = new WDEntier();
			WDAPIFenetre.titreSuivant(new WDChaineA("Salvataggio...").getString());
			WDAPIDivers.sablier(true);
			vLP_strTempFileName1.setValeur(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("TempPhoto_1.jpg"));
			vLP_strTempFileName2.setValeur(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("TempPhoto_2.jpg"));
			vLP_strTempFileName3.setValeur(GWDPAP21.vWD_ggPrcCartLavoro.opPlus(GWDPAP21.vWD_ggSeparatoreOS).opPlus("TempPhoto_3.jpg"));
			// Called with no file path, hAttacheMemo clears the memo item.
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"));
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto2"));
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto3"));
			// Leftover temp files from an earlier save are deleted so each attach reads freshly
			// written files; an error here is caught and cleared, and the photos are still
			// written.
			try
			{
				if (WDAPIFichier.fFichierExiste(vLP_strTempFileName1.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(vLP_strTempFileName1.getString());
				}
				
				if (WDAPIFichier.fFichierExiste(vLP_strTempFileName2.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(vLP_strTempFileName2.getString());
				}
				
				if (WDAPIFichier.fFichierExiste(vLP_strTempFileName3.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(vLP_strTempFileName3.getString());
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
			// Same index-to-slot mapping as showPhotos: element N goes to TempPhoto_N and item
			// fotoN.
			vLP_rows.setValeur(WDAPITableau.tableauOccurrence(vWD_photos));
			if (vLP_rows.opSupEgal(1))
			{
				WDAPIDessin.dSauveImageJPEG(vWD_photos.get(1), vLP_strTempFileName1.getString(), 40);
				WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto1"), vLP_strTempFileName1.getString(), 20);
				
			}
			
			if (vLP_rows.opSupEgal(2))
			{
				WDAPIDessin.dSauveImageJPEG(vWD_photos.get(2), vLP_strTempFileName2.getString(), 40);
				WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto2"), vLP_strTempFileName2.getString(), 20);
				
			}
			
			if (vLP_rows.opEgal(3))
			{
				WDAPIDessin.dSauveImageJPEG(vWD_photos.get(3), vLP_strTempFileName3.getString(), 40);
				WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("verbali"), WDAPIHF.getRubriqueSansCasseNiAccent("foto3"), vLP_strTempFileName3.getString(), 20);
				
			}
			
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Back action shared by the exit button, window closing and a failed capture: from any plane
	 * other than 1 (such as the enlarged view on plane 2) it only returns to plane 1; on plane 1
	 * it saves the photos and closes the window. So leaving from the enlarged view takes two
	 * presses of the exit button.
	 */
	public void fWD_exit()
	{
		initExecProcLocale("exit");
		try
		{
			if (!WDContexte.getMaFenetre().getPlan().opEgal(1))
			{
				WDContexte.getMaFenetre().setPlan(1);
			}
			else
			{
				fWD_savePhotos();
				WDAPIFenetre.ferme();
			}
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Stamps vLP_iPhoto in place with the current system date and time: drawing is opened on the
	 * image, a box is drawn from (15,15) to (350,80), and text of the form dd/mm/yyyy hh:mm is
	 * written inside it at (30,30) in size 14. dFinDessin must close the drawing after the calls,
	 * on the same image.
	 */
	public void fWD_addDate(WDObjet vLP_iPhoto)
	{
		initExecProcLocale("addDate");
		try
		{
			WDAPIDessin.dDebutDessin(vLP_iPhoto);
			WDAPIDessin.dRectangle(15, 15, 350, 80, 0, 0);
			WDAPIDessin.dPolice(new WDChaineA("").getString(), 14);
			WDAPIDessin.dTexte(30, 30, WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("dd/mm/yyyy").getString()).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), new WDChaineA("hh:mm").getString())).getString(), 16777215);
			WDAPIDessin.dFinDessin(vLP_iPhoto);
			
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Creates the window's global variables and registers each by name: current as an integer 0,
	 * gbVideoCaptureMode as a boolean, and photos as a one-dimension array that starts with zero
	 * elements. Until this runs the three fields hold WDVarNonAllouee.ref.
	 */
	public void declarerGlobale(WDObjet[] pa)
	{
		super.declarerGlobale(pa);
		if (pa != null)
		{
			int n = pa.length;
		}
		
		
		vWD_current = new WDEntier();
		vWD_current.setValeur(0);
		super.ajouterVariableGlobale("current", vWD_current);
		vWD_gbVideoCaptureMode = new WDBooleen();
		super.ajouterVariableGlobale("gbVideoCaptureMode", vWD_gbVideoCaptureMode);
		vWD_photos = new WDTableauSimple
		( 1, new int[] {0}, 0, 
		new IWDAllocateur()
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
			
		}
		);
		super.ajouterVariableGlobale("photos", vWD_photos);
	}

	/**
	 * Runs when the window opens: the return value is preset to false, a message asks for up to
	 * three photos, and the camera is started. The thumbnails are hidden until loadPhotos has
	 * filled the list and showPhotos reveals one slot per stored photo. The window starts on plane
	 * 1, the camera view, with the soft keyboard hidden and focus on the take button.
	 */
	public void init()
	{
		super.init();
		WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(false));
		WDAPIDialogue.info(new WDChaineA("Scattare fino a 3 foto").getString());
		fWD_cameraStart();
		WDAPIDivers.sablier(false);
		
		WDAPIDivers.donneFocus(mWD_BTN_TakePhoto);
		mWD_imgPhoto1.setVisible(false);
		mWD_imgPhoto2.setVisible(false);
		mWD_imgPhoto3.setVisible(false);
		WDContexte.getMaFenetre().setPlan(1);
		WDAPIDivers.clavierVisible(false);
		fWD_loadPhotos();
		fWD_showPhotos();
		
	}
	/**
	 * On closing, the camera is stopped and exit runs; if the window is still on plane 1, that
	 * saves the photos.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		fWD_cameraStop();
		fWD_exit();
		
		
	}
	/**
	 * Restarts the preview each time the window regains focus, which also refreshes
	 * gbVideoCaptureMode.
	 */
	public void priseDeFocus()
	{
		super.priseDeFocus();
		fWD_cameraStart();
		
	}
	/**
	 * Releases the camera whenever the window loses focus.
	 */
	public void perteDeFocus()
	{
		super.perteDeFocus();
		fWD_cameraStop();
		
	}
	
	/**
	 * Enables focus events, so that priseDeFocus and perteDeFocus are called.
	 */
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}
	
	/**
	 * Only instantiates the controls; their setup happens in initialiserObjet, which relies on
	 * these fields already being set.
	 */
	protected void creerChamps()
	{
		mWD_CAM_Snapshot = new GWDCAM_Snapshot();
		mWD_IMG_FotoScattata = new GWDIMG_FotoScattata();
		mWD_BTN_TakePhoto = new GWDBTN_TakePhoto();
		mWD_imgPhoto1 = new GWDimgPhoto1();
		mWD_imgPhoto2 = new GWDimgPhoto2();
		mWD_imgPhoto3 = new GWDimgPhoto3();
		mWD_btnButton1 = new GWDbtnButton1();
		mWD_btnFlash = new GWDbtnFlash();
		mWD_BTN_Esce = new GWDBTN_Esce();
	}
	/**
	 * Configures the window itself, then initialises each control and adds it under its name;
	 * terminerInitialisation comes last, after all nine controls are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2878752154293788424L);
		super.setChecksum("691975918");
		super.setNom("winPhoto");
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
		activerEcoute();
		mWD_CAM_Snapshot.initialiserObjet();
		super.ajouter("CAM_Snapshot", mWD_CAM_Snapshot);
		mWD_IMG_FotoScattata.initialiserObjet();
		super.ajouter("IMG_FotoScattata", mWD_IMG_FotoScattata);
		mWD_BTN_TakePhoto.initialiserObjet();
		super.ajouter("BTN_TakePhoto", mWD_BTN_TakePhoto);
		mWD_imgPhoto1.initialiserObjet();
		super.ajouter("imgPhoto1", mWD_imgPhoto1);
		mWD_imgPhoto2.initialiserObjet();
		super.ajouter("imgPhoto2", mWD_imgPhoto2);
		mWD_imgPhoto3.initialiserObjet();
		super.ajouter("imgPhoto3", mWD_imgPhoto3);
		mWD_btnButton1.initialiserObjet();
		super.ajouter("btnButton1", mWD_btnButton1);
		mWD_btnFlash.initialiserObjet();
		super.ajouter("btnFlash", mWD_btnFlash);
		mWD_BTN_Esce.initialiserObjet();
		super.ajouter("BTN_Esce", mWD_BTN_Esce);
		super.terminerInitialisation();
	}

	/**
	 * Style flags read by the framework: the window opens maximised, with no title bar, system
	 * bar, automatic scrollbars or action bar.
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
	 * Name of the skin template applied to the window.
	 */
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	
	/**
	 * Camera preview on plane 1, filling the whole 533x320 window; cameraStart, cameraStop and
	 * take all drive it, and cameraStart hides it when no camera can be used.
	 */
	class GWDCAM_Snapshot
	extends
	WDChampCamera
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154293853960L);
			super.setChecksum("688319389");
			super.setNom("CAM_Snapshot");
			super.setType(24);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			
			super.setNote(WDChaineMultilangue.getString("", ""));
			
			super.setCouleurFond(-1);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(533, 320);
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			
			
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -6, 0), 0);
			super.setCadreExterieur(1, -1, 8421504, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * No events are listened for on this control.
		 */
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Full-window image control on plane 2 that holds the enlarged photo set by show.
	 */
	class GWDIMG_FotoScattata
	extends
	WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154294050568L);
			super.setChecksum("688508701");
			super.setNom("IMG_FotoScattata");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(533, 320);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(1, -1, 8421504, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
		
	}
	/**
	 * Take button on plane 1; a click runs take. It shares position and size with btnButton1 on
	 * plane 2, so the two swap places when the plane changes.
	 */
	class GWDBTN_TakePhoto
	extends
	WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154293919496L);
			super.setChecksum("688375805");
			super.setNom("BTN_TakePhoto");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Take the photo ", "Scatta"));
			
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(439, 226);
			super.setTailleInitiale(80, 80);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(12);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\photo.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\photo.png"), 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_take();
			
			
			
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * First thumbnail, 60x60 on plane 0, which keeps it on screen on both planes whenever
	 * showPhotos has made it visible; a click opens photo 1 in the enlarged view.
	 */
	class GWDimgPhoto1
	extends
	WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154294116104L);
			super.setChecksum("688574237");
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
			super.setTailleMax(0x7fffffff, 0x7fffffff);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_show(new WDEntier(1));
			
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * Second thumbnail, placed 74 pixels below the first; a click opens photo 2.
	 */
	class GWDimgPhoto2
	extends
	WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154294181640L);
			super.setChecksum("688639773");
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
			super.setTailleMax(0x7fffffff, 0x7fffffff);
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
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_show(new WDEntier(2));
			
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * Third thumbnail, 74 pixels lower again; a click opens photo 3. Clicks only reach it while
	 * showPhotos has made it visible.
	 */
	class GWDimgPhoto3
	extends
	WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154294247176L);
			super.setChecksum("688705309");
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
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			
			super.setAncrageInitial(0, 1000, 0, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(8, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_show(new WDEntier(3));
			
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * Delete button shown on plane 2 in the place of the take button.
	 */
	class GWDbtnButton1
	extends
	WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154294312712L);
			super.setChecksum("688769021");
			super.setNom("btnButton1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Button", "Button"));
			
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(439, 226);
			super.setTailleInitiale(80, 80);
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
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
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\delete.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\delete.png"), 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_red.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_red.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// current is set only by show, so this removes the photo that was last opened.
			fWD_remove(vWD_current);
			
			
			
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * On/off button that sets the flash for take, which passes its pressed state to
	 * configureVideo. It starts pressed with the flash icon, and each click picks the icon from
	 * the current state.
	 */
	class GWDbtnFlash
	extends
	WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2879566016332395371L);
			super.setChecksum("784187540");
			super.setNom("btnFlash");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("On Off", "On Off"));
			
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(365, 236);
			super.setTailleInitiale(60, 60);
			super.setPlan(1);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\no_flash.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\no_flash.png"), 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setEnfonce(true);
			WDContexte.getMoiMeme().setImage(new WDChaineA("flash.png").getString());
			
			
			
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Pressed maps to the flash icon and released to no_flash, matching the state that
			// take reads.
			if (WDContexte.getMoiMeme().getEnfonce().getBoolean())
			{
				WDContexte.getMoiMeme().setImage(new WDChaineA("flash.png").getString());
			}
			else
			{
				WDContexte.getMoiMeme().setImage(new WDChaineA("no_flash.png").getString());
			}
			
			
			
			
			
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	/**
	 * Back button on plane 0 at the top-left; a click runs exit, which leaves the enlarged view
	 * or, from plane 1, saves and closes.
	 */
	class GWDBTN_Esce
	extends
	WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFwinPhoto.this.getWDFenetreThis());
			super.setQuid(2878752154293985032L);
			super.setChecksum("688441341");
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
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			
			super.setAncrageInitial(0, 1000, 0, 0, 1000);
			super.setNumTab(13);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\arrowB.png"), 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9, 1));
			super.setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			super.setStyleCadreSurvol(2, 15255216, 1644825, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 47102, 1644825, 0, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21_3001\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_exit();
			
			
			
		}
		
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	
};
