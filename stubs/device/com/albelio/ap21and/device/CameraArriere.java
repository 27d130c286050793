// Device stand-in: the phone's back camera under Robolectric's camera shadow (its picture sizes, flash
// and focus modes) and what it films: the JPEGs the run gives, else a plain generated frame, with the
// barcode the run holds in front of it for the scanner (the runner's scan step).
package com.albelio.ap21and.device;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCamera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.media.WDCodeBarres;
import telephone.AppareilTelephone;
import telephone.Telephone;

/**
 * The camera films, picture after picture, the JPEGs of its folder of scenes in name order (the last
 * one again once all were taken; the runner's folder is the phone's /sdcard/camera/, where a run
 * puts them), or the JPEG a test gives (film), else a plain generated frame. A run holds a barcode
 * in front of it (showCode, the runner's "scan CODE [TYPE]"): the scanner's frames show it until the
 * camera that filmed it is released. Its shadow (Lens) is set for every test in robolectric.properties.
 */
public final class CameraArriere
{
	/** The picture sizes of the phone's back camera, and the size it takes by default. */
	public static final String TAILLES = "640x480,1280x960,1600x1200,2592x1944";
	public static final String TAILLE_DEFAUT = "2592x1944";

	private static File dossierScenes;
	private static int prises;
	private static byte[] scene;
	private static String code;
	private static BarcodeFormat format;

	private CameraArriere()
	{
	}

	/** The camera films this JPEG from now on (null: the plain frame); the folder of scenes is forgotten. */
	public static synchronized void film(File jpeg) throws java.io.IOException
	{
		scene = jpeg != null ? Files.readAllBytes(jpeg.toPath()) : null;
		dossierScenes = null;
	}

	/** The camera films the JPEGs of this folder, one a picture. */
	public static synchronized void filmFolder(File dossier)
	{
		dossierScenes = dossier;
		prises = 0;
	}

	/** Holds a code of that format in front of the camera (null: takes it away). */
	public static synchronized void showCode(String texte, BarcodeFormat formatCode)
	{
		code = texte;
		format = formatCode;
	}

	// ---------------------------------------------------------------- what it films

	/** The scene of the next picture (a folder's next JPEG, the test's JPEG, or none). */
	private static synchronized Bitmap sceneSuivante(boolean photo)
	{
		byte[] octets = scene;
		if (dossierScenes != null)
		{
			File[] fichiers = dossierScenes.listFiles((d, nom) -> nom.toLowerCase(Locale.ROOT).matches(".*\\.jpe?g"));
			if (fichiers != null && fichiers.length > 0)
			{
				Arrays.sort(fichiers);
				File fichier = fichiers[Math.min(prises, fichiers.length - 1)];
				if (photo)
				{
					prises++;
				}
				try
				{
					octets = Files.readAllBytes(fichier.toPath());
				}
				catch (java.io.IOException e)
				{
					octets = null;
				}
			}
		}
		return octets != null ? BitmapFactory.decodeByteArray(octets, 0, octets.length) : null;
	}

	/** What the lens sees at that size: the scene filling the frame, or a plain frame, and the code held in front. */
	static Bitmap filmer(int largeur, int hauteur, boolean photo)
	{
		Bitmap image = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
		Canvas toile = new Canvas(image);
		Bitmap vue = sceneSuivante(photo);
		if (vue != null)
		{
			// the scene fills the frame, its middle kept
			float echelle = Math.max(largeur / (float) vue.getWidth(), hauteur / (float) vue.getHeight());
			int l = Math.round(largeur / echelle);
			int h = Math.round(hauteur / echelle);
			int x = (vue.getWidth() - l) / 2;
			int y = (vue.getHeight() - h) / 2;
			toile.drawBitmap(vue, new Rect(x, y, x + l, y + h), new Rect(0, 0, largeur, hauteur), new Paint(Paint.FILTER_BITMAP_FLAG));
		}
		else
		{
			Paint ciel = new Paint();
			ciel.setShader(new LinearGradient(0, 0, 0, hauteur, Color.rgb(120, 160, 200), Color.rgb(90, 90, 90), Shader.TileMode.CLAMP));
			toile.drawRect(0, 0, largeur, hauteur, ciel);
		}
		String texte;
		BarcodeFormat formatCode;
		synchronized (CameraArriere.class)
		{
			texte = code;
			formatCode = format;
		}
		if (texte != null)
		{
			dessinerCode(toile, texte, formatCode, largeur, hauteur);
		}
		return image;
	}

	private static void dessinerCode(Canvas toile, String texte, BarcodeFormat formatCode, int largeur, int hauteur)
	{
		boolean lineaire = !Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417).contains(formatCode);
		int l = lineaire ? largeur * 9 / 10 : Math.min(largeur, hauteur) * 3 / 4;
		int h = lineaire ? hauteur / 3 : formatCode == BarcodeFormat.PDF_417 ? l / 3 : l;
		// the quiet zone printed around the code: 10 modules for a linear code, 4 for a two-dimensional one
		BitMatrix matrice;
		try
		{
			matrice = new MultiFormatWriter().encode(texte, formatCode, l, h, Collections.singletonMap(EncodeHintType.MARGIN, lineaire ? 10 : 4));
		}
		catch (WriterException | IllegalArgumentException e)
		{
			throw new IllegalArgumentException("No " + formatCode + " code can hold " + texte + ": " + e.getMessage(), e);
		}
		int x0 = (largeur - matrice.getWidth()) / 2;
		int y0 = (hauteur - matrice.getHeight()) / 2;
		Paint blanc = new Paint();
		blanc.setColor(Color.WHITE);
		toile.drawRect(x0, y0, x0 + matrice.getWidth(), y0 + matrice.getHeight(), blanc);
		Paint noir = new Paint();
		noir.setColor(Color.BLACK);
		for (int y = 0; y < matrice.getHeight(); y++)
		{
			for (int x = 0; x < matrice.getWidth(); x++)
			{
				if (matrice.get(x, y))
				{
					toile.drawRect(x0 + x, y0 + y, x0 + x + 1, y0 + y + 1, noir);
				}
			}
		}
	}

	/** A frame in the camera's preview format (NV21): the luminance of each pixel, then neutral colour. */
	static byte[] nv21(Bitmap image)
	{
		int largeur = image.getWidth();
		int hauteur = image.getHeight();
		int[] pixels = new int[largeur * hauteur];
		image.getPixels(pixels, 0, largeur, 0, 0, largeur, hauteur);
		byte[] trame = new byte[largeur * hauteur * 3 / 2];
		for (int i = 0; i < pixels.length; i++)
		{
			int p = pixels[i];
			int luminance = ((66 * Color.red(p) + 129 * Color.green(p) + 25 * Color.blue(p) + 128) >> 8) + 16;
			trame[i] = (byte) Math.max(0, Math.min(255, luminance));
		}
		// A real camera's NV21 frames carry colour in the interleaved chroma plane, but here it is
		// all 128, so every frame is grey.
		Arrays.fill(trame, largeur * hauteur, trame.length, (byte) 128);
		return trame;
	}

	// ---------------------------------------------------------------- the camera under Robolectric

	/** The shadow of android.hardware.Camera: the phone's settings and what the lens sees. */
	@Implements(Camera.class)
	public static class Lens extends ShadowCamera
	{
		private static final Map<Camera.Parameters, Boolean> reglees = new WeakHashMap<Camera.Parameters, Boolean>();

		@RealObject
		private Camera reel;

		private Camera.PreviewCallback uneImage;

		/** Between tests: no camera, nothing filmed, no code held. */
		@Resetter
		public static void reset()
		{
			ShadowCamera.clearCameraInfo();
			synchronized (CameraArriere.class)
			{
				scene = null;
				dossierScenes = null;
				prises = 0;
				code = null;
				format = null;
			}
		}

		@Override
		@Implementation
		protected Camera.Parameters getParameters()
		{
			Camera.Parameters parametres = super.getParameters();
			synchronized (reglees)
			{
				if (!reglees.containsKey(parametres))
				{
					// The picture sizes and the flash and focus modes are a fixed list here,
					// whereas a real camera reports its own hardware's.
					parametres.set("picture-size-values", TAILLES);
					parametres.set("picture-size", TAILLE_DEFAUT);
					parametres.set("flash-mode-values", "off,auto,on,torch");
					parametres.set("focus-mode-values", "auto,continuous-picture,infinity,macro");
					reglees.put(parametres, Boolean.TRUE);
				}
			}
			return parametres;
		}

		/** The picture comes later on the main thread, as a camera gives it: a JPEG of the picture size. */
		@Override
		@Implementation
		protected void takePicture(final Camera.ShutterCallback declencheur, final Camera.PictureCallback brute, final Camera.PictureCallback jpeg)
		{
			// Unlike android.hardware.Camera, this takes a picture with no preview running and
			// leaves the preview running afterwards.
			final Camera.Size taille = getParameters().getPictureSize();
			new Handler(Looper.getMainLooper()).post(() -> {
				if (declencheur != null)
				{
					declencheur.onShutter();
				}
				if (brute != null)
				{
					brute.onPictureTaken(null, reel);
				}
				if (jpeg != null)
				{
					java.io.ByteArrayOutputStream octets = new java.io.ByteArrayOutputStream();
					filmer(taille.width, taille.height, true).compress(Bitmap.CompressFormat.JPEG, 90, octets);
					jpeg.onPictureTaken(octets.toByteArray(), reel);
				}
			});
		}

		@Override
		@Implementation
		protected void setOneShotPreviewCallback(Camera.PreviewCallback rappel)
		{
			super.setOneShotPreviewCallback(rappel);
			uneImage = rappel;
			if (isPreviewing())
			{
				envoyerImage();
			}
		}

		@Override
		@Implementation
		protected void startPreview()
		{
			super.startPreview();
			if (uneImage != null)
			{
				envoyerImage();
			}
		}

		/** The code held in front of the camera goes with the camera that filmed it. */
		@Override
		@Implementation
		protected void release()
		{
			super.release();
			showCode(null, null);
		}

		private void envoyerImage()
		{
			final Camera.Size taille = getParameters().getPreviewSize();
			new Handler(Looper.getMainLooper()).post(() -> {
				Camera.PreviewCallback rappel = uneImage;
				uneImage = null;
				if (rappel != null && !isReleased())
				{
					rappel.onPreviewFrame(nv21(filmer(taille.width, taille.height, false)), reel);
				}
			});
		}
	}

	// ---------------------------------------------------------------- in the phone runner

	/** The camera in the phone runner: it films the JPEGs put in /sdcard/camera/; the step "scan CODE [TYPE]". */
	public static class Appareil implements AppareilTelephone
	{
		@Override
		public void demarrer(PrintStream sortie) throws Exception
		{
			film(null);
			filmFolder(Telephone.fichierDuTelephone("/sdcard/camera"));
			showCode(null, null);
			sortie.println("Back camera: pictures " + TAILLES + "; it films the JPEGs put in /sdcard/camera/, else a plain frame");
		}

		@Override
		public List<String> getEtapes()
		{
			return Collections.singletonList("scan");
		}

		/** scan CODE [TYPE]: the code the scanner reads next (TYPE a format name such as QR_CODE or its type number; QR_CODE by default). */
		@Override
		public void executer(String etape, String argument, PrintStream sortie)
		{
			List<String> mots = new ArrayList<String>(Arrays.asList(argument.trim().split("\\s+")));
			BarcodeFormat formatCode = BarcodeFormat.QR_CODE;
			if (mots.size() > 1)
			{
				BarcodeFormat nomme = nommerFormat(mots.get(mots.size() - 1));
				if (nomme != null)
				{
					formatCode = nomme;
					mots.remove(mots.size() - 1);
				}
			}
			String texte = String.join(" ", mots);
			if (texte.isEmpty())
			{
				showCode(null, null);
				sortie.println("scanner: no code in front of the camera");
				return;
			}
			showCode(texte, formatCode);
			sortie.println("scanner: " + formatCode + " \"" + texte + "\" in front of the camera");
		}

		private static BarcodeFormat nommerFormat(String nom)
		{
			for (BarcodeFormat f : BarcodeFormat.values())
			{
				if (f.name().equalsIgnoreCase(nom) || String.valueOf(WDCodeBarres.getType(f)).equals(nom))
				{
					return f;
				}
			}
			return null;
		}

		@Override
		public void arreter()
		{
		}
	}
}
