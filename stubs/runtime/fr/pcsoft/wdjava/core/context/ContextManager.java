// Runtime stand-in: the contexts a runtime thread keeps, one object per context class.
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

public class ContextManager
{
	private final Map<Class<?>, Object> contextes = new HashMap<Class<?>, Object>();

	@SuppressWarnings("unchecked")
	public synchronized <T> T get(Class<T> classe)
	{
		Object contexte = contextes.get(classe);
		if (contexte == null)
		{
			if (classe == WDContexte.class)
			{
				contexte = new WDContexte();
			}
			else
			{
				try
				{
					contexte = classe.getDeclaredConstructor().newInstance();
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
			}
			contextes.put(classe, contexte);
		}
		return (T) contexte;
	}

	public synchronized void release()
	{
		contextes.clear();
	}
}
