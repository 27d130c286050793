/*
 * Presents the attributes of one XML DOM node as an indexed collection of WDXMLAttribut wrappers.
 * The constructor copies the node's attributes into a list once, leaving out those whose names
 * start with a stored prefix. Reads index that list and ask the owning WDXMLNoeud for the wrapper
 * of each Attr. Insertions and removals change the DOM element and the list together, so the two
 * match only while changes go through this class. Positional writes and bulk insertion raise an
 * error instead, and release empties the list.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.WDAbstractCollection;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Collection of Attribute
 */
class AttributeCollection extends WDAbstractCollection{
	private static final String[] strings=new String[]{
		decrypt(prepareChars("")),
		decrypt(prepareChars("")),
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
					key=25;
					break;
				case 1:
					key=66;
					break;
				case 2:
					key=3;
					break;
				case 3:
					key=4;
					break;
				default:
					key=43;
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
		// A one-char input gets this extra XOR before decrypt applies its own key to index 0.
		if (tableauRetour.length == 1) {
			tableauRetour[0] = (char) (tableauRetour[0] ^ 0x2B);
		}
		return tableauRetour;
	}
	/**
	 * Holds the Attr nodes in the order they are exposed; it is null after release, and
	 * getElementCount then reports 0.
	 */
	private ArrayList<Attr> attributes=null;
	final WDXMLNoeud owner;
	AttributeCollection(final WDXMLNoeud noeud,final Node owner){
		this.owner=noeud;
		attributes=null;
		final NamedNodeMap map=owner.getAttributes();
		final int nblen=map==null?0:map.getLength();
		attributes=new ArrayList<Attr>(nblen);
		for(int index=0;index<nblen;++index){
			final Node attr=map.item(index);
			// Attributes with this prefix are skipped, so counts and indices cover only the
			// remaining ones; the cast holds because a DOM attribute map contains Attr nodes.
			if(!attr.getNodeName().startsWith(strings[3])) {
				attributes.add((Attr)attr);
			}
		}
	}
	@Override
	public int getTypeElement(){
		// AttributeParcours.checkVariable requires this same type code of the loop variable.
		return 2005;
	}
	@Override
	public int insertElements(final int indice,final WDObjet[] parametres){
		// Bulk insertion is not supported: it raises an error and returns 0.
		WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[0],getNomType())});
		return 0;
	}
	@Override
	public int addElement(final WDObjet wdobjet){
		// Appending is an insert at the 1-based position one past the end; with 2 attributes the
		// position is 3, which becomes list index 2, the tail.
		insertElement(wdobjet,new WDEntier(getElementCount()+1));
		return 0;
	}
	@Override
	public WDObjet getElementAt(final long index){
		WDXMLAttribut retour=null;
		// The index here is zero-based; anything outside 0 to count-1, or a released list, yields
		// null rather than an error.
		if(attributes!=null&&getElementCount()>0&&index>=0&&index<getElementCount()){
			final Node attr=attributes.get((int)index);
			if(attr!=null&& attr.getNodeType()==Node.ATTRIBUTE_NODE){
				// Reads pass true to the owner's lookup, while the removal and replacement paths
				// pass false and accept a null result.
				retour=(WDXMLAttribut)owner.getAttribut((Attr)attr, true);
			}
		}
		return retour;
	}
	@Override
	public WDObjet getElementByName(final String nom){
		if(attributes!=null&&getElementCount()>0){
			for (Attr attr : attributes) {
				// The first attribute whose display name equals nom wins, and String.equals makes
				// the match case-sensitive.
				if (XmlUtils.getNodeDisplayName(attr, false).equals(nom)) {
					return owner.getAttribut(attr, true);
				}
			}
		}
		// On retourne une variable vide au lieu de NULL
		return new WDXMLAttribut(nom, owner, true);
	}
	@Override
	public IWDParcours createParcours(final WDObjet variableExtreme1,final WDObjet variableExtreme2,final WDObjet datePas,final WDObjet periode,final boolean parcoursInverse,final boolean isExhaustif){
		// periode is not passed on; this collection serves both as the typed collection and as the
		// IWDCollection of the loop.
		return new AttributeParcours(this,this,variableExtreme1,variableExtreme2,datePas,parcoursInverse,isExhaustif);
	}
	@Override
	public void setElement(final int indice,final WDObjet zone){
		WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[0],getNomType())});
	}
	@Override
	public void insertElement(final WDObjet wdobjet,final WDObjet position){
		WDXMLAttribut attribut=(WDXMLAttribut)wdobjet.checkType(WDXMLAttribut.class);
		if(attribut!=null){
			Node noeudParent=owner.getDomNode();
			// Only an Element can own attributes, and the cast before setAttributeNode needs one.
			if(noeudParent.getNodeType()!=Node.ELEMENT_NODE) {
				WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessage(strings[4])});
			}
			// position is 1-based; positions 1 to count+1 pass the check, and count+1 means
			// append.
			int indice=position.getInt()-1;
			long taille=getElementCount();
			if(indice<0||indice>taille) {
				WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[1],String.valueOf((indice+1)))});
			}
			// En général, un Attribut est associé à un document.
			// si nous changons d'élément, il va falloir mettre à jour ce document
			Document document=noeudParent.getOwnerDocument();
			// The clone belongs to the parent's document, so setAttributeNode accepts it even when
			// the source attribute came from another document.
			WDXMLAttribut cloneAttr=(WDXMLAttribut)attribut.cloneForDocument(document);
			// DOM returns the same-named attribute that this one replaces, or null when the name
			// is new.
			Attr attrNode=((Element)noeudParent).setAttributeNode((Attr)cloneAttr.getNode());
			
			// With a replaced attribute, the new node takes the old one's slot and the requested
			// position is ignored; for a list [a,b], inserting a new b at position 1 gives [a,b'],
			// not [b',a].
			if (attrNode == null) {
				// On est dans le cas d'un ajout
				attributes.add(indice,(Attr)cloneAttr.getNode());
			} else {
				// La liste prend le nouvel attribut à la place de l'ancien
				Collections.replaceAll(attributes,attrNode,(Attr)cloneAttr.getNode());
				// The wrapper of the replaced attribute, if there is one, is detached.
				WDXMLAttribut oldWD=owner.getAttribut(attrNode, false);
				if(oldWD!=null) {
					// on detruit oldWD que si c'existe
					oldWD.detach();
				}
			}
			// The clone, not the object passed in, is the one stored in the list and parented to
			// the owner.
			cloneAttr.setParent(owner);
		}else {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[0],wdobjet.getNomType())});
		}
	}
	@Override
	public long getElementCount(){
		return attributes!=null?attributes.size():0;
	}
	@Override
	public void removeElement(final WDObjet array_index){
		// Removal takes a 1-based position.
		int indice=array_index.getInt()-1;
		long taille=getElementCount();
		if(indice<0||indice>taille) {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithTwoArgs(strings[6],String.valueOf((indice+1)),String.valueOf(taille))});
		}
		Node node=owner.getDomNode();
		Attr unlockedAttribute=attributes.get(indice);
		DebugLog.check(unlockedAttribute!=null,strings[5]);
		if(unlockedAttribute!=null&&node.getNodeType()==Node.ELEMENT_NODE){
			// removeAttributeNode returns the removed node, which is then used to find its wrapper
			// and to drop it from the list.
			unlockedAttribute=((Element)node).removeAttributeNode(unlockedAttribute);
			WDXMLAttribut wdAtrribut=owner.getAttribut(unlockedAttribute, false);
			if(wdAtrribut!=null) {
				wdAtrribut.detach();
			}
			// remove du unlockedAttribute
			attributes.remove(unlockedAttribute);
		}
	}
	@Override
	public void removeAll(){
		// A read-only owner keeps its attributes; otherwise the owner strips them from its DOM
		// node.
		if(!owner.isReadOnly()) {
			owner.removeAttributes(owner.getDomNode());
		}
	}
	@Override
	public boolean isAllocated(){
		// Reports allocated in every case, even after release.
		return true;
	}
	@Override
	public WDObjet createElement(){
		return new WDXMLAttribut();
	}
	@Override
	public Class getElementClass(){
		return WDXMLAttribut.class;
	}
	@Override
	public WDObjet get(int indice){
		if(indice<0) {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessage(strings[2])});
		}
		// get is 1-based: position 1 reads list index 0, and a missing element raises an error
		// instead of returning null.
		WDObjet vi=getElementAt((indice-1));
		if(vi==null) {
			WDErreurManager.raiseErrors(new String[] {MessageResources.getFormattedMessageWithArg(strings[1],String.valueOf(indice))});
		}
		return vi;
	}
	@Override
	public void razVariable(){
	}
	@Override
	public void release(){
		// After release, getElementCount returns 0 and getElementAt returns null.
		if(attributes!=null){
			attributes.clear();
			attributes=null;
		}
	}
}
