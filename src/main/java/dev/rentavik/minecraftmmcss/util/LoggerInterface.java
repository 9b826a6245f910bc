/*
 * Provides a small logging facade: getLogger wraps an SLF4J logger named "Windows Priority Boost",
 * or, if creating it throws, returns a wrapper that prints prefixed messages to the standard
 * streams. Callers use only the three methods, so they behave the same either way.
 */
package dev.rentavik.minecraftmmcss.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Falls back to the standard streams when SLF4J is unavailable.
public interface LoggerInterface {
    public void info(String message);
    public void error(String message);
    public void error(String message, Throwable throwable);

    public static LoggerInterface getLogger() {
        try {
            // A missing or broken SLF4J shows up as a Throwable here, which the catch below
            // handles.
            Logger logger = LoggerFactory.getLogger("Windows Priority Boost");
            return new LoggerInterface() {
                @Override
                public void info(String message) {
                    logger.info(message);
                }
                @Override
                public void error(String message) {
                    logger.error(message);
                }
                @Override
                public void error(String message, Throwable throwable) {
                    logger.error(message, throwable);
                }
            };
        } catch (Throwable e) {
            return new LoggerInterface() {
                @Override
                public void info(String message) {
                    System.out.println("(Windows Priority Boost) " + message);
                }
                @Override
                public void error(String message) {
                    System.err.println("(Windows Priority Boost) " + message);
                }
                @Override
                public void error(String message, Throwable throwable) {
                    // The message goes to stderr first, followed by the stack trace, which
                    // printStackTrace also writes to stderr.
                    System.err.println("(Windows Priority Boost) " + message);
                    throwable.printStackTrace();
                }
            };
        }
    }
}
