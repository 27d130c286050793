/*
 * Writes a PDF file to a stream as it goes, instead of building it all in memory. The constructor
 * writes a header line and opens a first page. Every object goes through writeObject, which
 * records its byte offset in xrefOffsets and numbers it by its position there. A page's content is
 * written only when the next page is added or the document is finished. close(true) writes the
 * remaining objects, the cross-reference table and the trailer. It then sets the closed bit in
 * state, after which every writing method throws.
 */
package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.codepage.IntStack;
import fr.pcsoft.wdjava.file.FilePaths;
import fr.pcsoft.wdjava.print.PaperFormat;
import fr.pcsoft.wdjava.print.PrintUnits;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

public class PdfDocument
{
  private static final int closedFlag = 1;
  /**
   * Text constants looked up by index: 14 is the first output line, 13 is the message for a closed
   * document, and 0 and 8 are keys passed to MessageResources.
   */
  private static final String tokens[] = {xorChars(toCharArray("")),
xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray("")),
xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray("")),
xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray("")),xorChars(toCharArray(""))};
  /**
   * Used by the constructor for both origin and both margin values.
   */
  private static final double defaultMargin = PrintUnits.toPoints(1.69D);
  /**
   * Bit 0x1 is set by close and tested by checkNotClosed and dispose.
   */
  private int state = 0;
  private PdfStream writer = null;
  private ResourceList resources = null;
  private PageCatalog catalog = null;
  /**
   * Byte offset of each written object in write order; an object's number is its position plus
   * one.
   */
  private IntStack xrefOffsets = new IntStack(10);
  private PostScriptGraphics contentBuilder = null;
  private PostScriptContext currentPage = null;
  private String filePath = null;
  private double marginX;
  private double originX;
  private double marginY;
  private double originY;
  private double pageWidth;
  private double pageHeight;

  /**
   * Page size, margins, resources, catalog and writer must all exist before addPage runs. With no
   * pages yet, addPage writes nothing and just registers the first page.
   */
  private PdfDocument(OutputStream output)
    throws PdfException
  {
    try
    {
      setPageSize(PaperFormat.A4);
      setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);
      resources = new ResourceList();
      catalog = new PageCatalog();
      writer = new PdfStream(output);
      writer.writeLine(tokens[14]);
      addPage();
    }
    catch(IOException e)
    {
      throw new PdfException(MessageResources.getFormattedMessage(tokens[0]), e.getMessage());
    }
  }

  /**
   * A missing file is created first. FileOutputStream replaces any existing content. filePath is
   * set only after construction succeeds.
   */
  public static PdfDocument open(File file)
    throws PdfException
  {
    try
    {
      if(!file.exists())
      {
        file.createNewFile();
      }
      PdfDocument document = new PdfDocument(new FileOutputStream(file));
      document.filePath = file.getPath();
      return document;
    }
    catch(IOException e)
    {
      throw new PdfException(MessageResources.getFormattedMessage(tokens[8]), e.getMessage());
    }
  }

  /**
   * The content builder is redirected only if getContentBuilder already created it; otherwise it
   * is created later from currentPage.
   */
  private final void setCurrentPage(PostScriptContext context)
  {
    if(context != currentPage)
    {
      currentPage = context;
      if(contentBuilder != null)
      {
        contentBuilder.setContext(context);
      }
    }
  }

  public static PdfDocument openFile(String path)
    throws PdfException
  {
    return open(FilePaths.toFile(path));
  }

  private final void checkNotClosed()
    throws IOException
  {
    if((state & 0x1) == 1)
    {
      throw new IOException(tokens[13]);
    }
  }

  /**
   * The last page's content is written here because addPage writes only earlier pages. The trailer
   * refers to the index the date element received when written. The offset taken just before the
   * cross-reference table is written after its keyword line.
   */
  private final void writeDocument()
    throws IOException
  {
    checkNotClosed();
    writeObject(catalog.getLastPage().getContent());
    writeObject(resources);
    DateElement element = new DateElement(this);
    writeObject(element);
    writeObject(catalog);
    Iterator<PostScriptContext> pages = catalog.getPageIterator();
    if(pages != null)
    {
      while(pages.hasNext())
      {
        writeObject(pages.next());
      }
    }
    writeObject(new PageNumberElement(this));
    int brefLocation = writer.getOffset();
    writeXref();
    writer.writeLine(tokens[7]);
    writer.beginBlock();
    writer.writeEntry(tokens[5], String.valueOf(xrefOffsets.size()+1));
    writer.writeEntry(tokens[3], String.valueOf(xrefOffsets.size()), tokens[2]);
    writer.writeEntry(tokens[1], String.valueOf(element.getIndex()), tokens[2]);
    writer.endBlock();
    writer.writeLine(tokens[4]);
    writer.writeLine(String.valueOf(brefLocation));
    writer.writeLine(tokens[6]);

    writer.flush();
  }

  /**
   * The count line uses size+1, and each entry is the offset padded to ten digits, e.g. 1234
   * becomes 0000001234, followed by the tokens[9] suffix.
   */
  private final void writeXref()
    throws IOException
  {
    checkNotClosed();
    int size = xrefOffsets.size();
    writer.writeLine(tokens[12]);
    writer.writeEntry(tokens[11], String.valueOf(size+1));
    writer.writeLine(tokens[10]);
    // Each offset is zero-padded to ten digits.
    StringBuilder builder = new StringBuilder(size * 19);
    for(int i = 0; i < size; i++)
    {
      String offStr = String.valueOf(xrefOffsets.getAt(i));
      for(int j = 0; j < 10-offStr.length(); j++)
      {
        builder.append('0');
      }
      builder.append(offStr);
      builder.append(tokens[9]);
    }
    writer.write(builder.toString());

  }

  // Decodes the obfuscated string constants.
  private static String xorChars(char[] arr)
  {
    for(int i = 0, max = arr.length; max > i; i++)
    {
      int next;
      switch(i % 5)
      {
      case 0:
        next = 38;
        break;
      case 1:
        next = 82;
        break;
      case 2:
        next = 116;
        break;
      case 3:
        next = 9;
        break;
      default:
        next = 24;
        break;
      }
      arr[i] = (char)(next ^ arr[i]);
    }
    return new String(arr).intern();
  }

  private static char[] toCharArray(String s)
  {
    char[] arr = s.toCharArray();
    if(arr.length == 1)
    {
      arr[0] ^= 24;
    }
    return arr;
  }

  /**
   * Returns null once dispose has cleared resources.
   */
  public final FontResource findFont(String name)
  {
    return resources != null ? resources.findByName(name) : null;
  }

  public final PageCatalog getPages()
  {
    return catalog;
  }

  /**
   * The parameter order is origin X, origin Y, margin X, margin Y.
   */
  public final void setMargins(double originX, double originY, double marginX, double marginY)
  {
    this.originX = originX;
    this.originY = originY;
    this.marginX = marginX;
    this.marginY = marginY;
  }

  /**
   * The image is written only when addScalableResource returns true.
   */
  public final void addElement(EmbeddedImage image)
    throws PdfException
  {
    try
    {
      checkNotClosed();
      if(resources.addScalableResource(image))
      {
        writeObject(image);
      }
    }
    catch(IOException e)
    {
      throw new PdfException(MessageResources.getFormattedMessage(tokens[0]), e.getMessage());
    }
  }

  /**
   * A font whose name resources already finds is skipped. Otherwise a FontResource with the text's
   * font name and encoding is written when addNamedResource returns true.
   */
  public final void addReference(TextLayout text)
    throws PdfException
  {
    try
    {
      checkNotClosed();
      if((resources != null) && (resources.findByName(text.getFontName()) != null))
      {
        return;
      }
      FontResource font = new FontResource(text.getFontName(), text.getFont().getEncoding());
      if(resources.addNamedResource(font))
      {
        writeObject(font);
      }
    }
    catch(IOException e)
    {
      throw new PdfException(MessageResources.getFormattedMessage(tokens[0]), e.getMessage());
    }
  }

  /**
   * The offset is pushed before the element writes itself, so the number passed is 1-based: the
   * first object gets 1.
   */
  final void writeObject(PageElement element)
    throws IOException
  {
    xrefOffsets.push(writer.getOffset());
    element.write(xrefOffsets.size(), this);
  }

  /**
   * Converts to points without looking at orientation, so a later setLandscape decides which side
   * is the width.
   */
  public final void setPageSize(PaperFormat paperSize)
  {
    pageWidth = PrintUnits.toPoints(paperSize.getWith());
    pageHeight = PrintUnits.toPoints(paperSize.getHeight());
  }

  /**
   * The finally block marks the document closed even when writing fails, so any later write
   * throws. close(false) closes the stream without writing the document structure.
   */
  public final void close(boolean write)
    throws PdfException
  {
    try
    {
      if(write)
      {
        writeDocument();
      }
      if(writer != null)
      {
        writer.close();
      }
    }
    catch(IOException e)
    {
      throw new PdfException(MessageResources.getFormattedMessage(tokens[0]), e.getMessage());
    }
    finally
    {
      state |= 0x1;
    }
  }

  /**
   * Closes the writer only if close did not already do so, then releases and clears every held
   * object.
   */
  public void dispose()
  {
    if((writer != null) && ((state & 0x1) == 0))
    {
      try
      {
        writer.close();
      }
      catch(IOException ignored)
      {
      }
    }
    if(writer != null)
    {
      writer.release();
    }
    if(catalog != null)
    {
      catalog.release();
      catalog = null;
    }
    if(resources != null)
    {
      resources.reset();
      resources = null;
    }
    xrefOffsets = null;
    if(contentBuilder != null)
    {
      contentBuilder.release();
      contentBuilder = null;
    }
    currentPage = null;
  }

  /**
   * Swaps only when the current orientation differs; e.g. width 100 and height 200 become 200 by
   * 100 on setLandscape(true), and a second call changes nothing.
   */
  public final void setLandscape(boolean landscape)
  {
    if(landscape == isPortrait())
    {
      double tmp = pageHeight;
      pageHeight = pageWidth;
      pageWidth = tmp;
    }
  }

  public final String getFilePath()
  {
    return filePath;
  }

  public final double getPageHeight()
  {
    return pageHeight;
  }

  /**
   * A square page counts as portrait.
   */
  public final boolean isPortrait()
  {
    return pageHeight >= pageWidth;
  }

  public final PdfStream getWriter()
  {
    return writer;
  }

  public final PostScriptContext addPage()
    throws PdfException
  {
    try
    {
      checkNotClosed();
      PostScriptContext context = new PostScriptContext(this);
      // The content of the previous page is written before the new page is added.
      if(catalog.getPageCount() > 0)
      {
        writeObject(catalog.getLastPage().getContent());
      }
      catalog.add(context);
      setCurrentPage(context);
      return context;
    }
    catch(IOException e)
    {
      throw new PdfException(MessageResources.getFormattedMessage(tokens[0]), e.getMessage());
    }
  }

  public final double getOriginX()
  {
    return originX;
  }

  public final double getOriginY()
  {
    return originY;
  }

  public final double getPageWidth()
  {
    return pageWidth;
  }

  public final double getMarginX()
  {
    return marginX;
  }

  public final double getMarginY()
  {
    return marginY;
  }

  /**
   * Created lazily on the current page; setCurrentPage keeps it on the newest page afterwards.
   */
  public final PostScriptGraphics getContentBuilder()
  {
    if(contentBuilder == null)
    {
      contentBuilder = new PostScriptGraphics(getCurrentPage());
    }
    return contentBuilder;
  }

  public final PostScriptContext getCurrentPage()
  {
    return currentPage;
  }

  public final ResourceList getResources()
  {
    return resources;
  }
}
