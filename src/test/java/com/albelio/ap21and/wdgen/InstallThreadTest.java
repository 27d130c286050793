package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.albelio.ap21and.device.ServeurLicence;
import com.albelio.ap21and.device.ServeurSoap;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import telephone.Telephone;

/**
 * A phone with nothing installed: Vai on winInstall runs the activation on the thread
 * "scaricamento_tabelle" against the licence server, which refuses every code; the window hears the
 * outcome through its callback, on the main thread, and no key is written.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class InstallThreadTest
{
	@Test
	public void vaiRunsTheActivationOnAThreadAndTheWindowShowsTheRefusal() throws Exception
	{
		Telephone telephone = new Telephone();
		try (ServeurLicence serveur = new ServeurLicence())
		{
			telephone.demarrer();
			assertEquals("winInstall", telephone.getFenetre().getNomFenetre());
			assertEquals(1, telephone.getFenetre().getPlanCourant());
			assertEquals("Installa", telephone.getChamp("btnInstalla").getTexteAffiche());
			// The code typed here must reach the licence server as the "codice" of its first
			// request, which is checked below.
			telephone.toucher("btnInstalla", 0);
			telephone.taper("txtLicenza", "AP21-0001");
			telephone.toucher("btnLicenza", 0);

			assertEquals("Codice di licenza non valido", telephone.getTexteDialogue());
			assertEquals("gwsActivate", serveur.getRequetes().get(0).getLocalName());
			assertEquals("AP21-0001", ServeurSoap.texte(serveur.getRequetes().get(0), "codice"));
			File installazione = Telephone.fichierDuTelephone("/sdcard/HIS21_INSTALL");
			// A refused code leaves neither INI file in the install folder.
			assertFalse(new File(installazione, "INSTALL.INI").exists());
			assertFalse(new File(installazione, "AP21.INI").exists());
			// the callback's dialog waits on the main thread: the thread itself has ended
			long fine = System.currentTimeMillis() + 5000;
			// Polls until the thread is gone or 5 s have passed, so a thread that never ends fails
			// the assertion below instead of hanging the test.
			while (vivo("scaricamento_tabelle") && System.currentTimeMillis() < fine)
			{
				Thread.sleep(20);
			}
			assertFalse(vivo("scaricamento_tabelle"));
			List<String> visibili = new ArrayList<String>();
			for (WDChamp champ : telephone.getChampsVisibles())
			{
				visibili.add(champ._getNom());
			}
			assertTrue(visibili.toString(), visibili.contains("btnClose") && visibili.contains("btnBack"));
			assertTrue(visibili.toString(), !visibili.contains("btnDone") && !visibili.contains("btnRetry"));
		}
	}

	/**
	 * True if any live thread has this name; names need not be unique, so one match is enough.
	 */
	private static boolean vivo(String nome)
	{
		for (Thread t : Thread.getAllStackTraces().keySet())
		{
			if (t.getName().equals(nome) && t.isAlive())
			{
				return true;
			}
		}
		return false;
	}
}
