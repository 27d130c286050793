// Runtime stand-in: an image held as an Android bitmap, saved or encoded as JPEG, PNG or WEBP.
package fr.pcsoft.wdjava.ui.dessin.api;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapImage
{
	private final Bitmap bitmap;
	private Context context;

	public BitmapImage(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	/** The context the image is drawn for. */
	public void attach(Context context)
	{
		this.context = context;
	}

	public int getWidth()
	{
		return bitmap.getWidth();
	}

	public int getHeight()
	{
		return bitmap.getHeight();
	}

	/** format: "PNG" or "WEBP", any other name gives JPEG. */
	public void saveToFile(String path, int quality, int options, String format) throws IOException
	{
		try (OutputStream out = new FileOutputStream(path))
		{
			encode(out, quality, format);
		}
	}

	public byte[] toByteArray(int quality, int options, String format) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		encode(out, quality, format);
		return out.toByteArray();
	}

	private void encode(OutputStream out, int quality, String format) throws IOException
	{
		Bitmap.CompressFormat compression = Bitmap.CompressFormat.JPEG;
		if ("PNG".equalsIgnoreCase(format))
		{
			compression = Bitmap.CompressFormat.PNG;
		}
		else if ("WEBP".equalsIgnoreCase(format))
		{
			compression = Bitmap.CompressFormat.WEBP;
		}
		if (!bitmap.compress(compression, quality, out))
		{
			throw new IOException("The image could not be encoded");
		}
	}
}
