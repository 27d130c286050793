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
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * The app's printer class against the paired receipt printer: the lines it sends reach the printer
 * over a named serial-port socket, and disconnecting forgets the socket; the paired list names the
 * printer.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDCPrinterTest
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
	public void theLinesSentReachThePairedPrinter()
	{
		GWDCPrinter stampante = new GWDCPrinter(new WDEntier(1), new WDChaineA(MAC));
		stampante.fWD_putdata_as(new WDChaineA("Matricola 123 - Città"));
		assertTrue(stampante.fWD_sendToPrinter().getBoolean());
		assertEquals("! U1 SETLP 7 0 24\r\n Matricola 123 - Città\r\n", BluetoothPrinter.printed());

		// A text with no space to break at is cut at the row's width (43), and every character is printed.
		String cifre = "0123456789".repeat(10);
		stampante.fWD_putdata_as(new WDChaineA(cifre));
		assertTrue(stampante.fWD_sendToPrinter().getBoolean());
		String riga = "! U1 SETLP 7 0 24\r\n ";
		assertEquals(riga + cifre.substring(0, 43) + "\r\n" + riga + cifre.substring(43, 86) + "\r\n" + riga + cifre.substring(86) + "\r\n",
			BluetoothPrinter.printed());

		String socket = stampante.getMembreByName("_soket").getString();
		assertTrue(WDAPISocket.socketExiste(socket).getBoolean());
		stampante.fWD_unconnect();
		assertFalse(WDAPISocket.socketExiste(socket).getBoolean());
		assertEquals("", BluetoothPrinter.printed());

		// CONFIG may name the printer's address in lower case.
		GWDCPrinter minuscole = new GWDCPrinter(new WDEntier(1), new WDChaineA(MAC.toLowerCase()));
		minuscole.fWD_putdata_as(new WDChaineA("Verbale"));
		assertTrue(minuscole.fWD_sendToPrinter().getBoolean());
		assertEquals("! U1 SETLP 7 0 24\r\n Verbale\r\n", BluetoothPrinter.printed());
	}

	@Test
	public void thePairedListNamesThePrinter()
	{
		assertEquals("0\t" + MAC + "\tXXZEB1234", WDAPIBluetooth.btListePeripherique().getString());
		assertEquals("XXZEB1234", WDAPIBluetooth.btInfoPeripherique(0, 1).getString());
	}
}
