/*
 * Runs the client entrypoint end to end, starting a new JVM through the Fabric client launcher for
 * each case and checking its combined output. The cases vary the OS name, whether JNA may search
 * target for native libraries, and whether SLF4J is on the class path.
 */
package dev.rentavik.minecraftmmcss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class MinecraftMMCSSTest {
	/**
	 * WINDOWS makes the child JVM report Windows 11 once JNA has loaded; AVRT points JNA at target
	 * for native libraries.
	 */
	static final String WINDOWS = "-Dstandin.os.name=Windows 11", AVRT = "-Djna.library.path=target";
	static final String FAILED = "Failed to set thread characteristics: \njava.lang.UnsatisfiedLinkError";

	// A JVM a launch: a failed Avrt load stays failed for the rest of a JVM.
	static String launch(boolean slf4j, String... properties) throws Exception {
		// Dropping each class-path entry containing slf4j runs the child without that logging
		// library.
		String classPath = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
			.filter(entry -> slf4j || !entry.contains("slf4j"))
			.collect(Collectors.joining(File.pathSeparator));
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", classPath));
		command.addAll(List.of(properties));
		command.add("net.fabricmc.loader.ClientLaunch");
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Stderr is merged in, so error logs are also read; all output is read before waitFor.
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	@Test
	void joinsGamesTaskOnWindows() throws Exception {
		assertEquals("[main] INFO Windows Priority Boost - Thread characteristics set successfully\n", launch(true, WINDOWS, AVRT));
	}

	@Test
	void doesNothingElsewhere() throws Exception {
		assertEquals("", launch(true, AVRT));
	}

	@Test
	void logsMissingAvrtAndGoesOn() throws Exception {
		assertTrue(launch(true, WINDOWS).startsWith("[main] ERROR Windows Priority Boost - " + FAILED));
	}

	@Test
	void fallsBackToStandardStreamsWithoutSlf4j() throws Exception {
		assertEquals("(Windows Priority Boost) Thread characteristics set successfully\n", launch(false, WINDOWS, AVRT));
		// Without AVRT the native load fails, and the error keeps the same prefix.
		assertTrue(launch(false, WINDOWS).startsWith("(Windows Priority Boost) " + FAILED));
	}
}
