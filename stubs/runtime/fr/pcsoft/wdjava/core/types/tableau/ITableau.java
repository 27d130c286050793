// Runtime stand-in: an array value (simple or associative).
package fr.pcsoft.wdjava.core.types.tableau;

public interface ITableau
{
	boolean isTableauAssociatif();
}
