/*
 * Provides a small ListResourceBundle table of key/value pairs, decoded during class
 * initialization by splitChars and then decodeString. These methods use the XOR cycle 112, 13,
 * 103, 103, 96 chosen by index mod 5. getContents returns the static entries array itself.
 */
package fr.pcsoft.wdjava.core.ressources.messages.en;

import java.util.ListResourceBundle;

public class WDResVar_en extends ListResourceBundle {

  static final Object[][] entries={
		  { decodeString( splitChars("")), decodeString(splitChars( "")) },
		  { decodeString( splitChars("")), decodeString(splitChars( "")) },
		  { decodeString( splitChars("")), decodeString(splitChars( "")) },
		  { decodeString( splitChars("")), decodeString(splitChars( "")) },
		  { decodeString( splitChars("")), decodeString(splitChars( "")) }
  		};

  private static String decodeString( char[] pa_values_s ) {

	  char c;
	  for (int i = 0, t = pa_values_s.length; i < t; i++) {
		  switch (i % 5) {
		  case 0:
			  c = 112;
			  break;
		  case 1:
			  c = 13;
			  break;
		  case 2:
			  c = 103;
			  break;
		  case 3:
			  c = 103;
			  break;
		  case 4:
			  c = 96;
			  break;
		  default:
			  c = 0;
			  break;
		  }
		  pa_values_s[i] =(char) (pa_values_s[i] ^ c);
	  }
	  return new String(pa_values_s).intern();
  }

  private static char[] splitChars( String pa_sValues_s ) {
	  char[] p_values_c = pa_sValues_s.toCharArray();
	  if (p_values_c.length == 1) {
		  // A one-character input is XORed with '`' (96) here and then with 112 at index 0, giving
		  // a net key of 96 ^ 112 = 16.
		  p_values_c[0] = (char)(p_values_c[0] ^ '`');
	  }
	  return p_values_c;
  }


  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
	return entries;
  }
}
