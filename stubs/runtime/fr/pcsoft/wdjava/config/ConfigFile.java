// Runtime stand-in: INI files ("[section]" lines, then "key=value" lines): read a key with a default,
// write a key (creating the file and the section), remove a key or a section.
package fr.pcsoft.wdjava.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.file.EncodingInfo;
import fr.pcsoft.wdjava.file.FileUtils;

/**
 * Sections and keys are found whatever their case; values are trimmed. A file without a byte-order
 * mark is read and written as Windows-1252, the encoding of the INI files the office sends; a new
 * file gets CR LF line ends.
 */
public final class ConfigFile
{
	private static final Charset ANSI = Charset.forName("windows-1252");
	private static final Object verrou = new Object();

	private ConfigFile()
	{
	}

	/** The key's value, or the default when the file, the section or the key is missing. */
	public static String read(String section, String cle, String defaut, String fichier)
	{
		synchronized (verrou)
		{
			Contenu contenu = Contenu.lire(FileUtils.toFile(fichier));
			if (contenu != null)
			{
				int ligne = contenu.trouverCle(section, cle);
				if (ligne >= 0)
				{
					String s = contenu.lignes.get(ligne);
					return s.substring(s.indexOf('=') + 1).trim();
				}
			}
			return defaut;
		}
	}

	public static String read(String section, String cle, Object defaut, String fichier)
	{
		return read(section, cle, defaut != null ? defaut.toString() : null, fichier);
	}

	/**
	 * Writes the key's value, adding the file, the section or the key as needed. A null key
	 * (WDObjet.NULL) removes the whole section, a null value removes the key.
	 */
	public static boolean write(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		synchronized (verrou)
		{
			File f = FileUtils.toFile(fichier);
			Contenu contenu = Contenu.lire(f);
			if (contenu == null)
			{
				if (cle == WDObjet.NULL || valeur == WDObjet.NULL)
				{
					return false;
				}
				contenu = new Contenu(new ArrayList<>(), "\r\n", ANSI, new byte[0]);
			}
			if (cle == WDObjet.NULL)
			{
				int debut = contenu.trouverSection(section);
				if (debut < 0)
				{
					return false;
				}
				int fin = contenu.finSection(debut);
				contenu.lignes.subList(debut, fin).clear();
			}
			else
			{
				String nomCle = cle.getString();
				int ligne = contenu.trouverCle(section, nomCle);
				if (valeur == WDObjet.NULL)
				{
					if (ligne < 0)
					{
						return false;
					}
					contenu.lignes.remove(ligne);
				}
				else if (ligne >= 0)
				{
					String existante = contenu.lignes.get(ligne);
					contenu.lignes.set(ligne, existante.substring(0, existante.indexOf('=') + 1) + valeur.getString());
				}
				else
				{
					int debut = contenu.trouverSection(section);
					if (debut < 0)
					{
						if (!contenu.lignes.isEmpty() && !contenu.lignes.get(contenu.lignes.size() - 1).trim().isEmpty())
						{
							contenu.lignes.add("");
						}
						contenu.lignes.add("[" + section + "]");
						contenu.lignes.add(nomCle + "=" + valeur.getString());
					}
					else
					{
						int fin = contenu.finSection(debut);
						while (fin > debut + 1 && contenu.lignes.get(fin - 1).trim().isEmpty())
						{
							fin--;
						}
						contenu.lignes.add(fin, nomCle + "=" + valeur.getString());
					}
				}
			}
			return contenu.ecrire(f);
		}
	}

	/** The lines of one INI file, with how they were written. */
	private static final class Contenu
	{
		final List<String> lignes;
		final String finLigne;
		final Charset encodage;
		final byte[] bom;

		Contenu(List<String> lignes, String finLigne, Charset encodage, byte[] bom)
		{
			this.lignes = lignes;
			this.finLigne = finLigne;
			this.encodage = encodage;
			this.bom = bom;
		}

		static Contenu lire(File f)
		{
			if (!f.isFile())
			{
				return null;
			}
			byte[] octets;
			try
			{
				octets = Files.readAllBytes(f.toPath());
			}
			catch (IOException e)
			{
				return null;
			}
			EncodingInfo bom = FileUtils.detectEncoding(octets);
			Charset encodage = bom != null ? Charset.forName(bom.getCharsetName()) : ANSI;
			int debut = bom != null ? bom.getBomLength() : 0;
			String texte = new String(octets, debut, octets.length - debut, encodage);
			String finLigne = texte.contains("\r\n") || !texte.contains("\n") ? "\r\n" : "\n";
			List<String> lignes = new ArrayList<>(Arrays.asList(texte.split("\r?\n", -1)));
			if (!lignes.isEmpty() && lignes.get(lignes.size() - 1).isEmpty())
			{
				lignes.remove(lignes.size() - 1);
			}
			return new Contenu(lignes, finLigne, encodage, Arrays.copyOf(octets, debut));
		}

		int trouverSection(String section)
		{
			for (int i = 0; i < lignes.size(); i++)
			{
				String s = lignes.get(i).trim();
				if (s.startsWith("[") && s.endsWith("]") && s.substring(1, s.length() - 1).trim().equalsIgnoreCase(section))
				{
					return i;
				}
			}
			return -1;
		}

		/** The line after the section's last one. */
		int finSection(int debut)
		{
			int i = debut + 1;
			while (i < lignes.size() && !lignes.get(i).trim().startsWith("["))
			{
				i++;
			}
			return i;
		}

		int trouverCle(String section, String cle)
		{
			int debut = trouverSection(section);
			if (debut < 0)
			{
				return -1;
			}
			int fin = finSection(debut);
			for (int i = debut + 1; i < fin; i++)
			{
				String s = lignes.get(i);
				int egal = s.indexOf('=');
				if (egal > 0 && s.substring(0, egal).trim().equalsIgnoreCase(cle))
				{
					return i;
				}
			}
			return -1;
		}

		boolean ecrire(File f)
		{
			StringBuilder texte = new StringBuilder();
			for (String ligne : lignes)
			{
				texte.append(ligne).append(finLigne);
			}
			byte[] corps = texte.toString().getBytes(encodage);
			byte[] octets = Arrays.copyOf(bom, bom.length + corps.length);
			System.arraycopy(corps, 0, octets, bom.length, corps.length);
			try
			{
				File parent = f.getAbsoluteFile().getParentFile();
				if (parent != null && !parent.isDirectory())
				{
					parent.mkdirs();
				}
				Files.write(f.toPath(), octets);
				return true;
			}
			catch (IOException e)
			{
				return false;
			}
		}
	}
}
