// Runtime stand-in: what a control can be filled from: a data file, a query or a data source.
package fr.pcsoft.wdjava.core.types.database;

/** Implemented by the data layer's WDSourceHF. */
public interface SourceDonnees
{
}
