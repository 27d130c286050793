/*
 * Describes a query that lists VER_ID, VI_ID and VERTIPO of the VERBALI rows whose VI_ID equals
 * the parameter qVI_ID. The SQL text and the clause tree built by initArbre express the same
 * query. getNomFichier and getAliasFichier expose the single table at position 0.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqryVERBALI_stampaTutti extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "qryVERBALI_stampaTutti";
  }

  @Override
  public String getCodeSQLOriginal() {
    // The parameter appears in the SQL text as {qVI_ID#0}, while the tree below refers to it by
    // the bare name qVI_ID.
    return " SELECT  VERBALI.VER_ID AS VER_ID,	 VERBALI.VI_ID AS VI_ID,	 VERBALI.VERTIPO AS VERTIPO  FROM  VERBALI  WHERE   VERBALI.VI_ID = {qVI_ID#0}";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    Select select1_ = new Select();
    select1_.setType(1);
    Rubrique select1_rub1_ = new Rubrique();
    select1_rub1_.setNom("VER_ID");
    select1_rub1_.setAlias("VER_ID");
    select1_rub1_.setNomFichier("VERBALI");
    select1_rub1_.setAliasFichier("VERBALI");
    select1_.ajouterElement(select1_rub1_);
    Rubrique select1_rub2_ = new Rubrique();
    select1_rub2_.setNom("VI_ID");
    select1_rub2_.setAlias("VI_ID");
    select1_rub2_.setNomFichier("VERBALI");
    select1_rub2_.setAliasFichier("VERBALI");
    select1_.ajouterElement(select1_rub2_);
    Rubrique select1_rub3_ = new Rubrique();
    select1_rub3_.setNom("VERTIPO");
    select1_rub3_.setAlias("VERTIPO");
    select1_rub3_.setNomFichier("VERBALI");
    select1_rub3_.setAliasFichier("VERBALI");
    select1_.ajouterElement(select1_rub3_);
    From from4_ = new From();
    Fichier from4_file1_ = new Fichier();
    from4_file1_.setNom("VERBALI");
    from4_file1_.setAlias("VERBALI");
    from4_.ajouterElement(from4_file1_);
    Requete requete0_ = new Requete(1);
    requete0_.ajouterClause(select1_);
    requete0_.ajouterClause(from4_);
    // The right side of the equality is a Parametre rather than a Rubrique, so the compared value
    // is not fixed in the tree. Rows match only when VERBALI.VI_ID equals the value given for
    // qVI_ID; for example, 12 selects just the rows with VI_ID 12.
    Expression whr5_ = new Expression(9,"=","VERBALI.VI_ID = {qVI_ID}");
    Rubrique whr5_rub6_ = new Rubrique();
    whr5_rub6_.setNom("VERBALI.VI_ID");
    whr5_rub6_.setAlias("VI_ID");
    whr5_rub6_.setNomFichier("VERBALI");
    whr5_rub6_.setAliasFichier("VERBALI");
    whr5_.ajouterElement(whr5_rub6_);
    Parametre prm7_ = new Parametre();
    prm7_.setNom("qVI_ID");
    whr5_.ajouterElement(prm7_);
    Where where5_ = new Where();
    where5_.ajouterElement(whr5_);
    requete0_.ajouterClause(where5_);
    // As in the other queries, a Limit with zero count and zero offset is appended even though the
    // SQL text has no LIMIT.
    Limit limit8_ = new Limit();
    limit8_.setType(0);
    limit8_.setNbEnregs(0);
    limit8_.setOffset(0);
    requete0_.ajouterClause(limit8_);
    return requete0_;
  }

  @Override
  public String getNomFichier(int n){
    // Only index 0 names a table, and every other index returns null.
    String nomFic;
    switch(n) {
      case 0:
        nomFic = "VERBALI";
        break;
      default:
        nomFic = null;
    }
    return nomFic;
  }

  @Override
  public String getAliasFichier(int n){
    String alias;
    switch(n) {
      case 0:
        alias = "VERBALI";
        break;
      default:
        alias = null;
    }
    return alias;
  }

}
