// Runtime stand-in: an image a painter draws on a PDF page, read from the JPEG the bitmap was saved as.
package fr.pcsoft.wdjava.print.element;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class PostScriptImage extends EmbeddedImage
{
	private static final AtomicInteger compteur = new AtomicInteger();

	private final String resourceName = "Im" + compteur.incrementAndGet();

	public PostScriptImage(InputStream jpeg, int width, int height, long length) throws IOException
	{
		super(jpeg.readAllBytes(), width, height);
	}

	public String getResourceName()
	{
		return resourceName;
	}
}
