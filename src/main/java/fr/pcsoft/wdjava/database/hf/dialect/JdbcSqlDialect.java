package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.codepage.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.requete.parsing.AbstractDialectQueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Classe permettant de gérer la génération de requete SQL adaptée au SGBD JDBC.
 *
 */
public class JdbcSqlDialect extends AbstractSqlDialect implements SqlDialect {
    private static final String quoteFormat;
    private static final String[] literals;

    static {
        String[] tmpLiterals = new String[42];
        tmpLiterals[0] = xorDecode(toXorChars("")); // 0
        tmpLiterals[1] = xorDecode(toXorChars(""));
        tmpLiterals[2] = xorDecode(toXorChars(""));
        tmpLiterals[3] = xorDecode(toXorChars(""));
        tmpLiterals[4] = xorDecode(toXorChars(""));
        tmpLiterals[5] = xorDecode(toXorChars(""));
        tmpLiterals[6] = xorDecode(toXorChars(""));
        tmpLiterals[7] = xorDecode(toXorChars(""));
        tmpLiterals[8] = xorDecode(toXorChars("")); // 8
        tmpLiterals[9] = xorDecode(toXorChars(""));
        tmpLiterals[10] = xorDecode(toXorChars(""));
        tmpLiterals[11] = xorDecode(toXorChars(""));
        tmpLiterals[12] = xorDecode(toXorChars(""));
        tmpLiterals[13] = xorDecode(toXorChars(""));
        tmpLiterals[14] = xorDecode(toXorChars(""));
        tmpLiterals[15] = xorDecode(toXorChars(""));
        tmpLiterals[16] = xorDecode(toXorChars("")); // 16
        tmpLiterals[17] = xorDecode(toXorChars(""));
        tmpLiterals[18] = xorDecode(toXorChars(""));
        tmpLiterals[19] = xorDecode(toXorChars(""));
        tmpLiterals[20] = xorDecode(toXorChars(""));
        tmpLiterals[21] = xorDecode(toXorChars(""));
        tmpLiterals[22] = xorDecode(toXorChars(""));
        tmpLiterals[23] = xorDecode(toXorChars(""));
        tmpLiterals[24] = xorDecode(toXorChars(""));
        tmpLiterals[25] = xorDecode(toXorChars(""));
        tmpLiterals[26] = xorDecode(toXorChars(""));
        tmpLiterals[27] = xorDecode(toXorChars(""));
        tmpLiterals[28] = xorDecode(toXorChars(""));
        tmpLiterals[29] = xorDecode(toXorChars(""));
        tmpLiterals[30] = xorDecode(toXorChars(""));
        tmpLiterals[31] = xorDecode(toXorChars(""));
        tmpLiterals[32] = xorDecode(toXorChars(""));
        tmpLiterals[33] = xorDecode(toXorChars(""));
        tmpLiterals[34] = xorDecode(toXorChars(""));
        tmpLiterals[35] = xorDecode(toXorChars(""));
        tmpLiterals[36] = xorDecode(toXorChars(""));
        tmpLiterals[37] = xorDecode(toXorChars(""));
        tmpLiterals[38] = xorDecode(toXorChars(""));
        tmpLiterals[39] = xorDecode(toXorChars(""));
        tmpLiterals[40] = xorDecode(toXorChars(""));
        tmpLiterals[41] = xorDecode(toXorChars(""));
        literals = tmpLiterals;
    }

    static {
        quoteFormat = xorDecode(toXorChars("")).toString();
    }

    /**
     * Entoure la clause fournie suivant le type.
     * @param p_zClause clause
     * @param p_nTypeClause type de clause
     * @return la clause entourée, ou une chaine vide si le type n'est pas géré
     */
    public String wrapClause(String p_zClause, int p_nTypeClause)
    {
        StringBuffer p_sbSQL = new StringBuffer();
        switch (p_nTypeClause) {
            case 11: {
                p_sbSQL.append(literals[12]).append(p_zClause).append(literals[9]);
                break;
            }
            case 14: {
                p_sbSQL.append(literals[10]).append(p_zClause).append(literals[14]);
                break;
            }
            case 34: {
                p_sbSQL.append(literals[11]).append(p_zClause).append(literals[13]);
                break;
            }
            default:
                break;
        }
        return p_sbSQL.toString();
    }

    private static  String xorDecode(char[] strBuff) {
        int vL = strBuff.length;
        char v2 = 0;
        for (int i = 0; i < vL; ++i) {
            switch (i % 5) {
                case 0:
                    v2 = 10;
                    break;
                case 1:
                    v2 = 52;
                    break;
                case 2:
                    v2 = 33;
                    break;
                case 3:
                    v2 = 103;
                    break;
                default:
                    v2 = 74;
            }
            strBuff[i] ^= v2;
        }
        return (new String(strBuff)).intern();
    }

    private static char[] toXorChars(String toDecode) {
        char[] data = toDecode.toCharArray();
        if (data.length<2) {
            data[0] ^= 74;
        }
        return data;
    }

    @Override
    protected Object readTimestamp(ColumnDef p_zpdj, ResultSet p_zRS, int p_nNoColonne) throws SQLException
    {

        return p_zRS.getTimestamp(p_nNoColonne);
    }

    /**
     * Renvoi le nom du type correspondant au type demandé.
     *
     * @param p_nType Constante réprésentant un type applicatif
     * @return Nom du type en SQL
     */
    @Override
    public String getTypeName(int p_nType)
    {
        String nomTypeSQL = null;
        switch (p_nType) {
            case 54:
            case 55: {
                nomTypeSQL = literals[15];
                break;
            }
            case 50:
            case 51: {
                nomTypeSQL = literals[16];
                break;
            }
            default: {
                nomTypeSQL = super.getTypeName(p_nType);
            }
        }
        return nomTypeSQL;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String quoteName(String p_zNomQuote)
    {
        // Enleve l'eventuel contour de la chaine passée en paramètre
        String zNomNonQuotee;
        String zPrefix = getQuoteChar();
        if(zPrefix!=null && !zPrefix.equals("")
                && p_zNomQuote.startsWith(zPrefix)
                && p_zNomQuote.endsWith(zPrefix) && p_zNomQuote.length()>1){
            zNomNonQuotee = p_zNomQuote.substring(1,p_zNomQuote.length()-1);
        } else {
            zNomNonQuotee = p_zNomQuote;
        }
        return StringUtils.format(quoteFormat,new String[]{zNomNonQuotee,p_zNomQuote});
    }

    /**
     * construit la clause SQL représentant une référence à un champ d'une table
     *
     * @param p_zNomTable
     *            : nom de la table
     * @param p_zNomJointure
     *            : nom de la jointure
     * @return String : la clause SQL.
     */
    @Override
    public String buildReference(String p_zNomTable, String p_zNomJointure)
    {

        StringBuffer p_sbSQL = new StringBuffer(literals[41]);
        p_sbSQL.append(p_zNomJointure).append(literals[40])
                .append(p_zNomTable).append(literals[38])
                .append(p_zNomJointure).append(literals[39]);
        return p_sbSQL.toString();
    }

    /**
     * Permet d'avoir le nom d'un Index. <br>
     * Le préfixe dépend de la présence d'un indice d'index, suivi du nom de la
     * table, du nom de la colonne, de l'indication étendue et du nom de la base.
     *
     * @param p_zNomTable
     * @param p_zNomColonne
     * @param p_zIndEtendu
     *            : indic, klistat ou kliblanc
     * @param p_zNomBDD
     * @param p_nIndiceIndex
     * @return
     */
    @Override
    public String buildIndexName(String p_zNomTable, String p_zNomColonne,
                                 String p_zIndEtendu, String p_zNomBDD, int p_nIndiceIndex)
    {
        StringBuffer zNomIndex = new StringBuffer("");
        if (p_nIndiceIndex > -1) {
            zNomIndex.append(literals[4]).append(p_nIndiceIndex);
        }
        else {
            zNomIndex.append(literals[3]);
        }

        zNomIndex.append(p_zNomTable).append(literals[2])
                .append(p_zNomColonne).append(p_zIndEtendu).append(p_zNomBDD);
        return zNomIndex.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String buildIndexNameIfUnique(String p_zNomTable, String p_zNomColonne,
                                         String p_zIndEtendu, String p_zNomBDD, long p_nNoIndex,
                                         long p_nNoColonne, String p_zListExtension, boolean p_bUnique)
    {
        return (p_nNoIndex==0 ? buildIndexName(p_zNomTable, p_zNomColonne, p_zIndEtendu,
                p_zNomBDD,(int)p_nNoColonne) : "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIdentityColumn(TableDef p_zpdt, ColumnDef p_zpdj)
    {
        return false;
    }


    /**
     * Etablie la connexion au SGBD JDBC. <br>
     * <br>
     *
     * @param p_zPilote
     *            : classe du driver JDBC/SQL
     * @param p_zNomMachine
     *            : nom de la machine
     * @param p_zNomBD
     *            : base de données.
     * @param p_zNomUtilisateur
     *            : login
     * @param p_zMotDePasse
     *            : mot de passe
     * @return boolean : ok / non ok
     */
    @Override
    public boolean connect(String p_zPilote, String p_zNomMachine, String p_zNomBD,
                           String p_zNomUtilisateur, String p_zMotDePasse)
    {
        boolean bOk = super.connect(p_zPilote, p_zNomMachine, p_zNomBD, p_zNomUtilisateur,
                p_zMotDePasse);
        if (bOk) {
            try {
                if (connection != null
                        && connection.getMetaData()
                                .supportsTransactionIsolationLevel(
                                        Connection.TRANSACTION_READ_UNCOMMITTED)) {
                    connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
                }
            } catch (SQLException p_e) {
                String zMess = MessageResources.getFormattedMessageWithTwoArgs(
                        literals[36], p_zPilote, p_zNomUtilisateur);
                zMess += "\n" + MessageResources.getMessageWithThreeArgs(
                        literals[37], p_zNomUtilisateur, String.valueOf(p_e
                                .getErrorCode()), p_e.getMessage());
                WDErreurManager.reportError(zMess);
            }
        }
        return bOk;
    }

    /**
     * Effectue l'execution de la requête et assure la gestion du résultat
     * (selon le type de requête basique).
     *
     * @param p_zSQL
     *            requête à exécuter, INSERT,UPDATE,DELETE ou STARTTRANS,
     *            COMMITTRANS, ROLLBACKTRANS
     * @param p_zParamStruct
     *            paramètres transmis à {@link AbstractSqlDialect#execute(String, Object[])}
     * @return boolean : ok / non ok
     */
    @Override
    public boolean execute(String p_zSQL, Object[] p_zParamStruct)
    {
        return super.execute(p_zSQL, p_zParamStruct);
    }

    /**
     * Fourni la ou les requete(s) SQL nécessaire à la création de la bdd
     * donnée.
     *
     * @param p_zpdt
     *            description de la bdd
     * @return String[] tableaux des requete(s) SQL
     */
    @Override
    public String[] buildCreateTableStatements(TableDef p_zpdt)
    {
        int nI = 0;
        ArrayList listeAExec = new ArrayList();
        StringBuffer p_sbSQL = new StringBuffer(literals[8]);
        p_sbSQL.append(p_zpdt.getQuotedName(true, this))
                .append("");

        // Parcours des différentes colonnes de la table pour construire:
        // - Les colonnes de la table
        // - Rentrée de valeur pour les colonnes qui ont des valeurs par défaut.
        for (Iterator it = p_zpdt.getColumns().values().iterator(); it.hasNext();) {
            ColumnDef p_zpdj = (ColumnDef) it.next();

            if (!p_zpdj.isVirtual()) {
                // Construction de la description de la colonne "nom_colonne type"
                p_sbSQL.append(buildColumnDefinition(p_zpdt, p_zpdj));
                p_sbSQL.append(literals[7]);
            }
            // Gestion de la valeur de défaut.
            String zReq = buildDefaultValueStatement(p_zpdt, p_zpdj);
            if ((zReq != null) && (!zReq.equals(""))) {
                listeAExec.add(zReq.toString());
            }
        }
        String zSBSQL = p_sbSQL.toString().trim();

        // Remplacement de la virgule superflu en fin de requête s'il y en a
        if (zSBSQL.lastIndexOf(',') == zSBSQL.length() - 1) {
            zSBSQL = zSBSQL.substring(0, zSBSQL.length() - 1);
        }

        // Construction de la liste de requetes SQL à executer
        listeAExec.add(0, zSBSQL);
        listeAExec.trimToSize();

        String[] zSQLGenerees = new String[listeAExec.size()];
        for (Iterator iter = listeAExec.iterator(); iter.hasNext();) {
            String zTmp = (String) iter.next();
            zSQLGenerees[nI] = zTmp;
            nI++;
        }

        return zSQLGenerees;
    }

    /**
     * Construit la définition d'une colonne d'une table.
     *
     * @param p_zpdt
     *            description de la table.
     * @param p_zpdj
     *            description de la colonne à créer.
     * @return description de la colonne
     */
    @Override
    public String buildColumnDefinition(TableDef p_zpdt, ColumnDef p_zpdj)
    {
        StringBuffer p_sbSQL = new StringBuffer("");
        p_sbSQL.append(p_zpdj.getQuotedName(true, this)).append(" ");

        switch (p_zpdj.getType()) {
            case 2:
            case 39: {
                p_sbSQL.append(literals[24]).append(p_zpdj.getSize())
                        .append("");
                break;
            }
            case 3: {
                p_sbSQL.append(literals[22]);
                break;
            }
            case 4: {
                p_sbSQL.append(literals[34]);
                break;
            }
            case 5: {
                p_sbSQL.append(literals[19]);
                break;
            }
            case 6: {
                p_sbSQL.append(literals[23]);
                break;
            }
            case 7:
            case 41: {
                p_sbSQL.append(literals[21]);
                break;
            }
            case 9: {
                p_sbSQL.append(literals[22]);
                break;
            }
            case 11: {
                p_sbSQL.append(literals[33]);
                break;
            }
            case 12: {
                p_sbSQL.append(literals[17]);
                break;
            }
            case 14: {
                p_sbSQL.append(literals[33]);
                break;
            }
            case 17: {
                p_sbSQL.append(literals[29]);
                break;
            }
            case 24: {
                p_sbSQL.append(literals[26]);
                break;
            }
            case 25: {
                p_sbSQL.append(literals[32]);
                break;
            }
            case 26: {
                p_sbSQL.append(literals[19]);
                break;
            }
            case 27: {
                p_sbSQL.append(literals[32]);
                break;
            }
            case 28: {
                p_sbSQL.append(literals[27]).append(
                        p_zpdj.getSize()).append("");
                break;
            }
            case 29:
            case 40: {
                p_sbSQL.append(literals[30]);
                break;
            }
            case 30: {
                p_sbSQL.append(literals[31]);
                break;
            }
            case 34: {
                p_sbSQL.append(literals[33]);
                break;
            }
            case 35: {
                p_sbSQL.append(literals[32]);
                break;
            }
            case 36: {
                p_sbSQL.append(literals[35]);
                break;
            }
            case 37: {
                p_sbSQL.append(literals[20]);
                break;
            }
            case 38: {
                p_sbSQL.append(literals[18]);
                break;
            }
            default:
                break;
        }

        // Ajout de la valeur par défaut éventuelle
        if (p_zpdj.getDefaultValue() != null && !p_zpdj.isDefaultIgnored()) {
            p_sbSQL.append(literals[28]).append(
                    formatValue(p_zpdj, p_zpdj.getDefaultValue(),0));
        }

        if (!p_zpdj.isNullable() && !p_zpdj.isGenerated())
            p_sbSQL.append(literals[25]);
        return (p_sbSQL.toString());
    }

    /**
     * Effectue le comptage des enregistrements de la table en fonction de la colonne spécifiée.
     * @param table {@link TableDef} - description de la table sur laquelle on veut effectuer le comptage
     * @param column {@link ColumnDef} - description de la colonne utilisée
     * @return nombre de ligne trouvées, -1 si erreur (voir {@link AbstractSqlDialect#errorCode}, {@link AbstractSqlDialect#errorMessage})
     */
    @Override
    public long countRows(TableDef table, ColumnDef column)
    {
        long nbLig = -1;
        Statement p_zStatement = null;

        StringBuffer p_sbSQL = new StringBuffer();
        p_sbSQL.append(literals[1])
            .append(column.getQuotedName(true,this))
            .append(literals[0])
            .append(table.getQuotedName(true,this));

        try {
            p_zStatement = connection.createStatement();
            p_zStatement.executeQuery(p_sbSQL.toString());
            if(p_zStatement.getResultSet().next())
                nbLig =  p_zStatement.getResultSet().getLong(1);
            else
                nbLig = 0;

        } catch (SQLException p_e) {
            errorCode = p_e.getErrorCode();
            errorMessage = p_e.getLocalizedMessage();
        }
        finally {
            if (p_zStatement != null) {
                try {
                    p_zStatement.close();
                } catch (SQLException p_e) {
                    errorCode = p_e.getErrorCode();
                    errorMessage = p_e.getLocalizedMessage();
                    // Un échec de fermeture est signalé comme une erreur
                    return -1;
                }
            }
        }
        return nbLig;
    }

    /**
     * Renvoie le nombre de colonnes maximum par table pour ce SGBDR. <br>
     *
     * @return 0 : pas de nombre maximal de colonne qui soit fixe.
     */
    @Override
    public int getMaxColumnCount()
    {
        return 0;
    }

    /**
     * Indique si le SGBDR supporte ou non les savepoints natif de JDBC.<br>
     *
     * @return true si les savepoints sont supportés.
     */
    @Override
    public boolean supportsSavepoints()
    {
        return false;
    }

    /**
     * Obtient la valeur par défaut.<br>
     *
     * @return Valeur par défaut (null).
     */
    @Override
    public Object getDefaultValue()
    {
        return null;
    }

    /**
     * Cette méthode permet de connaître le préfixe à utiliser pour
     * l'encapsulation des noms de tables et noms de colonnes.<br>
     *
     * @return Le marqueur usité par le dialecte.
     */
    @Override
    public String getQuotePrefix()
    {
        return literals[5];
    }

    /**
     * Obtient la chaine à utiliser pour terminer les déclarations SQL. <br>
     *
     * @return la chaine de fin de déclaration
     */
    public String getEndOfStatement()
    {
        return literals[6];
    }

    /**
     * Indique si le SGBDR requiert obligatoirement l'activation du mode
     * autocommit pour créer des tables.
     *
     * @return true si l'activation du mode autocommit est requis.
     */
    @Override
    public boolean isAutoCommitRequired()
    {
        return false;
    }

    /**
     * Crée un objet capable de parser les requêtes SQL (type WL) pour le dialecte
     * courant.<br>
     *
     * @return Un objet permettant de parser des requête SQL WL dans le cas du dialect en cours.
     */
    @Override
    public QueryParser createParser() {
        return new AbstractDialectQueryParser(this);
    }
}
