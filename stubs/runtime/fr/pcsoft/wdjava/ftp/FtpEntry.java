// Runtime stand-in: a file or folder of an FTP server as a listing line describes it.
package fr.pcsoft.wdjava.ftp;

public class FtpEntry
{
	private String nom;
	private String chemin;
	private final long taille;
	private final String date;
	private final String heure;
	private final boolean repertoire;
	private final boolean lectureSeule;
	private final String proprietaire;

	/**
	 * @param date "YYYYMMDD" ("" when the listing gives none)
	 * @param heure "HHMMSSCC" ("" when the listing gives none)
	 */
	FtpEntry(String nom, long taille, String date, String heure, boolean repertoire, boolean lectureSeule, String proprietaire)
	{
		this.nom = nom;
		this.chemin = nom;
		this.taille = taille;
		this.date = date;
		this.heure = heure;
		this.repertoire = repertoire;
		this.lectureSeule = lectureSeule;
		this.proprietaire = proprietaire;
	}

	public String getName()
	{
		return nom;
	}

	public void setName(String nom)
	{
		this.nom = nom;
	}

	/** The entry's path on the server, its name included. */
	public String getPath()
	{
		return chemin;
	}

	public void setPath(String chemin)
	{
		this.chemin = chemin;
	}

	public String getFullName()
	{
		return chemin;
	}

	public long getSize()
	{
		return taille;
	}

	public String getDate()
	{
		return date;
	}

	public String getTime()
	{
		return heure;
	}

	public boolean isDirectory()
	{
		return repertoire;
	}

	/** Names starting with a dot are hidden, as on the servers' systems. */
	public boolean isHidden()
	{
		return nom.startsWith(".");
	}

	public String getOwner()
	{
		return proprietaire;
	}

	/** The 4GL's attribute letters: D folder, H hidden, R read-only. */
	public String getAttributes()
	{
		StringBuilder attributs = new StringBuilder();
		if (repertoire)
		{
			attributs.append('D');
		}
		if (isHidden())
		{
			attributs.append('H');
		}
		if (lectureSeule)
		{
			attributs.append('R');
		}
		return attributs.toString();
	}
}
