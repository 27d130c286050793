/*
 * Marks the repeater's adapter ready, then notifies the adapter that belongs to the field type.
 * For a WDZoneRepetee, the adapter is taken from its RepeaterDataModel; otherwise the data model
 * itself is the ArrayAdapter.
 */
package fr.pcsoft.wdjava.ui.pager;

import android.widget.ArrayAdapter;

import fr.pcsoft.wdjava.ui.champs.zr.RepeaterDataModel;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Posted by {@link PagedRepeater#setPosition} to tell the field's adapter
 * that its data changed.
 */
class NotifyAdapterTask implements Runnable {
    final PagedRepeater repeater;
    NotifyAdapterTask(PagedRepeater repeater) {
        this.repeater = repeater;
    }

    @Override
    public void run() {
        // adapterReady is set back to true here, before the notify, after
        // PagedRepeater.setPosition cleared it.
        repeater.adapterReady = true;
        if (repeater.source instanceof WDZoneRepetee) {
            ((ArrayAdapter) ((RepeaterDataModel) repeater.source.getModeleDonnees()).getAdapter()).notifyDataSetChanged();
        } else {
            ((ArrayAdapter) repeater.source.getModeleDonnees()).notifyDataSetChanged();
        }
    }

}
