package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.IWDCollection;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

class NamespaceParcours extends ParcoursCollection{

	private static final String message = decrypt(prepareChars(""));
	

	/**
	 * This method malaxe an obfuscated String using a bitwise operation
	 * (XOR with a five-character key)
	 * 
	 * @param chars
	 *            the obfuscated char array
	 * @return the correct String
	 */
	private static String decrypt(final char[] chars) {
		for (int index = 0, len = chars.length; len > index; ++index) {
			final int key;
			switch (index % 5) {
				case 0:
					key = 52;
					break;
				case 1:
					key = 106;
					break;
				case 2:
					key = 43;
					break;
				case 3:
					key = 49;
					break;
				default:
					key = 25;
					break;
			}
			chars[index] = (char) (key ^ chars[index]);
		}
		return (new String(chars)).intern();
	}

	/**
	 * Prepares the char array of an obfuscated String for
	 * {@link #decrypt(char[])}
	 * 
	 * @param denominationProjet
	 *            String
	 * @return char[] the prepared char array
	 */
	private static char[] prepareChars(final String denominationProjet) {
		final char[] tableauRetour = denominationProjet.toCharArray();
		if (tableauRetour.length == 1) {
			tableauRetour[0] = (char) (tableauRetour[0] ^ 0x19);
		}
		return tableauRetour;
	}

	final NamespaceCollection collection;
	NamespaceParcours(final NamespaceCollection collection, final IWDCollection col, final WDObjet begin, final WDObjet end, final WDObjet step, final boolean order, final boolean collect){
		super(col,begin,end,step,order,collect);
		this.collection=collection;
	}
	@Override
	protected void checkVariable(){
		super.checkVariable();
		if(variable.getTypeVarExt()!=2006) {
			WDErreurManager.raiseError(MessageResources.getFormattedMessageWithTwoArgs(message,variable.getNomType() , NumericUtils.getTypeName(2006)));
		}
	}


}
