// Runtime stand-in: an array with elements by 1-based position, of one element type (a type code, or
// an element factory for objects, structures and images). A one-dimension array grows with Add;
// assigning an array gives this one the same elements.
package fr.pcsoft.wdjava.core.types.tableau;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.base.ParcoursIndice;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDSerie;

/**
 * Holds an array of elements by 1-based position, made with the element type's factory. WLanguage
 * arrays can have several dimensions, but this stub only builds one-dimension arrays: it throws a
 * WDException for any other dimension count, 0 included.
 */
public class WDTableauSimple extends TableauBase
{
	private int typeElement;
	private IWDAllocateur allocateur;
	private List<WDObjet> elements = new ArrayList<WDObjet>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeElement)
	{
		allouer(nbDimensions, tailles, typeElement, null);
	}

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
		allouer(nbDimensions, tailles, allocateur.getTypeWL(), allocateur);
	}

	private void allouer(int nbDimensions, int[] tailles, int type, IWDAllocateur alloc)
	{
		if (nbDimensions != 1)
		{
			throw new WDException("Arrays of " + nbDimensions + " dimensions are not available.");
		}
		typeElement = type;
		allocateur = alloc;
		elements = new ArrayList<WDObjet>();
		int taille = tailles != null && tailles.length > 0 ? tailles[0] : 0;
		for (int i = 0; i < taille; i++)
		{
			elements.add(creerElement());
		}
	}

	/** A new value of the element type. */
	public WDObjet creerElement()
	{
		return Allocator.createElement(typeElement, allocateur);
	}

	@Override
	public int getElementType()
	{
		return typeElement;
	}

	@Override
	public boolean isTraversable()
	{
		return true;
	}

	@Override
	public String getNomType()
	{
		return "array";
	}

	// ---------------------------------------------------------------- elements

	public int getNombre()
	{
		return elements.size();
	}

	private int verifierIndice(int indice)
	{
		if (indice < 1 || indice > elements.size())
		{
			throw new WDException("Index " + indice + " is out of the array (" + elements.size() + " elements).");
		}
		return indice - 1;
	}

	/** Element at a 1-based position. */
	@Override
	public WDObjet get(int indice)
	{
		return elements.get(verifierIndice(indice));
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	public WDObjet get(String indice)
	{
		return get(fr.pcsoft.wdjava.core.NumericUtils.parseInt(indice));
	}

	/** Adds a copy of the value, converted to the element type, at the end; returns its position. */
	public int ajouter(WDObjet valeur)
	{
		elements.add(copieElement(valeur));
		return elements.size();
	}

	private WDObjet copieElement(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		WDObjet element = creerElement();
		if (element == WDObjet.NULL)
		{
			return v;
		}
		element.setValeur(v);
		return element;
	}

	/** Removes the element at a 1-based position. */
	public void supprimer(int indice)
	{
		elements.remove(verifierIndice(indice));
	}

	public void supprimerTout()
	{
		elements.clear();
	}

	/** Sorts the elements in ascending (or descending) order of their values. */
	public void trier(boolean decroissant)
	{
		Comparator<WDObjet> ordre = (a, b) -> a.comparer(b);
		Collections.sort(elements, decroissant ? ordre.reversed() : ordre);
	}

	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(elements.size());
	}

	@Override
	public WDBooleen getVide()
	{
		return new WDBooleen(elements.isEmpty());
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return getOccurrence();
		}
		return super.getProp(propriete);
	}

	@Override
	public void razVariable()
	{
		elements.clear();
	}

	// ---------------------------------------------------------------- assignment

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDTableauSimple)
		{
			WDTableauSimple autre = (WDTableauSimple) v;
			if (autre != this)
			{
				elements = new ArrayList<WDObjet>(autre.elements);
			}
		}
		else if (v.isSerie())
		{
			elements.clear();
			for (WDObjet e : ((WDSerie) v).getElements())
			{
				ajouter(e);
			}
		}
		else
		{
			throw nonSupporte("assignment of a " + v.getNomType() + " to an array");
		}
	}

	@Override
	public void allouerTableau(int nbDimensions, int[] tailles, int options, IWDAllocateur alloc)
	{
		allouer(nbDimensions, tailles, alloc.getTypeWL(), alloc);
	}

	@Override
	public WDObjet getClone()
	{
		WDTableauSimple copie = (WDTableauSimple) super.getClone();
		copie.elements = new ArrayList<WDObjet>(elements.size());
		for (WDObjet e : elements)
		{
			copie.elements.add(e.getClone());
		}
		return copie;
	}

	/** The elements' texts, one a line. */
	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < elements.size(); i++)
		{
			sb.append(i > 0 ? "\r\n" : "").append(elements.get(i).getString());
		}
		return sb.toString();
	}

	// ---------------------------------------------------------------- FOR EACH

	@Override
	public IWDParcours creerParcours(WDObjet variable, WDObjet cle, WDObjet compteur, WDObjet filtre, boolean copie, boolean inverse)
	{
		return new ParcoursIndice(variable, cle, compteur, filtre, copie, inverse)
		{
			@Override
			protected long getNombre()
			{
				return elements.size();
			}

			@Override
			protected WDObjet getElement(long position)
			{
				return elements.get((int) position - 1);
			}

			@Override
			public WDObjet getSource()
			{
				return WDTableauSimple.this;
			}
		};
	}

	@Override
	public WDObjet creerElementParcours()
	{
		return creerElement();
	}
}
