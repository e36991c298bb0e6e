/*
 * Contract for a named provider of a LoggerBackend, with getName for the name and getLogger for
 * the backend.
 */
package logging;

import lib.logging.LoggerBackend;

public interface LoggerProvider {

    String getName();

    LoggerBackend getLogger();
}
