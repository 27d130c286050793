// Device stand-in: the office's FTP server, the real Apache FtpServer on 127.0.0.1 with the user,
// password and root folder a run gives.
package com.albelio.ap21and.device;

import java.io.File;
import java.util.Collections;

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

/** Started by the phone runner and by tests: start(...), getPort(), stop(). */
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
}
