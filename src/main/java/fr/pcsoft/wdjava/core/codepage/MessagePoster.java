/*
 * A Runnable that, when run, sends an empty message with messageId to handler, so posting it
 * somewhere delivers that id to the handler's thread.
 */
package fr.pcsoft.wdjava.core.codepage;

import android.os.Handler;
import android.os.Message;

final class MessagePoster implements Runnable {
	
	final Handler handler;
	final int     messageId;
	
	MessagePoster(Handler p_handler, int p_messageId) {
		handler = p_handler;
		messageId = p_messageId;
	}
	
	@Override
	public void run() {
		Message.obtain(handler, messageId).sendToTarget();
	}
}
