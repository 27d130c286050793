/*
 * Gathers device facts for the rest of the app: the Android API level and its release name, the
 * state and size of external storage, a system setting, device model checks, the telephony device
 * id and Google Play services availability, plus a logcat helper. The fixed strings it compares
 * against, looks up or logs come from the strings table, which decodeChars fills once when the
 * class loads. The methods are static and independent. getCurrentVersionName chains getSdkVersion
 * into getVersionName, and isDeviceModel uses getDeviceName for one model.
 */
package fr.pcsoft.wdjava.core.codepage;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.dialogue.ErrorDialogManager;

import java.io.File;

/**
 * Informations et utilitaires liés à l'appareil.
 *
 */
public class DeviceInfo {

   /**
    * Each method picks its entry by a fixed index, so reordering or inserting entries changes
    * which string every caller sees.
    */
   private static final String[] strings = {
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars("")),
         decodeChars(stringToChars(""))
   };

   /**
    * Renvoie les versions d'Android
    */
   public static final int getSdkVersion() {
      return Build.VERSION.SDK_INT;
   }

   /**
    * Renvoie l'état du stockage externe.
    * 
    * @return 1 ou 2 selon l'état reconnu, 0 sinon
    */
   public static final int getStorageStatus() {
      // Tester stockage externe
      String valDeviceStateMedia = Environment.getExternalStorageState();
      // Two recognised storage states give 1 and 2, and anything else gives 0. Because equals is
      // called on the table entry and not on the returned state, a null state also gives 0 instead
      // of throwing.
      if (strings[5].equals(valDeviceStateMedia))
         return 1;
      else if (strings[6].equals(valDeviceStateMedia))
         return 2;
      else
         return 0;
   }

   /**
    * Méthode permettant d'obtenir la valeur d'un paramètre système.
    * 
    * @return {@link String}
    */
   public static final String getSystemSettingValue() {
      String result = "";
      // Without a content resolver the result stays empty. A missing setting makes
      // Settings.System.getString return null, which is turned into an empty string so callers
      // never receive null.
      ContentResolver cr = WDAppManager.getContentResolver();
      if (cr != null) {
         result = Settings.System.getString(cr, strings[19]);
         if (result == null)
            result = "";
      }
      return result;
   }

   /**
    * Renvoie la version d'OS (ex 2.3.3)
    */
   public static final String getOsRelease() {
      return Build.VERSION.RELEASE;
   }

   /**
    * Renvoie la version courante d'Android
    */
   public static final String getCurrentVersionName() {
      // An API level not listed in getVersionName falls to its default branch and returns
      // strings[11].
      return getVersionName(getSdkVersion());
   }

   /**
    * Renvoie true si la classe optionnelle existe.<br>
    * 
    * @return true si la classe existe.
    */
   public static final boolean isFirstOptionalClassPresent() {
      // Class.forName loads and initialises the class. Only ClassNotFoundException is caught, so a
      // class that is found but fails in its static initialiser propagates an error instead of
      // returning false.
      try {
         Class.forName(strings[7]);
         return true;
      } catch (ClassNotFoundException e) {
         return false;
      }
   }
   public static final boolean isSecondOptionalClassPresent() {
      try {
         Class.forName(strings[8]);
         return true;
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   /**
    * Affiche un log dans la console
    * Voir les constantes {@link Log#VERBOSE}, {@link Log#DEBUG}, {@link Log#WARN}, {@link Log#ERROR},
    * {@link Log#INFO}
    * 
    * @param message texte à afficher
    * @param niveau niveau de log
    */
   public static final void logMessage(String message, int niveau) {
      // The application name is the logcat tag for every level, and a null message is replaced by
      // an empty string before logging.
      final String nomApplication = WDProjet.getInstance().getNomApplication();
      if (null == message)
         message = "";
      switch (niveau) {
         // Before falling through, DebugLog records strings[0] as an error. An unknown level such
         // as 42 therefore produces two outputs: that error and the message itself.
         default:
            DebugLog.logError(strings[0]);
            // niveau inconnu : le message est tout de même affiché en verbose
         case Log.VERBOSE:
            Log.v(nomApplication, message);
            break;
         case Log.DEBUG:
            Log.d(nomApplication, message);
            break;
         case Log.WARN:
            Log.w(nomApplication, message);
            break;
         case Log.ERROR:
            Log.e(nomApplication, message);
            break;
         case Log.INFO:
            Log.i(nomApplication, message);
            break;
      }
   }

   /**
    * Méthode permettant de vérifier si l'appareil correspond au modèle donné
    * 
    * @return
    */
   public final static boolean isDeviceModel(DeviceModel deviceModel) {
      // SAMSUNG_S5 is matched against the concatenation from getDeviceName, while the Nexus models
      // are matched against Build.MODEL alone. Any other DeviceModel value returns false.
      switch (deviceModel) {
         case SAMSUNG_S5:
            return getDeviceName().equals(strings[2]);
         case GALAXY_NEXUS:
            return Build.MODEL.equals(strings[1]);
         case NEXUS_7:
            return Build.MODEL.equals(strings[3]);
         case NEXUS_10:
            return Build.MODEL.equals(strings[4]);
         default:
            break;
      }
      return false;
   }

   /**
    * Creer une synthese sur l'appareil
    * 
    * @return une chaine
    */
   public static final String getDeviceName() {
      // BRAND, PRODUCT and DEVICE are appended with empty separators, so the result is their
      // direct concatenation. isDeviceModel compares it whole, so any change here changes that
      // match.
      StringBuffer res = new StringBuffer();
      res.append(Build.BRAND).append("");
      res.append(Build.PRODUCT).append("");
      res.append(Build.DEVICE);
      return res.toString();
   }

   public static final File getExternalStorageDir() {
      return Environment.getExternalStorageDirectory();
   }

   /**
    * Only a param of 4 asks for the total size, and every other value returns the available space.
    * Both are the block count times the block size, with the count cast to long first so the
    * product does not overflow int. For example, 1,000,000 blocks of 4096 bytes give
    * 4,096,000,000. A null or nonexistent directory returns 0.
    */
   public final static long getStorageBytes(int param) {
      long res = 0;
      File rep = DeviceInfo.getExternalStorageDir();
      if (rep != null && rep.exists()) {
         StatFs stats = new StatFs(rep.getPath());
         if (stats != null) {
            if (param == 4) {// espace total
               res = ((long) stats.getBlockCount() * stats.getBlockSize());
            } else {// espace disponible
               res = ((long) stats.getAvailableBlocks() * stats.getBlockSize());
            }
         }
      }
      return res;
   }

   /**
    * Retourne l'identifiant IMEI de l'appareil.
    * 
    * @return l'identifiant IMEI
    */
   public final static String getDeviceId() {
      // On utilise le manager téléphonique
      TelephonyManager tm = (TelephonyManager) WDAppManager.getContext().getSystemService(strings[20]);
      // A null service lookup gives an empty string; otherwise the value comes straight from
      // TelephonyManager.getDeviceId.
      if (tm == null)
         return "";
      return tm.getDeviceId();
   }

   /**
    * Nothing happens when the check returns SUCCESS. A user-recoverable code shows a resolution
    * dialog, and the application is terminated when showErrorDialog returns false. Any other code
    * is reported through WDErreurManager with the library's error text.
    */
   public static final void checkPlayServices() {
      int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(WDAppManager.getContext());
      if (result != ConnectionResult.SUCCESS) {
         if (GooglePlayServicesUtil.isUserRecoverableError(result)) {
            // On affiche un popup permettant de résoudre le problème
            if (!ErrorDialogManager.getInstance().showErrorDialog(result, GooglePlayServicesUtil.getErrorString(result))) {
               // On ferme l'appli
               WDProjet.getInstance().terminerApplication();
            }
         } else {
            WDErreurManager.showError(new String[] {GooglePlayServicesUtil.getErrorString(result)});
         }
      }
   }

   /**
    * Renvoie la version en fonction du SDK
    * 
    * @param sdk
    * @return
    */
   public static final String getVersionName(int sdk) {
      // API levels are grouped into ranges that share one table entry; for example 16, 17 and 18
      // all return strings[12]. Levels 1, 2, anything above 19 and any negative value fall to
      // strings[11].
      switch (sdk) {
         case 3:
            return strings[10];
         case 4:
            return strings[15];
         case 5:
         case 6:
         case 7:
            return strings[13];
         case 8:
            return strings[16];
         case 9:
         case 10:
            return strings[9];
         case 11:
         case 12:
         case 13:
            return strings[17];
         case 14:
         case 15:
            return strings[18];
         case 16:
         case 17:
         case 18:
            return strings[12];
         case 19:
            return strings[14];
         case 1:
         case 2:
         default:
            return strings[11];
      }
   }

   /**
    * Each char at index i is XOR-ed with the key chosen by i % 5, so indexes 0, 5 and 10 use 63.
    * The result is interned so that equal strings share one instance.
    */
   private static String decodeChars(char[] chars){
      int i;
      for (i = 0; chars.length > i; i += 1) {
         int key;
         switch (i % 5) {
            case 0:
               key = 63;
               break;
            case 1:
               key = 16;
               break;
            case 2:
               key = 21;
               break;
            case 3:
               key = 10;
               break;
            default:
               key = 118;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars(String str){
      char[] chars = str.toCharArray();
      // A one-char input is XOR-ed with 'v' here and then with 63 in decodeChars, since index 0
      // uses key 63. Longer inputs pass through unchanged.
      if (chars.length == 1) chars[0] = (char) (chars[0] ^ 'v');
      return chars;
   }

}
