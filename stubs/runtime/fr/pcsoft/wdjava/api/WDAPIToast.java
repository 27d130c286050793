// Runtime stand-in: the language's Toast functions.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.ui.activite.CurrentActivity;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIToast
{
	/** Duration codes: 0 short, 1 long. Positions: 0 top/left, 1 centre, 2 bottom/right. */
	public static void toastAffiche(String message, int duree, int positionVerticale, int positionHorizontale)
	{
		final Context context = CurrentActivity.get();
		if (context == null)
		{
			return;
		}
		WDChamp.surThreadPrincipal(() -> {
			Toast toast = Toast.makeText(context, message, duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
			int vertical = positionVerticale == 0 ? Gravity.TOP : positionVerticale == 1 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
			int horizontal = positionHorizontale == 0 ? Gravity.START : positionHorizontale == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
			toast.setGravity(vertical | horizontal, 0, 0);
			toast.show();
		});
	}
}
