// Runtime stand-in: the drawable of an image named as the language names it: the source path of a
// packaged resource (declared with ajouterFichierAssocie), or a file on the phone.
package fr.pcsoft.wdjava.ui.utils;

import java.io.File;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class ChargeurImage
{
	private ChargeurImage()
	{
	}

	/** The resource id of the image, 0 when it is no packaged resource. */
	public static int getIdRessource(String image)
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet == null || image == null || image.trim().isEmpty())
		{
			return 0;
		}
		return projet.getIdRessource(image.trim());
	}

	/** The image's drawable, null when the name gives none. */
	public static Drawable charger(Context context, String image)
	{
		if (image == null || image.trim().isEmpty())
		{
			return null;
		}
		int id = getIdRessource(image);
		if (id != 0)
		{
			try
			{
				return context.getResources().getDrawable(id, context.getTheme());
			}
			catch (RuntimeException e)
			{
				return null;
			}
		}
		File fichier = new File(image.trim());
		if (fichier.isFile())
		{
			Bitmap bitmap = BitmapFactory.decodeFile(fichier.getPath());
			if (bitmap != null)
			{
				return new BitmapDrawable(context.getResources(), bitmap);
			}
		}
		return null;
	}
}
