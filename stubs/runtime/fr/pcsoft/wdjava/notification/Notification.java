// Runtime stand-in: a notification of the project's local Android service (the app posts none).
package fr.pcsoft.wdjava.notification;

public class Notification
{
}
