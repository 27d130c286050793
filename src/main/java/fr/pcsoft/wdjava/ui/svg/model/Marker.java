/*
 * Sentinel holding an int. of(0) returns the shared Sentinel.ZERO; any other value gets a new
 * instance.
 */
package fr.pcsoft.wdjava.ui.svg.model;

final class Marker implements Sentinel {
    Marker(int value) {
        this.value = value;
    }
    public final static Marker of(int v) {
        return v==0?Sentinel.ZERO:new Marker(v);
    }

    @Override
    public void reset() {}
    int value = 0;
    final int getValue() {
        return value;
    }
}
