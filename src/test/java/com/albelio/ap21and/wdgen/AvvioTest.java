/*
 * Drives the app from its real launcher on a simulated phone and checks the first windows,
 * controls and dialogs the officer meets. With no work folder and no network, the app says it is
 * not installed and ends. With the folder and its AP21.INI in place, it opens on the login, whose
 * menu leads to the information window and to the backups' list. installa must run before demarrer
 * so the app finds the INI at start, and dialogs are answered by the text of their button through
 * repondre.
 */
package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import telephone.Telephone;

/**
 * The start through the real launcher, and the windows, controls and dialogs the officer meets first:
 * a phone without the app installed and offline, an installed phone's login, its menu, the information
 * and the backups' list (online, a phone without the app: InstallThreadTest).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = Telephone.ECRAN)
public class AvvioTest
{
	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own phone.
	 */
	private final Telephone telefono = new Telephone();

	/** An installed phone: the work folder with its AP21.INI (backups kept in /HIS21/BACKUP). */
	private void installa() throws Exception
	{
		// Maps the phone's path to a file on the host, where the test can create it.
		File ini = Telephone.fichierDuTelephone("/sdcard/HIS21/AP21/AP21.INI");
		ini.getParentFile().mkdirs();
		// Written with CRLF line ends in ISO-8859-1; CartBackup is the folder the backups' list
		// reads in the third test.
		Files.write(ini.toPath(), "[PROCEDURA]\r\nCartBackup=/HIS21/BACKUP\r\n".getBytes(StandardCharsets.ISO_8859_1));
	}

	@Test
	public void withoutInstallationOfflineTheAppSaysSoAndEnds()
	{
		// Offline the app cannot install itself, so it reports that it is not installed.
		telefono.setReseau(false);
		telefono.demarrer();
		assertTrue(telefono.getTexteDialogue(), telefono.getTexteDialogue().contains("non risulta installata"));
		telefono.repondre("OK");
		// After OK the app has ended and no window is left.
		assertTrue(telefono.isTermine());
		assertNull(telefono.getFenetre());
	}

	@Test
	public void installedPhoneShowsTheLoginAndTheMenuOpensTheInformation() throws Exception
	{
		installa();
		telefono.setReseau(false);
		telefono.demarrer();
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());
		// Plane 1 of winHome holds the login, with Entra shown and the notices button still
		// hidden.
		assertEquals(1, telefono.getFenetre().getPlanCourant());
		assertEquals("Accesso", telefono.getChamp("lblTitle").getString());
		assertTrue(telefono.getChamp("BTN_Entra").isAffiche());
		assertFalse(telefono.getChamp("BTN_GoAvvisi").isAffiche());

		telefono.toucher("btnMenu", 0);
		assertTrue(telefono.getChampsVisibles().contains(telefono.getChamp("btnInformazioni")));
		telefono.toucher("btnInformazioni", 0);
		assertEquals("winInfo", telefono.getFenetre().getNomFenetre());
		// On a fresh install the information ends with zero reports to send.
		assertTrue(telefono.getChamp("lblInfo").getString(), telefono.getChamp("lblInfo").getString().endsWith("Verbali da inviare: 0"));

		telefono.toucher("btnBack", 0);
		assertEquals("winHome", telefono.getFenetre().getNomFenetre());
	}

	@Test
	public void theBackupsFillTheLooperAndANoKeepsTheWindowOnItsPath() throws Exception
	{
		installa();
		telefono.setReseau(false);
		telefono.demarrer();
		File backup = Telephone.fichierDuTelephone("/sdcard/HIS21/BACKUP/VERBALIPAL_20260101.fic");
		backup.getParentFile().mkdirs();
		// The copy comes after demarrer because its source, verbali.fic in the work folder, must
		// already exist by then.
		Files.copy(Telephone.fichierDuTelephone("/sdcard/HIS21/AP21/verbali.fic").toPath(), backup.toPath());

		telefono.toucher("btnMenu", 0);
		telefono.toucher("btnBackup", 0);
		assertEquals("winRecover", telefono.getFenetre().getNomFenetre());
		WDZoneRepetee elenco = (WDZoneRepetee) telefono.getChamp("looRecover");
		// One file in the folder gives one row: column 0 holds its name without ".fic", column 2
		// the button's caption.
		assertEquals(1, elenco.getNombreLignes());
		assertEquals("VERBALIPAL_20260101", elenco.getTextesLigne(1).get(0));
		assertEquals("Recupera", elenco.getTextesLigne(1).get(2));

		// The second argument picks row 1 of the looper, the row whose button is touched.
		telefono.toucher("looRecover.btnRecupera", 1);
		assertNotNull(telefono.getDialogue());
		assertTrue(telefono.getTexteDialogue(), telefono.getTexteDialogue().startsWith("Recuperare i verbali"));
		// Answering No closes the dialog and leaves winRecover open.
		telefono.repondre("No");
		assertNull(telefono.getDialogue());
		assertEquals("winRecover", telefono.getFenetre().getNomFenetre());
	}
}
