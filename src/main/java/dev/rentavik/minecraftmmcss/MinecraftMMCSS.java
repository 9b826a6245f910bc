/*
 * When the client starts, registers the calling thread with the Windows multimedia scheduler under
 * the "Games" task and logs the outcome; on other systems it does nothing.
 */
package dev.rentavik.minecraftmmcss;

import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinNT;

import dev.rentavik.minecraftmmcss.util.LoggerInterface;

import net.fabricmc.api.ClientModInitializer;

public class MinecraftMMCSS implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// This only works on windows.
		if (!System.getProperty("os.name").contains("Windows")) {
			return;
		}
		LoggerInterface logger = LoggerInterface.getLogger();
		try {
			// A task index of zero asks Windows to create a new task rather than join an existing
			// one.
			WinDef.DWORDByReference taskIndex = new WinDef.DWORDByReference(new WinDef.DWORD(0));
			// The native library is first loaded when INSTANCE is touched here, so a load failure
			// is caught below instead of breaking initialization.
			WinNT.HANDLE handle = Avrt.INSTANCE.AvSetMmThreadCharacteristicsW(
				new WString("Games"),
				taskIndex
			);
			if (handle == null) {
				logger.error("Failed to set thread characteristics");
				return;
			}
			logger.info("Thread characteristics set successfully");
		} catch (Throwable throwable) {
			logger.error("Failed to set thread characteristics: ", throwable);
		}
	}
}
