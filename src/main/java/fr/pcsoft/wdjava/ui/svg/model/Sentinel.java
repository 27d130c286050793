/*
 * Resettable type that also defines two shared Marker constants, holding 0 and -1.
 */
package fr.pcsoft.wdjava.ui.svg.model;

interface Sentinel {
    void reset();
    static final Marker ZERO = new Marker(0);
    static final Marker UNSET = new Marker(-1);
}
