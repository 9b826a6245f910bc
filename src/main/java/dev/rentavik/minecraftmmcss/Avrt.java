/*
 * JNA binding to the Windows Avrt library, loaded once into the shared INSTANCE proxy.
 */
package dev.rentavik.minecraftmmcss;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinNT;

public interface Avrt extends Library {
    Avrt INSTANCE = Native.load("Avrt", Avrt.class);
	/**
	 * A null handle means the call failed.
	 */
	WinNT.HANDLE AvSetMmThreadCharacteristicsW(
	    WString TaskName,
	    WinDef.DWORDByReference TaskIndex
	);
}
