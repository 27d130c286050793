// Device stand-in: the technician's computer on the phone's USB port (adb): "adb am start WINDOW" starts a
// window's Activity as the activity manager does, for the windows no screen of the app opens (winTestCamera).
package com.albelio.ap21and.device;

import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import telephone.AppareilTelephone;

public final class Adb implements AppareilTelephone
{
	@Override
	public void demarrer(PrintStream sortie)
	{
		sortie.println("adb: the technician's computer on USB (adb am start WINDOW)");
	}

	@Override
	public List<String> getEtapes()
	{
		return Collections.singletonList("adb");
	}

	/** adb am start WINDOW: the Activity of the app's window of that name, as the manifest declares it. */
	@Override
	public void executer(String etape, String argument, PrintStream sortie)
	{
		String[] mots = argument.trim().split("\\s+");
		// Only "am start WINDOW" is understood here, and any other command throws; the real adb
		// accepts many other commands.
		if (mots.length != 3 || !mots[0].equals("am") || !mots[1].equals("start"))
		{
			throw new IllegalArgumentException("adb knows am start WINDOW only.");
		}
		Application application = RuntimeEnvironment.getApplication();
		Intent intention = new Intent(Intent.ACTION_MAIN);
		intention.setClassName(application.getPackageName(), application.getPackageName() + ".wdgen.GWDF" + mots[2] + "$WDActiviteFenetre");
		intention.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			application.getPackageManager().getActivityInfo(intention.getComponent(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new IllegalArgumentException("Error: Activity class " + intention.getComponent().getClassName() + " does not exist.");
		}
		sortie.println("Starting: Intent { cmp=" + intention.getComponent().flattenToShortString() + " }");
		application.startActivity(intention);
	}

	@Override
	public void arreter()
	{
	}
}
