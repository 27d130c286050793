// Runtime stand-in: the SQL dialect of a database reached over JDBC.
package fr.pcsoft.wdjava.database.hf;

public interface SqlDialect
{
}
