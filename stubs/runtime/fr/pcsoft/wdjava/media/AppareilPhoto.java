// Runtime stand-in: the phone's back camera as the video and barcode functions drive it through
// android.hardware.Camera: one session at a time, the app's settings, the live picture in a camera
// control, a JPEG picture and a preview frame.
package fr.pcsoft.wdjava.media;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.utils.MessagePump;

public final class AppareilPhoto
{
	/** The setting of the runtime's own that turns the picture as the camera is mounted. */
	public static final String ROTATION_AUTO = "rotation-auto";
	public static final String TAILLE_PHOTO = "picture-size";

	/** How long the camera may take to give a picture or a frame. */
	private static final long ATTENTE_MS = 10000;

	private static Camera camera;
	private static int idCamera = -1;
	private static WDChampCamera champAffiche;
	private static boolean apercu;
	/** What the app set, applied again to each new session. */
	private static final Map<String, String> reglages = new LinkedHashMap<String, String>();
	private static boolean rotationAuto = true;

	private AppareilPhoto()
	{
	}

	// ---------------------------------------------------------------- the session

	/** The open camera, opened now when none is (the back one; a fatal error when the phone has none). */
	public static synchronized Camera ouvrir()
	{
		if (camera != null)
		{
			return camera;
		}
		int arriere = -1;
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++)
		{
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
			{
				arriere = i;
				break;
			}
		}
		if (arriere < 0)
		{
			throw new WDException("The phone has no back camera.");
		}
		Camera ouverte;
		try
		{
			ouverte = Camera.open(arriere);
		}
		catch (RuntimeException e)
		{
			throw new WDException("The camera can't be opened.", e.getMessage() != null ? e.getMessage() : e.toString());
		}
		camera = ouverte;
		idCamera = arriere;
		Camera.Parameters parametres = camera.getParameters();
		for (Map.Entry<String, String> reglage : reglages.entrySet())
		{
			parametres.set(reglage.getKey(), reglage.getValue());
		}
		parametres.setRotation(rotationAuto ? info.orientation : 0);
		camera.setParameters(parametres);
		return camera;
	}

	/** Ends the session: the live picture stops and the camera is free for others. */
	public static synchronized void fermer()
	{
		if (camera == null)
		{
			return;
		}
		try
		{
			camera.stopPreview();
		}
		finally
		{
			camera.release();
			camera = null;
			champAffiche = null;
			apercu = false;
		}
	}

	public static synchronized boolean isOuverte()
	{
		return camera != null;
	}

	public static synchronized boolean isAffiche(WDChampCamera champ)
	{
		return camera != null && champAffiche == champ && apercu;
	}

	/** The size of the live picture ("" when the camera shows none). */
	public static synchronized String getTailleApercu()
	{
		if (camera == null || !apercu)
		{
			return "";
		}
		Camera.Size taille = camera.getParameters().getPreviewSize();
		return taille.width + "x" + taille.height;
	}

	// ---------------------------------------------------------------- settings

	/**
	 * Sets a setting of the camera ("flash-mode", "focus-mode", "picture-size" as width TAB height,
	 * "rotation-auto"): false (and the reason for ErreurInfo) when the camera offers no such value.
	 */
	public static synchronized boolean setParametre(String nom, String valeur, boolean booleen)
	{
		Camera ouverte = ouvrir();
		Camera.Parameters parametres = ouverte.getParameters();
		if (nom.equals(ROTATION_AUTO))
		{
			rotationAuto = booleen;
			Camera.CameraInfo info = new Camera.CameraInfo();
			Camera.getCameraInfo(idCamera, info);
			parametres.setRotation(rotationAuto ? info.orientation : 0);
			ouverte.setParameters(parametres);
			return true;
		}
		String texte = valeur;
		if (nom.equals(TAILLE_PHOTO))
		{
			String[] dimensions = valeur.trim().split("\\s+");
			if (dimensions.length != 2)
			{
				throw new WDException("The picture size " + valeur + " is not a width and a height.");
			}
			texte = dimensions[0] + "x" + dimensions[1];
		}
		List<String> possibles = getValeursPossibles(parametres, nom);
		if (possibles != null && !possibles.contains(texte))
		{
			throw new WDException("The camera has no " + nom + " " + valeur + ".");
		}
		parametres.set(nom, texte);
		ouverte.setParameters(parametres);
		reglages.put(nom, texte);
		return true;
	}

	/** The values the camera offers for a setting, one a line (picture sizes as width TAB height, smallest first). */
	public static synchronized String getListeParametre(String nom)
	{
		Camera.Parameters parametres = ouvrir().getParameters();
		List<String> valeurs = new ArrayList<String>();
		if (nom.equals(TAILLE_PHOTO))
		{
			List<Camera.Size> tailles = new ArrayList<Camera.Size>(parametres.getSupportedPictureSizes());
			Collections.sort(tailles, (a, b) -> a.width != b.width ? Integer.compare(a.width, b.width) : Integer.compare(a.height, b.height));
			for (Camera.Size taille : tailles)
			{
				valeurs.add(taille.width + "\t" + taille.height);
			}
		}
		else
		{
			List<String> possibles = getValeursPossibles(parametres, nom);
			if (possibles != null)
			{
				valeurs.addAll(possibles);
			}
		}
		return String.join("\r\n", valeurs);
	}

	private static List<String> getValeursPossibles(Camera.Parameters parametres, String nom)
	{
		String liste = parametres.get(nom + "-values");
		if (liste == null)
		{
			return null;
		}
		List<String> valeurs = new ArrayList<String>();
		for (String valeur : liste.split(","))
		{
			if (!valeur.trim().isEmpty())
			{
				valeurs.add(valeur.trim());
			}
		}
		return valeurs;
	}

	// ---------------------------------------------------------------- the live picture

	/** Shows the live picture in the control (opening the camera when needed). */
	public static synchronized void afficher(WDChampCamera champ)
	{
		Camera ouverte = ouvrir();
		if (champAffiche == champ && apercu)
		{
			return;
		}
		if (apercu)
		{
			ouverte.stopPreview();
		}
		champAffiche = champ;
		SurfaceHolder surface = champ.getSurface();
		try
		{
			ouverte.setPreviewDisplay(surface);
		}
		catch (IOException e)
		{
			throw new WDException("The camera can't show its picture.", e.getMessage());
		}
		ouverte.startPreview();
		apercu = true;
	}

	/** The control's surface is ready (again): the live picture goes there. */
	public static synchronized void surfacePrete(WDChampCamera champ)
	{
		if (camera != null && champAffiche == champ)
		{
			apercu = false;
			afficher(champ);
		}
	}

	/** Stops the live picture of the control and ends the session. */
	public static synchronized void arreter(WDChampCamera champ)
	{
		if (camera != null && (champAffiche == champ || champAffiche == null))
		{
			fermer();
		}
	}

	// ---------------------------------------------------------------- pictures

	/** Takes a picture: the JPEG the camera gives (empty when it gave none). */
	public static byte[] photographier()
	{
		final Camera ouverte;
		final boolean enApercu;
		synchronized (AppareilPhoto.class)
		{
			ouverte = ouvrir();
			if (!apercu)
			{
				ouverte.startPreview();
			}
			enApercu = apercu;
		}
		final AtomicReference<byte[]> jpeg = new AtomicReference<byte[]>();
		ouverte.takePicture(null, null, (donnees, c) -> jpeg.set(donnees != null ? donnees : new byte[0]));
		attendre(jpeg);
		synchronized (AppareilPhoto.class)
		{
			// taking a picture stops the live picture: it goes on where it was shown
			if (camera == ouverte && enApercu)
			{
				ouverte.startPreview();
			}
		}
		return jpeg.get() != null ? jpeg.get() : new byte[0];
	}

	/**
	 * The next frame of the live picture, as the camera gives it (NV21, luminance first), with its
	 * width and height in taille; null when none came.
	 */
	public static byte[] imageApercu(int[] taille)
	{
		final Camera ouverte;
		synchronized (AppareilPhoto.class)
		{
			ouverte = ouvrir();
			Camera.Size dimensions = ouverte.getParameters().getPreviewSize();
			taille[0] = dimensions.width;
			taille[1] = dimensions.height;
		}
		final AtomicReference<byte[]> image = new AtomicReference<byte[]>();
		ouverte.setOneShotPreviewCallback((donnees, c) -> image.set(donnees != null ? donnees : new byte[0]));
		synchronized (AppareilPhoto.class)
		{
			if (!apercu)
			{
				ouverte.startPreview();
				apercu = true;
			}
		}
		attendre(image);
		byte[] donnees = image.get();
		return donnees != null && donnees.length > 0 ? donnees : null;
	}

	/** Waits for the camera's answer, letting the main thread's messages run when called there. */
	private static void attendre(final AtomicReference<byte[]> reponse)
	{
		if (reponse.get() != null)
		{
			return;
		}
		if (MessagePump.isThreadPrincipal())
		{
			MessagePump.attendre(() -> reponse.get() != null, ATTENTE_MS);
			return;
		}
		long limite = System.currentTimeMillis() + ATTENTE_MS;
		while (reponse.get() == null && System.currentTimeMillis() < limite)
		{
			try
			{
				Thread.sleep(10);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
}
