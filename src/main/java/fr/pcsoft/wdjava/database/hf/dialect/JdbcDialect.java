/*
 * Adapts the generic dialect base to a JDBC connection, passing quoting, index naming, table
 * creation and value conversion to SqliteUtils. It builds its own SQL and URL text from the static
 * astSql table, decoded by index when the class loads. Because of that, each index used here must
 * stay matched to its slot in the array. Queries run on the inherited connection. On SQLException,
 * isIdentityColumn and countRows store the code and message in the inherited errorCode and
 * errorMessage fields and return a fallback value instead of throwing. connect rewrites host and
 * database name into a URL before handing over to the base class.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.sqlite.SqliteUtils;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Implementation generique de {@link SqlDialect} pour le JDBC
 *
 */
public class JdbcDialect extends AbstractSqlDialect implements SqlDialect
{

   /**
    * Tableau servant à stocker les textes à "planquer".
    */
   private static final String[] astSql=
         new String[] { decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")) };

   /**
    * Ensemble de méthode servant à déchiffrer les chaines de caractères stockées dans le programme.
    *
    * @param ac le tableau de caractères chiffrés
    * @return la chaine de caractères
    */
   private static String decrypt(char[] ac)
   {
      // Each char is XORed with a key picked by its position modulo 5, cycling through five fixed
      // keys. The array passed in is overwritten in place, and the result is interned so that
      // equal texts share one String instance.
      int l = ac.length;

      int j;
      for (int i = 0; l > i; i++)
      {
         switch (i % 5)
         {
            case 0:
               j = 'm';
               break;
            case 1:
               j = 'D';
               break;
            case 2:
               j = '\022';
               break;
            case 3:
               j = 'F';
               break;

            default:
               j = '^';
               break;
         }
         // XOR is its own inverse, so applying the same key cycle twice restores the input.
         ac[i] = (char) (j ^ ac[i]);
      }
      return new String(ac).intern();
   }

   private static char[] toScrambledChars(String string)
   {
      char[] array = string.toCharArray();
      // Only arrays shorter than two chars are changed: the first char is XORed with 94, which is
      // the key decrypt uses where i % 5 == 4. Longer arrays are returned unchanged.
      if (array.length < 2)
         array[0] = (char) (array[0] ^ 94);
      return array;
   }

   public JdbcDialect()
   {
      super();
   }

   @Override
   protected int mapErrorCode(SQLException ex)
   {
      // Maps by message text, not by vendor code. A lower-cased message starting with astSql[7]
      // gives 70018, one containing astSql[6] gives 1, and any other gives 99. The prefix test
      // runs first, so a message matching both gives 70018.
      String msgerr = ex.getMessage().toLowerCase();
      if (msgerr.startsWith(astSql[7]))
         return 70018;
      else if (msgerr.indexOf(astSql[6]) >= 0)
         return 1;
      else
         return 99;
   }

   @Override
   public Object convertValue(Object value, int iValueTypeSysteme)
   {
      return SqliteUtils.convertToType(value, iValueTypeSysteme);
   }

   /** {@inheritDoc} */
   @Override
   public String getTypeName(int iType)
   {
      String type;
      // Types 42 and 44 share the single name in astSql[8]. Every other code falls back to the
      // base class mapping.
      switch (iType)
      {
         case 42:
         case 44:
            type = astSql[8];
            break;
         default:
            type = super.getTypeName(iType);
            break;
      }
      return type;
   }

   @Override
   public String quoteName(String name)
   {
      return SqliteUtils.quote(name);
   }

   @Override
   public String buildIndexName(String nomTable, String nomColonne, String nomTableEtenduDest, String nomColonneEtenduDest, int i)
   {
      return SqliteUtils.indexName(nomTable, nomColonne, nomTableEtenduDest, nomColonneEtenduDest, i);
   }

   @Override
   public String buildIndexNameIfUnique(String nomTable, String nomColonne, String nomTableEtenduDest, String nomColonneEtenduDest,
         long positionColonne, long positionColonneDest, String nomIndexPrimaire, boolean doitCreerIndexPrimaire)
   {
      return SqliteUtils.uniqueIndexName(nomTable, nomColonne, nomTableEtenduDest, nomColonneEtenduDest, positionColonne, positionColonneDest,
            nomIndexPrimaire, doitCreerIndexPrimaire);
   }

   @Override
   public boolean isIdentityColumn(TableDef tableDef, ColumnDef colonneDef)
   {
      // Retourne false si une erreur survient (l'erreur est enregistrée)
      Statement stmt = null;
      boolean found = false;
      try
      {
         StringBuffer sql = new StringBuffer();
         // The query text is astSql[11], the quoted column name, astSql[9], the quoted table name,
         // then astSql[10]. Only the metadata of the first result column is read, so the tested
         // column must be the first item selected.
         sql.append(astSql[11]).append(colonneDef.getColumnName(true, this)).append(astSql[9]).append(tableDef.getTableName(true, this))
               .append(astSql[10]);

         stmt = connection.createStatement();
         stmt.executeQuery(sql.toString());
         // isAutoIncrement takes a 1-based column index.
         found = stmt.getResultSet().getMetaData().isAutoIncrement(1);
      }
      catch (SQLException ex)
      {
         // Errors are stored rather than thrown, so a false result alone does not tell a plain
         // column from a failed query; errorCode and errorMessage hold the details.
         errorCode = ex.getErrorCode();
         errorMessage = ex.getLocalizedMessage();
      }
      finally
      {
         // The statement is closed even after a failure. A close failure overwrites any error
         // stored just before.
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
   public boolean connect(String host, String loginName, String loginPwd, String forDatabase, String userNODriver)
   {
      String url;
      String dbname;
      // There are three cases. With an empty host, the database name becomes the URL: it defaults
      // to the application name plus astSql[2], and astSql[2] is appended when the name has no dot
      // (for example "base" becomes "base" + astSql[2], while "base.db" is kept). A host not
      // starting with astSql[3] (compared in lower case) is prefixed with astSql[1]. Otherwise the
      // host is already the full URL.
      if (host.equals(""))
      {
         if (forDatabase.equals(""))
            forDatabase = WDProjet.getInstance().getNomApplication() + astSql[2];
         if (forDatabase.indexOf('.') == -1)
            forDatabase += astSql[2];
         url = astSql[1] + forDatabase;
         dbname = forDatabase;
      }
      else if (!host.toLowerCase().startsWith(astSql[3]))
      {
         url = astSql[1] + host;
         dbname = forDatabase;
      }
      else
      {
         url = host;
         dbname = forDatabase;
      }

      return super.connect(url, loginName, loginPwd, dbname, userNODriver);
   }

   @Override
   public String[] buildCreateTableStatements(TableDef tableDef)
   {
      return SqliteUtils.createTableStatements(tableDef);
   }

   @Override
   public String buildColumnDefinition(TableDef tableDef, ColumnDef colonneDef)
   {
      return SqliteUtils.columnDefinition(tableDef, colonneDef);
   }

   @Override
   public long countRows(TableDef tableDef, ColumnDef colonneDef)
   {
      // -1 is the result whenever the query or the close fails. An empty result set gives 0.
      long lNbRow = -1;
      Statement stmt = null;
      try
      {
         StringBuffer sql = new StringBuffer();
         sql.append(astSql[4]).append(colonneDef.getColumnName(true, this)).append(astSql[5])
               .append(tableDef.getTableName(true, this));

         stmt = connection.createStatement();
         stmt.executeQuery(sql.toString());
         // This value survives only if closing succeeds, because a close failure in the finally
         // block returns lNbRow (-1) instead.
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

   @Override
   public int getErrorCode()
   {
      // Returns the raw stored code without translation, unlike mapErrorCode.
      return errorCode;
   }

   @Override
   public boolean supportsSavepoints()
   {
      return true;
   }

   @Override
   public String getQuotePrefix()
   {
      // The quote prefix is read from astSql[0].
      return astSql[0];
   }

   @Override
   public boolean isIndexed()
   {
      // Reports the dialect as not indexed.
      return false;
   }

   @Override
   public boolean isAutoCommitRequired()
   {
      // Auto-commit is reported as not required.
      return false;
   }

}
