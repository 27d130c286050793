/*
 * Looks up localized strings by key in several resource bundles and, for most lookups, fills their
 * placeholders with MessageFormat. Class initialization fixes one Locale from an application
 * setting, or from a fallback when the setting is null. Every bundle name is then built from three
 * parts taken in order: the prefix at bundleSuffixes[0], that locale's lowercase language, and a
 * suffix for that bundle. Each getter loads its bundle on first use, caches it in a static field
 * and returns "" when the bundle or the key is missing. The methods near the end are other names
 * that forward to those getters, and two private helpers produce every literal string the class
 * uses.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.application.ApplicationInfo;
import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageResources {
	
	/**
	 * Each cached bundle stays null until its first getter call loads it. The suffix index for
	 * each is 2 for formatBundle, 3 for baseBundle, 6 for lookupBundle, 5 for plainBundle, 1 for
	 * textBundle and 4 for patternBundle. Index 0 is the prefix shared by all of them.
	 */
	private static ResourceBundle	formatBundle;
	private static ResourceBundle	baseBundle;
	private static ResourceBundle	lookupBundle;
	private static ResourceBundle	plainBundle;
	private static ResourceBundle	textBundle;
	private static ResourceBundle	patternBundle;
	/**
	 * Static fields initialize in textual order, so these names are decoded before locale and
	 * before the static block. All seven entries are used by the getters.
	 */
	private final static String		bundleSuffixes[] = new String[] {decodeString( splitChars("") ),decodeString( splitChars("") ),decodeString( splitChars("") ),decodeString( splitChars("")),decodeString( splitChars("") ), decodeString( splitChars("")),decodeString( splitChars("") ) };
	/**
	 * This starting value is always replaced, because the static block below runs after this
	 * initializer.
	 */
	private static Locale locale = new Locale(decodeString( splitChars("") ));
	static {
		// The setting is read once. Changing it later has no effect here, since locale is not
		// reassigned after initialization and bundles that are already loaded stay cached.
		String sLang = ApplicationSettings.getSetting( ApplicationInfo.BUILD, decodeString( splitChars("") ) );
		// A null setting is logged and replaced by a fixed fallback language, so a Locale can
		// still be built.
		if( sLang == null ) {
			DebugLog.log(decodeString( splitChars("") ));
			sLang = decodeString( splitChars("") );
		}
		
		// Only the lowercased language goes into bundle names, but the whole locale is also passed
		// to getBundle for its own candidate search.
		locale = new Locale(sLang);
	}
	
	/**
	 * Formats the baseBundle value with no arguments. Doubled single quotes collapse to one, and a
	 * placeholder such as {0} stays in the output as the literal text {0}.
	 */
	public static String getMessage( String pa_sKey ) {
		String sMsg = "";
		
		try {
			// If getBundle throws, the field stays null and the next call tries again, so a failed
			// load is never cached.
			if( baseBundle == null ) {
				baseBundle = ResourceBundle.getBundle(bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[3], locale);
			}
			
			sMsg = MessageFormat.format( baseBundle.getString( pa_sKey ), (Object[]) null );
		} catch( MissingResourceException e ) {
			// This handles both a bundle that cannot be found and a key absent from it. Only this
			// exception is caught, so a null key reaches the caller as NullPointerException from
			// getString.
			sMsg = "";
		}
		
		return sMsg;
	}
	
	/**
	 * Fills {0} from baseBundle. For example, the pattern "{0} saved" with value "3" gives "3
	 * saved", while a {1} in the pattern comes out literally.
	 */
	public static String getMessageWithArg( String pa_sKey, String pa_sValue1 ) {
		String sMsg = "";
		String p_tValues[] = { pa_sValue1 };
		
		try {
			if( baseBundle == null ) {
				baseBundle = ResourceBundle.getBundle(bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[3], locale);
			}
			
			sMsg = MessageFormat.format( baseBundle.getString( pa_sKey ), p_tValues );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	/**
	 * Same as getMessageWithArg, but with {0} and {1} filled in argument order.
	 */
	public static String getMessageWithTwoArgs( String pa_sKey, String pa_sValue1, String pa_sValue2 ) {
		String sMsg = "";
		String p_tValues[] = { pa_sValue1 , pa_sValue2 };
		
		try {
			if( baseBundle == null ) {
				baseBundle = ResourceBundle.getBundle(bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[3], locale);
			}
			
			sMsg = MessageFormat.format( baseBundle.getString( pa_sKey ), p_tValues );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	/**
	 * Unlike the one- and two-argument variants, this method and getMessageWithFourArgs read
	 * formatBundle, not baseBundle. The same key can therefore give different text depending on
	 * how many values are passed.
	 */
	public static String getMessageWithThreeArgs( String pa_sKey, String pa_sValue1, String pa_sValue2, String pa_sValue3 ) {
		String sMsg = "";
		String p_tValues[] = { pa_sValue1 , pa_sValue2, pa_sValue3 };
		
		try {
			if( formatBundle == null ) {
				formatBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[2], locale);
			}
			
			sMsg = MessageFormat.format( formatBundle.getString( pa_sKey), p_tValues );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	public static String getMessageWithFourArgs( String pa_sKey, String pa_sValue1, String pa_sValue2, String pa_sValue3, String pa_sValue4 ) {
		String sMsg = "";
		String p_tValues[] = { pa_sValue1 , pa_sValue2, pa_sValue3, pa_sValue4 };
		
		try {
			if( formatBundle == null ) {
				formatBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[2], locale);
			}
			
			sMsg = MessageFormat.format( formatBundle.getString( pa_sKey), p_tValues );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	/**
	 * Returns the stored value with no MessageFormat pass, so quotes and braces come back exactly
	 * as written.
	 */
	public static String getPlainMessage( String pa_sKey ) {
		String sMsg = "";
		
		try {
			if( plainBundle == null ) {
				plainBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[5], locale);
			}
			
			sMsg = plainBundle.getString( pa_sKey );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	public static String getFormattedMessageWithArg( String pa_sKey, String pa_sValue1 ) {
		String sMsg = "";
		String p_tValues[] = { pa_sValue1 };
		
		try {
			if( formatBundle == null ) {
				formatBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[2], locale);
			}
			
			sMsg = MessageFormat.format( formatBundle.getString( pa_sKey ), p_tValues );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	public static String getFormattedMessageWithTwoArgs( String pa_sKey, String pa_sValue1, String pa_sValue2 ) {
		String sMsg = "";
		String p_tValues[] = { pa_sValue1 , pa_sValue2 };
		
		try {
			if( formatBundle == null ) {
				formatBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[2], locale);
			}
			
			sMsg = MessageFormat.format( formatBundle.getString( pa_sKey ), p_tValues );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	/**
	 * Reads formatBundle with no arguments and follows the same quote and placeholder rules as
	 * getMessage.
	 */
	public static String getFormattedMessage( String pa_sKey ) {
		String sMsg = "";
		
		try {
			if( formatBundle == null ) {
				formatBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[2], locale);
			}
			
			sMsg = MessageFormat.format( formatBundle.getString( pa_sKey ), (Object[]) null );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	
	/**
	 * Like getPlainMessage, this method returns the raw value, here taken from lookupBundle.
	 */
	public static String getLookupText( String pa_sKey ) {
		String sMsg = "";
		
		try {
			if( lookupBundle == null ) {
				lookupBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[6], locale);
			}
			
			sMsg = lookupBundle.getString( pa_sKey );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	/**
	 * Formats the patternBundle value with no arguments, so any placeholder text is kept as
	 * written.
	 */
	public static String getPatternMessage( String pa_sKey ) {
		String sMsg = "";
		
		try {
			if( patternBundle == null ) {
				patternBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[4], locale);
			}
			
			sMsg = MessageFormat.format( patternBundle.getString( pa_sKey ), (Object[]) null );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	/**
	 * Returns the raw textBundle value without formatting.
	 */
	public static String getLabel( String pa_sKey ) {
		String sMsg = "";
		
		try {
			if( textBundle == null ) {
				textBundle = ResourceBundle.getBundle( bundleSuffixes[0] + locale.getLanguage().toLowerCase()+bundleSuffixes[1], locale);
			}
			
			sMsg = textBundle.getString( pa_sKey );
		} catch( MissingResourceException e ) {
			sMsg = "";
		}
		
		return sMsg;
	}
	
	// Other names the runtime files call these lookups by.

	public static String formatMessage( String pa_sKey, String pa_sValue1 ) {
		return getMessageWithArg( pa_sKey, pa_sValue1 );
	}

	public static String formatMessage( String pa_sKey, String pa_sValue1, String pa_sValue2 ) {
		return getMessageWithTwoArgs( pa_sKey, pa_sValue1, pa_sValue2 );
	}

	/**
	 * Both formatMessageArgs and formatErrorDetails end in getMessageWithThreeArgs, so they read
	 * formatBundle.
	 */
	public static String formatMessageArgs( String pa_sKey, String pa_sValue1, String pa_sValue2, String pa_sValue3 ) {
		return getMessageWithThreeArgs( pa_sKey, pa_sValue1, pa_sValue2, pa_sValue3 );
	}

	public static String getText( String pa_sKey ) {
		return getMessage( pa_sKey );
	}

	public static String formatText( String pa_sKey, String pa_sValue1 ) {
		return getFormattedMessageWithArg( pa_sKey, pa_sValue1 );
	}

	public static String formatTextWithTwoValues( String pa_sKey, String pa_sValue1, String pa_sValue2 ) {
		return getFormattedMessageWithTwoArgs( pa_sKey, pa_sValue1, pa_sValue2 );
	}

	public static String formatErrorDetails( String pa_sKey, String pa_sValue1, String pa_sValue2, String pa_sValue3 ) {
		return getMessageWithThreeArgs( pa_sKey, pa_sValue1, pa_sValue2, pa_sValue3 );
	}

	public static String buildMessage( String pa_sKey, String pa_sValue1, String pa_sValue2, String pa_sValue3, String pa_sValue4 ) {
		return getMessageWithFourArgs( pa_sKey, pa_sValue1, pa_sValue2, pa_sValue3, pa_sValue4 );
	}

	/**
	 * This overload behaves exactly like formatMessage with one value.
	 */
	public static String getMessage( String pa_sKey, String pa_sValue1 ) {
		return getMessageWithArg( pa_sKey, pa_sValue1 );
	}

	/**
	 * XORs each char in place with a key chosen by its index mod 5 from the cycle 12, 1, 45, 26,
	 * 62. For index 7, 7 % 5 = 2, so the key is 45. Applying the same cycle twice restores the
	 * input.
	 */
	private static String decodeString( char[] pa_values_s ) {
		
		  char c;
		  for (int i = 0, t = pa_values_s.length; i < t; i++) {
			  switch (i % 5) {
			  case 0:
				  c = 12;
				  break;
			  case 1:
				  c = 1;
				  break;
			  case 2:
				  c = 45;
				  break;
			  case 3:
				  c = 26;
				  break;
			  case 4:
				  c = 62;
				  break;
			  default:
				  c = 0;
				  break;
			  }
			  pa_values_s[i] =(char) (pa_values_s[i] ^ c);
		  }
		  // Interning makes equal decoded strings share one pooled instance.
		  return new String(pa_values_s).intern();
	  }
	  
	  /**
	   * toCharArray returns a new array, so the in-place writes in decodeString never reach the
	   * literal.
	   */
	  private static char[] splitChars( String pa_sValues_s ) {
		  char[] p_values_c = pa_sValues_s.toCharArray();
		  // A one-character input is XORed with '>' (62) here and then with 12 at index 0, giving
		  // a net key of 62 ^ 12 = 50. Longer inputs go to decodeString unchanged.
		  if (p_values_c.length == 1) {
		   p_values_c[0] = (char)(p_values_c[0] ^ '>');
		  }
		  return p_values_c;
	  }
}
