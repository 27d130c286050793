package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Représente une référence à un paint.
 *
 */
final class PaintRef implements Sentinel {

	/**
	 * Nom du paint associé.
	 */
	private String name;
	/**
	 * Valeur par défaut.
	 */
	private Sentinel value;

	/**
	 * Constructeur.
	 *
	 * @param n Nom de la ressource associée.
	 * @param v Valeur par défaut.
	 */
	public PaintRef(String n, Sentinel v) {
		name = n;
		value = v;
	}

	@Override
	public void reset() {
		name = null;
		if (value != null) {
			value.reset();
			value = null;
		}
	}

	public final String getName() {
		return name;
	}

	public final Sentinel getValue() {
		return value;
	}
}
