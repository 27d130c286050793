// Runtime stand-in: the root of every value, variable, control and window of the 4GL; conversions,
// operators and the members each kind of object answers.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.NumericType;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A value of the language. Concrete types override the primitive protocol (getString, getDouble,
 * isChaine, isNumerique, setValeur); the operators below are written once against that protocol,
 * so a control or a data-file item that answers the protocol with its own value takes part in
 * them as that value.
 */
public abstract class WDObjet implements Cloneable
{
	/** The null value. */
	public static final WDObjet NULL = new Null();

	// ---------------------------------------------------------------- type

	/** Language type code of the value (8 integer, 16 ANSI string, 19 Unicode string, 36 object…). */
	public int getTypeVar()
	{
		return 0;
	}

	public int getTypeVarExt()
	{
		return getTypeVar();
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	public boolean isChaine()
	{
		return false;
	}

	public boolean isUnicode()
	{
		return false;
	}

	public boolean isNumerique()
	{
		return false;
	}

	/** True for the integer types: arithmetic between two of them stays integral. */
	public boolean isEntier()
	{
		return false;
	}

	/** True for the floating types: arithmetic with one of them gives a real. */
	public boolean isReel()
	{
		return false;
	}

	public boolean isBooleen()
	{
		return false;
	}

	public boolean isSerie()
	{
		return false;
	}

	public boolean isMemoBinaire()
	{
		return false;
	}

	public boolean isVoid()
	{
		return false;
	}

	/** False only for the variable that was never allocated. */
	public boolean isAlloue()
	{
		return true;
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		WDObjet valeur = getValeur();
		if (classe.isInstance(valeur))
		{
			return (T) valeur;
		}
		if (classe.isInstance(this))
		{
			return (T) this;
		}
		return null;
	}

	// ---------------------------------------------------------------- conversions to Java

	public String getString()
	{
		return "";
	}

	public double getDouble()
	{
		return getBigDecimal().doubleValue();
	}

	public long getLong()
	{
		if (isNumerique())
		{
			return (long) getDouble();
		}
		return convertirEnNombre(getString()).longValue();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public BigDecimal getBigDecimal()
	{
		return convertirEnNombre(getString());
	}

	public BigDecimal getMonetaire()
	{
		return getBigDecimal();
	}

	public boolean getBoolean()
	{
		if (isNumerique())
		{
			return getDouble() != 0;
		}
		String s = getString().trim();
		if (s.isEmpty() || s.equalsIgnoreCase("false") || s.equalsIgnoreCase("faux"))
		{
			return false;
		}
		BigDecimal nombre = lireNombre(s);
		return nombre == null || nombre.signum() != 0;
	}

	/** Bytes of a binary memo or buffer; the string's characters in the ANSI code page otherwise. */
	public byte[] getDonneeBinaire()
	{
		return fr.pcsoft.wdjava.core.codepage.StringUtils.toAnsi(getString());
	}

	/** Date as "YYYYMMDD" (values that are no date give their text). */
	public String getDate()
	{
		return getString();
	}

	/** Time as "HHMMSSCC". */
	public String getHeure()
	{
		return getString();
	}

	/** Date and time as "YYYYMMDDHHMMSSCC". */
	public String getDateHeure()
	{
		return getString();
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// ---------------------------------------------------------------- assignment

	public void setValeur(WDObjet valeur)
	{
		throw new WDException("Assignment impossible: " + getNomType() + " can't take a value.");
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	/** Value read back from an XML serialisation. */
	public void setValeurXMLDeserialisation(String valeur)
	{
		setValeur(valeur);
	}

	/** The referenced object for references and instances; the value itself otherwise. */
	public WDObjet getValeur()
	{
		return this;
	}

	/** A copy holding the same value. */
	public WDObjet getClone()
	{
		try
		{
			return (WDObjet) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Is the value empty: "" for a string, 0 for a number, no element for an array. */
	public WDBooleen getVide()
	{
		if (isNumerique())
		{
			return new WDBooleen(getDouble() == 0);
		}
		return new WDBooleen(getString().isEmpty());
	}

	/** Back to the type's initial value. */
	public void razVariable()
	{
	}

	public void release()
	{
	}

	// ---------------------------------------------------------------- arithmetic

	public WDObjet opPlus(WDObjet o)
	{
		if (o instanceof WDChaineOptionnelle)
		{
			String texte = getString();
			return new WDChaineU(texte + ((WDChaineOptionnelle) o).apres(texte));
		}
		if (isChaine() || o.isChaine())
		{
			return new WDChaineU(getString() + o.getString());
		}
		if (isEntier() && o.isEntier())
		{
			return new WDEntier(getLong() + o.getLong());
		}
		if (isReel() || o.isReel())
		{
			return new WDReel(getDouble() + o.getDouble());
		}
		return new WDMonetaire(getBigDecimal().add(o.getBigDecimal()));
	}

	public WDObjet opPlus(String o)
	{
		return opPlus(new WDChaineU(o));
	}

	public WDObjet opPlus(int o)
	{
		return opPlus(new WDEntier(o));
	}

	public WDObjet opPlus(long o)
	{
		return opPlus(new WDEntier(o));
	}

	public WDObjet opPlus(double o)
	{
		return opPlus(new WDReel(o));
	}

	public WDObjet opPlus(boolean o)
	{
		return opPlus(new WDBooleen(o));
	}

	public WDObjet opMoins(WDObjet o)
	{
		if (isEntierOuTexteEntier() && o.isEntierOuTexteEntier())
		{
			return new WDEntier(getLong() - o.getLong());
		}
		if (isReel() || o.isReel())
		{
			return new WDReel(getDouble() - o.getDouble());
		}
		return new WDMonetaire(getBigDecimal().subtract(o.getBigDecimal()));
	}

	public WDObjet opMoins(int o)
	{
		return opMoins(new WDEntier(o));
	}

	public WDObjet opMoins(long o)
	{
		return opMoins(new WDEntier(o));
	}

	public WDObjet opMoins(double o)
	{
		return opMoins(new WDReel(o));
	}

	public WDObjet opMult(WDObjet o)
	{
		if (isEntierOuTexteEntier() && o.isEntierOuTexteEntier())
		{
			return new WDEntier(getLong() * o.getLong());
		}
		if (isReel() || o.isReel())
		{
			return new WDReel(getDouble() * o.getDouble());
		}
		return new WDMonetaire(getBigDecimal().multiply(o.getBigDecimal()));
	}

	public WDObjet opMult(int o)
	{
		return opMult(new WDEntier(o));
	}

	public WDObjet opMult(long o)
	{
		return opMult(new WDEntier(o));
	}

	public WDObjet opMult(double o)
	{
		return opMult(new WDReel(o));
	}

	/** Division always gives a decimal result, as the language does. */
	public WDObjet opDiv(WDObjet o)
	{
		if (o.getDouble() == 0)
		{
			throw new WDException("Division by 0.");
		}
		if (isReel() || o.isReel())
		{
			return new WDReel(getDouble() / o.getDouble());
		}
		return new WDMonetaire(getBigDecimal().divide(o.getBigDecimal(), 6, java.math.RoundingMode.HALF_EVEN).stripTrailingZeros());
	}

	public WDObjet opDiv(int o)
	{
		return opDiv(new WDEntier(o));
	}

	public WDObjet opDiv(double o)
	{
		return opDiv(new WDReel(o));
	}

	public WDObjet opMod(WDObjet o)
	{
		if (o.getDouble() == 0)
		{
			throw new WDException("Division by 0.");
		}
		if (isEntierOuTexteEntier() && o.isEntierOuTexteEntier())
		{
			return new WDEntier(getLong() % o.getLong());
		}
		return new WDMonetaire(getBigDecimal().remainder(o.getBigDecimal()));
	}

	public WDObjet opMod(int o)
	{
		return opMod(new WDEntier(o));
	}

	public NumericType opMoinsUnaire()
	{
		return (NumericType) new WDEntier(0).opMoins(this);
	}

	/** In-place ++: the variable takes its value plus one, which is returned. */
	public NumericType opInc()
	{
		WDObjet nouvelle = opPlus(1);
		setValeur(nouvelle);
		return nouvelle instanceof NumericType ? (NumericType) nouvelle : new WDEntier(nouvelle.getLong());
	}

	/** In-place --. */
	public NumericType opDec()
	{
		WDObjet nouvelle = opMoins(1);
		setValeur(nouvelle);
		return nouvelle instanceof NumericType ? (NumericType) nouvelle : new WDEntier(nouvelle.getLong());
	}

	/** ++ on a property of this object. */
	public void opIncProp(EWDPropriete propriete, WDObjet increment)
	{
		setProp(propriete, getProp(propriete).opPlus(increment));
	}

	// ---------------------------------------------------------------- comparison

	/**
	 * Compares the two values as the language does: two numbers (or booleans) numerically, a
	 * number and a text numerically when the text reads as a number (an empty text reads as 0),
	 * anything else as texts.
	 */
	public int comparer(WDObjet o)
	{
		boolean nombreA = isNumerique() || isBooleen();
		boolean nombreB = o.isNumerique() || o.isBooleen();
		if (nombreA && nombreB)
		{
			return valeurNumerique().compareTo(o.valeurNumerique());
		}
		if (nombreA || nombreB)
		{
			BigDecimal a = nombreA ? valeurNumerique() : lireNombreOuVide(getString());
			BigDecimal b = nombreB ? o.valeurNumerique() : lireNombreOuVide(o.getString());
			if (a != null && b != null)
			{
				return a.compareTo(b);
			}
		}
		return getString().compareTo(o.getString());
	}

	public boolean opEgal(WDObjet o)
	{
		return comparer(o) == 0;
	}

	public boolean opEgal(String o)
	{
		return comparer(new WDChaineU(o)) == 0;
	}

	public boolean opEgal(int o)
	{
		return comparer(new WDEntier(o)) == 0;
	}

	public boolean opEgal(long o)
	{
		return comparer(new WDEntier(o)) == 0;
	}

	public boolean opEgal(double o)
	{
		return comparer(new WDReel(o)) == 0;
	}

	public boolean opEgal(boolean o)
	{
		return getBoolean() == o;
	}

	public boolean opDiff(WDObjet o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(String o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(int o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(long o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(double o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(boolean o)
	{
		return !opEgal(o);
	}

	public boolean opSup(WDObjet o)
	{
		return comparer(o) > 0;
	}

	public boolean opSup(String o)
	{
		return comparer(new WDChaineU(o)) > 0;
	}

	public boolean opSup(int o)
	{
		return comparer(new WDEntier(o)) > 0;
	}

	public boolean opSup(double o)
	{
		return comparer(new WDReel(o)) > 0;
	}

	public boolean opSupEgal(WDObjet o)
	{
		return comparer(o) >= 0;
	}

	public boolean opSupEgal(String o)
	{
		return comparer(new WDChaineU(o)) >= 0;
	}

	public boolean opSupEgal(int o)
	{
		return comparer(new WDEntier(o)) >= 0;
	}

	public boolean opInf(WDObjet o)
	{
		return comparer(o) < 0;
	}

	public boolean opInf(String o)
	{
		return comparer(new WDChaineU(o)) < 0;
	}

	public boolean opInf(int o)
	{
		return comparer(new WDEntier(o)) < 0;
	}

	public boolean opInfEgal(WDObjet o)
	{
		return comparer(o) <= 0;
	}

	public boolean opInfEgal(String o)
	{
		return comparer(new WDChaineU(o)) <= 0;
	}

	public boolean opInfEgal(int o)
	{
		return comparer(new WDEntier(o)) <= 0;
	}

	/** Range test: min <= this <= max, each bound included or not. */
	public boolean opDans(WDObjet min, boolean minInclus, WDObjet max, boolean maxInclus)
	{
		int bas = comparer(min);
		int haut = comparer(max);
		return (minInclus ? bas >= 0 : bas > 0) && (maxInclus ? haut <= 0 : haut < 0);
	}

	/** IN list. */
	public boolean opDans(WDObjet[] liste)
	{
		for (WDObjet element : liste)
		{
			if (opEgal(element))
			{
				return true;
			}
		}
		return false;
	}

	/** Loose equality: texts compared without case, accents and surrounding blanks. */
	public boolean opEgalSouple(WDObjet o)
	{
		if ((isNumerique() || isBooleen()) && (o.isNumerique() || o.isBooleen()))
		{
			return opEgal(o);
		}
		return normaliserSouple(getString()).equals(normaliserSouple(o.getString()));
	}

	// ---------------------------------------------------------------- elements, members, properties

	/** Element by key or member by name. */
	public WDObjet get(String nom)
	{
		throw nonSupporte("get(" + nom + ")");
	}

	/** Element by index (1-based). */
	public WDObjet get(int indice)
	{
		throw nonSupporte("get(" + indice + ")");
	}

	public WDObjet get(long indice)
	{
		return get((int) indice);
	}

	/** Element by a key or an index given as a value. */
	public WDObjet get(WDObjet cle)
	{
		if (cle.isNumerique())
		{
			return get(cle.getInt());
		}
		return get(cle.getString());
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEUR:
			case PROP_VALEURBRUTE:
				return getValeur();
			case PROP_VIDE:
				return getVide();
			default:
				throw nonSupporte("property " + propriete);
		}
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_VALEUR:
			case PROP_VALEURBRUTE:
				setValeur(valeur);
				break;
			default:
				throw nonSupporte("property " + propriete);
		}
	}

	/** Number of elements (arrays, lists, collections). */
	public WDEntier getOccurrence()
	{
		return new WDEntier(1);
	}

	/** Calls a method of this object by name (web-service clients). */
	public WDObjet invoquerMethode(String nom, WDObjet parametre)
	{
		throw nonSupporte("method " + nom);
	}

	/** (Re)allocates an array variable. */
	public void allouerTableau(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
		throw nonSupporte("allouerTableau");
	}

	/** Item of a data-file or query record. */
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		throw nonSupporte("item " + nom);
	}

	/** Data file: the marker of a record buffer not yet written. */
	public WDObjet getNouvelEnregistrement()
	{
		throw nonSupporte("getNouvelEnregistrement");
	}

	/** n-th token of a string made of tokens. */
	public WDObjet extraireChaine(int n)
	{
		throw nonSupporte("extraireChaine");
	}

	// ---------------------------------------------------------------- date and time parts

	public WDObjet getAnnee()
	{
		throw nonSupporte("getAnnee");
	}

	public void setAnnee(int annee)
	{
		throw nonSupporte("setAnnee");
	}

	public WDObjet getMois()
	{
		throw nonSupporte("getMois");
	}

	public void setMois(int mois)
	{
		throw nonSupporte("setMois");
	}

	public WDObjet getJour()
	{
		throw nonSupporte("getJour");
	}

	public void setJour(int jour)
	{
		throw nonSupporte("setJour");
	}

	public WDObjet getTHeure()
	{
		throw nonSupporte("getTHeure");
	}

	public void setTHeure(int heure)
	{
		throw nonSupporte("setTHeure");
	}

	public WDObjet getMinute()
	{
		throw nonSupporte("getMinute");
	}

	public void setMinute(int minute)
	{
		throw nonSupporte("setMinute");
	}

	public WDObjet getSeconde()
	{
		throw nonSupporte("getSeconde");
	}

	public void setSeconde(int seconde)
	{
		throw nonSupporte("setSeconde");
	}

	public WDObjet getPartieDate()
	{
		throw nonSupporte("getPartieDate");
	}

	public void setPartieDate(WDObjet date)
	{
		throw nonSupporte("setPartieDate");
	}

	public WDObjet getPartieHeure()
	{
		throw nonSupporte("getPartieHeure");
	}

	public void setPartieHeure(WDObjet heure)
	{
		throw nonSupporte("setPartieHeure");
	}

	// ---------------------------------------------------------------- windows and controls reached as values

	public WDObjet getNom()
	{
		throw nonSupporte("getNom");
	}

	public void setPlan(int plan)
	{
		throw nonSupporte("setPlan");
	}

	public void setPlan(WDObjet plan)
	{
		setPlan(plan.getInt());
	}

	public WDObjet getPlan()
	{
		throw nonSupporte("getPlan");
	}

	public void setImage(String image)
	{
		throw nonSupporte("setImage");
	}

	public void setEnfonce(boolean enfonce)
	{
		throw nonSupporte("setEnfonce");
	}

	public WDObjet getEnfonce()
	{
		throw nonSupporte("getEnfonce");
	}

	public void setEtat(int etat)
	{
		throw nonSupporte("setEtat");
	}

	public void setVisible(boolean visible)
	{
		throw nonSupporte("setVisible");
	}

	public WDObjet getVisible()
	{
		throw nonSupporte("getVisible");
	}

	public void setValeurRenvoyee(WDObjet valeur)
	{
		throw nonSupporte("setValeurRenvoyee");
	}

	public WDObjet getValeurRenvoyee()
	{
		throw nonSupporte("getValeurRenvoyee");
	}

	/** Displayed text of a list control's selection. */
	public WDObjet getValeurAffichee()
	{
		return new WDChaineU(getString());
	}

	// ---------------------------------------------------------------- FOR EACH

	/**
	 * FOR EACH over this object's elements: (element variable, key variable, counter variable,
	 * filter, work on copies, last to first).
	 */
	public IWDParcours creerParcours(WDObjet variable, WDObjet cle, WDObjet compteur, WDObjet filtre, boolean copie, boolean inverse)
	{
		throw nonSupporte("FOR EACH");
	}

	/** A variable of this collection's element type, for FOR EACH. */
	public WDObjet creerElementParcours()
	{
		throw nonSupporte("FOR EACH");
	}

	// ---------------------------------------------------------------- helpers for the types

	protected WDException nonSupporte(String quoi)
	{
		return new WDException(quoi + " is not available on a value of type " + getNomType() + ".");
	}

	/** Numeric value of a number or a boolean (true = 1). */
	protected BigDecimal valeurNumerique()
	{
		if (isBooleen())
		{
			return getBoolean() ? BigDecimal.ONE : BigDecimal.ZERO;
		}
		return getBigDecimal();
	}

	private boolean isEntierOuTexteEntier()
	{
		if (isEntier() || isBooleen())
		{
			return true;
		}
		if (isNumerique())
		{
			return false;
		}
		BigDecimal nombre = lireNombre(getString().trim());
		return nombre == null || nombre.scale() <= 0 || nombre.stripTrailingZeros().scale() <= 0;
	}

	/** Reads a number from a text; null when the text is not a number. */
	public static BigDecimal lireNombre(String texte)
	{
		String s = texte.trim().replace(',', '.');
		if (s.startsWith("+"))
		{
			s = s.substring(1);
		}
		if (s.isEmpty())
		{
			return null;
		}
		try
		{
			return new BigDecimal(s);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private static BigDecimal lireNombreOuVide(String texte)
	{
		return texte.trim().isEmpty() ? BigDecimal.ZERO : lireNombre(texte);
	}

	/**
	 * Converts a text to a number as the language's Val does: the leading number of the text, 0
	 * when it starts with none.
	 */
	public static BigDecimal convertirEnNombre(String texte)
	{
		String s = texte.trim().replace(',', '.');
		int fin = 0;
		boolean point = false;
		if (fin < s.length() && (s.charAt(fin) == '-' || s.charAt(fin) == '+'))
		{
			fin++;
		}
		int debutChiffres = fin;
		while (fin < s.length())
		{
			char c = s.charAt(fin);
			if (c >= '0' && c <= '9')
			{
				fin++;
			}
			else if (c == '.' && !point)
			{
				point = true;
				fin++;
			}
			else
			{
				break;
			}
		}
		String nombre = s.substring(0, fin);
		if (nombre.endsWith("."))
		{
			nombre = nombre.substring(0, nombre.length() - 1);
		}
		if (fin == debutChiffres || nombre.isEmpty() || nombre.equals("-") || nombre.equals("+"))
		{
			return BigDecimal.ZERO;
		}
		return new BigDecimal(nombre.startsWith("+") ? nombre.substring(1) : nombre);
	}

	private static String normaliserSouple(String texte)
	{
		return StringUtils.normalize(texte.trim()).toLowerCase(java.util.Locale.ROOT);
	}

	/** The null value: empty, zero, false. */
	private static final class Null extends WDObjet
	{
		@Override
		public boolean isVoid()
		{
			return true;
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
		}
	}
}
