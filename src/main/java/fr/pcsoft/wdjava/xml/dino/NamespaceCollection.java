/*
 * Collects the namespace declarations found among a DOM node's attributes into a list of
 * WDXMLNamespace objects and exposes them as an indexed collection. The constructor keeps only
 * attributes whose names start with a stored prefix. It names each namespace by the rest of the
 * attribute name and gives it the attribute's value. Inserts clone the namespace and attach the
 * clone to the owner element before listing it. Removals detach from the element and then drop the
 * entry from the list, while positional writes and bulk insertion raise an error.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.NumericUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.WDAbstractCollection;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * la collection de namespace
 */
class NamespaceCollection extends WDAbstractCollection{
	private static final String[] strings=new String[]{
		decrypt(prepareChars("")),
		decrypt(prepareChars("")),
		decrypt(prepareChars("")),
		decrypt(prepareChars("")),
		decrypt(prepareChars(""))
	};
	/**
	 * This method malaxe an obfuscated String using a bitwise operation
	 * (XOR with a five-character key)
	 * @param chars the obfuscated char array
	 * @return the correct String 
	 */
	private static String decrypt(final char[] chars){
		// Each char is XORed with a key chosen by its position modulo 5, so the five keys repeat
		// along the array, and the array is changed in place.
		for(int index=0, len=chars.length;len>index;++index){
			final int key;
			switch(index%5){
				case 0:
					key=17;
					break;
				case 1:
					key=83;
					break;
				case 2:
					key=103;
					break;
				case 3:
					key=56;
					break;
				default:
					key=76;
					break;
			}
			chars[index]=(char)(key^chars[index]);
		}
		return (new String(chars)).intern();
	}
	/**
	 * Prepares the char array of an obfuscated String for {@link #decrypt(char[])}
	 * @param denominationProjet String
	 * @return char[] the prepared char array
	 */
	private static char[] prepareChars(String denominationProjet) {
		final char[] tableauRetour = denominationProjet.toCharArray();
		if (tableauRetour.length == 1) {
			// A one-char input gets this extra XOR before decrypt applies its own key to index 0.
			tableauRetour[0] = (char) (tableauRetour[0] ^ 0x4C);
		}
		return tableauRetour;
	}
	/**
	 * Filled once by the constructor, so DOM changes made outside this class are not seen; it is
	 * null after release.
	 */
	private ArrayList<WDXMLNamespace> namespaces=null;
	final WDXMLNoeud owner;
	NamespaceCollection(final WDXMLNoeud noeud,final Node owner){
		this.owner=noeud;
		namespaces=null;
		namespaces=new ArrayList<WDXMLNamespace>(3);
		// On regarde si des namespaces ont été définis dans les attributs du noeud
		final NamedNodeMap map=owner.getAttributes();
		final int nblen=map!=null?map.getLength():0;
		for(int index=0;index<nblen;++index){
			Node attr=map.item(index);
			String nomAttr=attr.getNodeName();
			if(nomAttr.startsWith(strings[3])) {
				// Only the part after the prefix is kept as the namespace name, and the
				// attribute's value goes with it.
				nomAttr=nomAttr.substring(strings[3].length());
				WDXMLNamespace namespace=new WDXMLNamespace(nomAttr,attr.getNodeValue());
				namespaces.add(namespace);
			}
		}
	}
	@Override
	public int getTypeElement(){
		// NamespaceParcours.checkVariable requires this same type code of the loop variable.
		return 2006;
	}
	@Override
	public int insertElements(final int indice,final WDObjet[] parametres){
		WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[0],getNomType())});
		return 0;
	}
	@Override
	public int addElement(final WDObjet wdobjet){
		// Appends by inserting at the 1-based position count+1.
		insertElement(wdobjet,new WDEntier(getElementCount()+1));
		return 0;
	}
	@Override
	public WDObjet getElementAt(final long index){
		WDXMLNamespace retour=null;
		// The index here is zero-based; anything out of range, or a released list, yields null.
		if(namespaces!=null&&namespaces.size()>0&&index>=0&&index<namespaces.size()){
			final WDXMLNamespace ns=namespaces.get((int)index);
			if(ns!=null){
				retour=ns;
			}
		}
		return retour;
	}
	@Override
	public WDObjet getElementByName(final String nom){
		// The name is parsed as a number and used directly as a zero-based index, unlike get,
		// which is 1-based.
		return getElementAt(NumericUtils.parseNumber(nom));
	}
	@Override
	public IWDParcours createParcours(final WDObjet variableExtreme1,final WDObjet variableExtreme2,final WDObjet datePas,final WDObjet periode,final boolean parcoursInverse,final boolean isExhaustif){
		return new NamespaceParcours(this,this,variableExtreme1,variableExtreme2,datePas,parcoursInverse,isExhaustif);
	}
	@Override
	public void setElement(final int indice,final WDObjet zone){
		WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[0],getNomType())});
	}
	@Override
	public void insertElement(final WDObjet wdobjet,final WDObjet position){
		WDXMLNamespace namespace=(WDXMLNamespace)wdobjet.checkType(WDXMLNamespace.class);
		if(namespace!=null){
			Node noeudParent=owner.getDomNode();
			// attach below needs an Element, hence the cast.
			if(noeudParent.getNodeType()!=Node.ELEMENT_NODE) {
				WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessage(strings[4])});
			}
			// position is 1-based; positions 1 to count+1 pass the check, and count+1 appends.
			int indice=position.getInt()-1;
			long taille=getElementCount();
			if(indice<0||indice>taille) {
				WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithTwoArgs(strings[1],String.valueOf((indice+1)),String.valueOf(taille))});
			}
			namespace=(WDXMLNamespace)namespace.getClone();
			// on doit réattacher le namespace à son nouvel élément
			namespace.attach((Element)noeudParent);
			// The attached clone is inserted at the requested position; entries are always
			// inserted and never replace an existing one.
			namespaces.add(indice,namespace);
		}else {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[0],wdobjet.getNomType())});
		}
	}
	@Override
	public long getElementCount(){
		return namespaces!=null?namespaces.size():0;
	}
	@Override
	public void removeElement(final WDObjet array_index){
		// Removal takes a 1-based position.
		int indice=array_index.getInt()-1;
		long taille=getElementCount();
		if(indice<0||indice>taille) {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithTwoArgs(strings[1],String.valueOf((indice+1)),String.valueOf(taille))});
		}
		Node node=owner.getDomNode();
		WDXMLNamespace ns=namespaces.get(indice);
		if(ns!=null&&node.getNodeType()==Node.ELEMENT_NODE){
			// The namespace is detached from the element first and then dropped from the list; on
			// a non-element node nothing changes.
			ns.detach((Element)node);
			namespaces.remove(ns);
		}
	}
	@Override
	public void removeAll(){
		// Pour un namespace, vider la collection revient à supprimer tous les namespaces
		Node node=owner.getDomNode();
		// Each namespace is detached and removed through the iterator, which lets the list shrink
		// while it is walked; a non-element node leaves the list as it is.
		if(node.getNodeType()==Node.ELEMENT_NODE){
			WDXMLNamespace ns;
			Iterator<WDXMLNamespace> iter=namespaces.iterator();
			while(iter.hasNext()){
				ns=iter.next();
				ns.detach((Element)node);
				iter.remove();
			}
		}

	}
	@Override
	public boolean isAllocated(){
		// Reports allocated in every case, even after release.
		return true;
	}
	@Override
	public WDObjet createElement(){
		return new WDXMLNamespace();
	}
	@Override
	public Class getElementClass(){
		return WDXMLNamespace.class;
	}
	@Override
	public WDObjet get(int indice){
		if(indice<0) {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessage(strings[2])});
		}
		// get is 1-based: position 1 reads list index 0, and a missing element raises an error
		// that reports the count.
		WDObjet vi=getElementAt((indice-1));
		if(vi==null) {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithTwoArgs(strings[1],String.valueOf(indice),String.valueOf(getElementCount()))});
		}
		return vi;
	}
	@Override
	public void razVariable(){
	}
	@Override
	public void release(){
		// After release, getElementCount returns 0 and getElementAt returns null.
		if(namespaces!=null){
			namespaces.clear();
			namespaces=null;
		}
	}
}
