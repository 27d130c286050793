/*
 * Describes a stored query that reads five columns of VERBALI_GIO for rows whose DATAINF equals
 * the parameter qDATAINF. The query is given in two forms: SQL text from getCodeSQLOriginal, and a
 * tree of clause objects built by initArbre. The two forms must match, so a change to one must be
 * made to the other. getNomFichier and getAliasFichier report the query's only table by index.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqryVERBALI_GIO_sanzionate extends WDDescRequeteWDR
{
 public String getNomLogique()
 {
  return "qryVERBALI_GIO_sanzionate";
 }
 /**
  * The {qDATAINF#0} placeholder in this text is the parameter that initArbre names qDATAINF.
  */
 public String getCodeSQLOriginal()
 {
  return " SELECT  VERBALI_GIO.DATAINF AS DATAINF,	 VERBALI_GIO.ORAINF AS ORAINF,	 VERBALI_GIO.VERBALE AS VERBALE,	 VERBALI_GIO.TARGA AS TARGA,	 VERBALI_GIO.ST_DE AS ST_DE  FROM  VERBALI_GIO  WHERE   VERBALI_GIO.DATAINF = {qDATAINF#0}";
 }
 /**
  * Builds the clauses and adds them to requete8 in SQL order: SELECT, FROM, WHERE, then LIMIT.
  * Each column names VERBALI_GIO as both its file and file alias, to match the single FROM entry.
  */
 public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
 {
  WDDescRequeteWDR.Select selection0;
  WDDescRequeteWDR.Rubrique rubrique1;
  WDDescRequeteWDR.Rubrique rubrique2;
  WDDescRequeteWDR.Rubrique rubrique3;
  WDDescRequeteWDR.Rubrique rubrique4;
  WDDescRequeteWDR.Rubrique rubrique5;
  WDDescRequeteWDR.From from6;
  WDDescRequeteWDR.Fichier table7;
  WDDescRequeteWDR.Requete requete8;
  WDDescRequeteWDR.Where where9;
  WDDescRequeteWDR.Expression expression10;
  WDDescRequeteWDR.Rubrique rubrique11;
  WDDescRequeteWDR.Parametre parametre12;
  WDDescRequeteWDR.Limit limit13;
  
  // Columns are added in the order of the SQL select list, which sets the order of the result
  // columns.
  selection0 = new WDDescRequeteWDR.Select();
  selection0.setType(1);
  
  rubrique1 = new WDDescRequeteWDR.Rubrique();
  rubrique1.setNom("DATAINF");
  rubrique1.setAlias("DATAINF");
  rubrique1.setNomFichier("VERBALI_GIO");
  rubrique1.setAliasFichier("VERBALI_GIO");
  selection0.ajouterElement(rubrique1);
  
  rubrique2 = new WDDescRequeteWDR.Rubrique();
  rubrique2.setNom("ORAINF");
  rubrique2.setAlias("ORAINF");
  rubrique2.setNomFichier("VERBALI_GIO");
  rubrique2.setAliasFichier("VERBALI_GIO");
  selection0.ajouterElement(rubrique2);
  
  rubrique3 = new WDDescRequeteWDR.Rubrique();
  rubrique3.setNom("VERBALE");
  rubrique3.setAlias("VERBALE");
  rubrique3.setNomFichier("VERBALI_GIO");
  rubrique3.setAliasFichier("VERBALI_GIO");
  selection0.ajouterElement(rubrique3);
  
  rubrique4 = new WDDescRequeteWDR.Rubrique();
  rubrique4.setNom("TARGA");
  rubrique4.setAlias("TARGA");
  rubrique4.setNomFichier("VERBALI_GIO");
  rubrique4.setAliasFichier("VERBALI_GIO");
  selection0.ajouterElement(rubrique4);
  
  rubrique5 = new WDDescRequeteWDR.Rubrique();
  rubrique5.setNom("ST_DE");
  rubrique5.setAlias("ST_DE");
  rubrique5.setNomFichier("VERBALI_GIO");
  rubrique5.setAliasFichier("VERBALI_GIO");
  selection0.ajouterElement(rubrique5);
  
  from6 = new WDDescRequeteWDR.From();
  
  table7 = new WDDescRequeteWDR.Fichier();
  table7.setNom("VERBALI_GIO");
  table7.setAlias("VERBALI_GIO");
  from6.ajouterElement(table7);
  
  requete8 = new WDDescRequeteWDR.Requete(1);
  
  requete8.ajouterClause(selection0);
  
  requete8.ajouterClause(from6);
  
  where9 = new WDDescRequeteWDR.Where();
  
  // The column and then the parameter are added to this comparison, giving the left and right
  // sides of the "=".
  expression10 = new WDDescRequeteWDR.Expression(9,"=","VERBALI_GIO.DATAINF = {qDATAINF}");
  
  rubrique11 = new WDDescRequeteWDR.Rubrique();
  // This column uses the qualified name, unlike the select items, but keeps the alias DATAINF.
  rubrique11.setNom("VERBALI_GIO.DATAINF");
  rubrique11.setAlias("DATAINF");
  rubrique11.setNomFichier("VERBALI_GIO");
  rubrique11.setAliasFichier("VERBALI_GIO");
  expression10.ajouterElement(rubrique11);
  
  parametre12 = new WDDescRequeteWDR.Parametre();
  parametre12.setNom("qDATAINF");
  expression10.ajouterElement(parametre12);
  
  where9.ajouterElement(expression10);
  
  requete8.ajouterClause(where9);
  
  // The SQL text has no LIMIT clause, yet a limit with zero count and zero offset is still added
  // to the tree.
  limit13 = new WDDescRequeteWDR.Limit();
  limit13.setType(0);
  limit13.setNbEnregs(0);
  limit13.setOffset(0);
  requete8.ajouterClause(limit13);
  return requete8;
 }
 /**
  * Only index 0 maps to a table. Any other index, including a negative one, returns null.
  */
 public String getNomFichier(int index)
 {
  switch(index)
  {
   case 0:
    return "VERBALI_GIO";
   default:
    return null;
  }
 }
 /**
  * The alias is the same as the table name, so both lookups return the same value for index 0.
  */
 public String getAliasFichier(int index)
 {
  switch(index)
  {
   case 0:
    return "VERBALI_GIO";
   default:
    return null;
		}
 }
}
