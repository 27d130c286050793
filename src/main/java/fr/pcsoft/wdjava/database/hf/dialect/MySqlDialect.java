/*
 * Builds SQL text for the generic dialect base: quoted names, index names, a table creation
 * statement with column types and key clauses, row counts and an auto-increment check. Every SQL
 * fragment is taken by index from the static astSql table, decoded when the class loads. Several
 * methods share the same indices (astSql[0], [1] and [6]), so these must keep one meaning.
 * buildCreateTableStatements calls buildColumnDefinition for each non-composite column, so the two
 * must agree on size thresholds. Failed queries store their vendor code in the inherited
 * errorCode, which getErrorCode later translates into internal codes.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Map;

/**
 * {@link SqlDialect} de base pour MySQL
 */
public class MySqlDialect extends AbstractSqlDialect implements SqlDialect
{
   /**
    * Tableau servant à stocker les textes à "planquer".
    */
   private static final String[] astSql=
         new String[] { decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")) };

   /**
    * Ensemble de méthode servant à déchiffrer les chaines de caractères stockées dans le programme.
    *
    * @param ac le tableau de caractères chiffrés
    * @return la chaine de caractères
    */
   private static String decrypt(char[] ac)
   {
      // Uses the same positional XOR scheme as the other dialects, but with its own five-key
      // cycle. The input array is overwritten and the result interned.
      int l = ac.length;

      int j;
      for (int i = 0; l > i; i++)
      {
         switch (i % 5)
         {
            case 0:
               j = '\n';
               break;
            case 1:
               j = 'q';
               break;
            case 2:
               j = '\003';
               break;
            case 3:
               j = 'k';
               break;

            default:
               j = 'F';
               break;
         }
         ac[i] = (char) (j ^ ac[i]);
      }
      return new String(ac).intern();
   }

   private static char[] toScrambledChars(String string)
   {
      char[] array = string.toCharArray();
      // Only arrays shorter than two chars are altered: the first char is XORed with 70, which is
      // 'F', the key decrypt uses where i % 5 == 4.
      if (array.length < 2)
         array[0] = (char) (array[0] ^ 70);
      return array;
   }

   public MySqlDialect()
   {
      super();
   }

   @Override
   public String quoteName(String name)
   {
      // Only the prefix astSql[3] is added. Nothing is appended after the name, and the name
      // itself is not escaped.
      return astSql[3] + name;
   }

   @Override
   public String buildIndexName(String nomTable, String nomColonne, String nomTableEtenduDest, String nomColonneEtenduDest, int i)
   {
      StringBuffer buffer = new StringBuffer("");
      // The name is astSql[2], the table, astSql[0], then the column and both extended destination
      // names concatenated directly. The suffix astSql[1] + i is added only when i is 0 or more,
      // so -1 means no suffix; for example, i = 2 ends the name with astSql[1] followed by "2".
      buffer.append(astSql[2]).append(nomTable).append(astSql[0]).append(nomColonne).append(nomTableEtenduDest).append(nomColonneEtenduDest);
      if (i > -1)
         buffer.append(astSql[1]).append(i);
      return buffer.toString();
   }

   @Override
   public String buildIndexNameIfUnique(String nomTable, String nomColonne, String nomTableEtenduDest, String nomColonneEtenduDest,
         long positionColonne, long positionColonneDest, String nomIndexPrimaire, boolean doitCreerIndexPrimaire)
   {
      StringBuffer buffer = new StringBuffer("");
      // Both column positions are always appended, after astSql[1] and separated by astSql[6]. For
      // example, positions 1 and 4 give astSql[1] + "1" + astSql[6] + "4".
      buffer.append(astSql[2]).append(nomTable).append(astSql[0]).append(nomColonne).append(nomTableEtenduDest).append(nomColonneEtenduDest)
            .append(astSql[1]).append(positionColonne).append(astSql[6]).append(positionColonneDest);
      return buffer.toString();
   }

   @Override
   public boolean isIdentityColumn(TableDef tableDef, ColumnDef colonneDef)
   {
      Statement stmt = null;
      boolean found = false;
      try
      {
         StringBuffer sql = new StringBuffer();
         // The query is built the same way as in the JDBC dialect, and only the first result
         // column's auto-increment flag is read.
         sql.append(astSql[37]).append(colonneDef.getColumnName(true, this)).append(astSql[0]).append(tableDef.getTableName(true, this))
               .append(astSql[38]);

         stmt = connection.createStatement();
         stmt.executeQuery(sql.toString());
         found = stmt.getResultSet().getMetaData().isAutoIncrement(1);
      }
      catch (SQLException ex)
      {
         // Failures are stored in errorCode and errorMessage, and false is returned.
         errorCode = ex.getErrorCode();
         errorMessage = ex.getLocalizedMessage();
      }
      finally
      {
         if (stmt != null)
         {
            try
            {
               stmt.close();
            }
            catch (SQLException ex)
            {
               errorCode = ex.getErrorCode();
               errorMessage = ex.getLocalizedMessage();
            }
         }
      }
      return found;
   }

   @Override
   public String wrapClause(String constraintClause, int attributes)
   {
      // A positive attributes value is appended to the clause after astSql[1] before the base
      // class wraps it; zero or a negative value leaves the clause unchanged. For example,
      // attributes 3 gives the clause + astSql[1] + "3".
      constraintClause=(attributes>0?constraintClause+astSql[1]+attributes:constraintClause);
      return super.wrapClause(constraintClause,attributes);
   }

   @Override
   public String[] buildCreateTableStatements(TableDef tableDef)
   {
      // Column definitions collect in tableSql and key and index clauses in constraintSql. The two
      // are joined at the end, once the trailing comma of the column part has been stripped.
      StringBuffer tableSql = new StringBuffer(astSql[7]);
      tableSql.append(tableDef.getTableName(true, this)).append("");

      StringBuffer constraintSql = new StringBuffer();
      boolean bCleCree = false;
      for (Iterator it = tableDef.getColumns().values().iterator(); it.hasNext();)
      {
         ColumnDef colonneDef = (ColumnDef) it.next();
         // Composite-key entries get no column definition of their own, only a key clause below.
         if (!colonneDef.isCompositeKey())
         {
            tableSql.append(buildColumnDefinition(tableDef, colonneDef));
            tableSql.append(astSql[6]);
         }
         // The clause prefix is chosen in priority order: primary key, then unique key, then index
         // type 1 (astSql[9]) or type 2 (astSql[8]). A column matching none of these gets no
         // prefix. The first primary key opens with astSql[5], and later ones use astSql[9].
         if (colonneDef.isPrimaryKey())
         {
            if (!bCleCree)
            {
               constraintSql.append(astSql[5]);
               bCleCree = true;
            }
            else
               constraintSql.append(astSql[9]);
         }
         else if (colonneDef.isUniqueKey())
         {
            // A unique key takes the astSql[5] form only when no such clause has been emitted yet
            // and the table has no primary key. Otherwise it uses astSql[9].
            if (!bCleCree && !tableDef.hasPrimaryKey())
            {
               constraintSql.append(astSql[5]);
               bCleCree = true;
            }
            else
               constraintSql.append(astSql[9]);
         }
         else if (colonneDef.getIndexType() == 1)
            constraintSql.append(astSql[9]);
         else if (colonneDef.getIndexType() == 2)
            constraintSql.append(astSql[8]);
         // A composite key lists the names from the key set of getKeyColumns, separated by
         // astSql[6]. That map's iteration order decides the column order in the key.
         if (colonneDef.isCompositeKey())
         {
            constraintSql.append(colonneDef.getColumnName(true, this)).append("");
            Map tMap = colonneDef.getKeyColumns();
            int j = 0;
            for (Iterator it2 = tMap.keySet().iterator(); it2.hasNext(); j++)
            {
               if (j > 0)
                  constraintSql.append(astSql[6]);
               constraintSql.append((String) it2.next());
            }
            constraintSql.append("");
         }
         else if (colonneDef.hasIndex() || colonneDef.isPrimaryKey())
         {
            constraintSql.append("").append(colonneDef.getColumnName(true, this));
            int iType = colonneDef.getType();
            // Types 2 and 39 longer than 256 get their size written after the name, followed by
            // astSql[4]; for example, size 300 adds "300" + astSql[4]. This matches
            // buildColumnDefinition, which switches these columns to astSql[23] above 256.
            if ((iType == 2 || iType == 39) && colonneDef.getSize() > 256)
               constraintSql.append("").append(colonneDef.getSize()).append(astSql[4]);
            constraintSql.append("");
         }
      }
      // Retire la virgule finale éventuelle des définitions de colonnes
      String sSql = tableSql.toString().trim();
      // Only one trailing comma is removed, and only if it is the last char after trimming.
      if (sSql.lastIndexOf(',') == sSql.length() - 1)
         sSql = sSql.substring(0, sSql.length() - 1);
      sSql += constraintSql.toString().trim();
      // A single statement is returned in the array.
      return new String[] { sSql + "" };
   }

   @Override
   public String buildColumnDefinition(TableDef tableDef, ColumnDef colonneDef)
   {
      // ecriture colonne
      boolean bDefaultValue = true;
      StringBuffer buffer = new StringBuffer("");
      // A definition is the quoted name, a space, the type text chosen by system type code, then
      // either a default clause or astSql[13].
      buffer.append(colonneDef.getColumnName(true, this)).append(" ");

      // Type de la colonne
      int typeSysteme = colonneDef.getType();
      switch (typeSysteme)
      {
         case 2:
         case 39:
            final int nSize=colonneDef.getSize();
            // Sizes up to 256 keep the sized form astSql[14] + size. Larger sizes switch to
            // astSql[23] and drop the default value. For example, size 100 gives astSql[14] +
            // "100", and size 300 gives astSql[23].
            if(nSize>256)
            {
               buffer.append(astSql[23]);
               bDefaultValue=false;
            }
            else
            {
               buffer.append(astSql[14]).append(nSize).append("");
            }
            break;
         case 3:
            buffer.append(astSql[22]);
            break;
         case 4:
            buffer.append(astSql[29]);
            break;
         case 5:
            buffer.append(astSql[20]);
            break;
         case 6:
            buffer.append(astSql[30]);
            break;
         case 7:
         case 41:
            buffer.append(astSql[27]);
            break;
         case 9:
            buffer.append(astSql[31]);
            break;
         case 11:
            buffer.append(astSql[28]);
            break;
         case 12:
            buffer.append(astSql[34]);
            break;
         case 14:
            buffer.append(astSql[26]);
            break;
         case 17:
            buffer.append(astSql[21]);
            break;
         case 27:
            buffer.append(astSql[18]);
            break;
         case 28:
            // Type 28 always takes the sized form, whatever its size.
            buffer.append(astSql[14]).append(colonneDef.getSize()).append("");
            break;
         case 29:
         case 40:
            buffer.append(astSql[17]);
            break;
         case 30:
            buffer.append(astSql[24]);
            break;
         case 34:
            buffer.append(astSql[19]);
            break;
         case 35:
            buffer.append(astSql[20]);
            break;
         case 26:
            buffer.append(astSql[16]);
            break;
         case 25:
            buffer.append(astSql[12]);
            break;
         case 38:
            buffer.append(astSql[33]);
            // Types 38 and 24, like long type 2 and 39 columns, suppress the default value clause.
            bDefaultValue=false;
            break;
         case 24:
            buffer.append(astSql[32]);
            bDefaultValue=false;
            break;
         case 36:
            buffer.append(astSql[15]);
            break;
         case 37:
            buffer.append(astSql[29]);
            break;
         // An unknown type code appends no type text, leaving only the name and the space.
         default:
            break;
      }
      // The default clause is written when a default exists and is allowed. Otherwise, nullable
      // columns get astSql[13]; this includes columns whose default was suppressed.
      if (colonneDef.getDefaultValue() != null && bDefaultValue)
         buffer.append(astSql[25]).append(formatValue(colonneDef, colonneDef.getDefaultValue(), 0));
      else if (colonneDef.isNullable())
         buffer.append(astSql[13]);
      return buffer.toString();
   }

   @Override
   public long countRows(TableDef tableDef, ColumnDef colonneDef)
   {
      // -1 is the result when the query or the close fails. An empty result set gives 0.
      long lNbRow = -1;
      Statement stmt = null;
      try
      {
         StringBuffer sql = new StringBuffer();
         sql.append(astSql[35]).append(colonneDef.getColumnName(true, this)).append(astSql[36]).append(tableDef.getTableName(true, this));

         stmt = connection.createStatement();
         stmt.executeQuery(sql.toString());
         // If closing fails, the finally block replaces this return with -1.
         return stmt.getResultSet().next() ? stmt.getResultSet().getLong(1) : 0;
      }
      catch (SQLException ex)
      {
         errorCode = ex.getErrorCode();
         errorMessage = ex.getLocalizedMessage();
      }
      finally
      {
         if (stmt != null)
         {
            try
            {
               stmt.close();
            }
            catch (SQLException ex)
            {
               errorCode = ex.getErrorCode();
               errorMessage = ex.getLocalizedMessage();
               // un échec de fermeture invalide le résultat
               return lNbRow;
            }
         }
      }
      return lNbRow;
   }

   public String getIndexClause()
   {
      // Not an override. It returns the fragment at astSql[11].
      return astSql[11];
   }

   @Override
   public int getErrorCode()
   {
      // Conversion des codes d'erreur MySQL en codes internes
      int iReturn;
      // Translates the stored vendor code: 1054 gives 3, 1062 gives 1, 1146 gives 70018, and any
      // other value gives 99.
      switch (errorCode)
      {
         case 1054:
            iReturn = 3;
            break;
         case 1062:
            iReturn = 1;
            break;
         case 1146:
            iReturn = 70018;
            break;
         default:
            iReturn = 99;
            break;
      }
      return iReturn;
   }

   @Override
   public boolean supportsSavepoints()
   {
      return true;
   }

   @Override
   public String getQuotePrefix()
   {
      // The quote prefix is read from astSql[10].
      return astSql[10];
   }

}
