// Runtime stand-in: a literal list of values "[a, b, …]" (a list of lists for two dimensions).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.WDRuntimeException;

public class WDSerie extends WDObjet
{
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements)
	{
		this.elements = elements != null ? elements : new WDObjet[0];
	}

	@Override
	public boolean isSerie()
	{
		return true;
	}

	/** The values of the list. */
	public WDObjet[] getElements()
	{
		return elements;
	}

	/**
	 * Writes the list's dimensions from position debut of tailles: the number of values, then, when
	 * the values are lists of one same length, that length. With exact, a list whose values are
	 * lists of different lengths has no dimensions (WDRuntimeException).
	 */
	public void fillDimensions(int[] tailles, int debut, boolean exact)
	{
		tailles[debut] = elements.length;
		int sous = -1;
		for (WDObjet e : elements)
		{
			int n = e.isSerie() ? ((WDSerie) e).getElements().length : 0;
			if (sous >= 0 && n != sous && exact)
			{
				throw new WDRuntimeException("The lists of a list have different lengths.");
			}
			sous = n;
		}
		if (sous > 0 && debut + 1 < tailles.length)
		{
			tailles[debut + 1] = sous;
		}
	}

	@Override
	public WDObjet get(int indice)
	{
		return elements[indice - 1];
	}

	@Override
	public WDEntier getOccurrence()
	{
		return new WDEntier(elements.length);
	}

	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < elements.length; i++)
		{
			sb.append(i > 0 ? ", " : "").append(elements[i].getString());
		}
		return sb.append(']').toString();
	}
}
