// Runtime stand-in: the reading of a data file along an item (the key) that a record source does:
// going to an end, reading on, and keeping or coming back to a position.
package fr.pcsoft.wdjava.ui.pager;

public interface RecordCursor
{
	/** Goes to the first record (forward) or the last one. */
	void seek(RecordHandle handle, Object key, boolean forward, long options);

	/** Reads on by that many records. */
	void read(RecordHandle handle, Object key, boolean forward, long count, long options);

	/** True past the last (or before the first) record. */
	boolean isOut();

	/** The current record's position in the file, -1 when none. */
	int savePosition(RecordHandle handle);

	/** The current position of a cursor of the source. */
	int savePosition(int cursorId);

	/** Comes back to a kept position; false when that record is gone. */
	boolean restorePosition(int position, int mode);
}
