// Runtime stand-in: the language's zip archive functions (sessions by name: create and add, or open
// and extract).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileUtils;

/**
 * The functions give 0 when they succeed, else an error code zipMsgErreur explains. A file is added
 * under its own name; extraction without a destination goes to the current folder.
 */
public class WDAPIZip
{
	public static final int OK = 0;
	public static final int ERR_ARCHIVE = 1;
	public static final int ERR_FICHIER_ABSENT = 2;
	public static final int ERR_LECTURE_ECRITURE = 3;
	public static final int ERR_SESSION = 4;

	private static final Map<String, Session> sessions = new ConcurrentHashMap<>();

	/** A named archive being written or read. */
	private static final class Session
	{
		final File archive;
		final ZipOutputStream ecriture;

		Session(File archive, ZipOutputStream ecriture)
		{
			this.archive = archive;
			this.ecriture = ecriture;
		}
	}

	/** Starts a new (empty) archive file under the session name. */
	public static WDObjet zipCree(String session, String archive)
	{
		File f = FileUtils.toFile(archive);
		try
		{
			sessions.put(session, new Session(f, new ZipOutputStream(new FileOutputStream(f))));
			return new WDEntier(OK);
		}
		catch (IOException e)
		{
			return new WDEntier(ERR_ARCHIVE);
		}
	}

	/** Adds the file to the archive being written, under its own name. */
	public static WDObjet zipAjouteFichier(String session, String fichier, WDObjet options)
	{
		Session s = sessions.get(session);
		if (s == null || s.ecriture == null)
		{
			return new WDEntier(ERR_SESSION);
		}
		File f = FileUtils.toFile(fichier);
		if (!f.isFile())
		{
			return new WDEntier(ERR_FICHIER_ABSENT);
		}
		try
		{
			ZipEntry entree = new ZipEntry(f.getName());
			entree.setTime(f.lastModified());
			s.ecriture.putNextEntry(entree);
			Files.copy(f.toPath(), s.ecriture);
			s.ecriture.closeEntry();
			return new WDEntier(OK);
		}
		catch (IOException e)
		{
			return new WDEntier(ERR_LECTURE_ECRITURE);
		}
	}

	/** Opens an existing archive for reading under the session name. */
	public static WDObjet zipOuvre(String session, String archive)
	{
		File f = FileUtils.toFile(archive);
		try (ZipFile zip = new ZipFile(f))
		{
			sessions.put(session, new Session(f, null));
			return new WDEntier(OK);
		}
		catch (IOException e)
		{
			return new WDEntier(f.isFile() ? ERR_ARCHIVE : ERR_FICHIER_ABSENT);
		}
	}

	/** Extracts every file of the opened archive into the folder ("" for the current folder). */
	public static WDObjet zipExtraitTout(String session, WDObjet destination, int options)
	{
		Session s = sessions.get(session);
		if (s == null)
		{
			return new WDEntier(ERR_SESSION);
		}
		String dest = destination.getString();
		File repertoire = FileUtils.toFile(dest.isEmpty() ? FileUtils.getWorkingDirectory() : dest);
		try (ZipFile zip = new ZipFile(s.archive))
		{
			for (Enumeration<? extends ZipEntry> it = zip.entries(); it.hasMoreElements();)
			{
				ZipEntry entree = it.nextElement();
				File cible = new File(repertoire, entree.getName());
				if (entree.isDirectory())
				{
					cible.mkdirs();
					continue;
				}
				cible.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entree))
				{
					Files.copy(in, cible.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				if (entree.getTime() > 0)
				{
					cible.setLastModified(entree.getTime());
				}
			}
			return new WDEntier(OK);
		}
		catch (IOException e)
		{
			return new WDEntier(ERR_LECTURE_ECRITURE);
		}
	}

	/** Ends the session; an archive being written is completed. */
	public static void zipFerme(String session)
	{
		Session s = sessions.remove(session);
		if (s != null && s.ecriture != null)
		{
			try
			{
				s.ecriture.close();
			}
			catch (IOException e)
			{
				s.archive.delete();
			}
		}
	}

	public static WDObjet zipMsgErreur(int code)
	{
		switch (code)
		{
			case OK:
				return new WDChaine("");
			case ERR_ARCHIVE:
				return new WDChaine("The archive cannot be created or opened");
			case ERR_FICHIER_ABSENT:
				return new WDChaine("The file does not exist");
			case ERR_LECTURE_ECRITURE:
				return new WDChaine("Read or write error in the archive");
			case ERR_SESSION:
				return new WDChaine("No archive is open under this name");
			default:
				return new WDChaine("Unknown archive error " + code);
		}
	}
}
