// Runtime stand-in: the translator of a query description into the SQL of a dialect.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public interface QueryParser
{
}
