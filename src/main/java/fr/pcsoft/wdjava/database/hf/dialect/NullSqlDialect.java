/*
 * A dialect whose schema methods return null, false or 0 instead of producing SQL: no quoting,
 * create statements, column definitions, unique index names, row counts or identity detection.
 * Only buildIndexName, buildColumnList, getClosingClause and getQuotePrefix produce text. The last
 * two read the static astSql table, decoded when the class loads. It also reports no savepoint
 * support and a maximum of 0 columns.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.util.Iterator;

/**
 * Implementation "null" de {@link SqlDialect}
 */
public class NullSqlDialect extends AbstractSqlDialect implements SqlDialect
{
   /**
    * Tableau servant à stocker les textes à "planquer".
    */
   private static final String[] astSql=
         new String[] { decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")), decrypt(toScrambledChars("")),
               decrypt(toScrambledChars("")), decrypt(toScrambledChars("")) };

   /**
    * Ensemble de méthode servant à déchiffrer les chaines de caractères stockées dans le programme.
    * 
    * @param ac
    *           le tableau de caractères chiffrés
    * @return la chaine de caractères
    */
   private static String decrypt(char[] ac)
   {
      // Uses the same positional XOR scheme with this class's own five keys. The input array is
      // overwritten and the result interned.
      int l = ac.length;

      int j;
      for (int i = 0; l > i; i++)
      {
         switch (i % 5)
         {
            case 0:
               j = '&';
               break;
            case 1:
               j = '\002';
               break;
            case 2:
               j = 'Q';
               break;
            case 3:
               j = '\n';
               break;

            default:
               j = '\025';
               break;
         }
         ac[i] = (char) (j ^ ac[i]);
      }
      return new String(ac).intern();
   }

   private static char[] toScrambledChars(String string)
   {
      char[] array = string.toCharArray();
      // Only arrays shorter than two chars change: the first char is XORed with 21, the key
      // decrypt uses where i % 5 == 4.
      if (array.length < 2)
         array[0] = (char) (array[0] ^ 21);
      return array;
   }

   public NullSqlDialect()
   {
      super();
   }

   @Override
   public String quoteName(String name)
   {
      // Returns null instead of a quoted name, so callers must handle a null result.
      return null;
   }

   @Override
   public String buildIndexName(String nomTable, String nomColonne, String nomTableEtenduDest, String nomColonneEtenduDest, int i)
   {
      StringBuffer buffer = new StringBuffer("");
      // Unlike the other dialects' builders, the index number is always appended, between
      // astSql[1] and astSql[3], even when it is negative.
      buffer.append(astSql[2]).append(nomTable).append(astSql[4]).append(nomColonne).append(nomTableEtenduDest).append(nomColonneEtenduDest).append(astSql[1]).append(i)
            .append(astSql[3]);
      return buffer.toString();
   }

   @Override
   public String buildIndexNameIfUnique(String nomTable, String nomColonne, String nomTableEtenduDest, String nomColonneEtenduDest, long positionColonne,
         long positionColonneDest, String nomIndexPrimaire, boolean doitCreerIndexPrimaire)
   {
      return null;
   }

   @Override
   public boolean isIdentityColumn(TableDef tableDef, ColumnDef colonneDef)
   {
      return false;
   }

   @Override
   public String[] buildCreateTableStatements(TableDef tableDef)
   {
      return null;
   }

   /**
    * Liste des noms de colonnes de la table.
    */
   @Override
   public String buildColumnList(TableDef tableDef)
   {
      StringBuffer sql = new StringBuffer(" ");
      int i = 0;
      // Names come from the key set of getColumns, so their order follows that map's iteration
      // order. The counter i only marks the entries after the first.
      for (Iterator eIter = tableDef.getColumns().keySet().iterator(); eIter.hasNext(); i++)
      {
         if (i > 0)
            sql.append("");
         sql.append("").append(eIter.next()).append("");
      }
      return sql.toString();
   }

   @Override
   public String buildColumnDefinition(TableDef tableDef, ColumnDef colonneDef)
   {
      return null;
   }

   @Override
   public long countRows(TableDef tableDef, ColumnDef colonneDef)
   {
      // Always reports zero rows without running a query.
      return 0;
   }

   public String getClosingClause()
   {
      // Not an override. It returns the fragment at astSql[5].
      return astSql[5];
   }

   @Override
   public int getMaxColumnCount()
   {
      return 0;
   }

   @Override
   public boolean supportsSavepoints()
   {
      return false;
   }

   @Override
   public String getQuotePrefix()
   {
      return NullSqlDialect.astSql[0];
   }

}
