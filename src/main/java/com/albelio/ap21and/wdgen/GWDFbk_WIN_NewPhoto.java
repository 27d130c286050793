/*
 * Builds a maximised Android window where the user either takes up to three photos with a camera
 * field and attaches them to the foto1, foto2 or foto3 memo items of the verbali data file, or
 * views those stored photos in an image field. creerChamps creates the control objects, and
 * initialiserObjet then configures each one and registers it by name. init starts the preview
 * through fWD_photo_Initialize, and fermetureFenetre stops it through fWD_photo_StopCapture. Each
 * photo button passes a slot number from 1 to 3 to fWD_photo_Capture, whose branch depends on the
 * radio selector. The window-global gbVideoCaptureMode, set during initialisation, decides whether
 * a capture is attempted.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.nb;

/**
 * Each nested class configures one control. The enclosing instance's mWD_ fields hold one object
 * per control, and the click handlers reach their sibling controls through those fields.
 */
public class GWDFbk_WIN_NewPhoto extends WDFenetre
{

	/**
	 * Selector whose value picks the branch of fWD_photo_Capture: 1 runs the camera and attach
	 * path, and 2 runs the view-stored-photo path.
	 */
	class GWDRADIO_Azione extends WDSelecteur
	{

		class GWDRADIO_Azione_Option_0 extends WDBoutonRadio
		{

			/**
			 * Sets the option's label, height, returned value and label style between the base
			 * initialiserObjet and terminerInitialisation, the same bracket every control in this
			 * window uses.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Option 1", "Scatta"));
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU(""));
				super.setStyleLibelleOption(0xffffff, nb.creerPolice("Droid Sans", -7D, 0));
				super.terminerInitialisation();
			}
		}

		class GWDRADIO_Azione_Option_1 extends WDBoutonRadio
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Option 2", "Vedi"));
				super.setHauteurOption(0);
				super.setValeurRenvoyee(new WDChaineU(""));
				super.setStyleLibelleOption(0xffffff, nb.creerPolice("Droid Sans", -7D, 0));
				super.terminerInitialisation();
			}
		}


		/**
		 * No listener is registered, so changing the selection runs no code by itself. The
		 * selector is only read when a photo button calls fWD_photo_Capture.
		 */
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_WIN_NewPhoto.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 85, 79);
			super.setQuid(2868031800070269476L);
			super.setChecksum("797163662");
			super.setNom("RADIO_Azione");
			super.setType(6);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("&Radio button", "&Radio button"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 67);
			super.setTailleInitiale(85, 79);
			// Initial value 1 means that, until the user changes the selection, the photo buttons
			// take the capture path rather than the view path.
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(16);
			super.setNombreColonne(1);
			super.setLettreAppel(65535);
			super.setColonneProportionnelle(false);
			super.setPersistant(false);
			super.setLibelleMultiligne(false);
			super.setHauteurOptionAuto(true);
			super.setValeurRenvoyeeParProgrammation(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0), 2);
			super.setCadreExterieur(1, -1, 0x191919, 0, 4, 4);
			super.setImageCoche(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Radio.png?E12_A6_Radio", "##SYSTEM##C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\ActivAndroid 2_Radio.png?E12_A6_Radio"), 6);
			// activerEcoute and initialiserSousObjets run before terminerInitialisation, so both
			// options are attached while this control's setup is still open.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public GWDRADIO_Azione_Option_0 mWD_RADIO_Azione_Option_0;
		public GWDRADIO_Azione_Option_1 mWD_RADIO_Azione_Option_1;

		/**
		 * Both option objects are created here, so initialiserSousObjets has non-null objects to
		 * add when initialiserObjet runs later.
		 */
		public GWDRADIO_Azione()
		{
			mWD_RADIO_Azione_Option_0 = new GWDRADIO_Azione_Option_0();
			mWD_RADIO_Azione_Option_1 = new GWDRADIO_Azione_Option_1();
		}

		/**
		 * Option 0 is added before option 1, and positionnerOptions is called only after both have
		 * been added.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_RADIO_Azione_Option_0);
			super.ajouterOption(mWD_RADIO_Azione_Option_1);
			positionnerOptions();
		}
	}

	/**
	 * Image field that starts hidden (setVisibleInitial false). Only the view branch of
	 * fWD_photo_Capture makes it visible, and that branch hides the camera at the same time.
	 */
	class GWDIMG_FotoScattata extends WDChampImage
	{

		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_WIN_NewPhoto.this.getWDFenetreThis());
			super.setQuid(2868031800070203940L);
			super.setChecksum("797099038");
			super.setNom("IMG_FotoScattata");
			super.setType(30001);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(1);
			// The image field sits at (96, 6) with size 433×516, almost exactly over the camera at
			// (94, 2) with size 432×515. This is why fWD_photo_Capture always shows one of the two
			// and hides the other.
			super.setPositionInitiale(96, 6);
			super.setTailleInitiale(433, 516);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0), -1);
			super.setCadreExterieur(1, -1, 0x191919, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public GWDIMG_FotoScattata()
		{
		}
	}

	/**
	 * Camera field used by fWD_photo_Initialize for the preview, by fWD_photo_Capture for the
	 * capture and by fWD_photo_StopCapture to stop it. fWD_photo_Initialize hides it when the
	 * preview cannot start or in test mode.
	 */
	class GWDCAM_Snapshot extends WDChampCamera
	{

		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_WIN_NewPhoto.this.getWDFenetreThis());
			super.setQuid(2868031800070138404L);
			super.setChecksum("797040798");
			super.setNom("CAM_Snapshot");
			super.setType(24);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setCouleurFond(0xffffffff);
			super.setEtatInitial(0);
			super.setPositionInitiale(94, 2);
			super.setTailleInitiale(432, 515);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -6D, 0), 0);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public GWDCAM_Snapshot()
		{
		}
	}

	class GWDBTN_TakePhoto2 extends WDBouton
	{

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// BTN_Esce is hidden for the duration of the fWD_photo_Capture call for slot 3 and
			// shown again afterwards. The Boolean result of the capture is ignored, and focus
			// returns to this button.
			super.clicSurBoutonGauche();
			mWD_BTN_Esce.setVisible(false);
			fWD_photo_Capture(new WDEntier(3));
			WDAPIDivers.donneFocus(this);
			mWD_BTN_Esce.setVisible(true);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_WIN_NewPhoto.this.getWDFenetreThis());
			super.setQuid(2868031800070072868L);
			super.setChecksum("796966142");
			super.setNom("BTN_TakePhoto2");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Take the photo ", "Foto 3"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The three photo buttons are stacked at y = 163, 223 and 283. With a height of 50
			// each, this leaves a 10-pixel gap between them.
			super.setPositionInitiale(7, 283);
			super.setTailleInitiale(75, 50);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 0, 0, 0, 1000);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			super.setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 4, 4);
			super.setImageFond9Images(new int[] {
				1, 4, 1, 2, 2, 2, 1, 4, 1
			}, 10, 10, 6, 9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public GWDBTN_TakePhoto2()
		{
		}
	}

	class GWDBTN_TakePhoto1 extends WDBouton
	{

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// This button, named TakePhoto1, passes slot 2, so its photo goes to the foto2 item.
			// Esce is hidden while the capture runs.
			super.clicSurBoutonGauche();
			mWD_BTN_Esce.setVisible(false);
			fWD_photo_Capture(new WDEntier(2));
			WDAPIDivers.donneFocus(this);
			mWD_BTN_Esce.setVisible(true);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_WIN_NewPhoto.this.getWDFenetreThis());
			super.setQuid(2868031800070007332L);
			super.setChecksum("796900606");
			super.setNom("BTN_TakePhoto1");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Take the photo ", "Foto 2"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 223);
			super.setTailleInitiale(75, 50);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 0, 0, 0, 1000);
			super.setNumTab(14);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			super.setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 4, 4);
			super.setImageFond9Images(new int[] {
				1, 4, 1, 2, 2, 2, 1, 4, 1
			}, 10, 10, 6, 9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public GWDBTN_TakePhoto1()
		{
		}
	}

	class GWDBTN_Esce extends WDBouton
	{

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Calls GWDCPsprGlobal.fWD_aspetta with 2 before closing the current window. The returned
		 * value that init set to false is not changed here.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPsprGlobal.fWD_aspetta(new WDEntier(2));
			WDAPIFenetre.ferme();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_WIN_NewPhoto.this.getWDFenetreThis());
			super.setQuid(2868031800069941796L);
			super.setChecksum("796835070");
			super.setNom("BTN_Esce");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("&Button", "Esce"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 9);
			super.setTailleInitiale(75, 50);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 0, 0, 0, 1000);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\arrowB.png"), 0, 2);
			super.setStyleLibelleRepos(0, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9D, 1));
			super.setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			super.setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 4, 4);
			super.setImageFond9Images(new int[] {
				1, 4, 1, 2, 2, 2, 1, 4, 1
			}, 10, 10, 6, 9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public GWDBTN_Esce()
		{
		}
	}

	class GWDBTN_TakePhoto extends WDBouton
	{

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			// BTN_TakePhoto handles slot 1, which is also the default slot of the parameterless
			// fWD_photo_Capture overload.
			super.clicSurBoutonGauche();
			mWD_BTN_Esce.setVisible(false);
			fWD_photo_Capture(new WDEntier(1));
			WDAPIDivers.donneFocus(this);
			mWD_BTN_Esce.setVisible(true);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFbk_WIN_NewPhoto.this.getWDFenetreThis());
			super.setQuid(2868031800069876260L);
			super.setChecksum("796769534");
			super.setNom("BTN_TakePhoto");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Take the photo ", "Foto 1"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 163);
			super.setTailleInitiale(75, 50);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 0, 0, 0, 1000);
			super.setNumTab(12);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 1));
			super.setStyleCadreRepos(2, 0xcecece, 0x191919, 0, 4, 4);
			super.setStyleCadreSurvol(2, 0xe8c6b0, 0x191919, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 0xb7fe, 0x191919, 0, 4, 4);
			super.setImageFond9Images(new int[] {
				1, 4, 1, 2, 2, 2, 1, 4, 1
			}, 10, 10, 6, 9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10", "C:\\AA-SVILUPPO\\WD_MOB\\AP21PARK_0719\\button_blue.png?E5_3NP_9_6_10_10"), 4, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public GWDBTN_TakePhoto()
		{
		}
	}


	public GWDFbk_WIN_NewPhoto()
	{
		// Until declarerGlobale replaces it with a WDBooleen, the capture-mode field holds the
		// library's unallocated-variable reference.
		vWD_gbVideoCaptureMode = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	}

	/**
	 * Returns a WDBooleen: false only when a video capture fails, true on every other normal path,
	 * and the value carried by a caught non-fatal error otherwise. The parameter selects slot 1, 2
	 * or 3.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_photo_Capture(fr.pcsoft.wdjava.core.WDObjet parametre)
	{
		// Opens the local procedure context that finExecProcLocale closes in the finally block, so
		// every return path closes it: the early false, the true result and the non-fatal error
		// result.
		initExecProcLocale("Photo_Capture");
		// Turns on automatic handling of non-fatal errors for this call with a false WDBooleen.
		// Any WDErreurNonFatale raised in the body ends up in the catch below instead of
		// propagating.
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(5, new WDBooleen(false));
		try
		{
			fr.pcsoft.wdjava.core.WDObjet varInt_cameraImage = new WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet varInt_cheminPhoto = new WDChaineU();
			// parametro is the processed form of the argument. The later comparisons with 1, 2 and
			// 3 use it to choose between foto1, foto2 and foto3.
			fr.pcsoft.wdjava.core.WDObjet parametro = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(parametre, 1, false, 8);
			varInt_cameraImage.setValeur("");
			fr.pcsoft.wdjava.core.WDObjet casTest = mWD_RADIO_Azione;
			// Any selector value other than 1 or 2 skips both branches, and the method still
			// returns true.
			if(casTest.opEgal(1))
			{
				mWD_IMG_FotoScattata.setVisible(false);
				mWD_CAM_Snapshot.setVisible(true);
				// The path is the working folder plus the OS separator plus a fixed name. Every
				// slot therefore writes through the same TempPhoto.jpg file, and each capture
				// replaces the previous one.
				varInt_cheminPhoto.setValeur(GWDPAP21PARK.vWD_ggPrcCartLavoro.opPlus(GWDPAP21PARK.vWD_ggSeparatoreOS).opPlus("TempPhoto.jpg"));
				try
				{
					// Removes any previous TempPhoto.jpg before capturing. The empty catch means a
					// failed check or delete does not stop the capture, and WDException.reset in
					// the finally block clears the recorded error state.
					if(fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(varInt_cheminPhoto.getString()).getBoolean())
						fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(varInt_cheminPhoto.getString());
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
				{
				}
				finally
				{
					fr.pcsoft.wdjava.core.erreur.WDException.reset();
				}
				// Thanks to &&, videoCapture is called only when gbVideoCaptureMode is true. When
				// the mode is false, execution goes straight on to riduciFoto. On a failed
				// capture, the error dialog appends erreurInfo(1), and the method returns false
				// before anything is attached.
				if(vWD_gbVideoCaptureMode.getBoolean() && fr.pcsoft.wdjava.api.WDAPICamera.videoCapture(mWD_CAM_Snapshot, varInt_cheminPhoto.getString(), 2).opEgal(false))
				{
					fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("The image cannot be saved.", new String[] {
						fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1).getString()
					});
					return new WDBooleen(false);
				}
				// The string returned by riduciFoto for the temporary file is what hAttacheMemo
				// attaches below.
				varInt_cameraImage.setValeur(GWDCPsprGlobal.riduciFoto(varInt_cheminPhoto.getString(), 25, 1024, 768));
				// Slot 1 attaches to foto1, 2 to foto2 and 3 to foto3. For example, BTN_TakePhoto1
				// passes 2, which attaches to foto2 and reports "FOTO 2 memorizzata correttamente"
				// on success. A slot outside 1 to 3 attaches nothing. A failed attach only shows a
				// message, and the method still returns true.
				if(parametro.opEgal(1))
				{
					if(fr.pcsoft.wdjava.api.WDAPIHF.hAttacheMemo(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("foto1"), varInt_cameraImage.getString(), 20).getBoolean())
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("FOTO 1 memorizzata correttamente");
					else
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Errore nel salvataggio della foto");
				}
				else
				if(parametro.opEgal(2))
				{
					if(fr.pcsoft.wdjava.api.WDAPIHF.hAttacheMemo(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("foto2"), varInt_cameraImage.getString(), 20).getBoolean())
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("FOTO 2  memorizzata correttamente");
					else
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Errore nel salvataggio della foto");
				}
				else
				if(parametro.opEgal(3))
					if(fr.pcsoft.wdjava.api.WDAPIHF.hAttacheMemo(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("foto3"), varInt_cameraImage.getString(), 20).getBoolean())
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("FOTO 3  memorizzata correttamente");
					} else
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Errore nel salvataggio della foto");
					}
			} else
			if(casTest.opEgal(2))
			{
				// Swaps visibility so the overlapping image field is shown instead of the camera.
				// It then loads the image from the verbali item matching the slot. Any other slot
				// leaves the image's value unchanged.
				mWD_IMG_FotoScattata.setVisible(true);
				mWD_CAM_Snapshot.setVisible(false);
				if(parametro.opEgal(1))
					mWD_IMG_FotoScattata.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto1"));
				else
				if(parametro.opEgal(2))
					mWD_IMG_FotoScattata.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto2"));
				else
				if(parametro.opEgal(3))
					mWD_IMG_FotoScattata.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("verbali").getRubriqueSansCasseNiAccent("foto3"));
			}
			// Reached after either branch or neither, so attach failures and unknown slots or
			// modes also return true.
			return new WDBooleen(true);
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreurNonFatale)
		{
			// Returns the value the non-fatal error carries rather than true or false.
			// finExecProcLocale still runs in the finally block.
			return erreurNonFatale.getValeurRetour();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_photo_Capture()
	{
		// Defaults to slot 1, the same slot BTN_TakePhoto uses.
		return fWD_photo_Capture(new WDEntier(1));
	}

	/**
	 * Sets gbVideoCaptureMode. In test mode it is always false. Otherwise it is true only if
	 * videoAffiche started the preview on the camera field.
	 */
	public void fWD_photo_Initialize()
	{
		initExecProcLocale("Photo_Initialize");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet videoFlashSupport = new WDBooleen();
			// In test mode no camera call is made. The camera is hidden and the mode is set to
			// false, so later captures skip videoCapture.
			if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean())
			{
				videoFlashSupport.setValeur(false);
				// If the preview fails, the error is shown with erreurInfo(1), the capture mode is
				// cleared and the camera is hidden. If it succeeds, the mode is set to true.
				if(fr.pcsoft.wdjava.api.WDAPICamera.videoAffiche(mWD_CAM_Snapshot).opEgal(false))
				{
					fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Unable to initialize the display: ", new String[] {
						fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1).getString()
					});
					vWD_gbVideoCaptureMode.setValeur(false);
					mWD_CAM_Snapshot.setVisible(false);
				} else
				{
					vWD_gbVideoCaptureMode.setValeur(true);
				}
				// Auto flash mode is requested whether or not the preview started. The result goes
				// into the local videoFlashSupport.
				videoFlashSupport.setValeur(fr.pcsoft.wdjava.api.WDAPICamera.videoParametre("flash-mode", new WDChaineU("auto")));
			} else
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
	 * Stops the camera field's video with videoArrete, but not in test mode, matching
	 * fWD_photo_Initialize, which never starts the preview in test mode.
	 */
	public void fWD_photo_StopCapture()
	{
		initExecProcLocale("Photo_StopCapture");
		try
		{
			if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean())
				fr.pcsoft.wdjava.api.WDAPICamera.videoArrete(mWD_CAM_Snapshot, 3);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet listeParametres[])
	{
		// Base handling of the window parameters runs first. The local count taken from
		// listeParametres is not used further.
		super.declarerGlobale(listeParametres);
		if(listeParametres != null)
		{
			int i = listeParametres.length;
		}
		// Creates the Boolean behind gbVideoCaptureMode and registers it under that name,
		// replacing the reference set in the constructor. Once this has run, fWD_photo_Initialize
		// and fWD_photo_Capture read and write this object.
		vWD_gbVideoCaptureMode = new WDBooleen();
		super.ajouterVariableGlobale("gbVideoCaptureMode", vWD_gbVideoCaptureMode);
	}

	/**
	 * The window's returned value is set to false before the camera starts. The hourglass is then
	 * turned off, and focus is given to the slot-1 button.
	 */
	public void init()
	{
		super.init();
		WDContexte.getMaFenetre().setValeurRenvoyee(new WDBooleen(false));
		fWD_photo_Initialize();
		WDAPIDivers.sablier(false);
		WDAPIDivers.donneFocus(mWD_BTN_TakePhoto);
	}

	/**
	 * Base close handling runs first, then the camera is stopped through fWD_photo_StopCapture.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		fWD_photo_StopCapture();
	}

	public void activerEcoute()
	{
	}

	/**
	 * initialiserObjet and the click handlers dereference these fields, and they are assigned only
	 * here, so this method must run before initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_BTN_TakePhoto = new GWDBTN_TakePhoto();
		mWD_BTN_Esce = new GWDBTN_Esce();
		mWD_BTN_TakePhoto1 = new GWDBTN_TakePhoto1();
		mWD_BTN_TakePhoto2 = new GWDBTN_TakePhoto2();
		mWD_CAM_Snapshot = new GWDCAM_Snapshot();
		mWD_IMG_FotoScattata = new GWDIMG_FotoScattata();
		mWD_RADIO_Azione = new GWDRADIO_Azione();
	}

	/**
	 * Configures the window itself, then initialises each control and registers it with ajouter
	 * under the same name it gave to setNom. Each control is initialised before it is added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2868031800069810724L);
		super.setChecksum("802531183");
		super.setNom("bk_WIN_NewPhoto");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(0x191919);
		super.setPositionInitiale(0, 0);
		// The 539×529 window holds both overlapping fields. The camera ends at 94 + 432 = 526 wide
		// and 2 + 515 = 517 high. The image ends at 96 + 433 = 529 wide and 6 + 516 = 522 high.
		super.setTailleInitiale(539, 529);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Photo", "Photo"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();
		mWD_CAM_Snapshot.initialiserObjet();
		super.ajouter("CAM_Snapshot", mWD_CAM_Snapshot);
		mWD_BTN_TakePhoto.initialiserObjet();
		super.ajouter("BTN_TakePhoto", mWD_BTN_TakePhoto);
		mWD_BTN_Esce.initialiserObjet();
		super.ajouter("BTN_Esce", mWD_BTN_Esce);
		mWD_BTN_TakePhoto1.initialiserObjet();
		super.ajouter("BTN_TakePhoto1", mWD_BTN_TakePhoto1);
		mWD_BTN_TakePhoto2.initialiserObjet();
		super.ajouter("BTN_TakePhoto2", mWD_BTN_TakePhoto2);
		mWD_IMG_FotoScattata.initialiserObjet();
		super.ajouter("IMG_FotoScattata", mWD_IMG_FotoScattata);
		mWD_RADIO_Azione.initialiserObjet();
		super.ajouter("RADIO_Azione", mWD_RADIO_Azione);
		super.terminerInitialisation();
	}

	/**
	 * Fixed window traits: maximised, with a title bar, with no system bar, no automatic
	 * scrollbars and no action bar.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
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
	 * Returns the template name as a constant string.
	 */
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}

	/**
	 * These control fields are set once in creerChamps and shared by initialiserObjet, the
	 * procedures and the nested click handlers.
	 */
	public GWDIMG_FotoScattata mWD_IMG_FotoScattata;
	public GWDCAM_Snapshot mWD_CAM_Snapshot;
	public GWDBTN_TakePhoto mWD_BTN_TakePhoto;
	public GWDBTN_TakePhoto1 mWD_BTN_TakePhoto1;
	public GWDBTN_TakePhoto2 mWD_BTN_TakePhoto2;
	public GWDRADIO_Azione mWD_RADIO_Azione;
	public GWDBTN_Esce mWD_BTN_Esce;
	/**
	 * Holds the window-global gbVideoCaptureMode. fWD_photo_Initialize writes it, and the capture
	 * branch of fWD_photo_Capture reads it.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gbVideoCaptureMode;

	/**
	 * The activity returns the window object held in the project's mWD_bk_WIN_NewPhoto field, so
	 * the activity and the project use that same instance.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{

		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPAP21PARK.ms_Project.mWD_bk_WIN_NewPhoto;
		}
	}

}
