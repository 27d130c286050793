// Runtime stand-in: the common walk of FOR EACH loops: the first call of testParcours() checks the
// variables, registers the loop in the call context and moves to the first element (the last one
// when walking backwards), each later call to the next one; every element reached is counted and
// the loop's variables are set. Subclasses give the moves, under either of the two naming schemes
// the runtime files use (premier/suivant/… or moveToFirst/moveToNext/…).
package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class BaseParcours implements IWDParcours
{
	/** The loop variable (the element). */
	protected WDObjet varElement;
	protected WDObjet loopVariable;
	/** The variable given the key (or the index) of the current element. */
	protected WDObjet varCle;
	protected WDObjet keyVariable;
	/** The variable given the count of elements reached. */
	protected WDObjet varAuxiliaire;
	protected WDObjet counterVariable;
	protected WDObjet valeurAuxiliaire;
	/** Only the elements equal to this value are walked (null: all). */
	protected WDObjet filtre;
	protected WDObjet filter;
	/** The loop works on copies of the elements. */
	protected boolean copierElements;
	protected boolean isClone;
	/** The loop walks from the last element to the first. */
	protected boolean sensInverse;
	/** Number of elements reached so far (1 on the first). */
	protected int index;

	private boolean commence;
	private boolean termine;

	protected BaseParcours(WDObjet variable, WDObjet cle, WDObjet auxiliaire, WDObjet filtre, boolean copie, boolean inverse)
	{
		this.varElement = this.loopVariable = variable;
		this.varCle = this.keyVariable = cle;
		this.varAuxiliaire = this.counterVariable = auxiliaire;
		this.filtre = this.filter = filtre;
		this.copierElements = this.isClone = copie;
		this.sensInverse = inverse;
	}

	@Override
	public boolean testParcours()
	{
		if (termine)
		{
			return false;
		}
		boolean trouve;
		if (!commence)
		{
			commence = true;
			verifTypes();
			inscritDansPile();
			trouve = sensInverse ? dernier() : premier();
		}
		else
		{
			trouve = sensInverse ? precedent() : suivant();
		}
		if (!trouve)
		{
			termine = true;
			return false;
		}
		index++;
		valeurAuxiliaire = new WDEntier(index);
		affectParcours();
		return true;
	}

	@Override
	public void finParcours()
	{
		cleanup();
		WDAppelContexte.getContexte().depilerParcours();
	}

	@Override
	public Object getElementCourant()
	{
		return getVariableParcours();
	}

	@Override
	public WDObjet getSource()
	{
		return null;
	}

	public void release()
	{
		varElement = loopVariable = null;
		varCle = keyVariable = null;
		varAuxiliaire = counterVariable = null;
	}

	protected boolean premier()
	{
		return moveToFirst();
	}

	protected boolean suivant()
	{
		return moveToNext();
	}

	protected boolean precedent()
	{
		return moveToPrevious();
	}

	protected boolean dernier()
	{
		return moveToLast();
	}

	/** Sets the loop's key and counter variables for the current element. */
	protected void affectParcours()
	{
		updateVariables();
	}

	protected void verifTypes()
	{
		checkVariableType();
	}

	protected void inscritDansPile()
	{
		WDAppelContexte.getContexte().empilerParcours(this);
	}

	protected boolean moveToFirst()
	{
		return false;
	}

	protected boolean moveToNext()
	{
		return false;
	}

	protected boolean moveToPrevious()
	{
		return false;
	}

	protected boolean moveToLast()
	{
		return false;
	}

	protected void updateVariables()
	{
		if (varCle != null)
		{
			varCle.setValeur(index);
		}
		if (varAuxiliaire != null)
		{
			varAuxiliaire.setValeur(index);
		}
	}

	protected void checkVariableType()
	{
	}

	protected void cleanup()
	{
	}
}
