// Runtime stand-in: a task run on another thread that gives back a value.
package fr.pcsoft.wdjava.core.concurrent;

import java.util.concurrent.Callable;

public abstract class BaseCallable<T> implements Callable<T>
{
	@Override
	public abstract T call() throws Exception;
}
