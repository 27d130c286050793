// Runtime stand-in: the base of the keyed collections (associative arrays): the members every array
// answers, FOR EACH, and the walk of the entries in insertion order or among the entries of one key.
package fr.pcsoft.wdjava.core.types;

import java.io.IOException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.serialisation.XmlDeserializer;
import fr.pcsoft.wdjava.core.serialisation.XmlSerializationException;
import fr.pcsoft.wdjava.core.serialisation.XmlSerializer;
import fr.pcsoft.wdjava.core.types.tableau.ITableau;
import fr.pcsoft.wdjava.core.types.tableau.TableEntry;
import fr.pcsoft.wdjava.xml.classic.ClassicXmlParser;

public abstract class WDCollectionBase extends WDObjet
{
	// ---------------------------------------------------------------- entries

	/** First entry of the key (of all entries when key is null; hash is the key's). */
	public abstract TableEntry findNode(WDObjet cle, int hash);

	public abstract TableEntry findNextNode(TableEntry courant, WDObjet cle, int hash);

	public abstract TableEntry findPreviousNode(TableEntry courant, WDObjet cle, int hash);

	public abstract TableEntry findLastNode(WDObjet cle, int hash);

	public TableEntry firstEntry(WDObjet filtre, int hash)
	{
		return findNode(filtre, hash);
	}

	public TableEntry nextEntry(TableEntry courant, WDObjet filtre, int hash)
	{
		return findNextNode(courant, filtre, hash);
	}

	public TableEntry previousEntry(TableEntry courant, WDObjet filtre, int hash)
	{
		return findPreviousNode(courant, filtre, hash);
	}

	public TableEntry lastEntry(WDObjet filtre, int hash)
	{
		return findLastNode(filtre, hash);
	}

	/** FOR EACH over the values (variable, key variable, counter variable, key filter). */
	@Override
	public IWDParcours creerParcours(WDObjet variable, WDObjet cle, WDObjet compteur, WDObjet filtre, boolean copie, boolean inverse)
	{
		return newParcours(variable, cle, compteur, filtre, copie, inverse);
	}

	@Override
	public WDObjet creerElementParcours()
	{
		return newValue();
	}

	// ---------------------------------------------------------------- the array's members

	public abstract int getValueType();

	public abstract int unsupportedCall(int indice, WDObjet[] valeurs);

	public abstract int unsupportedIndexOf(WDObjet valeur);

	public abstract long getSizeAt(int dimension);

	public abstract WDObjet getElementAt(long indice);

	public abstract WDObjet getByName(String nom);

	public abstract IWDParcours newParcours(WDObjet variable, WDObjet cle, WDObjet compteur, WDObjet filtre, boolean copie, boolean inverse);

	public abstract void setAt(int indice, WDObjet element);

	/** Adds a value under a key. */
	public abstract void put(WDObjet valeur, WDObjet cle);

	public abstract void copyFrom(ITableau tableau);

	public abstract void fillIndexes(int[] indices, int debut);

	public abstract long getCount();

	/** Value at a 1-based position in insertion order. */
	public abstract WDObjet getElementAtPosition(long position);

	public abstract void removeValue(WDObjet cle);

	public abstract void clear();

	public abstract boolean isIndexed();

	public abstract void deserialiser_XML(XmlDeserializer deserialiseur, ClassicXmlParser parseur) throws XmlSerializationException;

	public abstract void serialiser_XML(XmlSerializer serialiseur) throws IOException;

	/** A new value of the element type. */
	public abstract WDObjet newValue();

	public abstract Class getWDClass();

	public abstract boolean isObjectType();

	public abstract WDObjet get(boolean cle);

	public abstract WDObjet get(boolean cle, int occurrence);

	public abstract WDObjet get(double cle);

	public abstract WDObjet get(double cle, int occurrence);

	public abstract WDObjet get(int cle, int occurrence);

	public abstract WDObjet get(long cle, int occurrence);

	public abstract WDObjet get(String cle, int occurrence);

	public abstract WDObjet get(WDObjet cle, int occurrence);

	public abstract WDObjet getElement(String nom);

	protected abstract boolean isEvaluable();

	public abstract int getNbDimensions();

	public abstract int getKeyType();

	public abstract boolean isTableau();

	public abstract boolean isReadOnly();

	public abstract boolean isNullable();

	public abstract long getLength();

	public abstract boolean isAllowDuplicates();

	public abstract int getRank();

	public abstract String getClassName();
}
