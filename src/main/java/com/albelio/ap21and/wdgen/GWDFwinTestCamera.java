/*
 * Declares a full-screen window holding a camera control and a label, and sizes the camera from
 * display and camera dimensions kept in static fields of GWDPAP21. creerChamps builds the two
 * control objects. initialiserObjet then configures the window and initializes and registers each
 * control. init runs afterwards and resizes the camera so its width matches the display width
 * while keeping the camera's aspect ratio. The nested activity class finds this window through the
 * project's shared instance.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFwinTestCamera extends WDFenetre
{
	class GWDlblShape extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Ties the label to the enclosing window instance, so the label must be created by
			// that window's creerChamps.
			setFenetre(GWDFwinTestCamera.this.getWDFenetreThis());
			setQuid(/*AAA*/3048826155830285783l/*AAA*/);
			setChecksum(/*AAA*/"1786689131"/*AAA*/);

			setNom(/*AAA*/"lblShape"/*AAA*/);
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString(/*AAA*/"0"/*AAA*/, /*AAA*/"0"/*AAA*/)));

			setLibelle(WDChaineMultilangue.getString(/*AAA*/""/*AAA*/, /*AAA*/""/*AAA*/));
			setNote(WDChaineMultilangue.getString(/*AAA*/""/*AAA*/, /*AAA*/""/*AAA*/));

			setEtatInitial(0);
			// With x = -137 and a width of 100, the label's right edge sits at -37, so it starts
			// entirely left of the window's origin.
			setPositionInitiale(-137,-2);
			setTailleInitiale(100,50);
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
			setStyleLibelle(16777215,-1,creerPolice(/*AAA*/"Droid Sans"/*AAA*/,-9,0),3);

			setCadreExterieur(2,-1,255,127, 4, 4);

			activerEcoute();

			terminerInitialisation();

		}
	}

	class GWDcamCamera extends WDChampCamera
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Binds the camera control to the same enclosing window as the label.
			setFenetre(GWDFwinTestCamera.this.getWDFenetreThis());
			setQuid(/*AAA*/3048826155830416887l/*AAA*/);
			setChecksum(/*AAA*/"1786829811"/*AAA*/);

			setNom(/*AAA*/"camCamera"/*AAA*/);
			setType(24);

			setLibelle(WDChaineMultilangue.getString(/*AAA*/""/*AAA*/, /*AAA*/""/*AAA*/));
			setNote(WDChaineMultilangue.getString(/*AAA*/""/*AAA*/, /*AAA*/""/*AAA*/));

			setCouleurFond(-1);
			setEtatInitial(0);
			setPositionInitiale(52,82);
			setTailleInitiale(239,164);
			setPlan(0);

			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);

			// Compared with the label's anchoring, the fourth value here is 500 rather than 1000.
			setAncrageInitial(0,1000,1000,500,1000);

			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice(/*AAA*/"MS Shell Dlg"/*AAA*/,-11,0),0);

			setCadreExterieur(1,-1,-251658240,-218103808, 4, 4);

			activerEcoute();

			terminerInitialisation();

		}
	}

	// Déclaration de chaque champ
	public GWDlblShape mWD_lblShape;
	public GWDcamCamera mWD_camCamera;


	@Override
	protected void creerChamps()
	{
		// Both controls must exist before initialiserObjet calls their own initialiserObjet and
		// adds them.
		mWD_lblShape = new GWDlblShape();
		mWD_camCamera = new GWDcamCamera();
	}

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);

		// A null parameter array is skipped, and the switch has no cases, so a parameter count of
		// any length adds nothing beyond the superclass call.
		if (parametres != null)
		{
			int profondeur = parametres.length;

			switch(profondeur)
			{
			}
		}
	}




	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window stored on the project's shared instance rather than a new one, so
			// that instance must already hold winTestCamera when the activity asks for it.
			return(GWDPAP21.ms_Project.mWD_winTestCamera);
		}
	}

	@Override
	public String getNomGabarit()
	{
		return(/*AAA*/"170 ActivAndroid 4-HoloDark"/*AAA*/);
	}

	/**
	 * Together with the following overrides, this makes the window maximized, with no title bar or
	 * action bar, a visible system bar and automatic scrolling.
	 */
	@Override
	public boolean isMaximisee()
	{
		return(true);
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return(false);
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return(true);
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return(true);
	}

	@Override
	public boolean isAvecActionBar()
	{
		return(false);
	}

	@Override
	public void activerEcoute()
	{
	}



	@Override
	public void init()
	{
		super.init();

		WDObjet vWD_fullHeight = new WDEntier();
		WDObjet vWD_fullScaledHeight = new WDEntier();
		WDObjet vWD_trans = new WDEntier();

		vWD_fullHeight.setValeur( ( WDObjet )( GWDPAP21.vWD_ggDisplayWidth ) );
		// The value is display width × camera width / camera height; for example, a display width
		// of 720 with a 640×480 camera gives 720 × 640 / 480 = 960.
		vWD_fullScaledHeight.setValeur( vWD_fullHeight.opMult( GWDPAP21.vWD_ggCameraWidth ).opDiv( ( WDObjet )(GWDPAP21.vWD_ggCameraHeight) ) );
		// This is half the overflow of the scaled height beyond the display height; for example,
		// (960 − 1280) / 2 = −160.
		vWD_trans.setValeur( vWD_fullScaledHeight.opMoins( (WDObjet)(GWDPAP21.vWD_ggDisplayHeight) ).opDiv( 2 ) );
		// Shows the display width as the message, followed by the scaled height, 0 and the offset
		// value.
		WDAPIDialogue.info( vWD_fullHeight.getString(), new String[] {vWD_fullScaledHeight.getString(), (new WDEntier(0)).getString(), vWD_trans.getString()} );
		mWD_camCamera.setColonne( 0 );
		mWD_camCamera.setLigne( 0 );
		// The camera width takes vWD_fullHeight, which holds the display width, and the height
		// takes the scaled value, so the control keeps the camera's aspect ratio.
		mWD_camCamera.setLargeur( vWD_fullHeight.getInt() );
		mWD_camCamera.setHauteur( vWD_fullScaledHeight.getInt() );
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(/*AAA*/3048791150790490506l/*AAA*/);
		super.setChecksum(/*AAA*/"733829745"/*AAA*/);

		super.setNom(/*AAA*/"winTestCamera"/*AAA*/);
		super.setType(1);
		super.setMenuContextuelSysteme();

		super.setNote(WDChaineMultilangue.getString(/*AAA*/""/*AAA*/, /*AAA*/""/*AAA*/));

		super.setCouleur(0);
		super.setCouleurFond(0);

		super.setPositionInitiale(0,0);
		super.setTailleInitiale(533,295);
		super.setTitre(WDChaineMultilangue.getString(/*AAA*/""/*AAA*/, /*AAA*/"testCamera"/*AAA*/));


		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);


		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);

		super.setAnimationFenetre(0);

		super.setImageFond(WDChaineMultilangue.getString(/*AAA*/""/*AAA*/, /*AAA*/""/*AAA*/),4,0,1);

		activerEcoute();

		// Each control is initialized before it is added under its name; the camera is added
		// first, then the label.
		mWD_camCamera.initialiserObjet();
		super.ajouter(/*AAA*/"camCamera"/*AAA*/,mWD_camCamera);

		mWD_lblShape.initialiserObjet();
		super.ajouter(/*AAA*/"lblShape"/*AAA*/,mWD_lblShape);

		super.terminerInitialisation();

	}
}
