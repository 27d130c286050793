// SOAP library stand-in: an object the envelope writes property by property.
package org.ksoap2.serialization;

/**
 * In ksoap2, getPropertyInfo also takes a Hashtable.
 */
public interface KvmSerializable
{
	int getPropertyCount();

	/** Fills info with the name, namespace, type and value of the property at index. */
	void getPropertyInfo(int index, PropertyInfo info);
}
