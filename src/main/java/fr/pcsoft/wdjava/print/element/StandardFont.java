/*
 * Keeps a fixed registry of fourteen standard fonts, one shared instance per FontName, and hands
 * them out either by type or by family plus bold and italic flags. The static block fills the map
 * when the class loads. getFont calls initMetrics on an instance whose metrics are not yet loaded,
 * so a font returned through it has had its metrics initialised. getFontByStyle maps a name to a
 * FontName, rewrites it to the variant its flags ask for, then goes through getFont.
 */
package fr.pcsoft.wdjava.print.element;

import java.util.HashMap;
import java.util.Map;

public abstract class StandardFont extends BaseFont
{
	/**
	 * Valeur minimale des caractères standards
	 */
	protected static final int MIN_CHAR=32;
	/**
	 * Valeur maximale des caractères standards
	 */
	protected static final int MAX_CHAR=255;
	/**
	 * @see BaseFont#getMinChar()
	 */
	public final int getMinChar()
	{
		// Every standard font reports the same character range, 32 to 255, and final keeps
		// subclasses from changing it.
		return MIN_CHAR;
	}
	/**
	 * @see BaseFont#getMaxChar()
	 */
	public final int getMaxChar()
	{
		return MAX_CHAR;
	}	
	/**
	 * Each subclass returns its own constant, and CourierFont also takes its name and encoding
	 * from it, so it should match the key the instance is registered under below.
	 */
	public abstract FontName getFontType(); 
	/**
	 * Liste des fontes standards
	 */
	private static Map<FontName,StandardFont> FONTS;
	static
	{
		// The capacity of 14 matches the fourteen put calls; every instance is created at class
		// load without metrics and is then shared by all callers.
		FONTS = new HashMap<FontName, StandardFont>(14);
		FONTS.put(FontName.COURIER, new CourierFont());
		FONTS.put(FontName.COURIER_BOLD, new CourierBoldFont());
		FONTS.put(FontName.COURIER_OBLIQUE, new CourierOblique());
		FONTS.put(FontName.COURIER_BOLD_OBLIQUE, new CourierBoldOblique());
		FONTS.put(FontName.HELVETICA, new HelveticaFont());
		FONTS.put(FontName.HELVETICA_BOLD, new HelveticaBoldFont());
		FONTS.put(FontName.HELVETICA_OBLIQUE, new HelveticaOblique());
		FONTS.put(FontName.HELVETICA_BOLD_OBLIQUE, new HelveticaBoldOblique());		
		FONTS.put(FontName.TIMES, new TimesFont());
		FONTS.put(FontName.TIMES_BOLD, new TimesBold());
		FONTS.put(FontName.TIMES_ITALIC, new TimesItalic());
		FONTS.put(FontName.TIMES_BOLD_ITALIC, new TimesBoldItalic());
		FONTS.put(FontName.SYMBOL, new SymbolFont());
		FONTS.put(FontName.ZAPFDINGBATS, new ZapfDingbatsFont());
	}
	/**
	 * Méthode permettant de récupérer une fonts standards de part son type
	 * @param fontType le type de la font standard
	 * @return la fonte de référence
	 */
	public static final StandardFont getFont(FontName fontType )
	{
		StandardFont font = FONTS.get(fontType);
		// Metrics load lazily, once per shared instance; a null or unregistered type skips this
		// and the method returns null.
		if((font!=null)&&(!font.isMetricsLoaded()))
		{
			font.initMetrics();
		}
		return font;
	}
	public static final StandardFont getFontByStyle( String name, boolean bold, boolean italic, FontName defaultFont)
	{
		// An unrecognised name falls back to defaultFont; if that is also null, the method returns
		// null at the end.
		FontName basicFont = FontName.getFontByName(name);
		if(basicFont==null)
		{
			basicFont = defaultFont;
		}
		if(basicFont!=null)
		{
			// Each family's four cases yield the variant chosen only by the flags, whatever style
			// the resolved name carried: for example HELVETICA_BOLD with bold=false and
			// italic=true becomes HELVETICA_OBLIQUE. Families with no case here, such as SYMBOL
			// and ZAPFDINGBATS, pass through unchanged.
			switch(basicFont)
			{
				case COURIER:
					if(bold)
					{
						basicFont = italic?FontName.COURIER_BOLD_OBLIQUE:FontName.COURIER_BOLD;
					} 
					else
					{
						if (italic)
						{
							basicFont = FontName.COURIER_OBLIQUE;
						}
					}
					break;
				// A name that is already oblique is kept only when italic is set and bold is not.
				case COURIER_OBLIQUE:
					if(bold&&italic)
					{
						basicFont = FontName.COURIER_BOLD_OBLIQUE;
					} 
					else
					{
						if(bold)
						{
							basicFont = FontName.COURIER_BOLD;
						} 
						else if(!italic)
						{
							basicFont = FontName.COURIER;
						}
					}
					break;
				case COURIER_BOLD:
					if(bold&&italic)
					{
						basicFont = FontName.COURIER_BOLD_OBLIQUE;
					} 
					else
					{
						if(italic)
						{
							basicFont = FontName.COURIER_OBLIQUE;
						} 
						else if(!bold)
						{
							basicFont = FontName.COURIER;
						}
					}
					break;
				// Both flags off gives plain Courier, and exactly one flag off gives the other
				// single style; both flags on keeps the bold oblique variant.
				case COURIER_BOLD_OBLIQUE:
					if(!bold&&!italic)
					{
						basicFont = FontName.COURIER;
					} 
					else if(!bold)
					{
						basicFont = FontName.COURIER_OBLIQUE;
					} 
					else if(!italic)
					{
						basicFont = FontName.COURIER_BOLD;
					}
					break;
				case HELVETICA:
					if(bold)
					{
						basicFont =  italic?FontName.HELVETICA_BOLD_OBLIQUE : FontName.HELVETICA_BOLD;
					} 
					else
					{
						if(italic)
						{
							basicFont =  FontName.HELVETICA_OBLIQUE;
						}
					}
					break;
				case HELVETICA_OBLIQUE:
					if(bold&&italic)
					{
						basicFont =  FontName.HELVETICA_BOLD_OBLIQUE;
					} 
					else
					{
						if(bold)
						{
							basicFont =  FontName.HELVETICA_BOLD;
						} 
						else if(!italic)
						{
							basicFont =  FontName.HELVETICA;
						}
					}
					break;
				case HELVETICA_BOLD:
					if(bold&&italic)
					{
						basicFont =  FontName.HELVETICA_BOLD_OBLIQUE;
					} 
					else
					{
						if(italic)
						{
							basicFont =  FontName.HELVETICA_OBLIQUE;
						} 
						else if(!bold)
						{
							basicFont =  FontName.HELVETICA;
						}
					}
					break;
				case HELVETICA_BOLD_OBLIQUE:
					if(!bold&&!italic)
					{
						basicFont =  FontName.HELVETICA;
					} 
					else if(!bold)
					{
						basicFont =  FontName.HELVETICA_OBLIQUE;
					} 
					else if(!italic)
					{
						basicFont =  FontName.HELVETICA_BOLD;
					}
					break;
				case TIMES:
					if(bold)
					{
						basicFont = italic?FontName.TIMES_BOLD_ITALIC:FontName.TIMES_BOLD;
					} 
					else
					{
						if (italic)
						{
							basicFont = FontName.TIMES_ITALIC;
						}
					}
					break;
				case TIMES_ITALIC:
					if(bold&&italic)
					{
						basicFont =   FontName.TIMES_BOLD_ITALIC;
					} 
					else
					{
						if(bold)
						{
							basicFont =   FontName.TIMES_BOLD;
						} 
						else if(!italic)
						{
							basicFont =   FontName.TIMES;
						}
					}
					break;
				case TIMES_BOLD:
					if(bold&&italic)
					{
						basicFont =   FontName.TIMES_BOLD_ITALIC;
					} 
					else
					{
						if(italic)
						{
							basicFont =  FontName.TIMES_ITALIC;
						} 
						else if(!bold)
						{
							basicFont =  FontName.TIMES;
						}
					}
					break;
				case TIMES_BOLD_ITALIC:
					if(!bold&&!italic)
					{
						basicFont =  FontName.TIMES;
					} 
					else if(!bold)
					{
						basicFont =  FontName.TIMES_ITALIC;
					} 
					else if(!italic)
					{
						basicFont =  FontName.TIMES_BOLD;
					}
					break;
			}
			// Going through getFont makes sure the chosen variant has its metrics initialised
			// before it is returned.
			return getFont(basicFont);
		}
		return null;
	}	
}
