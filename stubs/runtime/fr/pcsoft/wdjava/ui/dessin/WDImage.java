// Runtime stand-in: an Image variable: the picture it holds (what the drawing and camera functions
// put in it come with them).
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.WDObjet;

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
}
