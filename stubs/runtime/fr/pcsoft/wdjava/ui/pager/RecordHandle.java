// Runtime stand-in: an opened data file as a record source browses it.
package fr.pcsoft.wdjava.ui.pager;

public interface RecordHandle
{
	/** The lock held on the file's current record, null when none. */
	Object getLock();
}
