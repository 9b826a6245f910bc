// Stand-in for Fabric Loader's client start: calls each entrypoints.client class of fabric.mod.json.
// -Dstandin.os.name=NAME stands in for that OS once JNA has read the real one.
package net.fabricmc.loader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;

public class ClientLaunch {
	public static void main(String[] args) throws Exception {
		String os = System.getProperty("standin.os.name");
		if (os != null) {
			Class.forName("com.sun.jna.NativeLibrary");
			System.setProperty("os.name", os);
		}
		String json = new String(ClientLaunch.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)").matcher(json);
		// Without a client array, group(1) throws; Fabric Loader allows none.
		client.find();
		Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(client.group(1));
		while (name.find()) {
			((ClientModInitializer) Class.forName(name.group(1)).getConstructor().newInstance()).onInitializeClient();
		}
	}
}
