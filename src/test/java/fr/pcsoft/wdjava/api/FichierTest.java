/*
 * Checks WDAPIFichier's path and folder functions on the plain JVM, with a mixed-separator path
 * and a temporary folder. Path parts are taken from one string. A two-level folder is created, a
 * file copied, a missing source refused, and the folder deleted with each of the two options.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;


/** The path and folder functions with the paths and options the app passes. */
public class FichierTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void pathPartsAndFolders() throws Exception
	{
		// The path mixes / and \ as the app builds it.
		String chemin = "/storage/emulated/0\\HIS21/AP21_Assisi\\verbali.fic";
		// Backslashes come out as /, and the folder part keeps its trailing slash.
		assertEquals("/storage/emulated/0/HIS21/AP21_Assisi/", WDAPIFichier.fExtraitChemin(chemin, 3).getString());
		assertEquals("verbali", WDAPIFichier.fExtraitChemin(chemin, 4).getString());
		assertEquals(".fic", WDAPIFichier.fExtraitChemin(chemin, 8).getString());
		assertEquals("verbali.fic", WDAPIFichier.fExtraitChemin(chemin, 12).getString());

		String install = dossier.getRoot().getPath() + "/HIS21_INSTALL/sub";
		// Both levels, HIS21_INSTALL and sub, are created in one call.
		assertTrue(WDAPIFichier.fRepCree(install).getBoolean());
		Files.write(new File(install, "a.table").toPath(), new byte[] {9});
		assertTrue(WDAPIFichier.fCopieFichier(install + "/a.table", dossier.getRoot().getPath() + "/b.table").getBoolean());
		// A missing source gives false, not an exception.
		assertFalse(WDAPIFichier.fCopieFichier(install + "/missing", dossier.getRoot().getPath() + "/c").getBoolean());
		assertArrayEquals(new byte[] {9}, Files.readAllBytes(new File(dossier.getRoot(), "b.table").toPath()));
		// With 0 a folder holding content is not deleted; with 1 it goes with all it holds.
		assertFalse(WDAPIFichier.fRepSupprime(dossier.getRoot().getPath() + "/HIS21_INSTALL", 0).getBoolean());
		assertTrue(WDAPIFichier.fRepSupprime(dossier.getRoot().getPath() + "/HIS21_INSTALL", 1).getBoolean());
		assertFalse(WDAPIFichier.fRepertoireExiste(install).getBoolean());
	}
}
