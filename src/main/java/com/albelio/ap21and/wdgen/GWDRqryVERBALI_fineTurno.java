/*
 * Describes a summary query that joins each verbali row to the vigili row with the same VI_ID and
 * counts rows per combination of VI_ID, VI_DE, VERTIPO and VERSTATO. getCodeSQLOriginal returns
 * the query as SQL text, while initArbre builds the same query as a tree of select, from, where,
 * group by, order by and limit clauses attached to one Requete. getNomFichier and getAliasFichier
 * expose the two tables by their position in the FROM list.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRqryVERBALI_fineTurno extends WDDescRequeteWDR {
  @Override
  public String getNomLogique() {
    return "qryVERBALI_fineTurno";
  }

  @Override
  public String getCodeSQLOriginal() {
    // The tables are listed with commas and linked only in WHERE, so a verbali row whose VI_ID has
    // no vigili match yields no output row. Every non-aggregated column in the select list also
    // appears in GROUP BY. For example, three verbali rows sharing one VI_ID, VERTIPO and VERSTATO
    // collapse into one row with totale 3.
    return "select\r\n	verbali.vi_id,\r\n	VIGILI.VI_DE,\r\n	VERBALI.VERTIPO,\r\n	verbali.VERSTATO,\r\n	count(*) as totale\r\nfrom\r\n	verbali,\r\n	vigili\r\nwhere\r\n	VERBALI.VI_ID = vigili.VI_ID\r\ngroup by\r\n	VERBALI.VI_ID,\r\n	VERBALI.VERSTATO,\r\n	VERBALI.VERTIPO,\r\n	VIGILI.VI_DE\r\norder by\r\n	vigili.VI_de,\r\n	VERBALI.VERTIPO,\r\n	verbali.VERSTATO desc";
  }

  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // Select items are added in the same order as the columns of the SQL text: vi_id, VI_DE,
    // VERTIPO, VERSTATO, then the count.
    Select select1_ = new Select();
    select1_.setType(1);
    Rubrique select1_rub1_ = new Rubrique();
    select1_rub1_.setNom("vi_id");
    select1_rub1_.setAlias("vi_id");
    select1_rub1_.setNomFichier("verbali");
    select1_rub1_.setAliasFichier("verbali");
    select1_.ajouterElement(select1_rub1_);
    Rubrique select1_rub2_ = new Rubrique();
    select1_rub2_.setNom("VI_DE");
    select1_rub2_.setAlias("VI_DE");
    select1_rub2_.setNomFichier("vigili");
    select1_rub2_.setAliasFichier("VIGILI");
    select1_.ajouterElement(select1_rub2_);
    Rubrique select1_rub3_ = new Rubrique();
    select1_rub3_.setNom("VERTIPO");
    select1_rub3_.setAlias("VERTIPO");
    select1_rub3_.setNomFichier("verbali");
    select1_rub3_.setAliasFichier("VERBALI");
    select1_.ajouterElement(select1_rub3_);
    Rubrique select1_rub4_ = new Rubrique();
    select1_rub4_.setNom("VERSTATO");
    select1_rub4_.setAlias("VERSTATO");
    select1_rub4_.setNomFichier("verbali");
    select1_rub4_.setAliasFichier("verbali");
    select1_.ajouterElement(select1_rub4_);
    // The count has no Rubrique child, and the alias totale set below gives the result column the
    // name used in the SQL text.
    Expression select1_exp5_ = new Expression(31,"COUNT","count(*)");
    select1_exp5_.ajouterOption(EWDOptionRequete.SELECT,"1");
    select1_exp5_.setAlias("totale");
    select1_.ajouterElement(select1_exp5_);
    From from6_ = new From();
    Fichier from6_file1_ = new Fichier();
    from6_file1_.setNom("verbali");
    from6_file1_.setAlias("verbali");
    from6_.ajouterElement(from6_file1_);
    Fichier from6_file2_ = new Fichier();
    from6_file2_.setNom("vigili");
    from6_file2_.setAlias("vigili");
    from6_.ajouterElement(from6_file2_);
    // Clauses are attached to the Requete in SQL order: select, from, where, group by, order by,
    // limit.
    Requete requete0_ = new Requete(1);
    requete0_.ajouterClause(select1_);
    requete0_.ajouterClause(from6_);
    // The join condition is one equality expression holding both VI_ID columns as children. Each
    // child is tagged with its own table, so the two same-named fields stay distinct.
    Expression whr7_ = new Expression(9,"=","VERBALI.VI_ID = vigili.VI_ID");
    Rubrique whr7_rub8_ = new Rubrique();
    whr7_rub8_.setNom("verbali.VI_ID");
    whr7_rub8_.setAlias("VI_ID");
    whr7_rub8_.setNomFichier("verbali");
    whr7_rub8_.setAliasFichier("VERBALI");
    whr7_.ajouterElement(whr7_rub8_);
    Rubrique whr7_rub9_ = new Rubrique();
    whr7_rub9_.setNom("vigili.VI_ID");
    whr7_rub9_.setAlias("VI_ID");
    whr7_rub9_.setNomFichier("vigili");
    whr7_rub9_.setAliasFichier("vigili");
    whr7_.ajouterElement(whr7_rub9_);
    Where where7_ = new Where();
    where7_.ajouterElement(whr7_);
    requete0_.ajouterClause(where7_);
    // The four grouping keys match the four plain columns selected above, so keep the two lists in
    // step when either changes.
    GroupBy groupby10_ = new GroupBy();
    Rubrique groupby10_rub11_ = new Rubrique();
    groupby10_rub11_.setNom("VI_ID");
    groupby10_rub11_.setAlias("vi_id");
    groupby10_rub11_.setNomFichier("VERBALI");
    groupby10_rub11_.setAliasFichier("VERBALI");
    groupby10_.ajouterElement(groupby10_rub11_);
    Rubrique groupby10_rub12_ = new Rubrique();
    groupby10_rub12_.setNom("VERSTATO");
    groupby10_rub12_.setAlias("VERSTATO");
    groupby10_rub12_.setNomFichier("VERBALI");
    groupby10_rub12_.setAliasFichier("VERBALI");
    groupby10_.ajouterElement(groupby10_rub12_);
    Rubrique groupby10_rub13_ = new Rubrique();
    groupby10_rub13_.setNom("VERTIPO");
    groupby10_rub13_.setAlias("VERTIPO");
    groupby10_rub13_.setNomFichier("VERBALI");
    groupby10_rub13_.setAliasFichier("VERBALI");
    groupby10_.ajouterElement(groupby10_rub13_);
    Rubrique groupby10_rub14_ = new Rubrique();
    groupby10_rub14_.setNom("VI_DE");
    groupby10_rub14_.setAlias("VI_DE");
    groupby10_rub14_.setNomFichier("VIGILI");
    groupby10_rub14_.setAliasFichier("VIGILI");
    groupby10_.ajouterElement(groupby10_rub14_);
    requete0_.ajouterClause(groupby10_);
    // Sort keys follow the SQL order VI_DE, VERTIPO, VERSTATO, and INDEX_RUB numbers them 1 to 3.
    // TRI is "0" for the two keys written without a direction and "1" for VERSTATO, the one
    // written desc.
    OrderBy orderby15_ = new OrderBy();
    Rubrique orderby15_rub16_ = new Rubrique();
    orderby15_rub16_.setNom("VI_DE");
    orderby15_rub16_.setAlias("VI_DE");
    orderby15_rub16_.setNomFichier("VIGILI");
    orderby15_rub16_.setAliasFichier("VIGILI");
    orderby15_rub16_.ajouterOption(EWDOptionRequete.TRI,"0");
    orderby15_rub16_.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
    orderby15_.ajouterElement(orderby15_rub16_);
    Rubrique orderby15_rub17_ = new Rubrique();
    orderby15_rub17_.setNom("VERTIPO");
    orderby15_rub17_.setAlias("VERTIPO");
    orderby15_rub17_.setNomFichier("VERBALI");
    orderby15_rub17_.setAliasFichier("VERBALI");
    orderby15_rub17_.ajouterOption(EWDOptionRequete.TRI,"0");
    orderby15_rub17_.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
    orderby15_.ajouterElement(orderby15_rub17_);
    Rubrique orderby15_rub18_ = new Rubrique();
    orderby15_rub18_.setNom("VERSTATO");
    orderby15_rub18_.setAlias("VERSTATO");
    orderby15_rub18_.setNomFichier("verbali");
    orderby15_rub18_.setAliasFichier("verbali");
    orderby15_rub18_.ajouterOption(EWDOptionRequete.TRI,"1");
    orderby15_rub18_.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
    orderby15_.ajouterElement(orderby15_rub18_);
    requete0_.ajouterClause(orderby15_);
    // A Limit with zero record count and zero offset is added although the SQL text has no LIMIT.
    Limit limit19_ = new Limit();
    limit19_.setType(0);
    limit19_.setNbEnregs(0);
    limit19_.setOffset(0);
    requete0_.ajouterClause(limit19_);
    return requete0_;
  }

  @Override
  public String getNomFichier(int n){
    // File positions follow the FROM list: 0 is verbali and 1 is vigili. Any other index,
    // negatives included, gives null.
    String nomFic;
    switch(n) {
      case 0:
        nomFic = "verbali";
        break;
      case 1:
        nomFic = "vigili";
        break;
      default:
        nomFic = null;
    }
    return nomFic;
  }

  @Override
  public String getAliasFichier(int n){
    // Aliases equal the table names here, so this returns the same string as getNomFichier for
    // every index.
    String alias;
    switch(n) {
      case 0:
        alias = "verbali";
        break;
      case 1:
        alias = "vigili";
        break;
      default:
        alias = null;
    }
    return alias;
  }

}
