// Runtime stand-in: gives a bitmap rounded corners.
package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

final class BitmapRounder
{
	private BitmapRounder()
	{
	}

	/** A copy of the bitmap whose corners are cut on that radius (pixels), transparent outside. */
	static Bitmap round(Bitmap bitmap, int rayon)
	{
		Bitmap resultat = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(resultat).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), rayon, rayon, paint);
		return resultat;
	}
}
