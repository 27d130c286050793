// Runtime stand-in: the base of a connection to the database that holds a data file.
package fr.pcsoft.wdjava.database.hf;

/**
 * A connection: open and close, run statements, read rows, transactions, and the last error
 * (errorCode: 70018 missing table, 1 duplicate key, 3 unknown column, 99 other).
 */
public abstract class DatabaseConnection
{
	protected int errorCode;
	protected String errorMessage = "";
	protected String databaseName = "";

	protected void resetError()
	{
		errorCode = 0;
		errorMessage = "";
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	/** SQL type name of a column type code. */
	public String getTypeName(int type)
	{
		switch (type)
		{
			case 3:
			case 4:
			case 5:
			case 9:
			case 24:
			case 25:
			case 26:
			case 27:
			case 36:
			case 37:
			case 38:
				return "INTEGER";
			case 6:
			case 7:
			case 41:
			case 100:
				return "REAL";
			case 28:
			case 30:
				return "BLOB";
			default:
				return "TEXT";
		}
	}

	public void dispose()
	{
		resetError();
	}

	public abstract boolean open(String source, String user, String password, String name, String options);

	public abstract boolean close();

	public abstract void release();

	public abstract boolean isOpen();

	public abstract boolean isConnected();

	public abstract boolean isLocal();

	public abstract boolean isEmbedded();

	public abstract boolean isColumnSupported(TableDef table, ColumnDef column);

	public abstract String getDriverName();

	public abstract String getDatabaseType();

	public abstract String getOwnerPrefix();

	public abstract int getErrorCode();

	public abstract boolean executeSql(String sql, boolean keepCursor);

	public abstract boolean execute(String sql, int mode);

	public abstract boolean executeWithArguments(String sql, int mode, Object[] args);

	public abstract boolean insert(String sql, Object[] args);

	public abstract boolean executeBatch(String[] statements);

	public abstract Object getLastInsertId();

	public abstract Object[] fetchRow(Object[] columns, int size, int position);

	public abstract int fetchAll(TableDef table, RowBuffer rows);

	public abstract Integer fetchInteger(int column, boolean closeCursor);

	public abstract long getNextId(TableDef table, ColumnDef column);

	public abstract boolean beginTransaction();

	public abstract boolean commit();

	public abstract boolean rollback();

	public abstract Object convertValue(Object value, int type);

	public abstract String formatIdentifier(String name);

	public abstract String qualifyName(String name, String owner);

	public abstract String buildSelect(String table, String fields, String filter, String order, int limit);

	public abstract String buildRangeSelect(String table, String fields, String filter, String order, long start, long count, String suffix, boolean reverse);

	public abstract String[] buildCreateStatements(TableDef table);

	public abstract String buildColumnDefinition(TableDef table, ColumnDef column);
}
