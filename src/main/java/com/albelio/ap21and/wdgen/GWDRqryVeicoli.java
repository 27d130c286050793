/*
 * Describes a query that returns VE_ID and VE_DE of every VEICOLI row with no filter, sorted by
 * VE_DE ascending. getCodeSQLOriginal gives the SQL text, and initArbre builds the matching tree
 * of select, from, order by and limit clauses. getNomFichier and getAliasFichier report the single
 * table at position 0.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqryVeicoli extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "qryVeicoli";
  }

  @Override
  public String getCodeSQLOriginal() {
    return " SELECT  VEICOLI.VE_ID AS VE_ID,	 VEICOLI.VE_DE AS VE_DE  FROM  VEICOLI  ORDER BY  VE_DE ASC";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // The tree has no WHERE clause, only select, from, order by and limit, so every row of VEICOLI
    // is returned.
    Select select1_ = new Select();
    select1_.setType(1);
    Rubrique select1_rub1_ = new Rubrique();
    select1_rub1_.setNom("VE_ID");
    select1_rub1_.setAlias("VE_ID");
    select1_rub1_.setNomFichier("VEICOLI");
    select1_rub1_.setAliasFichier("VEICOLI");
    select1_.ajouterElement(select1_rub1_);
    Rubrique select1_rub2_ = new Rubrique();
    select1_rub2_.setNom("VE_DE");
    select1_rub2_.setAlias("VE_DE");
    select1_rub2_.setNomFichier("VEICOLI");
    select1_rub2_.setAliasFichier("VEICOLI");
    select1_.ajouterElement(select1_rub2_);
    From from3_ = new From();
    Fichier from3_file1_ = new Fichier();
    from3_file1_.setNom("VEICOLI");
    from3_file1_.setAlias("VEICOLI");
    from3_.ajouterElement(from3_file1_);
    Requete requete0_ = new Requete(1);
    requete0_.ajouterClause(select1_);
    requete0_.ajouterClause(from3_);
    OrderBy orderby4_ = new OrderBy();
    Rubrique orderby4_rub5_ = new Rubrique();
    orderby4_rub5_.setNom("VE_DE");
    orderby4_rub5_.setAlias("VE_DE");
    orderby4_rub5_.setNomFichier("VEICOLI");
    orderby4_rub5_.setAliasFichier("VEICOLI");
    // TRI "0" matches the ASC written in the SQL text, and INDEX_RUB "1" marks VE_DE as the first
    // and only sort key.
    orderby4_rub5_.ajouterOption(EWDOptionRequete.TRI,"0");
    orderby4_rub5_.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
    orderby4_.ajouterElement(orderby4_rub5_);
    requete0_.ajouterClause(orderby4_);
    // Zero count and zero offset are set here although the SQL text carries no LIMIT.
    Limit limit6_ = new Limit();
    limit6_.setType(0);
    limit6_.setNbEnregs(0);
    limit6_.setOffset(0);
    requete0_.ajouterClause(limit6_);
    return requete0_;
  }

  @Override
  public String getNomFichier(int n){
    // Index 0 gives VEICOLI, and any other index gives null.
    String nomFic;
    switch(n) {
      case 0:
        nomFic = "VEICOLI";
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
        alias = "VEICOLI";
        break;
      default:
        alias = null;
    }
    return alias;
  }

}
