/*
 * Lets a WDXMLNoeud be used wherever a collection is expected by forwarding each collection call
 * to that node. Reads, inserts, removals, loops, reset and release all act on the node itself.
 * Releasing or resetting the adapter therefore releases or resets the node. Only getElementClass
 * is answered locally.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.WDAbstractCollection;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Adapter for the XML collection object (modifiable)
 */
class NodeAdapter extends WDAbstractCollection{
	final WDXMLNoeud owner;
	
	NodeAdapter(final WDXMLNoeud noeud){
		owner=noeud;
	}

	@Override
	public int getTypeElement(){
		return owner.getTypeElement();
	}

	@Override
	public int insertElements(final int indice, final WDObjet[] parametres){
		return owner.insertElements(indice, parametres);
	}

	@Override
	public int addElement(final WDObjet wdobjet){
		return owner.addElement(wdobjet);
	}

	@Override
	public WDObjet getElementAt(final long index){
		return owner.getElementAt(index);
	}

	@Override
	public WDObjet getElementByName(final String nom){
		return owner.getElementByName(nom);
	}

	@Override
	public IWDParcours createParcours(final WDObjet begin, final WDObjet end, final WDObjet step, final WDObjet filter, final boolean order, final boolean collect){
		return owner.createParcours(begin, end, step, filter, order, collect);
	}

	@Override
	public void setElement(final int nombre, final WDObjet destination){
		owner.setElement(nombre, destination);
	}

	@Override
	public void insertElement(final WDObjet wdobjet, final WDObjet positionObj){
		owner.insertElement(wdobjet, positionObj);
	}

	@Override
	public long getElementCount(){
		return owner.getElementCount();
	}

	@Override
	public void removeElement(final WDObjet elementDestination){
		owner.removeElement(elementDestination);
	}

	@Override
	public void removeAll(){
		owner.removeAll();
	}

	@Override
	public boolean isAllocated(){
		// Allocation is the node's own state, not a fixed answer.
		return owner.isAllloue();
	}

	@Override
	public WDObjet createElement(){
		return owner.createElement();
	}

	@Override
	public Class getElementClass(){
		// Elements are always reported as XML nodes, whatever the node holds.
		return WDXMLNoeud.class;
	}

	@Override
	public void razVariable(){
		owner.razVariable();
	}

	@Override
	public void release(){
		owner.release();
	}

}
