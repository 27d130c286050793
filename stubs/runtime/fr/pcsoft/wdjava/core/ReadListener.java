// Runtime stand-in: the listener FileUtils.readBytes accepts for a read's progress (no caller gives one).
package fr.pcsoft.wdjava.core;

public interface ReadListener
{
}
