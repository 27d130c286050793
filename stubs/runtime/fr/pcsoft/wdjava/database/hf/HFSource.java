// Runtime stand-in: a data source a record loader reads from (a data file or a query).
package fr.pcsoft.wdjava.database.hf;

public class HFSource
{
}
