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

/** AP21.INI as the office writes it (CR LF, Windows-1252), read and written the way the app calls iniLit/iniEcrit. */
public class IniTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void readsKeysWhateverTheirCaseAndFallsBackToTheDefault() throws Exception
	{
		File ini = dossier.newFile("AP21.INI");
		Files.write(ini.toPath(), "[PROCEDURA]\r\nCartBackup=\\HIS21\\AP21\\Backup\r\nNome = Comune di Pontà \r\n\r\n[FTP]\r\nPorta=21\r\n"
			.getBytes(Charset.forName("windows-1252")));
		String chemin = ini.getPath();

		assertEquals("\\HIS21\\AP21\\Backup", WDAPIReg.iniLit("PROCEDURA", "CartBackup", "", chemin).getString());
		assertEquals("Comune di Pontà", WDAPIReg.iniLit("procedura", "NOME", "", chemin).getString());
		assertEquals(21, WDAPIReg.iniLit("FTP", "Porta", "", chemin).getInt());
		assertEquals("5", WDAPIReg.iniLit("AP21", "NumeroGiorniSconto", "5", chemin).getString());
		assertEquals("20", WDAPIReg.iniLit("FTP", "NumeroBollettini", "20", chemin).getString());
		assertEquals("x", WDAPIReg.iniLit("FTP", "Porta", "x", new File(dossier.getRoot(), "INSTALL.INI").getPath()).getString());
	}

	@Test
	public void writingCreatesTheFileTheSectionAndTheKeyAndKeepsTheRest() throws Exception
	{
		String chemin = new File(dossier.getRoot(), "HIS21_INSTALL/INSTALL.INI").getPath();

		assertTrue(WDAPIReg.iniEcrit("install", new WDChaineA("numero"), new WDChaineA("7"), chemin).getBoolean());
		assertTrue(WDAPIReg.iniEcrit("install", new WDChaineA("codice"), new WDChaineA("ABC"), chemin).getBoolean());
		assertTrue(WDAPIReg.iniEcrit("dispositivo", new WDChaineA("imei"), new WDChaineA("123"), chemin).getBoolean());
		assertTrue(WDAPIReg.iniEcrit("install", new WDChaineA("NUMERO"), new WDChaineA("8"), chemin).getBoolean());

		assertEquals("[install]\r\nnumero=8\r\ncodice=ABC\r\n\r\n[dispositivo]\r\nimei=123\r\n",
			new String(Files.readAllBytes(new File(chemin).toPath()), Charset.forName("windows-1252")));
		assertEquals("ABC", WDAPIReg.iniLit("install", "codice", "", chemin).getString());
	}
}
