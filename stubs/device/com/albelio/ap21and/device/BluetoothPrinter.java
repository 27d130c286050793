// Device stand-in: the Bluetooth receipt printer, paired with the phone under Robolectric's Bluetooth
// shadows; it accepts serial-port connections, keeps every byte written and refuses when switched off.
package com.albelio.ap21and.device;

import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import telephone.AppareilTelephone;

/**
 * A run pairs it (pair(name, address)), may switch it off and on (setSwitchedOn), and reads what it
 * printed (printed(): the text received since the last call). Its device shadow (Device) is set for
 * every Robolectric test in robolectric.properties.
 */
public final class BluetoothPrinter
{
	/** The serial-port profile, the only service the printer offers. */
	private static final UUID PORT_SERIE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/** Receipt printers take the phone's ANSI text. */
	private static final Charset ANSI = Charset.forName("windows-1252");

	private static final ByteArrayOutputStream recu = new ByteArrayOutputStream();
	private static volatile String adresse = null;
	private static volatile boolean allumee = true;
	private static int dejaLu = 0;

	private BluetoothPrinter()
	{
	}

	/**
	 * Pairs the phone with a printer of that name and address, switched on and with nothing printed;
	 * the phone's Bluetooth is on and the app may use it.
	 */
	public static synchronized void pair(String nom, String adresseMac)
	{
		adresse = adresseMac.toUpperCase(Locale.ROOT);
		allumee = true;
		recu.reset();
		dejaLu = 0;
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
			Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
		BluetoothAdapter adaptateur = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adaptateur).setEnabled(true);
		BluetoothDevice imprimante = adaptateur.getRemoteDevice(adresse);
		ShadowBluetoothDevice ombre = Shadow.extract(imprimante);
		ombre.setName(nom);
		ombre.setBondState(BluetoothDevice.BOND_BONDED);
		shadowOf(adaptateur).setBondedDevices(Collections.singleton(imprimante));
	}

	public static void setSwitchedOn(boolean allume)
	{
		allumee = allume;
	}

	/** The text received since the last call. */
	public static synchronized String printed()
	{
		byte[] tout = recu.toByteArray();
		String texte = new String(tout, dejaLu, tout.length - dejaLu, ANSI);
		dejaLu = tout.length;
		return texte;
	}

	private static synchronized void recevoir(byte[] octets, int debut, int longueur)
	{
		recu.write(octets, debut, longueur);
	}

	/** The printer's end of a connection: every byte the phone writes is kept. */
	private static final class Reception extends PipedOutputStream
	{
		/**
		 * Unlike java.io.PipedOutputStream, which throws when no pipe is connected, these writes
		 * need no connected input and keep every byte. Flush and close do nothing.
		 */
		@Override
		public void write(int b)
		{
			recevoir(new byte[] {(byte) b}, 0, 1);
		}

		@Override
		public void write(byte[] octets, int debut, int longueur)
		{
			recevoir(octets, debut, longueur);
		}

		@Override
		public void flush()
		{
		}

		@Override
		public void close()
		{
		}
	}

	/**
	 * Robolectric's Bluetooth device, whose serial-port sockets reach the printer when it is the
	 * printer's address and it is on, and are refused otherwise.
	 */
	@Implements(BluetoothDevice.class)
	public static class Device extends ShadowBluetoothDevice
	{
		@RealObject
		private BluetoothDevice appareil;

		@Implementation
		@Override
		protected BluetoothSocket createRfcommSocketToServiceRecord(UUID service) throws IOException
		{
			BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
			ShadowBluetoothSocket ombre = Shadow.extract(socket);
			if (allumee && PORT_SERIE.equals(service) && appareil.getAddress().equalsIgnoreCase(String.valueOf(adresse)))
			{
				ombre.setOutputStream(new Reception());
			}
			else
			{
				ombre.setConnectException(new IOException("read failed, socket might closed or timeout, read ret: -1"));
				socket.close();
			}
			return socket;
		}
	}

	/** The printer as the phone runner pairs it, and its steps. */
	public static class Appareil implements AppareilTelephone
	{
		@Override
		public void demarrer(PrintStream sortie)
		{
			String nom = System.getProperty("printer.name", "ZQ520");
			String mac = System.getProperty("printer.mac", "00:22:58:3A:B1:C4");
			pair(nom, mac);
			sortie.println("Bluetooth printer: " + nom + " " + mac + ", paired, on");
		}

		@Override
		public List<String> getEtapes()
		{
			return Arrays.asList("printed", "printer");
		}

		@Override
		public void executer(String etape, String argument, PrintStream sortie)
		{
			if (etape.equals("printed"))
			{
				sortie.println("printed:");
				sortie.print(printed().replace("\r\n", "\n"));
				sortie.println("(end of printed)");
				return;
			}
			String[] mots = argument.trim().split("\\s+");
			if (mots[0].equals("off") || mots[0].equals("on"))
			{
				setSwitchedOn(mots[0].equals("on"));
				sortie.println("Bluetooth printer: " + mots[0]);
			}
			else
			{
				pair(mots[0], mots[1]);
				sortie.println("Bluetooth printer: " + mots[0] + " " + mots[1] + ", paired, on");
			}
		}

		@Override
		public void arreter()
		{
		}
	}
}
