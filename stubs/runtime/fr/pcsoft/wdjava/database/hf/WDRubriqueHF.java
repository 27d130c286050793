// Runtime stand-in: an item of a data file's record buffer (or of a query's current row).
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * The value of one item in the record buffer, typed by its column: text, integer, real or binary
 * memo. It takes part in the operators with that value, and setValeur writes the buffer that
 * hAjoute and hModifie store. A memo item can instead hold a file attached by hAttacheMemo, whose
 * bytes are stored at the next write.
 */
public class WDRubriqueHF extends WDObjet
{
	private final WDSourceHF source;
	private final ColumnDef colonne;
	private String texte = "";
	private long entier;
	private double reel;
	private byte[] memo = new byte[0];
	private String fichierAttache;

	public WDRubriqueHF(WDSourceHF source, ColumnDef colonne)
	{
		this.source = source;
		this.colonne = colonne;
	}

	public ColumnDef getColonne()
	{
		return colonne;
	}

	public String getNomRubrique()
	{
		return colonne.getNom();
	}

	private int genre()
	{
		switch (colonne.getType())
		{
			case 24:
			case 25:
				return 1;
			case 7:
				return 2;
			case 30:
				return 3;
			default:
				return 0;
		}
	}

	// ---------------------------------------------------------------- the value protocol

	@Override
	public WDObjet getNom()
	{
		return new WDChaineU(colonne.getNom());
	}

	@Override
	public boolean isChaine()
	{
		return genre() == 0;
	}

	@Override
	public boolean isNumerique()
	{
		return genre() == 1 || genre() == 2;
	}

	@Override
	public boolean isEntier()
	{
		return genre() == 1;
	}

	@Override
	public boolean isReel()
	{
		return genre() == 2;
	}

	@Override
	public boolean isMemoBinaire()
	{
		return genre() == 3;
	}

	/** The item's type as TypeVar gives it: an ANSI string, an integer or a real (a memo has none here). */
	@Override
	public int getTypeVar()
	{
		switch (genre())
		{
			case 1:
				return 8;
			case 2:
				return 12;
			case 3:
				return super.getTypeVar();
			default:
				return 16;
		}
	}

	@Override
	public String getString()
	{
		switch (genre())
		{
			case 1:
				return Long.toString(entier);
			case 2:
				return new WDReel(reel).getString();
			case 3:
				return new String(getDonneeBinaire(), StandardCharsets.ISO_8859_1);
			default:
				return texte;
		}
	}

	@Override
	public long getLong()
	{
		switch (genre())
		{
			case 1:
				return entier;
			case 2:
				return (long) reel;
			default:
				return super.getLong();
		}
	}

	@Override
	public double getDouble()
	{
		switch (genre())
		{
			case 1:
				return entier;
			case 2:
				return reel;
			default:
				return super.getDouble();
		}
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		switch (genre())
		{
			case 1:
				return BigDecimal.valueOf(entier);
			case 2:
				return BigDecimal.valueOf(reel);
			default:
				return super.getBigDecimal();
		}
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		if (genre() != 3)
		{
			return super.getDonneeBinaire();
		}
		if (fichierAttache != null)
		{
			try
			{
				return java.nio.file.Files.readAllBytes(new File(fichierAttache).toPath());
			}
			catch (java.io.IOException e)
			{
				return new byte[0];
			}
		}
		return memo;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		fichierAttache = null;
		switch (genre())
		{
			case 1:
				entier = v.getString().isEmpty() && !v.isNumerique() ? 0 : v.getLong();
				break;
			case 2:
				reel = v.getString().isEmpty() && !v.isNumerique() ? 0 : v.getDouble();
				break;
			case 3:
				memo = v.getDonneeBinaire();
				break;
			default:
				texte = v.getString();
		}
	}

	@Override
	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	@Override
	public void setValeur(int valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	@Override
	public void setValeur(long valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	@Override
	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	/** A date item (text "YYYYMMDD") answers its year. */
	@Override
	public WDObjet getAnnee()
	{
		return new WDDate(getString()).getAnnee();
	}

	@Override
	public void razVariable()
	{
		texte = "";
		entier = 0;
		reel = 0;
		memo = new byte[0];
		fichierAttache = null;
	}

	// ---------------------------------------------------------------- the record buffer

	/** Takes the value read from the database (null: the item's empty value). */
	void lire(Object valeur)
	{
		razVariable();
		if (valeur == null)
		{
			return;
		}
		switch (genre())
		{
			case 1:
				entier = valeur instanceof Number ? ((Number) valeur).longValue() : WDObjet.convertirEnNombre(valeur.toString()).longValue();
				break;
			case 2:
				reel = valeur instanceof Number ? ((Number) valeur).doubleValue() : WDObjet.convertirEnNombre(valeur.toString()).doubleValue();
				break;
			case 3:
				memo = valeur instanceof WDObjet ? ((WDObjet) valeur).getDonneeBinaire() : valeur.toString().getBytes(StandardCharsets.ISO_8859_1);
				break;
			default:
				texte = valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : valeur.toString();
		}
	}

	/**
	 * The value to write: a Long, Double or String bound as such; for a memo, the item itself
	 * (its bytes) or the path of the file attached to it, which the connection reads.
	 */
	Object aEcrire()
	{
		switch (genre())
		{
			case 1:
				return entier;
			case 2:
				return reel;
			case 3:
				if (fichierAttache != null)
				{
					return new WDChaineU(fichierAttache);
				}
				return memo.length > 0 ? this : null;
			default:
				return texte;
		}
	}

	/** After a write: an attached file's bytes are the memo's value from now on. */
	void ecrit()
	{
		if (fichierAttache != null)
		{
			memo = getDonneeBinaire();
			fichierAttache = null;
		}
	}

	/** hAttacheMemo: the file's bytes go into the memo at the next write; null detaches. */
	void attacher(String chemin)
	{
		razVariable();
		fichierAttache = chemin;
	}

	@Override
	public String getNomType()
	{
		return source.getNomSource() + "." + colonne.getNom();
	}
}
