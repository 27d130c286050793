package fr.pcsoft.wdjava.print.element;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import java.io.IOException;
import java.util.LinkedList;

public class ResourceList extends PageElement
{
	/**
	 * @see PageElement#reset()
	 */
	public void reset()
	{
		if(_children!=null)
		{			
			for(PageElement page : _children)
			{
				page.reset();
			}					 
			_children.clear();
			_children = null;
		}
	}
	/**
	 * @see PageElement#writeContent(PdfDocument)
	 */
	protected void writeContent( PdfDocument document ) throws IOException
	{
		final PdfStream content = document.getWriter();
		content.beginDictionary();
		if(_children!=null)			
		{
			StringBuilder    dico = null;
			StringBuilder dicoImg = null;
			int id;
			final int n = _children.size();
			for(int i=0;i<n;i++)
			{
				final PageElement element = _children.get(i);
				id = element.getIndex();	
				if(element instanceof FontResource)
				{
					if(dico==null)
					{
						dico = new StringBuilder();
					}
					DebugLog.check(id>0,CST[4]);
					dico.append(CST[2]).append(id).append(' ').append(id).append(CST[0]);
				}
				if(element instanceof EmbeddedImage)
				{
					if(dicoImg==null)
					{
						dicoImg = new StringBuilder();
					}
					DebugLog.check(id>0,CST[1]);
					dicoImg.append(CST[7]).append(id).append(' ').append(id).append(CST[0]);
				}
			}
			if(dico!=null)
			{
				content.writeName(CST[6]);
				content.beginDictionary();
				content.writeText(dico.toString());
				content.endDictionary();
			}	
			if(dicoImg!=null)
			{
				content.writeName(CST[5]);
				content.beginDictionary();
				content.writeText(dicoImg.toString());
				content.endDictionary();
			}	
			content.writeName(CST[3]);
		}
		content.endDictionary();
	}	
	/**
	 * Méthode permettant d'ajouter une fonte dans le dictionnaire des ressources (ResourceList)
	 * @param font la fonte à ajouter
	 * @return true si la fonte a été ajouté ou false sinon
	 */
	boolean addNamedResource( FontResource font )
	{
		return addChild(font);
	}
	/**
	 * Méthode permettant d'ajouter une image dans le dictionnaire des ressources
	 * @param image l'image à ajouter
	 * @return true si l'image a été ajoutée ou false sinon
	 */
	final boolean addScalableResource( EmbeddedImage image )
	{
		return addChild(image);
	}
	/**
	 * Méthode permettant d'ajouter un objet enfant
	 * @param child l'objet enfant à ajouter
	 * @return true si l'objet enfant à été ajouté ou false sinon
	 */
	private final boolean addChild( PageElement child )
	{
		if(_children==null)
		{
			_children = new LinkedList<PageElement>();
		}
		return _children.add(child);
	}
	/**
	 * Méthode permettant de trouver une fonte via son nom de ressource
	 * @param pdfName le nom de la fonte
	 * @return la fontede référence si elle a été trouvée ou null sinon
	 */
	final FontResource findByName( String pdfName )
	{
		if(_children!=null)
		{
			for(PageElement element : _children)
			{
				if((element instanceof FontResource) && (((FontResource)element).getResourceName().equalsIgnoreCase(pdfName)))
				{
					return (FontResource)element;
				}
			}
		}
		return null;
	}
	final boolean addImage( PostScriptImage image )
	{
		return addScalableResource(image);
	}

	final PostScriptFont findFont( String pdfName )
	{
		return findByName(pdfName);
	}
	// Liste des objets enfants
	private LinkedList<PageElement> _children = null; 
	
    /*
     * Chaînes littérales encodées par XOR
     */    static private final String[] CST = new String[]
		   {
				 decode(toChars(""))
				, decode(toChars(""))
				, decode(toChars(""))
				, decode(toChars(""))	
				, decode(toChars(""))		
				, decode(toChars(""))	
				, decode(toChars(""))	
				, decode(toChars(""))						   
		   };
    private static String decode(char[] r)
    {
        final int n = r.length;
        for(int i=0;n>i;i++)
        {
            r[i] ^= switch(i % 5)
                    {
                        case 0 -> 101;
                        case 1 ->   9;
                        case 2 -> 127;
                        case 3 ->  51;
                        default ->  73;
                    };
        }
        return new String(r).intern();
    }
    private static char[] toChars(String r)
    {
        final char[] b = r.toCharArray();
        if (b.length == 1)
        {
            b[0] = (char) (b[0] ^ 73);
        }
        return b;
    }
}
