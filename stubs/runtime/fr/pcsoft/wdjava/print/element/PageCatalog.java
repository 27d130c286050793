// Runtime stand-in: the pages of a PDF document, written as its page tree.
package fr.pcsoft.wdjava.print.element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PageCatalog extends PageElement
{
	private final List<PostScriptContext> pages = new ArrayList<PostScriptContext>();

	public void add(PostScriptContext page)
	{
		pages.add(page);
	}

	public PostScriptContext getLastPage()
	{
		return pages.isEmpty() ? null : pages.get(pages.size() - 1);
	}

	public Iterator<PostScriptContext> getPageIterator()
	{
		return pages.iterator();
	}

	public int getPageCount()
	{
		return pages.size();
	}

	public int getCount()
	{
		return getPageCount();
	}

	public void release()
	{
		pages.clear();
	}

	@Override
	public void reset()
	{
		for (PostScriptContext page : pages)
		{
			page.reset();
		}
	}

	/** The tree lists the pages already written (those with an object number). */
	@Override
	protected void writeContent(PdfDocument document) throws IOException
	{
		StringBuilder kids = new StringBuilder();
		int count = 0;
		for (PostScriptContext page : pages)
		{
			if (page.getIndex() > 0)
			{
				kids.append(count > 0 ? " " : "").append(page.getIndex()).append(" 0 R");
				count++;
			}
		}
		PdfStream writer = document.getWriter();
		writer.beginDictionary();
		writer.writeEntry("/Type", "/Pages");
		writer.writeEntry("/Kids", "[" + kids + "]");
		writer.writeEntry("/Count", String.valueOf(count));
		writer.endDictionary();
	}
}
