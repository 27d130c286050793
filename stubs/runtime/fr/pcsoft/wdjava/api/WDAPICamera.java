// Runtime stand-in: the language's Camera functions (the live picture in a camera control, the
// camera's settings, a picture to a JPEG file) on the phone's back camera (media/AppareilPhoto).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.media.AppareilPhoto;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

public class WDAPICamera
{
	/** Sets a camera setting: true when the camera took the value, else false (the reason in ErreurInfo). */
	public static WDObjet videoParametre(String nom, WDObjet valeur)
	{
		try
		{
			boolean pris = AppareilPhoto.setParametre(nom, valeur.getString(), valeur.getBoolean());
			WDErreurManager.effacerErreur();
			return new WDBooleen(pris);
		}
		catch (WDException e)
		{
			return echec(e);
		}
	}

	/** Shows the camera's live picture in the control: false when the camera can't be used. */
	public static WDObjet videoAffiche(WDObjet champ)
	{
		WDChampCamera camera = getChamp(champ);
		try
		{
			AppareilPhoto.afficher(camera);
			WDErreurManager.effacerErreur();
			return new WDBooleen(true);
		}
		catch (WDException e)
		{
			return echec(e);
		}
	}

	/** Stops the live picture of the control and frees the camera. */
	public static void videoArrete(WDObjet champ, int mode)
	{
		AppareilPhoto.arreter(getChamp(champ));
	}

	/** Takes a picture with the camera the control shows and writes it to the JPEG file: false on failure. */
	public static WDObjet videoCapture(WDObjet champ, String fichier, int mode)
	{
		// The mode is never read, so this stub always writes one still JPEG picture; the
		// language's VideoCapture uses it to choose between a picture and a video recording.
		WDChampCamera camera = getChamp(champ);
		try
		{
			if (!AppareilPhoto.isAffiche(camera))
			{
				AppareilPhoto.afficher(camera);
			}
			byte[] jpeg = AppareilPhoto.photographier();
			if (jpeg.length == 0)
			{
				throw new WDException("The camera gave no picture.");
			}
			File cible = new File(fichier);
			try (FileOutputStream sortie = new FileOutputStream(cible))
			{
				sortie.write(jpeg);
			}
			catch (IOException e)
			{
				throw new WDException("The picture can't be written to " + fichier + ".", e.getMessage());
			}
			WDErreurManager.effacerErreur();
			return new WDBooleen(true);
		}
		catch (WDException e)
		{
			return echec(e);
		}
	}

	/** The values the camera offers for a setting, one a line ("picture-size": width TAB height, smallest first). */
	public static WDObjet videoListeParametre(String nom)
	{
		try
		{
			return new WDChaineU(AppareilPhoto.getListeParametre(nom));
		}
		catch (WDException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage(), e.getMessageDetail());
			return new WDChaineU("");
		}
	}

	private static WDChampCamera getChamp(WDObjet champ)
	{
		WDChampCamera camera = champ.checkType(WDChampCamera.class);
		if (camera == null)
		{
			throw new WDException(champ.getNomType() + " is no camera control.");
		}
		return camera;
	}

	private static WDObjet echec(WDException e)
	{
		WDErreurManager.erreurNonFatale(e.getMessage(), e.getMessageDetail());
		return new WDBooleen(false);
	}
}
