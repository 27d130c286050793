// Runtime stand-in: the language's file functions (text files by handle, whole texts, copies, lists,
// folders, path parts).
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.EncodingInfo;
import fr.pcsoft.wdjava.file.FileUtils;

/**
 * Text is read and written as Windows-1252 (the office's files), or as UTF-8 when the file starts with
 * its byte-order mark; lines end with CR LF. Lists are CR LF separated full paths.
 */
public class WDAPIFichier
{
	/** What fLitLigne gives past the last line. */
	public static final String FIN_DE_FICHIER = "\u0004";
	/** fOuvre modes as the app passes them: no mode reads, 3 reads and writes from the start, 512 creates. */
	public static final int MODE_ECRITURE = 2;
	public static final int MODE_CREATION = 512;
	/** fListeFichier option that adds the size and the date-time of each file, tab separated. */
	public static final int LISTE_DETAILS = 16;
	/** fRepSupprime option that also deletes what the folder holds. */
	public static final int SUPPRESSION_CONTENU = 1;

	private static final Charset ANSI = Charset.forName("windows-1252");
	private static final Map<Integer, FichierOuvert> ouverts = new ConcurrentHashMap<>();
	private static final AtomicInteger prochainNumero = new AtomicInteger(1);
	private static final ThreadLocal<List<String>> entreesRep = new ThreadLocal<>();

	/** One text file open by handle. */
	private static final class FichierOuvert
	{
		final RandomAccessFile acces;
		Charset encodage = ANSI;

		FichierOuvert(RandomAccessFile acces) throws IOException
		{
			this.acces = acces;
			if (acces.length() >= 3)
			{
				byte[] debut = new byte[3];
				acces.readFully(debut);
				EncodingInfo bom = FileUtils.detectEncoding(debut);
				if (bom != null && bom.getBomLength() == 3)
				{
					encodage = StandardCharsets.UTF_8;
				}
				else
				{
					acces.seek(0);
				}
			}
		}
	}

	// ---------------------------------------------------------------- text files by handle

	public static WDObjet fOuvre(String chemin)
	{
		return fOuvre(chemin, 0);
	}

	/** The handle of the opened file, -1 when it cannot be opened. */
	public static WDObjet fOuvre(String chemin, int mode)
	{
		File f = FileUtils.toFile(chemin);
		try
		{
			boolean creation = (mode & MODE_CREATION) != 0;
			boolean ecriture = creation || (mode & MODE_ECRITURE) != 0;
			if (!creation && !f.isFile())
			{
				return new WDEntier(-1);
			}
			RandomAccessFile acces = new RandomAccessFile(f, ecriture ? "rw" : "r");
			if (creation)
			{
				acces.setLength(0);
			}
			int numero = prochainNumero.getAndIncrement();
			ouverts.put(numero, new FichierOuvert(acces));
			return new WDEntier(numero);
		}
		catch (IOException e)
		{
			return new WDEntier(-1);
		}
	}

	public static WDObjet fCree(String chemin)
	{
		return fOuvre(chemin, MODE_CREATION);
	}

	/** The next line without its end, "\u0004" past the last one. */
	public static WDObjet fLitLigne(int numero)
	{
		FichierOuvert fichier = ouverts.get(numero);
		if (fichier == null)
		{
			return new WDChaine(FIN_DE_FICHIER);
		}
		try
		{
			ByteArrayOutputStream ligne = new ByteArrayOutputStream();
			int c = fichier.acces.read();
			if (c < 0)
			{
				return new WDChaine(FIN_DE_FICHIER);
			}
			while (c >= 0 && c != '\n')
			{
				ligne.write(c);
				c = fichier.acces.read();
			}
			String texte = new String(ligne.toByteArray(), fichier.encodage);
			if (texte.endsWith("\r"))
			{
				texte = texte.substring(0, texte.length() - 1);
			}
			return new WDChaine(texte);
		}
		catch (IOException e)
		{
			return new WDChaine(FIN_DE_FICHIER);
		}
	}

	/** Writes the text and a line end; gives the number of bytes written, -1 on failure. */
	public static WDObjet fEcritLigne(int numero, String texte)
	{
		FichierOuvert fichier = ouverts.get(numero);
		if (fichier == null)
		{
			return new WDEntier(-1);
		}
		try
		{
			byte[] octets = (texte + "\r\n").getBytes(fichier.encodage);
			fichier.acces.write(octets);
			return new WDEntier(octets.length);
		}
		catch (IOException e)
		{
			return new WDEntier(-1);
		}
	}

	/** 0 once closed, -1 for a handle that is not open. */
	public static WDObjet fFerme(int numero)
	{
		FichierOuvert fichier = ouverts.remove(numero);
		if (fichier == null)
		{
			return new WDEntier(-1);
		}
		try
		{
			fichier.acces.close();
			return new WDEntier(0);
		}
		catch (IOException e)
		{
			return new WDEntier(-1);
		}
	}

	// ---------------------------------------------------------------- whole texts

	/** The file's text, "" when it cannot be read. */
	public static WDObjet fChargeTexte(String chemin)
	{
		try
		{
			byte[] octets = Files.readAllBytes(FileUtils.toFile(chemin).toPath());
			EncodingInfo bom = FileUtils.detectEncoding(octets);
			if (bom != null)
			{
				return new WDChaine(new String(octets, bom.getBomLength(), octets.length - bom.getBomLength(), Charset.forName(bom.getCharsetName())));
			}
			return new WDChaine(new String(octets, ANSI));
		}
		catch (IOException e)
		{
			return new WDChaine("");
		}
	}

	public static WDObjet fSauveTexte(String chemin, WDObjet texte)
	{
		try
		{
			Files.write(FileUtils.toFile(chemin).toPath(), texte.getString().getBytes(ANSI));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	// ---------------------------------------------------------------- files

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(FileUtils.toFile(chemin).isFile());
	}

	public static void fSupprime(String chemin)
	{
		File f = FileUtils.toFile(chemin);
		if (f.isFile())
		{
			f.delete();
		}
	}

	public static void fRenomme(String source, String destination)
	{
		FileUtils.toFile(source).renameTo(FileUtils.toFile(destination));
	}

	public static WDObjet fCopieFichier(String source, String destination)
	{
		return fCopieFichier(source, destination, 0);
	}

	/** Copies over an existing file; false when the source is missing or the copy fails. */
	public static WDObjet fCopieFichier(String source, String destination, int options)
	{
		File s = FileUtils.toFile(source);
		File d = FileUtils.toFile(destination);
		if (d.isDirectory())
		{
			d = new File(d, s.getName());
		}
		try
		{
			Files.copy(s.toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	/** The size in bytes, -1 for a missing file. */
	public static WDObjet fTaille(String chemin)
	{
		File f = FileUtils.toFile(chemin);
		return new WDEntier(f.isFile() ? f.length() : -1L);
	}

	// ---------------------------------------------------------------- lists

	/**
	 * The files of the folder that match the mask ("folder/VERBALIPAL_*.*"; a path ending with a
	 * separator lists all), one full path a line; with LISTE_DETAILS each line is
	 * "path TAB size TAB date-time (YYYYMMDDHHMMSSCC)".
	 */
	public static WDObjet fListeFichier(String masque, WDObjet options)
	{
		String chemin = FileUtils.normalizePath(masque);
		String repertoire = FileUtils.extractPart(chemin, FileUtils.PARTIE_REPERTOIRE);
		Pattern filtre = FileUtils.masque(FileUtils.extractPart(chemin, FileUtils.PARTIE_NOM | FileUtils.PARTIE_EXTENSION));
		boolean details = (options.getInt() & LISTE_DETAILS) != 0;
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		StringBuilder liste = new StringBuilder();
		for (File f : contenu(FileUtils.toFile(repertoire.isEmpty() ? "." : repertoire)))
		{
			if (!f.isFile() || !filtre.matcher(f.getName()).matches())
			{
				continue;
			}
			if (liste.length() > 0)
			{
				liste.append("\r\n");
			}
			liste.append(FileUtils.normalizePath(f.getPath()));
			if (details)
			{
				liste.append('\t').append(f.length()).append('\t').append(format.format(new Date(f.lastModified()))).append("00");
			}
		}
		return new WDChaine(liste.toString());
	}

	/** The sub-folders of the folder, one full path a line. */
	public static WDObjet fListeRepertoire(String chemin)
	{
		StringBuilder liste = new StringBuilder();
		for (File f : contenu(FileUtils.toFile(chemin)))
		{
			if (f.isDirectory())
			{
				if (liste.length() > 0)
				{
					liste.append("\r\n");
				}
				liste.append(FileUtils.normalizePath(f.getPath()));
			}
		}
		return new WDChaine(liste.toString());
	}

	/**
	 * Walks the entries matching the mask: the first call names the mask and gives the first entry's
	 * name, each call with "" gives the next one, "" when none is left.
	 */
	public static WDObjet fRep(String masque, int attributs)
	{
		if (!masque.isEmpty())
		{
			String chemin = FileUtils.normalizePath(masque);
			String repertoire = FileUtils.extractPart(chemin, FileUtils.PARTIE_REPERTOIRE);
			Pattern filtre = FileUtils.masque(FileUtils.extractPart(chemin, FileUtils.PARTIE_NOM | FileUtils.PARTIE_EXTENSION));
			List<String> noms = new ArrayList<>();
			for (File f : contenu(FileUtils.toFile(repertoire.isEmpty() ? "." : repertoire)))
			{
				if (filtre.matcher(f.getName()).matches())
				{
					noms.add(f.getName());
				}
			}
			entreesRep.set(noms);
		}
		List<String> noms = entreesRep.get();
		return new WDChaine(noms == null || noms.isEmpty() ? "" : noms.remove(0));
	}

	private static List<File> contenu(File repertoire)
	{
		File[] fichiers = repertoire.listFiles();
		if (fichiers == null)
		{
			return new ArrayList<>();
		}
		Arrays.sort(fichiers);
		return Arrays.asList(fichiers);
	}

	// ---------------------------------------------------------------- folders and paths

	public static WDObjet fRepertoireExiste(String chemin)
	{
		return new WDBooleen(FileUtils.toFile(chemin).isDirectory());
	}

	/** Creates the folder and the missing ones above it. */
	public static WDObjet fRepCree(String chemin)
	{
		File f = FileUtils.toFile(chemin);
		return new WDBooleen(f.isDirectory() || f.mkdirs());
	}

	/** Deletes the folder; with SUPPRESSION_CONTENU what it holds too, otherwise only when empty. */
	public static WDObjet fRepSupprime(String chemin, int options)
	{
		File f = FileUtils.toFile(chemin);
		if (!f.isDirectory())
		{
			return new WDBooleen(false);
		}
		return new WDBooleen((options & SUPPRESSION_CONTENU) != 0 ? supprimerTout(f) : f.delete());
	}

	private static boolean supprimerTout(File f)
	{
		File[] contenu = f.listFiles();
		if (contenu != null)
		{
			for (File c : contenu)
			{
				if (!(c.isDirectory() ? supprimerTout(c) : c.delete()))
				{
					return false;
				}
			}
		}
		return f.delete();
	}

	public static WDObjet fRepEnCours()
	{
		return new WDChaine(FileUtils.getWorkingDirectory());
	}

	/** Changes the current folder; false when it does not exist. */
	public static WDObjet fRepEnCours(String chemin)
	{
		if (!FileUtils.toFile(chemin).isDirectory())
		{
			return new WDBooleen(false);
		}
		FileUtils.setWorkingDirectory(chemin);
		return new WDBooleen(true);
	}

	/** The app's own folder. */
	public static WDObjet fRepExe()
	{
		return new WDChaine(FileUtils.normalizePath(WDAppManager.getApplicationDirectory().getPath()));
	}

	/** The path parts the flags ask for (2 folder, 4 name, 8 extension). */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		return new WDChaine(FileUtils.extractPart(chemin, parties));
	}
}
