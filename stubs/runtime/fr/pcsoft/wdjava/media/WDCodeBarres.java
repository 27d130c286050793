// Runtime stand-in: a BarCode variable: the text a scan read (its raw value) and the type of code it
// was read from; a cancelled scan leaves both empty.
package fr.pcsoft.wdjava.media;

import com.google.zxing.BarcodeFormat;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDCodeBarres extends WDObjet
{
	/** The type of a QR Code, as the app tests it (a booklet's code carrying its number at a set place). */
	public static final int TYPE_QR_CODE = 21;
	/** The type of a Data Matrix code, the other two-dimensional code the app tests. */
	public static final int TYPE_DATA_MATRIX = 23;

	private String valeurBrute = "";
	private int type;

	public WDCodeBarres()
	{
	}

	public WDCodeBarres(String valeurBrute, int type)
	{
		this.valeurBrute = valeurBrute;
		this.type = type;
	}

	/**
	 * The type number of a code format: 21 and 23 for the QR Code and the Data Matrix, which the app
	 * tells apart; every other format its place (from 1) in the reader's list of formats.
	 */
	public static int getType(BarcodeFormat format)
	{
		switch (format)
		{
			case QR_CODE:
				return TYPE_QR_CODE;
			case DATA_MATRIX:
				return TYPE_DATA_MATRIX;
			default:
				return format.ordinal() + 1;
		}
	}

	@Override
	public String getNomType()
	{
		return "BarCode";
	}

	/** Takes the code another BarCode holds (a scan's result assigned to the variable). */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDCodeBarres)
		{
			valeurBrute = ((WDCodeBarres) v).valeurBrute;
			type = ((WDCodeBarres) v).type;
			return;
		}
		super.setValeur(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEURBRUTE:
				return new WDChaineU(valeurBrute);
			case PROP_TYPECODEBARRES:
				return new WDEntier(type);
			default:
				return super.getProp(propriete);
		}
	}
}
