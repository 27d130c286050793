// Runtime stand-in: the cells of a file-linked looper's row, bound to the record of that row.
package fr.pcsoft.wdjava.ui.champs.zr;

public class FileLinkedCell
{
	private final WDZoneRepeteeFichier zoneRepetee;
	private final Object liaison;
	private final Object vue;
	private int indiceEnregistrement = -1;

	public FileLinkedCell(WDZoneRepeteeFichier zoneRepetee, Object liaison, Object vue)
	{
		this.zoneRepetee = zoneRepetee;
		this.liaison = liaison;
		this.vue = vue;
	}

	/** The record the row shows; refresh redraws it. */
	public void setRecordIndex(int indice, boolean refresh)
	{
		indiceEnregistrement = indice;
		if (refresh)
		{
			zoneRepetee.invalidateDrawCache();
		}
	}
}
