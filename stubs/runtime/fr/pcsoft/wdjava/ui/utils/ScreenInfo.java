// Runtime stand-in: bitmap and size helpers of the image code.
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class ScreenInfo
{
	private ScreenInfo()
	{
	}

	/** Pixels for a size in dp on this screen. */
	public static int dpToPixels(int dp)
	{
		return Math.round(dp * fr.pcsoft.wdjava.ui.screen.ScreenInfo.density);
	}

	/** The bitmap reduced by a sampling factor (2 halves each side). */
	public static Bitmap resample(Bitmap bitmap, int facteur)
	{
		if (facteur <= 1)
		{
			return bitmap;
		}
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / facteur), Math.max(1, bitmap.getHeight() / facteur), true);
	}

	public static Bitmap rotate(Bitmap bitmap, int degres)
	{
		if (degres % 360 == 0)
		{
			return bitmap;
		}
		Matrix matrice = new Matrix();
		matrice.postRotate(degres);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrice, true);
	}

	public static Bitmap copyAsMutable(Bitmap bitmap)
	{
		return bitmap.isMutable() ? bitmap : bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
	}
}
