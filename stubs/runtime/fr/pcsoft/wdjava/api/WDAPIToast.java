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
	public static void toastAffiche(String p1, int p2, int p3, int p4)
	{
		final Context context = CurrentActivity.get();
		if (context == null)
		{
			return;
		}
		WDChamp.surThreadPrincipal(() -> {
			Toast toast = Toast.makeText(context, p1, p2 == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
			int vertical = p3 == 0 ? Gravity.TOP : p3 == 1 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
			int horizontal = p4 == 0 ? Gravity.START : p4 == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
			toast.setGravity(vertical | horizontal, 0, 0);
			toast.show();
		});
	}
}
