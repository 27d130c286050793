// Runtime stand-in: a memory cache bounded by the size of its entries.
package fr.pcsoft.wdjava.core.cache;

import android.util.LruCache;

public class BoundedCache<K, V> extends LruCache<K, V>
{
	public BoundedCache(int tailleMax)
	{
		super(tailleMax);
	}
}
