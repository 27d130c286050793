/*
 * Checks iniEcrit writing INSTALL.INI into a folder that does not exist yet, and iniLit reading a
 * key back.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import fr.pcsoft.wdjava.core.types.WDChaineA;

/** INSTALL.INI written the way the install calls iniEcrit (CR LF, Windows-1252). */
public class IniTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void writingCreatesTheFileTheSectionAndTheKeyAndKeepsTheRest() throws Exception
	{
		String chemin = new File(dossier.getRoot(), "HIS21_INSTALL/INSTALL.INI").getPath();

		// The first write creates HIS21_INSTALL, the file and the install section.
		assertTrue(WDAPIReg.iniEcrit("install", new WDChaineA("numero"), new WDChaineA("7"), chemin).getBoolean());
		assertTrue(WDAPIReg.iniEcrit("install", new WDChaineA("codice"), new WDChaineA("ABC"), chemin).getBoolean());
		assertTrue(WDAPIReg.iniEcrit("dispositivo", new WDChaineA("imei"), new WDChaineA("123"), chemin).getBoolean());
		// Keys match without regard to case: NUMERO replaces numero's value in place, and the
		// stored name stays numero.
		assertTrue(WDAPIReg.iniEcrit("install", new WDChaineA("NUMERO"), new WDChaineA("8"), chemin).getBoolean());

		// Sections are kept in the order first written, with a blank line between them and CR LF
		// after every line, the last included.
		assertEquals("[install]\r\nnumero=8\r\ncodice=ABC\r\n\r\n[dispositivo]\r\nimei=123\r\n",
			new String(Files.readAllBytes(new File(chemin).toPath()), Charset.forName("windows-1252")));
		assertEquals("ABC", WDAPIReg.iniLit("install", "codice", "", chemin).getString());
	}
}
