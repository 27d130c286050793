// Runtime stand-in: the rows of a looper as the Android list showing them reads them.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.widget.ArrayAdapter;

public class RepeaterDataModel extends ArrayAdapter<Object>
{
	public RepeaterDataModel(Context context)
	{
		super(context, 0);
	}

	public ArrayAdapter<Object> getAdapter()
	{
		return this;
	}
}
