// Runtime stand-in: the runtime's message texts by key, under the names the thread and web-service
// files call (the texts come from MessageResources).
package fr.pcsoft.wdjava.core.ressources.messages;

public final class Messages
{
	private Messages()
	{
	}

	public static String getFormattedMessage(String cle)
	{
		return MessageResources.getFormattedMessage(cle);
	}

	public static String getLabel(String cle)
	{
		return MessageResources.getLabel(cle);
	}

	public static String getText(String cle)
	{
		return MessageResources.getMessage(cle);
	}
}
