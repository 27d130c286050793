package fr.pcsoft.wdjava.net;

import android.text.Html;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.core.codepage.ActivityLauncher;
import fr.pcsoft.wdjava.core.codepage.StringUtils;

/**
 * Méthodes associées au gestion des urls
 */
public class WebHelper
{
  private static final String STRINGS[] =
    {
	    decode( toChars( "" ) ), decode( toChars( "" ) ), };

  /**
   * Permet d'ouvrir une page dans un navigateur.
   * 
   * @param uri
   *          Adresse de la page à afficher.
   */
  public final static void openUrl( String uri )
  {
    if( !URLUtil.isValidUrl( uri ) )
    {
      uri = STRINGS[1] + uri;
    }
    try
    {
      ActivityLauncher.openUri( uri );
    }
    catch( WDException e )
    {
      DebugLog.logException( STRINGS[0], e );
    }
  }

  /**
   * Nettoie une chaîne de ses balises et entités HTML.
   * 
   * @param html
   *          Chaîne à nettoyer
   * @return Chaîne nettoyée de ses balises
   */
  public final static String stripHtml( String html )
  {
    // On se sert de la méthode de nettoyage relié au Html de l'API Android,
    // puis on retire les caractères de remplacement d'objet (U+FFFC)
    return StringUtils.replace( Html.fromHtml( html ).toString(), String.valueOf( (char)0xfffc ), "" );
  }

  // Décode une chaîne chiffrée
  private static String decode( char[] cs )
  {
    int length = cs.length;
    for( int i = 0; length > i; i++ )
    {
      char c = cs[i];
      int key;
      switch( i % 5 )
      {
      case 0:
        key = 112;
        break;
      case 1:
        key = 70;
        break;
      case 2:
        key = 40;
        break;
      case 3:
        key = 36;
        break;
      default:
        key = 48;
        break;
      }
      cs[i] = (char) (key ^ c);
    }
    return new String( cs ).intern();
  }

  private static char[] toChars( String s )
  {
    char[] cs = s.toCharArray();
    if( cs.length == 1 )
    {
      cs[0] ^= 0x30;
    }
    return cs;
  }

}
