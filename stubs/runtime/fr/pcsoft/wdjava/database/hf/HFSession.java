// Runtime stand-in: the data-access session a thread holds.
package fr.pcsoft.wdjava.database.hf;

public class HFSession
{
}
