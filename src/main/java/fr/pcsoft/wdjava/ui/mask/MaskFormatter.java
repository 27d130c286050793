package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.ui.champs.EditableField;
import java.util.regex.Pattern;

public class MaskFormatter implements TextEditor {
	public final static int MODE_30=30;
	public final static int MODE_0=0;
	public final static int MODE_53=53;
	public final static int MODE_28=28;
	public final static int MODE_51=51;
	public final static int MODE_14=14;
	public final static int MODE_41=41;
	public final static int MODE_44=44;
	public final static int MODE_39=39;
	public final static int MODE_7=7;
	public final static int MODE_3=3;
	public final static int MODE_38=38;
	public final static int MODE_18=18;
	public final static int MODE_62=62;
	public final static int MODE_33=33;
	public final static int MODE_56=56;
	private static final char DOT = '\u002e';
	public final static int MODE_1=1;
	public final static int MODE_12=12;
	public final static int MODE_48=48;
	public final static int MODE_52=52;
	public final static int MODE_36=36;
	public final static int MODE_63=63;
	public final static int MODE_16=16;
	public final static int MODE_21=21;
	public final static int MODE_4=4;
	public final static int MODE_45=45;
	public final static int MODE_6=6;
	public final static int MODE_49=49;
	public final static int MODE_47=47;
	public final static int MODE_27=27;
	public final static int MODE_8=8;
	public final static int MODE_9=9;
	public final static int MODE_43=43;
	public final static int MODE_13=13;
	public final static int MODE_42=42;
	public final static int MODE_34=34;
	public final static int MODE_54=54;
	public final static int MODE_35=35;
	public final static int MODE_23=23;
	public final static int MODE_61=61;
	public final static int MODE_15=15;
	public final static int MODE_57=57;
	public final static int MODE_50=50;
	public final static int MODE_60=60;
	public final static int MODE_58=58;
	public final static int MODE_55=55;
	public final static int MODE_26=26;
	public final static int MODE_64=64;
	public final static int MODE_40=40;
	public final static int MODE_32=32;
	public final static int MODE_11=11;
	public final static int MODE_17=17;
	public final static int MODE_10=10;
	public final static int MODE_59=59;
	public final static int MODE_22=22;
	public final static int MODE_5=5;
	public final static int MODE_2=2;
	public final static int MODE_46=46;
	public final static int MODE_24=24;
	public final static int MODE_31=31;
	public final static int MODE_29=29;
	public final static int MODE_37=37;
	public final static int MODE_20=20;
	public final static int MODE_25=25;
	public final static int MODE_19=19;
	private static final String MESSAGE_PATTERN_1;
	private static final String MESSAGE_PATTERN_2;
	private static final String MESSAGE_PATTERN_3;
	public static final String INVALID_VALUE;
	private static final String MASK_PATTERN_ALT;
	private static final String MESSAGE_PATTERN_4;
	private static final String MESSAGE_PATTERN_5;
	private static final String MESSAGE_PATTERN_6;
	private static final String[] STRINGS;
	static int[] matchBounds;

	private int mode = 0;
	private Pattern primaryPattern = null;
	private MaskFilter filter = null;
	private Pattern secondaryPattern = null;
	private MaskFilter postFilter = null;
	private int maxLength = -1;
	private String message = "";
	private String lastInput = null;

	// Chaînes chiffrées, décodées au chargement de la classe
	static {
		String[] strings = new String[122];
		MESSAGE_PATTERN_1 = decodeChars(toCharArray(""));
		MESSAGE_PATTERN_2 = decodeChars(toCharArray(""));
		MESSAGE_PATTERN_3 = decodeChars(toCharArray(""));
		INVALID_VALUE = decodeChars(toCharArray(""));
		MASK_PATTERN_ALT = decodeChars(toCharArray(""));
		MESSAGE_PATTERN_4 = decodeChars(toCharArray(""));
		MESSAGE_PATTERN_5 = decodeChars(toCharArray(""));
		MESSAGE_PATTERN_6 = decodeChars(toCharArray(""));
		strings[0] = decodeChars(toCharArray(""));
		strings[1] = decodeChars(toCharArray(""));
		strings[2] = decodeChars(toCharArray(""));
		strings[3] = decodeChars(toCharArray(""));
		strings[4] = decodeChars(toCharArray(""));
		strings[5] = decodeChars(toCharArray(""));
		strings[6] = decodeChars(toCharArray(""));
		strings[7] = decodeChars(toCharArray(""));
		strings[8] = decodeChars(toCharArray(""));
		strings[9] = decodeChars(toCharArray(""));
		strings[10] = decodeChars(toCharArray(""));
		strings[11] = decodeChars(toCharArray(""));
		strings[12] = decodeChars(toCharArray(""));
		strings[13] = decodeChars(toCharArray(""));
		strings[14] = decodeChars(toCharArray(""));
		strings[15] = decodeChars(toCharArray(""));
		strings[16] = decodeChars(toCharArray(""));
		strings[17] = decodeChars(toCharArray(""));
		strings[18] = decodeChars(toCharArray(""));
		strings[19] = decodeChars(toCharArray(""));
		strings[20] = decodeChars(toCharArray(""));
		strings[21] = decodeChars(toCharArray(""));
		strings[22] = decodeChars(toCharArray(""));
		strings[23] = decodeChars(toCharArray(""));
		strings[24] = decodeChars(toCharArray(""));
		strings[25] = decodeChars(toCharArray(""));
		strings[26] = decodeChars(toCharArray(""));
		strings[27] = decodeChars(toCharArray(""));
		strings[28] = decodeChars(toCharArray(""));
		strings[29] = decodeChars(toCharArray(""));
		strings[30] = decodeChars(toCharArray(""));
		strings[31] = decodeChars(toCharArray(""));
		strings[32] = decodeChars(toCharArray(""));
		strings[33] = decodeChars(toCharArray(""));
		strings[34] = decodeChars(toCharArray(""));
		strings[35] = decodeChars(toCharArray(""));
		strings[36] = decodeChars(toCharArray(""));
		strings[37] = decodeChars(toCharArray(""));
		strings[38] = decodeChars(toCharArray(""));
		strings[39] = decodeChars(toCharArray(""));
		strings[40] = decodeChars(toCharArray(""));
		strings[41] = decodeChars(toCharArray(""));
		strings[42] = decodeChars(toCharArray(""));
		strings[43] = decodeChars(toCharArray(""));
		strings[44] = decodeChars(toCharArray(""));
		strings[45] = decodeChars(toCharArray(""));
		strings[46] = decodeChars(toCharArray(""));
		strings[47] = decodeChars(toCharArray(""));
		strings[48] = decodeChars(toCharArray(""));
		strings[49] = decodeChars(toCharArray(""));
		strings[50] = decodeChars(toCharArray(""));
		strings[51] = decodeChars(toCharArray(""));
		strings[52] = decodeChars(toCharArray(""));
		strings[53] = decodeChars(toCharArray(""));
		strings[54] = decodeChars(toCharArray(""));
		strings[55] = decodeChars(toCharArray(""));
		strings[56] = decodeChars(toCharArray(""));
		strings[57] = decodeChars(toCharArray(""));
		strings[58] = decodeChars(toCharArray(""));
		strings[59] = decodeChars(toCharArray(""));
		strings[60] = decodeChars(toCharArray(""));
		strings[61] = decodeChars(toCharArray(""));
		strings[62] = decodeChars(toCharArray(""));
		strings[63] = decodeChars(toCharArray(""));
		strings[64] = decodeChars(toCharArray(""));
		strings[65] = decodeChars(toCharArray(""));
		strings[66] = decodeChars(toCharArray(""));
		strings[67] = decodeChars(toCharArray(""));
		strings[68] = decodeChars(toCharArray(""));
		strings[69] = decodeChars(toCharArray(""));
		strings[70] = decodeChars(toCharArray(""));
		strings[71] = decodeChars(toCharArray(""));
		strings[72] = decodeChars(toCharArray(""));
		strings[73] = decodeChars(toCharArray(""));
		strings[74] = decodeChars(toCharArray(""));
		strings[75] = decodeChars(toCharArray(""));
		strings[76] = decodeChars(toCharArray(""));
		strings[77] = decodeChars(toCharArray(""));
		strings[78] = decodeChars(toCharArray(""));
		strings[79] = decodeChars(toCharArray(""));
		strings[80] = decodeChars(toCharArray(""));
		strings[81] = decodeChars(toCharArray(""));
		strings[82] = decodeChars(toCharArray(""));
		strings[83] = decodeChars(toCharArray(""));
		strings[84] = decodeChars(toCharArray(""));
		strings[85] = decodeChars(toCharArray(""));
		strings[86] = decodeChars(toCharArray(""));
		strings[87] = decodeChars(toCharArray(""));
		strings[88] = decodeChars(toCharArray(""));
		strings[89] = decodeChars(toCharArray(""));
		strings[90] = decodeChars(toCharArray(""));
		strings[91] = decodeChars(toCharArray(""));
		strings[92] = decodeChars(toCharArray(""));
		strings[93] = decodeChars(toCharArray(""));
		strings[94] = decodeChars(toCharArray(""));
		strings[95] = decodeChars(toCharArray(""));
		strings[96] = decodeChars(toCharArray(""));
		strings[97] = decodeChars(toCharArray(""));
		strings[98] = decodeChars(toCharArray(""));
		strings[99] = decodeChars(toCharArray(""));
		strings[100] = decodeChars(toCharArray(""));
		strings[101] = decodeChars(toCharArray(""));
		strings[102] = decodeChars(toCharArray(""));
		strings[103] = decodeChars(toCharArray(""));
		strings[104] = decodeChars(toCharArray(""));
		strings[105] = decodeChars(toCharArray(""));
		strings[106] = decodeChars(toCharArray(""));
		strings[107] = decodeChars(toCharArray(""));
		strings[108] = decodeChars(toCharArray(""));
		strings[109] = decodeChars(toCharArray(""));
		strings[110] = decodeChars(toCharArray(""));
		strings[111] = decodeChars(toCharArray(""));
		strings[112] = decodeChars(toCharArray(""));
		strings[113] = decodeChars(toCharArray(""));
		strings[114] = decodeChars(toCharArray(""));
		strings[115] = decodeChars(toCharArray(""));
		strings[116] = decodeChars(toCharArray(""));
		strings[117] = decodeChars(toCharArray(""));
		strings[118] = decodeChars(toCharArray(""));
		strings[119] = decodeChars(toCharArray(""));
		strings[120] = decodeChars(toCharArray(""));
		strings[121] = decodeChars(toCharArray(""));
		STRINGS = strings;
		matchBounds = new int[]{-1, -1};
	}

	private static final char[] toCharArray(String s) {
		char[] chars=s.toCharArray();
		if (chars.length == 1)
			chars[0]^=0x6b;
		return chars;
	}

	private static final String decodeChars(char[] data) {
		for (int i=0,max=data.length ;max>i;i++) {
			char c = data[i];
			// Le "^" est un "ou exclusif" et non une puissance
			switch (i%5) {
				case 0:
					c ^= 'Z';
					break;
				case 1:
					c ^= '\u000E';
					break;
				case 2:
					c ^= 'O';
					break;
				case 3:
					c ^= 'p';
					break;
				default:
					c ^= 'k';
					break;
			}
			data[i] = c;
		}
		return new String(data).intern();
	}

	/**
	 * Constructeur par défaut du MaskFormatter
	 * <br>
	 * Ce constructeur va initialiser automatiquement le MaskFormatter en mode 0.
	 */
	public MaskFormatter() {
		this(0);
	}

	/**
	 * Constructeur du MaskFormatter avec le mode spécifié.
	 * 
	 * @param nMode
	 *            Le mode de traitement à utiliser pour le masque.
	 */
	public MaskFormatter(int nMode) {
		setMode(nMode);
	}

	/**
	 * Construction d'un pattern en fonction des informations.
	 * <br>
	 * Si nomVar est à true, le pattern de base est complété d'une répétition de lui-même.
	 * 
	 * @param allowAlphaNumeric
	 *            choix du pattern de base.
	 * @param nomVar
	 *            true si le pattern de base doit être répété, sinon false.
	 * @return le pattern construit.
	 */
	private static final String buildPattern(boolean allowAlphaNumeric, boolean nomVar) {
		String sFormat=null;
		if (allowAlphaNumeric) {
			sFormat=STRINGS[118];
			if (nomVar) {
				sFormat+=STRINGS[120]+sFormat+STRINGS[119];
			}
		} else {
			sFormat=STRINGS[121];
			if (nomVar) {
				sFormat+=STRINGS[120]+sFormat+STRINGS[119];
			}
		}
		return sFormat;
	}

	/**
	 * Vide la chaîne si elle commence par l'un des symboles suivants :
	 * ", &amp;, ', (, -, _, à, ç, è, é
	 * 
	 * @param s
	 *            la chaîne à traiter.
	 * @return la chaîne vide si elle commence par l'un de ces symboles, sinon la chaîne inchangée.
	 */
	private String stripLeadingSymbol(String s) {
		if (s.length()>0) {
			switch (s.charAt(0)) {
				case '"':
				case '&':
				case '\'':
				case '(':
				case '-':
				case '_':
				case '\u00e0':
				case '\u00e7':
				case '\u00e8':
				case '\u00e9':
					s="";
					break;
				default:
					break;
			}
		}
		return s;
	}

	/**
	 * Retourne la valeur spécifiée après avoir appliqué le filtre du masque.
	 * 
	 * @param value
	 *            la valeur a traiter par le filtre
	 * @return la valeur résultante après l'application du filtre.
	 */
	private String applyFilter(String value, int pos, EditableField champ) {
		return filter!=null ? filter.filter(value, pos, champ) : value;
	}

	private final MaskFilter createDefaultFilter() {
		return new UpperCaseFormatter(this);
	}

	private final MaskFilter createAltFilter() {
		return new LowerCaseFilter(this);
	}

	@Override
	public final int getSelectionEnd() {
		return matchBounds[1];
	}

	@Override
	public String formatText(EditableField champ,String value,int pos,int len,TextEditor oldtext) {
		return formatTextWithFlags(champ,value, pos, len,false,false,oldtext);
	}

	@Override
	public String formatTextWithFlags(EditableField champ,String value,int pos,int len, boolean with_mask, boolean isSubTextView,TextEditor oldtext) {
		lastInput=null;
		matchBounds[0]=-1;
		matchBounds[1]=-1;
		String sRes;
		if (with_mask) {
			sRes=filterValue(value, pos, champ);
		} else {
			sRes=applyFilter(this.mode==MODE_5?stripLeadingSymbol(value):value, pos,champ);
			if (primaryPattern!=null) {
				String t=champ.getTexteAffiche();
				// TODO est ce la bonne longeur à initialiser ?
				StringBuffer sb=new StringBuffer(t.length()-len+sRes.length());
				sb.append(t.substring(0, pos)).append(sRes).append(t.substring(pos+len));
				if (maxLength>0 && maxLength<sb.length()) {
					sb.setLength(maxLength);
				}
				if (!primaryPattern.matcher(sb.toString()).matches()) {
					sRes=INVALID_VALUE;
				}
			}
		}
		return sRes;
	}

	/**
	 * Application du filtre de sortie du mode sur la chaîne spécifiée.
	 * 
	 * @param ch
	 *            la chaîne a formater.
	 * @param pos
	 *            la position dans le champ à laquelle est insérée la chaîne de caractères.
	 * @param champ
	 *            le champ dans lequel est insérée la chaîne de caractères.
	 * @return la chaîne résultante après l'application du filtre.
	 */
	public String filterValue(String ch, int pos, EditableField champ) {
		if (postFilter!=null) {
			lastInput=ch;
			ch=postFilter.filter(ch, pos, champ);
		}
		return ch;
	}

	/**
	 * Spécification du mode de vérification : patterns, filtres, longueur maximum et message associés.
	 * <br>
	 * Un mode hors de l'intervalle [0, 64[ est remplacé par le mode 0.
	 * 
	 * @param nMode
	 *            le mode à utiliser pour le masque.
	 */
	public void setMode(int nMode) {
		if (nMode<0 || nMode>=64)
			nMode=0;

		// Réinitialisation des propriétés
		this.mode = nMode;
		this.primaryPattern = null;
		this.filter = null;
		this.secondaryPattern = null;
		this.postFilter = null;
		this.message = "";
		maxLength = -1;

		switch (nMode) {
			case MaskFormatter.MODE_1:
				filter = new CapitalizeFirstFilter(this);
				postFilter=filter;
				break;
			case MaskFormatter.MODE_2:
				filter = createDefaultFilter();
				postFilter=filter;
				break;
			case MaskFormatter.MODE_3:
				filter = createAltFilter();
				postFilter=filter;
				break;

			case MaskFormatter.MODE_4:
				primaryPattern = Pattern.compile(STRINGS[107]);
				break;
			case MaskFormatter.MODE_5:
				primaryPattern = Pattern.compile(STRINGS[108]);
				break;
			case MaskFormatter.MODE_6:
				primaryPattern = Pattern.compile(STRINGS[101]);
				break;
			case MaskFormatter.MODE_7:
				primaryPattern = Pattern.compile(STRINGS[107]);
				filter = createDefaultFilter();
				postFilter=filter;
				break;
			case MaskFormatter.MODE_8:
				primaryPattern = Pattern.compile(STRINGS[101]);
				filter = createDefaultFilter();
				postFilter=filter;
				break;
			case MaskFormatter.MODE_9:
				primaryPattern = Pattern.compile(STRINGS[76]);
				break;

			case MaskFormatter.MODE_10:
				primaryPattern = Pattern.compile(STRINGS[42]);
				maxLength = 255;
				break;
			case MaskFormatter.MODE_11:
				primaryPattern = Pattern.compile(STRINGS[50]);
				maxLength = 13;
				message = MessageResources.getMessage(STRINGS[59]);
				break;
			case MaskFormatter.MODE_12:
				primaryPattern = Pattern.compile(STRINGS[50]);
				maxLength = 15;
				message = MessageResources.getMessage(STRINGS[25]);
				break;
			case MaskFormatter.MODE_13:
				primaryPattern = Pattern.compile(STRINGS[103]);
				break;
			case MaskFormatter.MODE_14:
				primaryPattern = Pattern.compile(STRINGS[103]);
				filter = createDefaultFilter();
				break;
			case MaskFormatter.MODE_15:
				primaryPattern = Pattern.compile(STRINGS[68]);
				filter = new LookupFormatter(this);
				break;
			case MaskFormatter.MODE_16:
				primaryPattern = Pattern.compile(STRINGS[19]);
				maxLength = 255;
				break;
			case MaskFormatter.MODE_17:
				primaryPattern = Pattern.compile(STRINGS[62]);
				maxLength = 255;
				message = MessageResources.getMessage(STRINGS[4]);
				break;
			case MaskFormatter.MODE_18:
				filter = new PatternFormatter(this);
				postFilter = createDefaultFilter();
				break;

			case MaskFormatter.MODE_19:
				primaryPattern = Pattern.compile(STRINGS[35]);
				break;
			case MaskFormatter.MODE_20:
				primaryPattern = Pattern.compile(STRINGS[35]);
				filter = createDefaultFilter();
				break;
			case MaskFormatter.MODE_21:
				primaryPattern = Pattern.compile(STRINGS[81]);
				filter = new GroupingFormatter(this);
				postFilter = new DottedPairFormatter(this);
				maxLength = 14;
				break;
			case MaskFormatter.MODE_22:
				primaryPattern = Pattern.compile(STRINGS[95]);
				filter = new DecimalFilter(this);
				secondaryPattern = Pattern.compile(STRINGS[85]);
				maxLength = 15;
				message = MessageResources.getMessage(STRINGS[75]);
				break;
			case MaskFormatter.MODE_23:
				primaryPattern = Pattern.compile(STRINGS[91]);
				secondaryPattern = Pattern.compile(STRINGS[90]);
				message = MessageResources.getMessage(STRINGS[1]);
				maxLength = 39;
				break;
			case MaskFormatter.MODE_24:
				primaryPattern = Pattern.compile(STRINGS[49]);
				filter = new SubstituteFilterFour(this);
				secondaryPattern = Pattern.compile(STRINGS[39]);
				postFilter = new GroupSpaceFilter(this);
				maxLength = 9;
				message = MessageResources.getMessage(STRINGS[116]);
				break;
			case MaskFormatter.MODE_25:
				primaryPattern = Pattern.compile(STRINGS[23]);
				filter = new CheckDigitFormatter(this);
				secondaryPattern = Pattern.compile(STRINGS[93]);
				postFilter = new ThousandsSpacingFilter(this);
				maxLength = 14;
				message = MessageResources.getMessage(STRINGS[72]);
				break;
			case MaskFormatter.MODE_26:
				primaryPattern = Pattern.compile(STRINGS[111]);
				secondaryPattern = Pattern.compile(STRINGS[17]);
				postFilter = new TrimFormatter(this);
				maxLength = 17;
				message = MessageResources.getMessage(STRINGS[100]);
				break;
			case MaskFormatter.MODE_27:
				primaryPattern = Pattern.compile(buildPattern(true, false));
				secondaryPattern = Pattern.compile(buildPattern(false, false));
				filter = createAltFilter();
				maxLength = Integer.MAX_VALUE;
				message = MessageResources.getMessage(STRINGS[15]);
				break;
			case MaskFormatter.MODE_28:
				primaryPattern = Pattern.compile(STRINGS[60]);
				secondaryPattern = Pattern.compile(STRINGS[16]);
				filter = createDefaultFilter();
				maxLength = Integer.MAX_VALUE;
				message = MessageResources.getMessage(STRINGS[88]);
				break;
			case MaskFormatter.MODE_29:
				primaryPattern = Pattern.compile(STRINGS[8]);
				secondaryPattern = Pattern.compile(STRINGS[38]);
				maxLength = 5;
				message = MessageResources.getMessage(STRINGS[113]);

				break;
			case MaskFormatter.MODE_30:
				primaryPattern = Pattern.compile(MASK_PATTERN_ALT);
				secondaryPattern = Pattern.compile(STRINGS[89]);
				filter = new SubstituteFilterSix(this);
				postFilter = new SubstituteFilterSeven(this);
				maxLength = 42;
				message = MessageResources.getMessage(STRINGS[98]);
				break;
			case MaskFormatter.MODE_31:
				primaryPattern = Pattern.compile(STRINGS[57]);
				secondaryPattern = Pattern.compile(STRINGS[29]);
				postFilter = new SubstituteFilterFive(this);
				maxLength = 19;
				message = MessageResources.getMessage(STRINGS[86]);
				break;
			case MaskFormatter.MODE_32:
				primaryPattern = Pattern.compile(STRINGS[82]);
				secondaryPattern = Pattern.compile(STRINGS[99]);
				postFilter = new ReverseReplaceFilter(this);
				maxLength = 17;
				message = MessageResources.getMessage(STRINGS[77]);
				break;
			case MaskFormatter.MODE_33:
				primaryPattern = Pattern.compile(STRINGS[56]);
				secondaryPattern = Pattern.compile(STRINGS[71]);
				filter = createDefaultFilter();
				postFilter = new ReverseLookupFormatter(this);
				maxLength = 13;
				message = MessageResources.getMessage(STRINGS[43]);

				break;
			case MaskFormatter.MODE_34:
				primaryPattern = Pattern.compile(STRINGS[84]);
				secondaryPattern = Pattern.compile(STRINGS[96]);
				postFilter = new SubstituteFilterOne(this);
				maxLength = 11;
				message = MessageResources.getMessage(STRINGS[26]);

				break;
			case MaskFormatter.MODE_35:
				primaryPattern = Pattern.compile(STRINGS[55]);
				secondaryPattern = Pattern.compile(STRINGS[114]);
				filter = new CheckDigitFilter(this);
				postFilter = new Mode35PostFilter(this);
				maxLength = 11;
				message = MessageResources.getMessage(STRINGS[67]);
				break;

			case MaskFormatter.MODE_36:
				primaryPattern = Pattern.compile(STRINGS[105]);
				secondaryPattern = Pattern.compile(STRINGS[102]);
				maxLength = 10;
				message = MessageResources.getMessage(STRINGS[54]);
				break;


			case MaskFormatter.MODE_37:
				primaryPattern = Pattern.compile(STRINGS[110]);
				secondaryPattern = Pattern.compile(STRINGS[83]);
				postFilter = new SubstituteFilterThree(this);
				maxLength = 13;
				message = MessageResources.getMessage(STRINGS[46]);
				break;

			case MaskFormatter.MODE_38:
				primaryPattern = Pattern.compile(STRINGS[106]);
				secondaryPattern = Pattern.compile(STRINGS[65]);
				filter = createDefaultFilter();
				postFilter = new ReplaceFilter(this);
				maxLength = 10;
				message = MessageResources.getMessage(STRINGS[40]);

				break;

			case MaskFormatter.MODE_39:
				primaryPattern = Pattern.compile(STRINGS[92]);
				secondaryPattern = Pattern.compile(STRINGS[21]);
				filter = createDefaultFilter();
				postFilter = new SubstituteFilterTwo(this);
				maxLength = 7;
				message = MessageResources.getMessage(STRINGS[9]);
				break;

			case MaskFormatter.MODE_40:
				primaryPattern = Pattern.compile(STRINGS[31]);
				secondaryPattern = Pattern.compile(STRINGS[117]);
				filter = createDefaultFilter();
				postFilter = new PairReplaceFilter(this);
				maxLength = 20;
				message = MessageResources.getMessage(STRINGS[58]);
				break;

			case MaskFormatter.MODE_41:
				primaryPattern = Pattern.compile(STRINGS[49]);
				secondaryPattern = Pattern.compile(STRINGS[39]);
								maxLength = 9;
								message = MessageResources.getMessage(STRINGS[51]);
				break;
			case MaskFormatter.MODE_42:
				primaryPattern = Pattern.compile(STRINGS[64]);
				secondaryPattern = Pattern.compile(STRINGS[2]);
				filter = createDefaultFilter();
				postFilter = new TripleReplaceFilter(this);
				maxLength = 11;
				message = MessageResources.getMessage(STRINGS[14]);
				break;

			case MaskFormatter.MODE_43:
				primaryPattern = Pattern.compile(STRINGS[80]);
				secondaryPattern = Pattern.compile(STRINGS[30]);
				maxLength = 11;
				message = MessageResources.getMessage(STRINGS[78]);
				break;
			case MaskFormatter.MODE_44:

				primaryPattern = Pattern.compile(STRINGS[53]);
					secondaryPattern = Pattern.compile(STRINGS[70]);
					filter = new AppendDotFilter(this);
					maxLength = 13;
					message = MessageResources.getMessage(STRINGS[3]);
					break;

			case MaskFormatter.MODE_45:
				primaryPattern = Pattern.compile(STRINGS[69]);
				secondaryPattern = Pattern.compile(STRINGS[61]);
				filter = createDefaultFilter();
				maxLength = 6;
				message = MessageResources.getMessage(STRINGS[79]);

				break;

			case MaskFormatter.MODE_46:
				primaryPattern = Pattern.compile(STRINGS[52]);
				secondaryPattern = Pattern.compile(STRINGS[13]);
				maxLength = 4;
				message = MessageResources.getMessage(STRINGS[97]);
				break;

			case MaskFormatter.MODE_47:
				primaryPattern = Pattern.compile(STRINGS[52]);
				secondaryPattern = Pattern.compile(STRINGS[13]);
				maxLength = 4;
				message = MessageResources.getMessage(STRINGS[73]);
				break;

			case MaskFormatter.MODE_48:
				primaryPattern = Pattern.compile(STRINGS[52]);
				secondaryPattern = Pattern.compile(STRINGS[13]);
				maxLength = 4;
				message = MessageResources.getMessage(STRINGS[112]);
				break;

			case MaskFormatter.MODE_49:
				primaryPattern = Pattern.compile(STRINGS[0]);
				secondaryPattern = Pattern.compile(STRINGS[74]);
				filter = createDefaultFilter();
				postFilter = new SpaceGroupingFilter(this);
				maxLength = 7;
				message = MessageResources.getMessage(STRINGS[34]);
				break;

			case MaskFormatter.MODE_50:
				primaryPattern = Pattern.compile(STRINGS[27]);
				secondaryPattern = Pattern.compile(STRINGS[104]);
				filter = createDefaultFilter();
				postFilter = new Mode50PostFilter(this);
				maxLength = 7;
				message = MessageResources.getMessage(STRINGS[7]);
				break;

			case MaskFormatter.MODE_51:
				primaryPattern = Pattern.compile(STRINGS[8]);
				secondaryPattern = Pattern.compile(STRINGS[38]);
				maxLength = 5;
				message = MessageResources.getMessage(STRINGS[45]);

				break;

			case MaskFormatter.MODE_52:
				primaryPattern = Pattern.compile(STRINGS[8]);
				secondaryPattern = Pattern.compile(STRINGS[38]);
				maxLength = 5;
				message = MessageResources.getMessage(STRINGS[20]);
				break;

			case MaskFormatter.MODE_53:
				primaryPattern = Pattern.compile(STRINGS[12]);
				secondaryPattern = Pattern.compile(STRINGS[6]);
				filter = createDefaultFilter();
				postFilter = new Mode53PostFilter(this);
				maxLength = 8;
				message = MessageResources.getMessage(STRINGS[24]);
				break;

			case MaskFormatter.MODE_54:
				primaryPattern = Pattern.compile(STRINGS[47]);
				secondaryPattern = Pattern.compile(STRINGS[48]);
				maxLength = 10;
				message = MessageResources.getMessage(STRINGS[36]);
				break;

			case MaskFormatter.MODE_55:
				primaryPattern = Pattern.compile(STRINGS[41]);
				secondaryPattern = Pattern.compile(STRINGS[5]);
				postFilter = new Mode55PostFilter(this);
				maxLength = 9;
				message = MessageResources.getMessage(STRINGS[28]);
				break;

			case MaskFormatter.MODE_56:
				primaryPattern = Pattern.compile(STRINGS[8]);
				secondaryPattern = Pattern.compile(STRINGS[38]);
				maxLength = 5;
				message = MessageResources.getMessage(STRINGS[33]);
				break;

			case MaskFormatter.MODE_57:
				primaryPattern = Pattern.compile(STRINGS[109]);
				secondaryPattern = Pattern.compile(STRINGS[66]);
				filter = createDefaultFilter();
				postFilter = new Mode57PostFilter(this);
				maxLength = 38;
				message = MessageResources.getMessage(STRINGS[10]);
				break;

			case MaskFormatter.MODE_58:
				primaryPattern = Pattern.compile(STRINGS[94]);
				secondaryPattern = Pattern.compile(STRINGS[115]);
				maxLength = 6;
				message = MessageResources.getMessage(STRINGS[63]);
				break;

			case MaskFormatter.MODE_59:
				primaryPattern = Pattern.compile(STRINGS[52]);
				secondaryPattern = Pattern.compile(STRINGS[13]);
				maxLength = 4;
				message = MessageResources.getMessage(STRINGS[87]);
				break;

			case MaskFormatter.MODE_60:
				primaryPattern = Pattern.compile(STRINGS[37]);
				filter = new CheckDigitDashFilter(this);
				secondaryPattern = Pattern.compile(STRINGS[22]);
				maxLength = 17;
				message = MessageResources.getMessage(STRINGS[3]);
				break;

			case MaskFormatter.MODE_61:
				primaryPattern = Pattern.compile(STRINGS[44]);
				secondaryPattern = Pattern.compile(STRINGS[11]);
				filter = new Mode61InputFilter(this);
				postFilter = new PlaceholderFormatter(this);
				maxLength = 26;
				message = MessageResources.getMessage(STRINGS[32]);
				break;

			case MaskFormatter.MODE_62:
				primaryPattern = Pattern.compile(STRINGS[18]);
				maxLength = Integer.MAX_VALUE;
				message = MessageResources.getMessage(STRINGS[4]);
				break;

			case MaskFormatter.MODE_63:
				primaryPattern = Pattern.compile(buildPattern(true, true));
				secondaryPattern = Pattern.compile(buildPattern(false, true));
				filter = createAltFilter();
				maxLength = Integer.MAX_VALUE;
				message = MessageResources.getMessage(STRINGS[15]);
				break;
			default:
				this.mode = 0;
				break;
		}

	}

	@Override
	public void setText(String valeur)
	{
	}

	@Override
	public boolean isDirty()
	{
		return true;
	}

	@Override
	public void reset()
	{
		primaryPattern=null;
		filter=null;
		secondaryPattern=null;
		postFilter=null;
		message=null;
		lastInput=null;
	}

	@Override
	public final int getSelectionStart()
	{
		return matchBounds[0];
	}

	/**
	 * Teste si le texte correspond au pattern principal du masque.
	 * 
	 * @return true si le texte correspond au pattern ou s'il n'y a pas de pattern, sinon false.
	 */
	public boolean matchesPrimary(String text)
	{
		return primaryPattern!=null ? primaryPattern.matcher(text).matches() : true;
	}

	/**
	 * Teste si le texte correspond au pattern de contrôle de validité du masque.
	 * 
	 * @return true si le texte correspond au pattern ou s'il n'y a pas de pattern, sinon false.
	 */
	public boolean matchesSecondary(String text)
	{
		return secondaryPattern!=null ? secondaryPattern.matcher(text).matches() : true;
	}

	/**
	 * Retourne la longueur maximum déterminée par le mode du masque.
	 * 
	 * @return la longueur maximum, -1 si aucune.
	 */
	public final int getMaxLength() {
		return maxLength;
	}

	public final int getMode() {
		return mode;
	}

	public final String getLastInput() {
		return lastInput;
	}

	public final String getMessage() {
		return message;
	}



}
