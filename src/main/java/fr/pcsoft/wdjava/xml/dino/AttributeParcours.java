package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.IWDCollection;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;

class AttributeParcours extends ParcoursCollection{
	private static final String message=decrypt(prepareChars(""));    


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
					key = 26;
					break;
				case 1:
					key = 110;
					break;
				case 2:
					key = 80;
					break;
				case 3:
					key = 78;
					break;
				default:
					key = 14;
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
			tableauRetour[0] = (char) (tableauRetour[0] ^ 0x0E);
		}
		return tableauRetour;
	}

	final AttributeCollection collection;
	AttributeParcours(final AttributeCollection collection, final IWDCollection collection2, final WDObjet begin, final WDObjet end, final WDObjet step, final boolean order, final boolean collect){
		super(collection2,begin,end,step,order,collect);
		this.collection=collection;
	}
	@Override
	protected void checkVariable(){
		super.checkVariable();
		if(variable.getTypeVarExt()!=2005) {
			WDErreurManager.raiseError(MessageResources.getFormattedMessageWithTwoArgs(message,variable.getNomType() ,NumericUtils.getTypeName(2005)));
		}
	}


}
