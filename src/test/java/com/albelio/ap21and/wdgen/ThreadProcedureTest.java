package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * A thread started from a window runs a global procedure named "Class.fWD_proc"; that procedure calls
 * back the window by a bare name and by "winName.proc", and the callbacks run on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadProcedureTest
{
	/** A window as the generated code makes them: a named value with fWD_ procedures. */
	public static class Finestra extends WDObjet
	{
		final List<String> log = new ArrayList<>();
		final List<Thread> threads = new ArrayList<>();
		volatile String label = "";

		@Override
		public WDObjet getNom()
		{
			return new WDChaine("winSync");
		}

		public void fWD_logAdd(WDObjet testo)
		{
			threads.add(Thread.currentThread());
			log.add(testo.getString());
		}

		public void fWD_finish(WDObjet esito)
		{
			threads.add(Thread.currentThread());
			label = esito.getString();
		}
	}

	/** A global procedure collection of the app's package. */
	static class ProcedureDiProva
	{
		static Thread thread;

		public static void fWD_sync(WDObjet callbackFine)
		{
			thread = Thread.currentThread();
			WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_logAdd"), new WDObjet[] {new WDChaineA("scaricamento")});
			WDAPIVM.executeThreadPrincipal(callbackFine, new WDObjet[] {new WDChaineA("Sincronizzazione completata")});
		}
	}

	@Test
	public void callbacksOfAThreadRunOnTheMainThreadInTheWindowThatStartedIt() throws Exception
	{
		Finestra finestra = new Finestra();
		WDContexte.empiler("BTN_Sync", finestra, null);
		try
		{
			WDAPIThread.threadExecute("sync", 0, new WDChaineA("ThreadProcedureTest$ProcedureDiProva.fWD_sync"),
				new WDObjet[] {finestra.getNom().opPlus(".finish")});
		}
		finally
		{
			WDContexte.depiler();
		}
		long fine = System.currentTimeMillis() + 10000;
		while (finestra.label.isEmpty() && System.currentTimeMillis() < fine)
		{
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}

		assertEquals("Sincronizzazione completata", finestra.label);
		assertEquals(List.of("scaricamento"), finestra.log);
		assertNotSame(Looper.getMainLooper().getThread(), ProcedureDiProva.thread);
		assertEquals(2, finestra.threads.size());
		for (Thread t : finestra.threads)
		{
			assertSame(Looper.getMainLooper().getThread(), t);
		}
		assertTrue(WDContexte.getMaFenetre() == null);
	}
}
