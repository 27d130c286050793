// Runtime stand-in: the options a query-description node carries (LIKE kind, sort order, select flag).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	SELECT,
	TRI,
	INDEX_RUB,
	LIKE_CONTIENT,
	LIKE_COMMENCE_PAR,
	LIKE_FINI_PAR,
	NOT_LIKE,
	LIKE_CASE_SENSITIVE,
	LIKE_CARACT_ECHAP
}
