// Runtime stand-in: shows an error the user has to know of (a missing service of the phone), without
// waiting.
package fr.pcsoft.wdjava.ui.dialogue;

import fr.pcsoft.wdjava.ui.activite.CurrentActivity;

public final class ErrorDialogManager
{
	private static final ErrorDialogManager instance = new ErrorDialogManager();

	private ErrorDialogManager()
	{
	}

	public static ErrorDialogManager getInstance()
	{
		return instance;
	}

	/** Shows the error (its code and text); false when no window is there to show it. */
	public boolean showErrorDialog(int code, String message)
	{
		if (CurrentActivity.getActivity() == null)
		{
			return false;
		}
		WDDialogue.signaler(message != null && !message.isEmpty() ? message : "Error " + code);
		return true;
	}
}
