// Runtime stand-in: path handling and file helpers shared by the runtime (separators, path parts,
// the current folder, folders, sizes, whole-file reads, MIME types, encodings).
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Pattern;

import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.ReadListener;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Paths written by the app mix both separators ("\\HIS21" after the storage folder, "/HIS21/AP21"
 * elsewhere); every helper takes either and gives '/'. A relative path is taken in the current folder.
 * Path parts are flags: 1 drive (none on the phone), 2 folder (with its final separator), 4 name,
 * 8 extension (with its dot).
 */
public final class FileUtils
{
	public static final int PARTIE_REPERTOIRE = 2;
	public static final int PARTIE_NOM = 4;
	public static final int PARTIE_EXTENSION = 8;

	private static volatile String repertoireEnCours;

	private FileUtils()
	{
	}

	// ---------------------------------------------------------------- separators and paths

	/** The path with '/' for every separator and no doubled separator. */
	public static String normalizePath(String chemin)
	{
		if (chemin == null)
		{
			return "";
		}
		String s = chemin.replace('\\', '/');
		while (s.contains("//"))
		{
			s = s.replace("//", "/");
		}
		return s;
	}

	public static String addSeparator(String chemin)
	{
		String s = normalizePath(chemin);
		return s.isEmpty() || s.endsWith("/") ? s : s + "/";
	}

	public static String addTrailingSeparator(String chemin)
	{
		return addSeparator(chemin);
	}

	public static String toDirectoryPath(String chemin)
	{
		return addSeparator(chemin);
	}

	public static String completePath(String chemin)
	{
		return addSeparator(chemin);
	}

	/** The absolute form of the path, a relative one taken in the current folder. */
	public static String getFullPath(String chemin)
	{
		String s = normalizePath(chemin);
		if (s.startsWith("/"))
		{
			return s;
		}
		return addSeparator(getWorkingDirectory()) + s;
	}

	public static File toFile(String chemin)
	{
		return new File(getFullPath(chemin));
	}

	public static File getFile(String chemin)
	{
		return toFile(chemin);
	}

	/** The parts of the path the flags ask for, in order (folder, name, extension). */
	public static String extractPart(String chemin, int parties)
	{
		String s = normalizePath(chemin);
		int slash = s.lastIndexOf('/');
		String repertoire = slash >= 0 ? s.substring(0, slash + 1) : "";
		String fichier = s.substring(slash + 1);
		int point = fichier.lastIndexOf('.');
		String nom = point >= 0 ? fichier.substring(0, point) : fichier;
		String extension = point >= 0 ? fichier.substring(point) : "";
		StringBuilder resultat = new StringBuilder();
		if ((parties & PARTIE_REPERTOIRE) != 0)
		{
			resultat.append(repertoire);
		}
		if ((parties & PARTIE_NOM) != 0)
		{
			resultat.append(nom);
		}
		if ((parties & PARTIE_EXTENSION) != 0)
		{
			resultat.append(extension);
		}
		return resultat.toString();
	}

	public static String getPathPart(String chemin, int parties)
	{
		return extractPart(chemin, parties);
	}

	public static String extractPath(String chemin, int parties)
	{
		return extractPart(chemin, parties);
	}

	/** A file mask ("*.*", "VERBALIPAL_*.*", "*.KAT") as a pattern; case does not count, and "*.*" also takes names without a dot. */
	public static Pattern masque(String masque)
	{
		String m = masque.isEmpty() ? "*" : masque;
		if (m.endsWith("*.*"))
		{
			m = m.substring(0, m.length() - 2);
		}
		StringBuilder regex = new StringBuilder();
		for (char c : m.toCharArray())
		{
			if (c == '*')
			{
				regex.append(".*");
			}
			else if (c == '?')
			{
				regex.append('.');
			}
			else
			{
				regex.append(Pattern.quote(String.valueOf(c)));
			}
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
	}

	// ---------------------------------------------------------------- the current folder

	/** The current folder: the app's own folder until the app changes it. */
	public static String getWorkingDirectory()
	{
		String rep = repertoireEnCours;
		if (rep == null)
		{
			rep = WDAppManager.getContext() != null ? WDAppManager.getApplicationDirectory().getPath() : new File("").getAbsolutePath();
		}
		return normalizePath(rep);
	}

	public static void setWorkingDirectory(String chemin)
	{
		repertoireEnCours = getFullPath(chemin);
	}

	// ---------------------------------------------------------------- folders and files

	public static void createDirectory(String chemin) throws WDFileException
	{
		createDirectories(chemin);
	}

	public static void createDirectories(String chemin) throws WDFileException
	{
		File rep = toFile(chemin);
		if (!rep.isDirectory() && !rep.mkdirs())
		{
			throw new WDFileException("Cannot create the folder " + rep.getPath());
		}
	}

	/** Size of a file, or of the files of a folder (with those of its sub-folders if recursive). */
	public static long computeSize(String chemin, boolean recursif, boolean avecRepertoires) throws WDFileException
	{
		File f = toFile(chemin);
		if (!f.exists())
		{
			throw new WDFileException("The file " + f.getPath() + " does not exist");
		}
		return taille(f, recursif);
	}

	private static long taille(File f, boolean recursif)
	{
		if (!f.isDirectory())
		{
			return f.length();
		}
		long total = 0;
		File[] contenu = f.listFiles();
		if (contenu != null)
		{
			for (File c : contenu)
			{
				if (c.isFile() || recursif)
				{
					total += taille(c, recursif);
				}
			}
		}
		return total;
	}

	public static byte[] readBytes(String chemin, ReadListener ecouteur) throws WDFileException
	{
		File f = toFile(chemin);
		try
		{
			return Files.readAllBytes(f.toPath());
		}
		catch (IOException e)
		{
			throw new WDFileException("Cannot read the file " + f.getPath(), e.getMessage());
		}
	}

	public static File createTempFile(String prefixe, String suffixe) throws IOException
	{
		return File.createTempFile(prefixe.length() < 3 ? prefixe + "tmp" : prefixe, suffixe);
	}

	/** The MIME type Android gives the file's extension, "" when it knows none. */
	public static String getMimeType(File fichier)
	{
		String extension = extractPart(fichier.getName(), PARTIE_EXTENSION);
		if (extension.length() < 2)
		{
			return "";
		}
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).toLowerCase(Locale.ROOT));
		return type != null ? type : "";
	}

	/** The encoding the data's byte-order mark announces, null without one. */
	public static EncodingInfo detectEncoding(byte[] donnees)
	{
		return donnees == null ? null : EncodingInfo.fromBom(donnees, donnees.length);
	}

	/** A URL for a file path or a URL text; null when it is neither. */
	public static URL getUrl(String nom, Object contexte)
	{
		if (nom.indexOf("://") > 0)
		{
			try
			{
				return new URL(nom);
			}
			catch (MalformedURLException e)
			{
				return null;
			}
		}
		File f = toFile(nom);
		if (!f.exists())
		{
			return null;
		}
		try
		{
			return f.toURI().toURL();
		}
		catch (MalformedURLException e)
		{
			return null;
		}
	}
}
