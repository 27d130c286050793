/*
 * Builds the cell for a file-linked repeater. When the field is a repeater, the cell is a
 * FileLinkedCell bound to the repeater's file-link value and set to the given record index. Any
 * other field falls back to the PagedRepeater cell.
 */
package fr.pcsoft.wdjava.ui.pager;

import fr.pcsoft.wdjava.ui.champs.RepeatableField;
import fr.pcsoft.wdjava.ui.champs.zr.FileLinkedCell;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichier;
import fr.pcsoft.wdjava.ui.list.source.RecordListField;

/**
 * Paged record source for file-linked repeaters.
 */
public class FileRecordPager extends PagedRepeater {

    /**
     * Wraps the repeater field whose entries are file-linked.
     */
    public FileRecordPager(RecordListField source) {
        super(source);
    }

    @Override
    protected Object createRecordCell(int position) {
        Object cell;
        if (((RepeatableField) this.source).isZoneRepetee()) {
            WDZoneRepeteeFichier repeater = (WDZoneRepeteeFichier) this.source;
            FileLinkedCell adapter = new FileLinkedCell(repeater, repeater.getValeurCelluleLiaisonFichier(), null);
            adapter.setRecordIndex(position, false);
            cell = adapter;
        } else {
            cell = super.createRecordCell(position);
        }
        return cell;
    }
}
