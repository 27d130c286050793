// Device stand-in: the office's FTP server, the real Apache FtpServer on 127.0.0.1 with the user,
// password and root folder a run gives.
package com.albelio.ap21and.device;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import telephone.AppareilTelephone;
import telephone.Telephone;

/**
 * Started by tests (start(...), getPort(), stop()) and by the phone runner (Appareil): on port 2121 with
 * user ap21, password ap21 and the folder target/office-ftp unless the system properties ftp.port,
 * ftp.user, ftp.password, ftp.folder say otherwise; the step "ftp USER PASSWORD FOLDER" restarts it with
 * those, "ftp stop" takes it down and "ftp start" brings it back; "ftp clear [FOLDER…]" empties its folder
 * (leaving the empty folders named), "ftp put
 * LOCAL PATH" lays a local file or folder (from the current folder) at PATH in it, "ftp list PATH" prints
 * the files under PATH.
 */
public final class OfficeFtpServer implements AutoCloseable
{
	private static final String ADRESSE = "127.0.0.1";

	private final FtpServer serveur;
	private final Listener ecoute;
	private final File racine;

	private OfficeFtpServer(FtpServer serveur, Listener ecoute, File racine)
	{
		this.serveur = serveur;
		this.ecoute = ecoute;
		this.racine = racine;
	}

	/**
	 * Starts a server on 127.0.0.1 (port 0: a free one) with one user whose home, writable, is the
	 * root folder.
	 */
	public static OfficeFtpServer start(String utilisateur, String motDePasse, File racine, int port) throws FtpException
	{
		racine.mkdirs();
		FtpServerFactory fabrique = new FtpServerFactory();
		ListenerFactory ecoutes = new ListenerFactory();
		ecoutes.setServerAddress(ADRESSE);
		ecoutes.setPort(port);
		DataConnectionConfigurationFactory donnees = new DataConnectionConfigurationFactory();
		donnees.setPassiveAddress(ADRESSE);
		donnees.setActiveLocalAddress(ADRESSE);
		ecoutes.setDataConnectionConfiguration(donnees.createDataConnectionConfiguration());
		Listener ecoute = ecoutes.createListener();
		fabrique.addListener("default", ecoute);

		UserManager utilisateurs = new PropertiesUserManagerFactory().createUserManager();
		BaseUser compte = new BaseUser();
		compte.setName(utilisateur);
		compte.setPassword(motDePasse);
		compte.setHomeDirectory(racine.getAbsolutePath());
		compte.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		utilisateurs.save(compte);
		fabrique.setUserManager(utilisateurs);

		FtpServer serveur = fabrique.createServer();
		serveur.start();
		return new OfficeFtpServer(serveur, ecoute, racine);
	}

	public String getHost()
	{
		return ADRESSE;
	}

	public int getPort()
	{
		return ecoute.getPort();
	}

	public File getRoot()
	{
		return racine;
	}

	public void stop()
	{
		serveur.stop();
	}

	@Override
	public void close()
	{
		stop();
	}

	/** The office server as the phone runner starts it. */
	public static class Appareil implements AppareilTelephone
	{
		private OfficeFtpServer serveur;
		private String utilisateur = System.getProperty("ftp.user", "ap21");
		private String motDePasse = System.getProperty("ftp.password", "ap21");
		private File racine = new File(System.getProperty("ftp.folder", "target/office-ftp")).getAbsoluteFile();
		private final int port = Integer.parseInt(System.getProperty("ftp.port", "2121"));

		@Override
		public void demarrer(PrintStream sortie) throws Exception
		{
			serveur = start(utilisateur, motDePasse, racine, port);
			sortie.println("office FTP server: 127.0.0.1:" + serveur.getPort() + ", user " + utilisateur + ", password " + motDePasse + ", folder " + racine);
		}

		@Override
		public List<String> getEtapes()
		{
			return Arrays.asList("ftp");
		}

		@Override
		public void executer(String etape, String argument, PrintStream sortie) throws Exception
		{
			String[] mots = argument.trim().split("\\s+", 3);
			if (mots[0].equals("clear") || mots[0].equals("put") || mots[0].equals("list"))
			{
				dossier(mots, sortie);
				return;
			}
			arreter();
			if (mots[0].equals("stop"))
			{
				sortie.println("office FTP server: down");
				return;
			}
			if (mots.length == 3)
			{
				utilisateur = mots[0];
				motDePasse = mots[1];
				racine = new File(mots[2]).getAbsoluteFile();
			}
			demarrer(sortie);
		}

		/** The steps on the server's folder: clear, put LOCAL PATH, list PATH. */
		private void dossier(String[] mots, PrintStream sortie) throws IOException
		{
			if (mots[0].equals("clear"))
			{
				effacer(racine);
				racine.mkdirs();
				String[] dossiers = mots.length > 1 ? String.join(" ", Arrays.copyOfRange(mots, 1, mots.length)).split("\\s+") : new String[0];
				for (String nom : dossiers)
				{
					new File(racine, nom).mkdirs();
				}
				sortie.println("office FTP server: folder emptied" + (dossiers.length > 0 ? ", with the empty folders " + String.join(", ", dossiers) : ""));
			}
			else if (mots[0].equals("put"))
			{
				Telephone.copier(new File(mots[1]).getAbsoluteFile(), new File(racine, mots[2]));
				sortie.println("office FTP server: " + mots[1] + " laid at " + mots[2]);
			}
			else
			{
				File dossier = new File(racine, mots.length > 1 ? mots[1] : "");
				String[] noms = dossier.list();
				Arrays.sort(noms != null ? noms : new String[0]);
				sortie.println("office FTP server, " + (mots.length > 1 ? mots[1] : "/") + ": " + (noms == null || noms.length == 0 ? "(empty)" : String.join(", ", noms)));
			}
		}

		private static void effacer(File fichier)
		{
			File[] contenu = fichier.listFiles();
			if (contenu != null)
			{
				for (File f : contenu)
				{
					effacer(f);
				}
			}
			fichier.delete();
		}

		@Override
		public void arreter()
		{
			if (serveur != null)
			{
				serveur.stop();
				serveur = null;
			}
		}
	}
}
