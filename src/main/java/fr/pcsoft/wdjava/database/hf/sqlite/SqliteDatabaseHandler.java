/*
 * Connects the framework's generic database layer to an Android SQLite database: open either opens
 * an app-private database by name or opens a database file resolved from a source path, and the
 * SQL, insert and transaction methods then run against that one SQLiteDatabase. Query results pass
 * through one shared cursor field: executeSql with keepCursor set stores it, and fetchAll,
 * fetchRow or fetchInteger then read it, the first two always closing it afterwards. SQLite
 * failures are caught rather than thrown, recorded in the inherited errorCode and errorMessage
 * through mapErrorCode, and signalled by false, -1 or null returns; success calls resetError.
 * SqliteSyntax builds the statement text.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.codepage.StringSizeUtils;
import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.ReadListener;
import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.RowBuffer;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseConnection;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.File;
import java.util.Iterator;

public class SqliteDatabaseHandler extends DatabaseConnection {
   /**
    * Texts looked up by index throughout the class for traces, error messages, SQL fragments and
    * names; at class initialisation each entry is built by passing its literal through
    * prepareChars and then decodeString.
    */
   private static final String[] messages = new String[]{
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars(""))};
   /**
    * The single connection; null before open and after close, release or dispose. Most methods
    * check isOpen first, but commit, rollback and beginTransaction use it directly.
    */
   private SQLiteDatabase database = null;
   /**
    * Result cursor shared between executeSql and the fetch methods; at most one query result is
    * held at a time, and a new kept query replaces the reference without closing the previous
    * cursor.
    */
   private Cursor cursor = null;
   /**
    * Row id returned by the last executeInsert run through insert; stays 0 until the first insert,
    * and other statements never reset it.
    */
   private long lastInsertId = 0L;

   /**
    * Classifies an exception by its lowercased message: a message starting with messages[0] maps
    * to 70018, and any other message maps to 99.
    */
   private final int mapErrorCode(SQLiteException e) {
      return e.getMessage().toLowerCase().startsWith(messages[0]) ? 70018 : 99;
   }

   @Override
   public boolean isConnected() {
      return this.isOpen();
   }

   /**
    * Reads one cursor column as the Java type for the column's type code and is used by fetchRow;
    * SQL NULL and the codes 99 and 100 yield null, and unlisted codes fall back to getString.
    */
   private final Object readColumn(int column, int type) {
      Object value = null;
      if(!this.cursor.isNull(column)) {
         switch(type) {
         case 3:
         case 4:
         case 9:
         case 36:
         case 37:
            value = this.cursor.getShort(column);
            break;
         case 5:
         case 26:
         case 38:
            value = this.cursor.getInt(column);
            break;
         case 6:
            value = this.cursor.getFloat(column);
            break;
         case 7:
         case 41:
            value = this.cursor.getDouble(column);
            break;
         case 24:
         case 25:
         case 27:
            value = this.cursor.getLong(column);
            break;
         case 28:
         case 30:
            value = new WDChaine(this.cursor.getBlob(column));
            break;
         case 99:
         case 100:
            break;
         default:
            value = this.cursor.getString(column);
         }
      }

      return value;
   }

   /**
    * Binds args to the statement's placeholders; SQLite numbers parameters from 1, so args[i - 1]
    * goes to placeholder i. Double and Float bind as doubles, other Number types are narrowed with
    * longValue, so a BigDecimal 2.7 binds as 2, and any other object binds its toString.
    */
   private void bindArguments(SQLiteStatement statement, Object[] args) throws SQLiteException {
      int count = args.length;

      for(int i = 1; i <= count; ++i) {
         // A WDObjet always binds as a blob or as NULL: binary memo content is taken directly,
         // otherwise its string is handed to FileUtils.readBytes.
         if(args[i - 1] instanceof WDObjet) {
            boolean converted = false;
            byte[] data = null;
            if(((WDObjet)args[i - 1]).isMemoBinaire()) {
               data = ((WDObjet)args[i - 1]).getDonneeBinaire();
               converted = true;
            } else {
               String text = ((WDObjet)args[i - 1]).getString();

               try {
                  data = FileUtils.readBytes(text, (ReadListener)null);
                  converted = true;
               } catch (WDFileException e) {
                  DebugLog.traceException(messages[24], e);
               }
            }

            // If readBytes threw, the bytes NumericUtils.toByteArray makes from the string are
            // bound instead; data that was read but is null or empty binds NULL rather than a
            // zero-length blob.
            if(!converted) {
               statement.bindBlob(i, NumericUtils.toByteArray(((WDObjet)args[i - 1]).getString()));
            } else if(data != null && data.length > 0) {
               statement.bindBlob(i, data);
            } else {
               statement.bindNull(i);
            }
         } else if(args[i - 1] == null) {
            statement.bindNull(i);
         } else if(args[i - 1] instanceof byte[]) {
            statement.bindBlob(i, (byte[])args[i - 1]);
         } else if(args[i - 1] instanceof Double || args[i - 1] instanceof Float) {
            statement.bindDouble(i, ((Number)args[i - 1]).doubleValue());
         } else if(args[i - 1] instanceof Number) {
            statement.bindLong(i, ((Number)args[i - 1]).longValue());
         } else {
            statement.bindString(i, args[i - 1].toString());
         }
      }

   }

	/**
	 * Returns the characters of s, applying XOR 4 to the character when s has exactly one; empty
	 * or longer input comes back unchanged.
	 */
	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();

		if(chars.length == 1) {
			chars[0] ^= 4;
		}
		return chars;
	}

	// XOR-decodes a string constant with a five-character key
	private static String decodeString(char[] s) {
		int charLength = s.length;

		char c;
		// The XOR value cycles with i % 5, so characters 0 and 5 get the same one; interning makes
		// equal results share one String instance.
		for(int i = 0; charLength > i; ++i) {
			c = s[i];

			switch(i % 5) {
			case 0:
				c ^= 63;
				break;
			case 1:
				c ^= 42;
				break;
			case 2:
				c ^= 97;
				break;
			case 3:
				c ^= 40;
				break;
			default:
				c ^= 4;
			}

			s[i] = (char)c;
		}

		String k = new String(s);

		return k.intern();
	}

   /**
    * Reads every remaining row of the shared cursor into rows and returns how many were added: 0
    * with no open database or no cursor, -1 on SQLiteException. The cursor is always closed and
    * cleared in finally, so executeSql must prepare a new one before the next fetch.
    */
   @Override
   public int fetchAll(TableDef table, RowBuffer rows) {
      if(!this.isOpen()) {
         DebugLog.trace(messages[13]);
         return 0;
      } else if(this.cursor != null && !this.cursor.isClosed()) {
         int totalSize = 0;
         int rowCount = 0;

         try {
            while(this.cursor.moveToNext()) {
               // values is sized by the column count and filled at each column's own index, so the
               // slots of virtual columns stay null.
               Object[] values = new Object[table.getColumns().size()];
               int rowSize = 0;
               int skipped = 0;
               Iterator iterator = table.getColumns().values().iterator();

               while(iterator.hasNext()) {
                  ColumnDef column = (ColumnDef)iterator.next();
                  if(column.isVirtual()) {
                     ++skipped;
                  } else {
                     int index = column.getIndex();
                     // Virtual columns are absent from the result set, so the cursor position is
                     // the column index minus the virtual columns already passed; with indexes 0,
                     // 1 (virtual) and 2, column 2 reads cursor column 1. This mapping holds only
                     // if the iterator yields columns in index order.
                     int cursorIndex = index - skipped;
                     switch(column.getType()) {
                     case 3:
                     case 4:
                     case 9:
                     case 36:
                     case 37:
                        values[index] = new Short(this.cursor.getShort(cursorIndex));
                        // rowSize accumulates an estimated memory footprint: 16 per boxed number,
                        // the WDChaine size for blobs and StringSizeUtils' figure for text.
                        rowSize += 16;
                        break;
                     case 5:
                     case 26:
                     case 38:
                        values[index] = new Integer(this.cursor.getInt(cursorIndex));
                        rowSize += 16;
                        break;
                     case 6:
                        values[index] = new Float(this.cursor.getFloat(cursorIndex));
                        rowSize += 16;
                        break;
                     case 7:
                     case 41:
                        values[index] = new Double(this.cursor.getDouble(cursorIndex));
                        rowSize += 16;
                        break;
                     case 24:
                     case 25:
                     case 27:
                        values[index] = new Long(this.cursor.getLong(cursorIndex));
                        rowSize += 16;
                        break;
                     case 28:
                     case 30:
                        WDChaine chaine = new WDChaine(this.cursor.getBlob(cursorIndex));
                        values[index] = chaine;
                        rowSize += chaine.getSize();
                        break;
                     // Code 99 stores nothing, while 100 is read as a double, unlike readColumn,
                     // which leaves both null.
                     case 99:
                        break;
                     case 100:
                        values[index] = new Double(this.cursor.getDouble(cursorIndex));
                        rowSize += 16;
                        break;
                     default:
                        String text = this.cursor.getString(cursorIndex);
                        values[index] = text;
                        rowSize += StringSizeUtils.getMemorySize(text);
                     }

                     // The typed getters return defaults for SQL NULL, so NULL is detected
                     // afterwards and overwrites the stored value; this also sets the running
                     // rowSize back to zero.
                     if(this.cursor.isNull(cursorIndex)) {
                        values[index] = null;
                        rowSize = 0;
                     }
                  }
               }

               rows.addRow(values, rowCount);
               ++rowCount;
               totalSize += rowSize;
            }

            // The average is integer-divided first: 3200 over 10 rows gives 320, 943718.4 / 320 is
            // about 2949 and is capped at 500; an average of 200000 gives about 4.7, raised to 10.
            // An average of 0 (total below the count) is a float division by zero, giving infinity
            // and therefore 500.
            if(totalSize != 0 && rowCount != 0) {
               // Rows per block from the average row size, kept between 10 and 500
               rows.setBlockSize((int)Math.min(500.0F, Math.max(10.0F, 943718.4F / (float)(totalSize / rowCount))));
            }
            return rowCount;
         } catch (IllegalStateException e) {
            WDErreurManager.showErrors(new String[] {MessageResources.formatText(messages[14], table.getName())});
            return rowCount;
         } catch (SQLiteException e) {
            this.errorCode = this.mapErrorCode(e);
            this.errorMessage = e.getLocalizedMessage();
            return -1;
         } finally {
            if(this.cursor != null) {
               this.cursor.close();
               this.cursor = null;
            }

         }
      } else {
         DebugLog.trace(messages[15]);
         return 0;
      }
   }

   /**
    * Advances the shared cursor one row and returns the int in the 1-based column, made 0-based on
    * the next line. Returns 0 with no open database or cursor, and null at the end of rows or
    * after a SQLiteException. With closeCursor false the cursor is kept, so repeated calls walk
    * successive rows of the same result.
    */
   @Override
   public Integer fetchInteger(int column, boolean closeCursor) {
      column--;
      if(!this.isOpen()) {
         DebugLog.trace(messages[22]);
         return new Integer(0);
      } else if(this.cursor != null && !this.cursor.isClosed()) {
         try {
            if(!this.cursor.moveToNext()) {
               return null;
            }
            int value = this.cursor.getInt(column);
            Integer result = new Integer(value);
            return result;
         } catch (SQLiteException e) {
            this.errorCode = this.mapErrorCode(e);
            this.errorMessage = e.getLocalizedMessage();
         } finally {
            if(closeCursor && this.cursor != null) {
               this.cursor.close();
               this.cursor = null;
            }

         }

         return null;
      } else {
         DebugLog.trace(messages[23]);
         return new Integer(0);
      }
   }

   @Override
   public Object convertValue(Object value, int type) {
      return SqliteSyntax.convertValue(value, type);
   }

   /**
    * Codes 42 and 44 share one name, 97 has its own, and every other code uses the inherited
    * naming.
    */
   @Override
   public String getTypeName(int type) {
      String name;
      switch(type) {
      case 42:
      case 44:
         name = messages[2];
         break;
      case 97:
         name = messages[1];
         break;
      default:
         name = super.getTypeName(type);
      }

      return name;
   }

   @Override
   public String formatIdentifier(String name) {
      return SqliteSyntax.formatIdentifier(name);
   }

   /**
    * The owner is ignored and the name is returned unqualified, consistent with getOwnerPrefix
    * returning an empty string.
    */
   @Override
   public String qualifyName(String name, String owner) {
      return name;
   }

   @Override
   public String buildSelect(String table, String fields, String filter, String order, int limit) {
      return SqliteSyntax.buildSelect(table, fields, filter, order, limit);
   }

   @Override
   public String buildRangeSelect(String table, String fields, String filter, String order, long start, long count, String suffix, boolean reverse) {
      return SqliteSyntax.buildRangeSelect(table, fields, filter, order, start, count, suffix, reverse);
   }

   /**
    * Both execute variants run the statement through executeStatement with executeOnly set, so
    * lastInsertId is left unchanged.
    */
   @Override
   public boolean executeWithArguments(String sql, int mode, Object[] args) {
      return this.executeStatement(sql, args, mode, true);
   }

   @Override
   public boolean execute(String sql, int mode) {
      return this.executeStatement(sql, (Object[])null, mode, true);
   }

   @Override
   public boolean executeSql(String sql, boolean keepCursor) {
      return this.executeSql(sql, keepCursor, (String[])null);
   }

   /**
    * Runs raw SQL, passing args only on the query path. Returns false when the database is not
    * open or on SQLiteException, and otherwise true after clearing the error.
    */
   public boolean executeSql(String sql, boolean keepCursor, String[] args) {
      if(!this.isOpen()) {
         DebugLog.trace(messages[4]);
         return false;
      } else {
         Cursor queryCursor = null;

         try {
            // The query path is taken when keepCursor is set or the trimmed, upper-cased SQL
            // starts with messages[5]; otherwise execSQL runs the text and args are not used.
            if(keepCursor || sql.trim().toUpperCase().startsWith(messages[5])) {
               queryCursor = this.database.rawQuery(sql, args);
               this.cursor = queryCursor;
            } else {
               this.database.execSQL(sql);
            }
         } catch (SQLiteException e) {
            this.errorCode = this.mapErrorCode(e);
            this.errorMessage = e.getLocalizedMessage();
            return false;
         } finally {
            // Without keepCursor the query cursor is closed right away
            if(!keepCursor && queryCursor != null) {
               // The field is cleared before the close so no fetch sees a closed cursor; a failing
               // close turns the result into false.
               this.cursor = null;
               try {
                  queryCursor.close();
               } catch (SQLiteException e) {
                  this.errorCode = this.mapErrorCode(e);
                  this.errorMessage = e.getLocalizedMessage();
                  return false;
               }
            }

         }

         this.resetError();
         return true;
      }
   }

   /**
    * Runs the statement through executeInsert and stores the new row id in lastInsertId for
    * getLastInsertId.
    */
   @Override
   public boolean insert(String sql, Object[] args) {
      return this.executeStatement(sql, args, 0, false);
   }

   /**
    * Runs each statement with executeSql in order, keeping no cursors, and stops at the first
    * failure, returning false with that failure's error recorded; statements already run are not
    * undone. An empty array returns true.
    */
   @Override
   public boolean executeBatch(String[] statements) {
      boolean result = false;
      int count = statements.length;

      for(int i = 0; i < count; ++i) {
         if(!this.executeSql(statements[i], false)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   /**
    * Advances the shared cursor position times and reads one row into an array of size entries,
    * placing each value at its column's getIndex; position 1 reads the next row. Returns null when
    * the database is not open, when there is no cursor, on SQLiteException, or when the cursor
    * runs out first. The cursor is closed in every case, so each query serves one fetchRow call.
    */
   @Override
   public Object[] fetchRow(Object[] columns, int size, int position) {
      if(!this.isOpen()) {
         DebugLog.trace(messages[22]);
         return null;
      } else if(this.cursor != null && !this.cursor.isClosed()) {
         Object[] row = null;

         try {
            boolean moved;
            // moved stays true when position is 0 or less, so the cursor does not advance and its
            // current row is read.
            for(moved = true; moved && position > 0; --position) {
               moved = this.cursor.moveToNext();
            }

            if(moved && position <= 0) {
               row = new Object[size];
               int skipped = 0;

               for(int i = 0; i < columns.length; ++i) {
                  ColumnDef column = (ColumnDef)columns[i];
                  if(column.isVirtual()) {
                     ++skipped;
                  } else {
                     // Same virtual-column offset as in fetchAll, so columns has to list them in
                     // index order.
                     int cursorIndex = column.getIndex() - skipped;
                     row[column.getIndex()] = this.readColumn(cursorIndex, column.getType());
                  }
               }
            }
         } catch (SQLiteException e) {
            this.errorCode = this.mapErrorCode(e);
            this.errorMessage = e.getLocalizedMessage();
            return null;
         } finally {
            if(this.cursor != null) {
               this.cursor.close();
               this.cursor = null;
            }

         }

         this.resetError();
         return row;
      } else {
         DebugLog.trace(messages[23]);
         return null;
      }
   }

   @Override
   public String[] buildCreateStatements(TableDef table) {
      return SqliteSyntax.buildCreateStatements(table);
   }

   @Override
   public String buildColumnDefinition(TableDef table, ColumnDef column) {
      return SqliteSyntax.buildColumnDefinition(table, column);
   }

   @Override
   public boolean isLocal() {
      return true;
   }

   /**
    * Builds a query from messages[21], the column's SQL name, messages[20] and the table's SQL
    * name, reads its single long result and returns it plus one. Returns -1 when the database is
    * not open or on SQLiteException, recording the error only in the latter case.
    */
   @Override
   public long getNextId(TableDef table, ColumnDef column) {
      long nextId = -1L;
      if(!this.isOpen()) {
         DebugLog.trace(messages[4]);
         return nextId;
      } else {
         SQLiteStatement statement = null;

         try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(messages[21]);
            buffer.append(column.getSqlName(true, this));
            buffer.append(messages[20]);
            buffer.append(table.getSqlName(true, this));
            statement = this.database.compileStatement(buffer.toString());
            // simpleQueryForLong reads the first column of the first row, so a result of 41 gives
            // 42; with no row, Android throws SQLiteDoneException, a SQLiteException, which yields
            // -1.
            long maxValue = statement.simpleQueryForLong();
            nextId = maxValue + 1L;
         } catch (SQLiteException e) {
            this.errorCode = this.mapErrorCode(e);
            this.errorMessage = e.getLocalizedMessage();
         } finally {
            if(statement != null) {
               statement.close();
            }

         }

         return nextId;
      }
   }

   /**
    * Closes the cursor and the database, tracing when no database was open. Returns true when the
    * database is null or no longer open, and clears the field only then.
    */
   @Override
   public boolean close() {
      if(this.cursor != null) {
         this.cursor.close();
         this.cursor = null;
      }

      if(this.isOpen()) {
         this.database.close();
      } else {
         DebugLog.trace(messages[16]);
      }

      boolean closed;
      if(this.database == null || !this.database.isOpen()) {
         closed = true;
      } else {
         closed = false;
      }

      if(closed) {
         this.database = null;
      }

      return closed;
   }

   /**
    * Returns false outside a transaction; otherwise marks the transaction successful before ending
    * it, so Android commits instead of rolling back. An IllegalStateException is traced and yields
    * false.
    */
   @Override
   public boolean commit() {
      boolean result = false;
      if(!this.database.inTransaction()) {
         return result;
      } else {
         try {
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            result = true;
         } catch (IllegalStateException e) {
            DebugLog.traceException(messages[3], e);
         }

         return result;
      }
   }

   @Override
   public String getDriverName() {
      return messages[19];
   }

   /**
    * Closes and nulls the cursor and then the database; a SQLiteException raised while closing is
    * shown as an error, and any field not yet cleared keeps its reference.
    */
   @Override
   public void release() {
      try {
         if(this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
         }

         if(this.database != null) {
            this.database.close();
            this.database = null;
         }
      } catch (SQLiteException e) {
         WDErreurManager.showError(MessageResources.getText(messages[17]) + "\n" + MessageResources.formatErrorDetails(messages[6], "", String.valueOf(0), e.getMessage()));
      }
   }

   @Override
   public int getErrorCode() {
      return this.errorCode;
   }

   /**
    * Calls close only while still connected, then clears both references whatever close reported.
    */
   @Override
   public void dispose() {
      super.dispose();
      if(this.isConnected()) {
         this.close();
      }

      this.cursor = null;
      this.database = null;
   }

   @Override
   public boolean isEmbedded() {
      return true;
   }

   /**
    * Starts a transaction on the database; commit and rollback end it, and both return false when
    * none is active.
    */
   @Override
   public boolean beginTransaction() {
      boolean result = false;

      try {
         this.database.beginTransaction();
         result = true;
      } catch (IllegalStateException e) {
         DebugLog.traceException(messages[3], e);
      }

      return result;
   }

   @Override
   public boolean isOpen() {
        return this.database != null && this.database.isOpen();
   }

   /**
    * Boxes the last insert row id, which is 0 before any insert.
    */
   @Override
   public Object getLastInsertId() {
      Long result = new Long(this.lastInsertId);
      return result;
   }

   /**
    * Ends the transaction without setTransactionSuccessful, so Android rolls back its changes.
    */
   @Override
   public boolean rollback() {
      boolean result = false;
      if(!this.database.inTransaction()) {
         return result;
      } else {
         try {
            this.database.endTransaction();
            result = true;
         } catch (IllegalStateException e) {
            DebugLog.traceException(messages[3], e);
         }

         return result;
      }
   }

   @Override
   public String getOwnerPrefix() {
      return "";
   }

   @Override
   public String getDatabaseType() {
      return messages[18];
   }

   @Override
   public boolean isColumnSupported(TableDef table, ColumnDef column) {
      return true;
   }

   /**
    * Opens the database named by name or the file given by source, replacing any current
    * connection. The result only reports whether the database field is non-null after the attempt;
    * a SQLiteException is shown as an error rather than thrown.
    */
   @Override
   public boolean open(String source, String user, String password, String name, String options) {
      try {
			// The existing connection is closed, but the field keeps that reference until a new
			// open assigns it.
			if (this.database != null) {
				DebugLog.trace(messages[12]);
				this.database.close();
			}

			// An empty name is replaced by the APK base name followed by messages[9].
			if (name.equals("")) {
				name = NumericUtils.getBaseName(WDProjet.getInstance().getNomAPK(), false) + messages[9];
			}

			// When source equals name, ignoring case, or is empty, an app-private database is
			// opened through the Context; if a file with the NumericUtils.toFileName form of the
			// name exists in the application directory, that form is used as the name.
			if (name.equalsIgnoreCase(source) || source.equals("")) {
				String filename = NumericUtils.toFileName(name);
				File file = new File(WDAppManager.getApplicationDirectory(), filename);
				if (file.exists()) {
					name = filename;
				}

				this.database = WDAppManager.getContext().openOrCreateDatabase(name, 0, null);
			} else {
				// Otherwise messages[10] inside source is replaced by the normalised data
				// directory, and a relative path that does not exist is resolved under the
				// application directory.
				String path = StringUtils.replace(source, messages[10], FileUtils.normalizePath(WDHF_Contexte.getInstance().getDataDirectory()));
				File file = FileUtils.toFile(path);
				if (!file.exists() && path.length() > 0 && path.charAt(0) != File.separatorChar) {
					file = new File(FileUtils.addTrailingSeparator(WDAppManager.getApplicationDirectory().getPath()) + path);
				}

				// A missing file is created empty along with its parent directories; if creation
				// fails an error is shown, but openDatabase is still called and raises its own
				// SQLiteException.
				if (!file.exists()) {
					boolean created = false;

					try {
						file.getParentFile().mkdirs();
						if (file.createNewFile()) {
							created = true;
						}
					} catch (Exception e) {
						DebugLog.traceException(messages[8], e);
					}

					if (!created) {
						WDErreurManager.showError(MessageResources.formatText(messages[11], file.getPath()));
					}
				}

				this.database = SQLiteDatabase.openDatabase(file.getPath(), null, 268435472);
			}

			// Reached only when no SQLiteException occurred, since an exception skips straight to
			// the catch.
			this.databaseName = name;
		} catch (SQLiteException e) {
			WDErreurManager.showError(
					MessageResources.formatTextWithTwoValues(messages[7], "", name) + "\n" + MessageResources.formatErrorDetails(messages[6], name, "", e.getMessage()));
		}

		return this.database != null;
   }

   /**
    * Compiles sql, binds args when there are any, and either executes it or inserts and stores the
    * row id in lastInsertId. A compiled statement is closed in finally; the result is false when
    * the database is not open or on SQLiteException, and otherwise true after resetError.
    */
   public boolean executeStatement(String sql, Object[] args, int mode, boolean executeOnly) {
      if(!this.isOpen()) {
         DebugLog.trace(messages[4]);
         return false;
      } else {
         SQLiteStatement statement = null;

         try {
            statement = this.database.compileStatement(sql);
            if(args != null && args.length > 0) {
               this.bindArguments(statement, args);
            }

            if(executeOnly) {
               statement.execute();
            } else {
               this.lastInsertId = statement.executeInsert();
            }
         } catch (SQLiteException e) {
            this.errorCode = this.mapErrorCode(e);
            this.errorMessage = e.getLocalizedMessage();
            return false;
         } finally {
            if(statement != null) {
               statement.close();
            }

         }

         this.resetError();
         return true;
      }
   }
}
