package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** The report export's archive, made and extracted the way the app's zip procedures do. */
public class ZipTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void archiveGivesBackTheSameFilesInTheCurrentFolder() throws Exception
	{
		File lavoro = dossier.newFolder("AP21");
		Files.write(new File(lavoro, "VERBALIPAL_1.fic").toPath(), "verbali".getBytes());
		Files.write(new File(lavoro, "VERBALIPAL_1.mmo").toPath(), new byte[] {0, 1, 2});
		String archivio = lavoro.getPath() + "/VERBALIZIP_20240101.ZIP";

		assertEquals(0, WDAPIZip.zipCree("SessioneZip", archivio).getInt());
		for (String f : WDAPIFichier.fListeFichier(lavoro.getPath() + "/VERBALIPAL_*.*", new WDEntier(6)).getString().split("\r\n"))
		{
			assertEquals(0, WDAPIZip.zipAjouteFichier("SessioneZip", f, new WDEntier(0)).getInt());
			WDAPIFichier.fSupprime(f);
		}
		assertEquals(2, WDAPIZip.zipAjouteFichier("SessioneZip", lavoro.getPath() + "/none", new WDEntier(0)).getInt());
		WDAPIZip.zipFerme("SessioneZip");

		File destinazione = dossier.newFolder("restore");
		String prima = WDAPIFichier.fRepEnCours().getString();
		assertEquals(0, WDAPIZip.zipOuvre("SessioneZip", archivio).getInt());
		WDAPIFichier.fRepEnCours(destinazione.getPath());
		assertEquals(0, WDAPIZip.zipExtraitTout("SessioneZip", new WDChaineA(""), 2).getInt());
		WDAPIZip.zipFerme("SessioneZip");
		WDAPIFichier.fRepEnCours(prima);

		assertArrayEquals("verbali".getBytes(), Files.readAllBytes(new File(destinazione, "VERBALIPAL_1.fic").toPath()));
		assertArrayEquals(new byte[] {0, 1, 2}, Files.readAllBytes(new File(destinazione, "VERBALIPAL_1.mmo").toPath()));
		assertEquals(WDAPIZip.ERR_FICHIER_ABSENT, WDAPIZip.zipOuvre("Altra", lavoro.getPath() + "/none.zip").getInt());
	}
}
