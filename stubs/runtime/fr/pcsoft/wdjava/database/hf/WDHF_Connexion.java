// Runtime stand-in: a connection description to a client/server database (provider, server, database, user).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A connection variable. The app describes a client/server database with it; this runtime serves
 * only the local data files, so opening such a connection fails and hErreurInfo says why.
 */
public class WDHF_Connexion extends WDObjet
{
	private final String nom;
	private String provider = "";
	private int acces;
	private String serveur = "";
	private String baseDeDonnees = "";
	private String utilisateur = "";
	private String motDePasse = "";

	public WDHF_Connexion(String nom)
	{
		this.nom = nom;
	}

	public void setProvider(String provider)
	{
		this.provider = provider;
	}

	public void setAcces(int acces)
	{
		this.acces = acces;
	}

	public void setServeur(String serveur)
	{
		this.serveur = serveur;
	}

	public void setBaseDeDonnees(String baseDeDonnees)
	{
		this.baseDeDonnees = baseDeDonnees;
	}

	public void setUtilisateur(String utilisateur)
	{
		this.utilisateur = utilisateur;
	}

	public void setMotDePasse(WDObjet motDePasse)
	{
		this.motDePasse = motDePasse.getString();
	}

	@Override
	public String getString()
	{
		return nom;
	}
}
