// Runtime stand-in: the complex content of a complex type (an extension or a restriction of a base type).
package fr.pcsoft.wdjava.ws.config.schema;

public class ComplexContent
{
	private ContentModel extension;
	private ContentModel restriction;

	public ContentModel getExtension()
	{
		if (extension == null)
		{
			extension = new ContentModel();
		}
		return extension;
	}

	public ContentModel getRestriction()
	{
		if (restriction == null)
		{
			restriction = new ContentModel();
		}
		return restriction;
	}

	boolean hasExtension()
	{
		return extension != null;
	}
}
