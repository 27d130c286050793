// Runtime stand-in: an Image variable: the picture it holds (a bitmap that can be drawn on), its width
// and height; it takes another image, or the picture stored in a binary memo.
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.image.BitmapDecodeOptions;

public class WDImage extends WDObjet
{
	private Bitmap bitmap;

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setBitmap(Bitmap image)
	{
		bitmap = image;
	}

	/** Type code of an image (what the image arrays' allocators give). */
	@Override
	public int getTypeVar()
	{
		return 111;
	}

	@Override
	public String getNomType()
	{
		return "Image";
	}

	/** A picture that can be drawn on, decoded from image bytes (JPEG, PNG…); null when they are none. */
	public static Bitmap decoder(byte[] octets)
	{
		if (octets == null || octets.length == 0)
		{
			return null;
		}
		BitmapDecodeOptions options = new BitmapDecodeOptions();
		options.setMutable(true);
		return options.postProcess(BitmapFactory.decodeByteArray(octets, 0, octets.length, options));
	}

	/** Takes a copy of another image's picture, or the picture stored in a binary memo (none when it is empty). */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDImage)
		{
			Bitmap autre = ((WDImage) v).bitmap;
			bitmap = autre != null ? autre.copy(Bitmap.Config.ARGB_8888, true) : null;
			return;
		}
		if (v.isMemoBinaire() || v.getString().isEmpty())
		{
			bitmap = decoder(v.getDonneeBinaire());
			return;
		}
		super.setValeur(valeur);
	}

	@Override
	public WDObjet getClone()
	{
		WDImage copie = new WDImage();
		copie.setValeur(this);
		return copie;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_LARGEUR:
				return new WDEntier(bitmap != null ? bitmap.getWidth() : 0);
			case PROP_HAUTEUR:
				return new WDEntier(bitmap != null ? bitmap.getHeight() : 0);
			default:
				return super.getProp(propriete);
		}
	}
}
