// Runtime stand-in: the phone's shared storage (the external storage folder).
package fr.pcsoft.wdjava.platform.storage;

import android.os.Environment;

public final class StorageManager
{
	private static final StorageManager instance = new StorageManager();

	private StorageManager()
	{
	}

	public static StorageManager getInstance()
	{
		return instance;
	}

	public String getPath()
	{
		return Environment.getExternalStorageDirectory().getPath();
	}
}
