// Runtime stand-in: the language's BarCode functions: cbCapture reads a code with the phone's back
// camera (media/AppareilPhoto), decoding its frames with ZXing.
package fr.pcsoft.wdjava.api;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.media.AppareilPhoto;
import fr.pcsoft.wdjava.media.WDCodeBarres;

public class WDAPICodeBarres
{
	/** The frames the scanner looks at before the user gives up (the scan is then cancelled). */
	private static final int IMAGES_MAX = 5;

	/**
	 * Scans a code with the camera: a BarCode with the text read and its type; when no frame shows a
	 * code the scan is cancelled and the BarCode is empty.
	 */
	public static WDObjet cbCapture()
	{
		boolean ouverteIci = !AppareilPhoto.isOuverte();
		try
		{
			MultiFormatReader lecteur = new MultiFormatReader();
			Map<DecodeHintType, Object> indications = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
			indications.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
			lecteur.setHints(indications);
			int[] taille = new int[2];
			// Only IMAGES_MAX preview frames are tried, and no scanning screen is shown; the
			// language's cbCapture keeps its own camera screen open until a code is read or the
			// user cancels.
			for (int i = 0; i < IMAGES_MAX; i++)
			{
				byte[] image = AppareilPhoto.imageApercu(taille);
				if (image == null)
				{
					throw new WDException("The camera gives no picture.");
				}
				Result lu = lire(lecteur, image, taille[0], taille[1]);
				if (lu != null)
				{
					WDErreurManager.effacerErreur();
					return new WDCodeBarres(lu.getText(), WDCodeBarres.getType(lu.getBarcodeFormat()));
				}
			}
			WDErreurManager.effacerErreur();
			return new WDCodeBarres();
		}
		catch (WDException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage(), e.getMessageDetail());
			return new WDCodeBarres();
		}
		finally
		{
			if (ouverteIci)
			{
				AppareilPhoto.fermer();
			}
		}
	}

	/** The code in a frame (NV21: its luminance is what the reader needs), null when it shows none. */
	private static Result lire(MultiFormatReader lecteur, byte[] image, int largeur, int hauteur)
	{
		if (image.length < largeur * hauteur)
		{
			return null;
		}
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image, largeur, hauteur, 0, 0, largeur, hauteur, false);
		try
		{
			return lecteur.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		}
		catch (NotFoundException e)
		{
			return null;
		}
		finally
		{
			lecteur.reset();
		}
	}
}
