// Runtime stand-in: a control whose rows are the records of a data file (a file-linked list or looper).
package fr.pcsoft.wdjava.ui.list.source;

public interface RecordListField
{
}
