// Runtime stand-in: the query translator bound to a JDBC dialect.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;

public class AbstractDialectQueryParser implements QueryParser
{
	private final AbstractSqlDialect dialecte;

	public AbstractDialectQueryParser(AbstractSqlDialect dialecte)
	{
		this.dialecte = dialecte;
	}
}
