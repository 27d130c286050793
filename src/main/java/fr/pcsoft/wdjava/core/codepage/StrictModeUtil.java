/*
 * Relaxes StrictMode for the calling thread by permitting every operation its thread policy
 * checks.
 */
package fr.pcsoft.wdjava.core.codepage;

import android.os.StrictMode;

public class StrictModeUtil {

   public final static void permitAllThreadPolicy() {
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll()
            .build());
   }
}
