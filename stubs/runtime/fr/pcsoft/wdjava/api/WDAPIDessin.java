// Runtime stand-in: the language's drawing functions on Image variables (ui/dessin/WDImage) through
// Android's Bitmap and Canvas: load, resize, draw rectangles and text between dDebutDessin and
// dFinDessin, save as JPEG.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.font.CachedFontStyle;
import fr.pcsoft.wdjava.ui.font.FontFactory;
import fr.pcsoft.wdjava.ui.utils.ColorValue;

public class WDAPIDessin
{
	/** The drawing in progress (dDebutDessin to dFinDessin) of this thread. */
	private static final ThreadLocal<Dessin> dessin = new ThreadLocal<Dessin>();

	private static final class Dessin
	{
		final WDImage image;
		final Canvas toile;
		CachedFontStyle police = CachedFontStyle.getDefault();

		Dessin(WDImage image, Canvas toile)
		{
			this.image = image;
			this.toile = toile;
		}
	}

	/** Saves the image as a JPEG file of that quality (0 to 100). */
	public static void dSauveImageJPEG(WDObjet image, String fichier, int qualite)
	{
		Bitmap bitmap = getBitmap(image);
		try (FileOutputStream sortie = new FileOutputStream(new File(fichier)))
		{
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, qualite)), sortie))
			{
				throw new IOException("the picture could not be compressed");
			}
		}
		catch (IOException e)
		{
			WDErreurManager.erreurNonFatale("The image can't be saved to " + fichier + ".", e.getMessage());
		}
	}

	/** An image loaded from a file (JPEG, PNG…): empty, with the reason in ErreurInfo, when the file gives none. */
	public static WDObjet dChargeImage(WDObjet fichier)
	{
		WDImage image = new WDImage();
		String chemin = fichier.getString();
		Bitmap bitmap = null;
		try
		{
			bitmap = WDImage.decoder(Files.readAllBytes(new File(chemin).toPath()));
		}
		catch (IOException e)
		{
			// no such file: no image
		}
		if (bitmap == null)
		{
			WDErreurManager.erreurNonFatale("The image " + chemin + " can't be loaded.");
		}
		image.setBitmap(bitmap);
		return image;
	}

	/** Resizes the image to that width and height (pixels). */
	public static void dRedimensionne(WDObjet image, int largeur, int hauteur)
	{
		WDImage cible = getImage(image);
		Bitmap bitmap = getBitmap(cible);
		if (largeur <= 0 || hauteur <= 0)
		{
			throw new WDException("An image can't be resized to " + largeur + " x " + hauteur + ".");
		}
		Bitmap redimensionne = Bitmap.createScaledBitmap(bitmap, largeur, hauteur, true);
		cible.setBitmap(redimensionne.isMutable() ? redimensionne : redimensionne.copy(Bitmap.Config.ARGB_8888, true));
	}

	/** Starts drawing on the image: the drawing functions that follow draw on it. */
	public static void dDebutDessin(WDObjet image)
	{
		WDImage cible = getImage(image);
		Bitmap bitmap = getBitmap(cible);
		if (!bitmap.isMutable())
		{
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			cible.setBitmap(bitmap);
		}
		dessin.set(new Dessin(cible, new Canvas(bitmap)));
	}

	/** A rectangle from (x1, y1) to (x2, y2), filled with one colour and edged with the other. */
	public static void dRectangle(int x1, int y1, int x2, int y2, int couleurFond, int couleurBord)
	{
		Dessin courant = getDessin();
		Paint pinceau = new Paint();
		pinceau.setStyle(Paint.Style.FILL);
		pinceau.setColor(ColorValue.versAndroid(couleurFond));
		courant.toile.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2) + 1, Math.max(y1, y2) + 1, pinceau);
		Paint bord = new Paint();
		bord.setStyle(Paint.Style.STROKE);
		bord.setStrokeWidth(1);
		bord.setColor(ColorValue.versAndroid(couleurBord));
		courant.toile.drawRect(Math.min(x1, x2) + 0.5f, Math.min(y1, y2) + 0.5f, Math.max(x1, x2) + 0.5f, Math.max(y1, y2) + 0.5f, bord);
	}

	/** The font of the texts drawn next: its name ("" the default one) and size in points. */
	public static void dPolice(String nom, int taille)
	{
		getDessin().police = FontFactory.getOrCreate(nom, taille, false, false, false, false);
	}

	/** Draws the text with its top left corner at (x, y), in that colour. */
	public static void dTexte(int x, int y, String texte, int couleur)
	{
		Dessin courant = getDessin();
		Paint pinceau = new Paint(Paint.ANTI_ALIAS_FLAG);
		courant.police.applyToPaint(pinceau);
		// on an image the size is in pixels: no screen density
		pinceau.setTextSize((float) courant.police.getSize());
		pinceau.setColor(ColorValue.versAndroid(couleur));
		Paint.FontMetrics mesures = pinceau.getFontMetrics();
		float ligne = y - mesures.ascent;
		for (String morceau : texte.split("\r\n|\n|\r", -1))
		{
			courant.toile.drawText(morceau, x, ligne, pinceau);
			ligne += mesures.descent - mesures.ascent + mesures.leading;
		}
	}

	/** Ends the drawing on the image. */
	public static void dFinDessin(WDObjet image)
	{
		Dessin courant = dessin.get();
		if (courant != null && courant.image == getImage(image))
		{
			dessin.remove();
		}
	}

	private static Dessin getDessin()
	{
		Dessin courant = dessin.get();
		if (courant == null)
		{
			throw new WDException("No drawing was started: dDebutDessin must come first.");
		}
		return courant;
	}

	private static WDImage getImage(WDObjet image)
	{
		WDImage cible = image.checkType(WDImage.class);
		if (cible == null)
		{
			throw new WDException(image.getNomType() + " is no image.");
		}
		return cible;
	}

	private static Bitmap getBitmap(WDObjet image)
	{
		Bitmap bitmap = getImage(image).getBitmap();
		if (bitmap == null)
		{
			throw new WDException("The image is empty.");
		}
		return bitmap;
	}
}
