/*
 * Provides string helpers on WLangage values: padding, tests for which kinds of characters a
 * string holds, removing spaces, listed characters or tab-separated substrings, trimming unwanted
 * characters at both ends, and sorting the words of a sentence. Most methods convert their
 * arguments with WDParametre.traiterParametre, work on the converted WDObjet and return it. Each
 * full method opens with initExecMethodeClasse and closes with finExecMethodeClasse in a finally
 * block, so the runtime's method frame ends on every return and exception. Shorter overloads fill
 * in default flags and call the full version. stripStringsFromList ends by calling
 * stripDoubleSpaces, and sortSentence may call stripNonAlphaNumeric before it calls
 * stripDoubleSpaces. The class has no fields, so calls share no state.
 */
package com.albelio.ap21and.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/**
 * Declares no members of its own, so everything it exposes comes from WDClasse and the methods
 * below.
 */
class GWDCobjString extends WDClasse
{
	/*
	********************************************************************************
	 * Implémentation du constructeur et du destructeur
	********************************************************************************
	*/
	public GWDCobjString()
	{
		// The init and fin calls must stay paired around any constructor code added between them.
		initExecConstructeurClasse();

		finExecConstructeurClasse();
	}


	@Override
	protected void destructeur()
	{
	}

	@Override
	protected WDObjet getMembreByName(String nom)
	{
		// With no members of its own, a lookup by name goes straight to WDClasse.
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int numero, Membre m)
	{
		// This count of the class's own members is zero, so the index passes to WDClasse
		// unshifted; adding members would mean raising it.
		int nNbrMembre = 0 ;
		return super.getMembreByIndex(numero+nNbrMembre, m) ;
	}
	/*
	********************************************************************************
	 * Implémentation des membres dans la source
	********************************************************************************
	*/
	public WDObjet fWD_padLeft( WDObjet vWD_str, WDObjet vWD_char, WDObjet vWD_len)
	{
		initExecMethodeClasse("PadLeft");
		try{

			// The string comes through traiterParametre, while the fill and length arguments are
			// copied into fresh WDChaineA and WDEntier locals with setValeur.
			WDObjet vWD_StrPad	= new WDChaineA()	;	//la chaine
			WDObjet vWD_CharPad   	= new WDChaineA()	;	//le char à utiliser comme caractère de remplissage
			WDObjet vWD_LenPad 		= new WDEntier()	;	//la longueur voulue
			vWD_StrPad.setValeur(WDParametre.traiterParametre( vWD_str, 1, true, 0)) ;
			vWD_CharPad.setValeur( vWD_char);
			vWD_LenPad.setValeur( vWD_len);
			// Pads only when the wanted length is larger than the current one; an equal or shorter
			// length returns the string unchanged.
			if ((vWD_LenPad.opSup(WDAPIChaine.taille(vWD_StrPad))))
			{
				// The fill string is repeated (len - length) times and put in front, e.g. "7",
				// "0", 3 gives 2 repeats, which is "007". The count is of repetitions of the whole
				// fill string, so a two-character fill adds twice as many characters.
				vWD_StrPad.setValeur((WDAPIChaine.repete( vWD_CharPad, (((vWD_LenPad.opMoins(WDAPIChaine.taille(vWD_StrPad))).getInt())))).opPlus(vWD_StrPad));

			} else
			{
				vWD_StrPad.setValeur(vWD_StrPad);

			}
			return vWD_StrPad;
		} finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_padRight( WDObjet vWD_str, WDObjet vWD_char, WDObjet vWD_len)
	{
	    initExecMethodeClasse("PadRight");
		try{
			WDObjet	vWD_StrPad	;	//la chaine
			WDObjet   	vWD_CharPad   	;	//le char à utiliser comme caractère de remplissage
			WDObjet 		vWD_LenPad 	;	//la longueur voulue
			// Unlike padLeft, all three arguments go through traiterParametre, and the right
			// padding is done in a single WDAPIChaine.complete call with the length as an int and
			// the fill as a Java string.
			vWD_StrPad = WDParametre.traiterParametre( vWD_str, 1, true, 19)	;
			vWD_CharPad = WDParametre.traiterParametre( vWD_char, 2, false, 81)	;
			vWD_LenPad = WDParametre.traiterParametre( vWD_len, 3, false, 8)	;
			vWD_StrPad.setValeur(			WDAPIChaine.complete(vWD_StrPad,  (vWD_LenPad.getInt()),vWD_CharPad.getString()))	;
			return vWD_StrPad;
		} finally {
			finExecMethodeClasse();
		}
	}
	//====================================================
	// Check if a string contains only alphabet characters
	//====================================================
	public WDObjet fWD_containsAlphaOnly( WDObjet vWD_str )
	{
	    initExecMethodeClasse("ContainsAlphaOnly");
		try{
			WDObjet vWD_count	= new WDEntier()	;	//un compteur
			WDObjet	vWD_str2	= WDParametre.traiterParametre( vWD_str, 1, true, 19)	;	//la chaine
			WDEntier	vWD_strLen	;	//la taille de la chaine
			// Accents are removed and letters upper-cased before testing, so "École" becomes
			// "ECOLE" and passes; sansEspace runs as well, and any character it leaves outside
			// A..Z, space included, makes the result false.
			vWD_str2.setValeur(						WDAPIChaine.sansEspace( WDAPIChaine.majuscule( WDAPIChaine.sansAccent(vWD_str2)))); //pas d'espace / majuscule et pas d'accent
			vWD_strLen = new WDEntier(WDAPIChaine.taille(vWD_str2))	;
			// Positions are 1-based, as milieu expects; an empty string skips the loop and returns
			// true.
			vWD_count.setValeur(1)	;

			while ((vWD_count.opInfEgal(vWD_strLen)))
			{
				// The first character outside A..Z stops the scan with false; the loop never reads
				// past that character.
				if ((!(WDAPIChaine.milieu(vWD_str2, (vWD_count.getInt()), 1).opDans(new WDChaineA("A"), false, new WDChaineA("Z"), false))))
				{
					return new WDBooleen(false);

				};
				vWD_count.opInc();

			} ;
			return new WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}
	//====================================================
	// Check if a string contains only digits (spaces ignored)
	//====================================================
	public WDObjet fWD_containsDigitsOnly( WDObjet vWD_str )
	{
	    initExecMethodeClasse("ContainsDigitsOnly");
		try{
			WDObjet vWD_count	= new WDEntier()	;	//un compteur
			WDObjet	vWD_str2	= WDParametre.traiterParametre( vWD_str, 1, true, 19)	;	//la chaine
			WDEntier	vWD_strLen	;	//la taille de la chaine
			// Every space is replaced by an empty string first, so "12 34" is tested as "1234"; a
			// string of only spaces becomes empty and returns true.
			vWD_str2.setValeur(						WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.remplace( (vWD_str2), new WDChaineA(" "), new WDChaineA(""), 4)))); //pas d'espace / majuscule et pas d'accent

			vWD_strLen = new WDEntier(WDAPIChaine.taille(vWD_str2))	;
			vWD_count.setValeur(1)	;

			while ((vWD_count.opInfEgal(vWD_strLen)))
			{
				// Each 1-based position must fall in the range 0..9, or the method returns false
				// straight away.
				if ((!(WDAPIChaine.milieu(vWD_str2, (vWD_count.getInt()), 1).opDans(new WDChaineA("0"), false, new WDChaineA("9"), false))))
				{
					return new WDBooleen(false);

				};
				vWD_count.opInc();

			} ;
			return new WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}
//====================================================
	// Check if a string contains at least one digit
	//====================================================
	public WDObjet fWD_containsDigits( WDObjet vWD_str )
	{
	    initExecMethodeClasse("ContainsDigits");
		try{
			WDObjet 	vWD_str2	= WDParametre.traiterParametre( vWD_str, 1, true, 19)	;	//la chaine

			// Each of the ten digits is counted in turn and the first one found returns true, so
			// the order of the checks does not change the result; an empty string falls through to
			// false.
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("0")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("1")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("2")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("3")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("4")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("5")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("6")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("7")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("8")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("9")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			return new WDBooleen(false);
		} finally {
			finExecMethodeClasse();
		}
	}
	//====================================================
	// Check if a string contains vowels characters
	//====================================================
	public WDObjet fWD_containsVowels( WDObjet vWD_str )
	{
	    initExecMethodeClasse("ContainsVowels");
		try{
			WDObjet 	vWD_str2	= WDParametre.traiterParametre( vWD_str, 1, true, 19)	;	//la chaine

			// Accents are stripped and letters upper-cased first, so lower-case and accented
			// vowels such as "é" are found as "E".
			vWD_str2.setValeur(						WDAPIChaine.majuscule( WDAPIChaine.sansAccent(vWD_str2))); //majuscule et pas d'accent

			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("A")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("E")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("I")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("O")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("U")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			// Y is counted as a vowel here along with A, E, I, O and U.
			if ((WDAPIChaine.chaineOccurrence(vWD_str2, new WDChaineA("Y")).opSup(0)) ){

				return new WDBooleen(true);

			} ;
			return new WDBooleen(false);
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Strip double spaces
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripDoubleSpaces( WDObjet vWD_str )
	{
   initExecMethodeClasse("StripDoubleSpaces");
		try{
			WDObjet	vWD_Output	;	//la chaine
			vWD_Output = WDParametre.traiterParametre( vWD_str, 1, true, 19)	;
			// One replace pass does not join every run of spaces, so the loop repeats until no
			// double space is left; five spaces become three, then two, then one. Each pass makes
			// the string shorter, so the loop ends.
			while ((WDAPIChaine.chaineOccurrence( vWD_Output, new WDChaineA("  ")).opSup(0)))
			{
				vWD_Output.setValeur(				WDAPIChaine.remplace( vWD_Output, new WDChaineA("  "), new WDChaineA(" "), 4));

			} ;
			return vWD_Output;
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Strip spaces
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripSpaces( WDObjet vWD_str)
	{
	initExecMethodeClasse("StripSpaces");
		try{
			WDObjet	vWD_Output	;	//la chaine
			vWD_Output = WDParametre.traiterParametre( vWD_str, 1, true, 19)	;
			// Repeats the replace until the count of spaces reaches zero, so the result holds no
			// space at all.
			while ((WDAPIChaine.chaineOccurrence( vWD_Output, new WDChaineA(" ")).opSup(0)))
			{
				vWD_Output.setValeur(				WDAPIChaine.remplace( vWD_Output, new WDChaineA(" "), new WDChaineA(""), 4));

			} ;
			return vWD_Output;
		} finally {
			finExecMethodeClasse();
		}
	}

	//////////////////////////////////////////////////////////////////////////
	// Strip chars from List
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripCharsFromList( WDObjet vWD_String1, WDObjet vWD_String2, WDObjet vWD_Insensitive )
	{
		initExecMethodeClasse("StripCharsFromList");
		try{
			WDObjet	vWD_IntInc	= new WDEntier()	;
			WDObjet	vWD_Output	;	//la chaine
			vWD_Output = WDParametre.traiterParametre( vWD_String1, 1, true, 19)	;
			WDObjet			vWD_String2T 	= WDParametre.traiterParametre( vWD_String2, 2, false, 19);
			WDObjet	vWD_LogInc	= WDParametre.traiterParametre( vWD_Insensitive, 3, false, 1);
			// A list that is empty or only spaces after sansEspace leaves the string untouched.
			if ((WDAPIChaine.sansEspace(vWD_String2T).opEgal("")))
			{
				//rien
			} else
			{
				// The list length is read once, and each position 1..length picks one entry with
				// extraireChaine, which is then removed everywhere in the output.
				WDEntier vWD_IntMax = new WDEntier(WDAPIChaine.taille(vWD_String2T))	;
				vWD_IntInc.setValeur(1)	;
				while ((vWD_IntInc.opInfEgal(vWD_IntMax)))
				{
					// When the flag is true, replace is called without an option; when false,
					// option 4 is passed.
					if ((vWD_LogInc.getBoolean()))
					{
						vWD_Output.setValeur(WDAPIChaine.remplace( vWD_Output, vWD_String2T.extraireChaine((vWD_IntInc.getInt())), new WDChaineA(""))) ;
					} else
					{
						vWD_Output.setValeur(WDAPIChaine.remplace( vWD_Output, vWD_String2T.extraireChaine((vWD_IntInc.getInt())), new WDChaineA(""), 4))	;

					};
					vWD_IntInc.opInc();

				} ;
			};
			return vWD_Output;
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Strip chars from List
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripCharsFromList( WDObjet vWD_String1, WDObjet vWD_String2 )
	{
		// Defaults the flag to false, so option 4 is used for each replace.
		return fWD_stripCharsFromList( vWD_String1 ,vWD_String2, new WDBooleen(false));
	}
	//////////////////////////////////////////////////////////////////////////
	// Retirer tous les charactères non alpha-numérique d'une phrase
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripNonAlphaNumeric( WDObjet vWD_str, WDObjet vWD_selectionConserve )
	{
		initExecMethodeClasse("StripNonAlphaNumeric");
		try{
			// The output is built up one character at a time from empty, rather than by removing
			// from the input.
			WDObjet 	vWD_TestChar	= new WDChaineA()	;
			WDObjet	vWD_Output	= new WDChaineA()	;	//la chaine
			WDObjet vWD_nbrMax = new WDEntier()	;
			WDObjet			vWD_hypStripped 	= WDParametre.traiterParametre( vWD_str, 1, true, 19);
			WDObjet	vWD_selection	= WDParametre.traiterParametre( vWD_selectionConserve, 2, false, 1);
			vWD_nbrMax.setValeur(WDAPIChaine.taille(vWD_hypStripped))	;
			WDEntier vWD_IntMax = new WDEntier(WDAPIChaine.taille(vWD_hypStripped))	;
			WDObjet vWD_IntInc = new WDEntier(1)	;
			 while ((vWD_IntInc.opInfEgal(vWD_IntMax)))
			{
				// The test copy is upper-cased and stripped of accents, so "é" is checked as "E".
				vWD_TestChar.setValeur( WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.milieu(vWD_hypStripped, (vWD_IntInc.getInt()), 1))))	;
				// The character appended is the original one, so case and accents survive; both
				// range tests are always evaluated because of the non-short-circuit "|".
				if (((vWD_TestChar.opDans(new WDChaineA("0"), false, new WDChaineA("9"), false)) | (vWD_TestChar.opDans(new WDChaineA("A"), false, new WDChaineA("Z"), false))))
				{
					vWD_Output.setValeur(vWD_Output.opPlus(WDAPIChaine.milieu(vWD_hypStripped, (vWD_IntInc.getInt()), 1)))	;
				} else if (!(vWD_selection.getBoolean())){
					if( vWD_TestChar.opEgal(" "))
					{
						vWD_Output.setValeur(vWD_Output.opPlus(WDAPIChaine.milieu(vWD_hypStripped, (vWD_IntInc.getInt()), 1)))	;
					}
				}
				vWD_IntInc.opInc();

			} ;
			return vWD_Output;
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Retirer tous les charactères non alpha-numérique d'une phrase
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripNonAlphaNumeric( WDObjet vWD_str )
	{
		// Defaults to keeping spaces.
		return fWD_stripNonAlphaNumeric( vWD_str, new WDBooleen(false));
	}
	//////////////////////////////////////////////////////////////////////////
	// Strip strings from List
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripStringsFromList( WDObjet vWD_String1, WDObjet vWD_String2T, WDObjet vWD_Insensitive, WDObjet vWD_Boundaries )
	{
		initExecMethodeClasse("StripStringsFromList");
		try{
			WDObjet	vWD_IntInc	= new WDEntier()	;
			WDChaineA	vWD_jello	= new WDChaineA()	;
			WDObjet	vWD_Output	;	//la chaine
			vWD_Output = WDParametre.traiterParametre( vWD_String1, 1, true, 19);
			WDObjet String2 = WDParametre.traiterParametre( vWD_String2T, 2, false, 19);
			WDObjet			vWD_LogInc	 = WDParametre.traiterParametre( vWD_Insensitive, 3, false, 1);
			WDObjet	vWD_LogBound	 = WDParametre.traiterParametre( vWD_Boundaries, 4, false, 1);
			// A list that is blank after sansEspace returns the input as given, with no space
			// collapsing either.
			if (( WDAPIChaine.sansEspace(String2).opEgal("")))
			{
				//rien
			} else
			{
				// Starts as null so the finally block can tell whether pourTout ever returned a
				// traversal to close.
				IWDParcours valeurSelect = null ;

					try
					{
						// une entrée par tabulation
						valeurSelect = WDParcoursSousChaine.pourTout( vWD_jello ,  String2.getString(),  new WDChaineA("\t").getString(), 2 ) ;
						while (valeurSelect.testParcours())
						{
							// The two flags choose the replace option: both true gives 2, only the
							// first gives none, only the second gives 6, and neither gives 4.
							if ((vWD_LogInc.getBoolean()))
							{
								if ((vWD_LogBound.getBoolean()))
								{
									vWD_Output.setValeur(WDAPIChaine.remplace( vWD_Output, valeurSelect.getVariableParcours(), new WDChaineA("")  , 2)) ;
								} else
								{
									vWD_Output.setValeur(WDAPIChaine.remplace( vWD_Output, valeurSelect.getVariableParcours(), new WDChaineA("") )) ;
								};
							} else
							{
								if ((vWD_LogBound.getBoolean()))
								{
									vWD_Output.setValeur(WDAPIChaine.remplace( vWD_Output, valeurSelect.getVariableParcours(), new WDChaineA("")  , 6)) ;
								} else
								{
									vWD_Output.setValeur(WDAPIChaine.remplace( vWD_Output, valeurSelect.getVariableParcours(), new WDChaineA("")  , 4)) ;
								}
							}
						} ;
					}
					finally
				{
					//fermeture du parcours
						if( valeurSelect != null )
					    valeurSelect.finParcours() ;
				}
				// Removing a word leaves its spaces on both sides, so they are collapsed: "the big
				// cat" less "big" gives "the  cat", then "the cat".
				vWD_Output.setValeur( fWD_stripDoubleSpaces(vWD_Output));
			};
			return vWD_Output;
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Strip strings from List
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripStringsFromList( WDObjet vWD_String1, WDObjet vWD_String2 )
	{
		// Defaults both the case flag and the bounds flag to false, which selects option 4.
		return fWD_stripStringsFromList( vWD_String1 ,vWD_String2, new WDBooleen(false), new WDBooleen(false));
	}
	//////////////////////////////////////////////////////////////////////////
	// Strip strings from List
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_stripStringsFromList( WDObjet vWD_String1, WDObjet vWD_String2, WDObjet vWD_Insensitive )
	{
		// Supplies only the bounds flag as false; the given third flag still chooses the branch.
		return fWD_stripStringsFromList( vWD_String1 ,vWD_String2, vWD_Insensitive, new WDBooleen(false));
	}
	//////////////////////////////////////////////////////////////////////////
	// Retirer tous les charactères non alpha-numérique au début et fin d'une phrase
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_trimNonAlphaNumeric( WDObjet vWD_str, WDObjet vWD_espace )
	{
		initExecMethodeClasse("TrimNonAlphaNumeric");
		try{
			WDObjet 		vWD_hypStripped 	= WDParametre.traiterParametre( vWD_str, 1, true, 19);
			WDObjet	vWD_espaceLogique	= WDParametre.traiterParametre( vWD_espace, 2, false, 1);



			//virer le depart
			 if (vWD_espaceLogique.getBoolean())
			{
				 while (true) {

					// A leading character that is neither a digit nor a letter once accents are
					// removed and case raised is dropped by keeping the text from position 2, e.g.
					// "--Hello, world!--" loses its two dashes.
					if ( (((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.gauche(vWD_hypStripped, 1))).opDans(new WDChaineA("0"), false, new WDChaineA("9"), false))) & ((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.gauche(vWD_hypStripped, 1))).opDans(new WDChaineA("A"), false, new WDChaineA("Z"), false)))))
					{
						vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 2))	;
					} else {
						break ;
					}
					// Checked after each removal so that a string of only symbols ends as an empty
					// string instead of looping on it.
					if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
						break;
					};
				 }
				 //fin droite
				 while (true) {
					if (( (((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.droite(vWD_hypStripped, 1))).opDans(new WDChaineA("0"), false, new WDChaineA("9"), false))) & ((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.droite(vWD_hypStripped, 1))).opDans(new WDChaineA("A"), false, new WDChaineA("Z"), false)))))) {
						// Keeps the first length-1 characters, which drops the last one; "Hello,
						// world!" ends as "Hello, world".
						vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 1, WDAPIChaine.taille(vWD_hypStripped).opMoins(1).getInt()))	;
					}else {
						break ;
					}
					if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
						break;
					};
				}

			 }else{
				 while (true) {
					// The extra test against " " makes a leading space stop the loop, so "-- Hi
					// --" keeps " Hi " in this mode, while the true mode returns "Hi".
					if ( (((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.gauche(vWD_hypStripped, 1))).opDans(new WDChaineA("0"), false, new WDChaineA("9"), false))) & ((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.gauche(vWD_hypStripped, 1))).opDans(new WDChaineA("A"), false, new WDChaineA("Z"), false))) & (WDAPIChaine.majuscule( WDAPIChaine.gauche(vWD_hypStripped, 1)).opDiff(" ")))) {
						 vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 2))	;
					 } else {
						 break ;
					 }
					 if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
						break;
					};
				 }
				 //fin droite
				 while (true) {
					if (( (((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.droite(vWD_hypStripped, 1))).opDans(new WDChaineA("0"), false, new WDChaineA("9"), false))) & ((!WDAPIChaine.majuscule( WDAPIChaine.sansAccent( WDAPIChaine.droite(vWD_hypStripped, 1))).opDans(new WDChaineA("A"), false, new WDChaineA("Z"), false))) & (WDAPIChaine.majuscule( WDAPIChaine.droite(vWD_hypStripped, 1)).opDiff(" "))))) {
						vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 1, WDAPIChaine.taille(vWD_hypStripped).opMoins(1).getInt()))	;
					}else {
						break ;
					}
					if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
						break;
					};

				}
		 	}
			return vWD_hypStripped;
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Retirer tous les charactères non alpha-numérique au début et fin d'une phrase
	// par défaut : espace inclus
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_trimNonAlphaNumeric( WDObjet vWD_str )
	{
		// Defaults to treating spaces as trimmable.
		return fWD_trimNonAlphaNumeric( vWD_str, new WDBooleen(true));
	 }
	//////////////////////////////////////////////////////////////////////////
	// Retirer les retours à la ligne au début et fin d'une phrase
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_trimCRLF( WDObjet vWD_str)
	{
		initExecMethodeClasse("TrimCRLF");
		try{
			WDObjet 		vWD_hypStripped 	= WDParametre.traiterParametre( vWD_str, 1, true, 19);
			//virer les espaces inutils
			vWD_hypStripped.setValeur(			WDAPIChaine.sansEspace(vWD_hypStripped));
			//fin debut
			 while (true) {
				// A leading "\r" or "\n" is removed one character at a time, so CR, LF and CRLF
				// sequences of any length are all cleared.
				if ( ( WDAPIChaine.gauche(vWD_hypStripped, 1).opDans(new WDObjet[]{new WDChaineA("\r"), new WDChaineA("\n")}))) {
					vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 2))	;
				} else {
				 break ;
				 }
				 // Stops when nothing is left, so input made only of line breaks returns an empty
				 // string.
				 if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
					 break;
				 };
			 }
			 while (true) {
				// Same as the leading loop but for the last character, which is cut off by keeping
				// the first length-1 characters.
				if (( ( WDAPIChaine.droite(vWD_hypStripped, 1).opDans(new WDObjet[]{new WDChaineA("\r"), new WDChaineA("\n")})))) {
					vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 1, WDAPIChaine.taille(vWD_hypStripped).opMoins(1).getInt()))	;
				}else {
					break ;
				}
				if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
					break;
				};
			}
			return vWD_hypStripped;
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Trier les mots d'une phrase
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_sortSentence(WDObjet vWD_string, WDObjet vWD_selection )
	{
		initExecMethodeClasse("SortSentence");
		try{
			WDObjet	vWD_output	= new WDChaineA()	;
			WDVarNonAllouee	vWD_mots	= WDVarNonAllouee.ref	;
			// This array receives the words; chaineVersTableau fills it from the cleaned sentence.
			WDTableauSimple			vWD_mots2	= new WDTableauSimple(1, new int[]{0}, 0, 19)	;
			WDObjet		vWD_strIn			= WDParametre.traiterParametre( vWD_string, 1, true, 19);
			WDObjet		vWD_cleanning 	= WDParametre.traiterParametre( vWD_selection, 2, false, 1);
			// When cleaning is asked for, punctuation is removed but spaces are kept, since the
			// words are split on spaces below.
			if ( (vWD_cleanning.getBoolean())) {
				vWD_strIn.setValeur(fWD_stripNonAlphaNumeric(vWD_strIn, new WDBooleen(false))) ;
			};
			// Collapsing runs of spaces first keeps empty words from appearing between two
			// separators.
			vWD_strIn.setValeur( fWD_stripDoubleSpaces(vWD_strIn))	;

			WDAPITableau.chaineVersTableau( vWD_strIn, vWD_mots2, new WDChaineA(" ").getString());
			// Sorts the words with tableauTrie option 1, then they are joined back with single
			// spaces, e.g. "pear apple  fig" gives "apple fig pear".
			WDAPITableau.tableauTrie(vWD_mots2, 1)	;
			vWD_output.setValeur(WDAPITableau.tableauVersChaine( vWD_mots2, new WDChaineA(" ").getString()))	;
			return vWD_output;
		} finally {
			finExecMethodeClasse();
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Trier les mots d'une phrase
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_sortSentence(WDObjet vWD_string )
	{
		// Defaults to no cleaning, so punctuation stays attached to the words it touches.
		return fWD_sortSentence(vWD_string, new WDBooleen(false) ) ;
	}


	//////////////////////////////////////////////////////////////////////////
	// Retirer les caractères de la liste au début et fin d'une phrase
	//////////////////////////////////////////////////////////////////////////
	public WDObjet fWD_trimCharsFromList( WDObjet vWD_String1, WDObjet vWD_String2T )
	{
		initExecMethodeClasse("TrimCharsFromList");
		try{
			WDObjet 	vWD_hypStripped 	= WDParametre.traiterParametre( vWD_String1, 1, true, 19);
			WDObjet String2 = WDParametre.traiterParametre( vWD_String2T, 2, false, 19);
			//fin debut
			 while (true) {
				// Only the character taken from the string has its accents removed before the list
				// is searched with option 4, so an "é" in the string matches an "e" in the list
				// but not the other way round.
				if (( WDAPIChaine.chaineOccurrence( String2, WDAPIChaine.sansAccent( WDAPIChaine.gauche(vWD_hypStripped, 1)), 4).opSup(0))) {
					// Drops the first character and tests again, so "__abc-" with the list "-_"
					// loses both underscores first.
					vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 2))	;
				 } else {
				 break ;
				 }
				 // Stops once the string is used up, so input made only of listed characters
				 // returns empty.
				 if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
						break;
					};
				}
			 //fin droite
			 while (true) {
				 if (( ( WDAPIChaine.chaineOccurrence( String2,  WDAPIChaine.sansAccent( WDAPIChaine.droite(vWD_hypStripped, 1)), 4).opSup(0)))) {
					 // Drops the last character while it is found in the list, so "abc-" ends as
					 // "abc".
					 vWD_hypStripped.setValeur(WDAPIChaine.milieu(vWD_hypStripped, 1, WDAPIChaine.taille(vWD_hypStripped).opMoins(1).getInt()))	;
				}else {
					 break ;
				}
				if (( WDAPIChaine.taille(vWD_hypStripped).opEgal(0))){
					break;
				};
			}
			return vWD_hypStripped;
		} finally {
			finExecMethodeClasse();
		}
	}

}
