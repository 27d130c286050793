// Runtime stand-in: FOR EACH STRING: the pieces of a text between the separators, in order (empty
// pieces included); the loop variable takes each piece.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.base.BaseParcours;

public final class WDParcoursSousChaine
{
	/** Bit of the options: walk from the last piece to the first. */
	public static final int SENS_INVERSE = 1;

	private WDParcoursSousChaine()
	{
	}

	public static IWDParcours pourTout(WDObjet variable, String chaine, String separateur, int options)
	{
		return new Parcours(variable, chaine, separateur, (options & SENS_INVERSE) != 0);
	}

	private static final class Parcours extends BaseParcours
	{
		private final String chaine;
		private final String separateur;
		/** Start of the current piece, and of the piece after it (-1 past the end). */
		private int debut;
		private int suivant;
		private String morceau;

		Parcours(WDObjet variable, String chaine, String separateur, boolean inverse)
		{
			super(variable, null, null, null, false, inverse);
			this.chaine = chaine != null ? chaine : "";
			this.separateur = separateur != null ? separateur : "";
		}

		private boolean lireA(int position)
		{
			if (position < 0 || position > chaine.length())
			{
				return false;
			}
			int fin = separateur.isEmpty() ? -1 : chaine.indexOf(separateur, position);
			debut = position;
			morceau = fin < 0 ? chaine.substring(position) : chaine.substring(position, fin);
			suivant = fin < 0 ? -1 : fin + separateur.length();
			return true;
		}

		@Override
		protected boolean moveToFirst()
		{
			return !chaine.isEmpty() && lireA(0);
		}

		@Override
		protected boolean moveToNext()
		{
			return suivant >= 0 && lireA(suivant);
		}

		@Override
		protected boolean moveToLast()
		{
			if (chaine.isEmpty())
			{
				return false;
			}
			int p = separateur.isEmpty() ? -1 : chaine.lastIndexOf(separateur);
			return lireA(p < 0 ? 0 : p + separateur.length());
		}

		@Override
		protected boolean moveToPrevious()
		{
			if (debut == 0 || separateur.isEmpty())
			{
				return false;
			}
			int finPrecedent = debut - separateur.length();
			int p = chaine.lastIndexOf(separateur, finPrecedent - 1);
			return lireA(p < 0 ? 0 : p + separateur.length());
		}

		@Override
		protected void updateVariables()
		{
			if (varElement != null)
			{
				varElement.setValeur(morceau);
			}
		}

		@Override
		public WDObjet getVariableParcours()
		{
			return varElement;
		}

		@Override
		public Object getElementCourant()
		{
			return morceau;
		}
	}
}
