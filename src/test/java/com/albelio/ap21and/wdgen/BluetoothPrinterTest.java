package com.albelio.ap21and.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.albelio.ap21and.device.BluetoothPrinter;

import fr.pcsoft.wdjava.api.WDAPIBluetooth;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * The printer chain's functions against the paired printer: the paired list names it, a named
 * serial-port socket in direct mode carries the lines to it, closing forgets the name; switched off,
 * it refuses the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPrinterTest
{
	private static final String MAC = "00:22:58:3A:B1:C4";

	@Before
	public void accoppia()
	{
		new WDProjet()
		{
		};
		BluetoothPrinter.pair("XXZEB1234", MAC);
	}

	@Test
	public void theLinesWrittenOnANamedSocketReachThePairedPrinter()
	{
		assertEquals("0\t" + MAC + "\tXXZEB1234", WDAPIBluetooth.btListePeripherique().getString());
		assertEquals(MAC, WDAPIBluetooth.btInfoPeripherique(0, 0).getString());

		assertTrue(WDAPISocketBT.socketConnecteBluetooth("abcdefg", "SerialPortServiceClass_UUID", MAC).getBoolean());
		WDAPISocket.socketChangeModeTransmission("abcdefg", 3);
		assertTrue(WDAPISocket.socketEcrit("abcdefg", new WDChaineA("! U1 SETLP 7 0 24\r\n")).getBoolean());
		assertTrue(WDAPISocket.socketEcrit("abcdefg", new WDChaineA("Matricola 123 - Città\r\n")).getBoolean());
		assertTrue(WDAPISocket.socketExiste("abcdefg").getBoolean());
		WDAPISocket.socketFerme("abcdefg");
		assertFalse(WDAPISocket.socketExiste("abcdefg").getBoolean());

		assertEquals("! U1 SETLP 7 0 24\r\nMatricola 123 - Città\r\n", BluetoothPrinter.printed());
		assertEquals("", BluetoothPrinter.printed());
	}

	@Test
	public void aPrinterSwitchedOffRefusesTheConnection()
	{
		BluetoothPrinter.setSwitchedOn(false);
		assertFalse(WDAPISocketBT.socketConnecteBluetooth("abcdefg", "SerialPortServiceClass_UUID", MAC).getBoolean());
		assertFalse(WDAPISocket.socketExiste("abcdefg").getBoolean());
		BluetoothPrinter.setSwitchedOn(true);
		assertTrue(WDAPISocketBT.socketConnecteBluetooth("abcdefg", "SerialPortServiceClass_UUID", MAC).getBoolean());
		WDAPISocket.socketFerme("abcdefg");
		assertEquals("", BluetoothPrinter.printed());
	}
}
