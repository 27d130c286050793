/*
 * Wraps a WDXMLNoeud as a collection that forwards reads, inserts, removals and loops to the node.
 * It keeps the node alive when the adapter is reset or released, because those two calls do
 * nothing here. It also always reports itself allocated. Changes made through insert, set or
 * remove still reach the node.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.WDAbstractCollection;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Adapter for the xml collection that neither resets nor releases the node
 */
class ReadOnlyNodeAdapter extends WDAbstractCollection{
	final WDXMLNoeud owner;
	
	ReadOnlyNodeAdapter(final WDXMLNoeud noeud){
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
	public void setElement(final int indice, final WDObjet zone){
		owner.setElement(indice, zone);
	}

	@Override
	public void insertElement(final WDObjet wdobjet, final WDObjet position){
		owner.insertElement(wdobjet, position);
	}

	@Override
	public long getElementCount(){
		return owner.getElementCount();
	}

	@Override
	public void removeElement(final WDObjet wdobjet){
		owner.removeElement(wdobjet);
	}

	@Override
	public void removeAll(){
		owner.removeAll();
	}

	@Override
	public boolean isAllocated(){
		// Always true, independent of the node's own state.
		return true;
	}

	@Override
	public WDObjet createElement(){
		return owner.createElement();
	}

	@Override
	public Class getElementClass(){
		// Elements are always reported as XML nodes.
		return WDXMLNoeud.class;
	}

	/**
	 * Unlike NodeAdapter, a reset here leaves the node untouched.
	 */
	@Override
	public void razVariable(){
		//no op
	}

	/**
	 * Releasing the adapter leaves the node alive for its other holders.
	 */
	@Override
	public void release(){
		//no op
	}
	
}
