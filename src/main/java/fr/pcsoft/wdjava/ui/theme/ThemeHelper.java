/*
 * Picks an Android theme for an Activity from a window's template name, and checks whether a
 * window nature and template suit the project's Android version. Template names, prefix and
 * resource-lookup strings are built at class load by dechiffrer. appliquerTheme acts only when the
 * project is compatible with Honeycomb. Each of the two Holo templates maps to a full-screen
 * variant or to a dialog variant.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreGabarit;

/**
 * This class serves to determine the Android theme according to the
 * template of a window.
 */
public class ThemeHelper
{
  public static final String gabaritHolo = dechiffrer(versTableau(""));
  public static final String gabaritHoloLight = dechiffrer(versTableau(""));
  public static final String gabaritAutre = dechiffrer(versTableau(""));
  
  public static final String prefixeGabarit = dechiffrer(versTableau(""));
  
  /**
   * Index 0 is the resource type passed to getIdentifier; index 1 is the resource name used for
   * the light template and index 2 for the dark one.
   */
  private static final String[] chaines = new String[] {
    dechiffrer(versTableau("")),
    dechiffrer(versTableau("")),
    dechiffrer(versTableau(""))
  };
  
  /**
   * Applies a theme to an <code>Activity</code> based on the template of the window.
   * Nothing is applied when the project is not compatible with Honeycomb.
   * @param activity The <code>Activity</code> concerned by the modification.
   * @param fenetre The window whose template is used.
   * */
  public final static void appliquerTheme(Activity activity, WDFenetre fenetre) {
    if(WDProjet.getInstance().isVersionCompatible(AndroidVersion.HONEYCOMB.getNumero())) {
      String pGabarit = fenetre.getNomGabarit();
      int theme = 0;
      if(pGabarit.equalsIgnoreCase(gabaritHoloLight)) {
        // Only a maximised window without an action bar looks up a named resource in the app
        // package; getIdentifier returns 0 when no such resource exists.
        theme = fenetre.isMaximisee() ? (fenetre.isAvecActionBar() ? 0 : activity.getResources().getIdentifier(chaines[1], chaines[0], activity.getPackageName())) : 0;
        // A maximised window left at 0 falls back to the platform Holo Light theme, and a
        // non-maximised window gets the dialog theme.
        if(theme==0 && fenetre.isMaximisee()) {
          theme = android.R.style.Theme_Holo_Light;;
        }
        else if(!fenetre.isMaximisee()) {
          theme = android.R.style.Theme_Holo_Light_Dialog;
        }
      }
      else if(pGabarit.equalsIgnoreCase(gabaritHolo)) {
        theme = fenetre.isMaximisee() ? (fenetre.isAvecActionBar() ? 0 : activity.getResources().getIdentifier(chaines[2], chaines[0], activity.getPackageName())) : 0;
        // Same choice as the light branch, using the dark Holo themes.
        if(theme==0 && fenetre.isMaximisee()) {
          theme = android.R.style.Theme_Holo;
        }
        else if(!fenetre.isMaximisee()) {
          theme = android.R.style.Theme_Holo_Dialog;
        }
      }
      // The theme stays 0 when the template matches neither Holo name, and the Activity's theme is
      // then left unchanged.
      if(theme>0) {
        activity.setTheme(theme);
      }
    }
  }
  
  private static final boolean isGabaritTheme(FenetreGabarit fenetre) {
    String pGabarit = fenetre.getNomGabarit();
    return pGabarit.equalsIgnoreCase(gabaritHoloLight) || pGabarit.equalsIgnoreCase(gabaritHolo);
  }
  
  public final static boolean verifierCompatibilite(String pNatureFenetre, FenetreGabarit fenetre) {
    // A nature without the prefix gives false; with the prefix, a Holo template needs Honeycomb
    // compatibility and any other template gives true.
    return pNatureFenetre.startsWith(prefixeGabarit)?(isGabaritTheme(fenetre)?WDProjet.getInstance().isVersionCompatible(AndroidVersion.HONEYCOMB.getNumero()):true):false;
  }
  
  /**
   * Same scheme as in the combo class, with a different set of five XOR constants.
   */
  private final static String dechiffrer(char[] pChars) {
    int l = pChars.length;
    for(int i=0;i<l;++i) {
      pChars[i] = (char) (pChars[i] ^ ((i%5) == 0?(char) 0x6F:(char)(i%5 == 1?(char)0x3A:(char)(i%5==2?(char) 0x59:(char)(i%5 == 3?(char) 0x4D:(char)0x16)))));
    }
    return new String(pChars).intern();
  }
  
  private final static char[] versTableau(String pStr) {
    char[] charArray = pStr.toCharArray();
    // Only single-character arrays are altered before dechiffrer runs.
    if(charArray.length == 1) {
      charArray[0] ^= (char) 0x16;
    }
    return charArray;
  }
  
}
