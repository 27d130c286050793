package fr.pcsoft.wdjava.core.codepage;

import android.content.DialogInterface;
import android.os.Message;

/**
 * Listener de fermeture de la boite de dialogue envoyant un message au handler
 * pour déclencher des actions.<br>
 * 
 */
final class MessageDismissListener implements DialogInterface.OnDismissListener {
   final int[] idMessage;

   MessageDismissListener(int[] messageId) {
      idMessage = messageId;
   }

   /*
    * (non-Javadoc)
    * @see android.content.DialogInterface.OnDismissListener#onDismiss(android.content.DialogInterface)
    */
   @Override
   public void onDismiss(DialogInterface dialog) {
      // Lorsque la boîte de dialogue est fermé on envoie un message pour
      // renvoyé le résultat
      Message.obtain(MainHandlerProvider.getHandler(), idMessage[0])
            .sendToTarget();
   }

}
